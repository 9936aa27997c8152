/*
 * Lays out a label and an input side by side in one row, with a comment block below and a button
 * near the bottom. Positions are fractions of width and height, and text sizes are a base plus an
 * offset derived from the screen size.
 */
package aqua.oldfinish2024.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_set_ch_name {
public static void LS_general(BA ba,View parent,LayoutValues lv,
		Map props,Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
		int width,int height,float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
double sw=width;
double sh=height;
// text size offset: how much the screen differs from a 320x480 reference
double sr=(sw+sh)/(320d*scale+480d*scale)-1d;
// For a 640x960 area at scale 2, sr is 1600/1600-1 = 0, so sd is 0 and every base text size is
// used unchanged.
String sd=BA.NumberToString(sr*10d);
		views.get("l_chname").vw.setLeft((int)(sw*(0.010)));
		views.get("l_chname").vw.setWidth((int)(sw*(0.360)));
		views.get("l_chname").vw.setHeight((int)(sh*(0.010*Double.parseDouble("10"))));
		// The top is derived from getHeight(), so the height is set first. The row's bottom is at
		// 20% of sh and its height is 10%, so it spans 10% to 20%.
		views.get("l_chname").vw.setTop((int)((sh*(0.020*Double.parseDouble("10")))-views.get("l_chname").vw.getHeight()));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("l_chname").vw).setTextSize((float)(Double.parseDouble("20")+Double.parseDouble(sd)));
		// The field starts at 36% and spans 64%, reaching the right edge of the parent.
		views.get("t_chname").vw.setLeft((int)(sw*(0.360)));
		views.get("t_chname").vw.setWidth((int)(sw*(0.640)));
		views.get("t_chname").vw.setHeight((int)(sh*(0.010*Double.parseDouble("10"))));
		views.get("t_chname").vw.setTop((int)((sh*(0.020*Double.parseDouble("10")))-views.get("t_chname").vw.getHeight()));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("t_chname").vw).setTextSize((float)(Double.parseDouble("20")+Double.parseDouble(sd)));
		views.get("l_namecomment").vw.setLeft((int)(sw*(0.020)));
		views.get("l_namecomment").vw.setWidth((int)(sw*(0.960)));
		views.get("l_namecomment").vw.setHeight((int)(sh*(0.020*Double.parseDouble("10"))));
		// The comment's bottom is at 70% and its height 20%, so its top is at 50%.
		views.get("l_namecomment").vw.setTop((int)((sh*(0.070*Double.parseDouble("10")))-views.get("l_namecomment").vw.getHeight()));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("l_namecomment").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(sd)));
		views.get("b_savename").vw.setLeft((int)(sw*(0.020)));
		views.get("b_savename").vw.setWidth((int)(sw*(0.500)));
		views.get("b_savename").vw.setHeight((int)(sh*(0.016*Double.parseDouble("10"))));
		// The bottom is at 97% of sh with a 16% height, so the top is at 81%. With sh = 1000 that
		// is 970 - 160 = 810.
		views.get("b_savename").vw.setTop((int)((sh*(0.010*(Double.parseDouble("10")*9d+7d)))-views.get("b_savename").vw.getHeight()));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("b_savename").vw).setTextSize((float)(Double.parseDouble("20")+Double.parseDouble(sd)));
}
}
