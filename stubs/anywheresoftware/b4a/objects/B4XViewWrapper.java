// Stand-in for the B4A runtime's B4XViewWrapper (a view of any kind behind one interface) and its XUI helpers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class B4XViewWrapper extends ViewWrapper<View> {
    static B4XViewWrapper wrap(View v) {
        B4XViewWrapper w = new B4XViewWrapper();
        w.setObject(v);
        return w;
    }

    private ViewGroup group() {
        return (ViewGroup) getObject();
    }

    private TextView text() {
        return (TextView) getObject();
    }

    public void LoadLayout(String layoutName, BA ba) {
        PanelWrapper.loadLayout(this, layoutName, ba);
    }

    public B4XViewWrapper GetView(int index) {
        return wrap(group().getChildAt(index));
    }

    public void AddView(View view, int left, int top, int width, int height) {
        addView(group(), view, left, top, width, height);
    }

    public void RemoveAllViews() {
        group().removeAllViews();
    }

    /** Background of the given colour with a border and rounded corners (all in pixels). */
    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setStroke(borderWidth, borderColor);
        d.setCornerRadius(cornerRadius);
        getObject().setBackground(d);
    }

    public void setText(CharSequence value) {
        text().setText(value);
    }

    public void setTextColor(int color) {
        text().setTextColor(color);
    }

    public void setTextSize(float size) {
        text().setTextSize(size);
    }

    public void setFont(B4XFont font) {
        text().setTypeface(font.getObject());
        text().setTextSize(font.getSize());
    }

    /** An image view shows the bitmap; any other view gets it as its background. */
    public void SetBitmap(Bitmap bitmap) {
        View v = getObject();
        if (v instanceof ImageView) ((ImageView) v).setImageBitmap(bitmap);
        else v.setBackground(new BitmapDrawable(v.getResources(), bitmap));
    }

    /** The view drawn into a new bitmap of its size (a view not laid out yet is laid out at that size first). */
    public B4XBitmapWrapper Snapshot() {
        View v = getObject();
        int w = Math.max(1, getWidth()), h = Math.max(1, getHeight());
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            v.layout(v.getLeft(), v.getTop(), v.getLeft() + w, v.getTop() + h);
        }
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        B4XBitmapWrapper r = new B4XBitmapWrapper();
        r.setObject(b);
        return r;
    }

    /** For a scroll view: the height of its content panel. */
    public int getScrollViewContentHeight() {
        return wrap(group().getChildAt(0)).getHeight();
    }

    public void setScrollViewContentHeight(int height) {
        wrap(group().getChildAt(0)).setHeight(height);
    }

    public static class B4XBitmapWrapper extends CanvasWrapper.BitmapWrapper {
    }

    /** A typeface with a text size. */
    public static class B4XFont extends AbsObjectWrapper<Typeface> {
        private float size;

        public float getSize() {
            return size;
        }
    }

    public static class XUI {
        public static boolean getIsB4J() {
            return false;
        }

        /** A new empty panel; taps raise <event>_click on ba when ba has that sub. */
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            BALayout l = new BALayout(context(ba));
            setClickEvent(l, ba, eventName);
            return wrap(l);
        }

        private static B4XBitmapWrapper b4x(CanvasWrapper.BitmapWrapper b) {
            B4XBitmapWrapper r = new B4XBitmapWrapper();
            r.setObject(b.getObject());
            return r;
        }

        public static B4XBitmapWrapper LoadBitmap(String dir, String fileName) {
            return b4x(Common.LoadBitmap(dir, fileName));
        }

        public static B4XBitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) {
            return b4x(Common.LoadBitmapResize(dir, fileName, width, height, keepAspectRatio));
        }

        public static int Color_RGB(int r, int g, int b) {
            return Color.rgb(r, g, b);
        }

        public static int Color_ARGB(int a, int r, int g, int b) {
            return Color.argb(a, r, g, b);
        }

        public static B4XFont CreateFont(Typeface typeface, float size) {
            B4XFont f = new B4XFont();
            f.setObject(typeface);
            f.size = size;
            return f;
        }

        /** The app's private files folder. */
        public static String getDefaultFolder() {
            return File.getDirInternal();
        }
    }
}
