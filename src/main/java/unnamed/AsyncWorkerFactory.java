/*
 * Dagger factory that builds a new AsyncWorker on every get call, pairing a task and an executor
 * fetched from their providers at that moment rather than cached at construction.
 */
package unnamed;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AsyncWorkerFactory implements Factory {
    public final Provider<WorkerTask> taskProvider;
    public final Provider<Executor> executorProvider;

    public AsyncWorkerFactory(Provider<WorkerTask> taskProvider, Provider<Executor> executorProvider) {
        this.taskProvider = taskProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        WorkerTask task = taskProvider.get();
        Executor executor = executorProvider.get();
        return new AsyncWorker<>(task, executor);
    }
}
