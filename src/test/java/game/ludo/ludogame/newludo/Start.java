/*
 * Each step is followed by settle(), which alternates real sleeps with advancing main-looper time,
 * so both background threads and posted animations progress before views are read. open builds any
 * activity from its intent's component by reflection, and the loop replaces the current activity
 * whenever a tap started another, so later taps find their ids on the newest screen or on a dialog
 * showing over it. NATIVE graphics mode and the fixed xhdpi 360×640 dp configuration make the
 * decor view draw real pixels at a stable size.
 */
package game.ludo.ludogame.newludo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start for a person (README, "Start"): opens the screen named by -Dscreen (the main menu by
 * default), taps the views named by -Dtaps=id1,id2,... in order, following the screens they open,
 * then prints the screen on top with its visible texts and writes target/screens/(screen).png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class, "game.ludo.ludogame.com.squareup.picasso");
        String screen = System.getProperty("screen", "LudoMainActivity");
        Activity activity = open(new Intent().setClassName("game.ludo.ludogame",
                screen.contains(".") ? screen : "game.ludo.ludogame.newludo." + screen));
        settle();
        // An unset property splits into one empty string, which the blank check skips, so no taps
        // run.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.trim().isEmpty()) {
                continue;
            }
            // Ids are looked up by resource name at run time; an unknown name gives 0, for which
            // no view is found.
            int id = activity.getResources().getIdentifier(tap.trim(), "id", activity.getPackageName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog is searched first because its views sit in its own window, out of
            // reach of activity.findViewById; the activity is searched when the dialog lacks the
            // id.
            View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
            (view != null ? view : activity.findViewById(id)).performClick();
            settle();
            // Only an activity started by the current screen is followed, and it then becomes the
            // screen for later taps and for the picture.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = open(next);
            }
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        // The bitmap takes the decor view's size from the configured screen, 720 by 1280 pixels at
        // xhdpi.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            printTexts(dialogView);
            // The dialog's window is drawn centred over the activity by shifting the canvas by
            // half the size difference: a 600-pixel-wide dialog on the 720-pixel decor is shifted
            // 60 pixels right.
            canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        // The file is named after the last screen's class, so runs ending on the same screen
        // overwrite the same picture.
        File out = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Picture: " + out.getAbsolutePath());
    }

    private static Activity open(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the component class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private static void settle() throws InterruptedException {
        // Ten rounds of 100 ms sleep and 500 ms looper time give one second of real time to other
        // threads and five seconds of simulated time to the main thread.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible or the view is not
        // attached, so hidden subtrees are skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
