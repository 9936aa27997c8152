/*
 * Checks view positions set by layout scripts against fixed arithmetic on a 720 by 1280 pixel
 * screen. Each test resets the process, writes one channel name and one program, then reaches its
 * screen through the app's own navigation.
 */
package aqua.oldfinish2024;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The designer scripts' numbers on a known screen: 720 x 1280 pixels, density 2. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class designerscriptsTest {
	@Before
	public void setUp() throws Exception {
		App.newProcess();
		App.controller("sad1", "Газон");
		App.programs("programmy_poliva1.aqu", progr_klapanovTest.HEADER, progr_klapanovTest.P1);
	}

	@Test
	public void weekDayRowsStartInsidePanel1BelowTheChannelName() throws Exception {
		Activity a = progr_klapanovTest.tapRow(App.channel(1), 0);
		App.click(a, "t_weekdayon");
		a = App.follow();
		View first = App.view(a, "voskresenie"), last = App.view(a, "subbota"), panel = App.view(a, "panel1");
		// The fractions below apply to this parent height of 1168, not to the full 1280.
		assertEquals(1168, ((View) first.getParent()).getHeight());
		// top 0.15 h, left 0.02 w, width 0.45 w, each row 0.072 h
		assertEquals(175, first.getTop());
		assertEquals(14, first.getLeft());
		assertEquals(324, first.getWidth());
		assertEquals(84, first.getHeight());
		// Saturday is the seventh row, six rows below Sunday's top, at 679.
		assertEquals(175 + 6 * 84, last.getTop());
		assertTrue(App.view(a, "t_channame").getBottom() <= first.getTop());
		assertTrue(panel.getTop() <= first.getTop() && last.getBottom() <= panel.getBottom());
	}

	@Test
	public void helpLabelIsSizedThenCentredUnderTheConnectButton() {
		Activity a = App.start(main.class);
		View help = App.view(a, "l_help"), connect = App.view(a, "podkl_kontr");
		int h = ((View) help.getParent()).getHeight();
		// Width and height come from the button, and the left edge uses the label's own width, so
		// sizing must come before centring. With integer halves, a 300 wide button and a 210 wide
		// label give the button's left plus 150 minus 105.
		assertEquals((int) (connect.getWidth() * 0.7), help.getWidth());
		assertEquals(connect.getHeight() / 2, help.getHeight());
		assertEquals((int) (0.96 * h - help.getHeight()), help.getTop());
		assertEquals(connect.getLeft() + connect.getWidth() / 2 - help.getWidth() / 2, help.getLeft());
	}
}
