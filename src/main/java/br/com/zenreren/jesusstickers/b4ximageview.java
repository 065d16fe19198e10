/*
 * Shows a bitmap inside a designer base view, with a background colour and rounded or round
 * corners. Designer properties are read once in DesignerCreateView. _update re-derives the corner
 * radius, clipping and image bounds from the base's present size. FIT keeps the bitmap's
 * proportions by sizing and centring the ImageView itself, because the ImageView always stretches
 * its content.
 */
package br.com.zenreren.jesusstickers;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

// B4XImageView custom view: a bitmap shown in its base, fitted (ResizeMode FIT, keeping its proportions) or stretched (FILL),
// over BackgroundColor, with CornersRadius corners or Round (a circle).
public class b4ximageview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Shared by all instances: the sub table is loaded by the first instance and reused by later ones.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public Object _mcallback = null;
public String _meventname = "";
public B4XViewWrapper _mbase = null;
public ImageViewWrapper _iv = null;
public String _resizemode = "";
public boolean _round = false;
public int _cornersradius = 0;
public int _backgroundcolor = 0;
public Bitmap _mbitmap = null;

	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.zenreren.jesusstickers.b4ximageview");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", b4ximageview.class).invoke(this, new Object[]{null});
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
_iv = new ImageViewWrapper();
_resizemode = "FIT";
_round = false;
_cornersradius = 0;
_backgroundcolor = 0;
_mbitmap = null;
return "";
}

public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
return "";
}

public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
// A missing property map is replaced by an empty one, so every GetDefault falls back to its
// default.
if (_props.IsInitialized() == false) {
_props.Initialize();
}
_round = BA.ObjectToBoolean(_props.GetDefault("Round", false));
// Upper-cased so "fit" or "Fill" compare equal to the tests in _update. Any value other than FILL
// behaves as FIT.
_resizemode = BA.ObjectToString(_props.GetDefault("ResizeMode", "FIT")).toUpperCase();
// Converted through long so ARGB values above Integer.MAX_VALUE keep their bits. Example:
// 4278190080 (0xFF000000) becomes −16777216, whereas a direct double-to-int cast would saturate at
// 2147483647.
_backgroundcolor = (int) (long) BA.ObjectToNumber(_props.GetDefault("BackgroundColor", 0));
// The designer value is in dip and is converted to pixels here.
_cornersradius = Common.DipToCurrent((int) BA.ObjectToNumber(_props.GetDefault("CornersRadius", 0)));
_iv.Initialize(ba, "");
// With FILL gravity the bitmap always stretches to the view's bounds. _update therefore gets FIT
// by giving the view the bitmap's proportions.
_iv.setGravity(Gravity.FILL);
_mbase.AddView((View) _iv.getObject(), 0, 0, _mbase.getWidth(), _mbase.getHeight());
_update();
return "";
}

public String _setbitmap(B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception {
_mbitmap = (Bitmap) _bmp.getObjectOrNull();
_update();
return "";
}

// Sizes the image from the base's current size, which the layout's script may have changed after DesignerCreateView.
public String _update() throws Exception {
int _w = _mbase.getWidth();
int _h = _mbase.getHeight();
// Round uses half the shorter side as radius. Example: 200×200 gives 100, a circle. 200×120 gives
// 60, a pill shape.
_mbase.SetColorAndBorder(_backgroundcolor, 0, 0, _round ? Math.min(_w, _h) / 2 : _cornersradius);
((View) _mbase.getObject()).setClipToOutline(_round || _cornersradius > 0);
if (_mbitmap != null) {
_iv.setBitmap(_mbitmap);
}
int _iw = _w;
int _ih = _h;
// Bitmaps with a zero side are skipped so the scale has no division by zero. Then, as with FILL,
// the image takes the whole base.
if (_mbitmap != null && _resizemode.equals("FILL") == false && _mbitmap.getWidth() > 0 && _mbitmap.getHeight() > 0) {
// The smaller ratio makes the whole bitmap fit. Example: base 300×200 and bitmap 600×300 give
// scale min(0.5, 0.667) = 0.5, so the image is 300×150.
double _scale = Math.min(_w / (double) _mbitmap.getWidth(), _h / (double) _mbitmap.getHeight());
_iw = (int) Math.round(_mbitmap.getWidth() * _scale);
_ih = (int) Math.round(_mbitmap.getHeight() * _scale);
}
// Centres the image. In the example above it is placed at (0, 25).
_iv.SetLayoutAnimated(0, (_w - _iw) / 2, (_h - _ih) / 2, _iw, _ih);
return "";
}
}
