/*
 * Positions and sizes fourteen views, looked up by key in the view map, as seven rows of two,
 * using percentages of the given width and height. It gives every view the same text size. Each
 * row's bottom edge sits at a multiple of 10% of the height, and its top is found by subtracting
 * the view's own height. The first two rows split the width into a 45% left view and a wider right
 * view. The last five use a 75% left view and a narrow right view that is one height unit shorter.
 */
package aqua.oldfinish2024.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_diag_connect {


	/**
	 * Every key used here must be present in viewArg, since each lookup dereferences .vw directly
	 * and a missing key throws NullPointerException. Each view must also implement
	 * LayoutBuilder.DesignerTextSizeMethod, or the text size cast throws.
	 */
	public static void  LS_general(BA ba, View parent, LayoutValues lv, 
			Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewArg, int width, int height, float scale) throws Exception {  
		// Set before any view is sized, so it applies to the whole layout pass.
		LayoutBuilder.setScaleRate(0.3);
		int w = width;
		int h=height; 
		// text size offset derived from how far the screen deviates from the 320x480 reference
		String scL = BA.NumberToString((((w*1.0d + h*1.0d)/((320d*scale+480d*scale)))-1d)*10.0d); 
		// One unit is 1% of the screen on each axis. Worked example for scL: w=480, h=800 and
		// scale=1.5 give (1280/1200 - 1)*10 ≈ 0.67, so the text size below becomes about 14.67. On
		// a 320x480 screen at scale 1 it is 0.
		final double Wunit = w*0.01; 
		final double Hunit = h*0.01; 

		viewArg.get("l_devname").vw.setLeft ((int)(w*0.02)); 
		viewArg.get("l_devname").vw.setWidth ((int)(Wunit*Double.parseDouble("45"))); 
		viewArg.get("l_devname").vw.setHeight ((int)(Hunit*Double.parseDouble("10"))); 
		// The height has to be set first, because the top is the bottom minus getHeight(). With
		// h=800 the bottom is at 80 and the height is 80, so the top is 0.
		viewArg.get("l_devname").vw.setTop ((int)(Hunit*Double.parseDouble("10")-viewArg.get("l_devname").vw.getHeight())); 
		((LayoutBuilder.DesignerTextSizeMethod) viewArg.get("l_devname").vw).setTextSize ((float)(Double.parseDouble("14")+Double.parseDouble(scL))); 
		// Starts two units right of the 45% label, at 47% of the width. Its width of 96-45=51
		// units puts its right edge at 98%, mirroring the 2% left margin.
		viewArg.get("t_devname").vw.setLeft ((int)(Wunit*(Double.parseDouble("45")+2.0d))); 
		viewArg.get("t_devname").vw.setWidth ((int)(Wunit*(96.0d-Double.parseDouble("45")))); 
		viewArg.get("t_devname").vw.setHeight ((int)(Hunit*Double.parseDouble("10"))); 
		viewArg.get("t_devname").vw.setTop ((int)(Hunit*Double.parseDouble("10")-viewArg.get("t_devname").vw.getHeight())); 
		((LayoutBuilder.DesignerTextSizeMethod) viewArg.get("t_devname").vw).setTextSize ((float)(Double.parseDouble("14")+Double.parseDouble(scL))); 
		
		viewArg.get("l_ipnum").vw.setLeft ((int)(w*0.02)); 
		viewArg.get("l_ipnum").vw.setWidth ((int)(Wunit*Double.parseDouble("45"))); 
		viewArg.get("l_ipnum").vw.setHeight ((int)(Hunit*Double.parseDouble("10"))); 
		// 10*(h*0.02) equals 20% of the height, so this row's bottom sits one row below the first.
		// The later rows use 0.03 to 0.07, giving bottoms at 30% to 70%.
		viewArg.get("l_ipnum").vw.setTop ((int)(Double.parseDouble("10")*(h*0.02)-viewArg.get("l_ipnum").vw.getHeight())); 
		((LayoutBuilder.DesignerTextSizeMethod) viewArg.get("l_ipnum").vw).setTextSize ((float)(Double.parseDouble("14")+Double.parseDouble(scL))); 
		viewArg.get("t_ipnum").vw.setLeft ((int)(Wunit*(Double.parseDouble("45")+2.0d))); 
		viewArg.get("t_ipnum").vw.setWidth ((int)(Wunit*(96.0d-Double.parseDouble("45")))); 
		viewArg.get("t_ipnum").vw.setHeight ((int)(Hunit*Double.parseDouble("10"))); 
		viewArg.get("t_ipnum").vw.setTop ((int)(Double.parseDouble("10")*(h*0.02)-viewArg.get("t_ipnum").vw.getHeight())); 
		((LayoutBuilder.DesignerTextSizeMethod) viewArg.get("t_ipnum").vw).setTextSize ((float)(Double.parseDouble("14")+Double.parseDouble(scL))); 

		viewArg.get("l_clientok").vw.setLeft ((int)(w*0.02)); 
		// From this row on, the left view spans 75% of the width, from 2% to 77%.
		viewArg.get("l_clientok").vw.setWidth ((int)(0.75*w)); 
		viewArg.get("l_clientok").vw.setHeight ((int)(Hunit*Double.parseDouble("10"))); 
		viewArg.get("l_clientok").vw.setTop ((int)(Double.parseDouble("10")*(h*0.03)-viewArg.get("l_clientok").vw.getHeight())); 
		((LayoutBuilder.DesignerTextSizeMethod) viewArg.get("l_clientok").vw).setTextSize ((float)(Double.parseDouble("14")+Double.parseDouble(scL))); 
		// The right view starts at 77%, exactly where the 75% left view ends, and its 21% width
		// again stops at 98%.
		viewArg.get("l_clientoki").vw.setLeft ((int)(0.77*w)); 
		viewArg.get("l_clientoki").vw.setWidth ((int)(0.21*w)); 
		// This view is one unit shorter than its left neighbour, but its top is computed from the
		// same bottom. The two therefore share a bottom edge while this one starts 1% lower. With
		// h=800 it has height 72 and top 240-72=168, against the left view's 160.
		viewArg.get("l_clientoki").vw.setHeight ((int)(Hunit*(Double.parseDouble("10")-1))); 
		viewArg.get("l_clientoki").vw.setTop ((int)(Double.parseDouble("10")*(h*0.03)-viewArg.get("l_clientoki").vw.getHeight())); 
		((LayoutBuilder.DesignerTextSizeMethod) viewArg.get("l_clientoki").vw).setTextSize ((float)(Double.parseDouble("14")+Double.parseDouble(scL))); 

		viewArg.get("l_apstatus").vw.setLeft ((int)(w*0.02)); 
		viewArg.get("l_apstatus").vw.setWidth ((int)(0.75*w)); 
		viewArg.get("l_apstatus").vw.setHeight ((int)(Hunit*Double.parseDouble("10"))); 
		viewArg.get("l_apstatus").vw.setTop ((int)(Double.parseDouble("10")*(h*0.04)-viewArg.get("l_apstatus").vw.getHeight())); 
		((LayoutBuilder.DesignerTextSizeMethod) viewArg.get("l_apstatus").vw).setTextSize ((float)(Double.parseDouble("14")+Double.parseDouble(scL))); 
		viewArg.get("l_apstatusi").vw.setLeft ((int)(0.77*w)); 
		viewArg.get("l_apstatusi").vw.setWidth ((int)(0.21*w)); 
		viewArg.get("l_apstatusi").vw.setHeight ((int)(Hunit*(Double.parseDouble("10")-1))); 
		viewArg.get("l_apstatusi").vw.setTop ((int)(Double.parseDouble("10")*(h*0.04)-viewArg.get("l_apstatusi").vw.getHeight())); 
		((LayoutBuilder.DesignerTextSizeMethod) viewArg.get("l_apstatusi").vw).setTextSize ((float)(Double.parseDouble("14")+Double.parseDouble(scL))); 

		viewArg.get("l_inetstat").vw.setLeft ((int)(w*0.02)); 
		viewArg.get("l_inetstat").vw.setWidth ((int)(0.75*w)); 
		viewArg.get("l_inetstat").vw.setHeight ((int)(Hunit*Double.parseDouble("10"))); 
		viewArg.get("l_inetstat").vw.setTop ((int)(Double.parseDouble("10")*(h*0.05)-viewArg.get("l_inetstat").vw.getHeight())); 
		((LayoutBuilder.DesignerTextSizeMethod) viewArg.get("l_inetstat").vw).setTextSize ((float)(Double.parseDouble("14")+Double.parseDouble(scL))); 
		viewArg.get("l_inetstati").vw.setLeft ((int)(0.77*w)); 
		viewArg.get("l_inetstati").vw.setWidth ((int)(0.21*w)); 
		viewArg.get("l_inetstati").vw.setHeight ((int)(Hunit*(Double.parseDouble("10")-1))); 
		viewArg.get("l_inetstati").vw.setTop ((int)(Double.parseDouble("10")*(h*0.05)-viewArg.get("l_inetstati").vw.getHeight())); 
		((LayoutBuilder.DesignerTextSizeMethod) viewArg.get("l_inetstati").vw).setTextSize ((float)(Double.parseDouble("14")+Double.parseDouble(scL))); 

		viewArg.get("l_mqttstat").vw.setLeft ((int)(w*0.02)); 
		viewArg.get("l_mqttstat").vw.setWidth ((int)(0.75*w)); 
		viewArg.get("l_mqttstat").vw.setHeight ((int)(Hunit*Double.parseDouble("10"))); 
		viewArg.get("l_mqttstat").vw.setTop ((int)(Double.parseDouble("10")*(h*0.06)-viewArg.get("l_mqttstat").vw.getHeight())); 
		((LayoutBuilder.DesignerTextSizeMethod) viewArg.get("l_mqttstat").vw).setTextSize ((float)(Double.parseDouble("14")+Double.parseDouble(scL))); 
		viewArg.get("l_mqttstati").vw.setLeft ((int)(0.77*w)); 
		viewArg.get("l_mqttstati").vw.setWidth ((int)(0.21*w)); 
		viewArg.get("l_mqttstati").vw.setHeight ((int)(Hunit*(Double.parseDouble("10")-1))); 
		viewArg.get("l_mqttstati").vw.setTop ((int)(Double.parseDouble("10")*(h*0.06)-viewArg.get("l_mqttstati").vw.getHeight())); 
		((LayoutBuilder.DesignerTextSizeMethod) viewArg.get("l_mqttstati").vw).setTextSize ((float)(Double.parseDouble("14")+Double.parseDouble(scL))); 

		// The last row ends at 70% of the height, so these views leave the lower 30% of the parent
		// empty.
		viewArg.get("l_mqtttrub").vw.setLeft ((int)(w*0.02)); 
		viewArg.get("l_mqtttrub").vw.setWidth ((int)(0.75*w)); 
		viewArg.get("l_mqtttrub").vw.setHeight ((int)(Hunit*Double.parseDouble("10"))); 
		viewArg.get("l_mqtttrub").vw.setTop ((int)(Double.parseDouble("10")*(h*0.07)-viewArg.get("l_mqtttrub").vw.getHeight())); 
		((LayoutBuilder.DesignerTextSizeMethod) viewArg.get("l_mqtttrub").vw).setTextSize ((float)(Double.parseDouble("14")+Double.parseDouble(scL))); 
		viewArg.get("l_mqtttrubi").vw.setLeft ((int)(0.77*w)); 
		viewArg.get("l_mqtttrubi").vw.setWidth ((int)(0.21*w)); 
		viewArg.get("l_mqtttrubi").vw.setHeight ((int)(Hunit*(Double.parseDouble("10")-1))); 
		viewArg.get("l_mqtttrubi").vw.setTop ((int)(Double.parseDouble("10")*(h*0.07)-viewArg.get("l_mqtttrubi").vw.getHeight())); 
		((LayoutBuilder.DesignerTextSizeMethod) viewArg.get("l_mqtttrubi").vw).setTextSize ((float)(Double.parseDouble("14")+Double.parseDouble(scL))); 
	}

}
