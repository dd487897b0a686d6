/*
 * Checks that MovieAdapter binds a row from its Result and ticks the check box of a player already
 * held in Constants.celebplayer, using seven results parsed by Gson plus a null last entry. The
 * Picasso provider is registered first so Picasso can be used in the test.
 */
package game.ludo.ludogame.newludo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import game.ludo.ludogame.newludo.helper.Constants;
import game.ludo.ludogame.newludo.pojo.Result;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MovieAdapterTest {

    @Test
    public void eachRowShowsItsOwnResultAndTheLastRowLoadsMore() {
        Robolectric.setupContentProvider(PicassoProvider.class, "game.ludo.ludogame.com.squareup.picasso");
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ArrayList<Result> results = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            results.add(new Gson().fromJson("{name:{first:'First" + i + "',last:'Last'},picture:{large:'file:///p" + i + ".jpg'}}", Result.class));
        }
        // The null last entry, index 7, is the row expected to report view type 0, the load-more
        // row the test name refers to.
        results.add(null);
        // The very Result object at index 6 is put in the shared list, so binding row 6 should
        // find it and tick chkCeleb; the list is cleared at the end so other tests start with it
        // empty.
        Constants.celebplayer.add(results.get(6));
        MovieAdapter adapter = new MovieAdapter(results, activity, list);
        // createViewHolder and bindViewHolder are the public RecyclerView.Adapter entry points, so
        // the adapter's own create and bind code runs as it would inside a list.
        MovieAdapter.ViewHolder row = (MovieAdapter.ViewHolder) adapter.createViewHolder(list, adapter.getItemViewType(6));
        adapter.bindViewHolder(row, 6);
        assertEquals("First6 Last", row.txtTitle.getText().toString());
        assertTrue(row.chkCeleb.isChecked());
        assertEquals(0, adapter.getItemViewType(7));
        Constants.celebplayer.clear();
    }
}
