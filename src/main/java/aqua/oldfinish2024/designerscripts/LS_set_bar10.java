/*
 * Sizes and places a fixed set of named views as fractions of the parent's width and height, then
 * sets each one's text size to a base value plus a screen-size offset. LS_general runs top to
 * bottom with no state kept between calls. The views stack downward as a header line, two label
 * and field rows, a comment block, and a button near the bottom edge.
 */
package aqua.oldfinish2024.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_set_bar10 {
public static void LS_general(BA ba,View parent,LayoutValues lv,
		Map props,Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
		int width,int height,float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
double sw=width;
double sh=height;
// text size offset: how much the screen differs from a 320x480 reference
double sr=(sw+sh)/(320d*scale+480d*scale)-1d;
// The offset is kept as text in sd and parsed back for every text size. For a 720x1280 area at
// scale 2, sr is 2000/1600-1 = 0.25, so sd is 2.5 and a base of 20 becomes 22.5. A smaller screen
// gives a negative offset.
String sd=BA.NumberToString(sr*10d);
		// Every name passed to views.get must be a key in views, because a missing key returns
		// null and the .vw access then throws. Each text-size line also needs the view to
		// implement DesignerTextSizeMethod.
		views.get("l_chname").vw.setLeft((int)(sw*(0.020)));
		views.get("l_chname").vw.setWidth((int)(sw*(0.012*Double.parseDouble("72"))));
		views.get("l_chname").vw.setHeight((int)(sh*(0.010*Double.parseDouble("10"))));
		// The top is the bottom edge minus getHeight(), so the height must be set first. Here the
		// bottom is at 10% of sh and the height is 10%, putting the top at 0.
		views.get("l_chname").vw.setTop((int)((sh*(0.010*Double.parseDouble("10")))-views.get("l_chname").vw.getHeight()));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("l_chname").vw).setTextSize((float)(Double.parseDouble("20")+Double.parseDouble(sd)));
		views.get("l_prsmin").vw.setLeft((int)(sw*(0.020)));
		views.get("l_prsmin").vw.setWidth((int)(sw*(0.010*Double.parseDouble("72"))));
		views.get("l_prsmin").vw.setHeight((int)(sh*(0.010*Double.parseDouble("10"))));
		// This row ends at 20% of the height. With sh = 1000 the height is 100 and the top is 200
		// - 100 = 100.
		views.get("l_prsmin").vw.setTop((int)((sh*(0.020*Double.parseDouble("10")))-views.get("l_prsmin").vw.getHeight()));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("l_prsmin").vw).setTextSize((float)(Double.parseDouble("14")+Double.parseDouble(sd)));
		// Fields span 76% to 96% of the width, to the right of labels that run from 2% to 74%.
		views.get("t_prsmin").vw.setLeft((int)(sw*(0.760)));
		views.get("t_prsmin").vw.setWidth((int)(sw*(0.200)));
		views.get("t_prsmin").vw.setHeight((int)(sh*(0.010*Double.parseDouble("10"))));
		views.get("t_prsmin").vw.setTop((int)((sh*(0.020*Double.parseDouble("10")))-views.get("t_prsmin").vw.getHeight()));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("t_prsmin").vw).setTextSize((float)(Double.parseDouble("20")+Double.parseDouble(sd)));
		views.get("l_prsmax").vw.setLeft((int)(sw*(0.020)));
		views.get("l_prsmax").vw.setWidth((int)(sw*(0.010*Double.parseDouble("72"))));
		views.get("l_prsmax").vw.setHeight((int)(sh*(0.010*Double.parseDouble("10"))));
		views.get("l_prsmax").vw.setTop((int)((sh*(0.030*Double.parseDouble("10")))-views.get("l_prsmax").vw.getHeight()));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("l_prsmax").vw).setTextSize((float)(Double.parseDouble("14")+Double.parseDouble(sd)));
		views.get("t_prsmax").vw.setLeft((int)(sw*(0.760)));
		views.get("t_prsmax").vw.setWidth((int)(sw*(0.200)));
		views.get("t_prsmax").vw.setHeight((int)(sh*(0.010*Double.parseDouble("10"))));
		views.get("t_prsmax").vw.setTop((int)((sh*(0.030*Double.parseDouble("10")))-views.get("t_prsmax").vw.getHeight()));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("t_prsmax").vw).setTextSize((float)(Double.parseDouble("20")+Double.parseDouble(sd)));
		views.get("l_prscomment").vw.setLeft((int)(sw*(0.020)));
		views.get("l_prscomment").vw.setWidth((int)(sw*(0.960)));
		views.get("l_prscomment").vw.setHeight((int)(sh*(0.050*Double.parseDouble("10"))));
		// This top is set directly at 30% of sh, so the block covers 30% to 80%.
		views.get("l_prscomment").vw.setTop((int)(sh*(0.030*Double.parseDouble("10"))));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("l_prscomment").vw).setTextSize((float)(sw*(0.015)));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("l_prscomment").vw).setTextSize((float)(Double.parseDouble("14")+Double.parseDouble(sd)));
		views.get("b_saveprog").vw.setLeft((int)(sw*(0.010*2d)));
		views.get("b_saveprog").vw.setWidth((int)(sw*(0.450)));
		views.get("b_saveprog").vw.setHeight((int)(sh*(0.012*Double.parseDouble("10"))));
		// The bottom edge is 0.01*(10*9+7) = 97% of sh. With sh = 1000 the height is 120 and the
		// top is 970 - 120 = 850.
		views.get("b_saveprog").vw.setTop((int)((sh*(0.010*(Double.parseDouble("10")*9d+7d)))-views.get("b_saveprog").vw.getHeight()));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("b_saveprog").vw).setTextSize((float)(Double.parseDouble("20")+Double.parseDouble(sd)));
}
}
