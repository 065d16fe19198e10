/*
 * Robolectric tests for sending a pack to the messaging app and for the content provider that
 * serves packs. The first test installs a package so a choice dialog appears, confirms it, and
 * checks the extras of the intent started for a result. It then hands back a result and checks
 * that the sticker page has left the page stack. The second test opens pack 40 and queries the
 * provider's metadata, sticker list and asset paths, comparing them with the stored data. It also
 * checks that an unknown pack id yields empty cursors and a missing file.
 */
package br.com.zenreren.jesusstickers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** "ADICIONAR AO WHATSAPP" sends the pack for a result; the sticker provider serves the stored pack. */
public class AddToWhatsAppTest extends AppTestBase {
    /**
     * Both tests build their content URIs from this authority, so it must match the one the
     * provider answers to.
     */
    static final String AUTHORITY = "br.com.zenreren.jesusstickers.stickercontentprovider";

    @Test
    public void addSendsThePackForAResultAndTheResultClosesThePage() throws Exception {
        // Installing this package makes a dialog titled with that app's name appear before
        // anything is sent.
        PackageInfo gb = new PackageInfo();
        gb.packageName = "com.gbwhatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gb);
        main activity = start();
        // The argument is the pack id: the extras below carry the same "2".
        OpenPackTest.tapPackRow(2);
        pagesticker2 page = OpenPackTest.stickerPage();
        page._btnwhatsstk.getObject().performClick();
        assertEquals("GBWhatsApp", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        answer(DialogInterface.BUTTON_POSITIVE);
        // The shadow records the start-for-result, which lets the test deliver a result later.
        ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        Intent in = sent.intent;
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", in.getAction());
        assertEquals("2", in.getStringExtra("sticker_pack_id"));
        assertEquals(AUTHORITY, in.getStringExtra("sticker_pack_authority"));
        assertEquals("Bom Dia", in.getStringExtra("sticker_pack_name"));
        // the page waits for the result, then closes
        assertSame(page, OpenPackTest.stickerPage());
        // A RESULT_OK carrying a validation_error extra still closes the sticker page, leaving the
        // main page on top.
        shadowOf(activity).receiveResult(in, Activity.RESULT_OK, new Intent().putExtra("validation_error", "x"));
        // The result is handled on the main looper, which must be drained before the page stack is
        // checked.
        idle();
        assertSame(mainPage(), b4xpages._vvvvvvvvvvv2(null).top());
    }

    @Test
    public void theProviderServesTheStoredPack() throws Exception {
        start();
        OpenPackTest.tapPackRow(40);
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        // Right after pack 40 is opened, the metadata listing has exactly one row, for that pack.
        try (Cursor c = cr.query(Uri.parse("content://" + AUTHORITY + "/metadata"), null, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("40", c.getString(c.getColumnIndexOrThrow("sticker_pack_identifier")));
            // Pack 40's name is entry 39 of starter's message list, a zero-based index one below
            // the pack id.
            assertEquals(starter._messages.Get(39), c.getString(c.getColumnIndexOrThrow("sticker_pack_name")));
            assertEquals("Figurinhas de Jesus", c.getString(c.getColumnIndexOrThrow("sticker_pack_publisher")));
            assertEquals("tray_40.png", c.getString(c.getColumnIndexOrThrow("sticker_pack_icon")));
            assertEquals("1", c.getString(c.getColumnIndexOrThrow("image_data_version")));
        }
        // The provider must list as many stickers as the opened page's grid holds.
        int count = OpenPackTest.stickerPage().stickerGrid._cells.getSize();
        try (Cursor c = cr.query(Uri.parse("content://" + AUTHORITY + "/stickers/40"), null, null, null, null)) {
            assertEquals(count, c.getCount());
            c.moveToFirst();
            assertEquals("40-1.webp", c.getString(c.getColumnIndexOrThrow("sticker_file_name")));
        }
        // The asset the provider serves must equal, byte for byte, the file in the shared folder.
        byte[] expected = Files.readAllBytes(Paths.get(starter._fileprovider._sharedfolder, "40-1.webp"));
        try (InputStream in = cr.openAssetFileDescriptor(Uri.parse("content://" + AUTHORITY + "/stickers_asset/40/40-1.webp"), "r").createInputStream()) {
            assertArrayEquals(expected, in.readAllBytes());
        }
        // an unknown pack
        try (Cursor c = cr.query(Uri.parse("content://" + AUTHORITY + "/stickers/99"), null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
        try (Cursor c = cr.query(Uri.parse("content://" + AUTHORITY + "/metadata/99"), null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
        try {
            // A file name that exists under pack 40 is refused under pack 99, so asset lookups go
            // by pack id as well as by name.
            cr.openAssetFileDescriptor(Uri.parse("content://" + AUTHORITY + "/stickers_asset/99/40-1.webp"), "r");
            fail();
        } catch (FileNotFoundException expectedMissing) {
        }
    }
}
