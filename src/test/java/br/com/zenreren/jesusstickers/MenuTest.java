/*
 * Robolectric tests for the drawer menu. The first test checks the fixed list of item values and
 * that the action-bar button opens and closes the drawer while swapping its icon. The second test
 * picks each item in turn and checks the activity, chooser, dialog or page it leads to. pick opens
 * the drawer, clicks the row holding a value and returns the next started activity, or null when
 * the item only shows a dialog or a page. The last item restarts main, so the test builds the new
 * activity from that intent and checks its fresh main page.
 */
package br.com.zenreren.jesusstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.widget.ImageView;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example3.customlistview;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The drawer menu from the action bar's button, its items and what each one does. */
public class MenuTest extends AppTestBase {
    /**
     * Reads each row's value in order. Items are identified by these values, not by their
     * positions.
     */
    private static List<Object> values(customlistview clv) {
        ArrayList<Object> l = new ArrayList<>();
        for (int i = 0; i < clv._getsize(); i++) l.add(clv._getvalue(i));
        return l;
    }

    /** The action bar button shows this asset. */
    private static boolean shows(b4xmainpage page, String asset) {
        // sameAs compares pixels, so the image now shown matches the asset even though the two are
        // different Bitmap objects.
        Bitmap shown = ((BitmapDrawable) ((ImageView) page.actionBarButton.getObject()).getDrawable()).getBitmap();
        return shown.sameAs(Common.LoadBitmap(File.getDirAssets(), asset).getObject());
    }

    @Test
    public void menuButtonTogglesTheDrawerAndTheMenuOffersRemoveAds() throws Exception {
        start();
        b4xmainpage page = mainPage();
        // These are the values of the ten menu rows in display order, and the drawer starts closed
        // showing the menu icon.
        assertEquals(Arrays.asList(201, 302, 8, 10, 12, 14, 20, 16, 18, 100), values(page._clvmenu));
        assertTrue(shows(page, "ic_menu_white_24dp.png") && !shows(page, "ic_close_white_24dp.png"));
        page.actionBarButton.getObject().performClick();
        idle();
        assertTrue(page._drawer._getisopen());
        assertTrue(shows(page, "ic_close_white_24dp.png") && !shows(page, "ic_menu_white_24dp.png"));
        page.actionBarButton.getObject().performClick();
        idle();
        assertFalse(page._drawer._getisopen());
        assertTrue(shows(page, "ic_menu_white_24dp.png"));

    }

    private static Intent pick(b4xmainpage page, int value) throws Exception {
        page.actionBarButton.getObject().performClick();
        idle();
        // Finding the row by its value keeps the lookup working if the menu order changes.
        page._clvmenu._getrawlistitem(values(page._clvmenu).indexOf(value)).Panel.getObject().performClick();
        idle();
        // Picking any item must leave the drawer closed.
        assertFalse(page._drawer._getisopen());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Returns the intent wrapped inside the chooser.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static String dialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    @Test
    public void eachItemLeadsToItsIntentDialogOrPage() throws Exception {
        main activity = start();
        b4xmainpage page = mainPage();
        assertEquals(assinatura.class.getName(), pick(page, 201).getComponent().getClassName());

        // Item 8 starts nothing directly; it opens a dialog of technical information with the
        // device model and manufacturer.
        assertEquals(null, pick(page, 8));
        assertEquals("Informações Técnicas", dialogTitle());
        String info = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(info, info.contains(Build.MODEL) && info.contains(Build.MANUFACTURER));
        // A line appended after the dialog opens still reaches the mail body, so the log is read
        // when the button is pressed.
        starter._intglogcat.Append("captured line");
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent mail = chosen(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith(info) && body.contains("captured line"));

        mail = chosen(pick(page, 10));
        // Item 10 opens a mail chooser whose data is only the bare mailto: scheme.
        assertEquals("mailto:", mail.getDataString());

        assertEquals(null, pick(page, 12));
        assertEquals("Créditos", dialogTitle());
        assertEquals(null, pick(page, 14));
        assertEquals("Sobre", dialogTitle());

        assertEquals(null, pick(page, 20));
        assertEquals("Política de Privacidade", dialogTitle());
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent policy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(policy.getDataString().startsWith("https://"));

        // Item 16 opens the market details page for the app's own package.
        assertEquals("market://details?id=br.com.zenreren.jesusstickers", pick(page, 16).getDataString());
        Intent share = chosen(pick(page, 18));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("br.com.zenreren.jesusstickers"));

        // Item 302 starts no activity; it pushes pageabertura onto the page stack.
        assertEquals(null, pick(page, 302));
        assertTrue(b4xpages._vvvvvvvvvvv2(null).top() instanceof pageabertura);

        Intent restart = pick(page, 100);
        assertEquals(main.class.getName(), restart.getComponent().getClassName());
        // Item 100 starts a new main and finishes the current one.
        assertTrue(activity.isFinishing());
        // Building the restart intent into a fresh activity must produce a new main page with its
        // full list.
        controller = org.robolectric.Robolectric.buildActivity(main.class, restart).setup();
        idle();
        assertTrue(mainPage() != page && mainPage()._clvsticker._getsize() > 20);
    }
}
