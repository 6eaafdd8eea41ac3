/*
 * Lists the saved stories each time the tab resumes. It reads the regular files in the public
 * ROOT_FOLDER, sorts them newest first and hands them to one adapter that lasts as long as the
 * fragment.
 */
package com.elvelio.storymaker.view.ui.main;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elvelio.storymaker.R;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.Comparator;

import unnamed.ApiService;
import unnamed.FragmentStoryListBinding;

/** The stories tab: the images saved under ROOT_FOLDER, newest first. */
public class StoryListFragment extends Fragment {
    /**
     * Created with the fragment, so a recreated view reattaches the same adapter and its files.
     */
    private final StoryListAdapter adapter = new StoryListAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentStoryListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_story_list, container, false);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescanned on every resume so that a story saved elsewhere appears on return; listFiles
        // gives null when the folder is missing or unreadable.
        File[] files = Environment.getExternalStoragePublicDirectory(ApiService.ROOT_FOLDER).listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isFile();
            }
        });
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    // Sorts by time, newest first: for times 2000 and 1000 this returns -1, so the
                    // newer file comes first.
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
        }
        adapter.setFiles(files == null ? new File[0] : files);
    }
}
