/*
 * Holds two public Integer counts, one open and one closed, which are set once and may be null
 * since they are boxed.
 */
package game.ludo.ludogame.newludo;

public class CounterClose {

    public Integer openCount,closeCount;

    public CounterClose(Integer openCount, Integer closeCount) {
        this.openCount = openCount;
        this.closeCount = closeCount;
    }

    public Integer getOpenCount() {
        return openCount;
    }

    public Integer getCloseCount() {
        return closeCount;
    }

}
