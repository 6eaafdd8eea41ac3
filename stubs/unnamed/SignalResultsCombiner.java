// Stands in for the ads SDK's combiner of collected signals into one Bundle.
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.Callable;

public final class SignalResultsCombiner implements Callable<Bundle> {
    public final List futures;

    public SignalResultsCombiner(List futures) {
        this.futures = futures;
    }

    @Override
    public Bundle call() throws Exception {
        return (Bundle) new FuturesCombiner(futures, new Bundle()).call();
    }
}
