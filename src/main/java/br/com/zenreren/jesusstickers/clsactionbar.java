/*
 * Builds an action bar on top of a parent panel: a bar panel, an optional title label, and image
 * buttons placed left to right. Each button's event sub name is kept in a list parallel to the
 * button list. One shared click handler finds the clicked view's index and calls the matching sub
 * on the callback. _initialize must run before buttons are added, since it sets the bar height
 * they use and initializes both lists.
 */
package br.com.zenreren.jesusstickers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

// Action bar class module: a bar panel at the top of a parent panel with a title label and icon buttons that raise the caller's subs.
public class clsactionbar extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Shared by all instances: the sub table is loaded by the first instance and reused by later ones.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public Object _mcallback = null;
public PanelWrapper _barpanel = null;
public LabelWrapper _titlelabel = null;
public ConcreteViewWrapper _homebutton = null;
/**
 * _buttons and _eventsubs are filled together, so index i of one matches index i of the other.
 */
public List _buttons = null;
public List _eventsubs = null;
public int _height = 0;
/**
 * The running x where the next button starts.
 */
public int _leftused = 0;

	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.zenreren.jesusstickers.clsactionbar");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", clsactionbar.class).invoke(this, new Object[]{null});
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
_barpanel = new PanelWrapper();
_titlelabel = new LabelWrapper();
_homebutton = new ConcreteViewWrapper();
_buttons = new List();
_eventsubs = new List();
_height = 0;
_leftused = 0;
return "";
}

// The bar spans the parent's width at its top; _elevation lifts it over the views below.
public String _initialize(BA _ba, PanelWrapper _parent, boolean _hastitle, boolean _elevation, int _barheight, boolean _centertitle, Object _callback) throws Exception {
innerInitialize(_ba);
_mcallback = _callback;
_height = _barheight;
_buttons.Initialize();
_eventsubs.Initialize();
// The bar is made as an XUI panel and then wrapped as a PanelWrapper, so PanelWrapper calls such
// as setBackground apply to it.
_barpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), B4XViewWrapper.XUI.CreatePanel(ba, "").getObject());
_parent.AddView((View) _barpanel.getObject(), 0, 0, _parent.getWidth(), _barheight);
if (_elevation) {
((View) _barpanel.getObject()).setElevation(Common.DipToCurrent(4));
}
if (_hastitle) {
_titlelabel.Initialize(ba, "");
// The two gravity flags use separate bits, so adding them combines vertical centring with left
// alignment.
_titlelabel.setGravity(Gravity.CENTER_VERTICAL + Gravity.LEFT);
// The title covers the whole bar from x 0. Buttons added later are drawn over it.
_barpanel.AddView((View) _titlelabel.getObject(), 0, 0, _parent.getWidth(), _barheight);
}
return "";
}

public String _settheme(Drawable _background) throws Exception {
_barpanel.setBackground(_background);
return "";
}

public PanelWrapper _getbarpanel() throws Exception {
return _barpanel;
}

// The first button put on the left side.
public ConcreteViewWrapper _gethomebutton() throws Exception {
return _homebutton;
}

// Adds a button of _width pixels (0: square, as high as the bar) after the left-side ones: the icon inset by _padding dip.
// A click raises _eventsub on the callback with (this bar, the button).
public ConcreteViewWrapper _addmenuitem2(Bitmap _icon, String _text, byte _padding, short _side, String _eventsub, String _tag, int _width) throws Exception {
ImageViewWrapper _iv = new ImageViewWrapper();
// Every button shares the event name "button", so all clicks arrive at _button_click.
_iv.Initialize(ba, "button");
_iv.setBitmap(_icon);
_iv.getObject().setScaleType(ImageView.ScaleType.FIT_CENTER);
ConcreteViewWrapper _btn = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _iv.getObject());
View _v = (View) _btn.getObject();
int _p = Common.DipToCurrent(_padding);
_v.setPadding(_p, _p, _p, _p);
_v.setTag(_tag);
// Example: bar height 112. A first button of width 0 goes at x 0 and is 112 wide. A second of
// width 80 goes at x 112, leaving _leftused at 192.
int _w = (_width > 0) ? _width : _height;
int _left = _leftused;
_leftused = _leftused + _w;
// The wrapper is uninitialized until assigned, so only the first button added becomes the home
// button.
if (_homebutton.IsInitialized() == false) {
_homebutton = _btn;
}
_barpanel.AddView(_v, _left, 0, _w, _height);
_buttons.Add(_v);
_eventsubs.Add(_eventsub);
return _btn;
}

public String _setbuttonbitmap(ConcreteViewWrapper _button, Bitmap _icon) throws Exception {
// The button must be an ImageView, as every view from _addmenuitem2 is.
ImageViewWrapper _iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), _button.getObject());
_iv.setBitmap(_icon);
return "";
}

public String _button_click() throws Exception {
Object _v = BA.unwrap(Common.Sender(ba));
int _i = _buttons.IndexOf(_v);
// A sender not among the bar's buttons gives −1 and is ignored.
if (_i < 0) {
return "";
}
// The sub is called with the bar and the clicked view re-wrapped as a ConcreteViewWrapper.
Common.CallSubNew3(ba, _mcallback, BA.ObjectToString(_eventsubs.Get(_i)), this, AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _v));
return "";
}
}
