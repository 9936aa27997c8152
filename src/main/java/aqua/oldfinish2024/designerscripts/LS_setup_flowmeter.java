/*
 * Lays out a flowmeter settings screen when the layout loads: two label-and-field rows, a comment
 * label and a save button, placed as fractions of the parent's Width and Height. Most views set
 * their height first and then a top that subtracts the read-back height, which puts the bottom
 * edge at a chosen fraction of the height. Text sizes are 14 or 20 plus the screen-size correction
 * wf1.
 */
package aqua.oldfinish2024.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

//This code will be applied on the layout while loading it.
public class LS_setup_flowmeter {

public static void LS_general(BA ba, View parent, 
    LayoutValues lv, Map props, 
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
double W = Width;
double H = Height;
//font correction relative to a 320x480 reference screen
String wf1 = BA.NumberToString(((W * 1.0 + H * 1.0) / (320.0 * Scale + Scale * 480.0) - 1.0) * 10.0);
// l_value is 0.13 of the height tall with its bottom at 0.15, so with H = 1000 the height is 130
// and the top is 150 - 130 = 20.
views.get("l_value").vw.setLeft((int)(0.02 * W));
views.get("l_value").vw.setWidth((int)(0.76 * W));
views.get("l_value").vw.setHeight((int)(10 * (0.013000000000000001 * H)));
views.get("l_value").vw.setTop((int)(10 * (H * 0.015) - views.get("l_value").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("l_value").vw).setTextSize((float)(14 + Double.parseDouble(wf1)));
// t_value is only 0.1 tall with its bottom at 0.13, so it spans 0.03 to 0.13 and sits beside the
// label from 0.77 of the width.
views.get("t_value").vw.setLeft((int)(0.77 * W));
views.get("t_value").vw.setWidth((int)(0.23 * W));
views.get("t_value").vw.setHeight((int)(10 * (H * 0.01)));
views.get("t_value").vw.setTop((int)(10 * (0.013000000000000001 * H) - views.get("t_value").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("t_value").vw).setTextSize((float)(14 + Double.parseDouble(wf1)));
// In row two the label spans 0.14 to 0.27 of the height and the field 0.16 to 0.26.
views.get("l_newflow").vw.setLeft((int)(0.02 * W));
views.get("l_newflow").vw.setWidth((int)(0.76 * W));
views.get("l_newflow").vw.setHeight((int)(10 * (0.013000000000000001 * H)));
views.get("l_newflow").vw.setTop((int)(10 * (0.027000000000000003 * H) - views.get("l_newflow").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("l_newflow").vw).setTextSize((float)(14 + Double.parseDouble(wf1)));
views.get("t_newflow").vw.setLeft((int)(0.77 * W));
views.get("t_newflow").vw.setWidth((int)(0.23 * W));
views.get("t_newflow").vw.setHeight((int)(10 * (H * 0.01)));
views.get("t_newflow").vw.setTop((int)(10 * (0.026000000000000002 * H) - views.get("t_newflow").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("t_newflow").vw).setTextSize((float)(14 + Double.parseDouble(wf1)));
views.get("l_prscomment").vw.setLeft((int)(0.02 * W));
views.get("l_prscomment").vw.setWidth((int)(0.96 * W));
views.get("l_prscomment").vw.setHeight((int)(10 * (0.06 * H)));
// Unlike the others, this top is not reduced by the height, so the comment spans 0.26 to 0.86; of
// the two text sizes set next, the later, 14 + wf1, is the one left in place.
views.get("l_prscomment").vw.setTop((int)(10 * (0.026000000000000002 * H)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("l_prscomment").vw).setTextSize((float)(0.015 * W));
((LayoutBuilder.DesignerTextSizeMethod)views.get("l_prscomment").vw).setTextSize((float)(14 + Double.parseDouble(wf1)));
views.get("b_saveprog").vw.setLeft((int)(W * 0.01 * 2.0));
views.get("b_saveprog").vw.setWidth((int)(0.45 * W));
views.get("b_saveprog").vw.setHeight((int)(10 * (H * 0.012)));
// The bottom is (90 + 7) * 0.01 = 0.97 of the height and the height is 0.12, so the button's top
// is 0.85.
views.get("b_saveprog").vw.setTop((int)((10 * 9.0 + 7.0) * (H * 0.01) - views.get("b_saveprog").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("b_saveprog").vw).setTextSize((float)(20 + Double.parseDouble(wf1)));
}
}
