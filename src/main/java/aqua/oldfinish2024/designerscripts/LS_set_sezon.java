/*
 * Lays out a parameter screen when the layout loads: a title label, a panel with two views inside
 * its area, and a comment label. Tops and heights are taken directly as fractions of the parent's
 * height, and text sizes are offset by the screen-size correction wf1.
 */
package aqua.oldfinish2024.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

//This code will be applied on the layout while loading it.
public class LS_set_sezon {

public static void LS_general(BA ba, View parent, 
    LayoutValues lv, Map props, 
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
double W = Width;
double H = Height;
//font correction relative to a 320x480 reference screen
String wf1 = BA.NumberToString(((W * 1.0 + H * 1.0) / (320.0 * Scale + Scale * 480.0) - 1.0) * 10.0);
// The title spans 0.02 to 0.26 of the height with text size 20 + wf1, so the size is 20 on a
// 320x480 screen at Scale 1.
views.get("l_paramnam").vw.setTop((int)(0.02 * H));
views.get("l_paramnam").vw.setHeight((int)(0.24 * H));
views.get("l_paramnam").vw.setLeft((int)(W * 0.01));
views.get("l_paramnam").vw.setWidth((int)(0.98 * W));
((LayoutBuilder.DesignerTextSizeMethod)views.get("l_paramnam").vw).setTextSize((float)(20 + Double.parseDouble(wf1)));
views.get("panel1").vw.setTop((int)(25 * (H * 0.01)));
views.get("panel1").vw.setHeight((int)((H * 0.01) * 32));
views.get("panel1").vw.setLeft((int)(15 * (W * 0.01)));
views.get("panel1").vw.setWidth((int)((W * 0.01) * 70));
// vvod and vihod sit inside panel1's band from 0.25 to 0.57 of the height, at 0.25 to 0.39 and
// 0.40 to 0.55, and both run from 0.25 to 0.75 of the width.
views.get("vvod").vw.setTop((int)(H * 0.25));
views.get("vvod").vw.setHeight((int)(0.14 * H));
views.get("vvod").vw.setLeft((int)(0.25 * W));
views.get("vvod").vw.setWidth((int)(W * 0.5));
((LayoutBuilder.DesignerTextSizeMethod)views.get("vvod").vw).setTextSize((float)(26 + Double.parseDouble(wf1)));
views.get("vihod").vw.setTop((int)(0.4 * H));
views.get("vihod").vw.setHeight((int)(0.15 * H));
views.get("vihod").vw.setLeft((int)(0.25 * W));
views.get("vihod").vw.setWidth((int)(W * 0.5));
((LayoutBuilder.DesignerTextSizeMethod)views.get("vihod").vw).setTextSize((float)(26 + Double.parseDouble(wf1)));
// The comment fills the height from 0.55 to the bottom; its text size is (16 + wf1) * 0.9, which
// is 14.4 when wf1 is 0.
views.get("l_paramcomment").vw.setTop((int)(0.55 * H));
views.get("l_paramcomment").vw.setHeight((int)(H * 0.45));
views.get("l_paramcomment").vw.setLeft((int)(W * 0.01));
views.get("l_paramcomment").vw.setWidth((int)(0.98 * W));
((LayoutBuilder.DesignerTextSizeMethod)views.get("l_paramcomment").vw).setTextSize((float)((16 + Double.parseDouble(wf1)) * 0.9));
}
}
