// Stands in for protobuf-lite's GeneratedMessageLite.Builder of ClearcutEvent.
package unnamed;

public final class MessageBuilder {
    public ClearcutEvent instance;
    public boolean isBuilt;

    MessageBuilder(ClearcutEvent instance) {
        this.instance = instance;
    }

    /** Copies the message so a built one is not changed. */
    public void copyOnWrite() {
        // This copies on every call and leaves isBuilt set, whereas protobuf-lite's builder copies
        // only when the message was already built.
        instance = instance.copy();
    }

    public ClearcutEvent build() {
        isBuilt = true;
        return instance;
    }
}
