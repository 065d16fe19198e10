package br.com.zenreren.jesusstickers;

import android.graphics.Bitmap;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;
    public int _id_ad = 0;
    public LabelWrapper _lbad3 = null;
    public starter starterModule;

    public void startMainScreen() throws Exception {
        // The sub runs until its first wait and then returns, so this method returns before the
        // sub has finished.
        new ResumableSub_StartMainScreen(this).resume(ba, null);
    }

    public void startPage() throws Exception {
        new ResumableSub_StartPage(this).resume(ba, null);
    }

    @Override
    public Object callSub(String methodName, Object target, Object[] args) throws Exception {
        BA.senderHolder.set(target);
        if (BA.fastSubCompare(methodName, "B4XPAGE_CREATED"))
            return this._b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
        if (BA.fastSubCompare(methodName, "CONFIRMACOMPRA"))
            return this._confirmacompra();
        return BA.SubDelegator.SubNotFound;
    }

    public void _billing_connected(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _br)
            throws Exception {
    }

    public void _billing_skuquerycompleted(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _br,
            anywheresoftware.b4a.objects.collections.List _lst) throws Exception {
    }

    public void _complete(anywheresoftware.b4a.objects.PanelWrapper _webview) throws Exception {
    }

    public void _msgbox_result(int _result) throws Exception {
    }

    public void _unifiedadloaded_event(String _adtype, Object[] _ad) throws Exception {
    }

    /**
     * Resumable version of Abrir_Comunicado. It shows the notice text with an image in a dialog
     * and, on confirmation, opens the URI stored in the tag of _lbad3. Failures while opening it
     * are logged, not thrown.
     */
    public static class ResumableSub_Abrir_Comunicado extends BA.ResumableSub {

        public ResumableSub_Abrir_Comunicado(b4xmainpage parent) {
            this.parent = parent;
        }

        public b4xmainpage parent;

        CSBuilder _cs = null;
        int _result = 0;
        anywheresoftware.b4a.objects.IntentWrapper _it = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            // Abrir_Comunicado
                            _cs = new CSBuilder();
                            break;

                        case 1:
                            this.state = 4;
                            // load the notice image only once
                            if (parent.starterModule._img_bmp.IsInitialized() == anywheresoftware.b4a.keywords.Common.False)
                                this.state = 3;
                            break;

                        case 3:
                            this.state = 4;
                            parent.starterModule._img_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(
                                    anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "mobile-phone-8-128.png");
                            break;

                        case 4:
                            this.state = 5;
                            // Alignment, Color and Bold each open a span. Pop closes Bold after
                            // the title, and PopAll closes whatever remains after the image.
                            _cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"))
                                    .Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Bold()
                                    .Append(BA.ObjectToCharSequence(parent.starterModule._temptstring)).Pop()
                                    .Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))
                                    .Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))
                                    .Image(parent.starterModule._img_bmp.getObject(),
                                            anywheresoftware.b4a.keywords.Common.DipToCurrent(200),
                                            anywheresoftware.b4a.keywords.Common.DipToCurrent(200), false)
                                    .PopAll();
                            parent.starterModule._analytics.SendEvent("stkjesus_Dica_Com_Show",
                                    anywheresoftware.b4a.keywords.Common.createMap(new Object[] { "app", "app_natal" }));
                            // The empty negative-button text hides that button, so the result is
                            // either POSITIVE or the "Fechar" (cancel) response. Only POSITIVE
                            // leads on to the link.
                            anywheresoftware.b4a.keywords.Common.Msgbox2Async(
                                    BA.ObjectToCharSequence(_cs.getObject()),
                                    BA.ObjectToCharSequence(""), parent.starterModule._temptext,
                                    "", "Fechar",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                            new CanvasWrapper.BitmapWrapper(),
                                            (Bitmap) anywheresoftware.b4a.keywords.Common.Null),
                                    ba, true);
                            // WaitFor registers this object to be resumed on the "msgbox_result"
                            // event. Returning here suspends the sub, and state 14 is the entry
                            // point on resume, so the result is read before it is tested.
                            anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
                            this.state = 14;
                            return;

                        case 5:
                            this.state = 8;
                            if (_result != anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)
                                this.state = 7;
                            break;

                        case 7:
                            // dialog not confirmed: stop here
                            this.state = 8;
                            // Returning without registering a WaitFor ends the sub for good.
                            // Nothing resumes it, so state 8 is never run.
                            return;

                        case 8:
                            // This value is overwritten on the next line. Execution goes into
                            // state 10, and 13 is reached only after state 10 or 12 finishes.
                            this.state = 13;
                            // catchState 12 marks the start of the guarded region. Any exception
                            // in state 10, whether from the intent, StartActivity or the analytics
                            // call, is routed to state 12 instead of escaping.
                            this.catchState = 12;
                            this.state = 10;
                            break;

                        case 10:
                            this.state = 13;
                            this.catchState = 12;
                            _it = new anywheresoftware.b4a.objects.IntentWrapper();
                            _it.Initialize("android.intent.action.VIEW",
                                    BA.ObjectToString(parent._lbad3.getTag()));
                            anywheresoftware.b4a.keywords.Common.StartActivity(ba, _it.getObject());
                            parent.starterModule._analytics.SendEvent("stkjesus_Dica_Com_Install",
                                    anywheresoftware.b4a.keywords.Common.createMap(new Object[] { "app", "app_natal" }));
                            break;

                        case 12:
                            this.state = 13;
                            // catchState is cleared before logging, so a failure while logging
                            // escapes instead of looping back here.
                            this.catchState = 0;
                            anywheresoftware.b4a.keywords.Common.LogImpl("63801112",
                                    BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)), 0);
                            break;

                        case 13:
                            this.state = -1;
                            this.catchState = 0;
                            break;

                        case 14:
                            this.state = 5;
                            // The dialog result arrives here as result[0], stored before jumping
                            // to state 5, which only then tests it. Resuming with a null or empty
                            // array would throw outside any catch region, because catchState is
                            // still 0.
                            this._result = (Integer) result[0];
                            break;
                    }
                } catch (Exception e) {
                    // With catchState 0 there is no active try region, so the exception escapes
                    // resume. Otherwise control moves to the catch state and LastException carries
                    // the error there.
                    if (this.catchState == 0)
                        throw e;
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Resumable version of Abrir_Politica. It asks with a dialog and opens the privacy policy page
     * in a browser only when the positive button is pressed.
     */
    public static class ResumableSub_Abrir_Politica extends BA.ResumableSub {

        public ResumableSub_Abrir_Politica(b4xmainpage parent) {
            this.parent = parent;
        }

        public b4xmainpage parent;

        CSBuilder _cs = null;
        int _res = 0;
        anywheresoftware.b4a.objects.IntentWrapper _inten = null;
        String _url = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // Abrir_Politica
                        _cs = new CSBuilder();
                        _cs.Initialize().Append(BA.ObjectToCharSequence(
                                "Confira informações, visando proporcionar transparência, sobre como o app coleta, trata, usa e compartilha os seus dados."))
                                .PopAll();
                        anywheresoftware.b4a.keywords.Common.Msgbox2Async(
                                BA.ObjectToCharSequence(_cs.getObject()),
                                BA.ObjectToCharSequence("Política de Privacidade"),
                                "Ver Política", "", "Fechar",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                        new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) anywheresoftware.b4a.keywords.Common.Null),
                                ba, true);
                        // The sub is suspended here and resumes at state 5, which copies the
                        // button result into _res.
                        anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 5;
                        return;

                    case 1:
                        this.state = 4;
                        if (_res != anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)
                            this.state = 3;
                        break;

                    case 3:
                        // dialog not confirmed: stop here
                        this.state = 4;
                        return;

                    // This state has no try region, so if no activity can handle the URL, the
                    // exception propagates out of resume.
                    case 4:
                        this.state = -1;
                        _inten = new anywheresoftware.b4a.objects.IntentWrapper();
                        _url = "https://privacy-policy.example/download/politicaapps.html";
                        _inten.Initialize("android.intent.action.VIEW", _url);
                        anywheresoftware.b4a.keywords.Common.StartActivity(ba, _inten.getObject());
                        break;

                    case 5:
                        this.state = 1;
                        // The result is stored first, and state 1 then decides whether to open the
                        // page.
                        this._res = (Integer) result[0];
                        break;
                }
            }
        }
    }

    /**
     * Resumable version of AnuncioSticker1. It shows the promotion for the love-sticker app and,
     * on confirmation, opens its store page. A failure to start the store is logged.
     */
    public static class ResumableSub_AnuncioSticker1 extends BA.ResumableSub {

        public ResumableSub_AnuncioSticker1(b4xmainpage parent) {
            this.parent = parent;
        }

        public b4xmainpage parent;

        CSBuilder _cs = null;
        int _result = 0;
        anywheresoftware.b4a.objects.IntentWrapper _it = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            // AnuncioSticker1
                            _cs = new CSBuilder();
                            _cs.Initialize().Append(BA.ObjectToCharSequence(
                                    "Compartilhe lindas figurinhas e imagens para status com frases de amor e cantadas..."))
                                    .Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))
                                    .Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))
                                    .Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"))
                                    .Append(BA.ObjectToCharSequence("Instale o aplicativo"))
                                    .Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))
                                    .Color(anywheresoftware.b4a.keywords.Common.Colors.RGB(205, 20, 55))
                                    .Bold().Size(22)
                                    .Append(BA.ObjectToCharSequence("Figurinhas e Status de Amor e Cantadas  "))
                                    .Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME())
                                    .Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(61444))).Pop()
                                    .Pop().Pop().Append(
                                            BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))
                                    .Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Image(
                                            anywheresoftware.b4a.keywords.Common
                                                    .LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
                                                            "1-" + BA.NumberToString(parent._id_ad) + ".webp").getObject(),
                                            anywheresoftware.b4a.keywords.Common.DipToCurrent(200),
                                            anywheresoftware.b4a.keywords.Common.DipToCurrent(200), false)
                                    .PopAll();
                            // The "Show" event is sent every time the dialog is displayed, while
                            // the "Install" event is sent only after StartActivity has returned
                            // without an exception.
                            parent.starterModule._analytics.SendEvent("stkjesus_Sticker_Show",
                                    anywheresoftware.b4a.keywords.Common.createMap(new Object[] { "stickersamor", 1 }));
                            anywheresoftware.b4a.keywords.Common.Msgbox2Async(
                                    BA.ObjectToCharSequence(_cs.getObject()),
                                    BA.ObjectToCharSequence("Figurinhas e Status..."),
                                    "Instalar App", "", "Fechar",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                            new CanvasWrapper.BitmapWrapper(),
                                            (Bitmap) anywheresoftware.b4a.keywords.Common.Null),
                                    ba, true);
                            anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
                            this.state = 10;
                            return;

                        case 1:
                            this.state = 4;
                            if (_result != anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)
                                this.state = 3;
                            break;

                        case 3:
                            // dialog not confirmed: stop here
                            this.state = 4;
                            return;

                        case 4:
                            this.state = 9;
                            // Same guarded-region pattern as in Abrir_Comunicado. The market URI
                            // fails when no store app is installed, and state 8 then logs the
                            // error instead of throwing.
                            this.catchState = 8;
                            this.state = 6;
                            break;

                        case 6:
                            this.state = 9;
                            this.catchState = 8;
                            _it = new anywheresoftware.b4a.objects.IntentWrapper();
                            _it.Initialize("android.intent.action.VIEW",
                                    "market://details?id=br.com.zenreren.stickersamor");
                            anywheresoftware.b4a.keywords.Common.StartActivity(ba, _it.getObject());
                            parent.starterModule._analytics.SendEvent("stkjesus_Sticker_Install",
                                    anywheresoftware.b4a.keywords.Common.createMap(new Object[] { "stickersamor", 1 }));
                            break;

                        case 8:
                            this.state = 9;
                            this.catchState = 0;
                            anywheresoftware.b4a.keywords.Common.LogImpl("63538965",
                                    BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)), 0);
                            break;

                        case 9:
                            this.state = -1;
                            this.catchState = 0;
                            break;

                        case 10:
                            this.state = 1;
                            // Resume point after the dialog closes. The button result is stored
                            // and then checked in state 1.
                            this._result = (Integer) result[0];
                            break;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0)
                        throw e;
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Same flow as AnuncioSticker1, but for the Bible-sticker app. It uses the "2-" asset prefix,
     * a blue title, a Material Icons glyph and a different analytics parameter.
     */
    public static class ResumableSub_AnuncioSticker2 extends BA.ResumableSub {

        public ResumableSub_AnuncioSticker2(b4xmainpage parent) {
            this.parent = parent;
        }

        public b4xmainpage parent;

        CSBuilder _cs = null;
        int _result = 0;
        anywheresoftware.b4a.objects.IntentWrapper _it = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            // AnuncioSticker2
                            _cs = new CSBuilder();
                            _cs.Initialize().Append(BA.ObjectToCharSequence(
                                    "Compartilhe lindas figurinhas e imagens para status com mensagens bíblicas..."))
                                    .Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))
                                    .Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))
                                    .Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"))
                                    .Append(BA.ObjectToCharSequence("Instale o aplicativo"))
                                    .Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))
                                    .Color(anywheresoftware.b4a.keywords.Common.Colors.RGB(5, 95, 171))
                                    .Bold().Size(22)
                                    .Append(BA.ObjectToCharSequence("Figurinhas da Bíblia  "))
                                    .Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS())
                                    .Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(58340)))
                                    .Pop().Pop().Pop()
                                    .Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))
                                    .Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Image(
                                            anywheresoftware.b4a.keywords.Common
                                                    .LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
                                                            "2-" + BA.NumberToString(parent._id_ad) + ".webp").getObject(),
                                            anywheresoftware.b4a.keywords.Common.DipToCurrent(200),
                                            anywheresoftware.b4a.keywords.Common.DipToCurrent(200), false)
                                    .PopAll();
                            parent.starterModule._analytics.SendEvent("stkjesus_Sticker_Show",
                                    anywheresoftware.b4a.keywords.Common.createMap(new Object[] { "app", "bibliastickers" }));
                            anywheresoftware.b4a.keywords.Common.Msgbox2Async(
                                    BA.ObjectToCharSequence(_cs.getObject()),
                                    BA.ObjectToCharSequence("Figurinhas e Status..."),
                                    "Instalar App", "", "Fechar",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                            new CanvasWrapper.BitmapWrapper(),
                                            (Bitmap) anywheresoftware.b4a.keywords.Common.Null),
                                    ba, true);
                            anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
                            this.state = 10;
                            return;

                        case 1:
                            this.state = 4;
                            if (_result != anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)
                                this.state = 3;
                            break;

                        case 3:
                            // dialog not confirmed: stop here
                            this.state = 4;
                            return;

                        case 4:
                            this.state = 9;
                            // Exceptions from opening the store or from sending the analytics
                            // event go to state 8 and are only logged.
                            this.catchState = 8;
                            this.state = 6;
                            break;

                        case 6:
                            this.state = 9;
                            this.catchState = 8;
                            _it = new anywheresoftware.b4a.objects.IntentWrapper();
                            _it.Initialize("android.intent.action.VIEW",
                                    "market://details?id=br.com.zenreren.bibliastickers");
                            anywheresoftware.b4a.keywords.Common.StartActivity(ba, _it.getObject());
                            parent.starterModule._analytics.SendEvent("stkjesus_Sticker_Install",
                                    anywheresoftware.b4a.keywords.Common.createMap(new Object[] { "app", "bibliastickers" }));
                            break;

                        case 8:
                            this.state = 9;
                            this.catchState = 0;
                            anywheresoftware.b4a.keywords.Common.LogImpl("63604501",
                                    BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)), 0);
                            break;

                        case 9:
                            this.state = -1;
                            this.catchState = 0;
                            break;

                        case 10:
                            this.state = 1;
                            // The button result is stored before state 1 tests it for POSITIVE.
                            this._result = (Integer) result[0];
                            break;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0)
                        throw e;
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
