/*
 * Lays out one menu row. pmenu gets a fixed 60dip height first, because lbnotificacao is then
 * centred against that height and psepara is pinned to its bottom edge and stretched to pmenu's
 * width; swnot sits 16dip from the top.
 */
package br.com.zenreren.jesusstickers.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_cell_menu {

/**
 * With scale 2, pmenu is 120 tall, a 40-tall lbnotificacao gets top 40, swnot gets top 32 and a
 * 2-tall psepara gets top 118.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
		Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerMap, int width, int height, float scale) throws Exception {
		// The rate is set before scaleAll so the scaling of the views in designerMap uses 0.3.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(designerMap);
//B4Aid=pmenu, B4Element=panel, height = 60dip
designerMap.get("pmenu").vw.setHeight((int)((60.0 * scale))); 
//B4Aid=lbnotificacao, B4Element=label, top = pmenu.Height / 2 - lbnotificacao.Height / 2
designerMap.get("lbnotificacao").vw.setTop((int)((designerMap.get("pmenu").vw.getHeight() / 2.0 - designerMap.get("lbnotificacao").vw.getHeight() / 2))); 
//B4Aid=swnot, B4Element=switch, top = 16dip
designerMap.get("swnot").vw.setTop((int)((scale * 16.0))); 
//B4Aid=psepara, B4Element=panel, top = pmenu.Height - psepara.Height
designerMap.get("psepara").vw.setTop(designerMap.get("pmenu").vw.getHeight() - designerMap.get("psepara").vw.getHeight());
//B4Aid=psepara, B4Element=panel, left = 0
designerMap.get("psepara").vw.setLeft((int)((0))); 
//B4Aid=psepara, B4Element=panel, width = pmenu.Width - 0
designerMap.get("psepara").vw.setWidth((int)((designerMap.get("pmenu").vw.getWidth() - 0.0)));
}
}
