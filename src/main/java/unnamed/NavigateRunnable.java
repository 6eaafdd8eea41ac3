/*
 * Marks the splash activity as ready to leave and, if its ad flow has already set adFinished,
 * calls navigateToMain at once.
 */
package unnamed;

import com.elvelio.storymaker.view.ui.splash.SplashActivity;

/** Runs once the splash time has passed: navigation may go on as soon as the ad flow has ended. */
public class NavigateRunnable implements Runnable {
    private final SplashActivity activity;

    public NavigateRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Recorded even when navigation cannot happen yet, so the activity's state shows that the
        // splash wait is over.
        activity.readyToNavigate = true;
        if (activity.adFinished) {
            activity.navigateToMain();
        }
    }
}
