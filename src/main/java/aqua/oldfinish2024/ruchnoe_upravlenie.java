/*
 * Offers manual control of a ten-channel controller through ten buttons, each labeled with a
 * channel name taken from main. A tap stores that channel's number and name in this class's static
 * fields, starts vkl_vykl and closes this screen, so the choice reaches the next screen through
 * those fields. The lifecycle code around them polls the layout until it is measured, lets
 * afterFirstLayout raise activity_create and activity_resume, and uses mostCurrent to decide which
 * instance may raise events; onPause clears it unless dontPause is set.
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

public class ruchnoe_upravlenie extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; queued runnables check it before
	 * acting.
	 */
	public static ruchnoe_upravlenie mostCurrent;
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
 * Written by _vybor_kanala just before vkl_vykl starts; public static so another screen can read
 * it.
 */
public static String _nazvanie_kanala = "";
/**
 * Channel number 1 to 10 of the last tap, 0 before any tap.
 */
public static int _nomer_kanala = 0;
public com.johan.Vibrate.Vibrate _mvb = null;
/**
 * Buttons for channels 1 to 10, created in _globals; the number in each name is the channel it
 * passes on.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _progr_1_kl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _progr_2_kl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _progr_3_kl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _progr_4_kl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _progr_5_kl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _progr_6_kl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _progr_7_kl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _progr_8_kl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _progr_9_kl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _progr_10_kl = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "aqua.oldfinish2024", "aqua.oldfinish2024.ruchnoe_upravlenie");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ruchnoe_upravlenie).");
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
			// A width of 0 means no measure pass yet, so the check is queued again in 5 ms until
			// the view has a size.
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
        // A newer instance may have become current while this was queued; only the current one
        // sets up and raises events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "aqua.oldfinish2024", "aqua.oldfinish2024.ruchnoe_upravlenie");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Globals come before activity_create, so the ten button wrappers exist before the handler
        // sets their text.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (ruchnoe_upravlenie) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may change mostCurrent by starting or finishing an activity; resume
		// is then not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ruchnoe_upravlenie) Resume **");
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
        // Null _activity means afterFirstLayout never ran, so no pause event is raised.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (ruchnoe_upravlenie) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
        	// Posted so the resume event runs after onResume has returned.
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
			ruchnoe_upravlenie mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ruchnoe_upravlenie) Resume **");
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static void initializeProcessGlobals() {
             try {
                // Looks up the main class by the app's package name at run time; a failure is
                // rethrown unchecked and stops the create.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Manual control of a 10-channel controller: the names of channels 1-10 of the last connected
 * controller on its ten buttons, as main reads them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("ruchnoe_upravl_10ch",mostCurrent.activityBA);
// The hint is shown on every create, and only when main._indicator_podkl_ustr equals this one
// device string.
if ((main._indicator_podkl_ustr).equals("Aquarius 212")) { 
Common.Msgbox(BA.ObjectToCharSequence("Выберите канал и задайте продолжительность его включения."),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
// Runs before the names are read, so the main fields hold current names for the ten labels.
main._nazvanie_kanalov();
mostCurrent._progr_1_kl.setText(BA.ObjectToCharSequence(main._nazvanie_1_kl));
mostCurrent._progr_2_kl.setText(BA.ObjectToCharSequence(main._nazvanie_2_kl));
mostCurrent._progr_3_kl.setText(BA.ObjectToCharSequence(main._nazvanie_3_kl));
mostCurrent._progr_4_kl.setText(BA.ObjectToCharSequence(main._nazvanie_4_kl));
mostCurrent._progr_5_kl.setText(BA.ObjectToCharSequence(main._nazvanie_5_kl));
mostCurrent._progr_6_kl.setText(BA.ObjectToCharSequence(main._nazvanie_6_kl));
mostCurrent._progr_7_kl.setText(BA.ObjectToCharSequence(main._nazvanie_7_kl));
mostCurrent._progr_8_kl.setText(BA.ObjectToCharSequence(main._nazvanie_8_kl));
mostCurrent._progr_9_kl.setText(BA.ObjectToCharSequence(main._nazvanie_9_kl));
// Each label uses the same main field that the matching click handler passes on, so the text and
// the chosen name agree.
mostCurrent._progr_10_kl.setText(BA.ObjectToCharSequence(main._nazvanie_10_kl));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._mvb = new com.johan.Vibrate.Vibrate();
mostCurrent._progr_1_kl = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._progr_2_kl = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._progr_3_kl = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._progr_4_kl = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._progr_5_kl = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._progr_6_kl = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._progr_7_kl = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._progr_8_kl = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._progr_9_kl = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._progr_10_kl = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// No channel chosen at start: an empty name and number 0.
_nazvanie_kanala = "";
_nomer_kanala = 0;
return "";
}
public static String  _progr_1_kl_click() throws Exception{
// Button k always passes channel k with main._nazvanie_k_kl; keep this pairing in step with the
// labels set in _activity_create.
_vybor_kanala((int) (1),main._nazvanie_1_kl);
return "";
}
public static String  _progr_2_kl_click() throws Exception{
_vybor_kanala((int) (2),main._nazvanie_2_kl);
return "";
}
public static String  _progr_3_kl_click() throws Exception{
_vybor_kanala((int) (3),main._nazvanie_3_kl);
return "";
}
public static String  _progr_4_kl_click() throws Exception{
_vybor_kanala((int) (4),main._nazvanie_4_kl);
return "";
}
public static String  _progr_5_kl_click() throws Exception{
_vybor_kanala((int) (5),main._nazvanie_5_kl);
return "";
}
public static String  _progr_6_kl_click() throws Exception{
_vybor_kanala((int) (6),main._nazvanie_6_kl);
return "";
}
public static String  _progr_7_kl_click() throws Exception{
_vybor_kanala((int) (7),main._nazvanie_7_kl);
return "";
}
public static String  _progr_8_kl_click() throws Exception{
_vybor_kanala((int) (8),main._nazvanie_8_kl);
return "";
}
public static String  _progr_9_kl_click() throws Exception{
_vybor_kanala((int) (9),main._nazvanie_9_kl);
return "";
}
public static String  _progr_10_kl_click() throws Exception{
_vybor_kanala((int) (10),main._nazvanie_10_kl);
return "";
}
/**
 * Hands the channel's name and number to vkl_vykl, opens it and closes.
 */
public static String  _vybor_kanala(int _nomer,String _nazvanie) throws Exception{
// A 100 ms vibration confirms the tap.
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
// Both fields are set before StartActivity, so they already hold the choice when vkl_vykl starts.
_nazvanie_kanala = _nazvanie;
_nomer_kanala = _nomer;
Common.StartActivity(processBA,"vkl_vykl");
// Finish comes after the start request, so this screen is not left beneath vkl_vykl.
mostCurrent._activity.Finish();
return "";
}
}
