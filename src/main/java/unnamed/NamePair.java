/*
 * Immutable holder pairing one key string with one value string.
 */
package unnamed;

public final class NamePair {
    public final String key;
    public final String value;

    public NamePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
