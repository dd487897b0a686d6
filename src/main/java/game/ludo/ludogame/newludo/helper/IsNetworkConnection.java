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
        boolean networkInfo = false;
        try
        {
            // Types 0 and 1 are mobile and Wi-Fi; a device without one of them has a null info for
            // it, which counts as not connected. Any exception leaves the result false.
            NetworkInfo mobile = connectivityManager.getNetworkInfo(0);
            NetworkInfo wifi = connectivityManager.getNetworkInfo(1);
            if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                    (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED))
            {
                networkInfo = true;
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return networkInfo;
    }
}
