package game.ludo.ludogame.newludo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import game.ludo.ludogame.R;

/**
 * Game screen that shows a banner ad and asks for confirmation through a custom dialog before
 * closing on back.
 */
public class MultiPlayerGameActivity extends Activity {

    Button btnCancel;
    Button btnExit;
    Button btnRate;
    /**
     * Static flag, true while the screen is created and false after the user confirms exit; it is
     * shared across instances.
     */
    protected static Boolean isActive;
    TextView txtname;

    protected void showExitDialog() {
        buildExitDialog();
    }

    private void buildExitDialog() {
        final Dialog dialog = new Dialog(this);
        // Window feature 1 removes the title bar; a zero ColorDrawable below makes the dialog's
        // window background transparent.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.alertdialog_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.txtname = (TextView) dialog.findViewById(R.id.txtname);
        this.btnRate = (Button) dialog.findViewById(R.id.btnrate);
        this.btnCancel = (Button) dialog.findViewById(R.id.btncancel);
        this.btnExit = (Button) dialog.findViewById(R.id.btnexit);
        // The rate button gets a listener but is hidden, so it cannot be tapped in this dialog.
        this.btnRate.setVisibility(View.GONE);
        this.btnRate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MultiPlayerGameActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + MultiPlayerGameActivity.this.getPackageName())));
                dialog.dismiss();
            }
        });
        this.btnExit.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = 16)
            public void onClick(View view) {
                dialog.dismiss();
                // The flag is cleared only through this button; finishing by any other route
                // leaves it true.
                MultiPlayerGameActivity.isActive = Boolean.valueOf(false);
                MultiPlayerGameActivity.this.finish();
            }
        });
        this.btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MusicControl.SoundControl(this.getApplicationContext());
        // Window feature 1 (no title) must be requested before setContentView, or the call throws.
        requestWindowFeature(1);
        setContentView(R.layout.activity_game_multi_player);
        isActive = Boolean.valueOf(true);
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
    }

    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is the back key; other keys get the default handling.
        if (i != 4) {
            return super.onKeyDown(i, keyEvent);
        }
        showExitDialog();
        // Returning true consumes back, so the activity closes only through the dialog's exit
        // button.
        return true;
    }
}
