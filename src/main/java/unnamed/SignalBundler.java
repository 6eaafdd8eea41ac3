/*
 * Collects the signals configured for the requesting app and runs them in parallel. The signal
 * list is found by package name and then by version string, or by a derived key if the version has
 * no entry, and is grouped by signal name. Each name becomes a task on the collector's executor
 * with a flag-controlled timeout and a fallback for any failure. The combined future completes
 * once all tasks finish and merges their results.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class SignalBundler implements FutureSupplier {
    public final SignalCollector collector;

    public SignalBundler(SignalCollector collector) {
        this.collector = collector;
    }

    @Override
    public final ListenableFuture collectResults() {
        Map signalMap;
        SignalConfig config = collector.signalConfig;
        String packageName = collector.packageName;
        String versionString = collector.requestInfo.versionString;

        // Without a package name or a version, no signals are collected and the result holds no
        // tasks.
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(versionString)) {
            signalMap = Collections.emptyMap();
        } else {
            Map<String, List<SignalEntry>> categoryMap = config.signalsByPackage.get(packageName);
            if (categoryMap == null) {
                signalMap = Collections.emptyMap();
            } else {
                List<SignalEntry> signals = categoryMap.get(versionString);
                if (signals == null) {
                    // The exact version lookup comes first, and the derived key is tried only when
                    // that lookup finds nothing.
                    signals = categoryMap.get(AdLog.buildLookupKey(config.keySource, versionString, packageName));
                }
                if (signals == null) {
                    signalMap = Collections.emptyMap();
                } else {
                    // Example: entries (a,1), (b,2), (a,3) give {a: [1, 3], b: [2]}, so each name
                    // gets a single task carrying all of its values.
                    HashMap map = new HashMap<>();
                    for (SignalEntry signal : signals) {
                        String key = signal.name;
                        if (!map.containsKey(key)) {
                            map.put(key, new ArrayList<>());
                        }
                        ((List) map.get(key)).add(signal.value);
                    }
                    signalMap = map;
                }
            }
        }

        List futures = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) signalMap.entrySet()) {
            String name = (String) entry.getKey();
            List args = (List) entry.getValue();
            Bundle extrasBundle = collector.requestInfo.adRequest.extras;
            // Each signal reads its own sub-bundle of the ad request extras, keyed by the signal
            // name; it is null if the extras or that sub-bundle are absent.
            Bundle signalExtras = extrasBundle != null ? extrasBundle.getBundle(name) : null;
            SignalTask callable = new SignalTask(collector, name, args, signalExtras);
            FluentFuture fetchTask = FluentFuture.from(Futures.submit(callable, collector.executor));
            // The timeout is read from the flag for each signal, in milliseconds, and the
            // collector's scheduler enforces it.
            ListenableFuture timedFetch = Futures.withTimeout(fetchTask,
                    AdServices.instance.flagReader.get(AdFlags.SIGNAL_COLLECTION_TIMEOUT),
                    TimeUnit.MILLISECONDS, collector.scheduler);
            // A failure or timeout is replaced by SignalFallback's result for that name, so one
            // bad signal does not fail the combined future.
            ListenableFuture withFallback = Futures.catching(timedFetch, Throwable.class, new SignalFallback(name), collector.executor);
            futures.add(withFallback);
        }
        return Futures.whenAllSucceed(futures).call(new SignalResultsCombiner(futures), collector.executor);
    }
}
