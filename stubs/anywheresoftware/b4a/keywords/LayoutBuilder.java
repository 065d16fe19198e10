// Stand-in for the B4A runtime's layout loader: builds the views of assets/<layout>.json, moves or stretches
// the anchored ones to the parent's real size, binds them to the module's fields and runs the layout's
// designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Layouts are read from assets/<name>.json here, unlike B4A, which loads the .bal files that its
 * visual designer writes.
 */
public class LayoutBuilder {
    private static double scaleRate = 0.3;
    /** The layouts' variant, in dips: the size of a layout's top views' parent in the layout. */
    private static final int VARIANT_WIDTH = 320, VARIANT_HEIGHT = 480;

    /** A view's rectangle in pixels, read from and written to its BALayout.LayoutParams. */
    public static class ViewRect {
        private final View view;

        ViewRect(View view) { this.view = view; }

        private BALayout.LayoutParams lp() { return (BALayout.LayoutParams) view.getLayoutParams(); }
        private void changed() { view.setLayoutParams(lp()); }

        public int getLeft() { return lp().left; }
        public void setLeft(int v) { lp().left = v; changed(); }
        public int getTop() { return lp().top; }
        public void setTop(int v) { lp().top = v; changed(); }
        public int getWidth() { return lp().width; }
        public void setWidth(int v) { lp().width = v; changed(); }
        public int getHeight() { return lp().height; }
        public void setHeight(int v) { lp().height = v; changed(); }
    }

    /** A view with its anchors ("left", "right" or "both"; "top", "bottom" or "both") and its parent in the layout. */
    public static class ViewWrapperAndAnchor {
        public final ViewRect vw;
        final String hanchor, vanchor;
        final ViewWrapperAndAnchor parent; // null for the layout's top views
        final int[] root; // for the top views: the real size of the panel that the layout is loaded into

        ViewWrapperAndAnchor(View v, String hanchor, String vanchor, ViewWrapperAndAnchor parent, int[] root) {
            vw = new ViewRect(v); this.hanchor = hanchor; this.vanchor = vanchor; this.parent = parent; this.root = root;
        }

        int parentWidth() { return parent == null ? root[0] : parent.vw.getWidth(); }
        int parentHeight() { return parent == null ? root[1] : parent.vw.getHeight(); }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    private static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    /** The screen diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics dm = metrics();
        return Math.sqrt(Math.pow(dm.widthPixels / dm.xdpi, 2) + Math.pow(dm.heightPixels / dm.ydpi, 2));
    }

    /**
     * Grows (or shrinks) every view by the screen's size against the 320x480 dip variant, damped by the scale rate.
     * An anchored side keeps its (scaled) distance to the parent's edge; parents come before their children in views.
     */
    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = metrics();
        double ratio = Math.hypot(dm.widthPixels / dm.density, dm.heightPixels / dm.density) / Math.hypot(VARIANT_WIDTH, VARIANT_HEIGHT);
        double f = 1 + scaleRate * (ratio - 1);
        HashMap<ViewWrapperAndAnchor, int[]> far = new HashMap<>();
        for (ViewWrapperAndAnchor v : views.values())
            far.put(v, new int[] {v.parentWidth() - v.vw.getLeft() - v.vw.getWidth(), v.parentHeight() - v.vw.getTop() - v.vw.getHeight()});
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewRect r = v.vw;
            BALayout.LayoutParams lp = r.lp();
            lp.left = (int) Math.round(lp.left * f);
            lp.top = (int) Math.round(lp.top * f);
            if (lp.width > 0) lp.width = (int) Math.round(lp.width * f);
            if (lp.height > 0) lp.height = (int) Math.round(lp.height * f);
            int right = (int) Math.round(far.get(v)[0] * f), bottom = (int) Math.round(far.get(v)[1] * f);
            if (v.hanchor.equals("both")) lp.width = v.parentWidth() - lp.left - right;
            else if (v.hanchor.equals("right")) lp.left = v.parentWidth() - right - lp.width;
            if (v.vanchor.equals("both")) lp.height = v.parentHeight() - lp.top - bottom;
            else if (v.vanchor.equals("bottom")) lp.top = v.parentHeight() - bottom - lp.height;
            r.changed();
        }
    }

    private static final class Custom {
        final JSONObject json; final View base; final String name, event;
        Custom(JSONObject json, View base, String name, String event) { this.json = json; this.base = base; this.name = name; this.event = event; }
    }

    /** Loads assets/<name lower case>.json into parent (whose size is width x height pixels). */
    public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) {
        String lname = name.toLowerCase();
        try {
            JSONObject root;
            try (InputStream in = BA.applicationContext.getAssets().open(lname + ".json")) {
                root = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
            }
            LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
            ArrayList<Custom> customs = new ArrayList<>();
            int[] size = {width, height};
            addViews(root.getJSONArray("views"), ba, parent, null, size, Common.DipToCurrent(VARIANT_WIDTH), Common.DipToCurrent(VARIANT_HEIGHT), views, customs);
            float density = Common.Density;
            runScript(lname, ba, parent, new LayoutValues(width, height, density), views, width, height, density);
            for (Custom c : customs) createCustomView(c, ba);
            parent.requestLayout();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException("Error loading layout " + name, e);
        }
    }

    private static int dip(JSONObject j, String key) throws Exception {
        return Common.DipToCurrent(j.optInt(key, 0));
    }

    private static int color(Object v) {
        return v instanceof String ? Color.parseColor((String) v) : ((Number) v).intValue();
    }

    /**
     * Adds the views of arr to parent, whose size in the layout is layoutWidth x layoutHeight and whose real size is
     * size: a right (bottom) anchored view moves by the difference, one anchored on both sides stretches by it.
     */
    private static void addViews(JSONArray arr, BA ba, ViewGroup parent, ViewWrapperAndAnchor pw, int[] size, int layoutWidth, int layoutHeight,
                                 HashMap<String, ViewWrapperAndAnchor> views, ArrayList<Custom> customs) throws Exception {
        Context ctx = parent.getContext();
        for (int i = 0; i < arr.length(); i++) {
            JSONObject j = arr.getJSONObject(i);
            String type = j.getString("type"), name = j.optString("name", "").toLowerCase();
            String event = j.optString("event", name);
            View v;
            // Only these six types are built and any other type throws, whereas a B4A layout can
            // also hold views such as EditText, CheckBox and ListView.
            switch (type) {
                case "Panel": case "CustomView": v = new BALayout(ctx); break;
                case "Label": v = new TextView(ctx); break;
                case "Button": v = new Button(ctx); break;
                case "ImageView": v = new ImageView(ctx); break;
                case "ProgressBar": v = new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal); break;
                default: throw new IllegalArgumentException("Unknown view type in layout: " + type);
            }
            String h = j.optString("hanchor", "left"), vert = j.optString("vanchor", "top");
            int dx = size[0] - layoutWidth, dy = size[1] - layoutHeight;
            BALayout.LayoutParams lp = new BALayout.LayoutParams(dip(j, "left"), dip(j, "top"), dip(j, "width"), dip(j, "height"));
            if (h.equals("right")) lp.left += dx; else if (h.equals("both")) lp.width += dx;
            if (vert.equals("bottom")) lp.top += dy; else if (vert.equals("both")) lp.height += dy;
            parent.addView(v, lp);
            if (j.has("color")) v.setBackgroundColor(color(j.get("color")));
            if (!j.optBoolean("visible", true)) v.setVisibility(View.GONE);
            ViewWrapperAndAnchor va = new ViewWrapperAndAnchor(v, h, vert, pw, pw == null ? size : null);
            if (name.length() > 0) views.put(name, va);
            if (type.equals("CustomView")) {
                customs.add(new Custom(j, v, name, event));
                continue;
            }
            if (v instanceof TextView) styleText((TextView) v, j);
            if (name.length() > 0) bind(ba, name, null, v);
            if (ba.subExists(event + "_click")) v.setOnClickListener(x -> ba.raiseEvent(x, event + "_click"));
            if (ba.subExists(event + "_longclick")) v.setOnLongClickListener(x -> { ba.raiseEvent(x, event + "_longclick"); return true; });
            if (j.has("children"))
                addViews(j.getJSONArray("children"), ba, (ViewGroup) v, va, new int[] {lp.width, lp.height}, dip(j, "width"), dip(j, "height"), views, customs);
        }
    }

    private static void styleText(TextView t, JSONObject j) throws Exception {
        t.setText(j.optString("text", ""));
        if (j.has("textSize")) t.setTextSize((float) j.getDouble("textSize"));
        if (j.has("textColor")) t.setTextColor(color(j.get("textColor")));
        if (j.has("gravity")) t.setGravity(j.getInt("gravity"));
    }

    /** Creates the class, then _initialize(ba, callback, event) and _designercreateview(base, lbl, props). */
    private static void createCustomView(Custom c, BA ba) throws Exception {
        Object instance = Class.forName(c.json.getString("class")).getDeclaredConstructor().newInstance();
        Object callback = ba.target != null ? ba.target : Class.forName(ba.className);
        invoke(instance, "_initialize", ba, callback, c.event);
        TextView tv = new TextView(c.base.getContext());
        styleText(tv, c.json);
        LabelWrapper lbl = new LabelWrapper();
        lbl.setObject(tv);
        Map props = new Map();
        props.Initialize();
        JSONObject p = c.json.optJSONObject("props");
        if (p != null) for (Iterator<String> it = p.keys(); it.hasNext(); ) {
            String k = it.next();
            props.Put(k, p.get(k));
        }
        invoke(instance, "_designercreateview", c.base, lbl, props);
        if (c.name.length() > 0) bind(ba, c.name, instance, c.base);
    }

    private static Object invoke(Object o, String method, Object... args) throws Exception {
        for (Method m : o.getClass().getMethods())
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                try {
                    return m.invoke(o, BA.fitArgs(m, args));
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable t = e.getCause();
                    throw t instanceof Exception ? (Exception) t : new RuntimeException(t);
                }
            }
        throw new NoSuchMethodException(o.getClass().getName() + "." + method);
    }

    /** Sets the field _<name> of the module: the custom view instance, or the view in the field's wrapper type. */
    @SuppressWarnings("unchecked")
    private static void bind(BA ba, String name, Object instance, View v) throws Exception {
        Class<?> cls = ba.target != null ? ba.target.getClass() : Class.forName(ba.className);
        Field f = null;
        for (Class<?> k = cls; k != null && f == null; k = k.getSuperclass())
            try { f = k.getDeclaredField("_" + name); } catch (NoSuchFieldException e) { /* look in the superclass */ }
        if (f == null) return;
        f.setAccessible(true);
        Class<?> t = f.getType();
        Object value;
        if (instance != null && t.isInstance(instance)) value = instance;
        else if (AbsObjectWrapper.class.isAssignableFrom(t)) {
            AbsObjectWrapper<Object> w = (AbsObjectWrapper<Object>) t.getDeclaredConstructor().newInstance();
            w.setObject(v);
            value = w;
        } else if (t.isInstance(v)) value = v;
        else return;
        f.set(java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : ba.target, value);
    }

    private static void runScript(String lname, BA ba, ViewGroup parent, LayoutValues lv, HashMap<String, ViewWrapperAndAnchor> views,
                                  int width, int height, float scale) throws Exception {
        Class<?> cls;
        try {
            cls = Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + lname);
        } catch (ClassNotFoundException e) {
            return;
        }
        // Only LS_general is run here; B4A also runs the generated script method of the variant
        // chosen for the screen.
        for (Method m : cls.getMethods())
            if (m.getName().equals("LS_general")) {
                try {
                    m.invoke(null, ba, parent, lv, new HashMap<>(), views, width, height, scale);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable t = e.getCause();
                    throw t instanceof Exception ? (Exception) t : new RuntimeException(t);
                }
            }
    }
}
