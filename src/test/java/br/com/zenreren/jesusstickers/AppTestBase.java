package br.com.zenreren.jesusstickers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as the phone does: the starter service, then the launcher activity main. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<main> controller;

    protected main start() {
        Robolectric.buildService(starter.class).create();
        controller = Robolectric.buildActivity(main.class).setup();
        idle();
        return controller.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static b4xmainpage mainPage() throws Exception {
        return b4xpages._mainpage(main.mostCurrent.activityBA);
    }
}
