// Stands in for the ads SDK's key/value listener.
package unnamed;

public interface KeyValueListener {
    void onKeyValue(String key, String value);
}
