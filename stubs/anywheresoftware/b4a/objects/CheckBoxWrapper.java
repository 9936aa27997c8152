// Stand-in for the compiler's runtime library: a CheckBox of a layout.
package anywheresoftware.b4a.objects;

public class CheckBoxWrapper extends TextViewWrapper<android.widget.CheckBox> {
	public boolean getChecked() {
		return getObject().isChecked();
	}

	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}
}
