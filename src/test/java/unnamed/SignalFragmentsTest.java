/*
 * Runs SignalBundler over a SignalCollector whose fake source is called on a real cached pool and
 * scheduler, so results are awaited with timeouts. It then checks SignalsProvider's disable flag
 * and RemoteSignalsClient's readiness during a load. The source throws for "bad", sleeps 30 s for
 * "slow", and otherwise returns the name followed by its argument list. One test installs a flag
 * reader on the AdServices singleton, which is why tearDown replaces the singleton as well as
 * stopping the executors.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SignalBundler collecting signals on executors, and SignalsProvider's flag. */
@RunWith(RobolectricTestRunner.class)
public class SignalFragmentsTest {
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    @After
    public void tearDown() {
        // shutdownNow interrupts a source still sleeping for "slow", so no thread outlives the
        // test.
        executor.shutdownNow();
        scheduler.shutdownNow();
        AdServices.instance = new AdServices();
    }

    /**
     * Signals are filed under package "pkg" and the given key. The tests use both the bare version
     * string and the form AdLog.buildLookupKey gives, keySource:package:version, for example
     * src:pkg:v2.
     */
    private SignalCollector collector(String versionString, String key, List<SignalEntry> signals) {
        SignalCollector collector = new SignalCollector();
        collector.packageName = "pkg";
        collector.requestInfo = new AdRequestInfo();
        collector.requestInfo.versionString = versionString;
        collector.requestInfo.adRequest = new AdRequest();
        collector.signalConfig = new SignalConfig();
        collector.signalConfig.keySource = "src";
        collector.signalConfig.signalsByPackage = Map.of("pkg", Map.of(key, signals));
        collector.executor = executor;
        collector.scheduler = scheduler;
        collector.source = new BiFunction<String, List, String>() {
            @Override
            public String apply(String name, List args) {
                if (name.equals("bad")) {
                    throw new IllegalStateException("no signal");
                }
                if (name.equals("slow")) {
                    try {
                        Thread.sleep(30000);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag so that the executor still sees the
                        // shutdown.
                        Thread.currentThread().interrupt();
                    }
                }
                // For example, "a" with [1, 2] gives "a[1, 2]".
                return name + args;
            }
        };
        return collector;
    }

    @Test
    public void signalsAreCollectedByName() throws Exception {
        // The two "a" entries must merge into one key whose argument list is [1, 2], which leaves
        // two keys.
        SignalCollector collector = collector("v1", "v1", List.of(
                new SignalEntry("a", 1), new SignalEntry("b", "x"), new SignalEntry("a", 2)));
        Bundle bundle = (Bundle) new SignalBundler(collector).collectResults().get(5, TimeUnit.SECONDS);
        assertEquals(2, bundle.size());
        assertEquals("a[1, 2]", bundle.getString("a"));
        assertEquals("b[x]", bundle.getString("b"));
    }

    @Test
    public void aFailedOrLateSignalIsLeftOutAndTheOthersKept() throws Exception {
        SignalCollector collector = collector("v2", "src:pkg:v2", List.of(
                new SignalEntry("ok", 1), new SignalEntry("bad", 2), new SignalEntry("slow", 3)));
        // get waits at most 10 s while "slow" sleeps 30 s, so the bundle must complete without it.
        // "bad" throws and is likewise dropped, while "ok" is kept.
        Bundle bundle = (Bundle) new SignalBundler(collector).collectResults().get(10, TimeUnit.SECONDS);
        assertEquals("ok[1]", bundle.getString("ok"));
        assertFalse(bundle.containsKey("bad"));
        assertFalse(bundle.containsKey("slow"));
    }

    @Test
    public void providerMapsFetchedSignalsUnlessDisabled() throws Exception {
        Bundle fetched = new Bundle();
        // An array is used because the anonymous service can only change an element of an
        // effectively final local.
        int[] fetches = {0};
        // The executor runs each command on the calling thread, so with an immediate future
        // getSignals completes before get is called.
        SignalsProvider provider = new SignalsProvider(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        }, new SignalsService() {
            @Override
            public ListenableFuture<Bundle> fetchSignals() {
                fetches[0]++;
                return Futures.immediateFuture(fetched);
            }
        });
        assertSame(fetched, provider.getSignals().get().value);
        // Answers TRUE for SIGNALS_DISABLED only, and each other flag's default value otherwise.
        AdServices.instance.flagReader = new AdServices.FlagReader() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T get(FlagDefinition<T> flag) {
                return flag == ConfigFlags.SIGNALS_DISABLED ? (T) Boolean.TRUE : flag.defaultValue;
            }
        };
        // When disabled, the result is null and the service is not asked again, so the fetch count
        // stays at 1.
        assertNull(provider.getSignals().get());
        assertEquals(1, fetches[0]);
    }

    @Test
    public void aClientIsNotReadyWhileItsLoadIsPending() {
        RemoteSignalsClient client = new RemoteSignalsClient(RuntimeEnvironment.getApplication(), new ClientComponent(RuntimeEnvironment.getApplication()),
                new ClientProvider(new Handler(Looper.getMainLooper())), new SignalsConfig(), null);
        client.load(new AdRequest());
        assertFalse(client.isReady());
    }
}
