// Stands in for the ads SDK's ad format listener.
package unnamed;

public interface FormatListener {
    void collectAdFormats();
}
