// Stands in for the ads SDK's listener-with-executor pair.
package unnamed;

public final class ListenerEntry<T> {
}
