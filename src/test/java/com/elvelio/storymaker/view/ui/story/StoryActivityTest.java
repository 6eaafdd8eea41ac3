/*
 * Tests the story editor StoryActivity against a local BackendServer. The server serves
 * stubs/backend/data, starts once per class and is reached through a system property. Before each
 * test, open() loads the ad config, takes the first story of the first category from
 * categories.json and builds the activity. It then polls until the binding's visible flag clears.
 * Tests press editor buttons through click(), which idles afterwards. The Scanner shadow records
 * every scanned path and answers with a fixed media URI, and saved() lists what was written to the
 * public ROOT_FOLDER directory.
 */
package com.elvelio.storymaker.view.ui.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvelio.storymaker.R;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import unnamed.AdConfig;
import unnamed.ApiService;
import unnamed.CategoryItem;
import unnamed.CategoryRepository;
import unnamed.StickerDisplay;
import unnamed.StoryItem;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StoryActivityTest.Scanner.class)
public class StoryActivityTest {
    private static final File DATA = new File("stubs/backend/data");
    /**
     * Shared by all tests: started in serve and stopped in stop.
     */
    private static BackendServer server;
    private StoryItem story;
    private StoryActivity activity;

    /** The media scanner: notes the path and answers with a media URI, as a device does. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        /**
         * Static because scanFile is static; cleared before each test so indexes 0 and 1 refer to
         * this test's saves.
         */
        static final List<String> paths = new ArrayList<>();

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener listener) {
            Scanner.paths.add(paths[0]);
            // Always the same media URI; the share test expects exactly this URI as the stream it
            // sends.
            listener.onScanCompleted(paths[0], Uri.parse("content://media/external/images/media/7"));
        }
    }

    @BeforeClass
    public static void serve() throws Exception {
        server = BackendServer.start(DATA);
        // The property is set before any activity is built, so the app's requests reach the local
        // server's URL.
        System.setProperty(ApiService.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stop() {
        // Clears the property before stopping the server, so it does not point to a closed port
        // once the class is done.
        System.clearProperty(ApiService.SERVER_PROPERTY);
        server.stop();
    }

    @Before
    public void open() throws Exception {
        Scanner.paths.clear();
        Gson gson = new Gson();
        // Like the backend, the ad config is read from the stub data folder and set on the
        // repository singleton before the activity starts.
        CategoryRepository.Companion.getInstance().adConfig = gson.fromJson(new FileReader(new File(DATA, "ad_config.json")), AdConfig.class);
        story = gson.fromJson(new FileReader(new File(DATA, "categories.json")), CategoryItem[].class)[0].getStories().get(0);
        Bundle bundle = new Bundle();
        // The story goes in a Bundle under "story_image", and that bundle is itself passed as the
        // "bundle" extra.
        bundle.putSerializable("story_image", story);
        activity = Robolectric.buildActivity(StoryActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
        // Polls at most 200 times while the loading flag is set; each round sleeps 20 ms of real
        // time and advances the looper 50 ms, so waiting ends after about 4 s of real time. One
        // more idle then runs work posted when the flag cleared.
        for (int i = 0; i < 200 && activity.getBinding().getIsVisible(); i++) {
            idle();
        }
        idle();
    }

    private void idle() throws InterruptedException {
        // The real sleep lets background threads make progress, and idleFor then advances the
        // Robolectric clock 50 ms, running every task that has come due.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private void click(int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        idle();
    }

    private void pickRow(int position) {
        // The row must already be laid out, or findViewHolderForAdapterPosition returns null and
        // this throws.
        activity.getBinding().storyMenu.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private StickerDisplay addSticker() {
        // Adds a text sticker directly, skipping the text dialog, so font, colour and opacity
        // tests have a current sticker.
        StickerDisplay sticker = new StickerDisplay(activity, "Hi");
        activity.getBinding().stickerView.addSticker(sticker);
        return sticker;
    }

    private File[] saved() {
        File[] files = Environment.getExternalStoragePublicDirectory(ApiService.ROOT_FOLDER).listFiles();
        // listFiles returns null when the folder is missing or is not a directory, and that case
        // is treated as no saved files.
        return files == null ? new File[0] : files;
    }

    @Test
    public void textConfirmAddsAStickerAndCancelAddsNone() throws Exception {
        click(R.id.story_text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("Happy day");
        dialog.findViewById(R.id.confirmButton).performClick();
        assertFalse(dialog.isShowing());
        StickerDisplay sticker = (StickerDisplay) activity.getBinding().stickerView.getCurrentSticker();
        assertEquals("Happy day", sticker.getTextView().getText().toString());
        click(R.id.story_text);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelButton).performClick();
        // Cancel adds nothing, so the one sticker from the confirmed dialog remains.
        assertEquals(1, activity.getBinding().stickerView.getChildCount());
    }

    @Test
    public void fontAndColourApplyToTheCurrentSticker() throws Exception {
        TextView text = addSticker().getTextView();
        Typeface before = text.getTypeface();
        click(R.id.story_font);
        pickRow(1);
        assertNotEquals(before, text.getTypeface());
        click(R.id.story_color);
        assertEquals(View.VISIBLE, activity.getBinding().storyMenu.recyclerView.getVisibility());
        pickRow(2);
        // Row 2 of the colour list must map to #F44336.
        assertEquals(Color.parseColor("#F44336"), text.getCurrentTextColor());
    }

    @Test
    public void opacityBarShowsTheCurrentStickersOpacityAndSetsIt() throws Exception {
        click(R.id.story_opacity);
        assertEquals(View.VISIBLE, activity.getBinding().storyMenu.opacityBar.getVisibility());
        // With no sticker the bar shows 255, the full-opacity value.
        assertEquals(255, activity.getBinding().storyMenu.opacitySeekBar.getProgress());
        StickerDisplay sticker = addSticker();
        sticker.setOpacity(100);
        click(R.id.story_opacity);
        assertEquals(100, activity.getBinding().storyMenu.opacitySeekBar.getProgress());
        // Moving the seek bar writes straight back to the current sticker's opacity.
        activity.getBinding().storyMenu.opacitySeekBar.setProgress(40);
        assertEquals(40, sticker.getOpacity());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveWritesAJpegScansItAndOpensTheSaveScreenThenWritesTheEditsAnew() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(R.id.save);
        File[] files = saved();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".jpg") && files[0].length() > 0);
        Bitmap jpeg = BitmapFactory.decodeFile(files[0].getPath());
        // Samples the left edge at half height, which must be strongly red in the rendered story.
        assertTrue(Color.red(jpeg.getPixel(0, jpeg.getHeight() / 2)) > 128);
        assertEquals(files[0].getPath(), Scanner.paths.get(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.elvelio.storymaker.view.ui.save.SaveActivity", next.getComponent().getClassName());
        assertEquals(Uri.fromFile(files[0]).toString(), next.getStringExtra("story_image"));
        // The overlay container's child count must be 2 after a save; the failed-folder test
        // compares against the count before the save.
        assertEquals(2, activity.getBinding().overlayContainer.getChildCount());
        addSticker();
        click(R.id.save);
        assertEquals(2, saved().length);
        // A second save after an edit writes a new file instead of overwriting the first, and the
        // save screen gets that new file's URI.
        assertNotEquals(files[0].getPath(), Scanner.paths.get(1));
        assertEquals(Uri.fromFile(new File(Scanner.paths.get(1))).toString(), shadowOf(activity).getNextStartedActivity().getStringExtra("story_image"));
    }

    @Test
    public void aFolderThatCannotBeMadeTakesTheProgressAwayAndSavesNothing() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File folder = Environment.getExternalStoragePublicDirectory(ApiService.ROOT_FOLDER);
        // Deleting the folder and creating a plain file at its path makes creating the folder
        // fail.
        folder.delete();
        assertTrue(folder.createNewFile());
        int children = activity.getBinding().overlayContainer.getChildCount();
        click(R.id.save);
        // An unchanged child count shows the progress view was removed again, and an empty scan
        // list shows nothing was saved.
        assertEquals(children, activity.getBinding().overlayContainer.getChildCount());
        assertTrue(Scanner.paths.isEmpty());
    }

    @Test
    public void shareSendsTheImageThroughAChooser() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream is the URI that Scanner returned, not a file URI.
        assertEquals(Uri.parse("content://media/external/images/media/7"), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aPickedPhotoIsShownAndDragged() throws Exception {
        View photo = activity.getBinding().photoView;
        // The photo starts at the story's x offset.
        assertEquals(story.getX(), photo.getTranslationX(), 0);
        click(R.id.custom_photo);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Uri picked = Uri.parse("content://gallery/photo/1");
        // Serves a stub image for the picked URI so the activity can decode what the fake gallery
        // returned.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new FileInputStream(new File(DATA, "instory/travel_1.png")));
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertNotNull(activity.getBinding().photoView.getDrawable());
        long now = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 30, 15, 0));
        // The touch goes down at (10, 10) and moves to (30, 15), so the photo moves by 20 and 5 on
        // top of the story's start offsets.
        assertEquals(story.getX() + 20, photo.getTranslationX(), 0.01);
        assertEquals(story.getY() + 5, photo.getTranslationY(), 0.01);
    }

    @Test
    public void aRefusedPermissionAsksForTheInterstitialAndSavesNothing() throws Exception {
        // The counter starts at 1 so that, after a denial, the interstitial dialog appears.
        activity.interstitialCounter = 1;
        click(R.id.save);
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(code, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, saved().length);
    }
}
