/*
 * Declares a Mapper from Integer to MapValue and adds no members of its own.
 */
package unnamed;

public final class IntegerMapper implements Mapper<Integer, MapValue> {
}
