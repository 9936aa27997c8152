// Stand-in for the compiler's runtime library: the screen values handed to a designer script.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
