/*
 * Gson model of one category from the API: each field is filled from the JSON key named in its
 * annotation, and the getters only read the fields back. A key missing from the JSON leaves its
 * field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** One category of story templates: header colour, title, image (relative to the image base) and stories. */
public class CategoryItem implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("background_color")
    private String backgroundColor;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("stories")
    private List<StoryItem> stories;

    public String getTitle() {
        return title;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<StoryItem> getStories() {
        return stories;
    }
}
