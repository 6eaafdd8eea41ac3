// Stands in for the ads SDK's factory of native ad loader builders.
package unnamed;

public final class AdSdkProvider {

    NativeAdDelegate createLoaderBuilder(String unitId) {
        return new NativeAdDelegate(unitId);
    }
}
