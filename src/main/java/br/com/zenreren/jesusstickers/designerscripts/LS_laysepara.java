/*
 * Sizes ivsepara to 255 by 30 dip at the top of the parent and centres it horizontally.
 */
package br.com.zenreren.jesusstickers.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_laysepara {

	public static void LS_general(BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3); 
views.get("ivsepara").vw.setTop((int)(0));
views.get("ivsepara").vw.setWidth((int)(255d * scale));
// Reads the width set above: width 720 and scale 2 give 360 - 255 = 105.
views.get("ivsepara").vw.setLeft((int)((100d/100*width/2) - (views.get("ivsepara").vw.getWidth()/2)));
views.get("ivsepara").vw.setHeight((int)(30d * scale));
}
}
