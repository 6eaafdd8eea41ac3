// Stands in for the ads SDK's task reading one named signal into a Bundle entry.
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.Callable;

public final class SignalTask implements Callable<Signal> {
    public final SignalCollector collector;
    public final String name;
    public final List args;

    public SignalTask(SignalCollector collector, String name, List args, Bundle extras) {
        this.collector = collector;
        this.name = name;
        this.args = args;
    }

    @Override
    public Signal call() {
        final String value = collector.source.apply(name, args);
        return new Signal() {
            @Override
            public void applyTo(Object target) {
                ((Bundle) target).putString(name, value);
            }
        };
    }
}
