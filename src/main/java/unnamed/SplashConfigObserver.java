/*
 * Forwards any config emission to the splash screen.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.elvelio.storymaker.view.ui.splash.SplashActivity;

/** Tells the splash screen that the config request ended. */
public class SplashConfigObserver implements Observer<AdConfig> {
    private final SplashActivity activity;

    public SplashConfigObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(AdConfig adConfig) {
        // The delivered config is not read, so any emission, null included, triggers
        // onConfigLoaded.
        activity.onConfigLoaded();
    }
}
