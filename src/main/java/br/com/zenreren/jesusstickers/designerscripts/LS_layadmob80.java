/*
 * Lays out pnladmob as an 82 dip strip with pnllogo at its left and btnaction set against its
 * right edge, and puts lbhead and lbbody between them. Widths and lefts are read back from views
 * placed earlier, so the order of the steps matters.
 */
package br.com.zenreren.jesusstickers.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layadmob80 {

	public static void LS_general(BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3); 
views.get("pnladmob").vw.setHeight((int)(82d * scale));
views.get("pnladmob").vw.setLeft((int)(2d * scale));
views.get("pnladmob").vw.setWidth((int)(100d/100*width - 2d * scale - 2d * scale));
views.get("lbad").vw.setLeft((int)(0.5d/100*width));
views.get("lbad").vw.setWidth(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
views.get("pnllogo").vw.setLeft((int)(0.5d/100*width));
// Uses btnaction's current width, which this method never sets; with a panel of 716, width 720 and
// a 200 pixel button, the left is 716 - 28.8 - 200 = 487.2, truncated to 487.
views.get("btnaction").vw.setLeft((int)(views.get("pnladmob").vw.getWidth() - 4d/100*width - views.get("btnaction").vw.getWidth()));
views.get("lbhead").vw.setLeft((int)(views.get("pnllogo").vw.getLeft() + views.get("pnllogo").vw.getWidth() + 1d/100*width));
// Fills the gap between the logo and the button, so this must follow btnaction's left above.
views.get("lbhead").vw.setWidth((int)((views.get("btnaction").vw.getLeft() - 1d/100*width) - (views.get("pnllogo").vw.getLeft() + views.get("pnllogo").vw.getWidth() + 1d/100*width)));
views.get("lbbody").vw.setLeft((int)(views.get("pnllogo").vw.getLeft() + views.get("pnllogo").vw.getWidth() + 1.4d/100*width));
views.get("lbbody").vw.setWidth((int)((views.get("pnladmob").vw.getWidth() - 1d/100*width) - (views.get("pnllogo").vw.getLeft() + views.get("pnllogo").vw.getWidth() + 1.4d/100*width)));
}
}
