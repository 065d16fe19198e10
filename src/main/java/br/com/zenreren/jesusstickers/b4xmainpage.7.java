package br.com.zenreren.jesusstickers;

import android.graphics.Bitmap;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.android.billingclient.api.ProductDetails;

/**
 * Page class whose awaitable routines are written as resumable state machines; each one keeps its
 * locals as fields so they survive between resume() calls.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public PanelWrapper _pnl_native_ad = null;
    public starter _starter = null;
    public funcoes _funcoes = null;

    /** Loads a 250dp native ad and shows it in the native ad panel. */
    public static class ResumableSub_NativeAd250 extends BA.ResumableSub {
        String _ad_id = "";
        PanelWrapper _result = null;
        b4xmainpage parent;

        public ResumableSub_NativeAd250(b4xmainpage parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                try {
                    // Each case assigns the next state before acting, so "continue" walks the
                    // state graph; a WaitFor sets a resume state and returns, and the next
                    // resume() call picks up from that state.
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            // The developer check runs here only for logging; state 7 checks it
                            // again to pick the ad unit.
                            case 1:
                                state = 6;
                                if (funcoes._check_device_developer(ba)) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 6;
                                Common.LogImpl("64194305", "(DEV) NativeAd250", Colors.Yellow);
                                continue;
                            case 6:
                                state = 7;
                                _ad_id = "";
                                continue;
                            // The test unit and the production unit are mutually exclusive; _ad_id
                            // is reset to "" first so an earlier value cannot carry over.
                            case 7:
                                state = 12;
                                if (funcoes._check_device_developer(ba)) {
                                    state = 9;
                                    continue;
                                }
                                state = 11;
                                continue;
                            case 9:
                                // Google's test ad unit on developer devices
                                state = 12;
                                _ad_id = "ca-app-pub-3940256099942544/1044960115";
                                continue;
                            case 11:
                                state = 12;
                                _ad_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
                                continue;
                            // Arms the handler at state 24 before the load starts, so a failure
                            // inside _load_native_ad is logged and the routine ends at 25 without
                            // the exception propagating.
                            case 12:
                                state = 25;
                                catchState = 24;
                                state = 14;
                                continue;
                            case 14:
                                state = 15;
                                catchState = 24;
                                // Waits for the "complete" event of the load; state 26 receives
                                // the resulting panel in os[0] and then continues at 15.
                                Common.WaitFor("complete", ba, this,
                                        parent._load_native_ad("AdvLista250", _ad_id, "layadmob250",
                                                Common.PerXToCurrent(99.0F, ba), Common.DipToCurrent(250)));
                                state = 26;
                                return;
                            // A null result means nothing is placed in the panel; the routine just
                            // ends.
                            case 15:
                                state = 22;
                                if (_result != null) {
                                    state = 17;
                                }
                                continue;
                            case 17:
                                state = 18;
                                continue;
                            // If the panel was never initialized, the ad is dropped silently
                            // rather than added to an uninitialized view.
                            case 18:
                                state = 21;
                                if (parent._pnl_native_ad.IsInitialized()) {
                                    state = 20;
                                }
                                continue;
                            case 20:
                                state = 21;
                                // Existing children are removed first so repeated loads replace
                                // the old ad instead of stacking on top of it.
                                parent._pnl_native_ad.RemoveAllViews();
                                parent._pnl_native_ad.AddView(_result.getObject(), 0, 0,
                                        Common.PerXToCurrent(99.0F, ba), Common.DipToCurrent(250));
                                continue;
                            case 21:
                                state = 22;
                                continue;
                            case 22:
                                state = 25;
                                continue;
                            case 24:
                                state = 25;
                                // The handler clears catchState so an exception thrown during
                                // logging is not caught a second time.
                                catchState = 0;
                                Common.LogImpl("64194328", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 25:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 26:
                                state = 15;
                                _result = (PanelWrapper) os[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // A catchState of 0 means no Try block is active at this point, so the
                    // exception propagates out to the caller.
                    if (catchState == 0) {
                        throw e;
                    }
                    // With a handler armed (catchState non-zero), the exception is stored for
                    // LastException and control jumps to the handler state instead of leaving
                    // resume().
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /** Shows an ad for a seasonal sticker app and opens its store page on confirmation. */
    public static class ResumableSub_pAnuncio_Click extends BA.ResumableSub {
        CSBuilder _cs = null;
        String _txt_msg = "";
        String _id_app = "";
        String _url_app = "";
        int _result = 0;
        IntentWrapper _it = null;
        b4xmainpage parent;

        public ResumableSub_pAnuncio_Click(b4xmainpage parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                _cs = new CSBuilder();
                                continue;
                            // The bitmap is static on starter and is loaded once; later clicks
                            // reuse the cached image.
                            case 1:
                                state = 4;
                                if (!starter._img_bmp.IsInitialized()) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                starter._img_bmp = Common.LoadBitmap(File.getDirAssets(), "mobile-phone-8-128.png");
                                continue;
                            case 4:
                                state = 5;
                                _txt_msg = "";
                                _id_app = "";
                                _url_app = "";
                                continue;
                            // Checked in order Mother's Day, Easter, then Christmas/New Year; if
                            // more than one period applies, the first match wins. If none applies,
                            // the gratitude app is used.
                            case 5:
                                state = 14;
                                if (funcoes._is_mothers_day_period(ba)) {
                                    state = 7;
                                    continue;
                                }
                                if (funcoes._is_easter_period(ba)) {
                                    state = 9;
                                    continue;
                                }
                                // Reaches state 11 when either the Christmas or the New Year
                                // period is active.
                                if (!funcoes._is_christmas_period(ba) && !funcoes._is_new_year_period(ba)) {
                                    state = 13;
                                    continue;
                                }
                                state = 11;
                                continue;
                            case 7:
                                state = 14;
                                _txt_msg = "Clique em INSTALAR e acesse a Play Store para conferir o melhor app de figurinhas para o Dia das M\u00e3es...";
                                _id_app = "app_fig_maes";
                                _url_app = "https://play.google.com/store/apps/details?id=com.example.motherstickers";
                                continue;
                            case 9:
                                state = 14;
                                _txt_msg = "Clique em INSTALAR e acesse a Play Store para conferir o melhor app de figurinhas para a P\u00e1scoa...";
                                _id_app = "app_fig_pascoa";
                                _url_app = "https://play.google.com/store/apps/details?id=com.example.easterstickers";
                                continue;
                            case 11:
                                state = 14;
                                _txt_msg = "Clique em INSTALAR e acesse a Play Store para conferir o melhor app de figurinhas para o Natal e Ano Novo...";
                                _id_app = "app_fig_natal";
                                _url_app = "https://play.google.com/store/apps/details?id=com.example.natalstickers";
                                continue;
                            case 13:
                                state = 14;
                                _txt_msg = "Clique em INSTALAR e acesse a Play Store para conferir o melhor app de figurinhas de Gratid\u00e3o...";
                                _id_app = "app_fig_gratidao";
                                _url_app = "https://play.google.com/store/apps/details?id=com.example.stickers.gratitude";
                                continue;
                            // The message is centered, black and bold, followed by two line breaks
                            // and a 200x200dp image; Pop closes the styled span before the image,
                            // and PopAll closes the rest.
                            case 14:
                                state = 15;
                                _cs.Initialize()
                                        .Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"))
                                        .Color(Colors.Black).Bold().Append(BA.ObjectToCharSequence(_txt_msg)).Pop();
                                _cs.Append(BA.ObjectToCharSequence("\n"))
                                        .Append(BA.ObjectToCharSequence("\n"))
                                        .Image(starter._img_bmp.getObject(), Common.DipToCurrent(200),
                                                Common.DipToCurrent(200), false)
                                        .PopAll();
                                // The show event is sent before the dialog opens, so it counts
                                // every display whether or not the user installs.
                                starter._analytics.SendEvent("Anuncio_Show", Common.createMap(new Object[]{"app", _id_app}));
                                Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence(""),
                                        "Instalar", "", "Cancelar",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                                new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                                        ba, true);
                                // The dialog result arrives in os[0] at state 24 and is then
                                // evaluated at 15.
                                Common.WaitFor("msgbox_result", ba, this, null);
                                state = 24;
                                return;
                            // Any answer other than POSITIVE (Cancelar, or the dialog being
                            // dismissed) ends the routine without opening the store.
                            case 15:
                                state = 18;
                                if (_result != DialogResponse.POSITIVE) {
                                    state = 17;
                                }
                                continue;
                            case 17:
                                state = 18;
                                return;
                            case 18:
                                state = 23;
                                catchState = 22;
                                state = 20;
                                continue;
                            // The install event is sent only after StartActivity returns without
                            // throwing; if no activity can handle the URL, the handler at 22 logs
                            // the error and no event is sent.
                            case 20:
                                state = 23;
                                catchState = 22;
                                _it = new IntentWrapper();
                                _it.Initialize("android.intent.action.VIEW", _url_app);
                                Common.StartActivity(ba, _it.getObject());
                                starter._analytics.SendEvent("Anuncio_Install", Common.createMap(new Object[]{"app", _id_app}));
                                continue;
                            case 22:
                                state = 23;
                                catchState = 0;
                                Common.LogImpl("66029361", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 23:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 24:
                                state = 15;
                                _result = (Integer) os[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /** Asks for confirmation and then restores earlier in-app purchases. */
    public static class ResumableSub_ReativarCompra extends BA.ResumableSub {
        int _result = 0;
        b4xmainpage parent;

        public ResumableSub_ReativarCompra(b4xmainpage parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            // The handler at 11 covers both the dialog and the restore call, and
                            // shows a failure toast when either one throws.
                            case 1:
                                state = 12;
                                catchState = 11;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 11;
                                Common.Msgbox2Async(
                                        BA.ObjectToCharSequence(new StringBuilder()
                                                .append("Esta op\u00e7\u00e3o s\u00f3 deve ser utilizada se voc\u00ea J\u00c1 EFETIVOU A COMPRA interna no aplicativo.")
                                                .append("\n")
                                                .append("\n")
                                                .append("Verifique tamb\u00e9m se o app foi instalado utilizando a conta original da compra.")
                                                .toString()),
                                        BA.ObjectToCharSequence("Reativar Compra"),
                                        "Prosseguir", "", "Cancelar",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                                new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                                        ba, true);
                                Common.WaitFor("msgbox_result", ba, this, null);
                                state = 13;
                                return;
                            // Only POSITIVE ("Prosseguir") goes on to restore; any other answer
                            // returns silently.
                            case 4:
                                state = 9;
                                if (_result != DialogResponse.POSITIVE) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                state = 9;
                                return;
                            case 9:
                                state = 12;
                                Common.LogImpl("65177350", "RTV", 0);
                                // The restore runs in starter; this page only shows the toast and
                                // does not wait for the result, so the toast appears before the
                                // restore has finished.
                                Common.CallSubNew(ba, starter.getObject(), "RestorePurchases");
                                Common.ToastMessageShow(BA.ObjectToCharSequence(new StringBuilder()
                                        .append("REINICIE o app (pressionando VOLTAR at\u00e9 sair) e verifique se a compra foi reativada com sucesso!")
                                        .append("\n")
                                        .append("\n")
                                        .append("D\u00favidas: contate nosso suporte.")
                                        .toString()), true);
                                continue;
                            case 11:
                                state = 12;
                                catchState = 0;
                                Common.LogImpl("65177354", BA.ObjectToString(Common.LastException(ba)), 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao reativar compra!"), false);
                                continue;
                            case 12:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 13:
                                state = 4;
                                _result = (Integer) os[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /** Starts the purchase flow for the in-app product. */
    public static class ResumableSub_rmv extends BA.ResumableSub {
        BillingClientWrapper.BillingResultWrapper _result = null;
        Object _sf = null;
        List _skudetails = null;
        b4xmainpage parent;

        public ResumableSub_rmv(b4xmainpage parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.LogImpl("64718593", "rmv", 0);
                        // ConnectIfNeeded returns the object that is waited on; its BillingResult
                        // is delivered in os[0] at state 15.
                        Common.WaitFor("billing_connected", ba, this, starter._billing.ConnectIfNeeded(ba));
                        state = 15;
                        return;
                    case 1:
                        state = 14;
                        if (_result.getIsSuccess()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        // Queries only starter._sku_id1 as an "inapp" product; state 16 receives
                        // the result in os[0] and the product list in os[1].
                        _sf = starter._billing.QuerySkuDetails(ba, "inapp",
                                Common.ArrayToList(new Object[]{starter._sku_id1}));
                        Common.WaitFor("billing_skuquerycompleted", ba, this, _sf);
                        state = 16;
                        return;
                    case 4:
                        state = 13;
                        // The flow continues only if exactly one product detail came back; zero or
                        // several results fall through to the error toast.
                        if (_result.getIsSuccess() && _skudetails.getSize() == 1) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // The ProductDetails item is wrapped in the SkuDetails wrapper expected by
                        // LaunchBillingFlow; this only starts the flow, and the purchase outcome
                        // is reported elsewhere.
                        _result = starter._billing.LaunchBillingFlow(ba,
                                (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(
                                        new BillingClientWrapper.SkuDetailsWrapper(),
                                        (ProductDetails) _skudetails.Get(0)));
                        continue;
                    case 7:
                        state = 12;
                        if (_result.getIsSuccess()) {
                            state = 9;
                        }
                        continue;
                    // A successful launch returns here, which skips the error toast in state 14.
                    case 9:
                        state = 12;
                        return;
                    case 12:
                        state = 13;
                        continue;
                    case 13:
                        state = 14;
                        continue;
                    case 14:
                        state = -1;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Error starting billing process"), true);
                        continue;
                    case 15:
                        state = 1;
                        _result = (BillingClientWrapper.BillingResultWrapper) os[0];
                        continue;
                    case 16:
                        state = 4;
                        _result = (BillingClientWrapper.BillingResultWrapper) os[0];
                        _skudetails = (List) os[1];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Holds the locals for the main-screen startup routine; the _resN fields keep the values from
     * successive waits between resume() calls.
     */
    public static class ResumableSub_StartMainScreen extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _r = 0;
        CanvasWrapper.BitmapWrapper _bmp = null;
        int _diasemana = 0;
        Object _res23 = null;
        Object _res37 = null;
        Object _res38 = null;
        Object _res17 = null;
        Object _res19 = null;
        CSBuilder _cs2 = null;
        B4XViewWrapper.B4XBitmapWrapper _img2 = null;
        B4XViewWrapper.B4XBitmapWrapper _rb_img2 = null;
        int _img_an = 0;
        Object _res40 = null;
        Object _res39 = null;
        Object _res36 = null;
        Object _res35 = null;
        Object _res34 = null;
        Object _res33 = null;
        Object _res32 = null;
        Object _res30 = null;
        Object _res1 = null;
        Object _res29 = null;
        Object _res11 = null;
        Object _res31 = null;
        Object _res2 = null;
        Object _res7 = null;
        Object _res8 = null;
        Object _res22 = null;
        Object _res3 = null;
        Object _res25 = null;
        Object _res6 = null;
        Object _res24 = null;
        Object _res14 = null;
        Object _res4 = null;
        Object _res12 = null;
        b4xmainpage parent;

        public ResumableSub_StartMainScreen(b4xmainpage parent) {
            this.parent = parent;
        }
    }
}
