// Stand-in for the vibration library (not served by any registry): vibrates through Android's
// Vibrator service.
package com.johan.Vibrate;

import android.content.Context;
import android.os.Vibrator;

import anywheresoftware.b4a.BA;

public class Vibrate {
	public void vibrateOnce(BA ba, long milliseconds) {
		((Vibrator) ba.context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
	}
}
