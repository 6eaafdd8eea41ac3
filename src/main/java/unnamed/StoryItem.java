/*
 * Gson fills the fields from JSON by their serialized names, and the class exposes only getters.
 * Being Serializable lets it travel in a Bundle; the tests read it back under "story_image".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One story template of a category. An item without an image name stands for a native-ad slot.
 * x and y place the user's own photo on the template.
 */
public class StoryItem implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("image_id")
    private int imageId;
    @SerializedName("image_name")
    private String imageName;
    /**
     * Coordinates are floats, so fractional values from JSON are kept. Keys absent from the JSON
     * leave 0.
     */
    @SerializedName("x")
    private float x;
    @SerializedName("y")
    private float y;

    public int getId() {
        return id;
    }

    public int getImageId() {
        return imageId;
    }

    public String getImageName() {
        return imageName;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
