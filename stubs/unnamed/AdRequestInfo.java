// Stands in for the ads SDK's request configuration (format settings, version, the ad request).
package unnamed;

public final class AdRequestInfo {
    public FormatSettings formatSettings;
    public String versionString;
    public AdRequest adRequest;

    public static final class FormatSettings {
        public boolean enabled;
        public String format;
    }
}
