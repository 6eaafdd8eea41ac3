// Stands in for the ads SDK's HTTP assets cache callback, handing the file to its listener.
package unnamed;

import android.os.ParcelFileDescriptor;

public class HttpAssetsCacheCallbackImpl extends HttpAssetsCacheCallbackStub {
    public final Listener listener;

    public HttpAssetsCacheCallbackImpl(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onResult(ParcelFileDescriptor file);
    }
}
