/*
 * Runs a snakes-and-ladders game on a custom Android view, with the user's yellow token playing
 * against a red computer token on a 100-cell board. initBoard lays out the cells, attaches the
 * snakes and ladders, and builds the paints and dice images. It then starts a redraw loop that
 * invalidates the view every redrawDelay ms, and each onDraw paints everything from the shared
 * fields. A touch while input is enabled sets turnPhase to 0 and calls advanceTurn, a state
 * machine whose phases 0–3 roll and move the player and phases 4–7 do the same for the computer.
 * Each phase does one small step and asks TurnHandler to call advanceTurn again after a delay, so
 * the animation moves forward one queued message at a time.
 */
package game.ludo.ludogame.newludo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import game.ludo.ludogame.R;

/**
 * All game state lives in fields of the view. advanceTurn and onTouchEvent change it, and onDraw
 * renders whatever it holds on each invalidate from the redraw loop, so a change appears within
 * about one redrawDelay.
 */
public class VsCompView  extends View{
    private Context context;
    /**
     * Paints are created once in initBoard and reused by every onDraw. snakeOutlinePaint is given
     * width 15 on each draw just before use.
     */
    Paint outlinePaint, yellowPaint, ladderColorPaint, ladderEdgePaint, redPaint, lightCellPaint, darkCellPaint, yellowFillPaint, redFillPaint, labelPaint, textPaint, snakeGlowPaint, snakeStartPaint, snakeOutlinePaint, snakeBodyPaint, snakeInnerPaint, winBoxPaint, frameStrokePaint, playerPaint, darkSnackPaint;
    public ArrayList<BoardCell> boardCells;
    /**
     * Reused for every snake on each frame: reset, rebuilt from that snake's cell path, then
     * drawn. snakePath also carries the head and tail circles, while snakeGuidePath holds only the
     * curve.
     */
    Path snakePath, snakeGuidePath;
    /**
     * Delays in ms: stepDelay between dice flickers, moveDelay between one-cell token steps.
     */
    long stepDelay = 200, moveDelay = 400;
    /**
     * Number of dice flickers in the current roll, 5 to 9. The value left after the last flicker
     * is the roll.
     */
    Integer rollCount = 0;
    /**
     * Wait between the start of the computer's turn (phase 4) and its first dice flicker.
     */
    long pauseDelay = 1200;
    /**
     * Read only when gameOver is true, to choose the win or lose text.
     */
    Boolean playerWon=false;
    /**
     * Carries the turn state machine: each queued message runs one advanceTurn step.
     */
    private TurnHandler turnHandler = new TurnHandler(this);
    /**
     * Drives the repaint loop started at the end of initBoard.
     */
    private RedrawHandler redrawHandler = new RedrawHandler(this);
    /**
     * Flips between 0 and 1 on every onDraw while input is enabled, so the dice circle alternates
     * colours with each repaint.
     */
    int blinkState = 0;

    /**
     * Every constructor ends in initBoard, so the board, paints and redraw loop exist before the
     * first draw.
     */
    public VsCompView(Context context) {
        super(context);
        this.context = context;
        initBoard();

    }



    public VsCompView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initBoard();
    }

    public VsCompView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initBoard();
    }

    /**
     * Positions are 0-based indices into boardCells: 0 is the cell numbered 1 and 99 the cell
     * numbered 100. rollStartPos is the moving token's position when its roll began; it is used
     * for the overshoot check and for the target highlight in onDraw.
     */
    Integer rollStartPos = 0, redTokenPos = 0, yellowTokenPos = 0;
    /**
     * Dice images keyed by face value 1 to 6, all with the same bounds, so onDraw can draw
     * diceFaces.get(diceValue) directly.
     */
    HashMap<Integer, Drawable> diceFaces = new HashMap<>();
    /**
     * Starts at 1 so the first frame has a face to draw. Each flicker picks a value different from
     * the last.
     */
    Integer diceValue = 1;


    /**
     * Set when a token reaches index 99. onDraw then shows the result box, and the next touch
     * resets the game.
     */
    Boolean gameOver = false;
    /**
     * Repaint interval of the redraw loop. At 100 ms with blinkState flipping each frame, the dice
     * circle completes about five colour cycles a second.
     */
    long redrawDelay = 100;

    /**
     * Queues the next redraw. RedrawHandler replaces any pending one, so at most one is waiting.
     */
    private void scheduleRedraw()
    {
        redrawHandler.scheduleAfter(redrawDelay);
    }

    /**
     * The redraw loop ends with the view: a detached view is no longer drawn.
     */
    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        redrawHandler.removeMessages(0);
    }

    /**
     * Current step of the turn machine: 0–3 are the player's setup, dice roll, steps and
     * snake-or-ladder check; 4–7 repeat these for the computer.
     */
    public Integer turnPhase = 0;
    /**
     * Cell size in pixels, set from the screen size in initBoard. Every board coordinate is a
     * column or row times these.
     */
    float cellHeight =0.0f, cellWidth= 0.0f;
    /**
     * Selects which player circle onDraw rings. It is true from phase 4 until the computer's turn
     * ends.
     */
    boolean computerTurn = false;
    /**
     * False while a turn is animating. Touches are ignored then, and onDraw shows a steady dice
     * circle plus the target cell. When true, the dice circle blinks.
     */
    Boolean inputEnabled = true;
    /**
     * Runs one step of the turn for the current turnPhase and, except where a turn or the game
     * ends, schedules itself again through turnHandler. While VsCompGameActivity.isGameRunning is
     * false nothing happens and nothing is scheduled, so the chain stops.
     */
    private void advanceTurn()
    {
        if(VsCompGameActivity.isGameRunning)
            switch (turnPhase)
            {
                case 0: // Start player turn
                    // nextInt(5) gives 0–4, so each roll flickers 5 to 9 times.
                    rollCount = new Random().nextInt(5) + 5;
                    // Remembered so phase 2 can check for overshoot against the position before
                    // any step is taken.
                    rollStartPos = yellowTokenPos;
                    turnPhase = 1;
                    rollsDone = 0;
                    computerTurn = false;
                    turnHandler.scheduleAfter(turnDelay);
                    break;
                case 1: // Roll dice animation
                    // Each pass shows one new face. After the last flicker, diceValue holds the
                    // roll.
                    if (rollsDone < rollCount)
                    {
                        rollsDone++;
                        Random r = new Random();
                        Integer newValue = r.nextInt(6) + 1;
                        // Redraws until the face differs from the one shown, so every flicker
                        // visibly changes the dice.
                        while (newValue == diceValue)
                            newValue = r.nextInt(6) + 1;
                        diceValue = newValue;

                        AdsInitializer.effects.play(1, 1);
                        turnHandler.scheduleAfter(stepDelay);
                    }

                    else
                    {
                        AdsInitializer.effects.play(2, 1);
                        // Resets the step counter before the move phase.
                        stepsMoved = 0;
                        turnPhase = 2;
                        turnHandler.scheduleAfter(turnDelay);
                    }
                    break;




                case 2: // Step animation
                    // A roll that would pass index 99 forfeits the move. From index 96 (cell 97) a
                    // 4 gives 100, so the token stays put and the computer's turn begins.
                    if (rollStartPos + diceValue > 99)
                    {
                        turnPhase = 4;
                        turnHandler.scheduleAfter(moveDelay);
                        break;
                    }

                    //increment the position of the token


                    yellowTokenPos++;
                    // The token moves one cell per message, and stepsMoved counts messages already
                    // handled. With a roll of 3, the first two messages raise it to 1 and 2; the
                    // third finds 2 < 2 false and switches to phase 3, so the token moves exactly
                    // 3 cells.
                    if (stepsMoved < diceValue - 1) {
                            stepsMoved++;
                            AdsInitializer.effects.play(3, 1);
                            turnHandler.scheduleAfter(moveDelay);
                        }

                    else{
                            AdsInitializer.effects.play(3, 1);
                            turnPhase=3;
                            turnHandler.scheduleAfter(moveDelay);
                        }

                    // The overshoot check keeps the token at 99 or below, so this fires only on an
                    // exact landing on cell 100. The phase 3 message queued above still runs, but
                    // it stops at cell 100 without scheduling anything.
                    if (yellowTokenPos >= 99)
                        {
                            gameOver = true;
                            playerWon = true;

                            // Re-enables touch so the next tap can restart the game.
                            inputEnabled = true;

                            break;
                        }
                    break;
                case 3: // End player turn
                    // The token now sits on its landing cell. A snake there takes precedence over
                    // a ladder.
                    BoardCell c = boardCells.get(yellowTokenPos);
                    pendingPath = null;
                    // Cell 100 ends the chain: no message is scheduled, and the game stays stopped
                    // until the next touch.
                    if (c.getNumber() == 100)
                        break;

                    if (c.hasSnake())
                        pendingPath = c.getSnakePath();
                    else if (c.hasLadder())
                        pendingPath = c.getLadderPath();

                    if (pendingPath != null)
                        {
                            // The token jumps straight to the last entry of the path instead of
                            // walking it.
                            pathIndex = pendingPath.size() - 1;
                            yellowTokenPos = pendingPath.get(pathIndex);
                            // scheduleAfter removes any pending message before queuing, so the
                            // turnDelay call below replaces this one and phase 4 runs after
                            // turnDelay.
                            if (pathIndex <= pendingPath.size() - 1)
                            {
                                pathIndex++;
                                turnHandler.scheduleAfter(moveDelay);
                            }
                            AdsInitializer.effects.play(4, 1);
                            turnPhase = 4;
                            turnHandler.scheduleAfter(turnDelay);
                            break;
                        }

                    // No snake or ladder here, so the turn goes straight to the computer.
                    turnPhase=4;
                    turnHandler.scheduleAfter(turnDelay);


                    break;
                case 4: //initialize computer turn
                    // Same setup as phase 0, for the red token. Setting computerTurn moves the
                    // ring in onDraw to the computer's circle.
                    rollCount = new Random().nextInt(5) + 5;
                    rollStartPos = redTokenPos;
                    turnPhase = 5;
                    rollsDone = 0;
                    computerTurn = true;
                    // The longer pauseDelay leaves the player's final position on screen before
                    // the computer's dice start changing.
                    turnHandler.scheduleAfter(pauseDelay);
                    break;
                case 5: // rolling dice for computer
                    // Same flicker loop as phase 1, for the computer's roll.
                    if (rollsDone < rollCount)
                    {
                        rollsDone++;
                        Random r2 = new Random();
                        Integer newValue2 = r2.nextInt(6) + 1;
                        while (newValue2 == diceValue)
                            newValue2 = r2.nextInt(6) + 1;
                        diceValue = newValue2;

                        AdsInitializer.effects.play(1, 1);
                        turnHandler.scheduleAfter(stepDelay);
                    }
                    else
                    {
                        AdsInitializer.effects.play(2, 1);
                        stepsMoved = 0;
                        turnPhase = 6;
                        turnHandler.scheduleAfter(turnDelay);

                    }
                    break;
                case 6: // Step animation
                    // On an overshoot the computer's turn ends with no move. Input is enabled
                    // again, the turn ring goes back to the player and no further message is
                    // scheduled.
                    if (rollStartPos + diceValue > 99)
                    {

                        synchronized (inputEnabled)
                        {
                            inputEnabled = true;
                        }
                        computerTurn = false;
                        break;
                    }
                    // Same one-cell-per-message stepping as phase 2, for the red token.
                    redTokenPos++;
                    if (stepsMoved < diceValue - 1)
                    {
                        stepsMoved++;
                        AdsInitializer.effects.play(3, 1);

                        turnHandler.scheduleAfter(moveDelay);
                    }
                    else {
                            AdsInitializer.effects.play(3, 1);
                            turnPhase=7;
                            turnHandler.scheduleAfter(moveDelay);
                        }

                    // The computer landed exactly on cell 100. The queued phase 7 message stops
                    // there without scheduling more.
                    if (redTokenPos >= 99)
                    {
                        gameOver = true;
                        playerWon = false;

                        inputEnabled = true;

                        break;
                    }
                    break;
                // Ends the computer's turn, or applies the snake or ladder at its landing cell.
                case 7: BoardCell c1 = boardCells.get(redTokenPos);
                    pendingPath = null;
                    if (c1.getNumber() == 100)
                        break;

                    if (c1.hasSnake())
                        pendingPath = c1.getSnakePath();
                    else if (c1.hasLadder())
                        pendingPath = c1.getLadderPath();

                    if (pendingPath != null)
                    {
                        pathIndex = pendingPath.size() - 1;
                        redTokenPos = pendingPath.get(pathIndex);
                        if (pathIndex <= pendingPath.size() - 1) {

                            // After a jump, turnPhase stays 7 and a message is queued after
                            // moveDelay, so phase 7 runs again at the destination cell. Input is
                            // re-enabled only once a pass finds no snake or ladder; a destination
                            // that holds one would be applied in turn.
                            pathIndex++;
                            turnHandler.scheduleAfter(moveDelay);
                        }
                        else
                        {
                            synchronized (inputEnabled)
                            {
                                inputEnabled = true;
                            }
                            invalidate();
                        }
                        AdsInitializer.effects.play(4, 1);

                    }
                    else
                    {

                        // Touch is enabled again here, handing control back to the player.
                        synchronized (inputEnabled)
                        {
                            inputEnabled = true;
                        }

                    }
                    // Moves the ring in onDraw back to the player's circle.
                    computerTurn = false;
                    invalidate();break;
                    default:
            }
    }

    //creating board
    public void initBoard() {

        // Sizes come from the whole display, not the view's measured size: the width is split into
        // 11.45 cells and the height into 20. On a 1080×1920 screen, cellWidth is about 94.3 px
        // and cellHeight is 96 px.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float width = dm.widthPixels;
        float height = dm.heightPixels;
        cellHeight  = height/20.00f;
        cellWidth = width/11.45f;



        Resources resources = getResources();


        // The size and stroke width of the cell numbers and result text come from dimension
        // resources.
        int textsize = resources.getDimensionPixelSize(R.dimen.snk_lad_number_size);
        float strokeWidth= resources.getDimension(R.dimen.snk_lad_stroke_width);





        snakePath = new Path();

        snakeGuidePath = new Path();

        // Cells are added in play order, so a list index is the cell number minus one. Rows run
        // from 11 (cells 1–10) up to 2 (cells 91–100) and alternate between left-to-right and
        // right-to-left, so consecutive cells always share an edge.
        boardCells = new ArrayList<>();

        Integer cellNumber = 1;

        for (int i = 0; i < 10; i++)
        {
            boardCells.add(new BoardCell(i, 11, cellNumber));
            cellNumber++;
        }

        // Reversed direction: index 10 (cell 11) sits in column 9, directly above cell 10, and
        // index 15 (cell 16) sits in column 4.
        for (int i = 9; i >= 0; i--)
        {
            boardCells.add(new BoardCell(i, 10, cellNumber));
            cellNumber++;
        }

        for (int i = 0; i < 10; i++)
        {
            boardCells.add(new BoardCell(i, 9, cellNumber));
            cellNumber++;
        }

        for (int i = 9; i >= 0; i--)
        {
            boardCells.add(new BoardCell(i, 8, cellNumber));
            cellNumber++;
        }

        for (int i = 0; i < 10; i++)
        {
            boardCells.add(new BoardCell(i, 7, cellNumber));
            cellNumber++;
        }

        for (int i = 9; i >= 0; i--)
        {
            boardCells.add(new BoardCell(i, 6, cellNumber));
            cellNumber++;
        }

        for (int i = 0; i < 10; i++)
        {
            boardCells.add(new BoardCell(i, 5, cellNumber));
            cellNumber++;
        }

        for (int i = 9; i >= 0; i--)
        {
            boardCells.add(new BoardCell(i, 4, cellNumber));
            cellNumber++;
        }

        for (int i = 0; i < 10; i++)
        {
            boardCells.add(new BoardCell(i, 3, cellNumber));
            cellNumber++;
        }

        for (int i = 9; i >= 0; i--)
        {
            boardCells.add(new BoardCell(i, 2, cellNumber));
            cellNumber++;
        }

        //adding snakes
        BoardCell head = boardCells.get(98);
        // Each snake head cell gets a flag, an end value and a path preset. getSnakePath later
        // yields the cell indices used both to draw the snake and to move a token to its last
        // entry.
        head.setSnake(true);
        head.setEndCell(11);
        head.setSnakePreset(LadderPreset.snakeFrom99);

        head = boardCells.get(41);
        head.setSnake(true);
        head.setEndCell(20);
        head.setSnakePreset(LadderPreset.snakeFrom42);

        head = boardCells.get(91);
        head.setSnake(true);
        head.setEndCell(52);
        head.setSnakePreset(LadderPreset.snakeFrom92);

        head = boardCells.get(23);
        head.setSnake(true);
        head.setEndCell(1);
        head.setSnakePreset(LadderPreset.snakeFrom24);

        head = boardCells.get(70);
        head.setSnake(true);
        head.setEndCell(48);
        head.setSnakePreset(LadderPreset.snakeFrom71);

        head = boardCells.get(79);
        head.setSnake(true);
        head.setEndCell(44);
        head.setSnakePreset(LadderPreset.snakeFrom80);

        head = boardCells.get(36);
        head.setSnake(true);
        head.setEndCell(14);
        head.setSnakePreset(LadderPreset.snakeFrom37);


        //adding ladders
        BoardCell bottom = boardCells.get(22);
        // Ladders are set up the same way at their bottom cells. If a cell had both, phases 3 and
        // 7 would apply the snake, since they check hasSnake first.
        bottom.setLadder(true);
        bottom.setEndCell(76);
        bottom.setLadderStyle(LadderStyle.ladderFrom23);

        bottom = boardCells.get(66);
        bottom.setLadder(true);
        bottom.setEndCell(94);
        bottom.setLadderStyle(LadderStyle.ladderFrom67);

        bottom = boardCells.get(32);
        bottom.setLadder(true);
        bottom.setEndCell(53);
        bottom.setLadderStyle(LadderStyle.ladderFrom33);

        bottom = boardCells.get(6);
        bottom.setLadder(true);
        bottom.setEndCell(27);
        bottom.setLadderStyle(LadderStyle.ladderFrom7);

        bottom = boardCells.get(51);
        bottom.setLadder(true);
        bottom.setEndCell(87);
        bottom.setLadderStyle(LadderStyle.ladderFrom52);



        //initializing all colors for paints






        outlinePaint = new Paint();
        outlinePaint.setStrokeWidth(1);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.BLACK);
        outlinePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // yellowPaint and redPaint outline the target cell during the player's and the computer's
        // turns.
        yellowPaint = new Paint();
        yellowPaint.setStrokeWidth(6);
        yellowPaint.setStyle(Paint.Style.STROKE);
        yellowPaint.setColor(Color.YELLOW);
        yellowPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        redPaint = new Paint();
        redPaint.setStrokeWidth(6);
        redPaint.setStyle(Paint.Style.STROKE);
        redPaint.setColor(Color.RED);
        redPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // Light and dark cell fills alternate by list index in onDraw.
        lightCellPaint = new Paint();
        lightCellPaint.setStyle(Paint.Style.FILL);
        lightCellPaint.setColor(Color.parseColor("#ffffff"));
        lightCellPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        darkCellPaint = new Paint();
        darkCellPaint.setStyle(Paint.Style.FILL);
        darkCellPaint.setColor(Color.parseColor("#0048D8"));
        darkCellPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        yellowFillPaint = new Paint();
        yellowFillPaint.setStrokeWidth(4);
        yellowFillPaint.setColor(Color.YELLOW);
        yellowFillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        yellowFillPaint.setTextSize(24);
        yellowFillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        redFillPaint = new Paint();
        redFillPaint.setStrokeWidth(4);
        redFillPaint.setColor(Color.RED);
        redFillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        redFillPaint.setTextSize(24);
        redFillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        labelPaint = new Paint();
        labelPaint.setStrokeWidth(strokeWidth);
        labelPaint.setColor(getResources().getColor(R.color.q_8BC34A));
        labelPaint.setStyle(Paint.Style.STROKE);
        labelPaint.setTextSize(textsize);
        labelPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        textPaint = new Paint();
        textPaint.setStrokeWidth(3);
        textPaint.setColor(Color.BLACK);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(20);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        snakeGlowPaint = new Paint();
        snakeGlowPaint.setStrokeWidth(12);
        snakeGlowPaint.setColor(getResources().getColor(R.color.q_CDDC39));
        snakeGlowPaint.setStyle(Paint.Style.STROKE);
        snakeGlowPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        snakeStartPaint = new Paint();
        snakeStartPaint.setStrokeWidth(6);
        snakeStartPaint.setColor(Color.RED);
        snakeStartPaint.setStyle(Paint.Style.STROKE);
        snakeStartPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        snakeOutlinePaint = new Paint();
        snakeOutlinePaint.setStrokeWidth(2);
        snakeOutlinePaint.setColor(Color.BLACK);
        snakeOutlinePaint.setStyle(Paint.Style.STROKE);
        snakeOutlinePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        snakeBodyPaint = new Paint();
        snakeBodyPaint.setStrokeWidth(2);
        snakeBodyPaint.setColor(getResources().getColor(R.color.q_D50000));

        snakeBodyPaint.setStyle(Paint.Style.STROKE);
        snakeBodyPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        snakeInnerPaint = new Paint();
        snakeInnerPaint.setStrokeWidth(8);
        snakeInnerPaint.setColor(getResources().getColor(R.color.q_CDDC39));
        snakeInnerPaint.setStyle(Paint.Style.STROKE);
        snakeInnerPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        ladderColorPaint = new Paint();
        ladderColorPaint.setStrokeWidth(6);
        ladderColorPaint.setColor(getResources().getColor(R.color.ladder));
        ladderColorPaint.setStyle(Paint.Style.FILL);
        ladderColorPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        ladderEdgePaint = new Paint();
        ladderEdgePaint.setStrokeWidth(8);
        ladderEdgePaint.setColor(Color.BLACK);
        ladderEdgePaint.setStyle(Paint.Style.FILL);
        ladderEdgePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        winBoxPaint = new Paint();
        winBoxPaint.setStrokeWidth(6);
        winBoxPaint.setColor(Color.YELLOW);
        winBoxPaint.setStyle(Paint.Style.FILL);
        winBoxPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        frameStrokePaint = new Paint();
        frameStrokePaint.setStrokeWidth(6);
        frameStrokePaint.setColor(Color.BLACK);
        frameStrokePaint.setStyle(Paint.Style.STROKE);
        frameStrokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        playerPaint = new Paint();
        playerPaint.setStrokeWidth(4);
        playerPaint.setColor(getResources().getColor(R.color.q_CDDC39));
        playerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        playerPaint.setTextSize(24);
        playerPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        darkSnackPaint = new Paint();
        darkSnackPaint.setStrokeWidth(4);
        darkSnackPaint.setColor(getResources().getColor(R.color.snackdark));
        darkSnackPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        darkSnackPaint.setTextSize(24);
        darkSnackPaint.setFlags(Paint.ANTI_ALIAS_FLAG);



     //initializing postion and dimemsion for dice

        float diceSide = cellWidth * 7 / 10;
        // The dice image spans 0.7 cell on each side of the dice centre at column 5, row 13. On a
        // 1080×1920 screen that gives left 405, right 537, top 1180 and bottom 1315.
        float diceSideY = cellHeight * 7 / 10;
        float centerX = cellWidth * 5;
        float centerY = cellHeight * 13;
        //calculate rectangle for dice image
        int left = (int) (centerX - diceSide), top = (int) (centerY - diceSideY), right = (int) (centerX + diceSide), bottomEdge = (int) (centerY + diceSideY);


        // All six faces share one rectangle, so switching diceValue never moves the image.
        Resources res = context.getResources();
        Drawable d1 = res.getDrawable(R.drawable.dice1);
        Drawable d2 = res.getDrawable(R.drawable.dice2);
        Drawable d3 = res.getDrawable(R.drawable.dice3);
        Drawable d4 = res.getDrawable(R.drawable.dice4);
        Drawable d5 = res.getDrawable(R.drawable.dice5);
        Drawable d6 = res.getDrawable(R.drawable.dice6);
        d1.setBounds(left, top, right, bottomEdge);
        d2.setBounds(left, top, right, bottomEdge);
        d3.setBounds(left, top, right, bottomEdge);
        d4.setBounds(left, top, right, bottomEdge);
        d5.setBounds(left, top, right, bottomEdge);
        d6.setBounds(left, top, right, bottomEdge);
        diceFaces.put(1, d1);
        diceFaces.put(2, d2);
        diceFaces.put(3, d3);
        diceFaces.put(4, d4);
        diceFaces.put(5, d5);
        diceFaces.put(6, d6);

        // Starts the redraw loop. Each message calls invalidate and queues the next one every
        // redrawDelay ms, until the view is detached.
        scheduleRedraw();




    }

    /**
     * stepsMoved counts cells moved in the current roll, rollsDone counts dice flickers, and
     * pathIndex is set when a snake or ladder path is applied.
     */
    Integer stepsMoved = 0, pathIndex = 0, rollsDone = 0;
    /**
     * The snake or ladder path found at the landing cell in phase 3 or 7, or null when there is
     * none.
     */
    ArrayList<Integer> pendingPath;
    /**
     * Pause between the phases of a turn.
     */
    long turnDelay = 300;
    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // The control strip under the board covers rows 12 and 13 across the ten board columns.
        canvas.drawRect(0,12*cellHeight,10*cellWidth,14*cellHeight,darkSnackPaint);
        canvas.drawRect(0,12*cellHeight,10*cellWidth,14*cellHeight,outlinePaint);

        // The yellow circle at column 2 stands for the player and the red one at column 8 for the
        // computer. The black ring marks whose turn it is.
        canvas.drawCircle(2*cellWidth,13*cellHeight,cellWidth/2,yellowFillPaint);
        canvas.drawCircle(8*cellWidth,13*cellHeight,cellWidth/2,redFillPaint);
        if(computerTurn)
            canvas.drawCircle(8*cellWidth,13*cellHeight,cellWidth/2,frameStrokePaint);
        else
            canvas.drawCircle(2*cellWidth,13*cellHeight,cellWidth/2,frameStrokePaint);
        canvas.drawText("you",3*cellWidth,13*cellHeight,textPaint);
        canvas.drawText("com",6*cellWidth+cellWidth*1/4,13*cellHeight,textPaint);



        //draw the cell
        for (Integer i = 0; i < boardCells.size(); i++)
        {
            BoardCell cell = boardCells.get(i);
            // Index parity picks the fill. Because rows reverse direction, index 9 (cell 10,
            // column 9) is dark and index 10 (cell 11, same column, one row up) is light, so the
            // colours form a checkerboard.
            canvas.drawRect(cell.getColumn() * cellWidth, cell.getRow() * cellHeight, cell.getColumn() * cellWidth + cellWidth, cell.getRow() * cellHeight + cellHeight, i % 2 == 0 ? lightCellPaint : darkCellPaint);
            canvas.drawRect(cell.getColumn() * cellWidth, cell.getRow() * cellHeight, cell.getColumn() * cellWidth + cellWidth, cell.getRow() * cellHeight + cellHeight, outlinePaint);
            // The number sits a quarter cell in from the left edge, on the cell's vertical
            // midpoint.
            canvas.drawText(cell.getNumber().toString(), cell.getColumn() * cellWidth + cellWidth / 4, cell.getRow() * cellHeight + cellHeight / 2, labelPaint);
        }


        //draw snakes
        for (BoardCell cell : boardCells)
        {
            ArrayList<Integer> path = cell.getSnakePath();
            if (path == null)
                continue;

            // The two paths are shared by all snakes, so each is cleared before being rebuilt.
            snakePath.reset();
            snakeGuidePath.reset();

            // Path entries are taken three at a time as points of cubic curves, each point placed
            // at three quarters of its cell's width and height. Only full triples are used: for
            // six entries, i is 0 and 3.
            for (int i = 0; i < path.size() - 2; i += 3)
            {
                BoardCell cell1 = boardCells.get(path.get(i));
                BoardCell cell2 = boardCells.get(path.get(i + 1));
                BoardCell cell3 = boardCells.get(path.get(i + 2));

                float x1 = cell1.getColumn() * cellWidth + cellWidth * 3 / 4;
                float y1 = cell1.getRow() * cellHeight + cellHeight * 3 / 4;
                float x2 = cell2.getColumn() * cellWidth + cellWidth * 3 / 4;
                float y2 = cell2.getRow() * cellHeight + cellHeight * 3 / 4;
                float x3 = cell3.getColumn() * cellWidth + cellWidth * 3 / 4;
                float y3 = cell3.getRow() * cellHeight + cellHeight * 3 / 4;

                // The first triple starts both paths at the head, marks it with a radius-8 circle,
                // and draws a short red line up and to the left from it.
                if (i == 0)
                {
                    snakePath.moveTo(x1, y1);
                    snakeGuidePath.moveTo(x1, y1);
                    snakePath.addCircle(x1, y1, 8, Path.Direction.CW);
                    canvas.drawLine(x1 - cellWidth / 4 * 1, y1 - cellHeight / 4 * 1, x1, y1, snakeStartPaint);
                }

                // Each curve runs from the current path point to the triple's third point. After
                // the first triple, that start is the previous triple's end, so the segments join.
                snakePath.cubicTo(x1, y1, x2, y2, x3, y3);
                snakeGuidePath.cubicTo(x1, y1, x2, y2, x3, y3);

                // A radius-1 circle closes the tail when the last triple ends exactly at the final
                // entry.
                if (i == path.size() - 3)
                    snakePath.addCircle(x3, y3, 1, Path.Direction.CW);
            }

            // Layers go from widest to narrowest: black outline 15, glow 12, inner 8, then the
            // 2-pixel body line along the guide path, which has no head or tail circles.
            snakeOutlinePaint.setStrokeWidth(15);
            canvas.drawPath(snakePath, snakeOutlinePaint);
            canvas.drawPath(snakePath, snakeGlowPaint);
            canvas.drawPath(snakePath, snakeInnerPaint);
            canvas.drawPath(snakeGuidePath, snakeBodyPaint);
        }


        //draw ladder

        for (BoardCell cell : boardCells)
        {
            ArrayList<Integer> path = cell.getLadderPath();
            if (path == null)
                continue;

            // Each ladder is drawn twice, first with the black width-8 edge paint and then with
            // the width-6 ladder colour on top, leaving a black border around every rail and rung.
            for (int i = 0; i < 2; i++)
            {
                Paint p=null;
                if (i == 0)
                    p = ladderEdgePaint;
                else if (i == 1)
                    p = ladderColorPaint;

                BoardCell startCell = boardCells.get(path.get(0));
                BoardCell endCell = boardCells.get(path.get(path.size() - 1));

                // Rails join the first and last cells of the path at a quarter and three quarters
                // of the cell width, at mid-height.
                canvas.drawLine(startCell.getColumn() * cellWidth + cellWidth * 3 / 4, startCell.getRow() * cellHeight + cellHeight / 2, endCell.getColumn() * cellWidth + cellWidth * 3 / 4, endCell.getRow() * cellHeight + cellHeight / 2, p);
                canvas.drawLine(startCell.getColumn() * cellWidth + cellWidth / 4, startCell.getRow() * cellHeight + cellHeight / 2, endCell.getColumn() * cellWidth + cellWidth / 4, endCell.getRow() * cellHeight + cellHeight / 2, p);

                float dy = endCell.getRow() * cellHeight + cellHeight / 2 - (startCell.getRow() * cellHeight + cellHeight / 2);
                float dx = endCell.getColumn() * cellWidth + cellWidth * 3 / 4 - (startCell.getColumn() * cellWidth + cellWidth * 3 / 4);
                // Rungs are spaced by splitting the rail into path-size parts. With four path
                // entries, rungs sit at 1/4, 1/2 and 3/4 of the way up.
                Integer midCount = path.size();

                float deltaY = dy / midCount;
                float deltaX = dx / midCount;

                for (int j2 = 1; j2 < midCount; j2++)
                    canvas.drawLine(startCell.getColumn() * cellWidth + cellWidth / 4 + j2 * deltaX, startCell.getRow() * cellHeight + cellHeight / 2 + j2 * deltaY, startCell.getColumn() * cellWidth + cellWidth * 3 / 4 + j2 * deltaX, startCell.getRow() * cellHeight + cellHeight / 2 + j2 * deltaY, p);
                }
        }



        //draw tokens
        BoardCell cell1 = boardCells.get(yellowTokenPos);
        // Tokens are shifted 5 px right (yellow) and left (red) so both stay visible when they
        // share a cell.
        canvas.drawCircle(cell1.getColumn() * cellWidth + cellWidth/2+5,cell1.getRow() * cellHeight+cellHeight/2,cellWidth/4, yellowFillPaint);
        canvas.drawCircle(cell1.getColumn() * cellWidth + cellWidth/2+5,cell1.getRow() * cellHeight+cellHeight/2,cellWidth/4, outlinePaint);
        BoardCell cell2 = boardCells.get(redTokenPos);
        canvas.drawCircle(cell2.getColumn() * cellWidth + cellWidth/2-5,cell2.getRow() * cellHeight+cellHeight/2,cellWidth/4, redFillPaint);
        canvas.drawCircle(cell2.getColumn() * cellWidth + cellWidth/2-5,cell2.getRow() * cellHeight+cellHeight/2,cellWidth/4, outlinePaint);

        float centerX = cellWidth * 5;
        float centerY = cellHeight * 13;


        // While waiting for a touch, the dice circle alternates colour on each repaint.
        if(inputEnabled)
        {
            if(blinkState == 0)
            {
                blinkState = 1;
                canvas.drawCircle(centerX,centerY,cellWidth,playerPaint);
            }
            else
            {
                blinkState = 0;
                canvas.drawCircle(centerX,centerY,cellWidth,yellowFillPaint);
            }
            canvas.drawCircle(centerX,centerY,cellWidth,outlinePaint);
            Drawable diceFace = diceFaces.get(diceValue);
            diceFace.draw(canvas);

        }
        else {

            canvas.drawCircle(centerX,centerY,cellWidth,playerPaint);
            canvas.drawCircle(centerX,centerY,cellWidth,outlinePaint);
            Drawable diceFace = diceFaces.get(diceValue);
            diceFace.draw(canvas);
            // During a turn, the cell the roll would reach is outlined, and it follows each new
            // face while the dice flicker. The outline is yellow for the player and red once
            // turnPhase is 5 or more. The bound check skips it when the roll would pass index 99.
            if (rollStartPos + diceValue <= 99) {
                BoardCell targetCell = boardCells.get(rollStartPos + diceValue);
                canvas.drawRect(targetCell.getColumn() * cellWidth, targetCell.getRow() * cellHeight, targetCell.getColumn() * cellWidth + cellWidth, targetCell.getRow() * cellHeight + cellHeight, turnPhase>=5 ? redPaint : yellowPaint );
            }
        }


        // The result box covers columns 3–7 and rows 4–6 and stays until a touch resets the game.
        if (gameOver)
        {
            canvas.drawRect(3 * cellWidth, 4 * cellHeight, 7 * cellWidth, 6 * cellHeight, winBoxPaint);
            canvas.drawRect(3 * cellWidth, 4 * cellHeight, 7 * cellWidth, 6 * cellHeight, frameStrokePaint);
            if (playerWon)
            {
                canvas.drawText("You Win!!", 4 * cellWidth + cellWidth / 4, 5 * cellHeight, labelPaint);
            }
            else {
                canvas.drawText("You Lose!!", 4 * cellWidth + cellWidth / 4, 5 * cellHeight, labelPaint);
            }
            canvas.drawText("Click to restart.", 4 * cellWidth, 5 * cellHeight + cellHeight / 2, labelPaint);
        }


    }


    //touch events
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        Log.e("TAG", "CLICKED");
        float touchX = event.getX();
        float touchY = event.getY();
        float centerX = cellWidth*5, centerY =  cellHeight*13;
        float centerX2 = cellWidth*2, centerY2 = cellHeight*13;



        // While a turn animates, the event is not consumed, so a touch cannot start a second turn.
        if(!inputEnabled)
            return false;
        // Resets both tokens for a new game. There is no return here, so the same touch goes on to
        // start the first turn.
        if(gameOver)
        {
            gameOver = false;
            yellowTokenPos=0;
            redTokenPos=0;
            rollStartPos=0;

            inputEnabled=true;
            playerWon=false;

        }

        //if user clicked on dice
        float distance1 = (touchX - centerX)*(touchX - centerX) + (touchY - centerY)*(touchY - centerY);

        float distance2 = (touchX - centerX2)*(touchX - centerX2) + (touchY - centerY2)*(touchY - centerY2);

        if(distance1 < (44f*44f))
        {
            switch(event.getAction())
            {
                case MotionEvent.ACTION_DOWN:


                    break;
            }
        }
        else if(distance2 < ((cellWidth/2)*(cellWidth/2)))
        {
            switch(event.getAction())
            {
                case MotionEvent.ACTION_DOWN:

                    break;
            }

        }
        // Disables input and starts the player's turn at phase 0. inputEnabled stays false until
        // the computer's turn ends or a token reaches cell 100, so later events of the same
        // gesture hit the check above and are ignored.
        synchronized (inputEnabled)
        {
            inputEnabled = false;
            turnPhase=0;
            advanceTurn();
        }
        return true;

    }


    //inner classes
    class TurnHandler extends Handler
    {
        final VsCompView view;

        /**
         * The implicit Handler() super call binds this handler to the looper of the thread that
         * builds the view, and every advanceTurn call runs there.
         */
        TurnHandler(VsCompView pView) {
            this.view = pView;
        }

        /**
         * Removing what=0 first keeps at most one turn message queued, so a later call always
         * replaces an earlier pending one.
         */
        public void scheduleAfter(long delay)
        {
            removeMessages(0);
            sendMessageDelayed(obtainMessage(0), delay);
        }

        @Override
        public void handleMessage(Message msg) {
            // The message content is ignored; turnPhase alone decides what happens.
            this.view.advanceTurn();
        }
    }

    class RedrawHandler extends Handler
    {
        final VsCompView view;

        /**
         * Bound the same way as TurnHandler, to the looper of the constructing thread.
         */
        RedrawHandler(VsCompView pView) {
            this.view = pView;
        }

        /**
         * Same replace-then-send scheduling as TurnHandler, keeping a single pending redraw.
         */
        public void scheduleAfter(long delay)
        {
            removeMessages(0);
            sendMessageDelayed(obtainMessage(0), delay);
        }

        @Override
        public void handleMessage(Message msg) {
            // Repaints the view, then schedules the next redraw, keeping the loop going until the
            // view is detached.
            this.view.invalidate();
            this.view.scheduleRedraw();
        }

    }


}
