package br.com.zenreren.jesusstickers;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example3.customlistview;

/**
 * Main page. It holds the views loaded from the "main" and "leftmenu" layouts and the two lists
 * built from them: the sticker-pack list and the card strip.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public B4XViewWrapper rootView = null;
    public B4XViewWrapper.XUI xui = null;
    public b4xdrawer drawer = null;
    /**
     * Rows that belong to a pack store that pack's number as their value. Dialog, banner, layout,
     * separator, ad and notice rows store -1.
     */
    public customlistview _clvsticker = null;
    public PanelWrapper _pnlab = null;
    public clsactionbar actionBar = null;
    public String counterText = "";
    public ImageViewWrapper _ivfigdia = null;
    public PanelWrapper adContainer = null;
    public LabelWrapper _lbmais = null;
    /**
     * Each card stores the index of the sticker row added just before it, so picking a card can
     * point back to its row in _clvsticker.
     */
    public customlistview _clvcartoes = null;
    public LabelWrapper _lbdia1 = null;
    public ImageViewWrapper _ivcristo2 = null;
    /**
     * Maps a pack number to a row index in _clvsticker. It is filled as each pack row is added.
     */
    public b4xorderedmap cardMap = null;
    public LabelWrapper _lbtxtanuncio = null;
    public ImageViewWrapper _ivtxtanuncio = null;
    public ImageViewWrapper _iviconanuncio = null;
    public LabelWrapper _lbfinger = null;
    public PanelWrapper _pbanner = null;
    /**
     * Set from adSize.Height, then forced to 0 when starterModule._fl_v is true.
     */
    public int adHeight = 0;
    public starter._adsize adSize = null;
    public starter starterModule = null;
    public funcoes funcoesModule = null;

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

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // Clears the root first, so calling this again rebuilds the screen instead
                        // of stacking a second layout on top.
                        parent.rootView.RemoveAllViews();
                        parent.rootView.LoadLayout("main", ba);
                        // The action bar takes pnlab's height, which is only known after the
                        // "main" layout is loaded.
                        parent.actionBar._initialize(ba, parent._pnlab, true, true, parent._pnlab.getHeight(), false, parent);
                        parent._create_actionbar();
                        parent.initRateCounter();
                        // The drawer starts below the action bar, at pnlab's height, and spans the
                        // full screen width (100%x).
                        parent.drawer._initialize(ba, parent, "Drawer", parent.rootView, Common.PerXToCurrent(100.0F, ba), parent._pnlab.getHeight());
                        // The left menu layout can only be loaded once the drawer's left panel
                        // exists.
                        parent.drawer._getleftpanel().LoadLayout("leftmenu", ba);
                        parent._criar_menu();
                        // adHeight starts from the ad size and is zeroed below when _fl_v is set.
                        parent.adHeight = 0;
                        parent.adHeight = parent.adSize.Height;
                        break;

                    case 1:
                        this.state = 6;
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
                        // The bottom banner is shown only when the premium item has not been
                        // bought. Buyers get the full height for the list.
                        if (!parent.funcoesModule._ispurchased(ba, parent.starterModule._premiumid)) {
                            this.state = 9;
                        } else {
                            this.state = 11;
                        }
                        break;

                    case 9:
                        this.state = 12;
                        // The banner is 3dp taller than the ad. For example, an ad height of 150
                        // at a density of 3 gives 150 + 9 = 159 px.
                        parent._pbanner.setHeight(parent.adSize.Height + Common.DipToCurrent(3));
                        // The list fills what is left under the action bar and above the banner,
                        // minus 1dp. For example, a 1920 px screen with a 168 px bar and a 159 px
                        // banner at density 3 gives 1920 - (168 + 159 + 3) = 1590.
                        parent._clvsticker._asview().setHeight(Common.PerYToCurrent(100.0F, ba) - (parent._pnlab.getHeight() + parent._pbanner.getHeight() + Common.DipToCurrent(1)));
                        // The banner is pinned to the bottom edge of the screen.
                        parent._pbanner.setTop(Common.PerYToCurrent(100.0F, ba) - parent._pbanner.getHeight());
                        parent._pbanner.setVisible(true);
                        break;

                    case 11:
                        this.state = 12;
                        parent._pbanner.setVisible(false);
                        // Without the banner, the base panel and its scroll view are both resized.
                        // Sizing only one of them would leave the other at the layout height.
                        parent._clvsticker._getbase().setHeight(Common.PerYToCurrent(100.0F, ba) - (parent._pnlab.getHeight() + Common.DipToCurrent(1)));
                        parent._clvsticker._sv.setHeight(Common.PerYToCurrent(100.0F, ba) - (parent._pnlab.getHeight() + Common.DipToCurrent(1)));
                        break;

                    case 12:
                        this.state = 13;
                        // The dialog row always comes first in the list.
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createDialogPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        // counterText holds the file name of the figure of the day, which is then
                        // loaded from the assets into ivFigDia.
                        parent.counterText = parent.funcoesModule._figuredayfile(ba);
                        parent._ivfigdia.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), parent.counterText, parent._ivfigdia.getWidth(), parent._ivfigdia.getHeight()).getObject());
                        _cs = new CSBuilder();
                        // The icon glyph is drawn in the Material Icons typeface. Pop returns to
                        // the default font for the label text.
                        _cs.Initialize().Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(57669))).Pop().Append(BA.ObjectToCharSequence(" FIGURINHAS")).PopAll();
                        parent._lbmais.setText(BA.ObjectToCharSequence(_cs.getObject()));
                        // The glyph is drawn in FontAwesome at size 19 and lifted 1dp so it lines
                        // up with the text.
                        _cs.Initialize().Append(BA.ObjectToCharSequence("VER PACOTE  ")).Typeface(TypefaceWrapper.getFONTAWESOME()).Size(19).VerticalAlign(-Common.DipToCurrent(1)).Append(BA.ObjectToCharSequence(Common.Chr(61661))).PopAll();
                        parent._lbdia1.setText(BA.ObjectToCharSequence(_cs.getObject()));
                        // Rnd excludes its upper bound, so _r is 1 to 9. The same _r picks the
                        // image variant for every card built below, so all cards show the same
                        // variant number.
                        _r = Common.Rnd(1, 10);
                        break;

                    case 13:
                        this.state = 22;
                        // The banner row and the native ad load are skipped when _fl_v is set.
                        if (!parent.starterModule._fl_v) {
                            this.state = 15;
                        }
                        break;

                    case 15:
                        this.state = 16;
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createBannerPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.LogImpl("61310793", "pnlAdmob250.IsInitialized: " + BA.ObjectToString(parent.adContainer.IsInitialized()), 0);
                        break;

                    case 16:
                        this.state = 21;
                        // The native ad is loaded only when adContainer was initialized,
                        // presumably by the banner row just added; the log line above reports that
                        // check.
                        if (parent.adContainer.IsInitialized()) {
                            this.state = 18;
                        }
                        break;

                    case 18:
                        this.state = 21;
                        parent.loadNativeAd250();
                        break;

                    case 21:
                        this.state = 22;
                        break;

                    case 22:
                        this.state = 23;
                        // Must run before any _put below, since every card records its row index
                        // here.
                        parent.cardMap._initialize(ba);
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createRowLayoutPanel(parent._clvsticker._asview().getWidth(), "cell_week", 0).getObject()), -1);
                        _bmp = new CanvasWrapper.BitmapWrapper();
                        // GetDayOfWeek gives 1 to 7, which selects one of cristo1.webp to
                        // cristo7.webp.
                        _diasemana = DateTime.GetDayOfWeek(DateTime.getNow());
                        _bmp = Common.LoadBitmapSample(File.getDirAssets(), "cristo" + BA.NumberToString(_diasemana) + ".webp", parent._ivcristo2.getWidth(), parent._ivcristo2.getHeight());
                        parent._ivcristo2.setBitmap(_bmp.getObject());
                        break;

                    case 23:
                        this.state = 26;
                        // Seasonal packs are inserted ahead of the fixed packs only while their
                        // season is active, so the row indexes of all later packs shift by the
                        // number of seasonal rows added.
                        if (parent.funcoesModule._iseaster(ba)) {
                            this.state = 25;
                        }
                        break;

                    case 25:
                        this.state = 26;
                        // Pattern used by every pack below: createItem gets the name and
                        // description at list position n-1 and the pack number n. Its "complete"
                        // result is the row panel. The row is added with value n, a card is added
                        // pointing at the row just added (getsize - 1), and cardMap maps n to that
                        // row.
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(22)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(22)), 23, " NOVO "));
                        // Resumes in case 58 with the item panel.
                        this.state = 58;
                        return;

                    case 58:
                        this.state = 26;
                        _res23 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res23), 23);
                        // The card image path is "<pack>/<pack>-<r>.webp". For example, pack 23
                        // with _r = 4 gives "23/23-4.webp".
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("P\u00e1scoa", parent._clvcartoes._asview().getHeight(), "23/23-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        // getsize - 1 is the index of the row added two lines above. For example,
                        // with 5 rows it is 4.
                        parent.cardMap._put(23, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(36)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(36)), 37, " NOVO "));
                        this.state = 59;
                        return;

                    case 59:
                        this.state = 26;
                        _res37 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res37), 37);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("P\u00e1scoa", parent._clvcartoes._asview().getHeight(), "37/37-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(37, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(37)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(37)), 38, " NOVO "));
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
                        // Christmas and New Year are checked independently, so both packs can be
                        // added when both checks are true.
                        if (parent.funcoesModule._ischristmas(ba)) {
                            this.state = 28;
                        }
                        break;

                    case 28:
                        this.state = 29;
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(16)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(16)), 17, " NOVO "));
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
                        if (parent.funcoesModule._isnewyear(ba)) {
                            this.state = 31;
                        }
                        break;

                    case 31:
                        this.state = 32;
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(18)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(18)), 19, " NOVO "));
                        this.state = 62;
                        return;

                    case 62:
                        this.state = 32;
                        _res19 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res19), 19);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Ano Novo", parent._clvcartoes._asview().getHeight(), "19/19-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        // This key is 18, while the row value and image folder above are 19.
                        parent.cardMap._put(18, parent._clvsticker._getsize() - 1);
                        break;

                    case 32:
                        this.state = 33;
                        _cs2 = new CSBuilder();
                        // Layout row for the promotion block. The third argument is half a percent
                        // of the screen height.
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createLayoutPanel(parent._clvsticker._asview().getWidth(), "blocoanuncio", Common.PerYToCurrent(0.5F, ba)).getObject()), -1);
                        _img2 = new B4XViewWrapper.B4XBitmapWrapper();
                        // The banner is resized to 98% of the screen width and the view's height,
                        // keeping its aspect ratio, then its corners are rounded by 6dp.
                        _img2 = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "banner-insta1.jpg", Common.PerXToCurrent(98.0F, ba), parent._ivtxtanuncio.getHeight(), true);
                        _rb_img2 = new B4XViewWrapper.B4XBitmapWrapper();
                        _rb_img2 = parent.funcoesModule._roundcorners(ba, _img2, Common.DipToCurrent(6));
                        parent._ivtxtanuncio.setBitmap(_rb_img2.getObject());
                        break;

                    case 33:
                        this.state = 42;
                        // The checks run in order, so Mother's Day wins over Easter, and Easter
                        // wins over Christmas and New Year. Any other date falls back to the
                        // gratitude promotion.
                        if (parent.funcoesModule._ismothersday(ba)) {
                            this.state = 35;
                        } else if (parent.funcoesModule._iseaster(ba)) {
                            this.state = 37;
                        } else if (parent.funcoesModule._ischristmas(ba) || parent.funcoesModule._isnewyear(ba)) {
                            this.state = 39;
                        } else {
                            this.state = 41;
                        }
                        break;

                    case 35:
                        this.state = 42;
                        // The text is a headline, a line break, then a smaller (17) second line
                        // moved 12dp vertically.
                        _cs2.Initialize().Append(BA.ObjectToCharSequence("Lindas figurinhas para o Dia das M\u00e3es")).Append(BA.ObjectToCharSequence("\n")).Size(17).VerticalAlign(Common.DipToCurrent(12)).Append(BA.ObjectToCharSequence("Clique e confira")).PopAll();
                        parent._lbtxtanuncio.setText(BA.ObjectToCharSequence(_cs2.getObject()));
                        // Rnd(1, 4) gives 1 to 3, which selects mother1.webp to mother3.webp. The
                        // upper bound must stay one above the number of asset files.
                        _img_an = Common.Rnd(1, 4);
                        // The bitmap is kept in starterModule._img_bmp, so it remains reachable
                        // after this page, and is sampled to about 200x200dp.
                        parent.starterModule._img_bmp = Common.LoadBitmapSample(File.getDirAssets(), "mother" + BA.NumberToString(_img_an) + ".webp", Common.DipToCurrent(200), Common.DipToCurrent(200));
                        parent._iviconanuncio.setBitmap(parent.starterModule._img_bmp.getObject());
                        break;

                    case 37:
                        this.state = 42;
                        _cs2.Initialize().Append(BA.ObjectToCharSequence("Quer mais lindas figurinhas para a P\u00e1scoa?")).Append(BA.ObjectToCharSequence("\n")).Size(17).VerticalAlign(Common.DipToCurrent(12)).Append(BA.ObjectToCharSequence("Clique e confira")).PopAll();
                        parent._lbtxtanuncio.setText(BA.ObjectToCharSequence(_cs2.getObject()));
                        // Gives easter1.webp to easter4.webp.
                        _img_an = Common.Rnd(1, 5);
                        parent.starterModule._img_bmp = Common.LoadBitmapSample(File.getDirAssets(), "easter" + BA.NumberToString(_img_an) + ".webp", Common.DipToCurrent(200), Common.DipToCurrent(200));
                        parent._iviconanuncio.setBitmap(parent.starterModule._img_bmp.getObject());
                        break;

                    case 39:
                        this.state = 42;
                        _cs2.Initialize().Append(BA.ObjectToCharSequence("Quer mais lindas figurinhas para o Natal e Ano Novo?")).Append(BA.ObjectToCharSequence("\n")).Size(17).VerticalAlign(Common.DipToCurrent(12)).Append(BA.ObjectToCharSequence("Clique e confira")).PopAll();
                        parent._lbtxtanuncio.setText(BA.ObjectToCharSequence(_cs2.getObject()));
                        // Gives christmas1.webp to christmas6.webp.
                        _img_an = Common.Rnd(1, 7);
                        parent.starterModule._img_bmp = Common.LoadBitmapSample(File.getDirAssets(), "christmas" + BA.NumberToString(_img_an) + ".webp", Common.DipToCurrent(200), Common.DipToCurrent(200));
                        parent._iviconanuncio.setBitmap(parent.starterModule._img_bmp.getObject());
                        break;

                    case 41:
                        this.state = 42;
                        _cs2.Initialize().Append(BA.ObjectToCharSequence("Quer lindas figurinhas de Gratid\u00e3o?")).Append(BA.ObjectToCharSequence("\n")).Size(17).VerticalAlign(Common.DipToCurrent(12)).Append(BA.ObjectToCharSequence("Clique e confira")).PopAll();
                        parent._lbtxtanuncio.setText(BA.ObjectToCharSequence(_cs2.getObject()));
                        // Gives gratidao1.webp to gratidao4.webp.
                        _img_an = Common.Rnd(1, 5);
                        parent.starterModule._img_bmp = Common.LoadBitmapSample(File.getDirAssets(), "gratidao" + BA.NumberToString(_img_an) + ".webp", Common.DipToCurrent(200), Common.DipToCurrent(200));
                        parent._iviconanuncio.setBitmap(parent.starterModule._img_bmp.getObject());
                        break;

                    case 42:
                        this.state = 47;
                        // The shadows are applied only to labels the loaded layouts actually
                        // created.
                        if (parent._lbfinger.IsInitialized()) {
                            this.state = 44;
                        }
                        break;

                    case 44:
                        this.state = 47;
                        parent.funcoesModule._setshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._lbfinger.getObject()), 2.0F, 2.0F, 2.0F, Colors.White);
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
                        parent.funcoesModule._setshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._lbtxtanuncio.getObject()), 1.0F, 1.0F, 1.0F, Colors.RGB(50, 50, 50));
                        break;

                    case 53:
                        this.state = 54;
                        // Fixed packs follow in display order, not in pack-number order. Each step
                        // waits for its item before adding the next, so the rows keep this order.
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(39)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(39)), 40, " NOVO "));
                        this.state = 63;
                        return;

                    case 63:
                        this.state = 54;
                        _res40 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res40), 40);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Comigo", parent._clvcartoes._asview().getHeight(), "40/40-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(40, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(38)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(38)), 39, " NOVO "));
                        this.state = 64;
                        return;

                    case 64:
                        this.state = 54;
                        _res39 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res39), 39);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Luz", parent._clvcartoes._asview().getHeight(), "39/39-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(39, parent._clvsticker._getsize() - 1);
                        // Separator rows use -1 as their value and get no card or cardMap entry,
                        // yet they still count toward the getsize - 1 indexes of later packs.
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(35)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(35)), 36, " NOVO "));
                        this.state = 65;
                        return;

                    case 65:
                        this.state = 54;
                        _res36 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res36), 36);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Bom", parent._clvcartoes._asview().getHeight(), "36/36-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(36, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(34)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(34)), 35, " NOVO "));
                        this.state = 66;
                        return;

                    case 66:
                        this.state = 54;
                        _res35 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res35), 35);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Pastor", parent._clvcartoes._asview().getHeight(), "35/35-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(35, parent._clvsticker._getsize() - 1);
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(33)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(33)), 34, " NOVO "));
                        this.state = 67;
                        return;

                    case 67:
                        this.state = 54;
                        _res34 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res34), 34);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Imagens", parent._clvcartoes._asview().getHeight(), "34/34-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(34, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(32)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(32)), 33, " NOVO "));
                        this.state = 68;
                        return;

                    case 68:
                        this.state = 54;
                        _res33 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res33), 33);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Cora\u00e7\u00e3o", parent._clvcartoes._asview().getHeight(), "33/33-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(33, parent._clvsticker._getsize() - 1);
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        // Sticker ad row placed between packs 33 and 32. It also has value -1 and
                        // shifts later indexes.
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createStickerAdPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(31)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(31)), 32, " NOVO "));
                        this.state = 69;
                        return;

                    case 69:
                        this.state = 54;
                        _res32 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res32), 32);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Controle", parent._clvcartoes._asview().getHeight(), "32/32-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(32, parent._clvsticker._getsize() - 1);
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        // An empty tag string is passed for packs that carry no label.
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(29)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(29)), 30, ""));
                        this.state = 70;
                        return;

                    case 70:
                        this.state = 54;
                        _res30 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res30), 30);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Aben\u00e7oe", parent._clvcartoes._asview().getHeight(), "30/30-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(30, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(0)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(0)), 1, " ATUALIZADO "));
                        this.state = 71;
                        return;

                    case 71:
                        this.state = 54;
                        _res1 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res1), 1);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Mensagens", parent._clvcartoes._asview().getHeight(), "1/1-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(1, parent._clvsticker._getsize() - 1);
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(28)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(28)), 29, " NOVO "));
                        this.state = 72;
                        return;

                    case 72:
                        this.state = 54;
                        _res29 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res29), 29);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Gratid\u00e3o", parent._clvcartoes._asview().getHeight(), "29/29-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(29, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(10)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(10)), 11, ""));
                        this.state = 73;
                        return;

                    case 73:
                        this.state = 54;
                        _res11 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res11), 11);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Am\u00e9m", parent._clvcartoes._asview().getHeight(), "11/11-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(11, parent._clvsticker._getsize() - 1);
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(30)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(30)), 31, " NOVO "));
                        this.state = 74;
                        return;

                    case 74:
                        this.state = 54;
                        _res31 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res31), 31);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Durma", parent._clvcartoes._asview().getHeight(), "31/31-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(31, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(1)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(1)), 2, " ATUALIZADO "));
                        this.state = 75;
                        return;

                    case 75:
                        this.state = 54;
                        _res2 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res2), 2);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Bom Dia", parent._clvcartoes._asview().getHeight(), "2/2-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(2, parent._clvsticker._getsize() - 1);
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(6)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(6)), 7, ""));
                        this.state = 76;
                        return;

                    case 76:
                        this.state = 54;
                        _res7 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res7), 7);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Boa Tarde", parent._clvcartoes._asview().getHeight(), "7/7-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(7, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(7)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(7)), 8, ""));
                        this.state = 77;
                        return;

                    case 77:
                        this.state = 54;
                        _res8 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res8), 8);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Boa Noite", parent._clvcartoes._asview().getHeight(), "8/8-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(8, parent._clvsticker._getsize() - 1);
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(21)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(21)), 22, " ATUALIZADO "));
                        this.state = 78;
                        return;

                    case 78:
                        this.state = 54;
                        _res22 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res22), 22);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Semana", parent._clvcartoes._asview().getHeight(), "22/22-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(22, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(2)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(2)), 3, ""));
                        this.state = 79;
                        return;

                    case 79:
                        this.state = 54;
                        _res3 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res3), 3);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("F\u00e9", parent._clvcartoes._asview().getHeight(), "3/3-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(3, parent._clvsticker._getsize() - 1);
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(24)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(24)), 25, " ATUALIZADO "));
                        this.state = 80;
                        return;

                    case 80:
                        this.state = 54;
                        _res25 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res25), 25);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Assim Seja", parent._clvcartoes._asview().getHeight(), "25/25-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(25, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(5)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(5)), 6, " ATUALIZADO "));
                        this.state = 81;
                        return;

                    case 81:
                        this.state = 54;
                        _res6 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res6), 6);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Aben\u00e7oado", parent._clvcartoes._asview().getHeight(), "6/6-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(6, parent._clvsticker._getsize() - 1);
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(23)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(23)), 24, " NOVO "));
                        this.state = 82;
                        return;

                    case 82:
                        this.state = 54;
                        _res24 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res24), 24);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Ora\u00e7\u00e3o", parent._clvcartoes._asview().getHeight(), "24/24-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(24, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(13)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(13)), 14, ""));
                        this.state = 83;
                        return;

                    case 83:
                        this.state = 54;
                        _res14 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res14), 14);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("B\u00ean\u00e7\u00e3os", parent._clvcartoes._asview().getHeight(), "14/14-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        // This key stores getsize, while the other packs store getsize - 1.
                        parent.cardMap._put(14, parent._clvsticker._getsize());
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createSeparatorPanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(3)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(3)), 4, ""));
                        this.state = 84;
                        return;

                    case 84:
                        this.state = 54;
                        _res4 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res4), 4);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Deus \u00e9 Fiel", parent._clvcartoes._asview().getHeight(), "4/4-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(4, parent._clvsticker._getsize() - 1);
                        Common.WaitFor("complete", ba, this, parent.createItem(parent._clvsticker._asview().getWidth(), BA.ObjectToString(parent.starterModule._packnames.Get(11)), BA.ObjectToString(parent.starterModule._packdescriptions.Get(11)), 12, ""));
                        this.state = 85;
                        return;

                    case 85:
                        this.state = 54;
                        _res12 = result[0];
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res12), 12);
                        parent._clvcartoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createCardPanel("Salmos", parent._clvcartoes._asview().getHeight(), "12/12-" + BA.NumberToString(_r) + ".webp").getObject()), parent._clvsticker._getsize() - 1);
                        parent.cardMap._put(12, parent._clvsticker._getsize() - 1);
                        break;

                    case 54:
                        this.state = 57;
                        // The rank notice row is added only when the stored "avisorank2" value
                        // equals "1".
                        if (parent.starterModule._kvs.GetString("avisorank2").equals(BA.NumberToString(1))) {
                            this.state = 56;
                        }
                        break;

                    case 56:
                        this.state = 57;
                        parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.createRankNoticePanel(parent._clvsticker._asview().getWidth()).getObject()), -1);
                        // An empty text item follows the notice, so it is the final row of the
                        // list.
                        parent._clvsticker._addtextitem("", -1);
                        break;

                    case 57:
                        // The sub is finished. The next loop pass hits case -1 and returns.
                        this.state = -1;
                        break;

                    default:
                        break;
                }
            }
        }
    }
}
