/*
 * Draws a ten-by-ten snakes-and-ladders board with one token, a dice button and a win banner, and
 * plays a single-player turn as a chain of delayed Handler messages. A release on the dice starts
 * rollDice, which reschedules itself to flick through several faces. It then hands off to
 * advancePosition, which moves the token one cell per message, and startPathForCell and followPath
 * carry the token along a snake or ladder path. The idle flag is shared by all of these: touches
 * are refused while it is false, and the step that ends a turn sets it back to true. A separate
 * redraw loop invalidates the view every redrawDelay ms, so onDraw keeps showing the fields the
 * chain changes, such as position, diceValue and paintToggle.
 */
package game.ludo.ludogame.newludo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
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

/**
 * All game state lives in fields of the view, and every step of a turn runs on the thread whose
 * Looper the five handlers picked up when the field initializers ran, which is the thread that
 * constructs the view.
 */
public class SolitaireView extends View {
	private Context context;
	/**
	 * Holds the 100 cells in play order, where the index is the cell number minus one; position,
	 * previousPosition and every snake or ladder path entry are indices into this list.
	 */
	public ArrayList<BoardCell> boardCells;
	/**
	 * Each handler drives one stage of a turn, and its scheduleAfter drops any pending message
	 * before queuing a new one, so each stage has at most one step waiting.
	 */
	private MoveHandler moveHandler = new MoveHandler(this);
	private RedrawHandler redrawHandler = new RedrawHandler(this);
	private StepHandler stepHandler = new StepHandler(this);
	private PathHandler pathHandler = new PathHandler(this);
	private DiceHandler diceHandler = new DiceHandler(this);
	/**
	 * Created once in initBoard and reused on every frame; onDraw changes only snakeBorderPaint's
	 * stroke width, and it sets the width back after use.
	 */
	Paint evenCellPaint, oddCellPaint, gridLinePaint, labelPaint, snakeBorderPaint, snakeBodyPaint, snakeRedPaint, snakeGreenPaint, ladderFillPaint, ladderOutlinePaint, winBannerPaint, winBorderPaint, highlightPaint, footerPaint, turnIndicatorPaint, nextCellPaint, arrowPaint; // Layout details Paint objects
	/**
	 * In milliseconds: turnDelay is the pause between the final dice face and the first step,
	 * stepDelay is the pause between steps and before a path's end, diceDelay separates dice
	 * faces, and redrawDelay is the frame interval.
	 */
	long turnDelay = 1200, redrawDelay = 100, diceDelay = 300, stepDelay = 400; // Delay between specific events
	/**
	 * Derived from the screen size in initBoard; every coordinate in onDraw and onTouchEvent is a
	 * multiple of these, with x scaled by cellWidth and y by cellHeight.
	 */
	float cellHeight, cellWidth; // Board details
	/**
	 * idle is false from the dice release until the turn ends; gameWon is set when the token
	 * reaches the last cell and is cleared by the next touch.
	 */
	Boolean gameWon, idle;//Keeps track of user input and game state
	/**
	 * previousPosition is the token index when the roll started, and it stays fixed during the
	 * move so that the target previousPosition + diceValue can be checked and outlined.
	 */
	Integer position, previousPosition, diceValue, stepIndex, rollsLimit, rollCount, pathIndex; // To retain intermediate information between steps in an animation step
	Path snakePath, snakeOutlinePath; // Snake Path objects
	/**
	 * Set by startPathForCell from the cell the token reaches; followPath reads only its first and
	 * last entries through pathIndex.
	 */
	ArrayList<Integer> pendingPath; // The stored pending path
	/**
	 * Keys 1 to 6 map to the face drawables built in initBoard; onDraw looks up diceValue here, so
	 * diceValue must stay within that range.
	 */
	HashMap<Integer, Drawable> diceFaces; // Face hash map : integer->Drawable
	/**
	 * Holds 0 or 1 and is flipped by every onDraw call while idle, choosing the flicker colour of
	 * the dice circle and of the snake stripe.
	 */
	int paintToggle;

	/**
	 * Each constructor sets the same starting state, and context and diceFaces must be assigned
	 * before initBoard, which reads the first and fills the second.
	 */
	public SolitaireView(Context c) {
		super(c);
		idle = true;//begin in idle state
		paintToggle = 0;//used for handling change in paint while blinking
		previousPosition = 0;
		position = 0;//Start at the first cell
		diceFaces = new HashMap<Integer, Drawable>();
		diceValue = 1;//Keeps track of dice value
		gameWon = false;//game won or not
		stepIndex = rollsLimit = rollCount = pathIndex = 0;//animation counters
		this.context = c;//context

		// Initialise the appearance of the View
		initBoard();
	}

	/**
	 * Used when the view is inflated from a layout; its field setup must stay identical to the
	 * other two constructors.
	 */
	public SolitaireView(Context c, AttributeSet attrs) {
		super(c, attrs);
		idle = true;
		paintToggle = 0;
		previousPosition = 0;
		position = 0;
		diceFaces = new HashMap<Integer, Drawable>();
		diceValue = 1;
		gameWon = false;
		stepIndex = rollsLimit = rollCount = pathIndex = 0;
		this.context = c;

		// Initialise the appearance of the View
		initBoard();
	}

	/**
	 * Same setup as the other constructors, with a default style passed on to View.
	 */
	public SolitaireView(Context c, AttributeSet attrs, int defStyle) {
		super(c, attrs, defStyle);
		idle = true;
		paintToggle = 0;
		previousPosition = 0;
		position = 0;
		diceFaces = new HashMap<Integer, Drawable>();
		diceValue = 1;
		gameWon = false;
		stepIndex = rollsLimit = rollCount = pathIndex = 0;
		this.context = c;

		// Initialise the appearance of the View
		initBoard();
	}

	/**
	 * Queues one redraw tick; RedrawHandler calls this again after each invalidate, so the single
	 * call in initBoard keeps the loop running until onDetachedFromWindow clears it.
	 */
	private void scheduleRedraw() {
		redrawHandler.scheduleAfter(redrawDelay);
	}

	/**
	 * The redraw loop ends with the view: a detached view is no longer drawn.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Code 0 is the only message code the redraw handler sends, so this clears the pending
		// tick.
		redrawHandler.removeMessages(0);
	}
	/**
	 * rollsLimit falls between 5 and 9, and rollDice runs once more than rollsLimit, so 6 to 10
	 * faces are shown; with 5, the final face appears after 5 × 300 = 1500 ms.
	 */
	private void beginRoll() {
		rollCount = 0;
		rollsLimit = (new Random()).nextInt(5) + 5;
		rollDice();
	}
	/**
	 * Runs after the last step of a move; a snake on the reached cell takes precedence over a
	 * ladder, and a cell with neither ends the turn at once by setting idle.
	 */
	private void startPathForCell() {
		if (GameActivity.running) {
			BoardCell b = boardCells.get(position);
			pendingPath = null;
			// The final cell, number 100 at index 99, is skipped here entirely, and
			// advancePosition ends the game on it instead.
			if (b.getNumber() != 100) {
				if (b.hasSnake()) {
					pendingPath = b.getSnakePath();
				} else if (b.hasLadder()) {
					pendingPath = b.getLadderPath();
				}

				if (pendingPath != null) {
					// Animate ladder/snake and then return control to user.
					pathIndex = 0;
					// followPath places the token on the path's first entry at once and schedules
					// the jump to its last entry.
					followPath();
				} else {
					synchronized (idle) {
						idle = true;
					}
				}//idle handling if there is no ladder or snake at a position
			}
		}
	}

	/**
	 * Sizes come from the screen's display metrics rather than the view's measured size; the
	 * method builds the cells, paths, paints and dice faces, then starts the redraw loop.
	 */
	public void initBoard() {
		DisplayMetrics m = context.getResources().getDisplayMetrics();
		float width = m.widthPixels;
		float height = m.heightPixels;
		// Ten board rows plus the footer fit within 20 rows of the screen height, and ten columns
		// take 10 / 11.45 of its width; on a 1080 × 1920 screen, cellWidth ≈ 94.3 and cellHeight =
		// 96.
		cellHeight = height / 20;

		cellWidth = width / 11.45f;
		float strokeWidth = getResources().getDimension(R.dimen.snk_lad_stroke_width);
		int textSize = getResources().getDimensionPixelSize(R.dimen.snk_lad_number_size);
		snakePath = new Path();
		snakeOutlinePath = new Path();
		boardCells = new ArrayList<BoardCell>();
		Integer boardNumber = 1;

		// Each loop adds ten cells; the first argument runs 0 to 9 or 9 to 0 in turn and the
		// second steps from 11 down to 2, so the numbering snakes back and forth, and indices 9
		// and 10 share first argument 9.
		for (int i = 0; i < 10; i++) {
			boardCells.add(new BoardCell(i, 11, boardNumber));
			boardNumber++;
		}
		for (int i = 9; i >= 0; i--) {
			boardCells.add(new BoardCell(i, 10, boardNumber));
			boardNumber++;
		}
		for (int i = 0; i < 10; i++) {
			boardCells.add(new BoardCell(i, 9, boardNumber));
			boardNumber++;
		}
		for (int i = 9; i >= 0; i--) {
			boardCells.add(new BoardCell(i, 8, boardNumber));
			boardNumber++;
		}
		for (int i = 0; i < 10; i++) {
			boardCells.add(new BoardCell(i, 7, boardNumber));
			boardNumber++;
		}
		for (int i = 9; i >= 0; i--) {
			boardCells.add(new BoardCell(i, 6, boardNumber));
			boardNumber++;
		}
		for (int i = 0; i < 10; i++) {
			boardCells.add(new BoardCell(i, 5, boardNumber));
			boardNumber++;
		}
		for (int i = 9; i >= 0; i--) {
			boardCells.add(new BoardCell(i, 4, boardNumber));
			boardNumber++;
		}
		for (int i = 0; i < 10; i++) {
			boardCells.add(new BoardCell(i, 3, boardNumber));
			boardNumber++;
		}
		for (int i = 9; i >= 0; i--) {
			boardCells.add(new BoardCell(i, 2, boardNumber));
			boardNumber++;
		}
		// Indices are zero-based, so get(98) is the cell numbered 99; each snake cell gets a flag,
		// a destination and the index path that onDraw draws and followPath walks.
		BoardCell bh = boardCells.get(98);
		bh.setSnake(true);
		bh.setDestination(11);
		bh.setSnakePath(LadderPreset.CELL_98);
		BoardCell bh1 = boardCells.get(41);
		bh1.setSnake(true);
		bh1.setDestination(20);
		bh1.setSnakePath(LadderPreset.CELL_41);
		BoardCell bh2 = boardCells.get(91);
		bh2.setSnake(true);
		bh2.setDestination(52);
		bh2.setSnakePath(LadderPreset.CELL_91);
		BoardCell bh3 = boardCells.get(23);
		bh3.setSnake(true);
		bh3.setDestination(1);
		bh3.setSnakePath(LadderPreset.CELL_23);
		BoardCell bh4 = boardCells.get(70);
		bh4.setSnake(true);
		bh4.setDestination(48);
		bh4.setSnakePath(LadderPreset.CELL_70);
		BoardCell bh5 = boardCells.get(79);
		bh5.setSnake(true);
		bh5.setDestination(44);
		bh5.setSnakePath(LadderPreset.CELL_79);
		BoardCell bh6 = boardCells.get(36);
		bh6.setSnake(true);
		bh6.setDestination(14);
		bh6.setSnakePath(LadderPreset.CELL_36);



		// Ladders are set up the same way, with paths from LadderStyle; onDraw uses only the first
		// and last path entries for the rails and the entry count for the rungs.
		BoardCell bb = boardCells.get(22);
		bb.setLadder(true);
		bb.setDestination(76);
		bb.setLadderPath(LadderStyle.CELL_22);
		BoardCell bb1 = boardCells.get(66);
		bb1.setLadder(true);
		bb1.setDestination(94);
		bb1.setLadderPath(LadderStyle.CELL_66);
		BoardCell bb2 = boardCells.get(32);
		bb2.setLadder(true);
		bb2.setDestination(53);
		bb2.setLadderPath(LadderStyle.CELL_32);
		BoardCell bb3 = boardCells.get(6);
		bb3.setLadder(true);
		bb3.setDestination(27);
		bb3.setLadderPath(LadderStyle.CELL_6);
		BoardCell bb5 = boardCells.get(51);
		bb5.setLadder(true);
		bb5.setDestination(87);
		bb5.setLadderPath(LadderStyle.CELL_51);

		// Reused for every cell border, the footer, and the token and dice circle outlines.
		gridLinePaint = new Paint();
		gridLinePaint.setStrokeWidth(2);
		gridLinePaint.setStyle(Style.STROKE);
		gridLinePaint.setColor(Color.BLACK);
		gridLinePaint.setFlags(Paint.ANTI_ALIAS_FLAG); // anti-alias the paint

		// Outlines the cell the current roll will land on while a turn is running.
		nextCellPaint = new Paint();
		nextCellPaint.setStrokeWidth(6);
		nextCellPaint.setStyle(Style.STROKE);
		nextCellPaint.setColor(Color.YELLOW);
		nextCellPaint.setFlags(Paint.ANTI_ALIAS_FLAG); // anti-alias the paint


		// Cells at even indices are white and the rest use oddCellPaint; because rows reverse
		// direction, adjacent cells always differ, which gives a checker pattern.
		evenCellPaint = new Paint();
		evenCellPaint.setStyle(Style.FILL);
		evenCellPaint.setColor(Color.parseColor("#ffffff"));
		evenCellPaint.setFlags(Paint.ANTI_ALIAS_FLAG); // anti-alias the paint

		oddCellPaint = new Paint();
		oddCellPaint.setStyle(Style.FILL);
		oddCellPaint.setColor(Color.parseColor("#0048D8")); // odd
		oddCellPaint.setFlags(Paint.ANTI_ALIAS_FLAG); // anti-alias the paint

		// Fills the token and is the second flicker colour of the dice circle.
		highlightPaint = new Paint();
		highlightPaint.setStrokeWidth(4);
		highlightPaint.setColor(Color.YELLOW);
		highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		highlightPaint.setTextSize(24);
		highlightPaint.setFlags(Paint.ANTI_ALIAS_FLAG); // anti-alias the paint

		// Its STROKE style means the cell numbers and win text are drawn as outlined glyphs using
		// the dimen stroke width.
		labelPaint = new Paint();
		labelPaint.setStrokeWidth(strokeWidth);
		labelPaint.setColor(getResources().getColor(R.color.q_8BC34A));
		labelPaint.setStyle(Style.STROKE);
		labelPaint.setTextSize(textSize);
		labelPaint.setFlags(Paint.ANTI_ALIAS_FLAG); // anti-alias the paint

		snakeBodyPaint = new Paint();
		snakeBodyPaint.setStrokeWidth(12);
		snakeBodyPaint.setColor(getResources().getColor(R.color.q_CDDC39));
		snakeBodyPaint.setStyle(Style.STROKE);
		snakeBodyPaint.setFlags(Paint.ANTI_ALIAS_FLAG); // anti-alias the paint

		arrowPaint = new Paint();
		arrowPaint.setStrokeWidth(6);
		arrowPaint.setColor(Color.RED);
		arrowPaint.setStyle(Style.STROKE);
		arrowPaint.setFlags(Paint.ANTI_ALIAS_FLAG); // anti-alias the paint
		

		// onDraw switches its width to 15 and back to 2, so any other use must set its own width.
		snakeBorderPaint = new Paint();
		snakeBorderPaint.setStrokeWidth(2);
		snakeBorderPaint.setColor(Color.BLACK);
		snakeBorderPaint.setStyle(Style.STROKE);
		snakeBorderPaint.setFlags(Paint.ANTI_ALIAS_FLAG); // anti-alias the paint

		snakeRedPaint = new Paint();
		snakeRedPaint.setStrokeWidth(8);
		snakeRedPaint.setColor(getResources().getColor(R.color.q_D50000));
		snakeRedPaint.setStyle(Style.STROKE);
		snakeRedPaint.setTextSize(24);
		snakeRedPaint.setFlags(Paint.ANTI_ALIAS_FLAG); // anti-alias the paint

		snakeGreenPaint = new Paint();
		snakeGreenPaint.setStrokeWidth(8);
		snakeGreenPaint.setColor(getResources().getColor(R.color.q_CDDC39));
		snakeGreenPaint.setStyle(Style.STROKE);
		snakeGreenPaint.setFlags(Paint.ANTI_ALIAS_FLAG); // anti-alias the paint

		// Both ladder paints use FILL style, but drawLine strokes with the paint's width anyway,
		// so the wider black ladderOutlinePaint drawn first leaves an edge around the fill colour.
		ladderFillPaint = new Paint();
		ladderFillPaint.setStrokeWidth(6);
		ladderFillPaint.setColor(getResources().getColor(R.color.ladder));
		ladderFillPaint.setStyle(Style.FILL);
		ladderFillPaint.setFlags(Paint.ANTI_ALIAS_FLAG); // anti-alias the paint

		ladderOutlinePaint = new Paint();
		ladderOutlinePaint.setStrokeWidth(8);
		ladderOutlinePaint.setColor(Color.BLACK);
		ladderOutlinePaint.setStyle(Style.FILL);
		ladderOutlinePaint.setFlags(Paint.ANTI_ALIAS_FLAG); // anti-alias the paint

		winBannerPaint = new Paint();
		winBannerPaint.setStrokeWidth(6);
		winBannerPaint.setColor(Color.YELLOW);
		winBannerPaint.setStyle(Style.FILL);
		winBannerPaint.setFlags(Paint.ANTI_ALIAS_FLAG); // anti-alias the paint

		winBorderPaint = new Paint();
		winBorderPaint.setStrokeWidth(6);
		winBorderPaint.setColor(Color.BLACK);
		winBorderPaint.setStyle(Style.STROKE);
		winBorderPaint.setFlags(Paint.ANTI_ALIAS_FLAG); // anti-alias the paint

		// The steady colour of the dice circle during a turn, and one of its two flicker colours
		// when idle.
		turnIndicatorPaint = new Paint();
		turnIndicatorPaint.setStrokeWidth(4);
		turnIndicatorPaint.setColor(getResources().getColor(R.color.q_CDDC39));
		turnIndicatorPaint.setStyle(Style.FILL_AND_STROKE);
		turnIndicatorPaint.setTextSize(24);
		turnIndicatorPaint.setFlags(Paint.ANTI_ALIAS_FLAG); // anti-alias the paint

		// Background of the strip from row 12 to row 14 below the board, which holds the dice
		// button.
		footerPaint = new Paint();
		footerPaint.setStrokeWidth(4);
		footerPaint.setColor(getResources().getColor(R.color.snackdark));
		footerPaint.setStyle(Style.FILL_AND_STROKE);
		footerPaint.setTextSize(24);
		footerPaint.setFlags(Paint.ANTI_ALIAS_FLAG); // anti-alias the paint

		// Dice faces span 0.7 cell on each side of the dice centre (5 cellWidth, 13 cellHeight),
		// inside the circle of radius cellWidth; with cellWidth ≈ 94.3, the left edge is (int)
		// (471.6 - 66.0) = 405.
		int diceLeftX = (int) (5 * cellWidth - 7 * cellWidth / 10);
		int diceLeftY = (int) (13 * cellHeight - 7 * cellHeight / 10);
		int diceRightX = (int) (5 * cellWidth + 7 * cellWidth / 10);
		int diceRightY = (int) (13 * cellHeight + 7 * cellHeight / 10);

		// All dice faces share the same bounds; the face drawn is picked by the current dice value
		Drawable dice1 = context.getResources().getDrawable(R.drawable.dice1);
		Drawable dice2 = context.getResources().getDrawable(R.drawable.dice2);
		Drawable dice3 = context.getResources().getDrawable(R.drawable.dice3);
		Drawable dice4 = context.getResources().getDrawable(R.drawable.dice4);
		Drawable dice5 = context.getResources().getDrawable(R.drawable.dice5);
		Drawable dice6 = context.getResources().getDrawable(R.drawable.dice6);

		dice1.setBounds(diceLeftX, diceLeftY, diceRightX, diceRightY);
		dice2.setBounds(diceLeftX, diceLeftY, diceRightX, diceRightY);
		dice3.setBounds(diceLeftX, diceLeftY, diceRightX, diceRightY);
		dice4.setBounds(diceLeftX, diceLeftY, diceRightX, diceRightY);
		dice5.setBounds(diceLeftX, diceLeftY, diceRightX, diceRightY);
		dice6.setBounds(diceLeftX, diceLeftY, diceRightX, diceRightY);

		diceFaces.put(1, dice1);
		diceFaces.put(2, dice2);
		diceFaces.put(3, dice3);
		diceFaces.put(4, dice4);
		diceFaces.put(5, dice5);
		diceFaces.put(6, dice6);

		// Starts the self-renewing redraw loop, which invalidates the view every redrawDelay ms
		// until the view is detached.
		scheduleRedraw();
	}

	/**
	 * Moves the token one cell per call and is re-entered through stepHandler until diceValue
	 * steps are taken; with diceValue 3, the first two calls raise stepIndex to 1 and 2, and the
	 * third ends the move.
	 */
	public void advancePosition() {
		// Each step method checks GameActivity.running first, and when it is false the call does
		// nothing and schedules nothing, so the chain stops there.
		if (GameActivity.running) {
			if (previousPosition + diceValue > 99) {//a roll that would pass the last cell is not moved
				synchronized (idle) {
					idle = true;
				}//release idle
			} else {
				position++;
				if (stepIndex < diceValue-1) {
					stepIndex++;
					AdsInitializer.gameSounds.play(3, 1);
					stepHandler.scheduleAfter(stepDelay);
				}//if not all steps of the roll are taken yet, step further after a delay
				else {
					AdsInitializer.gameSounds.play(3, 1);
					startPathForCell();
				}//all steps taken: check for a snake or ladder on the reached cell
				// A roll may land exactly on index 99 but never pass it; startPathForCell does
				// nothing there, so it is this branch that releases idle and raises the win
				// banner.
				if (position >= 99) {
					gameWon = true;
					idle = true;
				}
			}
		}
	}

	/**
	 * A snake or ladder is shown in two frames: this call places the token on the first entry and
	 * moves pathIndex straight to the last, and the call stepDelay later places it there and ends
	 * the turn; a one-entry path ends at once.
	 */
	public void followPath() {
		if (GameActivity.running) {
			position = pendingPath.get(pathIndex);
			if (pathIndex < pendingPath.size() - 1) {
				pathIndex = pendingPath.size()-1;
				pathHandler.scheduleAfter(stepDelay);
			} else {
				AdsInitializer.gameSounds.play(4, 1);
				synchronized (idle) {
					idle = true;
				}
			}
		}
	}

	/**
	 * Shows one dice face per call, and previousPosition is refreshed each time to the unchanged
	 * token index, so it holds the start of the turn.
	 */
	public void rollDice() {
		if (GameActivity.running) {
			Random ran = new Random();
			Integer roll = ran.nextInt(6) + 1;
			// Consecutive faces always differ, so every tick visibly changes, and the face after a
			// given one is drawn evenly from the other five.
			while (roll == diceValue) {
				roll = ran.nextInt(6) + 1;
			}//roll a different value than before
			diceValue = roll;
			previousPosition = position;
			// With rollsLimit 5, the calls at rollCount 0 to 4 reschedule, and the sixth call
			// finds rollCount 5 and starts the move, so its face is the roll that counts.
			if (rollCount < rollsLimit) {
				rollCount++;
				AdsInitializer.gameSounds.play(1, 1);
				diceHandler.scheduleAfter(diceDelay);
			}//increment rollCount and call dice rolling delayed upto rollsLimit while rollCount is below it
			else {
				AdsInitializer.gameSounds.play(2, 1);
				stepIndex = 0;
				moveHandler.scheduleAfter(turnDelay);
			}//stepIndex counts the steps already taken in advancePosition
		}
	}

	/**
	 * Paints back to front: footer, cells, snakes, ladders, token, dice area, then the win banner
	 * on top; it leaves game state alone apart from paintToggle and a temporary stroke width.
	 */
	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);


		// Draw footer
		canvas.drawRect(0, 12*cellHeight, 10*cellWidth, 14*cellHeight, footerPaint);
		canvas.drawRect(0, 12*cellHeight, 10*cellWidth, 14*cellHeight, gridLinePaint);

		// Each cell gets a fill, a border and its number drawn a quarter width in and half a
		// height down.
		for (Integer i = 0; i < boardCells.size(); i++) {//draws the cells, their grid lines and numbers
			BoardCell b = boardCells.get(i);
			float L = b.getColumn() * cellWidth;
			float T = b.getRow() * cellHeight;
			float R = b.getColumn() * cellWidth + cellWidth;
			float B = b.getRow() * cellHeight + cellHeight;

			canvas.drawRect(L, T, R, B, i % 2 == 0 ? evenCellPaint : oddCellPaint);
			float left = b.getColumn() * cellWidth;//left bound for the square
			float top = b.getRow() * cellHeight;//top bound for the square
			float right = b.getColumn() * cellWidth + cellWidth;//right bound for the square
			float bottom = b.getRow() * cellHeight + cellHeight;//bottom bound for the sqaure
			canvas.drawRect(left, top, right, bottom, gridLinePaint);
			canvas.drawText(b.getNumber().toString(), b.getColumn() * cellWidth + cellWidth / 4, b.getRow() * cellHeight + cellHeight / 2, labelPaint);//draw the cell number
		}
		
		

		// Draw snakes
		for (BoardCell b : boardCells) {
			// Snake paths are read as consecutive triples of cell indices, each triple forming one
			// curve through points three quarters into each cell; for a 7-entry path, the triples
			// are 0–2 and 3–5, and entry 6 is not drawn.
			ArrayList<Integer> snakes = b.getSnakePath();
			if (snakes != null) {//this cell has a snake
				snakePath.reset();
				snakeOutlinePath.reset();
				for (int i = 0; i < snakes.size()-2; i = i + 3) {
					BoardCell b1 = boardCells.get(snakes.get(i));
					BoardCell b2 = boardCells.get(snakes.get(i + 1));
					BoardCell b3 = boardCells.get(snakes.get(i + 2));
					float x1 = b1.getColumn() * cellWidth
							+ cellWidth * 3 / 4;
					float y1 = b1.getRow() * cellHeight
							+ cellHeight * 3 / 4;
					float x2 = b2.getColumn() * cellWidth
							+ cellWidth * 3 / 4;
					float y2 = b2.getRow() * cellHeight
							+ cellHeight * 3 / 4;
					float x3 = b3.getColumn() * cellWidth
							+ cellWidth * 3 / 4;
					float y3 = b3.getRow() * cellHeight
							+ cellHeight * 3 / 4;
					// The first triple starts both paths at its first point and marks that point
					// with a radius-8 circle and a red stroke coming from a quarter cell up and to
					// the left.
					if (i == 0) {
						snakePath.moveTo(x1, y1);
						snakeOutlinePath.moveTo(x1, y1);
						snakePath.addCircle(x1, y1, 8, Path.Direction.CW);
						canvas.drawLine(x1-(cellWidth*1/4), y1-(cellHeight*1/4), x1, y1, arrowPaint);
					}
					// cubicTo continues from the path's current point, so the first two points act
					// as control points and only x3, y3 is passed through.
					snakePath.cubicTo(x1, y1, x2, y2, x3, y3);
					snakeOutlinePath.cubicTo(x1, y1, x2, y2, x3, y3);
					// True only when the path length is a multiple of 3, and then only on the last
					// triple.
					if (i == snakes.size() - 3) {
						snakePath.addCircle(x3, y3, 1, Path.Direction.CW);
					}
				}
				// Stacks a 15-wide black border, a 12-wide body and an 8-wide stripe whose colour
				// follows paintToggle, then a 2-wide outline of the curves alone, without the
				// circles.
				snakeBorderPaint.setStrokeWidth(15);
				canvas.drawPath(snakePath, snakeBorderPaint);
				canvas.drawPath(snakePath, snakeBodyPaint);
				if (paintToggle == 0) {
					canvas.drawPath(snakePath, snakeRedPaint);
				} else {
					canvas.drawPath(snakePath, snakeGreenPaint);
				}
				snakeBorderPaint.setStrokeWidth(2);
				canvas.drawPath(snakeOutlinePath, snakeBorderPaint);
			}
		}

		// Draw ladders
		for (BoardCell b : boardCells) {
			// Each ladder is drawn twice, first with the black paint and then with the fill paint,
			// with rails from its first to its last entry at a quarter and three quarters of the
			// cell width.
			ArrayList<Integer> ladders = b.getLadderPath();
			if (ladders != null) {
				for (int i = 0; i < 2; i++) {
					Paint paintObject = null;
					if (i == 0) {
						paintObject = ladderOutlinePaint;
					}
					else if (i == 1) {
						paintObject = ladderFillPaint;
					}

					BoardCell b1 = boardCells.get(ladders.get(0));
					BoardCell b2 = boardCells.get(ladders.get(ladders.size() - 1));
					float x1 = b1.getColumn() * cellWidth
							+ cellWidth * 3 / 4;
					float y1 = b1.getRow() * cellHeight
							+ cellHeight / 2;
					float x2 = b2.getColumn() * cellWidth
							+ cellWidth * 3 / 4;
					float y2 = b2.getRow() * cellHeight
							+ cellHeight / 2;
					canvas.drawLine(x1, y1, x2, y2, paintObject);
					x1 = b1.getColumn() * cellWidth + cellWidth / 4;
					y1 = b1.getRow() * cellHeight + cellHeight / 2;
					x2 = b2.getColumn() * cellWidth + cellWidth / 4;
					y2 = b2.getRow() * cellHeight + cellHeight / 2;
					canvas.drawLine(x1, y1, x2, y2, paintObject);

					// The rail offset is divided by the entry count, so a 4-entry ladder gets
					// rungs at 1/4, 2/4 and 3/4 of its length, one rung fewer than its entries.
					float slopeY = (b2.getRow() * cellHeight + cellHeight / 2)
							- (b1.getRow() * cellHeight + cellHeight / 2);
					float slopeX = (b2.getColumn() * cellWidth + cellWidth * 3 / 4)
							- (b1.getColumn() * cellWidth + cellWidth * 3 / 4);
					Integer size = ladders.size();
					slopeY = slopeY / size;
					slopeX = slopeX / size;
					for (int j = 1; j < size; j++) {
						x1 = j * slopeX + b1.getColumn() * cellWidth
								+ cellWidth / 4;
						y1 = j * slopeY + b1.getRow() * cellHeight
								+ cellHeight / 2;
						x2 = j * slopeX + b1.getColumn() * cellWidth
								+ cellWidth * 3 / 4;
						y2 = j * slopeY + b1.getRow() * cellHeight
								+ cellHeight / 2;
						canvas.drawLine(x1, y1, x2, y2, paintObject);
					}
				}
			}
		}

		// The token marks the boardCells entry at position, so every value position takes must be
		// a valid index.
		BoardCell circleCenter = boardCells.get(position);
		canvas.drawCircle(circleCenter.getColumn() * cellWidth + cellWidth / 2, circleCenter.getRow() * cellHeight + cellHeight / 2, cellWidth / 4, highlightPaint);
		canvas.drawCircle(circleCenter.getColumn() * cellWidth + cellWidth / 2, circleCenter.getRow() * cellHeight + cellHeight / 2, cellWidth / 4, gridLinePaint);
		float textLeft = 5 * cellWidth;//center of the dice button on x-axis
		float textTop = 13 * cellHeight;//center of the dice button on y-axis
		// With the 100 ms redraw loop, the circle changes colour on every frame while it waits for
		// a roll.
		if (idle) {// Toggles between two paints to flicker the circle
			if (paintToggle == 0) {
				paintToggle =1;
				canvas.drawCircle(textLeft, textTop, cellWidth, turnIndicatorPaint);
			} else {
				paintToggle = 0;
				canvas.drawCircle(textLeft, textTop, cellWidth, highlightPaint);
			}
			canvas.drawCircle(textLeft, textTop, cellWidth, gridLinePaint);
			Drawable diceToDraw = diceFaces.get(diceValue);
			diceToDraw.draw(canvas);
		} else {
			
			// During a turn the circle stays one colour and the target cell is outlined; the
			// target moves with each dice face because it uses the current diceValue, and it is
			// skipped when the roll would pass index 99.
			canvas.drawCircle(textLeft, textTop, cellWidth, turnIndicatorPaint);
			canvas.drawCircle(textLeft, textTop, cellWidth, gridLinePaint);
			Drawable diceToDraw = diceFaces.get(diceValue);
			diceToDraw.draw(canvas);
			if(!(previousPosition + diceValue > 99)){
			BoardCell nextCell = boardCells.get(previousPosition+diceValue);
			float nextL = nextCell.getColumn() * cellWidth;
			float nextT = nextCell.getRow() * cellHeight;
			float nextR = nextCell.getColumn() * cellWidth + cellWidth;
			float nextB = nextCell.getRow() * cellHeight + cellHeight;


			canvas.drawRect(nextL, nextT, nextR, nextB, nextCellPaint);
			}
		}
		// The banner covers x from 3 to 7 cellWidth and y from 4 to 6 cellHeight, over the upper
		// board.
		if (gameWon) {
			float winBannerLeft = 3 * cellWidth;//left edge of the banner
			float winBannerTop = 4 * cellHeight;//top edge of the banner
			float winBannerRight = 7 * cellWidth;//right edge of the banner
			float winBannerBottom = 6 * cellHeight;//bottom edge of the banner
			canvas.drawRect(winBannerLeft, winBannerTop, winBannerRight, winBannerBottom, winBannerPaint);//draws the banner
			canvas.drawRect(winBannerLeft, winBannerTop, winBannerRight, winBannerBottom, winBorderPaint);//draws the banner border

			canvas.drawText("You Win!!", 4 * cellWidth + cellWidth/4, 5 * cellHeight, labelPaint);
			canvas.drawText("Click to restart.", 4 * cellWidth, 5 * cellHeight + cellHeight / 2, labelPaint);
		}
	}

	/**
	 * Returning true keeps the later events of a gesture coming, which the ACTION_UP test needs;
	 * returning false while a turn runs drops the rest of that gesture.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		float touchX = event.getX();//x coordinate of the touch
		float touchY = event.getY();

		// The dice circle of radius cellWidth around this point is the touch target; with
		// cellWidth ≈ 94.3, a release at (520, 1300) against the centre (471.6, 1248) gives 48.4²
		// + 52² ≈ 5047 < 8892, so it rolls.
		float diceButtonX = 5 * cellWidth;//fixed x coordinate for the dice place
		float diceButtonY = 13 * cellHeight;//fixed y coordinate for the dice place

		if (!idle) {// Not idle: an animation is running, so the dice cannot be rolled.
			return false;
		}
		// Any event while idle clears a won game, usually the ACTION_DOWN of the touch, so the
		// same touch also rolls if it is released on the dice.
		if (gameWon) {// Game over. Start again from position 0.
			gameWon = false;
			position = 0;
			previousPosition = 0;
			idle = true;
		}

		// Roll when the touch is released close enough to the dice center
		if ((touchX - diceButtonX) * (touchX - diceButtonX) + (touchY - diceButtonY) * (touchY - diceButtonY) < cellWidth * cellWidth
				&& event.getAction() == MotionEvent.ACTION_UP) {//squared distance between the touch and the dice center
			synchronized (idle) {
				idle = false;
			}
			// idle is cleared before beginRoll, so touches during the roll animation are refused.
			beginRoll();
		}

		return true;
	}

	/**
	 * Fires once, turnDelay after the final dice face, for the first step of the move.
	 */
	class MoveHandler extends Handler {
		final SolitaireView outer;

		MoveHandler(SolitaireView outer) {
			this.outer = outer;
		}

		public void scheduleAfter(long millis) {
			// Removing pending code-0 messages first means a repeated call replaces the earlier
			// request instead of queuing a second one.
			removeMessages(0);
			sendMessageDelayed(obtainMessage(0), millis);
		}

		@Override
		public void handleMessage(Message msg) {
			outer.advancePosition();
		}
	}

	/**
	 * Each tick invalidates the view and queues the next, so drawing repeats every redrawDelay ms,
	 * whatever the game state.
	 */
	class RedrawHandler extends Handler {
		final SolitaireView outer;

		RedrawHandler(SolitaireView outer) {
			this.outer = outer;
		}

		public void scheduleAfter(long millis) {
			removeMessages(0);
			sendMessageDelayed(obtainMessage(0), millis);
		}

		@Override
		public void handleMessage(Message msg) {
			outer.invalidate();
			outer.scheduleRedraw();
		}
	}

	/**
	 * Delivers each later step of the move after stepDelay, calling the same advancePosition as
	 * MoveHandler.
	 */
	class StepHandler extends Handler {
		final SolitaireView outer;

		StepHandler(SolitaireView outer) {
			this.outer = outer;
		}

		public void scheduleAfter(long millis) {
			removeMessages(0);
			sendMessageDelayed(obtainMessage(0), millis);
		}

		@Override
		public void handleMessage(Message msg) {
			outer.advancePosition();
		}
	}

	/**
	 * Delivers the second followPath call, which lands the token on the path's last entry.
	 */
	class PathHandler extends Handler {
		final SolitaireView outer;

		PathHandler(SolitaireView outer) {
			this.outer = outer;
		}

		public void scheduleAfter(long millis) {
			removeMessages(0);
			sendMessageDelayed(obtainMessage(0), millis);
		}

		@Override
		public void handleMessage(Message msg) {
			outer.followPath();
		}
	}

	/**
	 * Delivers each further dice face until rollCount reaches rollsLimit.
	 */
	class DiceHandler extends Handler {
		final SolitaireView outer;

		DiceHandler(SolitaireView outer) {
			this.outer = outer;
		}

		public void scheduleAfter(long millis) {
			removeMessages(0);
			sendMessageDelayed(obtainMessage(0), millis);
		}

		@Override
		public void handleMessage(Message msg) {
			outer.rollDice();
		}
	}
}
