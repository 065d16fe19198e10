/*
 * Exercises the onboarding page: what a first and a second launch show, the three slides reached
 * from the menu and walked through by Back, and the notification-permission button. open() calls
 * the main page's menu item-click handler for item 0 and returns the page then in front. stored()
 * reads a key back through a fresh keyvaluestore opened on the same file, so assertions look at
 * what was written rather than at the instance the app holds. The permission test sets the
 * shadow's permission state and then delivers the answer itself through onRequestPermissionsResult
 * before reading the toast.
 */
package br.com.zenreren.jesusstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.TextView;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The onboarding page on the first launch and from the menu's Informativo, Back through its slides, the notification permission. */
public class OnboardingTest extends AppTestBase {
    /**
     * The runtime permission the button must request; the first permission of each recorded
     * request is compared with it.
     */
    private static final String POST = "android.permission.POST_NOTIFICATIONS";

    private pageabertura open() throws Exception {
        // Calls the menu's click handler directly with index 0 and the given second argument
        // instead of tapping a row.
        mainPage()._clvmenu_itemclick(0, 302);
        idle();
        return (pageabertura) b4xpages._vvvvvvvvvvv2(null).top();
    }

    private static Object stored(String key) throws Exception {
        keyvaluestore kvs = new keyvaluestore();
        // Opens jesusstickers.dat in the default folder and reads the key straight from the loaded
        // _values map.
        kvs._initialize(starter.processBA, B4XViewWrapper.XUI.getDefaultFolder(), "jesusstickers.dat");
        return kvs._values.get(key);
    }

    @Test
    public void aFirstLaunchShowsTheOnboardingAndTheNextOneTheMainPage() throws Exception {
        // Two launches in turn: the first must show the onboarding, closed by tapping child 1 of
        // its root; the second must put the main page in front.
        for (int launch = 1; launch <= 2; launch++) {
            newProcess();
            Robolectric.buildService(starter.class).create();
            // controller is reassigned on each launch, so mainPage() on the second round looks at
            // the new activity.
            controller = Robolectric.buildActivity(main.class).setup();
            idle();
            Object top = b4xpages._vvvvvvvvvvv2(null).top();
            if (launch == 2) assertSame(mainPage(), top);
            else ((pageabertura) top)._rootview.GetView(1).getObject().performClick(); // its close button
        }
    }

    @Test
    public void informativoShowsTheThreeSlidesAndBackWalksThemToTheClose() throws Exception {
        main activity = start();
        starter._keyvaluestore._put("show_onboard", false); // so that the close is seen to store it
        pageabertura page = open();
        asslidingonboarding slides = page._asslidingonboarding1;
        // The slide control must hold exactly three pages, each with its texts and a loaded
        // bitmap, before Back is tried.
        assertEquals(3, slides._getpages()._getsize());
        assertEquals("O amor de Cristo em cada mensagem", page._lbinfo11.getText());
        assertTrue(page._lbinfo13.getText().startsWith("Envie mensagens de fé"));
        assertTrue(page._lbinfo22.getText().startsWith("Status e Stories"));
        assertTrue(page._lbinfo33.getText().startsWith("O que eu perdi?"));
        for (b4ximageview iv : new b4ximageview[]{page._ivpage1, page._ivpage2, page._ivpage3}) assertNotNull(iv._mbitmap);
        // A positive shadow radius shows the text shadow was applied to the third slide's label.
        assertTrue(((TextView) page._lbinfo33.getObject()).getShadowRadius() > 0);
        assertTrue(((TextView) page._btn3.getObject()).getText().toString().endsWith("ATIVAR AGORA"));
        // Only the first slide is visible at the start.
        assertTrue(slides._getpage(0).getVisible());
        assertFalse(slides._getpage(1).getVisible());
        // Back: next slide, next slide, then the close
        for (int expected = 1; expected <= 2; expected++) {
            // Each Back before the last slide advances one slide instead of leaving the page.
            activity.onBackPressed();
            idle();
            assertEquals(expected, slides._getcurrentpage());
            assertTrue(slides._getpage(expected).getVisible());
            assertSame(page, b4xpages._vvvvvvvvvvv2(null).top());
        }
        // Still false after two Backs: the flag must not be written before the final close.
        assertEquals(false, stored("show_onboard"));
        // On the last slide Back closes the page, rewinds the slides to 0 and stores true.
        activity.onBackPressed();
        idle();
        assertSame(mainPage(), b4xpages._vvvvvvvvvvv2(null).top());
        assertEquals(0, slides._getcurrentpage());
        assertEquals(true, stored("show_onboard"));
    }

    @Test
    public void theNotificationButtonAsksAndReportsTheAnswer() throws Exception {
        main activity = start();
        pageabertura page = open();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Notifications start off in the shadow manager, so the first press is expected to request
        // the permission.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        ShadowActivity shadow = shadowOf(activity);
        // denied
        page._btn3.getObject().performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(POST, request.requestedPermissions[0]);
        // The shadow's permission state is set to match the answer delivered next, so any check
        // the app makes agrees with the result it receives.
        shadowOf(app).denyPermissions(POST);
        // Answers the request the activity made, reusing its request code and permission array.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("no permission", ShadowToast.getTextOfLatestToast());
        // granted
        page._btn3.getObject().performClick();
        idle();
        request = shadow.getLastRequestedPermission();
        shadowOf(app).grantPermissions(POST);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals("Permissão ativada!", ShadowToast.getTextOfLatestToast());
        // the close button stores the flag and closes; shown again, the button tells the permission is on
        page._rootview.GetView(1).getObject().performClick();
        idle();
        assertEquals(true, stored("show_onboard"));
        // Showing the page again must change the button text now that the permission has been
        // granted.
        b4xpages._showpage(null, "Page_Abertura");
        idle();
        assertTrue(((TextView) page._btn3.getObject()).getText().toString().endsWith("NOTIFICAÇÕES ATIVADAS"));
    }
}
