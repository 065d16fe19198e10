/*
 * Builds an onboarding carousel inside a designer base view. It stacks a page panel, a translucent
 * bottom bar with dot indicator, Next and OK labels, and a close label. Pages are kept in an
 * ordered map keyed 0..n-1, and only the page at _current is visible. _initialize must run before
 * DesignerCreateView, because the map it initializes is read by _updateview. Because the base can
 * change size after creation, every layout-sensitive entry point first calls _checksize.
 * Navigation raises events on the callback.
 */
package br.com.zenreren.jesusstickers;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

// Sliding onboarding custom view: full-size pages shown one at a time over a bottom bar with a page indicator and next/submit
// buttons, and a close button; raises <event>_PageChange, _SkipButtonClicked and _GetStartedButtonClick.
public class asslidingonboarding extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Shared by all instances: the sub table is loaded by the first instance and reused by later ones.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public Object _mcallback = null;
public String _meventname = "";
public B4XViewWrapper _mbase = null;
public B4XViewWrapper _pagespanel = null;
public B4XViewWrapper _bottom = null;
public B4XViewWrapper _indicator = null;
public B4XViewWrapper _next = null;
public B4XViewWrapper _submit = null;
public B4XViewWrapper _skip = null;
public b4xorderedmap _pages = null;
public int _current = 0;
public String _nexttext = "";
public String _skiptext = "";
public int _mwidth = 0;
public int _mheight = 0;

	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.zenreren.jesusstickers.asslidingonboarding");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			// Both branches run Class_Globals, so every call to _initialize resets the fields to
			// their defaults before the caller's values are stored.
			getClass().getMethod("_class_globals", asslidingonboarding.class).invoke(this, new Object[]{null});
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
_meventname = "";
_mbase = new B4XViewWrapper();
_pages = new b4xorderedmap();
_current = 0;
_nexttext = "Próximo";
_skiptext = "Fechar";
return "";
}

public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
// The page map's own BA is created here. Adding or showing pages before this fails.
_pages._initialize(ba);
return "";
}

public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_pagespanel = B4XViewWrapper.XUI.CreatePanel(ba, "");
// Every part is added with zero size. _base_resize gives them their real bounds.
_mbase.AddView((View) _pagespanel.getObject(), 0, 0, 0, 0);
_bottom = B4XViewWrapper.XUI.CreatePanel(ba, "");
_bottom.setColor(0x55000000);
_mbase.AddView((View) _bottom.getObject(), 0, 0, 0, 0);
_indicator = _createlabel("", 18);
_bottom.AddView((View) _indicator.getObject(), 0, 0, 0, 0);
_next = _createlabel("next", 18);
_bottom.AddView((View) _next.getObject(), 0, 0, 0, 0);
_submit = _createlabel("submit", 18);
_submit.setText(BA.ObjectToCharSequence("OK"));
_bottom.AddView((View) _submit.getObject(), 0, 0, 0, 0);
// the skip button lies on the base, over the bar, so that it can be moved above it
_skip = _createlabel("skip", 18);
_skip.setText(BA.ObjectToCharSequence(_skiptext));
_mbase.AddView((View) _skip.getObject(), 0, 0, 0, 0);
// Zeroing the remembered size lets _checksize lay out the parts for any non-zero base. It also
// makes _base_resize put the close button on the bar line the first time.
_mwidth = 0;
_mheight = 0;
_checksize();
_updateview();
return "";
}

public B4XViewWrapper _createlabel(String _eventname, int _size) throws Exception {
LabelWrapper _l = new LabelWrapper();
_l.Initialize(ba, _eventname);
_l.setGravity(Gravity.CENTER);
_l.setTextColor(Colors.White);
_l.setTextSize(_size);
_l.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _l.getObject());
}

// The base gets its final size from the layout's script after DesignerCreateView: the parts follow it on the next use.
public String _checksize() throws Exception {
if (_mbase.getWidth() != _mwidth || _mbase.getHeight() != _mheight) {
_base_resize(_mbase.getWidth(), _mbase.getHeight());
}
return "";
}

public String _base_resize(double _width, double _height) throws Exception {
int _w = (int) _width;
int _h = (int) _height;
int _bh = Common.DipToCurrent(60);
int _bw = Common.DipToCurrent(130);
// On later resizes the close button keeps its distance from the bottom edge. Example: base
// 1080×1920 at density 2 gives bar height 120 and button width 260; the close button starts at y
// 1800. A resize to height 1600 moves it to 1800 + 1600 − 1920 = 1480.
int _skiptop = (_mheight == 0) ? _h - _bh : _skip.getTop() + _h - _mheight;
_pagespanel.SetLayoutAnimated(0, 0, 0, _w, _h);
// Pages are resized too, so every page keeps filling the base. Images inside a page keep their own
// bounds.
for (int _i = 0; _i < _pages._getsize(); _i++) {
_getpage(_i).SetLayoutAnimated(0, 0, 0, _w, _h);
}
_bottom.SetLayoutAnimated(0, 0, _h - _bh, _w, _bh);
// The indicator takes the space between the two button slots. Example: width 1080 gives x 260,
// width 560. Math.max keeps the width at 0 when the base is narrower than two buttons.
_indicator.SetLayoutAnimated(0, _bw, 0, Math.max(0, _w - 2 * _bw), _bh);
_next.SetLayoutAnimated(0, _w - _bw, 0, _bw, _bh);
// Next and OK share one slot. _updateview makes only one of them visible.
_submit.SetLayoutAnimated(0, _w - _bw, 0, _bw, _bh);
_skip.SetLayoutAnimated(0, 0, _skiptop, _bw, _bh);
_mwidth = _w;
_mheight = _h;
return "";
}

// A page with the image; the title, text, colour and button text that the caller passes are not shown.
public String _addpage(String _title, String _text, int _color, B4XViewWrapper _image, String _buttontext) throws Exception {
// Run first so the new page is created at the base's current size.
_checksize();
B4XViewWrapper _page = B4XViewWrapper.XUI.CreatePanel(ba, "");
_pagespanel.AddView((View) _page.getObject(), 0, 0, _mwidth, _mheight);
if (_image.IsInitialized()) {
_page.AddView((View) _image.getObject(), _image.getLeft(), _image.getTop(), _image.getWidth(), _image.getHeight());
}
// The key is the count before insertion, so keys stay 0..n-1 and match the indexes _getpage and
// _current use.
_pages._put(_pages._getsize(), _page);
_updateview();
return "";
}

public B4XViewWrapper _getpage(int _index) throws Exception {
return (B4XViewWrapper) _pages._get(_index);
}

public b4xorderedmap _getpages() throws Exception {
return _pages;
}

public int _getcurrentpage() throws Exception {
return _current;
}

// Shows page _index (kept within the pages) and raises PageChange when it differs from the current one.
public String _setcurrentpage(int _index) throws Exception {
_checksize();
// The index is clamped to the pages. Example: with 3 pages, 5 becomes 2 and −1 becomes 0. With no
// pages, min gives −1 and max lifts it to 0.
_index = Math.max(0, Math.min(_index, _pages._getsize() - 1));
// Compared before _current changes, so an index clamped back to the current page raises no event.
boolean _changed = _index != _current;
_current = _index;
_updateview();
if (_changed) {
Common.CallSubNew2(ba, _mcallback, _meventname + "_PageChange", _current);
}
return "";
}

// One page visible; next on every page but the last, submit on the last; the indicator marks the current page.
public String _updateview() throws Exception {
int _n = _pages._getsize();
StringBuilder _dots = new StringBuilder();
for (int _i = 0; _i < _n; _i++) {
_getpage(_i).setVisible(_i == _current);
// Filled circle for the current page and hollow circles for the others, separated by spaces.
// Example: 3 pages with current 1 show "○ ● ○".
_dots.append(_i == _current ? Common.Chr(9679) : Common.Chr(9675)).append(_i < _n - 1 ? " " : "");
}
_indicator.setText(BA.ObjectToCharSequence(_dots.toString()));
// With no pages _last is false, so Next shows and OK stays hidden.
boolean _last = _n > 0 && _current == _n - 1;
_next.setVisible(!_last);
_submit.setVisible(_last);
// Set on every update, so a text set through _setnexttext appears at once.
_next.setText(BA.ObjectToCharSequence(_nexttext));
return "";
}

public B4XViewWrapper _nextbutton() throws Exception {
// Making sure of the layout before handing a part out lets the caller position or style it against
// final bounds.
_checksize();
return _next;
}

public B4XViewWrapper _skipbutton() throws Exception {
_checksize();
return _skip;
}

public B4XViewWrapper _getsubmitbutton() throws Exception {
_checksize();
return _submit;
}

public B4XViewWrapper _bottompanel() throws Exception {
_checksize();
return _bottom;
}

public String _setnavigationvisible(boolean _visible) throws Exception {
_checksize();
_indicator.setVisible(_visible);
return "";
}

public int _skipbuttonmode_close() throws Exception {
// The value of the only mode. _setskipbuttonmode does not read its argument.
return 1;
}

// Close is the only mode: the skip button ends the onboarding like the submit button.
public String _setskipbuttonmode(int _mode) throws Exception {
return "";
}

public String _setnexttext(String _text) throws Exception {
_nexttext = _text;
_updateview();
return "";
}

public String _next_click() throws Exception {
// Clamping in _setcurrentpage keeps this from going past the last page.
_setcurrentpage(_current + 1);
return "";
}

public String _submit_click() throws Exception {
Common.CallSubNew(ba, _mcallback, _meventname + "_GetStartedButtonClick");
return "";
}

public String _skip_click() throws Exception {
// SkipButtonClicked receives the close label's text and is raised before GetStartedButtonClick.
Common.CallSubNew2(ba, _mcallback, _meventname + "_SkipButtonClicked", _skiptext);
_submit_click();
return "";
}
}
