// Stands in for the ads SDK's activity lifecycle dispatch interface.
package unnamed;

import android.app.Application;

public interface LifecycleCallbackDispatcher {
    void dispatchActivityStarted(Application.ActivityLifecycleCallbacks callbacks);
}
