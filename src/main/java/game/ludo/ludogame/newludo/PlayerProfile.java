/*
 * Lets the user set a display name and a picture, shows any saved pair when the screen opens, and
 * hands the chosen pair back to the caller as an activity result. A gallery image picked here
 * arrives in onActivityResult, and saveBitmap writes it to a fixed JPEG on external storage while
 * setting Constants.playerimgpath. Submitting trims the name and accepts it only when it is
 * non-empty and that JPEG exists; it then saves both values through dataprocesser and finishes
 * with RESULT_OK. Closing finishes with whatever Constants holds at that moment.
 */
package game.ludo.ludogame.newludo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import game.ludo.ludogame.R;
import game.ludo.ludogame.newludo.helper.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PlayerProfile extends AppCompatActivity {

    /**
     * Request code passed to startActivityForResult for the picture chooser; onActivityResult
     * ignores results that carry any other code.
     */
    public static final int PICK_IMAGE_REQUEST = 500;
    private  int sdkVersion;
    @BindView(R.id.imgclosebtn)
    ImageView imgclose;
    @BindView(R.id.playerchangeimg)
    ImageView playerchangeimg;
    @BindView(R.id.txtplayername)
    TextView txtplayername;
    @BindView(R.id.imgsubmitbtn)
    ImageView imgsubmitbtn;
    /**
     * Static, so sp and dataprocesser are shared by every instance and stay set after the screen
     * closes; onCreate reassigns both each time.
     */
    public static SharedPreferences sp;
    public static SharedPrefHelper dataprocesser;
    @BindView(R.id.adView)
    AdView adView;

    @BindView(R.id.layplayerprof)
    LinearLayout layplayerprof;

    /**
     * Last image decoded from the picker, kept in a static field that every instance shares.
     */
    public static Bitmap bitmap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_profile);

        ButterKnife.bind(this);
        sdkVersion = Build.VERSION.SDK_INT;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        layplayerprof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the background layout hides the soft keyboard.
                Constants.hideKeybord(PlayerProfile.this,v);
            }
        });

        // The saved profile is shown only when key "playername" exists in the "ludo_prefs" store;
        // the path and the name themselves are read back through dataprocesser.
        sp = getSharedPreferences("ludo_prefs", Context.MODE_PRIVATE);
        dataprocesser = new SharedPrefHelper(this);
        if (sp.contains("playername")) {
            // If the stored path is missing or the file cannot be decoded, decodeFile returns null
            // and the image view is left empty.
            Bitmap b = BitmapFactory.decodeFile(dataprocesser.getString("playerimg"));
            playerchangeimg.setImageBitmap(b);
            txtplayername.setText(dataprocesser.getString("playername"));
        } else {
            // First-launch fallback: the default picture and the name "Guest".
            playerchangeimg.setImageResource(R.drawable.profile_img_dialog);
            txtplayername.setText("Guest");
        }
        txtplayername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The keyboard is hidden only when the name field loses focus, not when it gains
                // it.
                if(!b){
                    Constants.hideKeybord(PlayerProfile.this,view);
                }
            }
        });

        Constants.setSystemBarLight(this);
        Constants.setSystemBarColor( this,R.color.reddark);

        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns the current Constants values without checking them, so a picture that
                // was picked but not submitted is still reported through imagepath.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("playername", Constants.playername);
                returnIntent.putExtra("imagepath",Constants.playerimgpath);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });

        imgsubmitbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Written to Constants before validation, so the trimmed text stays there even
                // when the toast rejects it; for example, "  " trims to "" and fails.
                Constants.playername = txtplayername.getText().toString().trim();
                Log.e("TAG","player path"+ Constants.playerimgpath+" Playername "+Constants.playername);
                String extr = Environment.getExternalStorageDirectory().toString();
                // This is the same location saveBitmap writes to, so the file exists only if a
                // picture was picked and written, in this session or an earlier one.
                File f = new File(extr + "/SuperstarLudo/LudoProfile.jpg");

                // Both conditions are required, so a typed name without a picked picture is
                // refused just like an empty name.
                if(Constants.playername.length()>0 && f.exists()){
                    Constants.playerimgpath=f.getAbsolutePath();
                    dataprocesser.setString("playerimg", Constants.playerimgpath);
                    dataprocesser.setString("playername", Constants.playername);

                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("playername",Constants.playername);
                    returnIntent.putExtra("imagepath",Constants.playerimgpath);
                    setResult(Activity.RESULT_OK,returnIntent);
                    finish();
                }else{
                    Toast toast = Toast.makeText(PlayerProfile.this, "Please Enter Proper Details", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });
        playerchangeimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // The chooser's result comes back to onActivityResult tagged with
                // PICK_IMAGE_REQUEST.
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
            }
        });



    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {
            // A cancelled pick, or one with no content URI, leaves the current picture unchanged.
            if (data == null || data.getData() == null) {
                return;
            }
            Uri filePath = data.getData();

            try {
                // Loads the full-resolution image behind the URI; an IOException is only printed
                // and leaves the view as it was.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                Log.e("TAG", "Uri "+ filePath);

                if (bitmap != null) {
                    // The picture is saved before it is displayed, so the file already exists by
                    // the time the user taps submit.
                    saveBitmap(bitmap);
                    playerchangeimg.setImageBitmap(bitmap);
                } else {
                    playerchangeimg.setImageResource(R.drawable.player_default_img);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void saveBitmap(Bitmap bitmap) {
        // Installs a VM policy built with no options, which replaces the process-wide policy so
        // that no VM checks stay active.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        File file = Environment.getExternalStorageDirectory();

        File dir = new File(file.getAbsolutePath() + "/SuperstarLudo");
        // mkdirs returns false when the folder already exists; the result is not checked, and a
        // real failure shows up as an IOException below.
        dir.mkdirs();

        try {
            File f = new File(dir, "LudoProfile.jpg");

            // Set before writing; a failed write removes the file, so submit refuses it.
            Constants.playerimgpath=f.getAbsolutePath();


            FileOutputStream out = new FileOutputStream(f);
            // Writes JPEG at quality 100, overwriting any earlier profile picture at the same
            // path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            new File(dir, "LudoProfile.jpg").delete();
        }

    }
}
