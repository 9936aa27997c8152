/*
 * Lays out a form of eight label/field rows by looking up views by name in the vw map and setting
 * each one's left, width, height and top as fractions of the _width and _height passed in. Every
 * view is 10% of the height tall, and row n has its bottom edge at n*10%, so the rows stack from
 * the top edge down to 80% of the height with no gaps. The first two rows use a narrow label
 * column and a field column that reaches the right edge. Rows three to eight share a 30% label
 * width, from which the field's left edge and width are derived. Each view's height is set before
 * its top, because the top is computed from the stored height.
 */
package aqua.oldfinish2024.designerscripts;

import java.util.Map;

public class LS_podkl_mqtt21 {

    /**
     * Each value is a double product truncated to int by the cast, so a product slightly under a
     * whole number loses a pixel. Because setTop reads the height back through getHeight, the
     * setHeight call must stay ahead of setTop for each view.
     */
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vw, int _width, int _height, float _scale) throws Exception{
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        // Rows of label/field pairs; each top is placed so that the view's bottom edge lands on its row line.
        vw.get("l_mqttsrv").vw.setLeft(/*Int*/(int)(((double)(_width)*0.01)));
        vw.get("l_mqttsrv").vw.setWidth(/*Int*/(int)(((double)(_width)*0.22)));
        vw.get("l_mqttsrv").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        // Row 1 has its bottom at 1*10% = 10% of the height, and the view is 10% tall, so its top
        // comes out at 0 and the first row sits at the very top.
        vw.get("l_mqttsrv").vw.setTop(/*Int*/(int)((((double)(_height)*0.01)*(1*Double.parseDouble("10")) - vw.get("l_mqttsrv").vw.getHeight())));
        vw.get("t_mqttsrv").vw.setLeft(/*Int*/(int)(((double)(_width)*0.24)));
        // The server fields start at 24% and are 76% wide, so their right edge is the full width.
        // Their labels span 1% to 23%, leaving a 1% gap.
        vw.get("t_mqttsrv").vw.setWidth(/*Int*/(int)(((double)(_width)*0.76)));
        vw.get("t_mqttsrv").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        vw.get("t_mqttsrv").vw.setTop(/*Int*/(int)((((double)(_height)*0.01)*(1*Double.parseDouble("10")) - vw.get("t_mqttsrv").vw.getHeight())));
        vw.get("l_mqttsrv2").vw.setLeft(/*Int*/(int)(((double)(_width)*0.01)));
        vw.get("l_mqttsrv2").vw.setWidth(/*Int*/(int)(((double)(_width)*0.22)));
        vw.get("l_mqttsrv2").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        // From this row on, the bottom line is written as height*0.0n*10, with n being the row
        // number, which equals n*10%. At a height of 1000 this row spans roughly 100 to 200. Each
        // 10% step matches the 10% view height, so neighbouring rows touch.
        vw.get("l_mqttsrv2").vw.setTop(/*Int*/(int)((((double)(_height)*0.02)*Double.parseDouble("10") - vw.get("l_mqttsrv2").vw.getHeight())));
        vw.get("t_mqttsrv2").vw.setLeft(/*Int*/(int)(((double)(_width)*0.24)));
        vw.get("t_mqttsrv2").vw.setWidth(/*Int*/(int)(((double)(_width)*0.76)));
        vw.get("t_mqttsrv2").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        vw.get("t_mqttsrv2").vw.setTop(/*Int*/(int)((((double)(_height)*0.02)*Double.parseDouble("10") - vw.get("t_mqttsrv2").vw.getHeight())));
        vw.get("l_mqttlogin").vw.setLeft(/*Int*/(int)(((double)(_width)*0.01)));
        // From row 3 on, the label column widens to 30%, spanning 1% to 31%.
        vw.get("l_mqttlogin").vw.setWidth(/*Int*/(int)(((double)(_width)*0.01)*30));
        vw.get("l_mqttlogin").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        vw.get("l_mqttlogin").vw.setTop(/*Int*/(int)((((double)(_height)*0.03)*Double.parseDouble("10") - vw.get("l_mqttlogin").vw.getHeight())));
        // The field's left edge, (30+1)%, and its width, (98-30)%, both come from the same 30 as
        // the label width. The field therefore starts right at the label's 31% edge, with no gap,
        // and ends at 99%. Changing the label width means changing every "30" in the row together,
        // or the label and field overlap or separate.
        vw.get("t_mqttlogin").vw.setLeft(/*Int*/(int)(((double)(_width)*0.01)*((Double.parseDouble("30"))+1)));
        vw.get("t_mqttlogin").vw.setWidth(/*Int*/(int)(((double)(_width)*0.01)*((98-Double.parseDouble("30")))));
        vw.get("t_mqttlogin").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        vw.get("t_mqttlogin").vw.setTop(/*Int*/(int)((((double)(_height)*0.03)*Double.parseDouble("10") - vw.get("t_mqttlogin").vw.getHeight())));
        vw.get("l_mqttpass").vw.setLeft(/*Int*/(int)(((double)(_width)*0.01)));
        vw.get("l_mqttpass").vw.setWidth(/*Int*/(int)(((double)(_width)*0.01)*30));
        vw.get("l_mqttpass").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        vw.get("l_mqttpass").vw.setTop(/*Int*/(int)((((double)(_height)*0.04)*Double.parseDouble("10") - vw.get("l_mqttpass").vw.getHeight())));
        vw.get("t_mqttpass").vw.setLeft(/*Int*/(int)(((double)(_width)*0.01)*((Double.parseDouble("30"))+1)));
        vw.get("t_mqttpass").vw.setWidth(/*Int*/(int)(((double)(_width)*0.01)*((98-Double.parseDouble("30")))));
        vw.get("t_mqttpass").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        vw.get("t_mqttpass").vw.setTop(/*Int*/(int)((((double)(_height)*0.04)*Double.parseDouble("10") - vw.get("t_mqttpass").vw.getHeight())));
        vw.get("l_mqttport").vw.setLeft(/*Int*/(int)(((double)(_width)*0.01)));
        vw.get("l_mqttport").vw.setWidth(/*Int*/(int)(((double)(_width)*0.01)*30));
        vw.get("l_mqttport").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        vw.get("l_mqttport").vw.setTop(/*Int*/(int)((((double)(_height)*0.05)*Double.parseDouble("10") - vw.get("l_mqttport").vw.getHeight())));
        vw.get("t_mqttport").vw.setLeft(/*Int*/(int)(((double)(_width)*0.01)*((Double.parseDouble("30"))+1)));
        // The port field has a fixed 35% width rather than the derived 68%, so it spans 31% to
        // 66%. If the label width changes, this field keeps its size but still moves with the 30
        // in its left edge.
        vw.get("t_mqttport").vw.setWidth(/*Int*/(int)(((double)(_width)*0.35)));
        vw.get("t_mqttport").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        vw.get("t_mqttport").vw.setTop(/*Int*/(int)((((double)(_height)*0.05)*Double.parseDouble("10") - vw.get("t_mqttport").vw.getHeight())));
        vw.get("l_email").vw.setLeft(/*Int*/(int)(((double)(_width)*0.01)));
        vw.get("l_email").vw.setWidth(/*Int*/(int)(((double)(_width)*0.01)*30));
        vw.get("l_email").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        vw.get("l_email").vw.setTop(/*Int*/(int)((((double)(_height)*0.06)*Double.parseDouble("10") - vw.get("l_email").vw.getHeight())));
        vw.get("t_email").vw.setLeft(/*Int*/(int)(((double)(_width)*0.01)*((Double.parseDouble("30"))+1)));
        vw.get("t_email").vw.setWidth(/*Int*/(int)(((double)(_width)*0.01)*((98-Double.parseDouble("30")))));
        vw.get("t_email").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        vw.get("t_email").vw.setTop(/*Int*/(int)((((double)(_height)*0.06)*Double.parseDouble("10") - vw.get("t_email").vw.getHeight())));
        vw.get("l_mqttprefix").vw.setLeft(/*Int*/(int)(((double)(_width)*0.01)));
        vw.get("l_mqttprefix").vw.setWidth(/*Int*/(int)(((double)(_width)*0.01)*30));
        vw.get("l_mqttprefix").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        vw.get("l_mqttprefix").vw.setTop(/*Int*/(int)((((double)(_height)*0.07)*Double.parseDouble("10") - vw.get("l_mqttprefix").vw.getHeight())));
        vw.get("t_mqttprefix").vw.setLeft(/*Int*/(int)(((double)(_width)*0.01)*((Double.parseDouble("30"))+1)));
        // Like the port row, the prefix field is a fixed 35% wide, ending at 66%.
        vw.get("t_mqttprefix").vw.setWidth(/*Int*/(int)(((double)(_width)*0.35)));
        vw.get("t_mqttprefix").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        vw.get("t_mqttprefix").vw.setTop(/*Int*/(int)((((double)(_height)*0.07)*Double.parseDouble("10") - vw.get("t_mqttprefix").vw.getHeight())));
        vw.get("l_mqttwww").vw.setLeft(/*Int*/(int)(((double)(_width)*0.01)));
        vw.get("l_mqttwww").vw.setWidth(/*Int*/(int)(((double)(_width)*0.01)*30));
        vw.get("l_mqttwww").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        // In the last row the bottom is at 80%, so the whole form fills the top 80% of the height.
        // The field here uses the derived 68% width and ends at 99%.
        vw.get("l_mqttwww").vw.setTop(/*Int*/(int)((((double)(_height)*0.08)*Double.parseDouble("10") - vw.get("l_mqttwww").vw.getHeight())));
        vw.get("t_mqttwww").vw.setLeft(/*Int*/(int)(((double)(_width)*0.01)*((Double.parseDouble("30"))+1)));
        vw.get("t_mqttwww").vw.setWidth(/*Int*/(int)(((double)(_width)*0.01)*((98-Double.parseDouble("30")))));
        vw.get("t_mqttwww").vw.setHeight(/*Int*/(int)(((double)(_height)*0.01)*Double.parseDouble("10")));
        vw.get("t_mqttwww").vw.setTop(/*Int*/(int)((((double)(_height)*0.08)*Double.parseDouble("10") - vw.get("t_mqttwww").vw.getHeight())));
    }
}
