/*
 * Binds each CategoryItem to a cat_list_item row: the title text, a fresh TemplateImageAdapter
 * over the category's stories for the inner list, and a row tap that opens CategoryActivity. The
 * list comes from setItems, which the templates tab calls whenever its categories change. After
 * starting the activity, every tap also calls the activity's showMainInterstitial.
 */
package com.elvelio.storymaker.view.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelio.storymaker.R;
import com.elvelio.storymaker.view.ui.category.CategoryActivity;

import java.util.List;

import unnamed.CatListItemBinding;
import unnamed.CategoryItem;

/** The templates tab's rows: a category's title above a row of its stories; a tap opens the category. */
public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder> {
    private final MainActivity activity;
    /**
     * Null until the first setItems; getItemCount treats that as zero rows.
     */
    private List<CategoryItem> items;

    public CategoryListAdapter(MainActivity activity) {
        this.activity = activity;
    }

    public void setItems(List<CategoryItem> items) {
        this.items = items;
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.cat_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        CategoryItem category = items.get(position);
        holder.binding.title.setText(category.getTitle());
        // A new inner adapter on every bind, since a recycled row may have shown another category.
        holder.binding.recyclerView.setAdapter(new TemplateImageAdapter(activity, category.getStories()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The whole category travels in a Bundle under "category", and that Bundle goes in
                // the intent extra "bundle".
                bundle.putSerializable("category", category);
                activity.startActivity(new Intent(activity, CategoryActivity.class).putExtra("bundle", bundle));
                activity.showMainInterstitial();
            }
        });
        // Applies the binding now rather than on the next frame, so the row is measured with its
        // content.
        holder.binding.executePendingBindings();
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CatListItemBinding binding;

        public CategoryViewHolder(CatListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
