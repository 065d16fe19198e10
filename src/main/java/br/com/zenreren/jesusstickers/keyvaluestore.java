/*
 * Keeps a map of string keys to objects in memory and mirrors it to one file through Java
 * serialization. Raising class_globals inside innerInitialize creates an empty map. _initialize
 * then replaces that map with the one read from the file, when the file exists. _put writes the
 * whole map back after each change, so the file holds the state after the latest put. _initialize
 * must run before _containskey or _put, because _values and _file are null until then.
 */
package br.com.zenreren.jesusstickers;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;

/** Class KeyValueStore: values kept by key in one file (a serialized map), written on every change. */
public class keyvaluestore extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * This field is static, so the first instance to initialize loads the sub table by reflection and
 * later instances reuse it.
 */
private static HashMap<String, Method> htSubs;
public HashMap<String, Object> _values = null;
public java.io.File _file = null;

private void innerInitialize(BA ba) throws Exception {
if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "br.com.zenreren.jesusstickers.keyvaluestore");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
// Raising class_globals resets _values to an empty map on every initialize, before any file is
// read.
this.ba.raiseEvent2(null, true, "class_globals", false);
}

@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

public String _class_globals() throws Exception {
_values = new HashMap<>();
return "";
}

/** Opens the store in _dir, reading what an earlier run kept there. */
@SuppressWarnings("unchecked")
public String _initialize(BA ba, String _dir, String _filename) throws Exception {
innerInitialize(ba);
_file = new java.io.File(_dir, _filename);
if (_file.exists()) {
try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(_file))) {
// The stored map replaces the empty one. A file that cannot be deserialized makes _initialize
// throw.
_values = (HashMap<String, Object>) in.readObject();
}
}
return "";
}

public boolean _containskey(String _key) throws Exception {
return _values.containsKey(_key);
}

public String _put(String _key, Object _value) throws Exception {
_values.put(_key, _value);
// Creates any missing parent folders so the write below can open the file on a first run.
_file.getParentFile().mkdirs();
try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(_file))) {
// The whole map is rewritten, not just the changed entry. Every value must be Serializable for
// writeObject to succeed, and the map in memory has already changed by then.
out.writeObject(_values);
}
return "";
}
}
