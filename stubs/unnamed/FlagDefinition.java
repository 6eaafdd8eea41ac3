// Stands in for the ads SDK's "gads:" flag: a key and its default value.
package unnamed;

public final class FlagDefinition<T> {
    public final String key;
    public final T defaultValue;

    private FlagDefinition(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static <T> FlagDefinition<T> define(String key, T defaultValue) {
        return new FlagDefinition<>(key, defaultValue);
    }
}
