package unnamed;

/**
 * Each nested config also implements Serializable because serializing this object serializes them
 * too; a non-serializable one held here would make that throw NotSerializableException.
 */
public final class AdConfig implements java.io.Serializable {

    // region global Config Properties==========================================

    @JsonKey("app_id")
    private String AppID;

    @JsonKey("ad_status")
    private String AdStatus;

    @JsonKey("ad_type")
    private String AdType;

    public final String getAdStatus() {
        return AdStatus;
    }

    public final String getAdType() {
        return AdType;
    }

// endregion global Config Properties============================================


// region Banner Config Properties==========================================
    @JsonKey("banner")
    private BannerConfig BannerSetting;

    /**
     * Null while "banner" has not been filled in, so callers must check before reading its flags.
     */
    public final BannerConfig getBannerSetting() {
        return BannerSetting;
    }

    public static final class BannerConfig implements java.io.Serializable {

        /**
         * Keys such as "is_main" repeat in the banner, native and interstitial objects; each binds
         * only within its own nested object.
         */
        @JsonKey("is_banner")
        private boolean isBannerAdAvailable;

        @JsonKey("banner_id")
        private String BannerID;

        @JsonKey("is_main")
        private boolean isMainBannerAvailable;

        @JsonKey("is_category")
        private boolean isCategoryBannerAvailable;

        @JsonKey("is_save")
        private boolean isSaveBannerAvailable;

        @JsonKey("is_story")
        private boolean isStoryBannerAvailable;

        @JsonKey("is_setting")
        private boolean isSettingBannerAvailable;

        @JsonKey("is_splash")
        private boolean isSplashBannerAvailable;

        public final boolean isBannerAdAvailable() {
            return isBannerAdAvailable;
        }

        /**
         * Null when "banner_id" is absent from the JSON.
         */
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

    }

    // endregion Banner Config Properties============================================

// region Native Config Properties==========================================
    @JsonKey("native")
    private NativeConfig NativeSetting;

    public final NativeConfig getNativeSetting() {
        return NativeSetting;
    }

    public static final class NativeConfig implements java.io.Serializable {

        @JsonKey("is_native")
        private boolean isNativeAdAvailable;

        /**
         * The key string, not the field name, sets the mapping, and JSON keys are case-sensitive,
         * so "Native_id" must stay exactly as written.
         */
        @JsonKey("Native_id")
        private String NativeID;

        @JsonKey("is_main")
        private boolean isMainNativeAvailable;

        @JsonKey("is_category")
        private boolean isCategoryNativeAvailable;

        @JsonKey("is_save")
        private boolean isSaveNativeAvailable;

        @JsonKey("is_story")
        private boolean isStoryNativeAvailable;

        @JsonKey("is_setting")
        private boolean isSettingNativeAvailable;

        @JsonKey("is_splash")
        private boolean isSplashNativeAvailable;

        /**
         * This key and the "_inteval" keys below bind only while they match the incoming JSON key
         * exactly; renaming one leaves its field unset.
         */
        @JsonKey("card_inteval")
        private int NativeCardInterval;

        /**
         * An int field starts at 0, so this returns 0 if the key is absent and nothing assigns it.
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
    @JsonKey("interstitial")
    private InterstitialConfig InterestialSetting;

    public final InterstitialConfig getInterestialSetting() {
        return InterestialSetting;
    }

    public static final class InterstitialConfig implements java.io.Serializable {
        @JsonKey("is_interstitial")
        private boolean isInterestialAdAvailable;

        public final String getInterestialID() {
            return InterestialID;
        }

        @JsonKey("interstitial_id")
        private String InterestialID;

        @JsonKey("is_main")
        private boolean isMainInterestialAvailable;

        @JsonKey("is_category")
        private boolean isCategoryInterestialAvailable;

        @JsonKey("is_save")
        private boolean isSaveInterestialAvailable;

        @JsonKey("is_setting")
        private boolean isSettingNativeAvailable;

        @JsonKey("is_story")
        private boolean isStoryInterestialAvailable;

        @JsonKey("is_splash")
        private boolean isSplashInterestialAvailable;

        @JsonKey("onclick_save_inteval")
        private int SaveInterestialInterval;

        /**
         * Like the other interval getters, this returns 0 when its key was absent.
         */
        public final int getMainInterestialInterval() {
            return MainInterestialInterval;
        }

        @JsonKey("onclick_main_inteval")
        private int MainInterestialInterval;

        @JsonKey("onclick_setting_inteval")
        private int SettingInterestialInterval;

        @JsonKey("onclick_category_inteval")
        private int CategoryInterestialInterval;

        @JsonKey("onclick_story_inteval")
        private int StoryInterestialInterval;

        @JsonKey("onclick_splash_inteval")
        private int SplashInterestialInterval;

        public final int getSaveInterestialInterval() {
            return SaveInterestialInterval;
        }

        public final int getStoryInterestialInterval() {
            return StoryInterestialInterval;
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
