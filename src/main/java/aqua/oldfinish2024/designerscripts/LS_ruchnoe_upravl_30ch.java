/*
 * Positions the views of one layout as percentages of the parent's width and height: three
 * selector views in a strip above a grid of ten equal cells, four per row in two rows and two
 * centred cells in a third. LS_general sets the scale rate, derives the row tops, column lefts and
 * a text-size offset once, then looks up each view by name and writes its bounds and text size.
 * Each selector's height is set before its top, because the top subtracts the height read back
 * with getHeight. The int casts truncate every computed value to whole pixels.
 */
package aqua.oldfinish2024.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds no state: each call recomputes everything from its arguments, so a second call with a new
 * width and height lays the same views out again.
 */
public class LS_ruchnoe_upravl_30ch {

    /**
     * Every name looked up in views must be present, or get() returns null and the call throws
     * NullPointerException. Every view given a text size must implement DesignerTextSizeMethod, or
     * the cast throws ClassCastException.
     */
    public static void LS_general(BA ba, View parent, LayoutValues lv, Map props,
            Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
            int width, int height, float density) throws Exception {

        // Set before any size is computed; none of the arithmetic below reads this rate back.
        LayoutBuilder.setScaleRate(0.3d);

        // Precomputed values
        final String row2Top = BA.NumberToString(Double.parseDouble("25") + Double.parseDouble("15") + 0.5d);
        // Each row top adds one cell height (15) plus a 0.5 gap: row2Top = 25 + 15 + 0.5 = 40.5 and
        // row3Top = 40.5 + 15 + 0.5 = 56. The third row therefore ends at 71% of height.
        final String row3Top = BA.NumberToString(Double.parseDouble(row2Top) + Double.parseDouble("15") + 0.5d);

        // Columns are 24.5% wide with a 0.5% gap: col2Left = 0.5 + 24.5 + 0.5 = 25.5, col3Left =
        // 50.5 and col4Left = 75.5. The fourth cell therefore ends at 75.5 + 24.5 = 100% of width,
        // and the rows use the same gap.
        final String col2Left = BA.NumberToString(Double.parseDouble("0.5") + Double.parseDouble("24.5") + 0.5d);
        final String col3Left = BA.NumberToString(Double.parseDouble(col2Left) + Double.parseDouble("24.5") + 0.5d);
        final String col4Left = BA.NumberToString(Double.parseDouble(col3Left) + Double.parseDouble("24.5") + 0.5d);

        // textDelta is zero when width plus height equals 800 times density, as on a 480 x 320
        // screen at density 1. It grows by 10 for each further 800 times density: a 1280 x 800
        // screen at density 2 gives (2080 / 1600 - 1) * 10 = 3. Smaller screens give a negative
        // delta, which shrinks every text size below its base of 16. The value is kept as a String
        // and parsed back wherever it is used.
        final String textDelta = BA.NumberToString((((width * 1.0d) + (height * 1.0d)) / ((480.0d * density) + (density * 320.0d)) - 1.0d) * 10.0d);

        // --- sel_1 ---
        views.get("sel_1").vw.setHeight((int) (Double.parseDouble("15") / 2.0d * ((double) height * 0.01d)));
        // The top is a bottom edge at 24.1% of height minus the height just set, so the selector
        // ends just above the grid's first row at 25%. With height 1000 px, the height is 75 and
        // the top is 241 - 75 = 166. Setting the top before the height would subtract the view's
        // previous height instead.
        views.get("sel_1").vw.setTop((int) ((Double.parseDouble("25") - 0.9d) * ((double) height * 0.01d) - (double) views.get("sel_1").vw.getHeight()));
        // At 24.5 * 1.2 = 29.4% of width, each selector is wider than a grid cell.
        views.get("sel_1").vw.setWidth((int) ((Double.parseDouble("24.5") * 1.2d) * ((double) width * 0.01d)));
        // Lefts of 2%, 34% and 66% spread the three selectors across the strip without overlap;
        // the last one ends at 66 + 29.4 = 95.4% of width.
        views.get("sel_1").vw.setLeft((int) (0.02d * (double) width));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("sel_1").vw)
                .setTextSize((float) (Double.parseDouble("16") + Double.parseDouble(textDelta)));

        // --- sel_11 ---
        views.get("sel_11").vw.setHeight((int) (Double.parseDouble("15") / 2.0d * ((double) height * 0.01d)));
        views.get("sel_11").vw.setTop((int) ((Double.parseDouble("25") - 0.9d) * ((double) height * 0.01d) - (double) views.get("sel_11").vw.getHeight()));
        views.get("sel_11").vw.setWidth((int) ((Double.parseDouble("24.5") * 1.2d) * ((double) width * 0.01d)));
        // Same size and vertical position as sel_1; only the left edge differs.
        views.get("sel_11").vw.setLeft((int) (0.34d * (double) width));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("sel_11").vw)
                .setTextSize((float) (Double.parseDouble("16") + Double.parseDouble(textDelta)));

        // --- sel_21 ---
        views.get("sel_21").vw.setHeight((int) (Double.parseDouble("15") / 2.0d * ((double) height * 0.01d)));
        views.get("sel_21").vw.setTop((int) ((Double.parseDouble("25") - 0.9d) * ((double) height * 0.01d) - (double) views.get("sel_21").vw.getHeight()));
        views.get("sel_21").vw.setWidth((int) ((Double.parseDouble("24.5") * 1.2d) * ((double) width * 0.01d)));
        // The right-hand selector, placed by the same rules as the other two.
        views.get("sel_21").vw.setLeft((int) (0.66d * (double) width));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("sel_21").vw)
                .setTextSize((float) (Double.parseDouble("16") + Double.parseDouble(textDelta)));

        // --- progr_XX_kl: Top ---
        views.get("progr_1_kl").vw.setTop((int) (Double.parseDouble("25") * ((double) height * 0.01d)));
        views.get("progr_2_kl").vw.setTop((int) (Double.parseDouble("25") * ((double) height * 0.01d)));
        views.get("progr_3_kl").vw.setTop((int) (Double.parseDouble("25") * ((double) height * 0.01d)));
        views.get("progr_4_kl").vw.setTop((int) (Double.parseDouble("25") * ((double) height * 0.01d)));

        views.get("progr_5_kl").vw.setTop((int) (Double.parseDouble(row2Top) * ((double) height * 0.01d)));
        views.get("progr_6_kl").vw.setTop((int) (Double.parseDouble(row2Top) * ((double) height * 0.01d)));
        views.get("progr_7_kl").vw.setTop((int) (Double.parseDouble(row2Top) * ((double) height * 0.01d)));
        views.get("progr_8_kl").vw.setTop((int) (Double.parseDouble(row2Top) * ((double) height * 0.01d)));

        // Only two cells sit in the third row.
        views.get("progr_9_kl").vw.setTop((int) (Double.parseDouble(row3Top) * ((double) height * 0.01d)));
        views.get("progr_10_kl").vw.setTop((int) (Double.parseDouble(row3Top) * ((double) height * 0.01d)));

        // --- progr_XX_kl: Height ---
        views.get("progr_1_kl").vw.setHeight((int) (Double.parseDouble("15") * ((double) height * 0.01d)));
        views.get("progr_2_kl").vw.setHeight((int) (Double.parseDouble("15") * ((double) height * 0.01d)));
        views.get("progr_3_kl").vw.setHeight((int) (Double.parseDouble("15") * ((double) height * 0.01d)));
        views.get("progr_4_kl").vw.setHeight((int) (Double.parseDouble("15") * ((double) height * 0.01d)));
        views.get("progr_5_kl").vw.setHeight((int) (Double.parseDouble("15") * ((double) height * 0.01d)));
        views.get("progr_6_kl").vw.setHeight((int) (Double.parseDouble("15") * ((double) height * 0.01d)));
        views.get("progr_7_kl").vw.setHeight((int) (Double.parseDouble("15") * ((double) height * 0.01d)));
        views.get("progr_8_kl").vw.setHeight((int) (Double.parseDouble("15") * ((double) height * 0.01d)));
        views.get("progr_9_kl").vw.setHeight((int) (Double.parseDouble("15") * ((double) height * 0.01d)));
        views.get("progr_10_kl").vw.setHeight((int) (Double.parseDouble("15") * ((double) height * 0.01d)));

        // --- progr_XX_kl: Left ---
        views.get("progr_1_kl").vw.setLeft((int) (Double.parseDouble("0.5") * ((double) width * 0.01d)));
        views.get("progr_2_kl").vw.setLeft((int) (Double.parseDouble(col2Left) * ((double) width * 0.01d)));
        views.get("progr_3_kl").vw.setLeft((int) (Double.parseDouble(col3Left) * ((double) width * 0.01d)));
        views.get("progr_4_kl").vw.setLeft((int) (Double.parseDouble(col4Left) * ((double) width * 0.01d)));

        views.get("progr_5_kl").vw.setLeft((int) (Double.parseDouble("0.5") * ((double) width * 0.01d)));
        views.get("progr_6_kl").vw.setLeft((int) (Double.parseDouble(col2Left) * ((double) width * 0.01d)));
        views.get("progr_7_kl").vw.setLeft((int) (Double.parseDouble(col3Left) * ((double) width * 0.01d)));
        views.get("progr_8_kl").vw.setLeft((int) (Double.parseDouble(col4Left) * ((double) width * 0.01d)));

        // Cells 9 and 10 take the two middle columns, spanning 25.5% to 75% of width, so the short
        // third row is centred.
        views.get("progr_9_kl").vw.setLeft((int) (Double.parseDouble(col2Left) * ((double) width * 0.01d)));
        views.get("progr_10_kl").vw.setLeft((int) (Double.parseDouble(col3Left) * ((double) width * 0.01d)));

        // --- progr_XX_kl: Width ---
        views.get("progr_1_kl").vw.setWidth((int) (Double.parseDouble("24.5") * ((double) width * 0.01d)));
        views.get("progr_2_kl").vw.setWidth((int) (Double.parseDouble("24.5") * ((double) width * 0.01d)));
        views.get("progr_3_kl").vw.setWidth((int) (Double.parseDouble("24.5") * ((double) width * 0.01d)));
        views.get("progr_4_kl").vw.setWidth((int) (Double.parseDouble("24.5") * ((double) width * 0.01d)));

        views.get("progr_5_kl").vw.setWidth((int) (Double.parseDouble("24.5") * ((double) width * 0.01d)));
        views.get("progr_6_kl").vw.setWidth((int) (Double.parseDouble("24.5") * ((double) width * 0.01d)));
        views.get("progr_7_kl").vw.setWidth((int) (Double.parseDouble("24.5") * ((double) width * 0.01d)));
        views.get("progr_8_kl").vw.setWidth((int) (Double.parseDouble("24.5") * ((double) width * 0.01d)));

        views.get("progr_9_kl").vw.setWidth((int) (Double.parseDouble("24.5") * ((double) width * 0.01d)));
        views.get("progr_10_kl").vw.setWidth((int) (Double.parseDouble("24.5") * ((double) width * 0.01d)));

        // --- progr_XX_kl: TextSize ---
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("progr_1_kl").vw)
                .setTextSize((float) (Double.parseDouble("16") + Double.parseDouble(textDelta)));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("progr_2_kl").vw)
                .setTextSize((float) (Double.parseDouble("16") + Double.parseDouble(textDelta)));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("progr_3_kl").vw)
                .setTextSize((float) (Double.parseDouble("16") + Double.parseDouble(textDelta)));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("progr_4_kl").vw)
                .setTextSize((float) (Double.parseDouble("16") + Double.parseDouble(textDelta)));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("progr_5_kl").vw)
                .setTextSize((float) (Double.parseDouble("16") + Double.parseDouble(textDelta)));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("progr_6_kl").vw)
                .setTextSize((float) (Double.parseDouble("16") + Double.parseDouble(textDelta)));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("progr_7_kl").vw)
                .setTextSize((float) (Double.parseDouble("16") + Double.parseDouble(textDelta)));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("progr_8_kl").vw)
                .setTextSize((float) (Double.parseDouble("16") + Double.parseDouble(textDelta)));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("progr_9_kl").vw)
                .setTextSize((float) (Double.parseDouble("16") + Double.parseDouble(textDelta)));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("progr_10_kl").vw)
                .setTextSize((float) (Double.parseDouble("16") + Double.parseDouble(textDelta)));
    }
}
