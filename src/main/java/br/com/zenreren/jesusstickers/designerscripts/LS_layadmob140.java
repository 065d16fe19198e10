/*
 * Sizes and places the views under pnladmob, lbad, pnllogo, btnaction, lbhead and lbbody from the
 * parent's width and scale. Later steps read back bounds set by earlier ones through getters, so
 * the statements only give the intended layout in this order.
 */
package br.com.zenreren.jesusstickers.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layadmob140 {

	public static void LS_general(BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3); 
views.get("pnladmob").vw.setLeft((int)(1d*scale));
views.get("pnladmob").vw.setWidth((int)(100d/100*width - 1d*scale - 1d*scale));
// Twice 70 dip, so scale 2 gives 280 pixels; btnaction's top below reads this height.
views.get("pnladmob").vw.setHeight((int)((70d * scale)*2));
views.get("lbad").vw.setTop((int)(3d * scale));
views.get("lbad").vw.setLeft((int)(3d * scale));
views.get("lbad").vw.setWidth(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
views.get("pnllogo").vw.setLeft((int)(1.5d/100*width));
views.get("btnaction").vw.setLeft((int)(2d/100*width));
// With width 720 and a panel width of 716, this gives 716 - 10.8 - 14.4 = 690.8, truncated to 690.
views.get("btnaction").vw.setWidth((int)(views.get("pnladmob").vw.getWidth() - 1.5d/100*width - 2d/100*width));
views.get("btnaction").vw.setTop((int)(views.get("pnladmob").vw.getHeight() - (6d * scale) - views.get("btnaction").vw.getHeight()));
views.get("lbhead").vw.setLeft((int)(views.get("pnllogo").vw.getLeft() + views.get("pnllogo").vw.getWidth() + 1.6d/100*width));
views.get("lbhead").vw.setWidth((int)(views.get("pnladmob").vw.getWidth() - (20d * scale) - (views.get("pnllogo").vw.getLeft() + views.get("pnllogo").vw.getWidth() + 1.6d/100*width)));
views.get("lbbody").vw.setLeft((int)(views.get("pnllogo").vw.getLeft() + views.get("pnllogo").vw.getWidth() + 1.6d/100*width));
// Ends at btnaction's right edge, so it must follow the btnaction lines.
views.get("lbbody").vw.setWidth((int)((views.get("btnaction").vw.getLeft() + views.get("btnaction").vw.getWidth()) - (views.get("pnllogo").vw.getLeft() + views.get("pnllogo").vw.getWidth() + 1.6d/100*width)));
}
}
