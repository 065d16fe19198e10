// Stand-in for the B4A runtime's BA: event dispatch by name, resumable subs and value conversions.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;

public class BA {
    /** Set by every module BA (the same application in a process; a fresh one in each test). */
    public static Context applicationContext;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    public static Activity currentActivity;
    private static final HashMap<String, BA> modules = new HashMap<>();
    private static final ArrayList<Waiter> waiters = new ArrayList<>();

    public final Context context;
    public BA processBA;
    public final Object target;
    public final String className;
    public HashMap<String, Method> htSubs;
    public Object service;
    public Exception lastException;
    private static final HashMap<Integer, IOnActivityResult> resultCallbacks = new HashMap<>();
    private static int nextRequestCode = 1;

    public BA(Context context, Object unused, HashMap<String, Method> htSubs, String packageName, String className) {
        this.context = context;
        if (context != null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            anywheresoftware.b4a.keywords.Common.Density = applicationContext.getResources().getDisplayMetrics().density;
        }
        this.target = null;
        this.htSubs = htSubs;
        this.className = className;
        modules.put(className, this);
    }

    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this.context = parent == null ? applicationContext : parent.context;
        this.processBA = parent == null ? null : (parent.processBA == null ? parent : parent.processBA);
        this.target = target;
        this.htSubs = htSubs;
        this.className = className;
    }

    /** The running module BA registered under this class name, or null. */
    public static BA findModule(String className) {
        return modules.get(className);
    }

    public static Handler handler() {
        return new Handler(Looper.getMainLooper());
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods()) {
            String n = m.getName();
            if (n.startsWith("_") && !m.isSynthetic()) {
                m.setAccessible(true);
                htSubs.put(n.substring(1).toLowerCase(), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase());
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Here allowDuringPause and throwErrorIfMissing are ignored: events run even while an activity
     * is paused, and a missing sub just returns null. B4A instead skips such events during a pause
     * and throws when the flag asks for it.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        String ev = event.toLowerCase();
        if (params == null) params = new Object[0];
        Waiter w = takeWaiter(this, ev, sender);
        Object prev = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (w != null) {
                w.rsub.resume(w.ba, params);
                return null;
            }
            if (target instanceof SubDelegator) {
                Object r = ((SubDelegator) target).callSub(ev, sender, params);
                if (r != SubDelegator.SubNotFound) return r;
            }
            Method m = htSubs == null ? null : htSubs.get(ev);
            if (m == null) return null;
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, fitArgs(m, params));
        } catch (InvocationTargetException e) {
            throw asRuntime(e.getCause());
        } catch (Exception e) {
            throw asRuntime(e);
        } finally {
            senderHolder.set(prev);
        }
    }

    static RuntimeException asRuntime(Throwable t) {
        if (t instanceof RuntimeException) return (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new RuntimeException(t);
    }

    /** Matches the event's arguments to the sub's parameters: extra ones are dropped, missing ones are defaults, raw objects are wrapped. */
    public static Object[] fitArgs(Method m, Object[] params) throws Exception {
        Class<?>[] types = m.getParameterTypes();
        Object[] a = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object v = i < params.length ? params[i] : null;
            Class<?> t = types[i];
            if (v != null && AbsObjectWrapper.class.isAssignableFrom(t) && !t.isInstance(v)) {
                AbsObjectWrapper<Object> aw = (AbsObjectWrapper<Object>) t.getDeclaredConstructor().newInstance();
                aw.setObject(v instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) v).getObjectOrNull() : v);
                v = aw;
            } else if (t.isPrimitive()) {
                v = toPrimitive(t, v);
            }
            a[i] = v;
        }
        return a;
    }

    private static Object toPrimitive(Class<?> t, Object v) {
        if (t == boolean.class) return v != null && ObjectToBoolean(v);
        if (t == char.class) return v instanceof Character ? v : (char) 0;
        double d = v == null ? 0 : ObjectToNumber(v);
        if (t == int.class) return (int) d;
        if (t == long.class) return (long) d;
        if (t == float.class) return (float) d;
        if (t == double.class) return d;
        if (t == short.class) return (short) d;
        return (byte) d;
    }

    // ---- resumable subs ----
    private static final class Waiter {
        final String event; final BA ba; final ResumableSub rsub; final Object filter;
        Waiter(String event, BA ba, ResumableSub rsub, Object filter) { this.event = event; this.ba = ba; this.rsub = rsub; this.filter = filter; }
    }

    public static Object unwrap(Object o) {
        if (o instanceof AbsObjectWrapper) return ((AbsObjectWrapper<?>) o).getObjectOrNull();
        return o;
    }

    /** Parks rsub until event is raised on ba (by the given sender when filter is not null). */
    public static void addWaiter(String event, BA ba, ResumableSub rsub, Object filter) {
        synchronized (waiters) {
            waiters.removeIf(w -> w.rsub == rsub);
            waiters.add(new Waiter(event.toLowerCase(), ba, rsub, unwrap(filter)));
        }
    }

    private static Waiter takeWaiter(BA ba, String ev, Object sender) {
        Object s = unwrap(sender);
        synchronized (waiters) {
            for (int i = 0; i < waiters.size(); i++) {
                Waiter w = waiters.get(i);
                if (w.event.equals(ev) && (ba == null || w.ba == ba) && (w.filter == null || w.filter == s || w.filter.equals(s)))
                    return waiters.remove(i);
            }
        }
        return null;
    }

    /** Raises `complete` for a finished resumable sub: resumes whoever waits for it, on that waiter's BA. */
    public static void completeResumable(ResumableSub rsub, Object value) {
        handler().post(() -> {
            Waiter w = takeWaiter(null, "complete", rsub);
            if (w == null) return;
            Object prev = senderHolder.get();
            senderHolder.set(rsub);
            try {
                w.rsub.resume(w.ba, new Object[]{value});
            } catch (Exception e) {
                throw asRuntime(e);
            } finally {
                senderHolder.set(prev);
            }
        });
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();
        Object Get(int index);
    }

    // ---- activity state ----
    /** An activity's BA makes its activity the current one while resumed. */
    public void setActivityPaused(boolean value) {
        if (context instanceof Activity) {
            if (!value) currentActivity = (Activity) context;
            else if (currentActivity == context) currentActivity = null;
        }
    }

    public Activity getActivity() {
        if (context instanceof Activity) return (Activity) context;
        return currentActivity;
    }

    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        Activity a = getActivity();
        if (a == null) throw new RuntimeException("No activity to start for a result");
        int code;
        synchronized (BA.class) { code = nextRequestCode++; }
        resultCallbacks.put(code, callback);
        a.startActivityForResult(intent, code);
    }

    /** Called by the host activity with what it received; true when the request came from startActivityForResult. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult cb = resultCallbacks.remove(requestCode);
        if (cb == null) return false;
        cb.ResultArrived(resultCode, data);
        return true;
    }

    public boolean runHook(String name, Object target, Object[] args) {
        return false;
    }

    public void setLastException(Exception e) {
        lastException = e;
        if (processBA != null) processBA.lastException = e;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        // Always false in this stub; B4A returns true when the code runs under its rapid debugger
        // shell.
        return false;
    }

    public static void LogInfo(String msg) {
        android.util.Log.i("B4A", msg);
        System.out.println(msg);
        if (anywheresoftware.b4a.keywords.Common.logListener != null) anywheresoftware.b4a.keywords.Common.logListener.accept(msg);
    }

    public static boolean fastSubCompare(String a, String b) {
        return a == b || (a != null && a.equalsIgnoreCase(b));
    }

    // ---- conversions ----
    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence) return (CharSequence) o;
        return ObjectToString(o);
    }

    public static String ObjectToString(Object o) {
        if (o == null) return "null";
        if (o instanceof Double || o instanceof Float) return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
        return Double.toString(d);
    }

    public static String NumberToString(float f) {
        if (f == Math.rint(f) && Math.abs(f) < 1e7) return Long.toString((long) f);
        return Float.toString(f);
    }

    public static String NumberToString(int i) { return Integer.toString(i); }
    public static String NumberToString(long l) { return Long.toString(l); }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (Character) o;
        if (o instanceof Boolean) throw new RuntimeException("Cannot convert boolean to number");
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o));
    }

    /** Index of the first value equal to o (numbers by value, others by equals), or -1. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (o instanceof Number && v instanceof Number) {
                if (((Number) o).doubleValue() == ((Number) v).doubleValue()) return i;
            } else if (o == null ? v == null : o.equals(v)) return i;
        }
        return -1;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    /** "[Field=value, ...]" over the public fields of a type's instance. */
    public static String TypeToString(Object o, boolean unused) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            if (sb.length() > 1) sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(ObjectToString(f.get(o)));
            } catch (IllegalAccessException e) {
                sb.append(f.getName()).append("=?");
            }
        }
        return sb.append(']').toString();
    }
}
