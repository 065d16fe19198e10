/*
 * Exercises the xuiviewsutils helpers against real views on the started main page. padListBottom
 * is checked on a freshly built short list, where it must add a filler row, and on the main
 * sticker list, where it must add nothing. Each of the other helpers is checked by the view it
 * creates or changes. The second test also follows the isInitialized flag: it is false before the
 * helpers run, true after them, and reset by _process_globals.
 */
package br.com.zenreren.jesusstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example3.customlistview;
import org.junit.Test;

/** The public calls of xuiviewsutils on this runtime. */
public class XuiViewsUtilsTest extends AppTestBase {
    @Test
    public void padListBottomFillsOnlyAListWhoseItemsEndAboveItsBottom() throws Exception {
        start();
        b4xmainpage page = mainPage();
        BA ba = page.getBA();
        // a short list: two 100px rows in a 600px view
        B4XViewWrapper base = B4XViewWrapper.XUI.CreatePanel(ba, "");
        // The base panel is placed in the page's root view at 300x600 px, which gives the list the
        // height that the filler size below is worked out from.
        page.rootView.AddView((View) base.getObject(), 0, 0, 300, 600);
        customlistview clv = new customlistview();
        clv._initialize(ba, page, "shortlist");
        // Builds the list inside the base panel as the designer would, with an empty property map.
        clv._designercreateview(base.getObject(), new LabelWrapper(), Common.createMap(new Object[0]));
        for (int i = 0; i < 2; i++) {
            B4XViewWrapper row = B4XViewWrapper.XUI.CreatePanel(ba, "");
            row.SetLayoutAnimated(0, 0, 0, 300, 100);
            // Each row's value is its index, 0 then 1.
            clv._add(row, i);
        }
        // The rows fill 2 x 100 = 200 px of the 600 px list, so a third, filler row is expected,
        // 600 - 200 - 3dip tall and painted in the given colour.
        xuiviewsutils.padListBottom(ba, clv, 0xFFFF0000);
        assertEquals(3, clv._getsize());
        B4XViewWrapper filler = clv._getrawlistitem(2).Panel.GetView(0);
        assertEquals(600 - 200 - Common.DipToCurrent(3), filler.getHeight());
        assertEquals(0xFFFF0000, ((ColorDrawable) filler.getObject().getBackground()).getColor());
        // The content is the two rows plus the filler, 200 + (400 - 3dip), which ends 3dip short
        // of the list's 600 px.
        assertEquals(600 - Common.DipToCurrent(3), clv._sv.getScrollViewContentHeight());
        // the main list's rows reach past its bottom: nothing is added
        int rows = page._clvsticker._getsize();
        xuiviewsutils.padListBottom(ba, page._clvsticker, 0xFFFF0000);
        assertEquals(rows, page._clvsticker._getsize());
    }

    @Test
    public void theViewHelpersDoWhatTheySay() throws Exception {
        start();
        BA ba = mainPage().getBA();
        // The app has already started, yet the flag is still false here; the helper calls below
        // are what set it.
        assertFalse(xuiviewsutils.isInitialized);
        b4ximageview round = xuiviewsutils.createRoundImageView(ba);
        // createRoundImageView gives a 100dip panel with FIT resizing. Its _round flag is false,
        // and its background is a GradientDrawable of colour 0xffaaaaaa.
        assertEquals(Common.DipToCurrent(100), round._mbase.getWidth());
        assertEquals("FIT", round._resizemode);
        assertFalse(round._round);
        assertEquals(0xffaaaaaa, ((GradientDrawable) round._mbase.getObject().getBackground()).getColor().getDefaultColor());
        // The inner ImageView is rewrapped as a B4XViewWrapper because setImageBitmap takes that
        // type.
        B4XViewWrapper iv = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), round._iv.getObject());
        B4XViewWrapper.B4XBitmapWrapper bmp = B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "sticker-5.png");
        xuiviewsutils.setImageBitmap(ba, iv, bmp);
        ImageView image = (ImageView) iv.getObject();
        // assertSame checks that the very Bitmap loaded from the assets is set, not a copy. The
        // FIT_XY scale type means the image is stretched to the view's bounds.
        assertSame(bmp.getObject(), ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap());
        assertEquals(ImageView.ScaleType.FIT_XY, image.getScaleType());
        B4XViewWrapper label = xuiviewsutils.createLabelView(ba);
        xuiviewsutils.setViewText(ba, label, "Jesus");
        assertEquals("Jesus", ((TextView) label.getObject()).getText().toString());
        xuiviewsutils.setViewAlpha(ba, label, 0.5f);
        assertEquals(0.5f, label.getObject().getAlpha(), 0);
        xuiviewsutils.performHapticFeedback(ba, label);
        // Robolectric records the last haptic constant; 1 is HapticFeedbackConstants.VIRTUAL_KEY.
        assertEquals(1, shadowOf(label.getObject()).lastHapticFeedbackPerformed());
        assertTrue(xuiviewsutils.isInitialized);
        // _process_globals resets the module's globals, which puts isInitialized back to false.
        xuiviewsutils._process_globals();
        assertFalse(xuiviewsutils.isInitialized);
    }
}
