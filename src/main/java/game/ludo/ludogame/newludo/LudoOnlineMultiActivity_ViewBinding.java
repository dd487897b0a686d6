/*
 * Connects each of LudoOnlineMultiActivity's 23 bound view fields to the view with the matching
 * id, and later sets all of them back to null. Each lookup throws if the id is missing or the view
 * has another type, naming the field in the message, so the layout and the fields must stay in
 * step. txttimerself is not among them, since onCreate finds it itself. unbind may run only once.
 */
package game.ludo.ludogame.newludo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import game.ludo.ludogame.R;

public class LudoOnlineMultiActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and also marks that the bindings are still in
   * place.
   */
  private LudoOnlineMultiActivity target;

  @UiThread
  public LudoOnlineMultiActivity_ViewBinding(LudoOnlineMultiActivity target) {
    // Searches the whole window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LudoOnlineMultiActivity_ViewBinding(LudoOnlineMultiActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception message when the lookup fails.
    target.imgclosebtn = Utils.findRequiredViewAsType(source, R.id.imgclosebtn, "field 'imgclosebtn'", ImageView.class);
    target.player1img = Utils.findRequiredViewAsType(source, R.id.player1img, "field 'player1img'", ImageView.class);
    target.txtplayername1 = Utils.findRequiredViewAsType(source, R.id.txtplayername1, "field 'txtplayername1'", TextView.class);
    target.txtplayer1coins = Utils.findRequiredViewAsType(source, R.id.txtplayer1coins, "field 'txtplayer1coins'", TextView.class);
    target.layprofile1 = Utils.findRequiredViewAsType(source, R.id.layprofile1, "field 'layprofile1'", LinearLayout.class);
    target.playerprofile1 = Utils.findRequiredViewAsType(source, R.id.playerprofile1, "field 'playerprofile1'", RelativeLayout.class);
    target.player2img = Utils.findRequiredViewAsType(source, R.id.player2img, "field 'player2img'", ImageView.class);
    target.txtplayername2 = Utils.findRequiredViewAsType(source, R.id.txtplayername2, "field 'txtplayername2'", TextView.class);
    target.txtplayer2coins = Utils.findRequiredViewAsType(source, R.id.txtplayer2coins, "field 'txtplayer2coins'", TextView.class);
    target.layprofile2 = Utils.findRequiredViewAsType(source, R.id.layprofile2, "field 'layprofile2'", LinearLayout.class);
    target.playerprofile2 = Utils.findRequiredViewAsType(source, R.id.playerprofile2, "field 'playerprofile2'", RelativeLayout.class);
    // The id must point at a LudoVsOnlineMultiView, not just any View, or the type check fails.
    target.LudoVsCompView = Utils.findRequiredViewAsType(source, R.id.LudoVsCompView, "field 'LudoVsCompView'", LudoVsOnlineMultiView.class);
    target.selfimg = Utils.findRequiredViewAsType(source, R.id.selfimg, "field 'selfimg'", ImageView.class);
    target.txtselfname = Utils.findRequiredViewAsType(source, R.id.txtselfname, "field 'txtselfname'", TextView.class);
    target.txtselfcoins = Utils.findRequiredViewAsType(source, R.id.txtselfcoins, "field 'txtselfcoins'", TextView.class);
    target.layself = Utils.findRequiredViewAsType(source, R.id.layself, "field 'layself'", LinearLayout.class);
    target.selfprofile = Utils.findRequiredViewAsType(source, R.id.selfprofile, "field 'selfprofile'", RelativeLayout.class);
    target.player3img = Utils.findRequiredViewAsType(source, R.id.player3img, "field 'player3img'", ImageView.class);
    target.txtplayername3 = Utils.findRequiredViewAsType(source, R.id.txtplayername3, "field 'txtplayername3'", TextView.class);
    target.txtplayer3coins = Utils.findRequiredViewAsType(source, R.id.txtplayer3coins, "field 'txtplayer3coins'", TextView.class);
    target.layprofile3 = Utils.findRequiredViewAsType(source, R.id.layprofile3, "field 'layprofile3'", LinearLayout.class);
    target.playerprofile3 = Utils.findRequiredViewAsType(source, R.id.playerprofile3, "field 'playerprofile3'", RelativeLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LudoOnlineMultiActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.imgclosebtn = null;
    target.player1img = null;
    target.txtplayername1 = null;
    target.txtplayer1coins = null;
    target.layprofile1 = null;
    target.playerprofile1 = null;
    target.player2img = null;
    target.txtplayername2 = null;
    target.txtplayer2coins = null;
    target.layprofile2 = null;
    target.playerprofile2 = null;
    target.LudoVsCompView = null;
    target.selfimg = null;
    target.txtselfname = null;
    target.txtselfcoins = null;
    target.layself = null;
    target.selfprofile = null;
    target.player3img = null;
    target.txtplayername3 = null;
    target.txtplayer3coins = null;
    target.layprofile3 = null;
    target.playerprofile3 = null;
    target.adView = null;
  }
}
