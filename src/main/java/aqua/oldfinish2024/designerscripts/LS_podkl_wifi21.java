/*
 * Sizes, positions and sets the text size of every view on one settings form, scaling everything
 * from the parent's width and height passed to the single method. Its positions are fractions of
 * those dimensions, so the form stretches to fill any screen. Views are stacked in rows; most rows
 * pair a left label with a right field or button. Each view takes its left, width, height and top
 * in that order, then its text size. All text sizes share one delta derived from screen size and
 * density.
 */
package aqua.oldfinish2024.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout method and keeps no state; each call repositions every listed view
 * from the arguments alone.
 */
public class LS_podkl_wifi21
{

/**
 * Every key read from views must be present. A missing key gives a NullPointerException, and a
 * view that does not implement DesignerTextSizeMethod gives a ClassCastException at its
 * setTextSize cast.
 */
public static void LS_general(BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// The scale rate is set before any text size below is applied.
LayoutBuilder.setScaleRate(0.3);

// text size offset relative to a 320x480 reference screen
double fs1=(width*1.0 + height*1.0) / (320.0*scale + scale*480.0);
// Worked example: at width 720, height 1280 and scale 2, the ratio is 2000 / 1600 = 1.25, so fs1
// becomes 0.25 here and 2.5 on the next line. A 320x480 screen at that scale gives a ratio of 1
// and a delta of 0; smaller screens give a negative delta.
fs1=fs1-1;
fs1=10*fs1;
// The delta is stored as text and parsed back at each setTextSize call, so every view gets base
// size 16 plus this same value, for example 18.5 in the case above.
String textDelta=BA.NumberToString(fs1);

    // Left-column labels start at 1% of the width and span 42%, ending at 43%.
    views.get("l_devname").vw.setLeft((int) (width * 0.01));
    views.get("l_devname").vw.setWidth((int) (Double.parseDouble("42") * (width * 0.01)));
    views.get("l_devname").vw.setHeight((int) (height*0.1));
    // The top is computed from getHeight, so the height must be set first. The bottom edge then
    // sits at 10.4% of the height; with a 10% height, this row's top falls at 0.4%.
    views.get("l_devname").vw.setTop((int) (Double.parseDouble("10.4")*(height*0.01) - views.get("l_devname").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("l_devname").vw).setTextSize((float)(Double.parseDouble("16")+ Double.parseDouble(textDelta)));
    // Right-column fields start at 44% of the width, a 1% gap after the label, and span 55%,
    // ending at 99%.
    views.get("t_devname").vw.setLeft((int) ((Double.parseDouble("42") + 2)* (width * 0.01)));
    views.get("t_devname").vw.setWidth((int) ((97 - Double.parseDouble("42")) * (width * 0.01)));
    views.get("t_devname").vw.setHeight((int) (height*0.1));
    views.get("t_devname").vw.setTop((int) (Double.parseDouble("10.4")*(height*0.01) - views.get("t_devname").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("t_devname").vw).setTextSize((float)(Double.parseDouble("16")+ Double.parseDouble(textDelta)));
    // The comment field spans the whole row from 1% to 99% of the width.
    views.get("t_devcomm").vw.setLeft((int) (width * 0.01));
    views.get("t_devcomm").vw.setWidth((int) (0.98 * width));
    views.get("t_devcomm").vw.setHeight((int) (Double.parseDouble("10.4") * (height * 0.01)));
    // Row k's bottom sits at 10.4 * k percent of the height, so this second row ends at 20.8%. Its
    // 10.4% height puts its top at 10.4%, right under the first row.
    views.get("t_devcomm").vw.setTop((int) (Double.parseDouble("10.4")*(height*0.02) - views.get("t_devcomm").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("t_devcomm").vw).setTextSize((float)(Double.parseDouble("16")+ Double.parseDouble(textDelta)));
    // The third row's bottom is at 31.2% of the height. The button spans 1% to 43% of the width,
    // matching the label column.
    views.get("b_wifinow").vw.setLeft((int) (width * 0.01));
    views.get("b_wifinow").vw.setWidth((int) (42 * (width * 0.01)));
    views.get("b_wifinow").vw.setHeight((int) (Double.parseDouble("10.4")*(height*0.01)));
    views.get("b_wifinow").vw.setTop((int) (Double.parseDouble("10.4")*(height*0.03) - views.get("b_wifinow").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("b_wifinow").vw).setTextSize((float)(Double.parseDouble("16")+ Double.parseDouble(textDelta)));
    // The status label beside the button starts at 47% and spans 52%, so it still ends at 99% of
    // the width.
    views.get("l_wifinow").vw.setLeft((int) ((Double.parseDouble("42") + 5)* (width * 0.01)));
    views.get("l_wifinow").vw.setWidth((int) ((94 - Double.parseDouble("42")) * (width * 0.01)));
    views.get("l_wifinow").vw.setHeight((int) (Double.parseDouble("10.4")*(height*0.01)));
    views.get("l_wifinow").vw.setTop((int) (Double.parseDouble("10.4")*(height*0.03) - views.get("l_wifinow").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("l_wifinow").vw).setTextSize((float)(Double.parseDouble("16")+ Double.parseDouble(textDelta)));
    // Rows four to seven have bottoms at 41.6%, 52%, 62.4% and 72.8% of the height. Each is 10.4%
    // tall, so the rows touch without gaps or overlap.
    views.get("l_wifiname").vw.setLeft((int) (width * 0.01));
    views.get("l_wifiname").vw.setWidth((int) (Double.parseDouble("42") * (width * 0.01)));
    views.get("l_wifiname").vw.setHeight((int) (Double.parseDouble("10.4")*(height*0.01)));
    views.get("l_wifiname").vw.setTop((int) (Double.parseDouble("10.4")*(height*0.04) - views.get("l_wifiname").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("l_wifiname").vw).setTextSize((float)(Double.parseDouble("16")+ Double.parseDouble(textDelta)));
    views.get("t_wifiname").vw.setLeft((int) ((Double.parseDouble("42") + 2)* (width * 0.01)));
    views.get("t_wifiname").vw.setWidth((int) ((97 - Double.parseDouble("42")) * (width * 0.01)));
    views.get("t_wifiname").vw.setHeight((int) (Double.parseDouble("10.4")*(height*0.01)));
    views.get("t_wifiname").vw.setTop((int) (Double.parseDouble("10.4")*(height*0.04) - views.get("t_wifiname").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("t_wifiname").vw).setTextSize((float)(Double.parseDouble("16")+ Double.parseDouble(textDelta)));
    views.get("l_wifipass").vw.setLeft((int) (width * 0.01));
    views.get("l_wifipass").vw.setWidth((int) (Double.parseDouble("42") * (width * 0.01)));
    views.get("l_wifipass").vw.setHeight((int) (Double.parseDouble("10.4")*(height*0.01)));
    views.get("l_wifipass").vw.setTop((int) (Double.parseDouble("10.4")*(height*0.05) - views.get("l_wifipass").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("l_wifipass").vw).setTextSize((float)(Double.parseDouble("16")+ Double.parseDouble(textDelta)));
    views.get("t_wifipass").vw.setLeft((int) ((Double.parseDouble("42") + 2)* (width * 0.01)));
    views.get("t_wifipass").vw.setWidth((int) ((97 - Double.parseDouble("42")) * (width * 0.01)));
    views.get("t_wifipass").vw.setHeight((int) (Double.parseDouble("10.4")*(height*0.01)));
    views.get("t_wifipass").vw.setTop((int) (Double.parseDouble("10.4")*(height*0.05) - views.get("t_wifipass").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("t_wifipass").vw).setTextSize((float)(Double.parseDouble("16")+ Double.parseDouble(textDelta)));
    views.get("l_timezone").vw.setLeft((int) (width * 0.01));
    views.get("l_timezone").vw.setWidth((int) (Double.parseDouble("42") * (width * 0.01)));
    views.get("l_timezone").vw.setHeight((int) (Double.parseDouble("10.4")*(height*0.01)));
    views.get("l_timezone").vw.setTop((int) (Double.parseDouble("10.4")*(height*0.06) - views.get("l_timezone").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("l_timezone").vw).setTextSize((float)(Double.parseDouble("16")+ Double.parseDouble(textDelta)));
    views.get("t_timezone").vw.setLeft((int) ((Double.parseDouble("42") + 2)* (width * 0.01)));
    // Unlike the other right-hand fields, the time zone field has a fixed width of 30%, so it ends
    // at 74% of the width.
    views.get("t_timezone").vw.setWidth((int) (0.3 * width));
    views.get("t_timezone").vw.setHeight((int) (Double.parseDouble("10.4")*(height*0.01)));
    views.get("t_timezone").vw.setTop((int) (Double.parseDouble("10.4")*(height*0.06) - views.get("t_timezone").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("t_timezone").vw).setTextSize((float)(Double.parseDouble("16")+ Double.parseDouble(textDelta)));
    views.get("l_email").vw.setLeft((int) (width * 0.01));
    views.get("l_email").vw.setWidth((int) (Double.parseDouble("42") * (width * 0.01)));
    views.get("l_email").vw.setHeight((int) (Double.parseDouble("10.4")*(height*0.01)));
    views.get("l_email").vw.setTop((int) (Double.parseDouble("10.4")*(height*0.07) - views.get("l_email").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("l_email").vw).setTextSize((float)(Double.parseDouble("16")+ Double.parseDouble(textDelta)));
    views.get("t_email").vw.setLeft((int) ((Double.parseDouble("42") + 2)* (width * 0.01)));
    views.get("t_email").vw.setWidth((int) ((97 - Double.parseDouble("42")) * (width * 0.01)));
    views.get("t_email").vw.setHeight((int) (Double.parseDouble("10.4")*(height*0.01)));
    views.get("t_email").vw.setTop((int) (Double.parseDouble("10.4")*(height*0.07) - views.get("t_email").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("t_email").vw).setTextSize((float)(Double.parseDouble("16")+ Double.parseDouble(textDelta)));
    // Button rows start at 2% of the width, so this button spans 2% to 44%.
    views.get("b_uploaduc21").vw.setLeft((int) (0.02 * width));
    views.get("b_uploaduc21").vw.setWidth((int) (Double.parseDouble("42") * (width * 0.01)));
    // Button rows are 12.48% of the height tall, taller than the 10.4% form rows.
    views.get("b_uploaduc21").vw.setHeight((int) (Double.parseDouble("10.4") * (height * 0.012)));
    // The bottom lands at 10.4 * 8.2 = 85.28% of the height. Minus the 12.48% height, the top is
    // 72.8%, exactly where the seventh row ends.
    views.get("b_uploaduc21").vw.setTop((int) (Double.parseDouble("10.4")*(height*0.08199999999999999) - views.get("b_uploaduc21").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("b_uploaduc21").vw).setTextSize((float)(Double.parseDouble("16")+ Double.parseDouble(textDelta)));
    // This label starts at 48% and spans 51% of the width, again ending at 99%.
    views.get("l_mqttok").vw.setLeft((int) ((Double.parseDouble("42") + 6)* (width * 0.01)));
    views.get("l_mqttok").vw.setWidth((int) ((93 - Double.parseDouble("42")) * (width * 0.01)));
    views.get("l_mqttok").vw.setHeight((int) (Double.parseDouble("10.4") * (height * 0.012)));
    views.get("l_mqttok").vw.setTop((int) (Double.parseDouble("10.4")*(height*0.08199999999999999) - views.get("l_mqttok").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("l_mqttok").vw).setTextSize((float)(Double.parseDouble("16")+ Double.parseDouble(textDelta)));
    views.get("b_save").vw.setLeft((int) (0.02 * width));
    views.get("b_save").vw.setWidth((int) (Double.parseDouble("42") * (width * 0.01)));
    views.get("b_save").vw.setHeight((int) (Double.parseDouble("10.4") * (height * 0.012)));
    // The bottom is at 10.4 * 9.5 = 98.8% of the height and the top at 86.32%. This leaves about
    // 1% between this row and the one above, and about 1.2% below it.
    views.get("b_save").vw.setTop((int) (Double.parseDouble("10.4")*(height*0.095) - views.get("b_save").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("b_save").vw).setTextSize((float)(Double.parseDouble("16")+ Double.parseDouble(textDelta)));
    // The second button takes the right half of the row, from 52% to 94% of the width, leaving an
    // 8% gap after the first button.
    views.get("b_setmqtt").vw.setLeft((int) (0.52 * width));
    views.get("b_setmqtt").vw.setWidth((int) (42 * (width * 0.01)));
    views.get("b_setmqtt").vw.setHeight((int) (Double.parseDouble("10.4") * (height * 0.012)));
    // This is the last view placed; its text size uses the same base of 16 plus the shared delta
    // as all the others.
    views.get("b_setmqtt").vw.setTop((int) (Double.parseDouble("10.4")*(height*0.095) - views.get("b_setmqtt").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("b_setmqtt").vw).setTextSize((float)(Double.parseDouble("16")+ Double.parseDouble(textDelta)));
}
}
