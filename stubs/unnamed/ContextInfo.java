// Stands in for the ads SDK's context info.
package unnamed;

public final class ContextInfo {
}
