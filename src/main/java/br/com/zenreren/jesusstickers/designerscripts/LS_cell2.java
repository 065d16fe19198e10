package br.com.zenreren.jesusstickers.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

/**
 * Applies one layout's designer-script rules to views looked up by id in designerMap; every id
 * used here must be present or get(...).vw throws a NullPointerException.
 */
public class LS_cell2 {

/**
 * "width" is 100%x, so 0.03 * width with width 400 puts ivlogoad at x 12.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
		Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerMap, int width, int height, float scale) throws Exception {
		// The scale rate has to be set before scaleAll, because scaleAll resizes every view by it.
		LayoutBuilder.setScaleRate(0.3);
		// Runs first so the widths read below are already scaled; moving a rule above this line
		// would read unscaled sizes.
		LayoutBuilder.scaleAll(designerMap);
//B4Aid=ivstickad2, B4Element=imageview, left = (pstickerad.Width / 2 - ivstickad2.Width / 2)
//B4Aid=ivstickad1, B4Element=imageview, left = (pstickerad.Width * 0.18 - ivstickad1.Width / 2)
//B4Aid=ivstickad3, B4Element=imageview, left = (pstickerad.Width * 0.82 - ivstickad3.Width / 2)
designerMap.get("ivstickad2").vw.setLeft((int)((designerMap.get("pstickerad").vw.getWidth() / 2.0 - designerMap.get("ivstickad2").vw.getWidth() / 2))); 
// Centres ivstickad1 at 18% of the panel width: with pstickerad 400 and the image 80 wide, left is
// 72 - 40 = 32.
designerMap.get("ivstickad1").vw.setLeft((int)((designerMap.get("pstickerad").vw.getWidth() * 0.18 - designerMap.get("ivstickad1").vw.getWidth() / 2))); 
// Centres ivstickad3 at 82% of the panel, which mirrors ivstickad1 about the middle.
designerMap.get("ivstickad3").vw.setLeft((int)((designerMap.get("pstickerad").vw.getWidth() * 0.82 - designerMap.get("ivstickad3").vw.getWidth() / 2))); 
//B4Aid=ivlogoad, B4Element=imageview, left = 0.03 * 100%x
designerMap.get("ivlogoad").vw.setLeft((int)((0.03 * width))); 
//B4Aid=lbtipo, B4Element=label, left = ivlogoad.Left + ivlogoad.Width + 0.03 * 100%x
designerMap.get("lbtipo").vw.setLeft((int)((designerMap.get("ivlogoad").vw.getLeft()+designerMap.get("ivlogoad").vw.getWidth() + 0.03 * width))); 
//B4Aid=lbtipo, B4Element=label, width = 90%x - (ivlogoad.Left + ivlogoad.Width + 0.03 * 100%x)
designerMap.get("lbtipo").vw.setWidth((int)((0.9 * width - (designerMap.get("ivlogoad").vw.getLeft()+designerMap.get("ivlogoad").vw.getWidth() + 0.03 * width)))); 
//B4Aid=lbinfoinstall, B4Element=label, left = ivlogoad.Left + ivlogoad.Width + 0.03 * 100%x
designerMap.get("lbinfoinstall").vw.setLeft((int)((designerMap.get("ivlogoad").vw.getLeft()+designerMap.get("ivlogoad").vw.getWidth() + 0.03 * width))); 
//B4Aid=lbinfoinstall, B4Element=label, width = 90%x - (ivlogoad.Left + ivlogoad.Width + 0.03 * 100%x)
designerMap.get("lbinfoinstall").vw.setWidth((int)((0.9 * width - (designerMap.get("ivlogoad").vw.getLeft()+designerMap.get("ivlogoad").vw.getWidth() + 0.03 * width)))); 
//B4Aid=lbad1, B4Element=label, top = ivstickad1.Top + ivstickad1.Height
designerMap.get("lbad1").vw.setTop((int)((designerMap.get("ivstickad1").vw.getTop()+designerMap.get("ivstickad1").vw.getHeight()))); 
//B4Aid=lbad2, B4Element=label, top = ivstickad2.Top + ivstickad2.Height
designerMap.get("lbad2").vw.setTop((int)((designerMap.get("ivstickad2").vw.getTop()+designerMap.get("ivstickad2").vw.getHeight()))); 
//B4Aid=lbad3, B4Element=label, top = ivstickad3.Top + ivstickad3.Height
designerMap.get("lbad3").vw.setTop((int)((designerMap.get("ivstickad3").vw.getTop()+designerMap.get("ivstickad3").vw.getHeight()))); 
//B4Aid=lbad1, B4Element=label, left = ivstickad1.Left - 0.05 * 100%x
designerMap.get("lbad1").vw.setLeft((int)((designerMap.get("ivstickad1").vw.getLeft() - width * 0.05)));
//B4Aid=lbad1, B4Element=label, width = (ivstickad1.Left + ivstickad1.Width + 0.05 * 100%x) - (ivstickad1.Left - 0.05 * 100%x)
designerMap.get("lbad1").vw.setWidth((int)((designerMap.get("ivstickad1").vw.getLeft()+designerMap.get("ivstickad1").vw.getWidth() + width * 0.05 - (designerMap.get("ivstickad1").vw.getLeft() - width * 0.05)))); 
//B4Aid=lbad2, B4Element=label, left = ivstickad2.Left - 0.05 * 100%x
designerMap.get("lbad2").vw.setLeft((int)((designerMap.get("ivstickad2").vw.getLeft() - width * 0.05)));
//B4Aid=lbad2, B4Element=label, width = (ivstickad2.Left + ivstickad2.Width + 0.05 * 100%x) - (ivstickad2.Left - 0.05 * 100%x)
designerMap.get("lbad2").vw.setWidth((int)((designerMap.get("ivstickad2").vw.getLeft()+designerMap.get("ivstickad2").vw.getWidth() + width * 0.05 - (designerMap.get("ivstickad2").vw.getLeft() - width * 0.05)))); 
//B4Aid=lbad3, B4Element=label, left = ivstickad3.Left - 0.05 * 100%x
designerMap.get("lbad3").vw.setLeft((int)((designerMap.get("ivstickad3").vw.getLeft() - width * 0.05)));
//B4Aid=lbad3, B4Element=label, width = (ivstickad3.Left + ivstickad3.Width + 0.05 * 100%x) - (ivstickad3.Left - 0.05 * 100%x)
designerMap.get("lbad3").vw.setWidth((int)((designerMap.get("ivstickad3").vw.getLeft()+designerMap.get("ivstickad3").vw.getWidth() + width * 0.05 - (designerMap.get("ivstickad3").vw.getLeft() - width * 0.05)))); 
}
}
