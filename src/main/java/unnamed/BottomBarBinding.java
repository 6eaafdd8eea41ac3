/*
 * Holds the editor menu's views as public fields, stored as the constructor receives them, with no
 * lookup or null check. getRoot returns the outer layout, which is passed first.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of bottom_bar, the story editor's menu; StoryMakerBinding finds its views. Names
 * follow StoryActivity: recyclerView is bottomViewList, opacityBar story_opacity_show, closeButton
 * story_back, and the icons story_font, story_color, story_text and story_opacity.
 */
public final class BottomBarBinding implements ViewBinding {
    /**
     * Returned by getRoot; kept private, unlike the child views.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout bottomView;
    public final RecyclerView recyclerView;
    public final AppCompatSeekBar opacitySeekBar;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView colorIcon;
    public final AppCompatImageView fontIcon;
    public final AppCompatImageView storyLast;
    public final AppCompatImageView opacityIcon;
    public final AppCompatImageView storyOpacityEnd;
    public final ConstraintLayout opacityBar;
    public final AppCompatImageView storyOpacityStart;
    public final AppCompatImageView storyStart;
    public final AppCompatImageView textIcon;

    /**
     * Many parameters share the type AppCompatImageView, so passing two in the wrong order still
     * compiles and silently swaps which icon a field names; callers must follow this exact order.
     */
    public BottomBarBinding(ConstraintLayout rootView, ConstraintLayout bottomView, RecyclerView recyclerView,
            AppCompatSeekBar opacitySeekBar, AppCompatImageView closeButton, AppCompatImageView colorIcon,
            AppCompatImageView fontIcon, AppCompatImageView storyLast, AppCompatImageView opacityIcon,
            AppCompatImageView storyOpacityEnd, ConstraintLayout opacityBar, AppCompatImageView storyOpacityStart,
            AppCompatImageView storyStart, AppCompatImageView textIcon) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.recyclerView = recyclerView;
        this.opacitySeekBar = opacitySeekBar;
        this.closeButton = closeButton;
        this.colorIcon = colorIcon;
        this.fontIcon = fontIcon;
        this.storyLast = storyLast;
        this.opacityIcon = opacityIcon;
        this.storyOpacityEnd = storyOpacityEnd;
        this.opacityBar = opacityBar;
        this.storyOpacityStart = storyOpacityStart;
        this.storyStart = storyStart;
        this.textIcon = textIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
