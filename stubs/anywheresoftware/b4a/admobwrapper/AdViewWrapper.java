// Stand-in for B4A's AdMob wrapper (banner, interstitial, MobileAds): no ad is ever served. Banners are
// empty views and every load reports no fill ("3") through the events that the app's subs handle.
package anywheresoftware.b4a.admobwrapper;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<FrameLayout> {
    static final String NO_FILL = "3";
    private BA ba;
    private String eventName;
    private boolean paused, loadPending;

    /** A banner view that stays empty; adSize (the app's native size object) is not needed to show nothing. */
    public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase();
        setObject(new FrameLayout(ba.context != null ? ba.context : BA.applicationContext));
    }

    /** Raises `<event>_failedtoreceivead("3")`; a load asked while paused waits for Resume. */
    public void LoadAd() {
        if (paused) {
            loadPending = true;
            return;
        }
        BA.handler().post(() -> ba.raiseEvent2(this, true, eventName + "_failedtoreceivead", false, NO_FILL));
    }

    public void Pause() {
        paused = true;
    }

    public void Resume() {
        paused = false;
        if (loadPending) {
            loadPending = false;
            LoadAd();
        }
    }

    public Object getParent() {
        return getObject().getParent();
    }

    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup) ((ViewGroup) getObject().getParent()).removeView(getObject());
    }

    public static class InterstitialAdWrapper {
        private BA ba;
        private String eventName;
        private boolean ready; // set only by a loaded ad, which never comes

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase();
        }

        public boolean IsInitialized() {
            return eventName != null;
        }

        /** Raises `<event>_adfailedtoload("3")`. */
        public void LoadAd(BA ba) {
            BA target = ba != null ? ba : this.ba;
            BA.handler().post(() -> target.raiseEvent2(this, true, eventName + "_adfailedtoload", false, NO_FILL));
        }

        public boolean getReady() {
            return ready;
        }

        public void Show(BA ba) {
            if (!ready) BA.LogInfo("Interstitial not ready: nothing to show");
        }
    }

    public static class MobileAdsWrapper {
        /** Raises `mobileads_ready` on ba; returns the sender to wait for. */
        public Object Initialize(BA ba) {
            BA.handler().post(() -> ba.raiseEvent2(this, true, "mobileads_ready", false));
            return this;
        }
    }
}
