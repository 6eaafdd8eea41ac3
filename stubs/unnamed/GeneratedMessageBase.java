// Stands in for protobuf-lite's GeneratedMessageLite, whose dynamicMethod takes an int code here.
package unnamed;

public abstract class GeneratedMessageBase<M extends GeneratedMessageBase<M, B>, B> {
    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    /**
     * This does nothing here, while protobuf-lite's version stores the instance in its
     * default-instance map.
     */
    public static <T extends GeneratedMessageBase<?, ?>> void registerDefaultInstance(Class<T> cls, T instance) {
    }
}
