/*
 * Declares the view fields and the state of an activity that defines no methods of its own. The
 * views are a toolbar with search input, a list, ok and cancel buttons, four circular player
 * images with labels, and a refresh image. SelectCelebrity_ViewBinding assigns the views, and the
 * list fields hold javax.xml.transform.Result objects.
 */
package game.ludo.ludogame.newludo;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mikhaellopez.circularimageview.CircularImageView;

import game.ludo.ludogame.R;

import java.util.ArrayList;

import javax.xml.transform.Result;

public class SelectCelebrity extends AppCompatActivity{
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btnsearch)
    ImageButton btnsearch;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.bt_clear)
    ImageButton btClear;

    @BindView(R.id.imgfav)
    ImageButton imgfav;

    @BindView(R.id.search_bar)
    CardView searchBar;

    @BindView(R.id.reccountry)
    RecyclerView reccountry;

    @BindView(R.id.btnok)
    Button btnok;

    @BindView(R.id.btncancel)
    Button btncancel;

    @BindView(R.id.btns_lay)
    LinearLayout btnsLay;

    @BindView(R.id.txtimgplayer1)
    CircularImageView txtimgplayer1;

    @BindView(R.id.txtimgplayer2)
    CircularImageView txtimgplayer2;

    @BindView(R.id.txtimgplayer3)
    CircularImageView txtimgplayer3;

    @BindView(R.id.txtimgplayer4)
    CircularImageView txtimgplayer4;

    @BindView(R.id.imgplay)
    LinearLayout imgplay;

    @BindView(R.id.lblplay1)
    TextView lblplay1;

    @BindView(R.id.imgplay1)
    LinearLayout imgplay1;

    @BindView(R.id.lblplay2)
    TextView lblplay2;

    @BindView(R.id.imgplay2)
    LinearLayout imgplay2;

    @BindView(R.id.lblplay3)
    TextView lblplay3;

    @BindView(R.id.imgplay3)
    LinearLayout imgplay3;

    @BindView(R.id.lblplay4)
    TextView lblplay4;

    @BindView(R.id.imgplay4)
    LinearLayout imgplay4;

    @BindView(R.id.imgrefresh)
    ImageView imgrefresh;

    @BindView(R.id.topview)
    RelativeLayout topview;


    /**
     * Starts as true; the other boolean flags start as false.
     */
    private boolean firstLoad = true;
    boolean searching=false;
    /**
     * All three lists start empty and are typed to the XML transform Result interface imported
     * above.
     */
    ArrayList<Result> countries=new ArrayList<>();
    boolean loading=false;
    ArrayList<Result> searchResults = new ArrayList<>();
    ArrayList<Result> selectedCelebrities = new ArrayList<>();
    /**
     * Static fields are shared by all instances and keep their values between launches for as long
     * as the process lives; from starts as null and nplayers as 0.
     */
    public static String from ;

    public static int nplayers;
    /**
     * The page counter starts at 1, while size starts at 0.
     */
    public int pageNo=1;
    public int size;


}
