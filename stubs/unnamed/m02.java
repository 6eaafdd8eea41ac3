// Stands in for an obfuscated ads SDK result holder read by ResultRunnable.
package unnamed;

public interface m02 {
    Object b();
}
