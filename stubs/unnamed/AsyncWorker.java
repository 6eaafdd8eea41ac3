// Stands in for the ads SDK's worker pairing a task with its executor.
package unnamed;

import java.util.concurrent.Executor;

public final class AsyncWorker<T> {
    public AsyncWorker(T task, Executor executor) {
    }
}
