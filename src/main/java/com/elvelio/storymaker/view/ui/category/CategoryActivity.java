/*
 * Shows one story category: it reads a CategoryItem from the launching intent, inflates
 * activity_category through data binding, sets the header's colour, title and image from the
 * category, and lists the category's stories in a two-column staggered grid. Ads are set up in
 * onCreate from AdConfig. An interstitial counter is read from AdPreferences there and written
 * back in openStory just before the interstitial is shown. openStory, the StoryListener callback,
 * starts StoryActivity, and the header menu click goes back through the OnBackPressedDispatcher.
 */
package com.elvelio.storymaker.view.ui.category;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.elvelio.storymaker.R;
import com.elvelio.storymaker.view.ui.story.StoryActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AdConfig;
import unnamed.AdContainerBinding;
import unnamed.AdHost;
import unnamed.AdPreferences;
import unnamed.ApiService;
import unnamed.BaseAdActivity;
import unnamed.CategoryActivityBinding;
import unnamed.CategoryImageAdapter;
import unnamed.CategoryImageDiffCallback;
import unnamed.CategoryItem;
import unnamed.StoryItem;
import unnamed.StoryListener;

public final class CategoryActivity extends BaseAdActivity implements StoryListener, AdHost, View.OnClickListener {
   /**
    * Null when the intent has no "bundle" extra or no "category" entry in it. Every read below
    * checks for that, which leaves the title text null and the grid empty.
    */
   public CategoryItem category;
   public CategoryActivityBinding binding;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Intent intent = this.getIntent();
      Bundle bundle = intent == null ? null : intent.getBundleExtra("bundle");
      if(bundle != null) {
         this.category = (CategoryItem)bundle.getSerializable("category");
      }

      // When binding is null the whole body is skipped, so no ad preferences, counter, ads, header
      // or list are set up.
      CategoryActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_category);
      this.binding = binding;
      if(binding != null) {
         AdPreferences adPreferences = new AdPreferences(this);
         this.adPreferences = adPreferences;
         int interval;
         if(adPreferences == null) {
            interval = 0;
         } else {
            SharedPreferences preferences = adPreferences.preferences;
            // Interstitial counter kept across visits, or 0 when never stored. openStory writes
            // interstitialCounter back under the same key.
            interval = preferences.getInt("categoryInterestialInterval", 0);
         }

         this.interstitialCounter = interval;
         this.adHost = this;
         AdConfig adConfig = this.getAdConfig();
         // A null config, or a null banner or interstitial section, skips that kind of ad; the
         // availability flags come from the category-specific fields of each section.
         if(adConfig != null) {
            AdConfig.BannerConfig banner = adConfig.getBannerSetting();
            if(banner != null) {
               this.loadBanner(banner.isCategoryBannerAvailable());
            }

            AdConfig.InterstitialConfig interstitialConfig = adConfig.getInterestialSetting();
            if(interstitialConfig != null) {
               this.loadInterstitial(interstitialConfig.isCategoryInterestialAvailable());
            }
         }

         if(this.category != null) {
            String color = this.category.getBackgroundColor();
            if(color != null) {
               // Color.parseColor accepts strings such as "#FF5722"; a string it cannot parse
               // throws IllegalArgumentException here and stops the rest of onCreate.
               binding.header.headerBackground.setBackgroundColor(Color.parseColor(color));
            }

            String url = this.category.getImageUrl();
            if(url != null) {
               RequestManager requestManager = Glide.with(this);
               // The category's image url is relative and is appended to the media base before
               // loading.
               requestManager.load(Intrinsics.stringPlus(ApiService.base("https://media.example/instory/"), url)).listener((new RequestListener() {
                  @Override
                  public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                     Drawable drawable = (Drawable)resource;
                     CategoryActivityBinding categoryActivityBinding = CategoryActivity.this.binding;
                     if(categoryActivityBinding != null) {
                        categoryActivityBinding.setIsVisible(false);
                     }

                     // Uses the binding captured in onCreate, while the null check above reads the
                     // field.
                     binding.categoryImage.setImageDrawable(drawable);
                     return true;
                  }

                  @Override
                  public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                     // Returning false leaves failure handling to Glide's default for the target,
                     // and isVisible is left unchanged.
                     return false;
                  }
               })).into(binding.categoryImage);
            }
         }

         TextView title = binding.header.title;
         CategoryItem currentCategory = this.category;
         String titleText;
         if(currentCategory == null) {
            titleText = null;
         } else {
            titleText = currentCategory.getTitle();
         }

         title.setText(titleText);
         binding.header.menuButton.setOnClickListener(this);
         CategoryImageAdapter adapter = new CategoryImageAdapter(this, this);
         // The layout uses two spans.
         StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
         binding.recyclerView.setLayoutManager(layoutManager);
         CategoryItem storyCategory = this.category;
         List stories;
         if(storyCategory == null) {
            stories = null;
         } else {
            stories = storyCategory.getStories();
         }

         // First fill inserts the whole range; later fills dispatch a diff against the previous list
         if(adapter.items == null) {
            adapter.items = stories;
            // A null story list inserts a range of 0 items.
            int count = stories == null ? 0 : stories.size();
            adapter.notifyItemRangeInserted(0, count);
         } else {
            // The diff is calculated before items is replaced, so the callback, which receives the
            // adapter, can still see the previous list; dispatching afterwards sends only the
            // changed positions.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new CategoryImageDiffCallback(adapter, stories));
            adapter.items = stories;
            result.dispatchUpdatesTo(adapter);
         }

         binding.recyclerView.setAdapter(adapter);
      }

   }

   @Override
   public FrameLayout getAdContainer() {
      CategoryActivityBinding categoryBinding = this.binding;
      FrameLayout container;
      if(categoryBinding != null) {
         AdContainerBinding adContainer = categoryBinding.adContainer;
         if(adContainer != null) {
            container = adContainer.getRoot();
            return container;
         }
      }

      container = null;
      return container;
   }

   @Override
   public void refreshAds() {
      AdConfig adConfig = this.getAdConfig();
      if(adConfig != null) {
         AdConfig.InterstitialConfig interstitialConfig = adConfig.getInterestialSetting();
         if(interstitialConfig != null) {
            this.loadInterstitial(interstitialConfig.isCategoryInterestialAvailable());
         }
      }

   }

   /**
    * The three ad callbacks do nothing on this screen.
    */
   @Override
   public void onAdOpened() {
   }

   @Override
   public void onAdDismissed() {
   }

   @Override
   public void onAdFailed() {
   }

   @Override
   public void openStory(StoryItem storyItem) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("story_image", storyItem);
      Intent intent = new Intent(this, StoryActivity.class);
      intent.putExtra("bundle", bundle);
      this.startActivity(intent);
      AdConfig adConfig = this.getAdConfig();
      if(adConfig != null) {
         AdConfig.InterstitialConfig interstitialConfig = adConfig.getInterestialSetting();
         if(interstitialConfig != null) {
            // Skipped when adPreferences is null, yet showInterstitial still runs with the
            // configured category interval.
            if(this.adPreferences != null) {
               int interval = this.interstitialCounter;
               SharedPreferences.Editor editor = this.adPreferences.editor;
               // Saves interstitialCounter before the interstitial is shown, so the next visit reads
               // it back in onCreate. apply writes asynchronously.
               editor.putInt("categoryInterestialInterval", interval);
               editor.apply();
            }

            this.showInterstitial(interstitialConfig.getCategoryInterestialInterval());
         }

      }
   }

   @Override
   public void onClick(View v) {
      // A null view is ignored; only a click on a view with id R.id.headerMenu goes back, and
      // clicks from any other view do nothing.
      Integer viewId = v == null ? null : Integer.valueOf(v.getId());
      if(viewId != null) {
         if(viewId.intValue() == R.id.headerMenu) {
            this.getOnBackPressedDispatcher().onBackPressed();
         }

      }
   }
}
