/*
 * Allocates instances by invoking a static method, supplied at construction, with the target class
 * and Object.class, after the base class's check that the class can be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveCreator extends InstanceAllocator {
    public final Method method;

    public ReflectiveCreator(Method method) {
        this.method = method;
    }

    @Override
    public <T> T createInstance(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        InstanceAllocator.assertInstantiable(cls);
        return (T) method.invoke(null, cls, Object.class);
    }
}
