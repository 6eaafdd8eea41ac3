/*
 * Declares three named flag definitions with their defaults: two boolean switches that start off,
 * and a signal collection timeout that starts at 1000.
 */
package unnamed;

public final class AdFlags {
    public static final FlagDefinition<Boolean> AD_KEY_ENABLED = FlagDefinition.define("gads:ad_key_enabled", false);
    public static final FlagDefinition<Boolean> ADSHIELD_INSTRUMENTATION_ENABLED = FlagDefinition.define("gads:adshield:enable_adshield_instrumentation", false);
    public static final FlagDefinition<Long> SIGNAL_COLLECTION_TIMEOUT = FlagDefinition.define("gads:signal_collection_timeout_ms", 1000L);
}
