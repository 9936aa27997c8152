/*
 * Lays out a form as a vertical stack of bands sized in percent of the parent: a title, two rows
 * each pairing a label with a value view, a tall comment area and a button near the bottom.
 * LS_general sets the scale rate and computes the same text-size offset as LS_ruchnoe_upravl_30ch.
 * It then writes each view's left, width and height before its top, because most tops subtract the
 * height read back with getHeight. The bands cover 0–10%, 10–20%, 20–30%, 30–85% and 86–98% of
 * height.
 */
package aqua.oldfinish2024.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_set_bar {

    /**
     * Every name looked up in views must be present, and every view given a text size must
     * implement DesignerTextSizeMethod, or the call throws as in LS_ruchnoe_upravl_30ch.
     */
    public static void LS_general(BA ba, View parent, LayoutValues lv, Map props,
            Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
            int width, int height, float density) throws Exception {

        LayoutBuilder.setScaleRate(0.3d);

        // Precomputed values
        final String textDelta = BA.NumberToString((((width * 1.0d) + (height * 1.0d)) / ((480.0d * density) + (density * 320.0d)) - 1.0d) * 10.0d);

        // --- l_chname ---
        views.get("l_chname").vw.setLeft((int) (0.02d * (double) width));
        // The factor here is 0.012 rather than 0.01, so the title is 72 * 1.2 = 86.4% of width,
        // wider than the 72% labels below it.
        views.get("l_chname").vw.setWidth((int) (Double.parseDouble("72") * ((double) width * 0.012d)));
        views.get("l_chname").vw.setHeight((int) (Double.parseDouble("10") * ((double) height * 0.01d)));
        // A bottom edge at 10% of height minus the title's own 10% height puts its top at 0.
        views.get("l_chname").vw.setTop((int) (Double.parseDouble("10") * ((double) height * 0.01d) - (double) views.get("l_chname").vw.getHeight()));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("l_chname").vw)
                .setTextSize((float) (Double.parseDouble("20") + Double.parseDouble(textDelta)));

        // --- l_prsmin ---
        views.get("l_prsmin").vw.setLeft((int) (0.02d * (double) width));
        views.get("l_prsmin").vw.setWidth((int) (Double.parseDouble("72") * ((double) width * 0.01d)));
        views.get("l_prsmin").vw.setHeight((int) (Double.parseDouble("10") * ((double) height * 0.01d)));
        // The factor 0.02 puts the bottom edge at 20% of height, so this 10%-high row spans 10% to
        // 20%. l_prsmax uses 0.03 and so spans 20% to 30%.
        views.get("l_prsmin").vw.setTop((int) (Double.parseDouble("10") * ((double) height * 0.02d) - (double) views.get("l_prsmin").vw.getHeight()));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("l_prsmin").vw)
                .setTextSize((float) (Double.parseDouble("15") + Double.parseDouble(textDelta)));

        // --- t_prsmin ---
        views.get("t_prsmin").vw.setLeft((int) (0.76d * (double) width));
        // Value views start at 76% of width and are 20% wide, ending at 96%. This leaves a gap
        // after the labels, which end at 2 + 72 = 74%.
        views.get("t_prsmin").vw.setWidth((int) (0.2d * (double) width));
        views.get("t_prsmin").vw.setHeight((int) (Double.parseDouble("10") * ((double) height * 0.01d)));
        views.get("t_prsmin").vw.setTop((int) (Double.parseDouble("10") * ((double) height * 0.02d) - (double) views.get("t_prsmin").vw.getHeight()));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("t_prsmin").vw)
                .setTextSize((float) (Double.parseDouble("20") + Double.parseDouble(textDelta)));

        // --- l_prsmax ---
        views.get("l_prsmax").vw.setLeft((int) (0.02d * (double) width));
        views.get("l_prsmax").vw.setWidth((int) (Double.parseDouble("72") * ((double) width * 0.01d)));
        views.get("l_prsmax").vw.setHeight((int) (Double.parseDouble("10") * ((double) height * 0.01d)));
        // Same band as t_prsmax below, one row under l_prsmin.
        views.get("l_prsmax").vw.setTop((int) (Double.parseDouble("10") * ((double) height * 0.03d) - (double) views.get("l_prsmax").vw.getHeight()));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("l_prsmax").vw)
                .setTextSize((float) (Double.parseDouble("15") + Double.parseDouble(textDelta)));

        // --- t_prsmax ---
        views.get("t_prsmax").vw.setLeft((int) (0.76d * (double) width));
        views.get("t_prsmax").vw.setWidth((int) (0.2d * (double) width));
        views.get("t_prsmax").vw.setHeight((int) (Double.parseDouble("10") * ((double) height * 0.01d)));
        views.get("t_prsmax").vw.setTop((int) (Double.parseDouble("10") * ((double) height * 0.03d) - (double) views.get("t_prsmax").vw.getHeight()));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("t_prsmax").vw)
                .setTextSize((float) (Double.parseDouble("20") + Double.parseDouble(textDelta)));

        // --- l_prscomment ---
        views.get("l_prscomment").vw.setLeft((int) (0.02d * (double) width));
        views.get("l_prscomment").vw.setWidth((int) (0.96d * (double) width));
        // The comment area is 10 * 5.5% = 55% of height tall. Its top is not reduced by its
        // height, so it starts at 30% and ends at 85%.
        views.get("l_prscomment").vw.setHeight((int) (Double.parseDouble("10") * ((double) height * 0.055d)));
        views.get("l_prscomment").vw.setTop((int) (Double.parseDouble("10") * ((double) height * 0.03d)));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("l_prscomment").vw)
                .setTextSize((float) (Double.parseDouble("15") + Double.parseDouble(textDelta)));

        // --- b_saveprog ---
        views.get("b_saveprog").vw.setLeft((int) (2.0d * ((double) width * 0.01d)));
        views.get("b_saveprog").vw.setWidth((int) (0.45d * (double) width));
        // The button is 12% of height tall, taller than the 10% rows above it.
        views.get("b_saveprog").vw.setHeight((int) (Double.parseDouble("10") * ((double) height * 0.012d)));
        // The bottom edge is at (10 * 9 + 8)% = 98% of height. With the 12% height, the button's
        // top lands at 86%, just below the comment area's 85%.
        views.get("b_saveprog").vw.setTop((int) ((Double.parseDouble("10") * 9.0d + 8.0d) * ((double) height * 0.01d) - (double) views.get("b_saveprog").vw.getHeight()));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("b_saveprog").vw)
                .setTextSize((float) (Double.parseDouble("20") + Double.parseDouble(textDelta)));
    }
}
