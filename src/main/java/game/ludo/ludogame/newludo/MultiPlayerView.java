/*
 * Draws a ten-by-ten snakes-and-ladders board for four players with a dice panel below it, and
 * runs each turn as a chain of delayed ticks. initialize builds the cell list, marks the snake and
 * ladder cells, prepares the paints and dice images, then starts a redraw loop that repaints every
 * idleDelay milliseconds. A tap on the dice circle is accepted only while waitingForTap is true,
 * and it calls advanceTurn. advanceTurn moves turnState through rolling, flipping the dice,
 * walking the piece and following a snake or ladder, and reposts itself through TurnHandler
 * between steps. onDraw reads the shared fields piecePositions, currentPlayer, diceValue,
 * waitingForTap and gameOver on every repaint, so each change shows on the next redraw tick.
 */
package game.ludo.ludogame.newludo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import game.ludo.ludogame.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class MultiPlayerView extends View {
  /**
   * Ladders are drawn twice over the same lines, first with this wider black paint and then with
   * the narrower ladder colour, so a dark edge shows on each side of every rail and rung.
   */
  Paint ladderRailPaint;
  Paint ladderFillPaint;
  /**
   * Index i holds the cell labelled i + 1, so the list runs from 0 to 99. Every position field
   * below is an index into this list, not a label.
   */
  public ArrayList<DataCalss> cells;
  /**
   * This paint and highlightPaint take turns filling the dice circle on successive repaints while
   * a tap is awaited.
   */
  Paint blinkHighlightPaint;
  Paint cellBorderPaint;
  Paint lightCellPaint;
  Paint darkCellPaint;
  Paint snackBarPaint;
  Paint labelPaint;
  Paint infoPaint;
  Paint highlightPaint;
  Paint redHighlightPaint;
  /**
   * Snakes are stroked from the widest of these paints to the narrowest, so each layer leaves a
   * rim of the one beneath it.
   */
  Paint curveOuterPaint, curveInnerPaint, curveBasePaint, curveStrokePaint;
  /**
   * curvePath carries the snake body with its end circles; shadowPath follows the same curves
   * without circles and gets the thin centre line. drawSnakes resets both and reuses them for each
   * snake.
   */
  Path curvePath, shadowPath;
  Paint arrowPaint;
  Paint yellowPaint, greenPaint, redPaint, bluePaint, yellowFillPaint;
  Paint yellowStrokePaint, greenStrokePaint, redStrokePaint, blueStrokePaint;
  Paint blackStrokePaint;
  /**
   * Cell index of each player, in the same order as playerNames and the two paint arrays: 0
   * yellow, 1 green, 2 blue, 3 red. All pieces start on index 0, the cell labelled 1.
   */
  Integer[] piecePositions = { 0, 0, 0, 0 };
  /**
   * Read only by the win banner, indexed by winnerIndex.
   */
  String[] playerNames = { "YELLOW", "GREEN", "BLUE", "RED" };
  /**
   * Filled in initialize by player index. The fill paints draw the panel discs and the pieces; the
   * stroke paints outline the preview cell during a turn.
   */
  Paint[] pieceFillPaints = new Paint[4];
  Paint[] pieceStrokePaints = new Paint[4];
  Integer playerCount = 4;
  Integer currentPlayer = 0;
  /**
   * Snapshot of the current player's index, taken when the roll starts. The overshoot check in
   * state 2 and the target preview in onDraw add diceValue to this snapshot, not to the piece
   * while it walks.
   */
  Integer currentPosition = 0;
  Integer winnerIndex = 0;
  /**
   * Set once in initialize from the screen size, not from the view's measured size. Every
   * coordinate in the drawing and touch code is a multiple of these two values.
   */
  float cellHeight = 0, cellWidth = 0;
  ArrayList<Integer> nextPath;
  /**
   * Cells already walked in the current move, counted up from 0 in state 2.
   */
  Integer stepCount = 0;
  Integer lastIndex = 0;
  /**
   * Dice flips shown so far in this roll, and the number of flips to show, which state 0 picks
   * from 5 to 9.
   */
  Integer movesDone = 0;
  Integer moveTotal = 0;
  /**
   * Face on screen and, once the flips end, the roll that is moved. It is also the key into
   * diceDrawables, so it has to stay within 1 to 6.
   */
  Integer diceValue = 1;
  /**
   * Delays in milliseconds: idleDelay spaces the repaints, stepDelay the single-cell moves,
   * turnDelay the switches between phases and hopDelay the dice flips.
   */
  long idleDelay = 100;
  long stepDelay = 400, turnDelay = 300;
  long hopDelay = 200, winDelay = 1200;
  int blinkPhase = 0;
  HashMap<Integer, Drawable> diceDrawables = new HashMap<Integer, Drawable>();
  /**
   * True while the game is idle between turns: touches are accepted and the dice blinks. The tap
   * that starts a turn sets it to false, and the end of the turn or a win sets it back to true.
   */
  Boolean waitingForTap = true;
  Boolean gameOver = false;
  /**
   * Both handlers use the no-argument Handler constructor, so they post to the looper of the
   * thread that builds this view. When that thread is the main thread, advanceTurn runs there
   * alongside onDraw and onTouchEvent.
   */
  private TurnHandler turnHandler = new TurnHandler(this);
  private RedrawHandler redrawHandler = new RedrawHandler(this);
  /**
   * Public so other code can read it. advanceTurn is the only method here that changes it.
   */
  public Integer turnState = 0;
  private Context context;

   /**
    * All three constructors, one for each way Android creates a view, store the context before
    * calling initialize, which reads display metrics and resources through it.
    */
   public MultiPlayerView(Context context) {
      super(context);
      this.context = context;
      initialize();
   }

   public MultiPlayerView(Context context, AttributeSet as) {
      super(context, as);
      this.context = context;
      initialize();
   }

   public MultiPlayerView(Context context, AttributeSet as, int defStyle) {
      super(context, as, defStyle);
      this.context = context;
      initialize();
   }

  /**
   * For each cell with a ladder list, draws two parallel rails from the cell at the list's first
   * index to the cell at its last index. The rails sit a quarter and three quarters across the
   * cell width at mid height, with rungs between them. Only the two end entries fix the position;
   * the length of the list sets the rung count.
   */
  private void drawLadderRails(Canvas canvas) {
    for (DataCalss cell : cells) {

      ArrayList<Integer> ladderPairDetails = cell.getLadder();

      if (null == ladderPairDetails) {
        continue;
      }

      // Pass 0 draws the dark outline with the 8px rail paint. Pass 1 then draws over the same
      // lines with the 6px ladder colour.
      for (int i = 0; i < 2; i++) {
        Paint p = null;
        if (i == 0) {
          p = ladderRailPaint;
        } else if (i == 1) {
          p = ladderFillPaint;
        }

        DataCalss pair1 = cells.get(ladderPairDetails.get(0));
        DataCalss pair2 = cells
                .get(ladderPairDetails.get(ladderPairDetails.size() - 1));

        canvas.drawLine(cellWidth * 3 / 4 + pair1.getColumn() * cellWidth,
                cellHeight / 2 + pair1.getRow() * cellHeight, cellWidth * 3 / 4
                        + pair2.getColumn() * cellWidth, cellHeight / 2
                        + pair2.getRow() * cellHeight, p);

        canvas.drawLine(cellWidth / 4 + pair1.getColumn() * cellWidth,
                cellHeight / 2 + pair1.getRow() * cellHeight, cellWidth / 4
                        + pair2.getColumn() * cellWidth, cellHeight / 2
                        + pair2.getRow() * cellHeight, p);

        // Span from the first end to the last end. The quarter offsets cancel out, so ladderH is
        // the row difference times cellHeight and ladderW is the column difference times
        // cellWidth.
        float ladderH = pair2.getRow() * cellHeight + cellHeight / 2
                - (pair1.getRow() * cellHeight + cellHeight / 2);

        float ladderW = pair2.getColumn()
                * cellWidth
                + cellWidth
                * 3
                / 4
                - (pair1.getColumn() * cellWidth + cellWidth * 3 / 4);

        // A list of n entries splits the span into n parts and draws n - 1 rungs. Example: 4
        // entries give rungs at 1/4, 2/4 and 3/4 of the way from the first end, each a horizontal
        // line half a cell wide, from the left rail to the right one.
        Integer ladderPartCount = ladderPairDetails.size();
        float ladderPartHeight = ladderH / ladderPartCount;
        float ladderPartWidth = ladderW / ladderPartCount;

        for (int j = 1; j < ladderPartCount; j++) {
          canvas.drawLine(cellWidth / 4 + pair1.getColumn() * cellWidth
                  + j * ladderPartWidth, cellHeight / 2 + pair1.getRow()
                  * cellHeight + j * ladderPartHeight, cellWidth * 3 / 4
                  + pair1.getColumn() * cellWidth + j * ladderPartWidth,
                  cellHeight / 2 + pair1.getRow() * cellHeight + j
                          * ladderPartHeight, p);
        }
      }
    }
  }

  /**
   * Queues the next repaint. RedrawHandler calls this again after each invalidate, so a single
   * call keeps the loop running.
   */
  private void scheduleRedraw() {
    redrawHandler.postRedraw(idleDelay);
  }

  /**
   * Reads each snake list as triples of cell indexes and chains one cubic Bezier per triple. Every
   * point sits three quarters of a cell across and down within its cell.
   */
  private void drawSnakes(Canvas canvas) {
    for (DataCalss cell : cells) {

      ArrayList<Integer> snakeSegmentDetails = cell.getSnake();

      if (null == snakeSegmentDetails) {
        continue;
      }

      curvePath.reset();
      shadowPath.reset();
      // Triples are taken while at least three entries remain. Example: 6 entries give triples at
      // 0 and 3, and 3 equals 6 - 3, so the tail circle is added. 7 entries also give triples at 0
      // and 3, but 3 is not 7 - 3, so the seventh entry is never read and no tail circle is added.
      for (int i = 0; i < snakeSegmentDetails.size() - 2; i = i + 3) {
        DataCalss firstPoint = cells.get(snakeSegmentDetails.get(i));
        DataCalss secondPoint = cells.get(snakeSegmentDetails.get(i + 1));
        DataCalss thirdPoint = cells.get(snakeSegmentDetails.get(i + 2));

        float x1 = cellWidth * 3 / 4 + firstPoint.getColumn() * cellWidth;
        float y1 = cellHeight * 3 / 4 + firstPoint.getRow() * cellHeight;
        float x2 = cellWidth * 3 / 4 + secondPoint.getColumn() * cellWidth;
        float y2 = cellHeight * 3 / 4 + secondPoint.getRow() * cellHeight;
        float x3 = cellWidth * 3 / 4 + thirdPoint.getColumn() * cellWidth;
        float y3 = cellHeight * 3 / 4 + thirdPoint.getRow() * cellHeight;

        // The first triple opens both paths at the head, adds a radius-8 circle there and draws a
        // short red line into the head, starting a quarter cell up and to the left.
        if (i == 0) {
          curvePath.moveTo(x1, y1);
          shadowPath.moveTo(x1, y1);
          curvePath.addCircle(x1, y1, 8, Path.Direction.CW);
          canvas.drawLine(x1 - (cellWidth * 1 / 4), y1
                          - (cellHeight * 1 / 4), x1, y1,
                  arrowPaint);
        }

        // The triple's first cell is the first control point, its middle cell the second control
        // point and its last cell the end. Each curve starts from the previous end point, so the
        // segments join into one path.
        curvePath.cubicTo(x1, y1, x2, y2, x3, y3);
        shadowPath.cubicTo(x1, y1, x2, y2, x3, y3);

        if (i == snakeSegmentDetails.size() - 3) {
          curvePath.addCircle(x3, y3, 1, Path.Direction.CW);
        }
      }
      // The stroke width is set here on every draw and overrides the 2f set in initialize. The
      // layers go from the 15px black edge through the 12px and 8px paints to the 2px centre line
      // drawn on shadowPath.
      curveStrokePaint.setStrokeWidth(15f);
      canvas.drawPath(curvePath, curveStrokePaint);
      canvas.drawPath(curvePath, curveOuterPaint);
      canvas.drawPath(curvePath, curveBasePaint);
      canvas.drawPath(shadowPath, curveInnerPaint);
    }
  }

  // Turn states: 0 = start rolling, 1 = dice animation, 2 = move the piece
  // one cell at a time, 3 = follow a snake or ladder, 4 = roll would pass the last cell.
  private void advanceTurn() {

    // While the game activity is inactive the tick returns without reposting. The chain stops, and
    // turnState keeps its value until the next tap, which is enabled again here, calls this again.
    if (!MultiPlayerGameActivity.isActive) {
      waitingForTap = true;
      return;
    }

    switch (turnState) {

      // Starts a roll: picks 5 to 9 flips to animate and records where the piece stands before it
      // moves.
      case 0:
        Random rng = new Random();
        moveTotal = rng.nextInt(5) + 5;
        currentPosition = piecePositions[currentPlayer];
        turnState = 1;
        movesDone = 0;
        turnHandler.postTurn(turnDelay);
        return;

      case 1:
        if (movesDone < moveTotal) {
          movesDone++;
          Random rand = new Random();
          Integer nextValue = rand.nextInt(6) + 1;
          // Drawing again until the value differs from the last one makes every flip show a new
          // face. The last value drawn here is the roll the piece moves.
          while (nextValue == diceValue) {
            nextValue = rand.nextInt(6) + 1;
          }
          diceValue = nextValue;
          MusicControl.musicManager.playSound(1,1);
          turnHandler.postTurn(hopDelay);
        } else {
          // After the last flip, stepCount restarts at 0 so that state 2 can count the walk.
          MusicControl.musicManager.playSound(2,1);
          stepCount = 0;
          turnState = 2;
          turnHandler.postTurn(turnDelay);
        }
        return;

      case 2:
        // Index 99 is the last cell, so a roll that would pass it is turned away before any step.
        // Example: from index 96, a 4 gives 100 > 99 and leads to state 4, while a 3 lands exactly
        // on 99.
        if (currentPosition + diceValue > 99) {
          turnState = 4;
          turnHandler.postTurn(stepDelay);
        } else {
          // The piece moves one cell per tick. Example with diceValue 3: the ticks with stepCount
          // 0 and 1 move a cell and count up; the third tick moves the third cell and, since
          // stepCount is 2, switches to state 3.
          piecePositions[currentPlayer]++;
          if (stepCount < diceValue - 1) {
            stepCount++;
            MusicControl.musicManager.playSound(3,1);
            turnHandler.postTurn(stepDelay);
          } else {
            MusicControl.musicManager.playSound(3,1);
            turnState = 3;
            turnHandler.postTurn(stepDelay);
          }
          // The win check runs after the next tick has already been posted. That tick still runs
          // state 3, which returns on the cell labelled 100 without passing the turn.
          if (piecePositions[currentPlayer] >= 99) {
            gameOver = true;
            winnerIndex = currentPlayer;
            waitingForTap = true;
            return;
          }
        }
        return;

      case 3:
        DataCalss destinationCell = cells.get(piecePositions[currentPlayer]);
        nextPath = null;

        // On the last cell nothing is reposted and the turn stays with the winner, so the game
        // waits for the restart touch.
        if (destinationCell.getNumber() == 100) {
          return;
        }

        // Snakes are checked before ladders, so a cell flagged with both follows its snake.
        if (destinationCell.hasSnake()) {
          nextPath = destinationCell.getSnake();
        } else if (destinationCell.hasLadder()) {
          nextPath = destinationCell.getLadder();
        }

        if (null == nextPath) {
          turnState = 0;
          // The turn passes in the fixed order 0, 1, 2, 3 and wraps from 3 back to 0, and
          // waitingForTap lets the next player tap.
          currentPlayer = (currentPlayer + 1) % 4;
          waitingForTap = true;
        } else {
          lastIndex = nextPath.size() - 1;
          // The piece jumps straight to the last index in the list. The entries in between only
          // shape the drawing.
          piecePositions[currentPlayer] = nextPath.get(lastIndex);
          if (lastIndex <= nextPath.size() - 1) {
            lastIndex++;
          }
          MusicControl.musicManager.playSound(4,1);
          turnState = 0;
          currentPlayer = (currentPlayer + 1) % 4;
          waitingForTap = true;
        }
        return;

      case 4:
        // The piece stays where it is and the turn passes, as when no snake or ladder is met.
        turnState = 0;
        currentPlayer = (currentPlayer + 1) % 4;
        waitingForTap = true;
        return;

      default:
        return;
    }
  }

  /**
   * Fills each cell, outlines it and prints its label a quarter of a cell in, with the vertical
   * centre as the text baseline. The colour alternates by list index. Each row has ten cells and
   * runs the opposite way to the row below it, so cells that touch vertically also differ and the
   * board comes out as a checkerboard. Example: index 9 at column 9 is dark, and index 10 just
   * above it is light.
   */
  private void drawCells(Canvas canvas) {
    for (int i = 0; i < cells.size(); i++) {
      DataCalss cellInfo = cells.get(i);
      float left = cellInfo.getColumn() * cellWidth;
      float top = cellInfo.getRow() * cellHeight;
      float right = left + cellWidth;
      float bottom = top + cellHeight;
      canvas.drawRect(left, top, right, bottom, (i % 2) == 0 ? lightCellPaint
              : darkCellPaint);
      canvas.drawRect(cellWidth * cellInfo.getColumn(), cellHeight
                      * cellInfo.getRow(),
              cellWidth + cellInfo.getColumn() * cellWidth, cellHeight
                      + cellInfo.getRow() * cellHeight, cellBorderPaint);
      canvas.drawText(cellInfo.getNumber().toString(), cellInfo.getColumn()
              * cellWidth + cellWidth / 4, cellInfo.getRow() * cellHeight
              + cellHeight / 2, labelPaint);
    }
  }


  /**
   * Cell size comes from display pixels: height divided by 20 and width divided by 11.45, so the
   * ten board columns take about 87% of the screen width. Example on a 1080 by 1920 display:
   * cellHeight is 96 and cellWidth is about 94.3.
   */
  public void initialize() {
    DisplayMetrics dm = context.getResources().getDisplayMetrics();

    int displayHeight = dm.heightPixels;
    int displayWidth = dm.widthPixels;

    cellHeight = displayHeight / 20f;
    cellWidth = displayWidth / 11.45f;
    float ladderLineStroke = getResources().getDimension(R.dimen.snk_lad_stroke_width);
    int cellNumberFontSize = getResources().getDimensionPixelSize(R.dimen.snk_lad_number_size);
    curvePath = new Path();
    shadowPath = new Path();
    cells = new ArrayList<DataCalss>();
    Integer counter = 1;

    // Rows fill from row 11 up to row 2, alternating left to right and right to left, so the
    // labels snake up the board. Labels 1 to 10 run along row 11 from column 0, labels 11 to 20
    // along row 10 from column 9, and label 100 ends at column 0 of row 2. Rows 0 and 1 stay
    // empty, and rows 12 to 14 hold the dice panel.
    for (int i = 0; i < 10; i++) {
      DataCalss cell = new DataCalss(i, 11, counter);
      cells.add(cell);
      counter++;
    }
    for (int i = 9; i >= 0; i--) {
      DataCalss cell = new DataCalss(i, 10, counter);
      cells.add(cell);
      counter++;
    }
    for (int i = 0; i < 10; i++) {
      DataCalss cell = new DataCalss(i, 9, counter);
      cells.add(cell);
      counter++;
    }
    for (int i = 9; i >= 0; i--) {
      DataCalss cell = new DataCalss(i, 8, counter);
      cells.add(cell);
      counter++;
    }
    for (int i = 0; i < 10; i++) {
      DataCalss cell = new DataCalss(i, 7, counter);
      cells.add(cell);
      counter++;
    }
    for (int i = 9; i >= 0; i--) {
      DataCalss cell = new DataCalss(i, 6, counter);
      cells.add(cell);
      counter++;
    }
    for (int i = 0; i < 10; i++) {
      DataCalss cell = new DataCalss(i, 5, counter);
      cells.add(cell);
      counter++;
    }
    for (int i = 9; i >= 0; i--) {
      DataCalss cell = new DataCalss(i, 4, counter);
      cells.add(cell);
      counter++;
    }
    for (int i = 0; i < 10; i++) {
      DataCalss cell = new DataCalss(i, 3, counter);
      cells.add(cell);
      counter++;
    }
    for (int i = 9; i >= 0; i--) {
      DataCalss cell = new DataCalss(i, 2, counter);
      cells.add(cell);
      counter++;
    }

    // Positions here are zero-based indexes, so cells.get(98) is the cell labelled 99 and
    // cells.get(6) is the one labelled 7.
    DataCalss cell = cells.get(98);
    cell.setSnake(true);
    cell.setTarget(11);
    cell.setSnakeStyle(ContantListData.snakeFromCell98);
    cell = cells.get(41);
    cell.setSnake(true);
    cell.setTarget(20);
    cell.setSnakeStyle(ContantListData.snakeFromCell41);

    cell = cells.get(91);
    cell.setSnake(true);
    cell.setTarget(52);
    cell.setSnakeStyle(ContantListData.snakeFromCell91);
    cell = cells.get(23);
    cell.setSnake(true);
    cell.setTarget(1);
    cell.setSnakeStyle(ContantListData.snakeFromCell23);
    cell = cells.get(70);
    cell.setSnake(true);
    cell.setTarget(48);
    cell.setSnakeStyle(ContantListData.snakeFromCell70);
    cell = cells.get(79);
    cell.setSnake(true);
    cell.setTarget(44);
    cell.setSnakeStyle(ContantListData.snakeFromCell79);
    cell = cells.get(36);
    cell.setSnake(true);
    cell.setTarget(14);
    cell.setSnakeStyle(ContantListData.snakeFromCell36);
    cell = cells.get(22);
    cell.setLadder(true);
    cell.setTarget(76);
    cell.setLadderStyle(ContantArrayList.ladderFromCell22);
    cell = cells.get(66);
    cell.setLadder(true);
    cell.setTarget(94);
    cell.setLadderStyle(ContantArrayList.ladderFromCell66);
    cell = cells.get(32);
    cell.setLadder(true);
    cell.setTarget(53);
    cell.setLadderStyle(ContantArrayList.ladderFromCell32);
    cell = cells.get(6);
    cell.setLadder(true);
    cell.setTarget(27);
    cell.setLadderStyle(ContantArrayList.ladderFromCell6);
    cell = cells.get(51);
    cell.setLadder(true);
    cell.setTarget(87);
    cell.setLadderStyle(ContantArrayList.ladderFromCell51);

    cellBorderPaint = new Paint();
    cellBorderPaint.setStrokeWidth(1f);
    cellBorderPaint.setStyle(Paint.Style.STROKE);
    cellBorderPaint.setColor(Color.BLACK);
    cellBorderPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    yellowPaint = new Paint();
    yellowPaint.setStrokeWidth(6f);
    yellowPaint.setStyle(Paint.Style.FILL);
    yellowPaint.setColor(Color.YELLOW);
    yellowPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    greenPaint = new Paint();
    greenPaint.setStrokeWidth(6f);
    greenPaint.setStyle(Paint.Style.FILL);
    greenPaint.setColor(Color.GREEN);
    greenPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    bluePaint = new Paint();
    bluePaint.setStrokeWidth(6f);
    bluePaint.setStyle(Paint.Style.FILL);
    bluePaint.setColor(Color.BLUE);
    bluePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    redPaint = new Paint();
    redPaint.setStrokeWidth(6f);
    redPaint.setStyle(Paint.Style.FILL);
    redPaint.setColor(Color.RED);
    redPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    pieceFillPaints[0] = yellowPaint;
    pieceFillPaints[1] = greenPaint;
    pieceFillPaints[2] = bluePaint;
    pieceFillPaints[3] = redPaint;

    yellowStrokePaint = new Paint();
    yellowStrokePaint.setStrokeWidth(6f);
    yellowStrokePaint.setStyle(Paint.Style.STROKE);
    yellowStrokePaint.setColor(Color.YELLOW);
    yellowStrokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    greenStrokePaint = new Paint();
    greenStrokePaint.setStrokeWidth(6f);
    greenStrokePaint.setStyle(Paint.Style.STROKE);
    greenStrokePaint.setColor(Color.GREEN);
    greenStrokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    blueStrokePaint = new Paint();
    blueStrokePaint.setStrokeWidth(6f);
    blueStrokePaint.setStyle(Paint.Style.STROKE);
    blueStrokePaint.setColor(Color.BLUE);
    blueStrokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    redStrokePaint = new Paint();
    redStrokePaint.setStrokeWidth(6f);
    redStrokePaint.setStyle(Paint.Style.STROKE);
    redStrokePaint.setColor(Color.RED);
    redStrokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    pieceStrokePaints[0] = yellowStrokePaint;
    pieceStrokePaints[1] = greenStrokePaint;
    pieceStrokePaints[2] = blueStrokePaint;
    pieceStrokePaints[3] = redStrokePaint;

    lightCellPaint = new Paint();
    lightCellPaint.setStyle(Paint.Style.FILL);
    lightCellPaint.setColor(Color.parseColor("#ffffff"));
    lightCellPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    darkCellPaint = new Paint();
    darkCellPaint.setStyle(Paint.Style.FILL);
    darkCellPaint.setColor(Color.parseColor("#0048D8"));
    darkCellPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    blinkHighlightPaint = new Paint();
    blinkHighlightPaint.setStrokeWidth(4f);
    blinkHighlightPaint.setColor(Color.YELLOW);
    blinkHighlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    blinkHighlightPaint.setTextSize(24);
    blinkHighlightPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    redHighlightPaint = new Paint();
    redHighlightPaint.setStrokeWidth(4f);
    redHighlightPaint.setColor(Color.RED);
    redHighlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    redHighlightPaint.setTextSize(24);
    redHighlightPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    labelPaint = new Paint();
    labelPaint.setStrokeWidth(ladderLineStroke);
    labelPaint.setColor(getResources().getColor(R.color.q_8BC34A));
    labelPaint.setStyle(Paint.Style.STROKE);
    labelPaint.setTextSize(cellNumberFontSize);
    labelPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    infoPaint = new Paint();
    infoPaint.setStrokeWidth(3f);
    infoPaint.setColor(Color.BLACK);
    infoPaint.setStyle(Paint.Style.STROKE);
    infoPaint.setTextSize(20);
    infoPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    curveOuterPaint = new Paint();
    curveOuterPaint.setStrokeWidth(12f);
    curveOuterPaint.setColor(getResources().getColor(R.color.q_CDDC39));
    curveOuterPaint.setStyle(Paint.Style.STROKE);
    curveOuterPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    arrowPaint = new Paint();
    arrowPaint.setStrokeWidth(6f);
    arrowPaint.setColor(Color.RED);
    arrowPaint.setStyle(Paint.Style.STROKE);
    arrowPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    curveStrokePaint = new Paint();
    curveStrokePaint.setStrokeWidth(2f);
    curveStrokePaint.setColor(Color.BLACK);
    curveStrokePaint.setStyle(Paint.Style.STROKE);
    curveStrokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    curveInnerPaint = new Paint();
    curveInnerPaint.setStrokeWidth(2f);
    curveInnerPaint.setColor(getResources().getColor(R.color.q_D50000));
    curveInnerPaint.setStyle(Paint.Style.STROKE);
    curveInnerPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    curveBasePaint = new Paint();
    curveBasePaint.setStrokeWidth(8f);
    curveBasePaint.setColor(getResources().getColor(R.color.q_CDDC39));
    curveBasePaint.setStyle(Paint.Style.STROKE);
    curveBasePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    ladderFillPaint = new Paint();
    ladderFillPaint.setStrokeWidth(6f);
    ladderFillPaint.setColor(getResources().getColor(R.color.ladder));
    ladderFillPaint.setStyle(Paint.Style.FILL);
    ladderFillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    ladderRailPaint = new Paint();
    ladderRailPaint.setStrokeWidth(8f);
    ladderRailPaint.setColor(Color.BLACK);
    ladderRailPaint.setStyle(Paint.Style.FILL);
    ladderRailPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    yellowFillPaint = new Paint();
    yellowFillPaint.setStrokeWidth(6f);
    yellowFillPaint.setColor(Color.YELLOW);
    yellowFillPaint.setStyle(Paint.Style.FILL);
    yellowFillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    blackStrokePaint = new Paint();
    blackStrokePaint.setStrokeWidth(6f);
    blackStrokePaint.setColor(Color.BLACK);
    blackStrokePaint.setStyle(Paint.Style.STROKE);
    blackStrokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    highlightPaint = new Paint();
    highlightPaint.setStrokeWidth(4f);
    highlightPaint.setColor(getResources().getColor(R.color.q_CDDC39));
    highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    highlightPaint.setTextSize(24);
    highlightPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    snackBarPaint = new Paint();
    snackBarPaint.setStrokeWidth(4f);
    snackBarPaint.setColor(getResources().getColor(R.color.snackdark));
    snackBarPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    snackBarPaint.setTextSize(24);
    snackBarPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    // All six dice images share one box, 1.4 cells wide and 1.4 cells high, centred on the dice
    // circle at column 5, row 13. With cellWidth 94.3 the left edge is 4.3 × 94.3 ≈ 405 after the
    // int cast.
    int l = (int) (5 * cellWidth - cellWidth * 7 / 10);
    int t = (int) (13 * cellHeight - cellHeight * 7 / 10);
    int r = (int) (5 * cellWidth + cellWidth * 7 / 10);
    int b = (int) (13 * cellHeight + cellHeight * 7 / 10);
    Drawable one = context.getResources().getDrawable(R.drawable.dice1);
    Drawable two = context.getResources().getDrawable(R.drawable.dice2);
    Drawable three = context.getResources().getDrawable(R.drawable.dice3);
    Drawable four = context.getResources().getDrawable(R.drawable.dice4);
    Drawable five = context.getResources().getDrawable(R.drawable.dice5);
    Drawable six = context.getResources().getDrawable(R.drawable.dice6);
    one.setBounds(l, t, r, b);
    two.setBounds(l, t, r, b);
    three.setBounds(l, t, r, b);
    four.setBounds(l, t, r, b);
    five.setBounds(l, t, r, b);
    six.setBounds(l, t, r, b);
    // Keys 1 to 6 match diceValue, which onDraw uses to pick the face to draw.
    diceDrawables.put(1, one);
    diceDrawables.put(2, two);
    diceDrawables.put(3, three);
    diceDrawables.put(4, four);
    diceDrawables.put(5, five);
    diceDrawables.put(6, six);
    // This starts the redraw loop, which keeps running on its own until the view is detached.
    scheduleRedraw();
  }

  /**
   * Paints from back to front: dice panel and player discs, board cells, snakes, ladders over the
   * snakes, pieces, the dice, and last the win banner over everything.
   */
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawRect(0, cellHeight * 12, cellWidth * 10, cellHeight * 14,
            snackBarPaint);
    canvas.drawRect(0, cellHeight * 12, cellWidth * 10, cellHeight * 14,
            cellBorderPaint);
    // The player discs sit at columns 1.5, 3, 7 and 8.5 of row 13, two on each side of the dice at
    // column 5. The current player's disc gets a black ring below.
    canvas.drawCircle((float) (cellWidth * 1.5), cellHeight * 13,
            cellWidth / 2, pieceFillPaints[0]);
    canvas.drawCircle((float) (cellWidth * 3.0), cellHeight * 13,
            cellWidth / 2, pieceFillPaints[1]);
    canvas.drawCircle((float) (cellWidth * 7.0), cellHeight * 13,
            cellWidth / 2, pieceFillPaints[2]);
    canvas.drawCircle((float) (cellWidth * 8.5), cellHeight * 13,
            cellWidth / 2, pieceFillPaints[3]);

    if (currentPlayer == 0) {
      canvas.drawCircle((float) (cellWidth * 1.5), cellHeight * 13,
              cellWidth / 2, blackStrokePaint);
    } else if (currentPlayer == 1) {
      canvas.drawCircle((float) (cellWidth * 3.0), cellHeight * 13,
              cellWidth / 2, blackStrokePaint);
    } else if (currentPlayer == 2) {
      canvas.drawCircle((float) (cellWidth * 7.0), cellHeight * 13,
              cellWidth / 2, blackStrokePaint);
    } else if (currentPlayer == 3) {
      canvas.drawCircle((float) (cellWidth * 8.5), cellHeight * 13,
              cellWidth / 2, blackStrokePaint);
    }

    drawCells(canvas);
    drawSnakes(canvas);
    drawLadderRails(canvas);

    // Each piece is nudged 5 pixels in its own direction (left, right, up-left, down-right) so
    // that pieces sharing a cell all stay visible.
    for (int i = 0; i < playerCount; i++) {
      if (i == 0) {
        DataCalss position = cells.get(piecePositions[i]);
        canvas.drawCircle(cellWidth / 2 + position.getColumn()
                        * cellWidth - 5, cellHeight / 2 + position.getRow()
                        * cellHeight, cellWidth / 4, pieceFillPaints[i]);
        canvas.drawCircle(cellWidth / 2 + position.getColumn()
                        * cellWidth - 5, cellHeight / 2 + position.getRow()
                        * cellHeight, cellWidth / 4,
                cellBorderPaint);
      }
      if (i == 1) {
        DataCalss position = cells.get(piecePositions[i]);
        canvas.drawCircle(cellWidth / 2 + position.getColumn()
                        * cellWidth + 5, cellHeight / 2 + position.getRow()
                        * cellHeight, cellWidth / 4, pieceFillPaints[i]);
        canvas.drawCircle(cellWidth / 2 + position.getColumn()
                        * cellWidth + 5, cellHeight / 2 + position.getRow()
                        * cellHeight, cellWidth / 4,
                cellBorderPaint);
      }
      if (i == 2) {
        DataCalss position = cells.get(piecePositions[i]);
        canvas.drawCircle(cellWidth / 2 + position.getColumn()
                        * cellWidth - 5, cellHeight / 2 + position.getRow()
                        * cellHeight - 5, cellWidth / 4, pieceFillPaints[i]);
        canvas.drawCircle(cellWidth / 2 + position.getColumn()
                        * cellWidth - 5, cellHeight / 2 + position.getRow()
                        * cellHeight - 5, cellWidth / 4,
                cellBorderPaint);
      }
      if (i == 3) {
        DataCalss position = cells.get(piecePositions[i]);
        canvas.drawCircle(cellWidth / 2 + position.getColumn()
                        * cellWidth + 5, cellHeight / 2 + position.getRow()
                        * cellHeight + 5, cellWidth / 4, pieceFillPaints[i]);
        canvas.drawCircle(cellWidth / 2 + position.getColumn()
                        * cellWidth + 5, cellHeight / 2 + position.getRow()
                        * cellHeight + 5, cellWidth / 4,
                cellBorderPaint);
      }

    }



    float centerX = 5 * cellWidth;
    float centerY = 13 * cellHeight;


    // While idle, each repaint flips blinkPhase and swaps the circle colour. With idleDelay at 100
    // the dice blinks on a cycle of about 200 ms.
    if (waitingForTap) {
      if (blinkPhase == 0) {
        blinkPhase = 1;
        canvas.drawCircle(centerX, centerY, cellWidth, highlightPaint);
      } else {
        blinkPhase = 0;
        canvas.drawCircle(centerX, centerY, cellWidth,
                blinkHighlightPaint);
      }
      canvas.drawCircle(centerX, centerY, cellWidth, cellBorderPaint);
      diceDrawables.get(diceValue).draw(canvas);
    } else {
      // During a turn, the cell at currentPosition + diceValue is outlined in the current player's
      // colour. In state 1 the outline moves with every flip, and a roll past index 99 shows no
      // outline.
      canvas.drawCircle(centerX, centerY, cellWidth, highlightPaint);
      canvas.drawCircle(centerX, centerY, cellWidth, cellBorderPaint);
      diceDrawables.get(diceValue).draw(canvas);
      if (currentPosition + diceValue <= 99) {
        DataCalss player1New = cells.get(currentPosition + diceValue);
        canvas.drawRect(cellWidth * player1New.getColumn(), cellHeight
                        * player1New.getRow(),
                cellWidth + player1New.getColumn() * cellWidth, cellHeight
                        + player1New.getRow() * cellHeight, pieceStrokePaints[currentPlayer]);
      }
    }
    // The banner stays until the next touch, which resets the pieces in onTouchEvent.
    if (gameOver) {
      canvas.drawRect(cellWidth * 3, cellHeight * 4, cellWidth * 7,
              cellHeight * 6, yellowFillPaint);
      canvas.drawRect(cellWidth * 3, cellHeight * 4, cellWidth * 7,
              cellHeight * 6, blackStrokePaint);
      canvas.drawText("Player " + playerNames[winnerIndex] + " wins!!",
              cellWidth * 4 - cellWidth / 4, cellHeight * 5, labelPaint);
      canvas.drawText("Click to restart.", cellWidth * 4, cellHeight * 5
              + cellHeight / 2, labelPaint);
    }
  }

  /**
   * Returning false while a turn runs drops the whole gesture. Returning true otherwise claims
   * ACTION_DOWN, which Android requires before it delivers the ACTION_UP that starts a turn.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    float touchX = event.getX();
    float touchY = event.getY();
    float centerX = 5 * cellWidth;
    float centerY = 13 * cellHeight;
    if (!waitingForTap)
      return false;
    // Any touch while the game is over, anywhere on the view, puts every piece back on index 0 and
    // hides the banner.
    if (gameOver) {
      gameOver = false;
      currentPosition = 0;
      waitingForTap = true;
      winnerIndex = 0;
      for (int i = 0; i < playerCount; i++) {
        piecePositions[i] = 0;
      }
    }
    float deltaX = touchX - centerX;
    float deltaY = touchY - centerY;
    float distanceSquared = deltaX * deltaX + deltaY * deltaY;
    // The hit test is the drawn dice circle, of radius cellWidth round the dice centre.
    if (distanceSquared < cellWidth * cellWidth) {
      // Only the release starts a turn. waitingForTap goes false before advanceTurn runs, so
      // further touches are ignored until the turn ends.
      if (event.getAction() == MotionEvent.ACTION_UP) {
        synchronized (waitingForTap) {
          waitingForTap = false;
        }
        advanceTurn();
      }
    }
    return true;
  }


  /** The redraw loop ends with the view: a detached view is no longer drawn. */
  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    redrawHandler.removeMessages(0);
  }

  /**
   * This loop keeps reposting itself to repaint the view every idleDelay until the view is
   * detached. removeMessages(0) keeps at most one redraw pending even when it is restarted.
   */
  class RedrawHandler extends Handler {
    final MultiPlayerView owner;
    RedrawHandler(MultiPlayerView owner) {
      this.owner = owner;
    }
    public void postRedraw(long delay) {
      removeMessages(0);
      Message msg = obtainMessage(0);
      sendMessageDelayed(msg, delay);
    }
    @Override
    public void handleMessage(Message msg) {
      owner.invalidate();
      owner.scheduleRedraw();
    }
  }


  /**
   * Carries one delayed tick of advanceTurn. postTurn drops any pending tick first, so at most one
   * is queued, and the chain goes on only while advanceTurn posts again.
   */
  class TurnHandler extends Handler {
    final MultiPlayerView owner;

    TurnHandler(MultiPlayerView owner) {
      this.owner = owner;
    }
    public void postTurn(long delay) {
      removeMessages(0);
      Message msg = obtainMessage(0);
      sendMessageDelayed(msg, delay);
    }
    @Override
    public void handleMessage(Message msg) {
      owner.advanceTurn();
    }
  }
}
