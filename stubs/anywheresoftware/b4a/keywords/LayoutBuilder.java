// Stand-in for the compiler's runtime library: what the designer scripts (LS_*.java) use.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	static double scaleRate;

	/** A view whose text size a designer script sets. */
	public interface DesignerTextSizeMethod {
		void setTextSize(float size);
		float getTextSize();
	}

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}
}
