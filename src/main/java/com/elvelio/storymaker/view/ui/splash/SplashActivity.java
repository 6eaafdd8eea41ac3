/*
 * Shows an animated splash image while ad configuration is fetched, then moves to MainActivity.
 * onCreate reads the last stored splash interstitial interval, registers itself as the ad host,
 * and requests the config through the repository's API service, observing the result with
 * SplashConfigObserver. It also loads the splash GIF with SplashImageListener. onConfigLoaded
 * stores a fresh interval, or goes straight to navigation when the config or its interstitial part
 * is missing. navigateToMain always sets adFinished but launches MainActivity only while
 * readyToNavigate is true.
 */
package com.elvelio.storymaker.view.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

import com.elvelio.storymaker.R;
import com.elvelio.storymaker.view.ui.main.MainActivity;

import retrofit2.Call;

import unnamed.AdConfig;
import unnamed.BaseAdActivity;
import unnamed.AdHost;
import unnamed.AdPreferences;
import unnamed.ApiService;
import unnamed.CategoryRepository;
import unnamed.ConfigCallback;
import unnamed.ConfigLiveData;
import unnamed.SplashBinding;
import unnamed.SplashConfigObserver;
import unnamed.SplashViewModel;

public final class SplashActivity extends BaseAdActivity implements AdHost {

    public static final int DEFAULT_INTERVAL = 0;
    public SplashBinding binding;
    public SplashViewModel viewModel;
    public boolean adFinished;
    /**
     * navigateToMain launches MainActivity only when this is true; nothing in this class sets it.
     */
    public boolean readyToNavigate;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        if (binding != null) {
            final AppCompatImageView imageView = binding.splashImage;
            if (imageView != null) {
                adPreferences = new AdPreferences(this);
                // The value saved by an earlier onConfigLoaded is used at once, before the network
                // answers; on a first launch nothing is stored yet, so the interval is 0.
                splashInterval = adPreferences.preferences.getInt("splashInterestialInterval", 0);
                adHost = this;
                viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(SplashViewModel.class);
                if (viewModel != null) {
                    // Request the ad configuration and observe its result
                    final CategoryRepository repository = CategoryRepository.Companion.getInstance();
                    final ConfigLiveData configLiveData;
                    // Without a repository no request is made and nothing is observed, so this
                    // path never produces a config result.
                    if (repository == null) {
                        configLiveData = null;
                    } else {
                        configLiveData = new ConfigLiveData<>();
                        final ApiService apiService = repository.apiService;
                        if (apiService != null) {
                            final Call<AdConfig> call = apiService.getAdConfig();
                            if (call != null) {
                                // The request runs asynchronously; ConfigCallback gets the
                                // LiveData that is observed below.
                                call.enqueue(new ConfigCallback(repository, configLiveData));
                            }
                        }
                    }
                    if (configLiveData != null) {
                        // The activity is the lifecycle owner, so results are delivered only while
                        // it is active.
                        configLiveData.observe(this, new SplashConfigObserver(this));
                    }
                }
                // Clear the image memory caches before loading the splash image
                Glide.get(this).clearMemory();
                // Loading a resource id signs the request with the app version and the night mode.
                // The listener shows the image and schedules navigation once it is ready.
                Glide.with(this).load(R.drawable.gif_splash).listener(new SplashImageListener(imageView, this)).into(imageView);
            }
        }
    }

    @Override
    public void onConfigLoaded() {
        final AdConfig adConfig = getAdConfig();
        if (adConfig != null) {
            final AdConfig.InterstitialConfig interstitialConfig = adConfig.getInterestialSetting();
            if (interstitialConfig != null) {
                // The interval from the server replaces the one read from preferences at startup.
                // It is then saved, so if the server sends 3, the next launch starts with 3 even
                // before its own request completes.
                setSplashInterval(interstitialConfig.getSplashInterestialInterval());
                if (adPreferences != null) {
                    adPreferences.editor.putInt("splashInterestialInterval", splashInterval);
                    adPreferences.editor.apply();
                }
            } else {
                // A config without interstitial settings skips the ad step and goes directly to
                // navigation.
                navigateToMain();
            }
        } else {
            navigateToMain();
        }
    }

    @Nullable
    @Override
    public FrameLayout getAdContainer() {
        // Returning null means the splash screen offers no container for an inline ad.
        return null;
    }

    /**
     * Dismissal is ignored here; navigation is driven by onAdFinished instead.
     */
    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdFinished() {
        navigateToMain();
    }

    @Override
    public void navigateToMain() {
        // The flag is set even when navigation does not happen yet, which records that the ad step
        // is over.
        adFinished = true;
        if (readyToNavigate) {
            // finishAffinity clears this task's activities first, so Back from MainActivity cannot
            // return to the splash screen.
            finishAffinity();
            startActivity(new Intent(this, MainActivity.class));
        }
    }
}
