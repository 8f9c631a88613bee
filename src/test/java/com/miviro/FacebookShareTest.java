/*
 * Checks the Facebook share and login buttons of the high-score screen. With no app taking image
 * shares, the share click opens the web sharer with the store link; once one is installed, it
 * sends the screenshot to that package. Posting through login fails before any share click and
 * succeeds after one.
 */
package com.miviro;

import static com.miviro.HighScoreScreen.installImageSharer;
import static com.miviro.HighScoreScreen.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.miviro.grade4.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Native graphics mode gives real bitmap rendering, which the screenshot share relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FacebookShareTest {

    @Test
    public void imageSharesScreenshotWithAppOrStoreLinkOnWeb() throws Exception {
        HAHighScoreActivity activity = open("15", "2", "Fractions").get();
        activity.findViewById(R.id.facebook_img).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.facebook.com/sharer/sharer.php?u="
                + "https://play.google.com/store/apps/details?id=com.miviro.grade4", web.getDataString());

        installImageSharer("com.facebook.katana");
        activity.findViewById(R.id.facebook_img).performClick();
        Intent app = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, app.getAction());
        assertEquals("com.facebook.katana", app.getPackage());
        assertEquals("content", ((Uri) app.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void loginPostsLastScreenshot() {
        HAHighScoreActivity activity = open("15", "2", "Fractions").get();
        activity.findViewById(R.id.fblogin_btn).performClick();
        // Before any share click the login ends in an Error alert; after one it posts, and it
        // stores the login flag checked below.
        assertEquals("Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        activity.findViewById(R.id.facebook_img).performClick();
        activity.findViewById(R.id.fblogin_btn).performClick();
        ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Success", alert.getTitle().toString());
        assertTrue(alert.getMessage().toString().matches("Your score was posted. Post id: post-\\d+"));
        assertTrue(activity.getSharedPreferences("isFacebookok", 0).getBoolean("isFbLoginOk", false));
    }
}
