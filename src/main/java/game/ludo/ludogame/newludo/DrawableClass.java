/*
 * A plain holder whose public fields are set by the constructor and can be reassigned directly;
 * the getters only read them back.
 */
package game.ludo.ludogame.newludo;

import android.graphics.drawable.Drawable;

/**
 * Pairs a Drawable with a resource id.
 */
public class DrawableClass {

    public Drawable drawable;
    public int resId;

    public DrawableClass(Drawable drawable, int resId) {
        this.drawable = drawable;
        this.resId = resId;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public int getResId() {
        return resId;
    }

}
