/*
 * Shows one image per saved file, loading each file with Glide, and opens SaveActivity with the
 * file's URI string when an image is tapped. StoryListFragment supplies the files already sorted.
 */
package com.elvelio.storymaker.view.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elvelio.storymaker.R;
import com.elvelio.storymaker.view.ui.save.SaveActivity;

import java.io.File;

import unnamed.StoryImageListItemBinding;

/** The saved story images of the stories tab; a tap opens one in the save screen. */
public class StoryListAdapter extends RecyclerView.Adapter<StoryListAdapter.ViewHolder> {
    /**
     * Starts empty so the list can be counted before the first setFiles; the fragment passes an
     * empty array rather than null.
     */
    private File[] files = new File[0];

    public void setFiles(File[] files) {
        this.files = files;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return files.length;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.story_image_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A file URI, passed on as a string under the "story_image" extra.
        Uri uri = Uri.fromFile(files[position]);
        // Glide.with(itemView) scopes the request to the screen that holds the view.
        Glide.with(holder.itemView).load(files[position]).into(holder.binding.imageView);
        holder.binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), SaveActivity.class).putExtra("story_image", uri.toString()));
            }
        });
        // Applies the binding at once, so the row is laid out with it.
        holder.binding.executePendingBindings();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final StoryImageListItemBinding binding;

        public ViewHolder(StoryImageListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
