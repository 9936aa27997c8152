// Stand-in for the compiler's runtime library: keyboard helpers.
package anywheresoftware.b4a.objects;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class IME {
	/**
	 * Ignores the event name; B4A's IME raises events such as HeightChanged under it.
	 */
	public void Initialize(String eventName) {
	}

	/** Sets the keyboard type and lets only the accepted characters into the field. */
	public void SetCustomFilter(EditText editText, int inputType, final String acceptedChars) {
		editText.setInputType(inputType);
		editText.setFilters(new InputFilter[] {new InputFilter() {
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				StringBuilder kept = new StringBuilder();
				for (int i = start; i < end; i++) {
					if (acceptedChars.indexOf(source.charAt(i)) >= 0)
						kept.append(source.charAt(i));
				}
				return kept.length() == end - start ? null : kept;
			}
		}});
	}
}
