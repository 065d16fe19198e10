/*
 * _initialize must be called first: it sizes the cells from the parent's width and puts a scroll
 * view with an inner panel into the parent. _addsticker places each new cell by its index and
 * grows the scrollable height. _cells and _values stay index-aligned, which _cell_click relies on
 * to map a tapped view back to its value. _clear empties both lists and the panel and scrolls back
 * to the top.
 */
package br.com.zenreren.jesusstickers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

// Sticker grid class module: square cells in rows of a fixed column count inside a vertical scroll view; a tapped cell raises Grid_ItemClick(value, index).
public class grid extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public Common __c = null;
public Object _mcallback = null;
public B4XViewWrapper _sv = null;
public B4XViewWrapper _inner = null;
public List _cells = null;
public List _values = null;
public int _columns = 0;
public int _spacing = 0;
public int _cellsize = 0;
public int _cellcolor = 0;
public int _cornerradius = 0;
public boolean _animate = false;

	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.zenreren.jesusstickers.grid");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", grid.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

public String _class_globals() throws Exception {
_mcallback = new Object();
_sv = new B4XViewWrapper();
_inner = new B4XViewWrapper();
_cells = new List();
_values = new List();
return "";
}

// Fills _parent with the scroll view; cells are (width - spacings) / columns wide, with
// _cellcolor backgrounds with _cornerradius corners, and a fade-in when _animate.
public String _initialize(BA _ba, Object _callback, PanelWrapper _parent, int _cols, int _space, int _tsize, int _tcolor, int _ccolor, int _radius, boolean _anim) throws Exception {
innerInitialize(_ba);
_mcallback = _callback;
// There is at least one column, so the cell-size division never divides by zero. With width 1000,
// spacing 10 and 3 columns, a cell is (1000 - 40) / 3 = 320.
_columns = Math.max(1, _cols);
_spacing = _space;
_cellcolor = _ccolor;
_cornerradius = _radius;
_animate = _anim;
_cells.Initialize();
_values.Initialize();
_cellsize = (_parent.getWidth() - _spacing * (_columns + 1)) / _columns;
_sv = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), new ScrollView(ba.context));
_inner = B4XViewWrapper.XUI.CreatePanel(ba, "");
((ScrollView) _sv.getObject()).addView((View) _inner.getObject(), new FrameLayout.LayoutParams(_parent.getWidth(), 0));
_parent.AddView((View) _sv.getObject(), 0, 0, _parent.getWidth(), _parent.getHeight());
return "";
}

// Adds the next cell with the sticker.
public String _addsticker(Object _value, String _title, String _subtitle, CanvasWrapper.BitmapWrapper _bmp) throws Exception {
int _index = _cells.getSize();
// Placement is row-major: index 4 with 3 columns, spacing 10 and size 320 is column 1, row 1, at
// left and top 340.
int _left = _spacing + (_index % _columns) * (_cellsize + _spacing);
int _top = _spacing + (_index / _columns) * (_cellsize + _spacing);
// The event name cell routes taps on this panel to _cell_click.
B4XViewWrapper _cell = B4XViewWrapper.XUI.CreatePanel(ba, "cell");
_cell.SetColorAndBorder(_cellcolor, 0, _cellcolor, _cornerradius);
_inner.AddView((View) _cell.getObject(), _left, _top, _cellsize, _cellsize);
int _pad = Common.DipToCurrent(4);
ImageViewWrapper _iv = new ImageViewWrapper();
_iv.Initialize(ba, "");
_iv.setGravity(Gravity.FILL);
_iv.setBitmap(_bmp.getObject());
_cell.AddView((View) _iv.getObject(), _pad, _pad, _cellsize - 2 * _pad, _cellsize - 2 * _pad);
_cells.Add(_cell.getObject());
_values.Add(_value);
// The content height ends one spacing below the row just added.
_sv.setScrollViewContentHeight(_top + _cellsize + _spacing);
if (_animate) {
_cell.setVisible(false);
// The cell is hidden first, so the 300 ms animation fades it in.
_cell.SetVisibleAnimated(300, true);
}
return "";
}

public String _clear() throws Exception {
_inner.RemoveAllViews();
_cells.Clear();
_values.Clear();
_sv.setScrollViewContentHeight(0);
((ScrollView) _sv.getObject()).scrollTo(0, 0);
return "";
}

public String _cell_click() throws Exception {
// The sender is unwrapped to the raw view stored in _cells. A view not in the list gives -1, and
// the tap is ignored.
int _index = _cells.IndexOf(BA.unwrap(Common.Sender(ba)));
if (_index < 0) {
return "";
}
Common.CallSubNew3(ba, _mcallback, "Grid_ItemClick", _values.Get(_index), _index);
return "";
}
}
