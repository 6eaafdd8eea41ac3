// Stands in for the ads SDK's payload handed to PayloadListeners.
package unnamed;

public final class Payload {
}
