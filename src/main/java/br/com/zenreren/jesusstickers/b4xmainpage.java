package br.com.zenreren.jesusstickers;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public b4xdrawer _drawer = null;
	public clsactionbar _actionbar = null;
	public int _id_ad = 0;
	public PanelWrapper _pstickerad = null;
	public ImageViewWrapper _ivstickad1 = null;
	public ImageViewWrapper _ivstickad2 = null;
	public ImageViewWrapper _ivstickad3 = null;
	public LabelWrapper _lbad1 = null;
	public LabelWrapper _lbad2 = null;
	public LabelWrapper _lbad3 = null;
	public PanelWrapper _pnlfigdia = null;
	public LabelWrapper _lbinfoinstall = null;
	public ConcreteViewWrapper _actionbar_btn = null;
	public PanelWrapper _adlayout = null;
	public ButtonWrapper _btnup = null;
	public boolean _move_up = false;
	public PanelWrapper _pnlavaliacao = null;
	public LabelWrapper _lbavaliar = null;
	public PanelWrapper _pbanner = null;

	public String _clvmenu_itemclick(int _index,Object _value) throws Exception{
// close the drawer before handling the selected menu item
if (_drawer._getvvvvvvvvvvvvvvvvvvvvvvvvvv6()) { 
_drawer._setvvvvvvvvvvvvvvvvvvvvvvvvvv6(false);};
// BA.switchObjectToInt returns the position of _value in this list, so 201 runs case 0, 8 runs
// case 1, and so on up to 302 for case 9. Any other value falls to default and does nothing. A new
// menu entry needs both a value in this list and a case at the matching position.
switch (BA.switchObjectToInt(_value,201,8,10,12,14,16,18,20,100,302)) {
case 0: {
Common.StartActivity(ba,assinatura.getObject());
 break; }
case 1: {
_showtechnicalinfo();
 break; }
case 2: {
_email_contato();
 break; }
case 3: {
_showattributions();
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
Common.CallSubDelayed(ba,main.getObject(),"Restart_Activity");
 break; }
case 9: {
b4xpages._vvvvvvvvvvvv2(ba,"Page_Abertura");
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
// The button appears once any item past index 3 is visible. Every other case hides it, so _move_up
// always matches the button's intended state.
if (_lastindex>3) { 
if (_btnup.getVisible() == false) { 
// The button is only animated when its visibility actually changes, so repeated range events don't
// restart the 200ms fade.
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
public String  _shareapp() throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.PutExtra("android.intent.extra.TEXT",(Object)("Figurinhas, status e cartões com as bênçãos e imagens de Jesus."+"\n"+"Confira este incrível app na Play Store: "+"\n"+"https://play.google.com/store/apps/details?id=br.com.zenreren.jesusstickers"));
_in.SetType("text/plain");
// Wrapping the intent in a chooser makes the user pick a target app each time, with "Compartilhar"
// as the title.
_in.WrapAsIntentChooser("Compartilhar");
Common.StartActivity(ba,_in.getObject());
return "";
}
public String  _confirmacompra() throws Exception{
// purchase confirmed: remember it and hide the ads
starter._fl_v = true;
starter._purchaseflag = (int) (1);
_purchased_noads(true);
// _pbanner may never have been created, for example when no banner was added, so it is checked
// first.
if (_pbanner.IsInitialized()) { 
_pbanner.setVisible(false);};
return "";
}
public String  _create_actionbar() throws Exception{
_actionbar_btn = _actionbar._addbutton(Common.LoadBitmap(File.getDirAssets(),"ic_menu_white_24dp.png").getObject(),"",(byte) (5),(short) (1),"Home_Click","",(int) (0));
// Starting the title at the bar's height leaves a square space on the left for the menu button.
_actionbar._lbtitle.setLeft(_actionbar._getbarpanel().getHeight());
_actionbar._lbtitle.setTextColor(Colors.White);
_actionbar._lbtitle.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_actionbar._lbtitle.setTextSize((float) (19));
_actionbar._lbtitle.setText(BA.ObjectToCharSequence("Figurinhas de Jesus"));
funcoes._setviewshadow(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_actionbar._lbtitle.getObject()))),(float) (2),(float) (1),(float) (1),Colors.Black);
// Colours are applied after the title is styled, so _actionbar_cor can override these settings.
_actionbar_cor();
return "";
}
public Common.ResumableSubWrapper  _createitem(int _id,String _title,String _subtitle,int _tag,String _calback) throws Exception{
// The resumable sub starts running right away. The caller can Wait For the returned wrapper to
// receive its completion.
ResumableSub_CreateItem rsub = new ResumableSub_CreateItem(this,_id,_title,_subtitle,_tag,_calback);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public PanelWrapper  _createlayoutpanel(int _myw,String _mylay,int _myunders) throws Exception{
B4XViewWrapper _temb4xview = null;
int _metade = 0;
B4XViewWrapper _mainb4xview = null;
// load the layout on a full-screen panel first to measure its height
_temb4xview = B4XViewWrapper.XUI.CreatePanel(ba,"");
_temb4xview.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_temb4xview.LoadLayout(_mylay,ba);
// Child 0 of the loaded layout is the layout's root panel. Its height only gets measured because
// the parent was first sized to the full screen.
_metade = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _temb4xview.GetView((int) (0)).getObject())).getHeight();
// The measuring copy's views are removed before the same layout is loaded again below.
_temb4xview.RemoveAllViews();
_mainb4xview = B4XViewWrapper.XUI.CreatePanel(ba,"");
_mainb4xview.SetLayoutAnimated((int) (0),_myunders,(int) (0),_myw,_metade);
_mainb4xview.LoadLayout(_mylay,ba);
// The panel sits _myunders to the right and gets _myunders of extra height on each side. For
// example, a measured height of 100 with _myunders 5 gives a final height of 110.
_mainb4xview.setHeight(_metade+_myunders*2);
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_mainb4xview.getObject()));
}
public PanelWrapper  _createstickeradpanel(int _myw) throws Exception{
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
// The panel starts 2dip down, leaving a small gap above it in the list.
_mainb4xview.SetLayoutAnimated((int) (0),(int) (0),Common.DipToCurrent((int) (2)),_myw,_metade);
_mainb4xview.LoadLayout("cell2",ba);
// LoadLayout rebinds the layout's views to the class fields, so _pstickerad and the image views
// and labels used below belong to this second load, not to the discarded measuring load.
_mainb4xview.setHeight(_pstickerad.getHeight());
// pick one of the sticker image sets at random
_id_ad = Common.Rnd((int) (1),(int) (3));
_ivstickad1.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),"1-"+BA.NumberToString(_id_ad)+".webp",_ivstickad1.getWidth(),_ivstickad1.getHeight(),true).getObject());
_ivstickad2.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),"2-"+BA.NumberToString(_id_ad)+".webp",_ivstickad2.getWidth(),_ivstickad2.getHeight(),true).getObject());
_cb = new CSBuilder();
_cb2 = new CSBuilder();
_cb3 = new CSBuilder();
_cb4 = new CSBuilder();
_cb.Initialize().Append(BA.ObjectToCharSequence("Figurinhas de ")).Bold().Append(BA.ObjectToCharSequence("Amor e Cantadas")).PopAll();
_lbad1.setText(BA.ObjectToCharSequence(_cb.getObject()));
_cb2.Initialize().Append(BA.ObjectToCharSequence("Figurinhas da")).Append(BA.ObjectToCharSequence("\n")).Bold().Append(BA.ObjectToCharSequence("Bíblia")).PopAll();
_lbad2.setText(BA.ObjectToCharSequence(_cb2.getObject()));
_cb3.Initialize().Append(BA.ObjectToCharSequence("Figurinhas de ")).Bold().Append(BA.ObjectToCharSequence("Gratidão")).PopAll();
_ivstickad3.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),"7-"+BA.NumberToString(_id_ad)+".webp",_ivstickad3.getWidth(),_ivstickad3.getHeight(),true).getObject());
_lbad3.setText(BA.ObjectToCharSequence(_cb3.getObject()));
_cb4.Initialize().Color(Colors.RGB((int) (0),(int) (0),(int) (220))).Append(BA.ObjectToCharSequence("CLIQUE")).Pop().Append(BA.ObjectToCharSequence(" NA IMAGEM ABAIXO ")).Color(Colors.RGB((int) (0),(int) (0),(int) (220))).Append(BA.ObjectToCharSequence("PARA INSTALAR")).PopAll();
_lbinfoinstall.setText(BA.ObjectToCharSequence(_cb4.getObject()));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_mainb4xview.getObject()));
}
public PanelWrapper  _createbannerpanel(int _larg) throws Exception{
int _alt = 0;
B4XViewWrapper _b4xv = null;
_alt = Common.DipToCurrent((int) (254));
_b4xv = B4XViewWrapper.XUI.CreatePanel(ba,"");
_b4xv.SetLayoutAnimated((int) (0),(int) (0),Common.DipToCurrent((int) (2)),_larg,_alt);
// Android refuses to add a view that already has a parent, so _adlayout must be detached before
// this call. It is inset 2dip on the left and top, with 4dip less width (2dip per side) and 2dip
// less height than the 254dip panel.
_b4xv.AddView((View)(_adlayout.getObject()),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)),_larg-Common.DipToCurrent((int) (4)),_alt-Common.DipToCurrent((int) (2)));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_b4xv.getObject()));
}
public PanelWrapper  _createratingpanel(int _w) throws Exception{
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
// This height, the layout height plus 10dip, only sizes the panel during loading. The final height
// is taken from _pnlavaliacao below.
_tamcal = _pnltemporaria.getHeight()+Common.DipToCurrent((int) (10));
_b4xv.RemoveAllViews();
// The temporary root is emptied too, so none of the measuring copy's child views stay attached.
_pnltemporaria.RemoveAllViews();
_mainb4xview = B4XViewWrapper.XUI.CreatePanel(ba,"");
_mainb4xview.SetLayoutAnimated((int) (0),(int) (0),Common.DipToCurrent((int) (2)),_w,_tamcal);
_mainb4xview.LoadLayout("blocoAvalia",ba);
// _pnlavaliacao is now bound to the copy just loaded, so the panel takes that copy's height.
_mainb4xview.setHeight(_pnlavaliacao.getHeight());
_pnlcal = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _mainb4xview.GetView((int) (0)).getObject());
_cb = new CSBuilder();
// five FontAwesome stars followed by the label text
_cb.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB((int) (240),(int) (210),(int) (15))).Size((int) (17)).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (61445)))+BA.ObjectToString(Common.Chr((int) (61445)))+BA.ObjectToString(Common.Chr((int) (61445)))+BA.ObjectToString(Common.Chr((int) (61445)))+BA.ObjectToString(Common.Chr((int) (61445))))).Pop().Pop();
_cb.Size((int) (15)).Append(BA.ObjectToCharSequence(" Avaliar")).PopAll();
_lbavaliar.setText(BA.ObjectToCharSequence(_cb.getObject()));
// This relies on child 1 of the layout's root panel being the label.
_lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pnlcal.GetView((int) (1)).getObject());
// Calling Initialize again resets _cb. The star text is already on _lbavaliar, so the builder can
// be reused for this message.
_cb.Initialize().Bold().Append(BA.ObjectToCharSequence("Poderia avaliá-lo na Play Store?")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("A sua boa avaliação nos ajuda a melhorar ainda mais o app.")).PopAll();
_lb.setText(BA.ObjectToCharSequence(_cb.getObject()));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_mainb4xview.getObject()));
}
public PanelWrapper  _createcardpanel(String _text,int _size,String _image) throws Exception{
B4XViewWrapper _b4xv = null;
PanelWrapper _pnlcard = null;
ImageViewWrapper _iv = null;
_b4xv = B4XViewWrapper.XUI.CreatePanel(ba,"");
_b4xv.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_size,_size);
_b4xv.LoadLayout("cellcard1",ba);
_pnlcard = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _b4xv.GetView((int) (0)).getObject());
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pnlcard.GetView((int) (1)).getObject())).setText(BA.ObjectToCharSequence(_text));
_iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _pnlcard.GetView((int) (0)).getObject());
// The image is loaded sampled to about 80dip on each side to limit memory use, whatever _size is.
_iv.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),_image,Common.DipToCurrent((int) (80)),Common.DipToCurrent((int) (80))).getObject());
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_b4xv.getObject()));
}
public PanelWrapper  _createdailypanel(int _myw) throws Exception{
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
// The height comes from _pnlfigdia as bound by this second load, not from _metade.
_mainb4xview.setHeight(_pnlfigdia.getHeight());
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_mainb4xview.getObject()));
}
public PanelWrapper  _createcellpanel(int _myw,String _mylay,int _myunders) throws Exception{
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
public PanelWrapper  _createmenupanel(CSBuilder _text,boolean _showswitch,boolean _showmarker) throws Exception{
B4XViewWrapper _b4xv = null;
PanelWrapper _pnlmenu = null;
b4xswitchas _switch = null;
_b4xv = B4XViewWrapper.XUI.CreatePanel(ba,"");
// Menu rows are a fixed 60dip high and use the full screen width.
_b4xv.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (60)));
_b4xv.LoadLayout("cell_menu",ba);
_pnlmenu = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _b4xv.GetView((int) (0)).getObject());
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pnlmenu.GetView((int) (0)).getObject())).setText(BA.ObjectToCharSequence(_text.getObject()));
if (_showswitch) { 
_switch = new b4xswitchas();
_switch._mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnlmenu.GetView((int) (1)).getObject());
_switch._mbase.setVisible(true);
 };
if (_showmarker) { 
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pnlmenu.GetView((int) (2)).getObject())).setVisible(true);
 };
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_b4xv.getObject()));
}
public PanelWrapper  _createseparatorpanel(int _myw) throws Exception{
int _alt = 0;
B4XViewWrapper _b4xv = null;
// The separator height mixes a fixed and a relative part. For example, 28dip plus 8px on a screen
// 800px high.
_alt = Common.DipToCurrent((int) (28))+Common.PerYToCurrent((float) (1),ba);
_b4xv = B4XViewWrapper.XUI.CreatePanel(ba,"");
_b4xv.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_myw,_alt);
_b4xv.LoadLayout("laySepara",ba);
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_b4xv.getObject()));
}
}
