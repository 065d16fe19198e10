/*
 * Shows an error screen built in code: a padded, selectable label inside a full-size scroll view.
 * The label holds a fixed heading followed by the text of starter's captured log. onCreate creates
 * this class's process BA on first use, wraps a BALayout as the content panel and raises
 * activity_create right away. Unlike main, it waits neither for layout nor for the starter. _lblog
 * is static, so it holds the label of the latest instance.
 */
package br.com.zenreren.jesusstickers;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/** Activity module msgerro: the error screen, showing the captured log with the crash's stack trace. */
public class msgerro extends Activity {
public static msgerro mostCurrent;
public static BA processBA;
public BA activityBA;
public PanelWrapper _activity;
public static LabelWrapper _lblog = null;

public static Class<?> getObject() {
return msgerro.class;
}

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
// True only when this class's process BA has not yet been made in this process.
boolean firstTime = processBA == null;
if (firstTime) {
processBA = new BA(getApplicationContext(), null, null, "br.com.zenreren.jesusstickers", "br.com.zenreren.jesusstickers.msgerro");
processBA.loadHtSubs(msgerro.class);
}
_activity = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), new BALayout(this));
setContentView(_activity.getObject());
activityBA = new BA(this, null, processBA.htSubs, "br.com.zenreren.jesusstickers", "br.com.zenreren.jesusstickers.msgerro");
activityBA.processBA = processBA;
activityBA.raiseEvent(null, "activity_create", firstTime);
}

@Override
protected void onResume() {
super.onResume();
mostCurrent = this;
// activityBA is set in onCreate, which runs before onResume and onPause, so it is never null here.
activityBA.setActivityPaused(false);
}

@Override
protected void onPause() {
super.onPause();
activityBA.setActivityPaused(true);
}

public static String _activity_create(boolean _firsttime) throws Exception {
_lblog = new LabelWrapper();
_lblog.Initialize(mostCurrent.activityBA, "");
// An absent or uninitialized capture gives an empty log instead of an exception, so the heading
// still shows.
String log = starter._intglogcat == null || !starter._intglogcat.IsInitialized() ? "" : starter._intglogcat.ToString();
_lblog.setText("Ocorreu um erro inesperado." + Common.CRLF + Common.CRLF + log);
_lblog.getObject().setTextIsSelectable(true);
// Converts 10 dip to pixels for the current density, used on all four sides.
int pad = Common.DipToCurrent(10);
_lblog.getObject().setPadding(pad, pad, pad, pad);
// The scroll view lets a long stack trace be read beyond the screen height.
ScrollView sv = new ScrollView(mostCurrent);
sv.addView(_lblog.getObject());
mostCurrent._activity.AddView(sv, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
return "";
}
}
