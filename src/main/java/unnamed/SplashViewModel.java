/*
 * Holds only the Application handed to AndroidViewModel and has no state or methods of its own.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** The splash screen's view model. */
public class SplashViewModel extends AndroidViewModel {
    public SplashViewModel(Application application) {
        super(application);
    }
}
