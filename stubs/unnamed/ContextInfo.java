// Stands in for the ads SDK's context info.
package unnamed;

public final class ContextInfo {
    public final String packageName;

    public ContextInfo(String packageName) {
        this.packageName = packageName;
    }
}
