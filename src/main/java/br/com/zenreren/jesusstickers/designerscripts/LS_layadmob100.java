package br.com.zenreren.jesusstickers.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

/**
 * Ad panel that is a fixed 100dip tall; the text columns sit between pnllogo and btnaction.
 */
public class LS_layadmob100 {

/**
 * btnaction's left has to be set before lbhead's width is computed, because the width reads it.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
		Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerMap, int width, int height, float scale) throws Exception {
		// No scaleAll follows, so the rules run on unscaled views.
		LayoutBuilder.setScaleRate(0.3);
//B4Aid=pnladmob, B4Element=panel, height = 100dip
designerMap.get("pnladmob").vw.setHeight((int)((100.0 * scale))); 
//B4Aid=pnladmob, B4Element=panel, left = 1dip
designerMap.get("pnladmob").vw.setLeft((int)((scale * 1.0))); 
//B4Aid=pnladmob, B4Element=panel, width = 99%x - 1dip
designerMap.get("pnladmob").vw.setWidth((int)((0.99 * width - scale * 1.0)));
//B4Aid=lbad, B4Element=label, left = 1.5%x
designerMap.get("lbad").vw.setLeft((int)((0.015 * width))); 
//B4Aid=lbad, B4Element=label, width = -2 (wrap content)
designerMap.get("lbad").vw.setWidth(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
//B4Aid=pnllogo, B4Element=panel, left = 1.6%x
designerMap.get("pnllogo").vw.setLeft((int)((0.016 * width))); 
//B4Aid=btnaction, B4Element=button, left = pnladmob.Width - 5%x - btnaction.Width
designerMap.get("btnaction").vw.setLeft((int)((designerMap.get("pnladmob").vw.getWidth() - 0.05 * width - designerMap.get("btnaction").vw.getWidth())));
//B4Aid=lbhead, B4Element=label, left = pnllogo.Left + pnllogo.Width + 1.5%x
designerMap.get("lbhead").vw.setLeft((int)((designerMap.get("pnllogo").vw.getLeft()+designerMap.get("pnllogo").vw.getWidth() + 0.015 * width)));
//B4Aid=lbhead, B4Element=label, width = btnaction.Left - 1%x - (pnllogo.Left + pnllogo.Width + 1.5%x)
designerMap.get("lbhead").vw.setWidth((int)((designerMap.get("btnaction").vw.getLeft() - 0.01 * width - (designerMap.get("pnllogo").vw.getLeft()+designerMap.get("pnllogo").vw.getWidth() + 0.015 * width))));
//B4Aid=lbbody, B4Element=label, left = pnllogo.Left + pnllogo.Width + 1.6%x
designerMap.get("lbbody").vw.setLeft((int)((designerMap.get("pnllogo").vw.getLeft()+designerMap.get("pnllogo").vw.getWidth() + 0.016 * width)));
//B4Aid=lbbody, B4Element=label, width = pnladmob.Width - 2%x - (pnllogo.Left + pnllogo.Width + 1.6%x)
designerMap.get("lbbody").vw.setWidth((int)((designerMap.get("pnladmob").vw.getWidth() - width * 0.02 - (designerMap.get("pnllogo").vw.getLeft()+designerMap.get("pnllogo").vw.getWidth() + 0.016 * width))));
}
}
