/*
 * Holds the story editor's views and included bindings as public fields, set once in the
 * constructor, plus the isVisible layout variable. A subclass supplies setIsVisible; getIsVisible
 * only reads the protected field back.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvelio.stickerview.StickerView;
import com.elvelio.storymaker.view.widget.RotateZoomImageView;

/**
 * Binding of activity_story, the story editor; StoryMakerBinding binds it. Variable isVisible:
 * true while the background loads (progress shown, editor hidden).
 */
public abstract class ActivityStoryBinding extends ViewDataBinding {
    /** The ad container include, id bannerAd. */
    public final AdContainerBinding adContainer;
    /** The bottom bar include, id bottomBar. */
    public final BottomBarBinding storyMenu;
    /** The user's photo, id custom_photo. */
    public final RotateZoomImageView photoView;
    public final ConstraintLayout rootLayout;
    /** The frame drawn into the saved picture, id framelayout. */
    public final FrameLayout canvas;
    /**
     * Binding of the editor's header include.
     */
    public final HeaderStoryBinding header;
    /** Holds the saving progress, id save_container. */
    public final ConstraintLayout overlayContainer;
    /**
     * The text-sticker layer laid over the template.
     */
    public final StickerView stickerView;
    /** The story template, id story_image. */
    public final AppCompatImageView backgroundImage;
    /**
     * The last value given to the variable; false until it is set.
     */
    protected boolean isVisible;

    protected ActivityStoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AdContainerBinding adContainer, BottomBarBinding storyMenu, AppCompatImageView catBackground,
            RotateZoomImageView photoView, ConstraintLayout rootLayout, FrameLayout canvas,
            HeaderStoryBinding header, ConstraintLayout overlayContainer, StickerView stickerView,
            AppCompatImageView backgroundImage) {
        // localFieldCount tells the base class how many observable fields this binding watches.
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.storyMenu = storyMenu;
        this.photoView = photoView;
        this.rootLayout = rootLayout;
        this.canvas = canvas;
        this.header = header;
        this.overlayContainer = overlayContainer;
        this.stickerView = stickerView;
        this.backgroundImage = backgroundImage;
    }

    public abstract void setIsVisible(boolean isVisible);

    /**
     * Reports the stored field, not the state of any view.
     */
    public boolean getIsVisible() {
        return isVisible;
    }
}
