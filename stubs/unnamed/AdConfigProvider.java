// Stands in for the ads SDK's generated factory of the ad config.
package unnamed;

public final class AdConfigProvider implements InstanceProvider<AdConfig> {
    public final AdConfig config;

    public AdConfigProvider(AdConfig config) {
        this.config = config;
    }

    public AdConfig provideConfig() {
        return config;
    }

    @Override
    public AdConfig get() {
        return provideConfig();
    }
}
