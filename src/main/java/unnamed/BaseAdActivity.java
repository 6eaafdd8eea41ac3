/*
 * Shared ad plumbing for screens. It reads the ad config from the CategoryRepository instance and
 * gates every ad on adsOn plus the unit's own flags. It places a banner in the AdHost's container
 * or keeps one interstitial in a field. loadInterstitial or setSplashInterval must run before
 * showInterstitial can show anything, and adHost must be set first because the listeners call it.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Base of the screens with ads. Ads load only when the config says status "on" and type "admob",
 * the unit is enabled and the screen's own flag is true. The host hears what the ads do.
 */
public abstract class BaseAdActivity extends BaseActivity {
    public AdPreferences adPreferences;
    /**
     * Steps counted since the last interstitial point; showInterstitial resets it.
     */
    public int interstitialCounter;
    public int splashInterval;
    public AdHost adHost;
    /**
     * The one interstitial; a later load replaces it, and showInterstitial uses whichever is
     * current.
     */
    private InterstitialAd interstitial;

    public AdConfig getAdConfig() {
        // May be null until the repository holds a config; adsOn counts a null config as ads off.
        return CategoryRepository.Companion.getInstance().adConfig;
    }

    /** True when the config switches ads on for the ads SDK the app uses (type "admob"). */
    public boolean adsOn(AdConfig config) {
        // The literals come first in equals, so a null status or type just gives false.
        return config != null && "on".equals(config.getAdStatus()) && "admob".equals(config.getAdType());
    }

    public void loadBanner(boolean screenEnabled) {
        AdConfig config = getAdConfig();
        FrameLayout container = adHost == null ? null : adHost.getAdContainer();
        if (adsOn(config) && config.getBannerSetting() != null && config.getBannerSetting().isBannerAdAvailable()
                && screenEnabled && container != null) {
            BannerAd banner = new BannerAd(this, config.getBannerSetting().getBannerID());
            banner.setAdListener(new AdDisplayListener(adHost));
            // Cleared first, so repeated calls leave one banner rather than a stack of them.
            container.removeAllViews();
            container.addView(banner);
            banner.loadAd();
        }
    }

    public void loadInterstitial(boolean screenEnabled) {
        AdConfig config = getAdConfig();
        if (adsOn(config) && config.getInterestialSetting() != null
                && config.getInterestialSetting().isInterestialAdAvailable() && screenEnabled) {
            interstitial = new InterstitialAd(config.getInterestialSetting().getInterestialID(), new AdEventListener() {
                @Override
                public void onAdImpression() {
                    adHost.onAdOpened();
                }

                @Override
                public void onAdClosed() {
                    // Closing reports the dismissal, then lets the screen reload its ads.
                    adHost.onAdDismissed();
                    adHost.refreshAds();
                }

                @Override
                public void onAdFailedToLoad(AdLoadError error) {
                    adHost.onAdFailed();
                }
            });
            interstitial.load();
        }
    }

    /** Counts a step; when the count reaches the interval, a loaded interstitial shows and the count restarts. */
    public void showInterstitial(int interval) {
        interstitialCounter++;
        // With interval 3, the first and second calls only count; the third resets the count to 0
        // and shows the ad if it is loaded. The count resets even when nothing is loaded, and an
        // interval of 0 or 1 hits on every call.
        if (interstitialCounter >= interval) {
            interstitialCounter = 0;
            if (interstitial != null && interstitial.isLoaded()) {
                interstitial.show(this);
            }
        }
    }

    /** Stores the splash interval and runs the splash interstitial, which ends in onAdFinished either way. */
    public void setSplashInterval(int splashInterval) {
        this.splashInterval = splashInterval;
        AdConfig config = getAdConfig();
        AdConfig.InterstitialConfig settings = config == null ? null : config.getInterestialSetting();
        // Any missing condition ends the splash at once, so the host is not left waiting on an ad
        // that will not load.
        if (!adsOn(config) || settings == null || !settings.isInterestialAdAvailable() || !settings.isSplashInterestialAvailable()) {
            adHost.onAdFinished();
            return;
        }
        interstitial = new InterstitialAd(settings.getInterestialID(), new AdEventListener() {
            @Override
            public void onAdLoaded() {
                // Shown as soon as it loads, with no counter.
                interstitial.show(BaseAdActivity.this);
            }

            @Override
            public void onAdClosed() {
                adHost.onAdFinished();
            }

            @Override
            public void onAdFailedToLoad(AdLoadError error) {
                adHost.onAdFinished();
            }
        });
        interstitial.load();
    }

    /** True when storage permission is held; otherwise asks for it with this request code. */
    public Boolean checkPermission(int requestCode) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        // false means a request is under way; the answer comes to onRequestPermissionsResult with
        // this code.
        return false;
    }
}
