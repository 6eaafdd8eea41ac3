// Stands in for the ads SDK's copy of Guava's ListeningExecutorService.
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;

public final class TaskExecutor {
    public final ListeningExecutorService service;

    public TaskExecutor(ListeningExecutorService service) {
        this.service = service;
    }

    public <T> TaskFuture<T> submit(Callable<T> callable) {
        return ChainableFuture.from(service.submit(callable));
    }
}
