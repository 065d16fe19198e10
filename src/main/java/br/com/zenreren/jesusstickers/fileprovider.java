/*
 * Gives other apps read access to files kept in a folder named shared under the app's files
 * directory. The class module creates that folder and builds content URIs for names in it. The
 * nested provider maps each URI's last segment back to a file in the same folder, answers open,
 * query and type requests, and refuses writes. Both sides compute the folder path separately, so
 * they stay in step only while the folder name matches.
 */
package br.com.zenreren.jesusstickers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.util.HashMap;

/** Class FileProvider: a shared folder whose files other apps read through content URIs. */
public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public static final String AUTHORITY = "br.com.zenreren.jesusstickers.provider";
/**
 * The sub table is loaded by the first instance and shared by all later ones.
 */
private static HashMap<String, Method> htSubs;
public String _sharedfolder = "";

private void innerInitialize(BA ba) throws Exception {
if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "br.com.zenreren.jesusstickers.fileprovider");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
// Raising class_globals resets _sharedfolder to empty, which is why _initialize assigns the folder
// path only after this call.
this.ba.raiseEvent2(null, true, "class_globals", false);
}

@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

public String _class_globals() throws Exception {
_sharedfolder = "";
return "";
}

public String _initialize(BA ba) throws Exception {
innerInitialize(ba);
java.io.File dir = new java.io.File(BA.applicationContext.getFilesDir(), "shared");
// mkdirs does nothing when the folder already exists, so initialising again leaves its files in
// place.
dir.mkdirs();
_sharedfolder = dir.getAbsolutePath();
return "";
}

/** content://<authority>/<file name>, for a file of the shared folder. */
public Object _getfileuri(String _filename) throws Exception {
// Uri.encode also escapes slashes and spaces, so the whole name becomes one path segment: "a
// b.webp" gives a%20b.webp, and getLastPathSegment decodes it back.
return Uri.parse("content://" + AUTHORITY + "/" + Uri.encode(_filename));
}

/** Serves, read-only, the files directly inside the shared folder. */
public static class SharedProvider extends ContentProvider {
@Override
public boolean onCreate() {
return true;
}

private java.io.File fileOf(Uri uri) throws FileNotFoundException {
java.io.File dir = new java.io.File(getContext().getFilesDir(), "shared");
String name = uri.getLastPathSegment();
java.io.File f = name == null ? null : new java.io.File(dir, name);
// Only an existing plain file whose parent is exactly the shared folder is served. A decoded name
// such as a/b has another parent and is refused with FileNotFoundException.
if (f == null || !dir.equals(f.getParentFile()) || !f.isFile()) throw new FileNotFoundException(String.valueOf(uri));
return f;
}

@Override
public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY);
}

@Override
public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
java.io.File f;
try {
f = fileOf(uri);
} catch (FileNotFoundException e) {
// An unknown URI gives no cursor rather than an exception.
return null;
}
MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
// The single row holds the file name and its size in bytes.
c.addRow(new Object[]{f.getName(), f.length()});
return c;
}

@Override
public String getType(Uri uri) {
String name = uri.getLastPathSegment();
String ext = name == null || name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase();
// The lower-cased extension is matched, so .JPG also gives image/jpeg. Otherwise the platform
// table is asked first, then png and webp, then a generic binary type.
if (ext.equals("jpg")) return "image/jpeg";
String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
return type != null ? type : ext.equals("png") || ext.equals("webp") ? "image/" + ext : "application/octet-stream";
}

@Override
public Uri insert(Uri uri, ContentValues values) {
throw new UnsupportedOperationException("read-only");
}

@Override
public int delete(Uri uri, String selection, String[] selectionArgs) {
throw new UnsupportedOperationException("read-only");
}

@Override
public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
throw new UnsupportedOperationException("read-only");
}
}
}
