package game.ludo.ludogame.newludo.pojo;

/**
 * Gson model of one random user: the name and the picture that the online screens show.
 */
public class Result {
    private Name name;
    private Picture picture;

    public Name getName() {
        return name;
    }

    public Picture getPicture() {
        return picture;
    }

    public static class Name {
        private String first;
        private String last;

        public String getFirst() {
            return first;
        }

        public String getLast() {
            return last;
        }
    }

    public static class Picture {
        private String large;

        public String getLarge() {
            return large;
        }
    }
}
