// Stand-in for the B4A runtime's BALayout: a ViewGroup that places each child at an absolute pixel rectangle.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
    public BALayout(Context context) {
        super(context);
    }

    /** A child's rectangle in pixels; a negative width or height fills the rest of the parent (-1) or wraps the content (-2). */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left, top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }

    private static int childSpec(int size, int start, int parentSize) {
        if (size >= 0) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        int rest = Math.max(0, parentSize - start);
        if (size == LayoutParams.MATCH_PARENT) return MeasureSpec.makeMeasureSpec(rest, MeasureSpec.EXACTLY);
        return MeasureSpec.makeMeasureSpec(rest, parentSize > 0 ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED);
    }

    // An unbounded side (inside a scroll view) takes the panel's own size, else the extent of its children.
    private int ownSize(int spec, int own, int extent) {
        if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED) return own >= 0 ? own : extent;
        return resolveSize(extent, spec);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        ViewGroup.LayoutParams mine = getLayoutParams();
        int w = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED && mine != null && mine.width >= 0 ? mine.width : MeasureSpec.getSize(widthSpec);
        int h = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED && mine != null && mine.height >= 0 ? mine.height : MeasureSpec.getSize(heightSpec);
        int right = 0, bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            c.measure(childSpec(lp.width, lp.left, w), childSpec(lp.height, lp.top, h));
            right = Math.max(right, lp.left + c.getMeasuredWidth());
            bottom = Math.max(bottom, lp.top + c.getMeasuredHeight());
        }
        setMeasuredDimension(ownSize(widthSpec, mine == null ? -1 : mine.width, right), ownSize(heightSpec, mine == null ? -1 : mine.height, bottom));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            c.layout(lp.left, lp.top, lp.left + c.getMeasuredWidth(), lp.top + c.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            MarginLayoutParams m = (MarginLayoutParams) p;
            return new LayoutParams(m.leftMargin, m.topMargin, p.width, p.height);
        }
        return new LayoutParams(0, 0, p.width, p.height);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }
}
