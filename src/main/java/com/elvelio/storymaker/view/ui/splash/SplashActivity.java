package com.elvelio.storymaker.view.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.elvelio.storymaker.R;
import com.elvelio.storymaker.view.ui.main.MainActivity;

import java.util.UUID;

import unnamed.AdBaseActivity;
import unnamed.AdConfig;
import unnamed.AdHost;
import unnamed.AdPreferences;
import unnamed.ApiService;
import unnamed.AppVersionSignature;
import unnamed.Call;
import unnamed.CategoryRepository;
import unnamed.ConfigCallback;
import unnamed.ConfigKey;
import unnamed.ConfigLiveData;
import unnamed.Glide;
import unnamed.Key;
import unnamed.LayoutBinder;
import unnamed.LruCache;
import unnamed.RequestBuilder;
import unnamed.RequestManager;
import unnamed.RequestOptions;
import unnamed.SignatureCache;
import unnamed.SplashBinding;
import unnamed.SplashConfigObserver;
import unnamed.SplashViewModel;
import unnamed.Strings;
import unnamed.Util;
import unnamed.ViewModelFactory;

/**
 * Splash screen. It fetches ad config, shows an animated splash image and then moves to
 * MainActivity. navigateToMain starts MainActivity only once readyToNavigate is true.
 */
public final class SplashActivity extends AdBaseActivity implements AdHost {

    public static final int DEFAULT_INTERVAL = 0;
    public SplashBinding binding;
    public SplashViewModel viewModel;
    public boolean adFinished;
    public boolean readyToNavigate;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutBinder.setContentView(this, R.layout.activity_splash);
        if (binding != null) {
            final AppCompatImageView imageView = binding.splashImage;
            if (imageView != null) {
                adPreferences = new AdPreferences(this);
                // Uses the interval saved by an earlier launch. It is 0 until a config has been
                // stored once.
                splashInterval = adPreferences.preferences.getInt("splashInterestialInterval", 0);
                adHost = this;
                viewModel = ViewModelFactory.getInstance(getApplication()).get(SplashViewModel.class);
                if (viewModel != null) {
                    // Request the ad configuration and observe its result
                    final CategoryRepository repository = CategoryRepository.Companion.getInstance();
                    final ConfigLiveData configLiveData;
                    // With no repository, nothing is requested and no observer is attached, so
                    // this code never reaches onConfigLoaded.
                    if (repository == null) {
                        configLiveData = null;
                    } else {
                        configLiveData = new ConfigLiveData<>();
                        final ApiService apiService = repository.apiService;
                        if (apiService != null) {
                            final Call<AdConfig> call = apiService.getAdConfig();
                            // If apiService or the call is null, nothing is enqueued, but the
                            // observer below is still attached to the unfilled live data.
                            if (call != null) {
                                call.enqueue(new ConfigCallback(repository, configLiveData));
                            }
                        }
                    }
                    if (configLiveData != null) {
                        configLiveData.observe(new SplashConfigObserver(this));
                    }
                }
                // Clear the image memory caches before loading the splash image
                final Glide glide = Glide.get(this);
                // Glide's memory cache must be cleared on the main thread. assertMainThread throws
                // on any other thread.
                Util.assertMainThread();
                ((LruCache) glide.memoryCache).trimToSize(0L);
                glide.bitmapPool.clearMemory();
                glide.arrayPool.clearMemory();
                final RequestManager requestManager = Glide.with(this);
                final Integer resourceId = R.drawable.gif_splash;
                final RequestBuilder requestBuilder = requestManager.asDrawable();
                final RequestBuilder resourceRequest = requestBuilder.loadGeneric(resourceId);
                final Context context = requestBuilder.context;
                // The resource signature combines the app version and the night mode
                final String packageName = context.getPackageName();
                // One version key is kept per package name, so all requests in this process share
                // it.
                Key versionKey = SignatureCache.PACKAGE_NAME_TO_KEY.get(packageName);
                if (versionKey == null) {
                    PackageInfo packageInfo = null;
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    } catch (final PackageManager.NameNotFoundException e) {
                        Log.e("AppVersionSignature", Strings.builder("Cannot resolve info for").append(context.getPackageName()).toString(), e);
                    }
                    // If package info cannot be read, a random UUID is used. The signature then
                    // differs in every process, so earlier cached entries never match.
                    final String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                    versionKey = new AppVersionSignature(version);
                    // putIfAbsent keeps whichever key was stored first if another caller raced
                    // here.
                    final Key existingKey = SignatureCache.PACKAGE_NAME_TO_KEY.putIfAbsent(packageName, versionKey);
                    if (existingKey != null) {
                        versionKey = existingKey;
                    }
                }
                // Masks uiMode to its night bits, for example 0x20 in night mode. A theme switch
                // then loads a separately cached image.
                final int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
                final ConfigKey configKey = new ConfigKey(nightMode, versionKey);
                // The listener shows the image and schedules navigation once it is ready.
                resourceRequest.apply(new RequestOptions().signature(configKey)).listener(new SplashImageListener(imageView, this)).into(imageView);
            }
        }
    }

    @Override
    public void onConfigLoaded() {
        final AdConfig adConfig = getAdConfig();
        if (adConfig != null) {
            // With no config or no interstitial section, navigation happens at once. Otherwise the
            // interval is stored and navigation is left to the ad flow.
            final AdConfig.InterstitialConfig interstitialConfig = adConfig.getInterestialSetting();
            if (interstitialConfig != null) {
                setSplashInterval(interstitialConfig.getSplashInterestialInterval());
                if (adPreferences != null) {
                    // Persisted so the next launch reads this value on startup.
                    adPreferences.editor.putInt("splashInterestialInterval", splashInterval);
                    adPreferences.editor.apply();
                }
            } else {
                navigateToMain();
            }
        } else {
            navigateToMain();
        }
    }

    @Nullable
    @Override
    public FrameLayout getAdContainer() {
        // This screen supplies no ad container.
        return null;
    }

    /**
     * Dismissal does nothing here. Navigation comes through onAdFinished.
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
        // adFinished is set on every call, even when readyToNavigate is still false and nothing
        // starts.
        adFinished = true;
        if (readyToNavigate) {
            // finishAffinity removes this splash and the activities below it in the task, so Back
            // does not return to it.
            finishAffinity();
            startActivity(new Intent(this, MainActivity.class));
        }
    }
}
