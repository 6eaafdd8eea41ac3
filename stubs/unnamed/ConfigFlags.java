// Stands in for the ads SDK's flags class that SignalsProvider reads.
package unnamed;

public final class ConfigFlags {
    public static final FlagDefinition<Boolean> SIGNALS_DISABLED = FlagDefinition.define("gads:signals:disabled", false);
}
