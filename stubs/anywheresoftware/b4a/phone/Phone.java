// Stand-in for the compiler's runtime library: facts of the phone.
package anywheresoftware.b4a.phone;

public class Phone {
	public int getSdkVersion() {
		return android.os.Build.VERSION.SDK_INT;
	}
}
