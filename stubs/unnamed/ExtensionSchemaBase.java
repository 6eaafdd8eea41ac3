// Stands in for protobuf's package-private ExtensionSchema.
package unnamed;

public abstract class ExtensionSchemaBase<T> {
}
