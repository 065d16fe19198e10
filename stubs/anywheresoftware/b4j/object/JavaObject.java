// Stand-in for the B4A runtime's JavaObject: calls Java members by name through reflection, and builds interface
// proxies whose calls are raised as <prefix>_event(methodName, args).
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Class.forName, also for nested classes written with dots ("a.b.Outer.Inner"). */
    static Class<?> findClass(String name) throws ClassNotFoundException {
        String n = name;
        while (true) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int dot = n.lastIndexOf('.');
                if (dot < 0) throw new ClassNotFoundException(name);
                n = n.substring(0, dot) + "$" + n.substring(dot + 1);
            }
        }
    }

    /** Wraps the class itself: RunMethod and GetField then reach its static members. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(findClass(className));
        return this;
    }

    public JavaObject InitializeContext(BA ba) {
        setObject(ba.context != null ? ba.context : BA.applicationContext);
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        Constructor<?> c = (Constructor<?>) pick(findClass(className).getConstructors(), a);
        if (c == null) throw new NoSuchMethodException("No constructor of " + className + " takes these arguments");
        setObject(call(c, null, a));
        return this;
    }

    public Object RunMethod(String method, Object[] args) throws Exception {
        Object o = getObject();
        boolean isStatic = o instanceof Class;
        Class<?> cls = isStatic ? (Class<?>) o : o.getClass();
        Object[] a = args == null ? new Object[0] : args;
        java.util.ArrayList<Method> named = new java.util.ArrayList<>();
        for (Method m : cls.getMethods()) if (m.getName().equals(method)) named.add(m);
        Method m = (Method) pick(named.toArray(new Method[0]), a);
        if (m == null) throw new NoSuchMethodException(cls.getName() + "." + method);
        return call(m, isStatic ? null : o, a);
    }

    public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(method, args));
        return jo;
    }

    public Object GetField(String field) throws Exception {
        Object o = getObject();
        Class<?> cls = o instanceof Class ? (Class<?>) o : o.getClass();
        return cls.getField(field).get(o instanceof Class ? null : o);
    }

    /** A proxy of the interface whose calls raise <eventName>_event(methodName, args) on ba at once; the sender is this object. */
    public Object CreateEvent(BA ba, String interfaceName, String eventName, Object defaultReturnValue) throws ClassNotFoundException {
        return proxy(ba, getObjectOrNull(), interfaceName, eventName, defaultReturnValue, false);
    }

    /** Like CreateEvent, but the event is raised on the main looper's next turn. */
    public Object CreateEventFromUI(BA ba, String interfaceName, String eventName, Object defaultReturnValue) throws ClassNotFoundException {
        return proxy(ba, getObjectOrNull(), interfaceName, eventName, defaultReturnValue, true);
    }

    private static Object proxy(BA ba, Object sender, String interfaceName, String eventName, Object defaultReturnValue, boolean posted) throws ClassNotFoundException {
        Class<?> iface = findClass(interfaceName);
        String event = eventName.toLowerCase() + "_event";
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return iface.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                }
            }
            Object[] a = args == null ? new Object[0] : args;
            if (posted) {
                BA.handler().post(() -> ba.raiseEvent(sender, event, method.getName(), a));
                return defaultReturnValue;
            }
            Object r = ba.raiseEvent(sender, event, method.getName(), a);
            return r != null ? r : defaultReturnValue;
        });
    }

    private static final Class<?>[][] BOXES = {{int.class, Integer.class}, {long.class, Long.class}, {float.class, Float.class},
            {double.class, Double.class}, {boolean.class, Boolean.class}, {short.class, Short.class}, {byte.class, Byte.class}, {char.class, Character.class}};

    private static boolean fits(Class<?> p, Object a, boolean loose) {
        if (a == null) return !p.isPrimitive();
        if (p.isInstance(a)) return true;
        for (Class<?>[] b : BOXES) if (b[0] == p && b[1].isInstance(a)) return true;
        return loose && p.isPrimitive() && p != boolean.class && p != char.class && a instanceof Number;
    }

    /** The first member whose parameters take the arguments: exactly (with boxing) first, then with number conversions. */
    private static Executable pick(Executable[] members, Object[] args) {
        for (int pass = 0; pass < 2; pass++)
            for (Executable e : members) {
                Class<?>[] ps = e.getParameterTypes();
                if (ps.length != args.length) continue;
                boolean ok = true;
                for (int i = 0; i < ps.length && ok; i++) ok = fits(ps[i], args[i], pass == 1);
                if (ok) return e;
            }
        return null;
    }

    private static Object call(Executable e, Object target, Object[] args) throws Exception {
        Class<?>[] ps = e.getParameterTypes();
        Object[] a = args.clone();
        for (int i = 0; i < a.length; i++)
            if (ps[i].isPrimitive() && a[i] instanceof Number && ps[i] != boolean.class) {
                Number n = (Number) a[i];
                if (ps[i] == int.class) a[i] = n.intValue();
                else if (ps[i] == long.class) a[i] = n.longValue();
                else if (ps[i] == float.class) a[i] = n.floatValue();
                else if (ps[i] == double.class) a[i] = n.doubleValue();
                else if (ps[i] == short.class) a[i] = n.shortValue();
                else if (ps[i] == byte.class) a[i] = n.byteValue();
            }
        e.setAccessible(true);
        try {
            return e instanceof Method ? ((Method) e).invoke(target, a) : ((Constructor<?>) e).newInstance(a);
        } catch (InvocationTargetException ex) {
            Throwable t = ex.getCause();
            if (t instanceof Exception) throw (Exception) t;
            throw (Error) t;
        }
    }
}
