/*
 * Places every view at fixed percentages of w and h. l_chname and l_fixtime span the full width at
 * the top, eight b_*min views form a four-by-two grid, l_nofixtime sits below the grid, and
 * vklyuchit and vyklyuchit share the bottom. Each text size is a base of 18 or 20 plus one offset,
 * computed once from w + h and scale, so all the sizes rise or fall together.
 */
package aqua.oldfinish2024.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_vkl_vykl {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);


// textDelta holds the offset as text, and each setTextSize parses it back before adding it to its
// base.
String textDelta;
// The text size offset: d = ((w + h) / (800 * scale) - 1) * 10. When w + h = 800 * scale it is
// 0, giving sizes 20 and 18; at 1200 * scale it is 5, giving 25 and 23.
double d = (w*1.0d + h*1.0d)/(320.0d*scale + 480.0d*scale) -1d;
// With positive scale and non-negative w and h, d is never below -10, so sizes never drop below 8
// and 10. When w + h is half of 800 * scale, d is -5 and the sizes become 13 and 15.
d = d*10d;
textDelta = BA.NumberToString(d);
// Each value is a percentage times 0.01 * w or 0.01 * h. l_chname spans 1% to 11% of h and
// l_fixtime spans 14% to 22%.
views.get("l_chname").vw.setTop((int) (1d*(0.01d*h)));
views.get("l_chname").vw.setHeight((int) (10d*(0.01d*h)));
views.get("l_chname").vw.setLeft((int) (2d*(0.01d*w)));
views.get("l_chname").vw.setWidth((int) (96d*(0.01d*w)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("l_chname").vw).setTextSize((float) ((Double.parseDouble("20"))+Double.parseDouble(textDelta)));
views.get("l_fixtime").vw.setTop((int) (14d*(0.01d*h)));
views.get("l_fixtime").vw.setHeight((int) (8d*(0.01d*h)));
views.get("l_fixtime").vw.setLeft((int) (2d*(0.01d*w)));
views.get("l_fixtime").vw.setWidth((int) (96d*(0.01d*w)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("l_fixtime").vw).setTextSize((float) ((Double.parseDouble("18"))+Double.parseDouble(textDelta)));
// The grid columns start at 2, 26.5, 50.5 and 75 percent of w and are each 23 wide, leaving gaps
// of 1.5, 1 and 1.5 percent. With w = 1000 they span 20–250, 265–495, 505–735 and 750–980. The
// first row spans 26% to 41% of h.
views.get("b_1min").vw.setTop((int) (26d*(0.01d*h)));
views.get("b_1min").vw.setHeight((int) (15d*(0.01d*h)));
views.get("b_1min").vw.setLeft((int) (2d*(0.01d*w)));
views.get("b_1min").vw.setWidth((int) (23d*(0.01d*w)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("b_1min").vw).setTextSize((float) ((Double.parseDouble("18"))+Double.parseDouble(textDelta)));
views.get("b_3min").vw.setTop((int) (26d*(0.01d*h)));
views.get("b_3min").vw.setHeight((int) (15d*(0.01d*h)));
views.get("b_3min").vw.setLeft((int) (26.5d*(0.01d*w)));
views.get("b_3min").vw.setWidth((int) (23d*(0.01d*w)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("b_3min").vw).setTextSize((float) ((Double.parseDouble("18"))+Double.parseDouble(textDelta)));
views.get("b_5min").vw.setTop((int) (26d*(0.01d*h)));
views.get("b_5min").vw.setHeight((int) (15d*(0.01d*h)));
views.get("b_5min").vw.setLeft((int) (50.5d*(0.01d*w)));
views.get("b_5min").vw.setWidth((int) (23d*(0.01d*w)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("b_5min").vw).setTextSize((float) ((Double.parseDouble("18"))+Double.parseDouble(textDelta)));
views.get("b_10min").vw.setTop((int) (26d*(0.01d*h)));
views.get("b_10min").vw.setHeight((int) (15d*(0.01d*h)));
views.get("b_10min").vw.setLeft((int) (75d*(0.01d*w)));
views.get("b_10min").vw.setWidth((int) (23d*(0.01d*w)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("b_10min").vw).setTextSize((float) ((Double.parseDouble("18"))+Double.parseDouble(textDelta)));
// The second grid row starts 2% below the first row's bottom and ends at 58% of h, which is
// exactly where l_nofixtime begins.
views.get("b_15min").vw.setTop((int) (43d*(0.01d*h)));
views.get("b_15min").vw.setHeight((int) (15d*(0.01d*h)));
views.get("b_15min").vw.setLeft((int) (2d*(0.01d*w)));
views.get("b_15min").vw.setWidth((int) (23d*(0.01d*w)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("b_15min").vw).setTextSize((float) ((Double.parseDouble("18"))+Double.parseDouble(textDelta)));
views.get("b_20min").vw.setTop((int) (43d*(0.01d*h)));
views.get("b_20min").vw.setHeight((int) (15d*(0.01d*h)));
views.get("b_20min").vw.setLeft((int) (26.5d*(0.01d*w)));
views.get("b_20min").vw.setWidth((int) (23d*(0.01d*w)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("b_20min").vw).setTextSize((float) ((Double.parseDouble("18"))+Double.parseDouble(textDelta)));
views.get("b_30min").vw.setTop((int) (43d*(0.01d*h)));
views.get("b_30min").vw.setHeight((int) (15d*(0.01d*h)));
views.get("b_30min").vw.setLeft((int) (50.5d*(0.01d*w)));
views.get("b_30min").vw.setWidth((int) (23d*(0.01d*w)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("b_30min").vw).setTextSize((float) ((Double.parseDouble("18"))+Double.parseDouble(textDelta)));
views.get("b_40min").vw.setTop((int) (43d*(0.01d*h)));
views.get("b_40min").vw.setHeight((int) (15d*(0.01d*h)));
views.get("b_40min").vw.setLeft((int) (75d*(0.01d*w)));
views.get("b_40min").vw.setWidth((int) (23d*(0.01d*w)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("b_40min").vw).setTextSize((float) ((Double.parseDouble("18"))+Double.parseDouble(textDelta)));
// l_nofixtime spans 0.58h to 0.73h. Truncation shows up here: h = 999 gives a top of 579 (579.42)
// and a height of 149 (149.85).
views.get("l_nofixtime").vw.setTop((int) ((0.58d)*h));
views.get("l_nofixtime").vw.setHeight((int) (15d*(0.01d*h)));
views.get("l_nofixtime").vw.setLeft((int) (2d*(0.01d*w)));
views.get("l_nofixtime").vw.setWidth((int) (96d*(0.01d*w)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("l_nofixtime").vw).setTextSize((float) ((Double.parseDouble("18"))+Double.parseDouble(textDelta)));
// vklyuchit and vyklyuchit split the 0.75h to 0.95h band into halves, from 1% to 49% and from 51%
// to 99% of w, with a 2% gap between them. Both use base 20 for their text.
views.get("vklyuchit").vw.setTop((int) ((0.75d)*h));
views.get("vklyuchit").vw.setHeight((int) ((0.2d)*h));
views.get("vklyuchit").vw.setLeft((int) (1d*(0.01d*w)));
views.get("vklyuchit").vw.setWidth((int) (48d*(0.01d*w)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("vklyuchit").vw).setTextSize((float) ((Double.parseDouble("20"))+Double.parseDouble(textDelta)));
views.get("vyklyuchit").vw.setTop((int) ((0.75d)*h));
views.get("vyklyuchit").vw.setHeight((int) ((0.2d)*h));
views.get("vyklyuchit").vw.setLeft((int) (51d*(0.01d*w)));
views.get("vyklyuchit").vw.setWidth((int) (48d*(0.01d*w)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("vyklyuchit").vw).setTextSize((float) ((Double.parseDouble("20"))+Double.parseDouble(textDelta)));
}
}
