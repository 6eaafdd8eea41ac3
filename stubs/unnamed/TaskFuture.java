// Stands in for the ads SDK's copy of Guava's ListenableFuture (task side).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface TaskFuture<V> extends ListenableFuture<V> {
}
