/*
 * Runs the "remove ads" screen. On creation it loads its layout, writes a bold title and a
 * one-line offer into the info label, opens a progress dialog and asks the main page for the
 * product information. Its two buttons hand the purchase to the main page or close the screen. The
 * static subs reach the live screen through mostCurrent.
 */
package br.com.zenreren.jesusstickers;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Activity module assinatura: the "remove ads" screen (layout layassina). It shows the product's price
 * and leads to the purchase terms, both through the main page's subs.
 */
public class assinatura extends Activity {
public static assinatura mostCurrent;
public static BA processBA;
public BA activityBA;
public PanelWrapper _activity;
public static LabelWrapper _lbinfo = null;

public static Class<?> getObject() {
return assinatura.class;
}

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// Set here and again in onResume, so the static subs act on the instance now in front.
mostCurrent = this;
// processBA lives for the whole process, so it is null only on the first creation. That value is
// also passed to Activity_Create as FirstTime.
boolean firstTime = processBA == null;
if (firstTime) {
processBA = new BA(getApplicationContext(), null, null, "br.com.zenreren.jesusstickers", "br.com.zenreren.jesusstickers.assinatura");
processBA.loadHtSubs(assinatura.class);
}
_activity = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), new BALayout(this));
setContentView(_activity.getObject());
// A new activity-level BA is made on every creation. It shares the sub table loaded into
// processBA, so subs are found without reloading them.
activityBA = new BA(this, null, processBA.htSubs, "br.com.zenreren.jesusstickers", "br.com.zenreren.jesusstickers.assinatura");
activityBA.processBA = processBA;
activityBA.raiseEvent(null, "activity_create", firstTime);
}

@Override
protected void onResume() {
super.onResume();
mostCurrent = this;
activityBA.setActivityPaused(false);
}

@Override
protected void onPause() {
super.onPause();
activityBA.setActivityPaused(true);
}

public static String _activity_create(boolean _firsttime) throws Exception {
mostCurrent._activity.LoadLayout("layassina", mostCurrent.activityBA);
CSBuilder cs = new CSBuilder();
// The first Pop closes the size span and the second closes the bold span, so only the title is
// large and bold. PopAll closes anything still open before the text is read.
cs.Initialize().Bold().Size(22).Append("Remover Anúncios").Pop().Pop().Append("\n\n")
.Append("Use o Figurinhas de Jesus sem anúncios, com um pagamento único.").PopAll();
_lbinfo.setText(cs.getObject());
b4xmainpage page = b4xpages._mainpage(mostCurrent.activityBA);
// the price arrives in a dialog when the product query answers
Common.ProgressDialogShow(mostCurrent.activityBA, "Consultando o valor...");
page._getinventoryinformation();
return "";
}
/** Purchase terms: Aceito / Cancelar / Reativar. */
public static String _btncomprar_click() throws Exception {
b4xpages._mainpage(mostCurrent.activityBA)._efetuarcompra();
return "";
}
public static String _btnvoltar_click() throws Exception {
// Only this activity is finished, so the previous screen comes back.
mostCurrent.finish();
return "";
}
}
