/*
 * ButterKnife-style binder for LudoTwoplayerActivity. The constructor looks up every @BindView id
 * in a root view and assigns each matching activity field. unbind then nulls the same eleven
 * fields once, and a second call throws.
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

public class LudoTwoplayerActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. While it holds a value, the bindings are live.
     */
    private LudoTwoplayerActivity target;

    @UiThread
    public LudoTwoplayerActivity_ViewBinding(LudoTwoplayerActivity target) {
        // With no root given, it searches the whole window through the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LudoTwoplayerActivity_ViewBinding(LudoTwoplayerActivity target, View source) {
        this.target = target;

        // Each lookup is required. A missing id or a view of the wrong type throws, and the field
        // name appears in the message.
        target.LudoTwoplayerView = Utils.findRequiredViewAsType(source, R.id.LudoTwoplayerView, "field 'LudoTwoplayerView'", LudoTwoplayerView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        target.txtnameplayer2 = Utils.findRequiredViewAsType(source, R.id.txtnameplayer2, "field 'txtnameplayer2'", TextView.class);
        target.imgplayer2 = Utils.findRequiredViewAsType(source, R.id.imgplayer2, "field 'imgplayer2'", CircularImageView.class);
        target.layPlayer2 = Utils.findRequiredViewAsType(source, R.id.lay_player2, "field 'layPlayer2'", LinearLayout.class);
        target.imgplayer1 = Utils.findRequiredViewAsType(source, R.id.imgplayer1, "field 'imgplayer1'", CircularImageView.class);
        target.txtnameplayer1 = Utils.findRequiredViewAsType(source, R.id.txtnameplayer1, "field 'txtnameplayer1'", TextView.class);
        target.layPlayer1 = Utils.findRequiredViewAsType(source, R.id.lay_player1, "field 'layPlayer1'", LinearLayout.class);
        target.imgplayer21 = Utils.findRequiredViewAsType(source, R.id.imgplayer2_1, "field 'imgplayer21'", CircularImageView.class);
        target.imgplayer12 = Utils.findRequiredViewAsType(source, R.id.imgplayer1_2, "field 'imgplayer12'", CircularImageView.class);
        target.imgclosebtn = Utils.findRequiredViewAsType(source, R.id.imgclosebtn, "field 'imgclosebtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LudoTwoplayerActivity target = this.target;
        // A second unbind finds target already null and fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so the bindings count as released even while the
        // fields are being nulled.
        this.target = null;

        target.LudoTwoplayerView = null;
        target.adView = null;
        target.txtnameplayer2 = null;
        target.imgplayer2 = null;
        target.layPlayer2 = null;
        target.imgplayer1 = null;
        target.txtnameplayer1 = null;
        target.layPlayer1 = null;
        target.imgplayer21 = null;
        target.imgplayer12 = null;
        target.imgclosebtn = null;
    }
}
