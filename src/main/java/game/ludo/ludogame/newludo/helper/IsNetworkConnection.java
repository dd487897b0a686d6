package game.ludo.ludogame.newludo.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Checks connectivity through the legacy per-type network lookup.
 */
public class IsNetworkConnection
{
    public static boolean checkNetworkConnection(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        try
        {
            // A device without a mobile or Wi-Fi network has a null info for it, which counts as
            // not connected. Any exception leaves the result false.
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                    (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED))
            {
                connected = true;
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return connected;
    }
}
