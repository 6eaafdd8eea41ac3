/*
 * Shows a settings screen whose header title and version label come from fixed strings, and sends
 * every tap on its header button and five rows through one click handler that branches on the view
 * id. The header button closes the screen. Contact opens a send intent limited to the Gmail app.
 * Share sends a plain-text message with the app's store link. Rate and feedback open the store
 * listing, and privacy policy opens a URL taken from a string resource.
 */
package com.elvelio.storymaker.view.ui.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elvelio.storymaker.R;

import unnamed.BaseActivity;
import unnamed.SettingBinding;

public final class SettingActivity extends BaseActivity implements View.OnClickListener {

    public SettingBinding binding;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are attached only when a binding comes back, so a null binding leaves the
        // layout shown with no click handling at all.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        if (binding != null) {
            binding.header.title.setText("Setting");
            binding.setVersion("Version 1.0.4");
            binding.header.menuButton.setOnClickListener(this);
            binding.contactUs.setOnClickListener(this);
            binding.shareUs.setOnClickListener(this);
            binding.rateUs.setOnClickListener(this);
            binding.feedbackUs.setOnClickListener(this);
            binding.privacyPolicy.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(@Nullable final View v) {
        // Boxing the id lets a null view map to null, which matches no branch, so the tap does
        // nothing.
        final Integer id = v == null ? null : v.getId();
        if (id != null && id == R.id.headerMenu) {
            finish();
        } else if (id != null && id == R.id.view_contact_us) {
            final Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("plain/text");
            i.putExtra(Intent.EXTRA_EMAIL, new String[] {getString(R.string.gmail)});
            i.putExtra(Intent.EXTRA_SUBJECT, "Contact Us");
            i.putExtra(Intent.EXTRA_TEXT, "");
            // Restricting the package means only the Gmail app can receive this send intent, even
            // though it goes through a chooser.
            i.setPackage("com.google.android.gm");
            startActivity(Intent.createChooser(i, "Contact Us"));
        } else if (id != null && id == R.id.view_share_us) {
            final Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share the InStory app");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Hi Friends, I am finding the *InStory app* to make stories. Recommanded you an amazing Instory app. I Think you'll like it! Why don't you try it out on your device\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        } else if ((id != null && id == R.id.view_rate_us) || (id != null && id == R.id.view_feedback_us)) {
            try {
                // The market: scheme needs an installed store app; when nothing handles it,
                // ActivityNotFoundException sends the user to the same listing over the web
                // instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (final ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } else if (id != null && id == R.id.view_privacy_policy_us) {
            // Any exception from resolving or opening the policy URL is caught and ignored, so the
            // tap simply has no effect.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.privacy_policy))));
            } catch (final Exception e) {
            }
        }
    }
}
