/*
 * A single-method callback that a grid calls with the tapped StoryItem.
 */
package unnamed;

/** Click handler of a story in a grid: opens the story editor with it. */
public interface StoryListener {
    void openStory(StoryItem storyItem);
}
