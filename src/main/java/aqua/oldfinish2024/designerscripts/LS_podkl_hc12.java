/*
 * Lays out one screen by looking up views by name in the vw map and setting each one's left,
 * width, height and top as fractions of the _width and _height passed in. Three label/field rows
 * share one geometry: labels in a left column, fields in a right column, each row 10% of the
 * height tall and placed directly under the previous one. A test button sits below the rows, and
 * two buttons share a taller bottom row. For every view the height is written before the top,
 * because the top is computed from the height just stored.
 */
package aqua.oldfinish2024.designerscripts;

import java.util.Map;

public class LS_podkl_hc12 {

    /**
     * Each value is a double product cast to int, which truncates toward zero, so fractional
     * pixels are dropped and a product that lands just under a whole number loses one pixel.
     */
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vw, int _width, int _height, float _scale) throws Exception{
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        // Each top is placed so that the view's bottom edge lands on the given percentage of the height.
        vw.get("l_hc12n2").vw.setLeft(/*Int*/(int)(((double)(_width)*0.03)));
        vw.get("l_hc12n2").vw.setWidth(/*Int*/(int)(((double)(_width)*0.7)));
        // Row height is height*0.01*10, which is 10% of the height. Every label and field row uses
        // this value, so a label and its field always line up.
        vw.get("l_hc12n2").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        // The bottom is at (15+1*10)% = 25% of the height. With a height of 1000 (before
        // truncation), the view is 100 tall and its top is 250-100 = 150. The multipliers 1, 2 and
        // 3 in the next rows move each bottom down by 10%, exactly one row height, so the rows
        // touch without overlap; changing the row height without changing this step makes them
        // overlap or leave gaps.
        vw.get("l_hc12n2").vw.setTop(/*Int*/(int)((((double)(_height)*0.01)*(15+1*Double.parseDouble("10")) - vw.get("l_hc12n2").vw.getHeight())));
        // The field column starts at 75% and is 20% wide, ending at 95%. This leaves a 2% gap
        // after the label, which starts at 3% and is 70% wide, ending at 73%.
        vw.get("t_hc12n2").vw.setLeft(/*Int*/(int)(((double)(_width)*0.75)));
        vw.get("t_hc12n2").vw.setWidth(/*Int*/(int)(((double)(_width)*0.01)*20));
        vw.get("t_hc12n2").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        vw.get("t_hc12n2").vw.setTop(/*Int*/(int)((((double)(_height)*0.01)*(15+1*Double.parseDouble("10")) - vw.get("t_hc12n2").vw.getHeight())));
        vw.get("l_hc12n3").vw.setLeft(/*Int*/(int)(((double)(_width)*0.03)));
        vw.get("l_hc12n3").vw.setWidth(/*Int*/(int)(((double)(_width)*0.7)));
        vw.get("l_hc12n3").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        vw.get("l_hc12n3").vw.setTop(/*Int*/(int)((((double)(_height)*0.01)*(15+2*Double.parseDouble("10")) - vw.get("l_hc12n3").vw.getHeight())));
        vw.get("t_hc12n3").vw.setLeft(/*Int*/(int)(((double)(_width)*0.75)));
        vw.get("t_hc12n3").vw.setWidth(/*Int*/(int)(((double)(_width)*0.01)*20));
        vw.get("t_hc12n3").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        vw.get("t_hc12n3").vw.setTop(/*Int*/(int)((((double)(_height)*0.01)*(15+2*Double.parseDouble("10")) - vw.get("t_hc12n3").vw.getHeight())));
        vw.get("l_hc12n4").vw.setLeft(/*Int*/(int)(((double)(_width)*0.03)));
        vw.get("l_hc12n4").vw.setWidth(/*Int*/(int)(((double)(_width)*0.7)));
        vw.get("l_hc12n4").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        vw.get("l_hc12n4").vw.setTop(/*Int*/(int)((((double)(_height)*0.01)*(15+3*Double.parseDouble("10")) - vw.get("l_hc12n4").vw.getHeight())));
        vw.get("t_hc12n4").vw.setLeft(/*Int*/(int)(((double)(_width)*0.75)));
        vw.get("t_hc12n4").vw.setWidth(/*Int*/(int)(((double)(_width)*0.01)*20));
        vw.get("t_hc12n4").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        vw.get("t_hc12n4").vw.setTop(/*Int*/(int)((((double)(_height)*0.01)*(15+3*Double.parseDouble("10")) - vw.get("t_hc12n4").vw.getHeight())));
        vw.get("b_testhc12").vw.setLeft(/*Int*/(int)(((double)(_width)*0.01)*70));
        vw.get("b_testhc12").vw.setWidth(/*Int*/(int)(((double)(_width)*0.2)));
        vw.get("b_testhc12").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        // The bottom is at (5+6*10)% = 65%, so this 10%-tall button spans 55% to 65%. That puts it
        // ten points below the last row's 45% bottom. Horizontally it spans 70% to 90%.
        vw.get("b_testhc12").vw.setTop(/*Int*/(int)((((double)(_height)*0.01)*(5+6*Double.parseDouble("10")) - vw.get("b_testhc12").vw.getHeight())));
        vw.get("b_save").vw.setLeft(/*Int*/(int)(((double)(_width)*0.01)*2));
        vw.get("b_save").vw.setWidth(/*Int*/(int)(((double)(_width)*0.4)));
        // The two bottom buttons use the factor 0.012 and are therefore 12% tall rather than 10%.
        // With the bottom at (5+8*10)% = 85%, their top is at 73%.
        vw.get("b_save").vw.setHeight(/*Int*/(int)(((double)(_height)*0.012)*Double.parseDouble("10")));
        vw.get("b_save").vw.setTop(/*Int*/(int)((((double)(_height)*0.01)*(5+8*Double.parseDouble("10")) - vw.get("b_save").vw.getHeight())));
        // This button spans 50% to 90%, and the other bottom button spans 2% to 42%, leaving 8% of
        // the width between them.
        vw.get("b_tomain").vw.setLeft(/*Int*/(int)(((double)(_width)*0.01)*50));
        vw.get("b_tomain").vw.setWidth(/*Int*/(int)(((double)(_width)*0.4)));
        vw.get("b_tomain").vw.setHeight(/*Int*/(int)(((double)(_height)*0.012)*Double.parseDouble("10")));
        vw.get("b_tomain").vw.setTop(/*Int*/(int)((((double)(_height)*0.01)*(5+8*Double.parseDouble("10")) - vw.get("b_tomain").vw.getHeight())));
    }
}
