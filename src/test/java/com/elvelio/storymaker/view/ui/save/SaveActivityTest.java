/*
 * Drives SaveActivity under Robolectric by writing a small PNG into the root folder before each
 * test, opening the screen with open(), clicking buttons with click() and then checking what the
 * activity started, toasted or had scanned. Two shadows replace platform behaviour for every test.
 * ScanNow puts the scanned path in the static field scanned and answers at once. StreamDecoder
 * lets decoding read the image file through a stream. The order of calls is fixed: saveAnImage
 * runs first, open must precede click and loading, and grant must precede any click that should
 * act without a permission prompt.
 */
package com.elvelio.storymaker.view.ui.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.ImageDecoder;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.elvelio.storymaker.R;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdConfig;
import unnamed.ApiService;
import unnamed.CategoryRepository;
import unnamed.NativeAd;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SaveActivityTest.ScanNow.class, SaveActivityTest.StreamDecoder.class})
public class SaveActivityTest {
    // Static because the static shadow method writes it; reset to null before each test so a test
    // that scans nothing can assert null.
    static String scanned;
    private File image;
    private SaveActivity activity;

    /** The media scanner, done at once. */
    @Implements(MediaScannerConnection.class)
    public static class ScanNow {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener listener) {
            // Only the first path is kept, and the listener is called synchronously with a null
            // URI, so any code waiting on the scan callback finishes inside the same click.
            scanned = paths[0];
            listener.onScanCompleted(paths[0], null);
        }
    }

    /** Legacy graphics decode no file descriptor: read the image file as a stream. */
    @Implements(ImageDecoder.class)
    public static class StreamDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean animated, ImageDecoder.Source source) {
            // Wraps the descriptor in a FileInputStream and hands it to the stream overload with a
            // 4096-byte buffer; the length argument is ignored.
            return nCreate(new FileInputStream(fd), new byte[4096], animated, source);
        }
    }

    @Before
    public void saveAnImage() throws Exception {
        // Cleared here because the field is static and would otherwise carry a scan over from an
        // earlier test.
        scanned = null;
        // One storage folder for all tests: FileProvider keeps the first one it reads.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("target/storage").toAbsolutePath());
        // The file sits under ApiService.ROOT_FOLDER; the share test expects the provider path to
        // end in /StoryMaker/story.png, so the two must agree.
        image = new File(Environment.getExternalStorageDirectory(), ApiService.ROOT_FOLDER + "/story.png");
        image.getParentFile().mkdirs();
        // Writes fixed PNG bytes from the embedded base64 text, replacing any file an earlier test
        // left behind.
        Files.write(image.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
    }

    private void open(String nativeId, boolean withImage) throws Exception {
        // Replacing "sample-native" with the given id lets one stub file serve both ad cases:
        // "sample-native" leaves the config as it is, while "" blanks the native id so the ad
        // fails to load.
        String json = new String(Files.readAllBytes(Paths.get("stubs/backend/data/ad_config.json")), "UTF-8");
        // The config goes on the repository singleton before the activity is built, so onCreate
        // already sees it.
        CategoryRepository.Companion.getInstance().adConfig = new Gson().fromJson(json.replace("sample-native", nativeId), AdConfig.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveActivity.class);
        // Without this extra the activity gets no image at all, which is the case withoutAnImage
        // covers.
        if (withImage) {
            intent.putExtra("story_image", Uri.fromFile(image).toString());
        }
        // setup() runs create, start and resume, then idle() runs posted main-looper work, and
        // executePendingBindings flushes data binding so visibility checks see current values.
        activity = Robolectric.buildActivity(SaveActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.executePendingBindings();
    }

    // Returns the intent the click started, or null if none; getNextStartedActivity consumes it,
    // so each started intent is seen only once.
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void grant() {
        // Granted on the application, so the activity's permission check passes and no request
        // dialog is shown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private View loading() {
        // Takes the loading view as the second child of the ad container's parent; changing the
        // child order in the layout breaks this lookup.
        return ((ViewGroup) activity.binding.nativeAdContainer.getParent()).getChildAt(1);
    }

    @Test
    public void saveScansTheImageShowsDoneAndStoresTheCounter() throws Exception {
        open("sample-native", true);
        grant();
        click(R.id.save_button);
        // The scan path equals the file written in saveAnImage, which shows the activity saves the
        // image it was given and does not write a new file.
        assertEquals(image.getPath(), scanned);
        assertEquals(View.VISIBLE, activity.binding.doneIcon.getVisibility());
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
        // The counter is read only after a second save, and the -1 default makes the check fail if
        // the key was never written.
        click(R.id.save_button);
        assertEquals(1, activity.adPreferences.preferences.getInt("saveInterestialInterval", -1));
    }

    @Test
    public void shareToAnAppSendsTheImageToIt() throws Exception {
        open("sample-native", true);
        grant();
        Intent send = click(R.id.instagram);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.instagram.android", send.getPackage());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.elvelio.storymaker.fileprovider", stream.getAuthority());
        // The stream is a content URI from the app's file provider, not the file URI that was
        // passed in.
        assertTrue(stream.getPath().endsWith("/StoryMaker/story.png"));
    }

    @Test
    public void moreSharesThroughAChooser() throws Exception {
        open("sample-native", true);
        grant();
        Intent chooser = click(R.id.moreShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // No package is set, so the chooser lets the user pick any app that accepts ACTION_SEND.
        assertNull(send.getPackage());
    }

    @Test
    public void anAppNotInstalledIsToldToTheUser() throws Exception {
        open("sample-native", true);
        grant();
        // With checkActivities(true) a start that resolves to nothing throws, so no intent is
        // recorded and the activity must show its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(R.id.whatsapp));
        assertEquals("The app is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPermissionAsksForTheInterstitialAndSavesNothing() throws Exception {
        open("sample-native", true);
        click(R.id.save_button);
        // The activity uses its saveTarget field as the permission request code.
        assertEquals(activity.saveTarget, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Calls the permission callback directly with a denial, since no real prompt is answered
        // under Robolectric.
        activity.onRequestPermissionsResult(activity.saveTarget, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(1, activity.interstitialCounter);
        assertNull(scanned);
        // A denial leaves savedFile null and scans nothing, while the interstitial counter still
        // rises to 1.
        assertNull(activity.savedFile);
    }

    @Test
    public void aShareAskedBeforePermissionSharesOnceGranted() throws Exception {
        open("sample-native", true);
        click(R.id.instagram);
        // Reads the request code the share click used, so the result below is sent back under that
        // same code.
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        grant();
        activity.onRequestPermissionsResult(code, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        // After the grant the pending share goes through a chooser, and sharing does not scan the
        // file.
        assertNull(scanned);
    }

    @Test
    public void withoutAnImageThePreviewIsEmptyAndButtonsDoNothing() throws Exception {
        open("sample-native", false);
        grant();
        assertNull(activity.binding.storyImage.getDrawable());
        // With no image, save and share clicks start nothing and the done icon stays hidden.
        assertNull(click(R.id.save_button));
        assertNull(click(R.id.facebook));
        assertNull(scanned);
        assertEquals(View.GONE, activity.binding.doneIcon.getVisibility());
    }

    @Test
    public void aFilledNativeAdShowsAndLoadingClears() throws Exception {
        open("sample-native", true);
        assertEquals(View.VISIBLE, activity.binding.nativeAdContainer.getVisibility());
        assertEquals(View.GONE, loading().getVisibility());
        // Feeds a loaded ad straight into the activity's own listener, and the loading view must
        // still be hidden afterwards.
        activity.createNativeAdListener().onNativeAdLoaded(new NativeAd("Ad", new ColorDrawable(Color.GRAY)));
        activity.binding.executePendingBindings();
        assertEquals(View.GONE, loading().getVisibility());
    }

    @Test
    public void aFailedNativeAdHidesTheContainer() throws Exception {
        // An empty native id makes the ad fail, so both the container and the loading view are
        // hidden.
        open("", true);
        assertEquals(View.GONE, activity.binding.nativeAdContainer.getVisibility());
        assertEquals(View.GONE, loading().getVisibility());
    }
}
