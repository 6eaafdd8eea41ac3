/*
 * Lists the callbacks the ad code calls on its screen. All but getAdContainer default to doing
 * nothing, so a screen overrides only the events it needs.
 */
package unnamed;

import android.widget.FrameLayout;

/** A screen that hosts ads: where its banner goes, and the ad and config events it hears. */
public interface AdHost {
    FrameLayout getAdContainer();

    default void refreshAds() {
    }

    default void onAdOpened() {
    }

    default void onAdDismissed() {
    }

    default void onAdFailed() {
    }

    default void onConfigLoaded() {
    }

    default void onAdFinished() {
    }

    default void navigateToMain() {
    }
}
