// Stand-in for the WebObjects Foundation class of the same name: calls a public method by its name.
package com.webobjects.foundation;

import java.lang.reflect.InvocationTargetException;

public class NSSelector {

    /** True when target has a public method of that name with no arguments. */
    public static boolean respondsTo(Object target, String name) {
        try {
            target.getClass().getMethod(name);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** Calls the method; an exception that it throws reaches the caller unwrapped when unchecked. */
    public static Object invoke(String name, Class[] types, Object target, Object[] arguments) {
        try {
            return target.getClass().getMethod(name, types == null ? new Class[0] : types).invoke(target, arguments);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw new IllegalStateException(name + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No method " + name + " on " + target.getClass().getName(), e);
        }
    }
}
