/*
 * End-to-end Robolectric tests of app start: the splash screen, the main screen's banner and
 * interstitial, its two tabs and the settings entry. One backend server serves the sample data
 * folder for the whole class. Before each test, the server URL is put back into ApiService's
 * property and CategoryRepository's static instance is cleared by reflection, so no config or
 * categories carry over. waitFor awaits background work by alternating wall-clock sleeps with
 * main-looper time until a condition holds.
 */
package com.elvelio.storymaker.view.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elvelio.storymaker.view.ui.save.SaveActivity;
import com.elvelio.storymaker.view.ui.setting.SettingActivity;
import com.elvelio.storymaker.view.ui.splash.SplashActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import unnamed.AdConfig;
import unnamed.ApiService;
import unnamed.BannerAd;
import unnamed.CategoryRepository;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once, so every test shares the same port and data.
        server = BackendServer.start(new File("stubs/backend/data"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared last, so classes run later in the same process do not inherit the URL.
        System.clearProperty(ApiService.SERVER_PROPERTY);
    }

    @Before
    public void freshRepository() throws Exception {
        // Restored each time because the failing-server test points the property at an address
        // with nothing behind it.
        System.setProperty(ApiService.SERVER_PROPERTY, server.url());
        Field instance = CategoryRepository.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Nulling the private static field drops any repository an earlier test left behind.
        instance.set(null, null);
    }

    /** The sample config, with one key of one section changed when a section is given. */
    static AdConfig sampleConfig(String section, String key, Object value) throws Exception {
        JsonObject json = new Gson().fromJson(new FileReader("stubs/backend/data/ad_config.json"), JsonObject.class);
        if (section != null) {
            // The value is written as its toString text, for example an empty string for an empty
            // banner id.
            json.getAsJsonObject(section).addProperty(key, value.toString());
        }
        return new Gson().fromJson(json, AdConfig.class);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of a 20 ms sleep plus 50 ms of looper time, which is about 5 s real
        // and 12.5 s of app time. On timeout it returns quietly, and the assertions that follow
        // report the failure.
        for (int step = 0; step < 250 && !condition.getAsBoolean(); step++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Takes the next started intent off the queue, so a second call sees the one after it. It
        // returns null when nothing was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void splashStoresTheIntervalAndOpensMainOnceSplashTimeHasPassed() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return splash.adFinished;
            }
        });
        // A finished ad alone must not open main yet. peek does not consume, so the later wait can
        // still see the start.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // By this point the splash screen has stored 1 under splashInterestialInterval in
        // ad_preferences.
        assertEquals(1, splash.getSharedPreferences("ad_preferences", Context.MODE_PRIVATE).getInt("splashInterestialInterval", -1));
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return shadowOf(splash).peekNextStartedActivity() != null;
            }
        });
        // Main opens only after more time has passed, once the splash time is over.
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void splashStillOpensMainWhenTheServerFails() throws Exception {
        // Starting and then stopping a server gives a URL with nothing listening, so every request
        // fails.
        BackendServer gone = BackendServer.start(new File("stubs/backend/data"));
        gone.stop();
        System.setProperty(ApiService.SERVER_PROPERTY, gone.url());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return shadowOf(splash).peekNextStartedActivity() != null;
            }
        });
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void bannerShowsOnFillAndHidesOnFailure() throws Exception {
        // A null section leaves the sample config unchanged.
        CategoryRepository.Companion.getInstance().adConfig = sampleConfig(null, null, null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout container = main.getAdContainer();
        assertEquals(View.VISIBLE, container.getVisibility());
        // With a banner id, the container is shown and holds a BannerAd as its first child.
        assertTrue(container.getChildAt(0) instanceof BannerAd);

        // An empty banner_id hides the container (GONE) on a new main screen.
        CategoryRepository.Companion.getInstance().adConfig = sampleConfig("banner", "banner_id", "");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.getAdContainer().getVisibility());
    }

    @Test
    public void interstitialShowsOnlyWhenTheCounterReachesTheInterval() throws Exception {
        CategoryRepository.Companion.getInstance().adConfig = sampleConfig(null, null, null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.showMainInterstitial();
        main.showMainInterstitial();
        // Robolectric resets the latest dialog between tests, so null here means the first two
        // calls showed nothing.
        assertNull(ShadowDialog.getLatestDialog());
        main.showMainInterstitial();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // After the third call shows the ad, the counter is back to 0 and the stored main interval
        // is 2.
        assertEquals(0, main.interstitialCounter);
        assertEquals(2, main.adPreferences.preferences.getInt("mainInterestialInterval", -1));
    }

    @Test
    public void tabsShowTheCategoriesAndTheSavedStories() throws Exception {
        File folder = Environment.getExternalStoragePublicDirectory(ApiService.ROOT_FOLDER);
        folder.mkdirs();
        // An empty file ending in .jpg in the public folder is enough to be listed as a saved
        // story.
        new File(folder, "story.jpg").createNewFile();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView templates = main.findViewById(com.elvelio.storymaker.R.id.viewPager).findViewById(com.elvelio.storymaker.R.id.recyclerView);
        // Categories arrive from the server asynchronously, so the test waits until the templates
        // list has rows.
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return templates.getAdapter().getItemCount() > 0;
            }
        });
        assertEquals(2, main.binding.tabLayout.getTabCount());
        assertEquals("Templates", main.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Stories", main.binding.tabLayout.getTabAt(1).getText().toString());
        // The sample data holds two categories.
        assertEquals(2, templates.getAdapter().getItemCount());
        main.binding.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The second fragment's view is itself the Stories RecyclerView.
        RecyclerView stories = (RecyclerView) main.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals(1, stories.getAdapter().getItemCount());
        stories.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(Uri.fromFile(new File(folder, "story.jpg")).toString(), open.getStringExtra("story_image"));
    }

    @Test
    public void headerMenuOpensSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On the main screen the header's menu button opens settings, while on the category screen
        // it acts as back.
        main.binding.header.menuButton.performClick();
        assertEquals(SettingActivity.class.getName(), started(main));
    }
}
