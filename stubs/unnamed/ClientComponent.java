// Stands in for the ads SDK's client component giving the request context.
package unnamed;

import android.content.Context;

public final class ClientComponent {
    public final Context context;

    public ClientComponent(Context context) {
        this.context = context;
    }

    public Context getRequestContext() {
        return context;
    }
}
