// Stands in for the ads SDK's client provider with its callback handler.
package unnamed;

import android.os.Handler;

public final class ClientProvider {
    public final Handler callbackHandler;

    public ClientProvider(Handler callbackHandler) {
        this.callbackHandler = callbackHandler;
    }
}
