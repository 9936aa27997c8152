/*
 * Exercises main with a controller whose names put Газон and Теплица on channels 1 and 2, Розы on
 * 10 and Клумба on 11, and with one program on channel 1. The tests cover the page tab, a channel
 * button leading to progr_klapanov, the version-10 layout and its manual control, buttons that
 * request other screens, a missing controller file, and a pass that opens every activity in the
 * manifest.
 */
package aqua.oldfinish2024;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class mainTest {
	@Before
	public void setUp() throws Exception {
		App.newProcess();
		// Names fill the channel slots in order, so the eight blank names put Розы on channel 10
		// and Клумба on 11.
		App.controller("sad1", "Газон", "Теплица", "", "", "", "", "", "", "", "Розы", "Клумба");
		App.programs("programmy_poliva1.aqu", progr_klapanovTest.HEADER, progr_klapanovTest.P1);
	}

	@Test
	public void showsTheChannelNamesOfAPageAndAnotherPageAfterItsTab() {
		main a = App.start(main.class);
		assertEquals("Газон", App.text(a, "progr_1_kl"));
		assertEquals("Теплица", App.text(a, "progr_2_kl"));
		assertEquals("Розы", App.text(a, "progr_10_kl"));
		// The sel_11 tab reuses the same buttons for channels from 11 on, so progr_1_kl then shows
		// channel 11 and progr_2_kl shows the blank channel 12.
		App.click(a, "sel_11");
		assertEquals("Клумба", App.text(a, "progr_1_kl"));
		assertEquals("", App.text(a, "progr_2_kl"));
	}

	@Test
	public void aChannelButtonOpensItsProgramsWithThatChannel() throws Exception {
		main a = App.start(main.class);
		App.click(a, "sel_11");
		App.click(a, "progr_1_kl");
		Activity next = App.follow();
		assertTrue(next instanceof progr_klapanov);
		// main keeps the chosen channel number as a string in a static field.
		assertEquals("11", main._kanal_nom);
		assertEquals("Клумба", App.text(next, "klapan").trim());
	}

	@Test
	public void aTenChannelControllerGetsMain10cAndItsManualControl() throws Exception {
		App.start(main.class);
		// The version byte is set only after a first start of main, and the screen checked is the
		// one started after the change.
		main._versiya_podkl_kontrollera[0] = 10;
		main a = App.start(main.class);
		// The version-10 layout has no sel_11 tab, so view returns null.
		assertEquals(null, App.view(a, "sel_11"));
		assertEquals("Газон", App.text(a, "progr_1_kl"));
		App.click(a, "ruchn_upr_klap");
		assertTrue(App.follow() instanceof ruchnoe_upravlenie);
	}

	@Test
	public void theNamesPauseAndConnectButtonsOpenTheirScreens() {
		App.start(main.class);
		for (int version : new int[] {0, 10}) {
			main._versiya_podkl_kontrollera[0] = (byte) version;
			main a = App.start(main.class);
			App.click(a, "ust_nazv_kl");
			// next only takes the intent that was asked for; these screens are never started.
			assertEquals(nazvanie_klapanov.class.getName(), App.next().getComponent().getClassName());
			App.click(a, "b_pauseprog");
			assertEquals(pausa_all_ch.class.getName(), App.next().getComponent().getClassName());
			App.click(a, "podkl_kontr");
			assertEquals(podklyuchenie_po_wifi.class.getName(), App.next().getComponent().getClassName());
		}
	}

	@Test
	public void withoutTheControllerFilesItSaysSo() throws Exception {
		// Deletes the name file written in setUp, so main has no controller to read.
		new java.io.File(App.dir(), "posledn_connect.txt").delete();
		App.start(main.class);
		assertEquals("Нет файла posledn_connect.txt или chanal_set.aqu", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void everyModuleOpensWithItsViewsPlacedByItsScript() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		for (ActivityInfo info : pm.getPackageInfo("aqua.oldfinish2024", PackageManager.GET_ACTIVITIES).activities) {
			Activity a = App.start(Class.forName(info.name).asSubclass(Activity.class));
			ViewGroup layout = (ViewGroup) a.findViewById(android.R.id.content);
			// The first child of the content view is the module's BALayout, which holds the views
			// that its layout loaded.
			layout = (ViewGroup) layout.getChildAt(0);
			assertFalse(info.name, a.isFinishing());
			assertTrue(info.name, layout.getChildCount() > 0);
			for (int i = 0; i < layout.getChildCount(); i++) {
				View v = layout.getChildAt(i);
				// Every child must have been given a width or a height by its script.
				assertTrue(info.name + " " + a.getResources().getResourceEntryName(v.getId()), v.getWidth() > 0 || v.getHeight() > 0);
			}
		}
	}
}
