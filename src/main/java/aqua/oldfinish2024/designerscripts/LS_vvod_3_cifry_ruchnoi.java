/*
 * Places label1 at the top and panel1 in the middle, with vvod and vihod inside panel1's bounds.
 * The text sizes add an offset of ((w + h) / (800 * scale) - 1) * 10 to fixed bases.
 */
package aqua.oldfinish2024.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_vvod_3_cifry_ruchnoi {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);


String textDelta;
// With w + h equal to 1200 * scale the offset is 5, so label1's text becomes 25.
double d = (w*1.0d + h*1.0d)/(320.0d*scale + 480.0d*scale) -1d;
d = d*10d;
textDelta = BA.NumberToString(d);
views.get("label1").vw.setTop((int) ((0.05d)*h));
views.get("label1").vw.setHeight((int) ((0.24d)*h));
views.get("label1").vw.setLeft((int) ((0.06d)*w));
views.get("label1").vw.setWidth((int) ((0.88d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float) ((Double.parseDouble("20"))+Double.parseDouble(textDelta)));
views.get("panel1").vw.setTop((int) ((0.3d)*h));
views.get("panel1").vw.setHeight((int) ((0.4d)*h));
views.get("panel1").vw.setLeft((int) ((0.15d)*w));
views.get("panel1").vw.setWidth((int) ((0.7d)*w));
// vvod (0.32h to 0.50h) and vihod (0.53h to 0.67h) lie within panel1's vertical span of 0.3h to
// 0.7h and its horizontal span of 0.15w to 0.85w. vvod's text adds twice the offset: 36 at offset
// 0 and 46 at offset 5.
views.get("vvod").vw.setTop((int) ((0.32d)*h));
views.get("vvod").vw.setHeight((int) ((0.18d)*h));
views.get("vvod").vw.setLeft((int) ((0.25d)*w));
views.get("vvod").vw.setWidth((int) ((0.5d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("vvod").vw).setTextSize((float) ((Double.parseDouble("36"))+(Double.parseDouble(textDelta))*2d));
// vihod's text is 1.2 * (20 + offset), which is 24 at offset 0 and 30 at offset 5.
views.get("vihod").vw.setTop((int) ((0.53d)*h));
views.get("vihod").vw.setHeight((int) ((0.14d)*h));
views.get("vihod").vw.setLeft((int) ((0.3d)*w));
views.get("vihod").vw.setWidth((int) ((0.4d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("vihod").vw).setTextSize((float) ((1.2d)*((Double.parseDouble("20"))+Double.parseDouble(textDelta))));
}
}
