/*
 * Robolectric tests that reach the pump's program list through main's prog_pump button, then drive
 * the list and its program editor through the App helpers. Each test builds the list with pump(),
 * sometimes after App.programs has written a program file. It then taps a row to open
 * set_progparam_press and checks the editor's fields, the list rows and the bytes App.read finds
 * in FILE. The row, tap and typing helpers are shared with progr_klapanovTest, so the pump screens
 * are held to the same row format as the valve screens.
 */
package aqua.oldfinish2024;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The pump's programs, from main's prog_pump, and set_progparam_press that edits them. */
@RunWith(RobolectricTestRunner.class)
public class progr_klapanov_pressTest {
	/**
	 * The pump's program file under the sad1 folder that setUp passes to App.controller; App.read
	 * takes this path, while App.programs is given the bare file name.
	 */
	static final String FILE = "sad1/programmy_poliva_nasos.aqu";

	@Before
	public void setUp() throws Exception {
		App.newProcess();
		App.controller("sad1", "Газон");
	}

	/**
	 * Starts main, presses prog_pump and returns the activity that press launched, so every test
	 * meets the list as a user would.
	 */
	static Activity pump() throws Exception {
		main m = App.start(main.class);
		App.click(m, "prog_pump");
		return App.follow();
	}

	@Test
	public void listsThePumpsProgramsAndARowOpensItsProgram() throws Exception {
		App.programs("programmy_poliva_nasos.aqu", progr_klapanovTest.HEADER, progr_klapanovTest.P1, progr_klapanovTest.P2);
		Activity a = pump();
		assertTrue(a instanceof progr_klapanov_press);
		assertEquals("Управление насосом", App.text(a, "klapan"));
		// Each program is one row and the CREATE row comes last; hour and minute are shown
		// zero-padded, as 20:05.
		assertEquals(Arrays.asList("1  1234567 ЧН    06:30    25     35   1", "2       135 Н    20:05    40     60   1",
				progr_klapanovTest.CREATE), progr_klapanovTest.rows(a));
		Activity edit = progr_klapanovTest.tapRow(a, 1);
		assertTrue(edit instanceof set_progparam_press);
		assertEquals("Управление насосом", App.text(edit, "l_chname"));
		// The editor splits the row's 20:05 into hour 20 and minute 5, without padding.
		assertEquals(Arrays.asList("2", "135 Н", "20", "5", "40", "60"), fields(edit));
		App.click(edit, "b_saveprog");
		App.back();
		// Once the editor has saved and closed, zapis_v_fail ends the list activity.
		App.click(a, "zapis_v_fail");
		assertTrue(a.isFinishing());
	}

	/**
	 * The editor's six shown values in a fixed order: number, days, hour, minute, then the two
	 * interval fields.
	 */
	static java.util.List<String> fields(Activity edit) {
		return Arrays.asList(App.text(edit, "l_prognum"), App.text(edit, "t_weekdayon"), App.text(edit, "t_hourstart"),
				App.text(edit, "t_minstart"), App.text(edit, "t_min_interval"), App.text(edit, "t_max_interval"));
	}

	@Test
	public void withoutAFileTheCreateRowWritesTheNewFileAndSaveAddsTheProgram() throws Exception {
		Activity a = pump();
		assertEquals(Arrays.asList(progr_klapanovTest.CREATE), progr_klapanovTest.rows(a));
		// With no program file the only row is CREATE; tapping it writes a whole new 30-byte file
		// before the editor is checked.
		Activity edit = progr_klapanovTest.tapRow(a, 0);
		assertArrayEquals(new byte[] {5, 35, 60, 0, 0, 5, 5, 1, 1, 100, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 127, 3, 0, 10, 20, 30, 0, 0, 0, 0},
				App.read(FILE));
		assertEquals(Arrays.asList("1", "1234567 ЧН", "0", "10", "20", "30"), fields(edit));
		// Only the hour changes, so the saved row keeps the default minute 10 and the values 20
		// and 30, giving 06:10 20 30.
		progr_klapanovTest.type(edit, "t_hourstart", "6");
		App.click(edit, "b_saveprog");
		App.back();
		assertEquals(Arrays.asList("1  1234567 ЧН    06:10    20     30   1", progr_klapanovTest.CREATE), progr_klapanovTest.rows(a));
	}

	@Test
	public void cancelClosesTheEditorAndLeavesTheFileAsItWas() throws Exception {
		App.programs("programmy_poliva_nasos.aqu", progr_klapanovTest.HEADER, progr_klapanovTest.P1);
		Activity edit = progr_klapanovTest.tapRow(pump(), 0);
		byte[] before = App.read(FILE);
		progr_klapanovTest.type(edit, "t_hourstart", "7");
		App.click(edit, "b_cancel");
		assertTrue(edit.isFinishing());
		// Cancel must not write: the file read before typing 7 is compared byte for byte.
		assertArrayEquals(before, App.read(FILE));
	}

	@Test
	public void aProgramPastTheEndGetsTheDefaultRecordAppended() throws Exception {
		App.programs("programmy_poliva_nasos.aqu", progr_klapanovTest.HEADER, progr_klapanovTest.P1);
		// With one program the rows are that program and CREATE, so index 1 is CREATE and opens
		// program 2, past the file's end.
		Activity edit = progr_klapanovTest.tapRow(pump(), 1);
		byte[] file = App.read(FILE);
		// The file grows to 40 bytes, the ten bytes from 30 up hold the appended record, and the
		// editor shows that record's values.
		assertEquals(40, file.length);
		assertArrayEquals(new byte[] {127, 3, 1, 12, 25, 35, 0, 0, 49, 50}, Arrays.copyOfRange(file, 30, 40));
		assertEquals(Arrays.asList("2", "1234567 ЧН", "1", "12", "25", "35"), fields(edit));
	}

	@Test
	public void anHourOrMinuteOutOfRangeIsRefusedAndAnEmptyTimeOrIntervalIsNotSaved() throws Exception {
		App.programs("programmy_poliva_nasos.aqu", progr_klapanovTest.HEADER, progr_klapanovTest.P1);
		Activity edit = progr_klapanovTest.tapRow(pump(), 0);
		// Hours run 0 to 23 and minutes 0 to 59: 24 and 60 are refused at once with a toast and
		// the field goes back to its earlier 6 or 30, while 23 and 59 are kept.
		progr_klapanovTest.type(edit, "t_hourstart", "24");
		assertEquals("Неверное значение", ShadowToast.getTextOfLatestToast());
		assertEquals("6", App.text(edit, "t_hourstart"));
		progr_klapanovTest.type(edit, "t_minstart", "60");
		assertEquals("30", App.text(edit, "t_minstart"));
		progr_klapanovTest.type(edit, "t_hourstart", "23");
		progr_klapanovTest.type(edit, "t_minstart", "59");
		assertEquals("59", App.text(edit, "t_minstart"));
		// An empty minute passes the typing check but not the save, which shows its own toast and
		// leaves the stored byte at 22 as it was.
		progr_klapanovTest.type(edit, "t_minstart", "");
		App.click(edit, "b_saveprog");
		assertEquals("Неверное значение времени включения", ShadowToast.getTextOfLatestToast());
		assertEquals(6, App.read(FILE)[22]);
		progr_klapanovTest.type(edit, "t_minstart", "15");
		// An empty interval is refused on save with the general toast, and neither refusal closes
		// the editor.
		progr_klapanovTest.type(edit, "t_max_interval", "");
		App.click(edit, "b_saveprog");
		assertEquals("Неверное значение", ShadowToast.getTextOfLatestToast());
		assertEquals(30, App.read(FILE)[23]);
		assertTrue(!edit.isFinishing());
	}

	@Test
	public void daysChosenForAPumpProgramShowOnReturn() throws Exception {
		App.programs("programmy_poliva_nasos.aqu", progr_klapanovTest.HEADER, progr_klapanovTest.P1);
		Activity edit = progr_klapanovTest.tapRow(pump(), 0);
		// t_weekdayon opens the day picker, whose title is the pump's name rather than a
		// channel's.
		App.click(edit, "t_weekdayon");
		Activity days = App.follow();
		assertEquals("Управление насосом", App.text(days, "t_channame"));
		((CheckBox) App.view(days, "vtornik")).setChecked(false);
		((CheckBox) App.view(days, "checkbox_chet")).setChecked(false);
		App.click(days, "vihod");
		App.back();
		// Clearing vtornik and checkbox_chet turns 1234567 ЧН into 134567 Н.
		assertEquals("134567 Н", App.text(edit, "t_weekdayon"));
		// b_saveprog is never pressed, yet bytes 20 and 21 have already changed once the editor is
		// back in front, so the day choice reaches the file without a save.
		assertArrayEquals(new byte[] {125, 1}, Arrays.copyOfRange(App.read(FILE), 20, 22));
	}
}
