// Stands in for the ads SDK's binder wrapper of a native-ad listener.
package unnamed;

public final class NativeAdListenerWrapper {
    final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdListenerWrapper(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
