// Stand-in for the B4X xCustomListView library class: a scrolling list of item panels, vertical or (designer
// property ListOrientation = "Horizontal") horizontal. Raises <event>_itemclick(index, value) when an item is tapped and
// <event>_visiblerangechanged(first, last) after items are added or the list scrolls.
package b4a.example3;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class customlistview extends B4AClass.ImplB4AClass {
    /** One list item: its container panel, value, offset and size along the list (pixels). */
    public static class _clvitem {
        public B4XViewWrapper Panel;
        public Object Value;
        public int Offset;
        public int Size;
    }

    public B4XViewWrapper _sv;
    public LabelWrapper _designerlabel;
    private B4XViewWrapper base;
    private BALayout content;
    private final ArrayList<_clvitem> items = new ArrayList<>();
    private boolean horizontal;
    private int dividerSize;
    private int contentSize;
    private BA callbackBA;
    private String eventName;
    private boolean rangePosted;

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = new BA(ba, this, null, "b4a.example3.customlistview");
        callbackBA = callback instanceof B4AClass ? ((B4AClass) callback).getBA() : ba;
        this.eventName = eventName.toLowerCase();
        return "";
    }

    private static B4XViewWrapper wrap(View v) {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), v);
    }

    /** Builds the scroll view inside the designer's base panel; DividerHeight (dip) is the gap between items. */
    public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
        this.base = wrap((View) base);
        _designerlabel = lbl;
        horizontal = "horizontal".equalsIgnoreCase(String.valueOf(props.GetDefault("ListOrientation", "Vertical")));
        // Only ListOrientation and DividerHeight are read; other designer properties of the
        // library, such as DividerColor and PressedColor, have no effect here.
        dividerSize = Common.DipToCurrent((int) BA.ObjectToNumber(props.GetDefault("DividerHeight", 0)));
        Context c = ((View) base).getContext();
        FrameLayout sv = horizontal ? new HorizontalScrollView(c) : new ScrollView(c);
        content = new BALayout(c);
        sv.addView(content, new FrameLayout.LayoutParams(horizontal ? 0 : ViewGroup.LayoutParams.MATCH_PARENT,
                horizontal ? ViewGroup.LayoutParams.MATCH_PARENT : 0));
        sv.setOnScrollChangeListener((v, x, y, ox, oy) -> postRange());
        ((ViewGroup) base).addView(sv, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        _sv = wrap(sv);
        return "";
    }

    /** Appends the panel as a new item; its height (width when horizontal) is the item's size. */
    public String _add(B4XViewWrapper pnl, Object value) {
        View v = pnl.getObject();
        _clvitem it = new _clvitem();
        it.Size = horizontal ? pnl.getWidth() : pnl.getHeight();
        it.Offset = contentSize;
        it.Value = value;
        BALayout holder = new BALayout(content.getContext());
        holder.addView(v);
        content.addView(holder, horizontal ? new BALayout.LayoutParams(it.Offset, 0, it.Size, ViewGroup.LayoutParams.MATCH_PARENT)
                : new BALayout.LayoutParams(0, it.Offset, ViewGroup.LayoutParams.MATCH_PARENT, it.Size));
        it.Panel = wrap(holder);
        holder.setOnClickListener(x -> callbackBA.raiseEvent(this, eventName + "_itemclick", items.indexOf(it), it.Value));
        items.add(it);
        contentSize += it.Size + dividerSize;
        B4XViewWrapper inner = wrap(content);
        if (horizontal) inner.setWidth(contentSize);
        else inner.setHeight(contentSize);
        postRange();
        return "";
    }

    /** Appends an item showing the text in the designer label's style. */
    public String _addtextitem(Object text, Object value) {
        int pad = Common.DipToCurrent(10);
        TextView tv = new TextView(content.getContext());
        tv.setText(BA.ObjectToCharSequence(text));
        if (_designerlabel != null && _designerlabel.IsInitialized()) {
            TextView d = _designerlabel.getObject();
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, d.getTextSize());
            tv.setTextColor(d.getTextColors());
            tv.setTypeface(d.getTypeface());
            tv.setGravity(d.getGravity());
        }
        B4XViewWrapper p = B4XViewWrapper.XUI.CreatePanel(ba, "");
        if (horizontal) {
            int h = base.getHeight();
            tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            int w = tv.getMeasuredWidth() + 2 * pad;
            p.SetLayoutAnimated(0, 0, 0, w, h);
            p.AddView(tv, pad, 0, w - 2 * pad, h);
        } else {
            int w = base.getWidth();
            tv.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, w - 2 * pad), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int h = tv.getMeasuredHeight() + 2 * pad;
            p.SetLayoutAnimated(0, 0, 0, w, h);
            p.AddView(tv, pad, pad, w - 2 * pad, h - 2 * pad);
        }
        return _add(p, value);
    }

    public int _getsize() {
        return items.size();
    }

    public Object _getvalue(int index) {
        return items.get(index).Value;
    }

    public _clvitem _getrawlistitem(int index) {
        return items.get(index);
    }

    /** The index of the item that holds the view (the view itself or one of its ancestors), -1 if none. */
    public int _getitemfromview(B4XViewWrapper view) {
        View v = view.getObject();
        while (v != null && v.getParent() != content) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        for (int i = 0; i < items.size(); i++) if (items.get(i).Panel.getObject() == v) return i;
        return -1;
    }

    public B4XViewWrapper _asview() {
        return base;
    }

    public B4XViewWrapper _getbase() {
        return base;
    }

    public float _getdividersize() {
        return dividerSize;
    }

    /** Scrolls at once so the item starts at the top (left) of the list. */
    public String _jumptoitem(int index) {
        int o = items.get(index).Offset;
        if (horizontal) _sv.getObject().scrollTo(o, 0);
        else _sv.getObject().scrollTo(0, o);
        postRange();
        return "";
    }

    // Reports the visible range once per burst of adds or scrolls, from the main looper.
    private void postRange() {
        if (rangePosted) return;
        rangePosted = true;
        BA.handler().post(() -> {
            rangePosted = false;
            View sv = _sv.getObject();
            int pos = horizontal ? sv.getScrollX() : sv.getScrollY();
            int end = pos + (horizontal ? base.getWidth() : base.getHeight());
            int first = -1, last = -1;
            for (int i = 0; i < items.size(); i++) {
                _clvitem it = items.get(i);
                if (it.Offset + it.Size > pos && it.Offset < end) {
                    if (first < 0) first = i;
                    last = i;
                }
            }
            if (first >= 0) callbackBA.raiseEvent(this, eventName + "_visiblerangechanged", first, last);
        });
    }
}
