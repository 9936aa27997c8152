/*
 * Robolectric tests for main's manual control. They cover the thirty-channel screen
 * ruchnoe_upravlenie_30, which shows ten channel buttons per page, the ten-channel
 * ruchnoe_upravlenie, and the messages shown when controller files are missing. setUp names the
 * channels K1 to K30 and puts two names with Cyrillic letters among them to check how names are
 * read back. A button press closes the screen and opens the next one, titled with the channel's
 * number and name.
 */
package aqua.oldfinish2024;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Manual control of the channels, from main's ruchn_upr_klap. */
@RunWith(RobolectricTestRunner.class)
public class ruchnoe_upravlenieTest {
	@Before
	public void setUp() throws Exception {
		App.newProcess();
		String[] names = new String[30];
		for (int i = 0; i < 30; i++)
			names[i] = "K" + (i + 1);
		// Index 2 is channel 3 and index 20 is channel 21.
		names[2] = "Сад";
		names[20] = "Zona-21 (сад)";
		App.controller("sad1", names);
	}

	/**
	 * Labels of the ten buttons on the page now shown.
	 */
	static List<String> buttons(Activity a) {
		List<String> b = new ArrayList<String>();
		for (int i = 1; i <= 10; i++)
			b.add(App.text(a, "progr_" + i + "_kl"));
		return b;
	}

	static Activity manual(main m) throws Exception {
		App.click(m, "ruchn_upr_klap");
		return App.follow();
	}

	@Test
	public void opensOnMainsPageSwitchesPagesAndHandsAChannelToVklVykl() throws Exception {
		main m = App.start(main.class);
		// The page picked on main with sel_11 carries over, so the manual screen opens at channels
		// 11 to 20.
		App.click(m, "sel_11");
		Activity a = manual(m);
		assertTrue(a instanceof ruchnoe_upravlenie_30);
		assertEquals(Arrays.asList("K11", "K12", "K13", "K14", "K15", "K16", "K17", "K18", "K19", "K20"), buttons(a));
		// The chosen page's tab is white and the others grey, rgb 55,55,55.
		assertEquals(Color.WHITE, ((TextView) App.view(a, "sel_11")).getCurrentTextColor());
		assertEquals(Color.rgb(55, 55, 55), ((TextView) App.view(a, "sel_1")).getCurrentTextColor());
		App.click(a, "sel_21");
		// names decode through the whole symbol table, Latin capitals (bytes above 127) included
		assertEquals("Zona-21 (сад)", App.text(a, "progr_1_kl"));
		assertEquals("K30", App.text(a, "progr_10_kl"));
		// On the page from 21, button 1 is channel 21; pressing it finishes this screen before the
		// next one opens.
		App.click(a, "progr_1_kl");
		assertTrue(a.isFinishing());
		Activity vkl = App.follow();
		assertEquals("21. Zona-21 (сад)", App.text(vkl, "l_chname"));
	}

	@Test
	public void aButtonsChannelIsItsPositionOnThePage() throws Exception {
		main m = App.start(main.class);
		Activity a = manual(m);
		App.click(a, "sel_11");
		App.click(a, "progr_10_kl");
		// Channel = first channel of the page + button − 1, so 11 + 10 − 1 = 20; the choice is
		// passed on through static fields.
		assertEquals(20, ruchnoe_upravlenie_30._nomer_kanala);
		assertEquals("K20", ruchnoe_upravlenie_30._nazvanie_kanala);
	}

	@Test
	public void withoutTheControllerFilesItSaysSoAndAnAquarius212GetsAHintFirst() throws Exception {
		main m = App.start(main.class);
		// Deleting chanal_set.aqu after main has started is enough to get the toast naming both
		// files.
		new java.io.File(App.dir(), "sad1/chanal_set.aqu").delete();
		manual(m);
		assertEquals("Нет файла posledn_connect.txt или chanal_set.aqu", ShadowToast.getTextOfLatestToast());
		// Setting the static indicator to Aquarius 212 makes the screen show a hint dialog when it
		// opens.
		main._indicator_podkl_ustr = "Aquarius 212";
		manual(App.start(main.class));
		assertEquals("Выберите канал и задайте продолжительность его включения.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void aTenChannelControllerHasOnePageAndHandsItsChannelToVklVykl() throws Exception {
		App.start(main.class);
		// main is started once before the version is changed and again after it; with 10 channels
		// the plain screen opens with a single page.
		main._versiya_podkl_kontrollera[0] = 10;
		Activity a = manual(App.start(main.class));
		assertTrue(a instanceof ruchnoe_upravlenie);
		assertEquals(Arrays.asList("K1", "K2", "Сад", "K4", "K5", "K6", "K7", "K8", "K9", "K10"), buttons(a));
		App.click(a, "progr_3_kl");
		assertTrue(a.isFinishing());
		assertEquals("3. Сад", App.text(App.follow(), "l_chname"));
	}
}
