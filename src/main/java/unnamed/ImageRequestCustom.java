package unnamed;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageRequestCustom implements ImageRequestListener {
    public final RecyclerView.ViewHolder holder;

    @Override
    public boolean onResourceReady(Object resource, Object model, ImageTarget target, ImageDataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        ((CategoryImageAdapter.ImageViewHolder) holder).binding.imageView.setImageDrawable(drawable);
        ((CategoryImageAdapter.ImageViewHolder) holder).binding.setLoading(false);
        return true;
    }

    public ImageRequestCustom(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(ImageLoadException exception, Object model, ImageTarget target, boolean isFirstResource) {
        return false;
    }
}
