/*
 * Merges finished signal futures into one shared result object: each present signal applies itself
 * to the result in list order, and the result is then returned.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class FuturesCombiner implements Callable {
    public final List futures;
    public final Object result;

    public FuturesCombiner(List futures, Object result) {
        this.futures = futures;
        this.result = result;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        for (ListenableFuture future : (List<ListenableFuture>) this.futures) {
            // get blocks until that future is done. A failed future throws ExecutionException and
            // stops the merge, while a null signal is skipped.
            Signal signal = (Signal) future.get();
            if (signal != null) {
                signal.applyTo(this.result);
            }
        }
        return this.result;
    }
}
