package unnamed;

import java.util.concurrent.Executor;

public final class AsyncWorkerFactory implements InstanceFactory {
    public final InstanceProvider<WorkerTask> taskProvider;
    public final InstanceProvider<Executor> executorProvider;

    public AsyncWorkerFactory(InstanceProvider<WorkerTask> taskProvider, InstanceProvider<Executor> executorProvider) {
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
