// Stands in for the generated protobuf-lite message of ProtoMessage's sub-message field.
package unnamed;

public final class ProtoSubMessage {
}
