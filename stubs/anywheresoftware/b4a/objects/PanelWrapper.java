// Stand-in for the B4A runtime's PanelWrapper: a BALayout that holds child views at absolute positions and loads layouts.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup create(Context context) {
        return new BALayout(context);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        addView(getObject(), view, left, top, width, height);
    }

    public void LoadLayout(String layoutName, BA ba) {
        loadLayout(this, layoutName, ba);
    }

    /** Loads the layout into the wrapped view group at its current size (the screen's when it has none yet). */
    static void loadLayout(ViewWrapper<?> panel, String layoutName, BA ba) {
        DisplayMetrics dm = panel.getObject().getResources().getDisplayMetrics();
        int w = panel.getWidth(), h = panel.getHeight();
        LayoutBuilder.loadLayout(layoutName, ba, (ViewGroup) panel.getObject(), w > 0 ? w : dm.widthPixels, h > 0 ? h : dm.heightPixels);
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(getObject().getChildAt(index));
        return w;
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    /** Shows the bitmap stretched over the whole panel. */
    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }
}
