/*
 * Positions and sizes the views as fractions of the layout's width w and height h, and derives
 * every text size from one value, fsize, computed from w + h and scale. On the left, panel1 spans
 * a column of seven rows with button_vse_dni below them. On the right, panel2 spans l_weekpar and
 * two checkboxes. l_chnam and t_channame run across the top and vihod sits at the bottom. Several
 * views copy the geometry or text size of a view set earlier, so the statements must keep their
 * current order.
 */
package aqua.oldfinish2024.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_ust_dni_nedeli_new {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);


double fsize;
// The base text size is d = (w + h) * 5 / (800 * scale), and fsize = d + 14. When w + h equals 800
// * scale, d is 5 and fsize is 19. At 1600 * scale, d is 10 and fsize is 24.
double d = (w*1.0d + h*1.0d)*5.0d /(320.0d*scale + 480.0d*scale);
fsize = (Double.parseDouble(BA.NumberToString(d)) +14d);
// The int casts truncate every position to whole pixels. panel1 spans 0.14h to 0.84h. With h =
// 1000 that is 140 to 840, which covers both the rows and button_vse_dni.
views.get("panel1").vw.setTop((int) ((0.14d) *h));
views.get("panel1").vw.setHeight((int) ((0.7d) *h));
views.get("panel1").vw.setLeft((int) ((0.02d)*w));
views.get("panel1").vw.setWidth((int) ((0.48d)*w));
// panel2 spans 0.14h to 0.47h and runs from 0.53w to 0.98w. l_weekpar and both checkboxes fall
// within this vertical range, from 0.19h to 0.42h.
views.get("panel2").vw.setTop((int) ((0.14d) *h));
views.get("panel2").vw.setHeight((int) ((0.33d) *h));
views.get("panel2").vw.setLeft((int) ((0.53d)*w));
views.get("panel2").vw.setWidth((int) ((0.45d)*w));
// l_chnam and t_channame form a top band that ends by 0.13h, above both panels at 0.14h. l_chnam's
// text is 1.1 * fsize, which is 20.9 when fsize is 19.
views.get("l_chnam").vw.setTop((int) ((0.04d)*h));
views.get("l_chnam").vw.setHeight((int) ((0.08d)*h));
views.get("l_chnam").vw.setLeft((int) ((0.02d)*w));
views.get("l_chnam").vw.setWidth((int) ((0.25d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("l_chnam").vw).setTextSize((float) ((1.1d)*(Double.parseDouble((BA.NumberToString(fsize))))));
// t_channame starts 0.01h lower than l_chnam and fills the rest of the width, from 0.27w to 0.99w.
// Its text size is read back from l_chnam, so l_chnam must be sized first.
views.get("t_channame").vw.setTop((int) ((0.05d)*h));
views.get("t_channame").vw.setHeight((int) ((0.08d)*h));
views.get("t_channame").vw.setLeft((int) ((0.27d)*w));
views.get("t_channame").vw.setWidth((int) ((0.72d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("t_channame").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("l_chnam").vw).getTextSize());
views.get("l_weekpar").vw.setTop((int) ((0.19d)*h));
views.get("l_weekpar").vw.setHeight((int) ((0.07d)*h));
views.get("l_weekpar").vw.setLeft((int) ((0.55d)*w));
views.get("l_weekpar").vw.setWidth((int) ((0.42d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("l_weekpar").vw).setTextSize((float) ((0.8d)*Double.parseDouble((BA.NumberToString(fsize)))));
views.get("checkbox_chet").vw.setTop((int) ((0.27d)*h));
views.get("checkbox_chet").vw.setHeight((int) ((0.07d)*h));
views.get("checkbox_chet").vw.setLeft((int) ((0.57d)*w));
views.get("checkbox_chet").vw.setWidth((int) ((0.4d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("checkbox_chet").vw).setTextSize((float) ((0.8d)*Double.parseDouble((BA.NumberToString(fsize)))));
// checkbox_nechet copies its height, left, width and text size from checkbox_chet, so edits to
// checkbox_chet carry over. It starts at 0.35h, just below checkbox_chet's bottom at 0.34h.
views.get("checkbox_nechet").vw.setTop((int) ((0.35d)*h));
views.get("checkbox_nechet").vw.setHeight(views.get("checkbox_chet").vw.getHeight());
views.get("checkbox_nechet").vw.setLeft(views.get("checkbox_chet").vw.getLeft());
views.get("checkbox_nechet").vw.setWidth(views.get("checkbox_chet").vw.getWidth());
((LayoutBuilder.DesignerTextSizeMethod)views.get("checkbox_nechet").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("checkbox_chet").vw).getTextSize());
// The seven day rows stack in this order, each starting at the previous row's top plus its height,
// so reordering them breaks the stacking. The rows start inside panel1, below t_channame. With
// h = 1000, each row is 72 high, subbota's top is 150 + 6 * 72 = 582, and the list ends at 654.
views.get("voskresenie").vw.setTop((int) ((0.15d)*h));
views.get("voskresenie").vw.setHeight((int) ((0.07200000000000001d)*h));
views.get("voskresenie").vw.setLeft((int) ((0.02d)*w));
views.get("voskresenie").vw.setWidth((int) ((0.45d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("voskresenie").vw).setTextSize((float) ((0.8d)*Double.parseDouble((BA.NumberToString(fsize)))));
// Each later row copies its height, left, width and text size from voskresenie, so changing
// voskresenie resizes all seven rows. Truncation adds up: with h = 1234, each row is 88 high
// (88.848 truncated), and subbota's top is 185 + 6 * 88 = 713.
views.get("ponedelnik").vw.setTop((int) (views.get("voskresenie").vw.getTop()+views.get("voskresenie").vw.getHeight()));
views.get("ponedelnik").vw.setHeight(views.get("voskresenie").vw.getHeight());
views.get("ponedelnik").vw.setLeft(views.get("voskresenie").vw.getLeft());
views.get("ponedelnik").vw.setWidth(views.get("voskresenie").vw.getWidth());
((LayoutBuilder.DesignerTextSizeMethod)views.get("ponedelnik").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("voskresenie").vw).getTextSize());
views.get("vtornik").vw.setTop((int) (views.get("ponedelnik").vw.getTop()+views.get("ponedelnik").vw.getHeight()));
views.get("vtornik").vw.setHeight(views.get("voskresenie").vw.getHeight());
views.get("vtornik").vw.setLeft(views.get("voskresenie").vw.getLeft());
views.get("vtornik").vw.setWidth(views.get("voskresenie").vw.getWidth());
((LayoutBuilder.DesignerTextSizeMethod)views.get("vtornik").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("voskresenie").vw).getTextSize());
views.get("sreda").vw.setTop((int) (views.get("vtornik").vw.getTop()+views.get("vtornik").vw.getHeight()));
views.get("sreda").vw.setHeight(views.get("voskresenie").vw.getHeight());
views.get("sreda").vw.setLeft(views.get("voskresenie").vw.getLeft());
views.get("sreda").vw.setWidth(views.get("voskresenie").vw.getWidth());
((LayoutBuilder.DesignerTextSizeMethod)views.get("sreda").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("voskresenie").vw).getTextSize());
views.get("chetverg").vw.setTop((int) (views.get("sreda").vw.getTop()+views.get("sreda").vw.getHeight()));
views.get("chetverg").vw.setHeight(views.get("voskresenie").vw.getHeight());
views.get("chetverg").vw.setLeft(views.get("voskresenie").vw.getLeft());
views.get("chetverg").vw.setWidth(views.get("voskresenie").vw.getWidth());
((LayoutBuilder.DesignerTextSizeMethod)views.get("chetverg").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("voskresenie").vw).getTextSize());
views.get("pyatnica").vw.setTop((int) (views.get("chetverg").vw.getTop()+views.get("chetverg").vw.getHeight()));
views.get("pyatnica").vw.setHeight(views.get("voskresenie").vw.getHeight());
views.get("pyatnica").vw.setLeft(views.get("voskresenie").vw.getLeft());
views.get("pyatnica").vw.setWidth(views.get("voskresenie").vw.getWidth());
((LayoutBuilder.DesignerTextSizeMethod)views.get("pyatnica").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("voskresenie").vw).getTextSize());
views.get("subbota").vw.setTop((int) (views.get("pyatnica").vw.getTop()+views.get("pyatnica").vw.getHeight()));
views.get("subbota").vw.setHeight(views.get("voskresenie").vw.getHeight());
views.get("subbota").vw.setLeft(views.get("voskresenie").vw.getLeft());
views.get("subbota").vw.setWidth(views.get("voskresenie").vw.getWidth());
((LayoutBuilder.DesignerTextSizeMethod)views.get("subbota").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("voskresenie").vw).getTextSize());
// Sits 0.02h below subbota's bottom edge. With h = 1000 that is 674 to 774, clear of vihod at 850.
views.get("button_vse_dni").vw.setTop((int) ((views.get("subbota").vw.getTop()+views.get("subbota").vw.getHeight()) + (0.02d)*h));
// button_vse_dni uses fsize unscaled for its text, giving 19 at the base size. It spans the same
// 0.02w to 0.47w as the rows.
views.get("button_vse_dni").vw.setHeight((int) ((0.1d)*h));
views.get("button_vse_dni").vw.setLeft((int) ((0.02d)*w));
views.get("button_vse_dni").vw.setWidth((int) ((0.45d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("button_vse_dni").vw).setTextSize((float) ((1.0d)*Double.parseDouble((BA.NumberToString(fsize)))));
// vihod is centred horizontally, from 0.28w to 0.72w. Its text is 1.1 * fsize, the same as
// l_chnam.
views.get("vihod").vw.setTop((int) ((0.85d)*h));
views.get("vihod").vw.setHeight((int) ((0.12d)*h));
views.get("vihod").vw.setLeft((int) ((0.28d)*w));
views.get("vihod").vw.setWidth((int) ((0.44d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("vihod").vw).setTextSize((float) ((1.1d)*(Double.parseDouble((BA.NumberToString(fsize))))));
}
}
