/*
 * Positions and sizes the views of one designer layout as fractions of the parent's width and
 * height, and gives their text a size that grows with the screen. LS_general sets LayoutBuilder's
 * scale rate and computes one text-size offset first, then looks up each view by name in Views and
 * writes some or all of its top, height, left and width. The upper part is a header row 11% of the
 * height tall above a list area, split at 7%, 58%, 72% and 86% of the width by thin vertical bars.
 * Buttons and labels for pressure and value settings, plus one wide control, are placed further
 * down.
 */
package aqua.oldfinish2024.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only a static method and keeps no state between calls.
 */
public class LS_nazv_klap_new 
{

/**
 * Every name looked up must be a key in Views, because a missing key gives null and the .vw access
 * then throws. Views that get a text size must implement LayoutBuilder.DesignerTextSizeMethod, or
 * the cast throws ClassCastException. Each (int) cast truncates, so sizes round down.
 */
public static void LS_general(BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> Views, int width, int height, float Scale) throws Exception {
// The offset below is (width+height)/(800*Scale) minus 1, times 10. For example, 480x800 at Scale
// 1.5 gives 1280/1200-1 ≈ 0.067, so about 0.67, and 320x480 at Scale 1 gives exactly 0.
LayoutBuilder.setScaleRate(0.3);
// text size offset that grows with the screen size relative to 320x480
String delta = BA.NumberToString(((1.0d * height + 1.0d * width) / (320.0d * Scale + Scale * 480.0d) - 1.0d) * 10.0d);
// Puts this bar at 11% of the height, on the lower edge of the header row.
Views.get("p_barg2").vw.setTop((int) (0.01*height*(Double.parseDouble("11"))));
// The height is 0.007*0.3 = 0.0021 of the parent height. For example, 1000 gives 2, and any height
// below about 476 truncates to 0.
Views.get("p_barg2").vw.setHeight((int) (0.006999999999999999*height*(Double.parseDouble("0.3"))));
Views.get("p_barg2").vw.setLeft((int) (0d*width));
Views.get("p_barg2").vw.setWidth((int) (1d*width));
// Top is (11+74-0.7)% = 84.3% of the height, near the bottom of lw_chn, which ends at 84.5%.
Views.get("p_barg3").vw.setTop((int) (0.01*height*(Double.parseDouble("11") + Double.parseDouble("74") - Double.parseDouble("0.7"))));
Views.get("p_barg3").vw.setHeight((int) (0.006999999999999999*height*(Double.parseDouble("0.3"))));
Views.get("p_barg3").vw.setLeft((int) (0d*width));
Views.get("p_barg3").vw.setWidth((int) (1d*width));
Views.get("p_barv1").vw.setTop((int) (0d*height));
// The vertical bars run from the top down to (11+74-0.4)% = 84.6% of the height, crossing both the
// header and the list area.
Views.get("p_barv1").vw.setHeight((int) (0.01*height*(Double.parseDouble("11") + Double.parseDouble("74") - Double.parseDouble("0.4"))));
// Bar lefts are the running sums 7, 58, 72 and 86, the same sums used for the header labels'
// lefts, so each bar sits on a column boundary. Each bar is 0.3% of the width wide.
Views.get("p_barv1").vw.setLeft((int) (0.01*width*(Double.parseDouble("7"))));
Views.get("p_barv1").vw.setWidth((int) (0.01*width*(Double.parseDouble("0.3"))));
Views.get("p_barv2").vw.setTop((int) (0d*height));
Views.get("p_barv2").vw.setHeight((int) (0.01*height*(Double.parseDouble("11") + Double.parseDouble("74") - Double.parseDouble("0.4"))));
Views.get("p_barv2").vw.setLeft((int) (0.01*width*(Double.parseDouble("7") + Double.parseDouble("51"))));
Views.get("p_barv2").vw.setWidth((int) (0.01*width*(Double.parseDouble("0.3"))));
Views.get("p_barv3").vw.setTop((int) (0d*height));
Views.get("p_barv3").vw.setHeight((int) (0.01*height*(Double.parseDouble("11") + Double.parseDouble("74") - Double.parseDouble("0.4"))));
Views.get("p_barv3").vw.setLeft((int) (0.01*width*(Double.parseDouble("7") + Double.parseDouble("51") + Double.parseDouble("14"))));
Views.get("p_barv3").vw.setWidth((int) (0.01*width*(Double.parseDouble("0.3"))));
Views.get("p_barv4").vw.setTop((int) (0d*height));
Views.get("p_barv4").vw.setHeight((int) (0.01*height*(Double.parseDouble("11") + Double.parseDouble("74") - Double.parseDouble("0.4"))));
Views.get("p_barv4").vw.setLeft((int) (0.01*width*(Double.parseDouble("7") + Double.parseDouble("51") + Double.parseDouble("14") + Double.parseDouble("14"))));
Views.get("p_barv4").vw.setWidth((int) (0.01*width*(Double.parseDouble("0.3"))));
// No left is set for l_numch, so it keeps whatever left it already had, and its width covers the
// first 7% column.
Views.get("l_numch").vw.setTop((int) (0d*height));
Views.get("l_numch").vw.setHeight((int) (0.01*height*(Double.parseDouble("11"))));
Views.get("l_numch").vw.setWidth((int) (0.01*width*(Double.parseDouble("7"))));
((LayoutBuilder.DesignerTextSizeMethod) Views.get("l_numch").vw).setTextSize((float) (Double.parseDouble("12") + Double.parseDouble(delta)));
Views.get("l_chname").vw.setTop((int) (0d*height));
Views.get("l_chname").vw.setHeight((int) (0.01*height*(Double.parseDouble("11"))));
// The header columns are 7%, 51%, 14%, 14% and 14% wide. The last one starts at 86% and ends at
// 100%.
Views.get("l_chname").vw.setLeft((int) (0.01*width*(Double.parseDouble("7"))));
Views.get("l_chname").vw.setWidth((int) (0.01*width*(Double.parseDouble("51"))));
((LayoutBuilder.DesignerTextSizeMethod) Views.get("l_chname").vw).setTextSize((float) (Double.parseDouble("16") + Double.parseDouble(delta)));
Views.get("l_chpause").vw.setTop((int) (0d*height));
Views.get("l_chpause").vw.setHeight((int) (0.01*height*(Double.parseDouble("11"))));
Views.get("l_chpause").vw.setLeft((int) (0.01*width*(Double.parseDouble("7") + Double.parseDouble("51"))));
Views.get("l_chpause").vw.setWidth((int) (0.01*width*(Double.parseDouble("14"))));
((LayoutBuilder.DesignerTextSizeMethod) Views.get("l_chpause").vw).setTextSize((float) (Double.parseDouble("12") + Double.parseDouble(delta)));
Views.get("l_chrain").vw.setTop((int) (0d*height));
Views.get("l_chrain").vw.setHeight((int) (0.01*height*(Double.parseDouble("11"))));
Views.get("l_chrain").vw.setLeft((int) (0.01*width*(Double.parseDouble("7") + Double.parseDouble("51") + Double.parseDouble("14"))));
Views.get("l_chrain").vw.setWidth((int) (0.01*width*(Double.parseDouble("14"))));
((LayoutBuilder.DesignerTextSizeMethod) Views.get("l_chrain").vw).setTextSize((float) (Double.parseDouble("12") + Double.parseDouble(delta)));
Views.get("l_chympuls").vw.setTop((int) (0d*height));
Views.get("l_chympuls").vw.setHeight((int) (0.01*height*(Double.parseDouble("11"))));
Views.get("l_chympuls").vw.setLeft((int) (0.01*width*(Double.parseDouble("7") + Double.parseDouble("51") + Double.parseDouble("14") + Double.parseDouble("14"))));
Views.get("l_chympuls").vw.setWidth((int) (0.01*width*(Double.parseDouble("14"))));
((LayoutBuilder.DesignerTextSizeMethod) Views.get("l_chympuls").vw).setTextSize((float) (Double.parseDouble("12") + Double.parseDouble(delta)));
// The list fills the band from 11% to 11+73.5 = 84.5% of the height, at full width. Its left is
// not set here.
Views.get("lw_chn").vw.setTop((int) (0.01*height*(Double.parseDouble("11"))));
Views.get("lw_chn").vw.setHeight((int) (0.01*height*(Double.parseDouble("74") - Double.parseDouble("0.5"))));
Views.get("lw_chn").vw.setWidth((int) (1d*width));
// Top is 110% of the height, so this button starts below the parent's bottom edge. Its height is
// 0.007*18 = 12.6% of the height.
Views.get("b_pressset").vw.setTop((int) (1.1d*height));
Views.get("b_pressset").vw.setHeight((int) (0.006999999999999999*height*(Double.parseDouble("18"))));
Views.get("b_pressset").vw.setWidth((int) (0.19d*width));
Views.get("b_pressset").vw.setLeft((int) (0.02d*width));
Views.get("l_pressset").vw.setTop((int) (1.13d*height));
Views.get("l_pressset").vw.setHeight((int) (0.08d*height));
Views.get("l_pressset").vw.setWidth((int) (0.13d*width));
Views.get("l_pressset").vw.setLeft((int) (0.05d*width));
Views.get("l_prson").vw.setTop((int) (1.12d*height));
Views.get("l_prson").vw.setHeight((int) (0.05d*height));
Views.get("l_prson").vw.setWidth((int) (0.16d*width));
// The width must be set before this line because the left is computed from getWidth(). This
// right-aligns the label to the 40% line; for example, width 1000 gives a width of 160 and a left
// of 240.
Views.get("l_prson").vw.setLeft((int) (width*0.4d - Views.get("l_prson").vw.getWidth()));
((LayoutBuilder.DesignerTextSizeMethod) Views.get("l_prson").vw).setTextSize((float) (Double.parseDouble("16") + Double.parseDouble(delta)));
Views.get("l_prsoff").vw.setTop((int) (1.18d*height));
Views.get("l_prsoff").vw.setHeight((int) (0.05d*height));
Views.get("l_prsoff").vw.setWidth((int) (0.16d*width));
Views.get("l_prsoff").vw.setLeft((int) (width*0.4d - Views.get("l_prsoff").vw.getWidth()));
((LayoutBuilder.DesignerTextSizeMethod) Views.get("l_prsoff").vw).setTextSize((float) (Double.parseDouble("16") + Double.parseDouble(delta)));
Views.get("b_valset").vw.setTop((int) (1.1d*height));
Views.get("b_valset").vw.setHeight((int) (0.006999999999999999*height*(Double.parseDouble("18"))));
Views.get("b_valset").vw.setWidth((int) (0.19d*width));
Views.get("b_valset").vw.setLeft((int) (0.5d*width));
Views.get("l_valset").vw.setTop((int) (1.13d*height));
Views.get("l_valset").vw.setHeight((int) (0.08d*height));
Views.get("l_valset").vw.setWidth((int) (0.11d*width));
Views.get("l_valset").vw.setLeft((int) (0.54d*width));
Views.get("l_valmin").vw.setTop((int) (1.12d*height));
Views.get("l_valmin").vw.setHeight((int) (0.05d*height));
Views.get("l_valmin").vw.setWidth((int) (0.16d*width));
// Same right-alignment as l_prson, but to the 86% line, so width must again be set first; for
// example, width 1000 gives a left of 860-160 = 700.
Views.get("l_valmin").vw.setLeft((int) (0.86d*width - Views.get("l_valmin").vw.getWidth()));
((LayoutBuilder.DesignerTextSizeMethod) Views.get("l_valmin").vw).setTextSize((float) (Double.parseDouble("16") + Double.parseDouble(delta)));
Views.get("l_valmax").vw.setTop((int) (1.18d*height));
Views.get("l_valmax").vw.setHeight((int) (0.05d*height));
Views.get("l_valmax").vw.setWidth((int) (0.16d*width));
Views.get("l_valmax").vw.setLeft((int) (0.86d*width - Views.get("l_valmax").vw.getWidth()));
((LayoutBuilder.DesignerTextSizeMethod) Views.get("l_valmax").vw).setTextSize((float) (Double.parseDouble("16") + Double.parseDouble(delta)));
// Spans 85% to 99% of the height and 2% to 40% of the width, inside the parent.
Views.get("zapis_v_fail").vw.setTop((int) (0.85d*height));
Views.get("zapis_v_fail").vw.setHeight((int) (0.14d*height));
Views.get("zapis_v_fail").vw.setLeft((int) (0.02d*width));
Views.get("zapis_v_fail").vw.setWidth((int) (0.38d*width));
((LayoutBuilder.DesignerTextSizeMethod) Views.get("zapis_v_fail").vw).setTextSize((float) (Double.parseDouble("16") + Double.parseDouble(delta)));
}
}
