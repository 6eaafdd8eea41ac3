// Stands in for the ads SDK's signals config, passed through by RemoteSignalsClient.
package unnamed;

public final class SignalsConfig {
}
