/*
 * Positions and sizes the views of one screen as fractions of the parent's width and height, and
 * sets text sizes that grow with screen size. LS_general fetches each view by key from
 * designerViews, so every key used here must be present, or the lookup yields null and the call
 * throws. Vertical positions are running sums of percentage bands (12.5, 10, 42, 18) times one
 * percent of the height. Changing one band therefore shifts every view placed below it. Some views
 * are right-aligned using a width they have just been given.
 */
package aqua.oldfinish2024.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_prog_nasos {
public static void LS_general (BA ba, View parent, LayoutValues lv, Map props,
		Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width, int height,float density) throws Exception {
		// Sets the layout builder's scale rate before any view is sized.
		LayoutBuilder.setScaleRate(0.3);
		
       	double koefW;
       	double koefH;
    	String koefText;
       	// koefW and koefH are the parent size in pixels as doubles, so every percentage below is a
       	// share of the area this method is given. The text correction computed next is
       	// ((W+H)/(800*density)-1)*10. For example, 720x1280 at density 2 gives (2000/1600-1)*10 =
       	// 2.5, and 320x480 at density 1 gives 0. It is kept as a string and parsed back at each
       	// use.
       	koefW = width*1.0;
       	koefH = height*1.0;
       	// text size correction relative to a 320x480 reference screen
       	koefText = BA.NumberToString(((koefW + koefH)/(480.0*density +320.0*density)-1)*10);

        
        // klapan fills the top 12.5% of the height and is centred horizontally with 2% margins (2
        // + 96 + 2 = 100). Its text is 18 plus the correction, which is 20.5 in the 720x1280
        // example.
        designerViews.get("klapan").vw.setTop((int)(koefH*0));
        designerViews.get("klapan").vw.setHeight((int)(Double.parseDouble("12.5")*(koefH*0.01)));
        designerViews.get("klapan").vw.setWidth((int)(koefW*0.96));
        designerViews.get("klapan").vw.setLeft((int)(koefW*0.02));
        ((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("klapan").vw).setTextSize((float)(Double.parseDouble("18")+Double.parseDouble(koefText)));
        
        // master_klapan's top is (12.5 - 10/2 - 1) = 6.5% of the height and its height is 6.25%,
        // so it reaches 12.75%, just past klapan's bottom edge. At height 1280 the top is 83 px,
        // because the int cast truncates 83.2.
        designerViews.get("master_klapan").vw.setTop((int)((Double.parseDouble("12.5")-Double.parseDouble("10")/2-1)*(koefH*0.01)));
        designerViews.get("master_klapan").vw.setHeight((int)(Double.parseDouble("12.5")/2*(koefH*0.01)));
        designerViews.get("master_klapan").vw.setWidth((int)(Double.parseDouble("18")/2*(koefW*0.01)));
        // Left is (7 - 0.5 + 33/1.6) = 27.125% of the width, and the width set just above is 9%.
        designerViews.get("master_klapan").vw.setLeft((int)((Double.parseDouble("7")-0.5+Double.parseDouble("33")/1.6)*(koefW*0.01)));
        
        // p_barg1 is a full-width bar whose top sits on klapan's bottom edge at 12.5%. Its height
        // is 0.3 times 0.7%, which is 0.21% of the height and only 2 px at height 1280 after
        // truncation.
        designerViews.get("p_barg1").vw.setTop((int)(Double.parseDouble("12.5")*(koefH*0.01)));
        // bar heights are multiples of about 0.7% of the height
        designerViews.get("p_barg1").vw.setHeight((int)(Double.parseDouble("0.3")*(0.006999999999999999*koefH)));
        designerViews.get("p_barg1").vw.setLeft((int)(koefW*0));
        designerViews.get("p_barg1").vw.setWidth((int)koefW);
        
        // p_barg3 lands at 12.5 + 10 + 42 - 0.7 = 63.8%, which is 0.7% above the 64.5% row where
        // the two setting controls begin.
        designerViews.get("p_barg3").vw.setTop((int)((Double.parseDouble("12.5")+Double.parseDouble("10")+Double.parseDouble("42")-0.7)*(koefH*0.01)));
        designerViews.get("p_barg3").vw.setHeight((int)(Double.parseDouble("0.3")*(0.006999999999999999*koefH)));
        designerViews.get("p_barg3").vw.setLeft((int)(koefW*0));
        designerViews.get("p_barg3").vw.setWidth((int)koefW);
        
        // b_pressset and b_flowset share a top of 64.5% and a height of 18 * 0.7% = 12.6%. Their
        // labels l_pressset and l_flowset are 1% further right, 4% narrower and start 3% lower, so
        // each label sits inside its control.
        designerViews.get("b_pressset").vw.setTop((int)((Double.parseDouble("12.5")+Double.parseDouble("10")+Double.parseDouble("42"))*(koefH*0.01)));
        designerViews.get("b_pressset").vw.setHeight((int)(Double.parseDouble("18")*(0.006999999999999999*koefH)));
        designerViews.get("b_pressset").vw.setWidth((int)(koefW*0.19));
        designerViews.get("b_pressset").vw.setLeft((int)(koefW*0.335));
        
        designerViews.get("l_pressset").vw.setTop((int)((Double.parseDouble("12.5")+Double.parseDouble("10")+Double.parseDouble("42")+3)*(koefH*0.01)));
        designerViews.get("l_pressset").vw.setHeight((int)(koefH*0.08));
        designerViews.get("l_pressset").vw.setWidth((int)(koefW*0.15));
        designerViews.get("l_pressset").vw.setLeft((int)(koefW*0.345));
        
        designerViews.get("l_prson").vw.setTop((int)((Double.parseDouble("12.5")+Double.parseDouble("10")+Double.parseDouble("42")+1)*(koefH*0.01)));
        designerViews.get("l_prson").vw.setHeight((int)(koefH*0.06));
        designerViews.get("l_prson").vw.setWidth((int)(koefW*0.16));
        // Left is derived from the width assigned just above, so setWidth must run first; this
        // puts the right edge at 62% of the width. At width 720 the width is 115 (115.2
        // truncated), and the left is 446.4 - 115 = 331 px.
        designerViews.get("l_prson").vw.setLeft((int)(koefW*0.62 - designerViews.get("l_prson").vw.getWidth()));
        ((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("l_prson").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(koefText)));
        
        // l_prsoff starts at 71.5%, exactly where l_prson (65.5% plus 6%) ends, so the two stack
        // with no gap.
        designerViews.get("l_prsoff").vw.setTop((int)((Double.parseDouble("12.5")+Double.parseDouble("10")+Double.parseDouble("42")+7)*(koefH*0.01)));
        designerViews.get("l_prsoff").vw.setHeight((int)(koefH*0.06));
        designerViews.get("l_prsoff").vw.setWidth((int)(koefW*0.16));
        designerViews.get("l_prsoff").vw.setLeft((int)(koefW*0.62 - designerViews.get("l_prsoff").vw.getWidth()));
        ((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("l_prsoff").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(koefText)));
        
        designerViews.get("b_flowset").vw.setTop((int)((Double.parseDouble("12.5")+Double.parseDouble("10")+Double.parseDouble("42"))*(koefH*0.01)));
        designerViews.get("b_flowset").vw.setHeight((int)(Double.parseDouble("18")*(0.006999999999999999*koefH)));
        designerViews.get("b_flowset").vw.setWidth((int)(koefW*0.19));
        designerViews.get("b_flowset").vw.setLeft((int)(koefW*0.67));
        
        designerViews.get("l_flowset").vw.setTop((int)((Double.parseDouble("12.5")+Double.parseDouble("10")+Double.parseDouble("42")+3)*(koefH*0.01)));
        designerViews.get("l_flowset").vw.setHeight((int)(koefH*0.08));
        designerViews.get("l_flowset").vw.setWidth((int)(koefW*0.15));
        designerViews.get("l_flowset").vw.setLeft((int)(koefW*0.68));
        
        designerViews.get("l_flowmin").vw.setTop((int)((Double.parseDouble("12.5")+Double.parseDouble("10")+Double.parseDouble("42")+1)*(koefH*0.01)));
        designerViews.get("l_flowmin").vw.setHeight((int)(koefH*0.06));
        designerViews.get("l_flowmin").vw.setWidth((int)(koefW*0.16));
        // Uses the same right-alignment as l_prson, but with the right edge at 98% of the width
        // instead of 62%.
        designerViews.get("l_flowmin").vw.setLeft((int)(koefW*0.98 - designerViews.get("l_flowmin").vw.getWidth()));
        ((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("l_flowmin").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(koefText)));
        
        designerViews.get("l_flowmax").vw.setTop((int)((Double.parseDouble("12.5")+Double.parseDouble("10")+Double.parseDouble("42")+7)*(koefH*0.01)));
        designerViews.get("l_flowmax").vw.setHeight((int)(koefH*0.06));
        designerViews.get("l_flowmax").vw.setWidth((int)(koefW*0.16));
        designerViews.get("l_flowmax").vw.setLeft((int)(koefW*0.98 - designerViews.get("l_flowmax").vw.getWidth()));
        ((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("l_flowmax").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(koefText)));

        // The bottom row starts at 12.5 + 10 + 42 + 18 + 0.5 = 83% and is 14% tall, so it ends at
        // 97%. zapis_v_fail spans 1% to 26% of the width and b_manpage spans 27% to 52%.
        designerViews.get("zapis_v_fail").vw.setTop((int)((Double.parseDouble("12.5")+Double.parseDouble("10")+Double.parseDouble("42")+Double.parseDouble("18")+0.5)*(koefH*0.01)));
        designerViews.get("zapis_v_fail").vw.setHeight((int)(Double.parseDouble("14")*(koefH*0.01)));
        designerViews.get("zapis_v_fail").vw.setLeft((int)(koefW*0.01));
        designerViews.get("zapis_v_fail").vw.setWidth((int)(koefW*0.25));
        ((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("zapis_v_fail").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(koefText)));

 
        designerViews.get("b_manpage").vw.setTop((int)((Double.parseDouble("12.5")+Double.parseDouble("10")+Double.parseDouble("42")+Double.parseDouble("18")+0.5)*(koefH*0.01)));
        designerViews.get("b_manpage").vw.setHeight((int)(Double.parseDouble("14")*(koefH*0.01)));
        designerViews.get("b_manpage").vw.setLeft((int)(koefW*0.27));
        designerViews.get("b_manpage").vw.setWidth((int)(koefW*0.25));
        ((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("b_manpage").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(koefText)));

	}
}
