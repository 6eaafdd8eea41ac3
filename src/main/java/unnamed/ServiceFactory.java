package unnamed;

public final class ServiceFactory implements InstanceFactory {
    public final InstanceProvider<StatsTracker> statsProvider;
    public final InstanceProvider<AdConfig> configProvider;

    public ServiceFactory(InstanceProvider<StatsTracker> statsProvider, InstanceProvider<AdConfig> configProvider) {
        this.statsProvider = statsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        StatsTracker stats = statsProvider.get();
        AdConfig config = ((AdConfigProvider) configProvider).provideConfig();
        return new StatsService(stats, config);
    }
}
