// Stands in for the ads SDK's AdLoader and AdLoader.Builder: a native ad load through a loader
// builder (NativeAdDelegate).
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class NativeAdLoader {
    private final NativeAdDelegate loader;

    public NativeAdLoader(Context context, NativeAdDelegate loader, AdRequestConfig config) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        // The request is ignored here, while the SDK's AdLoader sends it with the load.
        loader.load();
    }

    public static final class Builder {
        private final Context context;
        public final NativeAdDelegate loaderBuilder;

        /**
         * There is no null check on context or unitId, unlike AdLoader.Builder, which throws for
         * either.
         */
        public Builder(Context context, String unitId) {
            this.context = context;
            loaderBuilder = new NativeAdBuilder(AdSdkInstance.instance.sdkProvider, context, unitId, new AdapterCreator()).create(context, false);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            try {
                loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(listener));
            } catch (RemoteException e) {
                AdLog.logWarning("Failed to add google native ad listener", e);
            }
            return this;
        }

        public Builder withAdListener(AdEventListener listener) {
            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(listener));
            } catch (RemoteException e) {
                AdLog.logWarning("Failed to set AdListener.", e);
            }
            return this;
        }

        public NativeAdLoader build() {
            try {
                return new NativeAdLoader(context, loaderBuilder.buildLoader(), AdRequestConfig.DEFAULT);
            } catch (RemoteException e) {
                AdLog.logError("Failed to build AdLoader.", e);
                return new NativeAdLoader(context, new FallbackAdLoader(new FallbackAdLoaderBuilder()), AdRequestConfig.DEFAULT);
            }
        }
    }
}
