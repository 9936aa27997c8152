/*
 * Lays out ten views, progr_1_kl to progr_10_kl, as a grid of equal cells sized in percentages of
 * the parent, with text sizes that grow with screen size. Row tops and column lefts are derived
 * once as running sums of cell size plus a 0.5% gap. Each property is then applied to all ten
 * views in turn. Rows one and two hold four views each, and the third row holds only the ninth and
 * tenth. Every key must exist in designerViews, or the lookup yields null and the call throws.
 */
package aqua.oldfinish2024.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_ruchnoe_upravl_10ch {
public static void LS_general (BA ba, View parent, LayoutValues lv, Map props,
		Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width, int height,float density) throws Exception {
		LayoutBuilder.setScaleRate(0.3);
		
       	double koefW;
       	double koefH;
    	String koefText;

    	// Row tops in percent of the height are 25, then 25 + 15 + 0.5 = 40.5, then 40.5 + 15 +
    	// 0.5 = 56. Each 15%-tall row is therefore followed by a 0.5% gap, and the third row ends
    	// at 71%. The derived values are kept as strings and parsed back where used.
    	double top_str1 = Double.parseDouble("25");
    	String  top_str2 = BA.NumberToString(top_str1+Double.parseDouble("15")+0.5);
    	String  top_str3 = BA.NumberToString(Double.parseDouble(top_str2)+Double.parseDouble("15")+0.5);
    	// Column lefts in percent of the width are 0.5, 25.5, 50.5 and 75.5, each being a 24.5%
    	// cell plus a 0.5% gap. The fourth column ends at 75.5 + 24.5 = 100%, so the grid has a
    	// 0.5% left margin and none on the right.
    	double  left_col1 = 0.5;
    	String  left_col2 = BA.NumberToString(left_col1+Double.parseDouble("24.5")+0.5);
    	String  left_col3 = BA.NumberToString(Double.parseDouble(left_col2)+Double.parseDouble("24.5")+0.5);
    	String  left_col4 = BA.NumberToString(Double.parseDouble(left_col3)+Double.parseDouble("24.5")+0.5);
    	
       	// The text correction is ((W+H)/(800*density)-1)*10 and is added to the base size 16 for
       	// all ten views. For example, 720x1280 at density 2 gives 18.5, and 320x480 at density 1
       	// keeps 16.
       	koefW = width*1.0;
       	koefH = height*1.0;
    	// text size correction relative to a 320x480 reference screen
    	koefText = BA.NumberToString(((koefW + koefH)/(480.0*density +320.0*density)-1)*10);
       	 

        
   		// At height 1280 the row tops truncate to 320, 518 (from 518.4) and 716 (from 716.8) px.
   		designerViews.get("progr_1_kl").vw.setTop((int)(top_str1*(koefH*0.01)));
   		designerViews.get("progr_2_kl").vw.setTop((int)(top_str1*(koefH*0.01)));
   		designerViews.get("progr_3_kl").vw.setTop((int)(top_str1*(koefH*0.01)));
   		designerViews.get("progr_4_kl").vw.setTop((int)(top_str1*(koefH*0.01)));
   		designerViews.get("progr_5_kl").vw.setTop((int)(Double.parseDouble(top_str2)*(koefH*0.01)));
   		designerViews.get("progr_6_kl").vw.setTop((int)(Double.parseDouble(top_str2)*(koefH*0.01)));
   		designerViews.get("progr_7_kl").vw.setTop((int)(Double.parseDouble(top_str2)*(koefH*0.01)));
   		designerViews.get("progr_8_kl").vw.setTop((int)(Double.parseDouble(top_str2)*(koefH*0.01)));
   		// Only progr_9_kl and progr_10_kl use the third row.
   		designerViews.get("progr_9_kl").vw.setTop((int)(Double.parseDouble(top_str3)*(koefH*0.01)));
   		designerViews.get("progr_10_kl").vw.setTop((int)(Double.parseDouble(top_str3)*(koefH*0.01)));

   		designerViews.get("progr_1_kl").vw.setHeight((int)(Double.parseDouble("15")*(koefH*0.01)));
   		designerViews.get("progr_2_kl").vw.setHeight((int)(Double.parseDouble("15")*(koefH*0.01)));
   		designerViews.get("progr_3_kl").vw.setHeight((int)(Double.parseDouble("15")*(koefH*0.01)));
   		designerViews.get("progr_4_kl").vw.setHeight((int)(Double.parseDouble("15")*(koefH*0.01)));
   		designerViews.get("progr_5_kl").vw.setHeight((int)(Double.parseDouble("15")*(koefH*0.01)));
   		designerViews.get("progr_6_kl").vw.setHeight((int)(Double.parseDouble("15")*(koefH*0.01)));
   		designerViews.get("progr_7_kl").vw.setHeight((int)(Double.parseDouble("15")*(koefH*0.01)));
   		designerViews.get("progr_8_kl").vw.setHeight((int)(Double.parseDouble("15")*(koefH*0.01)));
   		designerViews.get("progr_9_kl").vw.setHeight((int)(Double.parseDouble("15")*(koefH*0.01)));
   		designerViews.get("progr_10_kl").vw.setHeight((int)(Double.parseDouble("15")*(koefH*0.01)));

   		// At width 720 the lefts truncate to 3, 183, 363 and 543 px, and each width to 176 px
   		// (from 176.4).
   		designerViews.get("progr_1_kl").vw.setLeft((int)(left_col1*(koefW*0.01)));
   		designerViews.get("progr_2_kl").vw.setLeft((int)(Double.parseDouble(left_col2)*(koefW*0.01)));
   		designerViews.get("progr_3_kl").vw.setLeft((int)(Double.parseDouble(left_col3)*(koefW*0.01)));
   		designerViews.get("progr_4_kl").vw.setLeft((int)(Double.parseDouble(left_col4)*(koefW*0.01)));
   		designerViews.get("progr_5_kl").vw.setLeft((int)(left_col1*(koefW*0.01)));
   		designerViews.get("progr_6_kl").vw.setLeft((int)(Double.parseDouble(left_col2)*(koefW*0.01)));
   		designerViews.get("progr_7_kl").vw.setLeft((int)(Double.parseDouble(left_col3)*(koefW*0.01)));
   		designerViews.get("progr_8_kl").vw.setLeft((int)(Double.parseDouble(left_col4)*(koefW*0.01)));
   		// progr_9_kl and progr_10_kl take columns two and three rather than one and two, which
   		// centres the two-view row.
   		designerViews.get("progr_9_kl").vw.setLeft((int)(Double.parseDouble(left_col2)*(koefW*0.01)));
   		designerViews.get("progr_10_kl").vw.setLeft((int)(Double.parseDouble(left_col3)*(koefW*0.01)));

   		designerViews.get("progr_1_kl").vw.setWidth((int)(Double.parseDouble("24.5")*(koefW*0.01)));
   		designerViews.get("progr_2_kl").vw.setWidth((int)(Double.parseDouble("24.5")*(koefW*0.01)));
   		designerViews.get("progr_3_kl").vw.setWidth((int)(Double.parseDouble("24.5")*(koefW*0.01)));
   		designerViews.get("progr_4_kl").vw.setWidth((int)(Double.parseDouble("24.5")*(koefW*0.01)));
   		designerViews.get("progr_5_kl").vw.setWidth((int)(Double.parseDouble("24.5")*(koefW*0.01)));
   		designerViews.get("progr_6_kl").vw.setWidth((int)(Double.parseDouble("24.5")*(koefW*0.01)));
   		designerViews.get("progr_7_kl").vw.setWidth((int)(Double.parseDouble("24.5")*(koefW*0.01)));
   		designerViews.get("progr_8_kl").vw.setWidth((int)(Double.parseDouble("24.5")*(koefW*0.01)));
   		designerViews.get("progr_9_kl").vw.setWidth((int)(Double.parseDouble("24.5")*(koefW*0.01)));
   		designerViews.get("progr_10_kl").vw.setWidth((int)(Double.parseDouble("24.5")*(koefW*0.01)));

   		((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("progr_1_kl").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(koefText)));
   		((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("progr_2_kl").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(koefText)));
   		((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("progr_3_kl").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(koefText)));
   		((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("progr_4_kl").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(koefText)));
   		((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("progr_5_kl").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(koefText)));
   		((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("progr_6_kl").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(koefText)));
   		((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("progr_7_kl").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(koefText)));
   		((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("progr_8_kl").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(koefText)));
   		((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("progr_9_kl").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(koefText)));
   		((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("progr_10_kl").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(koefText)));
        
	}
}
