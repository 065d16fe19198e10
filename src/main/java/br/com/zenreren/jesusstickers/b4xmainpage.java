/*
 * Builds and runs the app's main page. It shows an action bar with a side-drawer menu, a long
 * vertical list (_clvsticker) of sticker-pack rows mixed with ad, separator and notice rows, and a
 * horizontal strip of cards (_clvcartoes) that scroll the list to a pack. B4XPage_Created sets up
 * the ads and registers the two other pages, then StartPage checks the network and normally runs
 * StartMainScreen. StartMainScreen loads the layouts, sizes the list around the banner and adds
 * each pack row by awaiting CreateItem. Tapping a pack, the figure of the day or a card stores the
 * pack number in starter._current_index, may show an interstitial, and opens Page_Sticker2. The
 * longer flows (dialogs, billing, native ads, screen building) are ResumableSub state machines:
 * resume switches on state, returns at each Wait For and is called again with the awaited values,
 * and catchState names the state an exception jumps to.
 */
package br.com.zenreren.jesusstickers;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example3.customlistview;
import com.android.billingclient.api.ProductDetails;
import java.util.Arrays;

/**
 * Each instance gets its own BA in innerInitialize. The wrapper fields below start as null, are
 * swapped for empty wrappers by _class_globals, and most point to real views only after a layout
 * that contains them is loaded.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Created in _class_globals and attached over rootView in StartMainScreen, where its left
	 * panel receives the leftmenu layout. The close request and the menu click both close it
	 * before doing anything else.
	 */
	public b4xdrawer _drawer = null;
	public clsactionbar _actionbar = null;
	/**
	 * Picked by createStickerAdPanel and read again by the three AnuncioSticker dialogs, so a
	 * dialog shows the same image set as the row that was tapped.
	 */
	public int _id_ad = 0;
	/**
	 * Root panel of the cell2 layout; createStickerAdPanel copies its height onto the row it
	 * returns.
	 */
	public PanelWrapper _pstickerad = null;
	/**
	 * The three image/label pairs of the cross-promotion row. Tapping an image opens the matching
	 * AnuncioSticker dialog through _ivstickadN_click.
	 */
	public ImageViewWrapper _ivstickad1 = null;
	public ImageViewWrapper _ivstickad2 = null;
	public ImageViewWrapper _ivstickad3 = null;
	public LabelWrapper _lbad1 = null;
	public LabelWrapper _lbad2 = null;
	public LabelWrapper _lbad3 = null;
	/**
	 * Root panel of the cell_dia layout; createDailyPanel uses its height as the height of the
	 * daily row.
	 */
	public PanelWrapper _pnlfigdia = null;
	public LabelWrapper _lbinfoinstall = null;
	/**
	 * Scroll-to-top button. It is shown once the list's last visible index passes 3 and is clicked
	 * programmatically by the close request.
	 */
	public ButtonWrapper _btnup = null;
	/**
	 * Kept in step with _btnup's visibility in _clvsticker_visiblerangechanged. The close request
	 * reads it to decide whether Back should scroll up first.
	 */
	public boolean _move_up = false;
	/**
	 * Root of the blocoAvalia layout; its height becomes the height of the rating row. _lbavaliar
	 * is the star label that opens the store.
	 */
	public PanelWrapper _pnlavaliacao = null;
	public LabelWrapper _lbavaliar = null;
	/**
	 * Bottom host of the adaptive banner, made adSize.Height + 3dip tall in StartMainScreen.
	 * bannerAd is added to it on appear and detached on disappear.
	 */
	public PanelWrapper _pbanner = null;
    /**
     * Rows that belong to a pack store that pack's number as their value. Daily, banner, layout,
     * separator, ad and notice rows store -1.
     */
    public customlistview _clvsticker = null;
    /**
     * Drawer menu list. Each item's value is a numeric code that _clvmenu_itemclick maps to an
     * action, so item order in the menu does not matter.
     */
    public customlistview _clvmenu = null;
    /**
     * Text built by InfoTecnica and reused as the body of _email_info, so it must be filled before
     * that e-mail is sent.
     */
    public String _txt_info = "";
    /**
     * Menu button of the action bar. The drawer events swap its bitmap between the menu icon and
     * the close icon.
     */
    public ConcreteViewWrapper actionBarButton = null;
    /**
     * Shared by _email_contato and _email_info, and replaced with a new intent on each call.
     */
    public IntentWrapper intent = null;
    /**
     * Adaptive banner with event prefix "Adv1". It is initialized only when the ad-free flag is
     * off, so every later use checks IsInitialized.
     */
    public AdViewWrapper bannerAd = null;
    /**
     * Height given to the banner view when it is added to _pbanner. It is set from adSize.Height
     * and set to 0 when the ad-free flag is on.
     */
    public int adHeight = 0;
    /**
     * Full-screen ad with event prefix "mwadi", handled by the _mwadi_* subs and shown by
     * _showinterstitial.
     */
    public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
    public Common __c = null;
    public starter starterModule;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * Views of the cell4 pack row, from _ivlogo down to _pstickersback. Each CreateItem loads a
     * fresh cell4 and fills them at once, so these fields always refer to the most recently built
     * pack row.
     */
    public ImageViewWrapper _ivlogo = null;
    public LabelWrapper _lbtipo = null;
    public ImageViewWrapper _ivstick1 = null;
    public ImageViewWrapper _ivstick2 = null;
    public ImageViewWrapper _ivstick3 = null;
    public ButtonWrapper _btnstickers1 = null;
    public LabelWrapper _lbinfo = null;
    public PanelWrapper _pstickers = null;
    /**
     * Running count of pack rows built by CreateItem. Its value is shown in _lbpacote, and odd
     * values get a tinted background.
     */
    public int _id_pacote = 0;
    public LabelWrapper _lbpacote = null;
    public LabelWrapper _lbnovo = null;
    public PanelWrapper _pstickersback = null;
    /**
     * Counts Back presses that reach the exit path of the close request; a value of 1 shows a
     * toast, and any higher value lets the page close.
     */
    public int _backpresscount = 0;
    /**
     * Host panel for the 250dip native ad. It is placed in the list's banner row by
     * createBannerPanel and filled by NativeAd250 when the ad loads.
     */
    public PanelWrapper _pnl_native_ad = null;
    /**
     * Root view passed in by B4XPages; StartMainScreen clears it and loads the main layout into
     * it.
     */
    public B4XViewWrapper rootView = null;
    /**
     * Action bar host. Its height is subtracted when the list is sized and is used as the drawer's
     * top offset.
     */
    public PanelWrapper _pnlab = null;
    /**
     * Asset path of the figure of the day. The text before the first "/" is the pack number that
     * _lbdia1_click opens.
     */
    public String figureOfDayFile = "";
    public ImageViewWrapper _ivfigdia = null;
    public LabelWrapper _lbmais = null;
    /**
     * Horizontal card strip. Each card's value is the index of its pack's row in _clvsticker, not
     * the pack number.
     */
    public customlistview _clvcartoes = null;
    public LabelWrapper _lbdia1 = null;
    public ImageViewWrapper _ivcristo2 = null;
    /**
     * Maps pack number to row index in _clvsticker, filled together with each card. It is only
     * logged in the shown code.
     */
    public b4xorderedmap cardMap = null;
    /**
     * Views of the blocoanuncio promotion row, filled in StartMainScreen with seasonal text and
     * images.
     */
    public LabelWrapper _lbtxtanuncio = null;
    public ImageViewWrapper _ivtxtanuncio = null;
    public ImageViewWrapper _iviconanuncio = null;
    /**
     * Optional view of the promotion layout; a shadow is added only if the layout bound it.
     */
    public LabelWrapper _lbfinger = null;
    /**
     * Adaptive banner size from funcoes. Native feeds Initialize2, and Height feeds the banner and
     * its host panel.
     */
    public starter._adsize adSize = null;
    public funcoes funcoesModule = null;
	public b4xpages _b4xpages = null;

    /**
     * Set to true every time a pack is opened from this page, just before Page_Sticker2 is shown.
     */
    public boolean _needsrefresh = false;
    /**
     * Set by _loadbannerad once a banner load has been requested.
     */
    public boolean _ad_load = false;
    /**
     * Static method table shared by all instances. The first innerInitialize fills it and later
     * BAs reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

	/**
	 * Creates the BA only if this instance has none, so calling _initialize again keeps the same
	 * BA but still reruns class_globals.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "br.com.zenreren.jesusstickers.b4xmainpage");
			if (htSubs == null) {
				ba.loadHtSubs(getClass());
				htSubs = ba.htSubs;
			}
		}
		// class_globals runs on every call, so re-initializing replaces every view and ad wrapper
		// with a new, uninitialized one.
		ba.raiseEvent2(null, true, "class_globals", false);
	}

/**
 * Gives every object field a fresh, empty wrapper so that IsInitialized checks return false until
 * a layout or an Initialize call binds a real view. Numeric and boolean fields are not touched
 * here.
 */
public String _class_globals() throws Exception{
_drawer = new b4xdrawer();
_actionbar = new clsactionbar();
_pstickerad = new PanelWrapper();
_ivstickad1 = new ImageViewWrapper();
_ivstickad2 = new ImageViewWrapper();
_ivstickad3 = new ImageViewWrapper();
_lbad1 = new LabelWrapper();
_lbad2 = new LabelWrapper();
_lbad3 = new LabelWrapper();
_pnlfigdia = new PanelWrapper();
_lbinfoinstall = new LabelWrapper();
_btnup = new ButtonWrapper();
_pnlavaliacao = new PanelWrapper();
_lbavaliar = new LabelWrapper();
_pbanner = new PanelWrapper();
_clvsticker = new customlistview();
_clvmenu = new customlistview();
actionBarButton = new ConcreteViewWrapper();
intent = new IntentWrapper();
bannerAd = new AdViewWrapper();
interstitialAd = new AdViewWrapper.InterstitialAdWrapper();
_xui = new B4XViewWrapper.XUI();
_ivlogo = new ImageViewWrapper();
_lbtipo = new LabelWrapper();
_ivstick1 = new ImageViewWrapper();
_ivstick2 = new ImageViewWrapper();
_ivstick3 = new ImageViewWrapper();
_btnstickers1 = new ButtonWrapper();
_lbinfo = new LabelWrapper();
_pstickers = new PanelWrapper();
_lbpacote = new LabelWrapper();
_lbnovo = new LabelWrapper();
_pstickersback = new PanelWrapper();
_pnl_native_ad = new PanelWrapper();
rootView = new B4XViewWrapper();
_pnlab = new PanelWrapper();
_ivfigdia = new ImageViewWrapper();
_lbmais = new LabelWrapper();
_clvcartoes = new customlistview();
_lbdia1 = new LabelWrapper();
_ivcristo2 = new ImageViewWrapper();
cardMap = new b4xorderedmap();
_lbtxtanuncio = new LabelWrapper();
_ivtxtanuncio = new ImageViewWrapper();
_iviconanuncio = new ImageViewWrapper();
_lbfinger = new LabelWrapper();
adSize = new starter._adsize();
return "";
}
/**
 * B4XPages calls this when the page is created, before it is first shown. It stores the root view,
 * prepares ads unless the ad-free flag is set, registers the other two pages and starts the page
 * flow.
 */
public String _b4xpage_created(B4XViewWrapper _root1) throws Exception{
rootView = _root1;
// Read before the banner is created because Initialize2 below takes adSize.Native as its size.
adSize = funcoes._getadaptivebannersize(ba);
// the 250dip native-ad panel that the list's banner row holds
_pnl_native_ad.Initialize(ba,"");
if (!starter._fl_v) {
// The banner is created but not attached here; _showpanelbanner adds it to _pbanner when the page
// appears.
bannerAd.Initialize2(ba,"Adv1","YOUR_BANNER_AD_UNIT_ID",adSize.Native);
_loadbannerad();
// The first interstitial load starts here; _mwadi_adclosed reloads it after each display, so
// _showinterstitial usually finds one ready.
interstitialAd.Initialize(ba,"mwadi","YOUR_INTERSTITIAL_AD_UNIT_ID");
interstitialAd.LoadAd(ba);
};
// Both other pages are registered before anything can show them by id: the onboarding check below,
// the card, pack and day-figure clicks, and menu item 302.
pagesticker2 _pagesticker = new pagesticker2();
_pagesticker._initialize(ba);
b4xpages._addpage(ba,"Page_Sticker2",_pagesticker);
pageabertura _pageabertura = new pageabertura();
_pageabertura._initialize(ba);
b4xpages._addpage(ba,"Page_Abertura",_pageabertura);
// startPage runs synchronously until its first Wait For, or the first one inside StartMainScreen.
// The onboarding check below therefore runs while the pack list is still being filled.
startPage();
// the onboarding shows on top until it has been seen (pageabertura stores show_onboard)
if (!starter._keyvaluestore._containskey("show_onboard")) b4xpages._showpage(ba,"Page_Abertura");
return "";
}
/**
 * B4XPages waits on the returned wrapper and closes the page only when the sub returns true. Every
 * path that returns false keeps the page open.
 */
public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// the banner view moves between the pages: it comes back here when this page shows again
// (the banner panel exists once the main screen is built)
public String _b4xpage_appear() throws Exception{
// Guarded because this event can fire before StartMainScreen has loaded the layout that binds
// _pbanner.
if (_pbanner.IsInitialized()) _showpanelbanner();
return "";
}
/**
 * Detaches the banner view so it has no parent while this page is hidden; _showpanelbanner re-adds
 * it only when its parent is null.
 */
public String _b4xpage_disappear() throws Exception{
_removebanner();
return "";
}
/**
 * Row 0 is always the figure-of-the-day row, so this scrolls to the top of the list. The close
 * request reuses it.
 */
public String _btnup_click() throws Exception{
_clvsticker._jumptoitem((int) (0));
return "";
}
// a card's value is the index of its pack's row in _clvsticker
public String _clvcartoes_itemclick(int _index,Object _value) throws Exception{
// Convert the card value to an int; it is a row index, for example 5 when the pack row was the
// sixth row added.
int _row = (int) BA.ObjectToNumber(_value);
// The list scrolls to the pack even when the check below stops the page from opening.
_clvsticker._jumptoitem(_row);
// Offline users who have not paid get a toast instead of the pack; a purchase flag equal to one
// lifts the network rule.
if (!funcoes._isnetworkconnected(ba) && !funcoes._isvalueone(ba, starter._purchaseflag)) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar as figurinhas!"),false);
return "";
};
// The row's own value is the pack number; for example, the row added with value 23 sets
// _current_index to 23.
starter._current_index = (int) BA.ObjectToNumber(_clvsticker._getvalue(_row));
// May show an interstitial before the page switch; see _showinterstitial for the every-other-call
// rule.
_showinterstitial();
_needsrefresh = true;
b4xpages._showpage(ba,"Page_Sticker2");
return "";
}
/**
 * Sets the action bar background to a solid RGB(0,100,200) drawable with corner radius 0.
 */
public String _actionbar_cor() throws Exception{
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(Colors.RGB((int) (0),(int) (100),(int) (200)),(int) (0));
_actionbar._settheme(_cd.getObject());
return "";
}
/**
 * Opens this app's store listing through a market: URI built from the running package name.
 */
public String _rateapp() throws Exception{
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.VIEW","market://details?id="+Common.Application.getPackageName());
Common.StartActivity(ba,_in.getObject());
return "";
}
/**
 * Starts the privacy-policy dialog; the resumable sub runs until its message box and continues
 * when the user answers.
 */
public void _abrir_politica() throws Exception{
new ResumableSub_Abrir_Politica(this).resume(ba, null);
}
/**
 * The three launchers below start the cross-promotion dialogs for the images of the sticker-ad
 * row.
 */
public void _openstickad1() throws Exception{
new ResumableSub_AnuncioSticker1(this).resume(ba, null);
}
public void _openstickad2() throws Exception{
new ResumableSub_AnuncioSticker2(this).resume(ba, null);
}
public void _openstickad3() throws Exception{
new ResumableSub_AnuncioSticker3(this).resume(ba, null);
}
	public String _clvmenu_itemclick(int _index,Object _value) throws Exception{
// close the drawer before handling the selected menu item
if (_drawer._getisopen()) { 
_drawer._setisopen(false);};
// switchObjectToInt returns the position of the value in its argument list: 201→0, 8→1, 10→2,
// 12→3, 14→4, 16→5, 18→6, 20→7, 100→8, 302→9. A new menu code needs an argument and a case in the
// same position, and unknown values fall to default.
switch (BA.switchObjectToInt(_value,201,8,10,12,14,16,18,20,100,302)) {
case 0: {
// Code 201 is the "Remover Anúncios" item that _criar_menu adds only when the purchase flag is not
// one; it starts the assinatura activity.
Common.StartActivity(ba,assinatura.getObject());
 break; }
case 1: {
_infotecnica();
 break; }
case 2: {
_email_contato();
 break; }
case 3: {
_showcredits();
 break; }
case 4: {
_showabout();
 break; }
case 5: {
_rateapp();
 break; }
case 6: {
_shareapp();
 break; }
case 7: {
_abrir_politica();
 break; }
case 8: {
// Code 100 asks main to run Restart_Activity; CallSubDelayed queues it, so it runs after this
// click handler has returned.
Common.CallSubDelayed(ba,main.getObject(),"Restart_Activity");
 break; }
case 9: {
// Code 302, the "Informativo" item, shows the onboarding page again, regardless of the
// show_onboard key checked at creation.
b4xpages._showpage(ba,"Page_Abertura");
 break; }
default:
 break;
}
;
return "";
}

public String  _clvsticker_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
// show the "back to top" button only once the list has scrolled past the first items
if (_btnup.IsInitialized()) { 
// For example, a last visible index of 4 shows the button with a 200 ms fade, and scrolling back
// so that the last visible index is 3 hides it again.
if (_lastindex>3) { 
if (_btnup.getVisible() == false) { 
_btnup.SetVisibleAnimated((int) (200),true);
 };
_move_up = true;
 }else if(_lastindex<4) { 
if ((_btnup.getVisible())) { 
_btnup.SetVisibleAnimated((int) (200),false);
 };
_move_up = false;
 };
 };
return "";
}

/**
 * Shares a plain-text invitation through the system chooser titled "Compartilhar".
 */
public String  _shareapp() throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.PutExtra("android.intent.extra.TEXT",(Object)("Figurinhas, status e cartões com as bênçãos e imagens de Jesus."+"\n"+"Confira este incrível app na Play Store: "+"\n"+"https://play.google.com/store/apps/details?id=br.com.zenreren.jesusstickers"));
_in.SetType("text/plain");
_in.WrapAsIntentChooser("Compartilhar");
Common.StartActivity(ba,_in.getObject());
return "";
}

/**
 * Reachable through callSub as "CONFIRMACOMPRA". It sets both purchase flags, writes the purchase
 * marker file and hides the banner host.
 */
public String  _confirmacompra() throws Exception{
// purchase confirmed: remember it and hide the ads
starter._fl_v = true;
// Set before _purchased_noads because that method writes _purchaseflag into the file, so the file
// holds "1".
starter._purchaseflag = (int) (1);
_purchased_noads(true);
// The host panel exists only after StartMainScreen has loaded the main layout, hence the check.
if (_pbanner.IsInitialized()) { 
_pbanner.setVisible(false);};
return "";
}

/**
 * Adds the menu button with Home_Click as its event sub and styles the title label.
 */
public String  _create_actionbar() throws Exception{
actionBarButton = _actionbar._addmenuitem2(Common.LoadBitmap(File.getDirAssets(),"ic_menu_white_24dp.png").getObject(),"",(byte) (5),(short) (1),"Home_Click","",(int) (0));
// Offsets the title from the left edge by the bar's height.
_actionbar._titlelabel.setLeft(_actionbar._getbarpanel().getHeight());
_actionbar._titlelabel.setTextColor(Colors.White);
_actionbar._titlelabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_actionbar._titlelabel.setTextSize((float) (19));
_actionbar._titlelabel.setText(BA.ObjectToCharSequence("Figurinhas de Jesus"));
// Adds a black shadow behind the title text through funcoes._setviewshadow.
funcoes._setviewshadow(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_actionbar._titlelabel.getObject()))),(float) (2),(float) (1),(float) (1),Colors.Black);
// The bar colour is applied last, after the title label has been styled.
_actionbar_cor();
return "";
}

/**
 * Starts CreateItem and returns its wrapper. StartMainScreen waits on that wrapper with Wait For
 * "complete" to receive the finished row panel.
 */
public Common.ResumableSubWrapper  createItem(int _width,String _title,String _tamanho,int _id,String _novo) throws Exception{
ResumableSub_CreateItem rsub = new ResumableSub_CreateItem(this,_width,_title,_tamanho,_id,_novo);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Two-pass build: the layout is first loaded full-screen to read the height of its root child,
 * then loaded again into a panel of that height. _myunders is both the left offset and a top and
 * bottom allowance; for example, a root 300 px tall with _myunders 10 gives a panel at left 10
 * that is 320 px high.
 */
public PanelWrapper  createLayoutPanel(int _myw,String _mylay,int _myunders) throws Exception{
B4XViewWrapper _temb4xview = null;
int _metade = 0;
B4XViewWrapper _mainb4xview = null;
// load the layout on a full-screen panel first to measure its height
_temb4xview = B4XViewWrapper.XUI.CreatePanel(ba,"");
_temb4xview.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_temb4xview.LoadLayout(_mylay,ba);
_metade = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _temb4xview.GetView((int) (0)).getObject())).getHeight();
// Clears the measuring panel so the views of the first load are dropped before the real load
// rebinds the fields.
_temb4xview.RemoveAllViews();
_mainb4xview = B4XViewWrapper.XUI.CreatePanel(ba,"");
// The width stays _myw even though the panel is shifted right by _myunders.
_mainb4xview.SetLayoutAnimated((int) (0),_myunders,(int) (0),_myw,_metade);
_mainb4xview.LoadLayout(_mylay,ba);
_mainb4xview.setHeight(_metade+_myunders*2);
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_mainb4xview.getObject()));
}

/**
 * Builds the cross-promotion row from cell2 with the same measure-then-load pattern, then fills
 * its three images and labels.
 */
public PanelWrapper  createStickerAdPanel(int _myw) throws Exception{
B4XViewWrapper _temb4xview = null;
int _metade = 0;
B4XViewWrapper _mainb4xview = null;
CSBuilder _cb = null;
CSBuilder _cb2 = null;
CSBuilder _cb3 = null;
CSBuilder _cb4 = null;
_temb4xview = B4XViewWrapper.XUI.CreatePanel(ba,"");
_temb4xview.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_temb4xview.LoadLayout("cell2",ba);
_metade = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _temb4xview.GetView((int) (0)).getObject())).getHeight();
_temb4xview.RemoveAllViews();
_mainb4xview = B4XViewWrapper.XUI.CreatePanel(ba,"");
// Placed 2dip from the top; the measured height applies only until the next setHeight.
_mainb4xview.SetLayoutAnimated((int) (0),(int) (0),Common.DipToCurrent((int) (2)),_myw,_metade);
_mainb4xview.LoadLayout("cell2",ba);
// _pstickerad now refers to the panel from the load just above, so its designer height replaces
// the measured one.
_mainb4xview.setHeight(_pstickerad.getHeight());
// pick one of the sticker image sets at random
_id_ad = Common.Rnd((int) (1),(int) (3));
// Rnd excludes its upper bound, so _id_ad is 1 or 2. The three files "1-n", "2-n" and "7-n" share
// that number with the AnuncioSticker dialogs.
_ivstickad1.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),"1-"+BA.NumberToString(_id_ad)+".webp",_ivstickad1.getWidth(),_ivstickad1.getHeight(),true).getObject());
_ivstickad2.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),"2-"+BA.NumberToString(_id_ad)+".webp",_ivstickad2.getWidth(),_ivstickad2.getHeight(),true).getObject());
_cb = new CSBuilder();
_cb2 = new CSBuilder();
_cb3 = new CSBuilder();
_cb4 = new CSBuilder();
// Each label text has a normal prefix and a bold app name; PopAll closes every open style span.
_cb.Initialize().Append(BA.ObjectToCharSequence("Figurinhas de ")).Bold().Append(BA.ObjectToCharSequence("Amor e Cantadas")).PopAll();
_lbad1.setText(BA.ObjectToCharSequence(_cb.getObject()));
_cb2.Initialize().Append(BA.ObjectToCharSequence("Figurinhas da")).Append(BA.ObjectToCharSequence("\n")).Bold().Append(BA.ObjectToCharSequence("Bíblia")).PopAll();
_lbad2.setText(BA.ObjectToCharSequence(_cb2.getObject()));
_cb3.Initialize().Append(BA.ObjectToCharSequence("Figurinhas de ")).Bold().Append(BA.ObjectToCharSequence("Gratidão")).PopAll();
_ivstickad3.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),"7-"+BA.NumberToString(_id_ad)+".webp",_ivstickad3.getWidth(),_ivstickad3.getHeight(),true).getObject());
_lbad3.setText(BA.ObjectToCharSequence(_cb3.getObject()));
// Colours the words "CLIQUE" and "PARA INSTALAR" RGB(0,0,220); the middle text keeps the default
// colour.
_cb4.Initialize().Color(Colors.RGB((int) (0),(int) (0),(int) (220))).Append(BA.ObjectToCharSequence("CLIQUE")).Pop().Append(BA.ObjectToCharSequence(" NA IMAGEM ABAIXO ")).Color(Colors.RGB((int) (0),(int) (0),(int) (220))).Append(BA.ObjectToCharSequence("PARA INSTALAR")).PopAll();
_lbinfoinstall.setText(BA.ObjectToCharSequence(_cb4.getObject()));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_mainb4xview.getObject()));
}

/**
 * Wraps the shared _pnl_native_ad in a 254dip row. There is only one such panel, so this row can
 * be built once per screen build.
 */
public PanelWrapper  createBannerPanel(int _larg) throws Exception{
int _alt = 0;
B4XViewWrapper _b4xv = null;
// 254dip keeps a 2dip margin above the ad area inside the row.
_alt = Common.DipToCurrent((int) (254));
_b4xv = B4XViewWrapper.XUI.CreatePanel(ba,"");
_b4xv.SetLayoutAnimated((int) (0),(int) (0),Common.DipToCurrent((int) (2)),_larg,_alt);
// Android refuses to add a view that already has a parent, so _pnl_native_ad must be detached before
// this call. It is inset 2dip on the left and top, with 4dip less width (2dip per side) and 2dip
// less height than the 254dip panel.
_b4xv.AddView((View)(_pnl_native_ad.getObject()),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)),_larg-Common.DipToCurrent((int) (4)),_alt-Common.DipToCurrent((int) (2)));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_b4xv.getObject()));
}

/**
 * Builds the rate-the-app row from blocoAvalia, sets the star label and the request text, and uses
 * _pnlavaliacao's height as the row height.
 */
public PanelWrapper  createRankNoticePanel(int _w) throws Exception{
B4XViewWrapper _b4xv = null;
PanelWrapper _pnltemporaria = null;
int _tamcal = 0;
B4XViewWrapper _mainb4xview = null;
PanelWrapper _pnlcal = null;
CSBuilder _cb = null;
LabelWrapper _lb = null;
_b4xv = B4XViewWrapper.XUI.CreatePanel(ba,"");
_b4xv.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_b4xv.LoadLayout("blocoAvalia",ba);
_pnltemporaria = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _b4xv.GetView((int) (0)).getObject());
// Measured height plus 10dip, used only as the starting height of the real panel.
_tamcal = _pnltemporaria.getHeight()+Common.DipToCurrent((int) (10));
_b4xv.RemoveAllViews();
// Empties the measuring copy's root so its label and button views are released before the second
// load.
_pnltemporaria.RemoveAllViews();
_mainb4xview = B4XViewWrapper.XUI.CreatePanel(ba,"");
_mainb4xview.SetLayoutAnimated((int) (0),(int) (0),Common.DipToCurrent((int) (2)),_w,_tamcal);
_mainb4xview.LoadLayout("blocoAvalia",ba);
_mainb4xview.setHeight(_pnlavaliacao.getHeight());
// Root child of the real load; child 1 of it is the message label filled below.
_pnlcal = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _mainb4xview.GetView((int) (0)).getObject());
_cb = new CSBuilder();
// five FontAwesome stars followed by the label text
_cb.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB((int) (240),(int) (210),(int) (15))).Size((int) (17)).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (61445)))+BA.ObjectToString(Common.Chr((int) (61445)))+BA.ObjectToString(Common.Chr((int) (61445)))+BA.ObjectToString(Common.Chr((int) (61445)))+BA.ObjectToString(Common.Chr((int) (61445))))).Pop().Pop();
// The label text switches to size 15 after the star span, so the stars stay at 17 while the text
// is smaller.
_cb.Size((int) (15)).Append(BA.ObjectToCharSequence(" Avaliar")).PopAll();
_lbavaliar.setText(BA.ObjectToCharSequence(_cb.getObject()));
_lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pnlcal.GetView((int) (1)).getObject());
_cb.Initialize().Bold().Append(BA.ObjectToCharSequence("Poderia avaliá-lo na Play Store?")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("A sua boa avaliação nos ajuda a melhorar ainda mais o app.")).PopAll();
_lb.setText(BA.ObjectToCharSequence(_cb.getObject()));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_mainb4xview.getObject()));
}

/**
 * Square card of _size by _size pixels from cellcard1. The root's child 0 is the image and child 1
 * is the caption.
 */
public PanelWrapper  createCardPanel(String _text,int _size,String _image) throws Exception{
B4XViewWrapper _b4xv = null;
PanelWrapper _pnlcard = null;
ImageViewWrapper _iv = null;
_b4xv = B4XViewWrapper.XUI.CreatePanel(ba,"");
_b4xv.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_size,_size);
_b4xv.LoadLayout("cellcard1",ba);
_pnlcard = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _b4xv.GetView((int) (0)).getObject());
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pnlcard.GetView((int) (1)).getObject())).setText(BA.ObjectToCharSequence(_text));
_iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _pnlcard.GetView((int) (0)).getObject());
// The image is decoded with sampling to about 80dip, which limits memory for the many cards built
// at start.
_iv.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),_image,Common.DipToCurrent((int) (80)),Common.DipToCurrent((int) (80))).getObject());
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_b4xv.getObject()));
}

/**
 * Daily-figure row from cell_dia. The final height comes from _pnlfigdia, bound by the second
 * load.
 */
public PanelWrapper  createDailyPanel(int _myw) throws Exception{
B4XViewWrapper _temb4xview = null;
int _metade = 0;
B4XViewWrapper _mainb4xview = null;
_temb4xview = B4XViewWrapper.XUI.CreatePanel(ba,"");
_temb4xview.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_temb4xview.LoadLayout("cell_dia",ba);
_metade = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _temb4xview.GetView((int) (0)).getObject())).getHeight();
_mainb4xview = B4XViewWrapper.XUI.CreatePanel(ba,"");
_mainb4xview.SetLayoutAnimated((int) (0),(int) (0),Common.DipToCurrent((int) (2)),_myw,_metade);
_mainb4xview.LoadLayout("cell_dia",ba);
_mainb4xview.setHeight(_pnlfigdia.getHeight());
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_mainb4xview.getObject()));
}

/**
 * Same measure-then-load pattern as createLayoutPanel. StartMainScreen calls it with cell_week and
 * _myunders 0, so the row height is the measured height.
 */
public PanelWrapper  createRowLayoutPanel(int _myw,String _mylay,int _myunders) throws Exception{
B4XViewWrapper _temb4xview = null;
int _metade = 0;
B4XViewWrapper _mainb4xview = null;
// load the layout on a full-screen panel first to measure its height
_temb4xview = B4XViewWrapper.XUI.CreatePanel(ba,"");
_temb4xview.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_temb4xview.LoadLayout(_mylay,ba);
_metade = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _temb4xview.GetView((int) (0)).getObject())).getHeight();
_temb4xview.RemoveAllViews();
_mainb4xview = B4XViewWrapper.XUI.CreatePanel(ba,"");
_mainb4xview.SetLayoutAnimated((int) (0),_myunders,(int) (0),_myw,_metade);
_mainb4xview.LoadLayout(_mylay,ba);
_mainb4xview.setHeight(_metade+_myunders*2);
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_mainb4xview.getObject()));
}

/**
 * 60dip menu row from cell_menu. Child 0 is the text label, child 1 an optional switch base and
 * child 2 an optional marker panel; the flags only make them visible.
 */
public PanelWrapper  _createmenupanel(CSBuilder _text,boolean _showswitch,boolean _showmarker) throws Exception{
B4XViewWrapper _b4xv = null;
PanelWrapper _pnlmenu = null;
b4xswitchas _switch = null;
_b4xv = B4XViewWrapper.XUI.CreatePanel(ba,"");
_b4xv.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (60)));
_b4xv.LoadLayout("cell_menu",ba);
_pnlmenu = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _b4xv.GetView((int) (0)).getObject());
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pnlmenu.GetView((int) (0)).getObject())).setText(BA.ObjectToCharSequence(_text.getObject()));
if (_showswitch) { 
_switch = new b4xswitchas();
// The switch wrapper is only given its base view, which is made visible; no other setup is done
// here.
_switch._mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnlmenu.GetView((int) (1)).getObject());
_switch._mbase.setVisible(true);
 };
if (_showmarker) { 
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pnlmenu.GetView((int) (2)).getObject())).setVisible(true);
 };
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_b4xv.getObject()));
}

/**
 * Spacer row from laySepara, 28dip plus 1% of the screen height. For example, at density 3 with a
 * 1920 px height that is 84 + 19 = 103 px.
 */
public PanelWrapper  createSeparatorPanel(int _myw) throws Exception{
int _alt = 0;
B4XViewWrapper _b4xv = null;
_alt = Common.DipToCurrent((int) (28))+Common.PerYToCurrent((float) (1),ba);
_b4xv = B4XViewWrapper.XUI.CreatePanel(ba,"");
_b4xv.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_myw,_alt);
_b4xv.LoadLayout("laySepara",ba);
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_b4xv.getObject()));
}

    /**
     * Fills the drawer menu. Each item is added with the numeric code that _clvmenu_itemclick
     * switches on.
     */
    public String _criar_menu() throws Exception {
        CSBuilder builder = new CSBuilder();
        // Icon glyphs are drawn 8 units larger than the designer label's text size.
        int iconSize = (int) _clvmenu._designerlabel.getTextSize() + 8;
        // The "remove ads" entry is only offered while the purchase is not active
        if (!funcoes._isvalueone(ba, starter._purchaseflag)) {
            builder.Initialize().Color(Colors.Black).Bold().Size(iconSize)
                    .Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(59544)))
                    .Pop().Pop().Append(BA.ObjectToCharSequence("\t")).VerticalAlign(-Common.DipToCurrent(4));
            builder.Append(BA.ObjectToCharSequence("Remover An\u00fancios")).PopAll();
            _clvmenu._addtextitem(builder.getObject(), 201);
        }
        // The "Informativo" entry uses a custom panel with its marker visible and code 302; the
        // other entries are plain text items.
        builder.Initialize().Bold().Size(iconSize)
                .Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(59535))).Pop()
                .Pop().Append(BA.ObjectToCharSequence("\t")).VerticalAlign(-Common.DipToCurrent(5));
        builder.Append(BA.ObjectToCharSequence("Informativo")).PopAll();
        _clvmenu._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _createmenupanel(builder, false, true).getObject()), 302);
        // From here the codes are 8, 10, 12 and 14 in menu order; the privacy item (20) is listed
        // before rating (16) and sharing (18).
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
        // Code 100 restarts the app through main.
        builder.Initialize().Bold().Append(BA.ObjectToCharSequence("Reiniciar o App")).PopAll();
        _clvmenu._addtextitem(builder.getObject(), 100);
        return "";
    }

    /**
     * Puts the menu icon back on the action bar button when the drawer closes.
     */
    public String _drawer_drawerclosed() throws Exception {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.Initialize(File.getDirAssets(), "ic_menu_white_24dp.png");
        _actionbar._setbuttonbitmap(actionBarButton, bitmap.getObject());
        return "";
    }

    /**
     * Shows the close icon while the drawer is open.
     */
    public String _drawer_draweropened() throws Exception {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.Initialize(File.getDirAssets(), "ic_close_white_24dp.png");
        _actionbar._setbuttonbitmap(actionBarButton, bitmap.getObject());
        return "";
    }

    /**
     * Starts the purchase dialog, which can buy, reactivate or cancel.
     */
    public void _efetuarcompra() throws Exception {
        new ResumableSub_EfetuarCompra(this).resume(ba, null);
    }

    /**
     * Opens an e-mail composer; SENDTO with a bare mailto: URI limits the chooser to mail apps.
     * The subject carries the app label, version name and version code.
     */
    public String _email_contato() throws Exception {
        intent = new IntentWrapper();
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

    /**
     * Sends the technical information with the starter's log text appended. _txt_info must already
     * be filled by InfoTecnica, which is the only caller here.
     */
    public String _email_info() throws Exception {
        intent = new IntentWrapper();
        intent.Initialize("android.intent.action.SENDTO", "mailto:");
        intent.PutExtra("android.intent.extra.EMAIL", new String[]{"contato@empresa.example"});
        intent.PutExtra("android.intent.extra.SUBJECT",
                "Informa\u00e7\u00f5es T\u00e9cnicas: " + B4AApplication.getLabelName());
        intent.PutExtra("android.intent.extra.TEXT",
                _txt_info + "\n\nLOGS DO APLICATIVO:\n" + BA.ObjectToString(starter._intglogcat));
        intent.WrapAsIntentChooser("Enviar");
        Common.StartActivity(ba, intent.getObject());
        return "";
    }

    /**
     * Shows the interstitial on every other call while ads are enabled: counts 0, 2, 4 show it and
     * 1, 3 skip it. The count advances whether or not an ad was ready.
     */
    public String _showinterstitial() throws Exception {
        if (!starter._fl_v) {
            // The interstitial is shown only on every other call
            if (starter._exibe_ad % 2 == 0 && interstitialAd.IsInitialized()
                    && interstitialAd.getReady()) {
                interstitialAd.Show(ba);
            }
            starter._exibe_ad++;
        }
        return "";
    }

    /**
     * Starts the price query for the in-app product.
     */
    public void _getinventoryinformation() throws Exception {
        new ResumableSub_GetInventoryInformation(this).resume(ba, null);
    }

    /**
     * Event sub of the action-bar menu button; toggles the drawer.
     */
    public String _home_click(clsactionbar bar, ConcreteViewWrapper button) throws Exception {
        _drawer._setisopen(Common.Not(_drawer._getisopen()));
        return "";
    }

    /**
     * Shows the credits text in a message box titled "Créditos".
     */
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

    /**
     * Shows the about text in a message box titled "Sobre".
     */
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

    /**
     * Starts the technical-info dialog.
     */
    public void _infotecnica() throws Exception {
        new ResumableSub_InfoTecnica(this).resume(ba, null);
    }

    /**
     * Entry point for creating this page object. After the BA exists it turns on event logging and
     * sets the transition duration to 0 on the object returned by b4xpages._vvvvvvvvvvv2.
     */
    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        b4xpages._vvvvvvvvvvv2(ba)._logevents = true;
        b4xpages._vvvvvvvvvvv2(ba)._transitionanimationduration = 0;
        return "";
    }

    /**
     * The three image clicks below each open the promotion dialog for their own slot.
     */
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

    /**
     * Writes "0" to avisorank2 so the next StartMainScreen no longer adds the rating row, logs the
     * event, and opens the store.
     */
    public String _lbavaliar_click() throws Exception {
        starter._prefmanager.SetString("avisorank2", BA.NumberToString(0));
        starter._firebaseanalytics.SendEvent("stkjesus_avaliar_sim",
                (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
        _rateapp();
        return "";
    }

    /**
     * Opens the pack that owns the figure of the day, under the same offline rule as the cards.
     */
    public String _lbdia1_click() throws Exception {
        if (!funcoes._isnetworkconnected(ba) && !funcoes._isvalueone(ba, starter._purchaseflag)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar as figurinhas!"),
                    false);
            return "";
        }
        // The sticker type is the number in front of the "/"
        int slashIndex = figureOfDayFile.indexOf("/");
        // The text before the first "/" is parsed as a double and truncated to an int, so
        // "3/3-5.webp" gives type 3.
        starter._current_index = (int) Double.parseDouble(figureOfDayFile.substring(0, slashIndex));
        // Diagnostic output only on developer devices: list size, card map and the entry for the
        // chosen pack.
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("63997750", BA.NumberToString(_clvsticker._getsize()), 0);
            Common.LogImpl("63997751", BA.ObjectToString(cardMap._getkeys()), Colors.Green);
            Common.LogImpl("63997752", BA.ObjectToString(cardMap._getvalues()), Colors.Green);
            Common.LogImpl("63997753", BA.NumberToString(starter._current_index), 0);
            Common.LogImpl("63997754", BA.ObjectToString(cardMap._get(starter._current_index)), Colors.Green);
            Common.LogImpl("63997755", "Starter.tipostk: " + BA.NumberToString(starter._current_index) + ": "
                    + BA.ObjectToString(cardMap._get(starter._current_index)), -16711681);
        }
        _showinterstitial();
        _needsrefresh = true;
        b4xpages._showpage(ba, "Page_Sticker2");
        return "";
    }

    /**
     * Starts the "not rating" follow-up dialog.
     */
    public void _lbnaoavaliar_click() throws Exception {
        new ResumableSub_lbNaoAvaliar_Click(this).resume(ba, null);
    }

    /**
     * Requests a banner ad; the view shows it once it is attached to _pbanner.
     */
    public String _loadbannerad() throws Exception {
        bannerAd.LoadAd();
        _ad_load = true;
        return "";
    }

    /**
     * Builds a native ad view of the given layout and size. Callers wait on the returned wrapper;
     * the result is a panel, which stays empty if no ad arrived.
     */
    public Common.ResumableSubWrapper _loadnativead(String adName, String adUnitId, String layoutName, int width, int height)
            throws Exception {
        ResumableSub_LoadNativeAd rsub = new ResumableSub_LoadNativeAd(this, adName, adUnitId, layoutName, width, height);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Loads the next interstitial as soon as one is dismissed, so the next even-numbered call to
     * _showinterstitial can show it.
     */
    public String _mwadi_adclosed() throws Exception {
        if (interstitialAd.IsInitialized()) {
            interstitialAd.LoadAd(ba);
        }
        return "";
    }

    /**
     * Failures are logged and sent to analytics only while online, so offline load errors are
     * dropped.
     */
    public String _mwadi_adfailedtoload(String errorCode) throws Exception {
        String errorMessage = funcoes._describeaderror(ba, errorCode);
        if (funcoes._isnetworkconnected(ba)) {
            Common.LogImpl("63276805", "mwadi failed code : " + errorMessage, 0);
            starter._firebaseanalytics.SendEvent("stkjesus_ad_inter_abertura", Common.createMap(new Object[]{"erro", errorCode}));
        }
        return "";
    }

    /**
     * Event subs for the interstitial's load and receive events; they only log.
     */
    public String _mwadi_adloaded() throws Exception {
        Common.LogImpl("63407873", "mwadi loaded", 0);
        return "";
    }

    public String _mwadi_receivead() throws Exception {
        if (funcoes._isnetworkconnected(ba)) {
            Common.LogImpl("63473410", "mwadi received", 0);
        }
        return "";
    }

    /**
     * Starts the 250dip native-ad load for the list's banner row.
     */
    public void loadNativeAd250() throws Exception {
        new ResumableSub_NativeAd250(this).resume(ba, null);
    }

    /**
     * Clears both purchase flags in memory only; the marker file from _purchased_noads is not
     * touched.
     */
    public String _resetstate() throws Exception {
        starter._fl_v = false;
        starter._purchaseflag = 0;
        Common.LogImpl("64915204", "NLB", 0);
        return "";
    }

    /**
     * Starts the seasonal promotion dialog.
     */
    public void _panuncio_click() throws Exception {
        new ResumableSub_pAnuncio_Click(this).resume(ba, null);
    }

    /**
     * Click on a pack row. Developer devices continue after the offline toast; everyone else stops
     * there.
     */
    public String _pstickers_click() throws Exception {
        if (!funcoes._isnetworkconnected(ba) && !funcoes._isvalueone(ba, starter._purchaseflag)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar as figurinhas!"),
                    false);
            // Developer devices may go on without a connection
            if (Common.Not(funcoes._check_device_developer(ba))) {
                return "";
            }
        }
        // Sender is the clicked panel; the list finds the row that contains it.
        int itemIndex = _clvsticker._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                Common.Sender(ba)));
        // The row's value is the pack number, for example 30 for the row added with value 30.
        starter._current_index = (int) BA.ObjectToNumber(_clvsticker._getvalue(itemIndex));
        _showinterstitial();
        _needsrefresh = true;
        b4xpages._showpage(ba, "Page_Sticker2");
        return "";
    }

    /**
     * Keeps a marker file named by the device id in internal storage. With true it is written only
     * if missing, so an existing file keeps its old content; with false it is deleted if present.
     */
    public String _purchased_noads(boolean _fl) throws Exception {
        if (_fl) {
            if (!File.Exists(File.getDirInternal(), starter._deviceid)) {
                File.TextWriterWrapper writer = new File.TextWriterWrapper();
                writer.Initialize(File.OpenOutput(File.getDirInternal(), starter._deviceid, false).getObject());
                writer.WriteLine(BA.NumberToString(starter._purchaseflag));
                writer.Close();
            }
        } else {
            if (File.Exists(File.getDirInternal(), starter._deviceid)) {
                File.Delete(File.getDirInternal(), starter._deviceid);
            }
        }
        return "";
    }

    /**
     * Starts the restore-purchases confirmation.
     */
    public void _reactivatepurchase() throws Exception {
        new ResumableSub_ReativarCompra(this).resume(ba, null);
    }

    /**
     * Detaches the banner view from its current parent; skipped when the banner was never created.
     */
    public String _removebanner() throws Exception {
        if (bannerAd.IsInitialized()) {
            bannerAd.RemoveView();
        }
        return "";
    }

    /**
     * Starts the purchase flow with the billing client.
     */
    public void _rmv() throws Exception {
        new ResumableSub_rmv(this).resume(ba, null);
    }

    /**
     * On first run the preference is empty and becomes "1", which makes StartMainScreen add the
     * rating row. The rating dialogs later set it to "0" or "1".
     */
    public String initRateCounter() throws Exception {
        if (starter._prefmanager.GetString("avisorank2").length() == 0) {
            starter._prefmanager.SetString("avisorank2", BA.NumberToString(1));
        }
        return "";
    }

    /**
     * Attaches the banner 3dip below the top of _pbanner, matching the extra 3dip added to its
     * height, then resumes it.
     */
    public String _showpanelbanner() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("667239937", "(DEV) ShowPanelBanner", Colors.Green);
        }
        if (bannerAd.IsInitialized()) {
            // A view can have only one parent, so it is added only while detached, for example
            // after _removebanner on disappear.
            if (bannerAd.getParent() == null) {
                _pbanner.AddView(bannerAd.getObject(), 0, Common.DipToCurrent(3),
                        Common.PerXToCurrent(100.0F, ba), adHeight);
            }
            bannerAd.Resume();
        }
        return "";
    }

    /**
     * Starts the screen build; StartPage calls it.
     */
    public void startMainScreen() throws Exception {
        new ResumableSub_StartMainScreen(this).resume(ba, null);
    }

    /**
     * Starts the network check that precedes the screen build.
     */
    public void startPage() throws Exception {
        new ResumableSub_StartPage(this).resume(ba, null);
    }

    /**
     * Direct dispatch for the two subs called by name from outside. Any other name returns
     * SubNotFound, so the caller does not get a result from this method.
     */
    @Override
    public Object callSub(String methodName, Object target, Object[] args) throws Exception {
        BA.senderHolder.set(target);
        if (BA.fastSubCompare(methodName, "B4XPAGE_CREATED"))
            return this._b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
        if (BA.fastSubCompare(methodName, "CONFIRMACOMPRA"))
            return this._confirmacompra();
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * The empty subs below carry the names of events awaited with Wait For; the resumable subs
     * receive the event values themselves.
     */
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
     * Shows a notice with starter text and image. The positive button text comes from
     * starter._extra_text, and confirming opens the link stored in _lbad3's tag.
     */
    public static class ResumableSub_Abrir_Comunicado extends BA.ResumableSub {

        public ResumableSub_Abrir_Comunicado(b4xmainpage parent) {
            this.parent = parent;
        }

        public b4xmainpage parent;

        /**
         * Fields of a resumable sub keep their values between resume calls, since local variables
         * would be lost at each return.
         */
        CSBuilder _cs = null;
        int _result = 0;
        anywheresoftware.b4a.objects.IntentWrapper _it = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Every state sets the next state before doing its work, so a return from a Wait For
            // lands in the right place when resume is called again.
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
                            // State 4 follows unless the bitmap still has to be loaded in state 3.
                            this.state = 4;
                            // load the notice image only once
                            if (parent.starterModule._img_bmp.IsInitialized() == anywheresoftware.b4a.keywords.Common.False)
                                this.state = 3;
                            break;

                        case 3:
                            this.state = 4;
                            // Cached in the starter's static field, so later dialogs reuse the
                            // same bitmap.
                            parent.starterModule._img_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(
                                    anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "mobile-phone-8-128.png");
                            break;

                        case 4:
                            this.state = 5;
                            _cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"))
                                    .Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Bold()
                                    .Append(BA.ObjectToCharSequence(parent.starterModule._current_text)).Pop()
                                    .Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))
                                    .Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))
                                    .Image(parent.starterModule._img_bmp.getObject(),
                                            anywheresoftware.b4a.keywords.Common.DipToCurrent(200),
                                            anywheresoftware.b4a.keywords.Common.DipToCurrent(200), false)
                                    .PopAll();
                            // The "show" event is sent when the dialog opens, before the user has
                            // answered.
                            parent.starterModule._firebaseanalytics.SendEvent("stkjesus_Dica_Com_Show",
                                    anywheresoftware.b4a.keywords.Common.createMap(new Object[] { "app", "app_natal" }));
                            // The empty cancel-button text hides that button, so the result is
                            // either POSITIVE or the "Fechar" (negative) response. Only POSITIVE
                            // leads on to the link.
                            anywheresoftware.b4a.keywords.Common.Msgbox2Async(
                                    BA.ObjectToCharSequence(_cs.getObject()),
                                    BA.ObjectToCharSequence(""), parent.starterModule._extra_text,
                                    "", "Fechar",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                            new CanvasWrapper.BitmapWrapper(),
                                            (Bitmap) anywheresoftware.b4a.keywords.Common.Null),
                                    ba, true);
                            // Waits for the dialog; resume is called again with the button result,
                            // which state 14 copies before state 5 tests it.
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
                            return;

                        // Sets catchState to 12 before the intent, so a failure to start the
                        // activity is logged instead of leaving resume.
                        case 8:
                            this.state = 13;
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
                            parent.starterModule._firebaseanalytics.SendEvent("stkjesus_Dica_Com_Install",
                                    anywheresoftware.b4a.keywords.Common.createMap(new Object[] { "app", "app_natal" }));
                            break;

                        case 12:
                            this.state = 13;
                            // catchState goes back to 0 inside the handler, so an error while
                            // logging propagates normally.
                            this.catchState = 0;
                            anywheresoftware.b4a.keywords.Common.LogImpl("63801112",
                                    BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)), 0);
                            break;

                        case 13:
                            this.state = -1;
                            this.catchState = 0;
                            break;

                        // Landing state of the Wait For: result[0] holds the DialogResponse value.
                        case 14:
                            this.state = 5;
                            this._result = (Integer) result[0];
                            break;
                    }
                } catch (Exception e) {
                    // With catchState 0 the exception leaves resume; otherwise execution continues
                    // at the handler state.
                    if (this.catchState == 0)
                        throw e;
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Asks before opening the privacy policy page in a browser.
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
                        // Positive is "Ver Política", cancel is hidden by its empty text and
                        // negative is "Fechar"; only positive opens the page.
                        anywheresoftware.b4a.keywords.Common.Msgbox2Async(
                                BA.ObjectToCharSequence(_cs.getObject()),
                                BA.ObjectToCharSequence("Política de Privacidade"),
                                "Ver Política", "", "Fechar",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                        new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) anywheresoftware.b4a.keywords.Common.Null),
                                ba, true);
                        // Resumes in state 5, which stores the button value and moves to the check
                        // in state 1.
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

                    // This sub has no catch state, so an exception from StartActivity leaves
                    // resume.
                    case 4:
                        this.state = -1;
                        _inten = new anywheresoftware.b4a.objects.IntentWrapper();
                        _url = "https://privacy-policy.example/download/politicaapps.html";
                        _inten.Initialize("android.intent.action.VIEW", _url);
                        anywheresoftware.b4a.keywords.Common.StartActivity(ba, _inten.getObject());
                        break;

                    case 5:
                        this.state = 1;
                        this._res = (Integer) result[0];
                        break;
                }
            }
        }
    }

    /**
     * Promotion dialog for the first app of the sticker-ad row. Confirming opens its store page
     * and logs an install event.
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
                            // The "show" analytics event fires before the user has decided.
                            parent.starterModule._firebaseanalytics.SendEvent("stkjesus_Sticker_Show",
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

                        // Arms handler state 8 before state 6 starts the activity, so a missing
                        // store app is logged rather than thrown.
                        case 4:
                            this.state = 9;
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
                            parent.starterModule._firebaseanalytics.SendEvent("stkjesus_Sticker_Install",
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

                        // Stores the button value, then continues in state 1.
                        case 10:
                            this.state = 1;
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
     * Same flow as AnuncioSticker1 for the second slot, with its own text, colour, image "2-n" and
     * store id.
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
                            parent.starterModule._firebaseanalytics.SendEvent("stkjesus_Sticker_Show",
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
                            this.catchState = 8;
                            this.state = 6;
                            break;

                        // Opens the store page; a failure here jumps to state 8 and is logged.
                        case 6:
                            this.state = 9;
                            this.catchState = 8;
                            _it = new anywheresoftware.b4a.objects.IntentWrapper();
                            _it.Initialize("android.intent.action.VIEW",
                                    "market://details?id=br.com.zenreren.bibliastickers");
                            anywheresoftware.b4a.keywords.Common.StartActivity(ba, _it.getObject());
                            parent.starterModule._firebaseanalytics.SendEvent("stkjesus_Sticker_Install",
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
     * Same flow for the third slot, using image "7-n", the "stkjesus_Sticker_Click" event for the
     * display and the gratitude store id.
     */
    public static class ResumableSub_AnuncioSticker3 extends BA.ResumableSub {
        CSBuilder _cs = null;
        String _txt = "";
        int _result = 0;
        IntentWrapper _it = null;
        b4xmainpage parent;

        public ResumableSub_AnuncioSticker3(b4xmainpage parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            _cs = new CSBuilder();
                            _txt = "Compartilhe todo o sentimento de gratid\u00e3o em lindas figurinhas...";
                            // Builds the text in separate chained calls; PopAll at the end closes
                            // every style still open.
                            _cs.Initialize().Append(BA.ObjectToCharSequence(_txt))
                                    .Append(BA.ObjectToCharSequence("\n"))
                                    .Append(BA.ObjectToCharSequence("\n"));
                            _cs.Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"))
                                    .Append(BA.ObjectToCharSequence("Instale o aplicativo"))
                                    .Append(BA.ObjectToCharSequence("\n"));
                            _cs.Color(Colors.RGB(190, 0, 0)).Bold().Size(22)
                                    .Append(BA.ObjectToCharSequence("Figurinhas de Gratid\u00e3o  "))
                                    .Typeface(TypefaceWrapper.getFONTAWESOME())
                                    .Append(BA.ObjectToCharSequence(Common.Chr(61883))).Pop().Pop().Pop();
                            _cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"))
                                    .Image(Common.LoadBitmap(File.getDirAssets(),
                                            "7-" + BA.NumberToString(parent._id_ad) + ".webp").getObject(),
                                            Common.DipToCurrent(200), Common.DipToCurrent(200), false)
                                    .PopAll();
                            starter._firebaseanalytics.SendEvent("stkjesus_Sticker_Click",
                                    Common.createMap(new Object[]{"app", "gratitude"}));
                            Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),
                                    BA.ObjectToCharSequence("Figurinhas e Status..."), "Instalar App", "", "Fechar",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                            new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                                    ba, true);
                            Common.WaitFor("msgbox_result", ba, this, null);
                            this.state = 10;
                            return;

                        case 1:
                            this.state = 4;
                            // Anything but the install button ends the sub
                            if (_result != DialogResponse.POSITIVE) {
                                this.state = 3;
                            }
                            break;

                        case 3:
                            this.state = 4;
                            return;

                        // Arms handler state 8 before the intent in state 6.
                        case 4:
                            this.state = 9;
                            this.catchState = 8;
                            this.state = 6;
                            break;

                        case 6:
                            this.state = 9;
                            this.catchState = 8;
                            _it = new IntentWrapper();
                            _it.Initialize(_it.ACTION_VIEW,
                                    "market://details?id=br.com.zenreren.stickers.gratitude");
                            Common.StartActivity(ba, _it.getObject());
                            starter._firebaseanalytics.SendEvent("stkjesus_Sticker_Install",
                                    Common.createMap(new Object[]{"app", "gratitude"}));
                            break;

                        case 8:
                            this.state = 9;
                            this.catchState = 0;
                            Common.LogImpl("63670038", BA.ObjectToString(Common.LastException(ba)), 0);
                            break;

                        case 9:
                            this.state = -1;
                            this.catchState = 0;
                            break;

                        // Landing state after the message box; the result is the DialogResponse
                        // code.
                        case 10:
                            this.state = 1;
                            _result = (Integer) result[0];
                            break;

                        default:
                            break;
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

    /**
     * Back-press handling, in order: scroll the list to the top if the up button is showing,
     * otherwise close an open drawer, otherwise warn on the first press and allow closing after
     * that.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        b4xmainpage parent;

        public ResumableSub_B4XPage_CloseRequest(b4xmainpage parent) {
            this.parent = parent;
        }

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
                        this.state = 4;
                        // Needs both the flag and the visible button, so Back while near the top
                        // skips this step.
                        if (parent._move_up && parent._btnup.getVisible()) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        // Scrolls to row 0 and keeps the page open; the next Back press runs the
                        // whole check again.
                        parent._btnup_click();
                        Common.ReturnFromResumableSub(this, false);
                        return;

                    case 4:
                        this.state = 11;
                        // The drawer check is skipped while the drawer object has not been
                        // initialized.
                        if (parent._drawer.IsInitialized()) {
                            this.state = 6;
                        }
                        break;

                    case 6:
                        this.state = 7;
                        break;

                    case 7:
                        this.state = 10;
                        if (parent._drawer._getisopen()) {
                            this.state = 9;
                        }
                        break;

                    case 9:
                        // An open drawer is closed instead of leaving the page
                        this.state = 10;
                        parent._drawer._setisopen(false);
                        Common.ReturnFromResumableSub(this, false);
                        return;

                    case 10:
                        this.state = 11;
                        break;

                    case 11:
                        this.state = 12;
                        // The count only grows here, and only after the scroll and drawer steps
                        // have declined.
                        parent._backpresscount++;
                        break;

                    case 12:
                        this.state = 15;
                        // With the count at 1, for example on the first press near the top, only a
                        // toast is shown; at 2 the sub falls to state 15 and returns true.
                        if (parent._backpresscount == 1) {
                            this.state = 14;
                        }
                        break;

                    case 14:
                        this.state = 15;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Pressione Voltar novamente para sair"), false);
                        Common.ReturnFromResumableSub(this, false);
                        return;

                    case 15:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Builds one pack row from cell4 and fills the shared row fields: title, size text, tray icon,
     * three random stickers, an optional badge, the running pack number and the odd-row tint. It
     * returns the panel through ReturnFromResumableSub.
     */
    public static class ResumableSub_CreateItem extends BA.ResumableSub {
        int limit20;
        int step20;
        B4XViewWrapper _p1 = null;
        PanelWrapper _p2 = null;
        int _altura = 0;
        B4XViewWrapper _p = null;
        CSBuilder _cs = null;
        String[] _numbers = null;
        List _lst = null;
        List _lstrnd = null;
        int _i = 0;
        CanvasWrapper _cnv = null;
        ColorDrawable _cd = null;
        int _col = 0;
        b4xmainpage parent;
        int _width;
        String _title;
        String _tamanho;
        int _id;
        String _novo;

        public ResumableSub_CreateItem(b4xmainpage parent, int _width, String _title, String _tamanho, int _id, String _novo) {
            this.parent = parent;
            this._width = _width;
            this._title = _title;
            this._tamanho = _tamanho;
            this._id = _id;
            this._novo = _novo;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = 1;
                        // A throwaway panel is used to read the height of the layout
                        _p1 = new B4XViewWrapper();
                        _p1 = parent._xui.CreatePanel(ba, "");
                        _p1.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
                        _p1.LoadLayout("cell4", ba);
                        _p2 = new PanelWrapper();
                        _p2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) _p1.GetView(0).getObject());
                        // Height of cell4's root as designed at full-screen size; the real panel
                        // starts with this height.
                        _altura = _p2.getHeight();
                        _p1.RemoveAllViews();
                        _p = new B4XViewWrapper();
                        _p = parent._xui.CreatePanel(ba, "");
                        // Row panel of the requested width, 2dip from the top; loading into it
                        // binds the row fields used below.
                        _p.SetLayoutAnimated(0, 0, Common.DipToCurrent(2), _width, _altura);
                        _p.LoadLayout("cell4", ba);
                        // Final height is _pstickersback's height plus 1% of the screen height;
                        // _pstickersback belongs to the cell4 just loaded.
                        _p.setHeight(parent._pstickersback.getHeight() + Common.PerYToCurrent(1.0F, ba));
                        parent._lbtipo.setText(BA.ObjectToCharSequence(_title));
                        _cs = new CSBuilder();
                        _numbers = new String[0];
                        Arrays.fill(_numbers, "");
                        // _tamanho is a comma-separated pair; _numbers[0] is shown as is and
                        // _numbers[1] is the sticker count. For example, "12,30" shows "12  -  30
                        // figurinhas" (30 in bold) and numbers the stickers 1 to 30.
                        _numbers = Regex.Split(",", _tamanho);
                        _cs.Initialize().Append(BA.ObjectToCharSequence(_numbers[0]))
                                .Append(BA.ObjectToCharSequence("  -  ")).Bold()
                                .Append(BA.ObjectToCharSequence(_numbers[1])).Pop()
                                .Append(BA.ObjectToCharSequence(" figurinhas")).PopAll();
                        parent._lbinfo.setText(BA.ObjectToCharSequence(_cs.getObject()));
                        _lst = new List();
                        _lstrnd = new List();
                        // _lst gets the numbers 1 to count in order; _lstrnd receives a shuffled
                        // copy in state 4.
                        _lst.Initialize();
                        _lstrnd.Initialize();
                        break;

                    case 1:
                        this.state = 4;
                        step20 = 1;
                        // The count is parsed as a double and truncated, so "30" gives 30. The
                        // loop runs through states 13, 3 and 14.
                        limit20 = (int) Double.parseDouble(_numbers[1]);
                        _i = 1;
                        this.state = 13;
                        break;

                    case 3:
                        this.state = 14;
                        _lst.Add(_i);
                        break;

                    case 4:
                        this.state = 5;
                        // After the shuffle, the first three entries choose the three preview
                        // stickers, so every pack needs at least three stickers.
                        _lstrnd.AddAll(funcoes._shufflelist(ba, _lst));
                        // Asset paths follow "id/tray_id.png" for the tray icon and "id/id-k.webp"
                        // for sticker k; for example pack 23 with k = 7 loads "23/23-7.webp".
                        parent._ivlogo.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),
                                BA.NumberToString(_id) + "/tray_" + BA.NumberToString(_id) + ".png",
                                parent._ivlogo.getWidth(), parent._ivlogo.getHeight()).getObject());
                        parent._ivstick1.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),
                                BA.NumberToString(_id) + "/" + BA.NumberToString(_id) + "-"
                                + BA.ObjectToString(_lstrnd.Get(0)) + ".webp",
                                parent._ivstick1.getWidth(), parent._ivstick1.getHeight()).getObject());
                        parent._ivstick2.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),
                                BA.NumberToString(_id) + "/" + BA.NumberToString(_id) + "-"
                                + BA.ObjectToString(_lstrnd.Get(1)) + ".webp",
                                parent._ivstick2.getWidth(), parent._ivstick2.getHeight()).getObject());
                        parent._ivstick3.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),
                                BA.NumberToString(_id) + "/" + BA.NumberToString(_id) + "-"
                                + BA.ObjectToString(_lstrnd.Get(2)) + ".webp",
                                parent._ivstick3.getWidth(), parent._ivstick3.getHeight()).getObject());
                        // The button shows a single icon glyph in green at size 24.
                        _cs.Initialize().Color(Colors.RGB(0, 160, 0))
                                .Typeface(TypefaceWrapper.getMATERIALICONS()).Size(24)
                                .Append(BA.ObjectToCharSequence(Common.Chr(58824))).PopAll();
                        parent._btnstickers1.setText(BA.ObjectToCharSequence(_cs.getObject()));
                        // The badge is hidden by default and shown only when _novo has text.
                        parent._lbnovo.setVisible(false);
                        break;

                    case 5:
                        this.state = 8;
                        if (_novo.length() > 0) {
                            this.state = 7;
                        }
                        break;

                    case 7:
                        this.state = 8;
                        parent._lbnovo.setVisible(true);
                        parent._lbnovo.setText(BA.ObjectToCharSequence(_novo));
                        _cnv = new CanvasWrapper();
                        _cnv.Initialize(parent._lbnovo.getObject());
                        // The badge is as wide as its measured text and right-aligned with a 2%
                        // margin. For example, a 150 px wide text in a 1000 px row on a 1080 px
                        // wide screen gives a left edge of 1000 - (150 + 21) = 829.
                        parent._lbnovo.setWidth((int) _cnv.MeasureStringWidth(parent._lbnovo.getText(),
                                parent._lbnovo.getTypeface(), parent._lbnovo.getTextSize()));
                        parent._lbnovo.setLeft(parent._pstickers.getWidth()
                                - (parent._lbnovo.getWidth() + Common.PerXToCurrent(2.0F, ba)));
                        break;

                    case 8:
                        this.state = 9;
                        // Counts rows across the whole build, so the tint alternates by build
                        // order, not by pack number.
                        parent._id_pacote++;
                        parent._lbpacote.setText(BA.ObjectToCharSequence(Integer.valueOf(parent._id_pacote)));
                        break;

                    case 9:
                        // Odd packs get a tinted background
                        this.state = 12;
                        // Odd counts from 1 to 27 go to state 11; any other count, including odd
                        // values above 27, keeps the layout's background.
                        switch (parent._id_pacote) {
                            case 1:
                            case 3:
                            case 5:
                            case 7:
                            case 9:
                            case 11:
                            case 13:
                            case 15:
                            case 17:
                            case 19:
                            case 21:
                            case 23:
                            case 25:
                            case 27:
                                this.state = 11;
                                break;
                            default:
                                break;
                        }
                        break;

                    case 11:
                        this.state = 12;
                        _cd = new ColorDrawable();
                        _col = 0;
                        _col = Colors.RGB(255, 250, 240);
                        // A cream colour drawable with a 10 px corner radius.
                        _cd.Initialize(_col, 10);
                        parent._pstickers.setBackground(_cd.getObject());
                        break;

                    case 12:
                        this.state = -1;
                        // Hands the finished row panel to the waiting Wait For "complete".
                        Common.ReturnFromResumableSub(this, _p);
                        return;

                    case 13:
                        this.state = 4;
                        // Standard for-loop test: with step 1 it continues while _i <= limit20, so
                        // a count of 0 adds nothing.
                        if (step20 > 0 && _i <= limit20 || step20 < 0 && _i >= limit20) {
                            this.state = 3;
                        }
                        break;

                    case 14:
                        this.state = 13;
                        _i += step20;
                        break;

                    default:
                        break;
                }
            }
        }
    }

/**
 * Purchase dialog. "Aceito" checks the network and the ad-free flag, then starts _rmv; "Reativar"
 * checks the network and starts _reactivatepurchase; "Cancelar" ends the sub.
 */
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
// The licence text comes from funcoes; Cancelar is the cancel button and Reativar the negative
// button.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent.funcoesModule._texto_licenca_anuncios(ba)),BA.ObjectToCharSequence("TERMOS DE COMPRA"),"Aceito","Cancelar","Reativar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 33;
return;
case 33:
this.state = 1;
// Landing state of the message box; result[0] holds the DialogResponse value.
_res = (int) result[0];
;
if (true) break;

case 1:
// "Aceito" buys, "Reativar" restores the purchase, "Cancelar" leaves
this.state = 32;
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
// Buying needs a connection; offline goes to state 20, which shows a toast.
if (parent.funcoesModule._isnetworkconnected(ba)) { 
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
// shown; _rmv is never called in that case.
if (parent.starterModule._fl_v) { 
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
// From here until catchState goes back to 0, an exception thrown by _rmv is caught by the
// loop's handler and resumes at state 16 instead of escaping resume.
this.catchState = 16;
this.state = 14;
if (true) break;

case 14:
this.state = 17;
this.catchState = 16;
// _rmv only starts its own resumable sub; this call returns at the sub's first Wait For, so later
// billing failures are reported by _rmv itself.
parent._rmv();
 if (true) break;

case 16:
this.state = 17;
this.catchState = 0;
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
// Reactivation also needs a connection; offline shows the same toast as the purchase branch.
if (parent.funcoesModule._isnetworkconnected(ba)==parent.__c.False) { 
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
// Cancel ends the sub immediately.
if (true) {
if (true) return;}
if (true) break;

case 32:
this.state = -1;
;
if (true) break;
}
        } catch (Exception e) {
            // Only errors inside the armed region (states 14 and 16) are caught; others leave
            // resume.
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

    /**
     * Connects billing if needed, asks for the product's details and shows its price when exactly
     * one product comes back.
     */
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
// ConnectIfNeeded returns the object whose billing_connected event resumes this sub with a result.
parent.__c.WaitFor("billing_connected", ba, this, (Object)(parent.starterModule._billingclient.ConnectIfNeeded(ba)));
this.state = 9;
return;
case 9:
this.state = 1;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
;
if (true) break;

case 1:
this.state = 8;
// A failed connection skips straight to state 8.
if (_result.getIsSuccess()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Queries one in-app product id, starter._sku_id1.
_sf = parent.starterModule._billingclient.QuerySkuDetails(ba,"inapp",parent.__c.ArrayToList(new Object[]{parent.starterModule._sku_id1}));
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
// Needs a successful query and exactly one entry; zero or several entries show nothing.
if (_result.getIsSuccess() && _skudetails.getSize()==1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_sku = new anywheresoftware.b4a.objects.BillingClientWrapper.SkuDetailsWrapper();
_sku = (anywheresoftware.b4a.objects.BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.BillingClientWrapper.SkuDetailsWrapper(), (com.android.billingclient.api.ProductDetails)(_skudetails.Get((int) (0))));
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("REMOÇÃO DE ANÚNCIOS:"+parent.__c.CRLF+_sku.getPrice()),BA.ObjectToCharSequence("Valor do produto"),ba);
 if (true) break;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
this.state = -1;
// Every path ends here, so the progress dialog is hidden whether or not a price arrives.
parent.__c.ProgressDialogHide();
;
if (true) break;
}}
    }
}

    /**
     * Collects version, device, locale and date and time formats into _txt_info, shows them, and
     * sends them by e-mail when the user picks "Enviar e-mail".
     */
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
// Assigns _txt_info before the dialog, because _email_info reads that field.
parent._txt_info = "Versão: "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+parent.__c.CRLF+"Código da Versão: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+parent.__c.CRLF+"Dispositivo: "+parent.__c.CRLF+parent.funcoesModule._getdeviceinfo(ba)+parent.__c.CRLF+"Country: "+parent.funcoesModule.getLocaleInfo(ba)+parent.__c.CRLF+"Formato Data/Hora: "+parent.__c.CRLF+parent.__c.DateTime.getDateFormat()+" - "+parent.__c.DateTime.getTimeFormat();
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
// Only the positive button sends; "Cancelar" and dismissing both end the sub.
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

/**
 * Follow-up when the user declines to rate: they can change their mind, refuse for good or
 * postpone.
 */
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
// The centred sad-face image comes first, followed by two line breaks and the message.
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
// ("Não avaliar"), 2 is NEGATIVE ("Depois").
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
// Changing their mind stores "0", logs a yes event and opens the store.
parent.starterModule._prefmanager.SetString("avisorank2",BA.NumberToString(0));
parent.starterModule._firebaseanalytics.SendEvent("stkjesus_avaliar_sim",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null));
parent._rateapp();
 if (true) break;

case 5:
this.state = 8;
// Refusing stores "0", so the rating row is not added again.
parent.starterModule._prefmanager.SetString("avisorank2",BA.NumberToString(0));
parent.starterModule._firebaseanalytics.SendEvent("stkjesus_avaliar_nao",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null));
 if (true) break;

case 7:
this.state = 8;
// Postponing stores "1", so the next screen build adds the rating row again.
parent.starterModule._prefmanager.SetString("avisorank2",BA.NumberToString(1));
parent.starterModule._firebaseanalytics.SendEvent("stkjesus_avaliar_depois",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null));
 if (true) break;

case 8:
this.state = -1;
;
if (true) break;
}}
}
}

	/**
	 * Loads one native ad through the Google Mobile Ads classes via JavaObject and fills the given
	 * layout with its headline, body, icon or image, media, price, rating and call-to-action. It
	 * returns the NativeAdView panel.
	 */
	public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {
		public ResumableSub_LoadNativeAd(br.com.zenreren.jesusstickers.b4xmainpage parent,
			String _adname,String _idad,String _lay,int _wid,int _heig) {
			this.parent = parent;
			this._adname = _adname;
			this._idad = _idad;
			this._lay = _lay;
			this._wid = _wid;
			this._heig = _heig;
			}
		b4xmainpage parent;
		String _adname;
		String _idad;
		String _lay;
		int _wid;
		int _heig;

		String _adunitid = "";
		anywheresoftware.b4j.object.JavaObject _ctxt = null;
		anywheresoftware.b4j.object.JavaObject _builder = null;
		Object _onunifiedadloadedlistener = null;
		anywheresoftware.b4j.object.JavaObject _listener = null;
		anywheresoftware.b4j.object.JavaObject _adloader = null;
		anywheresoftware.b4j.object.JavaObject _adrequestbuilder = null;
		String _methodname = "";
		Object[] _args = null;
		anywheresoftware.b4j.object.JavaObject _nativeadview = null;
		anywheresoftware.b4a.objects.PanelWrapper _pnativeadview = null;
		anywheresoftware.b4j.object.JavaObject _nativead = null;
		anywheresoftware.b4a.objects.PanelWrapper _content = null;
		anywheresoftware.b4a.objects.PanelWrapper _padmob2 = null;
		anywheresoftware.b4a.objects.LabelWrapper _lblad = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
		anywheresoftware.b4j.object.JavaObject _logo = null;
		anywheresoftware.b4a.objects.PanelWrapper _logoview = null;
		anywheresoftware.b4a.objects.collections.List _images = null;
		anywheresoftware.b4j.object.JavaObject _image = null;
		anywheresoftware.b4j.object.JavaObject _mediacontent = null;
		anywheresoftware.b4j.object.JavaObject _vid = null;
		boolean _hasvid = false;
		anywheresoftware.b4a.objects.PanelWrapper _pimg = null;
		anywheresoftware.b4j.object.JavaObject _mediaview = null;
		int _esq = 0;
		String _pr = "";
		anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
		float _sr = 0f;
		int _i = 0;
		anywheresoftware.b4a.objects.LabelWrapper _lblstars = null;
		anywheresoftware.b4a.objects.ButtonWrapper _btaction = null;
		anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {
switch (state) {
case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_adunitid = _idad;
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
_builder = new anywheresoftware.b4j.object.JavaObject();
// The builder is created from the app context and the ad unit id.
_builder.InitializeNewInstance(("com.google.android.gms.ads.AdLoader.Builder"),new Object[]{_ctxt.getObject(),(Object)(_adunitid)});
// Turns the native-ad listener interface into an event called UnifiedAdLoaded, raised on the UI
// thread.
_onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,("com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/",".")),"UnifiedAdLoaded",anywheresoftware.b4a.keywords.Common.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new anywheresoftware.b4j.object.JavaObject();
// The ad listener is an inner class of main, built with the ad name so its callbacks can tell ads
// apart.
_listener.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".main$MyAdListener",new Object[]{(Object)(_adname)});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_adloader = new anywheresoftware.b4j.object.JavaObject();
_adloader = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_adrequestbuilder = new anywheresoftware.b4j.object.JavaObject();
_adrequestbuilder.InitializeNewInstance(("com/google/android/gms/ads/AdRequest.Builder".replace("/",".")),(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_adloader.RunMethod("loadAd",new Object[]{(Object)(_adrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))});
// resumes in state 52 once the native ad has been loaded
anywheresoftware.b4a.keywords.Common.WaitFor("unifiedadloaded_event", ba, this, _builder.getObject());
this.state = 52;
return;
case 52:
this.state = 1;
// result[0] is the name of the listener method and result[1] its arguments; args[0] is the
// NativeAd.
_methodname = (String) result[0];
_args = (Object[]) result[1];
;
_nativeadview = new anywheresoftware.b4j.object.JavaObject();
// The ad view is created before checking the arguments, so an empty view can be returned when
// nothing came back.
_nativeadview.InitializeNewInstance(("com/google/android/gms/ads/nativead/NativeAdView".replace("/",".")),new Object[]{_ctxt.getObject()});
_pnativeadview = new anywheresoftware.b4a.objects.PanelWrapper();
_pnativeadview = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_nativeadview.getObject()));
_nativead = new anywheresoftware.b4j.object.JavaObject();
if (true) break;

case 1:
this.state = 6;
// Null arguments go to state 5; otherwise the ad object is taken from them in state 3.
if (_args!= null) { 
this.state = 3;
}
else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_nativead = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (0)]);
if (true) break;

case 5:
this.state = 6;
// no ad arrived: return the empty view
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_pnativeadview);
return;

case 6:
this.state = 7;
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(ba,"");
// The layout is loaded into a content panel that fills the requested width and height. Its child 0
// (_padmob2) holds the ad's views by index: 0 ad label, 1 icon panel, 2 headline, 3 body, 4 action
// button, 5 media placeholder, 6 price, 7 stars.
_pnativeadview.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),_wid,_heig);
_content.LoadLayout(_lay,ba);
_padmob2 = new anywheresoftware.b4a.objects.PanelWrapper();
_padmob2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_content.GetView((int) (0)).getObject()));
_lblad = new anywheresoftware.b4a.objects.LabelWrapper();
_lblad = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (0)).getObject()));
_lblad.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (2)).getObject()));
_lbl.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getHeadline",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// Registering each view with the NativeAdView ties it to the ad.
_nativeadview.RunMethod("setHeadlineView",new Object[]{_lbl.getObject()});
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (3)).getObject()));
_lbl2.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getBody",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setBodyView",new Object[]{_lbl2.getObject()});
 if (true) break;

case 7:
// errors while setting the icon or image are logged in state 21
this.state = 22;
this.catchState = 21;
this.state = 9;
if (true) break;
case 9:
this.state = 10;
this.catchState = 21;
_logo = new anywheresoftware.b4j.object.JavaObject();
// If there is no icon, the wrapper stays uninitialized and the first image is used instead (states
// 14 to 17).
_logo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _nativead.RunMethod("getIcon",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (true) break;

case 10:
this.state = 19;
if (_logo.IsInitialized()) { 
this.state = 12;
}
else {
this.state = 14;
}if (true) break;

case 12:
this.state = 19;
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_padmob2.GetView((int) (1)).getObject()));
// The icon or first image is shown as the background drawable of the child 1 panel.
_logoview.setBackground((android.graphics.drawable.Drawable)(_logo.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setIconView",new Object[]{_logoview.getObject()});
 if (true) break;

case 14:
this.state = 15;
_images = new anywheresoftware.b4a.objects.collections.List();
_images = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_nativead.RunMethod("getImages",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
 if (true) break;

case 15:
this.state = 18;
// Guards against a missing or empty image list before reading element 0.
if (_images.IsInitialized() && _images.getSize()>0) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_padmob2.GetView((int) (1)).getObject()));
_image = new anywheresoftware.b4j.object.JavaObject();
_image = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _images.Get((int) (0)));
_logoview.setBackground((android.graphics.drawable.Drawable)(_image.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setImageView",new Object[]{_logoview.getObject()});
 if (true) break;

case 18:
this.state = 19;
;
 if (true) break;

case 19:
this.state = 22;
;
 if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("64653156",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

// catchState goes back to 0 here, so errors from here on leave resume.
case 22:
this.state = 23;
this.catchState = 0;
;
_mediacontent = new anywheresoftware.b4j.object.JavaObject();
// Media content can be absent; _vid is only read when it is present.
_mediacontent = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _nativead.RunMethod("getMediaContent",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (true) break;

case 23:
this.state = 26;
if (_mediacontent.IsInitialized()) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
_vid = new anywheresoftware.b4j.object.JavaObject();
_vid = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _mediacontent.RunMethod("getVideoController",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
 if (true) break;

case 26:
// only the large layout shows media, price and rating
this.state = 51;
// Layouts other than layadmob250 skip media, price and rating and go straight to the action
// button.
if (_lay.equals("layadmob250")) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
// _vid is set in state 25 only when the ad has media content.
_hasvid = _mediacontent.IsInitialized() && BA.ObjectToBoolean(_vid.RunMethod("hasVideoContent",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
 if (true) break;

case 29:
this.state = 34;
if (funcoes._check_device_developer(ba)) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("64653170","(DEV) hasvid: "+BA.ObjectToString(_hasvid),0);
 if (true) break;

case 34:
this.state = 35;
_pimg = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 5 only supplies the top position for the media view.
_pimg = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_padmob2.GetView((int) (5)).getObject()));
_mediaview = new anywheresoftware.b4j.object.JavaObject();
// The MediaView is created with the same context as the ad view.
_mediaview.InitializeNewInstance(("com/google/android/gms/ads/nativead/MediaView".replace("/",".")),new Object[]{_ctxt.getObject()});
// The next assignment centres a 300dip view: for a 1040 px wide container at density 3, 520 - 450
// = 70 px.
_esq = 0;
// centres the 300dip wide media view
_esq = (int) (_padmob2.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
// The media view starts at the top of the child 5 placeholder and is added to the content panel
// rather than to the placeholder.
_content.AddView((android.view.View)(_mediaview.getObject()),_esq,_pimg.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
_nativeadview.RunMethod("setMediaView",new Object[]{_mediaview.getObject()});
 if (true) break;

case 35:
this.state = 42;
// getPrice is called twice, once for the null check and once for the value.
if (!funcoes.isNull(ba,_nativead.RunMethod("getPrice",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
_pr = BA.ObjectToString(_nativead.RunMethod("getPrice",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
 if (true) break;

case 38:
this.state = 41;
// Also rejects the literal text "null", whatever its case.
if (!funcoes.isNull(ba,_pr) && !_pr.toLowerCase().equals("null")) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprice = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (6)).getObject()));
_lblprice.setText(BA.ObjectToCharSequence(_pr));
 if (true) break;

case 41:
this.state = 42;
;
 if (true) break;

case 42:
this.state = 43;
_sr = 0f;
 if (true) break;

case 43:
this.state = 50;
if (!funcoes.isNull(ba,_nativead.RunMethod("getStarRating",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
_sr = (float) (BA.ObjectToNumber(_nativead.RunMethod("getStarRating",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
 if (true) break;

case 46:
this.state = 49;
// Stars are drawn only for ratings above 3; for example, 4.6 is floored to 4 icons in orange.
if (_sr>3) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
_i = 0;
_i = (int) (anywheresoftware.b4a.keywords.Common.Floor(_sr));
_lblstars = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstars = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (7)).getObject()));
_lblstars.setText(BA.ObjectToCharSequence(funcoes.buildIconString(ba,(float) (_i),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (165),(int) (0))).getObject()));
 if (true) break;

case 49:
this.state = 50;
;
 if (true) break;

case 50:
this.state = 51;
;
 if (true) break;

case 51:
this.state = -1;
;
_btaction = new anywheresoftware.b4a.objects.ButtonWrapper();
_btaction = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_padmob2.GetView((int) (4)).getObject()));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Green action button with 6dip rounded corners and bold white text.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (00),(int) (170),(int) (00)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
_btaction.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_btaction.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_btaction.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_btaction.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setCallToActionView",new Object[]{_btaction.getObject()});
// setNativeAd is called after every asset view has been registered.
_nativeadview.RunMethod("setNativeAd",new Object[]{_nativead.getObject()});
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_pnativeadview);
return;

}
}
catch (Exception e) {
if (this.catchState == 0)
	throw e;
this.state = this.catchState;
ba.setLastException(e);
}
}
}
}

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
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 6;
                                // Developer devices log the start and get the test ad unit in
                                // state 9; other devices get the production id in state 11.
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
                            // inside _loadnativead is logged and the routine ends at 25 without
                            // the exception propagating.
                            case 12:
                                state = 25;
                                catchState = 24;
                                state = 14;
                                continue;
                            case 14:
                                state = 15;
                                catchState = 24;
                                // Width 99% of the screen and height 250dip; the native-ad layout
                                // is layadmob250, so media, price and rating are filled.
                                Common.WaitFor("complete", ba, this,
                                        parent._loadnativead("AdvLista250", _ad_id, "layadmob250",
                                                Common.PerXToCurrent(99.0F, ba), Common.DipToCurrent(250)));
                                state = 26;
                                return;
                            case 15:
                                state = 22;
                                // A null result skips the panel update.
                                if (_result != null) {
                                    state = 17;
                                }
                                continue;
                            case 17:
                                state = 18;
                                continue;
                            case 18:
                                state = 21;
                                if (parent._pnl_native_ad.IsInitialized()) {
                                    state = 20;
                                }
                                continue;
                            case 20:
                                state = 21;
                                // Clears any earlier ad before adding the new one, so a second
                                // load does not stack views.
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
                                catchState = 0;
                                Common.LogImpl("64194328", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 25:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 26:
                                state = 15;
                                // Landing state: os[0] is the panel returned by _loadnativead.
                                _result = (PanelWrapper) os[0];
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
                            // The bitmap is static on starter and normally already set by
                            // StartMainScreen to the season's image; this one is only a fallback.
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
                            case 5:
                                state = 14;
                                // Priority is Mother's Day, then Easter, then Christmas or New
                                // Year, then gratitude as the default. It matches the order in
                                // StartMainScreen, so the text matches the image chosen there.
                                if (funcoes._is_mothers_day_period(ba)) {
                                    state = 7;
                                    continue;
                                }
                                if (funcoes._is_easter_period(ba)) {
                                    state = 9;
                                    continue;
                                }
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
                            case 14:
                                state = 15;
                                // Centred bold black text, then the season image at 200dip.
                                _cs.Initialize()
                                        .Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"))
                                        .Color(Colors.Black).Bold().Append(BA.ObjectToCharSequence(_txt_msg)).Pop();
                                _cs.Append(BA.ObjectToCharSequence("\n"))
                                        .Append(BA.ObjectToCharSequence("\n"))
                                        .Image(starter._img_bmp.getObject(), Common.DipToCurrent(200),
                                                Common.DipToCurrent(200), false)
                                        .PopAll();
                                // The show event carries the app key chosen above.
                                starter._firebaseanalytics.SendEvent("Anuncio_Show", Common.createMap(new Object[]{"app", _id_app}));
                                Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence(""),
                                        "Instalar", "", "Cancelar",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                                new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                                        ba, true);
                                Common.WaitFor("msgbox_result", ba, this, null);
                                state = 24;
                                return;
                            case 15:
                                state = 18;
                                // Only "Instalar" continues; "Cancelar" or dismissing ends the sub
                                // in state 17.
                                if (_result != DialogResponse.POSITIVE) {
                                    state = 17;
                                }
                                continue;
                            case 17:
                                state = 18;
                                return;
                            case 18:
                                state = 23;
                                // Arms handler state 22 before opening the store link, so a failed
                                // start is logged.
                                catchState = 22;
                                state = 20;
                                continue;
                            case 20:
                                state = 23;
                                catchState = 22;
                                _it = new IntentWrapper();
                                _it.Initialize("android.intent.action.VIEW", _url_app);
                                Common.StartActivity(ba, _it.getObject());
                                starter._firebaseanalytics.SendEvent("Anuncio_Install", Common.createMap(new Object[]{"app", _id_app}));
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
                                // Landing state of the message box.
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
                            case 1:
                                // Handler state 11 covers the dialog and the restore call; any
                                // failure shows "Falha ao reativar compra!".
                                state = 12;
                                catchState = 11;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 11;
                                // Positive is "Prosseguir" and negative is "Cancelar"; the empty
                                // cancel text hides that button.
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
                            case 4:
                                state = 9;
                                // Anything but "Prosseguir" ends the sub.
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
                                // Asks the starter service to run RestorePurchases, then tells the
                                // user to restart the app to check the result.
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
                        // Resumes in state 15 with the connection result.
                        Common.WaitFor("billing_connected", ba, this, starter._billingclient.ConnectIfNeeded(ba));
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
                        // Same product query as the price lookup, for starter._sku_id1.
                        _sf = starter._billingclient.QuerySkuDetails(ba, "inapp",
                                Common.ArrayToList(new Object[]{starter._sku_id1}));
                        Common.WaitFor("billing_skuquerycompleted", ba, this, _sf);
                        state = 16;
                        return;
                    case 4:
                        state = 13;
                        // Needs a successful query with exactly one product before launching.
                        if (_result.getIsSuccess() && _skudetails.getSize() == 1) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // LaunchBillingFlow returns a result at once; the purchase outcome arrives
                        // through other events.
                        _result = starter._billingclient.LaunchBillingFlow(ba,
                                (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(
                                        new BillingClientWrapper.SkuDetailsWrapper(),
                                        (ProductDetails) _skudetails.Get(0)));
                        continue;
                    case 7:
                        state = 12;
                        // A successful launch returns in state 9 without a toast; a failed launch
                        // falls through states 12 and 13 to the error toast.
                        if (_result.getIsSuccess()) {
                            state = 9;
                        }
                        continue;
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
                        // os[1] is the list of product details; it is read only after os[0]
                        // reports success.
                        _skudetails = (List) os[1];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    // Builds the main screen; every Wait For returns here and resumes in the state set before it.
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

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // Clears whatever the root held, then loads the main layout, which binds
                        // _pnlab, _pbanner, _clvsticker and _clvcartoes.
                        parent.rootView.RemoveAllViews();
                        parent.rootView.LoadLayout("main", ba);
                        // The action bar needs _pnlab's height, so it is built after the layout is
                        // loaded.
                        parent._actionbar._initialize(ba, parent._pnlab, true, true, parent._pnlab.getHeight(), false, parent);
                        parent._create_actionbar();
                        parent.initRateCounter();
                        // Drawer spans the full width and starts below the action bar.
                        parent._drawer._initialize(ba, parent, "Drawer", parent.rootView, Common.PerXToCurrent(100.0F, ba), parent._pnlab.getHeight());
                        parent._drawer._getleftpanel().LoadLayout("leftmenu", ba);
                        parent._criar_menu();
                        // adHeight starts at the adaptive banner height; state 3 sets it to 0 when
                        // the ad-free flag is on.
                        parent.adHeight = parent.adSize.Height;
                        break;

                    case 1:
                        this.state = 6;
                        // Tests the in-memory ad-free flag; the layout choice below uses the
                        // purchase marker instead.
                        if (parent.starterModule._fl_v) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        parent.adHeight = 0;
                        break;

                    case 6:
                        this.state = 7;
                        break;

                    case 7:
                        this.state = 12;
                        // The marker test picks the layout: not purchased leaves room for the
                        // banner (state 9), purchased gives the list the full height (state 11).
                        if (!parent.funcoesModule._ispurchased(ba, parent.starterModule._deviceid)) {
                            this.state = 9;
                        } else {
                            this.state = 11;
                        }
                        break;

                    case 9:
                        this.state = 12;
                        parent._pbanner.setHeight(parent.adSize.Height + Common.DipToCurrent(3));
                        // The list and its scroll view fill what is left under the action bar and
                        // above the banner, minus 1dp. For example, a 1920 px screen with a 168 px
                        // bar and a 159 px banner at density 3 gives 1920 - (168 + 159 + 3) = 1590.
                        parent._clvsticker._asview().setHeight(Common.PerYToCurrent(100.0F, ba) - (parent._pnlab.getHeight() + parent._pbanner.getHeight() + Common.DipToCurrent(1)));
                        // The inner scroll view is set to the same height as the list view.
                        parent._clvsticker._sv.setHeight(parent._clvsticker._asview().getHeight());
                        // Pins the banner host to the bottom edge.
                        parent._pbanner.setTop(Common.PerYToCurrent(100.0F, ba) - parent._pbanner.getHeight());
                        parent._pbanner.setVisible(true);
                        break;

                    case 11:
                        this.state = 12;
                        parent._pbanner.setVisible(false);
                        // With no banner, both the list base and its scroll view fill the height
                        // under the action bar minus 1dip.
                        parent._clvsticker._getbase().setHeight(Common.PerYToCurrent(100.0F, ba) - (parent._pnlab.getHeight() + Common.DipToCurrent(1)));
                        parent._clvsticker._sv.setHeight(Common.PerYToCurrent(100.0F, ba) - (parent._pnlab.getHeight() + Common.DipToCurrent(1)));
                        break;

                    case 12:
                        this.state = 13;
                        // The figure-of-the-day row always comes first in the list.
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createDailyPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        // figureOfDayFile holds the file name of the figure of the day, which is then
                        // loaded from the assets into ivFigDia.
                        parent.figureOfDayFile = parent.funcoesModule._figuredayfile(ba);
                        // The day figure is decoded with sampling to the image view's size.
                        parent._ivfigdia.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), parent.figureOfDayFile, parent._ivfigdia.getWidth(), parent._ivfigdia.getHeight()).getObject());
                        _cs = new CSBuilder();
                        _cs.Initialize().Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(57669))).Pop().Append(BA.ObjectToCharSequence(" FIGURINHAS")).PopAll();
                        parent._lbmais.setText(BA.ObjectToCharSequence(_cs.getObject()));
                        _cs.Initialize().Append(BA.ObjectToCharSequence("VER PACOTE  ")).Typeface(TypefaceWrapper.getFONTAWESOME()).Size(19).VerticalAlign(-Common.DipToCurrent(1)).Append(BA.ObjectToCharSequence(Common.Chr(61661))).PopAll();
                        parent._lbdia1.setText(BA.ObjectToCharSequence(_cs.getObject()));
                        // One random value from 1 to 9 (Rnd excludes 10) is shared by all cards,
                        // so every card shows sticker _r of its pack.
                        _r = Common.Rnd(1, 10);
                        break;

                    case 13:
                        this.state = 22;
                        // The native-ad row is added only while ads are enabled.
                        if (!parent.starterModule._fl_v) {
                            this.state = 15;
                        }
                        break;

                    case 15:
                        this.state = 16;
                        // Added right after the daily row, so with ads on it is row 1.
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createBannerPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.LogImpl("61310793", "pnlAdmob250.IsInitialized: " + BA.ObjectToString(parent._pnl_native_ad.IsInitialized()), 0);
                        break;

                    case 16:
                        this.state = 21;
                        // The native ad is loaded only when _pnl_native_ad was initialized by
                        // B4XPage_Created; the log line above reports that
                        // check.
                        if (parent._pnl_native_ad.IsInitialized()) {
                            this.state = 18;
                        }
                        break;

                    case 18:
                        this.state = 21;
                        // Runs NativeAd250 until its first Wait For; the ad is placed into
                        // _pnl_native_ad later, while rows keep being added.
                        parent.loadNativeAd250();
                        break;

                    case 21:
                        this.state = 22;
                        break;

                    case 22:
                        this.state = 23;
                        // Fresh ordered map on each build, filled below with pack number → row
                        // index.
                        parent.cardMap._initialize(ba);
                        // Weekly row, value -1 like every non-pack row.
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createRowLayoutPanel(parent._clvsticker._asview().getWidth(), "cell_week", 0).getObject()), -1);
                        _bmp = new CanvasWrapper.BitmapWrapper();
                        // GetDayOfWeek returns 1 for Sunday through 7 for Saturday, so the image
                        // is "cristo1.webp" to "cristo7.webp".
                        _diasemana = DateTime.GetDayOfWeek(DateTime.getNow());
                        _bmp = Common.LoadBitmapSample(File.getDirAssets(), "cristo" + BA.NumberToString(_diasemana) + ".webp", parent._ivcristo2.getWidth(), parent._ivcristo2.getHeight());
                        parent._ivcristo2.setBitmap(_bmp.getObject());
                        break;

                    case 23:
                        this.state = 26;
                        // Easter packs 23, 37 and 38 are added first and only during the Easter
                        // period.
                        if (parent.funcoesModule._is_easter_period(ba)) {
                            this.state = 25;
                        }
                        break;

                    case 25:
                        this.state = 26;
                        // Pack titles and size strings are read from starter lists at index id -
                        // 1, for example index 22 for pack 23. createItem builds the row and this
                        // state resumes when it returns.
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(22)), BA.ObjectToString(parent.starterModule._pagelist.Get(22)), 23, " NOVO "));
                        this.state = 58;
                        return;

                    case 58:
                        this.state = 26;
                        _res23 = result[0];
                        // The new row is added with the pack number as its value; its index is
                        // then _getsize() - 1.
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res23), 23);
                        // The card's value is the row index just created. For example, with the
                        // daily, banner and weekly rows at 0 to 2, pack 23 is row 3, so the card
                        // gets 3 and cardMap maps 23 to 3.
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("P\u00e1scoa", parent._clvcartoes._asview().getHeight(), "23/23-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(23, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(36)), BA.ObjectToString(parent.starterModule._pagelist.Get(36)), 37, " NOVO "));
                        this.state = 59;
                        return;

                    case 59:
                        this.state = 26;
                        _res37 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res37), 37);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("P\u00e1scoa", parent._clvcartoes._asview().getHeight(), "37/37-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(37, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(37)), BA.ObjectToString(parent.starterModule._pagelist.Get(37)), 38, " NOVO "));
                        this.state = 60;
                        return;

                    case 60:
                        this.state = 26;
                        _res38 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res38), 38);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Paix\u00e3o", parent._clvcartoes._asview().getHeight(), "38/38-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(38, parent._clvsticker._getsize() - 1);
                        break;

                    case 26:
                        this.state = 29;
                        // Christmas adds pack 17 with a "Natal" card; New Year, in state 29, adds
                        // pack 19 separately.
                        if (parent.funcoesModule._is_christmas_period(ba)) {
                            this.state = 28;
                        }
                        break;

                    case 28:
                        this.state = 29;
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(16)), BA.ObjectToString(parent.starterModule._pagelist.Get(16)), 17, " NOVO "));
                        this.state = 61;
                        return;

                    case 61:
                        this.state = 29;
                        _res17 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res17), 17);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Natal", parent._clvcartoes._asview().getHeight(), "17/17-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(17, parent._clvsticker._getsize() - 1);
                        break;

                    case 29:
                        this.state = 32;
                        if (parent.funcoesModule._is_new_year_period(ba)) {
                            this.state = 31;
                        }
                        break;

                    case 31:
                        this.state = 32;
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(18)), BA.ObjectToString(parent.starterModule._pagelist.Get(18)), 19, " NOVO "));
                        this.state = 62;
                        return;

                    case 62:
                        this.state = 32;
                        _res19 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res19), 19);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Ano Novo", parent._clvcartoes._asview().getHeight(), "19/19-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(19, parent._clvsticker._getsize() - 1);
                        break;

                    case 32:
                        this.state = 33;
                        _cs2 = new CSBuilder();
                        // Promotion block with a margin of 0.5% of the screen height, a value of
                        // -1, and a rounded banner image.
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createLayoutPanel(parent._clvsticker._asview().getWidth(), "blocoanuncio", Common.PerYToCurrent(0.5F, ba)).getObject()), -1);
                        _img2 = new B4XViewWrapper.B4XBitmapWrapper();
                        // Resized to 98% of the screen width and the image view's height, keeping
                        // the aspect ratio, then corners rounded with a 6dip radius.
                        _img2 = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "banner-insta1.jpg", Common.PerXToCurrent(98.0F, ba), parent._ivtxtanuncio.getHeight(), true);
                        _rb_img2 = new B4XViewWrapper.B4XBitmapWrapper();
                        _rb_img2 = parent.funcoesModule._roundcorners(ba, _img2, Common.DipToCurrent(6));
                        parent._ivtxtanuncio.setBitmap(_rb_img2.getObject());
                        break;

                    case 33:
                        this.state = 42;
                        // The same season order as the promotion dialog; each branch sets the text
                        // and a random season image, which is stored in starter._img_bmp for that
                        // dialog.
                        if (parent.funcoesModule._is_mothers_day_period(ba)) {
                            this.state = 35;
                        } else if (parent.funcoesModule._is_easter_period(ba)) {
                            this.state = 37;
                        } else if (parent.funcoesModule._is_christmas_period(ba) || parent.funcoesModule._is_new_year_period(ba)) {
                            this.state = 39;
                        } else {
                            this.state = 41;
                        }
                        break;

                    case 35:
                        this.state = 42;
                        _cs2.Initialize().Append(BA.ObjectToCharSequence("Lindas figurinhas para o Dia das M\u00e3es")).Append(BA.ObjectToCharSequence("\n")).Size(17).VerticalAlign(Common.DipToCurrent(12)).Append(BA.ObjectToCharSequence("Clique e confira")).PopAll();
                        parent._lbtxtanuncio.setText(BA.ObjectToCharSequence(_cs2.getObject()));
                        // Rnd(1,4) gives 1 to 3, so mother1 to mother3.
                        _img_an = Common.Rnd(1, 4);
                        parent.starterModule._img_bmp = Common.LoadBitmapSample(File.getDirAssets(), "mother" + BA.NumberToString(_img_an) + ".webp", Common.DipToCurrent(200), Common.DipToCurrent(200));
                        parent._iviconanuncio.setBitmap(parent.starterModule._img_bmp.getObject());
                        break;

                    case 37:
                        this.state = 42;
                        _cs2.Initialize().Append(BA.ObjectToCharSequence("Quer mais lindas figurinhas para a P\u00e1scoa?")).Append(BA.ObjectToCharSequence("\n")).Size(17).VerticalAlign(Common.DipToCurrent(12)).Append(BA.ObjectToCharSequence("Clique e confira")).PopAll();
                        parent._lbtxtanuncio.setText(BA.ObjectToCharSequence(_cs2.getObject()));
                        // Rnd(1,5) gives easter1 to easter4.
                        _img_an = Common.Rnd(1, 5);
                        parent.starterModule._img_bmp = Common.LoadBitmapSample(File.getDirAssets(), "easter" + BA.NumberToString(_img_an) + ".webp", Common.DipToCurrent(200), Common.DipToCurrent(200));
                        parent._iviconanuncio.setBitmap(parent.starterModule._img_bmp.getObject());
                        break;

                    case 39:
                        this.state = 42;
                        _cs2.Initialize().Append(BA.ObjectToCharSequence("Quer mais lindas figurinhas para o Natal e Ano Novo?")).Append(BA.ObjectToCharSequence("\n")).Size(17).VerticalAlign(Common.DipToCurrent(12)).Append(BA.ObjectToCharSequence("Clique e confira")).PopAll();
                        parent._lbtxtanuncio.setText(BA.ObjectToCharSequence(_cs2.getObject()));
                        // Rnd(1,7) gives christmas1 to christmas6.
                        _img_an = Common.Rnd(1, 7);
                        parent.starterModule._img_bmp = Common.LoadBitmapSample(File.getDirAssets(), "christmas" + BA.NumberToString(_img_an) + ".webp", Common.DipToCurrent(200), Common.DipToCurrent(200));
                        parent._iviconanuncio.setBitmap(parent.starterModule._img_bmp.getObject());
                        break;

                    case 41:
                        this.state = 42;
                        _cs2.Initialize().Append(BA.ObjectToCharSequence("Quer lindas figurinhas de Gratid\u00e3o?")).Append(BA.ObjectToCharSequence("\n")).Size(17).VerticalAlign(Common.DipToCurrent(12)).Append(BA.ObjectToCharSequence("Clique e confira")).PopAll();
                        parent._lbtxtanuncio.setText(BA.ObjectToCharSequence(_cs2.getObject()));
                        // Rnd(1,5) gives gratidao1 to gratidao4.
                        _img_an = Common.Rnd(1, 5);
                        parent.starterModule._img_bmp = Common.LoadBitmapSample(File.getDirAssets(), "gratidao" + BA.NumberToString(_img_an) + ".webp", Common.DipToCurrent(200), Common.DipToCurrent(200));
                        parent._iviconanuncio.setBitmap(parent.starterModule._img_bmp.getObject());
                        break;

                    case 42:
                        this.state = 47;
                        // The shadow is set only if the layout bound _lbfinger.
                        if (parent._lbfinger.IsInitialized()) {
                            this.state = 44;
                        }
                        break;

                    case 44:
                        this.state = 47;
                        parent.funcoesModule._setviewshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._lbfinger.getObject()), 2.0F, 2.0F, 2.0F, Colors.White);
                        break;

                    case 47:
                        this.state = 48;
                        break;

                    case 48:
                        this.state = 53;
                        if (parent._lbtxtanuncio.IsInitialized()) {
                            this.state = 50;
                        }
                        break;

                    case 50:
                        this.state = 53;
                        parent.funcoesModule._setviewshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._lbtxtanuncio.getObject()), 1.0F, 1.0F, 1.0F, Colors.RGB(50, 50, 50));
                        break;

                    case 53:
                        this.state = 54;
                        // From here the regular packs follow in a fixed order, with separators
                        // between groups. Every pack is added the same way: row with the pack
                        // number, card with the row index, and a map entry.
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(39)), BA.ObjectToString(parent.starterModule._pagelist.Get(39)), 40, " NOVO "));
                        this.state = 63;
                        return;

                    case 63:
                        this.state = 54;
                        _res40 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res40), 40);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Comigo", parent._clvcartoes._asview().getHeight(), "40/40-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(40, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(38)), BA.ObjectToString(parent.starterModule._pagelist.Get(38)), 39, " NOVO "));
                        this.state = 64;
                        return;

                    case 64:
                        this.state = 54;
                        _res39 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res39), 39);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Luz", parent._clvcartoes._asview().getHeight(), "39/39-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(39, parent._clvsticker._getsize() - 1);
                        // Separator rows use -1 so that clicks and card jumps never treat them as
                        // packs.
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(35)), BA.ObjectToString(parent.starterModule._pagelist.Get(35)), 36, " NOVO "));
                        this.state = 65;
                        return;

                    case 65:
                        this.state = 54;
                        _res36 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res36), 36);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Bom", parent._clvcartoes._asview().getHeight(), "36/36-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(36, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(34)), BA.ObjectToString(parent.starterModule._pagelist.Get(34)), 35, " NOVO "));
                        this.state = 66;
                        return;

                    case 66:
                        this.state = 54;
                        _res35 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res35), 35);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Pastor", parent._clvcartoes._asview().getHeight(), "35/35-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(35, parent._clvsticker._getsize() - 1);
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(33)), BA.ObjectToString(parent.starterModule._pagelist.Get(33)), 34, " NOVO "));
                        this.state = 67;
                        return;

                    case 67:
                        this.state = 54;
                        _res34 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res34), 34);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Imagens", parent._clvcartoes._asview().getHeight(), "34/34-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(34, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(32)), BA.ObjectToString(parent.starterModule._pagelist.Get(32)), 33, " NOVO "));
                        this.state = 68;
                        return;

                    case 68:
                        this.state = 54;
                        _res33 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res33), 33);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Cora\u00e7\u00e3o", parent._clvcartoes._asview().getHeight(), "33/33-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(33, parent._clvsticker._getsize() - 1);
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        // The cross-promotion row follows pack 33 and its separator; it also fixes
                        // _id_ad for the AnuncioSticker dialogs.
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createStickerAdPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(31)), BA.ObjectToString(parent.starterModule._pagelist.Get(31)), 32, " NOVO "));
                        this.state = 69;
                        return;

                    case 69:
                        this.state = 54;
                        _res32 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res32), 32);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Controle", parent._clvcartoes._asview().getHeight(), "32/32-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(32, parent._clvsticker._getsize() - 1);
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        // An empty badge text leaves the "new" label hidden in CreateItem.
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(29)), BA.ObjectToString(parent.starterModule._pagelist.Get(29)), 30, ""));
                        this.state = 70;
                        return;

                    case 70:
                        this.state = 54;
                        _res30 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res30), 30);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Aben\u00e7oe", parent._clvcartoes._asview().getHeight(), "30/30-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(30, parent._clvsticker._getsize() - 1);
                        // Updated packs get the " ATUALIZADO " badge instead of " NOVO ".
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(0)), BA.ObjectToString(parent.starterModule._pagelist.Get(0)), 1, " ATUALIZADO "));
                        this.state = 71;
                        return;

                    case 71:
                        this.state = 54;
                        _res1 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res1), 1);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Mensagens", parent._clvcartoes._asview().getHeight(), "1/1-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(1, parent._clvsticker._getsize() - 1);
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(28)), BA.ObjectToString(parent.starterModule._pagelist.Get(28)), 29, " NOVO "));
                        this.state = 72;
                        return;

                    case 72:
                        this.state = 54;
                        _res29 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res29), 29);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Gratid\u00e3o", parent._clvcartoes._asview().getHeight(), "29/29-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(29, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(10)), BA.ObjectToString(parent.starterModule._pagelist.Get(10)), 11, ""));
                        this.state = 73;
                        return;

                    case 73:
                        this.state = 54;
                        _res11 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res11), 11);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Am\u00e9m", parent._clvcartoes._asview().getHeight(), "11/11-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(11, parent._clvsticker._getsize() - 1);
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(30)), BA.ObjectToString(parent.starterModule._pagelist.Get(30)), 31, " NOVO "));
                        this.state = 74;
                        return;

                    case 74:
                        this.state = 54;
                        _res31 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res31), 31);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Durma", parent._clvcartoes._asview().getHeight(), "31/31-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(31, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(1)), BA.ObjectToString(parent.starterModule._pagelist.Get(1)), 2, " ATUALIZADO "));
                        this.state = 75;
                        return;

                    case 75:
                        this.state = 54;
                        _res2 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res2), 2);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Bom Dia", parent._clvcartoes._asview().getHeight(), "2/2-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(2, parent._clvsticker._getsize() - 1);
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(6)), BA.ObjectToString(parent.starterModule._pagelist.Get(6)), 7, ""));
                        this.state = 76;
                        return;

                    case 76:
                        this.state = 54;
                        _res7 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res7), 7);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Boa Tarde", parent._clvcartoes._asview().getHeight(), "7/7-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(7, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(7)), BA.ObjectToString(parent.starterModule._pagelist.Get(7)), 8, ""));
                        this.state = 77;
                        return;

                    case 77:
                        this.state = 54;
                        _res8 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res8), 8);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Boa Noite", parent._clvcartoes._asview().getHeight(), "8/8-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(8, parent._clvsticker._getsize() - 1);
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(21)), BA.ObjectToString(parent.starterModule._pagelist.Get(21)), 22, " ATUALIZADO "));
                        this.state = 78;
                        return;

                    case 78:
                        this.state = 54;
                        _res22 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res22), 22);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Semana", parent._clvcartoes._asview().getHeight(), "22/22-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(22, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(2)), BA.ObjectToString(parent.starterModule._pagelist.Get(2)), 3, ""));
                        this.state = 79;
                        return;

                    case 79:
                        this.state = 54;
                        _res3 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res3), 3);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("F\u00e9", parent._clvcartoes._asview().getHeight(), "3/3-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(3, parent._clvsticker._getsize() - 1);
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(24)), BA.ObjectToString(parent.starterModule._pagelist.Get(24)), 25, " ATUALIZADO "));
                        this.state = 80;
                        return;

                    case 80:
                        this.state = 54;
                        _res25 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res25), 25);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Assim Seja", parent._clvcartoes._asview().getHeight(), "25/25-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(25, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(5)), BA.ObjectToString(parent.starterModule._pagelist.Get(5)), 6, " ATUALIZADO "));
                        this.state = 81;
                        return;

                    case 81:
                        this.state = 54;
                        _res6 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res6), 6);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Aben\u00e7oado", parent._clvcartoes._asview().getHeight(), "6/6-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(6, parent._clvsticker._getsize() - 1);
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(23)), BA.ObjectToString(parent.starterModule._pagelist.Get(23)), 24, " NOVO "));
                        this.state = 82;
                        return;

                    case 82:
                        this.state = 54;
                        _res24 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res24), 24);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Ora\u00e7\u00e3o", parent._clvcartoes._asview().getHeight(), "24/24-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(24, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(13)), BA.ObjectToString(parent.starterModule._pagelist.Get(13)), 14, ""));
                        this.state = 83;
                        return;

                    case 83:
                        this.state = 54;
                        _res14 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res14), 14);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("B\u00ean\u00e7\u00e3os", parent._clvcartoes._asview().getHeight(), "14/14-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(14, parent._clvsticker._getsize() - 1);
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(3)), BA.ObjectToString(parent.starterModule._pagelist.Get(3)), 4, ""));
                        this.state = 84;
                        return;

                    case 84:
                        this.state = 54;
                        _res4 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res4), 4);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Deus \u00e9 Fiel", parent._clvcartoes._asview().getHeight(), "4/4-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(4, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._messages.Get(11)), BA.ObjectToString(parent.starterModule._pagelist.Get(11)), 12, ""));
                        this.state = 85;
                        return;

                    case 85:
                        this.state = 54;
                        _res12 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res12), 12);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Salmos", parent._clvcartoes._asview().getHeight(), "12/12-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(12, parent._clvsticker._getsize() - 1);
                        // Last pack (12); the flow then goes to the rating check.
                        break;

                    case 54:
                        this.state = 57;
                        // The rating row appears only while avisorank2 is "1", which is set on
                        // first run or when the user postpones.
                        if (parent.starterModule._prefmanager.GetString("avisorank2").equals(BA.NumberToString(1))) {
                            this.state = 56;
                        }
                        break;

                    case 56:
                        this.state = 57;
                        // Rating row, then an empty text row with value -1 that adds space at the
                        // bottom of the list.
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createRankNoticePanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        parent._clvsticker._addtextitem("", -1);
                        break;

                    case 57:
                        this.state = -1;
                        break;

                    default:
                        break;
                }
            }
        }
    }

	// State machine behind the StartPage sub, resumed after the message box is closed
	public static class ResumableSub_StartPage extends BA.ResumableSub {
		CSBuilder _cs = null;
		int _res = 0;
		b4xmainpage parent;

		public ResumableSub_StartPage(b4xmainpage parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			// States 3 to 15 cover the offline case; state 17 is the online path.
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						continue;
					case 1:
						state = 18;
						// Online, the main screen always opens; offline, only the free version
						// gets the no-internet notice.
						if (!funcoes._isnetworkconnected(ba)) {
							state = 3;
							continue;
						}
						state = 17;
						continue;
					case 3:
						state = 4;
						continue;
					case 4:
						state = 15;
						// The ad-free version skips the notice and builds the screen in state 14.
						if (!starter._fl_v) {
							state = 6;
							continue;
						}
						state = 14;
						continue;
					case 6:
						state = 7;
						(_cs = new CSBuilder()).Initialize();
						_cs.Bold()
								.Append(BA.ObjectToCharSequence("Na vers\u00e3o gratuita \u00e9 necess\u00e1rio conex\u00e3o de internet para acessar as figurinhas!"))
								.Append(BA.ObjectToCharSequence("\n"))
								.Append(BA.ObjectToCharSequence("\n"));
						_cs.Append(BA.ObjectToCharSequence("Ative a internet a abra o app novamente."));
						_cs.PopAll();
						Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),
								BA.ObjectToCharSequence("Sem Internet"), ba);
						// Waits for the notice to close, then state 19 continues in state 7.
						Common.WaitFor("msgbox_result", ba, this, null);
						state = 19;
						return;
					case 7:
						state = 12;
						// After the notice, developer devices still get the main screen; other
						// devices close this page.
						if (funcoes._check_device_developer(ba)) {
							state = 9;
							continue;
						}
						state = 11;
						continue;
					case 9:
						state = 12;
						parent.startMainScreen();
						continue;
					case 11:
						state = 12;
						// The page is closed without building the main screen.
						b4xpages._closepage(ba, parent);
						continue;
					case 12:
						state = 15;
						continue;
					case 14:
						state = 15;
						parent.startMainScreen();
						continue;
					case 15:
						state = 18;
						continue;
					case 17:
						state = 18;
						parent.startMainScreen();
						continue;
					case 18:
						state = -1;
						continue;
					case 19:
						// message box closed
						state = 7;
						// The button value is stored but no branch reads it; every answer leads to
						// state 7.
						_res = (Integer) os[0];
						continue;
					default:
						continue;
				}
			}
		}
	}
}
