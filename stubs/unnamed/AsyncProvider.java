// Stands in for the ads SDK's asynchronous provider interface.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncProvider<T> {
    ListenableFuture<T> get();
}
