/*
 * Shows one category's stories and picks a layout for each item. A story with an image name gets
 * its image loaded with Glide and a tap that opens StoryActivity. A null item, or one without an
 * image name, becomes a native ad slot. The slot loads an ad only when the host MainActivity's ad
 * config allows native ads; otherwise it stays empty. The list is fixed at construction, and
 * CategoryListAdapter builds a new adapter for each category row.
 */
package com.elvelio.storymaker.view.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elvelio.storymaker.R;
import com.elvelio.storymaker.view.ui.story.StoryActivity;

import java.util.List;

import unnamed.AdConfig;
import unnamed.AdEventListener;
import unnamed.AdLoadError;
import unnamed.AdRequestFactory;
import unnamed.ApiService;
import unnamed.NativeAd;
import unnamed.NativeAdLoader;
import unnamed.StoryItem;
import unnamed.TemplateImageListItemBinding;
import unnamed.TemplateImageNativeAdBinding;

/** One category's row of story images in the templates tab; an item without image is a native slot. */
public class TemplateImageAdapter extends RecyclerView.Adapter<TemplateImageAdapter.ViewHolder> {
    private final MainActivity activity;
    /**
     * Kept as given and may be null, which counts as no items.
     */
    private final List<StoryItem> items;

    public TemplateImageAdapter(MainActivity activity, List<StoryItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a story image and type 1 an ad slot; onCreateViewHolder maps these to the two
        // layouts.
        return items.get(position) == null || items.get(position).getImageName() == null ? 1 : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.template_image_list_item : R.layout.template_image_native_ad;
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The binding's class, fixed by the layout chosen in onCreateViewHolder, tells which kind
        // of row this is.
        if (holder.binding instanceof TemplateImageListItemBinding) {
            // ApiService.base keeps the image host unless the server setting redirects it.
            Glide.with(activity).load(ApiService.base("https://android.appassets.example/instory/") + items.get(position).getImageName())
                    .into(((TemplateImageListItemBinding) holder.binding).imageView);
            // As CategoryActivity.openStory: the editor gets the story in the bundle extra.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("story_image", items.get(position));
                    activity.startActivity(new Intent(activity, StoryActivity.class).putExtra("bundle", bundle));
                }
            });
        } else {
            // Filled as the category grid fills its slots; a failed load hides the slot.
            TemplateImageNativeAdBinding slot = (TemplateImageNativeAdBinding) holder.binding;
            AdConfig config = activity.getAdConfig();
            AdConfig.NativeConfig settings = config == null ? null : config.getNativeSetting();
            // Every check must pass: ads on, native settings present and available, and a unit id.
            // Otherwise the slot is left unfilled.
            if (activity.adsOn(config) && settings != null && settings.isNativeAdAvailable() && settings.getNativeID() != null) {
                // A new loader and a new request start on every bind of the slot.
                new NativeAdLoader.Builder(activity, settings.getNativeID()).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd ad) {
                                slot.nativeAdContainer.setNativeAd(ad);
                            }
                        })
                        .withAdListener(new AdEventListener() {
                            @Override
                            public void onAdFailedToLoad(AdLoadError error) {
                                // GONE rather than INVISIBLE, so an empty slot takes no space in
                                // the row.
                                slot.getRoot().setVisibility(View.GONE);
                            }
                        }).build().loadAd(AdRequestFactory.createAdRequest());
            }
        }
        // Runs for both kinds of row, so each is laid out with its bindings applied.
        holder.binding.executePendingBindings();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
