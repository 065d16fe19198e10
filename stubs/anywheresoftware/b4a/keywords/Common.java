// Stand-in for the B4A runtime's Common keywords: logging, dialogs, resumable subs, sub calls, bitmaps, units.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.Charset;
import java.util.Random;

/**
 * Unlike B4A, where CallSub does nothing for a service that is not running, the sub calls here
 * start such a service and then invoke its static sub through reflection.
 */
public class Common {
    public static final String CRLF = "\n";
    public static final Object Null = null;
    public static final boolean True = true;
    public static final boolean False = false;
    public static float Density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
    public static final File File = null;
    public static final Colors Colors = null;
    public static final Gravity Gravity = null;
    public static final DialogResponse DialogResponse = null;
    public static final TypefaceWrapper Typeface = null;
    public static final B4AApplication Application = null;
    public static final DateTime DateTime = null;
    private static final Random random = new Random();
    /** Receives every line logged through LogImpl while Phone.LogCat captures. */
    public static java.util.function.Consumer<String> logListener;

    /**
     * The id and color arguments are ignored here, unlike B4A, which uses the color for the line
     * in the IDE's log.
     */
    public static void LogImpl(String id, String message, int color) {
        android.util.Log.i("B4A", message);
        System.out.println(message);
        if (logListener != null) logListener.accept(message);
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static char Chr(int code) {
        return (char) code;
    }

    /** A random int from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static double Floor(double d) {
        return Math.floor(d);
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) {
        return new String(data, start, length, Charset.forName(charset));
    }

    /** The value of a smart string's ${format: value} part. */
    public static String SmartStringFormatter(String format, Object value) {
        // Only the time format is applied here; every other format, including the date, datetime
        // and number formats that B4A formats, gives just the value's plain string.
        String f = format.toLowerCase();
        if (f.equals("time")) return anywheresoftware.b4a.keywords.DateTime.Time((long) BA.ObjectToNumber(value));
        return BA.ObjectToString(value);
    }

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    public static List ArrayToList(Object[] items) {
        List l = new List();
        l.Initialize();
        for (Object o : items) l.Add(o);
        return l;
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        Exception ex = ba.lastException != null ? ba.lastException : (ba.processBA != null ? ba.processBA.lastException : null);
        e.setObject(ex);
        return e;
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    private static android.app.ProgressDialog progressDialog;

    /** The resumed activity when there is one (a dialog of a page whose activity is behind another must be seen), else ba's. */
    private static Context dialogContext(BA ba) {
        if (BA.currentActivity != null) return BA.currentActivity;
        return ba.getActivity() != null ? ba.getActivity() : ba.context;
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progressDialog = new android.app.ProgressDialog(dialogContext(ba));
        progressDialog.setMessage(text);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
    }

    // ---- units ----
    public static int DipToCurrent(int dip) {
        return Math.round(dip * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100f * screenSize(ba, true));
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100f * screenSize(ba, false));
    }

    private static int screenSize(BA ba, boolean width) {
        Activity a = ba == null ? null : ba.getActivity();
        if (a != null && a.getWindow() != null) {
            View content = a.getWindow().getDecorView().findViewById(android.R.id.content);
            if (content != null && content.getWidth() > 0) return width ? content.getWidth() : content.getHeight();
        }
        DisplayMetrics dm = (a != null ? a : BA.applicationContext).getResources().getDisplayMetrics();
        return width ? dm.widthPixels : dm.heightPixels;
    }

    // ---- bitmaps ----
    private static Bitmap decode(String dir, String fileName, BitmapFactory.Options o) {
        try (InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName).getObject()) {
            Bitmap b = BitmapFactory.decodeStream(in, null, o);
            if (b == null && (o == null || !o.inJustDecodeBounds)) throw new RuntimeException("Error loading bitmap: " + fileName);
            return b;
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static CanvasWrapper.BitmapWrapper wrap(Bitmap b) {
        CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
        w.setObject(b);
        return w;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) {
        return wrap(decode(dir, fileName, null));
    }

    /** Decodes with a power-of-two subsampling so the bitmap stays near maxWidth x maxHeight. */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        decode(dir, fileName, o);
        int sample = 1;
        while (maxWidth > 0 && maxHeight > 0 && o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight) sample *= 2;
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = sample;
        return wrap(decode(dir, fileName, o2));
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) {
        Bitmap b = LoadBitmapSample(dir, fileName, width, height).getObject();
        int w = Math.max(1, width), h = Math.max(1, height);
        if (keepAspectRatio) {
            float r = Math.min(w / (float) b.getWidth(), h / (float) b.getHeight());
            w = Math.max(1, Math.round(b.getWidth() * r));
            h = Math.max(1, Math.round(b.getHeight() * r));
        }
        return wrap(Bitmap.createScaledBitmap(b, w, h, true));
    }

    // ---- resumable subs ----
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object sender) {
        BA.addWaiter(event, ba, rsub, sender);
    }

    public static void ReturnFromResumableSub(BA.ResumableSub rsub, Object value) {
        BA.completeResumable(rsub, value);
    }

    public static void Sleep(BA ba, BA.ResumableSub rsub, int milliseconds) {
        BA.handler().postDelayed(() -> {
            try {
                rsub.resume(ba, null);
            } catch (Exception e) {
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
        }, Math.max(0, milliseconds));
    }

    // ---- calling subs of other modules ----
    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callSub(ba, component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
        return callSub(ba, component, sub, arg);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        return callSub(ba, component, sub, arg1, arg2);
    }

    /**
     * An activity that is not running is not started here, unlike B4A's CallSubDelayed, which
     * starts it first: callSub gives null for a class that has no running module and is not a
     * service.
     */
    public static void CallSubDelayed(BA ba, Object component, String sub) {
        BA.handler().post(() -> callSub(ba, component, sub));
    }

    /** A class instance through its BA; a module class through its running BA, or a service's static sub after starting it. */
    private static Object callSub(BA ba, Object component, String sub, Object... args) {
        component = BA.unwrap(component);
        if (component instanceof B4AClass) {
            BA target = ((B4AClass) component).getBA();
            return target == null ? null : target.raiseEvent2(ba, true, sub, false, args);
        }
        if (!(component instanceof Class)) return null;
        Class<?> cls = (Class<?>) component;
        BA target = BA.findModule(cls.getName());
        if (target != null) return target.raiseEvent2(ba, true, sub, false, args);
        if (!Service.class.isAssignableFrom(cls)) return null;
        Context ctx = ba.context != null ? ba.context : BA.applicationContext;
        ctx.startService(new Intent(ctx, cls));
        for (Method m : cls.getDeclaredMethods()) {
            if (!m.getName().equalsIgnoreCase("_" + sub) || !Modifier.isStatic(m.getModifiers())) continue;
            try {
                m.setAccessible(true);
                return m.invoke(null, BA.fitArgs(m, args));
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable c = e.getCause();
                throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    /** Starts an Intent, a wrapped Intent or a module class (from a non-activity context as a new task). */
    public static void StartActivity(BA ba, Object o) {
        o = BA.unwrap(o);
        Activity a = ba.getActivity();
        Context ctx = a != null ? a : (ba.context != null ? ba.context : BA.applicationContext);
        Intent i = o instanceof Class ? new Intent(ctx, (Class<?>) o) : (Intent) o;
        if (a == null) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(i);
    }

    // ---- dialogs ----
    public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        return Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    /** Raises msgbox_result on ba with DialogResponse POSITIVE, CANCEL (neutral button or cancel) or NEGATIVE. */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                                      CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        Context ctx = dialogContext(ba);
        AlertDialog.Builder b = new AlertDialog.Builder(ctx).setTitle(title).setMessage(message).setCancelable(cancelable);
        DialogInterface.OnClickListener l = (d, which) -> ba.raiseEvent(d, "msgbox_result", which);
        if (positive.length() > 0) b.setPositiveButton(positive, l);
        if (cancel.length() > 0) b.setNeutralButton(cancel, l);
        if (negative.length() > 0) b.setNegativeButton(negative, l);
        if (icon != null && icon.getObjectOrNull() != null) b.setIcon(new BitmapDrawable(ctx.getResources(), icon.getObject()));
        b.setOnCancelListener(d -> ba.raiseEvent(d, "msgbox_result", anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL));
        AlertDialog d = b.create();
        d.show();
        return d;
    }
}
