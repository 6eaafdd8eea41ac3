/*
 * Runs once the saved story has been scanned and finishes either a save or a share. It always
 * undoes the saving state first and then branches on requestCode. The constructor's path argument
 * is not kept.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.ProgressBar;

import com.elvelio.storymaker.R;
import com.elvelio.storymaker.view.ui.save.SaveActivity;
import com.elvelio.storymaker.view.ui.story.StoryActivity;

import java.io.File;

/**
 * Runs on the main thread once the saved story is scanned: takes the progress away, shows the
 * sticker handles again, tells the user, then opens the save screen with the file's URI (save) or
 * shares the scanned image through a chooser (share).
 */
public class ScanCompletedTask implements Runnable {
    private final int requestCode;
    private final StoryActivity activity;
    private final ProgressBar bar;
    private final Uri uri;
    private final File file;

    public ScanCompletedTask(int requestCode, StoryActivity activity, ProgressBar bar, String path, Uri uri, File file) {
        this.requestCode = requestCode;
        this.activity = activity;
        this.bar = bar;
        this.uri = uri;
        this.file = file;
    }

    @Override
    public void run() {
        // Restore the editor first, so the story looks normal again when the user comes back from
        // the next screen.
        activity.getBinding().overlayContainer.removeView(bar);
        activity.getBinding().stickerView.setStickerIconShow(true);
        StoryActivity.showCustomToast(activity, activity.getString(R.string.saved));
        if (requestCode == StoryActivity.SAVE_REQUEST) {
            activity.startActivity(new Intent(activity, SaveActivity.class).putExtra("story_image", Uri.fromFile(file).toString()));
        } else if (requestCode == StoryActivity.SHARE_REQUEST) {
            // Share sends the URI handed over by the scan as a JPEG stream. Any other requestCode
            // only removes the bar and shows the toast.
            Intent share = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri);
            activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share)));
        }
    }
}
