/*
 * Shows the multiplayer game layout with a banner ad, and confirms leaving through a custom dialog
 * when Back is pressed. onCreate runs the sound control setup, sets the layout, marks isActive
 * true and loads the banner. Back opens the dialog: Exit dismisses it, clears isActive and
 * finishes the activity, and Cancel only dismisses it. The rate button is wired to open the app's
 * store page, but it is hidden.
 */
package game.ludo.ludogame.newludo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import game.ludo.ludogame.R;

public class MultiPlayerGameActivity extends Activity {

    Button btnCancel;
    Button btnExit;
    Button btnRate;
    /**
     * A static flag shared by every instance: true from onCreate and false after Exit. Because it
     * is a Boolean object, it is null before any onCreate has run.
     */
    protected static Boolean isActive;
    TextView txtname;

    protected void showExitDialog() {
        buildExitDialog();
    }

    private void buildExitDialog() {
        // A new dialog is built on each Back press, and the button fields are repointed to that
        // dialog's views.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alertdialog_layout);
        // The transparent window background lets only the layout's own drawing show around the
        // dialog content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        txtname = dialog.findViewById(R.id.txtname);
        btnRate = dialog.findViewById(R.id.btnrate);
        btnCancel = dialog.findViewById(R.id.btncancel);
        btnExit = dialog.findViewById(R.id.btnexit);
        btnRate.setVisibility(View.GONE);
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                dialog.dismiss();
            }
        });
        btnExit.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Cleared before finish so that code reading the flag sees the game as inactive
                // once Exit is chosen.
                isActive = false;
                finish();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MusicControl.SoundControl(getApplicationContext());
        // The no-title feature must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_game_multi_player);
        isActive = true;
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than Back get the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        showExitDialog();
        // Returning true consumes Back, so the activity closes only through the dialog's Exit
        // button.
        return true;
    }
}
