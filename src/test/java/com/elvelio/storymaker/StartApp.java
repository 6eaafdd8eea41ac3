/*
 * main runs this class through JUnitCore so the app gets Robolectric's environment; it prints
 * every failure's trace and exits with 0 or 1. run starts the backend server on the sample data
 * folder and points ApiService at it through a system property. It then walks the chain of
 * activities: each one is built and set up, given up to a hundred ticks to start another, then
 * drawn to a PNG named after its class. The walk ends when an activity starts nothing within its
 * ticks, and the server is then stopped.
 */
package com.elvelio.storymaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendServer;
import unnamed.ApiService;

/**
 * The start command (not a test): runs the app in its host, Robolectric, against the backend
 * stand-in on 127.0.0.1 with the sample data. It launches the manifest's launcher activity, lets
 * time pass as a device would, follows each activity the app starts, prints each one and saves a
 * PNG of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        BackendServer server = BackendServer.start(new File("stubs/backend/data"));
        // This is set before any activity starts, so the app's first request already goes to this
        // server.
        System.setProperty(ApiService.SERVER_PROPERTY, server.url());
        File screens = new File("target/screens");
        screens.mkdirs();
        // The launcher intent comes from the manifest. If it is null, the loop never runs and no
        // screens are saved.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        while (intent != null) {
            // The next class comes from the intent's component name, so only explicit intents can
            // be followed.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("Started " + type.getSimpleName());
            // Cleared so that the loop below waits for this activity's own next start.
            intent = null;
            // Each tick sleeps 50 ms of wall time for background work and advances the main looper
            // by 100 ms. 100 ticks give about 5 s real time and 10 s of app time.
            for (int step = 0; step < 100 && intent == null; step++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // getNextStartedActivity takes the intent off the shadow's queue, so each start is
                // followed once.
                intent = shadowOf(activity).getNextStartedActivity();
            }
            View root = activity.getWindow().getDecorView();
            // createBitmap rejects a zero width or height, so a view that was never laid out gives
            // a 1×1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // A class started twice overwrites its earlier PNG.
            try (FileOutputStream out = new FileOutputStream(new File(screens, type.getSimpleName() + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        server.stop();
    }
}
