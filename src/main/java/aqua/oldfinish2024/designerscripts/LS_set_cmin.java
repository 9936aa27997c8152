/*
 * Arranges a header, a central panel with two controls placed within its bounds, and a comment
 * region below, all sized as fractions of the parent area. Every text size is 14 plus a
 * screen-dependent offset, scaled by a factor for each view.
 */
package aqua.oldfinish2024.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_set_cmin {
public static void LS_general(BA ba,View parent,LayoutValues lv,
		Map props,Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
		int width,int height,float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
double sw=width;
double sh=height;
// text size offset scaled against a 320x480 reference screen
double sr=(sw+sh)*5d/(320d*scale+480d*scale);
// The offset is (sw+sh)*5 over the reference sum. A 480x800 area at scale 1.5 gives 1280*5/1200 ≈
// 5.33, so the header text is about 19.33 and vvod's is about 36.7 after the 1.9 factor.
String sd=BA.NumberToString(sr);
		views.get("l_paramnam").vw.setTop((int)(sh*(0.040)));
		views.get("l_paramnam").vw.setHeight((int)(sh*(0.180)));
		views.get("l_paramnam").vw.setLeft((int)(sw*(0.020)));
		views.get("l_paramnam").vw.setWidth((int)(sw*(0.960)));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("l_paramnam").vw).setTextSize((float)(Double.parseDouble("14")+Double.parseDouble(sd)));
		views.get("panel1").vw.setTop((int)(sh*(0.220)));
		views.get("panel1").vw.setHeight((int)(sh*(0.360)));
		views.get("panel1").vw.setLeft((int)(sw*(0.150)));
		views.get("panel1").vw.setWidth((int)(sw*(0.700)));
		// vvod takes 25% to 40% of the height and vihod takes 42% to 56%. Both lie within panel1's
		// 22% to 58% band and are centred horizontally like the panel.
		views.get("vvod").vw.setTop((int)(sh*(0.250)));
		views.get("vvod").vw.setHeight((int)(sh*(0.150)));
		views.get("vvod").vw.setLeft((int)(sw*(0.280)));
		views.get("vvod").vw.setWidth((int)(sw*(0.440)));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("vvod").vw).setTextSize((float)((Double.parseDouble("14")+Double.parseDouble(sd))*1.900));
		views.get("vihod").vw.setTop((int)(sh*(0.420)));
		views.get("vihod").vw.setHeight((int)(sh*(0.140)));
		views.get("vihod").vw.setLeft((int)(sw*(0.250)));
		views.get("vihod").vw.setWidth((int)(sw*(0.500)));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("vihod").vw).setTextSize((float)((Double.parseDouble("14")+Double.parseDouble(sd))*1.100));
		// The comment starts where the panel ends, at 58%, and runs to the bottom edge.
		views.get("l_paramcomment").vw.setTop((int)(sh*(0.580)));
		views.get("l_paramcomment").vw.setHeight((int)(sh*(0.420)));
		views.get("l_paramcomment").vw.setLeft((int)(sw*(0.020)));
		views.get("l_paramcomment").vw.setWidth((int)(sw*(0.960)));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("l_paramcomment").vw).setTextSize((float)((Double.parseDouble("14")+Double.parseDouble(sd))*0.800));
}
}
