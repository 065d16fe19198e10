// Stand-in for the ads SDK's NativeAd: only its load-listener interface is named (by reflection); no native ad is ever made.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
