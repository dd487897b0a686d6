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
import android.view.MotionEvent;
import android.view.View;

import game.ludo.ludogame.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Ludo board for up to four seats. The seat on turn taps the dice, seats that the app plays roll
 * and move by themselves; a chain of delayed handler messages paces the rolls and the steps.
 * Positions are counted per token: -1 in the yard, 0..50 round the track from the seat's start
 * square, 51..55 up its home column and 56 in the centre.
 */
public class LudoVsCompView extends View {
  static final int YARD = -1, LAST_TRACK = 50, CENTRE = 56;
  // The colours each seat count plays with: two seats sit opposite each other.
  static final int[][] SEAT_COLORS = { {}, { 0 }, { 0, 2 }, { 0, 1, 2 }, { 0, 1, 2, 3 } };
  static final String[] COLOR_NAMES = { "Red", "Green", "Yellow", "Blue" };
  static final int[] COLORS = { 0xFFD32F2F, 0xFF388E3C, 0xFFFBC02D, 0xFF1976D2 };
  // Centres, in cells of the 15 x 15 board, of the first quarter of the track, from red's start
  // square; each other quarter is this one turned a quarter clockwise round the centre.
  static final float[][] TRACK = { { 1.5f, 6.5f }, { 2.5f, 6.5f }, { 3.5f, 6.5f }, { 4.5f, 6.5f },
          { 5.5f, 6.5f }, { 6.5f, 5.5f }, { 6.5f, 4.5f }, { 6.5f, 3.5f }, { 6.5f, 2.5f }, { 6.5f, 1.5f },
          { 6.5f, 0.5f }, { 7.5f, 0.5f }, { 8.5f, 0.5f } };
  static final float[][] YARD_SPOTS = { { 1.5f, 1.5f }, { 4.5f, 1.5f }, { 1.5f, 4.5f }, { 4.5f, 4.5f } };

  int seats;
  int[] seatColor;
  boolean[] computer;
  String[] names = new String[4];
  int[][] tokens = new int[4][4];
  Integer currentSeat = 0;
  Integer diceValue = 1;
  Integer movingToken = 0, stepsLeft = 0, rollFrames = 0;
  // Turn states: 0 = wait for a roll, 1 = dice animation, 2 = choose a token, 3 = move it one
  // square a tick, 4 = game over.
  public Integer turnState = 0;
  // Set when the app plays the turn of a seat that is not its own, e.g. when a timer runs out.
  boolean autoTurn = false;
  Random random = new Random();
  long rollDelay = 100, stepDelay = 200, turnDelay = 600;
  float cell = 0, offsetX = 0;
  HashMap<Integer, Drawable> diceDrawables = new HashMap<Integer, Drawable>();
  Paint fillPaint, strokePaint, textPaint;
  Path trianglePath = new Path();
  private TurnHandler turnHandler = new TurnHandler(this);
  private Context context;

  public LudoVsCompView(Context context) {
    super(context);
    this.context = context;
    initialize();
  }

  public LudoVsCompView(Context context, AttributeSet as) {
    super(context, as);
    this.context = context;
    initialize();
  }

  public LudoVsCompView(Context context, AttributeSet as, int defStyle) {
    super(context, as, defStyle);
    this.context = context;
    initialize();
  }

  private void initialize() {
    fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    fillPaint.setStyle(Paint.Style.FILL);
    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setColor(Color.BLACK);
    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setColor(Color.BLACK);
    int[] faces = { R.drawable.dice1, R.drawable.dice2, R.drawable.dice3, R.drawable.dice4,
            R.drawable.dice5, R.drawable.dice6 };
    for (int i = 0; i < 6; i++) {
      diceDrawables.put(i + 1, context.getResources().getDrawable(faces[i]));
    }
    newGame();
  }

  /** Sets up the seats this board plays with; the app plays the seats from humans on. */
  protected void newGame() {
    setSeats(4, 1);
  }

  /** Shows the game-over dialog of the screen that holds this board. */
  protected void showGameOver(int seat) {
    LudoVsCompActivity.gameoverDilaog(getContext());
  }

  /** Called when a seat that a person plays comes on turn. */
  protected void onHumanTurn() {
  }

  /** Called when a seat that a person plays has finished its move. */
  protected void onHumanMoveDone() {
  }

  /** Starts a new game with the given number of seats, the first humans of them played by people. */
  public void setSeats(int count, int humans) {
    turnHandler.removeMessages(0);
    seats = count;
    seatColor = SEAT_COLORS[count];
    computer = new boolean[count];
    for (int s = 0; s < count; s++) {
      computer[s] = s >= humans;
      names[s] = COLOR_NAMES[seatColor[s]];
      for (int t = 0; t < 4; t++) {
        tokens[s][t] = YARD;
      }
    }
    currentSeat = 0;
    startTurn();
  }

  boolean playsItself() {
    return computer[currentSeat] || autoTurn;
  }

  /** Lets the app play the turn of the seat on turn, from wherever that turn stands. */
  void playTurnForSeat() {
    autoTurn = true;
    if (turnState == 0 || turnState == 2) {
      turnHandler.postTurn(0);
    }
  }

  private void startTurn() {
    autoTurn = false;
    turnState = 0;
    if (computer[currentSeat]) {
      turnHandler.postTurn(turnDelay);
    } else {
      onHumanTurn();
    }
    invalidate();
  }

  private void endTurn(boolean again) {
    if (!computer[currentSeat]) {
      onHumanMoveDone();
    }
    if (!again) {
      currentSeat = (currentSeat + 1) % seats;
    }
    startTurn();
  }

  private void roll() {
    turnState = 1;
    rollFrames = 4;
    playSound(1);
    turnHandler.postTurn(rollDelay);
  }

  private void advanceTurn() {
    switch (turnState) {
      case 0:
        roll();
        break;
      case 1:
        // Each frame shows a random face; the last one drawn is the roll.
        if (rollFrames > 0) {
          rollFrames--;
          diceValue = random.nextInt(6) + 1;
          turnHandler.postTurn(rollDelay);
        } else {
          turnState = 2;
          ArrayList<Integer> legal = legalTokens(currentSeat, diceValue);
          if (legal.isEmpty()) {
            endTurn(false);
          } else if (playsItself()) {
            turnHandler.postTurn(turnDelay);
          } else if (legal.size() == 1) {
            moveToken(legal.get(0));
          }
        }
        break;
      case 2:
        moveToken(chooseToken(legalTokens(currentSeat, diceValue)));
        break;
      case 3:
        if (stepsLeft > 0) {
          stepsLeft--;
          tokens[currentSeat][movingToken]++;
          playSound(3);
          turnHandler.postTurn(stepDelay);
        } else {
          finishMove();
        }
        break;
      default:
        break;
    }
    invalidate();
  }

  ArrayList<Integer> legalTokens(int seat, int roll) {
    ArrayList<Integer> legal = new ArrayList<Integer>();
    for (int t = 0; t < 4; t++) {
      int p = tokens[seat][t];
      if (p == YARD ? roll == 6 : p + roll <= CENTRE) {
        legal.add(t);
      }
    }
    return legal;
  }

  /** The app's pick: a capture, else a token reaching the centre, else one out of the yard, else the furthest along. */
  int chooseToken(ArrayList<Integer> legal) {
    int best = legal.get(0), bestScore = -1;
    for (int t : legal) {
      int p = tokens[currentSeat][t];
      int target = p == YARD ? 0 : p + diceValue;
      int score = capture(currentSeat, target, false) ? 3 : target == CENTRE ? 2 : p == YARD ? 1 : 0;
      if (score > bestScore || (score == bestScore && p > tokens[currentSeat][best])) {
        best = t;
        bestScore = score;
      }
    }
    return best;
  }

  private void moveToken(int token) {
    movingToken = token;
    stepsLeft = diceValue;
    if (tokens[currentSeat][token] == YARD) {
      tokens[currentSeat][token] = 0;
      stepsLeft = 0;
      playSound(3);
    }
    turnState = 3;
    turnHandler.postTurn(stepDelay);
  }

  private void finishMove() {
    int p = tokens[currentSeat][movingToken];
    boolean again = diceValue == 6;
    if (capture(currentSeat, p, true)) {
      again = true;
      playSound(4);
    }
    if (p == CENTRE) {
      again = true;
      // No token goes past the centre, so the four add up to 4 * CENTRE only when all are in.
      if (tokens[currentSeat][0] + tokens[currentSeat][1] + tokens[currentSeat][2] + tokens[currentSeat][3] == 4 * CENTRE) {
        turnState = 4;
        playSound(5);
        if (!computer[currentSeat]) {
          onHumanMoveDone();
        }
        showGameOver(currentSeat);
        return;
      }
    }
    endTurn(again);
  }

  /** Whether a token of seat at progress p takes another seat's token; send moves those home. */
  boolean capture(int seat, int p, boolean send) {
    int square = square(seat, p);
    boolean found = false;
    if (p > LAST_TRACK || square % 13 == 0 || square % 13 == 8) {
      return false;
    }
    for (int s = 0; s < seats; s++) {
      for (int t = 0; t < 4; t++) {
        if (s != seat && tokens[s][t] != YARD && tokens[s][t] <= LAST_TRACK && square(s, tokens[s][t]) == square) {
          found = true;
          if (send) {
            tokens[s][t] = YARD;
          }
        }
      }
    }
    return found;
  }

  int square(int seat, int p) {
    return (13 * seatColor[seat] + p) % 52;
  }

  private void playSound(int sound) {
    if (MusicControl.musicManager != null) {
      MusicControl.musicManager.playSound(sound, 1);
    }
  }

  /** A point of the board in cells, turned a quarter clockwise round the centre times times. */
  static float[] turn(float x, float y, int times) {
    for (int i = 0; i < times; i++) {
      float old = x;
      x = 15 - y;
      y = old;
    }
    return new float[] { x, y };
  }

  /** Where token t of seat is drawn, in pixels of this view. */
  float[] pointOf(int seat, int t) {
    int p = tokens[seat][t], color = seatColor[seat];
    float[] at;
    if (p == YARD) {
      at = turn(YARD_SPOTS[t][0], YARD_SPOTS[t][1], color);
    } else if (p <= LAST_TRACK) {
      int square = square(seat, p);
      at = turn(TRACK[square % 13][0], TRACK[square % 13][1], square / 13);
    } else {
      at = turn(p == CENTRE ? 6.8f : p - LAST_TRACK + 0.5f, 7.5f, color);
    }
    // Tokens of one seat that share a square stand a little apart.
    float shift = p == YARD ? 0 : (t - 1.5f) * 0.15f;
    return new float[] { offsetX + (at[0] + shift) * cell, (at[1] + shift) * cell };
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    cell = Math.min(w / 15f, h / 18f);
    offsetX = (w - 15 * cell) / 2;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    turnHandler.removeMessages(0);
  }

  private void drawSquare(Canvas canvas, float x, float y, int color) {
    fillPaint.setColor(color);
    canvas.drawRect(offsetX + (x - 0.5f) * cell, (y - 0.5f) * cell, offsetX + (x + 0.5f) * cell, (y + 0.5f) * cell, fillPaint);
    canvas.drawRect(offsetX + (x - 0.5f) * cell, (y - 0.5f) * cell, offsetX + (x + 0.5f) * cell, (y + 0.5f) * cell, strokePaint);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawColor(Color.WHITE);
    for (int c = 0; c < 4; c++) {
      // The yard, six cells square, and its four token spots.
      float[] a = turn(0, 0, c), b = turn(6, 6, c);
      fillPaint.setColor(COLORS[c]);
      canvas.drawRect(offsetX + Math.min(a[0], b[0]) * cell, Math.min(a[1], b[1]) * cell,
              offsetX + Math.max(a[0], b[0]) * cell, Math.max(a[1], b[1]) * cell, fillPaint);
      fillPaint.setColor(Color.WHITE);
      for (float[] spot : YARD_SPOTS) {
        float[] at = turn(spot[0], spot[1], c);
        canvas.drawCircle(offsetX + at[0] * cell, at[1] * cell, cell * 0.6f, fillPaint);
      }
      // The track quarter: start squares in their colour, star squares grey.
      for (int i = 0; i < 13; i++) {
        float[] at = turn(TRACK[i][0], TRACK[i][1], c);
        drawSquare(canvas, at[0], at[1], i == 0 ? COLORS[c] : i == 8 ? Color.LTGRAY : Color.WHITE);
      }
      for (int k = 1; k <= 5; k++) {
        float[] at = turn(k + 0.5f, 7.5f, c);
        drawSquare(canvas, at[0], at[1], COLORS[c]);
      }
      // The centre is four triangles, each pointing in from its colour's side.
      float[] p1 = turn(6, 6, c), p2 = turn(6, 9, c);
      trianglePath.reset();
      trianglePath.moveTo(offsetX + p1[0] * cell, p1[1] * cell);
      trianglePath.lineTo(offsetX + p2[0] * cell, p2[1] * cell);
      trianglePath.lineTo(offsetX + 7.5f * cell, 7.5f * cell);
      trianglePath.close();
      fillPaint.setColor(COLORS[c]);
      canvas.drawPath(trianglePath, fillPaint);
    }
    ArrayList<Integer> legal = turnState == 2 && !playsItself() ? legalTokens(currentSeat, diceValue) : new ArrayList<Integer>();
    for (int s = 0; s < seats; s++) {
      for (int t = 0; t < 4; t++) {
        float[] at = pointOf(s, t);
        fillPaint.setColor(COLORS[seatColor[s]]);
        canvas.drawCircle(at[0], at[1], cell * 0.35f, fillPaint);
        strokePaint.setStrokeWidth(s == currentSeat && legal.contains(t) ? cell * 0.15f : 2f);
        canvas.drawCircle(at[0], at[1], cell * 0.35f, strokePaint);
      }
    }
    strokePaint.setStrokeWidth(2f);
    // The dice below the board, ringed in the colour of the seat on turn while it waits for a tap.
    Drawable dice = diceDrawables.get(diceValue);
    dice.setBounds((int) (offsetX + 6.5f * cell), (int) (15.5f * cell), (int) (offsetX + 8.5f * cell), (int) (17.5f * cell));
    if (turnState == 0 && !playsItself()) {
      fillPaint.setColor(COLORS[seatColor[currentSeat]]);
      canvas.drawCircle(offsetX + 7.5f * cell, 16.5f * cell, 1.5f * cell, fillPaint);
    }
    dice.draw(canvas);
    textPaint.setTextSize(cell * 0.8f);
    textPaint.setColor(COLORS[seatColor[currentSeat]]);
    canvas.drawText(turnState == 4 ? names[currentSeat] + " wins!" : names[currentSeat] + "'s turn",
            offsetX, 15.2f * cell + cell * 0.8f, textPaint);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Only the release acts, and only while a person is on turn.
    if (event.getAction() != MotionEvent.ACTION_UP || turnState == 4 || playsItself()) {
      return true;
    }
    float x = event.getX(), y = event.getY();
    if (turnState == 0) {
      if (Math.abs(x - offsetX - 7.5f * cell) < 1.5f * cell && Math.abs(y - 16.5f * cell) < 1.5f * cell) {
        roll();
      }
    } else if (turnState == 2) {
      for (int t : legalTokens(currentSeat, diceValue)) {
        float[] at = pointOf(currentSeat, t);
        if (Math.hypot(x - at[0], y - at[1]) < cell * 0.6f) {
          moveToken(t);
          break;
        }
      }
    }
    invalidate();
    return true;
  }

  /**
   * This clears any pending tick before posting, so only one turn step is ever queued.
   */
  static class TurnHandler extends Handler {
    final LudoVsCompView owner;

    TurnHandler(LudoVsCompView owner) {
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
