/*
 * Lays out a sticker screen at runtime: after scaling every view it stretches the bars to full
 * width, anchors the banner to the bottom, stacks the info, grid and footer panels between them,
 * and then places the share dialog's card, buttons and labels inside their panels. Each value is
 * derived from positions set a few statements earlier, so the order of statements matters: a
 * view's top or size must be assigned before a later line reads it.
 */
package br.com.zenreren.jesusstickers.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_laysticker2 { 
 public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
		   java.util.Map props,
		java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) throws Exception{
 // Sets the designer scaling rate, then rescales every view in the map by it; the explicit
 // positions below then replace parts of that result.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
       views.get("pnlab").vw.setWidth((int)((width) * 1 + 0));
    views.get("pinfo").vw.setWidth((int)((width) * 1 + 0));
    views.get("pnlrodape").vw.setWidth((int)((width) * 1 + 0));
    String _altbar = "";
    // Banner height in pixels is 60 times scale on screens under 6.9 inches and 92 times scale
    // otherwise, so 120 or 184 at scale 2. It is kept as text and parsed back when applied.
    if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<6.9){ 
    _altbar = BA.NumberToString(60d*scale); 
    }else { 
    _altbar = BA.NumberToString(92d*scale); 
    };
    views.get("pbanner2").vw.setLeft((int)((0) * 1 + 0));
    views.get("pbanner2").vw.setWidth((int)((width) * 1 + 0));
    views.get("pbanner2").vw.setHeight((int)(Double.parseDouble(_altbar)));
    // Anchors the banner to the bottom: at height 1600 with a 120-pixel banner, its top is 1480.
    views.get("pbanner2").vw.setTop((int)((height) * 1 - views.get("pbanner2").vw.getHeight()));
    views.get("pinfo").vw.setTop((int)(views.get("pnlab").vw.getTop() + views.get("pnlab").vw.getHeight()));
    views.get("pnlgrade").vw.setLeft((int)((0) * 1 + 0));
    views.get("pnlgrade").vw.setWidth((int)((width) * 1 + 0));
    views.get("pnlgrade").vw.setTop((int)(views.get("pinfo").vw.getTop() + views.get("pinfo").vw.getHeight()));
    // pnlgrade fills the gap from pinfo's bottom to the banner's top. With pinfo ending at 400 and
    // the banner at 1480, it is 1080 high.
    views.get("pnlgrade").vw.setHeight((int)(views.get("pbanner2").vw.getTop() - (views.get("pinfo").vw.getTop() + views.get("pinfo").vw.getHeight())));
    // The button is placed from pnlgrade's height rather than its top, so it sits 10*scale above
    // that panel's bottom in the panel's own coordinates. pb1 then goes 3*scale above the button.
    views.get("btnwhatsstk").vw.setTop((int)(views.get("pnlgrade").vw.getHeight() - 10d*scale - views.get("btnwhatsstk").vw.getHeight()));
    views.get("pb1").vw.setTop((int)(views.get("btnwhatsstk").vw.getTop() - 3d*scale - views.get("pb1").vw.getHeight()));
    views.get("pb1").vw.setLeft((int)((0) * 1 + 0));
    views.get("pb1").vw.setWidth((int)((width) * 1 + 0));
    views.get("pcontent").vw.setLeft((int)((0) * 1 + 0));
    views.get("pcontent").vw.setWidth((int)((views.get("pnlgrade").vw.getWidth()) * 1 + 0));
    views.get("pcontent").vw.setTop((int)((2*scale) * 1 + 0));
    // pcontent starts 2*scale down, and its height makes it end exactly at pb1's top.
    views.get("pcontent").vw.setHeight((int)(views.get("pb1").vw.getTop() - 2d*scale));
    views.get("pnlrodape").vw.setTop((int)(views.get("pbanner2").vw.getTop() - views.get("pnlrodape").vw.getHeight()));
    views.get("btnwhatsstk").vw.setLeft((int)((0.08*(width)) * 1 + 0));
    // The button spans 8% to 92% of the width: at 1080 pixels, left 86 and width 907.
    views.get("btnwhatsstk").vw.setWidth((int)((0.92*(width)) * 1 - 0.08*(width)));
    // Both labels are right-aligned inside pinfo, with margins of 3% and 1% of the screen width.
    views.get("lbanuncio").vw.setLeft((int)((views.get("pinfo").vw.getWidth())*1 - (0.03)*(width) - views.get("lbanuncio").vw.getWidth()));
    views.get("lbpremium").vw.setLeft((int)((views.get("pinfo").vw.getWidth())*1 - (0.01)*(width) - views.get("lbpremium").vw.getWidth()));
    views.get("lbtipo2").vw.setLeft((int)((views.get("lbinfo2").vw.getLeft()) * 1 + 0));
    // lbtipo2 stretches from lbinfo2's left edge to 2% of the width short of pinfo's right edge.
    views.get("lbtipo2").vw.setWidth((int)(views.get("pinfo").vw.getWidth()*1 - (0.02)*(width) - views.get("lbinfo2").vw.getLeft()));
    views.get("lbclique").vw.setLeft((int)((0) * 1 + 0));
    views.get("lbclique").vw.setWidth((int)((views.get("pinfo").vw.getWidth()) * 1 + 0));
    views.get("pcompartilha").vw.setWidth((int)((width) * 1 + 0));
    views.get("pcompartilha").vw.setTop((int)((0) * 1 + 0));
    views.get("pcompartilha").vw.setHeight((int)((views.get("pbanner2").vw.getTop()) * 1 + 0));
    views.get("pnlbotoes2").vw.setWidth((int)((0.99*width) * 1 + 0));
    double _pad = 0;
    // This margin is 1% of the height (16 pixels at 1600). It is used above and below pnlbotoes2
    // and again in the card's offset.
    _pad = 0.01*height;
    views.get("pnlbotoes2").vw.setTop((int)((_pad) * 1 + 0));
    views.get("pnlbotoes2").vw.setHeight((int)((views.get("pcompartilha").vw.getHeight() - _pad - _pad) * 1 + 0));
    views.get("pnlbotoes2").vw.setLeft((int)(views.get("pcompartilha").vw.getWidth()*0.5 - (views.get("pnlbotoes2").vw.getWidth()/2)));
    views.get("pcartao").vw.setLeft((int)((0.04*(width)) * 1 + 0));
    // The card is square: the panel's width less 4% of the screen width on each side.
    views.get("pcartao").vw.setWidth((int)((views.get("pnlbotoes2").vw.getWidth()) * 1 - 0.04*(width) - 0.04*(width)));
    views.get("pcartao").vw.setHeight((int)(views.get("pcartao").vw.getWidth()));
    // Centres the card in the space above the label and button row, raised by the margin. Only
    // those two views' heights are read, so their tops may be set later. With panel height 1536,
    // heights 60 and 100, screen height 1600 and a 900-pixel card, (1536 - 172.8) / 2 - 16 - 450
    // gives 215.
    views.get("pcartao").vw.setTop((int)((views.get("pnlbotoes2").vw.getHeight() - (views.get("lbcompartilha2").vw.getHeight() + views.get("pnlbtncomp").vw.getHeight() + 0.008*height))/(double)2 - _pad - views.get("pcartao").vw.getHeight()/2));
    views.get("btnfechar2").vw.setTop((int)((_pad) * 1 + 0));
    // The right margin equals the button's own top, so the close button sits as far from the right
    // edge as from the top.
    views.get("btnfechar2").vw.setLeft((int)(views.get("pnlbotoes2").vw.getWidth() - views.get("btnfechar2").vw.getTop() - views.get("btnfechar2").vw.getWidth()));
    views.get("ivcartao").vw.setTop((int)((0.02*height) * 1 + 0));
    views.get("ivcartao").vw.setHeight((int)((views.get("pcartao").vw.getHeight()) * 1 - 0.02*height - 0.02*height));
    // The image is square, taking the card's height less 2% of the screen height above and below,
    // and is centred across the card.
    views.get("ivcartao").vw.setWidth((int)((views.get("ivcartao").vw.getHeight()) * 1 + 0));
    views.get("ivcartao").vw.setLeft((int)(views.get("pcartao").vw.getWidth()*0.5 - (views.get("ivcartao").vw.getWidth()/2)));
    views.get("pnlbtncomp").vw.setLeft((int)((0) * 1 + 0));
    views.get("pnlbtncomp").vw.setWidth((int)((views.get("pnlbotoes2").vw.getWidth()) * 1 + 0));
    views.get("lbcompartilha2").vw.setLeft((int)((0.01*width) * 1 + 0));
    views.get("lbcompartilha2").vw.setWidth((int)((views.get("pnlbotoes2").vw.getWidth()) * 1 - 0.01*width - 0.01*width));
    // The label sits 2.5% of the height above the panel's bottom, and the button row 0.5% above
    // the label.
    views.get("lbcompartilha2").vw.setTop((int)((views.get("pnlbotoes2").vw.getHeight() - 0.025*height - views.get("lbcompartilha2").vw.getHeight()) * 1 + 0));
    views.get("pnlbtncomp").vw.setTop((int)(views.get("lbcompartilha2").vw.getTop() - 0.005*height - views.get("pnlbtncomp").vw.getHeight()));
    // The six buttons are centred at fixed fractions of the row's width, mirrored around the
    // middle: 0.09 and 0.91, 0.25 and 0.75, 0.415 and 0.585.
    views.get("btnwhats").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.09 - views.get("btnwhats").vw.getWidth()/2));
    views.get("btninsta").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.25 - views.get("btninsta").vw.getWidth()/2));
    views.get("btntelegram").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.415 - views.get("btntelegram").vw.getWidth()/2));
    views.get("btnface").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.585 - views.get("btnface").vw.getWidth()/2));
    views.get("btntiktok").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.75 - views.get("btntiktok").vw.getWidth()/2));
    views.get("btnshare2").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.91 - views.get("btnshare2").vw.getWidth()/2));
    // pnlsticker1 starts 2*scale right of the Telegram button's centre and 1*scale below that
    // button's top, which this script leaves as it is.
    views.get("pnlsticker1").vw.setLeft((int)((views.get("btntelegram").vw.getLeft() + views.get("btntelegram").vw.getWidth()/(double)2 + 2*scale) * 1 + 0));
    views.get("pnlsticker1").vw.setTop((int)((views.get("btntelegram").vw.getTop() + 1d*scale) * 1 + 0));
    views.get("lbsite").vw.setLeft((int)(views.get("pcartao").vw.getWidth()*0.5 - views.get("lbsite").vw.getWidth()/2));
    views.get("lbsite").vw.setTop((int)(views.get("pcartao").vw.getHeight() - views.get("lbsite").vw.getHeight()));
    // The six images are centred at 25% to 75% of pinfo's width, in steps of 10%.
    views.get("iv1").vw.setLeft((int)(views.get("pinfo").vw.getWidth()*0.25  - views.get("iv1").vw.getWidth()/2));
    views.get("iv2").vw.setLeft((int)(views.get("pinfo").vw.getWidth()*0.35  - views.get("iv2").vw.getWidth()/2));
    views.get("iv3").vw.setLeft((int)(views.get("pinfo").vw.getWidth()*0.45 - views.get("iv3").vw.getWidth()/2));
    views.get("iv4").vw.setLeft((int)(views.get("pinfo").vw.getWidth()*0.55  - views.get("iv4").vw.getWidth()/2));
    views.get("iv5").vw.setLeft((int)(views.get("pinfo").vw.getWidth()*0.65  - views.get("iv5").vw.getWidth()/2));
    views.get("iv6").vw.setLeft((int)(views.get("pinfo").vw.getWidth()*0.75  - views.get("iv6").vw.getWidth()/2));
}
}
