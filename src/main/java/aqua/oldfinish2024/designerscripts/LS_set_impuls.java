/*
 * Positions and sizes a fixed set of named views, each as a fraction of the given width _w and
 * height _h, and sets their text sizes from a base size plus one offset derived from the screen
 * size. All the work is in one static method: it computes the offset once, then walks the views in
 * a fixed order, looking each up by name in _views. The views form a grid whose columns start at
 * 0%, 40%, 58%, 74% and 90% of the width; most rows are 16% of the height tall and are split by
 * thin bars. Only the last button reads back a value set earlier, so its height must be set before
 * its top.
 */
package aqua.oldfinish2024.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_set_impuls
{
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _parent, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _w, int _h, float _scale) throws Exception
    {
        // Sets the designer scale rate before any sizes are computed; LS_set_name uses the same
        // 0.3.
        LayoutBuilder.setScaleRate(0.3);
        double r;
        String str;
        // text size offset relative to a 320x480 reference screen
        r = (((_w * 1d + _h * 1d) / ((320d * _scale + 480d * _scale))) - 1) * 10;
        // The offset is turned into text here and parsed back with Double.parseDouble at each
        // setTextSize, so every text size adds the value that string represents.
        str = BA.NumberToString(r);
        // klapan fills the top-left cell, from 0 to 40% of the width (7+33) and from 0 to 16% of
        // the height. Each (int) cast truncates, so a 720-wide screen gives a width of 288.
        _views.get("klapan").vw.setTop((int)(0*_h));
        _views.get("klapan").vw.setHeight((int)(Double.parseDouble("16")*(_h*0.01)));
        _views.get("klapan").vw.setWidth((int)((Double.parseDouble("7")+Double.parseDouble("33"))*(_w*0.01)));
        _views.get("klapan").vw.setLeft((int)(0*_w));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("klapan").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(str)));
        // master_klapan sits over the first cell: top at 16-5-1 = 10% of the height, height 8%,
        // width 9%, left at 7-0.5+33/1.6 = 27.125% of the width. On a 720x1280 screen that puts it
        // at (195, 128), sized 64x102.
        _views.get("master_klapan").vw.setTop((int)((Double.parseDouble("16")-Double.parseDouble("10")/2-1)*(_h*0.01)));
        _views.get("master_klapan").vw.setHeight((int)(Double.parseDouble("16")/2*(_h*0.01)));
        _views.get("master_klapan").vw.setWidth((int)(Double.parseDouble("18")/2*(_w*0.01)));
        _views.get("master_klapan").vw.setLeft((int)((Double.parseDouble("7")-0.5+Double.parseDouble("33")/1.6)*(_w*0.01)));
        // Second column, from 40% to 58% of the width, in the first row: p_txtsez is the cell,
        // l_txtsez the upper text and l_valsez the lower text.
        _views.get("p_txtsez").vw.setTop((int)(0*_h));
        _views.get("p_txtsez").vw.setHeight((int)(Double.parseDouble("16")*(_h*0.01)));
        _views.get("p_txtsez").vw.setWidth((int)(Double.parseDouble("18")*(_w*0.01)));
        _views.get("p_txtsez").vw.setLeft((int)((Double.parseDouble("7")+Double.parseDouble("33"))*(_w*0.01)));
        _views.get("l_txtsez").vw.setTop((int)(-0.0*_h));
        // The height uses 0.006 instead of 0.01, giving 9.6% of the height rather than the full
        // 16% row.
        _views.get("l_txtsez").vw.setHeight((int)(Double.parseDouble("16")*(0.006*_h)));
        _views.get("l_txtsez").vw.setWidth((int)(Double.parseDouble("18")*(_w*0.01)));
        _views.get("l_txtsez").vw.setLeft((int)((Double.parseDouble("7")+Double.parseDouble("33"))*(_w*0.01)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("l_txtsez").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(str)));
        // l_valsez spans 8% to 16% of the height, the lower half of the row, with a smaller base
        // text size of 14.
        _views.get("l_valsez").vw.setTop((int)(Double.parseDouble("16")/2*(_h*0.01)));
        _views.get("l_valsez").vw.setHeight((int)(Double.parseDouble("16")/2*(_h*0.01)));
        _views.get("l_valsez").vw.setWidth((int)(Double.parseDouble("18")*(_w*0.01)));
        _views.get("l_valsez").vw.setLeft((int)((Double.parseDouble("7")+Double.parseDouble("33"))*(_w*0.01)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("l_valsez").vw).setTextSize((float)(Double.parseDouble("14")+Double.parseDouble(str)));
        // p_tempbase spans 58% to 90% of the width (16+16). l_txtmin and l_tempmin go in the 58%
        // column, and l_txtmax and l_tempmax in the 74% column.
        _views.get("p_tempbase").vw.setTop((int)(0*_h));
        _views.get("p_tempbase").vw.setHeight((int)(Double.parseDouble("16")*(_h*0.01)));
        _views.get("p_tempbase").vw.setWidth((int)((Double.parseDouble("16")+Double.parseDouble("16"))*(_w*0.01)));
        _views.get("p_tempbase").vw.setLeft((int)((Double.parseDouble("7")+Double.parseDouble("33")+Double.parseDouble("18"))*(_w*0.01)));
        _views.get("l_txtmin").vw.setTop((int)(0*_h));
        _views.get("l_txtmin").vw.setHeight((int)(Double.parseDouble("16")*(0.006*_h)));
        _views.get("l_txtmin").vw.setWidth((int)(Double.parseDouble("16")*(_w*0.01)));
        _views.get("l_txtmin").vw.setLeft((int)((Double.parseDouble("7")+Double.parseDouble("33")+Double.parseDouble("18"))*(_w*0.01)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("l_txtmin").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(str)));
        _views.get("l_txtmax").vw.setTop((int)(0*_h));
        _views.get("l_txtmax").vw.setHeight((int)(Double.parseDouble("16")*(0.006*_h)));
        _views.get("l_txtmax").vw.setWidth((int)(Double.parseDouble("16")*(_w*0.01)));
        _views.get("l_txtmax").vw.setLeft((int)((Double.parseDouble("7")+Double.parseDouble("33")+Double.parseDouble("18")+Double.parseDouble("16"))*(_w*0.01)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("l_txtmax").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(str)));
        _views.get("l_tempmin").vw.setTop((int)(Double.parseDouble("16")/2*(_h*0.01)));
        _views.get("l_tempmin").vw.setHeight((int)(Double.parseDouble("16")/2*(_h*0.01)));
        _views.get("l_tempmin").vw.setWidth((int)(Double.parseDouble("16")*(_w*0.01)));
        _views.get("l_tempmin").vw.setLeft((int)((Double.parseDouble("7")+Double.parseDouble("33")+Double.parseDouble("18"))*(_w*0.01)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("l_tempmin").vw).setTextSize((float)(Double.parseDouble("14")+Double.parseDouble(str)));
        _views.get("l_tempmax").vw.setTop((int)(Double.parseDouble("16")/2*(_h*0.01)));
        _views.get("l_tempmax").vw.setHeight((int)(Double.parseDouble("16")/2*(_h*0.01)));
        _views.get("l_tempmax").vw.setWidth((int)(Double.parseDouble("16")*(_w*0.01)));
        _views.get("l_tempmax").vw.setLeft((int)((Double.parseDouble("7")+Double.parseDouble("33")+Double.parseDouble("18")+Double.parseDouble("16"))*(_w*0.01)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("l_tempmax").vw).setTextSize((float)(Double.parseDouble("14")+Double.parseDouble(str)));
        // Horizontal separators sit at 16%, 32% and 48% of the height and span the full width.
        // Each is 0.3*0.007 = 0.21% of the height thick, which is 2 px at h=1280 after truncation.
        _views.get("p_barg1").vw.setTop((int)(Double.parseDouble("16")*(_h*0.01)));
        _views.get("p_barg1").vw.setHeight((int)(Double.parseDouble("0.3")*(0.006999999999999999*_h)));
        _views.get("p_barg1").vw.setLeft((int)(0*_w));
        _views.get("p_barg1").vw.setWidth((int)(_w*1d));
        _views.get("p_barg2").vw.setTop((int)((Double.parseDouble("16")+Double.parseDouble("16"))*(_h*0.01)));
        _views.get("p_barg2").vw.setHeight((int)(Double.parseDouble("0.3")*(0.006999999999999999*_h)));
        _views.get("p_barg2").vw.setLeft((int)(0*_w));
        _views.get("p_barg2").vw.setWidth((int)(_w*1d));
        _views.get("p_barg3").vw.setTop((int)((Double.parseDouble("16")+Double.parseDouble("16")*2)*(_h*0.01)));
        _views.get("p_barg3").vw.setHeight((int)(Double.parseDouble("0.3")*(0.006999999999999999*_h)));
        _views.get("p_barg3").vw.setLeft((int)(0*_w));
        _views.get("p_barg3").vw.setWidth((int)(_w*1d));
        // Vertical separators start 0.2% down and sit on the column edges at 40%, 58%, 74% and 90%
        // of the width, each 0.3% wide. Their heights of 16%, 48%, 32% and 48% take them down
        // through one, three, two and three rows.
        _views.get("p_barv2").vw.setTop((int)(0.002*_h));
        _views.get("p_barv2").vw.setHeight((int)(Double.parseDouble("16")*(_h*0.01)));
        _views.get("p_barv2").vw.setLeft((int)((Double.parseDouble("7")+Double.parseDouble("33"))*(_w*0.01)));
        _views.get("p_barv2").vw.setWidth((int)(Double.parseDouble("0.3")*(_w*0.01)));
        _views.get("p_barv3").vw.setTop((int)(0.002*_h));
        _views.get("p_barv3").vw.setHeight((int)((Double.parseDouble("16")+Double.parseDouble("16")*2)*(_h*0.01)));
        _views.get("p_barv3").vw.setLeft((int)((Double.parseDouble("7")+Double.parseDouble("33")+Double.parseDouble("18"))*(_w*0.01)));
        _views.get("p_barv3").vw.setWidth((int)(Double.parseDouble("0.3")*(_w*0.01)));
        _views.get("p_barv4").vw.setTop((int)(0.002*_h));
        _views.get("p_barv4").vw.setHeight((int)((Double.parseDouble("16")+Double.parseDouble("16"))*(_h*0.01)));
        _views.get("p_barv4").vw.setLeft((int)((Double.parseDouble("7")+Double.parseDouble("33")+Double.parseDouble("18")+Double.parseDouble("16"))*(_w*0.01)));
        _views.get("p_barv4").vw.setWidth((int)(Double.parseDouble("0.3")*(_w*0.01)));
        _views.get("p_barv5").vw.setTop((int)(0.002*_h));
        _views.get("p_barv5").vw.setHeight((int)((Double.parseDouble("16")+Double.parseDouble("16")*2)*(_h*0.01)));
        _views.get("p_barv5").vw.setLeft((int)((Double.parseDouble("7")+Double.parseDouble("33")+Double.parseDouble("18")+Double.parseDouble("16")+Double.parseDouble("16"))*(_w*0.01)));
        _views.get("p_barv5").vw.setWidth((int)(Double.parseDouble("0.3")*(_w*0.01)));
        // Second row, from 16% to 32% of the height. The label spans 1% to 58% of the width
        // ((7+33+18-1)%), and the two value fields sit in the 58% and 74% columns.
        _views.get("l_pausamax").vw.setLeft((int)(_w*0.01));
        _views.get("l_pausamax").vw.setWidth((int)((Double.parseDouble("7")+Double.parseDouble("33")+Double.parseDouble("18")-1)*(_w*0.01)));
        _views.get("l_pausamax").vw.setTop((int)(Double.parseDouble("16")*(_h*0.01)));
        _views.get("l_pausamax").vw.setHeight((int)(Double.parseDouble("16")*(_h*0.01)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("l_pausamax").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(str)));
        _views.get("t_pausamax").vw.setLeft((int)((Double.parseDouble("7")+Double.parseDouble("33")+Double.parseDouble("18"))*(_w*0.01)));
        _views.get("t_pausamax").vw.setWidth((int)(Double.parseDouble("16")*(_w*0.01)));
        _views.get("t_pausamax").vw.setTop((int)(Double.parseDouble("16")*(_h*0.01)));
        _views.get("t_pausamax").vw.setHeight((int)(Double.parseDouble("16")*(_h*0.01)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("t_pausamax").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(str)));
        _views.get("t_pausamin").vw.setLeft((int)((Double.parseDouble("7")+Double.parseDouble("33")+Double.parseDouble("18")+Double.parseDouble("16"))*(_w*0.01)));
        _views.get("t_pausamin").vw.setWidth((int)(Double.parseDouble("16")*(_w*0.01)));
        _views.get("t_pausamin").vw.setTop((int)(Double.parseDouble("16")*(_h*0.01)));
        _views.get("t_pausamin").vw.setHeight((int)(Double.parseDouble("16")*(_h*0.01)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("t_pausamin").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(str)));
        // Third row: 16*0.02 puts the top at 32% of the height, with the same 16% row height. The
        // label and a single value field sit at 1% and 58% of the width.
        _views.get("l_impulslen").vw.setLeft((int)(_w*0.01));
        _views.get("l_impulslen").vw.setWidth((int)((Double.parseDouble("7")+Double.parseDouble("33")+Double.parseDouble("18")-1)*(_w*0.01)));
        _views.get("l_impulslen").vw.setTop((int)(Double.parseDouble("16")*(0.02*_h)));
        _views.get("l_impulslen").vw.setHeight((int)(Double.parseDouble("16")*(_h*0.01)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("l_impulslen").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(str)));
        _views.get("t_impulslen").vw.setLeft((int)((Double.parseDouble("7")+Double.parseDouble("33")+Double.parseDouble("18"))*(_w*0.01)));
        _views.get("t_impulslen").vw.setWidth((int)(Double.parseDouble("16")*(_w*0.01)));
        _views.get("t_impulslen").vw.setTop((int)(Double.parseDouble("16")*(0.02*_h)));
        _views.get("t_impulslen").vw.setHeight((int)(Double.parseDouble("16")*(_h*0.01)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("t_impulslen").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(str)));
        // The comment area starts at 48% of the height (16*0.03), spans 2% to 98% of the width and
        // is 28.8% tall (16*0.018).
        _views.get("l_impcomment").vw.setLeft((int)(0.02*_w));
        _views.get("l_impcomment").vw.setWidth((int)(0.96*_w));
        _views.get("l_impcomment").vw.setTop((int)(Double.parseDouble("16")*(0.03*_h)));
        _views.get("l_impcomment").vw.setHeight((int)(Double.parseDouble("16")*(0.018000000000000002*_h)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("l_impcomment").vw).setTextSize((float)(Double.parseDouble("14")+Double.parseDouble(str)));
        // 1*_w*0.01*2 is 2% of the width. The button is half the width wide and 16*0.012 = 19.2%
        // tall.
        _views.get("b_saveprog").vw.setLeft((int)(1*_w*0.01*2));
        _views.get("b_saveprog").vw.setWidth((int)(0.5*_w));
        // The height is set first because the next statement subtracts getHeight() from 16*0.062 =
        // 99.2% of the height. At h=1280 that gives a bottom at 1269 and a top at 1269-245 = 1024.
        _views.get("b_saveprog").vw.setHeight((int)(Double.parseDouble("16")*(_h*0.012)));
        // bottom edge is placed at the given position
        _views.get("b_saveprog").vw.setTop((int)(Double.parseDouble("16")*(_h*0.062)-_views.get("b_saveprog").vw.getHeight()));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("b_saveprog").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(str)));
    }
}
