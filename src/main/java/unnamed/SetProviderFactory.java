/*
 * Lazily builds one ListenerAggregator over the listener set and caches it on the module, so each
 * get after the first returns the same aggregator.
 */
package unnamed;

import dagger.internal.Factory;

import java.util.Set;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetProviderFactory implements Factory {
    public final AdModule module;
    public final Provider<Set<ListenerEntry<AdLifecycleListener>>> setProvider;

    public SetProviderFactory(AdModule module, Provider<Set<ListenerEntry<AdLifecycleListener>>> setProvider) {
        this.module = module;
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        // The set is fetched on every call, but only the set from the first call goes into the
        // aggregator.
        Set set = this.setProvider.get();
        if (module.listenerAggregator == null) {
            module.listenerAggregator = new ListenerAggregator(set);
        }
        ListenerAggregator aggregator = module.listenerAggregator;
        Preconditions.checkNotNull(aggregator);
        return aggregator;
    }
}
