// Stands in for the ads SDK's clearcut logger connection.
package unnamed;

public final class ClearcutConnection {
    public boolean connected;
    public final RemoteProxy proxy;

    public ClearcutConnection(RemoteProxy proxy) {
        this.proxy = proxy;
        this.connected = proxy != null;
    }
}
