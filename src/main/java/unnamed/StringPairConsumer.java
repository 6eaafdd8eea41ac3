/*
 * Forwards one stored name and value pair to a listener, which must be a KeyValueListener.
 */
package unnamed;

public final class StringPairConsumer implements ListenerAction {
    public final String name;
    public final String value;

    public StringPairConsumer(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final void accept(Object listener) {
        ((KeyValueListener) listener).onKeyValue(this.name, this.value);
    }
}
