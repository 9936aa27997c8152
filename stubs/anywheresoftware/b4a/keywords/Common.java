// Stand-in for the compiler's runtime library: the language's keywords that this project calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/**
	 * Starts at 1 in this stub, unlike B4A, where Density is the device's screen scale.
	 */
	public static float Density = 1;
	public static final File File = new File();

	public static class Colors {
		public static int RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}
	}

	public static class Typeface {
		public static final android.graphics.Typeface MONOSPACE = android.graphics.Typeface.MONOSPACE;
	}

	/** The current activity of the module, else the module's own context. */
	static Context activityContext(BA ba) {
		BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		return a != null ? a.context : ba.context;
	}

	/** Starts the module (activity) of that name, in this app's package. */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Context c = activityContext(ba);
		Intent i = new Intent(c, Class.forName(ba.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul)));
		if (!(c instanceof android.app.Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	/**
	 * Returns as soon as the dialog shows, unlike B4A's Msgbox, which is modal and waits until it
	 * closes.
	 */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox.show(new AlertDialog.Builder(activityContext(ba)).setMessage(message).setTitle(title)
				.setPositiveButton("OK", null).create());
	}

	/** Shows a dialog; the button pressed is raised as msgbox_result with its DialogResponse value. */
	public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				ba.raiseEvent(null, "msgbox_result", which);
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(activityContext(ba)).setMessage(message).setTitle(title)
				.setCancelable(cancelable);
		if (positive.length() > 0)
			b.setPositiveButton(positive, answer);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, answer);
		if (negative.length() > 0)
			b.setNegativeButton(negative, answer);
		Msgbox.show(b.create());
	}

	/**
	 * The sender is ignored here, so the event from any source resumes the sub; in B4A a sender
	 * limits it to that object's events.
	 */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		ba.waitFor(event, rs);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				ba.resumeSub(rs, null);
			}
		}, milliseconds);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		try (InputStream in = File.OpenInput(dir, fileName)) {
			b.setObject(BitmapFactory.decodeStream(in));
		}
		return b;
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BA.applicationContext.getResources().getDisplayMetrics().density);
	}
}
