/*
 * Tests the share card of the sticker page: a tap on a grid cell opens the card panel with its
 * image and share buttons, and the panel closes by its button, by a tap on itself or by Back.
 * openPackAndTapSticker starts the app, opens pack 40 through OpenPackTest and taps one cell;
 * tapSticker runs the looper for two seconds so every button has appeared. The share test
 * registers one app's activity for image sends, turns on activity checks, and follows the card's
 * JPEG from the shared folder through the provider Uri. The gradient test reopens the card
 * repeatedly to step its colour index.
 */
package br.com.zenreren.jesusstickers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** A sticker tap opens the share card; its buttons send the card's JPEG to the picked app. */
public class ShareCardTest extends AppTestBase {
    pagesticker2 openPackAndTapSticker(int index) throws Exception {
        start();
        OpenPackTest.tapPackRow(40);
        pagesticker2 page = OpenPackTest.stickerPage();
        tapSticker(page, index);
        return page;
    }

    static void tapSticker(pagesticker2 page, int index) {
        ((View) page.stickerGrid._cells.Get(index)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the buttons appear one by one
    }

    @Test
    public void aStickerTapOpensTheCardAndItsPanelCloses() throws Exception {
        pagesticker2 page = openPackAndTapSticker(2);
        // Cell indexes are 0-based and sticker ids 1-based: cell 2 of pack 40 is 40-3.
        assertEquals("40-3", page._id_stk);
        assertTrue(page._pcompartilha.getVisible());
        assertTrue(page._ivstorycartao.getObject().getDrawable() != null);
        for (View b : new View[]{page._btnwhats.getObject(), page._btninsta.getObject(), page._btntelegram.getObject(),
                page._btnface.getObject(), page._btntiktok.getObject(), page._btnshare2.getObject()})
            assertEquals(View.VISIBLE, b.getVisibility());
        // its close button, a tap on the panel, Back
        page._btnfechar2_click();
        // The close handler is called directly and hides the panel at once, with no idle needed.
        assertFalse(page._pcompartilha.getVisible());
        tapSticker(page, 0);
        ((View) page._pcompartilha.getObject()).performClick();
        // A tap on the panel itself also hides it.
        assertFalse(page._pcompartilha.getVisible());
        tapSticker(page, 0);
        controller.get().onBackPressed();
        idle();
        assertFalse(page._pcompartilha.getVisible());
        // Back hides the panel but keeps the sticker page in front.
        assertEquals(page, OpenPackTest.stickerPage());
        // offline and free: the notice first
        setOnline(false);
        tapSticker(page, 0);
        // Offline and without a purchase, the tap shows a no-connection dialog first.
        assertEquals("Sem conex\u00e3o", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void shareToAnInstalledAppAndToAMissingOne() throws Exception {
        ShadowPackageManager spm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName wa = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        spm.addActivityIfNotPresent(wa);
        spm.addIntentFilterForActivity(wa, filter());
        // With activity checks on, starting an Intent that resolves to no activity fails, which
        // the missing-app case below relies on.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        pagesticker2 page = openPackAndTapSticker(0);
        page._btnwhats.getObject().performClick();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(wa, sent.getComponent());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The Uri names the provider authority and the card file.
        assertEquals("content://br.com.zenreren.jesusstickers.provider/cartaomensagem.jpg", uri.toString());
        byte[] written = Files.readAllBytes(Paths.get(starter._fileprovider._sharedfolder, "cartaomensagem.jpg"));
        // FF D8 is the JPEG start-of-image marker, so the written card begins as a JPEG.
        assertEquals((byte) 0xFF, written[0]);
        assertEquals((byte) 0xD8, written[1]);
        // Reading through the content resolver must give the same bytes as the file, proving the
        // provider serves that very file.
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            assertArrayEquals(written, in.readAllBytes());
        }
        assertEquals("image/jpeg", RuntimeEnvironment.getApplication().getContentResolver().getType(uri));
        // Facebook is not installed: its fixed component is tried, then the toast
        page._btnface.getObject().performClick();
        // No activity starts, and the toast asks for the generic share button instead.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("N\u00e3o foi poss\u00edvel compartilhar diretamente via Facebook!\nTente o bot\u00e3o Compartilhar.",
                ShadowToast.getTextOfLatestToast());
        page._btntiktok.getObject().performClick();
        assertEquals("stkjesus_PostTiktok", FirebaseAnalyticsWrapper.events.get(FirebaseAnalyticsWrapper.events.size() - 1).name);
    }

    static IntentFilter filter() throws Exception {
        // Matches the share Intent the card sends: action SEND with any image type.
        IntentFilter f = new IntentFilter(Intent.ACTION_SEND);
        f.addDataType("image/*");
        return f;
    }

    @Test
    public void theGradientCyclesPastNine() throws Exception {
        pagesticker2 page = openPackAndTapSticker(0);
        // The colour index is 1 on the first open and rises by one per reopen; after 9 it wraps,
        // so reopens two to nine give 2 to 9 and the tenth gives 1 again.
        for (int i = 2; i <= 10; i++) {
            page._btnfechar2_click();
            tapSticker(page, 0);
            assertEquals(i == 10 ? 1 : i, page._num_cor);
        }
        GradientDrawable gd = (GradientDrawable) ((View) page._pbackcartaostory.getObject()).getBackground();
        // After the wrap the card background must use exactly the colours _gradientcolors returns
        // for index 1.
        assertArrayEquals(page._gradientcolors(1), gd.getColors());
    }
}
