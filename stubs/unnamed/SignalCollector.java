// Stands in for the ads SDK's signal collection context; `source` reads one named signal.
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.BiFunction;

public final class SignalCollector {
    public SignalConfig signalConfig;
    public String packageName;
    public AdRequestInfo requestInfo;
    public Executor executor;
    public ScheduledExecutorService scheduler;
    public BiFunction<String, List, String> source;
}
