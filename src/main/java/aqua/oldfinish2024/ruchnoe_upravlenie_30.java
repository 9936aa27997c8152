/*
 * Runs the screen where the user picks one of up to 30 channels, shown as three pages of ten
 * buttons, then hands that choice to the next screen and closes. onCreate builds a root layout and
 * posts WaitForLayout, which polls until the layout has a size and then calls afterFirstLayout.
 * afterFirstLayout creates the activity-level BA, raises the globals event and then
 * activity_create. activity_create loads the layout and opens the page stored in main; each page
 * switch re-reads the encoded channel names from internal storage and relabels the ten buttons.
 * State is shared through the static mostCurrent, the static selection fields and public fields of
 * main, and every static handler reaches its views through mostCurrent.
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

/**
 * Implements B4AActivity so the runtime can queue menu items on it; most lifecycle callbacks
 * simply forward to processBA hooks and events.
 */
public class ruchnoe_upravlenie_30 extends android.app.Activity implements B4AActivity{
	/**
	 * Instance currently in front: set in onCreate and onResume, cleared in onPause unless
	 * dontPause is set. The static handlers below reach all views through it, so they only work
	 * while it is non-null.
	 */
	public static ruchnoe_upravlenie_30 mostCurrent;
	/**
	 * Stops WaitForLayout once afterFirstLayout has run; each onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; it is passed on as the
	 * firstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weakly holds an instance that paused without finishing, so the next onCreate can finish it
     * and only the new instance stays on screen.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
	
public anywheresoftware.b4a.keywords.Common __c = null;
public com.johan.Vibrate.Vibrate _mvb = null;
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
public anywheresoftware.b4a.objects.ButtonWrapper _sel_1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sel_11 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sel_21 = null;
/**
 * Trimmed name of the channel chosen by the last button press, set just before the next screen is
 * started.
 */
public static String _nazvanie_kanala = "";
/**
 * Number of the last chosen channel, computed as (page - 1) * 10 + button index.
 */
public static int _nomer_kanala = 0;
/**
 * Current page, 1 to 3, each showing ten channels on the ten buttons.
 */
public static int _stranica = 0;
public main _main = null;
public diag_connect _diag_connect = null;
public nazvanie_klapanov _nazvanie_klapanov = null;
public pausa_all_ch _pausa_all_ch = null;
public podkl_hc12 _podkl_hc12 = null;
public podkl_mqtt _podkl_mqtt = null;
public podklyuchenie_po_wifi _podklyuchenie_po_wifi = null;
public progr_klapanov _progr_klapanov = null;
public progr_klapanov_press _progr_klapanov_press = null;
public ruchnoe_upravlenie _ruchnoe_upravlenie = null;
public set_c_max _set_c_max = null;
public set_c_min _set_c_min = null;
public set_ch_name _set_ch_name = null;
public set_flow _set_flow = null;
public set_pin_air _set_pin_air = null;
public set_pin_air_staryi _set_pin_air_staryi = null;
public set_pressure _set_pressure = null;
public set_pressure_10 _set_pressure_10 = null;
public set_progparam _set_progparam = null;
public set_progparam_press _set_progparam_press = null;
public set_rashod _set_rashod = null;
public set_sezon _set_sezon = null;
public set_skvazhnost _set_skvazhnost = null;
public setup_flowmeter _setup_flowmeter = null;
public setup_pressmetr _setup_pressmetr = null;
public sincronize _sincronize = null;
public ust_dni_nedeli_new _ust_dni_nedeli_new = null;
public vkl_vykl _vkl_vykl = null;
public vvod_3_cifry_ruchnoi _vvod_3_cifry_ruchnoi = null;
public zadanie_imeny_ustr _zadanie_imeny_ustr = null;

/**
 * Cached result of whether an activity_keypress handler exists; null until the first key press,
 * then fixed for this instance.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * Fires on every creation, including recreation after rotation, and defers the real setup until
 * the layout has been measured.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA and the device scale are set up only once per process; later creations reuse
		// them.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "aqua.oldfinish2024", "aqua.oldfinish2024.ruchnoe_upravlenie_30");
			processBA.loadHtSubs(getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ruchnoe_upravlenie_30).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout completes, so anything raised in between sees
        // the activity as not yet running.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Clears the shared activity BA; afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The 5 ms layout poll is posted here only when startFromActivity returns true; wl is also
        // passed to that call.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a nonzero width. It stops if
	 * creation already finished or no instance is current.
	 */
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
            // Pins the measured pixel size into the layout params before any layout is loaded into
            // it.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation: builds the activity BA, raises globals and activity_create, then
	 * the first resume. It does nothing if a newer instance has become current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "aqua.oldfinish2024", "aqua.oldfinish2024.ruchnoe_upravlenie_30");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter for views created in this activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only in shell mode as reported by BA: SHELL on the first creation, then CREATE with
        // every runtime object, then the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "aqua.oldfinish2024.ruchnoe_upravlenie_30", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then per-activity globals; _globals must create the button
        // wrappers before activity_create loads the layout into them.
        initializeProcessGlobals();	
        initializeGlobals();
        
        BA.LogInfo("** Activity (ruchnoe_upravlenie_30) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, the resume steps are
		// skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ruchnoe_upravlenie_30) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 or later; any failure
        // is printed, not thrown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }

	/**
	 * Items are only queued here; they become real menu entries in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick handler exists.
	 * A hook returning true replaces the default building, and with no queued items it returns
	 * false so no menu appears.
	 */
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
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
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
			// Each item raises its lowercased event name plus _click; an item with event name Save
			// raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The home button becomes activity_actionbarhomeclick; other items fall to the platform default,
  * since queued items carry their own click listeners.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
		return ruchnoe_upravlenie_30.class;
	}
	/**
	 * Hook first, then script handler. On API 18 or later the back key is deferred to a later
	 * handler turn and reported as consumed at once; other keys are handled in place and reach the
	 * platform when the handler returns false.
	 */
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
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
	/**
	 * A null or true result from activity_keypress counts as consumed; a false result for the back
	 * key finishes the activity here, any other key goes back to onKeyDown.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * The key-up counts as consumed when activity_keyup returns null or true; otherwise the
	 * platform default runs.
	 */
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Later calls to getIntent now return this newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * A pause before afterFirstLayout (when _activity is still null) or of an instance that is no
     * longer current raises nothing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
        // Open message boxes are dismissed before activity_pause is raised.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ruchnoe_upravlenie_30) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ruchnoe_upravlenie_30) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause, the activity is marked paused and mostCurrent cleared, so static
        // handlers and ResumeMessage see no live instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that is not finishing is remembered for cleanup by the next onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropped so the next onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before the deferred resume message checks mostCurrent.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred resume posted by onResume. It raises activity_resume only if the instance it was
     * built for is still current when it runs, so a pause in between cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            ruchnoe_upravlenie_30 mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ruchnoe_upravlenie_30) Resume **");
            // Checked again just before raising the event.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA gets the full result first; the hook then receives only the request and result
		// codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raised before activity_create in afterFirstLayout, so the view fields exist when the
		// layout loads.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Names and results are walked in parallel, one activity_permissionresult per entry; two
        // permissions with results granted then denied give (first, true) then (second, false).
        for (int i = 0;i < permissions.length;i++) {
            // Each permission is reported with true or false.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls initializeProcessGlobals on the class named package + ".main" by reflection; any failure,
 * including a missing class or method, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// Copies the page from main, loads the layout, shows a hint for one device model, then opens the
// page.
_stranica = mostCurrent._main._stranica /*int*/ ;
mostCurrent._activity.LoadLayout("ruchnoe_upravl_30ch",mostCurrent.activityBA);
// The hint is shown only when main's connected-device indicator equals this exact string.
if ((mostCurrent._main._indicator_podkl_ustr /*String*/ ).equals("Aquarius 212")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Выберите канал и задайте продолжительность его включения."),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
// switchObjectToInt returns the zero-based position of the matching value, so main._stranica = 2
// selects case 1 and calls _sel_11_click; a value outside 1 to 3 matches no case and no tab is
// selected.
switch (BA.switchObjectToInt(_stranica,(int) (1),(int) (2),(int) (3))) {
case 0: {
_sel_1_click();
 break; }
case 1: {
_sel_11_click();
 break; }
case 2: {
_sel_21_click();
 break; }
}
// Refills the labels once more, though each tab handler above has already done so.
_nazvanie_kanalov();
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers for the vibrator and all buttons on each creation; the buttons carry no view
// until the layout is loaded.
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
mostCurrent._sel_1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sel_11 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sel_21 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
// 1-based substring of the given length
public static String  _mid(String _stroka,int _start,int _numskol) throws Exception{
// Example: _mid(s, 3, 1) becomes substring(2, 3), the third character; a range past the end of the
// string throws StringIndexOutOfBoundsException.
return _stroka.substring((int) (_start-1),(int) (_start+_numskol-1));
}
// Reads the channel names (16 encoded bytes each) of the last connected device and shows those of the current page
public static String  _nazvanie_kanalov() throws Exception{
int _n_kanal = 0;
String _s_ch = "";
// When main's connection string equals this value, nothing is read and the button labels keep
// their current text.
if ((mostCurrent._main._wifi_bt_sring /*String*/ ).equals("AquaBat") == false) { 
try {
// Two reads: posledn_connect.txt in main._dir holds the folder name of the last device, and
// chanal_set.aqu in that folder holds the encoded names. Either file missing throws into the catch
// below.
mostCurrent._main._massiv_chanal_set /*byte[]*/  = anywheresoftware.b4a.keywords.Common.File.ReadBytes(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._dir /*String*/ +"/"+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._dir /*String*/ +"/posledn_connect.txt")+"/chanal_set.aqu");
{
final int step9 = 1;
final int limit9 = (int) (32);
_n_kanal = (int) (1) ;
// Channel n, character i is read from byte (n - 1) * 16 + i - 1, so channel 3 starts at offset 32
// and channel 1 ends at 15. An array shorter than the loop needs throws and is reported by the
// same toast.
for (;_n_kanal <= limit9 ;_n_kanal = _n_kanal + step9 ) {
_s_ch = "";
{
final int step10 = 1;
final int limit10 = (int) (16);
int _i = (int) (1) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
// The decoder returns its character through main._bukva, not through its return value, so the
// field is read right after each call.
_raskodirovanie_simvola(mostCurrent._main._massiv_chanal_set /*byte[]*/ [(int) ((_n_kanal-1)*16+_i-1)]);
_s_ch = _s_ch+mostCurrent._main._bukva /*String*/ ;
 }
};
switch (_n_kanal) {
case 1: {
// Trimming removes leading and trailing spaces from the fixed 16-character field before it is
// stored in main.
mostCurrent._main._nazvanie_1_kl /*String*/  = _s_ch.trim();
 break; }
case 2: {
mostCurrent._main._nazvanie_2_kl /*String*/  = _s_ch.trim();
 break; }
case 3: {
mostCurrent._main._nazvanie_3_kl /*String*/  = _s_ch.trim();
 break; }
case 4: {
mostCurrent._main._nazvanie_4_kl /*String*/  = _s_ch.trim();
 break; }
case 5: {
mostCurrent._main._nazvanie_5_kl /*String*/  = _s_ch.trim();
 break; }
case 6: {
mostCurrent._main._nazvanie_6_kl /*String*/  = _s_ch.trim();
 break; }
case 7: {
mostCurrent._main._nazvanie_7_kl /*String*/  = _s_ch.trim();
 break; }
case 8: {
mostCurrent._main._nazvanie_8_kl /*String*/  = _s_ch.trim();
 break; }
case 9: {
mostCurrent._main._nazvanie_9_kl /*String*/  = _s_ch.trim();
 break; }
case 10: {
mostCurrent._main._nazvanie_10_kl /*String*/  = _s_ch.trim();
 break; }
case 11: {
mostCurrent._main._nazvanie_11_kl /*String*/  = _s_ch.trim();
 break; }
case 12: {
mostCurrent._main._nazvanie_12_kl /*String*/  = _s_ch.trim();
 break; }
case 13: {
mostCurrent._main._nazvanie_13_kl /*String*/  = _s_ch.trim();
 break; }
case 14: {
mostCurrent._main._nazvanie_14_kl /*String*/  = _s_ch.trim();
 break; }
case 15: {
mostCurrent._main._nazvanie_15_kl /*String*/  = _s_ch.trim();
 break; }
case 16: {
mostCurrent._main._nazvanie_16_kl /*String*/  = _s_ch.trim();
 break; }
case 17: {
mostCurrent._main._nazvanie_17_kl /*String*/  = _s_ch.trim();
 break; }
case 18: {
mostCurrent._main._nazvanie_18_kl /*String*/  = _s_ch.trim();
 break; }
case 19: {
mostCurrent._main._nazvanie_19_kl /*String*/  = _s_ch.trim();
 break; }
case 20: {
mostCurrent._main._nazvanie_20_kl /*String*/  = _s_ch.trim();
 break; }
case 21: {
mostCurrent._main._nazvanie_21_kl /*String*/  = _s_ch.trim();
 break; }
case 22: {
mostCurrent._main._nazvanie_22_kl /*String*/  = _s_ch.trim();
 break; }
case 23: {
mostCurrent._main._nazvanie_23_kl /*String*/  = _s_ch.trim();
 break; }
case 24: {
mostCurrent._main._nazvanie_24_kl /*String*/  = _s_ch.trim();
 break; }
case 25: {
mostCurrent._main._nazvanie_25_kl /*String*/  = _s_ch.trim();
 break; }
case 26: {
mostCurrent._main._nazvanie_26_kl /*String*/  = _s_ch.trim();
 break; }
case 27: {
mostCurrent._main._nazvanie_27_kl /*String*/  = _s_ch.trim();
 break; }
case 28: {
mostCurrent._main._nazvanie_28_kl /*String*/  = _s_ch.trim();
 break; }
case 29: {
mostCurrent._main._nazvanie_29_kl /*String*/  = _s_ch.trim();
 break; }
case 30: {
mostCurrent._main._nazvanie_30_kl /*String*/  = _s_ch.trim();
 break; }
}
 }
};
// Page p shows channels (p - 1) * 10 + 1 to p * 10: on page 2 button 1 shows channel 11 and button
// 10 shows channel 20.
switch (_stranica) {
case 1: {
mostCurrent._progr_1_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_1_kl /*String*/ ));
mostCurrent._progr_2_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_2_kl /*String*/ ));
mostCurrent._progr_3_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_3_kl /*String*/ ));
mostCurrent._progr_4_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_4_kl /*String*/ ));
mostCurrent._progr_5_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_5_kl /*String*/ ));
mostCurrent._progr_6_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_6_kl /*String*/ ));
mostCurrent._progr_7_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_7_kl /*String*/ ));
mostCurrent._progr_8_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_8_kl /*String*/ ));
mostCurrent._progr_9_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_9_kl /*String*/ ));
mostCurrent._progr_10_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_10_kl /*String*/ ));
 break; }
case 2: {
mostCurrent._progr_1_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_11_kl /*String*/ ));
mostCurrent._progr_2_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_12_kl /*String*/ ));
mostCurrent._progr_3_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_13_kl /*String*/ ));
mostCurrent._progr_4_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_14_kl /*String*/ ));
mostCurrent._progr_5_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_15_kl /*String*/ ));
mostCurrent._progr_6_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_16_kl /*String*/ ));
mostCurrent._progr_7_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_17_kl /*String*/ ));
mostCurrent._progr_8_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_18_kl /*String*/ ));
mostCurrent._progr_9_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_19_kl /*String*/ ));
mostCurrent._progr_10_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_20_kl /*String*/ ));
 break; }
case 3: {
mostCurrent._progr_1_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_21_kl /*String*/ ));
mostCurrent._progr_2_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_22_kl /*String*/ ));
mostCurrent._progr_3_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_23_kl /*String*/ ));
mostCurrent._progr_4_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_24_kl /*String*/ ));
mostCurrent._progr_5_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_25_kl /*String*/ ));
mostCurrent._progr_6_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_26_kl /*String*/ ));
mostCurrent._progr_7_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_27_kl /*String*/ ));
mostCurrent._progr_8_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_28_kl /*String*/ ));
mostCurrent._progr_9_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_29_kl /*String*/ ));
mostCurrent._progr_10_kl.setText(BA.ObjectToCharSequence(mostCurrent._main._nazvanie_30_kl /*String*/ ));
 break; }
}
 }
catch (Exception e86) {
// Records the exception for the runtime and shows a short toast naming both files instead of
// letting it propagate.
processBA.setLastException(e86);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Нет файла posledn_connect.txt или chanal_set.aqu"),anywheresoftware.b4a.keywords.Common.False);
 }
 };
return "";
}
public static String  _process_globals() throws Exception{
// Resets the chosen name, channel number and page to empty and zero.
_nazvanie_kanala = "";
_nomer_kanala = 0;
_stranica = 0;
return "";
}
public static String  _progr_1_kl_click() throws Exception{
// All ten buttons follow one pattern: vibrate 100 ms, take the trimmed name for this slot on the
// current page, compute the number, start vkl_vykl, finish this screen. Button 1 on page 3 gives
// (3 - 1) * 10 + 1 = 21, named by main._nazvanie_21_kl.
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
switch (_stranica) {
case 1: {
_nazvanie_kanala = mostCurrent._main._nazvanie_1_kl /*String*/ .trim();
 break; }
case 2: {
_nazvanie_kanala = mostCurrent._main._nazvanie_11_kl /*String*/ .trim();
 break; }
case 3: {
_nazvanie_kanala = mostCurrent._main._nazvanie_21_kl /*String*/ .trim();
 break; }
}
_nomer_kanala = (int) ((_stranica-1)*10+1);
// The static fields are set before StartActivity, so they already hold the choice when vkl_vykl
// opens.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"vkl_vykl");
mostCurrent._activity.Finish();
return "";
}
public static String  _progr_10_kl_click() throws Exception{
// Button 10 takes the last channel of the page: page 2 gives (2 - 1) * 10 + 10 = 20.
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
switch (_stranica) {
case 1: {
_nazvanie_kanala = mostCurrent._main._nazvanie_10_kl /*String*/ .trim();
 break; }
case 2: {
_nazvanie_kanala = mostCurrent._main._nazvanie_20_kl /*String*/ .trim();
 break; }
case 3: {
_nazvanie_kanala = mostCurrent._main._nazvanie_30_kl /*String*/ .trim();
 break; }
}
_nomer_kanala = (int) ((_stranica-1)*10+10);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"vkl_vykl");
mostCurrent._activity.Finish();
return "";
}
public static String  _progr_2_kl_click() throws Exception{
// Page 1 gives channel 2, page 2 gives 12, page 3 gives 22.
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
switch (_stranica) {
case 1: {
_nazvanie_kanala = mostCurrent._main._nazvanie_2_kl /*String*/ .trim();
 break; }
case 2: {
_nazvanie_kanala = mostCurrent._main._nazvanie_12_kl /*String*/ .trim();
 break; }
case 3: {
_nazvanie_kanala = mostCurrent._main._nazvanie_22_kl /*String*/ .trim();
 break; }
}
_nomer_kanala = (int) ((_stranica-1)*10+2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"vkl_vykl");
mostCurrent._activity.Finish();
return "";
}
public static String  _progr_3_kl_click() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
switch (_stranica) {
case 1: {
_nazvanie_kanala = mostCurrent._main._nazvanie_3_kl /*String*/ .trim();
 break; }
case 2: {
_nazvanie_kanala = mostCurrent._main._nazvanie_13_kl /*String*/ .trim();
 break; }
case 3: {
_nazvanie_kanala = mostCurrent._main._nazvanie_23_kl /*String*/ .trim();
 break; }
}
_nomer_kanala = (int) ((_stranica-1)*10+3);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"vkl_vykl");
mostCurrent._activity.Finish();
return "";
}
public static String  _progr_4_kl_click() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
switch (_stranica) {
case 1: {
_nazvanie_kanala = mostCurrent._main._nazvanie_4_kl /*String*/ .trim();
 break; }
case 2: {
_nazvanie_kanala = mostCurrent._main._nazvanie_14_kl /*String*/ .trim();
 break; }
case 3: {
_nazvanie_kanala = mostCurrent._main._nazvanie_24_kl /*String*/ .trim();
 break; }
}
_nomer_kanala = (int) ((_stranica-1)*10+4);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"vkl_vykl");
mostCurrent._activity.Finish();
return "";
}
public static String  _progr_5_kl_click() throws Exception{
// Button 5 on page 2 gives (2 - 1) * 10 + 5 = 15.
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
switch (_stranica) {
case 1: {
_nazvanie_kanala = mostCurrent._main._nazvanie_5_kl /*String*/ .trim();
 break; }
case 2: {
_nazvanie_kanala = mostCurrent._main._nazvanie_15_kl /*String*/ .trim();
 break; }
case 3: {
_nazvanie_kanala = mostCurrent._main._nazvanie_25_kl /*String*/ .trim();
 break; }
}
_nomer_kanala = (int) ((_stranica-1)*10+5);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"vkl_vykl");
mostCurrent._activity.Finish();
return "";
}
public static String  _progr_6_kl_click() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
switch (_stranica) {
case 1: {
_nazvanie_kanala = mostCurrent._main._nazvanie_6_kl /*String*/ .trim();
 break; }
case 2: {
_nazvanie_kanala = mostCurrent._main._nazvanie_16_kl /*String*/ .trim();
 break; }
case 3: {
_nazvanie_kanala = mostCurrent._main._nazvanie_26_kl /*String*/ .trim();
 break; }
}
_nomer_kanala = (int) ((_stranica-1)*10+6);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"vkl_vykl");
mostCurrent._activity.Finish();
return "";
}
public static String  _progr_7_kl_click() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
switch (_stranica) {
case 1: {
_nazvanie_kanala = mostCurrent._main._nazvanie_7_kl /*String*/ .trim();
 break; }
case 2: {
_nazvanie_kanala = mostCurrent._main._nazvanie_17_kl /*String*/ .trim();
 break; }
case 3: {
_nazvanie_kanala = mostCurrent._main._nazvanie_27_kl /*String*/ .trim();
 break; }
}
_nomer_kanala = (int) ((_stranica-1)*10+7);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"vkl_vykl");
mostCurrent._activity.Finish();
return "";
}
public static String  _progr_8_kl_click() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
switch (_stranica) {
case 1: {
_nazvanie_kanala = mostCurrent._main._nazvanie_8_kl /*String*/ .trim();
 break; }
case 2: {
_nazvanie_kanala = mostCurrent._main._nazvanie_18_kl /*String*/ .trim();
 break; }
case 3: {
_nazvanie_kanala = mostCurrent._main._nazvanie_28_kl /*String*/ .trim();
 break; }
}
_nomer_kanala = (int) ((_stranica-1)*10+8);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"vkl_vykl");
mostCurrent._activity.Finish();
return "";
}
public static String  _progr_9_kl_click() throws Exception{
// Button 9 on page 3 gives (3 - 1) * 10 + 9 = 29.
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
switch (_stranica) {
case 1: {
_nazvanie_kanala = mostCurrent._main._nazvanie_9_kl /*String*/ .trim();
 break; }
case 2: {
_nazvanie_kanala = mostCurrent._main._nazvanie_19_kl /*String*/ .trim();
 break; }
case 3: {
_nazvanie_kanala = mostCurrent._main._nazvanie_29_kl /*String*/ .trim();
 break; }
}
_nomer_kanala = (int) ((_stranica-1)*10+9);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"vkl_vykl");
mostCurrent._activity.Finish();
return "";
}
// Decodes one stored byte into main.bukva using the device's symbol table
public static String  _raskodirovanie_simvola(int _kod) throws Exception{
// Java bytes are signed, so negative codes are shifted by 256 into 0 to 255; the result is the
// character at 1-based position code + 1 of the table. A byte of -56 becomes 200 and selects the
// 201st character, a byte of 0 the first; a code past the table's end makes _mid throw.
int _kod_simvola = 0;
_kod_simvola = _kod;
if (_kod_simvola<0) { 
_kod_simvola = _kod_simvola+256;};
mostCurrent._main._bukva /*String*/  = _mid("0123456789абвгдеёжзийклмнопрстуфхцчшщъыьэюя .,:/;-() !*?_@@|АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯabcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ#$%^&<>+=_\\~    ",(int) (_kod_simvola+1),(int) (1));
return "";
}
public static String  _sel_1_click() throws Exception{
// Activates page 1: its tab gets the highlighted image with white text, the other two the plain
// image with grey text (55, 55, 55). The three tab handlers differ only in the page number and
// which tab is highlighted.
_stranica = (int) (1);
mostCurrent._sel_1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"foldervw.png").getObject());
mostCurrent._sel_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._sel_11.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"folderg.png").getObject());
mostCurrent._sel_11.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (55),(int) (55),(int) (55)));
mostCurrent._sel_21.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"folderg.png").getObject());
mostCurrent._sel_21.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (55),(int) (55),(int) (55)));
// Labels are reloaded on every tab switch, so both files are read again each time.
_nazvanie_kanalov();
return "";
}
public static String  _sel_11_click() throws Exception{
// Activates page 2, channels 11 to 20.
_stranica = (int) (2);
mostCurrent._sel_1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"folderg.png").getObject());
mostCurrent._sel_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (55),(int) (55),(int) (55)));
mostCurrent._sel_11.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"foldervw.png").getObject());
mostCurrent._sel_11.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._sel_21.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"folderg.png").getObject());
mostCurrent._sel_21.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (55),(int) (55),(int) (55)));
_nazvanie_kanalov();
return "";
}
public static String  _sel_21_click() throws Exception{
// Activates page 3, channels 21 to 30.
_stranica = (int) (3);
mostCurrent._sel_1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"folderg.png").getObject());
mostCurrent._sel_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (55),(int) (55),(int) (55)));
mostCurrent._sel_11.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"folderg.png").getObject());
mostCurrent._sel_11.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (55),(int) (55),(int) (55)));
mostCurrent._sel_21.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"foldervw.png").getObject());
mostCurrent._sel_21.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
_nazvanie_kanalov();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Pause and resume events land here and do nothing; the chosen page and channel stay in static
// fields.
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
}
