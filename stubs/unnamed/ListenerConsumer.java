// Stands in for the ads SDK's listener consumer interface.
package unnamed;

public interface ListenerConsumer {
    void accept(Object listener);
}
