/*
 * Saves by asking the media scanner to index a file that is already written. Shares by wrapping
 * the file in a FileProvider content URI and sending it with ACTION_SEND.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.elvelio.storymaker.view.ui.save.SaveActivity;

import java.io.File;

/**
 * Base of the save screen: saves a story image to the gallery or shares it. saveTarget is the save
 * type and defaultTarget the share type; each is also the storage permission's request code.
 */
public abstract class BaseSaveActivity extends BaseAdActivity {
    public final int saveTarget = 1;
    public final int defaultTarget = 2;

    /** Makes the saved image known to the gallery; the scan's end shows the done icon. */
    public void saveImage(Uri uri) {
        // The URI's path must be a file path. The null MIME list leaves the type to the scanner,
        // and the cast means only SaveActivity can call this.
        MediaScannerConnection.scanFile(this, new String[]{uri.getPath()}, null, new MediaScanCompletionListener((SaveActivity) this));
    }

    public void shareImageToApp(Uri uri, String packageName) {
        shareFile(new File(uri.getPath()), packageName);
    }

    /** Sends the image to the app packageName, or through a chooser when it is "". */
    public void shareFile(File file, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // The authority is the package name plus ".fileprovider", which must match a provider the
        // app declares.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
        // Lets the receiving app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName.isEmpty()) {
            startActivity(Intent.createChooser(intent, "Share via"));
            return;
        }
        intent.setPackage(packageName);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "The app is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
