/*
 * Places six named views in a form layout, each sized from the given width _w and height _h, and
 * gives each a text size of 16 plus a screen-size offset. Every view's height is set before its
 * top, because the top is computed as a bottom edge minus the height just set.
 */
package aqua.oldfinish2024.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_set_name
{
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _parent, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _w, int _h, float _scale) throws Exception
    {
        LayoutBuilder.setScaleRate(0.3);
        double r;
        String str;
        // text size offset relative to a 320x480 reference screen
        r = (((_w*1d + _h*1d)/((320d*_scale+480d*_scale))) - 1)*1*10;
        str = BA.NumberToString(r);
        // l_devname and t_devname share the first row. They start at 2% and 47% of the width, are
        // each 45% wide and 12% tall, and have bottoms at 24% of the height, so their tops are at
        // 12%.
        _views.get("l_devname").vw.setLeft((int)(_w*0.02));
        _views.get("l_devname").vw.setWidth((int)(45*(_w*0.01)));
        _views.get("l_devname").vw.setHeight((int)(12*(0.01*_h)));
        // bottom edge is placed at the given position
        _views.get("l_devname").vw.setTop((int)(12*(0.02*_h)-_views.get("l_devname").vw.getHeight()));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("l_devname").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(str)));
        _views.get("t_devname").vw.setLeft((int)(0.47*_w));
        _views.get("t_devname").vw.setWidth((int)(45*(_w*0.01)));
        _views.get("t_devname").vw.setHeight((int)(12*(0.01*_h)));
        _views.get("t_devname").vw.setTop((int)(12*(0.02*_h)-_views.get("t_devname").vw.getHeight()));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("t_devname").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(str)));
        // Each later row moves the bottom edge further down: 36% for l_devcomm, and 48% for
        // t_devcomm, which spans 1% to 99% of the width. l_comment's bottom is at 78%, and its 22%
        // height puts its top at 56%.
        _views.get("l_devcomm").vw.setLeft((int)(_w*0.02));
        _views.get("l_devcomm").vw.setWidth((int)(45*(_w*0.01)));
        _views.get("l_devcomm").vw.setHeight((int)(12*(0.01*_h)));
        _views.get("l_devcomm").vw.setTop((int)(12*(0.03*_h)-_views.get("l_devcomm").vw.getHeight()));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("l_devcomm").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(str)));
        _views.get("t_devcomm").vw.setLeft((int)(_w*0.01));
        _views.get("t_devcomm").vw.setWidth((int)(0.98*_w));
        _views.get("t_devcomm").vw.setHeight((int)(12*(0.01*_h)));
        _views.get("t_devcomm").vw.setTop((int)(12*(0.04*_h)-_views.get("t_devcomm").vw.getHeight()));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("t_devcomm").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(str)));
        _views.get("l_comment").vw.setLeft((int)(_w*0.01));
        _views.get("l_comment").vw.setWidth((int)(0.98*_w));
        _views.get("l_comment").vw.setHeight((int)(0.22*_h));
        _views.get("l_comment").vw.setTop((int)(12*(0.065*_h)-_views.get("l_comment").vw.getHeight()));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("l_comment").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(str)));
        // b_save is 12*0.012 = 14.4% tall with its bottom at 96%, so its top is at 81.6%. At
        // h=1280 that is 1228 - 184 = 1044.
        _views.get("b_save").vw.setLeft((int)(_w*0.02));
        _views.get("b_save").vw.setWidth((int)(45*(_w*0.01)));
        _views.get("b_save").vw.setHeight((int)(12*(0.012*_h)));
        _views.get("b_save").vw.setTop((int)(12*(0.08*_h)-_views.get("b_save").vw.getHeight()));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("b_save").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(str)));
    }
}
