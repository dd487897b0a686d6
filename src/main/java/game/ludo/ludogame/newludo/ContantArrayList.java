package game.ludo.ludogame.newludo;

import java.util.ArrayList;

/**
 * Static ladder paths, each named by the 0-based cell at its foot, filled once when the class
 * loads; entries are mutable and shared by every user.
 */
public class ContantArrayList {
    public static ArrayList<Integer> ladderFromCell22 = new ArrayList<>();
    public static ArrayList<Integer> greenTrack = new ArrayList<>();
    public static ArrayList<Integer> yellowTrack = new ArrayList<>();
    public static ArrayList<Integer> blueTrack = new ArrayList<>();
    public static ArrayList<Integer> ladderFromCell66 = new ArrayList<>();
    public static ArrayList<Integer> ladderFromCell32 = new ArrayList<>();
    public static ArrayList<Integer> ladderFromCell6 = new ArrayList<>();
    public static ArrayList<Integer> ladderFromCell51 = new ArrayList<>();
    /**
     * Declared but never filled here, so it stays empty unless filled elsewhere.
     */
    public static ArrayList<Integer> finishLane = new ArrayList<>();
    static {
        // Zero entries sit between the two nonzero values, so list size and position matter as
        // well as the values.
        ladderFromCell22.add(22);
        ladderFromCell22.add(0);
        ladderFromCell22.add(0);
        ladderFromCell22.add(0);
        ladderFromCell22.add(0);
        ladderFromCell22.add(0);
        ladderFromCell22.add(0);
        ladderFromCell22.add(0);
        ladderFromCell22.add(0);
        ladderFromCell22.add(76);

        // The ladders from cells 66 and 51 hold six entries each, those from 32 and 6 only five;
        // code that indexes them must allow for both lengths.
        ladderFromCell66.add(66);
        ladderFromCell66.add(0);
        ladderFromCell66.add(0);
        ladderFromCell66.add(0);
        ladderFromCell66.add(0);
        ladderFromCell66.add(94);

        ladderFromCell32.add(32);
        ladderFromCell32.add(0);
        ladderFromCell32.add(0);
        ladderFromCell32.add(0);
        ladderFromCell32.add(53);

        ladderFromCell6.add(6);
        ladderFromCell6.add(0);
        ladderFromCell6.add(0);
        ladderFromCell6.add(0);
        ladderFromCell6.add(27);

        ladderFromCell51.add(51);
        ladderFromCell51.add(0);
        ladderFromCell51.add(0);
        ladderFromCell51.add(0);
        ladderFromCell51.add(0);
        ladderFromCell51.add(87);
    }
}
