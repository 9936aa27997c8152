/*
 * Lays out a screen of six rows plus a text field and a save and cancel pair as fractions of the
 * screen width and height. Each row has a label on the left and, on every row except the label l_2
 * row, a button on the right. The l_2 row is completed by b_2 on the right and edittext1 placed
 * below it. Unlike the other two layouts, each top here is computed directly and never from the
 * view's own height, so the order of setHeight and setTop does not matter. Labels and the text
 * field get text size 16 plus the screen offset, and buttons get 20 plus the offset. Every key
 * used must exist in views, and every view given a text size must implement
 * DesignerTextSizeMethod.
 */
package aqua.oldfinish2024.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_sincronize {
	public static void LS_general(BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, 
			Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int screenW, int screenH, float density) throws Exception {
        LayoutBuilder.setScaleRate(0.3d);
		
		final double width = (double)screenW;
		final double height = (double)screenH;
		// text size offset, scaled by the screen size against a 320x480 reference
		double temp1 = width*1.0d + height*1.0d ;
		double temp2 = 320.0d*density + 480.0d*density;
		// The offset is zero at 320 by 480 dp; for a 720 by 1280 px screen at density 2 it is 10 *
		// (2000 / 1600 - 1) = 2.5, and at density 2 on 540 by 800 px it is 10 * (1340 / 1600 - 1)
		// = -1.625, which shrinks the text.
		double fontSize = 10.0d * (temp1/temp2 -1.0d) ;
		String fontScaleStr = BA.NumberToString(fontSize);
		
		views.get("l_settimeuc").vw.setLeft((int)(0.0d + (double)width* 0.02 ));
		views.get("l_settimeuc").vw.setWidth((int)(0.0d + (double)width* 0.01d * Double.parseDouble("72") ));
		views.get("l_settimeuc").vw.setHeight((int)(Double.parseDouble("12") *((double)height* 0.01d )));
		// Rows are 12% of the height apart: the top is 12 * height * k for k = 0, 0.01 … 0.06,
		// giving 0%, 12%, 24%, 36%, 48%, 60% and 72%; at height 1280, k = 0.02 puts a top at 307.
		views.get("l_settimeuc").vw.setTop((int)( Double.parseDouble("12")*((double)height* 0.0 ) ));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("l_settimeuc").vw).setTextSize((float)((Double.parseDouble("16") + Double.parseDouble(fontScaleStr))));
		// Buttons start at 76% of the width and are 20% wide, ending at 96%, while labels start at
		// 2% and are 72% wide, ending at 74%, which leaves a 2% gap.
		views.get("b_settimeuc").vw.setLeft((int)(0.0d + (double)width* 0.76d ));
		views.get("b_settimeuc").vw.setWidth((int)(0.00d + (double)width* 0.2d ));
		// Buttons are 9% of the height tall, against 12% for labels, so a button shares its
		// label's top but ends 3% of the height higher.
		views.get("b_settimeuc").vw.setHeight((int)(Double.parseDouble("9") *((double)height* 0.01d )));
		views.get("b_settimeuc").vw.setTop((int)( Double.parseDouble("12")*((double)height* 0.0 )) );
		((LayoutBuilder.DesignerTextSizeMethod)views.get("b_settimeuc").vw).setTextSize((float)((Double.parseDouble("20") + Double.parseDouble(fontScaleStr))));
		views.get("l_setupuc").vw.setLeft((int)(0.0d + (double)width* 0.02 ));
		views.get("l_setupuc").vw.setWidth((int)(0.0d + (double)width* 0.01d * Double.parseDouble("72") ));
		views.get("l_setupuc").vw.setHeight((int)(Double.parseDouble("12") *((double)height* 0.01d )));
		views.get("l_setupuc").vw.setTop((int)( Double.parseDouble("12")*((double)height* 0.01d ) ));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("l_setupuc").vw).setTextSize((float)((Double.parseDouble("16") + Double.parseDouble(fontScaleStr))));
		views.get("b_setupuc").vw.setLeft((int)(0.0d + (double)width* 0.76d ));
		views.get("b_setupuc").vw.setWidth((int)(0.00d + (double)width* 0.2d ));
		views.get("b_setupuc").vw.setHeight((int)(Double.parseDouble("9") *((double)height* 0.01d )));
		views.get("b_setupuc").vw.setTop((int)( Double.parseDouble("12")*((double)height* 0.01d )) );
		((LayoutBuilder.DesignerTextSizeMethod)views.get("b_setupuc").vw).setTextSize((float)((Double.parseDouble("20") + Double.parseDouble(fontScaleStr))));
		// (width * 0.01) * 2 is 2% of the width, the same left edge as the plain 0.02 used in the
		// rows above.
		views.get("l_dwnlducparam").vw.setLeft((int)(0.0d + (0.0d + (double)width* 0.01d) * 2 ));
		views.get("l_dwnlducparam").vw.setWidth((int)(0.0d + (double)width* 0.01d * Double.parseDouble("72") ));
		views.get("l_dwnlducparam").vw.setHeight((int)(Double.parseDouble("12") *((double)height* 0.01d )));
		views.get("l_dwnlducparam").vw.setTop((int)( Double.parseDouble("12")*((double)height* 0.02 ) ));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("l_dwnlducparam").vw).setTextSize((float)((Double.parseDouble("16") + Double.parseDouble(fontScaleStr))));
		views.get("b_dwnlducparam").vw.setLeft((int)(0.0d + (double)width* 0.76d ));
		// 0.01 * 20 gives 20% of the width, the same width the first two buttons get from 0.2.
		views.get("b_dwnlducparam").vw.setWidth((int)(0.0d + (double)width* 0.01d * Double.parseDouble("20") ));
		views.get("b_dwnlducparam").vw.setHeight((int)(Double.parseDouble("9") *((double)height* 0.01d )));
		views.get("b_dwnlducparam").vw.setTop((int)( Double.parseDouble("12")*((double)height* 0.02 )) );
		((LayoutBuilder.DesignerTextSizeMethod)views.get("b_dwnlducparam").vw).setTextSize((float)((Double.parseDouble("20") + Double.parseDouble(fontScaleStr))));
		views.get("l_uploadprog").vw.setLeft((int)(0.0d + (0.0d + (double)width* 0.01d) * 2 ));
		views.get("l_uploadprog").vw.setWidth((int)(0.0d + (double)width* 0.01d * Double.parseDouble("72") ));
		views.get("l_uploadprog").vw.setHeight((int)(Double.parseDouble("12") *((double)height* 0.01d )));
		views.get("l_uploadprog").vw.setTop((int)( Double.parseDouble("12")*((double)height* 0.03 ) ));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("l_uploadprog").vw).setTextSize((float)((Double.parseDouble("16") + Double.parseDouble(fontScaleStr))));
		views.get("b_uploadprog").vw.setLeft((int)(0.0d + (double)width* 0.76d ));
		views.get("b_uploadprog").vw.setWidth((int)(0.0d + (double)width* 0.01d * Double.parseDouble("20") ));
		views.get("b_uploadprog").vw.setHeight((int)(Double.parseDouble("9") *((double)height* 0.01d )));
		views.get("b_uploadprog").vw.setTop((int)( Double.parseDouble("12")*((double)height* 0.03 )) );
		((LayoutBuilder.DesignerTextSizeMethod)views.get("b_uploadprog").vw).setTextSize((float)((Double.parseDouble("20") + Double.parseDouble(fontScaleStr))));
		views.get("l_dwnldprog").vw.setLeft((int)(0.0d + (0.0d + (double)width* 0.01d) * 2 ));
		views.get("l_dwnldprog").vw.setWidth((int)(0.0d + (double)width* 0.01d * Double.parseDouble("72") ));
		views.get("l_dwnldprog").vw.setHeight((int)(Double.parseDouble("12") *((double)height* 0.01d )));
		views.get("l_dwnldprog").vw.setTop((int)( Double.parseDouble("12")*((double)height* 0.04 ) ));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("l_dwnldprog").vw).setTextSize((float)((Double.parseDouble("16") + Double.parseDouble(fontScaleStr))));
		views.get("b_dwnldprog").vw.setLeft((int)(0.0d + (double)width* 0.76d ));
		views.get("b_dwnldprog").vw.setWidth((int)(0.0d + (double)width* 0.01d * Double.parseDouble("20") ));
		views.get("b_dwnldprog").vw.setHeight((int)(Double.parseDouble("9") *((double)height* 0.01d )));
		views.get("b_dwnldprog").vw.setTop((int)( Double.parseDouble("12")*((double)height* 0.04 )) );
		((LayoutBuilder.DesignerTextSizeMethod)views.get("b_dwnldprog").vw).setTextSize((float)((Double.parseDouble("20") + Double.parseDouble(fontScaleStr))));
		views.get("l_1").vw.setLeft((int)(0.0d + (0.0d + (double)width* 0.01d) * 2 ));
		views.get("l_1").vw.setWidth((int)(0.0d + (double)width* 0.01d * Double.parseDouble("72") ));
		views.get("l_1").vw.setHeight((int)(Double.parseDouble("12") *((double)height* 0.01d )));
		views.get("l_1").vw.setTop((int)( Double.parseDouble("12")*((double)height* 0.05d ) ));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("l_1").vw).setTextSize((float)((Double.parseDouble("16") + Double.parseDouble(fontScaleStr))));
		views.get("b_1").vw.setLeft((int)(0.0d + (double)width* 0.76d ));
		views.get("b_1").vw.setWidth((int)(0.0d + (double)width* 0.01d * Double.parseDouble("20") ));
		views.get("b_1").vw.setHeight((int)(Double.parseDouble("9") *((double)height* 0.01d )));
		views.get("b_1").vw.setTop((int)( Double.parseDouble("12")*((double)height* 0.05d )) );
		((LayoutBuilder.DesignerTextSizeMethod)views.get("b_1").vw).setTextSize((float)((Double.parseDouble("20") + Double.parseDouble(fontScaleStr))));
		views.get("l_2").vw.setLeft((int)(0.0d + (0.0d + (double)width* 0.01d) * 2 ));
		views.get("l_2").vw.setWidth((int)(0.0d + (double)width* 0.01d * Double.parseDouble("72") ));
		views.get("l_2").vw.setHeight((int)(Double.parseDouble("12") *((double)height* 0.01d )));
		// This is the seventh row, at 72% of the height, and its right-hand button is b_2.
		views.get("l_2").vw.setTop((int)( Double.parseDouble("12")*((double)height* 0.06d ) ));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("l_2").vw).setTextSize((float)((Double.parseDouble("16") + Double.parseDouble(fontScaleStr))));
		views.get("edittext1").vw.setLeft((int)(0.0d + (0.0d + (double)width* 0.01d) * 2 ));
		// Half of 72% gives 36% of the width, so the text field covers the left half of the label
		// column.
		views.get("edittext1").vw.setWidth((int)(0.0d + (double)width* 0.01d * Double.parseDouble("72") /2));
		views.get("edittext1").vw.setHeight((int)(Double.parseDouble("12") *((double)height* 0.01d )));
		// The top is (12 * 7 + 2)% = 86% of the height, just below the 72% row, whose labels end
		// at 84%; at height 1280 that is 1100.
		views.get("edittext1").vw.setTop((int)( (Double.parseDouble("12")* 7 + 2)*((double)height* 0.01d)) );
		((LayoutBuilder.DesignerTextSizeMethod)views.get("edittext1").vw).setTextSize((float)((Double.parseDouble("16") + Double.parseDouble(fontScaleStr))));
		views.get("b_2").vw.setLeft((int)(0.0d + (double)width* 0.76d ));
		views.get("b_2").vw.setWidth((int)(0.0d + (double)width* 0.01d * Double.parseDouble("20") ));
		views.get("b_2").vw.setHeight((int)(Double.parseDouble("9") *((double)height * 0.01d )));
		views.get("b_2").vw.setTop((int)( Double.parseDouble("12")*((double)height*0.06d )) );
		((LayoutBuilder.DesignerTextSizeMethod)views.get("b_2").vw).setTextSize((float)((Double.parseDouble("20") + Double.parseDouble(fontScaleStr))));
		views.get("b_saveprog").vw.setLeft((int)(0.0d + (0.0d + (double)width* 0.01d) * 2 ));
		views.get("b_saveprog").vw.setWidth((int)(0.0d + (double)width* 0.46d ));
		// The height is 12 * 1.2% = 14.4% of the screen height, about 184 px at height 1280.
		views.get("b_saveprog").vw.setHeight((int)(Double.parseDouble("12") *((double)height* 0.012d )));
		// The top is 1.2 times the screen height, 1536 px for a height of 1280, and b_cancel uses
		// the same value.
		views.get("b_saveprog").vw.setTop((int)( 1.2*((double)height)));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("b_saveprog").vw).setTextSize((float)((Double.parseDouble("20") + Double.parseDouble(fontScaleStr))));
		// The left edge is 51% of the width; with both buttons 46% wide, save spans 2% to 48% and
		// cancel spans 51% to 97%.
		views.get("b_cancel").vw.setLeft((int)(0.0d + (0.0d + (double)width* 0.01d) * 51 ));
		views.get("b_cancel").vw.setWidth((int)(0.0d + (double)width* 0.46d ));
		views.get("b_cancel").vw.setHeight((int)(Double.parseDouble("12") *((double)height* 0.012d )));
		views.get("b_cancel").vw.setTop((int)( (double)1.2*(double)height));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("b_cancel").vw).setTextSize((float)((Double.parseDouble("20") + Double.parseDouble(fontScaleStr))));
    }
}
