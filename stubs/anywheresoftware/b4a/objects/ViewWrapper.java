// Stand-in for the B4A runtime's ViewWrapper: the members shared by all view wrappers (geometry, visibility, tag, colour, events).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** Creates the view (each wrapper its own kind); taps raise <event>_click on ba when ba has that sub. */
    public void Initialize(BA ba, String eventName) {
        T v = create(context(ba));
        setObject(v);
        setClickEvent(v, ba, eventName);
    }

    protected T create(Context context) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot create a view");
    }

    public static Context context(BA ba) {
        return ba != null && ba.context != null ? ba.context : BA.applicationContext;
    }

    public static void setClickEvent(View v, BA ba, String eventName) {
        if (eventName == null || eventName.length() == 0) return;
        String ev = eventName.toLowerCase() + "_click";
        if (ba.subExists(ev)) v.setOnClickListener(x -> ba.raiseEvent(x, ev));
    }

    /** Adds child to parent at (left, top) with the given size in pixels. */
    public static void addView(ViewGroup parent, View child, int left, int top, int width, int height) {
        if (parent instanceof BALayout) {
            parent.addView(child, new BALayout.LayoutParams(left, top, width, height));
        } else {
            ViewGroup.MarginLayoutParams m = new ViewGroup.MarginLayoutParams(width, height);
            m.leftMargin = left;
            m.topMargin = top;
            parent.addView(child, m);
        }
    }

    // ---- geometry: read from the layout params, so it holds before any layout pass ----
    public int getLeft() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p instanceof BALayout.LayoutParams) return ((BALayout.LayoutParams) p).left;
        if (p instanceof ViewGroup.MarginLayoutParams) return ((ViewGroup.MarginLayoutParams) p).leftMargin;
        return getObject().getLeft();
    }

    public int getTop() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p instanceof BALayout.LayoutParams) return ((BALayout.LayoutParams) p).top;
        if (p instanceof ViewGroup.MarginLayoutParams) return ((ViewGroup.MarginLayoutParams) p).topMargin;
        return getObject().getTop();
    }

    public int getWidth() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p != null && p.width >= 0 ? p.width : getObject().getWidth();
    }

    public int getHeight() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p != null && p.height >= 0 ? p.height : getObject().getHeight();
    }

    public void setLeft(int left) {
        setRect(left, null, null, null);
    }

    public void setTop(int top) {
        setRect(null, top, null, null);
    }

    public void setWidth(int width) {
        setRect(null, null, width, null);
    }

    public void setHeight(int height) {
        setRect(null, null, null, height);
    }

    // Changes only the given (non-null) values, so a fill-parent (-1) size is kept when the other side is set.
    private void setRect(Integer left, Integer top, Integer width, Integer height) {
        View v = getObject();
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p == null) p = new BALayout.LayoutParams(getLeft(), getTop(), getWidth(), getHeight());
        if (p instanceof BALayout.LayoutParams) {
            if (left != null) ((BALayout.LayoutParams) p).left = left;
            if (top != null) ((BALayout.LayoutParams) p).top = top;
        } else if (p instanceof ViewGroup.MarginLayoutParams) {
            if (left != null) ((ViewGroup.MarginLayoutParams) p).leftMargin = left;
            if (top != null) ((ViewGroup.MarginLayoutParams) p).topMargin = top;
        }
        if (width != null) p.width = width;
        if (height != null) p.height = height;
        v.setLayoutParams(p);
    }

    /** Moves and resizes the view; the new rectangle applies at once (callers read it right after). */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        // The duration is ignored here, so the view jumps to the new rectangle; in B4A the view
        // moves there over duration milliseconds.
        setRect(left, top, width, height);
    }

    // ---- state ----
    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        View v = getObject();
        v.animate().cancel();
        v.setAlpha(1f);
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows with a fade-in over duration ms; hides at once, so Visible is false right after the call. */
    public void SetVisibleAnimated(int duration, boolean visible) {
        // In B4A hiding also fades out over duration milliseconds; this stub fades only when
        // showing.
        setVisible(visible);
        if (visible && duration > 0) {
            View v = getObject();
            v.setAlpha(0f);
            v.animate().alpha(1f).setDuration(duration);
        }
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setColor(int color) {
        getObject().setBackground(new android.graphics.drawable.ColorDrawable(color));
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }
}
