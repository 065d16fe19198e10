/*
 * Wraps the designer base view of a switch and stores the callback and event name given at
 * initialization. Only the base view is exposed to callers.
 */
package br.com.zenreren.jesusstickers;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

// Switch custom view of the menu rows: its callers only place its base view (_mbase).
public class b4xswitchas extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Shared by all instances: the sub table is loaded by the first instance and reused by later ones.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public Object _mcallback = null;
public String _meventname = "";
public B4XViewWrapper _mbase = null;

	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.zenreren.jesusstickers.b4xswitchas");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// Both branches run Class_Globals, so the fields are reset to defaults before _initialize
		// stores the caller's values.
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", b4xswitchas.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Records the sender and always reports no sub found, so callSub never runs a sub of this class.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

public String _class_globals() throws Exception {
_mcallback = new Object();
_meventname = "";
_mbase = new B4XViewWrapper();
return "";
}

public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
return "";
}

public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
// Stores only the base view. No child views are added to it here.
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
return "";
}
}
