// Stands in for the ads SDK's copy of Guava's ListenableFuture.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ResultFuture<V> extends ListenableFuture<V> {
}
