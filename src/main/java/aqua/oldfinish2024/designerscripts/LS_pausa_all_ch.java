/*
 * Lays out a screen of eight equal buttons in a four-by-two grid, a wide label beneath them and
 * one large button at the bottom, all as fractions of the parent's width and height. LS_general
 * sets LayoutBuilder's scale rate, computes a screen-size text offset once, then writes each
 * view's top, height, left and width before its text size. The offset is held as a string and
 * parsed back for every view.
 */
package aqua.oldfinish2024.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_pausa_all_ch 
{

/**
 * Every name must be a key in Views, or get returns null and .vw throws. A view that is given a
 * text size must implement LayoutBuilder.DesignerTextSizeMethod, or the cast fails.
 */
public static void LS_general(BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> Views, int width, int height, float Scale) throws Exception {
// The offset is computed as in a standard designer script, and the sum order does not change it.
// For example, 720x1280 at Scale 2 gives 2000/1600-1 = 0.25, so 2.5, and these buttons get size
// 20.5.
LayoutBuilder.setScaleRate(0.3);
// text size offset that grows with the screen size relative to 320x480
String delta = BA.NumberToString(((1.0d * width + 1.0d * height) / (320.0d * Scale + Scale * 480.0d) - 1.0d) * 10.0d);
// The first row spans 20% to 35% of the height, and the second starts at 37%, leaving a 2% gap.
Views.get("b_1minpa").vw.setTop((int) (0.2d*height));
Views.get("b_1minpa").vw.setHeight((int) (0.15d*height));
Views.get("b_1minpa").vw.setLeft((int) (0.02d*width));
Views.get("b_1minpa").vw.setWidth((int) (0.23d*width));
((LayoutBuilder.DesignerTextSizeMethod) Views.get("b_1minpa").vw).setTextSize((float) (Double.parseDouble("18") + Double.parseDouble(delta)));
Views.get("b_5minpa").vw.setTop((int) (0.2d*height));
Views.get("b_5minpa").vw.setHeight((int) (0.15d*height));
// Column lefts are 2%, 26.5%, 50.5% and 75%, each 23% wide. This leaves gaps of 1.5%, 1% and 1.5%
// and a right margin of 2%.
Views.get("b_5minpa").vw.setLeft((int) (0.265d*width));
Views.get("b_5minpa").vw.setWidth((int) (0.23d*width));
((LayoutBuilder.DesignerTextSizeMethod) Views.get("b_5minpa").vw).setTextSize((float) (Double.parseDouble("18") + Double.parseDouble(delta)));
Views.get("b_1hpa").vw.setTop((int) (0.2d*height));
Views.get("b_1hpa").vw.setHeight((int) (0.15d*height));
Views.get("b_1hpa").vw.setLeft((int) (0.505d*width));
Views.get("b_1hpa").vw.setWidth((int) (0.23d*width));
((LayoutBuilder.DesignerTextSizeMethod) Views.get("b_1hpa").vw).setTextSize((float) (Double.parseDouble("18") + Double.parseDouble(delta)));
Views.get("b_4hpa").vw.setTop((int) (0.2d*height));
Views.get("b_4hpa").vw.setHeight((int) (0.15d*height));
Views.get("b_4hpa").vw.setLeft((int) (width*0.75d));
Views.get("b_4hpa").vw.setWidth((int) (0.23d*width));
((LayoutBuilder.DesignerTextSizeMethod) Views.get("b_4hpa").vw).setTextSize((float) (Double.parseDouble("18") + Double.parseDouble(delta)));
Views.get("b_24hpa").vw.setTop((int) (0.37d*height));
Views.get("b_24hpa").vw.setHeight((int) (0.15d*height));
Views.get("b_24hpa").vw.setLeft((int) (0.02d*width));
Views.get("b_24hpa").vw.setWidth((int) (0.23d*width));
((LayoutBuilder.DesignerTextSizeMethod) Views.get("b_24hpa").vw).setTextSize((float) (Double.parseDouble("18") + Double.parseDouble(delta)));
Views.get("b_2dpa").vw.setTop((int) (0.37d*height));
Views.get("b_2dpa").vw.setHeight((int) (0.15d*height));
Views.get("b_2dpa").vw.setLeft((int) (0.265d*width));
Views.get("b_2dpa").vw.setWidth((int) (0.23d*width));
((LayoutBuilder.DesignerTextSizeMethod) Views.get("b_2dpa").vw).setTextSize((float) (Double.parseDouble("18") + Double.parseDouble(delta)));
Views.get("b_3dpa").vw.setTop((int) (0.37d*height));
Views.get("b_3dpa").vw.setHeight((int) (0.15d*height));
Views.get("b_3dpa").vw.setLeft((int) (0.505d*width));
Views.get("b_3dpa").vw.setWidth((int) (0.23d*width));
((LayoutBuilder.DesignerTextSizeMethod) Views.get("b_3dpa").vw).setTextSize((float) (Double.parseDouble("18") + Double.parseDouble(delta)));
Views.get("b_7h23m").vw.setTop((int) (0.37d*height));
Views.get("b_7h23m").vw.setHeight((int) (0.15d*height));
Views.get("b_7h23m").vw.setLeft((int) (width*0.75d));
Views.get("b_7h23m").vw.setWidth((int) (0.23d*width));
((LayoutBuilder.DesignerTextSizeMethod) Views.get("b_7h23m").vw).setTextSize((float) (Double.parseDouble("18") + Double.parseDouble(delta)));
// The label spans 53% to 77% of the height, below the second row's end at 52%. Its text is 0.9 of
// (18+delta), for example 16.2 when delta is 0.
Views.get("l_nofixtime").vw.setTop((int) (0.53d*height));
Views.get("l_nofixtime").vw.setHeight((int) (0.24d*height));
Views.get("l_nofixtime").vw.setLeft((int) (0.01d*width));
Views.get("l_nofixtime").vw.setWidth((int) (0.98d*width));
((LayoutBuilder.DesignerTextSizeMethod) Views.get("l_nofixtime").vw).setTextSize((float) ((Double.parseDouble("18") + Double.parseDouble(delta)) * 0.9d));
// Spans 78% to 98% of the height and 38% to 98% of the width, so its right edge lines up with the
// grid's right edge.
Views.get("b_restart").vw.setTop((int) (height*0.78d));
Views.get("b_restart").vw.setHeight((int) (0.2d*height));
Views.get("b_restart").vw.setLeft((int) (0.38d*width));
Views.get("b_restart").vw.setWidth((int) (0.6d*width));
((LayoutBuilder.DesignerTextSizeMethod) Views.get("b_restart").vw).setTextSize((float) (Double.parseDouble("20") + Double.parseDouble(delta)));
}
}
