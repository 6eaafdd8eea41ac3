/*
 * Click handler for the main screen's header menu. Every click starts SettingActivity, using the
 * held MainActivity as the Intent's context; the clicked view is ignored.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.elvelio.storymaker.view.ui.main.MainActivity;
import com.elvelio.storymaker.view.ui.setting.SettingActivity;

/** The main screen's header menu: opens the settings. */
public class MainClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
