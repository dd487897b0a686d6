/*
 * Single-method callback, onLoad, for a caller to implement.
 */
package game.ludo.ludogame.newludo.helper;

public interface OnLoadMoreListener
{
    void onLoad();
}
