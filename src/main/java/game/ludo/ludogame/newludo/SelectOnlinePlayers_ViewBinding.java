/*
 * Wires each @BindView field of SelectOnlinePlayers to the view with the matching id and clears
 * those fields again on unbind; ButterKnife.bind in the activity creates it. The one-argument
 * constructor uses the activity's decor view as the root for lookups. The two-argument constructor
 * looks up each required view, so a missing id or wrong view type fails at bind time rather than
 * later. unbind may run once per binding.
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

public class SelectOnlinePlayers_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run; that null marks the bindings as cleared.
   */
  private SelectOnlinePlayers target;

  @UiThread
  public SelectOnlinePlayers_ViewBinding(SelectOnlinePlayers target) {
    // The decor view is the root of the whole window, so every id in the content layout set in
    // onCreate can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOnlinePlayers_ViewBinding(SelectOnlinePlayers target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted field name only goes into that message.
    target.imgback = Utils.findRequiredViewAsType(source, R.id.imgback, "field 'imgback'", ImageView.class);
    target.imgclose = Utils.findRequiredViewAsType(source, R.id.imgclose, "field 'imgclose'", ImageView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.btnludocheckfour = Utils.findRequiredViewAsType(source, R.id.btnludocheckfour, "field 'btnludocheckfour'", ImageView.class);
    target.btnLudoMultiplayer = Utils.findRequiredViewAsType(source, R.id.btnLudoMultiplayer, "field 'btnLudoMultiplayer'", LinearLayout.class);
    target.btnludochecktwo = Utils.findRequiredViewAsType(source, R.id.btnludochecktwo, "field 'btnludochecktwo'", ImageView.class);
    target.btnLudoTwoPlayer = Utils.findRequiredViewAsType(source, R.id.btnLudoTwoPlayer, "field 'btnLudoTwoPlayer'", LinearLayout.class);
    target.topMenuLay = Utils.findRequiredViewAsType(source, R.id.top_menu_lay, "field 'topMenuLay'", LinearLayout.class);
    target.btnMoreApp = Utils.findRequiredViewAsType(source, R.id.btn_more_app, "field 'btnMoreApp'", ImageView.class);
    target.bottomMenuLay = Utils.findRequiredViewAsType(source, R.id.bottom_menu_lay, "field 'bottomMenuLay'", LinearLayout.class);
    target.imgbalancewinminus = Utils.findRequiredViewAsType(source, R.id.imgbalancewinminus, "field 'imgbalancewinminus'", ImageView.class);
    target.imgwinback = Utils.findRequiredViewAsType(source, R.id.imgwinback, "field 'imgwinback'", ImageView.class);
    target.txtbal = Utils.findRequiredViewAsType(source, R.id.txtbal, "field 'txtbal'", TextView.class);
    target.txtentrybal = Utils.findRequiredViewAsType(source, R.id.txtentrybal, "field 'txtentrybal'", TextView.class);
    target.imgbalancewinplus = Utils.findRequiredViewAsType(source, R.id.imgbalancewinplus, "field 'imgbalancewinplus'", ImageView.class);
    target.imgnext = Utils.findRequiredViewAsType(source, R.id.imgnext, "field 'imgnext'", ImageView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOnlinePlayers target = this.target;
    // A second unbind call fails here, because the first call sets target to null before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity stops holding references to the views; any field use
    // after this point sees null.
    target.imgback = null;
    target.imgclose = null;
    target.imageView1 = null;
    target.btnludocheckfour = null;
    target.btnLudoMultiplayer = null;
    target.btnludochecktwo = null;
    target.btnLudoTwoPlayer = null;
    target.topMenuLay = null;
    target.btnMoreApp = null;
    target.bottomMenuLay = null;
    target.imgbalancewinminus = null;
    target.imgwinback = null;
    target.txtbal = null;
    target.txtentrybal = null;
    target.imgbalancewinplus = null;
    target.imgnext = null;
    target.adView = null;
  }
}
