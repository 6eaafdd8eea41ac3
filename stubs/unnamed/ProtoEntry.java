// Stands in for the generated protobuf-lite message of ProtoMessage's repeated field.
package unnamed;

public final class ProtoEntry {
}
