/*
 * Shows a list of Result entries in a RecyclerView as player rows, each with a name, a picture and
 * a checkbox, plus a load-more row wherever an entry is null. getItemViewType picks the row type
 * from whether the entry is null; onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it. The constructor adds a scroll listener that calls the
 * OnLoadMoreListener when the user scrolls down near the end, then sets loading so it does not
 * fire again. The caller clears loading with setLoaded and supplies the new list and the allLoaded
 * flag through refreshAdapter. All positions pass through getDataPosition, which returns them
 * unchanged while adInterval is 0.
 */
package game.ludo.ludogame.newludo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.InterstitialAd;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import game.ludo.ludogame.R;
import game.ludo.ludogame.newludo.helper.Constants;
import game.ludo.ludogame.newludo.helper.OnLoadMoreListener;
import game.ludo.ludogame.newludo.pojo.Result;

import java.util.ArrayList;

public class MovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * When adInterval is nonzero, getDataPosition drops one slot in every five positions; the
     * divisor is a literal 5, not this field. This list has no ad rows, so it is 0.
     */
    private static int adInterval = 0;
    public static int ads = 1;
    public static String genres;
    /**
     * The view type for a data row; getItemViewType returns it for non-null entries.
     */
    private final int itemType = 1;
    /**
     * The view type for the load-more row, used for null entries.
     */
    private final int loadMoreType = 0;
    /**
     * Set by each ProgressBarViewHolder constructor, so it holds the most recently inflated
     * load-more row.
     */
    View currentView = null;
    Context context;
    int firstVisibleItem;
    private InterstitialAd interstitialAd;
    /**
     * Set by refreshAdapter; when true, the load-more row hides its bar and button.
     */
    boolean allLoaded;
    /**
     * True once a scroll has triggered a load. While it is true, no further scroll triggers fire,
     * until setLoaded resets it.
     */
    private boolean loading;
    SharedPreferences prefs;
    SharedPrefHelper prefHelper;
    ProgressDialog progressDialog;
    ArrayList<Result> results;
    RecyclerView recyclerView;
    int visibleCount;
    /**
     * How many rows from the end a scroll may get before a load is triggered.
     */
    private int visibleThreshold = 1;
    int totalCount;
    private OnLoadMoreListener loadMoreListener;

    public MovieAdapter(ArrayList<Result> arrayList, Context context, RecyclerView recyclerView) {
        this.results = arrayList;
        this.context = context;
        this.recyclerView = recyclerView;
        prefs = context.getSharedPreferences(SharedPrefHelper.PREFS_NAME, Context.MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(context);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("please Wait.....");
        progressDialog.setCancelable(false);
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.interad));
        // The cast requires that a LinearLayoutManager is already set on the recycler view. Any
        // other manager throws here, and with no manager the first scroll fails on a null
        // reference.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (positive dy) are checked; upward scrolls and programmatic
                // scrolls with dy 0 never trigger a load.
                if (dy > 0) {
                    visibleCount = recyclerView.getChildCount();
                    totalCount = linearLayoutManager.getItemCount();
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    // Example: 20 items with 6 visible and a threshold of 1 gives 14 <= first + 1,
                    // so the load fires once the first visible position reaches 13.
                    if (!loading && totalCount - visibleCount <= firstVisibleItem + visibleThreshold) {
                        // onLoad is called only when a listener is set and the list holds at least
                        // five entries. loading is still set below, so a short list also stops
                        // scroll triggers until setLoaded.
                        if (loadMoreListener != null && results.size() >= 5) {
                            Log.d("TAG", "Recycler view scrolling winter");
                            loadMoreListener.onLoad();
                        }
                        loading = true;
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // itemType is a data row; every other type, in practice loadMoreType, gets the load-more
        // layout.
        if (viewType == itemType) {
            holder = new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.actor_item_rec, parent, false));
        } else {
            holder = new ProgressBarViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_layout, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // A data row shows the result's name and picture, checked when it is a chosen player.
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // The row index is mapped through getDataPosition before reading, matching the mapping
            // used in getItemViewType.
            Result result = results.get(getDataPosition(position));
            holder.txtTitle.setText(result.getName().getFirst() + " " + result.getName().getLast());
            Picasso.get().load(result.getPicture().getLarge()).into(holder.ImgLink);
            // The box is checked when Constants.celebplayer contains this result, as decided by
            // Result.equals.
            holder.chkCeleb.setChecked(Constants.celebplayer.contains(result));
        } else if (viewHolder instanceof ProgressBarViewHolder) {
            ProgressBarViewHolder progressBarViewHolder = (ProgressBarViewHolder) viewHolder;
            progressBarViewHolder.loadMoreProBar.setIndeterminate(true);
            // Once everything is loaded the progress bar and the button are hidden and the method
            // returns early.
            if (this.allLoaded) {
                progressBarViewHolder.loadMoreProBar.setVisibility(View.GONE);
                progressBarViewHolder.btnLoadMore.setVisibility(View.GONE);
                return;
            }
            progressBarViewHolder.loadMoreProBar.setVisibility(View.VISIBLE);
            progressBarViewHolder.btnLoadMore.setVisibility(View.VISIBLE);
            // The button calls onLoad directly, without checking or setting the loading flag that
            // the scroll listener relies on. A new listener is attached on every bind.
            progressBarViewHolder.btnLoadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadMoreListener.onLoad();
                }
            });
            progressBarViewHolder.loadMoreProBar.setIndeterminate(true);
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    public void setLoaded() {
        // Re-enables scroll-triggered loading after a load has finished.
        this.loading = false;
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including the null placeholder that becomes the load-more row.
        return results.size();
    }

    /**
     * Stores the given list reference itself and redraws all rows. loading is not reset here;
     * setLoaded does that.
     */
    public void refreshAdapter(boolean allLoaded, ArrayList<Result> results) {
        this.allLoaded = allLoaded;
        this.results = results;
        notifyDataSetChanged();
    }

    /**
     * Null entries in results mark the load-more slot. The position is mapped through
     * getDataPosition, so with adInterval nonzero, position p would read results[p - p/5].
     */
    @Override
    public int getItemViewType(int position) {
        return this.results.get(getDataPosition(position)) != null ? itemType : loadMoreType;
    }

    /**
     * ButterKnife.bind fills these annotated fields through the generated
     * MovieAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_link)
        CircularImageView ImgLink;
        @BindView(R.id.chk_celeb)
        CheckBox chkCeleb;
        @BindView(R.id.layactor)
        LinearLayout layactor;
        @BindView(R.id.txt_title)
        TextView txtTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the load-more row. Its constructor also records the inflated view in the adapter's
     * currentView field.
     */
    public class ProgressBarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_load_more)
        Button btnLoadMore;
        @BindView(R.id.load_more_proBar)
        ProgressBar loadMoreProBar;

        public ProgressBarViewHolder(View itemView) {
            super(itemView);
            currentView = itemView;
            ButterKnife.bind(this, currentView);
        }
    }

    /**
     * With adInterval 0 each position maps to itself. Otherwise, for example, positions 0 to 4 map
     * to themselves, 5 maps to 4, and 10 maps to 8.
     */
    private int getDataPosition(int position) {
        // While adInterval is 0, the division below is skipped and positions pass through
        // unchanged.
        if (adInterval == 0) {
            return position;
        }
        return position - (position / 5);
    }
}
