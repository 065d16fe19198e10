// Stand-in for the ads SDK's AdLoader (reached by reflection from the main page): loads never fill;
// the AdListener given to the builder hears onAdFailedToLoad(code 3, "No fill") and no native ad arrives.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final AdListener listener;

    AdLoader(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null)
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new LoadAdError(3, "No fill")));
    }

    public static class Builder {
        private AdListener listener;

        /**
         * Context and ad unit id are dropped, unlike in the library's builder.
         */
        public Builder(Context context, String adUnitId) {
        }

        /** The native listener is kept by nobody: with no fill it is never called. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onLoaded) {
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
