// Stand-in for the ads SDK's AdListener: the base of the app's main$MyAdListener; loads only ever fail.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Abstract here; in the library this is an empty method.
     */
    public abstract void onAdFailedToLoad(LoadAdError error);
}
