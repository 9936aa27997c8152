/*
 * Shows and edits the watering programs of one channel of a controller, kept in a binary file in
 * internal storage. The file has a 20-byte header of channel settings followed by 10-byte program
 * records. _otkrytie_faila_poliva decodes that file into the list rows and header labels, and it
 * runs on create and on every resume, so edits made in other screens appear on return. Handlers
 * either open an editor screen, handing values over through static fields, or flip a header byte
 * and write the file back; a long press deletes a record after a confirmation dialog. The
 * lifecycle overrides pass Android callbacks to the BA runtime as named events, and the static
 * handlers reach the views through mostCurrent.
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
import java.util.ArrayList;

public class progr_klapanov extends Activity implements B4AActivity{
	/**
	 * Instance whose views the static handlers use; set in onCreate and onResume, and cleared in
	 * onPause unless dontPause is set.
	 */
	public static progr_klapanov mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout sees a measured layout; WaitForLayout checks
	 * it so the after-layout setup runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared right after that event, so only
	 * the first creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process in onCreate and shared by every later instance; all event dispatch in
	 * this class goes through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * the runtime as paused.
     */
    public static boolean dontPause;
	
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Raw bytes of chanal_set.aqu; each channel name fills 16 consecutive bytes, and channel N starts
 * at offset (N-1)*16.
 */
public static byte[] _massiv_chanal_set = null;
/**
 * Output slot of _raskodirovanie_simvola: the one character decoded by the last call.
 */
public static String _bukva = "";
/**
 * Copy of the program file from the last load: a 20-byte header, then 10 bytes per record.
 */
public static byte[] _massiv_dlya_redaktirovaniya = null;
/**
 * True when the program file was missing at the last load, false when it was read.
 */
public static boolean _new_file_progr = false;
public static String _ustroistvo = "";
public static String _nazvanie_kanala = "";
public static String _fail_programm_poliva = "";
/**
 * 1-based record number handed to set_progparam; the list click sets it to position+1.
 */
public static int _nomer_program = 0;
/**
 * Record count taken from the file length at the last load; the list click and the delete routine
 * both size their work from it.
 */
public static int _kolichestvo_program = 0;
public static String _nomer_progr = "";
public static String _dni_ned = "";
public static String _vremya_vkl = "";
public static String _vremya_vkl_minuty = "";
public static String _vyliv_min = "";
public static String _vyliv_max = "";
public static String _progr_fertig = "";
/**
 * The current maximum-temperature label value, saved as an int before the minimum editor opens.
 */
public static int _l_tempmin_peredacha = 0;
/**
 * The current minimum-temperature label value, saved before the maximum editor opens.
 */
public static int _l_tempmax_peredacha = 0;
public com.johan.Vibrate.Vibrate _mvb = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lw_progs = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_valsez = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_tempmin = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_tempmax = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_implen = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_pausecmin = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_pausecmax = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_prson = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_prsoff = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b_impset = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_impset = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b_pressset = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_pressset = null;
public anywheresoftware.b4a.objects.ButtonWrapper _datchik_dozhdya = null;
public anywheresoftware.b4a.objects.ButtonWrapper _zapis_v_fail = null;
public anywheresoftware.b4a.objects.LabelWrapper _datch_t1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _datch_t2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_tempsens = null;
public anywheresoftware.b4a.objects.LabelWrapper _klapan = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b_manpage = null;
public aqua.oldfinish2024.main _main = null;
public aqua.oldfinish2024.diag_connect _diag_connect = null;
public aqua.oldfinish2024.nazvanie_klapanov _nazvanie_klapanov = null;
public aqua.oldfinish2024.pausa_all_ch _pausa_all_ch = null;
public aqua.oldfinish2024.podkl_hc12 _podkl_hc12 = null;
public aqua.oldfinish2024.podkl_mqtt _podkl_mqtt = null;
public aqua.oldfinish2024.podklyuchenie_po_wifi _podklyuchenie_po_wifi = null;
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
public aqua.oldfinish2024.set_progparam_press _set_progparam_press = null;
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
 * Polls every 5 ms until the root layout has a non-zero width, then pins the layout to its
 * measured size and continues the creation.
 */
static class WaitForLayout implements Runnable {
    public void run() {
		// A run that is still queued after the setup has finished, or after the activity has gone,
		// does nothing.
		if (afterFirstLayout)
            return;
        if (mostCurrent == null)
            return;
        
		// A width of 0 means Android has not measured the layout yet, so the check is posted
		// again.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copies the measured height and width into the layout params so later layout loading
		// sizes against real pixel values.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
    }
}
    /**
     * Cached result of the activity_keypress lookup; null until the first key press, then reused.
     * The next field does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before anything else so afterFirstLayout and the handlers see this instance as the
		// live one.
		mostCurrent = this;
        
		// The first creation in the process builds the shared BA and sets the device scale; a
		// recreation skips this and closes the instance it replaces.
		if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "aqua.oldfinish2024", "aqua.oldfinish2024.progr_klapanov");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (progr_klapanov).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised activity_create and the resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // The weak activity reference stays null until afterFirstLayout creates activityBA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl goes to the starter helper too; when the call returns true it is also posted here to
        // start polling after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Creates the activity-level BA and view wrappers, then raises globals, activity_create and
	 * activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending; the stale one
        // stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "aqua.oldfinish2024", "aqua.oldfinish2024.progr_klapanov");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 so the views loaded for this instance are numbered from the start.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL once and then CREATE with the objects it needs,
        // and the activity wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "aqua.oldfinish2024.progr_klapanov", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come before globals, and globals before activity_create, because
        // LoadLayout in activity_create fills the view wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (progr_klapanov) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity or finish this one, so mostCurrent is checked
		// again before the resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (progr_klapanov) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection so the options menu is rebuilt from the items registered during
        // creation.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items for onCreateOptionsMenu; the list is created lazily on the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the menu completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no registered items, returning false means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises "<eventname>_click", with the name lowercased by the runtime's
			// locale.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
    @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action-bar home button becomes the activity_actionbarhomeclick event; other items
        // fall through to Android.
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
    /**
     * The focus event is raised only when a handler for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Forwards a menu click as an event whose sender is the item title; it always returns true, so
	 * the click is consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return progr_klapanov.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// With a keypress handler present, Back on API 18 and above is consumed now and
			// handled in a posted runnable; other keys are handled at once.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for Back
		 * finishes the activity, and for other keys it returns false so Android handles them.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key down, a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout has not run yet, so there is nothing to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open dialogs are dismissed before the pause event so none outlive the paused instance.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (progr_klapanov) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (progr_klapanov) Pause event (activity is not paused). **");
        // The pause event gets isFinishing as the UserClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The instance is gone, so there is nothing left for a later creation to close.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume is posted rather than raised here, so it runs after onResume returns;
        	// during the first creation afterFirstLayout raises it instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Runs a posted resume only if the instance it was created for is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            progr_klapanov mc = mostCurrent;
			// Skips the resume when the activity was paused or replaced before the posted message
			// ran.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (progr_klapanov) Resume **");
            // The activity can change between the two checks, so it is read again before the event
            // is raised.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	  protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		  // The runtime first delivers the result to any pending caller, then the hook runs.
		  processBA.onActivityResult(requestCode, resultCode, data);
          processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to create fresh view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission.
        for (int i = 0;i < permissions.length;i++) {
            // permissions and grantResults are parallel arrays; each event pairs a permission name
            // with whether it was granted.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure, including
 * a missing class or method, is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }


/**
 * Loads the layout, finds the device and channel name from stored files, sizes the list font, and
 * fills the list from the program file.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.Accessibility.Accessibility2 _accessibility = null;
mostCurrent._activity.LoadLayout("progr_kl_new",mostCurrent.activityBA);
// Both icon labels are raised to elevation 11 through _setelevation, which does nothing below API
// 21.
_setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._l_impset.getObject()))),(float) (11));
_setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._l_pressset.getObject()))),(float) (11));
// For one specific value of main's connected-device indicator, a modal hint is shown first.
if ((mostCurrent._main._indicator_podkl_ustr).equals("Aquarius 212")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Создайте программу полива или включите канал вручную"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
// posledn_connect.txt gives the name of the subfolder that holds the device's files; the program
// file name is built from main's channel number, so channel "3" gives /programmy_poliva3.aqu.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._dir+"/posledn_connect.txt")) { 
_ustroistvo = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._dir+"/posledn_connect.txt");
_fail_programm_poliva = ("/programmy_poliva"+mostCurrent._main._kanal_nom+".aqu");
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Зарегистрируйте новый контроллер"),anywheresoftware.b4a.keywords.Common.False);
// _wait returns at its first Sleep, so Finish runs at once while the toast is still showing.
_wait((int) (2222));
mostCurrent._activity.Finish();
 };
// The channel name is read only when chanal_set.aqu exists; otherwise _klapan and _nazvanie_kanala
// keep their earlier values.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._dir+"/"+_ustroistvo+"/chanal_set.aqu")) { 
_massiv_chanal_set = anywheresoftware.b4a.keywords.Common.File.ReadBytes(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._dir+"/"+_ustroistvo+"/chanal_set.aqu");
mostCurrent._klapan.setText(BA.ObjectToCharSequence(""));
// each channel name takes 16 encoded bytes
{
final int step24 = 1;
final int limit24 = (int) (16);
for (_i = (int) (1) ; (step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24); _i = ((int)(0 + _i + step24)) ) {
// Byte offset is (channel-1)*16 + (i-1): for channel "3" the loop reads bytes 32 to 47 and appends
// each decoded character to the label.
_raskodirovanie_simvola(_massiv_chanal_set[(int) (((double)(Double.parseDouble(mostCurrent._main._kanal_nom))-1)*16+(double)(0+_i-1))]);
mostCurrent._klapan.setText(BA.ObjectToCharSequence(mostCurrent._klapan.getText()+_bukva));
 }
};
// The assembled 16-character name, padding included, is stored for other code to read.
_nazvanie_kanala = mostCurrent._klapan.getText();
 };
_accessibility = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
mostCurrent._lw_progs.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE);
// Each row is 8% of the screen height.
mostCurrent._lw_progs.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
// Text size is screen width/73, divided by the user font scale and by 20 dip in pixels, then times
// 60. Example: 1080 px wide, scale 1.0, density 3 (20 dip = 60 px) gives 1080/73/1/60*60 ≈ 14.8.
mostCurrent._lw_progs.getSingleLineLayout().Label.setTextSize((float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)73/(double)_accessibility.GetUserFontScale()/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))*60));
_otkrytie_faila_poliva();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Reloading on every resume shows the changes that editor screens wrote to the file.
 */
public static String  _activity_resume() throws Exception{
_otkrytie_faila_poliva();
return "";
}
/**
 * Each long click or click vibrates for 100 ms, then opens the named editor screen; this one opens
 * set_skvazhnost.
 */
public static String  _b_impset_longclick() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("set_skvazhnost"));
return "";
}
/**
 * Hands the channel name and number to both manual-control modules, opens vkl_vykl and closes this
 * screen.
 */
public static String  _b_manpage_click() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
mostCurrent._ruchnoe_upravlenie._nazvanie_kanala = mostCurrent._klapan.getText();
mostCurrent._ruchnoe_upravlenie_30._nazvanie_kanala = mostCurrent._klapan.getText();
mostCurrent._ruchnoe_upravlenie._nomer_kanala = (int) (Double.parseDouble(mostCurrent._main._kanal_nom));
mostCurrent._ruchnoe_upravlenie_30._nomer_kanala = (int) (Double.parseDouble(mostCurrent._main._kanal_nom));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("vkl_vykl"));
mostCurrent._activity.Finish();
return "";
}
public static String  _b_pressset_longclick() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("set_pressure"));
return "";
}
public static String  _b_valset_longclick() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("set_flow"));
return "";
}
public static String  _datchik_dozhdya_click() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
// The file is read again here rather than taken from _massiv_dlya_redaktirovaniya, so the toggle
// acts on the bytes currently on disk.
byte[] _massiv_dlya_zapisi = new byte[(int) ((_kolichestvo_program*10)+20)];
_massiv_dlya_zapisi = anywheresoftware.b4a.keywords.Common.File.ReadBytes(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._dir+"/"+_ustroistvo+_fail_programm_poliva);
// byte 13 is the rain sensor flag
if (_massiv_dlya_zapisi[(int) (13)]==1) { 
// Only the value 1 turns off; any other value, including 0, becomes 1, and the button image
// follows the new value.
_massiv_dlya_zapisi[(int) (13)] = (byte) (0);
mostCurrent._datchik_dozhdya.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rainofftuchmenu.png").getObject()));
 }else {
_massiv_dlya_zapisi[(int) (13)] = (byte) (1);
mostCurrent._datchik_dozhdya.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rainontuchmenu.png").getObject()));
 };
// The whole file is written back with only byte 13 changed; the list is not reloaded, only the
// button image.
anywheresoftware.b4a.keywords.Common.File.WriteBytes(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._dir+"/"+_ustroistvo+_fail_programm_poliva,_massiv_dlya_zapisi);
return "";
}
/**
 * Creates fresh wrappers for every view this screen uses; LoadLayout in _activity_create then
 * binds them to the loaded views.
 */
public static String  _globals() throws Exception{
mostCurrent._mvb = new com.johan.Vibrate.Vibrate();
mostCurrent._lw_progs = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._l_valsez = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_tempmin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_tempmax = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_implen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_pausecmin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_pausecmax = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_prson = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_prsoff = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._b_impset = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b_pressset = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._l_impset = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_pressset = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._datchik_dozhdya = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._zapis_v_fail = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._datch_t1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._datch_t2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_tempsens = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._klapan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._b_manpage = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _l_tempmax_click() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
// The minimum label is parsed as a number, so empty or non-numeric text throws before set_c_max
// opens.
_l_tempmin_peredacha = (int) (Double.parseDouble(mostCurrent._l_tempmin.getText()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("set_c_max"));
return "";
}
public static String  _l_tempmin_click() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
_l_tempmax_peredacha = (int) (Double.parseDouble(mostCurrent._l_tempmax.getText()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("set_c_min"));
return "";
}
public static String  _l_tempsens_click() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (200));
// Reads the file fresh, toggles byte 14 and writes it straight back, recolouring both sensor
// labels to match.
byte[] _massiv_dlya_zapisi = new byte[(int) ((_kolichestvo_program*10)+20)];
_massiv_dlya_zapisi = anywheresoftware.b4a.keywords.Common.File.ReadBytes(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._dir+"/"+_ustroistvo+_fail_programm_poliva);
// byte 14 selects temperature sensor 1 or 2
if (_massiv_dlya_zapisi[(int) (14)]==1) { 
// The chosen sensor's label turns white and the other grey; a value of 1 becomes 2, and any other
// value becomes 1.
mostCurrent._datch_t1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (122),(int) (122),(int) (122)));
mostCurrent._datch_t2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
_massiv_dlya_zapisi[(int) (14)] = (byte) (2);
 }else {
mostCurrent._datch_t1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._datch_t2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (122),(int) (122),(int) (122)));
_massiv_dlya_zapisi[(int) (14)] = (byte) (1);
 };
anywheresoftware.b4a.keywords.Common.File.WriteBytes(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._dir+"/"+_ustroistvo+_fail_programm_poliva,_massiv_dlya_zapisi);
return "";
}
public static String  _l_valsez_click() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("set_sezon"));
return "";
}
/**
 * Opens the program editor for the tapped row, or for the trailing "create" row, within the
 * controller's record limit.
 */
public static String  _lw_progs_itemclick(int _position,Object _value) throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
// A first version byte of 10 allows 14 records per channel, so positions 0 to 13; any other
// version allows positions 0 to 19.
if (mostCurrent._main._versiya_podkl_kontrollera[(int) (0)]==10) { 
if (_position<14) { 
// Clears this channel's entry in main's _novyi_ch_sohr_pr, found at index channel-1.
mostCurrent._main._novyi_ch_sohr_pr[(int) (Double.parseDouble(mostCurrent._main._kanal_nom)-1)] = (byte) (0);
// Rows are 0-based and records 1-based; tapping the trailing "create" row passes count+1.
_nomer_program = (int) (_position+1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("set_progparam"));
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Максимальное количество программ на канале для данного контроллера -14 "),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 }else {
if (_position<20) { 
mostCurrent._main._novyi_ch_sohr_pr[(int) (Double.parseDouble(mostCurrent._main._kanal_nom)-1)] = (byte) (0);
_nomer_program = (int) (_position+1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("set_progparam"));
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Максимальное количество программ на канале для данного контроллера - 20 "),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 };
return "";
}
public static void  _lw_progs_itemlongclick(int _position,Object _value) throws Exception{
// Starts the delete dialog flow; the call returns to this handler when the dialog is shown.
ResumableSub_LW_progs_ItemLongClick rsub = new ResumableSub_LW_progs_ItemLongClick(null,_position,_value);
rsub.resume(processBA, null);
}
/**
 * State machine that confirms and then deletes one 10-byte record; it waits for the dialog result,
 * rebuilds the file without the record and reloads the list.
 */
public static class ResumableSub_LW_progs_ItemLongClick extends BA.ResumableSub {
public ResumableSub_LW_progs_ItemLongClick(aqua.oldfinish2024.progr_klapanov parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
aqua.oldfinish2024.progr_klapanov parent;
int _position;
Object _value;
int _result = 0;
byte[] _massiv_do_udaleniya = null;
byte[] _massiv_posle_udaleniya = null;
int _zapis_dlya_udaleniya = 0;
int _i = 0;
int step12;
int limit12;
int step13;
int limit13;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before doing its work; a return leaves the loop until the
    // runtime calls resume again.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
progr_klapanov.mostCurrent._mvb.vibrateOnce(progr_klapanov.processBA,(long) (200));
progr_klapanov.mostCurrent._main._novyi_ch_sohr_pr[(int) (Double.parseDouble(progr_klapanov.mostCurrent._main._kanal_nom)-1)] = (byte) (0);
// Buttons map to Yes as positive, Cancel as cancel and No as negative; the dialog cannot be
// dismissed by touching outside it.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Совсем удалить программу?"),BA.ObjectToCharSequence(""),"Yes","Cancel","No",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),progr_klapanov.processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", progr_klapanov.processBA, this, null);
// After the wait is registered, the runtime calls resume with the dialog result, which is handled
// in state 15.
this.state = 15;
return;
case 15:
this.state = 1;
// result[0] holds the DialogResponse value of the pressed button.
_result = (Integer) result[0];
break;

case 1:
this.state = 11;
// the last row is "create program" and has no entry to delete
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE && _position<progr_klapanov._kolichestvo_program) {
this.state = 3;
}
break;

case 3:
this.state = 4;
// The target buffer is exactly one record shorter than a file of the current count: with 3
// records, 50 bytes in and 40 bytes out.
_massiv_do_udaleniya = new byte[(int) (progr_klapanov._kolichestvo_program*10+20)];
_massiv_posle_udaleniya = new byte[(int) (progr_klapanov._kolichestvo_program*10+20-10)];
_zapis_dlya_udaleniya = (int) (0);
// The freshly read array replaces the preallocated one, so its real length is what the copies read
// from.
_massiv_do_udaleniya = anywheresoftware.b4a.keywords.Common.File.ReadBytes(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),progr_klapanov.mostCurrent._main._dir+"/"+progr_klapanov._ustroistvo+progr_klapanov._fail_programm_poliva);
_zapis_dlya_udaleniya = _position;
break;

case 4:
// copy the header and the programs before the deleted one
this.state = 7;
this.step12 = 1;
// Copies bytes 0 to position*10+19: deleting position 1 copies bytes 0 to 29, the header plus
// record 1.
this.limit12 = (int) (_zapis_dlya_udaleniya*10+20-1);
_i = (int) (0) ;
this.state = 16;
break;

case 16:
this.state = 7;
if ((step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12)) {
this.state = 6;
}
break;

case 6:
this.state = 17;
_massiv_posle_udaleniya[_i] = _massiv_do_udaleniya[_i];
break;

case 17:
this.state = 16;
_i = ((int)(0 + _i + step12));
break;

case 7:
// shift the programs after the deleted one back by 10 bytes
this.state = 10;
this.step13 = 1;
// The target index runs from the deleted record's start to the end of the shorter buffer, reading
// 10 bytes further on: with 3 records and position 1, bytes 30 to 39 take source bytes 40 to 49.
this.limit13 = (int) (progr_klapanov._kolichestvo_program*10+20-10-1);
_i = (int) (_zapis_dlya_udaleniya*10+20) ;
this.state = 18;
break;

case 18:
this.state = 10;
if ((step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13)) {
this.state = 9;
}
break;

case 9:
this.state = 19;
_massiv_posle_udaleniya[_i] = _massiv_do_udaleniya[(int) (_i+10)];
break;

case 19:
this.state = 18;
_i = ((int)(0 + _i + step13));
break;

case 10:
this.state = 11;
anywheresoftware.b4a.keywords.Common.File.WriteBytes(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),progr_klapanov.mostCurrent._main._dir+"/"+progr_klapanov._ustroistvo+progr_klapanov._fail_programm_poliva,_massiv_posle_udaleniya);
// Reloading recounts the records from the new file length and rebuilds the list and labels.
progr_klapanov._otkrytie_faila_poliva();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" Удалили совсем..."),anywheresoftware.b4a.keywords.Common.False);
break;

case 11:
this.state = 14;
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE) {
this.state = 13;
}
break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Не стали удалять"),anywheresoftware.b4a.keywords.Common.False);
break;

case 14:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Empty target for WaitFor("msgbox_result"); the result reaches the waiting ResumableSub through
 * resume.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * 1-based substring of _count characters: _mid("abc",2,1) gives "b". A range beyond the string
 * makes substring throw.
 */
public static String  _mid(String _source,int _start,int _count) throws Exception{
return _source.substring((int) (_start-1),(int) (_start+_count-1));
}
/**
 * Rebuilds the list and all header labels from the program file; when the file is absent, the list
 * holds only the "create" row.
 */
public static String  _otkrytie_faila_poliva() throws Exception{
int _l = 0;
int _i_vyliv_min = 0;
int _i_vyliv_max = 0;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._dir+"/"+_ustroistvo+_fail_programm_poliva)) { 
_new_file_progr = anywheresoftware.b4a.keywords.Common.False;
_massiv_dlya_redaktirovaniya = anywheresoftware.b4a.keywords.Common.File.ReadBytes(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._dir+"/"+_ustroistvo+_fail_programm_poliva);
// 20 header bytes, then 10 bytes per program
_kolichestvo_program = (int) ((_massiv_dlya_redaktirovaniya.length-20)/(double)10);
_nomer_progr = BA.NumberToString(_nomer_program);
// Left-pads to width 2 with spaces, so record 5 becomes " 5".
while (_nomer_progr.length()<2) {
_nomer_progr = " "+_nomer_progr;
 }
;
mostCurrent._lw_progs.Clear();
_l = 0;
{
final int step18 = 1;
final int limit18 = _kolichestvo_program;
for (_l = (int) (1) ; (step18 > 0 && _l <= limit18) || (step18 < 0 && _l >= limit18); _l = ((int)(0 + _l + step18)) ) {
// Record byte 0 is the weekday mask, decoded by _raskodirovka_dnya_nedeli into _dni_ned.
_raskodirovka_dnya_nedeli((int) (_massiv_dlya_redaktirovaniya[(int) (20+(_l-1)*10+0)]));
// Record byte 1 adds a suffix: 0 clears the day list, and 1, 2 and 3 append their suffixes; any
// other value matches no case and leaves the list as it is.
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
// Left-pads the days to 11 characters so the columns line up in the monospace list.
while (_dni_ned.length()<11) {
_dni_ned = " "+_dni_ned;
 }
;
// Hours and minutes are padded to two digits only when they have exactly one character, so 7
// becomes "07" and a negative byte is left unpadded.
_vremya_vkl = BA.NumberToString(_massiv_dlya_redaktirovaniya[(int) (20+(_l-1)*10+2)]);
while (_vremya_vkl.length()==1) {
_vremya_vkl = "0"+_vremya_vkl;
 }
;
_vremya_vkl_minuty = BA.NumberToString(_massiv_dlya_redaktirovaniya[(int) (20+(_l-1)*10+3)]);
while (_vremya_vkl_minuty.length()==1) {
_vremya_vkl_minuty = "0"+_vremya_vkl_minuty;
 }
;
_vremya_vkl = _vremya_vkl+":"+_vremya_vkl_minuty;
_vyliv_min = BA.NumberToString(_massiv_dlya_redaktirovaniya[(int) (20+(_l-1)*10+4)]);
// Bytes above 127 read as negative; adding 256 restores the unsigned value, so -56 shows as 200,
// right-aligned to width 4.
if ((double)(Double.parseDouble(_vyliv_min))<0) { 
_i_vyliv_min = 0;
_i_vyliv_min = (int) (_massiv_dlya_redaktirovaniya[(int) (20+(_l-1)*10+4)]+256);
_vyliv_min = BA.NumberToString(_i_vyliv_min);
 };
while (_vyliv_min.length()<4) {
_vyliv_min = " "+_vyliv_min;
 }
;
_vyliv_max = BA.NumberToString(_massiv_dlya_redaktirovaniya[(int) (20+(_l-1)*10+5)]);
if ((double)(Double.parseDouble(_vyliv_max))<0) { 
_i_vyliv_max = 0;
_i_vyliv_max = (int) (_massiv_dlya_redaktirovaniya[(int) (20+(_l-1)*10+5)]+256);
_vyliv_max = BA.NumberToString(_i_vyliv_max);
 };
while (_vyliv_max.length()<4) {
_vyliv_max = " "+_vyliv_max;
 }
;
// Byte 6 is shown signed, right-aligned to width 3.
_progr_fertig = BA.NumberToString(_massiv_dlya_redaktirovaniya[(int) (20+(_l-1)*10+6)]);
while (_progr_fertig.length()<3) {
_progr_fertig = " "+_progr_fertig;
 }
;
// A row is the 1-based number, days, time, the two byte-4/byte-5 values and byte 6, separated by
// fixed runs of spaces.
mostCurrent._lw_progs.AddSingleLine(BA.ObjectToCharSequence(BA.NumberToString(_l)+" "+_dni_ned+"    "+_vremya_vkl+"  "+_vyliv_min+"   "+_vyliv_max+" "+_progr_fertig));
 }
};
// The last row is always the "create" entry, at position _kolichestvo_program.
mostCurrent._lw_progs.AddSingleLine(BA.ObjectToCharSequence("Создать программу полива"));
// Header bytes 0, 1, 2 and 9 are shown unsigned, so -1 shows as 255.
if ((_massiv_dlya_redaktirovaniya[(int) (0)]<0)) { 
mostCurrent._l_tempmin.setText(BA.ObjectToCharSequence((256+_massiv_dlya_redaktirovaniya[(int) (0)])));
 }else {
mostCurrent._l_tempmin.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) (0)]));
 };
if ((_massiv_dlya_redaktirovaniya[(int) (1)]<0)) { 
mostCurrent._l_tempmax.setText(BA.ObjectToCharSequence((256+_massiv_dlya_redaktirovaniya[(int) (1)])));
 }else {
mostCurrent._l_tempmax.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) (1)]));
 };
if ((_massiv_dlya_redaktirovaniya[(int) (2)]<0)) { 
mostCurrent._l_implen.setText(BA.ObjectToCharSequence((256+_massiv_dlya_redaktirovaniya[(int) (2)])));
 }else {
mostCurrent._l_implen.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) (2)]));
 };
if ((_massiv_dlya_redaktirovaniya[(int) (3)]<0)) { 
// Bytes 3 and 4 are shown unsigned and times 5: 12 shows as "60" and -6 shows as "1250".
mostCurrent._l_pausecmin.setText(BA.ObjectToCharSequence(""+BA.NumberToString((int) (256+_massiv_dlya_redaktirovaniya[(int) (3)])*5)));
 }else {
mostCurrent._l_pausecmin.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) (3)]*5));
 };
if ((_massiv_dlya_redaktirovaniya[(int) (4)]<0)) { 
mostCurrent._l_pausecmax.setText(BA.ObjectToCharSequence(""+BA.NumberToString((int) (256+_massiv_dlya_redaktirovaniya[(int) (4)])*5)));
 }else {
mostCurrent._l_pausecmax.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) (4)]*5));
 };
if ((_massiv_dlya_redaktirovaniya[(int) (9)]<0)) { 
mostCurrent._l_valsez.setText(BA.ObjectToCharSequence((256+_massiv_dlya_redaktirovaniya[(int) (9)])));
 }else {
mostCurrent._l_valsez.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) (9)]));
 };
// both pauses zero means pulse mode is off
if ((_massiv_dlya_redaktirovaniya[(int) (3)]==0) && (_massiv_dlya_redaktirovaniya[(int) (4)]==0)) { 
mostCurrent._l_implen.setText(BA.ObjectToCharSequence(""));
mostCurrent._l_pausecmin.setText(BA.ObjectToCharSequence(""));
mostCurrent._l_pausecmax.setText(BA.ObjectToCharSequence(""));
mostCurrent._b_impset.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off.png").getObject()));
mostCurrent._l_impset.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"meandr grey.png").getObject()));
mostCurrent._l_implen.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (122),(int) (122),(int) (122)));
mostCurrent._l_pausecmin.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (122),(int) (122),(int) (122)));
mostCurrent._l_pausecmax.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (122),(int) (122),(int) (122)));
 }else {
// With a non-zero byte 3 or 4, the same three labels are written again, turned white, and the
// pulse icons switch on.
if ((_massiv_dlya_redaktirovaniya[(int) (2)]<0)) { 
mostCurrent._l_implen.setText(BA.ObjectToCharSequence((256+_massiv_dlya_redaktirovaniya[(int) (2)])));
 }else {
mostCurrent._l_implen.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) (2)]));
 };
if ((_massiv_dlya_redaktirovaniya[(int) (3)]<0)) { 
mostCurrent._l_pausecmin.setText(BA.ObjectToCharSequence(""+BA.NumberToString((int) (256+_massiv_dlya_redaktirovaniya[(int) (3)])*5)));
 }else {
mostCurrent._l_pausecmin.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) (3)]*5));
 };
if ((_massiv_dlya_redaktirovaniya[(int) (4)]<0)) { 
mostCurrent._l_pausecmax.setText(BA.ObjectToCharSequence(""+BA.NumberToString((int) (256+_massiv_dlya_redaktirovaniya[(int) (4)])*5)));
 }else {
mostCurrent._l_pausecmax.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) (4)]*5));
 };
mostCurrent._b_impset.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on.png").getObject()));
mostCurrent._l_impset.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"meandr.png").getObject()));
mostCurrent._l_implen.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._l_pausecmin.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._l_pausecmax.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 };
// equal on/off pressure means pressure control is off
if ((_massiv_dlya_redaktirovaniya[(int) (5)]==_massiv_dlya_redaktirovaniya[(int) (6)])) { 
mostCurrent._b_pressset.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off.png").getObject()));
mostCurrent._l_prson.setText(BA.ObjectToCharSequence(""));
mostCurrent._l_prsoff.setText(BA.ObjectToCharSequence(""));
mostCurrent._l_pressset.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pressure grey.png").getObject()));
mostCurrent._l_prson.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (122),(int) (122),(int) (122)));
mostCurrent._l_prsoff.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (122),(int) (122),(int) (122)));
 }else {
mostCurrent._b_pressset.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on.png").getObject()));
mostCurrent._l_pressset.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pressure wh.png").getObject()));
// Bytes 5 and 6 are shown signed and divided by 10, so 25 shows as 2.5.
mostCurrent._l_prson.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) (5)]/(double)10));
mostCurrent._l_prsoff.setText(BA.ObjectToCharSequence(_massiv_dlya_redaktirovaniya[(int) (6)]/(double)10));
mostCurrent._l_prson.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._l_prsoff.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 };
// The rain button image follows byte 13, where only 1 counts as on; the sensor labels follow byte
// 14, where only 1 selects sensor 1.
if ((_massiv_dlya_redaktirovaniya[(int) (13)]==1)) { 
mostCurrent._datchik_dozhdya.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rainontuchmenu.png").getObject()));
 }else {
mostCurrent._datchik_dozhdya.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rainofftuchmenu.png").getObject()));
 };
if ((_massiv_dlya_redaktirovaniya[(int) (14)]==1)) { 
mostCurrent._datch_t1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._datch_t2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (122),(int) (122),(int) (122)));
 }else {
mostCurrent._datch_t1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (122),(int) (122),(int) (122)));
mostCurrent._datch_t2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 };
 }else {
// A missing file leaves the header labels and buttons with their previous contents.
_new_file_progr = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lw_progs.Clear();
mostCurrent._lw_progs.AddSingleLine(BA.ObjectToCharSequence("Создать программу полива"));
 };
return "";
}
public static String  _process_globals() throws Exception{
// Initial buffer sizes; loading code replaces both arrays with the bytes read from disk, so these
// lengths do not limit file size.
_massiv_chanal_set = new byte[(int) (530)];
_bukva = "";
_massiv_dlya_redaktirovaniya = new byte[(int) (1111)];
_new_file_progr = anywheresoftware.b4a.keywords.Common.False;
_ustroistvo = "";
_nazvanie_kanala = "";
_fail_programm_poliva = "";
// Record numbers start at 1.
_nomer_program = (int) (1);
_kolichestvo_program = (int) (0);
_nomer_progr = "";
_dni_ned = "";
_vremya_vkl = "";
_vremya_vkl_minuty = "";
_vyliv_min = "";
_vyliv_max = "";
_progr_fertig = "";
_l_tempmin_peredacha = (int) (0);
_l_tempmax_peredacha = (int) (0);
return "";
}
/**
 * Turns one stored byte into one character of the lookup table below and leaves it in _bukva.
 */
public static String  _raskodirovanie_simvola(int _baita) throws Exception{
// the unsigned byte value is the position of the character in the device's table
_bukva = _mid("0123456789абвгдеёжзийклмнопрстуфхцчшщъыьэюя .,:/;-() !*?_@@|АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯabcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ#$%^&<>+=_\\~    ",(int) ((_baita<0 ? _baita+256 : _baita)+1),(int) (1));
return "";
}
/**
 * Turns a weekday bit mask into a list of day digits in _dni_ned by subtracting the powers of two
 * from the top down.
 */
public static String  _raskodirovka_dnya_nedeli(int _luch) throws Exception{
String _den7 = "";
String _den6 = "";
String _den5 = "";
String _den4 = "";
String _den3 = "";
String _den2 = "";
// bits 0..6 of the mask stand for weekdays 1..7
if (_luch>63) { 
_luch = (int) (_luch-64);
_den7 = "7";
 };
if (_luch>31) { 
_luch = (int) (_luch-32);
_den6 = "6";
 };
if (_luch>15) { 
_luch = (int) (_luch-16);
_den5 = "5";
 };
if (_luch>7) { 
_luch = (int) (_luch-8);
_den4 = "4";
 };
if (_luch>3) { 
_luch = (int) (_luch-4);
_den3 = "3";
 };
if (_luch>1) { 
_luch = (int) (_luch-2);
_den2 = "2";
 };
// Days are listed in ascending order, as set_progparam_press shows them: mask 65 gives "17" and
// mask 37 gives "136". A negative byte fails every test and gives an empty list.
_dni_ned = (_luch>0 ? "1" : "")+_den2+_den3+_den4+_den5+_den6+_den7;
return "";
}
/**
 * Sets a view's elevation by reflection; below API 21 the call is skipped and the view is left as
 * it is.
 */
public static String  _setelevation(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _elevation) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.phone.Phone _p = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_p = new anywheresoftware.b4a.phone.Phone();
// setElevation exists from API 21
if (_p.getSdkVersion()>=21) { 
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject());
_jo.RunMethod("setElevation",new Object[]{(Object)(_elevation)});
 };
return "";
}
public static void  _wait(int _millisekunden) throws Exception{
// Starts the timed loop and returns to the caller at its first Sleep, so the caller carries on at
// once.
ResumableSub_Wait rsub = new ResumableSub_Wait(null,_millisekunden);
rsub.resume(processBA, null);
}
/**
 * Loops until the clock passes a deadline, yielding with Sleep(0) on each pass so other messages
 * run in between.
 */
public static class ResumableSub_Wait extends BA.ResumableSub {
public ResumableSub_Wait(aqua.oldfinish2024.progr_klapanov parent,int _millisekunden) {
this.parent = parent;
this._millisekunden = _millisekunden;
}
aqua.oldfinish2024.progr_klapanov parent;
int _millisekunden;
long _ti = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ti = (long) (0);
// The deadline is now plus the delay in ms; 2222 gives about 2.2 seconds of passes.
_ti = anywheresoftware.b4a.keywords.DateTime.getNow()+_millisekunden;
break;

case 1:
this.state = 4;
if (anywheresoftware.b4a.keywords.DateTime.getNow()<_ti) {
this.state = 3;
}
break;

case 3:
this.state = 1;
// Sleep uses mostCurrent's activityBA, and after it the runtime resumes at state 5, which returns
// to the deadline check.
anywheresoftware.b4a.keywords.Common.Sleep(progr_klapanov.mostCurrent.activityBA,this,(int) (0));
this.state = 5;
return;
case 5:
this.state = 1;
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Clears this channel's entry in main's _novyi_ch_sohr_pr and closes the screen; the program file
 * itself is written by the other handlers.
 */
public static String  _zapis_v_fail_click() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (200));
mostCurrent._main._novyi_ch_sohr_pr[(int) (Double.parseDouble(mostCurrent._main._kanal_nom)-1)] = (byte) (0);
mostCurrent._activity.Finish();
return "";
}
}
