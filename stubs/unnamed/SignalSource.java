// Stands in for the ads SDK's signal source interface.
package unnamed;

public interface SignalSource<T> {
    ResultFuture<T> getSignals();
}
