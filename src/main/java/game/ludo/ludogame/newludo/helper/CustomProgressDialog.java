/*
 * Shows a progress dialog from the progresslayout layout that the user cannot close with Back or
 * by touching outside it, so the caller must dismiss it.
 */
package game.ludo.ludogame.newludo.helper;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import game.ludo.ludogame.R;

public class CustomProgressDialog extends DialogFragment
{

      public CustomProgressDialog() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view =  inflater.inflate( R.layout.progresslayout, container);

        // requestWindowFeature has to run before the dialog's content is set, which DialogFragment
        // does after onCreateView returns, so the no-title request here still takes effect.
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.ads_back);
        getDialog().setCancelable(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
