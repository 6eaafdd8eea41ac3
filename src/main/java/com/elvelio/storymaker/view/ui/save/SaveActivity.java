/*
 * Shows the finished story image passed in as a uri string, loads a native ad and an interstitial
 * from the ad configuration, and turns button taps into saving or sharing that image. onClick
 * calls shareImage with a defaults mask that fills in the target type and the package name.
 * shareImage checks the permission, shows the save interstitial, then either reuses savedFile or
 * derives it from the file uri, and saves or shares. onRequestPermissionsResult calls shareImage
 * again after a grant. The two native ad listeners clear the binding's adLoading flag and set the
 * visibility of the native ad container.
 */
package com.elvelio.storymaker.view.ui.save;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.elvelio.storymaker.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.AdConfig;
import unnamed.AdLoadError;
import unnamed.AdHost;
import unnamed.AdEventListener;
import unnamed.AdListenerWrapper;
import unnamed.AdRequestFactory;
import unnamed.AdLog;
import unnamed.AdPreferences;
import unnamed.AdRequestConfig;
import unnamed.AdSdkInstance;
import unnamed.AdSdkProvider;
import unnamed.BaseSaveActivity;
import unnamed.MediaScanCompletionListener;
import unnamed.NativeAd;
import unnamed.NativeAdBuilder;
import unnamed.NativeAdDelegate;
import unnamed.FallbackAdLoader;
import unnamed.FallbackAdLoaderBuilder;
import unnamed.NativeAdListenerWrapper;
import unnamed.NativeAdLoader;
import unnamed.VideoOptionsParcel;
import unnamed.VideoSettings;
import unnamed.AdapterCreator;
import unnamed.NativeAdOptionsParcel;
import unnamed.Preconditions;
import unnamed.SaveActivityBinding;

public final class SaveActivity extends BaseSaveActivity implements AdHost, View.OnClickListener {
    //the image file written for saving and sharing, and the uri of the image
    public File savedFile;
    /**
     * Null until onCreate sets it, and the ad listeners and shareImage read it only through null
     * checks.
     */
    public SaveActivityBinding binding;
    /**
     * Parsed from the story_image extra. It stays null when the extra is missing, and then
     * shareImage stops right after its permission and interstitial steps.
     */
    public Uri imageUri;

    @Override
    public FrameLayout getAdContainer() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_save);
        SaveActivityBinding binder = binding;

        if (binder != null) {
            Intent intent = this.getIntent();
            // The extra is a uri string, and shareImage later requires the parsed uri to use the
            // file scheme.
            String uriStr = intent != null ? intent.getStringExtra("story_image") : null;
            if (uriStr != null) imageUri = Uri.parse(uriStr);

            adPreferences = new AdPreferences(this);
            // Counter read back from the key that showSaveInterstitial writes, 0 when nothing is
            // stored.
            interstitialCounter = adPreferences.preferences.getInt("saveInterestialInterval", 0);
            adHost = this;
            AdConfig adConfig = getAdConfig();
            AdConfig.NativeConfig nativeSettings;
            if (adConfig != null) {

                if ((nativeSettings = adConfig.getNativeSetting()) != null) {

                    if (nativeSettings.isSaveNativeAvailable()) {
                        SaveActivityBinding nativeBinding = binding;
                        if (nativeBinding != null) {
                            // The loading flag stays set until one of the listeners built below
                            // clears it.
                            nativeBinding.setAdLoading(true);
                        }
                        if (nativeSettings.isSaveNativeAvailable()) {
                            AdConfig config = getAdConfig();
                            // Status must equal "on" and type must equal "admob" with case
                            // counted, and a null value fails. Otherwise no native request is
                            // built.
                            if (config != null
                                    && StringsKt.equals(config.getAdStatus(), "on", false)
                                    && StringsKt.equals(config.getAdType(), "admob", false)) {
                                AdConfig.NativeConfig settings = config.getNativeSetting();
                                if (settings != null && settings.isNativeAdAvailable()) {
                                    String nativeId = settings.getNativeID();
                                    if (nativeId != null) {

                                        Preconditions.checkNotNull(this, "context cannot be null");

                                        AdSdkProvider sdkProvider = AdSdkInstance.instance.sdkProvider;
                                        AdapterCreator adapterCreator = new AdapterCreator();

                                        // The builder takes the SDK provider, this context, the
                                        // native unit id and an adapter creator, and create
                                        // returns the delegate that every later step configures.
                                        NativeAdBuilder nativeAdBuilder = new NativeAdBuilder(sdkProvider, this, nativeId, adapterCreator);
                                        NativeAdDelegate nativeAdDelegate = nativeAdBuilder.create(this, false);
                                        NativeAd.OnNativeAdLoadedListener nativeAdListener = createNativeAdListener();
                                        try {
                                            // Each delegate call below catches its own
                                            // RemoteException and only logs it, so a failed
                                            // listener or options step does not stop the load.
                                            nativeAdDelegate.addNativeAdListener(new NativeAdListenerWrapper(nativeAdListener));
                                        } catch (RemoteException e) {
                                            AdLog.logWarning("Failed to add google native ad listener", e);
                                        }

                                        AdEventListener adListener = createAdListener();
                                        try {
                                            nativeAdDelegate.setAdListener(new AdListenerWrapper(adListener));
                                        } catch (RemoteException e) {
                                            AdLog.logWarning("Failed to set AdListener.", e);
                                        }
                                        VideoSettings.Builder optionsBuilder = new VideoSettings.Builder();
                                        // Native video is set to start with sound on.
                                        optionsBuilder.startMuted = false;
                                        VideoSettings nativeAdOptions = new VideoSettings(optionsBuilder);

                                        try {
                                            NativeAdOptionsParcel nativeAdOptionsParcel = new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(nativeAdOptions), false, 0);
                                            nativeAdDelegate.setNativeAdOptions(nativeAdOptionsParcel);
                                        } catch (RemoteException e) {
                                            AdLog.logWarning("Failed to specify native ad options", e);
                                        }

                                        NativeAdLoader adLoader;
                                        try {
                                            // If building the real loader fails, a fallback loader
                                            // takes its place, so loadAd below still runs on a
                                            // loader.
                                            adLoader = new NativeAdLoader(this, nativeAdDelegate.buildLoader(), AdRequestConfig.DEFAULT);
                                        } catch (RemoteException e) {
                                            AdLog.logError("Failed to build AdLoader.", e);
                                            adLoader = new NativeAdLoader(this, new FallbackAdLoader(new FallbackAdLoaderBuilder()), AdRequestConfig.DEFAULT);
                                        }
                                        adLoader.loadAd(AdRequestFactory.createAdRequest());
                                    }
                                }
                            }
                        }
                    } else {
                        SaveActivityBinding nativeBinding = binding;
                        if (nativeBinding != null) {
                            nativeBinding.setAdLoading(false);
                        }

                        SaveActivityBinding adBinding = binding;
                        FrameLayout adContainer;
                        if ((adContainer = adBinding != null ? adBinding.nativeAdContainer : null) != null) {

                            // The container takes no space when save-screen native ads are off.
                            adContainer.setVisibility(View.GONE);
                        }
                    }
                }
                AdConfig.InterstitialConfig interstitialSettings;
                // The interstitial is set up whether or not native ads are enabled, as long as the
                // config exists.
                if ((interstitialSettings = adConfig.getInterestialSetting()) != null) {

                    loadInterstitial(interstitialSettings.isSaveInterestialAvailable());
                }
            }

            // Without an image uri the image view keeps whatever the layout gives it.
            if (imageUri != null) binder.storyImage.setImageURI(imageUri);
            binder.doneIcon.setVisibility(View.GONE);
            binder.header.title.setText("Successfully Done");
            // All buttons share onClick, which chooses the action by view id.
            binder.header.menuButton.setOnClickListener(this);
            binder.doneIcon.setOnClickListener(this);
            binder.saveButton.setOnClickListener(this);
            binder.instagramButton.setOnClickListener(this);
            binder.facebookButton.setOnClickListener(this);
            binder.twitterButton.setOnClickListener(this);
            binder.whatsappButton.setOnClickListener(this);
            binder.moreShare.setOnClickListener(this);
        }
    }

    /**
     * Stores the current interstitialCounter under the key onCreate reads, then passes the save
     * interval to showInterstitial. It does nothing when there is no config or no interstitial
     * section.
     */
    public final void showSaveInterstitial() {
        AdConfig adConfig = this.getAdConfig();
        if (adConfig != null) {
            AdConfig.InterstitialConfig interstitialSettings = adConfig.getInterestialSetting();
            if (interstitialSettings != null) {
                AdPreferences preferences = this.adPreferences;
                if (preferences != null) {
                    preferences.editor.putInt("saveInterestialInterval", this.interstitialCounter);
                    preferences.editor.apply();
                }

                this.showInterstitial(interstitialSettings.getSaveInterestialInterval());
            }
        }
    }

    /**
     * Both callbacks clear the loading flag, and a failed load also hides the native container so
     * it takes no space.
     */
    public AdEventListener createAdListener() {
        return new AdEventListener() {
            @Override
            public void onAdLoaded() {
                SaveActivityBinding adBinding = binding;
                if (adBinding != null) {
                    adBinding.setAdLoading(false);
                }
            }

            @Override
            public void onAdFailedToLoad(AdLoadError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                SaveActivityBinding adBinding = binding;
                FrameLayout container;
                if (adBinding != null && (container = adBinding.nativeAdContainer) != null) {
                    container.setVisibility(View.GONE);
                }
                SaveActivityBinding loadingBinding = binding;
                if (loadingBinding != null) {
                    loadingBinding.setAdLoading(false);
                }
            }
        };
    }

    /**
     * Sets the media view's scale type to center-crop before setNativeAd attaches the ad, then
     * clears the loading flag and shows the container. Nothing happens when the binding is null.
     */
    public NativeAd.OnNativeAdLoadedListener createNativeAdListener() {
        return new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
                SaveActivityBinding binder = binding;
                if (binder != null) {
                    binder.setAdLoading(false);
                    NativeAdView adView = binder.nativeAdContainer.getNativeAdView();
                    if (adView != null) {
                        MediaView mediaView = adView.getMediaView();
                        if (mediaView != null) {
                            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    }
                    binder.nativeAdContainer.setNativeAd(nativeAd);
                    // This reverses any earlier GONE set on the container.
                    binder.nativeAdContainer.setVisibility(View.VISIBLE);

                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which falls through every branch to the return, as does any
        // id not listed.
        Integer id = v == null ? null : v.getId();
        String packageName;
        if (id == null || id != R.id.headerMenu) {
            if (id == null || id != R.id.save_button) {
                if (id == null || id != R.id.instagram) {
                    if (id == null || id != R.id.facebook) {
                        if (id == null || id != R.id.twitter) {
                            if (id == null || id != R.id.whatsapp) {
                                if (id == null || id != R.id.moreShare) {
                                    return;
                                }
                                // Mask 3 sets type to defaultTarget and packageName to an empty
                                // string, so no app is targeted.
                                shareImage(this, 0, null, 3);
                            } else {
                                packageName = "com.whatsapp";
                                // Mask 1 replaces the type with defaultTarget but keeps the
                                // package, so the share goes to that app.
                                shareImage(this, 0, packageName, 1);
                            }
                        } else {
                            packageName = "com.twitter.android";
                            shareImage(this, 0, packageName, 1);
                        }
                    } else {
                        packageName = "com.facebook.katana";
                        shareImage(this, 0, packageName, 1);
                    }
                } else {
                    packageName = "com.instagram.android";
                    shareImage(this, 0, packageName, 1);
                }
            } else {
                // Mask 2 keeps saveTarget as the type and empties the package, so shareImage takes
                // its save path.
                shareImage(this, saveTarget, null, 2);
            }
        } else {
            // The header menu button closes this screen.
            this.finish();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A granted first result retries with requestCode as the type. The save path is taken only
        // when requestCode equals saveTarget; a share goes through the chooser.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            shareImage(this, requestCode, null, 2);
        } else {
            // Denied or empty results skip the retry and only run the save interstitial.
            showSaveInterstitial();
        }
    }

    /**
     * defaultsMask bit 1 replaces type with defaultTarget and bit 2 replaces packageName with an
     * empty string. For example, moreShare passes 3 and both are replaced. When type equals
     * saveTarget the image is saved, and any other type shares it, to packageName when one is
     * given.
     */
    public static void shareImage(SaveActivity activity, int type, String packageName, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            type = activity.defaultTarget;
        }

        if ((defaultsMask & 2) != 0) {
            packageName = "";
        }

        ProgressBar loader = new ProgressBar(activity);
        loader.setIndeterminate(true);

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // The spinner is centred in the parent by constraining all four sides to it.
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        loader.setLayoutParams(params);
        Boolean permissionGranted = activity.checkPermission(type);
        // A null permission answer counts as not granted, and then this call does nothing more.
        if (permissionGranted != null ? permissionGranted.booleanValue() : false) {
            // On every granted call the interstitial is requested before any file work.
            activity.showSaveInterstitial();
            Uri imageUri = activity.imageUri;
            if (imageUri != null) {
                File existingFile = activity.savedFile;
                // Reuses the file from an earlier call. Tapping Save first sets savedFile from the
                // uri path, and a later Instagram tap, with a file at that path, shares it through
                // shareFile to com.instagram.android.
                if (existingFile != null && existingFile.exists()) {
                    File imgFile = activity.savedFile;
                    if (imgFile != null) {
                        if (type == activity.saveTarget) {
                            Intrinsics.checkNotNullParameter(imgFile, "it");
                            // With an existing file, the save path only asks the media scanner to
                            // index it, and the listener receives the completion.
                            MediaScannerConnection.scanFile(activity, new String[]{imgFile.getPath()}, null,
                                    new MediaScanCompletionListener(activity));
                        } else {
                            activity.shareFile(imgFile, packageName);
                        }
                    }
                } else {
                    SaveActivityBinding binding = activity.binding;
                    if (binding != null) {
                        ViewGroup contentLayout = binding.contentLayout;
                        if (contentLayout != null) {
                            contentLayout.addView(loader);
                        }
                    }

                    Intrinsics.checkNotNullParameter(imageUri, "<this>");
                    // Only file uris can become a File. Any other scheme, or a null path, throws
                    // IllegalArgumentException here.
                    if (!Intrinsics.areEqual(imageUri.getScheme(), "file")) {
                        throw new IllegalArgumentException("Uri lacks 'file' scheme: " + imageUri);
                    }

                    String path = imageUri.getPath();
                    if (path == null) {
                        throw new IllegalArgumentException("Uri path is null: " + imageUri);
                    }

                    // Kept for later taps, which take the existing-file branch above once a file
                    // exists at this path.
                    activity.savedFile = new File(path);

                    SaveActivityBinding loaderBinding = activity.binding;
                    if (loaderBinding != null) {
                        ConstraintLayout contentLayout = loaderBinding.contentLayout;
                        if (contentLayout != null) {
                            // The spinner is taken off the layout again before saveImage or
                            // shareImageToApp runs.
                            contentLayout.removeView(loader);
                        }
                    }

                    // The type decides the path: saveTarget writes the image itself, and any other
                    // type shares it to the app in packageName.
                    if (type == activity.saveTarget) {
                        activity.saveImage(imageUri);
                    } else {
                        activity.shareImageToApp(imageUri, packageName);
                    }
                }
            }
        }
    }

    @Override
    public void onAdOpened() { }

    @Override
    public void onAdDismissed() { }

    @Override
    public void onAdFailed() { }

    @Override
    public void refreshAds() {
        AdConfig adConfig = getAdConfig();
        if (adConfig != null) {
            AdConfig.InterstitialConfig interstitialSettings = adConfig.getInterestialSetting();
            if (interstitialSettings != null) {
                loadInterstitial(interstitialSettings.isSaveInterestialAvailable());
            }
        }
    }

}
