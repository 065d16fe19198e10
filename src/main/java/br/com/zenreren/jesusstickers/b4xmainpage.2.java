package br.com.zenreren.jesusstickers;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example3.customlistview;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public b4xdrawer drawer = null;
    public customlistview _clvsticker = null;
    public customlistview _clvmenu = null;
    public String _txt_info = "";
    public clsactionbar actionBar = null;
    public String stickerTypeText = "";
    public ConcreteViewWrapper actionBarButton = null;
    public b4xorderedmap counterText = null;
    public IntentWrapper intent = null;
    public PanelWrapper _pbanner = null;
    public AdViewWrapper bannerAd = null;
    public int adHeight = 0;
    public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;

    public String _criar_menu() throws Exception {
        CSBuilder builder = new CSBuilder();
        // Icon glyphs are drawn 8 units larger than the menu label text so they stand out beside
        // it.
        int iconSize = (int) _clvmenu._designerlabel.getTextSize() + 8;
        // The "remove ads" entry is only offered while the purchase is not active
        if (!funcoes.IsValueOne(ba, starter._purchaseflag)) {
            builder.Initialize().Color(-16777216).Bold().Size(iconSize)
                    .Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(59544)))
                    .Pop().Pop().Append(BA.ObjectToCharSequence("\t")).VerticalAlign(-Common.DipToCurrent(4));
            builder.Append(BA.ObjectToCharSequence("Remover An\u00fancios")).PopAll();
            // The number passed with each item is its value in the list, used to tell entries
            // apart on click; the order of the adds is the order shown.
            _clvmenu._addtextitem(builder.getObject(), 201);
        }
        builder.Initialize().Bold().Size(iconSize)
                .Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(59535))).Pop()
                .Pop().Append(BA.ObjectToCharSequence("\t")).VerticalAlign(-Common.DipToCurrent(5));
        builder.Append(BA.ObjectToCharSequence("Informativo")).PopAll();
        // This entry is built as a custom panel instead of a plain text item, unlike the others.
        _clvmenu._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _createmenupanel(builder, false, true).getObject()), 302);
        builder.Initialize().Bold().Append(BA.ObjectToCharSequence("Informa\u00e7\u00f5es T\u00e9cnicas")).PopAll();
        _clvmenu._addtextitem(builder.getObject(), 8);
        builder.Initialize().Bold().Append(BA.ObjectToCharSequence("Fale Conosco")).PopAll();
        _clvmenu._addtextitem(builder.getObject(), 10);
        builder.Initialize().Bold().Append(BA.ObjectToCharSequence("Cr\u00e9ditos")).PopAll();
        _clvmenu._addtextitem(builder.getObject(), 12);
        builder.Initialize().Bold().Append(BA.ObjectToCharSequence("Sobre")).PopAll();
        _clvmenu._addtextitem(builder.getObject(), 14);
        builder.Initialize().Bold().Size(iconSize)
                .Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(58154))).Pop()
                .Pop().Append(BA.ObjectToCharSequence("\t")).VerticalAlign(-Common.DipToCurrent(5));
        builder.Append(BA.ObjectToCharSequence("Pol\u00edtica de Privacidade")).PopAll();
        _clvmenu._addtextitem(builder.getObject(), 20);
        builder.Initialize().Bold().Size(iconSize)
                .Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(59448))).Pop()
                .Pop().Append(BA.ObjectToCharSequence("\t")).VerticalAlign(-Common.DipToCurrent(5));
        builder.Append(BA.ObjectToCharSequence("Gostando do App? Avalie...")).PopAll();
        _clvmenu._addtextitem(builder.getObject(), 16);
        builder.Initialize().Bold().Size(iconSize)
                .Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(59405))).Pop()
                .Pop().Append(BA.ObjectToCharSequence("\t")).VerticalAlign(-Common.DipToCurrent(5));
        builder.Append(BA.ObjectToCharSequence("Compartilhe este App")).PopAll();
        _clvmenu._addtextitem(builder.getObject(), 18);
        builder.Initialize().Bold().Append(BA.ObjectToCharSequence("Reiniciar o App")).PopAll();
        _clvmenu._addtextitem(builder.getObject(), 100);
        return "";
    }

    public String _drawer_drawerclosed() throws Exception {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.Initialize(File.getDirAssets(), "ic_menu_white_24dp.png");
        // The menu icon is restored when the drawer closes; the close icon is set when it opens.
        actionBar._setbuttonbitmap(actionBarButton, bitmap.getObject());
        return "";
    }

    public String _drawer_draweropened() throws Exception {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.Initialize(File.getDirAssets(), "ic_close_white_24dp.png");
        actionBar._setbuttonbitmap(actionBarButton, bitmap.getObject());
        return "";
    }

    public void _efetuarcompra() throws Exception {
        // The resumable sub runs until its first wait and then returns; the caller does not wait
        // for the purchase to finish.
        new ResumableSub_EfetuarCompra(this).resume(ba, null);
    }

    public String _email_contato() throws Exception {
        intent = new IntentWrapper();
        // SENDTO with a bare "mailto:" limits the chooser to email apps.
        intent.Initialize("android.intent.action.SENDTO", "mailto:");
        intent.PutExtra("android.intent.extra.EMAIL", new String[]{"contato@empresa.example"});
        intent.PutExtra("android.intent.extra.SUBJECT",
                B4AApplication.getLabelName() + " " + B4AApplication.getVersionName() + " ("
                        + BA.NumberToString(B4AApplication.getVersionCode()) + ")");
        intent.PutExtra("android.intent.extra.TEXT",
                "Informa\u00e7\u00f5es, d\u00favidas ou sugest\u00f5es...\n");
        intent.WrapAsIntentChooser("Enviar e-mail");
        Common.StartActivity(ba, intent.getObject());
        return "";
    }

    public String _email_info() throws Exception {
        intent = new IntentWrapper();
        intent.Initialize("android.intent.action.SENDTO", "mailto:");
        intent.PutExtra("android.intent.extra.EMAIL", new String[]{"contato@empresa.example"});
        intent.PutExtra("android.intent.extra.SUBJECT",
                "Informa\u00e7\u00f5es T\u00e9cnicas: " + B4AApplication.getLabelName());
        intent.PutExtra("android.intent.extra.TEXT",
                _txt_info + "\n\nLOGS DO APLICATIVO:\n" + BA.ObjectToString(starter._logbuffer));
        intent.WrapAsIntentChooser("Enviar");
        Common.StartActivity(ba, intent.getObject());
        return "";
    }

    public String _showinterstitial() throws Exception {
        // While _fl_v is set nothing is shown and the counter stays frozen, so the alternation
        // resumes from the same parity once it is cleared.
        if (!starter._fl_v) {
            // The interstitial is shown only on every other call
            if (starter._exibe_ad % 2 == 0 && interstitialAd.IsInitialized()
                    && interstitialAd.getReady()) {
                interstitialAd.Show(ba);
            }
            // The counter advances on every call, even when no ad was ready, so showing depends
            // only on call count: at counter 4 an ad may show, at 5 it is skipped, at 6 it may
            // show again.
            starter._exibe_ad++;
        }
        return "";
    }

    public void _getinventoryinformation() throws Exception {
        new ResumableSub_GetInventoryInformation(this).resume(ba, null);
    }

    public String _home_click(clsactionbar bar, ConcreteViewWrapper button) throws Exception {
        // Each tap inverts the drawer's current state.
        drawer._setvvvvvvvvvvvvvvvvvvvvvvvvvv6(Common.Not(drawer._getvvvvvvvvvvvvvvvvvvvvvvvvvv6()));
        return "";
    }

    public String _showcredits() throws Exception {
        CSBuilder builder = new CSBuilder();
        builder.Initialize()
                .Append(BA.ObjectToCharSequence("- Icons made by Freepik from www.flaticon.com is licensed by CC 3.0 BY"))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("- Os \u00edcones utilizados no aplicativo est\u00e3o dispon\u00edveis nos sites:"))
                .Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence("iconsdb.com, shareicon.net, flaticon.com e flaticons.net"))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence("- Imagens adicionais: pixabay.com | pngtree.com")).PopAll();
        Common.MsgboxAsync(BA.ObjectToCharSequence(builder.getObject()), BA.ObjectToCharSequence("Cr\u00e9ditos"), ba);
        return "";
    }

    public String _showabout() throws Exception {
        CSBuilder builder = new CSBuilder();
        builder.Initialize().Append(BA.ObjectToCharSequence("Aplicativo desenvolvido por: "))
                .Append(BA.ObjectToCharSequence("\n")).Bold().Append(BA.ObjectToCharSequence("Est\u00fadio Exemplo")).Pop();
        builder.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("empresa.example"))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence("Confira outros aplicativos:")).Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence("- apps.example")).Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence("- cards.example")).PopAll();
        Common.MsgboxAsync(BA.ObjectToCharSequence(builder.getObject()), BA.ObjectToCharSequence("Sobre"), ba);
        return "";
    }

    public void _infotecnica() throws Exception {
        new ResumableSub_InfoTecnica(this).resume(ba, null);
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        // innerInitialize must run first so that ba is set before it is passed to b4xpages.
        b4xpages._vvvvvvvvvvv2(ba)._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv3 = true;
        b4xpages._vvvvvvvvvvv2(ba)._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1 = 0;
        return "";
    }

    public String _ivstickad1_click() throws Exception {
        _openstickad1();
        return "";
    }

    public String _ivstickad2_click() throws Exception {
        _openstickad2();
        return "";
    }

    public String _ivstickad3_click() throws Exception {
        _openstickad3();
        return "";
    }

    public String _lbavaliar_click() throws Exception {
        // Storing "0" before opening the rating screen keeps the rating notice from being turned
        // back on by the initializer.
        starter._prefs.SetString("avisorank2", BA.NumberToString(0));
        starter._analytics.SendEvent("stkjesus_avaliar_sim",
                (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
        _rateapp();
        return "";
    }

    public String _lbdia1_click() throws Exception {
        // Access is refused only when the device is offline and the purchase is not active; buyers
        // can browse offline.
        if (!funcoes.isNetworkConnected(ba) && !funcoes.IsValueOne(ba, starter._purchaseflag)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar as figurinhas!"),
                    false);
            return "";
        }
        // The sticker type is the number in front of the "/"
        int slashIndex = stickerTypeText.indexOf("/");
        // The text before the first "/" is parsed as a double and truncated to an int, so "3/10"
        // gives type 3 and "12.0/30" gives 12.
        starter._tipostk = (int) Double.parseDouble(stickerTypeText.substring(0, slashIndex));
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("63997750", BA.NumberToString(_clvsticker._getsize()), 0);
            Common.LogImpl("63997751", BA.ObjectToString(counterText._getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4()), -16711936);
            Common.LogImpl("63997752", BA.ObjectToString(counterText._getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7()), -16711936);
            Common.LogImpl("63997753", BA.NumberToString(starter._tipostk), 0);
            Common.LogImpl("63997754", BA.ObjectToString(counterText._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv3(starter._tipostk)), -16711936);
            String typeLog = "Starter.tipostk: " + BA.NumberToString(starter._tipostk) + ": "
                    + BA.ObjectToString(counterText._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv3(starter._tipostk));
            Common.LogImpl("63997755", typeLog, -16711681);
        }
        _showinterstitial();
        // The flag is set before the page is shown so the sticker page sees it on arrival.
        b4xpages._vvvvvvvvvvv0(ba)._vvvvvvvvvvvvvvvvvvvvv4 = true;
        b4xpages._vvvvvvvvvvvv2(ba, "Page_Sticker2");
        return "";
    }

    public void _lbnaoavaliar_click() throws Exception {
        new ResumableSub_lbNaoAvaliar_Click(this).resume(ba, null);
    }

    public String _loadbannerad() throws Exception {
        bannerAd.LoadAd();
        return "";
    }

    public Common.ResumableSubWrapper _loadnativead(String title, String subtitle, String badge, int width, int height)
            throws Exception {
        ResumableSub_LoadNativeAd rsub = new ResumableSub_LoadNativeAd(this, title, subtitle, badge, width, height);
        rsub.resume(ba, null);
        // The resumable sub is returned wrapped so callers can wait for the native ad to finish
        // loading.
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public String _mwadi_adclosed() throws Exception {
        // A closed interstitial is reloaded right away so the next eligible call finds it ready;
        // if it was never initialized nothing is loaded.
        if (interstitialAd.IsInitialized()) {
            interstitialAd.LoadAd(ba);
        }
        return "";
    }

    public String _mwadi_adfailedtoload(String errorCode) throws Exception {
        String errorMessage = funcoes.DescribeAdError(ba, errorCode);
        // Failures are logged and reported only when online, so offline load errors leave no
        // trace.
        if (funcoes.isNetworkConnected(ba)) {
            Common.LogImpl("63276805", "mwadi failed code : " + errorMessage, 0);
            starter._analytics.SendEvent("stkjesus_ad_inter_abertura", Common.createMap(new Object[]{"erro", errorCode}));
        }
        return "";
    }

    public String _mwadi_adloaded() throws Exception {
        Common.LogImpl("63407873", "mwadi loaded", 0);
        return "";
    }

    public String _mwadi_receivead() throws Exception {
        if (funcoes.isNetworkConnected(ba)) {
            Common.LogImpl("63473410", "mwadi received", 0);
        }
        return "";
    }

    public void _nativead250() throws Exception {
        new ResumableSub_NativeAd250(this).resume(ba, null);
    }

    public String _resetstate() throws Exception {
        // Both the _fl_v flag and the purchase flag are cleared together.
        starter._fl_v = false;
        starter._purchaseflag = 0;
        Common.LogImpl("64915204", "NLB", 0);
        return "";
    }

    public void _panuncio_click() throws Exception {
        new ResumableSub_pAnuncio_Click(this).resume(ba, null);
    }

    public String _pstickers_click() throws Exception {
        // Same offline rule as the other sticker entry, except that developer devices get the
        // toast but still continue.
        if (!funcoes.isNetworkConnected(ba) && !funcoes.IsValueOne(ba, starter._purchaseflag)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar as figurinhas!"),
                    false);
            // Developer devices may go on without a connection
            if (Common.Not(funcoes._check_device_developer(ba))) {
                return "";
            }
        }
        // The tapped view is mapped back to its list item, whose stored value is the sticker type.
        int itemIndex = _clvsticker._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                Common.Sender(ba)));
        starter._tipostk = (int) BA.ObjectToNumber(_clvsticker._getvalue(itemIndex));
        _showinterstitial();
        b4xpages._vvvvvvvvvvv0(ba)._vvvvvvvvvvvvvvvvvvvvv4 = true;
        b4xpages._vvvvvvvvvvvv2(ba, "Page_Sticker2");
        return "";
    }

    public String _purchased_noads(boolean _fl) throws Exception {
        if (_fl) {
            // The file is written only when absent, so an existing file keeps the flag value it
            // was first written with.
            if (!File.Exists(File.getDirInternal(), starter._noadsfile)) {
                File.TextWriterWrapper writer = new File.TextWriterWrapper();
                writer.Initialize(File.OpenOutput(File.getDirInternal(), starter._noadsfile, false).getObject());
                // The file holds the current purchase flag as a single line of text.
                writer.WriteLine(BA.NumberToString(starter._purchaseflag));
                writer.Close();
            }
        } else {
            // A false argument removes the marker file; a missing file is left alone.
            if (File.Exists(File.getDirInternal(), starter._noadsfile)) {
                File.Delete(File.getDirInternal(), starter._noadsfile);
            }
        }
        return "";
    }

    public void _reactivatepurchase() throws Exception {
        new ResumableSub_ReativarCompra(this).resume(ba, null);
    }

    public String _removebanner() throws Exception {
        if (bannerAd.IsInitialized()) {
            bannerAd.RemoveView();
        }
        return "";
    }

    public void _rmv() throws Exception {
        new ResumableSub_rmv(this).resume(ba, null);
    }

    public String _initratingnotice() throws Exception {
        // The notice value is set to "1" only when the preference is still empty, so a "0" stored
        // after rating is never overwritten here.
        if (starter._prefs.GetString("avisorank2").length() == 0) {
            starter._prefs.SetString("avisorank2", BA.NumberToString(1));
        }
        return "";
    }

    public String _showpanelbanner() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("667239937", "(DEV) ShowPanelBanner", -16711936);
        }
        if (bannerAd.IsInitialized()) {
            // The banner is added only when it has no parent, so repeated calls never attach the
            // same view twice; Resume still runs on every call.
            if (bannerAd.getParent() == null) {
                // The banner spans the full width, sits 3 dip below the panel top and uses the
                // stored adHeight.
                _pbanner.AddView(bannerAd.getObject(), 0, Common.DipToCurrent(3),
                        Common.PerXToCurrent(100.0F, ba), adHeight);
            }
            bannerAd.Resume();
        }
        return "";
    }
}
