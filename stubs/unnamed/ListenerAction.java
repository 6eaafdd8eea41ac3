// Stands in for the ads SDK's listener action interface.
package unnamed;

public interface ListenerAction {
    void accept(Object listener);
}
