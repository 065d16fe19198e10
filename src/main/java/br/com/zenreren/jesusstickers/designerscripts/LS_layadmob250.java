package br.com.zenreren.jesusstickers.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Designer script for this layout; later lines read sizes set on earlier lines, so their order
 * matters.
 */
public class LS_layadmob250 {

	public static void LS_general(BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parsers, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3); 
// 250 dip tall; the button's top on line 48 depends on this.
props.get("padmob250").vw.setHeight((int)(250d * scale));
props.get("padmob250").vw.setLeft((int)(width * 0.005));
// Spans 0.5% to 99.5% of the width; at 1080 px that is 5 to 1074, so 1069 px wide.
props.get("padmob250").vw.setWidth((int)(99.5d/100*width - width * 0.005));
props.get("lbad").vw.setTop((int)(3d * scale));
props.get("lbad").vw.setLeft((int)(4d * scale));
// -2 = wrap content
props.get("lbad").vw.setWidth(-2);
props.get("pnllogo").vw.setLeft((int)(1.3d/100*width));
props.get("btnaction").vw.setLeft((int)(52d/100*width));
// Starts at 52% and leaves a 1.4% right margin; this can go negative if the panel is narrower than
// about 53% of the width.
props.get("btnaction").vw.setWidth((int)(props.get("padmob250").vw.getWidth() - 1.4d/100*width - 52d/100*width));
props.get("btnaction").vw.setTop((int)(props.get("padmob250").vw.getHeight() - (6d * scale) - props.get("btnaction").vw.getHeight()));
props.get("lbhead").vw.setLeft((int)(props.get("pnllogo").vw.getLeft() + props.get("pnllogo").vw.getWidth() + 1.5d/100*width));
props.get("lbhead").vw.setWidth((int)(props.get("padmob250").vw.getWidth() - (15d * scale) - (props.get("pnllogo").vw.getLeft() + props.get("pnllogo").vw.getWidth() + 1.5d/100*width)));
props.get("lbbody").vw.setLeft((int)(props.get("pnllogo").vw.getLeft() + props.get("pnllogo").vw.getWidth() + 1.5d/100*width));
props.get("lbbody").vw.setWidth((int)(props.get("padmob250").vw.getWidth() - (6d * scale) - (props.get("pnllogo").vw.getLeft() + props.get("pnllogo").vw.getWidth() + 1.5d/100*width)));
props.get("pnlimage").vw.setLeft((int)(15d/100*width));
// Centres the image with 15% margins each side, measured against the panel width rather than the
// parent width.
props.get("pnlimage").vw.setWidth((int)(props.get("padmob250").vw.getWidth() - 15d/100*width - 15d/100*width));
props.get("lbprice").vw.setLeft((int)(1.2d/100*width));
props.get("lbstars").vw.setLeft((int)(1.2d/100*width));
}
}
