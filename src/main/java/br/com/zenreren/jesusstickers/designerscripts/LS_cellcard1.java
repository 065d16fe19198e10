package br.com.zenreren.jesusstickers.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

/**
 * Square card whose height copies its width, so the reads below depend on that order.
 */
public class LS_cellcard1 {

/**
 * "height" is 100%y and gives only the vertical margins of ivcard; with height 800 each margin
 * is 40.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
		Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerMap, int width, int height, float scale) throws Exception {
		// No scaleAll is called here, so the designer sizes are used directly.
		LayoutBuilder.setScaleRate(0.3);
//B4Aid=pnlcard, B4Element=panel, left = 0
designerMap.get("pnlcard").vw.setLeft((int)((0))); 
//B4Aid=pnlcard, B4Element=panel, width = 100%x - 0
designerMap.get("pnlcard").vw.setWidth((int)((1.0 * width - 0.0)));
//B4Aid=pnlcard, B4Element=panel, height = pnlcard.Width
designerMap.get("pnlcard").vw.setHeight((int)((designerMap.get("pnlcard").vw.getWidth()))); 
//B4Aid=ivcard, B4Element=imageview, left = 5%x
designerMap.get("ivcard").vw.setLeft((int)((width * 0.05)));
//B4Aid=ivcard, B4Element=imageview, width = 95%x - 5%x
designerMap.get("ivcard").vw.setWidth((int)((width * 0.95 - width * 0.05)));
//B4Aid=ivcard, B4Element=imageview, top = 5%y
designerMap.get("ivcard").vw.setTop((int)((height * 0.05))); 
//B4Aid=ivcard, B4Element=imageview, height = pnlcard.Height - 5%y - 5%y
designerMap.get("ivcard").vw.setHeight((int)((designerMap.get("pnlcard").vw.getHeight() - height * 0.05 - height * 0.05)));
//B4Aid=lblcard, B4Element=label, height = pnlcard.Height / 4
designerMap.get("lblcard").vw.setHeight((int)((designerMap.get("pnlcard").vw.getHeight() / 4.0))); 
//B4Aid=lblcard, B4Element=label, top = pnlcard.Height - lblcard.Height
designerMap.get("lblcard").vw.setTop(designerMap.get("pnlcard").vw.getHeight() - designerMap.get("lblcard").vw.getHeight());
//B4Aid=lblcard, B4Element=label, left = 0
designerMap.get("lblcard").vw.setLeft((int)((0))); 
//B4Aid=lblcard, B4Element=label, width = pnlcard.Width - 0
designerMap.get("lblcard").vw.setWidth((int)((designerMap.get("pnlcard").vw.getWidth() - 0.0)));
}
}
