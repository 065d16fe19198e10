package br.com.zenreren.jesusstickers;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app as the phone does: the starter service, then the launcher activity main. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Read when the class loads, before any starter replaces it.
     */
    private static final Thread.UncaughtExceptionHandler SYSTEM_HANDLER = Thread.getDefaultUncaughtExceptionHandler();
    protected ActivityController<main> controller;

    /** Robolectric keeps static fields between tests: each test starts a new process, as the phone would. */
    @Before
    public void newProcess() {
        // With these cleared, initializeProcessGlobals runs again and afterFirstLayout sees
        // firstTime true.
        main.processGlobalsRun = false;
        main.processBA = null;
        main.mostCurrent = null;
        starter.processBA = null;
        BA.currentActivity = null;
        FirebaseAnalyticsWrapper.events.clear();
        BillingClientWrapper.clearTestData();
        // A fixed ANDROID_ID keeps values derived from the device the same in every run.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5a1e7c0de1d2b3f4");
        // each starter process installs its crash handler (ServiceHelper.init) over the one before
        Thread.setDefaultUncaughtExceptionHandler(SYSTEM_HANDLER);
    }

    /** Starts as a returning user, who has seen the onboarding. */
    protected main start() throws Exception {
        // The starter comes first, so starter.processBA is set and main creates without waiting.
        Robolectric.buildService(starter.class).create();
        // Written after the starter opens the store and before main builds its pages.
        starter._keyvaluestore._put("show_onboard", true);
        controller = Robolectric.buildActivity(main.class).setup();
        idle();
        return controller.get();
    }

    protected static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only going offline is set. setOnline(true) leaves the network as it is.
        if (!online) shadowOf(cm).setActiveNetworkInfo(null);
    }

    protected static void idle() {
        // Runs everything posted to the main looper, such as page transitions and dialog
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static b4xmainpage mainPage() throws Exception {
        return b4xpages._mainpage(main.mostCurrent.activityBA);
    }

    /** Presses a button of the dialog on screen and lets the answer arrive. */
    protected static void answer(int which) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog must be showing, or getButton has no button to return.
        dialog.getButton(which).performClick();
        idle();
    }
}
