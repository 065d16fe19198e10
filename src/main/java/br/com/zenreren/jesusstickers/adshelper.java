package br.com.zenreren.jesusstickers;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.lang.reflect.Method;
import java.util.HashMap;

// Ads consent helper. There is no consent service to ask here: the status starts UNKNOWN and a consent
// request finds that no consent is required (no form to show).
public class adshelper extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public String _consentstatus = "";

/**
 * The sub table is loaded once per class and shared by all instances; class_globals runs on every
 * initialize, so each call resets the status to UNKNOWN.
 */
private void innerInitialize(BA ba) throws Exception {
if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "br.com.zenreren.jesusstickers.adshelper");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", adshelper.class).invoke(this, new Object[]{null});
} else {
this.ba.raiseEvent2(null, true, "class_globals", false);
}
}

public Object _initialize(BA ba) throws Exception {
innerInitialize(ba);
return this;
}

@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// No sub is handled by name here: every call answers SubNotFound, after the sender is recorded for
// Sender.
return BA.SubDelegator.SubNotFound;
}

public String _class_globals() throws Exception {
_consentstatus = "UNKNOWN";
return "";
}

// "UNKNOWN", "REQUIRED", "NOT_REQUIRED" or "OBTAINED"
public String getConsentStatus() {
return _consentstatus;
}

public boolean isConsentRequired() {
// Only "REQUIRED" counts, so UNKNOWN before a request also gives False.
return _consentstatus.equals("REQUIRED");
}

// Requests the consent information; completes with True once the status is known.
public Common.ResumableSubWrapper loadConsentForm(boolean _showifrequired) throws Exception {
ResumableSub_LoadConsentForm rsub = new ResumableSub_LoadConsentForm(this, _showifrequired);
// The sub runs to its end within this call, so the status is already NOT_REQUIRED and the result
// set before the wrapper is returned.
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

public static class ResumableSub_LoadConsentForm extends BA.ResumableSub {
adshelper parent;
boolean _showifrequired;
public ResumableSub_LoadConsentForm(adshelper parent, boolean _showifrequired) {
this.parent = parent;
this._showifrequired = _showifrequired;
}

@Override
public void resume(BA ba, Object[] result) throws Exception {
// no consent service answers here, so no consent is required and no form is shown
parent._consentstatus = "NOT_REQUIRED";
Common.ReturnFromResumableSub(this, (Object) true);
}
}

// Shows the privacy options form; completes with False since there is no form to show here.
public Common.ResumableSubWrapper showPrivacyOptions() throws Exception {
ResumableSub_ShowPrivacyOptions rsub = new ResumableSub_ShowPrivacyOptions();
// Completes at once, within this call, after logging.
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

public static class ResumableSub_ShowPrivacyOptions extends BA.ResumableSub {
@Override
public void resume(BA ba, Object[] result) throws Exception {
Common.LogImpl("", "Privacy options: no form available", 0);
Common.ReturnFromResumableSub(this, (Object) false);
}
}
}
