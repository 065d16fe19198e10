package br.com.zenreren.jesusstickers.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

/**
 * Both labels span 1%x to 99%x; with width 500 each one starts at 5 and is 490 wide.
 */
public class LS_cell_premium2 {

/**
 * Only these two views are repositioned; the rest keep their scaled designer geometry.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
		Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerMap, int width, int height, float scale) throws Exception {
		// The rate is set before the scaling pass.
		LayoutBuilder.setScaleRate(0.3);
		// This runs before the rules, so their absolute values replace the scaled ones.
		LayoutBuilder.scaleAll(designerMap);
//B4Aid=lbtipodia, B4Element=label, left = 1%x
designerMap.get("lbtipodia").vw.setLeft((int)((0.01 * width))); 
//B4Aid=lbtipodia, B4Element=label, width = 99%x - 1%x
designerMap.get("lbtipodia").vw.setWidth((int)((width * 0.99 - 0.01 * width)));
//B4Aid=lbinfopctdia, B4Element=label, left = 1%x
designerMap.get("lbinfopctdia").vw.setLeft((int)((0.01 * width))); 
//B4Aid=lbinfopctdia, B4Element=label, width = 99%x - 1%x
designerMap.get("lbinfopctdia").vw.setWidth((int)((width * 0.99 - 0.01 * width)));
}
}
