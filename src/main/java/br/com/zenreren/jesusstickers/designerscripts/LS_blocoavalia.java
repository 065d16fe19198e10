/*
 * Scales every view, then places a rating panel and its labels horizontally, using percentages of
 * the layout width and the panel's width. The panel is sized first because the width of every
 * child below is derived from it.
 */
package br.com.zenreren.jesusstickers.designerscripts;

public class LS_blocoavalia {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("pnlavaliacao").vw.setLeft((int)(1.5/100*width));
		// The panel spans 1.5% to 98.5% of the width. With width 1000 that gives left 15 and width
		// 970.
		views.get("pnlavaliacao").vw.setWidth((int)((98.5/100.0)*width - 1.5/100*width));
		views.get("lbgostou").vw.setLeft((int)(3/100.0*width));
		// With panel width 970 and width 1000, this is (970 - 20) - 30 = 920.
		views.get("lbgostou").vw.setWidth((int)((views.get("pnlavaliacao").vw.getWidth()-2/100.0*width) - (3/100.0*width)));
		views.get("lbinfoavaliar").vw.setLeft((int)(3/100.0*width));
		views.get("lbinfoavaliar").vw.setWidth((int)((views.get("pnlavaliacao").vw.getWidth()-2/100.0*width) - (3/100.0*width)));
		views.get("psepara8").vw.setLeft((int)(2/100.0*width));
		views.get("psepara8").vw.setWidth((int)((views.get("pnlavaliacao").vw.getWidth()-2/100.0*width) - (2/100.0*width)));
		views.get("lbnaoavaliar").vw.setLeft((int)(2/100.0*width));
		// Splits the panel into two halves with a 2%-of-width gap at the centre. With panel width
		// 970, this label has left 20 and width (485 - 10) - 20 = 455.
		views.get("lbnaoavaliar").vw.setWidth((int)((views.get("pnlavaliacao").vw.getWidth()/2.0-1/100.0*width) - (2/100.0*width)));
		views.get("lbavaliar").vw.setLeft((int)(views.get("pnlavaliacao").vw.getWidth()/2.0+1/100.0*width));
		// The right half starts at 485 + 10 = 495 and is (970 - 10) - 495 = 465 wide.
		views.get("lbavaliar").vw.setWidth((int)((views.get("pnlavaliacao").vw.getWidth()-1/100.0*width) - (views.get("pnlavaliacao").vw.getWidth()/2.0+1/100.0*width)));
	}
}
