/*
 * Scales every view, then lays out an ad block across the full layout width, with positions taken
 * from that width and from the container "panuncio". Later steps read values set by earlier ones:
 * "ivtxtanuncio" takes its width from "panuncio", and "lbtxtanuncio" starts after "iviconanuncio",
 * which is itself offset from "ivtxtanuncio".
 */
package br.com.zenreren.jesusstickers.designerscripts;

public class LS_blocoanuncio {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		// Scaling runs before any view is placed, so the explicit positions below are the last
		// values set.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("panuncio").vw.setLeft((int)((0/100.0)*width - 0));
		views.get("panuncio").vw.setWidth((int)((100/100.0)*width - views.get("panuncio").vw.getLeft()));
		views.get("ivtxtanuncio").vw.setLeft((int)(1.5/100*width + 0/100.0));
		// With width 1000: left is 15 and width is (1000 - 15) - 15 = 970, which leaves a 1.5%
		// margin on each side.
		views.get("ivtxtanuncio").vw.setWidth((int)((views.get("panuncio").vw.getWidth()-1.5/100*width) - ((1.5/100*width + 0/100.0))));
		// Centres the view vertically in "panuncio", using the view's own scaled height.
		views.get("ivtxtanuncio").vw.setTop((int)(views.get("panuncio").vw.getHeight()/2.0 - views.get("ivtxtanuncio").vw.getHeight()/2));
		views.get("lbfinger").vw.setLeft((int)(views.get("ivtxtanuncio").vw.getLeft() + 1/100.0*width));
		views.get("iviconanuncio").vw.setLeft((int)(views.get("ivtxtanuncio").vw.getLeft() + 2.5/100*width));
		views.get("lbtxtanuncio").vw.setLeft((int)(views.get("iviconanuncio").vw.getLeft() + views.get("iviconanuncio").vw.getWidth() + 2.5/100*width));
		// The label's right edge sits at 97% of the width. With width 1000, an icon left of 40 and
		// an icon width of 100, the label starts at 165 and is 805 wide.
		views.get("lbtxtanuncio").vw.setWidth((int)((97/100.0)*width - (views.get("iviconanuncio").vw.getLeft() + views.get("iviconanuncio").vw.getWidth() + 2.5/100*width)));
		views.get("lbtxtanuncio").vw.setTop((int)(views.get("panuncio").vw.getHeight()/2.0 - views.get("lbtxtanuncio").vw.getHeight()/2));
		views.get("iviconanuncio").vw.setTop((int)(views.get("panuncio").vw.getHeight()/2.0 - views.get("iviconanuncio").vw.getHeight()/2));
	}
}
