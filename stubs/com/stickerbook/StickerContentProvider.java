// Stand-in for the sticker library's content provider: serves the packs that StickerCommander stored to a
// sticker reader: /metadata, /metadata/<id>, /stickers/<id> and the files under /stickers_asset/<id>/<file>.
package com.stickerbook;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import ferdari.stickerComm.StickerCommander;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class StickerContentProvider extends ContentProvider {
    static final String[] PACK_COLUMNS = {"sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher",
            "sticker_pack_icon", "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email",
            "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
            "sticker_pack_license_agreement_website", "image_data_version", "whatsapp_will_not_cache_stickers",
            "animated_sticker_pack"};
    static final String[] STICKER_COLUMNS = {"sticker_file_name", "sticker_emoji"};
    private String authority;

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        if (info != null) authority = info.authority;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private String authority() {
        return authority != null ? authority : getContext().getPackageName() + ".stickercontentprovider";
    }

    /** The path segments of one of our URIs (checked against the authority). */
    private List<String> segments(Uri uri) {
        if (!authority().equals(uri.getAuthority())) throw new IllegalArgumentException("Unknown URI: " + uri);
        return uri.getPathSegments();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> s = segments(uri);
        try {
            if (s.size() == 1 && s.get(0).equals("metadata")) {
                MatrixCursor c = new MatrixCursor(PACK_COLUMNS);
                for (String id : StickerCommander.packIds(getContext())) addPack(c, StickerCommander.readPack(getContext(), id));
                return c;
            }
            if (s.size() == 2 && s.get(0).equals("metadata")) {
                MatrixCursor c = new MatrixCursor(PACK_COLUMNS);
                addPack(c, StickerCommander.readPack(getContext(), s.get(1)));
                return c;
            }
            if (s.size() == 2 && s.get(0).equals("stickers")) {
                MatrixCursor c = new MatrixCursor(STICKER_COLUMNS);
                JSONObject p = StickerCommander.readPack(getContext(), s.get(1));
                JSONArray st = p == null ? new JSONArray() : p.getJSONArray("stickers");
                for (int i = 0; i < st.length(); i++) {
                    JSONObject o = st.getJSONObject(i);
                    JSONArray em = o.getJSONArray("emojis");
                    StringBuilder e = new StringBuilder();
                    for (int j = 0; j < em.length(); j++) e.append(j > 0 ? "," : "").append(em.getString(j));
                    c.addRow(new Object[]{new File(o.getString("file")).getName(), e.toString()});
                }
                return c;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }

    private static void addPack(MatrixCursor c, JSONObject p) throws Exception {
        if (p == null) return;
        c.addRow(new Object[]{p.getString("identifier"), p.getString("name"), p.getString("publisher"),
                new File(p.getString("tray")).getName(), p.optString("play_store_link"), "", "", "", "", "",
                p.getString("image_data_version"), p.getBoolean("avoid_cache") ? 1 : 0, p.getBoolean("animated") ? 1 : 0});
    }

    /** /stickers_asset/<id>/<file>: the tray or a sticker of that pack. */
    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> s = segments(uri);
        File f = null;
        try {
            JSONObject p = s.size() == 3 && s.get(0).equals("stickers_asset") ? StickerCommander.readPack(getContext(), s.get(1)) : null;
            if (p != null) {
                if (new File(p.getString("tray")).getName().equals(s.get(2))) f = new File(p.getString("tray"));
                JSONArray st = p.getJSONArray("stickers");
                for (int i = 0; f == null && i < st.length(); i++) {
                    File sf = new File(st.getJSONObject(i).getString("file"));
                    if (sf.getName().equals(s.get(2))) f = sf;
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (f == null || !f.isFile()) throw new FileNotFoundException("No sticker file for " + uri);
        return new AssetFileDescriptor(ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY), 0, f.length());
    }

    @Override
    public String getType(Uri uri) {
        List<String> s = segments(uri);
        String a = authority();
        if (s.size() == 1 && s.get(0).equals("metadata")) return "vnd.android.cursor.dir/vnd." + a + ".metadata";
        if (s.size() == 2 && s.get(0).equals("metadata")) return "vnd.android.cursor.item/vnd." + a + ".metadata";
        if (s.size() == 2 && s.get(0).equals("stickers")) return "vnd.android.cursor.dir/vnd." + a + ".stickers";
        if (s.size() == 3 && s.get(0).equals("stickers_asset")) return s.get(2).endsWith(".png") ? "image/png" : "image/webp";
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Read-only provider");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read-only provider");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read-only provider");
    }
}
