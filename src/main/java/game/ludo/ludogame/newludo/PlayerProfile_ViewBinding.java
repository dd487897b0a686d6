/*
 * Connects PlayerProfile's annotated view fields to the views in its layout, and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view. Each lookup throws
 * when the id is absent or the view has a different type.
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

public class PlayerProfile_ViewBinding implements Unbinder {
  private PlayerProfile target;

  @UiThread
  public PlayerProfile_ViewBinding(PlayerProfile target) {
    // The decor view is the window's root, so every id in the layout passed to setContentView can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerProfile_ViewBinding(PlayerProfile target, View source) {
    this.target = target;

    target.imgclose = Utils.findRequiredViewAsType(source, R.id.imgclosebtn, "field 'imgclose'", ImageView.class);
    target.playerchangeimg = Utils.findRequiredViewAsType(source, R.id.playerchangeimg, "field 'playerchangeimg'", ImageView.class);
    target.txtplayername = Utils.findRequiredViewAsType(source, R.id.txtplayername, "field 'txtplayername'", TextView.class);
    target.imgsubmitbtn = Utils.findRequiredViewAsType(source, R.id.imgsubmitbtn, "field 'imgsubmitbtn'", ImageView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.layplayerprof = Utils.findRequiredViewAsType(source, R.id.layplayerprof, "field 'layplayerprof'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerProfile target = this.target;
    // A second call to unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views that the activity holds.
    target.imgclose = null;
    target.playerchangeimg = null;
    target.txtplayername = null;
    target.imgsubmitbtn = null;
    target.adView = null;
    target.layplayerprof = null;
  }
}
