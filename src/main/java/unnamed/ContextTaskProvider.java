package unnamed;

import android.content.Context;

public final class ContextTaskProvider implements AsyncProvider<ContextInfo> {
    public final Context context;
    public final TaskExecutor executor;
    public final ContextConfig config;

    public ContextTaskProvider(TaskExecutor executor, Context context, ContextConfig config) {
        this.executor = executor;
        this.context = context;
        this.config = config;
    }

    /**
     * Each call submits a fresh ContextTaskCallable, so no result is cached and repeated calls run
     * it again.
     */
    @Override
    public final TaskFuture<ContextInfo> get() {
        return this.executor.submit(new ContextTaskCallable(this));
    }
}
