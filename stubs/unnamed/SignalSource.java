// Stands in for the ads SDK's signal source interface.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SignalSource<T> {
    ListenableFuture<T> getSignals();
}
