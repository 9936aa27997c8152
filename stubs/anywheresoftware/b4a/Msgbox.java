// Stand-in for the compiler's runtime library: keeps the dialogs shown, so that a pausing activity
// closes them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	static final ArrayList<Dialog> shown = new ArrayList<Dialog>();

	public static void show(Dialog d) {
		shown.add(d);
		d.show();
	}

	public static void dismiss(boolean onlyShown) {
		isDismissing = true;
		for (Dialog d : shown)
			d.dismiss();
		shown.clear();
	}
}
