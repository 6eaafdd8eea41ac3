// Stands in for the ads SDK's factory of remote signal requests.
package unnamed;

import android.content.Context;

public final class RemoteRequestFactory {
    public RemoteRequestFactory(ClientComponent component, Context context, SignalsRequest request, ClientProvider provider) {
    }
}
