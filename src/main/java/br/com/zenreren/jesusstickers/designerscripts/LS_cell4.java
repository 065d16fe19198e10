package br.com.zenreren.jesusstickers.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

/**
 * Sets the positions for the cell4 row: three images at fixed fractions of pstickers and a chain
 * of labels anchored to its right edge.
 */
public class LS_cell4 {

/**
 * The rules run in order and later ones read earlier results; lbnovo needs lbpacote's new left,
 * and lbpremium needs lbnovo's.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
		Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerMap, int width, int height, float scale) throws Exception {
		// The rate must be set before scaleAll resizes the views.
		LayoutBuilder.setScaleRate(0.3);
		// The sizes read below are the scaled ones, so every rule has to stay after this call.
		LayoutBuilder.scaleAll(designerMap);
//B4Aid=ivstick3, B4Element=imageview, left = pstickers.Width * 0.82- ivstick3.Width / 2
designerMap.get("ivstick3").vw.setLeft((int)((designerMap.get("pstickers").vw.getWidth() * 0.82 - designerMap.get("ivstick3").vw.getWidth() / 2))); 
//B4Aid=ivstick1, B4Element=imageview, left = pstickers.Width * 0.18- ivstick1.Width / 2
designerMap.get("ivstick1").vw.setLeft((int)((designerMap.get("pstickers").vw.getWidth() * 0.18 - designerMap.get("ivstick1").vw.getWidth() / 2))); 
//B4Aid=ivstick2, B4Element=imageview, left = pstickers.Width * 0.5 - ivstick2.Width / 2
designerMap.get("ivstick2").vw.setLeft((int)((designerMap.get("pstickers").vw.getWidth() * 0.5 - designerMap.get("ivstick2").vw.getWidth() / 2))); 
//B4Aid=btnstickers1, B4Element=button, left = pstickers.Width * 0.92 - btnstickers1.Width / 2
designerMap.get("btnstickers1").vw.setLeft((int)((designerMap.get("pstickers").vw.getWidth() * 0.92 - designerMap.get("btnstickers1").vw.getWidth() / 2))); 
//B4Aid=plogo, B4Element=panel, left = pstickers.Left + 0.025 * 100%x
designerMap.get("plogo").vw.setLeft((int)((designerMap.get("pstickers").vw.getLeft() + 0.025 * width)));
//B4Aid=plogo, B4Element=panel, top = 0
designerMap.get("plogo").vw.setTop((int)((0))); 
//B4Aid=lbtipo, B4Element=label, left = plogo.Left + plogo.Width + 0.02 * 100%x
designerMap.get("lbtipo").vw.setLeft((int)((designerMap.get("plogo").vw.getLeft()+designerMap.get("plogo").vw.getWidth() + 0.02 * width)));
//B4Aid=lbtipo, B4Element=label, width = 90%x - (plogo.Left + plogo.Width + 0.02 * 100%x)
designerMap.get("lbtipo").vw.setWidth((int)((0.9 * width - (designerMap.get("plogo").vw.getLeft()+designerMap.get("plogo").vw.getWidth() + 0.02 * width))));
//B4Aid=lbinfo, B4Element=label, left = plogo.Left + plogo.Width + 0.02 * 100%x
designerMap.get("lbinfo").vw.setLeft((int)((designerMap.get("plogo").vw.getLeft()+designerMap.get("plogo").vw.getWidth() + 0.02 * width)));
//B4Aid=lbinfo, B4Element=label, width = 75%x - (plogo.Left + plogo.Width + 0.02 * 100%x)
designerMap.get("lbinfo").vw.setWidth((int)((0.75 * width - (designerMap.get("plogo").vw.getLeft()+designerMap.get("plogo").vw.getWidth() + 0.02 * width))));
//B4Aid=lbpacote, B4Element=label, left = pstickers.Width - 0.016 * 100%x- lbpacote.Width
designerMap.get("lbpacote").vw.setLeft((int)((designerMap.get("pstickers").vw.getWidth() - width * 0.016 - designerMap.get("lbpacote").vw.getWidth())));
//B4Aid=lbpacote, B4Element=label, top = 0.016 * 100%x
designerMap.get("lbpacote").vw.setTop((int)((width * 0.016))); 
//B4Aid=lbnovo, B4Element=label, left = lbpacote.Left + lbpacote.Width - lbnovo.Width
designerMap.get("lbnovo").vw.setLeft(designerMap.get("lbpacote").vw.getLeft()+designerMap.get("lbpacote").vw.getWidth() - designerMap.get("lbnovo").vw.getWidth());
//B4Aid=lbpremium, B4Element=label, left = lbnovo.Left - 0.02 * 100%x- lbpremium.Width
designerMap.get("lbpremium").vw.setLeft((int)((designerMap.get("lbnovo").vw.getLeft() - 0.02 * width - designerMap.get("lbpremium").vw.getWidth())));
}
}
