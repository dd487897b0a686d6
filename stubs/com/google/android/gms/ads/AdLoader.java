// Stand-in for the ads SDK's native ad loader (stubs/, see README): there is never a fill, so a
// load ends in onAdFailedToLoad(3) on the main looper and no native ad is handed out.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final AdListener listener;

    AdLoader(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Delivered as the full-screen ad delivers its own no fill.
        InterstitialAd noFill = new InterstitialAd(null);
        noFill.setAdListener(listener);
        noFill.loadAd(request);
    }

    public static class Builder {
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
