package br.com.zenreren.jesusstickers;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

// B4XOrderedMap class module: a map whose keys keep the order in which they were first put.
public class b4xorderedmap extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public Common __c = null;
public Map _map = null;
public List _keys = null;

	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.zenreren.jesusstickers.b4xorderedmap");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", b4xorderedmap.class).invoke(this, new Object[]{null});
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
_map = new Map();
_keys = new List();
return "";
}

/**
 * Must run before use: class_globals only creates the map and list, uninitialized.
 */
public String _initialize(BA _ba) throws Exception {
innerInitialize(_ba);
_map.Initialize();
_keys.Initialize();
return "";
}

// A key put again keeps its first position.
public String _put(Object _key, Object _value) throws Exception {
// Checked before Put, which would make the key present.
if (_map.ContainsKey(_key) == false) {
_keys.Add(_key);
}
_map.Put(_key, _value);
return "";
}

// The value of the key, or Null when missing.
public Object _get(Object _key) throws Exception {
return _map.Get(_key);
}

// The keys, in order.
public List _getkeys() throws Exception {
// The inner list itself: changing it puts the keys out of step with the map.
return _keys;
}

// The values, in the order of their keys.
public List _getvalues() throws Exception {
// A new list on each call, looked up through the keys.
List _values = new List();
_values.Initialize();
for (int _i = 0; _i < _keys.getSize(); _i++) {
_values.Add(_map.Get(_keys.Get(_i)));
}
return _values;
}

public int _getsize() throws Exception {
// Equals the map's size, since a key joins the list only when new.
return _keys.getSize();
}
}
