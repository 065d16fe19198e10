/*
 * Scales the main layout's views at rate 0.3, then stacks them: pnlab is a full-width top strip,
 * pbanner a full-width strip anchored to the bottom, and clvsticker fills the space between. plogo
 * and btnup end at 98% of the width. Later views read positions set earlier, so the statement
 * order matters.
 */
package br.com.zenreren.jesusstickers.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_main { 
 public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
		   java.util.Map props,
		java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    views.get("pnlab").vw.setHeight((int)(50d*scale));
    views.get("pnlab").vw.setLeft((int)((0) * 1 + 0));
    views.get("pnlab").vw.setWidth((int)((width) * 1 + 0));
    String _altbar = "";
    // Screens under 6.9 get a banner of 52 times scale, larger ones 92; with scale 2 that gives
    // 104 or 184 pixels.
    if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<6.9){ 
    _altbar = BA.NumberToString(52d*scale); 
    }else { 
    _altbar = BA.NumberToString(92d*scale); 
    };
    views.get("pbanner").vw.setHeight((int)(Double.parseDouble(_altbar)));
    views.get("pbanner").vw.setTop((int)((height) * 1 - views.get("pbanner").vw.getHeight()));
    views.get("pbanner").vw.setLeft((int)((0) * 1 + 0));
    views.get("pbanner").vw.setWidth((int)((width) * 1 + 0));
    views.get("plogo").vw.setLeft((int)((width)*0.98 - views.get("plogo").vw.getWidth()));
    views.get("plogo").vw.setTop((int)(views.get("pnlab").vw.getTop() + views.get("pnlab").vw.getHeight() - views.get("plogo").vw.getHeight()/(double)2 - 10d*scale));
    views.get("clvsticker").vw.setTop((int)(views.get("pnlab").vw.getTop() + views.get("pnlab").vw.getHeight()));
    // The height is the gap from pnlab's bottom to pbanner's top, so pbanner must already be
    // placed.
    views.get("clvsticker").vw.setHeight((int)(views.get("pbanner").vw.getTop() - (views.get("pnlab").vw.getTop() + views.get("pnlab").vw.getHeight())));
    views.get("btnup").vw.setLeft((int)((width)*0.98 - views.get("btnup").vw.getWidth()));
    // Leaves a margin of 2% of the layout height above clvsticker's bottom.
    views.get("btnup").vw.setTop((int)((views.get("clvsticker").vw.getTop() + views.get("clvsticker").vw.getHeight()) - (0.02)*(height) - views.get("btnup").vw.getHeight()));
}
}
