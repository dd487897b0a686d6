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
            // Types 0 and 1 are mobile and Wi-Fi; any exception, such as a null info on a device
            // without mobile data, leaves the result false.
            if (connectivityManager.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED ||
                    connectivityManager.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED)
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
