// Stands in for the ads SDK's `new AdRequest.Builder().build()`: an empty ad request.
package unnamed;

public final class AdRequestFactory {

    public static AdRequest createAdRequest() {
        return new AdRequest();
    }
}
