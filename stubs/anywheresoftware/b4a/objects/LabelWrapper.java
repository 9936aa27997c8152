// Stand-in for the compiler's runtime library: a TextView of a layout.
package anywheresoftware.b4a.objects;

public class LabelWrapper extends TextViewWrapper<android.widget.TextView> {
}
