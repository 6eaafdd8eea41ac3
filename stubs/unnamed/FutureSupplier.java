// Stands in for the ads SDK's interface of a signal bundle supplier.
package unnamed;

public interface FutureSupplier {
    ResultFuture collectResults();
}
