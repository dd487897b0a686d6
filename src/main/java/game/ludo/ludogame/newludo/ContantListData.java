package game.ludo.ludogame.newludo;

import java.util.ArrayList;

/**
 * Static board tables built once at class load and shared across the program.
 */
public class ContantListData {
    public static ArrayList<Integer> mainTrack = new ArrayList<>();
    public static ArrayList<Integer> entryTrack = new ArrayList<>();
    public static ArrayList<Integer> startSquares = new ArrayList<>();
    public static ArrayList<Integer> safeSquares = new ArrayList<>();
    public static ArrayList<Integer> homeLane = new ArrayList<>();
    public static ArrayList<Integer> finishLane = new ArrayList<>();
    public static ArrayList<Integer> bonusSquares = new ArrayList<>();
    static {

        //Main Track Array List
        mainTrack.add(98);
        // Order of insertion is the order of the list, so positions follow this sequence.
        mainTrack.add(81);
        mainTrack.add(82);
        mainTrack.add(83);
        mainTrack.add(76);
        mainTrack.add(75);
        mainTrack.add(74);
        mainTrack.add(65);
        mainTrack.add(54);
        mainTrack.add(45);
        mainTrack.add(46);
        mainTrack.add(33);
        mainTrack.add(26);
        mainTrack.add(12);
        mainTrack.add(11);


        //EntryTrack Arraylist
        entryTrack.add(41);
        entryTrack.add(38);
        entryTrack.add(20);




        //Start Square ArrayList
        startSquares.add(91);
        startSquares.add(88);
        startSquares.add(72);
        // The value 72 is added twice, so the list holds duplicates and its size exceeds its
        // distinct values.
        startSquares.add(72);
        startSquares.add(66);
        startSquares.add(52);

        //SafeSquare Arraylist
        safeSquares.add(23);
        // Value 23 also appears in bonusSquares, so one square can match both lists.
        safeSquares.add(3);
        safeSquares.add(1);



        //HomeLane Arraylist
        homeLane.add(70);
        homeLane.add(50);
        homeLane.add(48);




        //Finish LaneArraylist
        finishLane.add(79);
        finishLane.add(78);
        finishLane.add(61);
        finishLane.add(58);
        finishLane.add(57);
        finishLane.add(56);
        // The value 56 appears twice; a contains check is unaffected but size and indexes count
        // both.
        finishLane.add(56);
        finishLane.add(55);
        finishLane.add(44);

        //BonusSquare Array List
        bonusSquares.add(36);
        bonusSquares.add(23);
        bonusSquares.add(24);
        // The value 24 is added twice.
        bonusSquares.add(24);
        bonusSquares.add(25);
        bonusSquares.add(14);

    }
}
