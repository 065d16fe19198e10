package br.com.zenreren.jesusstickers.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

/**
 * Week cell in which the inner widths come from pnlweek, so pnlweek has to be sized first.
 */
public class LS_cell_week {

/**
 * With width 400, pnlweek is 388 wide, lbinfoweek is 380 and psepara9 is 376.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
		Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerMap, int width, int height, float scale) throws Exception {
		// The rate is set before the scaling pass.
		LayoutBuilder.setScaleRate(0.3);
		// Scaling comes before the rules that read widths.
		LayoutBuilder.scaleAll(designerMap);
//B4Aid=pnlweek, B4Element=panel, left = 1.5%x
designerMap.get("pnlweek").vw.setLeft((int)((0.015 * width)));
//B4Aid=pnlweek, B4Element=panel, width = 98.5%x - 1.5%x
designerMap.get("pnlweek").vw.setWidth((int)((0.985 * width - 0.015 * width)));
//B4Aid=ivcristo2, B4Element=imageview, left = pnlweek.Width / 2 - ivcristo2.Width / 2
designerMap.get("ivcristo2").vw.setLeft((int)((designerMap.get("pnlweek").vw.getWidth() / 2.0 - designerMap.get("ivcristo2").vw.getWidth() / 2))); 
//B4Aid=lbinfoweek, B4Element=label, left = 1%x
designerMap.get("lbinfoweek").vw.setLeft((int)((width * 0.01))); 
//B4Aid=lbinfoweek, B4Element=label, width = pnlweek.Width - 1%x - 1%x
designerMap.get("lbinfoweek").vw.setWidth((int)((designerMap.get("pnlweek").vw.getWidth() - width * 0.01 - width * 0.01)));
//B4Aid=psepara9, B4Element=panel, left = 1.5%x
designerMap.get("psepara9").vw.setLeft((int)((0.015 * width))); 
//B4Aid=psepara9, B4Element=panel, width = pnlweek.Width - 1.5%x - 1.5%x
designerMap.get("psepara9").vw.setWidth((int)((designerMap.get("pnlweek").vw.getWidth() - 0.015 * width - 0.015 * width)));
}
}
