/*
 * Adapts an activity-started event to the dispatcher interface by passing the stored activity to
 * onActivityStarted on each lifecycle callback it is given.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityStartedDispatcher implements LifecycleCallbackDispatcher {
    public final Activity activity;

    public ActivityStartedDispatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatchActivityStarted(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityStarted(this.activity);
    }
}
