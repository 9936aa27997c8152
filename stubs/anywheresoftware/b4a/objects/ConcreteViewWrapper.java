// Stand-in for the compiler's runtime library: a view of any kind.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
