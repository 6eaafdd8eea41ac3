// Stands in for the ads SDK's converter of an ad request into its parcel; the stand-in sends
// nothing, so there is one default.
package unnamed;

public final class AdRequestConfig {
    public static final AdRequestConfig DEFAULT = new AdRequestConfig();
}
