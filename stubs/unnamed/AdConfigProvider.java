// Stands in for the ads SDK's generated factory of the ad config.
package unnamed;

import javax.inject.Provider;

public final class AdConfigProvider implements Provider<AdConfig> {
    public final AdConfig config;

    public AdConfigProvider(AdConfig config) {
        this.config = config;
    }

    @Override
    public AdConfig get() {
        return config;
    }
}
