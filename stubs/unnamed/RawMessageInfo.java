// Stands in for protobuf-lite's package-private RawMessageInfo (default instance, info string, objects).
package unnamed;

public final class RawMessageInfo {
    public final Object defaultInstance;
    public final Object[] objects;

    /**
     * The info string is dropped, unlike protobuf-lite, which keeps it.
     */
    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.objects = objects;
    }
}
