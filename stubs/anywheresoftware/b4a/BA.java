// Stand-in for the compiler's runtime library (not served by any registry), written from this
// project's calls: a module's subs are its static methods named _name, found by lower-case name and
// invoked with an event's arguments.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	@Retention(RetentionPolicy.RUNTIME) public @interface Author { String value(); }
	@Retention(RetentionPolicy.RUNTIME) public @interface ShortName { String value(); }
	@Retention(RetentionPolicy.RUNTIME) public @interface Version { float value(); }

	public static final Locale cul = Locale.US;
	public static Context applicationContext;
	public static final Handler handler = new Handler(Looper.getMainLooper());

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final String packageName;
	public final SharedProcessBA sharedProcessBA;
	private HashMap<String, Method> htSubs;
	private final HashMap<String, ArrayList<ResumableSub>> waiters = new HashMap<String, ArrayList<ResumableSub>>();
	private boolean activityPaused;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	/** A sub that waits (Sleep, WaitFor) is compiled into a state machine that resume carries on. */
	public abstract static class ResumableSub {
		public int state;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.packageName = packageName;
		applicationContext = context.getApplicationContext();
		if (processBA == null) {
			sharedProcessBA = new SharedProcessBA();
		} else {
			sharedProcessBA = processBA.sharedProcessBA;
			htSubs = processBA.htSubs;
		}
	}

	public void loadHtSubs(Class<?> module) {
		htSubs = new HashMap<String, Method>();
		for (Method m : module.getDeclaredMethods()) {
			if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Resumes the subs that wait for the event, else runs the module's sub of that name. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		if (activityPaused && !allowDuringPause)
			return null;
		String name = event.toLowerCase(cul);
		ArrayList<ResumableSub> waiting = waiters.remove(name);
		if (waiting != null) {
			for (ResumableSub rs : waiting)
				resumeSub(rs, params);
			return null;
		}
		Method m = htSubs == null ? null : htSubs.get(name);
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + name + " was not found.");
			return null;
		}
		try {
			return m.invoke(null, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, false, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissingSub, Object[] params) {
		raiseEventFromUI(sender, event, params);
	}

	public void waitFor(String event, ResumableSub rs) {
		String name = event.toLowerCase(cul);
		if (!waiters.containsKey(name))
			waiters.put(name, new ArrayList<ResumableSub>());
		waiters.get(name).add(rs);
	}

	public void resumeSub(ResumableSub rs, Object[] result) {
		try {
			rs.resume(this, result);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void setActivityPaused(boolean paused) {
		activityPaused = paused;
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * This stub only logs the exception, while the real runtime keeps it so that the LastException
	 * keyword can return it.
	 */
	public void setLastException(Exception e) {
		LogInfo(String.valueOf(e));
	}

	/**
	 * Always false in this stub, so a module never takes its debug-shell branch; the real runtime
	 * gives true when the app runs in its rapid-debug shell.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String text) {
		Log.i("B4A", text);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	/** Whole numbers are written without a decimal point. */
	public static String NumberToString(double value) {
		if (value == Math.rint(value) && !Double.isInfinite(value))
			return Long.toString((long) value);
		return Double.toString(value);
	}

	public static String NumberToString(long value) {
		return Long.toString(value);
	}

	/** The index of the first value equal to o, or -1. */
	public static int switchObjectToInt(Object o, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (o instanceof Number && values[i] instanceof Number
					? ((Number) o).doubleValue() == ((Number) values[i]).doubleValue() : values[i].equals(o))
				return i;
		}
		return -1;
	}
}
