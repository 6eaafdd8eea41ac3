// Stands in for the ads SDK's clearcut start-up: logging is on when the clearcut binder resolves to a proxy.
package unnamed;

public final class LoggerInitTask implements Runnable {
    public final ClearcutLogger logger;

    public LoggerInitTask(ClearcutLogger logger) {
        this.logger = logger;
    }

    @Override
    public void run() {
        try {
            Object service = ClearcutServiceResolver.instance.resolve(logger.clientContext.clearcutBinder);
            logger.enabled = service instanceof RemoteProxy;
            if (logger.enabled) {
                ClearcutLogger.clearcutConnection = new ClearcutConnection((RemoteProxy) service);
            }
        } finally {
            ClearcutLogger.initLock.open();
        }
    }
}
