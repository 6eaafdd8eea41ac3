// Stands in for the ads SDK's interface of a signal bundle supplier.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureSupplier {
    ListenableFuture collectResults();
}
