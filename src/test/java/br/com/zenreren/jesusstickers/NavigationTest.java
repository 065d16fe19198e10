/*
 * Drives the running app under Robolectric through its navigation paths: Back on the main page, a
 * tap in the card list, Back on the sticker page, and the layout on a 360x640 dp screen. Each test
 * starts the app with start(), acts on views held by the main page or the sticker page, then runs
 * idle() so posted work finishes before asserting. topPage gives the page in front, and the
 * sticker-page test compares it by identity with the page it expects.
 */
package br.com.zenreren.jesusstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.os.Looper;
import anywheresoftware.b4a.BA;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Back-to-top, the card jump, Back on the main and sticker pages, and the pages' edges on a wider phone. */
public class NavigationTest extends AppTestBase {
    private static Object topPage() throws Exception {
        // Returns top() of the object from b4xpages._vvvvvvvvvvv2(null); the tests treat it as the
        // page now shown and check it with assertSame.
        return b4xpages._vvvvvvvvvvv2(null).top();
    }

    @Test
    public void backOnTheMainPageTakesEachBranchInTurn() throws Exception {
        main activity = start();
        b4xmainpage page = mainPage();
        View list = page._clvsticker._sv.getObject();
        // Back acts in a fixed order, so each branch is set up just before its press: the shown up
        // button first, then the open drawer, then two plain presses that warn and then end the
        // activity.
        assertFalse(page._btnup.getVisible());
        // Jumping to item 10 scrolls the list away from the top, and the asserts below require
        // that this also shows the up button.
        page._clvsticker._jumptoitem(10);
        idle();
        assertTrue(list.getScrollY() > 0);
        assertTrue(page._btnup.getVisible());
        // with btnup shown, Back scrolls to the top, and the button goes
        activity.onBackPressed();
        idle();
        assertEquals(0, list.getScrollY());
        assertFalse(page._btnup.getVisible());
        // with the drawer open, Back closes it
        page._drawer._setisopen(true);
        activity.onBackPressed();
        idle();
        assertFalse(page._drawer._getisopen());
        // No toast yet proves the drawer press did not also count as the first exit press.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // then the notice, then the app ends
        activity.onBackPressed();
        idle();
        assertEquals("Pressione Voltar novamente para sair", ShadowToast.getTextOfLatestToast());
        // The first plain press only shows the notice; the activity finishes only on the second.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCardJumpsToItsPackRow() throws Exception {
        start();
        b4xmainpage page = mainPage();
        // Every card has one entry in cardMap, keyed by pack number, with its row in the sticker
        // list as the value; the loop checks that each such row holds that pack.
        assertEquals(page._clvcartoes._getsize(), page.cardMap._getsize());
        for (Object pack : page.cardMap._keys.getObject()) {
            int row = (int) BA.ObjectToNumber(page.cardMap._get(pack));
            assertEquals("pack " + pack, BA.ObjectToNumber(pack), BA.ObjectToNumber(page._clvsticker._getvalue(row)), 0);
        }
        int row = (int) BA.ObjectToNumber(page.cardMap._get(1));
        for (int i = 0; i < page._clvcartoes._getsize(); i++) {
            // A card's value is a row index, so the card whose value equals pack 1's row is the
            // one clicked.
            if (BA.ObjectToNumber(page._clvcartoes._getvalue(i)) == row) page._clvcartoes._getrawlistitem(i).Panel.getObject().performClick();
        }
        idle();
        // The list must land exactly on the row's own Offset, and the current index becomes the
        // pack number, 1.
        assertEquals(page._clvsticker._getrawlistitem(row).Offset, page._clvsticker._sv.getObject().getScrollY());
        assertEquals(1, starter._current_index);
    }

    @Test
    public void backOnTheStickerPageClosesTheSharePanelThenThePage() throws Exception {
        main activity = start();
        b4xmainpage main = mainPage();
        // The pack and the refresh flag are set before the page is shown, so the page fills with
        // pack 1's stickers when it appears.
        starter._current_index = 1;
        main._needsrefresh = true;
        b4xpages._showpage(null, "Page_Sticker2");
        idle();
        pagesticker2 page = (pagesticker2) topPage();
        ((View) page.stickerGrid._cells.Get(0)).performClick();
        idle();
        assertTrue(page._pcompartilha.getVisible());
        // The first Back only hides the share panel: the page stays on top and keeps its cells.
        activity.onBackPressed();
        idle();
        assertFalse(page._pcompartilha.getVisible());
        assertSame(page, topPage());
        assertTrue(page.stickerGrid._cells.getSize() > 0);
        // The second Back leaves the page, and leaving clears its title label and empties its
        // grid.
        activity.onBackPressed();
        idle();
        assertSame(main, topPage());
        assertEquals("", page._lbtipo2.getText());
        assertEquals(0, page.stickerGrid._cells.getSize());
    }

    /** The view's right edge (and bottom edge) is its parent's, once laid out. */
    private static void assertReachesEdges(View v, boolean bottom) {
        // Runs the main looper for a second so pending layout passes finish before the edges are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View parent = (View) v.getParent();
        // Without this check, a view and parent that were never laid out, both of width zero,
        // would pass the equality below.
        assertTrue(v.getRight() > 0);
        assertEquals(parent.getWidth(), v.getRight());
        if (bottom) assertEquals(parent.getHeight(), v.getBottom());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onA360x640PhoneTheListsAndTheStickerPanelReachTheEdges() throws Exception {
        // Runs under the 360x640 dp qualifier; only the menu is also checked at the bottom edge.
        start();
        b4xmainpage main = mainPage();
        assertReachesEdges(main._clvsticker._asview().getObject(), false);
        assertReachesEdges(main._clvmenu._asview().getObject(), true);
        starter._current_index = 1;
        // No idle() follows the show, because assertReachesEdges runs the looper itself before
        // reading the panel.
        b4xpages._showpage(null, "Page_Sticker2");
        assertReachesEdges(((pagesticker2) topPage())._pnlbacksticker.getObject(), false);
    }
}
