// Stands in for the ads SDK's call that makes a native ad loader builder for a unit id.
package unnamed;

import android.content.Context;

public final class NativeAdBuilder {
    private final AdSdkProvider provider;
    private final String unitId;

    public NativeAdBuilder(AdSdkProvider provider, Context context, String unitId, AdapterCreator adapters) {
        this.provider = provider;
        this.unitId = unitId;
    }

    public NativeAdDelegate create(Context context, boolean remote) {
        return provider.createLoaderBuilder(unitId);
    }
}
