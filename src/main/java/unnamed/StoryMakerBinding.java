/*
 * Data-binding class for a layout whose views are gathered into a 12-slot array, with the ad
 * container, bottom bar and included header wrapped in their own bindings. One isVisible variable
 * drives the main layout and progress bar. setIsVisible and invalidateAll set dirty bits and
 * request a rebind; executeBindings later takes and clears those bits, applies visibility, then
 * runs the header's bindings. The dirty bits are only read or written under this binding's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelio.stickerview.StickerView;
import com.elvelio.storymaker.BR;
import com.elvelio.storymaker.R;
import com.elvelio.storymaker.view.widget.RotateZoomImageView;

public class StoryMakerBinding extends ActivityStoryBinding {
    /**
     * One include: the root at slot 0 contains header_story, whose binding is stored at index 5 of
     * the 12-entry bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);

    /**
     * Fixed array indexes for views found by ID; indexes 0, 1, 2 and 5 are absent because the
     * root, main layout and progress bar are located through their layout tags and the header
     * through the include.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits of pending work: 2 marks an isVisible change and 4 a full invalidation.
     */
    public long mDirtyFlags;
    public final RelativeLayout mainLayout;
    public final ProgressBar progressBar;

    static {
        INCLUDES.setIncludes(0, new String[]{"header_story"}, new int[]{5}, new int[]{R.layout.header_story});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerAd, 3);
        sViewsWithIds.put(R.id.bottomBar, 4);
        sViewsWithIds.put(R.id.cat_background, 6);
        sViewsWithIds.put(R.id.save_container, 7);
        sViewsWithIds.put(R.id.framelayout, 8);
        sViewsWithIds.put(R.id.custom_photo, 9);
        sViewsWithIds.put(R.id.story_image, 10);
        sViewsWithIds.put(R.id.stickerView, 11);
    }

    public StoryMakerBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and fills the 12-slot array from INCLUDES and
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, INCLUDES, sViewsWithIds));
    }

    private StoryMakerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3 and 4 hold the raw ad container and bottom bar views, which are wrapped in their
        // own bindings; a null slot 3 gives a null ad container, and the other slots are cast
        // directly to their view types.
        super(bindingComponent, view, 1, bindings[3] != null ? AdContainerBinding.bind((View) bindings[3]) : null, bindBottomBar(bindings), (AppCompatImageView) bindings[6], (RotateZoomImageView) bindings[9], (ConstraintLayout) bindings[0], (FrameLayout) bindings[8], (HeaderStoryBinding) bindings[5], (ConstraintLayout) bindings[7], (StickerView) bindings[11], (AppCompatImageView) bindings[10]);
        // -1 sets every bit so the binding starts fully dirty; the invalidateAll call at the end
        // then replaces it with 4.
        this.mDirtyFlags = -1;
        // Tags were only needed to locate views during mapBindings, so each found tagged view has
        // its tag cleared.
        this.rootLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.header;
        if (viewDataBinding != null) {
            // Registers the header as a child of this binding so this binding owns its rebinding.
            setContainedBinding(viewDataBinding);
        }
        this.mainLayout = (RelativeLayout) bindings[1];
        this.mainLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        // Stores this binding on the root view under the dataBinding tag so it can be retrieved
        // from the view later.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty, invalidates the header and schedules the first binding pass.
        invalidateAll();
    }

    // Binds the included bottom bar layout, failing on any missing child view.
    private static BottomBarBinding bindBottomBar(Object[] bindings) {
        // A null slot means the layout has no bottom bar, and null is returned without any
        // lookups.
        if (bindings[4] != null) {
            View bottomBar = (View) bindings[4];
            // id always holds the ID being searched for, so on failure it names the first missing
            // view; for example, if bottomView and bottomViewList exist but the seek bar does not,
            // id is left at opacity_seekBar.
            int id = R.id.bottomView;
            ConstraintLayout bottomView = (ConstraintLayout) bottomBar.findViewById(R.id.bottomView);
            if (bottomView != null) {
                id = R.id.bottomViewList;
                RecyclerView bottomViewList = (RecyclerView) bottomBar.findViewById(R.id.bottomViewList);
                if (bottomViewList != null) {
                    id = R.id.opacity_seekBar;
                    AppCompatSeekBar opacitySeekBar = (AppCompatSeekBar) bottomBar.findViewById(R.id.opacity_seekBar);
                    if (opacitySeekBar != null) {
                        id = R.id.story_back;
                        AppCompatImageView storyBack = (AppCompatImageView) bottomBar.findViewById(R.id.story_back);
                        if (storyBack != null) {
                            id = R.id.story_color;
                            AppCompatImageView storyColor = (AppCompatImageView) bottomBar.findViewById(R.id.story_color);
                            if (storyColor != null) {
                                id = R.id.story_font;
                                AppCompatImageView storyFont = (AppCompatImageView) bottomBar.findViewById(R.id.story_font);
                                if (storyFont != null) {
                                    id = R.id.story_last;
                                    AppCompatImageView storyLast = (AppCompatImageView) bottomBar.findViewById(R.id.story_last);
                                    if (storyLast != null) {
                                        id = R.id.story_opacity;
                                        AppCompatImageView storyOpacity = (AppCompatImageView) bottomBar.findViewById(R.id.story_opacity);
                                        if (storyOpacity != null) {
                                            id = R.id.story_opacity_end;
                                            AppCompatImageView storyOpacityEnd = (AppCompatImageView) bottomBar.findViewById(R.id.story_opacity_end);
                                            if (storyOpacityEnd != null) {
                                                id = R.id.story_opacity_show;
                                                ConstraintLayout storyOpacityShow = (ConstraintLayout) bottomBar.findViewById(R.id.story_opacity_show);
                                                if (storyOpacityShow != null) {
                                                    id = R.id.story_opacity_start;
                                                    AppCompatImageView storyOpacityStart = (AppCompatImageView) bottomBar.findViewById(R.id.story_opacity_start);
                                                    if (storyOpacityStart != null) {
                                                        id = R.id.story_start;
                                                        AppCompatImageView storyStart = (AppCompatImageView) bottomBar.findViewById(R.id.story_start);
                                                        if (storyStart != null) {
                                                            id = R.id.story_text;
                                                            AppCompatImageView storyText = (AppCompatImageView) bottomBar.findViewById(R.id.story_text);
                                                            if (storyText != null) {
                                                                // The bottom bar's root is cast to ConstraintLayout,
                                                                // so the included view must be one.
                                                                return new BottomBarBinding((ConstraintLayout) bottomBar, bottomView,
                                                                        bottomViewList, opacitySeekBar, storyBack, storyColor,
                                                                        storyFont, storyLast, storyOpacity, storyOpacityEnd,
                                                                        storyOpacityShow, storyOpacityStart, storyStart,
                                                                        storyText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the resource name of the last ID tried
            // goes into the exception message.
            String resourceName = bottomBar.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return null;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Bits are taken and cleared together under the lock, so changes arriving during this
            // pass set fresh bits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean isVisible = this.isVisible;
        // Mask 6 covers an isVisible change (2) and a full invalidation (4). With isVisible true
        // and bit 2 set, b is false, so the main layout call receives false and the progress bar
        // call receives true; the two always receive opposite values.
        boolean b = (j & 6) != 0 ? !isVisible : false;
        if ((j & 6) != 0) {
            VisibilityAdapters.bindLayoutVisibility(this.mainLayout, b);
            VisibilityAdapters.bindProgressVisibility(this.progressBar, isVisible);
        }
        // The header's bindings run on every pass, whatever the dirty bits say.
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when any own bit is set or, failing that, when the header reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, so a pending 2 becomes 4; both fall in the mask 6 that
            // executeBindings checks, so the visibility update still runs.
            mDirtyFlags = 4;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public void setIsVisible(boolean isVisible) {
        // The field is written before bit 2 is set and before observers are notified, so the next
        // pass reads the new value.
        this.isVisible = isVisible;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.isVisible);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only isVisible is settable here; any other ID is refused with false, and a null value
        // throws NullPointerException when unboxed.
        if (variableId == BR.isVisible) {
            setIsVisible((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field change events never cause a rebind.
        return false;
    }
}
