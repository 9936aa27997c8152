/*
 * An Android screen running on the B4A runtime that edits one 10-byte program record in a binary
 * file in internal storage. The file path is built from main._dir,
 * progr_klapanov_press._ustroistvo and progr_klapanov_press._fail_programm_poliva, and
 * progr_klapanov_press._nomer_program picks the record. The lifecycle overrides forward to
 * processBA, which raises events to the static underscore subs further down. Activity_create
 * creates the file or appends the record when needed, then _chtenie_programmy_iz_faila loads the
 * whole file into _massiv_dlya_redaktirovaniya and fills the fields. The save button patches that
 * buffer and writes it back.
 */
package aqua.oldfinish2024;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class set_progparam_press extends Activity implements B4AActivity{
	/**
	 * The instance that currently receives events. It is set in onCreate and onResume, and cleared
	 * in onPause unless dontPause is set. Every static sub reaches its views through it, so those
	 * subs assume it is non-null while they run.
	 */
	public static set_progparam_press mostCurrent;
	/**
	 * Becomes true once WaitForLayout has handed over to afterFirstLayout for the current
	 * creation. Each onCreate resets it, and the check stops a second runnable from repeating the
	 * work.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised, and passed to that
	 * event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, built only by the first onCreate. It outlives each activity
	 * instance and carries every event raised here.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds a paused instance that was not finishing, so that a later onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
        private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Text for _t_weekdayon. _raskodirovka_dnya_nedeli builds it from the day mask and
     * _chtenie_programmy_iz_faila may add a suffix or clear it.
     */
    public static String _dni_nedeli_raskodirovannye = "";
    /**
     * Holds the whole file after each read, not only one record. Saving edits it in place and
     * writes all of it back, so the header and the other records are rewritten as they were read.
     */
    public static byte[] _massiv_dlya_redaktirovaniya = null;
    /**
     * Used only when a record is appended in _activity_create, as the copy source for the longer
     * array.
     */
    public static byte[] _massiv_dlya_chteniya = null;
    /**
     * 30-byte template written as a fresh file: a 20-byte header followed by one 10-byte record.
     */
    public static byte[] _novyi_massiv = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.johan.Vibrate.Vibrate _mvb = null;
public anywheresoftware.b4a.objects.IME _ime_t = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b_saveprog = null;
public anywheresoftware.b4a.objects.EditTextWrapper _t_hourstart = null;
public anywheresoftware.b4a.objects.EditTextWrapper _t_minstart = null;
public anywheresoftware.b4a.objects.EditTextWrapper _t_min_interval = null;
public anywheresoftware.b4a.objects.EditTextWrapper _t_max_interval = null;
public anywheresoftware.b4a.objects.EditTextWrapper _t_fertigaon = null;
public anywheresoftware.b4a.objects.LabelWrapper _t_weekdayon = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_prognum = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_chname = null;
public aqua.oldfinish2024.main _main = null;
public aqua.oldfinish2024.diag_connect _diag_connect = null;
public aqua.oldfinish2024.nazvanie_klapanov _nazvanie_klapanov = null;
public aqua.oldfinish2024.pausa_all_ch _pausa_all_ch = null;
public aqua.oldfinish2024.podkl_hc12 _podkl_hc12 = null;
public aqua.oldfinish2024.podkl_mqtt _podkl_mqtt = null;
public aqua.oldfinish2024.podklyuchenie_po_wifi _podklyuchenie_po_wifi = null;
public aqua.oldfinish2024.progr_klapanov _progr_klapanov = null;
public aqua.oldfinish2024.progr_klapanov_press _progr_klapanov_press = null;
public aqua.oldfinish2024.ruchnoe_upravlenie _ruchnoe_upravlenie = null;
public aqua.oldfinish2024.ruchnoe_upravlenie_30 _ruchnoe_upravlenie_30 = null;
public aqua.oldfinish2024.set_c_max _set_c_max = null;
public aqua.oldfinish2024.set_c_min _set_c_min = null;
public aqua.oldfinish2024.set_ch_name _set_ch_name = null;
public aqua.oldfinish2024.set_flow _set_flow = null;
public aqua.oldfinish2024.set_pin_air _set_pin_air = null;
public aqua.oldfinish2024.set_pin_air_staryi _set_pin_air_staryi = null;
public aqua.oldfinish2024.set_pressure _set_pressure = null;
public aqua.oldfinish2024.set_pressure_10 _set_pressure_10 = null;
public aqua.oldfinish2024.set_progparam _set_progparam = null;
public aqua.oldfinish2024.set_rashod _set_rashod = null;
public aqua.oldfinish2024.set_sezon _set_sezon = null;
public aqua.oldfinish2024.set_skvazhnost _set_skvazhnost = null;
public aqua.oldfinish2024.setup_flowmeter _setup_flowmeter = null;
public aqua.oldfinish2024.setup_pressmetr _setup_pressmetr = null;
public aqua.oldfinish2024.sincronize _sincronize = null;
public aqua.oldfinish2024.ust_dni_nedeli_new _ust_dni_nedeli_new = null;
public aqua.oldfinish2024.vkl_vykl _vkl_vykl = null;
public aqua.oldfinish2024.vvod_3_cifry_ruchnoi _vvod_3_cifry_ruchnoi = null;
public aqua.oldfinish2024.zadanie_imeny_ustr _zadanie_imeny_ustr = null;

/**
 * Delegates to the main module through reflection. Any failure to find or invoke that method is
 * rethrown unchecked, so activity creation stops there.
 */
public static void initializeProcessGlobals() {
		try {
            // process globals are initialized by the main module
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	mostCurrent = this;
		// The first instance in the process builds processBA, loads the event subs of this class
		// and records the display density. A later instance finishes the previous one if it is
		// still alive and is a different object.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "aqua.oldfinish2024", "aqua.oldfinish2024.set_progparam_press");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (set_progparam_press).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or ResumeMessage clears the flag.
        // The weak reference to any older activityBA is also dropped until afterFirstLayout makes
        // a new one.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when startFromActivity returns true. The runnable is
        // also handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls until the root layout has been measured, then runs afterFirstLayout once on
	 * mostCurrent. The static flag together with the null check makes stale posts harmless.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of zero means no layout pass has run yet, so it checks again after 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size before any layout file is loaded into
			// it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and the activity wrapper, then raises globals, activity_create
	 * and activity_resume in that order. An instance that is no longer mostCurrent does nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "aqua.oldfinish2024", "aqua.oldfinish2024.set_progparam_press");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "aqua.oldfinish2024.set_progparam_press", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // _globals must run before activity_create, because the create sub uses the wrappers that
        // _globals builds.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (set_progparam_press) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, the resume step is skipped
		// for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (set_progparam_press) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated, so it is rebuilt from any items
        // added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Items are only collected here. The real menu entries are made in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	 @Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		 super.onCreateOptionsMenu(menu);
	        try {
                if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
                }
	        } catch (Exception e) {
	            e.printStackTrace();
            }
       // A hook that returns true takes over building the menu, and the collected items are not
       // added.
       if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
           return true;
		 // With no collected items it returns false, so no menu is shown.
		 if (menuItems == null)
			 return false;
		 for (B4AMenuItem bmi : menuItems) {
			 MenuItem mi = menu.add(bmi.title);
			 if (bmi.drawable != null)
				 mi.setIcon(bmi.drawable);
             if (Build.VERSION.SDK_INT >= 11) {
				 try {
                    if (bmi.addToBar) {
				       MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				 } catch (Exception e) {
					e.printStackTrace();
				 } 
			 }
			 // Each click raises "<event name>_click" with the name lowercased, passing the item
			 // title as sender.
			 mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		 }
        
		 return true;
	 }   
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
        // The home button, enabled above only when the matching sub exists, raises
        // activity_actionbarhomeclick and consumes the selection.
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
        }
        @Override
        public boolean onPrepareOptionsMenu(Menu menu) {
            super.onPrepareOptionsMenu(menu);
		    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
            return true;
        }
        protected void onStart() {
            super.onStart();
		    processBA.runHook("onstart", this, null);
        }
        protected void onStop() {
		    super.onStop();
		    processBA.runHook("onstop", this, null);
        }
        public void onWindowFocusChanged(boolean hasFocus) {
       	 super.onWindowFocusChanged(hasFocus);
       	 if (processBA.subExists("activity_windowfocuschanged"))
       	    processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return set_progparam_press.class;
	}
    /**
     * Runs the activity_keypress sub for a key code, either at once or later through the handler.
     */
    private class HandleKeyDelayed implements Runnable {
		public int kc;
		/**
		 * Returns true, meaning consumed, when the sub returns true or null. When it returns false
		 * the key is not consumed, except Back, which finishes the activity instead.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res != null && !res) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                	finish();
                    return true;
                }
                return false;
            }    
            return true;
		}
		public void run() { 
			runDirectly(kc);
		}
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Whether a keypress sub exists is looked up once and cached for the life of the instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later Back is posted and consumed straight away. The posted run then
			// finishes the activity if the sub returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
       return super.onKeyDown(keyCode, event);
    }
    @Override
   	public boolean onKeyUp(int keyCode, KeyEvent event) {
    	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
           // The activity_keyup lookup is cached the same way as the keypress one.
           if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
    	if (onKeyUpSubExist) {	
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
    		// A null or true result consumes the key. Only an explicit false lets the default
    		// handling run.
    		if (res == null || res == true)
    			return true;
    		}
       return super.onKeyUp(keyCode, event);
   }
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so that getIntent returns the latest one rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before afterFirstLayout has run. In that case no
        // pause event is raised.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        // With dontPause set, activity_pause is still raised, but the activity stays marked
        // running and stays mostCurrent.
        if (!dontPause)
            BA.LogInfo("** Activity (set_progparam_press) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (set_progparam_press) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// After the first creation, resume is raised later from the handler queue instead of
        	// inside onResume.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Deferred resume that holds only a weak reference. It raises activity_resume only if that
      * activity is still mostCurrent when the message runs.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			set_progparam_press current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (set_progparam_press) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to the runtime first, and then the hook gets the codes without the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission, paired with whether it was granted.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Loads the layout and makes sure the file exists and holds the selected record before reading it.
 * The record for program n starts at (n-1)*10+20, so program 3 uses bytes 40 to 49.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._ime_t.Initialize("");
mostCurrent._activity.LoadLayout("set_progparam",mostCurrent.activityBA);
mostCurrent._l_chname.setText(BA.ObjectToCharSequence("Управление насосом"));
// When the new-file flag is set, any existing file is overwritten with the 30-byte template.
if (progr_klapanov_press._new_file_progr) { 
_sozdanie_novogo_massiva();
File.WriteBytes(File.getDirInternal(),main._dir+"/"+progr_klapanov_press._ustroistvo+progr_klapanov_press._fail_programm_poliva,_novyi_massiv);
 };
 // the file has a 20-byte header followed by 10-byte program records; append a default record if this program is missing
if ((double)(((File.Size(File.getDirInternal(),main._dir+"/"+progr_klapanov_press._ustroistvo+progr_klapanov_press._fail_programm_poliva)-20)/(double)10))<progr_klapanov_press._nomer_program) { 
_massiv_dlya_chteniya = File.ReadBytes(File.getDirInternal(),main._dir+"/"+progr_klapanov_press._ustroistvo+progr_klapanov_press._fail_programm_poliva);
// The existing bytes are copied into an array that is 10 bytes longer, and the new record's bytes
// are then set by offset.
byte[] _nowyi_massiv_b = new byte[_massiv_dlya_chteniya.length+10];
{
final int step = 1;
final int limit = (int) (_massiv_dlya_chteniya.length-1);
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_nowyi_massiv_b[_i] = _massiv_dlya_chteniya[_i];
 }
};
// Default record. Through _chtenie_programmy_iz_faila, offset 0 = 127 shows days "1234567" and
// offset 1 = 3 adds " ЧН". The hour is 1, the minute 12, and the intervals 25 and 35. Offsets 7 to
// 9 are written here but never read on this screen.
_nowyi_massiv_b[(int) ((progr_klapanov_press._nomer_program-1)*10+20+0)] = (byte) (127);
_nowyi_massiv_b[(int) ((progr_klapanov_press._nomer_program-1)*10+20+1)] = (byte) (3);
_nowyi_massiv_b[(int) ((progr_klapanov_press._nomer_program-1)*10+20+2)] = (byte) (1);
_nowyi_massiv_b[(int) ((progr_klapanov_press._nomer_program-1)*10+20+3)] = (byte) (12);
_nowyi_massiv_b[(int) ((progr_klapanov_press._nomer_program-1)*10+20+4)] = (byte) (25);
_nowyi_massiv_b[(int) ((progr_klapanov_press._nomer_program-1)*10+20+5)] = (byte) (35);
_nowyi_massiv_b[(int) ((progr_klapanov_press._nomer_program-1)*10+20+6)] = (byte) (0);
_nowyi_massiv_b[(int) ((progr_klapanov_press._nomer_program-1)*10+20+7)] = (byte) (0);
_nowyi_massiv_b[(int) ((progr_klapanov_press._nomer_program-1)*10+20+8)] = (byte) (49);
_nowyi_massiv_b[(int) ((progr_klapanov_press._nomer_program-1)*10+20+9)] = (byte) (50);
File.WriteBytes(File.getDirInternal(),main._dir+"/"+progr_klapanov_press._ustroistvo+progr_klapanov_press._fail_programm_poliva,_nowyi_massiv_b);
 };
// This runs only after the file is sure to be long enough for the selected record.
_chtenie_programmy_iz_faila();
mostCurrent._l_prognum.setText(BA.ObjectToCharSequence(progr_klapanov_press._nomer_program));
return "";
}
/**
 * The file is re-read on every resume and all fields are overwritten. Unsaved edits are replaced,
 * and the fields show whatever the file holds when the screen returns.
 */
public static String  _activity_resume() throws Exception{
_chtenie_programmy_iz_faila();
return "";
}

/**
 * Nothing is saved on pause. Only the save button writes the file.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}

public static String  _b_cancel_click() throws Exception{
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
if (mostCurrent._t_hourstart.getText().equals("") || mostCurrent._t_minstart.getText().equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Неверное значение времени включения"),Common.True);
 }else if (mostCurrent._t_min_interval.getText().equals("") || mostCurrent._t_max_interval.getText().equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Неверное значение"),Common.True);
 }else {
// Each field goes to its fixed offset in the record: hour at +2, minute at +3, min interval at +4
// and max interval at +5.
_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov_press._nomer_program-1)*10+20+2)] = (byte) (int) Double.parseDouble(mostCurrent._t_hourstart.getText().trim());
_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov_press._nomer_program-1)*10+20+3)] = (byte) (int) Double.parseDouble(mostCurrent._t_minstart.getText().trim());
_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov_press._nomer_program-1)*10+20+4)] = (byte) (int) Double.parseDouble(mostCurrent._t_min_interval.getText().trim());
_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov_press._nomer_program-1)*10+20+5)] = (byte) (int) Double.parseDouble(mostCurrent._t_max_interval.getText().trim());
// Offset 6 of the record is set to 1 on every save.
_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov_press._nomer_program-1)*10+20+6)] = (byte) (int) Double.parseDouble("1");
// The whole buffer is written back, including the header and every other record, as they stood at
// the last read.
File.WriteBytes(File.getDirInternal(),main._dir+"/"+progr_klapanov_press._ustroistvo+progr_klapanov_press._fail_programm_poliva,_massiv_dlya_redaktirovaniya);
// The channel number text is parsed and reduced by one, so channel "3" clears index 2 of
// main._novyi_ch_sohr_pr.
main._novyi_ch_sohr_pr[(int) (Double.parseDouble(main._kanal_nom)-1.0)] = (byte) (0);
mostCurrent._activity.Finish();
 };
return "";
}

/**
 * Loads the whole file, then fills the weekday label, the start time and both intervals from the
 * selected record.
 */
public static String  _chtenie_programmy_iz_faila() throws Exception{
_massiv_dlya_redaktirovaniya = File.ReadBytes(File.getDirInternal(),main._dir+"/"+progr_klapanov_press._ustroistvo+progr_klapanov_press._fail_programm_poliva);
// The mask byte is signed, so a stored value above 127 arrives negative and decodes to no days.
_raskodirovka_dnya_nedeli(_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov_press._nomer_program-1)*10+20+0)]);
// Offset 1 chooses what follows the day list. Any value other than 0 to 3 matches no case and
// leaves the decoded days as they are.
switch (BA.switchObjectToInt(_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov_press._nomer_program-1)*10+20+1)],(byte) (0),(byte) (1),(byte) (2),(byte) (3))) {
case 0: {
// A value of 0 discards the decoded days and leaves the label empty.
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
mostCurrent._t_weekdayon.setText(BA.ObjectToCharSequence(_dni_nedeli_raskodirovannye));
// Hour and minute are shown as signed bytes. Unlike the intervals, they get no +256 correction.
mostCurrent._t_hourstart.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov_press._nomer_program-1)*10+20+2)]));
mostCurrent._t_minstart.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov_press._nomer_program-1)*10+20+3)]));
 // bytes are signed; values above 127 are shown as unsigned
if (_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov_press._nomer_program-1)*10+20+4)]<0) { 
mostCurrent._t_min_interval.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov_press._nomer_program-1)*10+20+4)]+256));
 }else {
mostCurrent._t_min_interval.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov_press._nomer_program-1)*10+20+4)]));
 };
if (_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov_press._nomer_program-1)*10+20+5)]<0) { 
mostCurrent._t_max_interval.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov_press._nomer_program-1)*10+20+5)]+256));
 }else {
mostCurrent._t_max_interval.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov_press._nomer_program-1)*10+20+5)]));
 };
return "";
}

/**
 * Builds fresh wrapper objects for this instance. It runs on each creation, before
 * activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._mvb = new com.johan.Vibrate.Vibrate();
mostCurrent._ime_t = new anywheresoftware.b4a.objects.IME();
mostCurrent._b_saveprog = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._t_hourstart = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._t_minstart = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._t_min_interval = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._t_max_interval = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._t_fertigaon = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._t_weekdayon = new anywheresoftware.b4a.objects.LabelWrapper();
_dni_nedeli_raskodirovannye = "";
mostCurrent._l_prognum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_chname = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Initial buffers. The 111-byte ones are replaced by the arrays returned from File.ReadBytes on
 * the first read.
 */
public static String  _process_globals() throws Exception{
_massiv_dlya_redaktirovaniya = new byte[(int) (111)];
;
_massiv_dlya_chteniya = new byte[(int) (111)];
;
_novyi_massiv = new byte[(int) (30)];
;
return "";
}
public static String  _raskodirovka_dnya_nedeli(int _kod_dnya_nedeli) throws Exception{
 // decodes the weekday bit mask into a string of day numbers in ascending order
String _den7 = "";
String _den6 = "";
String _den5 = "";
String _den4 = "";
String _den3 = "";
String _den2 = "";
// Each step removes the highest remaining bit. For example, 5 fails the tests down to >3, gives
// "3" and leaves 1, then gives "1", so the result is "13".
if (_kod_dnya_nedeli>63) { 
_kod_dnya_nedeli = (int) (_kod_dnya_nedeli-64);
_den7 = "7";
 };
if (_kod_dnya_nedeli>31) { 
_kod_dnya_nedeli = (int) (_kod_dnya_nedeli-32);
_den6 = "6";
 };
if (_kod_dnya_nedeli>15) { 
_kod_dnya_nedeli = (int) (_kod_dnya_nedeli-16);
_den5 = "5";
 };
if (_kod_dnya_nedeli>7) { 
_kod_dnya_nedeli = (int) (_kod_dnya_nedeli-8);
_den4 = "4";
 };
if (_kod_dnya_nedeli>3) { 
_kod_dnya_nedeli = (int) (_kod_dnya_nedeli-4);
_den3 = "3";
 };
if (_kod_dnya_nedeli>1) { 
_kod_dnya_nedeli = (int) (_kod_dnya_nedeli-2);
_den2 = "2";
 };
// The bit that remains, worth 1, becomes the leading "1", which puts the day digits in ascending
// order.
_dni_nedeli_raskodirovannye = (_kod_dnya_nedeli>0 ? "1" : "")+_den2+_den3+_den4+_den5+_den6+_den7;
return "";
}
/**
 * Fills the template written for a new file: header bytes 0 to 19, then one default record at
 * offsets 20 to 26. Offsets 27 to 29 keep their zero values.
 */
public static String  _sozdanie_novogo_massiva() throws Exception{
_novyi_massiv[(int) (0)] = (byte) (5);
_novyi_massiv[(int) (1)] = (byte) (35);
_novyi_massiv[(int) (2)] = (byte) (60);
_novyi_massiv[(int) (3)] = (byte) (0);
_novyi_massiv[(int) (4)] = (byte) (0);
_novyi_massiv[(int) (5)] = (byte) (5);
_novyi_massiv[(int) (6)] = (byte) (5);
_novyi_massiv[(int) (7)] = (byte) (1);
_novyi_massiv[(int) (8)] = (byte) (1);
_novyi_massiv[(int) (9)] = (byte) (100);
_novyi_massiv[(int) (10)] = (byte) (0);
_novyi_massiv[(int) (11)] = (byte) (0);
_novyi_massiv[(int) (12)] = (byte) (0);
_novyi_massiv[(int) (13)] = (byte) (1);
_novyi_massiv[(int) (14)] = (byte) (1);
_novyi_massiv[(int) (15)] = (byte) (0);
_novyi_massiv[(int) (16)] = (byte) (0);
_novyi_massiv[(int) (17)] = (byte) (0);
_novyi_massiv[(int) (18)] = (byte) (0);
_novyi_massiv[(int) (19)] = (byte) (0);
_novyi_massiv[(int) (20)] = (byte) (127);
_novyi_massiv[(int) (21)] = (byte) (3);
_novyi_massiv[(int) (22)] = (byte) (0);
_novyi_massiv[(int) (23)] = (byte) (10);
_novyi_massiv[(int) (24)] = (byte) (20);
_novyi_massiv[(int) (25)] = (byte) (30);
_novyi_massiv[(int) (26)] = (byte) (0);
return "";
}

/**
 * Each focus change, gained or lost, re-applies a filter that accepts only digits and a dot in
 * this field.
 */
public static String  _t_fertigaon_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._ime_t.SetCustomFilter((EditText)(mostCurrent._t_fertigaon.getObject()),2,"0123456789.");
return "";
}

public static String  _t_hourstart_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._ime_t.SetCustomFilter((EditText)(mostCurrent._t_hourstart.getObject()),2,"0123456789.");
return "";
}

/**
 * Empty text returns early, so the user can clear the field before typing a new hour.
 */
public static String  _t_hourstart_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._t_hourstart.getText().equals("")) { 
if (true) return "";};
// Allowed range is 0 to 23, with fractions accepted. For example, "24" shows a toast and puts back
// the hour stored in the record.
if ((Double.parseDouble(mostCurrent._t_hourstart.getText())>23) || (Double.parseDouble(mostCurrent._t_hourstart.getText())<0)) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Неверное значение"),Common.True);
// Restoring the text raises this event again with the stored value.
mostCurrent._t_hourstart.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov_press._nomer_program-1)*10+20+2)]));
 };
return "";
}

public static String  _t_max_interval_focuschanged(boolean _hasfocus) throws Exception{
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

/**
 * Same check as the hour field, with the range 0 to 59 and the stored minute at offset +3.
 */
public static String  _t_minstart_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._t_minstart.getText().equals("")) { 
if (true) return "";};
if ((Double.parseDouble(mostCurrent._t_minstart.getText())>59) || (Double.parseDouble(mostCurrent._t_minstart.getText())<0)) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Неверное значение"),Common.True);
mostCurrent._t_minstart.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) ((progr_klapanov_press._nomer_program-1)*10+20+3)]));
 };
return "";
}

/**
 * Sets the _programma_nasosa flag on ust_dni_nedeli_new before starting it. When this screen
 * resumes, _activity_resume redraws the days from the file.
 */
public static String  _t_weekdayon_click() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
mostCurrent._ust_dni_nedeli_new._programma_nasosa = Common.True;
Common.StartActivity(processBA,"ust_dni_nedeli_new");
return "";
}
}
