/*
 * Runs the start screen. Once laid out, it picks a 10- or 30-channel layout from byte 0 of
 * _versiya_podkl_kontrollera, reads the saved names into the static _nazvanie_N_kl fields, and
 * labels ten buttons with one page of them. Page clicks change _stranica and relabel the buttons.
 * A channel-button click stores the channel number in _kanal_nom and opens progr_klapanov, while
 * the other buttons vibrate and open other activities by name. The lifecycle code defers all of
 * this until the view has a size, and initializeProcessGlobals resets every module's static state
 * once per process.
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

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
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
     * Guards initializeProcessGlobals, so the module resets run only once per process, however
     * many activities call it.
     */
    static boolean processGlobalsRun = false;
public static String _dir = "";
public static String _kanal_nom = "";
/**
 * Only the values 1 to 3 name existing fields when _pokaz_stranicy builds field names from it.
 */
public static int _stranica = 0;
public static String _indicator_podkl_ustr = "";
public static String _wifi_bt_sring = "";
/**
 * Element 0 of _versiya_podkl_kontrollera decides both the layout and the manual-control activity;
 * the value 10 selects the 10-channel variants.
 */
public static byte[] _versiya_podkl_kontrollera = null;
public static byte[] _novyi_ch_sohr_pr = null;
public static byte[] _massiv_chanal_set = null;
public static String _bukva = "";
/**
 * The thirty name fields are read and written by name through reflection ("_nazvanie_" + n +
 * "_kl"). Renaming any of them breaks _nazvanie_kanalov and _pokaz_stranicy at run time.
 */
public static String _nazvanie_1_kl = "";
public static String _nazvanie_2_kl = "";
public static String _nazvanie_3_kl = "";
public static String _nazvanie_4_kl = "";
public static String _nazvanie_5_kl = "";
public static String _nazvanie_6_kl = "";
public static String _nazvanie_7_kl = "";
public static String _nazvanie_8_kl = "";
public static String _nazvanie_9_kl = "";
public static String _nazvanie_10_kl = "";
public static String _nazvanie_11_kl = "";
public static String _nazvanie_12_kl = "";
public static String _nazvanie_13_kl = "";
public static String _nazvanie_14_kl = "";
public static String _nazvanie_15_kl = "";
public static String _nazvanie_16_kl = "";
public static String _nazvanie_17_kl = "";
public static String _nazvanie_18_kl = "";
public static String _nazvanie_19_kl = "";
public static String _nazvanie_20_kl = "";
public static String _nazvanie_21_kl = "";
public static String _nazvanie_22_kl = "";
public static String _nazvanie_23_kl = "";
public static String _nazvanie_24_kl = "";
public static String _nazvanie_25_kl = "";
public static String _nazvanie_26_kl = "";
public static String _nazvanie_27_kl = "";
public static String _nazvanie_28_kl = "";
public static String _nazvanie_29_kl = "";
public static String _nazvanie_30_kl = "";
/**
 * _mvb and the button wrappers belong to each instance and are replaced in _globals every time an
 * instance is created.
 */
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// As in the other activities, processBA is built only once per process. A later instance
		// finishes the one kept in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "aqua.oldfinish2024", "aqua.oldfinish2024.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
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
			// The layout is polled every 5 ms until it has a nonzero width.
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
		activityBA = new BA(this, layout, processBA, "aqua.oldfinish2024", "aqua.oldfinish2024.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The resume event is skipped when activity_create left this instance no longer
		// mostCurrent.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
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
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause set, the process is not marked paused and mostCurrent keeps this
        // instance.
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
			main mc = mostCurrent;
			// A resume message for an instance that is no longer current is dropped.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static void initializeProcessGlobals() {
		// main's own process globals run first, then each module's in this order. An exception
		// from any of them is rethrown unchecked, and because the flag is already set, the
		// remaining resets are not retried.
		if (processGlobalsRun == false) {
			processGlobalsRun = true;
			try {
				main._process_globals();
				diag_connect._process_globals();
				nazvanie_klapanov._process_globals();
				pausa_all_ch._process_globals();
				podkl_hc12._process_globals();
				podkl_mqtt._process_globals();
				podklyuchenie_po_wifi._process_globals();
				progr_klapanov._process_globals();
				progr_klapanov_press._process_globals();
				ruchnoe_upravlenie._process_globals();
				ruchnoe_upravlenie_30._process_globals();
				set_c_max._process_globals();
				set_c_min._process_globals();
				set_ch_name._process_globals();
				set_flow._process_globals();
				set_pin_air._process_globals();
				set_pin_air_staryi._process_globals();
				set_pressure._process_globals();
				set_pressure_10._process_globals();
				set_progparam._process_globals();
				set_progparam_press._process_globals();
				set_rashod._process_globals();
				set_sezon._process_globals();
				set_skvazhnost._process_globals();
				setup_flowmeter._process_globals();
				setup_pressmetr._process_globals();
				sincronize._process_globals();
				ust_dni_nedeli_new._process_globals();
				vkl_vykl._process_globals();
				vvod_3_cifry_ruchnoi._process_globals();
				zadanie_imeny_ustr._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
}
/**
 * A 10-channel controller (version byte 0 = 10) gets main10c, which has no page tabs; the others
 * get main30c on the page in _stranica.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Index 0 exists because _process_globals allocates a one-byte array. Its value stays 0 unless
// another module writes it, and 0 takes the main30c path.
if (_versiya_podkl_kontrollera[(int) (0)]==10) { 
// Forcing _stranica to 1 on the 10-channel path keeps the buttons on channels 1..10, whatever page
// was chosen before.
_stranica = (int) (1);
mostCurrent._activity.LoadLayout("main10c",mostCurrent.activityBA);
 }else {
mostCurrent._activity.LoadLayout("main30c",mostCurrent.activityBA);
 };
// The names are read before the buttons are labelled, which is why these two calls keep this
// order.
_nazvanie_kanalov();
_pokaz_stranicy();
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
/**
 * Reads the channel names of the last connected controller into _nazvanie_1_kl .. _nazvanie_30_kl
 * (16 encoded bytes a channel, decoded as progr_klapanov decodes them).
 */
public static String  _nazvanie_kanalov() throws Exception{
String _s_ch = "";
try {
// posledn_connect.txt holds a folder name, say X. The channel data is then read from the internal
// files dir at poliv/X/chanal_set.aqu, since _process_globals sets _dir to "poliv".
_massiv_chanal_set = anywheresoftware.b4a.keywords.Common.File.ReadBytes(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dir+"/"+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dir+"/posledn_connect.txt")+"/chanal_set.aqu");
// Channel n takes bytes (n-1)*16 to (n-1)*16+15. For channel 12 that is bytes 176..191, and all 30
// channels together need the first 480 bytes.
for (int _n_kanal = 1; _n_kanal <= 30; _n_kanal++) {
_s_ch = "";
for (int _i = 1; _i <= 16; _i++) {
// The decoder leaves its character in progr_klapanov._bukva, so that field must be read right
// after each call.
progr_klapanov._raskodirovanie_simvola(_massiv_chanal_set[(int) ((_n_kanal-1)*16+_i-1)]);
_s_ch = _s_ch+progr_klapanov._bukva;
 }
// Blanks around the 16-character field are trimmed before the name is stored by reflection.
main.class.getField("_nazvanie_"+_n_kanal+"_kl").set(null,_s_ch.trim());
 }
 }
catch (Exception e) {
// Any failure, such as a missing file or a file shorter than 480 bytes, is recorded and shown as a
// toast. Names set before the failing channel keep their new values, and the rest keep their old
// ones.
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Нет файла posledn_connect.txt или chanal_set.aqu"),anywheresoftware.b4a.keywords.Common.False);
 }
return "";
}
/**
 * Button n of page p shows channel (p-1)*10+n.
 */
public static String  _pokaz_stranicy() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper[] _knopki = {mostCurrent._progr_1_kl,mostCurrent._progr_2_kl,mostCurrent._progr_3_kl,mostCurrent._progr_4_kl,mostCurrent._progr_5_kl,mostCurrent._progr_6_kl,mostCurrent._progr_7_kl,mostCurrent._progr_8_kl,mostCurrent._progr_9_kl,mostCurrent._progr_10_kl};
for (int _i = 1; _i <= 10; _i++) {
// On page 3 the buttons show _nazvanie_21_kl to _nazvanie_30_kl. A _stranica outside 1..3 names no
// field, so getField throws and the exception leaves this method.
_knopki[_i-1].setText(BA.ObjectToCharSequence(main.class.getField("_nazvanie_"+((_stranica-1)*10+_i)+"_kl").get(null)));
 }
return "";
}
/**
 * Hands the channel of button n of the page to progr_klapanov.
 */
public static String  _vybor_kanala(int _knopka) throws Exception{
// Vibrates for 100 ms before the channel is stored.
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
// Page 2, button 3 gives "13". The number is kept as text in the static _kanal_nom.
_kanal_nom = BA.NumberToString((_stranica-1)*10+_knopka);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("progr_klapanov"));
return "";
}
public static String  _progr_1_kl_click() throws Exception{
// Each of the ten click handlers passes only its button's position, 1 to 10; _vybor_kanala adds
// the page offset.
_vybor_kanala((int) (1));
return "";
}
public static String  _progr_2_kl_click() throws Exception{
_vybor_kanala((int) (2));
return "";
}
public static String  _progr_3_kl_click() throws Exception{
_vybor_kanala((int) (3));
return "";
}
public static String  _progr_4_kl_click() throws Exception{
_vybor_kanala((int) (4));
return "";
}
public static String  _progr_5_kl_click() throws Exception{
_vybor_kanala((int) (5));
return "";
}
public static String  _progr_6_kl_click() throws Exception{
_vybor_kanala((int) (6));
return "";
}
public static String  _progr_7_kl_click() throws Exception{
_vybor_kanala((int) (7));
return "";
}
public static String  _progr_8_kl_click() throws Exception{
_vybor_kanala((int) (8));
return "";
}
public static String  _progr_9_kl_click() throws Exception{
_vybor_kanala((int) (9));
return "";
}
public static String  _progr_10_kl_click() throws Exception{
_vybor_kanala((int) (10));
return "";
}
/**
 * The handler numbers 1, 11 and 21 are the first channels of pages 1, 2 and 3.
 */
public static String  _sel_1_click() throws Exception{
_stranica = (int) (1);
_pokaz_stranicy();
return "";
}
public static String  _sel_11_click() throws Exception{
_stranica = (int) (2);
_pokaz_stranicy();
return "";
}
public static String  _sel_21_click() throws Exception{
_stranica = (int) (3);
_pokaz_stranicy();
return "";
}
public static String  _ruchn_upr_klap_click() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
// This is the same version test as in _activity_create: 10 opens ruchnoe_upravlenie, and any other
// value opens ruchnoe_upravlenie_30.
if (_versiya_podkl_kontrollera[(int) (0)]==10) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("ruchnoe_upravlenie"));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("ruchnoe_upravlenie_30"));
 };
return "";
}
public static String  _prog_pump_click() throws Exception{
// This handler and those after it vibrate for 100 ms, then start the named activity, and change no
// state.
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("progr_klapanov_press"));
return "";
}
public static String  _ust_nazv_kl_click() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("nazvanie_klapanov"));
return "";
}
public static String  _b_pauseprog_click() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("pausa_all_ch"));
return "";
}
public static String  _podkl_kontr_click() throws Exception{
mostCurrent._mvb.vibrateOnce(processBA,(long) (100));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("podklyuchenie_po_wifi"));
return "";
}
/**
 * Runs once per process, before any module's globals. The files of the app lie under _dir in the
 * files dir; _kanal_nom is the chosen channel's number as text and _stranica the page of main30c.
 */
public static String  _process_globals() throws Exception{
// _dir is a folder name relative to the internal files dir and is joined with "/" in
// _nazvanie_kanalov.
_dir = "poliv";
_kanal_nom = "1";
_stranica = (int) (1);
_indicator_podkl_ustr = "";
_wifi_bt_sring = "";
// This byte starts at 0, so the main30c path is taken until something writes it.
_versiya_podkl_kontrollera = new byte[(int) (1)];
_novyi_ch_sohr_pr = new byte[(int) (30)];
// ReadBytes in _nazvanie_kanalov replaces this 512-byte buffer wholesale, so from then on its size
// is the file's size.
_massiv_chanal_set = new byte[(int) (512)];
_bukva = "";
// The names start empty, so the buttons stay blank if reading the files fails on first start.
_nazvanie_1_kl = "";
_nazvanie_2_kl = "";
_nazvanie_3_kl = "";
_nazvanie_4_kl = "";
_nazvanie_5_kl = "";
_nazvanie_6_kl = "";
_nazvanie_7_kl = "";
_nazvanie_8_kl = "";
_nazvanie_9_kl = "";
_nazvanie_10_kl = "";
_nazvanie_11_kl = "";
_nazvanie_12_kl = "";
_nazvanie_13_kl = "";
_nazvanie_14_kl = "";
_nazvanie_15_kl = "";
_nazvanie_16_kl = "";
_nazvanie_17_kl = "";
_nazvanie_18_kl = "";
_nazvanie_19_kl = "";
_nazvanie_20_kl = "";
_nazvanie_21_kl = "";
_nazvanie_22_kl = "";
_nazvanie_23_kl = "";
_nazvanie_24_kl = "";
_nazvanie_25_kl = "";
_nazvanie_26_kl = "";
_nazvanie_27_kl = "";
_nazvanie_28_kl = "";
_nazvanie_29_kl = "";
_nazvanie_30_kl = "";
return "";
}
}
