/*
 * Reacts to the end of a saved image's media scan by showing the save screen's done icon and a
 * toast. The scan callback may arrive on a background thread, so both steps are posted to the main
 * looper.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.elvelio.storymaker.view.ui.save.SaveActivity;

/** When the saved image's scan ends, shows the done icon and tells the user, on the main thread. */
public class MediaScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    private final SaveActivity activity;

    public MediaScanCompletionListener(SaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Views and toasts must be touched on the main thread, hence the post.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                activity.binding.doneIcon.setVisibility(View.VISIBLE);
                Toast.makeText(activity, "Image saved", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
