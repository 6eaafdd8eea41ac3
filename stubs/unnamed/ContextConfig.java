// Stands in for the ads SDK's context config, passed through by ContextTaskProvider.
package unnamed;

public final class ContextConfig {
}
