// Stands in for the ads SDK's signal result holding one value.
package unnamed;

public final class SignalResult<T> {
    public final T value;

    public SignalResult(T value) {
        this.value = value;
    }
}
