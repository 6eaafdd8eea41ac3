// Stands in for the generated protobuf-lite enum IntegerMapper maps to.
package unnamed;

public final class MapValue {
}
