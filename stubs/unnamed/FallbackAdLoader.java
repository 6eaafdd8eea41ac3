// Stands in for the ads SDK's fallback loader, used when building the loader fails: a load only
// logs.
package unnamed;

public class FallbackAdLoader extends NativeAdDelegate {

    public FallbackAdLoader(FallbackAdLoaderBuilder builder) {
        super("");
    }

    @Override
    void load() {
        AdLog.logWarning("No ad loader; the load is dropped", null);
    }
}
