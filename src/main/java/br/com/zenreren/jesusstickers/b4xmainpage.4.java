package br.com.zenreren.jesusstickers;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import java.util.Arrays;

// Holds the sticker install dialog, the back press handling and the creation of a sticker pack item.
// Used here and declared elsewhere in the class:
//   public String _btnup_click() throws Exception
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public B4XViewWrapper.XUI _xui = null;
    public b4xdrawer _drawer = null;
    public ImageViewWrapper _ivlogo = null;
    public LabelWrapper _lbtipo = null;
    public ImageViewWrapper _ivstick1 = null;
    public ImageViewWrapper _ivstick2 = null;
    public ImageViewWrapper _ivstick3 = null;
    public ButtonWrapper _btnstickers1 = null;
    public LabelWrapper _lbinfo = null;
    public int _id_ad = 0;
    public PanelWrapper _pstickers = null;
    public int _id_pacote = 0;
    public LabelWrapper _lbpacote = null;
    public LabelWrapper _lbnovo = null;
    public ButtonWrapper _btnup = null;
    public boolean _move_up = false;
    public PanelWrapper _pstickersback = null;
    public int _backpresscount = 0;
    public starter starterModule = null;
    public funcoes _funcoes = null;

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
                            _cs.Initialize().Append(BA.ObjectToCharSequence(_txt))
                                    .Append(BA.ObjectToCharSequence("\n"))
                                    .Append(BA.ObjectToCharSequence("\n"));
                            // Everything appended from here on is centered until PopAll, so the
                            // first sentence and its blank lines stay with the default alignment.
                            _cs.Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"))
                                    .Append(BA.ObjectToCharSequence("Instale o aplicativo"))
                                    .Append(BA.ObjectToCharSequence("\n"));
                            // Each style call pushes a span; the three Pops close the icon
                            // typeface, the size and the bold, leaving the red color open until
                            // PopAll on the next statement.
                            _cs.Color(Colors.RGB(190, 0, 0)).Bold().Size(22)
                                    .Append(BA.ObjectToCharSequence("Figurinhas de Gratid\u00e3o  "))
                                    .Typeface(TypefaceWrapper.getFONTAWESOME())
                                    .Append(BA.ObjectToCharSequence(Common.Chr(61883))).Pop().Pop().Pop();
                            // The image comes from an asset named after _id_ad, so with _id_ad 2
                            // the file is "7-2.webp"; LoadBitmap throws if that asset does not
                            // exist.
                            _cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"))
                                    .Image(Common.LoadBitmap(File.getDirAssets(),
                                            "7-" + BA.NumberToString(parent._id_ad) + ".webp").getObject(),
                                            Common.DipToCurrent(200), Common.DipToCurrent(200), false)
                                    .PopAll();
                            starter._analytics.SendEvent("stkjesus_Sticker_Click",
                                    Common.createMap(new Object[]{"app", "gratitude"}));
                            // The dialog is asynchronous, so the sub has to suspend and wait for
                            // the msgbox_result event before it can read the button that was
                            // pressed.
                            Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),
                                    BA.ObjectToCharSequence("Figurinhas e Status..."), "Instalar App", "", "Fechar",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                            new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                                    ba, true);
                            // The state is set to 10 after WaitFor, so the resumed call stores
                            // result[0] in _result first and only then moves on to state 1.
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

                        // catchState 8 marks the start of the try block; an exception raised in
                        // state 6 is caught by the loop below and sends the flow to state 8.
                        case 4:
                            this.state = 9;
                            this.catchState = 8;
                            this.state = 6;
                            break;

                        case 6:
                            this.state = 9;
                            this.catchState = 8;
                            _it = new IntentWrapper();
                            // Opening the store page can fail when no app handles the market
                            // scheme, and the surrounding try keeps that failure from leaving the
                            // sub.
                            _it.Initialize(_it.ACTION_VIEW,
                                    "market://details?id=br.com.zenreren.stickers.gratitude");
                            Common.StartActivity(ba, _it.getObject());
                            // The install event is sent only after StartActivity returns without
                            // throwing.
                            starter._analytics.SendEvent("stkjesus_Sticker_Install",
                                    Common.createMap(new Object[]{"app", "gratitude"}));
                            break;

                        // The exception is only logged, and the sub then ends normally.
                        case 8:
                            this.state = 9;
                            this.catchState = 0;
                            Common.LogImpl("63670038", BA.ObjectToString(Common.LastException(ba)), 0);
                            break;

                        case 9:
                            this.state = -1;
                            this.catchState = 0;
                            break;

                        case 10:
                            this.state = 1;
                            _result = (Integer) result[0];
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // With catchState 0 the code is outside the try block, so the exception goes
                    // up to the caller.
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
     * Handles a page close request; it resolves true only when the page should close, and false
     * when the press was used up by another action.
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
                        // While the up button is shown after scrolling, back acts as that button
                        // before it closes the drawer or counts toward leaving.
                        if (parent._move_up && parent._btnup.getVisible()) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        parent._btnup_click();
                        Common.ReturnFromResumableSub(this, false);
                        return;

                    case 4:
                        this.state = 11;
                        // The drawer is checked only after it has been initialized, because its
                        // open state cannot be read before that.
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
                        // The counter only ever grows here, so only the first press that gets past
                        // the earlier checks shows the toast, and every later one closes the page.
                        parent._backpresscount++;
                        break;

                    case 12:
                        this.state = 15;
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
     * Builds one sticker pack cell and resolves with the panel; it also fills the page's shared
     * labels and image views, so each call overwrites what the previous call set.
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
                        // The panel is given the full screen size so the layout's anchors resolve
                        // before its height is read.
                        _p1 = parent._xui.CreatePanel(ba, "");
                        _p1.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
                        _p1.LoadLayout("cell4", ba);
                        _p2 = new PanelWrapper();
                        _p2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) _p1.GetView(0).getObject());
                        // The height is taken from the layout's first child, and the temporary
                        // views are then dropped.
                        _altura = _p2.getHeight();
                        _p1.RemoveAllViews();
                        _p = new B4XViewWrapper();
                        _p = parent._xui.CreatePanel(ba, "");
                        _p.SetLayoutAnimated(0, 0, Common.DipToCurrent(2), _width, _altura);
                        _p.LoadLayout("cell4", ba);
                        // The cell height is replaced with the background panel height plus 1% of
                        // the screen height, so the height measured above only holds until the
                        // layout loads.
                        _p.setHeight(parent._pstickersback.getHeight() + Common.PerYToCurrent(1.0F, ba));
                        parent._lbtipo.setText(BA.ObjectToCharSequence(_title));
                        _cs = new CSBuilder();
                        _numbers = new String[0];
                        Arrays.fill(_numbers, "");
                        // _tamanho must contain at least two comma-separated parts, with the
                        // second one numeric; for example "12 MB,30" shows "12 MB  -  30
                        // figurinhas" and gives a limit of 30.
                        _numbers = Regex.Split(",", _tamanho);
                        _cs.Initialize().Append(BA.ObjectToCharSequence(_numbers[0]))
                                .Append(BA.ObjectToCharSequence("  -  ")).Bold()
                                .Append(BA.ObjectToCharSequence(_numbers[1])).Pop()
                                .Append(BA.ObjectToCharSequence(" figurinhas")).PopAll();
                        parent._lbinfo.setText(BA.ObjectToCharSequence(_cs.getObject()));
                        _lst = new List();
                        _lstrnd = new List();
                        _lst.Initialize();
                        _lstrnd.Initialize();
                        break;

                    case 1:
                        this.state = 4;
                        step20 = 1;
                        // parseDouble accepts a value like "30.0", and the cast truncates it to
                        // 30.
                        limit20 = (int) Double.parseDouble(_numbers[1]);
                        // The loop fills _lst with 1..limit, which makes three the minimum count,
                        // because three distinct stickers are read below.
                        _i = 1;
                        this.state = 13;
                        break;

                    case 3:
                        this.state = 14;
                        _lst.Add(_i);
                        break;

                    case 4:
                        this.state = 5;
                        // The order of the numbers is mixed before the first three are taken, so
                        // each cell shows three different stickers, such as 1/1-7.webp, 1/1-2.webp
                        // and 1/1-19.webp for id 1.
                        _lstrnd.AddAll(funcoes._shufflelist(ba, _lst));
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
                        _cs.Initialize().Color(Colors.RGB(0, 160, 0))
                                .Typeface(TypefaceWrapper.getMATERIALICONS()).Size(24)
                                .Append(BA.ObjectToCharSequence(Common.Chr(58824))).PopAll();
                        parent._btnstickers1.setText(BA.ObjectToCharSequence(_cs.getObject()));
                        // The label is hidden first so that a cell with no _novo text never shows
                        // stale text; an empty string leaves it hidden.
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
                        // The label width is set to the measured text width and the label is
                        // right-aligned to the panel with a 2% margin.
                        _cnv.Initialize(parent._lbnovo.getObject());
                        parent._lbnovo.setWidth((int) _cnv.MeasureStringWidth(parent._lbnovo.getText(),
                                parent._lbnovo.getTypeface(), parent._lbnovo.getTextSize()));
                        parent._lbnovo.setLeft(parent._pstickers.getWidth()
                                - (parent._lbnovo.getWidth() + Common.PerXToCurrent(2.0F, ba)));
                        break;

                    case 8:
                        this.state = 9;
                        // _id_pacote counts the cells across calls, so the number shown and the
                        // tint depend on the order in which cells are created.
                        parent._id_pacote++;
                        parent._lbpacote.setText(BA.ObjectToCharSequence(Integer.valueOf(parent._id_pacote)));
                        break;

                    case 9:
                        // Odd packs get a tinted background
                        this.state = 12;
                        // Only odd values from 1 to 27 get the tint; from 29 on, every pack keeps
                        // the default background.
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
                        // The second argument is the corner radius of the drawable.
                        _cd.Initialize(_col, 10);
                        parent._pstickers.setBackground(_cd.getObject());
                        break;

                    case 12:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, _p);
                        return;

                    case 13:
                        this.state = 4;
                        // This is the general for-loop test for either step direction; with step 1
                        // it runs while _i does not exceed the limit.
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
}
