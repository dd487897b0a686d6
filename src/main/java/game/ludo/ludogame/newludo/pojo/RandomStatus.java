package game.ludo.ludogame.newludo.pojo;

import java.util.List;

/**
 * Gson model of the random-user service's answer: the list of users made for one request.
 */
public class RandomStatus {
    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }
}
