/*
 * Static helpers for cross-platform views: padding the end of a CustomListView, creating image and
 * label views, and setting alpha, bitmap and text. Alpha and haptic feedback are set by calling
 * the native View methods through JavaObject. The shared state is a static XUI instance and an
 * isInitialized flag. _process_globals resets both, and _initialize, which performHapticFeedback
 * calls first, sets the flag once.
 */
package br.com.zenreren.jesusstickers;

import android.widget.ImageView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

public class xuiviewsutils 
{
	private static xuiviewsutils mostCurrent = new xuiviewsutils();

	public static boolean isInitialized;
	public static B4XViewWrapper.XUI xui;
	public Common common = null;
	public main mainModule = null;
	public starter starterModule = null;
	public assinatura assinaturaModule = null;
	public funcoes funcoesModule = null;
	public firebasemessaging firebaseMessagingModule = null;
	public msgerro msgErroModule = null;
	public scalexy scaleXYModule = null;
	public b4xpages b4xPagesModule = null;

    public xuiviewsutils() {
    }

    /** Adds a filler panel of the given color at the end of the list when its items don't fill the view's height. */
    public static String padListBottom(final anywheresoftware.b4a.BA ba, final b4a.example3.customlistview CLV, final int color) throws Exception {
        // An empty list returns early, which also avoids reading the item at index -1.
        if (CLV._getsize() == 0) return "";
        final b4a.example3.customlistview._clvitem item = CLV._getrawlistitem(CLV._getsize() - 1);
        // The last item's offset plus its panel height is where the content ends. Padding is added
        // only when that point is above the bottom of the list view.
        if (item.Offset + item.Panel.getHeight() < CLV._asview().getHeight()) {
            B4XViewWrapper p = new B4XViewWrapper();
            // Uses processBA when it is set, otherwise the given BA.
            p = B4XViewWrapper.XUI.CreatePanel((ba.processBA == null ? ba : ba.processBA), "stub");
            p.setColor(color);
            // With view height 800, last offset 500 and panel height 200, the filler is 100 pixels
            // minus 3 dip high.
            int h = CLV._asview().getHeight() - item.Offset - item.Panel.getHeight() - Common.DipToCurrent(3);
            // On B4J the filler is 5 pixels taller.
            if (B4XViewWrapper.XUI.getIsB4J()) {
                h += 5;
            }
            p.SetLayoutAnimated(0, 0, 0, CLV._asview().getWidth(), h);
            CLV._add(p, "");
            // After the filler is added, the scroll content height is reduced by one divider size.
            CLV._sv.setScrollViewContentHeight((int) (CLV._sv.getScrollViewContentHeight() - CLV._getdividersize()));
        }
        return "";
    }

    /** Creates a new 100x100 dip image view. */
    public static b4ximageview createRoundImageView(final anywheresoftware.b4a.BA ba) throws Exception {
        b4ximageview iv = new b4ximageview();
        iv._initialize(ba, Common.Null, "");
        B4XViewWrapper p = new B4XViewWrapper();
        p = B4XViewWrapper.XUI.CreatePanel((ba.processBA == null ? ba : ba.processBA), "");
        p.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(100), Common.DipToCurrent(100));
        
        anywheresoftware.b4a.objects.collections.Map props = Common.createMap(new Object[] {
            "Round", Common.False, 
            "ResizeMode", "FIT", 
            "BackgroundColor", 0xffaaaaaa, 
            "CornersRadius", 0
        });
        
        // Builds the view through its designer path on a 100x100 dip base panel. The props set
        // Round to false, ResizeMode to FIT, a grey background and a corner radius of 0. The label
        // argument wraps a null TextView.
        iv._designercreateview((Object)(p.getObject()), 
            (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(Common.Null))), 
            props);
        return iv;
    }

    /** Creates a new label view. */
    public static B4XViewWrapper createLabelView(final anywheresoftware.b4a.BA ba) throws Exception {
        anywheresoftware.b4a.objects.LabelWrapper lbl = new anywheresoftware.b4a.objects.LabelWrapper();
        lbl.Initialize(ba, "");
        B4XViewWrapper b4xlbl = new B4XViewWrapper();
        // Wraps the same native label object, so changes through the returned wrapper affect that
        // label.
        b4xlbl = (B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
            new B4XViewWrapper(), lbl.getObject()));
        return b4xlbl;
    }

    /** Initializes the module. */
    public static String _initialize(final anywheresoftware.b4a.BA ba) throws Exception {
        // Repeated calls leave the flag set and do nothing more.
        if (isInitialized)
            return "";
        isInitialized = true;
        return "";
    }

    /** Performs haptic feedback on the view. */
    public static String performHapticFeedback(final anywheresoftware.b4a.BA ba, final B4XViewWrapper v) throws Exception {
        _initialize(ba);
        
        JavaObject jo = new JavaObject();
        jo = (JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
            jo, v.getObject()));
            
        // Calls View.performHapticFeedback with the VIRTUAL_KEY constant.
        jo.RunMethod("performHapticFeedback", new Object[] {android.view.HapticFeedbackConstants.VIRTUAL_KEY});
        return "";
    }

    public static String _process_globals() throws Exception {
        // Sets isInitialized back to false, so the next _initialize call sets it again.
        xui = new B4XViewWrapper.XUI();
        isInitialized = false;
        return "";
    }

    /** Sets the alpha of the view. */
    public static String setViewAlpha(final anywheresoftware.b4a.BA ba, final B4XViewWrapper v, final float alpha) throws Exception {
        
        JavaObject jo = new JavaObject();
        jo = (JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
            jo, v.getObject()));
        // Passes the float to View.setAlpha, where 0 is transparent and 1 is opaque.
        jo.RunMethod("setAlpha", new Object[] {alpha});
        return "";
    }

    /** Sets the bitmap to the image view. */
    public static String setImageBitmap(final anywheresoftware.b4a.BA ba, final B4XViewWrapper iv, final B4XViewWrapper.B4XBitmapWrapper bmp) throws Exception {
        iv.SetBitmap(bmp.getObject());
        anywheresoftware.b4a.objects.ImageViewWrapper imgWrapper = new anywheresoftware.b4a.objects.ImageViewWrapper();
        imgWrapper = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
            imgWrapper, (ImageView)(iv.getObject())));
        // FILL gravity stretches the bitmap to fill the view.
        imgWrapper.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
        return "";
    }

    /** Sets the text of a view. */
    public static String setViewText(final anywheresoftware.b4a.BA ba, final B4XViewWrapper view, final Object Text) throws Exception {
        view.setText(
            anywheresoftware.b4a.BA.ObjectToCharSequence(Text));
        return "";
    }

    public static Object getObject() {
        // Every call throws.
        throw new RuntimeException("Code module does not support this method.");
    }
}
