/*
 * Drives the activity modules under Robolectric as Android would: they reset the modules' static
 * state, write the controller files that the app reads under its files dir, start screens as a
 * stack and advance the main looper. screens keeps every started controller. start pauses the top
 * one before pushing a new one, and back pops a finished screen and resumes the one below. Each
 * start or click idles the looper for 10 ms, which lets the modules' 5 ms layout poll finish
 * before a test looks at views.
 */
package aqua.oldfinish2024;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app's modules as the host does, with the files that a controller leaves. */
public class App {
	/**
	 * controller stores each character of a channel name as its index in this string; a character
	 * missing from it gives indexOf -1, which is stored as the byte 0xFF.
	 */
	static final String TABLE = "0123456789абвгдеёжзийклмнопрстуфхцчшщъыьэюя .,:/;-() !*?_@@|АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯabcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ#$%^&<>+=_\\~    ";

	/** The screens started, the one in front last. */
	static final ArrayList<ActivityController<? extends Activity>> screens = new ArrayList<ActivityController<? extends Activity>>();

	/** A new process: the modules' statics as the class loader leaves them. */
	static void newProcess() throws Exception {
		// Every activity in the manifest must declare all five static fields, or getDeclaredField
		// throws. With processBA null again, the modules' onCreate builds a new one, and isFirst
		// makes the next create report the first time.
		screens.clear();
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		for (ActivityInfo a : pm.getPackageInfo("aqua.oldfinish2024", PackageManager.GET_ACTIVITIES).activities) {
			Class<?> c = Class.forName(a.name);
			set(c, "processBA", null);
			set(c, "mostCurrent", null);
			set(c, "previousOne", null);
			set(c, "isFirst", true);
			set(c, "afterFirstLayout", false);
		}
		set(main.class, "processGlobalsRun", false);
	}

	/**
	 * Static fields only, hence the null target; setAccessible also reaches private ones.
	 */
	private static void set(Class<?> c, String field, Object value) throws Exception {
		Field f = c.getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, value);
	}

	static File dir() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "poliv");
	}

	static void write(String name, byte[] data) throws IOException {
		File f = new File(dir(), name);
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			out.write(data);
		}
	}

	/** posledn_connect.txt naming the controller, and its chanal_set.aqu with names from channel 1 on. */
	static void controller(String name, String... channelNames) throws IOException {
		write("posledn_connect.txt", name.getBytes(StandardCharsets.UTF_8));
		// 32 channels of 16 bytes each. A name is padded with spaces to 16 characters and only its
		// first 16 are used, so passing two names leaves channels 3 to 32 as 16 spaces each.
		byte[] set = new byte[32 * 16];
		for (int ch = 0; ch < 32; ch++) {
			String n = String.format("%-16s", ch < channelNames.length ? channelNames[ch] : "");
			for (int i = 0; i < 16; i++)
				set[ch * 16 + i] = (byte) TABLE.indexOf(n.charAt(i));
		}
		write(name + "/chanal_set.aqu", set);
	}

	static <T extends Activity> T start(Class<T> module) {
		return start(module, new Intent(RuntimeEnvironment.getApplication(), module));
	}

	/** Starts a screen in front of the others, which pauses the one that was in front. */
	static <T extends Activity> T start(Class<T> module, Intent intent) {
		if (!screens.isEmpty())
			screens.get(screens.size() - 1).pause();
		// setup runs create through resume and makes the window visible. The idle after it lets
		// the posted WaitForLayout reach afterFirstLayout.
		ActivityController<T> c = Robolectric.buildActivity(module, intent).setup();
		screens.add(c);
		idle();
		return c.get();
	}

	/** The screen in front has finished: it goes, and the one below it resumes. */
	static Activity back() {
		ActivityController<? extends Activity> gone = screens.remove(screens.size() - 1);
		// back needs the top screen to have finished itself, and it needs a screen below it to
		// resume.
		if (!gone.get().isFinishing())
			throw new AssertionError(gone.get() + " has not finished");
		gone.pause().stop().destroy();
		screens.get(screens.size() - 1).resume();
		idle();
		return screens.get(screens.size() - 1).get();
	}

	/** A channel's program file: the header, then the programs, 10 bytes each. */
	static void programs(String file, int[] header, int[]... programs) throws IOException {
		// Header entries past those given, and program bytes past each program's length, stay 0.
		// Two programs give 40 bytes, with the second at offset 30. Values are cast to byte, so
		// 200 is stored as 0xC8.
		byte[] data = new byte[20 + 10 * programs.length];
		for (int i = 0; i < header.length; i++)
			data[i] = (byte) header[i];
		for (int p = 0; p < programs.length; p++)
			for (int i = 0; i < programs[p].length; i++)
				data[20 + 10 * p + i] = (byte) programs[p][i];
		// The file is always under sad1, the controller name that the tests pass to controller.
		write("sad1/" + file, data);
	}

	static byte[] read(String name) throws IOException {
		return java.nio.file.Files.readAllBytes(new File(dir(), name).toPath());
	}

	/** Starts main and opens channel n of its first page. */
	static progr_klapanov channel(int n) throws Exception {
		main m = start(main.class);
		click(m, "progr_" + n + "_kl");
		return (progr_klapanov) follow();
	}

	/** The activity that the app asked for last, not started. */
	static Intent next() {
		// getNextStartedActivity takes the intent off the queue, so calling next and then follow
		// reads two different intents.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Starts the activity that the app asked for last. */
	static Activity follow() throws Exception {
		Intent i = next();
		// Starting with the app's own intent keeps its extras, such as the chosen channel.
		return start(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i);
	}

	static void idle() {
		// Advancing the clock by 10 ms covers two rounds of the modules' 5 ms poll.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
	}

	static <T extends View> T view(Activity a, String name) {
		// getIdentifier gives 0 for an unknown name, and mainTest expects null in that case.
		return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
	}

	static String text(Activity a, String name) {
		return ((TextView) view(a, name)).getText().toString();
	}

	static void click(Activity a, String name) {
		view(a, name).performClick();
		idle();
	}
}
