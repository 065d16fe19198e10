/*
 * Lays out padmob250 and the views inside it from the parent's width and scale, taking child
 * widths and lefts from the panel's bounds or from fractions of width. The steps read back values
 * set earlier, so their order matters. A key missing from views makes views.get return null, and
 * the following .vw access throws a NullPointerException.
 */
package br.com.zenreren.jesusstickers.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layadmob250 {

	public static void LS_general(BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3); 
// 250 dip tall; the button's top below depends on this.
views.get("padmob250").vw.setHeight((int)(250d * scale));
views.get("padmob250").vw.setLeft((int)(width * 0.005));
// Spans from 0.5% to 99.5% of width: with width 1000, the left is 5 and the width is 990.
views.get("padmob250").vw.setWidth((int)(99.5d/100*width - width * 0.005));
views.get("lbad").vw.setTop((int)(3d * scale));
views.get("lbad").vw.setLeft((int)(4d * scale));
views.get("lbad").vw.setWidth(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
views.get("pnllogo").vw.setLeft((int)(1.3d/100*width));
views.get("btnaction").vw.setLeft((int)(52d/100*width));
// Runs from 52% of width to 1.4% of width short of the panel's right edge; with width 1000 and a
// panel of 990, that is 990 - 14 - 520 = 456.
views.get("btnaction").vw.setWidth((int)(views.get("padmob250").vw.getWidth() - 1.4d/100*width - 52d/100*width));
views.get("btnaction").vw.setTop((int)(views.get("padmob250").vw.getHeight() - (6d * scale) - views.get("btnaction").vw.getHeight()));
views.get("lbhead").vw.setLeft((int)(views.get("pnllogo").vw.getLeft() + views.get("pnllogo").vw.getWidth() + 1.5d/100*width));
views.get("lbhead").vw.setWidth((int)(views.get("padmob250").vw.getWidth() - (15d * scale) - (views.get("pnllogo").vw.getLeft() + views.get("pnllogo").vw.getWidth() + 1.5d/100*width)));
views.get("lbbody").vw.setLeft((int)(views.get("pnllogo").vw.getLeft() + views.get("pnllogo").vw.getWidth() + 1.5d/100*width));
views.get("lbbody").vw.setWidth((int)(views.get("padmob250").vw.getWidth() - (6d * scale) - (views.get("pnllogo").vw.getLeft() + views.get("pnllogo").vw.getWidth() + 1.5d/100*width)));
views.get("pnlimage").vw.setLeft((int)(15d/100*width));
views.get("pnlimage").vw.setWidth((int)(views.get("padmob250").vw.getWidth() - 15d/100*width - 15d/100*width));
views.get("lbprice").vw.setLeft((int)(1.2d/100*width));
views.get("lbstars").vw.setLeft((int)(1.2d/100*width));
}
}
