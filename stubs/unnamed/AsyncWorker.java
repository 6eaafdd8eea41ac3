// Stands in for the ads SDK's worker pairing a task with its executor.
package unnamed;

import java.util.concurrent.Executor;

public final class AsyncWorker<T> {
    public final T task;
    public final Executor executor;

    public AsyncWorker(T task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
