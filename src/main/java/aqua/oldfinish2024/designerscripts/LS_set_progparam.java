/*
 * Places the views of a program-settings screen as fractions of the parent's Width and Height when
 * the layout loads, and sizes the save button's text from a screen-size correction. Five rows,
 * each 0.1 of the height tall, hold labels and fields, followed by a comment label and the button.
 * Each view's height is set before its top, because the top subtracts the height read back so that
 * the bottom edge lands on a chosen fraction of the height.
 */
package aqua.oldfinish2024.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

//This code will be applied on the layout while loading it.
public class LS_set_progparam {

/**
 * Every view name used here must be a key in views; a missing name makes get return null and the
 * following call throws a NullPointerException.
 */
public static void LS_general(BA ba, View parent, 
    LayoutValues lv, Map props, 
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
double W = Width;
double H = Height;
//font correction relative to a 320x480 reference screen
String wf1 = BA.NumberToString(((W * 1.0 + H * 1.0) / (320.0 * Scale + Scale * 480.0) - 1.0) * 10.0);
// The base font is 16 plus 1.1 times the correction: at 640x960 and Scale 1, (1600 / 800 - 1) * 10
// gives wf1 = 10 and fs_nred = 27, while at the reference size wf1 is 0 and fs_nred is 16.
String fs_nred = BA.NumberToString(Double.parseDouble(wf1) * 1.1 + 16.0);
// Row one ends at 0.1 of the height: with H = 480 the height is 48 and the top is 48 - 48 = 0.
views.get("l_chname").vw.setLeft((int)(W * 0.02));
views.get("l_chname").vw.setWidth((int)(60 * (W * 0.01)));
views.get("l_chname").vw.setHeight((int)(10 * (H * 0.01)));
views.get("l_chname").vw.setTop((int)(10 * (H * 0.01) - views.get("l_chname").vw.getHeight()));
views.get("l_prognum").vw.setLeft((int)(0.7 * W));
views.get("l_prognum").vw.setWidth((int)(0.2 * W));
views.get("l_prognum").vw.setHeight((int)(10 * (H * 0.01)));
views.get("l_prognum").vw.setTop((int)(10 * (H * 0.01) - views.get("l_prognum").vw.getHeight()));
views.get("l_weekdayon").vw.setLeft((int)(W * 0.02));
views.get("l_weekdayon").vw.setWidth((int)(0.5 * W));
views.get("l_weekdayon").vw.setHeight((int)(10 * (H * 0.01)));
// Each later row drops by 0.1 of the height, so this one spans 0.1 to 0.2, and its field starts at
// 0.52 of the width, where the label ends.
views.get("l_weekdayon").vw.setTop((int)(10 * (H * 0.02) - views.get("l_weekdayon").vw.getHeight()));
views.get("t_weekdayon").vw.setLeft((int)(0.52 * W));
views.get("t_weekdayon").vw.setWidth((int)(0.48 * W));
views.get("t_weekdayon").vw.setHeight((int)(10 * (H * 0.01)));
views.get("t_weekdayon").vw.setTop((int)(10 * (H * 0.02) - views.get("t_weekdayon").vw.getHeight()));
views.get("l_timestart").vw.setLeft((int)(W * 0.02));
views.get("l_timestart").vw.setWidth((int)(60 * (W * 0.01)));
views.get("l_timestart").vw.setHeight((int)(10 * (H * 0.01)));
views.get("l_timestart").vw.setTop((int)(10 * (H * 0.03) - views.get("l_timestart").vw.getHeight()));
views.get("t_hourstart").vw.setLeft((int)(62 * (W * 0.01)));
views.get("t_hourstart").vw.setWidth((int)(0.18 * W));
views.get("t_hourstart").vw.setHeight((int)(10 * (H * 0.01)));
views.get("t_hourstart").vw.setTop((int)(10 * (H * 0.03) - views.get("t_hourstart").vw.getHeight()));
views.get("t_minstart").vw.setLeft((int)(0.82 * W));
views.get("t_minstart").vw.setWidth((int)(0.18 * W));
views.get("t_minstart").vw.setHeight((int)(10 * (H * 0.01)));
views.get("t_minstart").vw.setTop((int)(10 * (H * 0.03) - views.get("t_minstart").vw.getHeight()));
views.get("l_min_interval").vw.setLeft((int)(2 * (W * 0.01)));
views.get("l_min_interval").vw.setWidth((int)(0.74 * W));
views.get("l_min_interval").vw.setHeight((int)(10 * (H * 0.01)));
views.get("l_min_interval").vw.setTop((int)(10 * (H * 0.04) - views.get("l_min_interval").vw.getHeight()));
views.get("t_min_interval").vw.setLeft((int)(0.75 * W));
views.get("t_min_interval").vw.setWidth((int)(0.25 * W));
views.get("t_min_interval").vw.setHeight((int)(10 * (H * 0.01)));
views.get("t_min_interval").vw.setTop((int)(10 * (H * 0.04) - views.get("t_min_interval").vw.getHeight()));
views.get("l_max_interval").vw.setLeft((int)(W * 0.02));
views.get("l_max_interval").vw.setWidth((int)(0.74 * W));
views.get("l_max_interval").vw.setHeight((int)(10 * (H * 0.01)));
views.get("l_max_interval").vw.setTop((int)(10 * (H * 0.05) - views.get("l_max_interval").vw.getHeight()));
views.get("t_max_interval").vw.setLeft((int)(0.75 * W));
views.get("t_max_interval").vw.setWidth((int)(0.25 * W));
views.get("t_max_interval").vw.setHeight((int)(10 * (H * 0.01)));
views.get("t_max_interval").vw.setTop((int)(10 * (H * 0.05) - views.get("t_max_interval").vw.getHeight()));
views.get("l_comment").vw.setLeft((int)(W * 0.01));
views.get("l_comment").vw.setWidth((int)(0.98 * W));
views.get("l_comment").vw.setHeight((int)(10 * (H * 0.03)));
// The comment label is 0.3 of the height tall with its bottom at 0.82, so it spans 0.52 to 0.82.
views.get("l_comment").vw.setTop((int)(10 * (0.08199999999999999 * H) - views.get("l_comment").vw.getHeight()));
views.get("b_saveprog").vw.setLeft((int)(2 * (W * 0.01)));
views.get("b_saveprog").vw.setWidth((int)(0.45 * W));
views.get("b_saveprog").vw.setHeight((int)(10 * (H * 0.015)));
// The button spans 0.83 to 0.98 of the height. Its text size, set next, is 2.4 times fs_nred,
// which is 38.4 at the reference size, and the cast requires the view to implement
// DesignerTextSizeMethod.
views.get("b_saveprog").vw.setTop((int)(10 * (H * 0.098) - views.get("b_saveprog").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("b_saveprog").vw).setTextSize((float)(Double.parseDouble(fs_nred) * 2.4));
}
}
