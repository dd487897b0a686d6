/*
 * Binds the load-more row's progress bar and button to a MovieAdapter.ProgressBarViewHolder, and
 * releases them again. The constructor looks both views up under the row's root view and requires
 * each id to exist with the stated type. unbind clears the holder reference and both fields, and
 * it throws if it is called a second time.
 */
package game.ludo.ludogame.newludo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import game.ludo.ludogame.R;

public class MovieAdapter$ProgressBarViewHolder_ViewBinding implements Unbinder {
  private MovieAdapter.ProgressBarViewHolder target;

  @UiThread
  public MovieAdapter$ProgressBarViewHolder_ViewBinding(MovieAdapter.ProgressBarViewHolder target,
      View source) {
    // Kept so unbind can reach the holder; set to null once unbind has run.
    this.target = target;

    target.loadMoreProBar = Utils.findRequiredViewAsType(source, R.id.load_more_proBar, "field 'loadMoreProBar'", ProgressBar.class);
    target.btnLoadMore = Utils.findRequiredViewAsType(source, R.id.btn_load_more, "field 'btnLoadMore'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieAdapter.ProgressBarViewHolder target = this.target;
    // A null target means unbind has already run, so calling it again is rejected with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreProBar = null;
    target.btnLoadMore = null;
  }
}
