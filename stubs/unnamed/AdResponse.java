// Stands in for the ads SDK's ad response, passed through by CallbackRunnable.
package unnamed;

public final class AdResponse {
}
