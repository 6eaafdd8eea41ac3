// Stands in for the ads SDK's module that keeps one listener aggregator.
package unnamed;

public final class AdModule {
    public ListenerAggregator listenerAggregator;
}
