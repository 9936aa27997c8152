/*
 * Positions and sizes seven views of a flow-settings screen from the screen width and height
 * passed in. Each view's text size is a fixed base plus one shared offset, which is derived once
 * from the sum of the sides. Each view is then placed in turn as a fraction of the width or
 * height, and none reads another view's position. Every named key must be present in views,
 * because an absent key makes get return null and the .vw access throw.
 */
package aqua.oldfinish2024.designerscripts;

public class LS_set_flow {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, 
        java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
double basewidth;
double baseheight;
double side_sum;
 String font_size; 

basewidth = width;
baseheight = height;
double div_w;
double div_h;
side_sum = (basewidth*1)+(1*baseheight);
// поправка шрифта: (сумма сторон / базовая сумма - 1) * 10
font_size = anywheresoftware.b4a.BA.NumberToString((side_sum/(320*(double)scale + (double)scale*480) - 1)*10);
// One percent of each side; most lengths below are written as a count of these units.
div_w = (basewidth*0.01);
div_h = (baseheight*0.01);
	
// название
views.get("l_chname").vw.setLeft((int)((basewidth*0.02)));
views.get("l_chname").vw.setWidth((int)((Double.parseDouble("72"))*(basewidth*0.012)));
views.get("l_chname").vw.setHeight((int)((Double.parseDouble("10"))*div_h));
// Top is computed from the height just set, so the bottom edge lands at 10% of the height and the
// title fills 0 to 10%. Setting top before height would subtract the old height instead.
views.get("l_chname").vw.setTop((int)((Double.parseDouble("10"))*div_h-views.get("l_chname").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("l_chname").vw).setTextSize((float)(Double.parseDouble("20")+Double.parseDouble(font_size)));
// мин
views.get("l_flowmin").vw.setLeft((int)((basewidth*0.02)));
views.get("l_flowmin").vw.setWidth((int)((Double.parseDouble("72"))*div_w));
views.get("l_flowmin").vw.setHeight((int)((Double.parseDouble("10"))*div_h));
// A bottom at 20% of the height minus a 10% height puts this label at 10% to 20%, the row under
// the title.
views.get("l_flowmin").vw.setTop((int)((Double.parseDouble("10"))*(baseheight*0.02)-views.get("l_flowmin").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("l_flowmin").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(font_size)));
// мин эдит.
views.get("t_flowmin").vw.setLeft((int)((basewidth*0.75)));
views.get("t_flowmin").vw.setWidth((int)((basewidth*0.25)));
views.get("t_flowmin").vw.setHeight((int)((Double.parseDouble("10"))*div_h));
views.get("t_flowmin").vw.setTop((int)((Double.parseDouble("10"))*(baseheight*0.02)-views.get("t_flowmin").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("t_flowmin").vw).setTextSize((float)(Double.parseDouble("20")+Double.parseDouble(font_size)));
// макс
views.get("l_flowmax").vw.setLeft((int)((basewidth*0.02)));
views.get("l_flowmax").vw.setWidth((int)((Double.parseDouble("72"))*div_w));
views.get("l_flowmax").vw.setHeight((int)((Double.parseDouble("10"))*div_h));
// A bottom at 30% places this row at 20% to 30% of the height.
views.get("l_flowmax").vw.setTop((int)((Double.parseDouble("10"))*(baseheight*0.03)-views.get("l_flowmax").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("l_flowmax").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(font_size)));
// макс эдит
views.get("t_flowmax").vw.setLeft((int)((basewidth*0.75)));
views.get("t_flowmax").vw.setWidth((int)((basewidth*0.25)));
views.get("t_flowmax").vw.setHeight((int)((Double.parseDouble("10"))*div_h));
views.get("t_flowmax").vw.setTop((int)((Double.parseDouble("10"))*(baseheight*0.03)-views.get("t_flowmax").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("t_flowmax").vw).setTextSize((float)(Double.parseDouble("20")+Double.parseDouble(font_size)));
// комментарий.
views.get("l_flowcomment").vw.setLeft((int)((basewidth*0.02)));
views.get("l_flowcomment").vw.setWidth((int)((basewidth*0.96)));
views.get("l_flowcomment").vw.setHeight((int)((Double.parseDouble("10"))*(baseheight*0.05)));
// The height is 50% of the screen and the bottom is at 80%, so the comment fills 30% to 80%.
views.get("l_flowcomment").vw.setTop((int)((Double.parseDouble("10"))*(baseheight*0.08)-views.get("l_flowcomment").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("l_flowcomment").vw).setTextSize((float)(Double.parseDouble("16")+Double.parseDouble(font_size)));
// кнопка изменить 
views.get("b_saveprog").vw.setLeft((int)((div_w*2)));
views.get("b_saveprog").vw.setWidth((int)((basewidth*0.45)));
views.get("b_saveprog").vw.setHeight((int)((Double.parseDouble("10"))*(baseheight*0.012)));
// (10*9+7) is 97 units, so with a height of 12% the button spans 85% to 97% of the height.
views.get("b_saveprog").vw.setTop((int)((Double.parseDouble("10")*9+7)*div_h-views.get("b_saveprog").vw.getHeight()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("b_saveprog").vw).setTextSize((float)(Double.parseDouble("20")+Double.parseDouble(font_size)));
}
}
