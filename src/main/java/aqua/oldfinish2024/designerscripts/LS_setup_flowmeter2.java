/*
 * Lays out five views of a setup screen as fractions of the screen width and height, and gives
 * four of them a text size made of a base value plus an offset that grows with screen size. Every
 * key read from views must be present, or the .vw access throws NullPointerException. Each view
 * given a text size must implement LayoutBuilder.DesignerTextSizeMethod, or the cast throws
 * ClassCastException. Several tops are a bottom edge minus the view's own height, so setHeight
 * must run before setTop.
 */
package aqua.oldfinish2024.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_setup_flowmeter2 {
	public static void LS_general(BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, 
			Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int screenW, int screenH, float density) throws Exception {
        LayoutBuilder.setScaleRate(0.3d);
		
		final double width = (double)screenW;
		final double height = (double)screenH;
		// text size offset, scaled by the screen size against a 320x480 reference
		double temp1 = width*1.0d + height*1.0d ;
		double temp2 = 320.0d*density + 480.0d*density;
		// The offset is zero on a screen of 320 by 480 dp, above zero on larger screens and below
		// zero on smaller ones; for 720 by 1280 px at density 2 it is 10 * (2000 / 1600 - 1) =
		// 2.5, so a base size of 20 becomes 22.5.
		double fontSize = 10.0d * (temp1/temp2 -1.0d) ;
		String fontScaleStr = BA.NumberToString(fontSize);
		
		views.get("l_valuek").vw.setLeft((int)(0.0d + (double)width* 0.02 ));
		views.get("l_valuek").vw.setWidth((int)(0.00d + (double)width* 0.76d ));
		views.get("l_valuek").vw.setHeight((int)(Double.parseDouble("10") *((double)height* 0.013000000000000001 )));
		// Top is the bottom edge at 15% of the height minus the height just set; at height 1280
		// the view is 166 px tall and its top is 192 - 166 = 26.
		views.get("l_valuek").vw.setTop((int)( Double.parseDouble("10")*((double)height* 0.015 ) - views.get("l_valuek").vw.getHeight() ));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("l_valuek").vw).setTextSize((float)((Double.parseDouble("20") + Double.parseDouble(fontScaleStr))));
		views.get("t_valuek").vw.setLeft((int)(0.00d + (double)width* 0.77d ));
		views.get("t_valuek").vw.setWidth((int)(0.00d + (double)width* 0.23d ));
		views.get("t_valuek").vw.setHeight((int)(Double.parseDouble("10") *((double)height* 0.01d )));
		// The bottom edge sits at 13% of the height here, so at height 1280 the top is 166 - 128 =
		// 38.
		views.get("t_valuek").vw.setTop((int)( Double.parseDouble("10")*((double)height* 0.013000000000000001 ) - views.get("t_valuek").vw.getHeight() ));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("t_valuek").vw).setTextSize((float)((Double.parseDouble("20") + Double.parseDouble(fontScaleStr))));
		views.get("t_seekbar").vw.setLeft((int)(0.00d + (double)width* 0.31d ));
		views.get("t_seekbar").vw.setWidth((int)(0.00d + (double)width* 0.38d ));
		views.get("t_seekbar").vw.setHeight((int)(Double.parseDouble("10") *((double)height* 0.013000000000000001 )));
		views.get("t_seekbar").vw.setTop((int)( Double.parseDouble("10")*((double)height* 0.027999999999999997 ) - views.get("t_seekbar").vw.getHeight() ));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("t_seekbar").vw).setTextSize((float)((Double.parseDouble("20") + Double.parseDouble(fontScaleStr))));
		// The seek bar spans 98% of the width and is given no text size, so it is never cast to
		// DesignerTextSizeMethod.
		views.get("seekbark").vw.setLeft((int)(0.00d + (double)width* 0.01d ));
		views.get("seekbark").vw.setWidth((int)(0.00d + (double)width* 0.98d ));
		views.get("seekbark").vw.setHeight((int)(Double.parseDouble("10") *((double)height* 0.013000000000000001 )));
		views.get("seekbark").vw.setTop((int)( Double.parseDouble("10")*((double)height* 0.04 ) - views.get("seekbark").vw.getHeight() ));
		views.get("l_prscomment").vw.setLeft((int)(0.0d + (double)width* 0.02 ));
		views.get("l_prscomment").vw.setWidth((int)(0.0d + (double)width* 0.96d ));
		views.get("l_prscomment").vw.setHeight((int)(Double.parseDouble("10") *((double)height* 0.045d )));
		// The top matches the seek bar's bottom at 40% of the height; with a height of 45% the
		// comment ends at 85%, where the save button starts.
		views.get("l_prscomment").vw.setTop((int)( Double.parseDouble("10")*((double)height* 0.04 ) ));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("l_prscomment").vw).setTextSize((float)(0.0d + (double)width* 0.015d ));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("l_prscomment").vw).setTextSize((float)((Double.parseDouble("14") + Double.parseDouble(fontScaleStr))));
		views.get("b_saveprog").vw.setLeft((int)(0.0d + (0.0d + (double)width* 0.01d) * 2 ));
		views.get("b_saveprog").vw.setWidth((int)(0.0d + (double)width* 0.45d ));
		views.get("b_saveprog").vw.setHeight((int)(Double.parseDouble("10") *((double)height* 0.012d )));
		// The bottom edge is at 97% of the height (10 * 9 + 7) and the button is 12% tall, so it
		// spans 85% to 97%.
		views.get("b_saveprog").vw.setTop((int)( (Double.parseDouble("10")* 9 + 7)*((double)height* 0.01d)  - views.get("b_saveprog").vw.getHeight() ));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("b_saveprog").vw).setTextSize((float)((Double.parseDouble("20") + Double.parseDouble(fontScaleStr))));
    }
}
