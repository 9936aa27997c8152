/*
 * Displays a label with the number and name of one channel, read from the manual-control screens'
 * static fields, inside the standard activity lifecycle bridge. onCreate sets up processBA and
 * waits through WaitForLayout. afterFirstLayout then raises globals, which creates the label
 * wrapper, and after it activity_create, which loads the vkl_vykl layout and fills the label.
 * Which screen's fields are read depends on the first entry of main._versiya_podkl_kontrollera.
 */
package aqua.oldfinish2024;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class vkl_vykl extends Activity implements B4AActivity{
	/**
	 * Read by the static runnables and handlers in place of this; it is null while no instance is
	 * current.
	 */
	public static vkl_vykl mostCurrent;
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
public anywheresoftware.b4a.objects.LabelWrapper _l_chname = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first instance in the process builds processBA, loads the handler table for this
		// class and records the display density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "aqua.oldfinish2024", "aqua.oldfinish2024.vkl_vykl");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (vkl_vykl).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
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
			// Layout is checked again every 5 ms until the view has a width, so afterFirstLayout
			// never sees an unmeasured view.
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
		activityBA = new BA(this, layout, processBA, "aqua.oldfinish2024", "aqua.oldfinish2024.vkl_vykl");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (vkl_vykl) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// After the first create in the process, activity_create receives false.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (vkl_vykl) Resume **");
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
        // A pause that arrives before layout has completed finds no activity BA, and nothing is
        // raised.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (vkl_vykl) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause false, this instance stops being current, so a queued ResumeMessage or
        // WaitForLayout for it returns without acting.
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
		// Clears the carried reference so that nothing stale is finished by the next onCreate.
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
			vkl_vykl mc = mostCurrent;
			// Both the null test and the identity test are needed: after the post, this instance
			// may have paused, or another one may have become current.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (vkl_vykl) Resume **");
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static void initializeProcessGlobals() {
             // Rethrows any reflection failure as a RuntimeException, which stops afterFirstLayout
             // before globals or activity_create are raised.
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Shows the number and name of the channel that manual control handed over: ruchnoe_upravlenie's
 * for a 10-channel controller, else ruchnoe_upravlenie_30's.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("vkl_vykl",mostCurrent.activityBA);
// A first entry of 10 in main._versiya_podkl_kontrollera selects the ruchnoe_upravlenie fields;
// any other value, including 0, selects ruchnoe_upravlenie_30.
if (main._versiya_podkl_kontrollera[(int) (0)]==10) { 
// Formats the text as number, dot, space and name, so channel 7 with the name Roses gives the text
// 7. Roses on the label.
mostCurrent._l_chname.setText(BA.ObjectToCharSequence(BA.NumberToString(ruchnoe_upravlenie._nomer_kanala)+". "+ruchnoe_upravlenie._nazvanie_kanala));
 }else {
mostCurrent._l_chname.setText(BA.ObjectToCharSequence(BA.NumberToString(ruchnoe_upravlenie_30._nomer_kanala)+". "+ruchnoe_upravlenie_30._nazvanie_kanala));
 };
return "";
}
public static String  _globals() throws Exception{
// The globals event runs before activity_create, so this wrapper exists when the layout is loaded
// and the label is set.
mostCurrent._l_chname = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
