// Stands in for the ads SDK's response extras, passed through by CallbackRunnable.
package unnamed;

public final class ExtraData {
}
