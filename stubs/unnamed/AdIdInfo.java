// Stands in for the ads SDK's advertising-id info returned by AdIdService.
package unnamed;

public final class AdIdInfo {
}
