// Stands in for the ads SDK's asynchronous provider interface.
package unnamed;

public interface AsyncProvider<T> {
    TaskFuture<T> get();
}
