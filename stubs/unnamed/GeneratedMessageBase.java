// Stands in for protobuf-lite's GeneratedMessageLite, whose dynamicMethod takes an int code here.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageBase<M extends GeneratedMessageBase<M, B>, B> {
    static final Map<Class<?>, Object> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public static <T extends GeneratedMessageBase<?, ?>> void registerDefaultInstance(Class<T> cls, T instance) {
        defaultInstances.put(cls, instance);
    }
}
