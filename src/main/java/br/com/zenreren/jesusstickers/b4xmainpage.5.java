package br.com.zenreren.jesusstickers;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    public Common __c = null;
    public String _txt_info = "";
    public starter _starter = null;
    public funcoes _funcoes = null;

public static class ResumableSub_EfetuarCompra extends BA.ResumableSub {
public ResumableSub_EfetuarCompra(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Shows the purchase terms with three buttons and no icon, and can be cancelled. The chosen
// DialogResponse comes back through msgbox_result.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._funcoes._texto_licenca_anuncios(ba)),BA.ObjectToCharSequence("TERMOS DE COMPRA"),"Aceito","Cancelar","Reativar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
// State 33 is where the sub resumes once msgbox_result arrives; result[0] then holds the button
// code.
this.state = 33;
return;
case 33:
this.state = 1;
_res = (int) result[0];
;
if (true) break;

case 1:
// "Aceito" buys, "Reativar" restores the purchase, "Cancelar" leaves
this.state = 32;
// Maps the dialog button to a branch: 0 is POSITIVE ("Aceito"), 1 is NEGATIVE ("Reativar"), 2 is
// CANCEL ("Cancelar"). Any other value matches no case, so the state stays 32 and the sub ends.
switch (BA.switchObjectToInt(_res,parent.__c.DialogResponse.POSITIVE,parent.__c.DialogResponse.NEGATIVE,parent.__c.DialogResponse.CANCEL)) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 23;
if (true) break;
}
case 2: {
this.state = 31;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 21;
if (parent._funcoes.isNetworkConnected(ba)) { 
this.state = 6;
;}
else {
this.state = 20;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 18;
// If _fl_v on the starter is set, the purchase is treated as already done and only a notice is
// shown; _removeads is never called in that case.
if (parent._starter._fl_v) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 18;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("Compra já efetuada!"),BA.ObjectToCharSequence("Não Disponível"),ba);
 if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 17;
// From here until catchState goes back to 0, an exception thrown by _removeads is caught by the
// loop's handler and resumes at state 16 instead of escaping resume.
this.catchState = 16;
this.state = 14;
if (true) break;

case 14:
this.state = 17;
this.catchState = 16;
parent._removeads();
 if (true) break;

case 16:
this.state = 17;
// The handler clears catchState first, so a failure inside the handler itself is not caught again.
this.catchState = 0;
// The caught exception is logged before the toast asks the user to restart the app and retry.
parent.__c.LogImpl("64980747",BA.ObjectToString(parent.__c.LastException(ba)),0);
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Falha ao solicitar compra!"+parent.__c.CRLF+"Reinicie o app (pressionando Voltar até sair) e tente novamente."),parent.__c.False);
 if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
;
 if (true) break;

case 18:
this.state = 21;
;
 if (true) break;

case 20:
this.state = 21;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Conexão de dados/wi-fi não disponível!"),parent.__c.False);
 if (true) break;

case 21:
this.state = 32;
;
 if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 29;
// The restore path checks connectivity the other way round from the buy path: offline shows the
// toast, online calls _reactivatepurchase.
if (parent._funcoes.isNetworkConnected(ba)==parent.__c.False) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Conexão de dados/wi-fi não disponível!"),parent.__c.False);
 if (true) break;

case 28:
this.state = 29;
parent._reactivatepurchase();
 if (true) break;

case 29:
this.state = 32;
;
 if (true) break;

case 31:
this.state = 32;
// "Cancelar" returns straight away without going through state 32; nothing runs after it either
// way.
if (true) {
if (true) return;}
if (true) break;

case 32:
this.state = -1;
;
if (true) break;
}
        } catch (Exception e) {
            // With catchState 0 no handler is active, so the exception propagates to the caller;
            // otherwise the loop jumps to the handler state and records the exception for
            // LastException.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}

    public static class ResumableSub_GetInventoryInformation extends BA.ResumableSub {
public ResumableSub_GetInventoryInformation(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;
Object _sf = null;
anywheresoftware.b4a.objects.collections.List _skudetails = null;
anywheresoftware.b4a.objects.BillingClientWrapper.SkuDetailsWrapper _sku = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Waits for billing_connected on the object returned by ConnectIfNeeded. The resumed result[0] is
// a BillingResultWrapper.
parent.__c.WaitFor("billing_connected", ba, this, (Object)(parent._starter.billingClient.ConnectIfNeeded(ba)));
this.state = 9;
return;
case 9:
this.state = 1;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
;
if (true) break;

case 1:
this.state = 8;
// If the connection fails, the sub ends without querying and shows nothing to the user.
if (_result.getIsSuccess()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Queries one in-app product, _sku_id1 on the starter, so exactly one detail entry is expected.
_sf = parent._starter.billingClient.QuerySkuDetails(ba,"inapp",parent.__c.ArrayToList(new Object[]{parent._starter._sku_id1}));
parent.__c.WaitFor("billing_skuquerycompleted", ba, this, _sf);
this.state = 10;
return;
case 10:
this.state = 4;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
_skudetails = (anywheresoftware.b4a.objects.collections.List) result[1];
;
if (true) break;

case 4:
this.state = 7;
// The price is shown only when the query succeeds and returns exactly one item. An empty list or
// more than one item ends the sub silently.
if (_result.getIsSuccess() && _skudetails.getSize()==1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_sku = new anywheresoftware.b4a.objects.BillingClientWrapper.SkuDetailsWrapper();
// The list entry is a ProductDetails object, wrapped so its price can be read through
// SkuDetailsWrapper.
_sku = (anywheresoftware.b4a.objects.BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.BillingClientWrapper.SkuDetailsWrapper(), (com.android.billingclient.api.ProductDetails)(_skudetails.Get((int) (0))));
// The progress dialog is hidden only on this success path; when the connection or query fails it
// is left as is.
parent.__c.ProgressDialogHide();
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("REMOÇÃO DE ANÚNCIOS:"+parent.__c.CRLF+_sku.getPrice()),BA.ObjectToCharSequence("Valor do produto"),ba);
 if (true) break;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
this.state = -1;
;
if (true) break;
}}
    }
}

    public static class ResumableSub_InfoTecnica extends BA.ResumableSub {
public ResumableSub_InfoTecnica(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._txt_info = "Versão: "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+parent.__c.CRLF+"Código da Versão: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+parent.__c.CRLF+"Dispositivo: "+parent.__c.CRLF+parent._funcoes.getDeviceInfo(ba)+parent.__c.CRLF+"Country: "+parent._funcoes.getLocaleInfo(ba)+parent.__c.CRLF+"Formato Data/Hora: "+parent.__c.CRLF+parent.__c.DateTime.getDateFormat()+" - "+parent.__c.DateTime.getTimeFormat();
// The middle button has empty text, so only "Enviar e-mail" (POSITIVE) and "Cancelar" are offered.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._txt_info),BA.ObjectToCharSequence("Informações Técnicas"),"Enviar e-mail","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (int) result[0];
;
if (true) break;

case 1:
this.state = 4;
// Only POSITIVE sends the e-mail. Cancelling or dismissing the dialog does nothing.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._email_info();
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;
}}
    }
}

public static class ResumableSub_lbNaoAvaliar_Click extends BA.ResumableSub {
public ResumableSub_lbNaoAvaliar_Click(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
CSBuilder _cs = null;
int _actionmsg = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
_cs.Initialize();
_cs.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Image((Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"sad-face-emoji-7184_128.png").getObject()),parent.__c.DipToCurrent((int) (80)),parent.__c.DipToCurrent((int) (80)),parent.__c.True).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("Que pena não podermos contar com sua avaliação, pois ela é muito importante para nós.")).PopAll();
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Avaliar o Figurinhas de Jesus"),"Mudei de ideia !","Não avaliar","Depois",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;
case 9:
this.state = 1;
_actionmsg = (int) result[0];
;
if (true) break;

case 1:
this.state = 8;
// The order here differs from EfetuarCompra: 0 is POSITIVE ("Mudei de ideia !"), 1 is CANCEL
// ("Depois"), 2 is NEGATIVE ("Não avaliar").
switch (BA.switchObjectToInt(_actionmsg,parent.__c.DialogResponse.POSITIVE,parent.__c.DialogResponse.CANCEL,parent.__c.DialogResponse.NEGATIVE)) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
case 2: {
this.state = 7;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 8;
// Both "Mudei de ideia !" and "Não avaliar" store "0" under avisorank2; only "Depois" stores "1".
parent._starter.prefmanager.SetString("avisorank2",BA.NumberToString(0));
parent._starter.analytics.SendEvent("stkjesus_avaliar_sim",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null));
parent._rateapp();
 if (true) break;

case 5:
this.state = 8;
parent._starter.prefmanager.SetString("avisorank2",BA.NumberToString(0));
parent._starter.analytics.SendEvent("stkjesus_avaliar_nao",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null));
 if (true) break;

case 7:
this.state = 8;
// "Depois" keeps the value "1" and logs the postponed choice as its own analytics event.
parent._starter.prefmanager.SetString("avisorank2",BA.NumberToString(1));
parent._starter.analytics.SendEvent("stkjesus_avaliar_depois",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null));
 if (true) break;

case 8:
this.state = -1;
;
if (true) break;
}}
}
}
}
