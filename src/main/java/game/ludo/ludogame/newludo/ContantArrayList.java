package game.ludo.ludogame.newludo;

import java.util.ArrayList;

/**
 * Static track and lane tables filled once when the class loads; entries are mutable and shared by
 * every user.
 */
public class ContantArrayList {
    public static ArrayList<Integer> redTrack = new ArrayList<>();
    public static ArrayList<Integer> greenTrack = new ArrayList<>();
    public static ArrayList<Integer> yellowTrack = new ArrayList<>();
    public static ArrayList<Integer> blueTrack = new ArrayList<>();
    public static ArrayList<Integer> redHomeLane = new ArrayList<>();
    public static ArrayList<Integer> greenHomeLane = new ArrayList<>();
    public static ArrayList<Integer> yellowHomeLane = new ArrayList<>();
    public static ArrayList<Integer> blueHomeLane = new ArrayList<>();
    /**
     * Declared but never filled here, so it stays empty unless filled elsewhere.
     */
    public static ArrayList<Integer> finishLane = new ArrayList<>();
    static {
        // Zero entries sit between the two nonzero values, so list size and position matter as
        // well as the values.
        redTrack.add(22);
        redTrack.add(0);
        redTrack.add(0);
        redTrack.add(0);
        redTrack.add(0);
        redTrack.add(0);
        redTrack.add(0);
        redTrack.add(0);
        redTrack.add(0);
        redTrack.add(76);

        // Red and blue home lanes hold six entries each, green and yellow only five; code that
        // indexes them must allow for both lengths.
        redHomeLane.add(66);
        redHomeLane.add(0);
        redHomeLane.add(0);
        redHomeLane.add(0);
        redHomeLane.add(0);
        redHomeLane.add(94);

        greenHomeLane.add(32);
        greenHomeLane.add(0);
        greenHomeLane.add(0);
        greenHomeLane.add(0);
        greenHomeLane.add(53);

        yellowHomeLane.add(6);
        yellowHomeLane.add(0);
        yellowHomeLane.add(0);
        yellowHomeLane.add(0);
        yellowHomeLane.add(27);

        blueHomeLane.add(51);
        blueHomeLane.add(0);
        blueHomeLane.add(0);
        blueHomeLane.add(0);
        blueHomeLane.add(0);
        blueHomeLane.add(87);
    }
}
