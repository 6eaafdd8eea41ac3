// Stands in for the ads SDK's signal configuration: signals by package and version key.
package unnamed;

import java.util.List;
import java.util.Map;

public final class SignalConfig {
    public Map<String, Map<String, List<SignalEntry>>> signalsByPackage;
    public Object keySource;
}
