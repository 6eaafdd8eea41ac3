/*
 * Dagger factory that builds a new StatsService on every get call from a stats tracker and an ad
 * config fetched from their providers at that moment.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory {
    public final Provider<StatsTracker> statsProvider;
    public final Provider<AdConfig> configProvider;

    public ServiceFactory(Provider<StatsTracker> statsProvider, Provider<AdConfig> configProvider) {
        this.statsProvider = statsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        StatsTracker stats = statsProvider.get();
        AdConfig config = configProvider.get();
        return new StatsService(stats, config);
    }
}
