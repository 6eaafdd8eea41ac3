// Stands in for protobuf-lite's Internal.EnumLite marker (ThreatType keeps its number in `code`).
package unnamed;

public interface NumberedEnum {
}
