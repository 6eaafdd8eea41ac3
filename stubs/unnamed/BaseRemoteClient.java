// Stands in for the ads SDK's base of remote signals clients.
package unnamed;

public abstract class BaseRemoteClient {
    public abstract boolean isReady();

    public abstract void load(AdRequest request);

    public abstract void loadWithCount(AdRequest request, int count);

    public abstract String getQueryInfo();

    public abstract String getToken();
}
