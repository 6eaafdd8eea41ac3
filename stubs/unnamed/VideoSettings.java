// Stands in for the ads SDK's VideoOptions and its builder; the stand-in's ads have no video.
package unnamed;

public final class VideoSettings {

    /**
     * The builder is ignored, unlike VideoOptions, which copies its settings.
     */
    public VideoSettings(Builder builder) {
    }

    public static final class Builder {
        public boolean startMuted = true;
    }
}
