// Stands in for the ads SDK's binder wrapper of an ad listener.
package unnamed;

public final class AdListenerWrapper {
    final AdEventListener listener;

    public AdListenerWrapper(AdEventListener listener) {
        this.listener = listener;
    }
}
