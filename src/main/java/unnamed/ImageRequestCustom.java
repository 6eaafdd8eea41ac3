/*
 * Glide listener for one category image row: when the image is ready, it puts the drawable into
 * that row's image view and clears the row's loading flag.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageRequestCustom implements RequestListener {
    /**
     * Must be a CategoryImageAdapter.ImageViewHolder, because onResourceReady casts it to that
     * type.
     */
    public final RecyclerView.ViewHolder holder;

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        ((CategoryImageAdapter.ImageViewHolder) holder).binding.imageView.setImageDrawable(drawable);
        ((CategoryImageAdapter.ImageViewHolder) holder).binding.setLoading(false);
        // Returning true tells Glide that the listener has already updated the target, so Glide
        // does not set the image again.
        return true;
    }

    public ImageRequestCustom(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide's target, and the row's loading flag
        // stays set.
        return false;
    }
}
