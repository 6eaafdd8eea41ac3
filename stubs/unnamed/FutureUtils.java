// Stands in for the ads SDK's copy of Guava's Futures: hands each call to Guava.
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class FutureUtils {
    public static <V> ResultFuture<V> immediate(V value) {
        return ChainableFuture.from(Futures.immediateFuture(value));
    }

    public static <I, O> ResultFuture<O> transform(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return ChainableFuture.from(Futures.transform(input, function, executor));
    }

    public static <V> ResultFuture<V> submit(Callable<V> callable, Executor executor) {
        return ChainableFuture.from(Futures.submit(callable, executor));
    }

    public static <V> ResultFuture<V> withTimeout(ListenableFuture<V> future, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return ChainableFuture.from(Futures.withTimeout(future, time, unit, scheduler));
    }

    public static <V, X extends Throwable> ResultFuture<V> catching(ListenableFuture<? extends V> input, Class<X> type,
            Function<? super X, ? extends V> fallback, Executor executor) {
        return ChainableFuture.from(Futures.catching(input, type, fallback, executor));
    }

    public static Combiner whenAllSucceed(List<? extends ListenableFuture<?>> futures) {
        return new Combiner(Futures.whenAllSucceed(futures));
    }

    /** Guava's FutureCombiner, giving its result under the SDK's future type. */
    public static final class Combiner {
        private final Futures.FutureCombiner<?> combiner;

        Combiner(Futures.FutureCombiner<?> combiner) {
            this.combiner = combiner;
        }

        public <C> ResultFuture<C> call(Callable<C> callable, Executor executor) {
            return ChainableFuture.from(combiner.call(callable, executor));
        }
    }
}
