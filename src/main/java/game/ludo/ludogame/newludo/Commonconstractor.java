/*
 * Holds four public float values that the constructor sets and any caller may later change.
 */
package game.ludo.ludogame.newludo;

public class Commonconstractor {
    public float first,third,second,fourth;

    public Commonconstractor(float first, float second, float third, float fourth) {
        this.first = first;
        this.third=third;
        this.second = second;
        this.fourth=fourth;
    }

}
