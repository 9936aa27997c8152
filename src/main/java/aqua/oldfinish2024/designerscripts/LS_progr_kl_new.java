/*
 * Positions and sizes the named views of one screen layout as fractions of the parent's width and
 * height, and scales their text sizes from the screen dimensions. LS_general first works out
 * percent units and three text sizes. It then fetches each view by name from the views map and
 * writes its top, height, width, left and, for text views, its text size. The upper part lays out
 * six columns starting at 0, 7, 40, 58, 74 and 90 percent of the width, with header rows above a
 * list band. The lower part places buttons and labels relative to views already placed, so the
 * blocks must run in the order shown.
 */
package aqua.oldfinish2024.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_progr_kl_new {
/**
 * Each view is looked up by its string key. When a key has no mapping, get returns null and the
 * .vw access throws NullPointerException. A text-size cast on a view that does not implement
 * DesignerTextSizeMethod throws ClassCastException.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// These are one percent of the parent's width and height in pixels. With width 480 and height 800,
// PerXScale is 4.8 and PerYScale is 8, so 12.5*PerYScale is 100 pixels. The (int) casts below
// truncate toward zero.
double PerXScale = 0.01 * width;
double PerYScale = 0.01 * height;
// Compares the sum of height and width with 800*Scale and turns the ratio into a point offset. For
// 800 by 480 at Scale 1 the ratio is 1280/800 = 1.6, so textDelta becomes about 6. Sides summing
// to exactly 800*Scale give 0, and smaller screens give a negative offset.
double textDelta = (1.0 * height + width) / (320d * Scale + 480d * Scale) ;
textDelta = (textDelta - 1) * 10d;
// The three base text sizes are kept as strings and parsed back with Double.parseDouble wherever
// they are used. With textDelta 6 they come to about 20, 22.6 and 25.2 (14+6, 16+6*1.1, 18+6*1.2),
// so on larger screens the bigger sizes grow faster.
final String txtdefsize = BA.NumberToString(14d + Double.parseDouble(BA.NumberToString(textDelta))) ;
final String menudefsize = BA.NumberToString(16d + Double.parseDouble(BA.NumberToString(textDelta)) * 1.1d) ;
final String knmdefsize = BA.NumberToString(18d + Double.parseDouble(BA.NumberToString(textDelta)) * 1.2d) ;

//klapan
 views.get("klapan").vw.setTop((int)((0)*PerYScale));
// The header row spans 0 to 12.5 percent of the height. klapan covers the first two columns, 0 to
// 40 percent of the width, which is 192 pixels at width 480.
views.get("klapan").vw.setHeight((int)((12.5)*PerYScale));
views.get("klapan").vw.setWidth((int)((7 + 33)*PerXScale));
views.get("klapan").vw.setLeft((int)(0*PerXScale));
((LayoutBuilder.DesignerTextSizeMethod) views.get("klapan").vw).setTextSize((float)(Double.parseDouble(knmdefsize)));
 //klapan end

//master_klapan
views.get("master_klapan").vw.setTop((int)(((12.5 - 10 / 2 - 1))*PerYScale));
 // Sits in the lower part of klapan: its top is 12.5 - 5 - 1 = 6.5 percent and its height 6.25
 // percent. The width term 18/2 is integer division and yields 9. The left is 6.5 + 20.625 =
 // 27.125 percent of the width.
 views.get("master_klapan").vw.setHeight((int)((12.5/2)*PerYScale));
 views.get("master_klapan").vw.setWidth((int)((18/2)*PerXScale));
 views.get("master_klapan").vw.setLeft((int)((7 - 0.5 + 33/1.6)*PerXScale));
 //master_klapan end

//p_txtsez
 views.get("p_txtsez").vw.setTop((int)((0)*PerYScale));
 // This is the third-column header, spanning 40 to 58 percent of the width. l_txtsez over it and
 // l_valsez in its lower half share the same left and width.
 views.get("p_txtsez").vw.setHeight((int)((12.5)*PerYScale));
 views.get("p_txtsez").vw.setWidth((int)((18)*PerXScale));
 views.get("p_txtsez").vw.setLeft((int)((7 + 33)*PerXScale));
 //p_txtsez end

//l_txtsez
 views.get("l_txtsez").vw.setTop((int)((0)*height));
views.get("l_txtsez").vw.setHeight((int)((12.5)*(height * 0.006)));
 views.get("l_txtsez").vw.setWidth((int)((18)*PerXScale));
 views.get("l_txtsez").vw.setLeft((int)((7 + 33)*PerXScale));
((LayoutBuilder.DesignerTextSizeMethod) views.get("l_txtsez").vw).setTextSize((float)(Double.parseDouble(menudefsize)));
//l_txtsez end

//l_valsez
views.get("l_valsez").vw.setTop((int)((12.5/2)*PerYScale));
 // Lower half of the header row: top and height are both 6.25 percent, so the view ends at 12.5
 // percent, where p_barg1 begins.
 views.get("l_valsez").vw.setHeight((int)((12.5/2)*PerYScale));
 views.get("l_valsez").vw.setWidth((int)((18)*PerXScale));
 views.get("l_valsez").vw.setLeft((int)((7 + 33)*PerXScale));
((LayoutBuilder.DesignerTextSizeMethod) views.get("l_valsez").vw).setTextSize((float)(Double.parseDouble(txtdefsize)));
//l_valsez end

//p_tempbase
 views.get("p_tempbase").vw.setTop((int)((0)*height));
views.get("p_tempbase").vw.setHeight((int)((12.5)*PerYScale));
 // Spans the fourth and fifth columns, 58 to 90 percent. This covers the two 16 percent cells used
 // by l_txtmin/l_tempmin and l_txtmax/l_tempmax.
 views.get("p_tempbase").vw.setWidth((int)((16 + 16)*PerXScale));
 views.get("p_tempbase").vw.setLeft((int)((7 + 33 + 18)*PerXScale));
 //p_tempbase end

//l_txtmin
 views.get("l_txtmin").vw.setTop((int)((0)*height));
views.get("l_txtmin").vw.setHeight((int)((12.5)*(height * 0.006)));
 views.get("l_txtmin").vw.setWidth((int)((16)*PerXScale));
 views.get("l_txtmin").vw.setLeft((int)((7 + 33 + 18)*PerXScale));
((LayoutBuilder.DesignerTextSizeMethod) views.get("l_txtmin").vw).setTextSize((float)(Double.parseDouble(menudefsize)));
//l_txtmin end

//l_txtmax
 views.get("l_txtmax").vw.setTop((int)((0)*height));
views.get("l_txtmax").vw.setHeight((int)((12.5)*(height * 0.006)));
 views.get("l_txtmax").vw.setWidth((int)((16)*PerXScale));
 views.get("l_txtmax").vw.setLeft((int)((7 + 33 + 18 + 16)*PerXScale));
((LayoutBuilder.DesignerTextSizeMethod) views.get("l_txtmax").vw).setTextSize((float)(Double.parseDouble(menudefsize)));
//l_txtmax end

//l_tempmin
views.get("l_tempmin").vw.setTop((int)((12.5/2)*PerYScale));
 views.get("l_tempmin").vw.setHeight((int)((12.5/2)*PerYScale));
 views.get("l_tempmin").vw.setWidth((int)((16)*PerXScale));
 views.get("l_tempmin").vw.setLeft((int)((7 + 33 + 18)*PerXScale));
((LayoutBuilder.DesignerTextSizeMethod) views.get("l_tempmin").vw).setTextSize((float)(Double.parseDouble(txtdefsize)));
//l_tempmin end

//l_tempmax
views.get("l_tempmax").vw.setTop((int)((12.5/2)*PerYScale));
 views.get("l_tempmax").vw.setHeight((int)((12.5/2)*PerYScale));
 views.get("l_tempmax").vw.setWidth((int)((16)*PerXScale));
 views.get("l_tempmax").vw.setLeft((int)((7 + 33 + 18 + 16)*PerXScale));
((LayoutBuilder.DesignerTextSizeMethod) views.get("l_tempmax").vw).setTextSize((float)(Double.parseDouble(txtdefsize)));
//l_tempmax end

//l_ferti
 views.get("l_ferti").vw.setTop((int)((0)*PerYScale));
views.get("l_ferti").vw.setHeight((int)((12.5)*PerYScale));
 views.get("l_ferti").vw.setWidth((int)((10)*PerXScale));
 // Last column: a 90 percent left plus a 10 percent width reaches exactly the right edge.
 views.get("l_ferti").vw.setLeft((int)((7 + 33 + 18 + 16 + 16)*PerXScale));
((LayoutBuilder.DesignerTextSizeMethod) views.get("l_ferti").vw).setTextSize((float)(Double.parseDouble(txtdefsize)));
//l_ferti end

//p_barg1
views.get("p_barg1").vw.setTop((int)((12.5)*PerYScale));
// A horizontal rule a fraction of a percent thick: 0.3 * (800 * 0.007) = 1.68, truncated to 1
// pixel at height 800. At heights of 476 pixels or less the product drops under 1 and the cast
// yields 0.
views.get("p_barg1").vw.setHeight((int)((0.3)*(height * 0.006999999999999999)));
 views.get("p_barg1").vw.setLeft((int)(0*(width)));
 views.get("p_barg1").vw.setWidth((int)(width));
//p_barg1 end

//p_barg2
views.get("p_barg2").vw.setTop((int)((12.5 + 10)*PerYScale));
views.get("p_barg2").vw.setHeight((int)((0.3)*(height * 0.006999999999999999)));
 views.get("p_barg2").vw.setLeft((int)(0*(width)));
 views.get("p_barg2").vw.setWidth((int)(width));
//p_barg2 end

//p_barg3
views.get("p_barg3").vw.setTop((int)((12.5 + 10 + 42 - 0.7)*PerYScale));
// The three rules sit at 12.5, 22.5 and 12.5 + 10 + 42 - 0.7 = 63.8 percent. The last is just
// above the 64.5 percent row where b_impset starts.
views.get("p_barg3").vw.setHeight((int)((0.3)*(height * 0.006999999999999999)));
 views.get("p_barg3").vw.setLeft((int)(0*(width)));
 views.get("p_barg3").vw.setWidth((int)(width));
//p_barg3 end

//p_barv1
 views.get("p_barv1").vw.setTop((int)((12.5)*PerYScale));
// The first vertical divider starts below the header at 12.5 percent and runs 51.6 percent, to
// 64.1 percent, at the 7 percent column boundary inside klapan's span.
views.get("p_barv1").vw.setHeight((int)((10 + 42 - 0.4)*PerYScale));
 views.get("p_barv1").vw.setLeft((int)(7*PerXScale));
 views.get("p_barv1").vw.setWidth((int)((0.3)*PerXScale));
//p_barv1 end

//p_barv2
views.get("p_barv2").vw.setTop((int)((0.002)*height));
// The remaining dividers start at 0.2 percent of the height and run 63.8 percent. Their lefts of
// 40, 58, 74 and 90 percent match the column starts.
views.get("p_barv2").vw.setHeight((int)((12.5 + 10 + 42 - 0.7)*PerYScale));
 views.get("p_barv2").vw.setLeft((int)((7 + 33)*PerXScale));
 views.get("p_barv2").vw.setWidth((int)((0.3)*PerXScale));
//p_barv2 end

//p_barv3
 views.get("p_barv3").vw.setTop((int)((0.002)*height));
views.get("p_barv3").vw.setHeight((int)((12.5 + 10 + 42 - 0.7)*PerYScale));
 views.get("p_barv3").vw.setLeft((int)((7 + 33 + 18)*PerXScale));
 views.get("p_barv3").vw.setWidth((int)((0.3)*PerXScale));
//p_barv3 end

//p_barv4
views.get("p_barv4").vw.setTop((int)((0.002)*height));
views.get("p_barv4").vw.setHeight((int)((12.5 + 10 + 42 - 0.7)*PerYScale));
 views.get("p_barv4").vw.setLeft((int)((7 + 33 + 18 + 16)*PerXScale));
 views.get("p_barv4").vw.setWidth((int)((0.3)*PerXScale));
//p_barv4 end

//p_barv5
views.get("p_barv5").vw.setTop((int)((0.002)*height));
views.get("p_barv5").vw.setHeight((int)((12.5 + 10 + 42 - 0.7)*PerYScale));
 views.get("p_barv5").vw.setLeft((int)((7 + 33 + 18 + 16 + 16)*PerXScale));
 views.get("p_barv5").vw.setWidth((int)((0.3)*PerXScale));
//p_barv5 end

//l_numpr
 views.get("l_numpr").vw.setTop((int)((12.5)*PerYScale));
 // This is the second row, 12.5 to 22.5 percent. l_numpr gets the 7 percent first-column width,
 // and the labels after it take the other five columns at the header's lefts and widths.
 views.get("l_numpr").vw.setHeight((int)((10)*PerYScale));
 views.get("l_numpr").vw.setWidth((int)((7)*PerXScale));
((LayoutBuilder.DesignerTextSizeMethod) views.get("l_numpr").vw).setTextSize((float)(Double.parseDouble(txtdefsize)));
//l_numpr end

//l_weekday
 views.get("l_weekday").vw.setTop((int)((12.5)*PerYScale));
 views.get("l_weekday").vw.setHeight((int)((10)*PerYScale));
 views.get("l_weekday").vw.setWidth((int)((33)*PerXScale));
 views.get("l_weekday").vw.setLeft((int)((7)*PerXScale));
((LayoutBuilder.DesignerTextSizeMethod) views.get("l_weekday").vw).setTextSize((float)(Double.parseDouble(txtdefsize)));
//l_weekday end

//l_timeon
 views.get("l_timeon").vw.setTop((int)((12.5)*PerYScale));
 views.get("l_timeon").vw.setHeight((int)((10)*PerYScale));
 views.get("l_timeon").vw.setWidth((int)((18)*PerXScale));
 views.get("l_timeon").vw.setLeft((int)((7 + 33)*PerXScale));
((LayoutBuilder.DesignerTextSizeMethod) views.get("l_timeon").vw).setTextSize((float)(Double.parseDouble(txtdefsize)));
//l_timeon end

//l_intmin
 views.get("l_intmin").vw.setTop((int)((12.5)*PerYScale));
 views.get("l_intmin").vw.setHeight((int)((10)*PerYScale));
 views.get("l_intmin").vw.setWidth((int)((16)*PerXScale));
 views.get("l_intmin").vw.setLeft((int)((7 + 33 + 18)*PerXScale));
((LayoutBuilder.DesignerTextSizeMethod) views.get("l_intmin").vw).setTextSize((float)(Double.parseDouble(txtdefsize)));
//l_intmin end

//l_intmax
 views.get("l_intmax").vw.setTop((int)((12.5)*PerYScale));
 views.get("l_intmax").vw.setHeight((int)((10)*PerYScale));
 views.get("l_intmax").vw.setWidth((int)((16)*PerXScale));
 views.get("l_intmax").vw.setLeft((int)((7 + 33 + 18 + 16)*PerXScale));
((LayoutBuilder.DesignerTextSizeMethod) views.get("l_intmax").vw).setTextSize((float)(Double.parseDouble(txtdefsize)));
//l_intmax end

//l_frton
views.get("l_frton").vw.setTop((int)((12.5)*PerYScale));
views.get("l_frton").vw.setHeight((int)((10)*PerYScale));
 views.get("l_frton").vw.setWidth((int)((10)*PerXScale));
 views.get("l_frton").vw.setLeft((int)((7 + 33 + 18 + 16 + 16)*PerXScale));
((LayoutBuilder.DesignerTextSizeMethod) views.get("l_frton").vw).setTextSize((float)(Double.parseDouble(txtdefsize)));
//l_frton end

//lw_progs
views.get("lw_progs").vw.setTop((int)((12.5 + 10)*PerYScale));
// Fills the band from 22.5 percent for 41.5 percent of the height. Its width sums the six column
// widths, 7+33+18+16+16+10 = 100 percent.
views.get("lw_progs").vw.setHeight((int)((42 - 0.5)*PerYScale));
 views.get("lw_progs").vw.setWidth((int)((7 + 33 + 18 + 16 + 16 + 10)*PerXScale));
//lw_progs end

//b_impset
views.get("b_impset").vw.setTop((int)((12.5 + 10 + 42)*PerYScale));
 // Starts at 64.5 percent, the end of the list band. The height uses 0.7 percent of the height per
 // unit, so 18 units are 12.6 percent (100 pixels at height 800); the width is 19 percent.
 views.get("b_impset").vw.setHeight((int)((18)*(height * 0.006999999999999999)));
views.get("b_impset").vw.setWidth((int)((0.19)*(width)));
views.get("b_impset").vw.setLeft((int)((1)*PerXScale));
//b_impset end

//l_impset
 views.get("l_impset").vw.setHeight((int)((0.04)*height));
views.get("l_impset").vw.setWidth((int)((0.16)*width));
// Centered on b_impset by reading back its left and width, so b_impset must be placed first. At
// 480 by 800, b_impset's left is 4 and width 91, and l_impset's width is 76. That gives 4 + 91/2 -
// 76/2 = 4 + 45 - 38 = 11 with integer halves.
views.get("l_impset").vw.setLeft((int)(views.get("b_impset").vw.getLeft() + views.get("b_impset").vw.getWidth()/2 - views.get("l_impset").vw.getWidth()/2));
// Applies the same centering vertically, which relies on this view's own height having been set at
// the start of this block.
views.get("l_impset").vw.setTop((int)(views.get("b_impset").vw.getTop() + views.get("b_impset").vw.getHeight()/2 - views.get("l_impset").vw.getHeight()/2));
//l_impset end

//l_implen
views.get("l_implen").vw.setTop((int)(views.get("b_impset").vw.getTop()));
views.get("l_implen").vw.setHeight((int)((0.045)*height));
 views.get("l_implen").vw.setWidth((int)((0.17)*width));
 // Placed directly right of b_impset and aligned with its top. l_pausecmin and l_pausecmax stack
 // below it at the same size, each taking its top from the view above, so the three form a column.
 views.get("l_implen").vw.setLeft((int)(views.get("b_impset").vw.getLeft() + views.get("b_impset").vw.getWidth()));
((LayoutBuilder.DesignerTextSizeMethod) views.get("l_implen").vw).setTextSize((float)(Double.parseDouble(menudefsize)));
//l_implen end

//l_pausecmin
views.get("l_pausecmin").vw.setTop((int)(views.get("l_implen").vw.getTop() + views.get("l_implen").vw.getHeight()));
views.get("l_pausecmin").vw.setHeight((int)(views.get("l_implen").vw.getHeight()));
views.get("l_pausecmin").vw.setWidth((int)(views.get("l_implen").vw.getWidth()));
views.get("l_pausecmin").vw.setLeft((int)(views.get("l_implen").vw.getLeft()));
((LayoutBuilder.DesignerTextSizeMethod) views.get("l_pausecmin").vw).setTextSize((float)(Double.parseDouble(menudefsize)));
//l_pausecmin end

//l_pausecmax
views.get("l_pausecmax").vw.setTop((int)(views.get("l_pausecmin").vw.getTop() + views.get("l_pausecmin").vw.getHeight()));
views.get("l_pausecmax").vw.setHeight((int)(views.get("l_implen").vw.getHeight()));
views.get("l_pausecmax").vw.setWidth((int)(views.get("l_implen").vw.getWidth()));
views.get("l_pausecmax").vw.setLeft((int)(views.get("l_implen").vw.getLeft()));
((LayoutBuilder.DesignerTextSizeMethod) views.get("l_pausecmax").vw).setTextSize((float)(Double.parseDouble(menudefsize)));
//l_pausecmax end

//b_pressset
views.get("b_pressset").vw.setTop((int)(views.get("b_impset").vw.getTop()));
views.get("b_pressset").vw.setHeight((int)(views.get("b_impset").vw.getHeight()));
views.get("b_pressset").vw.setWidth((int)(views.get("b_impset").vw.getWidth()));
// Copies b_impset's top and size and sits 12 percent of the width past l_implen's right edge. At
// width 480 that is 95 + 81 + 57.6 = 233.6, truncated to 233.
views.get("b_pressset").vw.setLeft((int)(views.get("l_implen").vw.getLeft() + views.get("l_implen").vw.getWidth() + 0.12 * width));
//b_pressset end

//l_pressset
views.get("l_pressset").vw.setHeight((int)((0.08)*height));
views.get("l_pressset").vw.setWidth((int)((0.15)*width));
views.get("l_pressset").vw.setLeft((int)(views.get("b_pressset").vw.getLeft() + views.get("b_pressset").vw.getWidth()/2 - views.get("l_pressset").vw.getWidth()/2));
// Centered horizontally on b_pressset but pushed down from its vertical center by one PerYScale,
// which is 8 pixels at height 800.
views.get("l_pressset").vw.setTop((int)(views.get("b_pressset").vw.getTop() + views.get("b_pressset").vw.getHeight()/2 + PerYScale - views.get("l_pressset").vw.getHeight()/2));
//l_pressset end

//l_prson
 views.get("l_prson").vw.setTop((int)(views.get("b_pressset").vw.getTop() + PerYScale));
// Placed right of b_pressset, 1 percent below its top. l_prsoff follows one l_prson height plus
// another 1 percent further down and shares its size.
views.get("l_prson").vw.setHeight((int)((0.045)*height));
 views.get("l_prson").vw.setWidth((int)((0.14)*width));
 views.get("l_prson").vw.setLeft((int)(views.get("b_pressset").vw.getLeft() + views.get("b_pressset").vw.getWidth()));
((LayoutBuilder.DesignerTextSizeMethod) views.get("l_prson").vw).setTextSize((float)(Double.parseDouble(menudefsize)));
//l_prson end

//l_prsoff
 views.get("l_prsoff").vw.setTop((int)(views.get("l_prson").vw.getTop() + views.get("l_prson").vw.getHeight() + PerYScale));
views.get("l_prsoff").vw.setHeight((int)(views.get("l_prson").vw.getHeight()));
views.get("l_prsoff").vw.setWidth((int)(views.get("l_prson").vw.getWidth()));
views.get("l_prsoff").vw.setLeft((int)(views.get("b_pressset").vw.getLeft() + views.get("b_pressset").vw.getWidth()));
((LayoutBuilder.DesignerTextSizeMethod) views.get("l_prsoff").vw).setTextSize((float)(Double.parseDouble(menudefsize)));
//l_prsoff end

//zapis_v_fail
 views.get("zapis_v_fail").vw.setWidth((int)((0.25)*width));
 // The height is 90 percent of the width set just above: 120 pixels wide at width 480 gives 108
 // high, so these two lines must stay in this order. The top is 12.5+10+42+18+0.5 = 83 percent.
 views.get("zapis_v_fail").vw.setHeight((int)(views.get("zapis_v_fail").vw.getWidth() * 0.9));
 views.get("zapis_v_fail").vw.setTop((int)((12.5 + 10 + 42 + 18 + 0.5)*PerYScale));
views.get("zapis_v_fail").vw.setLeft((int)((1)*PerXScale));
((LayoutBuilder.DesignerTextSizeMethod) views.get("zapis_v_fail").vw).setTextSize((float)(Double.parseDouble(menudefsize) * 2));
 //zapis_v_fail end

//b_manpage
views.get("b_manpage").vw.setWidth((int)(views.get("zapis_v_fail").vw.getWidth()));
// Copies zapis_v_fail's size on the same 83 percent row, starting at 27 percent of the width, just
// past zapis_v_fail's span from 1 to 26 percent.
views.get("b_manpage").vw.setHeight((int)(views.get("zapis_v_fail").vw.getHeight()));
views.get("b_manpage").vw.setTop((int)((12.5 + 10 + 42 + 18 + 0.5)*PerYScale));
views.get("b_manpage").vw.setLeft((int)((0.27)*width));
((LayoutBuilder.DesignerTextSizeMethod) views.get("b_manpage").vw).setTextSize((float)(Double.parseDouble(menudefsize) * 2));
//b_manpage end

//datchik_dozhdya
views.get("datchik_dozhdya").vw.setWidth((int)(0.16 * width));
// A square 16 percent of the width on each side (76 pixels at width 480), vertically centered on
// zapis_v_fail, whose block must therefore run first. Its left is 53 percent.
views.get("datchik_dozhdya").vw.setHeight((int)views.get("datchik_dozhdya").vw.getWidth());
 views.get("datchik_dozhdya").vw.setTop((int)(views.get("zapis_v_fail").vw.getTop() + views.get("zapis_v_fail").vw.getHeight()/2 - views.get("datchik_dozhdya").vw.getHeight()/2));
 views.get("datchik_dozhdya").vw.setLeft((int)(((52 + 1))*PerXScale));
//datchik_dozhdya end

//l_tempsens
views.get("l_tempsens").vw.setWidth((int)(0.16 * width));
// Builds the same square centered on zapis_v_fail, but placed at 70 percent of the width.
views.get("l_tempsens").vw.setHeight((int)views.get("l_tempsens").vw.getWidth());
 views.get("l_tempsens").vw.setTop((int)(views.get("zapis_v_fail").vw.getTop() + views.get("zapis_v_fail").vw.getHeight()/2 - views.get("l_tempsens").vw.getHeight()/2));
 views.get("l_tempsens").vw.setLeft((int)(width * 0.7));
//l_tempsens end

//datch_t1
views.get("datch_t1").vw.setTop((int)((12.5 + 10 + 42 + 18 + 0.5)*PerYScale));
views.get("datch_t1").vw.setHeight((int)((14/2)*PerYScale));
// datch_t1 and datch_t2 sit at 85 percent of the width with width 15, reaching the right edge.
// 14/2 is integer division, giving 7 percent of height for each.
views.get("datch_t1").vw.setLeft((int)(((96-11))*PerXScale));
 views.get("datch_t1").vw.setWidth((int)((15)*PerXScale));
((LayoutBuilder.DesignerTextSizeMethod) views.get("datch_t1").vw).setTextSize((float)(Double.parseDouble(menudefsize)));
 //datch_t1 end

//datch_t2
views.get("datch_t2").vw.setTop((int)((12.5 + 10 + 42 + 18 + 14 / 2 + 0.5)*PerYScale));
// The top is 83 + 7 = 90 percent, directly below datch_t1, so the pair covers 83 to 97 percent of
// the height.
views.get("datch_t2").vw.setHeight((int)((14 / 2)*PerYScale));
views.get("datch_t2").vw.setLeft((int)(((96-11))*PerXScale));
 views.get("datch_t2").vw.setWidth((int)((15)*PerXScale));
((LayoutBuilder.DesignerTextSizeMethod) views.get("datch_t2").vw).setTextSize((float)(Double.parseDouble(menudefsize)));
 //datch_t2 end

}
}
