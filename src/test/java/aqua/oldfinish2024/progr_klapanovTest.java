/*
 * Drives progr_klapanov, reached from main's channel buttons, and the editors it opens, against a
 * program file made of a 20-byte header followed by 10-byte programs. Each test starts a fresh
 * process with two named channels and two programs on channel 1. It then checks what the list and
 * the header labels show, what each editor writes back into the file, and the limits and
 * confirmations the screen enforces. The helpers act on the list by position, answer the delete
 * dialog, set field texts directly, and start the activity that each action asks for.
 */
package aqua.oldfinish2024;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.ListView;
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

/** A channel's programs, from main's channel button, and the editors that the list opens. */
@RunWith(RobolectricTestRunner.class)
public class progr_klapanovTest {
	/**
	 * As the first test reads them: bytes 0 and 1 are the temperatures, 2 the pulse, 3 and 4 the
	 * pauses in steps of 5 (12 and 24 show as 60 and 120), 5 and 6 the pressures in tenths (35 and
	 * 20 show as 3.5 and 2), 9 the season value, and 13 and 14 the two sensor settings.
	 */
	static final int[] HEADER = {5, 35, 60, 12, 24, 35, 20, 0, 0, 100, 0, 0, 0, 1, 1};
	/**
	 * 127 has the seven low bits set and shows as 1234567; the second byte, 3, sets both the odd
	 * and the even bit and shows as ЧН; then hour 6 and minute 30, and three values shown as the
	 * row's last columns.
	 */
	static final int[] P1 = {127, 3, 6, 30, 25, 35, 1};
	static final int[] P2 = {21, 1, 20, 5, 40, 60, 1};
	/**
	 * The row text is compared exactly, spaces included, so any change to column widths breaks
	 * these constants.
	 */
	static final String ROW1 = "1  1234567 ЧН    06:30    25     35   1";
	static final String ROW2 = "2       135 Н    20:05    40     60   1";
	static final String CREATE = "Создать программу полива";

	@Before
	public void setUp() throws Exception {
		App.newProcess();
		App.controller("sad1", "Газон", "Теплица");
		App.programs("programmy_poliva1.aqu", HEADER, P1, P2);
	}

	/**
	 * Items are read from the adapter, so rows outside the visible area count too.
	 */
	static List<String> rows(Activity a) {
		ListView lw = App.view(a, "lw_progs");
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < lw.getAdapter().getCount(); i++)
			rows.add(lw.getAdapter().getItem(i).toString());
		return rows;
	}

	static Activity tapRow(Activity a, int position) throws Exception {
		ListView lw = App.view(a, "lw_progs");
		// Clicks by position with no row view. The row must ask for an activity, because follow
		// reads the next started intent.
		lw.performItemClick(null, position, position);
		App.idle();
		return App.follow();
	}

	static void longClickRow(Activity a, int position) {
		ListView lw = App.view(a, "lw_progs");
		// Calls the long-click listener directly, since performItemClick fires only the click.
		lw.getOnItemLongClickListener().onItemLongClick(lw, null, position, position);
		App.idle();
	}

	static void answer(int button) {
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// Also checks that the latest dialog is the delete confirmation before pressing the
		// button.
		assertEquals("Совсем удалить программу?", shadowOf(d).getMessage().toString());
		d.getButton(button).performClick();
		App.idle();
	}

	/**
	 * Only sets the text, with no key events, so validation happens when the editor saves.
	 */
	static void type(Activity a, String name, String text) {
		((TextView) App.view(a, name)).setText(text);
	}

	static Activity longClick(Activity a, String name) throws Exception {
		App.view(a, name).performLongClick();
		App.idle();
		return App.follow();
	}

	static Activity open(Activity a, String name) throws Exception {
		App.click(a, name);
		return App.follow();
	}

	@Test
	public void opensWithTheChannelNameItsProgramsAndTheHeader() throws Exception {
		progr_klapanov a = App.channel(1);
		assertEquals("Газон", App.text(a, "klapan").trim());
		assertEquals(Arrays.asList(ROW1, ROW2, CREATE), rows(a));
		assertEquals("5", App.text(a, "l_tempmin"));
		assertEquals("35", App.text(a, "l_tempmax"));
		assertEquals("100", App.text(a, "l_valsez"));
		assertEquals("60", App.text(a, "l_implen"));
		assertEquals("60", App.text(a, "l_pausecmin"));
		assertEquals("120", App.text(a, "l_pausecmax"));
		assertEquals("3.5", App.text(a, "l_prson"));
		assertEquals("2", App.text(a, "l_prsoff"));
		assertEquals(Color.WHITE, ((TextView) App.view(a, "datch_t1")).getCurrentTextColor());
	}

	@Test
	public void withoutAProgramFileOnlyTheCreateRowShows() throws Exception {
		new java.io.File(App.dir(), "sad1/programmy_poliva1.aqu").delete();
		assertEquals(Arrays.asList(CREATE), rows(App.channel(1)));
	}

	@Test
	public void aRowOpensItsProgramAndTheCreateRowAddsOne() throws Exception {
		progr_klapanov a = App.channel(1);
		// Row 1 is the second program, P2, so the editor shows 2, days 135 Н and start 20:05.
		Activity edit = tapRow(a, 1);
		assertTrue(edit instanceof set_progparam);
		assertEquals("2", App.text(edit, "l_prognum"));
		assertEquals("Газон", App.text(edit, "l_chname").trim());
		assertEquals("135 Н", App.text(edit, "t_weekdayon"));
		assertEquals("20", App.text(edit, "t_hourstart"));
		assertEquals("5", App.text(edit, "t_minstart"));
		type(edit, "t_hourstart", "7");
		type(edit, "t_minstart", "45");
		type(edit, "t_min_interval", "");
		App.click(edit, "b_saveprog");
		assertEquals("Неверное значение", ShadowToast.getTextOfLatestToast());
		// The empty interval makes save refuse, and byte 32 (header 20, plus 10 for program 2,
		// plus offset 2 for the hour) still holds 20.
		assertEquals(20, App.read("sad1/programmy_poliva1.aqu")[32]);
		type(edit, "t_min_interval", "40");
		App.click(edit, "b_saveprog");
		App.back();
		// Hour 7 and minute 45 replace 20:05; typing 40 leaves the fifth column as it was.
		assertEquals("2       135 Н    07:45    40     60   1", rows(a).get(1));

		edit = tapRow(a, 2);
		assertEquals("3", App.text(edit, "l_prognum"));
		// Tapping the create row opens program 3 and already lengthens the file to 50 bytes, 20
		// plus three programs, before anything is saved.
		assertEquals(50, App.read("sad1/programmy_poliva1.aqu").length);
		App.click(edit, "b_saveprog");
		App.back();
		assertEquals(4, rows(a).size());
		// Saving without edits stores the values that the editor filled in for the new program,
		// shown in row 3.
		assertEquals("3  1234567 ЧН    01:12    25     35   1", rows(a).get(2));
	}

	@Test
	public void longClickAsksThenYesDeletesNoKeepsAndCancelDoesNothing() throws Exception {
		progr_klapanov a = App.channel(1);
		byte[] before = App.read("sad1/programmy_poliva1.aqu");
		longClickRow(a, 0);
		// Neutral closes the dialog with no toast. Negative toasts and leaves the bytes as they
		// were. Positive removes program 1, shrinking the file from 40 to 30 bytes, and P2 is
		// renumbered 1.
		answer(AlertDialog.BUTTON_NEUTRAL);
		assertEquals(null, ShadowToast.getTextOfLatestToast());
		longClickRow(a, 0);
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("Не стали удалять", ShadowToast.getTextOfLatestToast());
		assertArrayEquals(before, App.read("sad1/programmy_poliva1.aqu"));
		longClickRow(a, 0);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(30, App.read("sad1/programmy_poliva1.aqu").length);
		assertEquals(Arrays.asList("1       135 Н    20:05    40     60   1", CREATE), rows(a));
	}

	@Test
	public void theRainAndTemperatureSensorTogglesAreWritten() throws Exception {
		progr_klapanov a = App.channel(1);
		App.click(a, "datchik_dozhdya");
		// Each click on the rain toggle flips byte 13 between 1 and 0; the temperature toggle
		// moves byte 14 between 1 and 2 and, at 2, colours datch_t2 white.
		assertEquals(0, App.read("sad1/programmy_poliva1.aqu")[13]);
		App.click(a, "datchik_dozhdya");
		assertEquals(1, App.read("sad1/programmy_poliva1.aqu")[13]);
		App.click(a, "l_tempsens");
		assertEquals(2, App.read("sad1/programmy_poliva1.aqu")[14]);
		assertEquals(Color.WHITE, ((TextView) App.view(a, "datch_t2")).getCurrentTextColor());
		App.click(a, "l_tempsens");
		assertEquals(1, App.read("sad1/programmy_poliva1.aqu")[14]);
	}

	@Test
	public void temperatureEditorsSaveWithinTheOtherBound() throws Exception {
		progr_klapanov a = App.channel(1);
		Activity edit = open(a, "l_tempmin");
		assertEquals("5", App.text(edit, "vvod"));
		// Each temperature bound is checked against the other: 40 is above the maximum of 35, and
		// later 7 is below the new minimum of 8, so both are refused with a toast.
		type(edit, "vvod", "40");
		App.click(edit, "vihod");
		assertEquals("Минимальная температура выше максимальной", ShadowToast.getTextOfLatestToast());
		type(edit, "vvod", "8");
		App.click(edit, "vihod");
		App.back();
		assertEquals("8", App.text(a, "l_tempmin"));

		edit = open(a, "l_tempmax");
		assertEquals("35", App.text(edit, "vvod"));
		type(edit, "vvod", "7");
		App.click(edit, "vihod");
		assertEquals("Максимальная температура ниже минимальной", ShadowToast.getTextOfLatestToast());
		type(edit, "vvod", "30");
		App.click(edit, "vihod");
		App.back();
		assertEquals("30", App.text(a, "l_tempmax"));
		// Only byte 0 is checked here; the minimum 8 was saved before the maximum was edited.
		assertEquals(8, App.read("sad1/programmy_poliva1.aqu")[0]);
	}

	@Test
	public void seasonPulseAndPressureEditorsSaveInTheListsUnits() throws Exception {
		progr_klapanov a = App.channel(1);
		Activity edit = open(a, "l_valsez");
		assertEquals("100", App.text(edit, "vvod"));
		// An empty season value is refused just as an empty program field is.
		type(edit, "vvod", "");
		App.click(edit, "vihod");
		assertEquals("Неверное значение", ShadowToast.getTextOfLatestToast());
		type(edit, "vvod", "80");
		App.click(edit, "vihod");
		App.back();
		assertEquals("80", App.text(a, "l_valsez"));

		edit = longClick(a, "b_impset");
		assertEquals(Arrays.asList("60", "60", "120"),
				Arrays.asList(App.text(edit, "t_impulslen"), App.text(edit, "t_pausamin"), App.text(edit, "t_pausamax")));
		type(edit, "t_impulslen", "30");
		type(edit, "t_pausamin", "25");
		type(edit, "t_pausamax", "200");
		App.click(edit, "b_saveprog");
		App.back();
		assertEquals(Arrays.asList("30", "25", "200"),
				Arrays.asList(App.text(a, "l_implen"), App.text(a, "l_pausecmin"), App.text(a, "l_pausecmax")));

		edit = longClick(a, "b_pressset");
		assertEquals("3.5", App.text(edit, "t_prsmin"));
		assertEquals("2", App.text(edit, "t_prsmax"));
		type(edit, "t_prsmin", "2.3");
		type(edit, "t_prsmax", "4");
		App.click(edit, "b_saveprog");
		App.back();
		assertEquals("2.3", App.text(a, "l_prson"));
		assertEquals("4", App.text(a, "l_prsoff"));
		byte[] file = App.read("sad1/programmy_poliva1.aqu");
		// Saved in the file's units: pulse 30 as typed, pauses 25 and 200 divided by 5 to 5 and
		// 40, pressures 2.3 and 4 times 10 to 23 and 40; the season value 80 goes to byte 9.
		assertArrayEquals(new byte[] {30, 5, 40, 23, 40}, Arrays.copyOfRange(file, 2, 7));
		assertEquals(80, file[9]);
	}

	@Test
	public void weekDaysChosenForAProgramShowInItsEditorAndList() throws Exception {
		progr_klapanov a = App.channel(1);
		Activity edit = tapRow(a, 1);
		Activity days = open(edit, "t_weekdayon");
		assertEquals("Газон", App.text(days, "t_channame").trim());
		// P2's day byte 21 is binary 10101, which checks Monday, Wednesday and Friday; its second
		// byte of 1 checks only the odd box.
		assertEquals(Arrays.asList(true, false, true, false, true, false, false, true, false), checks(days));
		// Choosing all days with only the even box gives 1234567 Ч, both in the editor and in row
		// 2 after saving.
		App.click(days, "button_vse_dni");
		((CheckBox) App.view(days, "checkbox_nechet")).setChecked(false);
		((CheckBox) App.view(days, "checkbox_chet")).setChecked(true);
		App.click(days, "vihod");
		App.back();
		assertEquals("1234567 Ч", App.text(edit, "t_weekdayon"));
		App.click(edit, "b_saveprog");
		App.back();
		assertEquals("2   1234567 Ч    20:05    40     60   1", rows(a).get(1));
	}

	static List<Boolean> checks(Activity a) {
		List<Boolean> c = new ArrayList<Boolean>();
		for (String n : new String[] {"ponedelnik", "vtornik", "sreda", "chetverg", "pyatnica", "subbota", "voskresenie", "checkbox_nechet", "checkbox_chet"})
			c.add(((CheckBox) App.view(a, n)).isChecked());
		return c;
	}

	@Test
	public void cancelLeavesTheProgramAsItWasAndALongClickOnFlowOpensSetFlow() throws Exception {
		progr_klapanov a = App.channel(1);
		byte[] before = App.read("sad1/programmy_poliva1.aqu");
		Activity edit = tapRow(a, 0);
		type(edit, "t_hourstart", "7");
		// Cancel leaves the file unchanged byte for byte, and row 1 unchanged, even though hour 7
		// was typed.
		App.click(edit, "b_cancel");
		App.back();
		assertArrayEquals(before, App.read("sad1/programmy_poliva1.aqu"));
		assertEquals(ROW1, rows(a).get(0));
		// The long click on b_valset asks for set_flow, which longClick then starts.
		assertTrue(longClick(a, "b_valset") instanceof set_flow);
	}

	@Test
	public void manualPageGetsTheChannelAndExitCloses() throws Exception {
		progr_klapanov a = App.channel(1);
		Activity vkl = open(a, "b_manpage");
		assertEquals("1. Газон", App.text(vkl, "l_chname").trim());
		// Opening the manual page finishes progr_klapanov; a fresh channel 2 screen shows that
		// zapis_v_fail finishes it too.
		assertTrue(a.isFinishing());
		a = App.channel(2);
		App.click(a, "zapis_v_fail");
		assertTrue(a.isFinishing());
	}

	@Test
	public void theListShowsBytesUnsignedPausesTimesFivePressureInTenthsAndDayMasks() throws Exception {
		// Header bytes are read unsigned: 200, 250 and 150 show as written, the 0xff pause as 255
		// times 5, which is 1275, and 1 as 5. Pressures of 35 and 35 are equal, so l_prson is
		// empty.
		App.programs("programmy_poliva1.aqu", new int[] {200, 250, 130, 0xff, 1, 35, 35, 0, 0, 150},
				new int[] {65, 3, 23, 59, 200, 255, 1}, new int[] {5, 1, 0, 0, 0, 0}, new int[] {127, 2}, new int[] {127, 0});
		progr_klapanov a = App.channel(1);
		// Mask 65 sets bits 1 and 7 and shows as 17, and mask 5 shows as 13 with only Н. With the
		// second byte 0, row 4 shows no days even though its mask is 127; program 1 shows 200 and
		// 255 unsigned.
		assertEquals(Arrays.asList("1       17 ЧН    23:59   200    255   1", "2        13 Н    00:00     0      0   0",
				"3   1234567 Ч    00:00     0      0   0", "4                00:00     0      0   0", CREATE), rows(a));
		assertEquals(Arrays.asList("200", "250", "150", "130", "1275", "5"), Arrays.asList(App.text(a, "l_tempmin"),
				App.text(a, "l_tempmax"), App.text(a, "l_valsez"), App.text(a, "l_implen"), App.text(a, "l_pausecmin"), App.text(a, "l_pausecmax")));
		// equal pressures: pressure control off
		assertEquals("", App.text(a, "l_prson"));

		// both pauses zero: pulse mode off
		App.programs("programmy_poliva1.aqu", new int[] {5, 35, 60, 0, 0});
		a = App.channel(1);
		// Byte 2 still holds 60 in this header, yet l_implen is empty as well.
		assertEquals("", App.text(a, "l_implen") + App.text(a, "l_pausecmin") + App.text(a, "l_pausecmax"));
	}

	@Test
	public void aChannelHoldsAtMost14ProgramsOnAVersion10ControllerAnd20OnOthers() throws Exception {
		// Twenty copies of P1 fill a version-0 channel, so the create row at position 20 shows the
		// limit dialog instead of an editor; its message is compared exactly, spacing included.
		int[][] twenty = new int[20][];
		Arrays.fill(twenty, P1);
		App.programs("programmy_poliva1.aqu", HEADER, twenty);
		progr_klapanov a = App.channel(1);
		((ListView) App.view(a, "lw_progs")).performItemClick(null, 20, 20);
		assertEquals("Максимальное количество программ на канале для данного контроллера - 20 ",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// With version 10 the limit drops to 14: position 14 shows the dialog, while row 13, an
		// existing program, still opens the editor.
		main._versiya_podkl_kontrollera[0] = 10;
		((ListView) App.view(a, "lw_progs")).performItemClick(null, 14, 14);
		assertEquals("Максимальное количество программ на канале для данного контроллера -14 ",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertTrue(tapRow(a, 13) instanceof set_progparam);
	}
}
