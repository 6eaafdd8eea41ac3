// Stands in for an ads SDK result holder read by ResultRunnable.
package unnamed;

public interface ResultHolder {
    Object getResult();
}
