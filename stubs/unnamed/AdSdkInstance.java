// Stands in for the ads SDK's client singleton, which holds the provider of loader builders.
package unnamed;

public final class AdSdkInstance {
    public static final AdSdkInstance instance = new AdSdkInstance();
    public final AdSdkProvider sdkProvider = new AdSdkProvider();
}
