// Stand-in for the compiler's runtime library: an EditText of a layout.
package anywheresoftware.b4a.objects;

public class EditTextWrapper extends TextViewWrapper<android.widget.EditText> {
}
