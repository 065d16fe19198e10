/*
 * Builds a three-page onboarding screen and controls how it closes and how it asks for
 * notification permission. When the page is created it loads a layout, styles the sliding
 * onboarding control, adds three pages with their own layouts, backgrounds, images and formatted
 * text, and shrinks fonts for large system font scales. A close request moves forward one page at
 * a time and allows closing only from the last page, where it records "show_onboard" in the
 * starter's key-value store and rewinds to page 0. The btn3 click waits on a permission check that
 * resolves at once when no request is needed, or else requests POST_NOTIFICATIONS and waits for
 * the permission result event.
 */
package br.com.zenreren.jesusstickers;

import android.graphics.Typeface;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;


import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so the framework can reach subs by name through callSub.
 */
public class pageabertura extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Static, so every instance shares one sub table; the first instance to build its BA fills it.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
/**
 * Assigned in _b4xpage_created before any page is added, because _createimagefromasset sizes its
 * images from this view's width and height.
 */
public B4XViewWrapper _rootview = null;
public B4XViewWrapper.XUI _xui = null;
public asslidingonboarding _asslidingonboarding1 = null;
/**
 * Replaced with a new instance just before the permission request; _b4xpage_appear checks it on
 * every appearance.
 */
public RuntimePermissions _permissions = null;
public b4ximageview _ivpage1 = null;
public LabelWrapper _lbinfo11 = null;
public LabelWrapper _lbinfo13 = null;
public b4ximageview _ivpage3 = null;
public LabelWrapper _lbinfo33 = null;
/**
 * Relabelled and restyled on every appearance to reflect the current permission state.
 */
public B4XViewWrapper _btn3 = null;
public PanelWrapper _pnlpage1 = null;
public PanelWrapper _pnlpage2 = null;
public PanelWrapper _pnlpage3 = null;
public b4ximageview _ivpage2 = null;
public LabelWrapper _lbinfo22 = null;
public main _main = null;
public starter _starter = null;
public assinatura _assinatura = null;
public funcoes _funcoes = null;
public firebasemessaging _firebasemessaging = null;
public msgerro _msgerro = null;
public scalexy _scalexy = null;
public b4xpages _b4xpages = null;
public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Creates the BA only once per instance, so repeated initialization keeps the same event
	 * context.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.zenreren.jesusstickers.pageabertura");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// Both branches end up running _class_globals, either by reflection in shell mode or as a
		// raised event, so the field wrappers exist after initialization.
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", pageabertura.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

/**
 * Must run before any other sub, because it sets the ba field that the other subs depend on.
 */
public Object _initialize(BA ba) throws Exception {
innerInitialize(ba);
return this;
}

@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(method, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}

/**
 * Creates empty wrappers only; the view fields are used only after the layouts that fill them are
 * loaded in _b4xpage_created.
 */
public String _class_globals() throws Exception {
_rootview = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_asslidingonboarding1 = new asslidingonboarding();
_permissions = new RuntimePermissions();
_ivpage1 = new b4ximageview();
_lbinfo11 = new LabelWrapper();
_lbinfo13 = new LabelWrapper();
_ivpage3 = new b4ximageview();
_lbinfo33 = new LabelWrapper();
_btn3 = new B4XViewWrapper();
_pnlpage1 = new PanelWrapper();
_pnlpage2 = new PanelWrapper();
_pnlpage3 = new PanelWrapper();
_ivpage2 = new b4ximageview();
_lbinfo22 = new LabelWrapper();
return "";
}

/**
 * Gives a Boolean answer to a close request without ever pausing, so it finishes inside its first
 * resume call. With three pages and the current page at 0, it goes to state 4, moves to page 1 and
 * returns false. With the current page at 2, which equals the size 3 minus 1, it goes to state 3
 * and returns true.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pageabertura parent) {
this.parent = parent;
}
pageabertura parent;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
break;

case 1:
// State 4 is the default; only a match on the last index switches it to 3.
this.state = 4;
// on the last page the onboarding is marked as seen and the page may close
if (parent._asslidingonboarding1._getcurrentpage() == parent._asslidingonboarding1._getpages()._getsize() - 1) {
this.state = 3;
}
break;

case 3:
this.state = 4;
starter._keyvaluestore._put("show_onboard", true);
// Rewinding to page 0 makes the next opening start from the first page.
parent._asslidingonboarding1._setcurrentpage(0);
Common.ReturnFromResumableSub(this, true);
return;

case 4:
this.state = -1;
// otherwise move on to the next page and keep the page open
parent._asslidingonboarding1._setcurrentpage(parent._asslidingonboarding1._getcurrentpage() + 1);
Common.ReturnFromResumableSub(this, false);
return;
}
}
}
}
/**
 * Records the same flag and rewind as the last-page close request, but closes the page directly
 * through b4xpages instead of answering a request.
 */
public String _asslidingonboarding1_getstartedbuttonclick() throws Exception {
starter._keyvaluestore._put("show_onboard", true);
_asslidingonboarding1._setcurrentpage(0);
b4xpages._closepage(ba, this);
return "";
}
public String _asslidingonboarding1_pagechange(int _position) throws Exception {
return "";
}
public String _asslidingonboarding1_skipbuttonclicked(String _skipbuttontext) throws Exception {
return "";
}
/**
 * Runs on each appearance, so the label follows a permission change made while the page was
 * hidden. In each branch the two Pop calls close the typeface and the colour, so the text after
 * the icon keeps only the size 18 until PopAll.
 */
public String _b4xpage_appear() throws Exception {
CSBuilder _csb = new CSBuilder();
if (!_permissions.Check("android.permission.POST_NOTIFICATIONS")) {
_csb.Initialize().Size(18).Color(Colors.RGB(255, 255, 0)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61683))).Pop().Pop().Append(BA.ObjectToCharSequence("  ATIVAR AGORA")).PopAll();
} else {
_csb.Initialize().Size(18).Color(Colors.RGB(255, 255, 0)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61796))).Pop().Pop().Append(BA.ObjectToCharSequence("  NOTIFICAÇÕES ATIVADAS")).PopAll();
// Only the granted branch changes the button's colour and border, using a corner radius of 20 dip.
_btn3.SetColorAndBorder(-7829368, 0, -7829368, Common.DipToCurrent(20));
}
_btn3.setText(BA.ObjectToCharSequence(_csb.getObject()));
// The shadow is applied again on every appearance, after the text is set.
funcoes._setviewshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btn3.getObject()), 1.0F, 1.0F, 1.0F, Colors.RGB(40, 40, 40));
return "";
}
public String _b4xpage_background() throws Exception {
return "";
}
/**
 * Returns the sub wrapped so the caller can wait for its Boolean result.
 */
public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * The order matters here: the root is stored before pages are added, and "layonboard" is loaded
 * before the onboarding control is styled. The getpage indexes 0, 1 and 2 rely on the three
 * addpage calls that come before each of them.
 */
public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
_rootview = _root1;
_root1.LoadLayout("layonboard", ba);
_asslidingonboarding1._setnavigationvisible(false);
_asslidingonboarding1._setskipbuttonmode(_asslidingonboarding1._skipbuttonmode_close());
// Moves the skip button up by 15 dip from the position the layout gave it.
_asslidingonboarding1._skipbutton().setTop(_asslidingonboarding1._skipbutton().getTop() - Common.DipToCurrent(15));
B4XViewWrapper.B4XFont _f = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, Typeface.BOLD), 24.0F);
_asslidingonboarding1._skipbutton().setTextColor(Colors.Yellow);
_asslidingonboarding1._skipbutton().setFont(_f);
_asslidingonboarding1._nextbutton().setTextSize(21.0F);
_asslidingonboarding1._nextbutton().setTextColor(B4XViewWrapper.XUI.Color_ARGB(160, 250, 250, 250));
_asslidingonboarding1._setnexttext("Começar");
funcoes._setviewshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _asslidingonboarding1._bottompanel().getObject()), 1.0F, 1.0F, 1.0F, Colors.Black);
funcoes._setviewshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _asslidingonboarding1._getsubmitbutton().getObject()), 1.0F, 1.0F, 1.0F, Colors.Black);
CSBuilder _csb = new CSBuilder();
// Adds a page with empty texts and an image as wide as the root and half as high, then loads that
// page's layout into it.
_asslidingonboarding1._addpage("", "", 0, _createimagefromasset("logo_as2.png"), "");
_asslidingonboarding1._getpage(0).LoadLayout("onpage1", ba);
_ivpage1._setbitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "sticker-5.png"));
_pnlpage1.SetBackgroundImageNew(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "fundo1.jpg").getObject());
_lbinfo11.setText(BA.ObjectToCharSequence("O amor de Cristo em cada mensagem"));
// The one builder is reset with Initialize before each label's text. Here the first Pop closes the
// colour and the second closes the size, so the rest of the text uses colours set later.
_csb.Initialize().Bold().Size(22).Color(Colors.Yellow).Append(BA.ObjectToCharSequence("Envie mensagens de fé, esperança, paz, conforto e gratidão através de figurinhas")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Color(Colors.White).Append(BA.ObjectToCharSequence("Compartilhe todo o Amor Divino com")).Append(BA.ObjectToCharSequence("\n")).Size(21).Append(BA.ObjectToCharSequence("as mais lindas figurinhas de Jesus")).PopAll();
_lbinfo13.setText(BA.ObjectToCharSequence(_csb.getObject()));
funcoes._setviewshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbinfo11.getObject()), 1.0F, 1.0F, 1.0F, Colors.RGB(40, 40, 40));
funcoes._setviewshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbinfo13.getObject()), 1.0F, 1.0F, 1.0F, B4XViewWrapper.XUI.Color_RGB(40, 40, 40));
_asslidingonboarding1._addpage("", "", 0, _createimagefromasset("logo_as2.png"), "");
_asslidingonboarding1._getpage(1).LoadLayout("onpage2", ba);
_ivpage2._setbitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "story_400.jpg"));
_pnlpage2.SetBackgroundImageNew(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "fundo2.jpg").getObject());
// Nested styles are closed with matching Pop calls before the next block, so the white text after
// the two line breaks does not inherit the bold, size or icon typeface of the heading.
_csb.Initialize().Color(Colors.Yellow).Size(23).Bold().Append(BA.ObjectToCharSequence("Status e Stories ")).Pop().Pop().Size(24).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61921))).Append(BA.ObjectToCharSequence(" ")).Append(BA.ObjectToCharSequence(Common.Chr(62002))).Append(BA.ObjectToCharSequence(" ")).Append(BA.ObjectToCharSequence(Common.Chr(61805))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Color(Colors.White).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61452))).Pop().Append(BA.ObjectToCharSequence("  ")).Bold().Append(BA.ObjectToCharSequence("Clique na figurinha")).Pop().Append(BA.ObjectToCharSequence(" e compartilhe nos seus ")).Bold().Append(BA.ObjectToCharSequence("STATUS E STORIES")).Pop().Size(14).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("sem necessidade de instalação no WhatsApp.")).PopAll();
_lbinfo22.setText(BA.ObjectToCharSequence(_csb.getObject()));
funcoes._setviewshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbinfo22.getObject()), 1.0F, 1.0F, 1.0F, B4XViewWrapper.XUI.Color_RGB(40, 40, 40));
_asslidingonboarding1._addpage("", "", 0, _createimagefromasset("logo_as2.png"), "");
_asslidingonboarding1._getpage(2).LoadLayout("onpage3", ba);
_pnlpage3.SetBackgroundImageNew(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "fundo3.jpg").getObject());
_ivpage3._setbitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "notifica_600b.png"));
// The last two line breaks add empty space at the bottom of the label.
_csb.Initialize().Bold().Size(26).Color(Colors.Yellow).Append(BA.ObjectToCharSequence("O que eu perdi?")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).VerticalAlign(Common.DipToCurrent(3)).Size(19).Append(BA.ObjectToCharSequence("Não quer perder nenhuma novidade, melhorias e atualizações?")).Append(BA.ObjectToCharSequence("\n")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence("ATIVE AGORA ")).Size(20).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61683))).Pop().Pop().Append(BA.ObjectToCharSequence(" as notificações!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).PopAll();
_lbinfo33.setText(BA.ObjectToCharSequence(_csb.getObject()));
funcoes._setviewshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbinfo33.getObject()), 1.0F, 1.0F, 1.0F, Colors.RGB(40, 40, 40));
// shrink the page texts when the user has enlarged the system font
if (funcoes._getuserfontscale(ba) > 1.0F && _pnlpage1.IsInitialized()) {
funcoes._scalefontsinpanel(ba, _pnlpage1);
funcoes._scalefontsinpanel(ba, _pnlpage2);
funcoes._scalefontsinpanel(ba, _pnlpage3);
}
return "";
}
public String _b4xpage_disappear() throws Exception {
return "";
}
public String _b4xpage_foreground() throws Exception {
return "";
}
/**
 * The body is empty; the CheckAndRequestNotificationPermission resumable sub waits on this event
 * name and receives the permission and the result there.
 */
public void _b4xpage_permissionresult(String _permission, boolean _result) throws Exception {
}
/**
 * The body is empty; it shares the "complete" event name that ResumableSub_btn3_Click waits on.
 */
public void _complete(boolean _result) throws Exception {
}
/**
 * Starts the click flow without returning a wrapper, so nothing outside can wait on it.
 */
public void _btn3_click() throws Exception {
ResumableSub_btn3_Click rsub = new ResumableSub_btn3_Click(this);
rsub.resume(ba, null);
}
/**
 * Trace: state 0 starts the check and pauses at state 7. When resumed it reads the Boolean, then
 * state 1 branches to 3 (toast and hide navigation) or 5 (long toast "no permission"), and both
 * branches end through state 6.
 */
public static class ResumableSub_btn3_Click extends BA.ResumableSub {
public ResumableSub_btn3_Click(pageabertura parent) {
this.parent = parent;
}
pageabertura parent;
boolean _haspermission = false;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The state is set to 1 and then overwritten with 7, so the resume after the awaited sub completes
// enters state 7.
Common.WaitFor("complete", ba, this, parent._checkandrequestnotificationpermission());
this.state = 7;
return;

case 7:
this.state = 1;
// Every return path of the awaited sub returns a Boolean, so this cast holds.
_haspermission = (Boolean) result[0];
Common.LogImpl("660293122", "HasPermission: " + BA.ObjectToString(_haspermission), 0);
break;

case 1:
this.state = 6;
if (_haspermission) {
this.state = 3;
} else {
this.state = 5;
}
break;

case 3:
this.state = 6;
Common.ToastMessageShow(BA.ObjectToCharSequence("Permissão ativada!"), false);
// Hides the navigation once permission is granted.
parent._asslidingonboarding1._setnavigationvisible(false);
break;

case 5:
this.state = 6;
Common.LogImpl("660293133", "no permission", 0);
Common.ToastMessageShow(BA.ObjectToCharSequence("no permission"), true);
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Same steps as the get-started handler: set the flag, rewind to page 0, and close the page.
 */
public String _btnfechar1_click() throws Exception {
starter._keyvaluestore._put("show_onboard", true);
_asslidingonboarding1._setcurrentpage(0);
b4xpages._closepage(ba, this);
return "";
}
/**
 * Starts the check at once and returns it wrapped, so a caller can wait for its "complete" event.
 */
public Common.ResumableSubWrapper _checkandrequestnotificationpermission() throws Exception {
ResumableSub_CheckAndRequestNotificationPermission rsub = new ResumableSub_CheckAndRequestNotificationPermission(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Trace: an SDK below 33 returns true through state 3. An SDK of 33 or higher with a target below
 * 33 returns true through state 9. If notifications are already enabled it returns true through
 * state 15. Otherwise state 18 requests the permission, pauses, and state 19 returns the granted
 * flag.
 */
public static class ResumableSub_CheckAndRequestNotificationPermission extends BA.ResumableSub {
public ResumableSub_CheckAndRequestNotificationPermission(pageabertura parent) {
this.parent = parent;
}
pageabertura parent;
Phone _p = null;
JavaObject _ctxt = null;
int _targetsdkversion = 0;
JavaObject _notificationsmanager = null;
boolean _notificationsenabled = false;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_p = new Phone();
break;

case 1:
this.state = 6;
if (Phone.getSdkVersion() < 33) {
this.state = 3;
}
break;

case 3:
this.state = 6;
// the permission is not needed before Android 13
Common.ReturnFromResumableSub(this, true);
return;

case 6:
this.state = 7;
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
// Reads targetSdkVersion from the app's ApplicationInfo through JavaObject, because the permission
// check depends on the app's target level as well as the device's.
_targetsdkversion = (int) BA.ObjectToNumber(_ctxt.RunMethodJO("getApplicationInfo", (Object[]) Common.Null).GetField("targetSdkVersion"));
break;

case 7:
this.state = 12;
if (_targetsdkversion < 33) {
this.state = 9;
}
break;

case 9:
this.state = 12;
// apps targeting an older SDK do not use this permission
Common.ReturnFromResumableSub(this, true);
return;

case 12:
this.state = 13;
_notificationsmanager = new JavaObject();
// Asks the context for the "notification" system service and calls areNotificationsEnabled on it,
// so no request is made when notifications are already allowed.
_notificationsmanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ctxt.RunMethod("getSystemService", new Object[]{"notification"}));
_notificationsenabled = BA.ObjectToBoolean(_notificationsmanager.RunMethod("areNotificationsEnabled", (Object[]) Common.Null));
break;

case 13:
this.state = 18;
if (_notificationsenabled) {
this.state = 15;
}
break;

case 15:
this.state = 18;
Common.ReturnFromResumableSub(this, true);
return;

case 18:
this.state = -1;
// A fresh RuntimePermissions instance is made for each request.
parent._permissions = new RuntimePermissions();
parent._permissions.CheckAndRequest(ba, "android.permission.POST_NOTIFICATIONS");
// Pauses until the page's permission-result event arrives; that resume enters state 19.
Common.WaitFor("b4xpage_permissionresult", ba, this, null);
this.state = 19;
return;

case 19:
this.state = -1;
// The event delivers the permission name first and the granted flag second.
_permission = (String) result[0];
_result = (Boolean) result[1];
Common.LogImpl("660162066", _permission + ": " + BA.ObjectToString(_result), 0);
// Passes the granted flag back to the sub waiting on this one.
Common.ReturnFromResumableSub(this, _result);
return;
}
}
}
}
/**
 * Builds an ImageView with no event name, as wide as the root and half its height. For a root of
 * 1080 by 1921, the cast truncates 960.5 to give 1080 by 960. The root must already have its size,
 * or the image is laid out with zero size.
 */
public B4XViewWrapper _createimagefromasset(String _filename) throws Exception {
ImageViewWrapper _iv = new ImageViewWrapper();
_iv.Initialize(ba, "");
int _width = _rootview.getWidth();
double _height = _rootview.getHeight();
_iv.SetLayoutAnimated(0, 0, 0, _width, (int) (_height / 2.0));
_iv.setBitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), _filename).getObject());
// The ImageView is returned wrapped as a B4XView, in the form addpage takes.
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _iv.getObject());
}
}
