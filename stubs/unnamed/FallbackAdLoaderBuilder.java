// Stands in for the ads SDK's stub loader builder, from which the fallback loader is made.
package unnamed;

public final class FallbackAdLoaderBuilder {
}
