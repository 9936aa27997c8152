/*
 * Lays out a parameter screen with a title, a panel holding an input view and an output view, and
 * a comment, each placed directly as a fraction of the screen width and height. Text sizes are a
 * base of 14 plus one offset computed from the sum of the sides, then multiplied by a factor for
 * each view.
 */
package aqua.oldfinish2024.designerscripts;

public class LS_set_hc12 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, 
        java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		double basewidth = width;
		double baseheight = height;
		// поправка шрифта по сумме сторон экрана
		String font_size = anywheresoftware.b4a.BA.NumberToString(((basewidth * 1) + (1 * baseheight)) * 5 / (320 * (double) scale + (double) scale * 480));
		// название
		views.get("l_paramnam").vw.setTop((int) ((0.04 * baseheight)));
		views.get("l_paramnam").vw.setHeight((int) ((0.18 * baseheight)));
		views.get("l_paramnam").vw.setLeft((int) ((0.02 * basewidth)));
		views.get("l_paramnam").vw.setWidth((int) ((0.96 * basewidth)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("l_paramnam").vw).setTextSize((float)(Double.parseDouble("14")+Double.parseDouble(font_size)));
		// панель
		views.get("panel1").vw.setTop((int) ((0.22 * baseheight)));
		views.get("panel1").vw.setHeight((int) ((0.36 * baseheight)));
		views.get("panel1").vw.setLeft((int) ((0.15 * basewidth)));
		views.get("panel1").vw.setWidth((int) ((0.70 * basewidth)));
		// вход
		views.get("vvod").vw.setTop((int) ((0.25 * baseheight)));
		views.get("vvod").vw.setHeight((int) ((0.15 * baseheight)));
		views.get("vvod").vw.setLeft((int) ((0.28 * basewidth)));
		views.get("vvod").vw.setWidth((int) ((0.44 * basewidth)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("vvod").vw).setTextSize((float)((Double.parseDouble("14")+Double.parseDouble(font_size))*1.9));
		// выход
		views.get("vihod").vw.setTop((int) ((0.42 * baseheight)));
		views.get("vihod").vw.setHeight((int) ((0.14 * baseheight)));
		views.get("vihod").vw.setLeft((int) ((0.25 * basewidth)));
		views.get("vihod").vw.setWidth((int) ((0.50 * basewidth)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("vihod").vw).setTextSize((float)((Double.parseDouble("14")+Double.parseDouble(font_size))*1.1));
		// коментарий
		views.get("l_paramcomment").vw.setTop((int) ((0.58 * baseheight)));
		views.get("l_paramcomment").vw.setHeight((int) ((0.42 * baseheight)));
		views.get("l_paramcomment").vw.setLeft((int) ((0.02 * basewidth)));
		views.get("l_paramcomment").vw.setWidth((int) ((0.96 * basewidth)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("l_paramcomment").vw).setTextSize((float)((Double.parseDouble("14")+Double.parseDouble(font_size))*0.8));
}
}
