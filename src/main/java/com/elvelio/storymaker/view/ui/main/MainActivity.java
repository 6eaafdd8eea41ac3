/*
 * Sets up the main screen: a view pager with two pages (templates and stories) plus the
 * main-screen banner and interstitial ads driven by the ad configuration from the base activity.
 * onCreate has to run first, because it sets adPreferences, the stored interstitial counter and
 * adHost, which showMainInterstitial and refreshAds then read. The interstitial counter is read in
 * onCreate and written back under the same preference key every time showMainInterstitial runs
 * with an interstitial section present.
 */
package com.elvelio.storymaker.view.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvelio.storymaker.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AdConfig;
import unnamed.AdContainerBinding;
import unnamed.AdHost;
import unnamed.AdPreferences;
import unnamed.BaseAdActivity;
import unnamed.MainActivityBinding;
import unnamed.MainClickListener;
import unnamed.TabSetupRunnable;

/**
 * Application's main screen. This class
 * - attaches the tab adapter to the view pager;
 * - handles the banner and interstitial ads configured through [BaseAdActivity].
 */
public final class MainActivity extends BaseAdActivity implements AdHost {
    public static final int DEFAULT_TAB = 0;
    public MainActivityBinding binding;
    /**
     * Used twice in onCreate, as the pager's offscreen page limit and as the adapter's page count.
     * With 2, both tabs exist and stay loaded. The adapter keeps its own copy, so changing this
     * field after onCreate does not change the page count.
     */
    public int pageLimit = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivityBinding mainActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding = mainActivityBinding;
        // Everything below depends on the binding, so if it is null the screen gets no ads, pager,
        // tabs or menu listener.
        if (mainActivityBinding != null) {
            adPreferences = new AdPreferences(this);

            // Restores the counter that showMainInterstitial saves under the same key, and starts
            // at 0 when nothing is stored yet.
            interstitialCounter = adPreferences.preferences.getInt("mainInterestialInterval", 0);
            adHost = this;
            AdConfig adConfig = getAdConfig();
            AdConfig.BannerConfig bannerSettings;
            AdConfig.InterstitialConfig interstitialSettings;

            if (adConfig != null) {
                // The banner and interstitial sections are null-checked separately, so a missing
                // banner section does not stop the interstitial load.
                if ((bannerSettings = adConfig.getBannerSetting()) != null) {
                    loadBanner(bannerSettings.isMainBannerAvailable());
                }

                if ((interstitialSettings = adConfig.getInterestialSetting()) != null) {
                    loadInterstitial(interstitialSettings.isMainInterestialAvailable());
                }
            }
            binding.viewPager.setOffscreenPageLimit(pageLimit);
            FragmentManager fm = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
            // The adapter receives the same pageLimit that was just used as the offscreen limit.
            binding.viewPager.setAdapter(new TabPagerAdapter(this, fm, pageLimit));
            // Tab setup is posted to the tab layout's message queue, so it runs later on the UI
            // thread rather than inside onCreate.
            mainActivityBinding.tabLayout.post(new TabSetupRunnable(mainActivityBinding));
            binding.header.menuButton.setOnClickListener(new MainClickListener(this));
            binding.header.menuButton.setText(R.string.menu);

        }
    }

    /**
     * Fixed-count adapter. getItem builds a new fragment on each call, and getPageTitle maps the
     * same positions to titles, so the two must stay in step.
     */
    public static final class TabPagerAdapter extends FragmentPagerAdapter {
        public final Context context;
        public int pageCount;

        @Override
        public int getCount() {
            return this.pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            // As the titles below: position 0 is the templates tab, every other the stories tab.
            return position == 0 ? new TemplateListFragment() : new StoryListFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title;
            if (position == 0) {
                title = context.getResources().getString(R.string.tab_templates);
            } else {
                title = context.getResources().getString(R.string.tab_stories);
            }

            return title;
        }


        public TabPagerAdapter(Context context, FragmentManager fm, int pageCount) {
            // With this behavior only the visible fragment reaches the resumed state, and the
            // offscreen one stays started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(fm, "fm");
            this.pageCount = pageCount;
            this.context = context;
        }
    }

    /**
     * Writes the current interstitialCounter under the key onCreate reads, then passes the
     * configured main interval to showInterstitial. Nothing happens when there is no config or no
     * interstitial section.
     */
    public final void showMainInterstitial() {
        AdConfig adConfig = getAdConfig();
        if (adConfig != null) {
            AdConfig.InterstitialConfig interstitialSettings = adConfig.getInterestialSetting();
            if (interstitialSettings != null) {
                AdPreferences preferences = adPreferences;
                if (preferences != null) {
                    preferences.editor.putInt("mainInterestialInterval", interstitialCounter);
                    preferences.editor.apply();
                }
                showInterstitial(interstitialSettings.getMainInterestialInterval());
            }
        }
    }

    @Override
    public void refreshAds() {
        AdConfig adConfig = getAdConfig();
        if (adConfig != null) {
            AdConfig.InterstitialConfig interstitialSettings;
            if ((interstitialSettings = adConfig.getInterestialSetting()) != null) {
                loadInterstitial(interstitialSettings.isMainInterestialAvailable());
            }
        }
    }

    @Override
    public void onAdOpened() { }

    @Override
    public void onAdDismissed() { }

    @Override
    public void onAdFailed() { }

    @Override
    public FrameLayout getAdContainer() {
        MainActivityBinding binding = this.binding;
        FrameLayout layout = null;
        if (binding != null) {
            AdContainerBinding adContainer = binding.adContainer;
            if (adContainer != null) {
                layout = adContainer.getRoot();
            }
        }
        return layout;
    }
}
