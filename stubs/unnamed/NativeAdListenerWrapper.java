// Stands in for the ads SDK's binder wrapper of a native-ad listener.
package unnamed;

public final class NativeAdListenerWrapper {
    final NativeAd.c listener;

    public NativeAdListenerWrapper(NativeAd.c listener) {
        this.listener = listener;
    }
}
