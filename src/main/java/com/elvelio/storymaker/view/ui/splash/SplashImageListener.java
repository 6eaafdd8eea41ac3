/*
 * A Glide request listener that puts the loaded splash drawable into the image view itself and
 * then posts a NavigateRunnable for the activity. The delay comes from the splash_time integer
 * resource. A failed load schedules nothing.
 */
package com.elvelio.storymaker.view.ui.splash;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.elvelio.storymaker.R;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import unnamed.NavigateRunnable;

public final class SplashImageListener implements RequestListener {

    public final AppCompatImageView imageView;
    public final SplashActivity activity;

    public SplashImageListener(final AppCompatImageView imageView, final SplashActivity activity) {
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(@Nullable final GlideException e, @Nullable final Object model, @NonNull final Target target, final boolean isFirstResource) {
        // Returning false leaves failure handling to Glide's normal path, and no navigation is
        // posted from here.
        return false;
    }

    @Override
    public boolean onResourceReady(@NonNull final Object resource, @NonNull final Object model, @NonNull final Target target, @NonNull final DataSource dataSource, final boolean isFirstResource) {
        final Drawable drawable = (Drawable) resource;
        imageView.setImageDrawable(drawable);
        final Looper looper = Looper.myLooper();
        // A thread without a looper gets no delayed navigation at all.
        if (looper != null) {
            new Handler(looper).postDelayed(new NavigateRunnable(activity), activity.getResources().getInteger(R.integer.splash_time));
        }
        // Returning true tells Glide the resource is handled, so Glide does not also set it on the
        // target.
        return true;
    }
}
