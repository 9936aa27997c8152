// Stand-in for the compiler's runtime library: the activity of a module, which loads its layouts.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.lang.reflect.Field;
import java.util.HashMap;

public class ActivityWrapper {
	private final BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
	}

	public void reinitializeForShell(BA ba, String eventName) {
	}

	public void Finish() {
		ba.activity.finish();
	}

	/**
	 * Inflates res/layout/<name>.xml into the activity's panel, binds each view to the module's field
	 * _<id name>, hooks the events whose subs exist, then runs the layout's designer script.
	 */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		// Inflates an Android XML layout resource, unlike B4A's LoadLayout, which reads the
		// designer's .bal file from the assets.
		int first = ba.vg.getChildCount();
		int id = ba.context.getResources().getIdentifier(layoutFile.toLowerCase(BA.cul), "layout", ba.context.getPackageName());
		LayoutInflater.from(ba.context).inflate(id, ba.vg, true);
		HashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new HashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		for (int i = first; i < ba.vg.getChildCount(); i++) {
			View v = ba.vg.getChildAt(i);
			String name = ba.context.getResources().getResourceEntryName(v.getId());
			views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(bind(ba, name, v)));
			hookEvents(ba, name, v);
		}
		Class.forName(ba.packageName + ".designerscripts.LS_" + layoutFile.toLowerCase(BA.cul))
				.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class, java.util.Map.class,
						int.class, int.class, float.class)
				.invoke(null, ba, ba.vg, new LayoutValues(), new HashMap<Object, Object>(), views, ba.vg.getWidth(),
						ba.vg.getHeight(), ba.context.getResources().getDisplayMetrics().density);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static ViewWrapper<?> bind(BA ba, String name, View v) throws IllegalAccessException {
		ViewWrapper w = null;
		try {
			Field f = ba.activity.getClass().getField("_" + name);
			if (ViewWrapper.class.isAssignableFrom(f.getType()))
				w = (ViewWrapper) f.get(ba.activity);
		} catch (NoSuchFieldException e) {
			// a view that the module does not bind
		}
		if (w == null)
			w = v instanceof TextView ? new TextViewWrapper() : new ConcreteViewWrapper();
		w.setObject(v);
		return w;
	}

	private static void hookEvents(final BA ba, final String name, final View v) {
		if (ba.subExists(name + "_click"))
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(v, name + "_click");
				}
			});
		if (ba.subExists(name + "_longclick"))
			v.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View view) {
					ba.raiseEvent(v, name + "_longclick");
					return true;
				}
			});
		if (ba.subExists(name + "_focuschanged"))
			v.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View view, boolean hasFocus) {
					ba.raiseEvent(v, name + "_focuschanged", hasFocus);
				}
			});
		if (ba.subExists(name + "_textchanged"))
			((TextView) v).addTextChangedListener(new TextWatcher() {
				private String old;

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					ba.raiseEvent(v, name + "_textchanged", old, s.toString());
				}
			});
		if (ba.subExists(name + "_itemclick"))
			((ListView) v).setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					ba.raiseEvent(v, name + "_itemclick", position, parent.getItemAtPosition(position));
				}
			});
		if (ba.subExists(name + "_itemlongclick"))
			((ListView) v).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
					ba.raiseEvent(v, name + "_itemlongclick", position, parent.getItemAtPosition(position));
					return true;
				}
			});
	}
}
