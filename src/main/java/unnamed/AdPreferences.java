/*
 * Opens the private ad_preferences store once and keeps one editor on it; staged changes are
 * written only when that editor applies or commits.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The stored interstitial counters. One editor is kept, so a put and a later apply meet. */
public class AdPreferences {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public AdPreferences(Context context) {
        preferences = context.getSharedPreferences("ad_preferences", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
