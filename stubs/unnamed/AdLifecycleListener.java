// Stands in for the ads SDK's ad lifecycle listener.
package unnamed;

public interface AdLifecycleListener {
}
