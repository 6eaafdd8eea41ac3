// Stands in for the ads SDK's video options parcel; the stand-in's ads have no video.
package unnamed;

public final class VideoOptionsParcel {

    /**
     * The settings are ignored here.
     */
    public VideoOptionsParcel(VideoSettings settings) {
    }
}
