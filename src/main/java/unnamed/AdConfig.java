/*
 * Gson-mapped ad configuration: a top-level object with app id, status and type strings, plus
 * nested "banner", "native" and "interstitial" objects, each mapped by its own static nested
 * class. Every field is private and exposed only through read-only getters, so values come solely
 * from deserialization. Gson fills the fields by reflection. Any key missing from the JSON leaves
 * the field at its Java default: false, 0, or null. The nested classes hold no shared state;
 * callers reach a section through its getter and then read that section's flags and ids.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AdConfig implements java.io.Serializable {

    // region global Config Properties==========================================

    @SerializedName("app_id")
    private String AppID;

    /**
     * Kept as raw JSON text with no parsing or validation, so getAdStatus returns exactly what the
     * payload held, or null if "ad_status" is absent.
     */
    @SerializedName("ad_status")
    private String AdStatus;

    @SerializedName("ad_type")
    private String AdType;

    public final String getAdStatus() {
        return AdStatus;
    }

    public final String getAdType() {
        return AdType;
    }

// endregion global Config Properties============================================


// region Banner Config Properties==========================================
    @SerializedName("banner")
    private BannerConfig BannerSetting;

    /**
     * Returns null when the JSON has no "banner" object, so callers must check for null before
     * reading any banner flag.
     */
    public final BannerConfig getBannerSetting() {
        return BannerSetting;
    }

    /**
     * The "is_main", "is_category" and similar keys here are resolved inside the "banner" object
     * only. The same key names in the native and interstitial sections map independently and do
     * not collide.
     */
    public static final class BannerConfig implements java.io.Serializable {

        /**
         * Master switch for banners. Nothing here combines it with the per-screen flags below, so
         * a caller that wants a banner on one screen has to check both.
         */
        @SerializedName("is_banner")
        private boolean isBannerAdAvailable;

        @SerializedName("banner_id")
        private String BannerID;

        @SerializedName("is_main")
        private boolean isMainBannerAvailable;

        @SerializedName("is_category")
        private boolean isCategoryBannerAvailable;

        @SerializedName("is_save")
        private boolean isSaveBannerAvailable;

        @SerializedName("is_story")
        private boolean isStoryBannerAvailable;

        @SerializedName("is_setting")
        private boolean isSettingBannerAvailable;

        @SerializedName("is_splash")
        private boolean isSplashBannerAvailable;

        public final boolean isBannerAdAvailable() {
            return isBannerAdAvailable;
        }

        public final String getBannerID() {
            return BannerID;
        }

        public final boolean isMainBannerAvailable() {
            return isMainBannerAvailable;
        }

        public final boolean isCategoryBannerAvailable() {
            return isCategoryBannerAvailable;
        }

        public final boolean isSaveBannerAvailable() {
            return isSaveBannerAvailable;
        }

        public final boolean isStoryBannerAvailable() {
            return isStoryBannerAvailable;
        }

    }

    // endregion Banner Config Properties============================================

// region Native Config Properties==========================================
    @SerializedName("native")
    private NativeConfig NativeSetting;

    public final NativeConfig getNativeSetting() {
        return NativeSetting;
    }

    public static final class NativeConfig implements java.io.Serializable {

        @SerializedName("is_native")
        private boolean isNativeAdAvailable;

        /**
         * Gson matches keys case-sensitively, so the JSON must spell this key as "Native_id", with
         * a capital N, for the id to load.
         */
        @SerializedName("Native_id")
        private String NativeID;

        @SerializedName("is_main")
        private boolean isMainNativeAvailable;

        @SerializedName("is_category")
        private boolean isCategoryNativeAvailable;

        @SerializedName("is_save")
        private boolean isSaveNativeAvailable;

        @SerializedName("is_story")
        private boolean isStoryNativeAvailable;

        @SerializedName("is_setting")
        private boolean isSettingNativeAvailable;

        @SerializedName("is_splash")
        private boolean isSplashNativeAvailable;

        /**
         * The key is matched exactly as spelled here. If it is absent the interval stays 0, and no
         * range check is applied.
         */
        @SerializedName("card_inteval")
        private int NativeCardInterval;

        /**
         * Returns the raw integer from JSON, 0 when missing; any meaning of 0 or of negative
         * values is left to the caller.
         */
        public final int getNativeCardInterval() {
            return NativeCardInterval;
        }

        public final String getNativeID() {
            return NativeID;
        }

        public final boolean isNativeAdAvailable() {
            return isNativeAdAvailable;
        }

        public final boolean isSaveNativeAvailable() {
            return isSaveNativeAvailable;
        }

    }

    // endregion Native Config Properties============================================

// region Interestial Config Properties==========================================
    @SerializedName("interstitial")
    private InterstitialConfig InterestialSetting;

    public final InterstitialConfig getInterestialSetting() {
        return InterestialSetting;
    }

    /**
     * Maps the "interstitial" object. It adds one onclick interval per screen alongside the
     * per-screen enable flags.
     */
    public static final class InterstitialConfig implements java.io.Serializable {
        @SerializedName("is_interstitial")
        private boolean isInterestialAdAvailable;

        /**
         * Reads a field declared just below it; Java resolves instance fields regardless of
         * declaration order.
         */
        public final String getInterestialID() {
            return InterestialID;
        }

        @SerializedName("interstitial_id")
        private String InterestialID;

        @SerializedName("is_main")
        private boolean isMainInterestialAvailable;

        @SerializedName("is_category")
        private boolean isCategoryInterestialAvailable;

        @SerializedName("is_save")
        private boolean isSaveInterestialAvailable;

        @SerializedName("is_setting")
        private boolean isSettingInterestialAvailable;

        @SerializedName("is_story")
        private boolean isStoryInterestialAvailable;

        @SerializedName("is_splash")
        private boolean isSplashInterestialAvailable;

        /**
         * Each onclick_*_inteval key maps to its own screen's interval. The JSON keys must keep
         * this exact spelling, and each value is stored unchecked, defaulting to 0.
         */
        @SerializedName("onclick_save_inteval")
        private int SaveInterestialInterval;

        public final int getMainInterestialInterval() {
            return MainInterestialInterval;
        }

        @SerializedName("onclick_main_inteval")
        private int MainInterestialInterval;

        @SerializedName("onclick_setting_inteval")
        private int SettingInterestialInterval;

        @SerializedName("onclick_category_inteval")
        private int CategoryInterestialInterval;

        @SerializedName("onclick_story_inteval")
        private int StoryInterestialInterval;

        @SerializedName("onclick_splash_inteval")
        private int SplashInterestialInterval;

        public final int getSaveInterestialInterval() {
            return SaveInterestialInterval;
        }

        public final int getStoryInterestialInterval() {
            return StoryInterestialInterval;
        }

        public final boolean isStoryInterestialAvailable() {
            return isStoryInterestialAvailable;
        }

        public final int getSplashInterestialInterval() {
            return SplashInterestialInterval;
        }

        public final int getCategoryInterestialInterval() {
            return CategoryInterestialInterval;
        }

        public final boolean isInterestialAdAvailable() {
            return isInterestialAdAvailable;
        }

        public final boolean isCategoryInterestialAvailable() {
            return isCategoryInterestialAvailable;
        }

        public final boolean isSaveInterestialAvailable() {
            return isSaveInterestialAvailable;
        }

        public final boolean isMainInterestialAvailable() {
            return isMainInterestialAvailable;
        }

        public final boolean isSplashInterestialAvailable() {
            return isSplashInterestialAvailable;
        }
    }
    // endregion Interestial Config Properties============================================
}
