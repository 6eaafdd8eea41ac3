// Stands in for the ads SDK's task type, passed through by AsyncWorkerFactory.
package unnamed;

public final class WorkerTask {
}
