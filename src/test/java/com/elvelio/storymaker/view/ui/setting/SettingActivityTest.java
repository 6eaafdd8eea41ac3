/*
 * Opens SettingActivity fresh before each test, clicks one settings row and checks the intent it
 * started; click() returns the next started intent or null. STORE is the store listing path
 * without a scheme, because the share text and the feedback fallback put different schemes in
 * front of it.
 */
package com.elvelio.storymaker.view.ui.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvelio.storymaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private static final String STORE = "play.google.com/store/apps/details?id=com.elvelio.storymaker";
    private SettingActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensWithTitleAndVersion() {
        LinearLayout root = (LinearLayout) activity.binding.getRoot();
        // The version label is taken as the last child of the root LinearLayout, so adding a row
        // after it breaks this test.
        assertEquals("Version 1.0.4", ((TextView) root.getChildAt(root.getChildCount() - 1)).getText().toString());
        assertEquals("Setting", activity.binding.header.title.getText().toString());
    }

    @Test
    public void contactMailsTheAddressThroughGmail() {
        // The contact row starts a chooser, and the mail intent the test checks is wrapped inside
        // it as EXTRA_INTENT.
        Intent mail = click(R.id.view_contact_us).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("com.google.android.gm", mail.getPackage());
        // The only recipient is the address in the gmail string resource.
        assertArrayEquals(new String[] {activity.getString(R.string.gmail)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void shareSendsTheStoreLink() {
        Intent chooser = click(R.id.view_share_us);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text must end with a newline followed by the https store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nhttps://" + STORE));
    }

    @Test
    public void rateOpensTheStoreApp() {
        // Rate opens a market: URI built from the application id.
        assertEquals(Uri.parse("market://details?id=com.elvelio.storymaker"), click(R.id.view_rate_us).getData());
    }

    @Test
    public void feedbackFallsBackToTheWebWhenNoStoreAppResolves() {
        Uri web = Uri.parse("http://" + STORE);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // A browser is registered for the http store URL only, so no activity resolves the market
        // URI.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // Makes starts that resolve to nothing throw, which forces the activity onto its web
        // fallback; the fallback uses http, not the https the share text uses.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(web, click(R.id.view_feedback_us).getData());
    }

    @Test
    public void privacyPolicyViewsItsUrl() {
        Intent view = click(R.id.view_privacy_policy_us);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy)), view.getData());
    }

    @Test
    public void headerMenuFinishes() {
        activity.findViewById(R.id.headerMenu).performClick();
        // The header menu button only finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
