// Stands in for Gson's internal UnsafeAllocator (createInstance is its newInstance).
package unnamed;

import java.lang.reflect.Modifier;

public abstract class InstanceAllocator {
    public abstract <T> T createInstance(Class<T> cls) throws Exception;

    /** Refuses interfaces and abstract classes, which no allocator can create. */
    static void assertInstantiable(Class<?> cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Cannot create an instance of interface " + cls.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Cannot create an instance of abstract class " + cls.getName());
        }
    }
}
