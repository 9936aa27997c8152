// Stand-in for the compiler's runtime library: a view of a layout, placed on its BALayout.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	private BALayout.LayoutParams params() {
		return (BALayout.LayoutParams) getObject().getLayoutParams();
	}

	/**
	 * Setters here swap in new LayoutParams built from the current values; the real wrapper edits
	 * the existing BALayout.LayoutParams in place.
	 */
	private void place(int left, int top, int width, int height) {
		getObject().setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
	}

	public int getLeft() {
		return params().left;
	}

	public void setLeft(int left) {
		place(left, getTop(), getWidth(), getHeight());
	}

	public int getTop() {
		return params().top;
	}

	public void setTop(int top) {
		place(getLeft(), top, getWidth(), getHeight());
	}

	public int getWidth() {
		return params().width;
	}

	public void setWidth(int width) {
		place(getLeft(), getTop(), width, getHeight());
	}

	public int getHeight() {
		return params().height;
	}

	public void setHeight(int height) {
		place(getLeft(), getTop(), getWidth(), height);
	}

	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}
}
