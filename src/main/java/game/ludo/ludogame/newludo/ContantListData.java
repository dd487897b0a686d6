package game.ludo.ludogame.newludo;

import java.util.ArrayList;

/**
 * Static snake paths, each named by the 0-based cell where its head sits, built once at class
 * load and shared across the program.
 */
public class ContantListData {
    public static ArrayList<Integer> snakeFromCell98 = new ArrayList<>();
    public static ArrayList<Integer> snakeFromCell41 = new ArrayList<>();
    public static ArrayList<Integer> snakeFromCell91 = new ArrayList<>();
    public static ArrayList<Integer> snakeFromCell23 = new ArrayList<>();
    public static ArrayList<Integer> snakeFromCell70 = new ArrayList<>();
    public static ArrayList<Integer> snakeFromCell79 = new ArrayList<>();
    public static ArrayList<Integer> snakeFromCell36 = new ArrayList<>();
    static {

        // Snake from cell 98 down to cell 11
        snakeFromCell98.add(98);
        // Order of insertion is the order of the list, so positions follow this sequence.
        snakeFromCell98.add(81);
        snakeFromCell98.add(82);
        snakeFromCell98.add(83);
        snakeFromCell98.add(76);
        snakeFromCell98.add(75);
        snakeFromCell98.add(74);
        snakeFromCell98.add(65);
        snakeFromCell98.add(54);
        snakeFromCell98.add(45);
        snakeFromCell98.add(46);
        snakeFromCell98.add(33);
        snakeFromCell98.add(26);
        snakeFromCell98.add(12);
        snakeFromCell98.add(11);


        // Snake from cell 41 down to cell 20
        snakeFromCell41.add(41);
        snakeFromCell41.add(38);
        snakeFromCell41.add(20);




        // Snake from cell 91 down to cell 52
        snakeFromCell91.add(91);
        snakeFromCell91.add(88);
        snakeFromCell91.add(72);
        // The value 72 is added twice, so the list holds duplicates and its size exceeds its
        // distinct values.
        snakeFromCell91.add(72);
        snakeFromCell91.add(66);
        snakeFromCell91.add(52);

        // Snake from cell 23 down to cell 1
        snakeFromCell23.add(23);
        // Value 23 also appears in snakeFromCell36, so one square can match both lists.
        snakeFromCell23.add(3);
        snakeFromCell23.add(1);



        // Snake from cell 70 down to cell 48
        snakeFromCell70.add(70);
        snakeFromCell70.add(50);
        snakeFromCell70.add(48);




        // Snake from cell 79 down to cell 44
        snakeFromCell79.add(79);
        snakeFromCell79.add(78);
        snakeFromCell79.add(61);
        snakeFromCell79.add(58);
        snakeFromCell79.add(57);
        snakeFromCell79.add(56);
        // The value 56 appears twice; a contains check is unaffected but size and indexes count
        // both.
        snakeFromCell79.add(56);
        snakeFromCell79.add(55);
        snakeFromCell79.add(44);

        // Snake from cell 36 down to cell 14
        snakeFromCell36.add(36);
        snakeFromCell36.add(23);
        snakeFromCell36.add(24);
        // The value 24 is added twice.
        snakeFromCell36.add(24);
        snakeFromCell36.add(25);
        snakeFromCell36.add(14);

    }
}
