/*
 * Checks that a pack opens the sticker page filled for that pack, whether reached from a pack row,
 * from a card or from the figure-of-the-day link, and that the row and the link are refused
 * offline. tapPackRow, settle, stickerPage and assertPackPage are static so other test classes
 * reuse them. assertPackPage compares the page with the pack's entries in starter._messages and
 * starter._pagelist, then checks the pack JSON read back through StickerCommander and the files in
 * the shared folder.
 */
package br.com.zenreren.jesusstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import ferdari.stickerComm.StickerCommander;
import java.io.File;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A pack row, a card or "VER PACOTE" opens the sticker page filled for that pack. */
public class OpenPackTest extends AppTestBase {
    /** Taps the pack row (its "pstickers" panel) of the pack in the main list. */
    static void tapPackRow(int pack) throws Exception {
        b4xmainpage page = mainPage();
        for (int i = 0; i < page._clvsticker._getsize(); i++) {
            // A row's value is its pack number, so the first row holding that number is the one
            // tapped.
            if ((int) BA.ObjectToNumber(page._clvsticker._getvalue(i)) == pack) {
                ViewGroup holder = (ViewGroup) page._clvsticker._getrawlistitem(i).Panel.getObject();
                // Walks three first children down from the row's holder to reach the pstickers
                // panel; any change to the row's view nesting breaks this path.
                View pstickers = ((ViewGroup) ((ViewGroup) holder.getChildAt(0)).getChildAt(0)).getChildAt(0);
                // performClick returns true only when a click listener ran, so a panel without a
                // handler fails here.
                assertTrue(pstickers.performClick());
                settle();
                return;
            }
        }
        // Reached only when no row holds the pack.
        throw new AssertionError("no row for pack " + pack);
    }

    /** Lets the page fill: the grid pauses 20 ms after each sticker. */
    static void settle() {
        // Five seconds of looper time covers the 20 ms pauses for up to 250 stickers; a larger
        // pack would leave the grid short when the asserts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    static pagesticker2 stickerPage() throws Exception {
        return (pagesticker2) b4xpages._vvvvvvvvvvv2(null).top();
    }

    static void assertPackPage(int pack, int count) throws Exception {
        pagesticker2 p = stickerPage();
        // Packs are 1-based and the lists 0-based: pack 40 reads entry 39.
        assertEquals(BA.ObjectToString(starter._messages.Get(pack - 1)), p._lbtipo2.getText());
        // Each pagelist entry is comma-separated: field 0 goes into the info label and field 1 is
        // the sticker count the callers read.
        String[] info = BA.ObjectToString(starter._pagelist.Get(pack - 1)).split(",");
        // For an entry starting "X,12" the label must read "X  -  12 figurinhas", with two spaces
        // on each side of the dash.
        assertEquals(info[0] + "  -  " + count + " figurinhas", p._lbinfo2.getText());
        assertEquals(count, p.stickerGrid._cells.getSize());
        assertEquals(3, p.stickerGrid._columns);
        assertEquals(100, p._pb1.getObject().getProgress());
        assertTrue(p._btnwhatsstk.getVisible());
        assertTrue(p._btnwhatsstk.getText().contains("ADICIONAR AO WHATSAPP"));
        JSONObject stored = StickerCommander.readPack(RuntimeEnvironment.getApplication(), String.valueOf(pack));
        assertEquals(count, stored.getJSONArray("stickers").length());
        assertEquals("tray_" + pack + ".png", new File(stored.getString("tray")).getName());
        String[] shared = new File(starter._fileprovider._sharedfolder).list();
        assertEquals(count + 1, shared.length); // the tray and this pack's stickers only
        // Names other than this pack's number with a dash or its tray file fail here, so files
        // left from an earlier pack are caught.
        for (String f : shared) assertTrue(f, f.startsWith(pack + "-") || f.equals("tray_" + pack + ".png"));
    }

    @Test
    public void openTwoPacksInTurn() throws Exception {
        start();
        // Counts are read before any tap, from field 1 of entries 39 and 23 for packs 40 and 24.
        int count40 = Integer.parseInt(BA.ObjectToString(starter._pagelist.Get(39)).split(",")[1]);
        int count24 = Integer.parseInt(BA.ObjectToString(starter._pagelist.Get(23)).split(",")[1]);
        // Pack 24's row text must start with "Oração" and a bar, and the sticker page title is
        // later required to be that same word.
        assertTrue(MainScreenTest.rowText(mainPage(), MainScreenTest.rowValues(mainPage()).indexOf(24)).startsWith("Ora\u00e7\u00e3o|"));
        tapPackRow(40);
        assertEquals(40, starter._current_index);
        // _exibe_ad rises by one for each pack opened in this run: 1 here, 2 after the card opens
        // the second pack.
        assertEquals(1, starter._exibe_ad);
        assertPackPage(40, count40);
        // Back, then the next pack rebuilds the page
        controller.get().onBackPressed();
        idle();
        assertSame(mainPage(), b4xpages._vvvvvvvvvvv2(null).top());
        // a card: its value is its pack's row
        b4xmainpage main = mainPage();
        for (int k = 0; k < main._clvcartoes._getsize(); k++) {
            int row = (int) BA.ObjectToNumber(main._clvcartoes._getvalue(k));
            // The card is matched through the row its value names, since a card value is a row
            // index and not a pack number.
            if ((int) BA.ObjectToNumber(main._clvsticker._getvalue(row)) == 24) main._clvcartoes._getrawlistitem(k).Panel.getObject().performClick();
        }
        settle();
        assertEquals(2, starter._exibe_ad);
        assertPackPage(24, count24);
        assertEquals("Ora\u00e7\u00e3o", stickerPage()._lbtipo2.getText());
        controller.get().onBackPressed();
        idle();
        // "VER PACOTE" opens the pack of the figure of the day
        int day = Integer.parseInt(main.figureOfDayFile.split("/")[0]);
        assertTrue(main._lbdia1.getObject().performClick());
        settle();
        assertPackPage(day, Integer.parseInt(BA.ObjectToString(starter._pagelist.Get(day - 1)).split(",")[1]));
    }

    @Test
    public void offlineAndFreeTheRowIsRefused() throws Exception {
        start();
        setOnline(false);
        tapPackRow(40);
        assertTrue(mainPage()._lbdia1.getObject().performClick());
        idle();
        // Two toasts, one for each refused tap, the last carrying the connection notice, while the
        // main page stays in front.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar as figurinhas!", ShadowToast.getTextOfLatestToast());
        assertSame(mainPage(), b4xpages._vvvvvvvvvvv2(null).top());
    }
}
