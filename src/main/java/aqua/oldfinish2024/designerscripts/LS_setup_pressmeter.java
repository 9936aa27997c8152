/*
 * Lays out a pressure row, a comment area and a save button as fractions of the screen, with text
 * sizes of 14 or 20 plus an offset that scales with screen size. Both row views and the button are
 * anchored by their bottom edge, so setHeight must precede setTop for them. Every key used must
 * exist in views.
 */
package aqua.oldfinish2024.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_setup_pressmeter {
	public static void LS_general(BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, 
			Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int screenW, int screenH, float density) throws Exception {
        LayoutBuilder.setScaleRate(0.3d);
		
		final double width = (double)screenW;
		final double height = (double)screenH;
		// text size offset, scaled by the screen size against a 320x480 reference
		double temp1 = width*1.0d + height*1.0d ;
		double temp2 = 320.0d*density + 480.0d*density;
		// For a 720 by 1280 px screen at density 2 the offset is 10 * (2000 / 1600 - 1) = 2.5.
		double fontSize = 10.0d * (temp1/temp2 -1.0d) ;
		String fontScaleStr = BA.NumberToString(fontSize);
		
		views.get("l_prsnow").vw.setLeft((int)(0.0d + (double)width* 0.02 ));
		// 0.01 * 72 gives 72% of the width, which leaves room for t_prsnow, starting at 76%.
		views.get("l_prsnow").vw.setWidth((int)(0.0d + (double)width* 0.01d * Double.parseDouble("72") ));
		views.get("l_prsnow").vw.setHeight((int)(Double.parseDouble("10") *((double)height* 0.01d )));
		// The bottom is at 20% of the height and the view is 10% tall, so the label fills 10% to
		// 20%; t_prsnow uses the same row.
		views.get("l_prsnow").vw.setTop((int)( Double.parseDouble("10")*((double)height* 0.02 ) - views.get("l_prsnow").vw.getHeight() ));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("l_prsnow").vw).setTextSize((float)((Double.parseDouble("14") + Double.parseDouble(fontScaleStr))));
		views.get("t_prsnow").vw.setLeft((int)(0.00d + (double)width* 0.76d ));
		views.get("t_prsnow").vw.setWidth((int)(0.00d + (double)width* 0.2d ));
		views.get("t_prsnow").vw.setHeight((int)(Double.parseDouble("10") *((double)height* 0.01d )));
		views.get("t_prsnow").vw.setTop((int)( Double.parseDouble("10")*((double)height* 0.02 ) - views.get("t_prsnow").vw.getHeight() ));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("t_prsnow").vw).setTextSize((float)((Double.parseDouble("20") + Double.parseDouble(fontScaleStr))));
		views.get("l_prscomment").vw.setLeft((int)(0.0d + (double)width* 0.02 ));
		views.get("l_prscomment").vw.setWidth((int)(0.0d + (double)width* 0.96d ));
		views.get("l_prscomment").vw.setHeight((int)(Double.parseDouble("10") *((double)height* 0.065d )));
		// The comment starts at the row's bottom, 20%, and with a height of 65% it ends at 85%,
		// where the save button's top falls.
		views.get("l_prscomment").vw.setTop((int)( Double.parseDouble("10")*((double)height* 0.02 ) ));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("l_prscomment").vw).setTextSize((float)(0.0d + (double)width* 0.015d ));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("l_prscomment").vw).setTextSize((float)((Double.parseDouble("14") + Double.parseDouble(fontScaleStr))));
		views.get("b_saveprog").vw.setLeft((int)(0.0d + (0.0d + (double)width* 0.01d) * 2 ));
		views.get("b_saveprog").vw.setWidth((int)(0.0d + (double)width* 0.45d ));
		views.get("b_saveprog").vw.setHeight((int)(Double.parseDouble("10") *((double)height* 0.012d )));
		// The bottom edge is at 97% of the height with a 12% height, giving a top at 85%; at
		// height 1280 that is 1241 - 153 = 1088.
		views.get("b_saveprog").vw.setTop((int)( (Double.parseDouble("10")* 9 + 7)*((double)height* 0.01d)  - views.get("b_saveprog").vw.getHeight() ));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("b_saveprog").vw).setTextSize((float)((Double.parseDouble("20") + Double.parseDouble(fontScaleStr))));
    }
}
