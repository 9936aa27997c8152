// Stand-in for the compiler's runtime library: a module's activity, which takes the options menu
// items that the module adds.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
