package br.com.zenreren.jesusstickers;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Code module B4XPages: the pages of the main activity. Each page is a class instance; its root panel
 * is created, and B4XPage_Created raised, the first time it is shown. Shown pages form a stack.
 */
public class b4xpages {
/**
 * One manager per process, replaced when the main activity initializes again.
 */
private static b4xpagesmanager _manager = null;

/** The pages manager of the running main activity. */
public static class b4xpagesmanager {
// Set by the main page: log the page events, and the page transition length in ms (always 0: no transition).
public boolean _logevents = false;
public int _transitionanimationduration = 0;
public BA ba;
public ViewGroup _activity;
public b4xmainpage _mainpage;
final HashMap<String, Object> pages = new HashMap<>();
final HashMap<Object, String> ids = new HashMap<>();
final HashMap<Object, B4XViewWrapper> roots = new HashMap<>();
final ArrayList<Object> stack = new ArrayList<>();

/** Creates the main page and shows it; called by main when its activity is created. */
public String _initialize(BA _ba, ViewGroup _root) throws Exception {
ba = _ba;
_activity = _root;
// Set first: the _addpage and _showpage calls below go through _manager.
_manager = this;
_mainpage = new b4xmainpage();
_mainpage._initialize(ba);
_addpage(ba, "MainPage", _mainpage);
_showpage(ba, "MainPage");
return "";
}

Object raise(Object page, String event, Object... params) {
// The id comes from ids, so it is null in the log for a page added without _addpage.
if (_logevents) BA.LogInfo("*** " + ids.get(page) + ": " + event);
return ((B4AClass) page).getBA().raiseEvent(null, event, params);
}

Object top() {
return stack.isEmpty() ? null : stack.get(stack.size() - 1);
}

void show(Object page) {
Object old = top();
// Already on top: no event is raised.
if (old == page) return;
// Removed before it is added, so a page is on the stack once and showing a lower page moves it up.
stack.remove(page);
stack.add(page);
if (old != null) {
// Disappear is raised before the old root is hidden.
raise(old, "b4xpage_disappear");
((View) roots.get(old).getObject()).setVisibility(View.GONE);
}
B4XViewWrapper root = roots.get(page);
if (root == null) {
BALayout panel = new BALayout(_activity.getContext());
_activity.addView(panel, new BALayout.LayoutParams(0, 0, _activity.getWidth(), _activity.getHeight()));
root = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), panel);
// Stored before Created is raised, so showing this page again from B4XPage_Created finds its root.
roots.put(page, root);
raise(page, "b4xpage_created", root);
} else {
View v = (View) root.getObject();
v.setVisibility(View.VISIBLE);
v.bringToFront();
}
// a page that showed another one while it was created appears when that one closes
if (top() == page) raise(page, "b4xpage_appear");
}

void close(Object page) {
if (page == _mainpage) {
// closing the main page ends the app
ba.getActivity().finish();
return;
}
// A page not on the stack: nothing happens.
if (!stack.contains(page)) return;
boolean wasTop = top() == page;
stack.remove(page);
// A page below the top is only taken off the stack, with no events.
if (!wasTop) return;
raise(page, "b4xpage_disappear");
((View) roots.get(page).getObject()).setVisibility(View.GONE);
Object prev = top();
// Never null: the main page is shown first and never leaves the stack, so it stays at its bottom.
View v = (View) roots.get(prev).getObject();
v.setVisibility(View.VISIBLE);
v.bringToFront();
raise(prev, "b4xpage_appear");
}

/** Back key: the top page's B4XPage_CloseRequest decides; a page without it closes. */
public boolean _activity_keypress(int _keycode) throws Exception {
// Other keys give False, leaving them to the activity.
if (_keycode != android.view.KeyEvent.KEYCODE_BACK) return false;
Object page = top();
if (page == null) return false;
Object answer = raise(page, "b4xpage_closerequest");
// A page answering with a resumable sub closes only when that sub completes with True.
if (answer instanceof Common.ResumableSubWrapper) {
new ResumableSub_CloseRequest(this, page).start((Common.ResumableSubWrapper) answer);
} else {
close(page);
}
// True: the key is consumed even when the page stays open.
return true;
}
public String _activity_resume() throws Exception {
// Every created page, shown or not, in no fixed order.
for (Object page : roots.keySet()) raise(page, "b4xpage_foreground");
return "";
}
public String _activity_pause() throws Exception {
for (Object page : roots.keySet()) raise(page, "b4xpage_background");
return "";
}
/** The answer to a permission request goes to the top page. */
public String _activity_permissionresult(String _permission, boolean _result) throws Exception {
Object page = top();
if (page != null) raise(page, "b4xpage_permissionresult", _permission, _result);
return "";
}
}

/** Waits for a close request's answer and closes the page when it is True. */
public static class ResumableSub_CloseRequest extends BA.ResumableSub {
b4xpagesmanager parent;
Object page;

public ResumableSub_CloseRequest(b4xpagesmanager parent, Object page) {
this.parent = parent;
this.page = page;
}

void start(Common.ResumableSubWrapper answer) {
Common.WaitFor("complete", ((B4AClass) page).getBA(), this, answer);
}

@Override
public void resume(BA ba, Object[] result) throws Exception {
// Also checks that no newer manager has replaced this one, so an old answer does not close a page
// on the new stack.
if (Boolean.TRUE.equals(result[0]) && _manager == parent) parent.close(page);
}
}

/** GetManager: the pages manager of the running main activity, or null before it starts. */
public static b4xpagesmanager _vvvvvvvvvvv2(BA ba) throws Exception {
return _manager;
}
public static b4xmainpage _mainpage(BA ba) throws Exception {
return _manager == null ? null : _manager._mainpage;
}
public static String _addpage(BA ba, String _id, Object _page) throws Exception {
// Ids are matched in lower case; the same id again replaces the page.
_manager.pages.put(_id.toLowerCase(), _page);
_manager.ids.put(_page, _id);
return "";
}
/** Brings the page with this id to the top, creating it the first time. */
public static String _showpage(BA ba, String _id) throws Exception {
Object page = _manager.pages.get(_id.toLowerCase());
// An unknown id throws instead of showing nothing.
if (page == null) throw new RuntimeException("Page not found: " + _id);
_manager.show(page);
return "";
}
public static String _closepage(BA ba, Object _page) throws Exception {
// Like _addpage and _showpage, needs the manager: before the main activity starts _manager is
// null.
_manager.close(_page);
return "";
}
}
