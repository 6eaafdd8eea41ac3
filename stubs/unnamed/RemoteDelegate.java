// Stands in for the ads SDK's remote loader delegate; a load stays pending until answered.
package unnamed;

import android.os.Handler;

public final class RemoteDelegate {
    public final Loader loader = new Loader();
    public RemoteInfo remoteInfo;

    public RemoteDelegate(RemoteRequestFactory factory, Handler callbackHandler) {
    }

    public synchronized void requestLoad(AdRequest request, int count) {
        loader.pending += count;
    }

    public static final class Loader {
        int pending;

        public boolean isLoading() {
            return pending > 0;
        }
    }
}
