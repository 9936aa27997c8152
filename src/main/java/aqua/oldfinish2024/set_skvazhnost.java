/*
 * Edits three header bytes of a channel's program file: the impulse length in byte 2 and the
 * minimum and maximum pauses in bytes 3 and 4. activity_create reads the file into
 * _massiv_dlya_redaktirovaniya from the path built from main._dir and progr_klapanov's names, then
 * fills the three fields, scaling the pauses by 5. The save click checks all three for blanks,
 * writes them back with the pauses divided by 5, rewrites the whole file and finishes. Lifecycle
 * handling, with mostCurrent gating each deferred step, matches the other setting screens.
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

public class set_skvazhnost extends Activity implements B4AActivity{
	public static set_skvazhnost mostCurrent;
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
 * Process-wide buffer: the 20 bytes from _process_globals are replaced by the file contents in
 * activity_create, and the save writes back every byte, changed or not.
 */
public static byte[] _massiv_dlya_redaktirovaniya = null;
public com.johan.Vibrate.Vibrate _mvb = null;
/**
 * The three fields are created in _globals, before activity_create sets their text.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _t_impulslen = null;
public anywheresoftware.b4a.objects.EditTextWrapper _t_pausamin = null;
public anywheresoftware.b4a.objects.EditTextWrapper _t_pausamax = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is static and built once per process; the density-based device scale is set on
		// this first pass only.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "aqua.oldfinish2024", "aqua.oldfinish2024.set_skvazhnost");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (set_skvazhnost).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted only when startFromActivity returns true; WaitForLayout then waits in
        // 5 ms steps for a nonzero width.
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
			// The root layout's params are pinned to its first measured height and width before
			// the events run.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "aqua.oldfinish2024", "aqua.oldfinish2024.set_skvazhnost");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // lastId is reset before any view for this instance is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (set_skvazhnost) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed during activity_create, the resume step is left to the newer
		// instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (set_skvazhnost) Resume **");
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
        BA.LogInfo("** Activity (set_skvazhnost) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // The instance is remembered weakly only when it is not finishing, so the next onCreate
        // can finish it; onDestroy clears the reference.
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
			set_skvazhnost mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (set_skvazhnost) Resume **");
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static void initializeProcessGlobals() {
             try {
                // Any reflection failure from main's initializeProcessGlobals is wrapped in a
                // RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Shows the impulse length (header byte 2) and the pauses (bytes 3 and 4, stored in units of 5 and
 * shown multiplied by 5, as progr_klapanov shows them).
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("set_impuls",mostCurrent.activityBA);
_massiv_dlya_redaktirovaniya = File.ReadBytes(File.getDirInternal(),main._dir+"/"+progr_klapanov._ustroistvo+progr_klapanov._fail_programm_poliva);
// Byte 2 is shown as 0 to 255 by adding 256 to negative bytes: a stored -1 shows 255.
mostCurrent._t_impulslen.setText(BA.ObjectToCharSequence((_massiv_dlya_redaktirovaniya[(int) (2)]<0 ? _massiv_dlya_redaktirovaniya[(int) (2)]+256 : _massiv_dlya_redaktirovaniya[(int) (2)])));
// Bytes 3 and 4 get the same unsigned conversion and are then multiplied by 5: a stored 12 shows
// 60, and the largest, 255, shows 1275.
mostCurrent._t_pausamin.setText(BA.ObjectToCharSequence((_massiv_dlya_redaktirovaniya[(int) (3)]<0 ? _massiv_dlya_redaktirovaniya[(int) (3)]+256 : _massiv_dlya_redaktirovaniya[(int) (3)])*5));
mostCurrent._t_pausamax.setText(BA.ObjectToCharSequence((_massiv_dlya_redaktirovaniya[(int) (4)]<0 ? _massiv_dlya_redaktirovaniya[(int) (4)]+256 : _massiv_dlya_redaktirovaniya[(int) (4)])*5));
return "";
}
public static String  _b_saveprog_click() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
// If any of the three fields is blank, only a toast is shown and nothing is written.
if (mostCurrent._t_impulslen.getText().trim().equals("") || mostCurrent._t_pausamin.getText().trim().equals("") || mostCurrent._t_pausamax.getText().trim().equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Неверное значение"),Common.True);
 }else {
// The value is parsed and truncated toward zero, then cast to a byte that keeps the low 8 bits:
// 250 is stored as -6 and shown again as 250, while 256 wraps to 0.
_massiv_dlya_redaktirovaniya[(int) (2)] = (byte) (int) Double.parseDouble(mostCurrent._t_impulslen.getText().trim());
// The pause is divided by 5 before truncation, so a typed 62 becomes 12.4, is stored as 12 and
// shows as 60 next time; 1280 gives 256 and wraps to 0.
_massiv_dlya_redaktirovaniya[(int) (3)] = (byte) (int) (Double.parseDouble(mostCurrent._t_pausamin.getText().trim())/(double)5);
_massiv_dlya_redaktirovaniya[(int) (4)] = (byte) (int) (Double.parseDouble(mostCurrent._t_pausamax.getText().trim())/(double)5);
// Written only after all three bytes are set; non-numeric text throws in parseDouble before any
// write.
File.WriteBytes(File.getDirInternal(),main._dir+"/"+progr_klapanov._ustroistvo+progr_klapanov._fail_programm_poliva,_massiv_dlya_redaktirovaniya);
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _globals() throws Exception{
mostCurrent._mvb = new com.johan.Vibrate.Vibrate();
mostCurrent._t_impulslen = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._t_pausamin = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._t_pausamax = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Placeholder allocation; it is never read before activity_create replaces it.
_massiv_dlya_redaktirovaniya = new byte[(int) (20)];
return "";
}
}
