/*
 * Lists the pump's watering programs of the last connected controller and opens the editor for the
 * one picked. Create reads the controller's folder name from posledn_connect.txt and fixes the
 * file name, or shows a toast and closes when none is recorded; every resume then rereads the file
 * and rebuilds the list. The file is a 20-byte head followed by 10-byte records, which
 * _stroka_programmy turns into aligned rows; a tap stores the program number in a static field
 * before set_progparam_press is started. The lifecycle code polls the layout, raises create and
 * resume, and uses mostCurrent to decide which instance may raise events.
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

public class progr_klapanov_press extends Activity implements B4AActivity{
	/**
	 * Queued runnables check this, so only the instance on screen raises events.
	 */
	public static progr_klapanov_press mostCurrent;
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
 * Set on every load: true when the program file was missing, false when it was read.
 */
public static boolean _new_file_progr = false;
/**
 * Folder name of the controller under main._dir, read from posledn_connect.txt; empty until a
 * create finds that file.
 */
public static String _ustroistvo = "";
/**
 * Carries its own leading slash, so it is appended straight to _ustroistvo when the path is built.
 */
public static String _fail_programm_poliva = "";
/**
 * 1-based program number of the tapped row; row 0 gives 1.
 */
public static int _nomer_program = 0;
public static int _kolichestvo_program = 0;
/**
 * The whole program file after a load; rows are built from it, so a load must come before any row.
 */
public static byte[] _massiv_dlya_redaktirovaniya = null;
public com.johan.Vibrate.Vibrate _mvb = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lw_progs = null;
public anywheresoftware.b4a.objects.LabelWrapper _klapan = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "aqua.oldfinish2024", "aqua.oldfinish2024.progr_klapanov_press");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (progr_klapanov_press).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout check is posted here, 5 ms later, only when the starter helper returns
        // true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Zero width means not yet measured; the check is queued again every 5 ms until a size
			// exists.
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
        // A newer instance may have become current meanwhile; only the current one builds its BA
        // and raises events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "aqua.oldfinish2024", "aqua.oldfinish2024.progr_klapanov_press");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (progr_klapanov_press) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may finish the activity or start another and change mostCurrent; the
		// resume is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (progr_klapanov_press) Resume **");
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
        BA.LogInfo("** Activity (progr_klapanov_press) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Kept only when not finishing, so the next onCreate of this screen can finish this
        // instance.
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
        	// Posted, so the resume event and with it the file reload run after onResume returns.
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
			progr_klapanov_press mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (progr_klapanov_press) Resume **");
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
 * The pump's programs, the twin of progr_klapanov's list: its file is programmy_poliva_nasos.aqu in
 * the last connected controller's folder, in the same format as a channel's.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("prog_nasos",mostCurrent.activityBA);
mostCurrent._klapan.setText(BA.ObjectToCharSequence("Управление насосом"));
// Without posledn_connect.txt there is no controller folder, so the screen closes; the return also
// skips the list setup below.
if (File.Exists(File.getDirInternal(),main._dir+"/posledn_connect.txt")) { 
_ustroistvo = File.ReadString(File.getDirInternal(),main._dir+"/posledn_connect.txt");
_fail_programm_poliva = "/programmy_poliva_nasos.aqu";
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Зарегистрируйте новый контроллер"),Common.False);
mostCurrent._activity.Finish();
return "";
 };
// Monospace keeps the padded columns of _stroka_programmy lined up row under row.
mostCurrent._lw_progs.getSingleLineLayout().Label.setTypeface(Common.Typeface.MONOSPACE);
// Each row is 8 percent of the screen height.
mostCurrent._lw_progs.getSingleLineLayout().setItemHeight(Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
return "";
}
/**
 * Loads the file on every resume, the first one included, so the list shows what the program
 * editor wrote.
 */
public static String  _activity_resume() throws Exception{
_otkrytie_faila_poliva();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._mvb = new com.johan.Vibrate.Vibrate();
mostCurrent._lw_progs = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._klapan = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Row n opens program n+1 in set_progparam_press; the last row, "create", adds a program.
 */
public static String  _lw_progs_itemclick(int _position,Object _value) throws Exception{
// A 100 ms vibration confirms the tap before the editor opens.
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
_nomer_program = (int) (_position+1);
Common.StartActivity(processBA,(Object)("set_progparam_press"));
return "";
}
/**
 * One row a program, then the "create" row; without a file only the create row, and the editor
 * then writes a new file.
 */
public static String  _otkrytie_faila_poliva() throws Exception{
mostCurrent._lw_progs.Clear();
// The path is main._dir, a slash, the controller folder, then /programmy_poliva_nasos.aqu.
if (File.Exists(File.getDirInternal(),main._dir+"/"+_ustroistvo+_fail_programm_poliva)) { 
_new_file_progr = Common.False;
_massiv_dlya_redaktirovaniya = File.ReadBytes(File.getDirInternal(),main._dir+"/"+_ustroistvo+_fail_programm_poliva);
// Whole 10-byte records after the 20-byte head, cut by the int cast: 50 bytes give 3, 45 give 2,
// and any file under 30 bytes gives 0, leaving only the create row.
_kolichestvo_program = (int) ((_massiv_dlya_redaktirovaniya.length-20)/(double)10);
for (int _l = 1; _l <= _kolichestvo_program; _l++) {
mostCurrent._lw_progs.AddSingleLine(BA.ObjectToCharSequence(_stroka_programmy(_l)));
 }
 }else {
_new_file_progr = Common.True;
 };
// Always last, so its position equals _kolichestvo_program and a tap on it asks for program count
// plus one.
mostCurrent._lw_progs.AddSingleLine(BA.ObjectToCharSequence("Создать программу полива"));
return "";
}
public static String  _process_globals() throws Exception{
_new_file_progr = Common.False;
_ustroistvo = "";
_fail_programm_poliva = "";
_nomer_program = (int) (1);
_kolichestvo_program = (int) (0);
// 20 head bytes plus one 10-byte record at the offsets _stroka_programmy uses; a file load
// replaces it.
_massiv_dlya_redaktirovaniya = new byte[(int) (30)];
return "";
}
/**
 * Program l's row in progr_klapanov's columns: number, week days with the odd/even suffix, hh:mm,
 * the two volumes (unsigned) and byte 6.
 */
public static String  _stroka_programmy(int _l) throws Exception{
String _dni_ned = "";
// Record l starts at byte 20+(l-1)*10, so program 2 starts at 30; progr_klapanov leaves the
// decoded days in its static _dni_ned, read right after the call.
progr_klapanov._raskodirovka_dnya_nedeli((int) (_massiv_dlya_redaktirovaniya[(int) (20+(_l-1)*10+0)]));
_dni_ned = progr_klapanov._dni_ned;
// Byte 1 of the record: 0 clears the days and 1 to 3 append a suffix; any other value matches no
// case and keeps the decoded days.
switch (BA.switchObjectToInt(_massiv_dlya_redaktirovaniya[(int) (20+(_l-1)*10+1)],(byte) (0),(byte) (1),(byte) (2),(byte) (3))) {
case 0: {
_dni_ned = "";
 break; }
case 1: {
_dni_ned = _dni_ned+" Н";
 break; }
case 2: {
_dni_ned = _dni_ned+" Ч";
 break; }
case 3: {
_dni_ned = _dni_ned+" ЧН";
 break; }
}
;
// Bytes 2 and 3 give hh:mm padded with zeros, so 7 and 5 show as 07:05; bytes 4 and 5 are read
// unsigned, so a stored -56 shows as 200, while byte 6 stays signed in a 3-wide column.
return BA.NumberToString(_l)+" "+_vpravo(_dni_ned,11," ")+"    "+_vpravo(BA.NumberToString(_massiv_dlya_redaktirovaniya[(int) (20+(_l-1)*10+2)]),2,"0")+":"+_vpravo(BA.NumberToString(_massiv_dlya_redaktirovaniya[(int) (20+(_l-1)*10+3)]),2,"0")+"  "+_vpravo(BA.NumberToString((_massiv_dlya_redaktirovaniya[(int) (20+(_l-1)*10+4)]<0 ? _massiv_dlya_redaktirovaniya[(int) (20+(_l-1)*10+4)]+256 : _massiv_dlya_redaktirovaniya[(int) (20+(_l-1)*10+4)])),4," ")+"   "+_vpravo(BA.NumberToString((_massiv_dlya_redaktirovaniya[(int) (20+(_l-1)*10+5)]<0 ? _massiv_dlya_redaktirovaniya[(int) (20+(_l-1)*10+5)]+256 : _massiv_dlya_redaktirovaniya[(int) (20+(_l-1)*10+5)])),4," ")+" "+_vpravo(BA.NumberToString(_massiv_dlya_redaktirovaniya[(int) (20+(_l-1)*10+6)]),3," ");
}
/**
 * Fills the text on the left up to the given width, so "5" gives "05" with "0".
 */
public static String  _vpravo(String _tekst,int _shirina,String _zapolnitel) throws Exception{
// Text already at or over the width comes back unchanged, so a long value widens its column
// instead of being cut; a filler longer than one character can overshoot.
while (_tekst.length()<_shirina) {
_tekst = _zapolnitel+_tekst;
 }
;
return _tekst;
}
public static String  _zapis_v_fail_click() throws Exception{
// Only vibrates for 200 ms and closes; nothing is written to a file here.
mostCurrent._mvb.vibrateOnce(processBA,(long) (200));
mostCurrent._activity.Finish();
return "";
}
}
