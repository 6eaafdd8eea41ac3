// Stands in for the ads SDK's native ad options parcel (version, image and AdChoices settings,
// video options, media aspect ratio). The stand-in's ads are one plain image: nothing reads them.
package unnamed;

public final class NativeAdOptionsParcel {

    public NativeAdOptionsParcel(int version, boolean returnUrlsForImages, int imageOrientation, boolean multipleImages,
            int adChoicesPlacement, VideoOptionsParcel videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
