// Stand-in for the StickerCommander library: keeps sticker packs as one JSON file per pack in the app's
// files dir (sticker_packs/<id>.json), which com.stickerbook.StickerContentProvider serves.
package ferdari.stickerComm;

import android.content.Context;
import android.net.Uri;
import anywheresoftware.b4a.BA;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONArray;
import org.json.JSONObject;

public class StickerCommander {

    public static File packFile(Context context, String identifier) {
        return new File(new File(context.getFilesDir(), "sticker_packs"), identifier + ".json");
    }

    /** The stored pack, or null when there is none. */
    public static JSONObject readPack(Context context, String identifier) throws Exception {
        File f = packFile(context, identifier);
        if (!f.isFile()) return null;
        return new JSONObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
    }

    /** The identifiers of all stored packs, sorted. */
    public static String[] packIds(Context context) {
        String[] names = new File(context.getFilesDir(), "sticker_packs").list((d, n) -> n.endsWith(".json"));
        if (names == null) return new String[0];
        java.util.Arrays.sort(names);
        for (int i = 0; i < names.length; i++) names[i] = names[i].substring(0, names[i].length() - 5);
        return names;
    }

    private static void write(Context context, String identifier, JSONObject pack) throws Exception {
        File f = packFile(context, identifier);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(pack.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Context ctx(BA ba) {
        return ba.context != null ? ba.context : BA.applicationContext;
    }

    public boolean StickerPackExists(BA ba, String identifier) {
        return packFile(ctx(ba), identifier).isFile();
    }

    public void DeletePack(BA ba, String identifier) {
        packFile(ctx(ba), identifier).delete();
    }

    /** Stores a new, empty pack (replacing any pack with that identifier); trayImage is a file Uri. */
    public void CreatePack(BA ba, String name, String publisher, Uri trayImage, String identifier, boolean animated,
            String imageDataVersion, String playStoreLink, boolean avoidCache) throws Exception {
        JSONObject p = new JSONObject();
        p.put("identifier", identifier).put("name", name).put("publisher", publisher)
                .put("tray", trayImage.getPath()).put("animated", animated)
                .put("image_data_version", imageDataVersion).put("play_store_link", playStoreLink)
                .put("avoid_cache", avoidCache).put("stickers", new JSONArray());
        write(ctx(ba), identifier, p);
    }

    /** Adds the sticker file (a file Uri) to the stored pack; no emojis are given here. */
    public void AddStickerToPack(BA ba, Uri sticker, String identifier) throws Exception {
        JSONObject p = readPack(ctx(ba), identifier);
        if (p == null) throw new IllegalStateException("No sticker pack " + identifier);
        p.getJSONArray("stickers").put(new JSONObject().put("file", sticker.getPath()).put("emojis", new JSONArray()));
        write(ctx(ba), identifier, p);
    }
}
