/*
 * Edits one record of the program file chosen through main._dir and progr_klapanov. On create it
 * may reset the file, appends a default record when the selected program lies past the end, then
 * reads the whole file and shows the record's days, start time and two intervals. Save writes five
 * record bytes into that array, writes it all back, clears this channel's entry in
 * main._novyi_ch_sohr_pr and finishes. Days are edited on ust_dni_nedeli_new, and activity_resume
 * rereads the file on return.
 */
package aqua.oldfinish2024;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import android.widget.EditText;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;

public class set_progparam extends Activity implements B4AActivity{
	public static set_progparam mostCurrent;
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
     * Text shown in t_weekdayon, rebuilt on every read from bytes 0 and 1 of the record.
     */
    public static String _dni_nedeli_raskodirovannye = "";
    /**
     * Holds the whole file after each read; save changes bytes of the selected record in place and
     * writes all of it back, so other records keep their bytes.
     */
    public static byte[] _massiv_dlya_redaktirovaniya = null;
    /**
     * Used only while a missing record is appended.
     */
    public static byte[] _massiv_dlya_chteniya = null;
public com.johan.Vibrate.Vibrate _mvb = null;
public anywheresoftware.b4a.objects.IME _ime_t = null;
public anywheresoftware.b4a.objects.EditTextWrapper _t_hourstart = null;
public anywheresoftware.b4a.objects.EditTextWrapper _t_minstart = null;
public anywheresoftware.b4a.objects.EditTextWrapper _t_min_interval = null;
public anywheresoftware.b4a.objects.EditTextWrapper _t_max_interval = null;
public anywheresoftware.b4a.objects.LabelWrapper _t_weekdayon = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_prognum = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_chname = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Built once per process; the handler table loaded here lets the named events reach the
		// methods below.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "aqua.oldfinish2024", "aqua.oldfinish2024.set_progparam");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (set_progparam).");
				p.finish();
			}
		}
        // Until afterFirstLayout finishes, the screen counts as paused and no activityBA is
        // shared.
        processBA.setActivityPaused(true);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // This method posts wl only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Polls every 5 ms until the layout has a width.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout to its measured size before the layout file loads into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "aqua.oldfinish2024", "aqua.oldfinish2024.set_progparam");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (set_progparam) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is true only for the first create in the process; _activity_create here does not
        // read its argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create handler left another instance current, this one raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (set_progparam) Resume **");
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
		// Only the current instance raises the pause event; a stale one just returns.
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (set_progparam) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            // Unless dontPause is set, the instance stops being current, which makes queued layout
            // and resume steps return early.
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A paused but unfinished instance is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance so that a later create has nothing to finish.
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
			set_progparam mc = mostCurrent;
			// Skips resume if another instance became current, or if this one paused before the
			// post ran.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (set_progparam) Resume **");
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static void initializeProcessGlobals() {
             try {
                // Any failure to find or call main.initializeProcessGlobals is rethrown unchecked,
                // which stops the create.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * The valve program editor: the twin of set_progparam_press, on progr_klapanov's file, program
 * and new-file flag, with the channel's name in l_chname.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
// Set up before the layout loads, because the focus handlers use it to attach input filters.
mostCurrent._ime_t.Initialize("");
mostCurrent._activity.LoadLayout("set_progparam",mostCurrent.activityBA);
// The channel name comes from progr_klapanov and is set only here; resume does not refresh it.
mostCurrent._l_chname.setText(BA.ObjectToCharSequence(progr_klapanov._nazvanie_kanala));
// When _new_file_progr is set, any existing file is replaced by the 30-byte default: the 20-byte
// header plus program 1.
if (progr_klapanov._new_file_progr) { 
// Fills set_progparam_press._novyi_massiv, which the next line writes over the file.
set_progparam_press._sozdanie_novogo_massiva();
File.WriteBytes(File.getDirInternal(),main._dir+"/"+progr_klapanov._ustroistvo+progr_klapanov._fail_programm_poliva,set_progparam_press._novyi_massiv);
 };
 // the file has a 20-byte header followed by 10-byte program records; append a default record if this program is missing
if ((double)(((File.Size(File.getDirInternal(),main._dir+"/"+progr_klapanov._ustroistvo+progr_klapanov._fail_programm_poliva)-20)/(double)10))<progr_klapanov._nomer_program) { 
// Example: a 40-byte file holds two records. For program 3, (40-20)/10 = 2 < 3, so 10 bytes are
// appended and the record at offset (3-1)*10+20 = 40 fills them. A new 30-byte file with program 1
// gives 1, which is not less than 1, so nothing is appended.
_massiv_dlya_chteniya = File.ReadBytes(File.getDirInternal(),main._dir+"/"+progr_klapanov._ustroistvo+progr_klapanov._fail_programm_poliva);
byte[] _nowyi_massiv_b = new byte[_massiv_dlya_chteniya.length+10];
{
final int step = 1;
final int limit = (int) (_massiv_dlya_chteniya.length-1);
// Copies the old bytes unchanged; the last 10 bytes of the new array start as zero.
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_nowyi_massiv_b[_i] = _massiv_dlya_chteniya[_i];
 }
};
// Default record for the appended program. Byte 0 is the weekday mask, and 127 decodes to days 1
// through 7. Bytes 2 and 3 are read back as hour and minute.
_nowyi_massiv_b[(int) ((progr_klapanov._nomer_program-1)*10+20+0)] = (byte) (127);
_nowyi_massiv_b[(int) ((progr_klapanov._nomer_program-1)*10+20+1)] = (byte) (3);
_nowyi_massiv_b[(int) ((progr_klapanov._nomer_program-1)*10+20+2)] = (byte) (1);
_nowyi_massiv_b[(int) ((progr_klapanov._nomer_program-1)*10+20+3)] = (byte) (12);
_nowyi_massiv_b[(int) ((progr_klapanov._nomer_program-1)*10+20+4)] = (byte) (25);
_nowyi_massiv_b[(int) ((progr_klapanov._nomer_program-1)*10+20+5)] = (byte) (35);
_nowyi_massiv_b[(int) ((progr_klapanov._nomer_program-1)*10+20+6)] = (byte) (0);
_nowyi_massiv_b[(int) ((progr_klapanov._nomer_program-1)*10+20+7)] = (byte) (0);
_nowyi_massiv_b[(int) ((progr_klapanov._nomer_program-1)*10+20+8)] = (byte) (49);
_nowyi_massiv_b[(int) ((progr_klapanov._nomer_program-1)*10+20+9)] = (byte) (50);
// The longer array replaces the file before the record is read back below.
File.WriteBytes(File.getDirInternal(),main._dir+"/"+progr_klapanov._ustroistvo+progr_klapanov._fail_programm_poliva,_nowyi_massiv_b);
 };
// The record is read back from the file, so the screen shows what was just written.
_chtenie_programmy_iz_faila();
// The program number label is set only at create.
mostCurrent._l_prognum.setText(BA.ObjectToCharSequence(progr_klapanov._nomer_program));
return "";
}
/**
 * Every resume refills the fields from the file, dropping any text not yet saved.
 */
public static String  _activity_resume() throws Exception{
// afterFirstLayout raises activity_resume right after activity_create, so on a first start the
// file is read twice.
_chtenie_programmy_iz_faila();
return "";
}

public static String  _b_cancel_click() throws Exception{
// Finishes without writing, so values changed on screen are dropped and the file keeps its bytes.
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
mostCurrent._activity.Finish();
return "";
}

/**
 * Hour, minute and both intervals must be non-empty; the range of hour and minute is checked as the
 * text changes. Values are parsed as doubles and truncated, so "12.7" stores 12. Values from 128 to
 * 255 wrap to negative bytes: 200 is stored as -56 and shown again as 200.
 */
public static String  _b_saveprog_click() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
// The time fields are checked first, so when a time and an interval are both empty only the time
// message appears.
if (mostCurrent._t_hourstart.getText().equals("") || mostCurrent._t_minstart.getText().equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Неверное значение времени включения"),Common.True);
 }else if (mostCurrent._t_min_interval.getText().equals("") || mostCurrent._t_max_interval.getText().equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Неверное значение"),Common.True);
 }else {
// Writes into the array from the last read, so bytes 0 and 1 keep the days the file held when it
// was last read.
_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov._nomer_program-1)*10+20+2)] = (byte) (int) Double.parseDouble(mostCurrent._t_hourstart.getText().trim());
_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov._nomer_program-1)*10+20+3)] = (byte) (int) Double.parseDouble(mostCurrent._t_minstart.getText().trim());
_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov._nomer_program-1)*10+20+4)] = (byte) (int) Double.parseDouble(mostCurrent._t_min_interval.getText().trim());
_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov._nomer_program-1)*10+20+5)] = (byte) (int) Double.parseDouble(mostCurrent._t_max_interval.getText().trim());
// Byte 6 of the record is always set to 1 on save.
_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov._nomer_program-1)*10+20+6)] = (byte) (int) Double.parseDouble("1");
// The whole array is written, not just this record.
File.WriteBytes(File.getDirInternal(),main._dir+"/"+progr_klapanov._ustroistvo+progr_klapanov._fail_programm_poliva,_massiv_dlya_redaktirovaniya);
// _kanal_nom is 1-based text, so channel "3" clears index 2.
main._novyi_ch_sohr_pr[(int) (Double.parseDouble(main._kanal_nom)-1.0)] = (byte) (0);
// Reached only when no parse or write above has thrown.
mostCurrent._activity.Finish();
 };
return "";
}

/**
 * Loads the whole file and shows the selected record. Program n starts at (n-1)*10+20, so program
 * 2 occupies bytes 30 to 39.
 */
public static String  _chtenie_programmy_iz_faila() throws Exception{
// Each read replaces the array with the whole file, whatever its length.
_massiv_dlya_redaktirovaniya = File.ReadBytes(File.getDirInternal(),main._dir+"/"+progr_klapanov._ustroistvo+progr_klapanov._fail_programm_poliva);
// set_progparam_press leaves its result in its own static field, which the next line copies, so
// this call must come first.
set_progparam_press._raskodirovka_dnya_nedeli(_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov._nomer_program-1)*10+20+0)]);
_dni_nedeli_raskodirovannye = set_progparam_press._dni_nedeli_raskodirovannye;
// Byte 1 adds a suffix to the decoded days. A value of 0 empties the day text, and values outside
// 0 to 3 leave the decoded days as they are.
switch (BA.switchObjectToInt(_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov._nomer_program-1)*10+20+1)],(byte) (0),(byte) (1),(byte) (2),(byte) (3))) {
case 0: {
_dni_nedeli_raskodirovannye = "";
 break; }
case 1: {
_dni_nedeli_raskodirovannye = _dni_nedeli_raskodirovannye+" Н";
 break; }
case 2: {
_dni_nedeli_raskodirovannye = _dni_nedeli_raskodirovannye+" Ч";
 break; }
case 3: {
_dni_nedeli_raskodirovannye = _dni_nedeli_raskodirovannye+" ЧН";
 break; }
}
;
// The text shown is the decoded days after the byte 1 suffix, or empty when byte 1 is 0.
mostCurrent._t_weekdayon.setText(BA.ObjectToCharSequence(_dni_nedeli_raskodirovannye));
// Hour and minute are shown as signed bytes, without the +256 correction used for the intervals.
mostCurrent._t_hourstart.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov._nomer_program-1)*10+20+2)]));
mostCurrent._t_minstart.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov._nomer_program-1)*10+20+3)]));
 // bytes are signed; values above 127 are shown as unsigned
if (_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov._nomer_program-1)*10+20+4)]<0) { 
mostCurrent._t_min_interval.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov._nomer_program-1)*10+20+4)]+256));
 }else {
mostCurrent._t_min_interval.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov._nomer_program-1)*10+20+4)]));
 };
if (_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov._nomer_program-1)*10+20+5)]<0) { 
mostCurrent._t_max_interval.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov._nomer_program-1)*10+20+5)]+256));
 }else {
mostCurrent._t_max_interval.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov._nomer_program-1)*10+20+5)]));
 };
return "";
}

/**
 * Recreated for every new instance, since the views belong to the activity.
 * _dni_nedeli_raskodirovannye is static but is reset here too.
 */
public static String  _globals() throws Exception{
mostCurrent._mvb = new com.johan.Vibrate.Vibrate();
mostCurrent._ime_t = new anywheresoftware.b4a.objects.IME();
mostCurrent._t_hourstart = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._t_minstart = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._t_min_interval = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._t_max_interval = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._t_weekdayon = new anywheresoftware.b4a.objects.LabelWrapper();
_dni_nedeli_raskodirovannye = "";
mostCurrent._l_prognum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_chname = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Runs once per process. The two 111-byte buffers are replaced by the whole file on the first
 * read.
 */
public static String  _process_globals() throws Exception{
_massiv_dlya_redaktirovaniya = new byte[(int) (111)];
;
_massiv_dlya_chteniya = new byte[(int) (111)];
;
return "";
}

public static String  _t_hourstart_focuschanged(boolean _hasfocus) throws Exception{
// Runs on every focus change, whether gaining or losing, and limits input to digits and a dot.
mostCurrent._ime_t.SetCustomFilter((EditText)(mostCurrent._t_hourstart.getObject()),2,"0123456789.");
return "";
}

public static String  _t_hourstart_textchanged(String _old,String _new) throws Exception{
// Empty text is allowed while typing; save rejects it later.
if (mostCurrent._t_hourstart.getText().equals("")) { 
if (true) return "";};
// Valid hours are 0 to 23. Outside that range, the stored hour from the editing array is put back.
if ((Double.parseDouble(mostCurrent._t_hourstart.getText())>23) || (Double.parseDouble(mostCurrent._t_hourstart.getText())<0)) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Неверное значение"),Common.True);
// The restored value is the hour from the last file read, not the text before the edit.
mostCurrent._t_hourstart.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov._nomer_program-1)*10+20+2)]));
 };
return "";
}

public static String  _t_max_interval_focuschanged(boolean _hasfocus) throws Exception{
// The intervals get the same filter but no range check while typing.
mostCurrent._ime_t.SetCustomFilter((EditText)(mostCurrent._t_max_interval.getObject()),2,"0123456789.");
return "";
}

public static String  _t_min_interval_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._ime_t.SetCustomFilter((EditText)(mostCurrent._t_min_interval.getObject()),2,"0123456789.");
return "";
}

public static String  _t_minstart_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._ime_t.SetCustomFilter((EditText)(mostCurrent._t_minstart.getObject()),2,"0123456789.");
return "";
}

public static String  _t_minstart_textchanged(String _old,String _new) throws Exception{
// Empty text returns at once, before any parse.
if (mostCurrent._t_minstart.getText().equals("")) { 
if (true) return "";};
// Valid minutes are 0 to 59. Outside that range, the stored minute is put back.
if ((Double.parseDouble(mostCurrent._t_minstart.getText())>59) || (Double.parseDouble(mostCurrent._t_minstart.getText())<0)) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Неверное значение"),Common.True);
// As with the hour, this puts back the minute from the last file read.
mostCurrent._t_minstart.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov._nomer_program-1)*10+20+3)]));
 };
return "";
}

public static String  _t_weekdayon_click() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
// Days are chosen on a separate screen; on return, resume rereads the file.
ust_dni_nedeli_new._programma_nasosa = Common.False;
// Starting the days screen pauses this one, and when it resumes the file is read again.
Common.StartActivity(processBA,"ust_dni_nedeli_new");
return "";
}
}
