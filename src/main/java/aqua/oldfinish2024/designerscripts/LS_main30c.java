/*
 * Lays out one screen by giving each view held in props a left, top, width and height and, for
 * text views, a text size, all worked out from the pixel width and height passed in. Most values
 * are percentages: hUnit and wUnit are one percent of the height and width, so 39.0 * hUnit is 39
 * percent of the height. Many views are placed from another view's size or position, read back
 * through its getters right after it was set. Statement order therefore matters: a size must be
 * set before a top or left computed from it, and an anchor view must be placed before the views
 * aligned to it. Text sizes add a correction, delt, to a base size; delt grows with the screen's
 * size relative to a 320 by 480 screen at the same scale.
 */
package aqua.oldfinish2024.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static LS_general method and no fields, so each call works from its parameters
 * and the views in props alone.
 */
@SuppressWarnings("ALL")
public class LS_main30c{

/**
 * Sets the geometry of every named view in props for a parent of width by height pixels; scale is
 * used only to compute delt. Every key looked up must map to an entry with a view, or the call
 * throws NullPointerException. Any view given a text size must implement
 * LayoutBuilder.DesignerTextSizeMethod, or the cast throws ClassCastException. The int casts drop
 * the fraction: with height 1920, 39.0 * hUnit = 748.8 becomes 748.
 */
public static void LS_general(BA ba, View parent, LayoutValues lv,
    Map prefix, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props,
    int width, int height, float scale) throws Exception{
// Passes a scale rate of 0.3 to LayoutBuilder before any view is sized in this method.
LayoutBuilder.setScaleRate(0.3);
// tops of the second and third rows of program buttons, in percent of the height
String secondRowTop = BA.NumberToString(39.0 + 14.0 - 1.5);
String thirdRowTop = BA.NumberToString(Double.parseDouble(secondRowTop) + 14.0 - 1.5);
// channelsBottom is 38, the percent of height where the bottom edges of the marks ch1 to ch30 sit,
// one percent above the first row of program buttons at 39.
String channelsBottom = BA.NumberToString(39.0 - 1.0);
double h = height;
// For a 1080 by 1920 parent, hUnit is 19.2 pixels and wUnit below is 10.8; the worked examples in
// this method use these sizes.
double hUnit = 0.01 * h;
((LayoutBuilder.DesignerTextSizeMethod) props.get("ust_nazv_kl").vw).setTextSize((float) (hUnit * 1.8));
double w = width;
double wUnit = w * 0.01;
((LayoutBuilder.DesignerTextSizeMethod) props.get("ust_nazv_kl").vw).setTextSize((float) (wUnit * 1.8));
((LayoutBuilder.DesignerTextSizeMethod) props.get("vrem_kontr").vw).setTextSize((float) (hUnit * 1.5));
// delt turns each 10 percent by which width plus height exceeds a 320 by 480 screen at this scale
// into one text size unit. Width 1080, height 1920 and scale 3 give 3000 / 2400 = 1.25, so delt =
// 2.5 and a base size of 14 becomes 16.5. A smaller parent makes delt negative, and a scale of
// zero makes the divisor zero, so delt becomes infinite or NaN.
double s = scale;
// text size correction relative to a 320x480 reference screen
String delt = BA.NumberToString(((w * 1.0 + h * 1.0) / (320.0 * s + s * 480.0) - 1.0) * 10.0);
// clockSize, 7 percent of the height (134 at 1920), is the side of the squares l_vremya and
// pc_temp and also the top of den_ned.
int clockSize = (int) (h * 0.07);
props.get("l_vremya").vw.setHeight(clockSize);
// The width is read back from the height just set, so the height line must come first for l_vremya
// to be square.
props.get("l_vremya").vw.setWidth(props.get("l_vremya").vw.getHeight());
props.get("l_vremya").vw.setTop((int) (h * 0.02));
// wUnitPx is one percent of the width truncated once (10 at width 1080); it is the left of
// l_vremya, kontrol_priem and peredach_dann_prbar.
int wUnitPx = (int) wUnit;
props.get("l_vremya").vw.setLeft(wUnitPx);
props.get("vrem_kontr").vw.setTop((int) hUnit);
props.get("vrem_kontr").vw.setHeight((int) (h * 0.08));
// width30, 30 percent of the width, is the width of vrem_kontr and also the side of the square
// imageview1.
int width30 = (int) (0.3 * w);
props.get("vrem_kontr").vw.setWidth(width30);
// width12 is both the left of vrem_kontr and the width of ver_chislo_esp.
int width12 = (int) (w * 0.12);
props.get("vrem_kontr").vw.setLeft(width12);
((LayoutBuilder.DesignerTextSizeMethod) props.get("vrem_kontr").vw).setTextSize((float) (20.0 + Double.parseDouble(delt)));
props.get("den_ned").vw.setTop(clockSize);
// 14 / 1.7 gives den_ned a height of about 8.24 percent of the parent's height.
props.get("den_ned").vw.setHeight((int) (14.0 / 1.7 * hUnit));
props.get("den_ned").vw.setWidth((int) (0.39 * w));
// width10, 10 percent of the width, serves as the left of den_ned and as the width of ver_chislo
// and ver_chislo_app.
int width10 = (int) (0.1 * w);
props.get("den_ned").vw.setLeft(width10);
((LayoutBuilder.DesignerTextSizeMethod) props.get("den_ned").vw).setTextSize((float) (14.0 + Double.parseDouble(delt)));
// l_sleduyusch fills the right half from 50 percent, is 49 percent wide, and sits at the top edge
// with a height of 14 / 1.5, about 9.33 percent.
props.get("l_sleduyusch").vw.setLeft((int) (50.0 * wUnit));
props.get("l_sleduyusch").vw.setTop((int) (0.0 * hUnit));
props.get("l_sleduyusch").vw.setWidth((int) (24.5 * 2.0 * wUnit));
props.get("l_sleduyusch").vw.setHeight((int) (14.0 / 1.5 * hUnit));
((LayoutBuilder.DesignerTextSizeMethod) props.get("l_sleduyusch").vw).setTextSize((float) (14.0 + Double.parseDouble(delt)));
props.get("blizh_vr_srabat").vw.setLeft((int) (50.0 * wUnit));
// 14 / 3.1 * 2 puts blizh_vr_srabat's top at about 9.03 percent of the height; its height is 14 /
// 2 - 1 = 6 percent.
props.get("blizh_vr_srabat").vw.setTop((int) (14.0 / 3.1 * 2.0 * hUnit));
props.get("blizh_vr_srabat").vw.setWidth((int) (24.5 * 2.0 * wUnit));
props.get("blizh_vr_srabat").vw.setHeight((int) ((14.0 / 2.0 - 1.0) * hUnit));
((LayoutBuilder.DesignerTextSizeMethod) props.get("blizh_vr_srabat").vw).setTextSize((float) (18.0 + Double.parseDouble(delt)));
// nazv_bl_vr_kl starts at 14 percent of the height, is 7 percent tall, and shares the 50 percent
// left of the two views above.
props.get("nazv_bl_vr_kl").vw.setLeft((int) (50.0 * wUnit));
props.get("nazv_bl_vr_kl").vw.setTop((int) (14.0 * hUnit));
double wUnit2 = w * 0.02;
props.get("nazv_bl_vr_kl").vw.setWidth((int) (24.5 * wUnit2));
props.get("nazv_bl_vr_kl").vw.setHeight((int) (14.0 / 2.0 * hUnit));
((LayoutBuilder.DesignerTextSizeMethod) props.get("nazv_bl_vr_kl").vw).setTextSize((float) (18.0 + Double.parseDouble(delt)));
// ust_nazv_kl is 8 percent tall and (24.5 * 5 / 3 + 4), about 44.83 percent, wide. Its top is 30
// percent of the height minus its own height, which puts its bottom at 30 percent, so the height
// must be set first: 576 - 153 = 423 at height 1920.
props.get("ust_nazv_kl").vw.setHeight((int) ((14.0 / 2.0 + 1.0) * hUnit));
props.get("ust_nazv_kl").vw.setWidth((int) ((24.5 * 5.0 / 3.0 + 4.0) * wUnit));
props.get("ust_nazv_kl").vw.setTop((int) ((39.0 - 9.0) * hUnit - props.get("ust_nazv_kl").vw.getHeight()));
// wUnit2Px is two percent of the width truncated once (21 at width 1080). It is the left of
// ust_nazv_kl, sel_1, podkl_kontr and wifi_bt.
int wUnit2Px = (int) wUnit2;
props.get("ust_nazv_kl").vw.setLeft(wUnit2Px);
((LayoutBuilder.DesignerTextSizeMethod) props.get("ust_nazv_kl").vw).setTextSize((float) (18.0 + Double.parseDouble(delt)));
// ruchn_upr_klap copies ust_nazv_kl's height. Its top is that view's top plus height minus its own
// height, which lines up their bottom edges. Its left is ust_nazv_kl's right edge plus gap: at
// width 1080 that is (int)(21 + 484 + 16.2) = 521.
props.get("ruchn_upr_klap").vw.setHeight(props.get("ust_nazv_kl").vw.getHeight());
props.get("ruchn_upr_klap").vw.setWidth((int) (24.5 * wUnit));
props.get("ruchn_upr_klap").vw.setTop(props.get("ust_nazv_kl").vw.getTop() + props.get("ust_nazv_kl").vw.getHeight() - props.get("ruchn_upr_klap").vw.getHeight());
// gap is the 1.5 percent of the width left between ust_nazv_kl, ruchn_upr_klap and b_pauseprog in
// their row.
double gap = 0.015 * w;
props.get("ruchn_upr_klap").vw.setLeft((int) (props.get("ust_nazv_kl").vw.getLeft() + props.get("ust_nazv_kl").vw.getWidth() + gap));
((LayoutBuilder.DesignerTextSizeMethod) props.get("ruchn_upr_klap").vw).setTextSize((float) ((18.0 + Double.parseDouble(delt)) * 1.5));
// b_pauseprog takes ruchn_upr_klap's height and top and starts gap pixels after its right edge. At
// width 1080 ruchn_upr_klap is 264 wide, so the left is (int)(521 + 264 + 16.2) = 801 and the
// button ends at 1065.
props.get("b_pauseprog").vw.setHeight(props.get("ruchn_upr_klap").vw.getHeight());
props.get("b_pauseprog").vw.setWidth((int) (24.5 * wUnit));
props.get("b_pauseprog").vw.setTop(props.get("ruchn_upr_klap").vw.getTop());
props.get("b_pauseprog").vw.setLeft((int) (props.get("ruchn_upr_klap").vw.getLeft() + props.get("ruchn_upr_klap").vw.getWidth() + gap));
((LayoutBuilder.DesignerTextSizeMethod) props.get("b_pauseprog").vw).setTextSize((float) ((18.0 + Double.parseDouble(delt)) * 1.1));
props.get("sel_1").vw.setHeight((int) (14.0 / 2.0 * hUnit));
props.get("sel_1").vw.setTop((int) ((39.0 - 0.9) * hUnit - props.get("sel_1").vw.getHeight()));
props.get("sel_1").vw.setWidth((int) (24.5 * 1.2 * wUnit));
props.get("sel_1").vw.setLeft(wUnit2Px);
((LayoutBuilder.DesignerTextSizeMethod) props.get("sel_1").vw).setTextSize((float) (18.0 + Double.parseDouble(delt)));
props.get("sel_11").vw.setHeight((int) (14.0 / 2.0 * hUnit));
props.get("sel_11").vw.setTop((int) ((39.0 - 0.9) * hUnit - props.get("sel_11").vw.getHeight()));
props.get("sel_11").vw.setWidth((int) (24.5 * 1.2 * wUnit));
props.get("sel_11").vw.setLeft((int) (w * 0.34));
((LayoutBuilder.DesignerTextSizeMethod) props.get("sel_11").vw).setTextSize((float) (18.0 + Double.parseDouble(delt)));
props.get("sel_21").vw.setHeight((int) (14.0 / 2.0 * hUnit));
props.get("sel_21").vw.setTop((int) ((39.0 - 0.9) * hUnit - props.get("sel_21").vw.getHeight()));
props.get("sel_21").vw.setWidth((int) (24.5 * 1.2 * wUnit));
// left66 is reused as the left of ver_chislo_app.
int left66 = (int) (w * 0.66);
props.get("sel_21").vw.setLeft(left66);
((LayoutBuilder.DesignerTextSizeMethod) props.get("sel_21").vw).setTextSize((float) (18.0 + Double.parseDouble(delt)));
// hour marks ch1..ch30 in three groups of ten
props.get("ch1").vw.setHeight((int) (1.3 * hUnit));
// Each mark's top is channelsBottom percent minus its own height, so its bottom edge lands at 38
// percent; the height line must stay before the top line for every mark.
props.get("ch1").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch1").vw.getHeight()));
props.get("ch1").vw.setWidth((int) (2.6 * wUnit));
// Within a group, each mark moves right by 2.6 percent, equal to its width, so the ten marks touch
// edge to edge and the first group spans 3.5 to 29.5 percent. At width 1080, ch10's left is
// (int)(26.9 * 10.8) = 290.
props.get("ch1").vw.setLeft((int) (3.5 * wUnit));
props.get("ch2").vw.setHeight((int) (1.3 * hUnit));
props.get("ch2").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch2").vw.getHeight()));
props.get("ch2").vw.setWidth((int) (2.6 * wUnit));
props.get("ch2").vw.setLeft((int) ((3.5 + 2.6) * wUnit));
props.get("ch3").vw.setHeight((int) (1.3 * hUnit));
props.get("ch3").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch3").vw.getHeight()));
props.get("ch3").vw.setWidth((int) (2.6 * wUnit));
props.get("ch3").vw.setLeft((int) ((3.5 + 2.6 * 2.0) * wUnit));
props.get("ch4").vw.setHeight((int) (1.3 * hUnit));
props.get("ch4").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch4").vw.getHeight()));
props.get("ch4").vw.setWidth((int) (2.6 * wUnit));
props.get("ch4").vw.setLeft((int) ((3.5 + 2.6 * 3.0) * wUnit));
props.get("ch5").vw.setHeight((int) (1.3 * hUnit));
props.get("ch5").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch5").vw.getHeight()));
props.get("ch5").vw.setWidth((int) (2.6 * wUnit));
props.get("ch5").vw.setLeft((int) ((3.5 + 2.6 * 4.0) * wUnit));
props.get("ch6").vw.setHeight((int) (1.3 * hUnit));
props.get("ch6").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch6").vw.getHeight()));
props.get("ch6").vw.setWidth((int) (2.6 * wUnit));
props.get("ch6").vw.setLeft((int) ((3.5 + 2.6 * 5.0) * wUnit));
props.get("ch7").vw.setHeight((int) (1.3 * hUnit));
props.get("ch7").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch7").vw.getHeight()));
props.get("ch7").vw.setWidth((int) (2.6 * wUnit));
props.get("ch7").vw.setLeft((int) ((3.5 + 2.6 * 6.0) * wUnit));
props.get("ch8").vw.setHeight((int) (1.3 * hUnit));
props.get("ch8").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch8").vw.getHeight()));
props.get("ch8").vw.setWidth((int) (2.6 * wUnit));
props.get("ch8").vw.setLeft((int) ((3.5 + 2.6 * 7.0) * wUnit));
props.get("ch9").vw.setHeight((int) (1.3 * hUnit));
props.get("ch9").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch9").vw.getHeight()));
props.get("ch9").vw.setWidth((int) (2.6 * wUnit));
props.get("ch9").vw.setLeft((int) ((3.5 + 2.6 * 8.0) * wUnit));
props.get("ch10").vw.setHeight((int) (1.3 * hUnit));
props.get("ch10").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch10").vw.getHeight()));
props.get("ch10").vw.setWidth((int) (2.6 * wUnit));
props.get("ch10").vw.setLeft((int) ((3.5 + 2.6 * 9.0) * wUnit));
props.get("ch11").vw.setHeight((int) (1.3 * hUnit));
props.get("ch11").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch11").vw.getHeight()));
props.get("ch11").vw.setWidth((int) (2.6 * wUnit));
// The second group starts at 35.5 percent, 32 percent after the first, and spans to 61.5 percent.
props.get("ch11").vw.setLeft((int) (35.5 * wUnit));
props.get("ch12").vw.setHeight((int) (1.3 * hUnit));
props.get("ch12").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch12").vw.getHeight()));
props.get("ch12").vw.setWidth((int) (2.6 * wUnit));
props.get("ch12").vw.setLeft((int) ((35.5 + 2.6) * wUnit));
props.get("ch13").vw.setHeight((int) (1.3 * hUnit));
props.get("ch13").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch13").vw.getHeight()));
props.get("ch13").vw.setWidth((int) (2.6 * wUnit));
props.get("ch13").vw.setLeft((int) ((35.5 + 2.6 * 2.0) * wUnit));
props.get("ch14").vw.setHeight((int) (1.3 * hUnit));
props.get("ch14").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch14").vw.getHeight()));
props.get("ch14").vw.setWidth((int) (2.6 * wUnit));
props.get("ch14").vw.setLeft((int) ((35.5 + 2.6 * 3.0) * wUnit));
props.get("ch15").vw.setHeight((int) (1.3 * hUnit));
props.get("ch15").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch15").vw.getHeight()));
props.get("ch15").vw.setWidth((int) (2.6 * wUnit));
props.get("ch15").vw.setLeft((int) ((35.5 + 2.6 * 4.0) * wUnit));
props.get("ch16").vw.setHeight((int) (1.3 * hUnit));
props.get("ch16").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch16").vw.getHeight()));
props.get("ch16").vw.setWidth((int) (2.6 * wUnit));
props.get("ch16").vw.setLeft((int) ((35.5 + 2.6 * 5.0) * wUnit));
props.get("ch17").vw.setHeight((int) (1.3 * hUnit));
props.get("ch17").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch17").vw.getHeight()));
props.get("ch17").vw.setWidth((int) (2.6 * wUnit));
props.get("ch17").vw.setLeft((int) ((35.5 + 2.6 * 6.0) * wUnit));
props.get("ch18").vw.setHeight((int) (1.3 * hUnit));
props.get("ch18").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch18").vw.getHeight()));
props.get("ch18").vw.setWidth((int) (2.6 * wUnit));
props.get("ch18").vw.setLeft((int) ((35.5 + 2.6 * 7.0) * wUnit));
props.get("ch19").vw.setHeight((int) (1.3 * hUnit));
props.get("ch19").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch19").vw.getHeight()));
props.get("ch19").vw.setWidth((int) (2.6 * wUnit));
props.get("ch19").vw.setLeft((int) ((35.5 + 2.6 * 8.0) * wUnit));
props.get("ch20").vw.setHeight((int) (1.3 * hUnit));
props.get("ch20").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch20").vw.getHeight()));
props.get("ch20").vw.setWidth((int) (2.6 * wUnit));
props.get("ch20").vw.setLeft((int) ((35.5 + 2.6 * 9.0) * wUnit));
props.get("ch21").vw.setHeight((int) (1.3 * hUnit));
props.get("ch21").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch21").vw.getHeight()));
props.get("ch21").vw.setWidth((int) (2.6 * wUnit));
// The third group starts at 67.5 percent and spans to 93.5 percent.
props.get("ch21").vw.setLeft((int) (67.5 * wUnit));
props.get("ch22").vw.setHeight((int) (1.3 * hUnit));
props.get("ch22").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch22").vw.getHeight()));
props.get("ch22").vw.setWidth((int) (2.6 * wUnit));
props.get("ch22").vw.setLeft((int) ((67.5 + 2.6) * wUnit));
props.get("ch23").vw.setHeight((int) (1.3 * hUnit));
props.get("ch23").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch23").vw.getHeight()));
props.get("ch23").vw.setWidth((int) (2.6 * wUnit));
props.get("ch23").vw.setLeft((int) ((67.5 + 2.6 * 2.0) * wUnit));
props.get("ch24").vw.setHeight((int) (1.3 * hUnit));
props.get("ch24").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch24").vw.getHeight()));
props.get("ch24").vw.setWidth((int) (2.6 * wUnit));
props.get("ch24").vw.setLeft((int) ((67.5 + 2.6 * 3.0) * wUnit));
props.get("ch25").vw.setHeight((int) (1.3 * hUnit));
props.get("ch25").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch25").vw.getHeight()));
props.get("ch25").vw.setWidth((int) (2.6 * wUnit));
props.get("ch25").vw.setLeft((int) ((67.5 + 2.6 * 4.0) * wUnit));
props.get("ch26").vw.setHeight((int) (1.3 * hUnit));
props.get("ch26").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch26").vw.getHeight()));
props.get("ch26").vw.setWidth((int) (2.6 * wUnit));
props.get("ch26").vw.setLeft((int) ((67.5 + 2.6 * 5.0) * wUnit));
props.get("ch27").vw.setHeight((int) (1.3 * hUnit));
props.get("ch27").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch27").vw.getHeight()));
props.get("ch27").vw.setWidth((int) (2.6 * wUnit));
props.get("ch27").vw.setLeft((int) ((67.5 + 2.6 * 6.0) * wUnit));
props.get("ch28").vw.setHeight((int) (1.3 * hUnit));
props.get("ch28").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch28").vw.getHeight()));
props.get("ch28").vw.setWidth((int) (2.6 * wUnit));
props.get("ch28").vw.setLeft((int) ((67.5 + 2.6 * 7.0) * wUnit));
props.get("ch29").vw.setHeight((int) (1.3 * hUnit));
props.get("ch29").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch29").vw.getHeight()));
props.get("ch29").vw.setWidth((int) (2.6 * wUnit));
props.get("ch29").vw.setLeft((int) ((67.5 + 2.6 * 8.0) * wUnit));
props.get("ch30").vw.setHeight((int) (1.3 * hUnit));
props.get("ch30").vw.setTop((int) (Double.parseDouble(channelsBottom) * hUnit - props.get("ch30").vw.getHeight()));
props.get("ch30").vw.setWidth((int) (2.6 * wUnit));
props.get("ch30").vw.setLeft((int) ((67.5 + 2.6 * 9.0) * wUnit));
// The program buttons form a grid: columns at 0, 25, 50 and 75 percent, each 24.5 wide, and rows
// at 39, 51.5 and 64 percent, each 12 tall. That leaves 0.5 percent between columns and between
// rows.
props.get("progr_1_kl").vw.setTop((int) (39.0 * hUnit));
props.get("progr_1_kl").vw.setHeight((int) ((14.0 - 2.0) * hUnit));
props.get("progr_1_kl").vw.setLeft((int) (0.0 * wUnit));
props.get("progr_1_kl").vw.setWidth((int) (24.5 * wUnit));
((LayoutBuilder.DesignerTextSizeMethod) props.get("progr_1_kl").vw).setTextSize((float) (14.0 + Double.parseDouble(delt)));
// Each meander sits 7 + 1.5 = 8.5 percent below its row's top, 47.5 percent for the first row. It
// is 2.5 percent tall, so it ends at 50 percent, inside a button that ends at 51.
props.get("l_meandr1").vw.setTop((int) ((39.0 + 14.0 / 2.0 + 1.5) * hUnit));
int meanderHeight = (int) (0.025 * h);
props.get("l_meandr1").vw.setHeight(meanderHeight);
props.get("l_meandr1").vw.setLeft((int) (0.04 * w));
props.get("l_meandr1").vw.setWidth((int) ((24.5 - 8.0) * wUnit));
// The remaining buttons and meanders are set one property at a time: tops, then heights, lefts and
// widths. None of these lines reads a getter, so their order among themselves does not change the
// result.
props.get("progr_2_kl").vw.setTop((int) (39.0 * hUnit));
props.get("progr_3_kl").vw.setTop((int) (39.0 * hUnit));
props.get("progr_4_kl").vw.setTop((int) (39.0 * hUnit));
// progr_5 to progr_8 use the second row at 51.5 percent; only progr_9 and progr_10 go on the third
// row at 64 percent.
props.get("progr_5_kl").vw.setTop((int) (Double.parseDouble(secondRowTop) * hUnit));
props.get("progr_6_kl").vw.setTop((int) (Double.parseDouble(secondRowTop) * hUnit));
props.get("progr_7_kl").vw.setTop((int) (Double.parseDouble(secondRowTop) * hUnit));
props.get("progr_8_kl").vw.setTop((int) (Double.parseDouble(secondRowTop) * hUnit));
props.get("progr_9_kl").vw.setTop((int) (Double.parseDouble(thirdRowTop) * hUnit));
props.get("progr_10_kl").vw.setTop((int) (Double.parseDouble(thirdRowTop) * hUnit));
props.get("l_meandr2").vw.setTop((int) ((39.0 + 14.0 / 2.0 + 1.5) * hUnit));
props.get("l_meandr3").vw.setTop((int) ((39.0 + 14.0 / 2.0 + 1.5) * hUnit));
props.get("l_meandr4").vw.setTop((int) ((39.0 + 14.0 / 2.0 + 1.5) * hUnit));
props.get("l_meandr5").vw.setTop((int) ((Double.parseDouble(secondRowTop) + 14.0 / 2.0 + 1.5) * hUnit));
props.get("l_meandr6").vw.setTop((int) ((Double.parseDouble(secondRowTop) + 14.0 / 2.0 + 1.5) * hUnit));
props.get("l_meandr7").vw.setTop((int) ((Double.parseDouble(secondRowTop) + 14.0 / 2.0 + 1.5) * hUnit));
props.get("l_meandr8").vw.setTop((int) ((Double.parseDouble(secondRowTop) + 14.0 / 2.0 + 1.5) * hUnit));
props.get("l_meandr9").vw.setTop((int) ((Double.parseDouble(thirdRowTop) + 14.0 / 2.0 + 1.5) * hUnit));
props.get("l_meandr10").vw.setTop((int) ((Double.parseDouble(thirdRowTop) + 14.0 / 2.0 + 1.5) * hUnit));
props.get("progr_2_kl").vw.setHeight((int) ((14.0 - 2.0) * hUnit));
props.get("progr_3_kl").vw.setHeight((int) ((14.0 - 2.0) * hUnit));
props.get("progr_4_kl").vw.setHeight((int) ((14.0 - 2.0) * hUnit));
props.get("progr_5_kl").vw.setHeight((int) ((14.0 - 2.0) * hUnit));
props.get("progr_6_kl").vw.setHeight((int) ((14.0 - 2.0) * hUnit));
props.get("progr_7_kl").vw.setHeight((int) ((14.0 - 2.0) * hUnit));
props.get("progr_8_kl").vw.setHeight((int) ((14.0 - 2.0) * hUnit));
props.get("progr_9_kl").vw.setHeight((int) ((14.0 - 2.0) * hUnit));
props.get("progr_10_kl").vw.setHeight((int) ((14.0 - 2.0) * hUnit));
props.get("l_meandr2").vw.setHeight(meanderHeight);
props.get("l_meandr3").vw.setHeight(meanderHeight);
props.get("l_meandr4").vw.setHeight(meanderHeight);
props.get("l_meandr5").vw.setHeight(meanderHeight);
props.get("l_meandr6").vw.setHeight(meanderHeight);
props.get("l_meandr7").vw.setHeight(meanderHeight);
props.get("l_meandr8").vw.setHeight(meanderHeight);
props.get("l_meandr9").vw.setHeight(meanderHeight);
props.get("l_meandr10").vw.setHeight(meanderHeight);
props.get("progr_2_kl").vw.setLeft((int) (25.0 * wUnit));
props.get("progr_3_kl").vw.setLeft((int) (50.0 * wUnit));
props.get("progr_4_kl").vw.setLeft((int) (75.0 * wUnit));
props.get("progr_5_kl").vw.setLeft((int) (0.0 * wUnit));
props.get("progr_6_kl").vw.setLeft((int) (25.0 * wUnit));
props.get("progr_7_kl").vw.setLeft((int) (50.0 * wUnit));
props.get("progr_8_kl").vw.setLeft((int) (75.0 * wUnit));
// progr_9 and progr_10 take the two middle columns, at 25 and 50 percent.
props.get("progr_9_kl").vw.setLeft((int) (25.0 * wUnit));
props.get("progr_10_kl").vw.setLeft((int) (50.0 * wUnit));
// The meander lefts sit 3 to 4 percent inside their columns: 302, 572, 853 and, for meanderLeft5,
// 32 pixels at width 1080. l_meandr1 was placed at 4 percent rather than at meanderLeft5.
int meanderLeft2 = (int) (0.28 * w);
props.get("l_meandr2").vw.setLeft(meanderLeft2);
int meanderLeft3 = (int) (0.53 * w);
props.get("l_meandr3").vw.setLeft(meanderLeft3);
int meanderLeft4 = (int) (0.79 * w);
props.get("l_meandr4").vw.setLeft(meanderLeft4);
int meanderLeft5 = (int) (0.03 * w);
props.get("l_meandr5").vw.setLeft(meanderLeft5);
props.get("l_meandr6").vw.setLeft(meanderLeft2);
props.get("l_meandr7").vw.setLeft(meanderLeft3);
props.get("l_meandr8").vw.setLeft(meanderLeft4);
props.get("l_meandr9").vw.setLeft(meanderLeft2);
props.get("l_meandr10").vw.setLeft(meanderLeft3);
props.get("progr_2_kl").vw.setWidth((int) (24.5 * wUnit));
props.get("progr_3_kl").vw.setWidth((int) (24.5 * wUnit));
props.get("progr_4_kl").vw.setWidth((int) (24.5 * wUnit));
props.get("progr_5_kl").vw.setWidth((int) (24.5 * wUnit));
props.get("progr_6_kl").vw.setWidth((int) (24.5 * wUnit));
props.get("progr_7_kl").vw.setWidth((int) (24.5 * wUnit));
props.get("progr_8_kl").vw.setWidth((int) (24.5 * wUnit));
props.get("progr_9_kl").vw.setWidth((int) (24.5 * wUnit));
props.get("progr_10_kl").vw.setWidth((int) (24.5 * wUnit));
props.get("l_meandr2").vw.setWidth((int) ((24.5 - 8.0) * wUnit));
props.get("l_meandr3").vw.setWidth((int) ((24.5 - 8.0) * wUnit));
props.get("l_meandr4").vw.setWidth((int) ((24.5 - 8.0) * wUnit));
props.get("l_meandr5").vw.setWidth((int) ((24.5 - 8.0) * wUnit));
props.get("l_meandr6").vw.setWidth((int) ((24.5 - 8.0) * wUnit));
props.get("l_meandr7").vw.setWidth((int) ((24.5 - 8.0) * wUnit));
props.get("l_meandr8").vw.setWidth((int) ((24.5 - 8.0) * wUnit));
props.get("l_meandr9").vw.setWidth((int) ((24.5 - 8.0) * wUnit));
props.get("l_meandr10").vw.setWidth((int) ((24.5 - 8.0) * wUnit));
((LayoutBuilder.DesignerTextSizeMethod) props.get("progr_2_kl").vw).setTextSize((float) (14.0 + Double.parseDouble(delt)));
((LayoutBuilder.DesignerTextSizeMethod) props.get("progr_3_kl").vw).setTextSize((float) (14.0 + Double.parseDouble(delt)));
((LayoutBuilder.DesignerTextSizeMethod) props.get("progr_4_kl").vw).setTextSize((float) (14.0 + Double.parseDouble(delt)));
((LayoutBuilder.DesignerTextSizeMethod) props.get("progr_5_kl").vw).setTextSize((float) (14.0 + Double.parseDouble(delt)));
((LayoutBuilder.DesignerTextSizeMethod) props.get("progr_6_kl").vw).setTextSize((float) (14.0 + Double.parseDouble(delt)));
((LayoutBuilder.DesignerTextSizeMethod) props.get("progr_7_kl").vw).setTextSize((float) (14.0 + Double.parseDouble(delt)));
((LayoutBuilder.DesignerTextSizeMethod) props.get("progr_8_kl").vw).setTextSize((float) (14.0 + Double.parseDouble(delt)));
((LayoutBuilder.DesignerTextSizeMethod) props.get("progr_9_kl").vw).setTextSize((float) (14.0 + Double.parseDouble(delt)));
((LayoutBuilder.DesignerTextSizeMethod) props.get("progr_10_kl").vw).setTextSize((float) (14.0 + Double.parseDouble(delt)));
// iconSize, 6 percent of the height, is the side of the squares pc_pressure and pc_flow and the
// height of l_pressure and l_flow.
int iconSize = (int) (0.06 * h);
props.get("pc_pressure").vw.setHeight(iconSize);
props.get("pc_pressure").vw.setWidth(props.get("pc_pressure").vw.getHeight());
// pc_pressure starts at 64 + 1 = 65 percent of the height and 5 percent of the width; pc_flow
// below starts at 64.5 percent.
props.get("pc_pressure").vw.setTop((int) ((Double.parseDouble(thirdRowTop) + 1.0) * hUnit));
props.get("pc_pressure").vw.setLeft((int) (0.05 * w));
props.get("pc_flow").vw.setHeight(iconSize);
props.get("pc_flow").vw.setWidth(props.get("pc_flow").vw.getHeight());
props.get("pc_flow").vw.setTop((int) ((Double.parseDouble(thirdRowTop) + 0.5) * hUnit));
// flowLeft, 83 percent of the width (896 at 1080), is the left of both pc_flow and pc_temp, so
// those two share a column.
int flowLeft = (int) (0.83 * w);
props.get("pc_flow").vw.setLeft(flowLeft);
props.get("pc_temp").vw.setHeight(clockSize);
props.get("pc_temp").vw.setWidth(props.get("pc_temp").vw.getHeight());
// pc_temp's top is 64 + 13 = 77 percent of the height, which is 1478 at 1920.
props.get("pc_temp").vw.setTop((int) ((Double.parseDouble(thirdRowTop) + 13.0) * hUnit));
props.get("pc_temp").vw.setLeft(flowLeft);
// pc_mois is as tall as pc_temp and 90 percent as wide. It starts 3 percent of the height below
// pc_temp's bottom, with its right edge lined up with pc_temp's. At 1080 by 1920: top (int)(1478 +
// 134 + 57.6) = 1669, width 120, left 896 + 134 - 120 = 910.
props.get("pc_mois").vw.setHeight(props.get("pc_temp").vw.getHeight());
props.get("pc_mois").vw.setWidth((int) (props.get("pc_temp").vw.getWidth() * 0.9));
props.get("pc_mois").vw.setTop((int) (props.get("pc_temp").vw.getTop() + props.get("pc_temp").vw.getHeight() + 0.03 * h));
props.get("pc_mois").vw.setLeft(props.get("pc_temp").vw.getLeft() + props.get("pc_temp").vw.getWidth() - props.get("pc_mois").vw.getWidth());
props.get("l_pressure").vw.setTop((int) ((Double.parseDouble(thirdRowTop) + 7.0) * hUnit));
props.get("l_pressure").vw.setHeight(iconSize);
props.get("l_pressure").vw.setLeft(meanderLeft5);
props.get("l_pressure").vw.setWidth((int) (0.16 * w));
((LayoutBuilder.DesignerTextSizeMethod) props.get("l_pressure").vw).setTextSize((float) (18.0 + Double.parseDouble(delt)));
props.get("l_flow").vw.setTop((int) ((Double.parseDouble(thirdRowTop) + 6.5) * hUnit));
props.get("l_flow").vw.setHeight(iconSize);
props.get("l_flow").vw.setLeft((int) (0.78 * w));
props.get("l_flow").vw.setWidth((int) (0.2 * w));
((LayoutBuilder.DesignerTextSizeMethod) props.get("l_flow").vw).setTextSize((float) (18.0 + Double.parseDouble(delt)));
// The temp_datchik fields are 5 percent tall and 14 percent wide. Their bottoms are at 81 and 85
// percent of the height, and their right edges at 73 percent of the width. Top and left come from
// the size just set: at 1080 by 1920, temp_datchik1's top is (int)(1555.2 - 96) = 1459 and its
// left is (int)(788.4 - 151) = 637.
int sensorHeight = (int) (0.05 * h);
props.get("temp_datchik1").vw.setHeight(sensorHeight);
double sensorRow1Bottom = 0.81 * h;
props.get("temp_datchik1").vw.setTop((int) (sensorRow1Bottom - props.get("temp_datchik1").vw.getHeight()));
int sensorWidth = (int) (0.14 * w);
props.get("temp_datchik1").vw.setWidth(sensorWidth);
double sensorRight = 0.73 * w;
props.get("temp_datchik1").vw.setLeft((int) (sensorRight - props.get("temp_datchik1").vw.getWidth()));
((LayoutBuilder.DesignerTextSizeMethod) props.get("temp_datchik1").vw).setTextSize((float) (18.0 + Double.parseDouble(delt)));
props.get("temp_datchik2").vw.setHeight(sensorHeight);
double sensorRow2Bottom = 0.85 * h;
props.get("temp_datchik2").vw.setTop((int) (sensorRow2Bottom - props.get("temp_datchik2").vw.getHeight()));
props.get("temp_datchik2").vw.setWidth(sensorWidth);
props.get("temp_datchik2").vw.setLeft((int) (sensorRight - props.get("temp_datchik2").vw.getWidth()));
((LayoutBuilder.DesignerTextSizeMethod) props.get("temp_datchik2").vw).setTextSize((float) (18.0 + Double.parseDouble(delt)));
// nom_d1 and nom_d2 share the two sensor rows but are 7 percent wide, with right edges at 64
// percent of the width.
props.get("nom_d1").vw.setHeight(sensorHeight);
props.get("nom_d1").vw.setTop((int) (sensorRow1Bottom - props.get("nom_d1").vw.getHeight()));
int sensorNumberWidth = (int) (0.07 * w);
props.get("nom_d1").vw.setWidth(sensorNumberWidth);
double sensorNumberRight = 0.64 * w;
props.get("nom_d1").vw.setLeft((int) (sensorNumberRight - props.get("nom_d1").vw.getWidth()));
((LayoutBuilder.DesignerTextSizeMethod) props.get("nom_d1").vw).setTextSize((float) (18.0 + Double.parseDouble(delt)));
props.get("nom_d2").vw.setHeight(sensorHeight);
props.get("nom_d2").vw.setTop((int) (sensorRow2Bottom - props.get("nom_d2").vw.getHeight()));
props.get("nom_d2").vw.setWidth(sensorNumberWidth);
props.get("nom_d2").vw.setLeft((int) (sensorNumberRight - props.get("nom_d2").vw.getWidth()));
((LayoutBuilder.DesignerTextSizeMethod) props.get("nom_d2").vw).setTextSize((float) (18.0 + Double.parseDouble(delt)));
// l_degc1's right edge sits one wUnit left of pc_temp, so pc_temp must already be placed: at width
// 1080 its left is (int)(896 - 10.8 - 86) = 799.
props.get("l_degc1").vw.setHeight(sensorHeight);
props.get("l_degc1").vw.setWidth((int) (0.08 * w));
props.get("l_degc1").vw.setTop((int) (sensorRow1Bottom - props.get("l_degc1").vw.getHeight()));
props.get("l_degc1").vw.setLeft((int) ((double) props.get("pc_temp").vw.getLeft() - wUnit - props.get("l_degc1").vw.getWidth()));
((LayoutBuilder.DesignerTextSizeMethod) props.get("l_degc1").vw).setTextSize((float) (14.0 + Double.parseDouble(delt)));
// l_degc2 has l_degc1's size and right edge and starts labelOverlap above l_degc1's bottom. Its
// text size is read from l_degc1, so l_degc1's size must be set first.
props.get("l_degc2").vw.setHeight(props.get("l_degc1").vw.getHeight());
props.get("l_degc2").vw.setWidth(props.get("l_degc1").vw.getWidth());
// labelOverlap is 0.8 percent of the height, 15.36 pixels at 1920; after truncation it makes each
// second label overlap the first.
double labelOverlap = 0.008 * h;
props.get("l_degc2").vw.setTop((int) (props.get("l_degc1").vw.getTop() + props.get("l_degc1").vw.getHeight() - labelOverlap));
props.get("l_degc2").vw.setLeft(props.get("l_degc1").vw.getLeft() + props.get("l_degc1").vw.getWidth() - props.get("l_degc2").vw.getWidth());
((LayoutBuilder.DesignerTextSizeMethod) props.get("l_degc2").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod) props.get("l_degc1").vw).getTextSize());
// l_mp1 has l_degc1's size, starts one percent of the height above pc_mois's top, and ends at
// pc_temp's left edge. It therefore needs both of those views placed: top (int)(1669 - 19.2) =
// 1649, left 896 - 86 = 810.
props.get("l_mp1").vw.setHeight(props.get("l_degc1").vw.getHeight());
props.get("l_mp1").vw.setWidth(props.get("l_degc1").vw.getWidth());
props.get("l_mp1").vw.setTop((int) (props.get("pc_mois").vw.getTop() - hUnit));
props.get("l_mp1").vw.setLeft(props.get("pc_temp").vw.getLeft() - props.get("l_mp1").vw.getWidth());
((LayoutBuilder.DesignerTextSizeMethod) props.get("l_mp1").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod) props.get("l_degc1").vw).getTextSize());
// l_mp2 sits below l_mp1 with the same overlap and right edge, and copies l_degc1's text size.
props.get("l_mp2").vw.setHeight(props.get("l_degc1").vw.getHeight());
props.get("l_mp2").vw.setWidth(props.get("l_degc1").vw.getWidth());
props.get("l_mp2").vw.setTop((int) (props.get("l_mp1").vw.getTop() + props.get("l_mp1").vw.getHeight() - labelOverlap));
props.get("l_mp2").vw.setLeft(props.get("pc_temp").vw.getLeft() - props.get("l_mp2").vw.getWidth());
((LayoutBuilder.DesignerTextSizeMethod) props.get("l_mp2").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod) props.get("l_degc1").vw).getTextSize());
// t_mp1 is 10 percent of the height wide, not of the width (192 at height 1920), and ends at
// l_mp1's left: 810 - 192 = 618.
props.get("t_mp1").vw.setHeight(props.get("l_degc1").vw.getHeight());
int height10 = (int) (0.1 * h);
props.get("t_mp1").vw.setWidth(height10);
props.get("t_mp1").vw.setTop(props.get("l_mp1").vw.getTop());
props.get("t_mp1").vw.setLeft(props.get("l_mp1").vw.getLeft() - props.get("t_mp1").vw.getWidth());
((LayoutBuilder.DesignerTextSizeMethod) props.get("t_mp1").vw).setTextSize((float) (18.0 + Double.parseDouble(delt)));
// t_mp2 has t_mp1's right edge and width, l_mp2's top, and t_mp1's text size, so t_mp1 must be
// finished first.
props.get("t_mp2").vw.setHeight(props.get("l_degc1").vw.getHeight());
props.get("t_mp2").vw.setWidth(height10);
props.get("t_mp2").vw.setTop(props.get("l_mp2").vw.getTop());
props.get("t_mp2").vw.setLeft(props.get("t_mp1").vw.getLeft() + props.get("t_mp1").vw.getWidth() - props.get("t_mp2").vw.getWidth());
((LayoutBuilder.DesignerTextSizeMethod) props.get("t_mp2").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod) props.get("t_mp1").vw).getTextSize());
// kontrol_priem starts at 76 percent and is 10 percent of the height tall, so it reaches 86
// percent.
props.get("kontrol_priem").vw.setTop((int) (0.76 * h));
props.get("kontrol_priem").vw.setWidth((int) (0.56 * w));
props.get("kontrol_priem").vw.setHeight(height10);
props.get("kontrol_priem").vw.setLeft(wUnitPx);
((LayoutBuilder.DesignerTextSizeMethod) props.get("kontrol_priem").vw).setTextSize((float) (14.0 + Double.parseDouble(delt)));
// buttonsTop is the truncated 85 percent line (1632 at 1920), the bottom of the second sensor row.
// podkl_kontr and prog_pump start there.
int buttonsTop = (int) sensorRow2Bottom;
props.get("podkl_kontr").vw.setTop(buttonsTop);
// podkl_kontr is 24.5 * 1.4 = 34.3 percent wide and 10 percent tall, reaching 95 percent of the
// height.
props.get("podkl_kontr").vw.setWidth((int) (24.5 * 1.4 * wUnit));
props.get("podkl_kontr").vw.setHeight((int) ((14.0 - 4.0) * hUnit));
props.get("podkl_kontr").vw.setLeft(wUnit2Px);
((LayoutBuilder.DesignerTextSizeMethod) props.get("podkl_kontr").vw).setTextSize((float) (14.0 + Double.parseDouble(delt)));
// helpBottom, 96 percent of the height, is both the bottom edge of l_help and the top of wifi_bt.
double helpBottom = 0.96 * h;
// l_help takes 70% of the width of podkl_kontr and half its height. The size is set first, because
// the top and left below are worked out from it.
props.get("l_help").vw.setWidth((int) (props.get("podkl_kontr").vw.getWidth() * 0.7));
props.get("l_help").vw.setHeight((int) (props.get("podkl_kontr").vw.getHeight() / 2.0));
// At 1080 by 1920, podkl_kontr is 370 by 192 at left 21, so l_help is 259 by 96 with top
// (int)(1843.2 - 96) = 1747. Its left centres it under podkl_kontr with integer halves: 21 + 185 -
// 129 = 77.
props.get("l_help").vw.setTop((int) (helpBottom - props.get("l_help").vw.getHeight()));
props.get("l_help").vw.setLeft(props.get("podkl_kontr").vw.getLeft() + props.get("podkl_kontr").vw.getWidth() / 2 - props.get("l_help").vw.getWidth() / 2);
((LayoutBuilder.DesignerTextSizeMethod) props.get("l_help").vw).setTextSize((float) (14.0 + Double.parseDouble(delt)));
// prog_pump shares podkl_kontr's top and height and starts at 38 percent of the width.
props.get("prog_pump").vw.setTop(buttonsTop);
props.get("prog_pump").vw.setWidth((int) (24.5 * wUnit));
props.get("prog_pump").vw.setHeight((int) ((14.0 - 4.0) * hUnit));
props.get("prog_pump").vw.setLeft((int) (0.38 * w));
((LayoutBuilder.DesignerTextSizeMethod) props.get("prog_pump").vw).setTextSize((float) (14.0 + Double.parseDouble(delt)));
// wifi_bt starts at 96 percent and is versionHeight (4 percent) tall, so it ends at the parent's
// bottom edge.
props.get("wifi_bt").vw.setTop((int) helpBottom);
props.get("wifi_bt").vw.setWidth((int) (24.5 * wUnit));
int versionHeight = (int) (0.04 * h);
props.get("wifi_bt").vw.setHeight(versionHeight);
props.get("wifi_bt").vw.setLeft(wUnit2Px);
((LayoutBuilder.DesignerTextSizeMethod) props.get("wifi_bt").vw).setTextSize((float) (14.0 + Double.parseDouble(delt)));
// Each version view has its bottom at 99.8 percent: (int)(1916.16 - 76) = 1840 at 1920. They pair
// as label and number at 25 and 40, 52 and 66, and 75 and 88 percent of the width. Their text size
// is 14 * 0.8 = 11.2 plus delt.
props.get("ver_nadp").vw.setHeight(versionHeight);
double versionBottom = 0.998 * h;
props.get("ver_nadp").vw.setTop((int) (versionBottom - props.get("ver_nadp").vw.getHeight()));
props.get("ver_nadp").vw.setWidth((int) (w * 0.13));
props.get("ver_nadp").vw.setLeft((int) (w * 0.75));
((LayoutBuilder.DesignerTextSizeMethod) props.get("ver_nadp").vw).setTextSize((float) (14.0 * 0.8 + Double.parseDouble(delt)));
props.get("ver_chislo").vw.setHeight(versionHeight);
props.get("ver_chislo").vw.setTop((int) (versionBottom - props.get("ver_chislo").vw.getHeight()));
props.get("ver_chislo").vw.setWidth(width10);
props.get("ver_chislo").vw.setLeft((int) (w * 0.88));
((LayoutBuilder.DesignerTextSizeMethod) props.get("ver_chislo").vw).setTextSize((float) (14.0 * 0.8 + Double.parseDouble(delt)));
props.get("ver_nadp_app").vw.setHeight(versionHeight);
props.get("ver_nadp_app").vw.setTop((int) (versionBottom - props.get("ver_nadp_app").vw.getHeight()));
props.get("ver_nadp_app").vw.setWidth(sensorWidth);
props.get("ver_nadp_app").vw.setLeft((int) (w * 0.52));
((LayoutBuilder.DesignerTextSizeMethod) props.get("ver_nadp_app").vw).setTextSize((float) (14.0 * 0.8 + Double.parseDouble(delt)));
props.get("ver_chislo_app").vw.setHeight(versionHeight);
props.get("ver_chislo_app").vw.setTop((int) (versionBottom - props.get("ver_chislo_app").vw.getHeight()));
props.get("ver_chislo_app").vw.setWidth(width10);
props.get("ver_chislo_app").vw.setLeft(left66);
((LayoutBuilder.DesignerTextSizeMethod) props.get("ver_chislo_app").vw).setTextSize((float) (14.0 * 0.8 + Double.parseDouble(delt)));
props.get("ver_nadp_esp").vw.setHeight(versionHeight);
props.get("ver_nadp_esp").vw.setTop((int) (versionBottom - props.get("ver_nadp_esp").vw.getHeight()));
props.get("ver_nadp_esp").vw.setWidth(sensorWidth);
props.get("ver_nadp_esp").vw.setLeft((int) (w * 0.25));
((LayoutBuilder.DesignerTextSizeMethod) props.get("ver_nadp_esp").vw).setTextSize((float) (14.0 * 0.8 + Double.parseDouble(delt)));
props.get("ver_chislo_esp").vw.setHeight(versionHeight);
props.get("ver_chislo_esp").vw.setTop((int) (versionBottom - props.get("ver_chislo_esp").vw.getHeight()));
props.get("ver_chislo_esp").vw.setWidth(width12);
props.get("ver_chislo_esp").vw.setLeft((int) (w * 0.4));
((LayoutBuilder.DesignerTextSizeMethod) props.get("ver_chislo_esp").vw).setTextSize((float) (14.0 * 0.8 + Double.parseDouble(delt)));
// chas, l_2p and minut start at 64 + 60 + 14 + 2 + 14 - 4 = 150 percent of the height, past the
// parent's bottom edge. They form a row at 3, 27.5 and 33.625 percent of the width, each starting
// where the one before it ends.
props.get("chas").vw.setTop((int) ((Double.parseDouble(thirdRowTop) + 60.0 + 14.0 + 2.0 + 14.0 - 4.0) * hUnit));
props.get("chas").vw.setWidth((int) (24.5 * wUnit));
props.get("chas").vw.setHeight((int) (14.0 / 2.0 * hUnit));
props.get("chas").vw.setLeft((int) ((0.0 + 3.0) * wUnit));
props.get("l_2p").vw.setTop((int) ((Double.parseDouble(thirdRowTop) + 60.0 + 14.0 + 2.0 + 14.0 - 4.0) * hUnit));
props.get("l_2p").vw.setWidth((int) (24.5 / 4.0 * wUnit));
props.get("l_2p").vw.setHeight((int) (14.0 / 2.0 * hUnit));
props.get("l_2p").vw.setLeft((int) ((0.0 + 3.0 + 24.5) * wUnit));
props.get("minut").vw.setTop((int) ((Double.parseDouble(thirdRowTop) + 60.0 + 14.0 + 2.0 + 14.0 - 4.0) * hUnit));
props.get("minut").vw.setWidth((int) (24.5 * wUnit));
props.get("minut").vw.setHeight((int) (14.0 / 2.0 * hUnit));
props.get("minut").vw.setLeft((int) ((0.0 + 3.0 + 24.5 + 24.5 / 4.0) * wUnit));
// otladka2 is 7 percent tall and 48 percent wide, at 15 percent of the height and 2 percent of the
// width.
props.get("otladka2").vw.setTop((int) (h * 0.15));
props.get("otladka2").vw.setWidth((int) ((24.5 * 2.0 - 1.0) * wUnit));
props.get("otladka2").vw.setHeight((int) (14.0 / 2.0 * hUnit));
props.get("otladka2").vw.setLeft((int) ((0.0 + 2.0) * wUnit));
// below the visible screen
double belowScreen = h * 1.1;
// otladka3's top is belowScreen, 110 percent of the height, which is past the parent's bottom
// edge.
props.get("otladka3").vw.setTop((int) belowScreen);
props.get("otladka3").vw.setWidth((int) (24.5 * 2.0 * wUnit));
props.get("otladka3").vw.setHeight((int) ((14.0 / 3.0 + 1.0) * hUnit));
props.get("otladka3").vw.setLeft((int) (0.0 * wUnit));
// priem at 118 percent and vneshnii_datch at 127 percent also start below the parent's height,
// each 49 percent wide at the left edge.
props.get("priem").vw.setTop((int) (hUnit * 118.0));
props.get("priem").vw.setWidth((int) (24.5 * 2.0 * wUnit));
props.get("priem").vw.setHeight((int) ((14.0 - 8.0) * hUnit));
props.get("priem").vw.setLeft((int) (0.0 * wUnit));
props.get("vneshnii_datch").vw.setTop((int) (hUnit * 127.0));
props.get("vneshnii_datch").vw.setWidth((int) (24.5 * 2.0 * wUnit));
props.get("vneshnii_datch").vw.setHeight((int) ((14.0 - 10.0) * hUnit));
props.get("vneshnii_datch").vw.setLeft((int) (0.0 * wUnit));
// razmer_shrifta starts at 64 + 50 + 14 + 14 - 8 = 134 percent of the height and is 14 percent
// tall.
props.get("razmer_shrifta").vw.setTop((int) ((Double.parseDouble(thirdRowTop) + 50.0 + 14.0 + 14.0 - 8.0) * hUnit));
props.get("razmer_shrifta").vw.setWidth((int) (24.5 * 2.0 * wUnit));
props.get("razmer_shrifta").vw.setHeight((int) (14.0 * hUnit));
props.get("razmer_shrifta").vw.setLeft((int) (0.0 * wUnit));
// l_masterklap starts at 133 percent, is (9 / 2 - 1) = 3.5 percent tall and 8.5 percent wide, at 8
// percent of the width.
props.get("l_masterklap").vw.setTop((int) (1.33 * h));
props.get("l_masterklap").vw.setHeight((int) (((14.0 - 5.0) / 2.0 - 1.0) * hUnit));
props.get("l_masterklap").vw.setLeft((int) ((0.0 + 8.0) * wUnit));
props.get("l_masterklap").vw.setWidth((int) ((24.5 - 16.0) * wUnit));
// imageview1 is a square with side width30, reading its height from the width just set: 324 pixels
// at top 768 and left 378 for 1080 by 1920.
props.get("imageview1").vw.setWidth(width30);
props.get("imageview1").vw.setHeight(props.get("imageview1").vw.getWidth());
props.get("imageview1").vw.setTop((int) (0.4 * h));
props.get("imageview1").vw.setLeft((int) (w * 0.35));
// peredach_dann_prbar's height is not set in this method, so the view's existing height decides
// its top; its bottom edge lands at belowScreen.
props.get("peredach_dann_prbar").vw.setTop((int) (belowScreen - props.get("peredach_dann_prbar").vw.getHeight()));
props.get("peredach_dann_prbar").vw.setLeft(wUnitPx);
}
}
