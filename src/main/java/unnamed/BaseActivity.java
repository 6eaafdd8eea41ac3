package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** The app's base activity: every screen is an AppCompat activity that draws its own header. */
public abstract class BaseActivity extends AppCompatActivity {
}
