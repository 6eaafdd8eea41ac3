// Stands in for protobuf-lite's package-private ExtensionSchemaLite.
package unnamed;

public final class LiteExtensionSchema extends ExtensionSchemaBase<Object> {
}
