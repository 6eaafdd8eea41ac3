/*
 * Supplies ContextInfo asynchronously: each get call submits a new ContextTaskCallable, built from
 * this provider, to the executor and returns its future.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class ContextTaskProvider implements AsyncProvider<ContextInfo> {
    public final Context context;
    public final ListeningExecutorService executor;
    public final ContextConfig config;

    public ContextTaskProvider(ListeningExecutorService executor, Context context, ContextConfig config) {
        this.executor = executor;
        this.context = context;
        this.config = config;
    }

    @Override
    public final ListenableFuture<ContextInfo> get() {
        // Nothing is cached, so two get calls run the task twice.
        return this.executor.submit(new ContextTaskCallable(this));
    }
}
