/*
 * Edits the week-day and odd/even-day settings of one program kept in a byte file in internal
 * storage, wrapped in the usual activity lifecycle bridge. activity_create reads the whole file
 * into _massiv_dlya_redaktirovaniya and finds the program's two bytes, starting at
 * (_nomer_program-1)*10+20. It then sets the seven day boxes and the two parity boxes from those
 * bytes. Button_vse_dni checks every day box. vihod encodes the boxes back into the same two bytes
 * of the same array and writes the array to the same file, so it relies on activity_create having
 * set _fail, _nomer_program and the array first.
 */
package aqua.oldfinish2024;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;

public class ust_dni_nedeli_new extends Activity implements B4AActivity{
	public static ust_dni_nedeli_new mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Chooses which editor's file and program number activity_create reads; _process_globals sets it
 * to false.
 */
public static boolean _programma_nasosa = false;
/**
 * Path of the program file relative to internal storage. It is kept from create to vihod so that
 * both read and write the same file.
 */
public static String _fail = "";
public static int _nomer_program = 0;
/**
 * Holds the whole file. The 30-byte array from _process_globals is replaced by the file's bytes in
 * activity_create.
 */
public static byte[] _massiv_dlya_redaktirovaniya = null;
public com.johan.Vibrate.Vibrate _mvb = null;
public anywheresoftware.b4a.objects.LabelWrapper _t_channame = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _ponedelnik = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _vtornik = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _sreda = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _chetverg = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _pyatnica = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _subbota = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _voskresenie = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _checkbox_nechet = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _checkbox_chet = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance in the process builds processBA and sets the display scale;
		// later ones finish the instance held in previousOne instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "aqua.oldfinish2024", "aqua.oldfinish2024.ust_dni_nedeli_new");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ust_dni_nedeli_new).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout then runs every 5 ms until the view has a width, and only then does
        // afterFirstLayout raise the events that load this screen's file.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "aqua.oldfinish2024", "aqua.oldfinish2024.ust_dni_nedeli_new");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (ust_dni_nedeli_new) Create " + (isFirst ? "(first time)" : "") + " **");
        // activity_create runs here, after globals, so it can read the file into boxes that
        // already exist.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ust_dni_nedeli_new) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (ust_dni_nedeli_new) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // Raised before mostCurrent is cleared, so a pause handler can still reach this instance's
        // fields.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			ust_dni_nedeli_new mc = mostCurrent;
			// Runs the resume only if the posted instance is still current when the message is
			// handled.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ust_dni_nedeli_new) Resume **");
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Works on the program that the editor which opened it edits: set_progparam_press's (the pump's
 * file) when _programma_nasosa is set, else set_progparam's (the channel's file). Program byte 0
 * holds the week days (bit 0 = Monday ... bit 6 = Sunday), byte 1 odd (1), even (2) or both (3).
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _dni = 0;
int _chet = 0;
anywheresoftware.b4a.objects.CheckBoxWrapper[] _den = null;
mostCurrent._activity.LoadLayout("ust_dni_nedeli_new",mostCurrent.activityBA);
if (_programma_nasosa) { 
// Joins main._dir, a slash, the device prefix and the file name; both branches build the path the
// same way from different static fields.
_fail = main._dir+"/"+progr_klapanov_press._ustroistvo+progr_klapanov_press._fail_programm_poliva;
_nomer_program = progr_klapanov_press._nomer_program;
mostCurrent._t_channame.setText(BA.ObjectToCharSequence("Управление насосом"));
 }else {
_fail = main._dir+"/"+progr_klapanov._ustroistvo+progr_klapanov._fail_programm_poliva;
_nomer_program = progr_klapanov._nomer_program;
mostCurrent._t_channame.setText(BA.ObjectToCharSequence(progr_klapanov._nazvanie_kanala));
 };
// The file must be at least (_nomer_program-1)*10+22 bytes long, which is 22 for program 1, or the
// reads below throw ArrayIndexOutOfBoundsException.
_massiv_dlya_redaktirovaniya = File.ReadBytes(File.getDirInternal(),_fail);
// Program 3, for example, starts at (3-1)*10+20 = 40, so its days are in byte 40 and its parity in
// byte 41. Programs lie 10 bytes apart after the first 20 bytes.
_dni = _massiv_dlya_redaktirovaniya[(int) ((_nomer_program-1)*10+20+0)];
_den = _dni_nedeli();
for (int _i = 0; _i <= 6; _i++) {
// Bit i sets box i, so a byte of 21 (bits 0, 2 and 4) checks Monday, Wednesday and Friday. Bit 7,
// which makes the byte negative, is never tested.
_den[_i].setChecked((_dni & (1 << _i))!=0);
 }
_chet = _massiv_dlya_redaktirovaniya[(int) ((_nomer_program-1)*10+20+1)];
// A parity of 1 checks only the odd box, 2 only the even box and 3 both; 0 or any other value
// leaves both unchecked.
mostCurrent._checkbox_nechet.setChecked(_chet==1 || _chet==3);
mostCurrent._checkbox_chet.setChecked(_chet==2 || _chet==3);
return "";
}
public static String  _button_vse_dni_click() throws Exception{
// Vibrates once for 100 ms, as vihod does.
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
for (anywheresoftware.b4a.objects.CheckBoxWrapper _d : _dni_nedeli()) {
// Only the day boxes change; the parity boxes stay as they are, and nothing is saved until vihod.
_d.setChecked(Common.True);
 }
return "";
}
/**
 * The day boxes in the order of their bits, Monday first.
 */
public static anywheresoftware.b4a.objects.CheckBoxWrapper[]  _dni_nedeli() throws Exception{
return new anywheresoftware.b4a.objects.CheckBoxWrapper[] {mostCurrent._ponedelnik,mostCurrent._vtornik,mostCurrent._sreda,mostCurrent._chetverg,mostCurrent._pyatnica,mostCurrent._subbota,mostCurrent._voskresenie};
}
public static String  _globals() throws Exception{
// Runs through the globals event before activity_create, so these wrappers exist by the time the
// layout loads and the day array is built.
mostCurrent._mvb = new com.johan.Vibrate.Vibrate();
mostCurrent._t_channame = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ponedelnik = new anywheresoftware.b4a.objects.CheckBoxWrapper();
mostCurrent._vtornik = new anywheresoftware.b4a.objects.CheckBoxWrapper();
mostCurrent._sreda = new anywheresoftware.b4a.objects.CheckBoxWrapper();
mostCurrent._chetverg = new anywheresoftware.b4a.objects.CheckBoxWrapper();
mostCurrent._pyatnica = new anywheresoftware.b4a.objects.CheckBoxWrapper();
mostCurrent._subbota = new anywheresoftware.b4a.objects.CheckBoxWrapper();
mostCurrent._voskresenie = new anywheresoftware.b4a.objects.CheckBoxWrapper();
mostCurrent._checkbox_nechet = new anywheresoftware.b4a.objects.CheckBoxWrapper();
mostCurrent._checkbox_chet = new anywheresoftware.b4a.objects.CheckBoxWrapper();
return "";
}
public static String  _process_globals() throws Exception{
_programma_nasosa = Common.False;
_fail = "";
// Defaults to program 1, whose bytes are 20 and 21.
_nomer_program = (int) (1);
_massiv_dlya_redaktirovaniya = new byte[(int) (30)];
return "";
}
/**
 * Writes only bytes 0 and 1 of the program and closes; the editor shows the days on its resume.
 */
public static String  _vihod_click() throws Exception{
// Starts from 0, so with no box checked the days byte is written as 0.
int _dni = 0;
anywheresoftware.b4a.objects.CheckBoxWrapper[] _den = _dni_nedeli();
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
for (int _i = 0; _i <= 6; _i++) {
// Adds each checked box's bit: Monday, Tuesday and Sunday give 1 + 2 + 64 = 67.
if (_den[_i].getChecked()) _dni = _dni + (1 << _i);
 }
_massiv_dlya_redaktirovaniya[(int) ((_nomer_program-1)*10+20+0)] = (byte) (_dni);
// Odd counts 1 and even counts 2, so both give 3 and neither gives 0, the same codes
// activity_create reads.
_massiv_dlya_redaktirovaniya[(int) ((_nomer_program-1)*10+20+1)] = (byte) ((mostCurrent._checkbox_nechet.getChecked() ? 1 : 0)+(mostCurrent._checkbox_chet.getChecked() ? 2 : 0));
// The array still holds the rest of the file as read in activity_create, so all other programs are
// written back as they were read.
File.WriteBytes(File.getDirInternal(),_fail,_massiv_dlya_redaktirovaniya);
mostCurrent._activity.Finish();
return "";
}
}
