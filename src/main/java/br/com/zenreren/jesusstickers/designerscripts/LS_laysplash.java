/*
 * Centres imgsplash in the parent as a square 90% of width wide, and background as a square 110%
 * of height wide. Then it stretches lbinfosplash across the bottom with 20 dip side margins.
 */
package br.com.zenreren.jesusstickers.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_laysplash {

	public static void LS_general(BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3); 
views.get("imgsplash").vw.setHeight((int)(90d/100*width));
views.get("imgsplash").vw.setWidth((int)(views.get("imgsplash").vw.getHeight()));
views.get("imgsplash").vw.setLeft((int)(50d/100*width - (views.get("imgsplash").vw.getWidth() / 2)));
views.get("imgsplash").vw.setTop((int)(50d/100*height - (views.get("imgsplash").vw.getHeight() / 2)));
// Sized from height, not width, so on a tall screen it runs past both side edges; with width 720
// and height 1280, it is 1408 wide and its left is 360 - 704 = -344.
views.get("background").vw.setWidth((int)(110d/100*height));
views.get("background").vw.setHeight((int)(110d/100*height));
views.get("background").vw.setLeft((int)(50d/100*width - (views.get("background").vw.getWidth() / 2)));
views.get("background").vw.setTop((int)(50d/100*height - (views.get("background").vw.getHeight() / 2)));
views.get("lbinfosplash").vw.setWidth((int)(100d/100*width - 40d*scale));
views.get("lbinfosplash").vw.setHeight((int)(35d*scale));
views.get("lbinfosplash").vw.setLeft((int)(20d*scale));
// Pins the label 20 dip above the bottom edge, using the height set just above.
views.get("lbinfosplash").vw.setTop((int)(100d/100*height - 20d*scale - views.get("lbinfosplash").vw.getHeight()));
}
}
