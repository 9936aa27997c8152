/*
 * Lays out a screen with three numeric fields stacked inside a centred panel, a title above, a
 * save button below and a comment at the bottom. Every size is a fraction of the screen width or
 * height. One text-size offset is derived from the sum of the sides and added to a base of 14.
 * Each view then multiplies that sum by its own factor, so changing the base or the offset scales
 * all text together.
 */
package aqua.oldfinish2024.designerscripts;

public class LS_set_hc12x3 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, 
        java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		double basewidth = width;
		double baseheight = height;
		// поправка шрифта по сумме сторон экрана
		String font_size = anywheresoftware.b4a.BA.NumberToString(((basewidth * 1) + (1 * baseheight)) * 5 / (320 * (double) scale + (double) scale * 480));
		// название
		views.get("l_paramnam").vw.setTop((int) ((0.02 * baseheight)));
		views.get("l_paramnam").vw.setHeight((int) ((0.16 * baseheight)));
		views.get("l_paramnam").vw.setLeft((int) ((0.02 * basewidth)));
		views.get("l_paramnam").vw.setWidth((int) ((0.96 * basewidth)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("l_paramnam").vw).setTextSize((float)((Double.parseDouble("14")+Double.parseDouble(font_size))*1.2));
		// панель
		views.get("panel1").vw.setTop((int) ((0.16 * baseheight)));
		views.get("panel1").vw.setHeight((int) ((0.54 * baseheight)));
		views.get("panel1").vw.setLeft((int) ((0.15 * basewidth)));
		views.get("panel1").vw.setWidth((int) ((0.70 * basewidth)));
		// вход
		views.get("t_numhc1").vw.setTop((int) ((0.17 * baseheight)));
		views.get("t_numhc1").vw.setHeight((int) ((0.12 * baseheight)));
		views.get("t_numhc1").vw.setLeft((int) ((0.28 * basewidth)));
		views.get("t_numhc1").vw.setWidth((int) ((0.44 * basewidth)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("t_numhc1").vw).setTextSize((float)((Double.parseDouble("14")+Double.parseDouble(font_size))*1.6));
		// число
		views.get("t_numhc2").vw.setTop((int) ((0.29 * baseheight)));
		views.get("t_numhc2").vw.setHeight((int) ((0.12 * baseheight)));
		views.get("t_numhc2").vw.setLeft((int) ((0.28 * basewidth)));
		views.get("t_numhc2").vw.setWidth((int) ((0.44 * basewidth)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("t_numhc2").vw).setTextSize((float)((Double.parseDouble("14")+Double.parseDouble(font_size))*1.6));
		// скорость
		views.get("t_numhc3").vw.setTop((int) ((0.41 * baseheight)));
		views.get("t_numhc3").vw.setHeight((int) ((0.12 * baseheight)));
		views.get("t_numhc3").vw.setLeft((int) ((0.28 * basewidth)));
		views.get("t_numhc3").vw.setWidth((int) ((0.44 * basewidth)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("t_numhc3").vw).setTextSize((float)((Double.parseDouble("14")+Double.parseDouble(font_size))*1.6));
		
		// кнопка
		views.get("b_savehc").vw.setTop((int) ((0.55 * baseheight)));
		views.get("b_savehc").vw.setHeight((int) ((0.14 * baseheight)));
		views.get("b_savehc").vw.setLeft((int) ((0.25 * basewidth)));
		views.get("b_savehc").vw.setWidth((int) ((0.50 * basewidth)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("b_savehc").vw).setTextSize((float)((Double.parseDouble("14")+Double.parseDouble(font_size))*1.1));
		// коментарий
		views.get("l_paramcomment").vw.setTop((int) ((0.68 * baseheight)));
		views.get("l_paramcomment").vw.setHeight((int) ((0.32 * baseheight)));
		views.get("l_paramcomment").vw.setLeft((int) ((0.02 * basewidth)));
		views.get("l_paramcomment").vw.setWidth((int) ((0.96 * basewidth)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("l_paramcomment").vw).setTextSize((float)((Double.parseDouble("14")+Double.parseDouble(font_size))*0.8));
}
}
