// Stands in for the ads SDK's copy of Guava's FluentFuture: a Guava future under the SDK's names.
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class ChainableFuture<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V>
        implements ResultFuture<V>, TaskFuture<V> {
    ChainableFuture(ListenableFuture<V> delegate) {
        super(delegate);
    }

    public static <V> ChainableFuture<V> from(ListenableFuture<V> future) {
        return future instanceof ChainableFuture ? (ChainableFuture<V>) future : new ChainableFuture<>(future);
    }
}
