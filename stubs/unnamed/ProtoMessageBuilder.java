// Stands in for ProtoMessage's generated protobuf-lite Builder.
package unnamed;

public final class ProtoMessageBuilder {
}
