package br.com.zenreren.jesusstickers.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Designer script for this layout; the button's left depends on its own current width.
 */
public class LS_layadmob80 {

	public static void LS_general(BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parsers, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3); 
// 82 dip tall; at scale 3 that is 246 px.
props.get("pnladmob").vw.setHeight((int)(82d * scale));
props.get("pnladmob").vw.setLeft((int)(2d * scale));
props.get("pnladmob").vw.setWidth((int)(100d/100*width - 2d * scale - 2d * scale));
props.get("lbad").vw.setLeft((int)(0.5d/100*width));
// -2 = wrap content
props.get("lbad").vw.setWidth(-2);
props.get("pnllogo").vw.setLeft((int)(0.5d/100*width));
// Right-aligns the button 4% of the width in from the panel's edge, keeping the width it already
// has.
props.get("btnaction").vw.setLeft((int)(props.get("pnladmob").vw.getWidth() - 4d/100*width - props.get("btnaction").vw.getWidth()));
props.get("lbhead").vw.setLeft((int)(props.get("pnllogo").vw.getLeft() + props.get("pnllogo").vw.getWidth() + 1d/100*width));
// Fills the gap between the logo and the button, so this must follow line 76.
props.get("lbhead").vw.setWidth((int)((props.get("btnaction").vw.getLeft() - 1d/100*width) - (props.get("pnllogo").vw.getLeft() + props.get("pnllogo").vw.getWidth() + 1d/100*width)));
props.get("lbbody").vw.setLeft((int)(props.get("pnllogo").vw.getLeft() + props.get("pnllogo").vw.getWidth() + 1.4d/100*width));
// Starts 1.4% after the logo, not the header's 1%, and runs to 1% short of the panel's right edge.
props.get("lbbody").vw.setWidth((int)((props.get("pnladmob").vw.getWidth() - 1d/100*width) - (props.get("pnllogo").vw.getLeft() + props.get("pnllogo").vw.getWidth() + 1.4d/100*width)));
}
}
