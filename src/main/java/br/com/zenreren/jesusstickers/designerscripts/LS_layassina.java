/*
 * Sets the scale rate to 0.3, then passes the views map to LayoutBuilder.scaleAll; no view gets
 * its own position or size here.
 */
package br.com.zenreren.jesusstickers.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layassina {

	public static void LS_general(BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3); 
LayoutBuilder.scaleAll(views);
}
}
