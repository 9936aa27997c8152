// Stand-in for the compiler's runtime library: date and time keywords.
package anywheresoftware.b4a.keywords;

public class DateTime {
	public static long getNow() {
		return System.currentTimeMillis();
	}
}
