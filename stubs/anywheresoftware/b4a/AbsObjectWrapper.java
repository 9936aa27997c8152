// Stand-in for the compiler's runtime library: a wrapper holds one object of the platform.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public static <T> AbsObjectWrapper<T> ConvertToWrapper(AbsObjectWrapper<T> wrapper, T object) {
		wrapper.setObject(object);
		return wrapper;
	}
}
