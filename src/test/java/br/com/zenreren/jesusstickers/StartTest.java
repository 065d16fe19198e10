/*
 * Starts the app through AppTestBase and checks the two launch outcomes. Online, the main page
 * fills its sticker list with pack rows, and the starter and firebasemessaging globals hold their
 * loaded values. Offline, the list stays empty and a "Sem Internet" alert appears; answering the
 * alert finishes the activity.
 */
package br.com.zenreren.jesusstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The starter service's globals, then StartPage online, and offline and free. */
public class StartTest extends AppTestBase {
    @Test
    public void launchReachesTheMainPageWithItsPackRows() throws Exception {
        start();
        b4xmainpage page = mainPage();
        ArrayList<Integer> packs = new ArrayList<>();
        // Only rows holding a positive value are taken as packs; rows with 0 or less are left out,
        // so packs can be shorter than the list.
        for (int i = 0; i < page._clvsticker._getsize(); i++) {
            int value = (int) BA.ObjectToNumber(page._clvsticker._getvalue(i));
            if (value > 0) packs.add(value);
        }
        System.out.println("main page reached: " + page._clvsticker._getsize() + " rows, packs " + packs);
        assertTrue(packs.containsAll(Arrays.asList(40, 39, 36, 1, 12)));
        // Each pack row is expected to have one matching entry in the card list, so the two counts
        // must agree.
        assertEquals(packs.size(), page._clvcartoes._getsize());
        // starter's globals
        assertEquals(40, starter._messages.getSize());
        assertEquals("4 KB,9", starter._pagelist.Get(0));
        assertTrue(starter._keyvaluestore.IsInitialized());
        assertFalse(starter._fl_v);
        assertEquals(0, starter._purchaseflag);
        assertEquals(Arrays.asList("general"), firebasemessaging._topics.getObject());
    }

    @Test
    public void offlineAndFreeShowsTheNoticeThenTheAppEnds() throws Exception {
        setOnline(false);
        main activity = start();
        assertEquals(0, mainPage()._clvsticker._getsize());
        assertEquals("Sem Internet", org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // Pressing the alert's positive button is what ends the app, so finishing is checked only
        // after this answer.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
