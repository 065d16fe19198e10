/*
 * Hosts the app's pages in a single activity and turns Android lifecycle callbacks into named
 * events on a BA runtime. onCreate sets a BALayout as content; if the starter service has no BA
 * yet, it starts that service and waits for it. afterFirstLayout creates the process-wide BA once
 * and a BA for each activity, then raises activity_create, which builds the pages manager over the
 * layout. Resume, pause, key and result callbacks are forwarded only once activityBA exists. The
 * static _activity_* handlers reach the pages manager through mostCurrent.
 */
package br.com.zenreren.jesusstickers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;

/** Activity module main: the launcher, host of the B4XPages. */
public class main extends Activity {
/**
 * Set in onCreate and onResume. The static handlers reach the live activity through it, and
 * afterFirstLayout does nothing for an instance that is no longer this one.
 */
public static main mostCurrent;
public static BA processBA;
/**
 * Guards initializeProcessGlobals. The tests reset it to false to simulate a new process.
 */
public static boolean processGlobalsRun = false;
public BA activityBA;
public BALayout _activity;
/**
 * Records whether onResume has run without a matching onPause. afterFirstLayout uses it to raise
 * the resume that onResume skipped while activityBA was still null.
 */
private boolean resumed;

public static Class<?> getObject() {
return main.class;
}

/** The listener that the main page's native ad loader is given by name: it logs the failed loads. */
public static class MyAdListener extends com.google.android.gms.ads.AdListener {
private final String name;

public MyAdListener(String name) {
this.name = name;
}

@Override
public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
BA.LogInfo(name + ": onAdFailedToLoad: " + error.getCode() + " " + error.getMessage());
}
}

/** Runs once per process the Process_Globals of every module that has them. */
public static void initializeProcessGlobals() {
// Only the first call runs the loop; every later call returns at once.
if (processGlobalsRun) return;
processGlobalsRun = true;
for (String m : new String[]{"main", "starter", "funcoes", "b4xpages", "firebasemessaging", "scalexy", "xuiviewsutils"}) {
try {
// Loads each listed module by name and invokes its static _process_globals, in list order. A
// module without that method is skipped; any other failure stops start-up as a RuntimeException.
Class.forName("br.com.zenreren.jesusstickers." + m).getMethod("_process_globals").invoke(null);
} catch (NoSuchMethodException e) {
// the module has no globals
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

/** The hidden strings stay hidden: nothing is decoded. */
public static String decodeString(byte[] data, int key) {
return "";
}

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
// the pages draw their own action bar
requestWindowFeature(Window.FEATURE_NO_TITLE);
_activity = new BALayout(this);
setContentView(_activity);
// Without a starter BA, afterFirstLayout would return early. It is therefore retried from the
// starter's wait hook once the service is up.
if (starter.processBA == null) {
// the starter service runs first; the activity goes on when it has been created
ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
public void run() {
ServiceHelper.StarterHelper.removeWaitForLayout();
afterFirstLayout();
}
});
startService(new Intent(this, starter.class));
}
// Activity_Create is raised once the content has its size, which the pages are built with.
_activity.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
public void onGlobalLayout() {
afterFirstLayout();
// The listener stays registered until one call has created activityBA. Earlier layouts may arrive
// before the starter is ready or while the width is still 0.
if (activityBA != null) _activity.getViewTreeObserver().removeOnGlobalLayoutListener(this);
}
});
}

private void afterFirstLayout() {
// Each condition turns the call into a no-op: already created, starter not ready, no width yet, a
// newer instance current, or finishing. This lets both triggers call it while only one of them
// creates.
if (activityBA != null || starter.processBA == null || _activity.getWidth() == 0 || mostCurrent != this || isFinishing()) return;
// processBA is static and survives a recreated activity. firstTime is true only for the first
// activity of the process, and it is passed on to activity_create.
boolean firstTime = processBA == null;
if (firstTime) {
processBA = new BA(getApplicationContext(), null, null, "br.com.zenreren.jesusstickers", "br.com.zenreren.jesusstickers.main");
processBA.loadHtSubs(main.class);
}
// The activity's BA shares the sub table already loaded into processBA.
activityBA = new BA(this, null, processBA.htSubs, "br.com.zenreren.jesusstickers", "br.com.zenreren.jesusstickers.main");
activityBA.processBA = processBA;
activityBA.raiseEvent(null, "activity_create", firstTime);
// If onResume ran before creation finished, its resume event is raised here instead.
if (resumed) {
activityBA.setActivityPaused(false);
activityBA.raiseEvent(null, "activity_resume");
}
}

@Override
protected void onResume() {
super.onResume();
mostCurrent = this;
resumed = true;
if (activityBA == null) return;
activityBA.setActivityPaused(false);
activityBA.raiseEvent(null, "activity_resume");
}

@Override
protected void onPause() {
super.onPause();
resumed = false;
if (activityBA == null) return;
activityBA.raiseEvent(null, "activity_pause", isFinishing());
activityBA.setActivityPaused(true);
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
// A handler that returns Boolean.TRUE consumes the key. Any other result, including null, falls
// through to the default handling.
if (activityBA != null && Boolean.TRUE.equals(activityBA.raiseEvent(null, "activity_keypress", keyCode))) return true;
return super.onKeyDown(keyCode, event);
}

@Override
public void onBackPressed() {
// Back goes through the same keypress event, so a TRUE from the pages keeps the activity from
// closing.
if (activityBA != null && Boolean.TRUE.equals(activityBA.raiseEvent(null, "activity_keypress", KeyEvent.KEYCODE_BACK))) return;
super.onBackPressed();
}

@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
super.onActivityResult(requestCode, resultCode, data);
if (activityBA != null) activityBA.onActivityResult(requestCode, resultCode, data);
}

@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
super.onRequestPermissionsResult(requestCode, permissions, grantResults);
// Permission answers are passed on even while activityBA is still null.
RuntimePermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
}

public static String _activity_create(boolean _firsttime) throws Exception {
// A new pages manager is built on every create, including after _restart_activity.
new b4xpages.b4xpagesmanager()._initialize(mostCurrent.activityBA, mostCurrent._activity);
return "";
}
public static String _activity_resume() throws Exception {
b4xpages._vvvvvvvvvvv2(mostCurrent.activityBA)._activity_resume();
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception {
b4xpages._vvvvvvvvvvv2(mostCurrent.activityBA)._activity_pause();
return "";
}
public static boolean _activity_keypress(int _keycode) throws Exception {
return b4xpages._vvvvvvvvvvv2(mostCurrent.activityBA)._activity_keypress(_keycode);
}
public static String _activity_permissionresult(String _permission, boolean _result) throws Exception {
b4xpages._vvvvvvvvvvv2(mostCurrent.activityBA)._activity_permissionresult(_permission, _result);
return "";
}
/** A verified purchase (starter): the main page hides the ads. */
public static String _confirmacompra() throws Exception {
b4xmainpage page = b4xpages._mainpage(processBA);
// Does nothing when no main page is returned.
if (page != null) page._confirmacompra();
return "";
}
/** Finishes this activity and starts it again: the pages are built anew. */
public static String _restart_activity() throws Exception {
main a = mostCurrent;
// The new instance starts before this one finishes. Because processBA is already set, its
// activity_create runs with firstTime false.
a.startActivity(new Intent(a, main.class));
a.finish();
return "";
}
}
