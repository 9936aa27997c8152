// Stand-in for the compiler's runtime library: calls a method of the wrapped object by name.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
	public Object RunMethod(String method, Object[] params) throws Exception {
		Object[] args = params == null ? new Object[0] : params;
		for (Method m : getObject().getClass().getMethods()) {
			// Takes the first public method with this name and argument count, ignoring types;
			// B4A's JavaObject also matches the argument types.
			if (m.getName().equals(method) && m.getParameterTypes().length == args.length)
				return m.invoke(getObject(), args);
		}
		throw new NoSuchMethodException(method);
	}
}
