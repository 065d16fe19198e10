package br.com.zenreren.jesusstickers.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

/**
 * Lays out a day cell in which the list and the text are sized from pnlfigdia's width once it has
 * been set.
 */
public class LS_cell_dia {

/**
 * scaleAll is never called here, so the views keep their designer sizes and only the rules below
 * change them.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
		Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerMap, int width, int height, float scale) throws Exception {
		// The rate is set, but no scaleAll follows in this method.
		LayoutBuilder.setScaleRate(0.3);
//B4Aid=pnlfigdia, B4Element=panel, left = 1%x
designerMap.get("pnlfigdia").vw.setLeft((int)((0.01 * width)));
//B4Aid=pnlfigdia, B4Element=panel, width = 99%x - 1%x
designerMap.get("pnlfigdia").vw.setWidth((int)((0.99 * width - 0.01 * width)));
//B4Aid=ivfigdia, B4Element=imageview, left = pnlfigdia.Width / 2 - ivfigdia.Width / 2
designerMap.get("ivfigdia").vw.setLeft((int)((designerMap.get("pnlfigdia").vw.getWidth() / 2.0 - designerMap.get("ivfigdia").vw.getWidth() / 2))); 
//B4Aid=clvcartoes, B4Element=customlistview, left = 0
designerMap.get("clvcartoes").vw.setLeft((int)((0))); 
//B4Aid=clvcartoes, B4Element=customlistview, width = pnlfigdia.Width - 0
designerMap.get("clvcartoes").vw.setWidth((int)((designerMap.get("pnlfigdia").vw.getWidth() - 0.0)));
//B4Aid=lbmais, B4Element=label, top = clvcartoes.Top - lbmais.Height
designerMap.get("lbmais").vw.setTop(designerMap.get("clvcartoes").vw.getTop() - designerMap.get("lbmais").vw.getHeight());
//B4Aid=lbdia1, B4Element=label, left = ivfigdia.Left + ivfigdia.Width + 0.002 * 100%x
designerMap.get("lbdia1").vw.setLeft((int)((designerMap.get("ivfigdia").vw.getLeft()+designerMap.get("ivfigdia").vw.getWidth() + width * 0.002)));
//B4Aid=lbdia1, B4Element=label, width = pnlfigdia.Width - 0.002 * 100%x- (ivfigdia.Left + ivfigdia.Width + 0.002 * 100%x)
designerMap.get("lbdia1").vw.setWidth((int)((designerMap.get("pnlfigdia").vw.getWidth() - width * 0.002 - (designerMap.get("ivfigdia").vw.getLeft()+designerMap.get("ivfigdia").vw.getWidth() + width * 0.002))));
}
}
