// Stand-in for the compiler's runtime library: the activity's panel, which places each child at the
// left, top, width and height of its LayoutParams.
package anywheresoftware.b4a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
	private static float deviceScale = 1;
	// android:layout_width, layout_height, layout_x and layout_y, in the ascending order that
	// obtainStyledAttributes needs
	private static final int[] POSITION_ATTRS = {android.R.attr.layout_width, android.R.attr.layout_height,
			android.R.attr.layout_x, android.R.attr.layout_y};

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}

	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
	}

	/** A view inflated from a layout file starts where its layout_x, layout_y, width and height put it. */
	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, POSITION_ATTRS);
		LayoutParams lp = new LayoutParams(a.getDimensionPixelSize(2, 0), a.getDimensionPixelSize(3, 0),
				a.getDimensionPixelSize(0, 0), a.getDimensionPixelSize(1, 0));
		a.recycle();
		return lp;
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0, 0, 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			ViewGroup.LayoutParams lp = child.getLayoutParams();
			child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, lp.width), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(Math.max(0, lp.height), MeasureSpec.EXACTLY));
		}
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			child.layout(lp.left, lp.top, lp.left + child.getMeasuredWidth(), lp.top + child.getMeasuredHeight());
		}
	}
}
