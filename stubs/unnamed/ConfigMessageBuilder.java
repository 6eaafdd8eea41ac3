// Stands in for ConfigMessage's generated protobuf-lite Builder.
package unnamed;

public final class ConfigMessageBuilder {
}
