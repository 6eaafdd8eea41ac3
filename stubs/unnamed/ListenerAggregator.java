// Stands in for the ads SDK's aggregator over a set of listeners.
package unnamed;

import java.util.Set;

public final class ListenerAggregator {
    public final Set listeners;

    public ListenerAggregator(Set listeners) {
        this.listeners = listeners;
    }
}
