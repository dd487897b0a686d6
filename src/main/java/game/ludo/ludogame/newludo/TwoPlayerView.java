/*
 * Runs a two-player snakes-and-ladders game inside a single Android view. initBoard lays out 100
 * numbered cells in a zigzag grid, marks the snake and ladder cells, and prepares the paints and
 * dice images; onDraw then renders the board, snakes, ladders, both pieces, the dice and a win box
 * from the shared fields. A release on the dice circle in onTouchEvent disables input and calls
 * advanceGame, whose turnState machine reschedules itself through StepHandler to animate the roll,
 * walk the piece one cell per step and apply a jump. Play waits for a tap whenever a state
 * re-enables input without scheduling a step. Separately, RedrawHandler invalidates the view every
 * redrawDelay milliseconds, so each change of state shows within one tick.
 */
package game.ludo.ludogame.newludo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import game.ludo.ludogame.R;

/**
 * Positions are in units of cellWidth and cellHeight: the board fills columns 0 to 9 and rows 2 to
 * 11, the player strip with the dice fills rows 12 to 14, and the win box covers rows 4 to 6 over
 * columns 3 to 7.
 */
public class TwoPlayerView extends View
{

    /**
     * Reused for every snake in each onDraw pass: reset, rebuilt from that snake's cell list with
     * start and end circles, then stroked with three layered paints.
     */
    Path snakePath;

    /**
     * Same curve as snakePath but without the circles, stroked last in the thin tail paint as a
     * line along the body.
     */
    Path snakeHighlightPath;

    /**
     * Index i holds the cell numbered i + 1, so index 0 is cell 1 at the bottom left and index 99
     * is cell 100; player positions and the entries of snake and ladder paths are indices into
     * this list.
     */
    public ArrayList<BoardCell> boardCells;

    /**
     * Kept for resource lookups in initBoard, which each constructor calls right after setting it.
     */
    private Context context;

    /**
     * The snake or ladder cell list found on the mover's landing cell in state 3 or 7, or null
     * when that cell has neither.
     */
    ArrayList<Integer> currentPath;

    /**
     * Created once in initBoard and shared by every frame; the snake paints are layered on the
     * same path, so their stroke widths decide how much of each colour shows.
     */
    Paint outlinePaint, yellowPaint, redPaint, whitePaint, bluePaint, labelPaint, snakeTailPaint, snakeMidPaint, snakeInnerPaint, snakeOuterPaint, centerPaint;

    /**
     * The ladder paints are used with drawLine, which always strokes, so their stroke width sets
     * the line thickness even though their style is FILL.
     */
    Paint darkPaint, yellowDotPaint , redDotPaint, textPaint, winBoxPaint, snakeBodyPaint, snakeOutlinePaint, startLinePaint;

    /**
     * Draws the ring around the marker of the player whose turn it is, and the border of the win
     * box.
     */
    Paint blackStrokePaint;

    /**
     * Milliseconds between dice face changes while a roll animates in states 1 and 5.
     */
    long rollDelay = 200;

    /**
     * Milliseconds between one-cell moves in states 2 and 6, and before the extra state 7 step
     * after a jump.
     */
    long moveDelay = 400;

    /**
     * How many face changes the current roll animation shows, drawn as 5 to 9 in states 0 and 4.
     */
    Integer moveSteps = 0;

    long idleDelay = 1200;

    /**
     * Chooses the win text; onDraw reads it only while gameOver is true.
     */
    Boolean player1Won = false;

    /**
     * Drives advanceGame; scheduleStep keeps at most one step pending.
     */
    private StepHandler stepHandler = new StepHandler(this);

    /**
     * Started by initBoard and stopped in onDetachedFromWindow.
     */
    private RedrawHandler redrawHandler = new RedrawHandler(this);

    /**
     * Flips between 0 and 1 on each frame drawn with input enabled, so the dice circle alternates
     * colours at the redraw rate.
     */
    int highlightToggle = 0;

    /**
     * Position of the player on move when the turn began; the overshoot test and the target-cell
     * outline both add diceValue to it, so they stay fixed while the piece walks.
     */
    Integer turnBasePos = 0;

    /**
     * Index into boardCells of the red piece; 0 is cell 1, and reaching 99, cell 100, ends the
     * game.
     */
    Integer player2Pos = 0;

    /**
     * Index of the yellow piece, with the same range and end rule as player2Pos.
     */
    Integer player1Pos = 0;

    /**
     * Dice faces keyed 1 to 6, all given the same bounds, so onDraw can draw the face for
     * diceValue directly.
     */
    HashMap<Integer, Drawable> diceDrawables = new HashMap<>();

    /**
     * Face shown on the dice, 1 to 6; the last face of a roll animation becomes the number of
     * cells to move.
     */
    Integer diceValue = 1;

    /**
     * Set when a piece reaches index 99; onDraw then shows the win box, and the next touch with
     * input enabled resets the game.
     */
    Boolean gameOver = false;

    /**
     * Milliseconds between forced redraws.
     */
    long redrawDelay = 100;

    /*
    *  0 -> start player1 turn
    *  1 -> rolling player1 dice
    *  2 -> player1 move
    *  3 -> player1 snakes/ladders
    *  4 -> start player2 turn
    *  5 -> rolling player2 dice
    *  6 -> player2 move
    *  7 -> player2 snakes/ladders
    *
     */
    public Integer turnState = 0;

    /**
     * Pixel height of one row, a twentieth of the display height.
     */
    float cellHeight = 0;

    /**
     * Pixel width of one column, the display width divided by 11.45.
     */
    float cellWidth = 0;

    /**
     * Selects which player marker gets the black ring; state 4 sets it to true and the end of
     * player 2's turn sets it back to false.
     */
    boolean isPlayer2Turn = false;

    /**
     * True while the game waits for a tap on the dice; onTouchEvent ignores touches when it is
     * false, and onDraw blinks the dice when true or outlines the target cell when false.
     */
    Boolean inputEnabled = true;

    /**
     * Cells walked so far in the current move beyond the first, counting from 0 up to diceValue -
     * 1.
     */
    Integer stepsMoved = 0;

    /**
     * Set to the last index of the snake or ladder path being applied, then incremented.
     */
    Integer pathIndex = 0;

    /**
     * Face changes shown so far in the current roll, compared against moveSteps.
     */
    Integer rollCount = 0;

    /**
     * Milliseconds before the first step of a new phase: the roll after player 1's tap, the walk
     * after each roll, and the handover after player 1's move.
     */
    long turnDelay = 300;

    /**
     * Every constructor stores the context before initBoard because initBoard reads display
     * metrics and drawables through it; the redraw loop therefore starts as soon as the view is
     * created.
     */
    public TwoPlayerView(Context context)
    {
        super(context);
        this.context = context;
        initBoard();
    }

    public TwoPlayerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        initBoard();
    }

    public TwoPlayerView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.context = context;
        initBoard();
    }

    /**
     * Queues the next redraw tick, replacing any one still pending.
     */
    private void scheduleRedraw()
    {
        redrawHandler.scheduleRedraw(redrawDelay);
    }

    /**
     * The redraw loop ends with the view: a detached view is no longer drawn.
     */
    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Clears the pending redraw message, what code 0 being the only one RedrawHandler sends,
        // so handleMessage cannot queue another tick after detach.
        redrawHandler.removeMessages(0);
    }

    /**
     * Runs one step of the turn state machine: each call does the current state's work once and
     * then either schedules the next call through stepHandler or stops to wait for a tap. Player 1
     * uses states 0 to 3 and player 2 uses 4 to 7 with the same roll and walk logic; they differ
     * in which phase waits for a tap and in how a turn ends.
     */
    private void advanceGame()
    {
        // While the flag is false each call returns at once and schedules nothing, so a running
        // chain of steps ends here.
        if(!TwoPlayerGameActivity.isGameRunning){
            return;
        }

        switch (turnState) {
            // Player 1's turn starts here after a tap on the dice: it fixes how many faces the
            // roll animation will show and snapshots the start position.
            case 0:
                // nextInt(5) returns 0 to 4, so the animation shows 5 to 9 faces.
                moveSteps = (new Random().nextInt(5)+5);
                turnBasePos = player1Pos;
                turnState = 1;
                rollCount = 0;
                isPlayer2Turn = false;
                stepHandler.scheduleStep(turnDelay);
                break;
            case 1:
                // Each call shows one new face until rollCount reaches moveSteps, then plays the
                // settle sound and moves on to the walk; the face showing at that moment is the
                // roll.
                if(rollCount < moveSteps) {
                    rollCount += 1;
                    Random random = new Random();
                    Integer diceRoll = random.nextInt(6) + 1;
                    // Draws again until the face differs from the one on screen, so every change
                    // in the animation is visible.
                    while(diceRoll == diceValue){
                        diceRoll = random.nextInt(6) + 1;
                    }
                    diceValue = diceRoll;
                    SoundManager.instance.playSound(1, 1);
                    stepHandler.scheduleStep(rollDelay);
                } else {
                    SoundManager.instance.playSound(2, 1);
                    stepsMoved = 0;
                    turnState = 2;
                    stepHandler.scheduleStep(turnDelay);
                }
                break;
            case 2:
                // A roll that would carry the piece past index 99 is forfeited: from index 96,
                // cell 97, a 4 gives 100 > 99, so the piece stays put and player 2's turn is set
                // up. Landing exactly on 99 is allowed.
                if(turnBasePos + diceValue > 99){
                    turnState = 4;
                    stepHandler.scheduleStep(moveDelay);
                    break;
                }
                // Moves one cell per call; a roll of 3 takes three calls, moving the piece 1, 2
                // and 3 cells, before state 3 is scheduled.
                player1Pos += 1;
                if(stepsMoved < diceValue - 1) {
                    stepsMoved += 1;
                    SoundManager.instance.playSound(3, 1);
                    stepHandler.scheduleStep(moveDelay);
                } else {
                    SoundManager.instance.playSound(3, 1);
                    turnState = 3;
                    stepHandler.scheduleStep(moveDelay);
                }
                // The win check runs after the next step is already queued, so state 3 still runs
                // once; it finds cell 100 there and schedules nothing, which ends the chain with
                // input enabled for the restart tap.
                if(player1Pos >= 99){
                    gameOver = true;
                    player1Won = true;
                    inputEnabled = true;
                    break;
                }
                break;
            case 3:
                // The landing cell is looked up by index; a cell marked as a snake is checked
                // before its ladder path.
                BoardCell pos1 = boardCells.get(player1Pos);
                currentPath = null;
                // Cell 100 is the winning cell; skipping all work here leaves no step scheduled,
                // so play stops after a win.
                if (pos1.getNumber() != 100){
                    if(pos1.isSnake()){
                        currentPath = pos1.getSnakePath();
                    } else if(pos1.isLadder()){
                        currentPath = pos1.getLadderPath();
                    }
                    if(currentPath != null){
                        // The piece jumps straight to the path's final entry instead of walking
                        // along the path.
                        pathIndex = currentPath.size() - 1;
                        player1Pos = currentPath.get(pathIndex);
                        // With pathIndex equal to size - 1 this test holds and a step is queued;
                        // scheduleStep drops any pending step, so the turnDelay call below
                        // replaces it and the handover to state 4 is what runs next.
                        if(pathIndex <= currentPath.size() -1) {
                            pathIndex++;
                            stepHandler.scheduleStep(moveDelay);
                        }
                        SoundManager.instance.playSound(4, 1);
                        turnState = 4;
                        stepHandler.scheduleStep(turnDelay);
                        break;
                    }
                    // Plain landing cell: hand over to player 2 after turnDelay.
                    turnState = 4;
                    stepHandler.scheduleStep(turnDelay);
                }
                break;
            // Player 2's setup repeats state 0 but schedules no step and re-enables input, so
            // player 2 must tap the dice, which runs state 5.
            case 4:
                moveSteps = (new Random().nextInt(5)+5);
                turnBasePos = player2Pos;
                turnState = 5;
                rollCount = 0;
                isPlayer2Turn = true;
                synchronized (inputEnabled){
                    inputEnabled = true;
                }
                break;
            // Same roll animation as state 1, for player 2, ending in state 6.
            case 5:
                if(rollCount < moveSteps) {
                    rollCount += 1;
                    Random random = new Random();
                    Integer diceRoll = random.nextInt(6) + 1;
                    while(diceRoll == diceValue){
                        diceRoll = random.nextInt(6) + 1;
                    }
                    diceValue = diceRoll;
                    SoundManager.instance.playSound(1, 1);
                    stepHandler.scheduleStep(rollDelay);
                } else {
                    SoundManager.instance.playSound(2, 1);
                    stepsMoved = 0;
                    turnState = 6;
                    stepHandler.scheduleStep(turnDelay);
                }
                break;
            case 6:
                // Player 2's forfeited roll goes straight back to state 0 with input enabled, so
                // player 1's next turn waits for a tap.
                if(turnBasePos + diceValue > 99) {
                    synchronized (inputEnabled) {
                        inputEnabled = true;
                        turnState = 0;
                    }
                    isPlayer2Turn = false;
                    break;
                }
                // Walks player 2 one cell per call, counting exactly as in state 2.
                player2Pos += 1;
                if(stepsMoved < diceValue - 1) {
                    stepsMoved += 1;
                    SoundManager.instance.playSound(3, 1);
                    stepHandler.scheduleStep(moveDelay);
                } else {
                    SoundManager.instance.playSound(3, 1);
                    turnState = 7;
                    stepHandler.scheduleStep(moveDelay);
                }
                // Same win handling as state 2: state 7 is still scheduled and stops on cell 100.
                if(player2Pos >= 99){
                    gameOver = true;
                    player1Won = false;
                    inputEnabled = true;
                    break;
                }
                break;
            // Player 2's landing check differs from state 3: a jump does not end the turn at once
            // but queues state 7 again after moveDelay, so the cell the jump reaches is checked
            // too.
            case 7:
                BoardCell pos2 = boardCells.get(player2Pos);
                currentPath = null;
                if (pos2.getNumber() != 100) {
                    if(pos2.isSnake()){
                        currentPath = pos2.getSnakePath();
                    } else if(pos2.isLadder()){
                        currentPath = pos2.getLadderPath();
                    }
                    if(currentPath != null){
                        pathIndex = currentPath.size() - 1;
                        player2Pos = currentPath.get(pathIndex);
                        // After a jump pathIndex equals size - 1, so this test holds and the next
                        // call re-runs this state on the new cell; when that cell has no snake or
                        // ladder, the code below ends the turn.
                        if(pathIndex <= currentPath.size() -1) {
                            pathIndex++;
                            stepHandler.scheduleStep(moveDelay);
                        } else {
                            synchronized (inputEnabled) {
                                inputEnabled = true;
                            }
                            isPlayer2Turn = false;
                            turnState = 0;
                        }
                        SoundManager.instance.playSound(4, 1);
                        break;
                    }
                    // No snake or ladder here: end player 2's turn, move the ring back to player 1
                    // and wait for player 1's tap in state 0.
                    synchronized (inputEnabled) {
                        inputEnabled = true;
                    }
                    isPlayer2Turn = false;
                    turnState = 0;
                }
                break;
            default:
                return;
        }


    }

    /**
     * Sizes the grid from the display metrics rather than from the view's measured size, builds
     * the 100 cells with their snake and ladder data, creates the paints, places the dice images
     * and starts the redraw loop.
     */
    public void initBoard()
    {

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float displayWidth = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        // On a 1080 by 1920 display a row is 96 px and a column about 94.3 px, so the ten board
        // columns take about 943 px and leave a margin on the right.
        float rowHeight = heightPixels / 20.0f;
        float columnWidth = displayWidth / 11.45f;
        cellHeight = rowHeight;
        cellWidth = columnWidth;
        float strokeWidth = getResources().getDimension(R.dimen.snk_lad_stroke_width);
        int numberSize = getResources().getDimensionPixelSize(R.dimen.snk_lad_number_size);
        //AUXILLARY VARIABLES FOR SNAKE,LADDER

        this.snakePath = new Path();
        this.snakeHighlightPath = new Path();
        this.boardCells = new ArrayList<>();
        // Cell numbers shown on the board, 1 to 100, in the order the cells are appended.
        Integer cellCounter = 1;

        // Build the 10x10 board row by row from the bottom, alternating direction.
        int col = 0;
        // Row 11 is the bottom row and runs left to right; each left-to-right loop leaves col at
        // 10, so the next loop starts at col 9 and runs right to left, giving the zigzag
        // numbering. Each pair of loops climbs two rows, ending at row 2.
        for (col = 0; col < 10; col += 1)
        {
            this.boardCells.add(new BoardCell(col, 11.0f, cellCounter));
            cellCounter += 1;
        }
        for (col -= 1; col >= 0; col -= 1) {
            this.boardCells.add(new BoardCell(col, 10.0f, cellCounter));
            cellCounter += 1;
        }
        for (col = 0; col < 10; col += 1) {
            this.boardCells.add(new BoardCell(col, 9.0f, cellCounter));
            cellCounter += 1;
        }
        for (col -= 1; col >= 0; col -= 1) {
            this.boardCells.add(new BoardCell(col, 8.0f, cellCounter));
            cellCounter += 1;
        }
        for (col = 0; col < 10; col += 1) {
            this.boardCells.add(new BoardCell(col, 7.0f, cellCounter));
            cellCounter += 1;
        }
        for (col += -1; col >= 0; col += -1) {
            this.boardCells.add(new BoardCell(col, 6.0f, cellCounter));
            cellCounter += 1;
        }
        for (col = 0; col < 10; col += 1) {
            this.boardCells.add(new BoardCell(col, 5.0f, cellCounter));
            cellCounter += 1;
        }
        for (col += -1; col >= 0; col += -1) {
            this.boardCells.add(new BoardCell(col, 4.0f, cellCounter));
            cellCounter += 1;
        }
        for (col = 0; col < 10; col += 1) {
            this.boardCells.add(new BoardCell(col, 3.0f, cellCounter));
            cellCounter += 1;
        }
        for (col += -1; col >= 0; col += -1) {
            this.boardCells.add(new BoardCell(col, 2.0f, cellCounter));
            cellCounter += 1;
        }
        // Cells marked as snakes, by list index, each given a target and a preset path whose
        // entries index boardCells; onDraw draws a curve through the path, and state 3 or 7 moves
        // the piece to its last entry.
        BoardCell ladderCell1 = (BoardCell) this.boardCells.get(98);
        ladderCell1.setSnake(true);
        ladderCell1.setTarget(11);
        ladderCell1.setSnakePath(LadderPreset.LADDER_11_78_2);
        ladderCell1 = (BoardCell) this.boardCells.get(41);
        ladderCell1.setSnake(true);
        ladderCell1.setTarget(20);
        ladderCell1.setSnakePath(LadderPreset.LADDER_20_39_5);
        ladderCell1 = (BoardCell) this.boardCells.get(91);
        ladderCell1.setSnake(true);
        ladderCell1.setTarget(52);
        ladderCell1.setSnakePath(LadderPreset.LADDER_52_89_4);
        ladderCell1 = (BoardCell) this.boardCells.get(23);
        ladderCell1.setSnake(true);
        ladderCell1.setTarget(1);
        ladderCell1.setSnakePath(LadderPreset.LADDER_1_43_6);
        ladderCell1 = (BoardCell) this.boardCells.get(70);
        ladderCell1.setSnake(true);
        ladderCell1.setTarget(48);
        ladderCell1.setSnakePath(LadderPreset.LADDER_48_87_3);
        ladderCell1 = (BoardCell) this.boardCells.get(79);
        ladderCell1.setSnake(true);
        ladderCell1.setTarget(44);
        ladderCell1.setSnakePath(LadderPreset.LADDER_44_90_8);
        ladderCell1 = (BoardCell) this.boardCells.get(36);
        ladderCell1.setSnake(true);
        ladderCell1.setTarget(14);
        ladderCell1.setSnakePath(LadderPreset.LADDER_14_67_7);
        // Cells marked as ladders, by list index; onDraw uses only the first and last path entries
        // for the rails and the path length for the rung count, and state 3 or 7 moves the piece
        // to the last entry.
        BoardCell snakeCell = (BoardCell) this.boardCells.get(22);
        snakeCell.setLadder(true);
        snakeCell.setTarget(76);
        snakeCell.setLadderPath(LadderStyle.LADDER_22_76_2);
        snakeCell = (BoardCell) this.boardCells.get(66);
        snakeCell.setLadder(true);
        snakeCell.setTarget(94);
        snakeCell.setLadderPath(LadderStyle.LADDER_66_94_5);
        snakeCell = (BoardCell) this.boardCells.get(32);
        snakeCell.setLadder(true);
        snakeCell.setTarget(53);
        snakeCell.setLadderPath(LadderStyle.LADDER_32_53_6);
        snakeCell = (BoardCell) this.boardCells.get(6);
        snakeCell.setLadder(true);
        snakeCell.setTarget(27);
        snakeCell.setLadderPath(LadderStyle.LADDER_6_27_3);
        snakeCell = (BoardCell) this.boardCells.get(51);
        snakeCell.setLadder(true);
        snakeCell.setTarget(87);
        snakeCell.setLadderPath(LadderStyle.LADDER_51_87_8);

        //All the paint variables initialisation section
        this.outlinePaint = new Paint();
        this.outlinePaint.setStrokeWidth(1.0f);
        this.outlinePaint.setStyle(Style.STROKE);
        this.outlinePaint.setColor(Color.BLACK);
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG; setFlags replaces all flags, so this enables
        // antialiasing and clears any others, as every paint below does.
        this.outlinePaint.setFlags(1);

        yellowPaint = new Paint();
        yellowPaint.setStrokeWidth(6.0f);
        yellowPaint.setStyle(Style.STROKE);
        yellowPaint.setColor(Color.YELLOW);
        yellowPaint.setFlags(1);

        redPaint = new Paint();
        redPaint.setStrokeWidth(6.0f);
        redPaint.setStyle(Style.STROKE);
        redPaint.setColor(Color.RED);
        redPaint.setFlags(1);

        whitePaint = new Paint();
        whitePaint.setStyle(Style.FILL);
        whitePaint.setColor(Color.parseColor("#ffffff"));
        whitePaint.setFlags(1);

        bluePaint = new Paint();
        bluePaint.setStyle(Style.FILL);
        bluePaint.setColor(Color.parseColor("#0048D8"));
        bluePaint.setFlags(1);

        yellowDotPaint = new Paint();
        yellowDotPaint.setStrokeWidth(4.0f);
        yellowDotPaint.setColor(Color.YELLOW);
        yellowDotPaint.setStyle(Style.FILL_AND_STROKE);
        yellowDotPaint.setTextSize(24.0f);
        yellowDotPaint.setFlags(1);

        redDotPaint = new Paint();
        redDotPaint.setStrokeWidth(4.0f);
        redDotPaint.setColor(Color.RED);
        redDotPaint.setStyle(Style.FILL_AND_STROKE);
        redDotPaint.setTextSize(24.0f);
        redDotPaint.setFlags(1);

        labelPaint = new Paint();
        labelPaint.setStrokeWidth(strokeWidth);
        labelPaint.setColor(getResources().getColor(R.color.q_8BC34A));
        labelPaint.setStyle(Style.STROKE);
        labelPaint.setTextSize(numberSize);
        labelPaint.setFlags(1);

        textPaint = new Paint();
        textPaint.setStrokeWidth(3.0f);
        textPaint.setColor(Color.BLACK);
        textPaint.setStyle(Style.STROKE);
        textPaint.setTextSize(20.0f);
        textPaint.setFlags(1);

        snakeMidPaint = new Paint();
        snakeMidPaint.setStrokeWidth(12.0f);
        snakeMidPaint.setColor(getResources().getColor(R.color.q_CDDC39));
        snakeMidPaint.setStyle(Style.STROKE);
        snakeMidPaint.setFlags(1);

        startLinePaint  = new Paint();
        startLinePaint.setStrokeWidth(6.0f);
        startLinePaint.setColor(Color.RED);
        startLinePaint.setStyle(Style.STROKE);
        startLinePaint.setFlags(1);

        snakeOuterPaint = new Paint();
        snakeOuterPaint.setStrokeWidth(2.0f);
        snakeOuterPaint.setColor(Color.BLACK);
        snakeOuterPaint.setStyle(Style.STROKE);
        snakeOuterPaint.setFlags(1);

        snakeTailPaint = new Paint();
        snakeTailPaint.setStrokeWidth(2.0f);
        snakeTailPaint.setColor(getResources().getColor(R.color.q_D50000));
        snakeTailPaint.setStyle(Style.STROKE);
        snakeTailPaint.setFlags(1);

        snakeInnerPaint = new Paint();
        snakeInnerPaint.setStrokeWidth(8.0f);
        snakeInnerPaint.setColor(getResources().getColor(R.color.q_CDDC39));
        snakeInnerPaint.setStyle(Style.STROKE);
        snakeInnerPaint.setFlags(1);

        snakeBodyPaint = new Paint();
        snakeBodyPaint.setStrokeWidth(6.0f);
        snakeBodyPaint.setColor(getResources().getColor(R.color.ladder));
        snakeBodyPaint.setStyle(Style.FILL);
        snakeBodyPaint.setFlags(1);

        snakeOutlinePaint = new Paint();
        snakeOutlinePaint.setStrokeWidth(8.0f);
        snakeOutlinePaint.setColor(Color.BLACK);
        snakeOutlinePaint.setStyle(Style.FILL);
        snakeOutlinePaint.setFlags(1);

        winBoxPaint = new Paint();
        winBoxPaint.setStrokeWidth(6.0f);
        winBoxPaint.setColor(Color.YELLOW);
        winBoxPaint.setStyle(Style.FILL);
        winBoxPaint.setFlags(1);

        blackStrokePaint = new Paint();
        blackStrokePaint.setStrokeWidth(6.0f);
        blackStrokePaint.setColor(Color.BLACK);
        blackStrokePaint.setStyle(Style.STROKE);
        blackStrokePaint.setFlags(1);

        centerPaint = new Paint();
        centerPaint.setStrokeWidth(4.0f);
        centerPaint.setColor(getResources().getColor(R.color.q_CDDC39));
        centerPaint.setStyle(Style.FILL_AND_STROKE);
        centerPaint.setTextSize(24.0f);
        centerPaint.setFlags(1);

        darkPaint = new Paint();
        darkPaint.setStrokeWidth(4.0f);
        darkPaint.setColor(getResources().getColor(R.color.snackdark));
        darkPaint.setStyle(Style.FILL_AND_STROKE);
        darkPaint.setTextSize(24.0f);
        darkPaint.setFlags(1);

        // The dice image reaches 0.7 of a cell on each side of the dice centre at column 5, row
        // 13, the same centre onDraw and onTouchEvent use. With 94.3 by 96 px cells, left is 471.6
        // - 66.0, cast to 405, and top is 1248 - 67.2, cast to 1180.
        int diceLeft = (int) ((5.0f * cellWidth) - ((cellWidth * 7.0f) / 10.0f));
        int diceTop = (int) ((13.0f * cellHeight) - ((cellHeight * 7.0f) / 10.0f));
        int diceRight = (int) ((5.0f * cellWidth) + ((cellWidth * 7.0f) / 10.0f));
        int diceBottom = (int) ((13.0f * cellHeight) + ((cellHeight * 7.0f) / 10.0f));

        Drawable dice1 = this.context.getResources().getDrawable(R.drawable.dice1);
        Drawable dice2 = this.context.getResources().getDrawable(R.drawable.dice2);
        Drawable dice3 = this.context.getResources().getDrawable(R.drawable.dice3);
        Drawable dice4 = this.context.getResources().getDrawable(R.drawable.dice4);
        Drawable dice5 = this.context.getResources().getDrawable(R.drawable.dice5);
        Drawable dice6 = this.context.getResources().getDrawable(R.drawable.dice6);

        dice1.setBounds(diceLeft, diceTop, diceRight, diceBottom);
        dice2.setBounds(diceLeft, diceTop, diceRight, diceBottom);
        dice3.setBounds(diceLeft, diceTop, diceRight, diceBottom);
        dice4.setBounds(diceLeft, diceTop, diceRight, diceBottom);
        dice5.setBounds(diceLeft, diceTop, diceRight, diceBottom);
        dice6.setBounds(diceLeft, diceTop, diceRight, diceBottom);

        this.diceDrawables.put(1, dice1);
        this.diceDrawables.put(2, dice2);
        this.diceDrawables.put(3, dice3);
        this.diceDrawables.put(4, dice4);
        this.diceDrawables.put(5, dice5);
        this.diceDrawables.put(6, dice6);

        // Starts the periodic invalidate loop, which keeps running until onDetachedFromWindow
        // removes the pending tick.
        scheduleRedraw();

    }

    /**
     * Draws in painter's order each tick: player strip, cells with numbers, snakes, ladders over
     * the snakes, both pieces, the dice with its blink or target outline, and the win box last so
     * it covers the board. Every position is a cell's column and row times cellWidth and
     * cellHeight.
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        Integer i;
        //First draw the underline region of players battleground area
        canvas.drawRect(0, cellHeight * 12, cellWidth*10, cellHeight*14, darkPaint);
        canvas.drawRect(0, cellHeight * 12, cellWidth*10, cellHeight*14, outlinePaint);

        canvas.drawCircle(cellWidth*2, cellHeight*13, cellWidth/2, yellowDotPaint);
        canvas.drawCircle(cellWidth*8, cellHeight*13, cellWidth/2, redDotPaint);
        // The black ring marks the player whose turn it is; isPlayer2Turn becomes true when state
        // 4 sets up player 2.
        if(isPlayer2Turn) {
            canvas.drawCircle(cellWidth*8, cellHeight*13, cellWidth/2, blackStrokePaint);
        } else {
            canvas.drawCircle(cellWidth*2, cellHeight*13, cellWidth/2, blackStrokePaint);
        }
        canvas.drawText("P1", cellWidth*3, cellHeight*13, textPaint);

        canvas.drawText("P2", (cellWidth * 6) + cellWidth/4, cellHeight*13, textPaint);


        // Cells alternate white and blue by list index, which along the zigzag also alternates
        // between vertical neighbours, giving a checkerboard; the number is drawn a quarter cell
        // in and half a cell down.
        for (i = 0; i < this.boardCells.size(); i += 1)
        {
            BoardCell cell = this.boardCells.get(i);
            canvas.drawRect(cellWidth * cell.getColumn(), cellHeight * cell.getRow(),
                    cellWidth * cell.getColumn() + cellWidth, cellHeight *cell.getRow() + cellHeight,
                    (i % 2 == 0) ? whitePaint : bluePaint);

            canvas.drawRect(cellWidth * cell.getColumn(), cellHeight * cell.getRow(),
                    cellWidth * cell.getColumn() + cellWidth, cellHeight *cell.getRow() + cellHeight, outlinePaint);

            canvas.drawText(cell.getNumber().toString(),
                    (cellWidth * cell.getColumn()) + (cellWidth/4),
                    (cellHeight * cell.getRow()) + (cellHeight/2) ,
                    labelPaint);
        }
        for (BoardCell cell : this.boardCells)
        {
            // Raw list from the cell; entries are cast to Integer and used as boardCells indices.
            ArrayList snakePoints = cell.getSnakePath();
            if (snakePoints != null)
            {
                this.snakePath.reset();
                this.snakeHighlightPath.reset();
                // Consumes the path three entries at a time, each triple adding one cubic segment;
                // entries left over when the size is not a multiple of three are not drawn. With 7
                // entries the loop runs for i = 0 and 3 and ignores entry 6, and since 3 is not 7
                // - 3 the end circle is not added either.
                for (i = 0; i < snakePoints.size() - 2; i += 3)
                {
                    BoardCell cella = (BoardCell) this.boardCells.get((Integer) snakePoints.get(i));
                    BoardCell cellb = (BoardCell) this.boardCells.get((Integer) snakePoints.get(i + 1));
                    BoardCell cellc = (BoardCell) this.boardCells.get((Integer) snakePoints.get(i + 2));
                    // Each point sits three quarters of the way into its cell, both across and
                    // down.
                    float fx0 = (cella.getColumn() * cellWidth) + ((cellWidth * 3.0f) / 4.0f);
                    float fy0 = (cella.getRow() * cellHeight) + ((cellHeight * 3.0f) / 4.0f);
                    float fx1 = (cellb.getColumn() * cellWidth) + ((cellWidth * 3.0f) / 4.0f);
                    float fy1 = (cellb.getRow() * cellHeight) + ((cellHeight * 3.0f) / 4.0f);
                    float fx2 = (cellc.getColumn() * cellWidth) + ((cellWidth * 3.0f) / 4.0f);
                    float fy2 = (cellc.getRow() * cellHeight) + ((cellHeight * 3.0f) / 4.0f);
                    // The first triple opens the curve at its first point with a small circle and
                    // a red line reaching a quarter cell up and left, marking the start.
                    if (i == 0)
                    {
                        this.snakePath.moveTo(fx0, fy0);
                        this.snakeHighlightPath.moveTo(fx0, fy0);
                        this.snakePath.addCircle(fx0, fy0, 8.0f, Direction.CW);

                        canvas.drawLine(fx0 - (cellWidth * 1.0f/4.0f),
                                fy0 - (cellHeight * 1.0f/4.0f),
                                fx0,
                                fy0,
                                startLinePaint
                                );
                    }
                    // On the first segment the first control point equals the start point; later
                    // segments curve from where the previous one ended, using their first two
                    // entries as controls.
                    this.snakePath.cubicTo(fx0, fy0, fx1, fy1, fx2, fy2);
                    this.snakeHighlightPath.cubicTo(fx0, fy0, fx1, fy1, fx2, fy2);
                    if (i == snakePoints.size() - 3)
                    {
                        this.snakePath.addCircle(fx2, fy2, 1.0f, Direction.CW);
                    }
                }
                // The outer width is set to 15 on every draw, overriding the 2 set in initBoard;
                // drawn widest to narrowest, the 15, 12 and 8 widths leave a black edge and two
                // bands of colour.
                this.snakeOuterPaint.setStrokeWidth(15.0f);
                canvas.drawPath(this.snakePath, this.snakeOuterPaint);
                canvas.drawPath(this.snakePath, this.snakeMidPaint);
                canvas.drawPath(this.snakePath, this.snakeInnerPaint);
                canvas.drawPath(this.snakeHighlightPath, this.snakeTailPaint);

            }
        }
        // Ladders are drawn after snakes so they lie on top of them.
        for (BoardCell cell : this.boardCells)
        {
            ArrayList ladderPoints = cell.getLadderPath();
            if (ladderPoints != null)
            {
                // Two passes over the same lines: first the black paint at width 8, then the body
                // paint at width 6, leaving a 1 px dark edge on each side of every line.
                for (i = 0; i < 2; i++)
                {
                    Paint ladderPaint = null;
                    if (i == 0)
                    {
                        ladderPaint = this.snakeOutlinePaint;
                    }
                    else if (i == 1)
                    {
                        ladderPaint = this.snakeBodyPaint;
                    }
                    // Only the first and last path entries place the ladder; its rails join the
                    // two cells at a quarter and three quarters of the cell width, at mid height.
                    BoardCell stcell = (BoardCell) this.boardCells.get((Integer) ladderPoints.get(0));
                    BoardCell encell = (BoardCell) this.boardCells.get((Integer) ladderPoints.get(ladderPoints.size() - 1));
                    canvas.drawLine((stcell.getColumn() * cellWidth) + ((cellWidth * 3.0f) / 4.0f),
                            (stcell.getRow() * cellHeight) + (cellHeight / 2.0f),
                            (encell.getColumn() * cellWidth) + ((cellWidth * 3.0f) / 4.0f),
                            (encell.getRow() * cellHeight) + (cellHeight / 2.0f),
                            ladderPaint);
                    canvas.drawLine(((stcell.getColumn() * cellWidth) + (cellWidth / 4.0f)),
                            ((stcell.getRow() * cellHeight) + (cellHeight / 2.0f)),
                            ((encell.getColumn() * cellWidth) + (cellWidth / 4.0f)),
                            ((encell.getRow() * cellHeight) + (cellHeight / 2.0f)),
                            ladderPaint);
                    // h and w are the vertical and horizontal distances between the two cells;
                    // both rails share them because the per-rail offsets cancel.
                    float h = (encell.getRow() * cellHeight) + (cellHeight / 2.0f) - ((stcell.getRow() * cellHeight) + (cellHeight / 2.0f));
                    float w = (encell.getColumn() * cellWidth) + ((cellWidth * 3.0f) / 4.0f) - ((stcell.getColumn() * cellWidth) + ((cellWidth * 3.0f) / 4.0f));
                    Integer sizeOfLadderPoints = ladderPoints.size();
                    // Splitting the span into size parts and drawing rungs at 1 to size - 1 gives
                    // size - 1 evenly spaced rungs; a path of 4 entries gives rungs at a quarter,
                    // half and three quarters of the way.
                    float dh = h / sizeOfLadderPoints;
                    float dw = w / sizeOfLadderPoints;
                    for (int index = 1; index < sizeOfLadderPoints; index++)
                    {
                        // Each rung runs from the left rail to the right rail at the same fraction
                        // along the ladder.
                        canvas.drawLine(((stcell.getColumn() * cellWidth) + (cellWidth / 4.0f)) + index * dw,
                                ((stcell.getRow() * cellHeight) + (cellHeight / 2.0f)) + index * dh,
                                ((stcell.getColumn() * cellWidth) + ((cellWidth * 3.0f) / 4.0f)) + index * dw,
                                ((stcell.getRow() * cellHeight) + (cellHeight / 2.0f)) + index * dh,
                                ladderPaint);
                    }
                }
            }
        }

        // Draw both player pieces
        BoardCell player1Cell =  boardCells.get(player1Pos);

        // Player 1 is drawn 5 px right of centre and player 2 below 5 px left, so both stay
        // visible when they share a cell.
        canvas.drawCircle(player1Cell.getColumn() * cellWidth + (cellWidth / 2) + 5f, (player1Cell.getRow() * cellHeight)  + (cellHeight / 2), cellWidth / 4, yellowDotPaint);
        canvas.drawCircle(player1Cell.getColumn() * cellWidth + (cellWidth / 2) + 5f, (player1Cell.getRow() * cellHeight)  + (cellHeight / 2), cellWidth / 4, outlinePaint);



        BoardCell player2Cell =  boardCells.get(player2Pos);

        canvas.drawCircle(player2Cell.getColumn() * cellWidth + (cellWidth / 2) - 5f, (player2Cell.getRow() * cellHeight)  + (cellHeight / 2), cellWidth / 4, redDotPaint);
        canvas.drawCircle(player2Cell.getColumn() * cellWidth + (cellWidth / 2) - 5f, (player2Cell.getRow() * cellHeight)  + (cellHeight / 2), cellWidth / 4, outlinePaint);


        // Dice button; blinks while waiting for input
        float diceCellx = 5f * cellWidth;
        // Dice circle centre, matching the hit test in onTouchEvent.
        float diceCelly = 13f * cellHeight;

        // While waiting for a tap the circle alternates colour on each frame; otherwise it is
        // drawn steady and the cell at turnBasePos + diceValue is outlined as the move's target.
        if(inputEnabled){
            if(highlightToggle == 0){
                highlightToggle = 1;
                canvas.drawCircle(diceCellx, diceCelly, cellWidth, centerPaint);
            } else {
                highlightToggle = 0;
                canvas.drawCircle(diceCellx, diceCelly, cellWidth, yellowDotPaint);
            }
            canvas.drawCircle(diceCellx, diceCelly, cellWidth, outlinePaint);

            (this.diceDrawables.get(this.diceValue)).draw(canvas);
        } else {
            canvas.drawCircle(diceCellx, diceCelly, cellWidth, centerPaint);
            canvas.drawCircle(diceCellx, diceCelly, cellWidth, outlinePaint);

            (this.diceDrawables.get(this.diceValue)).draw(canvas);
            // The guard keeps the lookup inside the 100 cells when the roll would overshoot.
            // During a roll animation diceValue keeps changing, so the outline jumps between
            // cells; states 5 to 7 belong to player 2 and get red, the rest yellow.
            if(turnBasePos + diceValue <= 99) {
                BoardCell playerTurn =  boardCells.get(turnBasePos + diceValue);
                canvas.drawRect(playerTurn.getColumn() * cellWidth, playerTurn.getRow() * cellHeight, playerTurn.getColumn() * cellWidth + cellWidth, playerTurn.getRow() * cellHeight + cellHeight, (turnState >= 5) ? redPaint : yellowPaint);
            }
        }

        // Win message box
        if(gameOver){
            // Win box over the middle of the board, yellow with a black border, its text chosen by
            // player1Won.
            canvas.drawRect(cellWidth * 3f, cellHeight * 4f, cellWidth * 7f, cellHeight * 6f, winBoxPaint);
            canvas.drawRect(cellWidth * 3f, cellHeight * 4f, cellWidth * 7f, cellHeight * 6f, blackStrokePaint);
            if(player1Won) {
                canvas.drawText("Player 1 wins!!", (cellWidth * 4f) - (cellWidth/4), cellHeight * 5f, labelPaint);
            } else {
                canvas.drawText("Player 2 wins!!", (cellWidth * 4f) - (cellWidth/4), cellHeight * 5f, labelPaint);
            }
            canvas.drawText("Click to restart.", cellWidth * 4f, (cellHeight * 5f) + cellHeight/2,
                    labelPaint);
        }

    }

    /**
     * Ignores touches while a turn is animating. A tap after a game ends resets positions and
     * starts the new game with player 1's turn.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Touch coordinates in view pixels, compared with the dice centre below.
        float moveIndex = event.getX();
        float yPosition = event.getY();

        float x0 = (5.0f * cellWidth);
        float y0 = (13.0f * cellHeight);

        float dx = cellWidth;
        float dy = cellHeight;
        // Returning false for a gesture's first event means Android does not deliver the rest of
        // that gesture here, so a touch that starts while a turn animates cannot end as a dice
        // tap.
        if(!inputEnabled){
            return false;
        }

        // After a win, any touch with input enabled resets both pieces and the state machine to
        // player 1's start; if that same touch is released on the dice, it also starts player 1's
        // roll.
        if(gameOver){
            gameOver = false;
            player1Pos = 0;
            player2Pos = 0;
            turnBasePos = 0;
            inputEnabled = true;
            player1Won = false;
            turnState = 0;
        }

        // h and w are the horizontal and vertical offsets from the dice centre; the test compares
        // the squared distance with cellWidth squared, the radius onDraw uses for the dice circle.
        float h = (moveIndex - x0);
        float w = (yPosition - y0);

        // Only a release inside the dice circle, of radius dx, starts the next step
        if (((h * h) + (w * w)) < dx * dx)
        {

            // Action 1 is MotionEvent.ACTION_UP, so only a release inside the circle counts; the
            // earlier down event still returns true, which keeps the release coming to this view.
            if (event.getAction() == 1)
            {
                // Input is closed before advanceGame runs, so further taps are ignored until a
                // state re-enables it.
                synchronized (inputEnabled) {
                    inputEnabled = false;
                }
                advanceGame();
            }
        }
        // Consuming every touch while input is enabled keeps the gesture's later events, including
        // the release, coming to this view.
        return true;

    }

    /**
     * Redraws the view and then reschedules itself, keeping a continuous loop every redrawDelay ms
     * on the thread that created it, until the view is detached.
     */
    class RedrawHandler extends Handler
    {
        final TwoPlayerView view;

        RedrawHandler(TwoPlayerView view)
        {
            this.view = view;
        }

        /**
         * Removing the pending message first keeps at most one tick queued, so repeated calls
         * cannot raise the redraw rate.
         */
        public void scheduleRedraw(long milisecondDelay)
        {
            removeMessages(0);
            sendMessageDelayed(obtainMessage(0), milisecondDelay);
        }

        /**
         * Each tick invalidates the view and queues the next one, which keeps the loop going.
         */
        @Override
        public void handleMessage(Message msg)
        {
            this.view.invalidate();
            this.view.scheduleRedraw();
        }
    }
    /**
     * Runs one advanceGame step per message on the thread that created the view, since the
     * no-argument Handler binds to that thread's looper; advanceGame itself chooses the next
     * delay.
     */
    class StepHandler extends Handler
    {
        final TwoPlayerView view;

        StepHandler(TwoPlayerView view)
        {
            this.view = view;
        }

        public void scheduleStep(long milisecondDelay)
        {
            // Removing a pending step first keeps at most one step queued; when one advanceGame
            // call schedules twice, only the later delay takes effect.
            removeMessages(0);
            sendMessageDelayed(obtainMessage(0), milisecondDelay);
        }

        @Override
        public void handleMessage(Message msg)
        {
            this.view.advanceGame();
        }
    }


}
