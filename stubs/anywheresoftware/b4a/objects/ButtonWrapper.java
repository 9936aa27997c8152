// Stand-in for the compiler's runtime library: a Button of a layout.
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends TextViewWrapper<android.widget.Button> {
}
