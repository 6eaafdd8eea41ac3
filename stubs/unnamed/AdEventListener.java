// Stand-in for the ads SDK's ad listener class (the SDK is not served here). Every callback is a
// no-op until a subclass overrides it.
package unnamed;

public abstract class AdEventListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
