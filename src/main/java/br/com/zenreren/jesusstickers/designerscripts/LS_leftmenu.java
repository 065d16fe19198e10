/*
 * Applies the left menu layout's general script, which sets the scale rate to 0.3 and scales all
 * views in the map, with no further sizing or positioning.
 */
package br.com.zenreren.jesusstickers.designerscripts;

public class LS_leftmenu { 
 public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
		   java.util.Map props,
		java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
