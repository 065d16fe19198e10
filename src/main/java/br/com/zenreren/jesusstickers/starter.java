/*
 * Starts each time the app process is created and stays alive as its background service. It boots
 * the shared BA runtime, and its service_create handler sets up storage, analytics, ad consent,
 * log capture and billing, then fills two static lists that other modules read. Purchases reach
 * HandleAdsPurchase from billing_PurchasesUpdated or RestorePurchases. That routine verifies and
 * acknowledges each purchase, sets _fl_v and _purchaseflag, and calls main's ConfirmaCompra. Each
 * asynchronous routine is a ResumableSub state machine: resume runs cases until a WaitFor parks
 * it, and the named event later resumes it with its results. _process_globals creates the objects
 * that service_create initializes, so it must have run first.
 */
package br.com.zenreren.jesusstickers;

import anywheresoftware.b4a.BA;

public class starter extends android.app.Service{
	/**
	 * Adds no members of its own; it only places the inherited StickerContentProvider under this
	 * service as a nested class.
	 */
	public static class MyContentProvider extends com.stickerbook.StickerContentProvider{

	}
	/**
	 * Plain record of an ad size: Initialize marks it initialized, gives Native a fresh
	 * placeholder object and zeroes Width and Height, and toString prints the fields through
	 * BA.TypeToString.
	 */
	public static class _adsize{
		public boolean IsInitialized;
		public Object Native;
		public int Width;
		public int Height;
		public void Initialize() {
			IsInitialized = true;
			Native = new Object();
			Width = 0;
			Height = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	/**
	 * Key passed to VerifyPurchase in HandleAdsPurchase; it is assigned in _process_globals.
	 */
	public static String _billing_key = "";
	public static int _exibe_ad = 0;
	/**
	 * False from _process_globals; set true only at the last step of HandleAdsPurchase, after the
	 * purchase state and verification checks pass.
	 */
	public static boolean _fl_v = false;
	public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img_bmp = null;
	public static String _intent_extras = "";
	/**
	 * Only purchases whose SKU equals this value are handled or consumed; any other SKU is logged
	 * or skipped.
	 */
	public static String _sku_id1 = "";
	/**
	 * Filled in service_create from funcoes. It is also used as a file name in the internal
	 * directory, and that file is deleted when a purchase is consumed or is not in the purchased
	 * state.
	 */
	public static String _deviceid = "";
	/**
	 * Receives captured log text in _logcat_logcatdata, where it is trimmed, and gets the stack
	 * trace appended in _application_error.
	 */
	public static anywheresoftware.b4a.keywords.StringBuilderWrapper _intglogcat = null;
	public static String _config_text = "";
	public static fileprovider _fileprovider = null;
	public static String _extra_text = "";
	public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _prefmanager = null;
	public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _firebaseanalytics = null;
	/**
	 * 0 until HandleAdsPurchase finishes a verified purchase, then 1.
	 */
	public static int _purchaseflag = 0;
	public static int _current_index = 0;
	/**
	 * Filled in service_create with 40 title strings, in the same order as the 40 entries of
	 * _pagelist.
	 */
	public static anywheresoftware.b4a.objects.collections.List _messages = null;
	public static anywheresoftware.b4a.objects.collections.List _pagelist = null;
	public static String _current_text = "";
	public static int _contatotempo = 0;
	public static anywheresoftware.b4a.objects.BillingClientWrapper _billingclient = null;
	public static keyvaluestore _keyvaluestore = null;
	public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
	public static adshelper _ads = null;
	public static anywheresoftware.b4a.phone.Phone.LogCat _logcat = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public main _main = null;
	public assinatura _assinatura = null;
	public funcoes _funcoes = null;
	public firebasemessaging _firebasemessaging = null;
	public msgerro _msgerro = null;
	public scalexy _scalexy = null;
	public b4xpages _b4xpages = null;
	public xuiviewsutils _xuiviewsutils = null;
    /**
     * Turns a broadcast into a start of this service. The received intent rides along under the
     * "b4a_internal_intent" extra, and a null intent starts the service without that extra.
     */
    public static class starter_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context ctxt, android.content.Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            android.content.Intent in = new android.content.Intent(ctxt, starter.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
                (ctxt, in, true, BA.class);
        }

    }
    /**
     * Set in onCreate. The static handlers reach _funcoes, _main, _msgerro, _firebasemessaging and
     * _service through this reference, so they depend on onCreate having run.
     */
    static starter mostCurrent;
	/**
	 * Created once per process; the null check in onCreate makes a later re-creation of the
	 * service reuse the same runtime and its cached handlers.
	 */
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}

    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // First creation in this process only. A reflection failure in initializeProcessGlobals is
        // rethrown as a RuntimeException, which aborts creation.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "br.com.zenreren.jesusstickers", "br.com.zenreren.jesusstickers.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Caches this class's handler methods; handleStart later looks up service_start in
            // this table.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
		}
        // A new helper is built on every creation, while processBA.service is repointed at this
        // instance.
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.zenreren.jesusstickers.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Dispatches to _service_create, which must run before any start is handled.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // When runWaitForLayouts returns false, the service stops itself right after creation.
        if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.runWaitForLayouts()) {
            BA.LogInfo("stopping spontaneous created service");
            this.stopSelf();
        }
    }

		/**
		 * Legacy entry point; it forwards to onStartCommand with zero flags and a zero start id.
		 */
		@Override
	public void onStart(android.content.Intent intent, int startId) {
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			// the start is handled once the waiting layouts are ready
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		return android.app.Service.START_NOT_STICKY;
     
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    /**
     * Does nothing if no service_start handler is cached. If that handler takes a parameter, it
     * receives the intent wrapped by handleStartIntent; otherwise it is called with no arguments.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	/**
	 * Passes the start id to the service_timeout handler inside a Map, under the key "StartId".
	 */
	@Override
	public void onTimeout(int startId) {
		BA.LogInfo("** Service (starter) Timeout **");
		final anywheresoftware.b4a.objects.collections.Map map = new anywheresoftware.b4a.objects.collections.Map();
		map.Initialize();
		map.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", map);
	}
	
    /**
     * Only logs; it does not raise service_destroy, so _service_destroy is not called from here.
     */
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
    /**
     * Returning null makes the service unbindable; it can only be started.
     */
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
/**
 * Appends each chunk, decoded as UTF-8, to the capture buffer. Once the buffer passes 4000
 * characters, the oldest text is cut so that 3000 remain: at 4100 characters, 1100 are removed
 * from the front. Any failure is logged and shown as a toast, and the capture is not stopped.
 */
public static String  _logcat_logcatdata(byte[] _data,int _size) throws Exception{
try {
_intglogcat.Append(anywheresoftware.b4a.keywords.Common.BytesToString(_data,(int) (0),_size,"utf8"));
// keep only the most recent part of the captured log
if (_intglogcat.getLength()>4000) { 
_intglogcat.Remove((int) (0),(int) (_intglogcat.getLength()-3000));};
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar logs de erros!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Logs the current time, collects device info and waits 500 ms on the calling thread. It then
 * stops log capture, appends the stack trace to the buffer and opens the msgerro activity. It
 * returns true in every case.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Time error: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("time",(Object)(anywheresoftware.b4a.keywords.DateTime.getNow())),0);
mostCurrent._funcoes._getdeviceinfo(processBA);
anywheresoftware.b4j.object.JavaObject _j = new anywheresoftware.b4j.object.JavaObject();
_j.InitializeStatic("java.lang.Thread");
_j.RunMethod("sleep",new Object[]{(Object)(500L)});
anywheresoftware.b4a.phone.Phone.LogCat.LogCatStop();
_intglogcat.Append(_stacktrace);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._msgerro.getObject()));
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Acts only when the result reports success. Each entry is wrapped as a PurchaseWrapper; a
 * matching SKU goes to HandleAdsPurchase and anything else is logged. An empty list gives limit4 =
 * -1, so the loop body never runs.
 */
public static String  _billing_purchasesupdated(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result,anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p = null;
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("","billing_PurchasesUpdated",0);
if (_result.getIsSuccess()) { 
_p = new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper();
{
final int step4 = 1;
final int limit4 = (int) (_purchases.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_p = (anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper(), (com.android.billingclient.api.Purchase)(_purchases.Get(_i)));
if ((_p.getSku()).equals(_sku_id1)) { 
// HandleAdsPurchase returns at its first WaitFor, so several purchases can be in progress at the
// same time.
_handleadspurchase(_p);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","Unexpected product...",0);
 }
};
 }
 };
return "";
}
/**
 * This handler and the empty ones below have no body; the resumable subs in this class wait on
 * these same event names.
 */
public static void  _billing_purchasesquerycompleted(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result,anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
}
public static void  _billing_consumecompleted(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_connected(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_acknowledgecompleted(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _mobileads_ready() throws Exception{
}
/**
 * Starts the consent flow and returns as soon as it first waits; the flow finishes later through
 * events.
 */
public static void  _checkconsentandaddads() throws Exception{
ResumableSub_CheckConsentAndAddAds rsub = new ResumableSub_CheckConsentAndAddAds(null);
rsub.resume(processBA, null);
}
/**
 * Initializes mobile ads and waits for mobileads_ready. If consent status is UNKNOWN, it loads the
 * consent form and waits for complete. If the status is REQUIRED and consent is required, it shows
 * the privacy options and waits again. Finally it logs the status. From state 3 on, any exception
 * goes to case 12, which logs it and ends the sub.
 */
public static class ResumableSub_CheckConsentAndAddAds extends BA.ResumableSub {
public ResumableSub_CheckConsentAndAddAds(starter parent) {
this.parent = parent;
}
starter parent;
anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _mobileads = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each break leaves only the switch, so the loop keeps running cases until a return parks the
    // sub or ends it.
    while (true) {
    try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 13;
// From this point, exceptions are routed to case 12 instead of being rethrown.
this.catchState = 12;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 12;
_mobileads = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
// Registers this sub as the mobileads_ready waiter and returns; the event resumes it at case 14.
anywheresoftware.b4a.keywords.Common.WaitFor("mobileads_ready", processBA, this, (Object)(_mobileads.Initialize(processBA)));
this.state = 14;
return;
case 14:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (_ads.getConsentStatus().equals("UNKNOWN")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_ads.loadConsentForm(anywheresoftware.b4a.keywords.Common.False)));
this.state = 15;
return;
case 15:
this.state = 7;
_success = (Boolean) result[0];
if (true) break;

case 7:
this.state = 10;
// Both conditions must hold; a REQUIRED status alone does not show the privacy options.
if (_ads.getConsentStatus().equals("REQUIRED") && _ads.isConsentRequired()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_ads.showPrivacyOptions()));
this.state = 16;
return;
case 16:
this.state = 10;
_success = (Boolean) result[0];
 if (true) break;

case 10:
this.state = 13;
anywheresoftware.b4a.keywords.Common.LogImpl("","ConsentStatus: "+_ads.getConsentStatus(),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 if (true) break;

case 12:
this.state = 13;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 if (true) break;

case 13:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
    catch (Exception e0) {
        if (this.catchState == 0)
            throw e0;
        this.state = this.catchState;
        processBA.setLastException(e0);
    }
    }
    }
}
/**
 * Starts the consume loop over the given purchases; the caller is not held up while it waits.
 */
public static void  _consumeadsproduct(anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
ResumableSub_ConsumeAdsProduct rsub = new ResumableSub_ConsumeAdsProduct(null,_purchases);
rsub.resume(processBA, null);
}
/**
 * For each purchase with the matching SKU, it consumes the purchase by token and waits for
 * billing_consumecompleted. On success, it deletes the file named by _deviceid from the internal
 * directory if it exists. Other SKUs are skipped. There is no catchState, so exceptions propagate.
 */
public static class ResumableSub_ConsumeAdsProduct extends BA.ResumableSub {
public ResumableSub_ConsumeAdsProduct(starter parent,anywheresoftware.b4a.objects.collections.List _purchases) {
this.parent = parent;
this._purchases = _purchases;
}
starter parent;
anywheresoftware.b4a.objects.collections.List _purchases;
anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p = null;
int _i = 0;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;
int step3;
int limit3;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_p = new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper();
if (true) break;

case 1:
this.state = 16;
step3 = 1;
// An empty list gives limit3 = -1, so the first loop test in case 17 fails and the sub ends at
// case 16.
limit3 = (int) (_purchases.getSize()-1);
_i = (int) (0) ;
this.state = 17;
if (true) break;

case 3:
this.state = 4;
_p = (anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper(), (com.android.billingclient.api.Purchase)(_purchases.Get(_i)));
if (true) break;

case 4:
this.state = 15;
if (_p.getSku().equals(_sku_id1)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Parks until consumption finishes; case 19 takes the BillingResult from result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("billing_consumecompleted", processBA, this, (Object)(_billingclient.Consume(processBA,_p.getPurchaseToken(),"")));
this.state = 19;
return;
case 19:
this.state = 7;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
if (true) break;

case 7:
this.state = 14;
if (_result.getIsSuccess()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_deviceid)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_deviceid);
 if (true) break;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 18;
 if (true) break;

case 16:
this.state = -1;
if (true) break;

case 17:
this.state = 16;
// Loop test: with step 1 and three purchases, the indexes 0, 1 and 2 enter case 3, and index 3
// exits to case 16.
if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) this.state = 3;
if (true) break;

case 18:
this.state = 17;
_i = ((int)(0 + _i + step3)) ;
if (true) break;

            }
        }
    }
}
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Starts the handling of one purchase; it returns at the first wait or check that ends the sub.
 */
public static void  _handleadspurchase(anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p) throws Exception{
ResumableSub_HandleAdsPurchase rsub = new ResumableSub_HandleAdsPurchase(null,_p);
rsub.resume(processBA, null);
}
/**
 * Logs the purchase state. A purchase not in state 1 has the file named by _deviceid deleted and
 * the sub ends. A failed verification with _billing_key also ends it. An unacknowledged purchase
 * is acknowledged and awaited. Only then are the flags set and ConfirmaCompra called. Example:
 * state 2 logs STATE_PENDING, deletes the file and ends with _purchaseflag unchanged.
 */
public static class ResumableSub_HandleAdsPurchase extends BA.ResumableSub {
public ResumableSub_HandleAdsPurchase(starter parent,anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p) {
this.parent = parent;
this._p = _p;
}
starter parent;
anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("","HandleAdsPurchase",0);
anywheresoftware.b4a.keywords.Common.LogImpl("","PurchaseState: "+BA.NumberToString(_p.getPurchaseState()),0);
// The logged constants 1, 2 and 0 are the values compared against getPurchaseState in the checks
// below.
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_PURCHASED: "+BA.NumberToString(1),0);
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_PENDING: "+BA.NumberToString(2),0);
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_UNSPECIFIED: "+BA.NumberToString(0),0);
if (true) break;

case 1:
this.state = 6;
if (_p.getPurchaseState()==1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_PURCHASED ",0);
 if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (_p.getPurchaseState()==2) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_PENDING",0);
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if (_p.getPurchaseState()==0) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_UNSPECIFIED",0);
 if (true) break;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.LogImpl("","OrderId: "+_p.getOrderId(),0);
if (true) break;

case 19:
this.state = 26;
// Every state other than 1 takes this path, including 0 and 2.
if (_p.getPurchaseState() != 1) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.LogImpl("","<> p.STATE_PURCHASED",0);
if (true) break;

case 22:
this.state = 25;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_deviceid)) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_deviceid);
 if (true) break;

case 25:
this.state = 26;
// Returns without a pending WaitFor, so this instance is never resumed and the flags in case 32
// are not set.
if (true) return ;

case 26:
this.state = 29;
// A failed verification ends the sub at case 28 before any acknowledgement.
if (_billingclient.VerifyPurchase(_p,_billing_key)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
anywheresoftware.b4a.keywords.Common.LogImpl("","Invalid purchase",0);
if (true) return ;

case 29:
this.state = 32;
if (_p.getIsAcknowledged()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
// Only the acknowledge result is logged; case 32 runs whether or not the acknowledgement
// succeeded.
anywheresoftware.b4a.keywords.Common.WaitFor("billing_acknowledgecompleted", processBA, this, (Object)(_billingclient.AcknowledgePurchase(processBA,_p.getPurchaseToken(),"")));
this.state = 33;
return;
case 33:
this.state = 32;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("","Acknowledged: "+BA.ObjectToString(_result.getIsSuccess()),0);
 if (true) break;

case 32:
this.state = -1;
_fl_v = anywheresoftware.b4a.keywords.Common.True;
_purchaseflag = (int) (1);
// Reaches main through mostCurrent and runs ConfirmaCompra after the flags are set.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"ConfirmaCompra");
if (true) break;

            }
        }
    }
}
/**
 * Starts a reset that consumes the matching purchases; it returns at the first wait.
 */
public static void  _resetads() throws Exception{
ResumableSub_ResetAds rsub = new ResumableSub_ResetAds(null);
rsub.resume(processBA, null);
}
/**
 * Connects if needed and queries "inapp" purchases. On success it hands the list to
 * _consumeadsproduct. A failed connection or query ends the sub with nothing logged.
 */
public static class ResumableSub_ResetAds extends BA.ResumableSub {
public ResumableSub_ResetAds(starter parent) {
this.parent = parent;
}
starter parent;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;
anywheresoftware.b4a.objects.collections.List _purchases = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_connected", processBA, this, (Object)(_billingclient.ConnectIfNeeded(processBA)));
this.state = 9;
return;
case 9:
this.state = 1;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
if (true) break;

case 1:
this.state = 8;
if (_result.getIsSuccess()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_purchasesquerycompleted", processBA, this, (Object)(_billingclient.QueryPurchases(processBA,"inapp")));
this.state = 10;
return;
case 10:
this.state = 4;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (anywheresoftware.b4a.objects.collections.List) result[1];
if (true) break;

case 4:
this.state = 7;
if (_result.getIsSuccess()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Starts the consume loop without waiting for it, so this sub ends while consumption is still
// pending.
_consumeadsproduct(_purchases);
 if (true) break;

case 7:
this.state = 8;
 if (true) break;

case 8:
this.state = -1;
 if (true) break;

            }
        }
    }
}
/**
 * Starts a re-check of owned purchases; it returns at the first wait.
 */
public static void  _restorepurchases() throws Exception{
ResumableSub_RestorePurchases rsub = new ResumableSub_RestorePurchases(null);
rsub.resume(processBA, null);
}
/**
 * Connects if needed and queries "inapp" purchases. It logs each purchase's JSON and passes
 * matching SKUs to HandleAdsPurchase. A failed connection or query ends the sub, with only the
 * query result logged.
 */
public static class ResumableSub_RestorePurchases extends BA.ResumableSub {
public ResumableSub_RestorePurchases(starter parent) {
this.parent = parent;
}
starter parent;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;
anywheresoftware.b4a.objects.collections.List _purchases = null;
anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p = null;
int _i = 0;
int step6;
int limit6;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("","RestorePurchases",0);
anywheresoftware.b4a.keywords.Common.WaitFor("billing_connected", processBA, this, (Object)(_billingclient.ConnectIfNeeded(processBA)));
this.state = 19;
return;
case 19:
this.state = 1;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
if (true) break;

case 1:
this.state = 18;
if (_result.getIsSuccess()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_purchasesquerycompleted", processBA, this, (Object)(_billingclient.QueryPurchases(processBA,"inapp")));
this.state = 20;
return;
case 20:
this.state = 4;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (anywheresoftware.b4a.objects.collections.List) result[1];
anywheresoftware.b4a.keywords.Common.LogImpl("","P.Query completed: "+BA.ObjectToString(_result.getIsSuccess()),0);
if (true) break;

case 4:
this.state = 17;
if (_result.getIsSuccess()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_p = new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper();
if (true) break;

case 7:
this.state = 16;
step6 = 1;
limit6 = (int) (_purchases.getSize()-1);
_i = (int) (0) ;
this.state = 21;
if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("","OriginalJson: "+_p.getOriginalJson(),0);
if (true) break;

case 10:
this.state = 15;
if ((_p.getSku()).equals(_sku_id1)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
_handleadspurchase(_p);
 if (true) break;

case 15:
this.state = 22;
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 18;
 if (true) break;

case 18:
this.state = -1;
 if (true) break;

case 21:
this.state = 16;
// Each purchase is wrapped here, in the loop test, before case 9 reads it; an empty list exits
// straight to case 16.
if ((step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6)) {
this.state = 9;
_p = (anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper(), (com.android.billingclient.api.Purchase)(_purchases.Get(_i)));
}
if (true) break;

case 22:
this.state = 21;
_i = ((int)(0 + _i + step6)) ;
if (true) break;

            }
        }
    }
}
/**
 * Creates the shared objects and resets the counters and flags. _config_text, _sku_id1 and
 * _billing_key come from main.decodeString, and _current_index starts at 1.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_intglogcat = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_logcat = new anywheresoftware.b4a.phone.Phone.LogCat();
_config_text = main.decodeString(new byte[]{}, 932799);
_fileprovider = new fileprovider();
_deviceid = "";
_prefmanager = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_firebaseanalytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_fl_v = false;
_purchaseflag = 0;
_current_index = 1;
_messages = new anywheresoftware.b4a.objects.collections.List();
_pagelist = new anywheresoftware.b4a.objects.collections.List();
_current_text = "";
_extra_text = "";
_img_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_contatotempo = 0;
_billingclient = new anywheresoftware.b4a.objects.BillingClientWrapper();
_sku_id1 = main.decodeString(new byte[]{}, 723970);
_billing_key = main.decodeString(new byte[]{}, 612459);
_intent_extras = "";
_keyvaluestore = new keyvaluestore();
_exibe_ad = (int) (0);
_ads = new adshelper();
return "";
}
/**
 * Order matters here. The log buffer is initialized before LogCatStart, because capture events
 * append to it. The billing client is initialized with the "billing" prefix, which routes its
 * events to the billing_ handlers, before _restorepurchases uses it. RestorePurchases parks at its
 * first wait, so _deviceid is assigned before any later step of it reads the value.
 */
public static String  _service_create() throws Exception{
_fileprovider._initialize(processBA);
// Store file jesusstickers.dat lives in the XUI default folder.
_keyvaluestore._initialize(processBA,anywheresoftware.b4a.objects.B4XViewWrapper.XUI.getDefaultFolder(),"jesusstickers.dat");
_firebaseanalytics.Initialize();
_ads._initialize(processBA);
_checkconsentandaddads();
_intglogcat.Initialize();
// Captured output arrives as logcat events handled by _logcat_logcatdata.
anywheresoftware.b4a.phone.Phone.LogCat.LogCatStart(processBA,new String[]{"","","",""},"logcat");
_billingclient.Initialize(processBA,"billing");
_restorepurchases();
_deviceid = mostCurrent._funcoes._get_device_id(processBA);
// Prints the device id only on devices that funcoes reports as developer devices.
if (mostCurrent._funcoes._check_device_developer(processBA)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("",""+_deviceid,0);
 };
_messages.Initialize();
_messages.Add((Object)("Mensagens de Jesus"));
_messages.Add((Object)("Bom Dia"));
_messages.Add((Object)("F\u00e9"));
_messages.Add((Object)("Deus \u00e9 Fiel"));
_messages.Add((Object)("A Paz de Cristo"));
_messages.Add((Object)("Um Dia Aben\u00e7oado"));
_messages.Add((Object)("Boa Tarde com Cristo"));
_messages.Add((Object)("Boa Noite com Cristo"));
_messages.Add((Object)("Palavras do Senhor"));
_messages.Add((Object)("Gratid\u00e3o, Senhor"));
_messages.Add((Object)("Am\u00e9m, Senhor"));
_messages.Add((Object)("Salmos, Prov\u00e9rbios e Cita\u00e7\u00f5es"));
_messages.Add((Object)("Prote\u00e7\u00e3o para Todos"));
_messages.Add((Object)("B\u00ean\u00e7\u00e3os para Todos"));
_messages.Add((Object)("B\u00ean\u00e7\u00e3os para as Crian\u00e7as"));
_messages.Add((Object)("Palavras de Bondade e Caridade"));
_messages.Add((Object)("Natal do Senhor"));
_messages.Add((Object)("Natal B\u00edblico"));
_messages.Add((Object)("Um Ano Aben\u00e7oado"));
_messages.Add((Object)("Creio em Deus"));
_messages.Add((Object)("F\u00e9 e Gratid\u00e3o"));
_messages.Add((Object)("Uma Semana Aben\u00e7oada"));
_messages.Add((Object)("Uma P\u00e1scoa Aben\u00e7oada"));
_messages.Add((Object)("Ora\u00e7\u00e3o"));
_messages.Add((Object)("Am\u00e9m, Assim Seja"));
_messages.Add((Object)("Pai Nosso (1)"));
_messages.Add((Object)("Pai Nosso (2)"));
_messages.Add((Object)("Am\u00e9m para o Natal"));
_messages.Add((Object)("Gratid\u00e3o meu Deus"));
_messages.Add((Object)("Deus Aben\u00e7oe"));
_messages.Add((Object)("Durma com Deus"));
_messages.Add((Object)("Deus no Controle"));
_messages.Add((Object)("Cristo no Cora\u00e7\u00e3o"));
_messages.Add((Object)("Imagens de Jesus"));
_messages.Add((Object)("O Senhor \u00e9 meu Pastor"));
_messages.Add((Object)("Bom"));
_messages.Add((Object)("P\u00e1scoa do Senhor"));
_messages.Add((Object)("Sexta-feira da Paix\u00e3o"));
_messages.Add((Object)("Luz de Cristo"));
_messages.Add((Object)("Deus est\u00e1 Comigo"));
_pagelist.Initialize();
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
_pagelist.Add((Object)("4 KB,9"));
// Delayed call to SubscribeToTopics, run after this handler finishes rather than inline.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Turns off the automatic foreground mode for this start; the intent is not read.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
}
