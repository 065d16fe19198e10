/*
 * Builds and runs a sticker-pack detail page. When the page appears with a refresh pending, it
 * reads the current pack from the starter lists and empties the shared folder. It then copies each
 * sticker asset into that folder, adding it to an on-screen grid and to a pack built through
 * StickerCommander. Tapping a sticker loads it into a share card; each share button saves the card
 * as a JPEG and sends it with an ACTION_SEND intent. The add button fires WhatsApp's
 * enable-sticker-pack intent for a result, may show an interstitial ad, then closes the page. Slow
 * steps are resumable-sub state machines that stop at Sleep or WaitFor and continue when BA calls
 * resume; they share page state through the instance fields.
 */
package br.com.zenreren.jesusstickers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4j.object.JavaObject;


import ferdari.stickerComm.StickerCommander;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagesticker2 extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Static, so every instance shares it. The first instance's BA fills it through loadHtSubs,
     * and each later BA receives the filled table, so the sub lookup is built only once per
     * process.
     */
    private static HashMap<String, Method> htSubs;

    public Common __c = null;
    public B4XViewWrapper root = null;
    public B4XViewWrapper.XUI xui = null;
    /**
     * Holds the activity-result listener proxy made in _startintentforresult, so it stays
     * referenced while the launched activity runs and can still raise ion_event when that activity
     * returns.
     */
    public Object activityResultEvent = null;
    public PanelWrapper _pnlbacksticker = null;
    public grid stickerGrid = null;
    public PanelWrapper _pcontent = null;
    public PanelWrapper _pnlab = null;
    public clsactionbar actionBar = null;
    public ButtonWrapper _btnwhatsstk = null;
    public ImageViewWrapper _ivtray = null;
    public StickerCommander stickerCommander = null;
    /**
     * Shown as the page title and passed to CreatePack as the pack's display name; set from
     * starter._messages in _b4xpage_appear.
     */
    public String packName = "";
    /**
     * The current 1-based pack index as a string. It serves as the pack identifier for every
     * StickerCommander call, and ResumableSub_EnviarStickers sends the same value as
     * sticker_pack_id.
     */
    public String packNumber = "";
    public String _url_app = "";
    public String _nome_app = "";
    public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
    public PanelWrapper _pbanner = null;
    public ProgressBarWrapper _pb1 = null;
    public LabelWrapper _lbanuncio = null;
    public LabelWrapper _lbinfo2 = null;
    public LabelWrapper _lbtipo2 = null;
    public LabelWrapper _lbpremium = null;
    public LabelWrapper _lbclique = null;
    public PanelWrapper _pcompartilha = null;
    public ImageViewWrapper _ivstorycartao = null;
    public PanelWrapper _pstorycartao = null;
    /**
     * Identifier of the last tapped sticker, in the form "<pack>-<number>". The grid click sets
     * it, and every share analytics event sends it.
     */
    public String _id_stk = "";
    /**
     * Set to 1 when a sticker is tapped while offline on a non-developer device. While it is 1,
     * later taps call _reloadad, and _reloadad resets it to 0 once the network is back.
     */
    public int _not_con = 0;
    public ButtonWrapper _btnwhats = null;
    public ButtonWrapper _btninsta = null;
    public ButtonWrapper _btnface = null;
    public ButtonWrapper _btntiktok = null;
    public ButtonWrapper _btnshare2 = null;
    public ButtonWrapper _btntelegram = null;
    /**
     * Adaptive banner size, computed once in _b4xpage_created; only its Height is read.
     */
    public starter._adsize adSize = null;
    public PanelWrapper _pnlrodape = null;
    public PanelWrapper _pnlbtnwhats = null;
    public PanelWrapper _pinfo = null;
    public PanelWrapper _pnlbotoes2 = null;
    public PanelWrapper _pbackcartaostory = null;
    /**
     * Palette index for the share card gradient. ResumableSub_AbreCompartilhamento advances it on
     * every opening and wraps it so it stays within 1..9.
     */
    public int _num_cor = 0;
    public Accessibility accessibility = null;
    /**
     * Set true only when a close request is allowed. _b4xpage_disappear then clears the labels and
     * grid, and the next _b4xpage_appear sets it false again.
     */
    public boolean _limpar_tela = false;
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
     * Creates this instance's BA only on the first call, then builds the fields through
     * class_globals. In shell mode it calls that method by reflection; otherwise it raises it as
     * an event through BA.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.zenreren.jesusstickers.pagesticker2");
            // Only the first instance ever reaches this branch, because htSubs is static and stays
            // set afterwards.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pagesticker2.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public void _opensharing() throws Exception {
        // Returns at once; the opening animation continues in the resumable sub after each of its
        // sleeps.
        new ResumableSub_AbreCompartilhamento(this).resume(ba, null);
    }

    public String _actionbar_cor() throws Exception {
        // A solid color drawable with corner radius 0; its underlying object becomes the action
        // bar's theme background.
        ColorDrawable drawable = new ColorDrawable();
        drawable.Initialize(Colors.RGB(0, 100, 200), 0);
        actionBar._settheme(drawable.getObject());
        return "";
    }

    public String _adv1_adscreendismissed() throws Exception {
        return "";
    }

    public String _adv1_failedtoreceivead(String errorCode) throws Exception {
        // The raw code is turned into readable text first. The failure is logged only while the
        // device is online, so offline failures leave no log line.
        String err = funcoes._describeaderror(ba, errorCode);
        if (funcoes._isnetworkconnected(ba)) {
            Common.LogImpl("657606149", "Adv1 failed code : " + err, 0);
        }
        return "";
    }

    public String _adv1_receivead() throws Exception {
        // Logs only while online, like the failure handler above.
        if (funcoes._isnetworkconnected(ba)) {
            Common.LogImpl("657671682", "Adv1 received", 0);
        }
        return "";
    }

    public String _adv2_adscreendismissed() throws Exception {
        return "";
    }

    public String _adv2_failedtoreceivead(String errorCode) throws Exception {
        // Same handling as the Adv1 failure: describe the code, then log only when connected.
        String err = funcoes._describeaderror(ba, errorCode);
        if (funcoes._isnetworkconnected(ba)) {
            Common.LogImpl("657802757", "Adv2 failed code : " + err, 0);
        }
        return "";
    }

    public String _adv2_receivead() throws Exception {
        if (funcoes._isnetworkconnected(ba)) {
            Common.LogImpl("657868290", "Adv2 received", 0);
        }
        return "";
    }

    public String _b4xpage_appear() throws Exception {
        // The rebuild runs only when the main page has set _needsrefresh. The flag is cleared
        // after filling starts, so coming back from another page does not rebuild the grid or
        // recreate the pack.
        if (b4xpages._mainpage(ba)._needsrefresh) {
            _pcontent.RemoveAllViews();
            _btnwhatsstk.setVisible(false);
            // Hides the add button and shows the progress bar; ResumableSub_PreencherStickers
            // shows the button again after its loop ends.
            _pb1.SetVisibleAnimated(1000, true);
            // Index 0 means no pack was selected. It is forced to 1, with a toast, so the 1-based
            // lookups below (Get(index - 1)) stay within the lists.
            if (starter._current_index == 0) {
                starter._current_index = 1;
                Common.ToastMessageShow(BA.ObjectToCharSequence("O pacote n\u00e3o foi carregado corretamente!\nRetorne para a tela anterior e abra-o novamente.\nD\u00favidas? Contate nosso suporte."),
                        true);
            }
            packNumber = BA.NumberToString(starter._current_index);
            packName = BA.ObjectToString(starter._messages.Get(starter._current_index - 1));
            _lbtipo2.setText(BA.ObjectToCharSequence(packName));
            // pack info line: "<title>,<sticker count>"
            String[] packInfo = Regex.Split(",", BA.ObjectToString(starter._pagelist.Get(starter._current_index - 1)));
            // Example: the entry "Title,30" gives the label text "Title  -  30 figurinhas".
            _lbinfo2.setText(BA.ObjectToCharSequence(packInfo[0] + "  -  " + packInfo[1] + " figurinhas"));
            // The tray asset sits in a folder named after the pack; pack 3 reads "3/tray_3.png".
            // It is resized to the image view's current size, keeping its aspect ratio.
            _ivtray.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),
                    BA.NumberToString(starter._current_index) + "/tray_" + BA.NumberToString(starter._current_index) + ".png",
                    _ivtray.getWidth(), _ivtray.getHeight(), true).getObject());
            // The count is parsed as a double and then truncated, so "30" and "30.0" both work. A
            // count of 30 gives lastIndex 29, which _fillstickers treats as an inclusive bound, so
            // 30 stickers are loaded.
            int lastIndex = (int) Double.parseDouble(packInfo[1]) - 1;
            // Each file in the shared folder is deleted before the refill, so the tray and
            // stickers of a previously opened pack do not linger there. The folder itself is kept.
            if (File.Exists(starter._fileprovider._sharedfolder, "")) {
                Common.LogImpl("656426528", "Folder Exists", Colors.Green);
                List files = File.ListFiles(starter._fileprovider._sharedfolder);
                if (files.getSize() > 0) {
                    int last = files.getSize() - 1;
                    for (int i = 0; i <= last; i++) {
                        File.Delete(starter._fileprovider._sharedfolder, BA.ObjectToString(files.Get(i)));
                    }
                }
            }
            // Runs asynchronously, so the refresh flag below is cleared while stickers are still
            // being added.
            _fillstickers(starter._current_index, lastIndex);
            b4xpages._mainpage(ba)._needsrefresh = false;
        }
        // The banner view belongs to the main page and is shared with it. It is attached here only
        // when it has no parent, because _b4xpage_disappear removes it. It goes 3dip from the top,
        // full width, with the main page's ad height.
        if (b4xpages._mainpage(ba).bannerAd.IsInitialized()) {
            if (b4xpages._mainpage(ba).bannerAd.getParent() == null) {
                _pbanner.AddView(b4xpages._mainpage(ba).bannerAd.getObject(), 0,
                        Common.DipToCurrent(3), Common.PerXToCurrent(100.0F, ba),
                        b4xpages._mainpage(ba).adHeight);
            }
            Common.LogImpl("656426548", "ad_load: " + BA.ObjectToString(b4xpages._mainpage(ba)._ad_load), Colors.Magenta);
            // Loads the banner only if the main page has not loaded it yet. Resume undoes the
            // Pause made in _b4xpage_disappear.
            if (!b4xpages._mainpage(ba)._ad_load) {
                b4xpages._mainpage(ba)._loadbannerad();
            }
            b4xpages._mainpage(ba).bannerAd.Resume();
        }
        _limpar_tela = false;
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        // The close decision runs as a resumable sub, and its wrapper is returned so the page
        // framework can wait for the boolean it produces.
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Runs once, after the layout is loaded. The positioning steps below must stay in this order,
     * because each one reads heights or tops set by the step before.
     */
    public String _b4xpage_created(B4XViewWrapper root1) throws Exception {
        root = root1;
        root1.LoadLayout("laysticker2", this.ba);
        actionBar._initialize(this.ba, _pnlab, true, true, _pnlab.getHeight(), false, this);
        _create_actionbar();
        _pcompartilha.setVisible(false);
        CSBuilder cs = new CSBuilder();
        cs.Initialize().Bold().Append(BA.ObjectToCharSequence("Clique na imagem")).Pop()
                .Append(BA.ObjectToCharSequence(" para compartilhar diretamente ")).Bold()
                .Append(BA.ObjectToCharSequence("ou")).Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence("adicione")).Pop()
                .Append(BA.ObjectToCharSequence(" o pacote ao WhatsApp como figurinhas")).PopAll();
        _lbclique.setText(BA.ObjectToCharSequence(cs.getObject()));
        adSize = funcoes._getadaptivebannersize(this.ba);
        // The banner panel is the adaptive ad height plus a 3dip margin, matching the 3dip top
        // offset the banner gets in _b4xpage_appear. For example, a height of 50 gives 50 plus
        // 3dip.
        int bannerHeight = adSize.Height;
        _pbanner.setHeight(Common.DipToCurrent(3) + bannerHeight);
        // When starter._fl_v is set, the banner area is collapsed. bannerHeight also becomes 0, so
        // the share overlay positioned below reaches the bottom of the screen.
        if (starter._fl_v) {
            _pbanner.setHeight(0);
            bannerHeight = 0;
        }
        // The interstitial is initialized only when the purchase flag is not one. Otherwise it
        // stays uninitialized, and the IsInitialized checks in _installpack and _reloadad skip
        // loading it. The "mwadi2" prefix sends its callbacks to the _mwadi2_ handlers.
        if (!funcoes._isvalueone(this.ba, starter._purchaseflag)) {
            try {
                // Developer devices get a different ad unit than all other devices.
                if (funcoes._check_device_developer(this.ba)) {
                    interstitialAd.Initialize(this.ba, "mwadi2",
                            "ca-app-pub-3940256099942544/1033173712");
                } else {
                    interstitialAd.Initialize(this.ba, "mwadi2",
                            "YOUR_INTERSTITIAL_AD_UNIT_ID");
                }
            } catch (Exception e) {
                // An initialization failure is only logged; the page still builds, and the later
                // IsInitialized checks keep the ad from being used.
                this.ba.setLastException(e);
                Common.LogImpl("656557607", BA.ObjectToString(Common.LastException(this.ba)), 0);
            }
            _pbanner.setVisible(true);
        }
        // Pins the banner panel to the bottom of the screen: its top is 100%y minus its own
        // height.
        _pbanner.setTop(Common.PerYToCurrent(100.0F, this.ba) - _pbanner.getHeight());
        // The sticker panel spans from the top down to the banner's top. The add-button panel is
        // then aligned to that panel's bottom, so it depends on the height set here.
        scalexy._scaleposition(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnlbacksticker.getObject()), 0, _pbanner.getTop());
        scalexy._alignbottom(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnlbtnwhats.getObject()), _pnlbacksticker.getHeight());
        // The content panel fills the gap between the bottom of the info panel and the top of the
        // add-button panel, so it must come after both are placed.
        scalexy._scaleposition(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pcontent.getObject()),
                scalexy._viewbottom(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pinfo.getObject())), _pnlbtnwhats.getTop());
        // The share overlay ends 1dip above the banner, using bannerHeight, which is 0 when the
        // banner is collapsed.
        scalexy._scaleposition(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pcompartilha.getObject()), 0,
                Common.PerYToCurrent(100.0F, this.ba) - (bannerHeight + Common.DipToCurrent(1)));
        // The button row sits inside the overlay and the card background sits inside the row, each
        // inset from the one before. The story card is then anchored to the card background and
        // raised by 2%y.
        scalexy._scaleposition(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnlbotoes2.getObject()), Common.DipToCurrent(2),
                _pcompartilha.getHeight() - Common.DipToCurrent(2));
        scalexy._scaleposition(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pbackcartaostory.getObject()), Common.PerYToCurrent(1.0F, this.ba),
                _pnlbotoes2.getHeight() - Common.PerYToCurrent(1.0F, this.ba));
        scalexy._scaleanchored(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pstorycartao.getObject()),
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pbackcartaostory.getObject()),
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pbackcartaostory.getObject()));
        _pstorycartao.setTop(_pstorycartao.getTop() - Common.PerYToCurrent(2.0F, this.ba));
        // Reuses the same CSBuilder: a glyph at size 22, then the label text.
        cs.Initialize().Size(22).Append(BA.ObjectToCharSequence(Common.Chr(62002))).Pop()
                .Append(BA.ObjectToCharSequence(" ADICIONAR AO WHATSAPP")).PopAll();
        _btnwhatsstk.setText(BA.ObjectToCharSequence(cs.getObject()));
        ColorDrawable cd = new ColorDrawable();
        cd.Initialize(Colors.RGB(34, 139, 34), 0);
        ColorDrawable cd2 = new ColorDrawable();
        cd2.Initialize(Colors.RGB(211, 211, 211), 0);
        // The progress bar gets a green fill and a light grey background.
        funcoes._setprogressbardrawables(this.ba, _pb1, cd.getObject(), cd2.getObject());
        // Gives screen readers a spoken name for each share button.
        Accessibility.SetContentDescription(_btnwhats.getObject(), BA.ObjectToCharSequence("WhatsApp"));
        Accessibility.SetContentDescription(_btninsta.getObject(), BA.ObjectToCharSequence("Instagram"));
        Accessibility.SetContentDescription(_btntelegram.getObject(), BA.ObjectToCharSequence("Telegram"));
        Accessibility.SetContentDescription(_btnface.getObject(), BA.ObjectToCharSequence("Facebook"));
        Accessibility.SetContentDescription(_btntiktok.getObject(), BA.ObjectToCharSequence("Tiktok"));
        Accessibility.SetContentDescription(_btnshare2.getObject(), BA.ObjectToCharSequence("Compartilhar"));
        return "";
    }

    public String _b4xpage_disappear() throws Exception {
        // Pauses and detaches the shared banner, so the main page or the next _b4xpage_appear can
        // attach it again.
        if (b4xpages._mainpage(ba).bannerAd.IsInitialized()) {
            b4xpages._mainpage(ba).bannerAd.Pause();
            b4xpages._mainpage(ba).bannerAd.RemoveView();
        }
        // Clears the labels and grid only when the page closed through an allowed close request,
        // not when another page merely covers it.
        if (_limpar_tela) {
            _lbtipo2.setText(BA.ObjectToCharSequence(""));
            _lbinfo2.setText(BA.ObjectToCharSequence(""));
            if (stickerGrid.IsInitialized()) {
                stickerGrid._clear();
            }
        }
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    public String _btnface_click() throws Exception {
        // Each share button first rewrites cartaomensagem.jpg in the shared folder from the
        // current card. The share method then attaches that file through the file provider's URI.
        // If saving fails, the share still runs with whatever file is already there.
        _savecardimage(starter._fileprovider._sharedfolder, "cartaomensagem.jpg");
        _sharefacebook();
        return "";
    }

    public String _btnfechar2_click() throws Exception {
        // Hides the overlay only if it is showing, so a hidden panel is not animated again.
        if (_pcompartilha.getVisible()) {
            _pcompartilha.SetVisibleAnimated(200, false);
        }
        return "";
    }

    public String _btninsta_click() throws Exception {
        _savecardimage(starter._fileprovider._sharedfolder, "cartaomensagem.jpg");
        _shareinstagram();
        return "";
    }

    public String _btnshare2_click() throws Exception {
        _savecardimage(starter._fileprovider._sharedfolder, "cartaomensagem.jpg");
        _sharegeneric();
        return "";
    }

    public String _btntelegram_click() throws Exception {
        _savecardimage(starter._fileprovider._sharedfolder, "cartaomensagem.jpg");
        IntentWrapper in = new IntentWrapper();
        // SetPackage limits the intent to that app. If it is not installed, StartActivity throws
        // and a toast is shown. The analytics event is sent either way.
        in.Initialize("android.intent.action.SEND", "");
        in.SetType("image/*");
        in.PutExtra("android.intent.extra.STREAM", starter._fileprovider._getfileuri("cartaomensagem.jpg"));
        in.SetPackage("org.telegram.messenger");
        try {
            Common.StartActivity(ba, in.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Telegram n\u00e3o dispon\u00edvel!"), false);
        }
        starter._firebaseanalytics.SendEvent("stkjesus_PostTelegram", Common.createMap(new Object[]{"fig", _id_stk}));
        return "";
    }

    public String _btntiktok_click() throws Exception {
        _savecardimage(starter._fileprovider._sharedfolder, "cartaomensagem.jpg");
        _sharetiktok();
        return "";
    }

    public String _btnwhats_click() throws Exception {
        _savecardimage(starter._fileprovider._sharedfolder, "cartaomensagem.jpg");
        _sharewhatsapp();
        return "";
    }

    public void _btnwhatsstk_click() throws Exception {
        // Runs the install flow as a resumable sub, because it may wait on a message box.
        new ResumableSub_btnWhatsStk_Click(this).resume(ba, null);
    }

    public String _class_globals() throws Exception {
        // Called once from innerInitialize. Gives every field a fresh wrapper so none is null
        // before the layout is loaded, and sets the store link and app name that CreatePack
        // receives.
        root = new B4XViewWrapper();
        xui = new B4XViewWrapper.XUI();
        activityResultEvent = new Object();
        _pnlbacksticker = new PanelWrapper();
        stickerGrid = new grid();
        _pcontent = new PanelWrapper();
        _pnlab = new PanelWrapper();
        actionBar = new clsactionbar();
        _btnwhatsstk = new ButtonWrapper();
        _ivtray = new ImageViewWrapper();
        stickerCommander = new StickerCommander();
        packName = "";
        packNumber = "";
        _url_app = "https://play.google.com/store/apps/details?id=br.com.zenreren.jesusstickers";
        _nome_app = "Figurinhas de Jesus";
        interstitialAd = new AdViewWrapper.InterstitialAdWrapper();
        _pbanner = new PanelWrapper();
        _pb1 = new ProgressBarWrapper();
        _lbanuncio = new LabelWrapper();
        _lbinfo2 = new LabelWrapper();
        _lbtipo2 = new LabelWrapper();
        _lbpremium = new LabelWrapper();
        _lbclique = new LabelWrapper();
        _pcompartilha = new PanelWrapper();
        _ivstorycartao = new ImageViewWrapper();
        _pstorycartao = new PanelWrapper();
        _id_stk = "";
        _not_con = 0;
        _btnwhats = new ButtonWrapper();
        _btninsta = new ButtonWrapper();
        _btnface = new ButtonWrapper();
        _btntiktok = new ButtonWrapper();
        _btnshare2 = new ButtonWrapper();
        _btntelegram = new ButtonWrapper();
        adSize = new starter._adsize();
        _pnlrodape = new PanelWrapper();
        _pnlbtnwhats = new PanelWrapper();
        _pinfo = new PanelWrapper();
        _pnlbotoes2 = new PanelWrapper();
        _pbackcartaostory = new PanelWrapper();
        _num_cor = 0;
        accessibility = new Accessibility();
        _limpar_tela = false;
        return "";
    }

    // Gradient colors for the share card background, by palette index 1..9
    public int[] _gradientcolors(int colorPos) throws Exception {
        // Starts as an empty array, so any index outside 1..9 returns no colors;
        // ResumableSub_AbreCompartilhamento keeps the index within that range. Example: index 3
        // returns two colors, index 6 returns three.
        int[] colors = new int[0];
        switch (colorPos) {
            case 1:
                colors = new int[]{Colors.RGB(250, 139, 255), Colors.RGB(43, 210, 255), Colors.RGB(80, 255, 160)};
                break;
            case 2:
                colors = new int[]{Colors.RGB(255, 245, 225), Colors.RGB(255, 200, 215), Colors.RGB(190, 200, 255)};
                break;
            case 3:
                colors = new int[]{Colors.RGB(142, 197, 252), Colors.RGB(224, 195, 252)};
                break;
            case 4:
                colors = new int[]{Colors.RGB(0, 250, 255), Colors.RGB(250, 70, 255)};
                break;
            case 5:
                colors = new int[]{Colors.RGB(230, 255, 250), Colors.RGB(255, 255, 240)};
                break;
            case 6:
                colors = new int[]{Colors.RGB(65, 88, 208), Colors.RGB(200, 80, 192), Colors.RGB(255, 204, 112)};
                break;
            case 7:
                colors = new int[]{Colors.RGB(255, 230, 255), Colors.RGB(225, 250, 255)};
                break;
            case 8:
                colors = new int[]{Colors.RGB(200, 255, 255), Colors.RGB(255, 245, 255)};
                break;
            case 9:
                colors = new int[]{Colors.RGB(195, 215, 255), Colors.RGB(255, 187, 236)};
                break;
            default:
                break;
        }
        return colors;
    }

    public String _create_actionbar() throws Exception {
        // Adds a back-arrow item whose event is Home_Click, which _home_click handles by closing
        // the page.
        actionBar._addmenuitem2(Common.LoadBitmap(File.getDirAssets(),
                "ic_arrow_left_white_24dp.png").getObject(), "", (byte) 5, (short) 1, "Home_Click", "", 0);
        // Shifts the title right by the home button's height, so the title does not overlap that
        // button.
        actionBar._titlelabel.setLeft(actionBar._gethomebutton().getHeight());
        actionBar._titlelabel.setText(BA.ObjectToCharSequence("Detalhes de Stickers"));
        actionBar._titlelabel.setTextColor(Colors.White);
        actionBar._titlelabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        actionBar._titlelabel.setTextSize(19.0F);
        ConcreteViewWrapper titleView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) actionBar._titlelabel.getObject());
        // Draws a black shadow behind the white title text.
        funcoes._setviewshadow(ba, titleView, 2.0F, 1.0F, 1.0F, Colors.Black);
        _actionbar_cor();
        return "";
    }

    public void _sendstickers() throws Exception {
        new ResumableSub_EnviarStickers(this).resume(ba, null);
    }

    public String _showinterstitial() throws Exception {
        // Shows the ad only when the flag is unset and an ad is already loaded; otherwise nothing
        // happens and no load is started here.
        if (!starter._fl_v && interstitialAd.getReady()) {
            interstitialAd.Show(ba);
        }
        return "";
    }

    public Object _getba() throws Exception {
        // Wraps this instance in a JavaObject and calls its getBA method, returning the underlying
        // BA object that startActivityForResult needs.
        return ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this))
                .RunMethod("getBA", (Object[]) Common.Null);
    }

    public Object _getfileuri(String fileName) throws Exception {
        JavaObject uriClass = new JavaObject().InitializeStatic("android.net.Uri");
        return uriClass.RunMethod("parse",
                new Object[]{"file://" + File.Combine(starter._fileprovider._sharedfolder, fileName)});
    }

    public void _grid_itemclick(Object item, Object index) throws Exception {
        // The grid passes the tapped item and its 0-based position; both are handed to the
        // resumable sub.
        new ResumableSub_grid_ItemClick(this, item, index).resume(ba, null);
    }

    public String _home_click(clsactionbar menuItem, ConcreteViewWrapper homeView) throws Exception {
        // Closes this page; this passes through the close request, since the page is closed
        // through b4xpages.
        b4xpages._closepage(ba, this);
        return "";
    }

    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    public Object _ion_event(String methodName, Object[] args) throws Exception {
        // args[1] is the result Intent, or null when the called activity returned none. The extras
        // are logged, and so is any validation_error the receiving app reported.
        if (args[1] != null) {
            IntentWrapper resultIntent = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(),
                    (Intent) args[1]);
            Common.LogImpl("656885252", "ExtrasToString: " + resultIntent.ExtrasToString(), 0);
            if (resultIntent.HasExtra("validation_error")) {
                Common.LogImpl("656885256",
                        "Validation-Error: "
                        + Common.SmartStringFormatter("", BA.ObjectToString(resultIntent.GetExtra("validation_error"))), 0);
            }
        }
        // Returns Null as the listener's return value. The same ion_event also resumes the WaitFor
        // in ResumableSub_EnviarStickers.
        return Common.Null;
    }

    public String _lbclique_click() throws Exception {
        Common.ToastMessageShow(BA.ObjectToCharSequence("Clique na figurinha para compartilhar!"), true);
        return "";
    }

    public String _lbclique2_click() throws Exception {
        // Builds a bold red hint and shows it as a short toast.
        CSBuilder cs3 = new CSBuilder();
        cs3.Initialize().Bold().Color(Colors.Red)
                .Append(BA.ObjectToCharSequence("Clique na FIGURINHA e compartilhe!")).PopAll();
        Common.ToastMessageShow(BA.ObjectToCharSequence(cs3.getObject()), false);
        return "";
    }

    public String _mwadi2_adclosed() throws Exception {
        Common.LogImpl("657409537", "mwadi2 AdClosed", 0);
        return "";
    }

    public String _mwadi2_adfailedtoload(String errorCode) throws Exception {
        // Describes the code, and only while online logs it and sends an analytics event carrying
        // the raw code.
        String err = funcoes._describeaderror(ba, errorCode);
        if (funcoes._isnetworkconnected(ba)) {
            Common.LogImpl("657344005", "mwadi2 failed code : " + err, 0);
            starter._firebaseanalytics.SendEvent("stkjesus_ad_inter_install", Common.createMap(new Object[]{"erro", errorCode}));
        }
        return "";
    }

    public String _mwadi2_adloaded() throws Exception {
        Common.LogImpl("657475073", "mwadi2 loaded", 0);
        return "";
    }

    public String _mwadi2_receivead() throws Exception {
        Common.LogImpl("657540609", "mwadi2 received", 0);
        return "";
    }

    public String _pcompartilha_click() throws Exception {
        // Same behavior as the close button: hides the overlay only while it is visible.
        if (_pcompartilha.getVisible()) {
            _pcompartilha.SetVisibleAnimated(200, false);
        }
        return "";
    }

    public String _pcompartilha_touch(int action, float x, float y) throws Exception {
        return "";
    }

    public String _sharefacebook() throws Exception {
        PackageManagerWrapper pm = new PackageManagerWrapper();
        IntentWrapper in = new IntentWrapper();
        in.Initialize("android.intent.action.SEND", "");
        in.SetType("image/jpg");
        // Lists the activities that accept an image SEND. Each entry is read as a "package/class"
        // string, the same form SetComponent takes.
        BA.IterableList apps = pm.QueryIntentActivities(in.getObject());
        int size = apps.getSize();
        int i = 0;
        String cn;
        while (true) {
            // If no entry starts with "com.facebook.katana/", it falls back to a fixed component
            // in that package. StartActivity then throws if that app is missing, which leads to
            // the toast below.
            if (i >= size) {
                cn = "com.facebook.katana/com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias";
                break;
            }
            cn = BA.ObjectToString(apps.Get(i));
            if (cn.startsWith("com.facebook.katana/")) {
                Common.LogImpl("658458124", "cn: " + cn, 0);
                break;
            }
            i++;
        }
        in.PutExtra("android.intent.extra.TEXT", "");
        in.SetComponent(cn);
        in.PutExtra("android.intent.extra.STREAM", starter._fileprovider._getfileuri("cartaomensagem.jpg"));
        try {
            Common.StartActivity(ba, in.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel compartilhar diretamente via Facebook!\nTente o bot\u00e3o Compartilhar."),
                    true);
        }
        starter._firebaseanalytics.SendEvent("stkjesus_PostFacebook", Common.createMap(new Object[]{"fig", _id_stk}));
        return "";
    }

    public String _shareinstagram() throws Exception {
        IntentWrapper in = new IntentWrapper();
        in.Initialize("android.intent.action.SEND", "");
        in.SetType("image/*");
        in.PutExtra("android.intent.extra.STREAM", starter._fileprovider._getfileuri("cartaomensagem.jpg"));
        // Queries after the stream extra is set; the match must have both the package prefix and
        // ShareHandlerActivity in its name.
        BA.IterableList apps = new PackageManagerWrapper().QueryIntentActivities(in.getObject());
        int size = apps.getSize();
        int i = 0;
        String cn;
        while (true) {
            // Without a match the component is an empty string, and any StartActivity failure only
            // shows the toast.
            if (i >= size) {
                cn = "";
                break;
            }
            cn = BA.ObjectToString(apps.Get(i));
            if (cn.startsWith("com.instagram.android") && cn.contains("ShareHandlerActivity")) {
                break;
            }
            i++;
        }
        in.SetComponent(cn);
        try {
            Common.StartActivity(ba, in.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Compartilhamento direto n\u00e3o dispon\u00edvel!\nContate nosso suporte."),
                    false);
        }
        starter._firebaseanalytics.SendEvent("stkjesus_PostInstagram", Common.createMap(new Object[]{"fig", _id_stk}));
        return "";
    }

    public String _sharegeneric() throws Exception {
        IntentWrapper in = new IntentWrapper();
        in.Initialize("android.intent.action.SEND", "");
        in.SetType("image/jpg");
        // Targets no particular app. Unlike the other share methods, it does not query or pick a
        // component.
        in.SetComponent("");
        Common.LogImpl("658327048",
                "FileToSend: " + BA.ObjectToString(starter._fileprovider._getfileuri("cartaomensagem.jpg")),
                0);
        in.PutExtra("android.intent.extra.STREAM", starter._fileprovider._getfileuri("cartaomensagem.jpg"));
        try {
            Common.StartActivity(ba, in.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Op\u00e7\u00e3o n\u00e3o dispon\u00edvel!"), false);
        }
        starter._firebaseanalytics.SendEvent("stkjesus_PostShare", Common.createMap(new Object[]{"fig", _id_stk}));
        return "";
    }

    public String _sharetiktok() throws Exception {
        IntentWrapper in = new IntentWrapper();
        in.Initialize("android.intent.action.SEND", "");
        in.SetType("image/*");
        in.PutExtra("android.intent.extra.STREAM", starter._fileprovider._getfileuri("cartaomensagem.jpg"));
        in.SetPackage("com.zhiliaoapp.musically");
        try {
            Common.StartActivity(ba, in.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("TikTok n\u00e3o dispon\u00edvel!"), false);
        }
        starter._firebaseanalytics.SendEvent("stkjesus_PostTiktok", Common.createMap(new Object[]{"fig", _id_stk}));
        return "";
    }

    public String _sharewhatsapp() throws Exception {
        PackageManagerWrapper pm = new PackageManagerWrapper();
        IntentWrapper in = new IntentWrapper();
        in.Initialize("android.intent.action.SEND", "");
        in.SetType("image/jpg");
        // Unlike the other share methods, a failure to build the URI is caught here. It only shows
        // a toast, and the intent is still sent without the stream.
        try {
            in.PutExtra("android.intent.extra.STREAM", starter._fileprovider._getfileuri("cartaomensagem.jpg"));
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("658261515", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao criar cart\u00e3o para compartilhamento!"), false);
        }
        BA.IterableList apps = pm.QueryIntentActivities(in.getObject());
        int size = apps.getSize();
        int i = 0;
        String cn;
        while (true) {
            if (i >= size) {
                cn = "";
                break;
            }
            cn = BA.ObjectToString(apps.Get(i));
            // Picks the first activity whose name starts with "com.whatsapp"; without a match the
            // component is an empty string.
            if (cn.startsWith("com.whatsapp")) {
                break;
            }
            i++;
        }
        in.SetComponent(cn);
        try {
            Common.StartActivity(ba, in.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp n\u00e3o dispon\u00edvel!"), false);
        }
        starter._firebaseanalytics.SendEvent("stkjesus_PostWhatsApp", Common.createMap(new Object[]{"fig", _id_stk}));
        return "";
    }

    public void _fillstickers(int pct, int totfig) throws Exception {
        // pct is the 1-based pack number, and totfig is the last 0-based sticker index, inclusive.
        new ResumableSub_PreencherStickers(this, pct, totfig).resume(ba, null);
    }

    public String _installpack() throws Exception {
        // Starts loading the interstitial now, so it may be ready when the result comes back and
        // _showinterstitial checks it.
        if (!starter._fl_v && interstitialAd.IsInitialized()) {
            interstitialAd.LoadAd(ba);
        }
        Common.ToastMessageShow(BA.ObjectToCharSequence("Instale o pacote!"), false);
        _sendstickers();
        return "";
    }

    public String _reloadad() throws Exception {
        // Loads only when initialized and not yet ready, so an ad already waiting is not reloaded.
        if (interstitialAd.IsInitialized() && !interstitialAd.getReady()) {
            interstitialAd.LoadAd(ba);
        }
        // Clears the offline flag once the network is back, so later taps stop calling this
        // method.
        if (funcoes._isnetworkconnected(ba)) {
            _not_con = 0;
        }
        return "";
    }

    // Saves a JPEG snapshot of the share card panel
    public String _savecardimage(String path, String name) throws Exception {
        // Snapshots the card background panel, which holds the story card, as a bitmap.
        B4XViewWrapper b4xbmp = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _pbackcartaostory.getObject());
        CanvasWrapper.BitmapWrapper bmp = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) b4xbmp.Snapshot().getObject());
        // If the snapshot did not produce a bitmap, it returns without writing, and any earlier
        // file is left in place.
        if (!bmp.IsInitialized()) {
            return "";
        }
        try {
            // Overwrites the file (append is false) as a JPEG at quality 90. A write failure is
            // logged and shown in a toast, not rethrown.
            bmp.WriteToStream(File.OpenOutput(path, name, false).getObject(), 90,
                    BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("658195979", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar imagem do cart\u00e3o!"), false);
        }
        return "";
    }

    // Starts the intent for a result that is delivered to ion_Event
    public String _startintentforresult(IntentWrapper in) throws Exception {
        // jo wraps the page's BA object. The "ion" prefix makes the listener's callbacks raise
        // ion_event, and the proxy is kept in a field so it stays alive.
        JavaObject jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
        activityResultEvent = jo.CreateEvent(ba, "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null);
        jo.RunMethod("startActivityForResult", new Object[]{activityResultEvent, in.getObject()});
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is stored before dispatch. Only B4XPAGE_CREATED is called directly here; any
        // other name returns SubNotFound, leaving the dispatch to BA.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Empty targets for the complete and msgbox_result events that the resumable subs below wait
     * for.
     */
    public void _complete(boolean success) throws Exception {}

    public void _msgbox_result(int result) throws Exception {}

    /**
     * Opens the share overlay. It moves to the next palette color, paints the card gradient, hides
     * the six buttons and fades the overlay in. It then reveals the buttons one by one, pausing
     * between each. Every return after a Sleep suspends the sub, and the state set just after it
     * picks the next step when resume runs.
     */
    public static class ResumableSub_AbreCompartilhamento extends BA.ResumableSub {
        GradientDrawable _gd4 = null;
        int _tempo = 0;
        pagesticker2 parent;

        public ResumableSub_AbreCompartilhamento(pagesticker2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // Example: _num_cor at 9 becomes 10, which is above 9, so state 3 resets
                        // it to 1. On the first opening it goes from 0 to 1.
                        parent._num_cor++;
                        break;
                    case 1:
                        state = 6;
                        if (parent._num_cor > 9) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 6;
                        parent._num_cor = 1;
                        break;
                    case 6:
                        state = 7;
                        _gd4 = new GradientDrawable();
                        // The gradient runs from top-right to bottom-left.
                        _gd4.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TR_BL"),
                                parent._gradientcolors(parent._num_cor));
                        parent._pbackcartaostory.setBackground(_gd4.getObject());
                        parent._btnwhats.setVisible(false);
                        parent._btninsta.setVisible(false);
                        parent._btntelegram.setVisible(false);
                        parent._btnface.setVisible(false);
                        parent._btntiktok.setVisible(false);
                        parent._btnshare2.setVisible(false);
                        parent._pcompartilha.setColor(Colors.ARGB(180, 60, 60, 60));
                        parent._pcompartilha.setLeft(0);
                        parent._pcompartilha.SetVisibleAnimated(200, true);
                        // The pause between buttons is 200 ms, or 50 ms when starter._fl_v is set.
                        _tempo = 200;
                        break;
                    case 7:
                        state = 10;
                        if (starter._fl_v) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 10;
                        _tempo = 50;
                        break;
                    case 10:
                        state = -1;
                        // state is -1 during the call and set to 11 afterwards, so the next resume
                        // shows the first button. The animation lengths then grow from 100 to 600
                        // ms.
                        Common.Sleep(ba, this, _tempo);
                        state = 11;
                        return;
                    case 11:
                        state = -1;
                        parent._btnwhats.SetVisibleAnimated(100, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 12;
                        return;
                    case 12:
                        state = -1;
                        parent._btninsta.SetVisibleAnimated(200, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 13;
                        return;
                    case 13:
                        state = -1;
                        parent._btntelegram.SetVisibleAnimated(300, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 14;
                        return;
                    case 14:
                        state = -1;
                        parent._btnface.SetVisibleAnimated(400, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 15;
                        return;
                    case 15:
                        state = -1;
                        parent._btntiktok.SetVisibleAnimated(500, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 16;
                        return;
                    case 16:
                        state = -1;
                        parent._btnshare2.SetVisibleAnimated(600, true);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Decides whether the page may close. If the overlay is showing, it hides it and returns
     * false, so a back press only dismisses the overlay. Otherwise it marks the page for clearing
     * and returns true.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pagesticker2 parent;

        public ResumableSub_B4XPage_CloseRequest(pagesticker2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                if (state == -1) {
                    break;
                }
                switch (state) {
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 4;
                        if (parent._pcompartilha.getVisible()) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        parent._pcompartilha.SetVisibleAnimated(200, false);
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 4:
                        state = -1;
                        parent._limpar_tela = true;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        break;
                }
            }
            // Reached only if the loop ends with state -1 before either return; the result is then
            // null.
            Common.ReturnFromResumableSub(this, null);
        }
    }

    /**
     * Install-button flow: when starter._fl_v is set, it sends the pack at once. Otherwise it
     * warns if an unofficial client is detected, then calls _installpack.
     */
    public static class ResumableSub_btnWhatsStk_Click extends BA.ResumableSub {
        int _result = 0;
        pagesticker2 parent;

        public ResumableSub_btnWhatsStk_Click(pagesticker2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 4;
                        // With the flag set it sends the stickers and returns, skipping the client
                        // check and the interstitial load in _installpack.
                        if (starter._fl_v) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        parent._sendstickers();
                        return;
                    case 4:
                        state = 7;
                        if (funcoes._isgbwhatsappinstalled(ba)) {
                            state = 6;
                        }
                        break;
                    case 6:
                        {
                            state = 7;
                            // Shows an icon-less message box and waits for msgbox_result. The
                            // result lands in _result, but state 7 still runs _installpack
                            // whatever the answer.
                            CanvasWrapper.BitmapWrapper noIcon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null);
                            Common.Msgbox2Async(BA.ObjectToCharSequence("N\u00e3o \u00e9 poss\u00edvel instalar figurinhas em vers\u00f5es N\u00c3O OFICIAIS do WhatsApp"),
                                    BA.ObjectToCharSequence("GBWhatsApp"), "OK", "", "", noIcon, ba, true);
                            Common.WaitFor("msgbox_result", ba, this, null);
                            state = 8;
                            return;
                        }
                    case 7:
                        state = -1;
                        parent._installpack();
                        break;
                    case 8:
                        state = 7;
                        _result = (Integer) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Sends the pack to WhatsApp. It waits for the activity result through ion_event, shows an
     * interstitial for any result code other than 0, and then closes the page.
     */
    public static class ResumableSub_EnviarStickers extends BA.ResumableSub {
        IntentWrapper _in = null;
        String _pct = "";
        String _methodname = "";
        Object[] _args = null;
        pagesticker2 parent;

        public ResumableSub_EnviarStickers(pagesticker2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        {
                            state = 1;
                            _in = new IntentWrapper();
                            _in.Initialize("com.whatsapp.intent.action.ENABLE_STICKER_PACK", "");
                            // The pack id is the same current index used as packNumber in
                            // CreatePack. The authority is the app package plus
                            // ".stickercontentprovider", and the name comes from the same list
                            // entry as packName.
                            _pct = BA.NumberToString(starter._current_index);
                            _in.PutExtra("sticker_pack_id", _pct);
                            // Sends one analytics event per pack number, with no parameters.
                            starter._firebaseanalytics.SendEvent("stkjesus_sticker_" + BA.NumberToString(starter._current_index),
                                    (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
                            _in.PutExtra("sticker_pack_authority", B4AApplication.getPackageName() + ".stickercontentprovider");
                            _in.PutExtra("sticker_pack_name", starter._messages.Get(starter._current_index - 1));
                            // So that WhatsApp can read the provider.
                            _in.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            parent._startintentforresult(_in);
                            // When ion_event fires, result[0] is the method name and result[1] is
                            // the argument array, whose first element is the result code.
                            Common.WaitFor("ion_event", ba, this, null);
                            state = 5;
                            return;
                        }
                    case 1:
                        state = 4;
                        // Android's RESULT_CANCELED is 0, so a cancelled add skips the ad, while
                        // RESULT_OK (-1) or any other code shows it. The page closes in every
                        // case.
                        if (!_args[0].equals(0)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        parent._showinterstitial();
                        break;
                    case 4:
                        state = -1;
                        b4xpages._closepage(ba, parent);
                        break;
                    case 5:
                        state = 1;
                        _methodname = (String) result[0];
                        _args = (Object[]) result[1];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Handles a sticker tap. When offline, it warns non-premium users and may mark the connection
     * flag. Non-premium users with that flag set reload the ad. It then builds the sticker id,
     * loads the sticker into the story card and opens the share overlay. Steps run inside a try
     * block whose catchState sends a failure to the matching recovery state.
     */
    public static class ResumableSub_grid_ItemClick extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _result = 0;
        pagesticker2 parent;
        Object _item;
        Object _index;

        public ResumableSub_grid_ItemClick(pagesticker2 parent, Object item, Object index) {
            this.parent = parent;
            _item = item;
            _index = index;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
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
                            case 1:
                                state = 12;
                                // Premium users who are offline skip straight to state 12; offline
                                // non-premium users get the message box.
                                if (!funcoes._isnetworkconnected(ba)) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                continue;
                            case 4:
                                state = 11;
                                if (!funcoes._isvalueone(ba, starter._purchaseflag)) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                {
                                    state = 7;
                                    _cs.Initialize()
                                            .Append(BA.ObjectToCharSequence("Sem conex\u00e3o com a internet!"))
                                            .Append(BA.ObjectToCharSequence("\n"))
                                            .Append(BA.ObjectToCharSequence("Ative para compartilhar diretamente..."))
                                            .PopAll();
                                    CanvasWrapper.BitmapWrapper noIcon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                            (Bitmap) Common.Null);
                                    // Waits for the box to be dismissed; state 28 stores the
                                    // button result and continues at the developer-device check.
                                    Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),
                                            BA.ObjectToCharSequence("Sem conex\u00e3o"), "OK", "", "", noIcon, ba, true);
                                    Common.WaitFor("msgbox_result", ba, this, null);
                                    state = 28;
                                    return;
                                }
                            case 7:
                                state = 10;
                                if (Common.Not(funcoes._check_device_developer(ba))) {
                                    state = 9;
                                }
                                continue;
                            case 9:
                                state = 10;
                                parent._not_con = 1;
                                parent._reloadad();
                                return;
                            case 10:
                                state = 11;
                                continue;
                            case 11:
                                state = 12;
                                continue;
                            case 12:
                                state = 21;
                                // After a connection flag was set by an earlier offline tap,
                                // non-premium users reload the ad here.
                                if (!funcoes._isvalueone(ba, starter._purchaseflag)) {
                                    state = 14;
                                }
                                continue;
                            case 14:
                                state = 15;
                                continue;
                            case 15:
                                state = 20;
                                if (parent._not_con == 1) {
                                    state = 17;
                                }
                                continue;
                            case 17:
                                state = 20;
                                parent._reloadad();
                                continue;
                            case 20:
                                state = 21;
                                continue;
                            case 21:
                                state = 22;
                                // Example: pack 2 and grid index 4 give "2-5", matching the
                                // 1-based asset name "2/2-5.webp" loaded below.
                                parent._id_stk = BA.NumberToString(starter._current_index) + "-"
                                        + BA.NumberToString(BA.ObjectToNumber(_index) + 1.0);
                                continue;
                            case 22:
                                state = 27;
                                // catchState 26 is armed only for the bitmap load. A failure there
                                // jumps to the log and toast, after which state 27 still opens the
                                // overlay, with the card keeping its previous image.
                                catchState = 26;
                                state = 24;
                                continue;
                            case 24:
                                state = 27;
                                catchState = 26;
                                parent._ivstorycartao.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),
                                        BA.NumberToString(starter._current_index) + "/" + parent._id_stk + ".webp",
                                        Common.DipToCurrent(300), Common.DipToCurrent(300)).getObject());
                                continue;
                            case 26:
                                state = 27;
                                catchState = 0;
                                Common.LogImpl("658064925", BA.ObjectToString(Common.LastException(ba)), 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao carregar imagem!" + "\n"
                                        + "Retorne para a tela principal e abra novamente o pacote." + "\n"
                                        + "D\u00favidas? Contate nosso suporte."), true);
                                continue;
                            case 27:
                                state = -1;
                                // catchState is reset, so an exception from _opensharing or later
                                // is rethrown instead of being handled as a load failure.
                                catchState = 0;
                                parent._opensharing();
                                continue;
                            case 28:
                                state = 7;
                                _result = (Integer) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // With no recovery state armed the exception is rethrown; otherwise it is
                    // recorded and the loop continues at the recovery state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Fills the grid and the sticker pack. It copies the tray into the shared folder and waits,
     * then shows it. It deletes and recreates the pack, then, for each index from 0 to totfig,
     * copies the sticker, adds it to the grid and pack, updates the progress bar and sleeps. When
     * the loop ends, the add button is shown. limit16 and step16 are the loop bounds held across
     * suspensions.
     */
    public static class ResumableSub_PreencherStickers extends BA.ResumableSub {
        int limit16;
        int step16;
        CanvasWrapper.BitmapWrapper _bmp = null;
        String _nome_fig = "";
        String _nome_tray = "";
        boolean _success = false;
        B4XViewWrapper.B4XBitmapWrapper _img = null;
        int _i = 0;
        int _id_arq = 0;
        pagesticker2 parent;
        int _pct;
        int _totfig;

        public ResumableSub_PreencherStickers(pagesticker2 parent, int pct, int totfig) {
            this.parent = parent;
            _pct = pct;
            _totfig = totfig;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _bmp = new CanvasWrapper.BitmapWrapper();
                        _nome_fig = "";
                        _nome_tray = "tray_" + BA.NumberToString(_pct) + ".png";
                        // Suspends until CopyAsync raises complete. State 17 stores the success
                        // flag but loads the tray from the shared folder either way.
                        Common.WaitFor("complete", ba, this,
                                File.CopyAsync(ba, File.getDirAssets(), BA.NumberToString(_pct) + "/" + _nome_tray,
                                starter._fileprovider._sharedfolder, _nome_tray));
                        state = 17;
                        return;
                    case 1:
                        state = 6;
                        // An existing pack with the same number is deleted first, so the recreated
                        // pack starts empty.
                        if (parent.stickerCommander.StickerPackExists(ba, parent.packNumber)) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                        continue;
                    case 3:
                        state = 6;
                        Common.LogImpl("656819722", "Pack already exists.", 0);
                        parent.stickerCommander.DeletePack(ba, parent.packNumber);
                        Common.LogImpl("656819724", "Pack DELETED.", 0);
                        continue;
                    case 5:
                        state = 6;
                        Common.LogImpl("656819726", "Pack NOT exist.", 0);
                        continue;
                    case 6:
                        state = 7;
                        // The tray URI points into the shared folder, which is why the tray is
                        // copied there before this step.
                        parent.stickerCommander.CreatePack(ba, parent.packName, parent._nome_app,
                                (Uri) parent._getfileuri(_nome_tray), parent.packNumber, false, "1", parent._url_app, false);
                        parent.stickerGrid._initialize(ba, parent, parent._pcontent, 3, Common.DipToCurrent(10), 14,
                                Colors.RGB(90, 90, 90), Colors.White, Common.DipToCurrent(2), true);
                        continue;
                    case 7:
                        state = 16;
                        // The loop runs from 0 to _totfig inclusive, step 1; the bound is checked
                        // in state 18 and the counter is raised in state 19. Example: totfig 29
                        // runs 30 times, for files 1 through 30.
                        step16 = 1;
                        limit16 = _totfig;
                        _i = 0;
                        state = 18;
                        continue;
                    case 9:
                        state = 10;
                        _id_arq = _i + 1;
                        // Each sticker is copied into the shared folder so its URI can be given to
                        // AddStickerToPack. The grid bitmap is read from the same asset path.
                        _nome_fig = BA.NumberToString(_pct) + "-" + BA.NumberToString(_id_arq) + ".webp";
                        File.Copy(File.getDirAssets(), BA.NumberToString(_pct) + "/" + _nome_fig,
                                starter._fileprovider._sharedfolder, _nome_fig);
                        _bmp.Initialize(File.getDirAssets(),
                                BA.NumberToString(_pct) + "/" + BA.NumberToString(_pct) + "-"
                                + BA.NumberToString(_i + 1) + ".webp");
                        continue;
                    case 10:
                        state = 15;
                        // A bitmap that did not load gives a toast, and the loop moves on without
                        // adding that sticker.
                        if (_bmp.IsInitialized()) {
                            state = 12;
                        } else {
                            state = 14;
                        }
                        continue;
                    case 12:
                        state = 15;
                        parent.stickerGrid._addsticker(_i, "", "", _bmp);
                        parent.stickerCommander.AddStickerToPack(ba, (Uri) parent._getfileuri(_nome_fig), parent.packNumber);
                        // Progress is i / totfig * 100, truncated. Example: i 14 with totfig 29
                        // gives 48, and the last index gives 100.
                        parent._pb1.setProgress((int) ((double) _i / (double) _totfig * 100.0));
                        // The 20 ms sleep hands control back so the grid and progress bar redraw
                        // between stickers; state 20 then goes on to the counter step.
                        Common.Sleep(ba, this, 20);
                        state = 20;
                        return;
                    case 14:
                        state = 15;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao carregar figurinhas!\nReinicie o app, pressionando Voltar at\u00e9 sair na tela principal."),
                                true);
                        continue;
                    case 15:
                        state = 19;
                        continue;
                    case 16:
                        state = -1;
                        // Runs only after the loop ends, so the add button appears once every
                        // sticker has been processed.
                        parent._btnwhatsstk.SetVisibleAnimated(600, true);
                        continue;
                    case 17:
                        state = 1;
                        _success = (Boolean) result[0];
                        _img = B4XViewWrapper.XUI.LoadBitmapResize(starter._fileprovider._sharedfolder, _nome_tray,
                                parent._ivtray.getWidth(), parent._ivtray.getHeight(), true);
                        parent._ivtray.setBitmap(_img.getObject());
                        continue;
                    case 18:
                        state = 16;
                        // Standard bound check for either step direction; with step 1 it continues
                        // while _i is at most the limit.
                        if (step16 > 0 && _i <= limit16 || step16 < 0 && _i >= limit16) {
                            state = 9;
                        }
                        continue;
                    case 19:
                        state = 18;
                        _i += step16;
                        continue;
                    case 20:
                        state = 15;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
