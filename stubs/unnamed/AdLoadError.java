// Stand-in for the ads SDK's load error (the SDK is not served).
package unnamed;

/** Stand-in for the ads SDK's load error: why an ad did not fill. */
public class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }
}
