package game.ludo.ludogame.newludo;

import android.graphics.drawable.Drawable;

/**
 * Pairs a Drawable with a resource id; the accessor names are swapped, setDrawable returns the
 * Drawable and getDrawable the id.
 */
public class DrawableClass {

    public Drawable drawable;
    public int resId;

    public DrawableClass(Drawable drawable, int resId) {
        this.drawable = drawable;
        this.resId = resId;
    }

    public Drawable setDrawable() {
        return drawable;
    }

    public int getDrawable() {
        return resId;
    }

}
