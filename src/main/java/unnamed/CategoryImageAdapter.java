/*
 * Feeds a RecyclerView that mixes category story images with native ad slots. A list entry that is
 * null or has no image name becomes an ad slot, and every other entry becomes an image row. Image
 * rows get the shared click handler and load their picture through Glide, and ImageRequestCustom
 * clears their loading flag. Ad rows request a native ad only when the host is a CategoryActivity
 * whose ad config is switched on, has the expected ad type and has a native ID; NativeAdListener
 * then reacts to the result.
 */
package unnamed;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.elvelio.storymaker.R;
import com.elvelio.storymaker.view.ui.category.CategoryActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CategoryImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final BaseActivity context;
    public final StoryListener clickHandler;
    /**
     * These view type codes are returned by getItemViewType and matched in onCreateViewHolder,
     * where any type other than imageViewType gets an ad holder.
     */
    public final int imageViewType = 1;
    public final int nativeAdViewType = 2;
    /**
     * Set from outside the adapter; while it is null the adapter reports zero items and binds
     * nothing.
     */
    public List<StoryItem> items;

    public CategoryImageAdapter(BaseActivity context, StoryListener clickHandler) {
        this.context = context;
        this.clickHandler = clickHandler;
    }

    @Override
    public int getItemCount() {
        List<StoryItem> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        List<StoryItem> list = this.items;
        StoryItem storyItem = list == null ? null : list.get(position);
        // Example: an item whose image name is "a.jpg" gives type 1, while a null entry or an item
        // with a null image name gives type 2.
        return (storyItem == null || storyItem.getImageName() == null) ? this.nativeAdViewType : this.imageViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == this.imageViewType) {
            // The click handler is set once when the holder is created, so a rebind only has to
            // swap the item.
            CategoryImageListItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.category_image_list_item, parent, false);
            itemBinding.setClickHandler(this.clickHandler);
            return new ImageViewHolder(itemBinding);
        }
        CategoryeImageNativeAdBinding adBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.categorye_image_native_ad, parent, false);
        return new NativeAdViewHolder(adBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            List<StoryItem> list = this.items;
            if (list != null) {
                // The loading flag stays true until ImageRequestCustom reports that the image is
                // ready.
                imageViewHolder.binding.setItem(list.get(position));
                imageViewHolder.binding.setLoading(true);
                RequestManager requestManager = Glide.with(holder.itemView.getContext());
                // The URL is the base address with the item's image name appended, and the
                // listener takes over putting the result into the view.
                requestManager.load(Intrinsics.stringPlus(ApiService.base("https://android.appassets.example/instory/"), list.get(position) == null ? null : list.get(position).getImageName())).listener(new ImageRequestCustom(holder)).into(imageViewHolder.binding.imageView);
                // executePendingBindings applies the new item and loading flag immediately instead
                // of on the next frame, so a recycled row does not briefly show stale data.
                imageViewHolder.binding.executePendingBindings();
            }
        } else if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
            // Each bind starts a fresh ad request, so a row that scrolls back into view loads
            // another ad.
            nativeAdViewHolder.binding.setLoading(true);
            BaseActivity activity = this.context;
            // The ad config is only read from a CategoryActivity. Under any other host the row
            // stays in its loading state.
            if (activity != null && activity instanceof CategoryActivity) {
                AdConfig adConfig = ((CategoryActivity) activity).getAdConfig();
                // Both comparisons are case-sensitive because ignoreCase is false, and a null
                // status or a null type fails them.
                if (adConfig != null && StringsKt.equals(adConfig.getAdStatus(), "on", false)
                        && StringsKt.equals(adConfig.getAdType(), "admob", false)) {
                    AdConfig.NativeConfig nativeSetting = adConfig.getNativeSetting();
                    if (nativeSetting != null && nativeSetting.isNativeAdAvailable()) {
                        String nativeID = nativeSetting.getNativeID();
                        if (nativeID != null) {
                            NativeAdLoader.Builder builder = new NativeAdLoader.Builder(holder.itemView.getContext(), nativeID);
                            builder.forNativeAd(new NativeAdLoadedHandler(holder, nativeAdViewHolder));
                            builder.withAdListener(new NativeAdListener(nativeAdViewHolder, holder));
                            VideoSettings.Builder videoBuilder = new VideoSettings.Builder();
                            // Video in native ads starts with sound on.
                            videoBuilder.startMuted = false;
                            VideoSettings videoSettings = new VideoSettings(videoBuilder);
                            try {
                                // If setting the options fails, the failure is only logged and the
                                // ad request still goes out.
                                builder.loaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoSettings), false, 0));
                            } catch (RemoteException e) {
                                AdLog.logError("Failed to specify native ad options", e);
                            }
                            builder.build().loadAd(AdRequestFactory.createAdRequest());
                        }
                    }
                }
            }
        }
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holder for an image row; ImageRequestCustom reaches into this binding to set the
         * drawable.
         */
        public final CategoryImageListItemBinding binding;

        public ImageViewHolder(CategoryImageListItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    public static final class NativeAdViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holder for an ad row; NativeAdListener hides the layout or clears the loading flag
         * through this binding.
         */
        public final CategoryeImageNativeAdBinding binding;

        public NativeAdViewHolder(CategoryeImageNativeAdBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
