package br.com.zenreren.jesusstickers.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

/**
 * Both labels span 1%x to 99%x; with left 500 each one starts at 5 and is 490 wide.
 */
public class LS_cell_premium2 {

/**
 * Only these two views are repositioned; the rest keep their scaled designer geometry.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map prevScales,
		Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerMap, int left, int top, float scale) throws Exception {
		// The rate is set before the scaling pass.
		LayoutBuilder.setScaleRate(0.3);
		// This runs before the rules, so their absolute values replace the scaled ones.
		LayoutBuilder.scaleAll(designerMap);
//B4Aid=lbtipodia, B4Element=label, left = 1%x
designerMap.get("lbtipodia").vw.setLeft((int)((0.01 * left))); 
//B4Aid=lbtipodia, B4Element=label, width = 99%x - 1%x
designerMap.get("lbtipodia").vw.setWidth((int)((left * 0.99 - 0.01 * left)));
//B4Aid=lbinfopctdia, B4Element=label, left = 1%x
designerMap.get("lbinfopctdia").vw.setLeft((int)((0.01 * left))); 
//B4Aid=lbinfopctdia, B4Element=label, width = 99%x - 1%x
designerMap.get("lbinfopctdia").vw.setWidth((int)((left * 0.99 - 0.01 * left)));
}
}
