/*
 * Connects LudoThreeplayerActivity's annotated fields to views. The one-argument constructor uses
 * the activity's decor view as the root, and the two-argument one looks up each id under that root
 * and assigns the typed view to the matching field. Utils.findRequiredViewAsType throws when an id
 * is missing or the view has another type, naming the field in its message. unbind clears the
 * target and sets every bound field back to null, so the activity must not touch those views
 * afterwards.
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
import com.mikhaellopez.circularimageview.CircularImageView;

import game.ludo.ludogame.R;

public class LudoThreeplayerActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind call is detected.
   */
  private LudoThreeplayerActivity target;

  @UiThread
  public LudoThreeplayerActivity_ViewBinding(LudoThreeplayerActivity target) {
    // The decor view is the window's root, so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LudoThreeplayerActivity_ViewBinding(LudoThreeplayerActivity target, View source) {
    this.target = target;

    // The quoted field description appears in the exception message if this view is absent or of
    // the wrong type.
    target.imgplayer2 = Utils.findRequiredViewAsType(source, R.id.imgplayer2, "field 'imgplayer2'", CircularImageView.class);
    target.txtnameplayer2 = Utils.findRequiredViewAsType(source, R.id.txtnameplayer2, "field 'txtnameplayer2'", TextView.class);
    target.layPlayer2 = Utils.findRequiredViewAsType(source, R.id.lay_player2, "field 'layPlayer2'", LinearLayout.class);
    target.txtnameplayer3 = Utils.findRequiredViewAsType(source, R.id.txtnameplayer3, "field 'txtnameplayer3'", TextView.class);
    target.imgplayer3 = Utils.findRequiredViewAsType(source, R.id.imgplayer3, "field 'imgplayer3'", CircularImageView.class);
    target.layPlayer3 = Utils.findRequiredViewAsType(source, R.id.lay_player3, "field 'layPlayer3'", LinearLayout.class);
    target.LudoThreeplayerView = Utils.findRequiredViewAsType(source, R.id.LudoThreeplayerView, "field 'LudoThreeplayerView'", LudoThreeplayerView.class);
    target.imgplayer1 = Utils.findRequiredViewAsType(source, R.id.imgplayer1, "field 'imgplayer1'", CircularImageView.class);
    target.txtnameplayer1 = Utils.findRequiredViewAsType(source, R.id.txtnameplayer1, "field 'txtnameplayer1'", TextView.class);
    target.layPlayer1 = Utils.findRequiredViewAsType(source, R.id.lay_player1, "field 'layPlayer1'", LinearLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.imgplayer32 = Utils.findRequiredViewAsType(source, R.id.imgplayer3_2, "field 'imgplayer32'", CircularImageView.class);
    target.imgplayer31 = Utils.findRequiredViewAsType(source, R.id.imgplayer3_1, "field 'imgplayer31'", CircularImageView.class);
    target.imgplayer21 = Utils.findRequiredViewAsType(source, R.id.imgplayer2_1, "field 'imgplayer21'", CircularImageView.class);
    target.imgplayer23 = Utils.findRequiredViewAsType(source, R.id.imgplayer2_3, "field 'imgplayer23'", CircularImageView.class);
    target.imgplayer12 = Utils.findRequiredViewAsType(source, R.id.imgplayer1_2, "field 'imgplayer12'", CircularImageView.class);
    target.imgplayer13 = Utils.findRequiredViewAsType(source, R.id.imgplayer1_3, "field 'imgplayer13'", CircularImageView.class);
    target.imgclosebtn = Utils.findRequiredViewAsType(source, R.id.imgclosebtn, "field 'imgclosebtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LudoThreeplayerActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds a reference to the activity.
    this.target = null;

    // Dropping the view references lets the views be garbage collected along with the layout.
    target.imgplayer2 = null;
    target.txtnameplayer2 = null;
    target.layPlayer2 = null;
    target.txtnameplayer3 = null;
    target.imgplayer3 = null;
    target.layPlayer3 = null;
    target.LudoThreeplayerView = null;
    target.imgplayer1 = null;
    target.txtnameplayer1 = null;
    target.layPlayer1 = null;
    target.adView = null;
    target.imgplayer32 = null;
    target.imgplayer31 = null;
    target.imgplayer21 = null;
    target.imgplayer23 = null;
    target.imgplayer12 = null;
    target.imgplayer13 = null;
    target.imgclosebtn = null;
  }
}
