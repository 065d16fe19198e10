/*
 * Scales every view, then positions the contents of a sticker-pack cell. Sticker images and a
 * button are centred on fixed fractions of the width of "pstickers", and text labels follow the
 * logo's right edge. A chain of badges is aligned to the right edge, and each step reads the left
 * value set just before it.
 */
package br.com.zenreren.jesusstickers.designerscripts;

public class LS_cell1 {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// Centres the view horizontally at 82% of the width of "pstickers": left = 0.82 * W - w /
		// 2. With W 1000 and w 200 this gives 720. The next three lines do the same at 18%, 50%
		// and 92%.
		views.get("ivstick3").vw.setLeft((int)(82.0/100*views.get("pstickers").vw.getWidth()-views.get("ivstick3").vw.getWidth()/2));
		views.get("ivstick1").vw.setLeft((int)(18.0/100*views.get("pstickers").vw.getWidth()-views.get("ivstick1").vw.getWidth()/2));
		views.get("ivstick2").vw.setLeft((int)(50.0/100*views.get("pstickers").vw.getWidth()-views.get("ivstick2").vw.getWidth()/2));
		views.get("btnstickers1").vw.setLeft((int)(92.0/100*views.get("pstickers").vw.getWidth()-views.get("btnstickers1").vw.getWidth()/2));
		views.get("ivlogo").vw.setLeft((int)(2.8/100*width));
		// Both labels start 4% of the width past the logo's right edge. "lbtipo" ends at 90% of
		// the width, "lbinfo" at 78%.
		views.get("lbtipo").vw.setLeft((int)(views.get("ivlogo").vw.getLeft() + views.get("ivlogo").vw.getWidth() + 4/100.0*width));
		views.get("lbtipo").vw.setWidth((int)((90/100.0)*width - (views.get("ivlogo").vw.getLeft() + views.get("ivlogo").vw.getWidth() + 4/100.0*width)));
		views.get("lbinfo").vw.setLeft((int)(views.get("ivlogo").vw.getLeft() + views.get("ivlogo").vw.getWidth() + 4/100.0*width));
		views.get("lbinfo").vw.setWidth((int)((78/100.0)*width - (views.get("ivlogo").vw.getLeft() + views.get("ivlogo").vw.getWidth() + 4/100.0*width)));
		views.get("lbpacote").vw.setTop((int)(3/100.0*height));
		// Right-aligns the view inside "pstickers" with a margin of 3% of the height, not the
		// width. With W 1000, height 400 and view width 100, left is 1000 - 12 - 100 = 888.
		views.get("lbpacote").vw.setLeft((int)(views.get("pstickers").vw.getWidth()-(3/100.0)*height-views.get("lbpacote").vw.getWidth()));
		// Aligns the right edge of "lbnovo" with the right edge of "lbpacote", so "lbpacote" must
		// be placed first.
		views.get("lbnovo").vw.setLeft((int)(views.get("lbpacote").vw.getLeft() + views.get("lbpacote").vw.getWidth()-views.get("lbnovo").vw.getWidth()));
		// Places "lbpremium" to the left of "lbnovo" with a gap of 2% of the width, using the left
		// value set on the line above.
		views.get("lbpremium").vw.setLeft((int)(views.get("lbnovo").vw.getLeft()-2/100.0*width-views.get("lbpremium").vw.getWidth()));
	}
}
