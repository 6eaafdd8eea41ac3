// Stands in for the ads SDK's context lifecycle listener.
package unnamed;

import android.content.Context;

public interface ContextListener {
    void onInitialize(Context context);

    void onPause(Context context);

    void onStop(Context context);
}
