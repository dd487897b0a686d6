/*
 * Links the annotated view fields of LudoMainSubCompActivity to views in its layout and releases
 * them again. The constructor looks up each id inside a source view and casts the result to the
 * field's type. unbind nulls the same twelve fields and works only once per instance.
 */
package game.ludo.ludogame.newludo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import game.ludo.ludogame.R;

public class LudoMainSubCompActivity_ViewBinding implements Unbinder {
  private LudoMainSubCompActivity target;

  @UiThread
  public LudoMainSubCompActivity_ViewBinding(LudoMainSubCompActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LudoMainSubCompActivity_ViewBinding(LudoMainSubCompActivity target, View source) {
    this.target = target;

    // Each quoted description names the field in the error that is raised when the id is absent
    // from the source view or holds a different view type.
    target.imgback = Utils.findRequiredViewAsType(source, R.id.imgback, "field 'imgback'", ImageView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.btnludocheckmulti = Utils.findRequiredViewAsType(source, R.id.btnludocheckmulti, "field 'btnludocheckmulti'", ImageView.class);
    target.txtludocheckmulti = Utils.findRequiredViewAsType(source, R.id.txtludocheckmulti, "field 'txtludocheckmulti'", TextView.class);
    target.btnLudoVsCompMultiplayer = Utils.findRequiredViewAsType(source, R.id.btnLudoVsCompMultiplayer, "field 'btnLudoVsCompMultiplayer'", LinearLayout.class);
    target.btnCompTwoPlayer = Utils.findRequiredViewAsType(source, R.id.btnCompTwoPlayer, "field 'btnCompTwoPlayer'", ImageView.class);
    target.txtCompTwoPlayer = Utils.findRequiredViewAsType(source, R.id.txtCompTwoPlayer, "field 'txtCompTwoPlayer'", TextView.class);
    target.btnLudoVsCompTwoPlayer = Utils.findRequiredViewAsType(source, R.id.btnLudoVsCompTwoPlayer, "field 'btnLudoVsCompTwoPlayer'", LinearLayout.class);
    target.btnMoreapp = Utils.findRequiredViewAsType(source, R.id.btnMoreapp, "field 'btnMoreapp'", ImageView.class);
    target.bottomMenuLay = Utils.findRequiredViewAsType(source, R.id.bottom_menu_lay, "field 'bottomMenuLay'", LinearLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.comp = Utils.findRequiredViewAsType(source, R.id.comp, "field 'comp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LudoMainSubCompActivity target = this.target;
    // The target is the only record of whether binding is still live, so a second unbind fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeated call is rejected, and this binding no longer
    // keeps the activity reachable.
    this.target = null;

    // The fields are nulled in the same order they were bound, so none of them keeps a view alive
    // after unbinding.
    target.imgback = null;
    target.imageView1 = null;
    target.btnludocheckmulti = null;
    target.txtludocheckmulti = null;
    target.btnLudoVsCompMultiplayer = null;
    target.btnCompTwoPlayer = null;
    target.txtCompTwoPlayer = null;
    target.btnLudoVsCompTwoPlayer = null;
    target.btnMoreapp = null;
    target.bottomMenuLay = null;
    target.adView = null;
    target.comp = null;
  }
}
