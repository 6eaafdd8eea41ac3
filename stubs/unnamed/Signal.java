// Stands in for the ads SDK's collected signal, which writes itself into a target.
package unnamed;

public interface Signal {
    void applyTo(Object target);
}
