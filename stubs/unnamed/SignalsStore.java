// Stands in for the ads SDK's signals store, passed through by ComponentLifecycle.
package unnamed;

public final class SignalsStore {
}
