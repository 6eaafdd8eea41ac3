/*
 * Robolectric tests of the category screen and of the templates tab that leads to it, driven by
 * the sample JSON files. Before each test, the first category of categories.json is loaded. The
 * shared CategoryRepository gets the sample ad config with a chosen native-ad id, so each test
 * sets ad behaviour without a server. open builds the activity with the category in a Bundle under
 * "bundle" and "category", then idles the main looper so the grid is laid out. Later steps inspect
 * holders, click views and read the next started intent.
 */
package com.elvelio.storymaker.view.ui.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvelio.storymaker.R;
import com.elvelio.storymaker.view.ui.main.MainActivity;
import com.elvelio.storymaker.view.ui.story.StoryActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileReader;
import java.util.Collections;

import unnamed.AdConfig;
import unnamed.CategoryImageAdapter;
import unnamed.CategoryItem;
import unnamed.CategoryRepository;
import unnamed.StoryItem;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    private static final String DATA = "stubs/backend/data/";
    /**
     * The first entry of categories.json. The tests expect the title "Birthday", a pink header and
     * four grid items, with the native slot at position 2.
     */
    private CategoryItem birthday;

    @Before
    public void sampleData() throws Exception {
        birthday = new Gson().fromJson(new FileReader(DATA + "categories.json"), CategoryItem[].class)[0];
        configWithNativeId("sample-native");
    }

    private static void configWithNativeId(String id) throws Exception {
        JsonObject json = new Gson().fromJson(new FileReader(DATA + "ad_config.json"), JsonObject.class);
        json.getAsJsonObject("native").addProperty("Native_id", id);
        CategoryRepository.Companion.getInstance().adConfig = new Gson().fromJson(json, AdConfig.class);
    }

    private static CategoryActivity open(CategoryItem category) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("category", category);
        Intent intent = new Intent().putExtra("bundle", bundle);
        // A null category launches with an empty intent, so the screen has no bundle at all to
        // read.
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class, category == null ? new Intent() : intent).setup().get();
        // Idling runs the posted work, so adapters are bound and holders exist before they are
        // looked up by position.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View slot(CategoryActivity activity) {
        RecyclerView grid = activity.binding.recyclerView;
        // Position 2 is where the birthday grid puts its native slot.
        return grid.findViewHolderForAdapterPosition(2).itemView;
    }

    @Test
    public void showsTheCategoryWithItsGridAndANativeSlot() {
        CategoryActivity activity = open(birthday);
        assertEquals("Birthday", activity.binding.header.title.getText().toString());
        assertEquals(Color.parseColor("#F8BBD0"), ((ColorDrawable) activity.binding.header.headerBackground.getBackground()).getColor());
        CategoryImageAdapter adapter = (CategoryImageAdapter) activity.binding.recyclerView.getAdapter();
        assertEquals(4, adapter.getItemCount());
        // The grid mixes view types: position 2 uses the ad type while position 0 is a template
        // image.
        assertEquals(adapter.nativeAdViewType, adapter.getItemViewType(2));
        assertEquals(adapter.imageViewType, adapter.getItemViewType(0));
    }

    @Test
    public void nativeSlotIsFilledOrHidden() throws Exception {
        View filled = slot(open(birthday));
        assertEquals(View.VISIBLE, filled.getVisibility());
        // A non-empty id fills the slot, and the test reads "Ad" from the template's primary text
        // view.
        assertEquals("Ad", ((android.widget.TextView) filled.findViewById(R.id.primary)).getText().toString());
        // An empty Native_id leaves the slot GONE on a freshly opened screen.
        configWithNativeId("");
        assertEquals(View.GONE, slot(open(birthday)).getVisibility());
    }

    @Test
    public void aTappedStoryOpensTheEditorAndStoresTheCounter() {
        CategoryActivity activity = open(birthday);
        // Position 1 is the second story, whose image name is birthday_2.png.
        activity.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoryActivity.class.getName(), started.getComponent().getClassName());
        StoryItem story = (StoryItem) started.getBundleExtra("bundle").getSerializable("story_image");
        assertEquals("birthday_2.png", story.getImageName());
        // One tap raises the activity's counter to 1, and the stored category interval reads back
        // as 0.
        assertEquals(1, activity.interstitialCounter);
        assertEquals(0, activity.adPreferences.preferences.getInt("categoryInterestialInterval", -1));
    }

    @Test
    public void withoutACategoryTheScreenIsEmpty() {
        CategoryActivity activity = open(null);
        // Without a category, the title is empty and the grid has no items.
        assertEquals("", activity.binding.header.title.getText().toString());
        assertEquals(0, activity.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void headerBackGoesThroughTheBackDispatcher() {
        CategoryActivity activity = open(birthday);
        boolean[] heard = {false};
        // The dispatcher calls the most recently added enabled callback, so this one hears the
        // header's back press.
        activity.getOnBackPressedDispatcher().addCallback(new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                heard[0] = true;
            }
        });
        activity.binding.header.menuButton.performClick();
        assertTrue(heard[0]);
    }

    /** The main screen with the birthday category in its templates tab. */
    private MainActivity templatesTab() {
        // Categories are set before MainActivity is built, so the templates tab sees the birthday
        // list at once. setValue runs on the test's main thread.
        CategoryRepository.Companion.getInstance().categories.setValue(Collections.singletonList(birthday));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static View firstRow(MainActivity main) {
        // The templates page's list is found under the pager, one row per category.
        RecyclerView rows = main.findViewById(R.id.viewPager).findViewById(R.id.recyclerView);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void theTemplatesTabOpensThisScreen() {
        MainActivity main = templatesTab();
        firstRow(main).performClick();
        // Tapping the row itself opens the category screen, with the category in the same bundle
        // shape that open uses.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Birthday", ((CategoryItem) started.getBundleExtra("bundle").getSerializable("category")).getTitle());
    }

    @Test
    public void aStoryInTheTemplatesTabOpensTheEditor() {
        MainActivity main = templatesTab();
        // Each category row holds its own list of stories. Position 1 is birthday_2.png, the same
        // story the grid test taps.
        RecyclerView stories = firstRow(main).findViewById(R.id.recyclerView);
        stories.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(StoryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("birthday_2.png", ((StoryItem) started.getBundleExtra("bundle").getSerializable("story_image")).getImageName());
    }
}
