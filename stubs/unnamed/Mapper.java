// Stands in for protobuf-lite's Internal.ListAdapter.Converter shape.
package unnamed;

public interface Mapper<K, V> {
}
