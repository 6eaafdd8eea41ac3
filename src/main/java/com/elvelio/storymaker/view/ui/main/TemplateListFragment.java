/*
 * Builds the templates list once per view. It ties a CategoryListAdapter to the host MainActivity,
 * feeds it by observing the repository's categories, and only then asks the repository to load
 * them.
 */
package com.elvelio.storymaker.view.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.elvelio.storymaker.R;

import java.util.List;

import unnamed.CategoryItem;
import unnamed.CategoryRepository;
import unnamed.FragmentTemplateListBinding;

/** The templates tab: the categories from the repository, each with a row of its stories. */
public class TemplateListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTemplateListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_template_list, container, false);
        // The cast requires the fragment to be hosted by MainActivity.
        CategoryListAdapter adapter = new CategoryListAdapter((MainActivity) requireActivity());
        binding.recyclerView.setAdapter(adapter);
        CategoryRepository repository = CategoryRepository.Companion.getInstance();
        // Observed with the view's lifecycle, so the observer goes away when the view is destroyed
        // and a recreated view does not add a second one.
        repository.categories.observe(getViewLifecycleOwner(), new Observer<List<CategoryItem>>() {
            @Override
            public void onChanged(List<CategoryItem> items) {
                adapter.setItems(items);
            }
        });
        repository.loadCategories();
        return binding.getRoot();
    }
}
