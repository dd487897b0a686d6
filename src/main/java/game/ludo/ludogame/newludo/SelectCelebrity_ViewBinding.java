/*
 * Assigns every annotated view field of SelectCelebrity from the layout, and sets them all back to
 * null on unbind. The two-argument constructor does the work; the one-argument form passes the
 * activity's decor view as the search root. Each lookup throws when its id is missing or the view
 * is not the requested class. Construction therefore stops at the first bad field, and the fields
 * after it stay unassigned.
 */
package game.ludo.ludogame.newludo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import game.ludo.ludogame.R;

public class SelectCelebrity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private SelectCelebrity target;

  @UiThread
  public SelectCelebrity_ViewBinding(SelectCelebrity target) {
    // The decor view is the root of the activity window, so it contains whatever layout the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCelebrity_ViewBinding(SelectCelebrity target, View source) {
    this.target = target;

    // The error text names the field, so a failed lookup reports which binding broke.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The assignment order differs from the field order in SelectCelebrity; each lookup is
    // independent, so the order does not change the result.
    target.topview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'topview'", RelativeLayout.class);
    target.btnsearch = Utils.findRequiredViewAsType(source, R.id.btnsearch, "field 'btnsearch'", ImageButton.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.btClear = Utils.findRequiredViewAsType(source, R.id.bt_clear, "field 'btClear'", ImageButton.class);
    target.imgfav = Utils.findRequiredViewAsType(source, R.id.imgfav, "field 'imgfav'", ImageButton.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", CardView.class);
    target.reccountry = Utils.findRequiredViewAsType(source, R.id.reccountry, "field 'reccountry'", RecyclerView.class);
    target.btnok = Utils.findRequiredViewAsType(source, R.id.btnok, "field 'btnok'", Button.class);
    target.btncancel = Utils.findRequiredViewAsType(source, R.id.btncancel, "field 'btncancel'", Button.class);
    target.btnsLay = Utils.findRequiredViewAsType(source, R.id.btns_lay, "field 'btnsLay'", LinearLayout.class);
    // The four player images use CircularImageView from the circular image view library, so the
    // layout views must be that class or a subclass for these typed lookups to succeed.
    target.txtimgplayer1 = Utils.findRequiredViewAsType(source, R.id.txtimgplayer1, "field 'txtimgplayer1'", CircularImageView.class);
    target.txtimgplayer2 = Utils.findRequiredViewAsType(source, R.id.txtimgplayer2, "field 'txtimgplayer2'", CircularImageView.class);
    target.txtimgplayer3 = Utils.findRequiredViewAsType(source, R.id.txtimgplayer3, "field 'txtimgplayer3'", CircularImageView.class);
    target.txtimgplayer4 = Utils.findRequiredViewAsType(source, R.id.txtimgplayer4, "field 'txtimgplayer4'", CircularImageView.class);
    target.imgplay = Utils.findRequiredViewAsType(source, R.id.imgplay, "field 'imgplay'", LinearLayout.class);
    // Each numbered label is bound just before its matching numbered layout, from 1 to 4.
    target.lblplay1 = Utils.findRequiredViewAsType(source, R.id.lblplay1, "field 'lblplay1'", TextView.class);
    target.imgplay1 = Utils.findRequiredViewAsType(source, R.id.imgplay1, "field 'imgplay1'", LinearLayout.class);
    target.lblplay2 = Utils.findRequiredViewAsType(source, R.id.lblplay2, "field 'lblplay2'", TextView.class);
    target.imgplay2 = Utils.findRequiredViewAsType(source, R.id.imgplay2, "field 'imgplay2'", LinearLayout.class);
    target.lblplay3 = Utils.findRequiredViewAsType(source, R.id.lblplay3, "field 'lblplay3'", TextView.class);
    target.imgplay3 = Utils.findRequiredViewAsType(source, R.id.imgplay3, "field 'imgplay3'", LinearLayout.class);
    target.lblplay4 = Utils.findRequiredViewAsType(source, R.id.lblplay4, "field 'lblplay4'", TextView.class);
    target.imgplay4 = Utils.findRequiredViewAsType(source, R.id.imgplay4, "field 'imgplay4'", LinearLayout.class);
    target.imgrefresh = Utils.findRequiredViewAsType(source, R.id.imgrefresh, "field 'imgrefresh'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCelebrity target = this.target;
    // Calling unbind a second time throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, releasing the view hierarchy from the activity;
    // after this the fields must not be used.
    target.toolbar = null;
    target.topview = null;
    target.btnsearch = null;
    target.etSearch = null;
    target.btClear = null;
    target.imgfav = null;
    target.searchBar = null;
    target.reccountry = null;
    target.btnok = null;
    target.btncancel = null;
    target.btnsLay = null;
    target.txtimgplayer1 = null;
    target.txtimgplayer2 = null;
    target.txtimgplayer3 = null;
    target.txtimgplayer4 = null;
    target.imgplay = null;
    target.lblplay1 = null;
    target.imgplay1 = null;
    target.lblplay2 = null;
    target.imgplay2 = null;
    target.lblplay3 = null;
    target.imgplay3 = null;
    target.lblplay4 = null;
    target.imgplay4 = null;
    target.imgrefresh = null;
  }
}
