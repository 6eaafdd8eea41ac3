// Stands in for the ads SDK's configured signal: its name and one argument.
package unnamed;

public final class SignalEntry {
    public final String name;
    public final Object value;

    public SignalEntry(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
