/*
 * Connects each @BindView field of OnlinePlaySub to its view in the layout and clears those fields
 * again on unbind, in the form ButterKnife.bind uses. Construction looks up all fourteen views by
 * id under a root view and casts each one to its field type. unbind nulls the same fields and
 * drops the target, so a binding can be unbound only once.
 */
package game.ludo.ludogame.newludo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import game.ludo.ludogame.R;

public class OnlinePlaySub_ViewBinding implements Unbinder {
  private OnlinePlaySub target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, as onCreate
   * does before binding.
   */
  @UiThread
  public OnlinePlaySub_ViewBinding(OnlinePlaySub target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlinePlaySub_ViewBinding(OnlinePlaySub target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has a different type, so a layout that drops or retypes one of these ids fails at bind
    // time.
    target.imgback = Utils.findRequiredViewAsType(source, R.id.imgback, "field 'imgback'", ImageView.class);
    target.imgclose = Utils.findRequiredViewAsType(source, R.id.imgclose, "field 'imgclose'", ImageView.class);
    target.imgselfplayer = Utils.findRequiredViewAsType(source, R.id.imgselfplayer, "field 'imgselfplayer'", ImageView.class);
    target.imgvsplayer1 = Utils.findRequiredViewAsType(source, R.id.imgvsplayer1, "field 'imgvsplayer1'", ImageView.class);
    target.imgvsplayer2 = Utils.findRequiredViewAsType(source, R.id.imgvsplayer2, "field 'imgvsplayer2'", ImageView.class);
    target.imgvsplayer3 = Utils.findRequiredViewAsType(source, R.id.imgvsplayer3, "field 'imgvsplayer3'", ImageView.class);
    target.imgplay = Utils.findRequiredViewAsType(source, R.id.imgplay, "field 'imgplay'", ImageView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.relplayer1 = Utils.findRequiredViewAsType(source, R.id.relplayer1, "field 'relplayer1'", RelativeLayout.class);
    target.relplayer2 = Utils.findRequiredViewAsType(source, R.id.relplayer2, "field 'relplayer2'", RelativeLayout.class);
    target.relplayer3 = Utils.findRequiredViewAsType(source, R.id.relplayer3, "field 'relplayer3'", RelativeLayout.class);
    target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progress1'", ProgressBar.class);
    target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", ProgressBar.class);
    target.progress3 = Utils.findRequiredViewAsType(source, R.id.progress3, "field 'progress3'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind hits the null check and throws
    // instead of writing to the activity again.
    OnlinePlaySub target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgback = null;
    target.imgclose = null;
    target.imgselfplayer = null;
    target.imgvsplayer1 = null;
    target.imgvsplayer2 = null;
    target.imgvsplayer3 = null;
    target.imgplay = null;
    target.adView = null;
    target.relplayer1 = null;
    target.relplayer2 = null;
    target.relplayer3 = null;
    target.progress1 = null;
    target.progress2 = null;
    target.progress3 = null;
  }
}
