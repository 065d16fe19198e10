package br.com.zenreren.jesusstickers;

import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

// B4XDrawer class module: a left panel that slides over the parent's views below a top offset, with a dark overlay that closes it on tap.
public class b4xdrawer extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public Common __c = null;
public Object _mcallback = null;
public String _meventname = "";
public B4XViewWrapper _mparent = null;
public B4XViewWrapper _mleftpanel = null;
public B4XViewWrapper _mdarkpanel = null;
public int _mleftwidth = 0;
public int _mtop = 0;
public boolean _misopen = false;

	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.zenreren.jesusstickers.b4xdrawer");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", b4xdrawer.class).invoke(this, new Object[]{null});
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
_mparent = new B4XViewWrapper();
_mleftpanel = new B4XViewWrapper();
_mdarkpanel = new B4XViewWrapper();
_mleftwidth = 0;
_mtop = 0;
_misopen = false;
return "";
}

// The overlay and the left panel are added last to the parent, so they lie over its views from _top down.
public String _initialize(BA _ba, Object _callback, String _eventname, B4XViewWrapper _parent, int _leftwidth, int _top) throws Exception {
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
_mparent = _parent;
_mleftwidth = _leftwidth;
_mtop = _top;
// Heights come from the parent's size now, so the parent must already be laid out.
int _h = _parent.getHeight() - _top;
_mdarkpanel = B4XViewWrapper.XUI.CreatePanel(ba, "dark");
_mdarkpanel.setColor(0x88000000);
_mdarkpanel.setVisible(false);
_parent.AddView((View) _mdarkpanel.getObject(), 0, _top, _parent.getWidth(), _h);
_mleftpanel = B4XViewWrapper.XUI.CreatePanel(ba, "");
_mleftpanel.setColor(Colors.White);
// takes the touches that would otherwise reach the views below it
((View) _mleftpanel.getObject()).setClickable(true);
// Starts one panel width left of the parent, out of sight.
_parent.AddView((View) _mleftpanel.getObject(), -_leftwidth, _top, _leftwidth, _h);
return "";
}

public B4XViewWrapper _getleftpanel() throws Exception {
return _mleftpanel;
}

public boolean _getisopen() throws Exception {
return _misopen;
}

// Slides the panel in or out and raises <event>_DrawerOpened / <event>_DrawerClosed when the state changes.
public String _setisopen(boolean _b) throws Exception {
// Same state: nothing moves and no event is raised.
if (_misopen == _b) {
return "";
}
// Set before the slide and the event, so a handler reading _getisopen sees the new state.
_misopen = _b;
// Taken again from the parent each time, following a resized parent.
int _h = _mparent.getHeight() - _mtop;
if (_b) {
_mdarkpanel.setVisible(true);
// A 200 ms slide; the overlay shows at once on opening and hides at once on closing, while the
// panel still slides.
_mleftpanel.SetLayoutAnimated(200, 0, _mtop, _mleftwidth, _h);
Common.CallSubNew(ba, _mcallback, _meventname + "_DrawerOpened");
} else {
_mdarkpanel.setVisible(false);
_mleftpanel.SetLayoutAnimated(200, -_mleftwidth, _mtop, _mleftwidth, _h);
Common.CallSubNew(ba, _mcallback, _meventname + "_DrawerClosed");
}
return "";
}

public String _dark_click() throws Exception {
// The overlay was created with event name "dark", so a tap on it closes the drawer.
_setisopen(false);
return "";
}
}
