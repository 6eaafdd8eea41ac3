/*
 * A Runnable that quits the looper of whichever thread runs it, ending that thread's message loop.
 */
package unnamed;

import android.os.Looper;

public final class LooperQuitter implements Runnable {

    @Override
    public void run() {
        Looper.myLooper().quit();
    }
}
