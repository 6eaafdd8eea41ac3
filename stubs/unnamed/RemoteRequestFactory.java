// Stands in for the ads SDK's factory of remote signal requests.
package unnamed;

import android.content.Context;

public final class RemoteRequestFactory {
    public final ClientComponent component;
    public final Context context;
    public final SignalsRequest request;
    public final ClientProvider provider;

    public RemoteRequestFactory(ClientComponent component, Context context, SignalsRequest request, ClientProvider provider) {
        this.component = component;
        this.context = context;
        this.request = request;
        this.provider = provider;
    }
}
