/*
 * Follows one tweet from the high-score screen into TwitterActivity. The click passes the score
 * text and a screenshot file path. TwitterActivity, built from that same intent, opens the web
 * tweet page with the encoded score until an image-sharing app is installed. After that it sends
 * to that package with the screenshot as a content URI.
 */
package com.miviro;

import static com.miviro.HighScoreScreen.installImageSharer;
import static com.miviro.HighScoreScreen.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.miviro.grade4.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TwitterShareTest {

    @Test
    public void imageTweetsScoreAndScreenshot() throws Exception {
        HAHighScoreActivity screen = open("15", "2", "Fractions").get();
        screen.findViewById(R.id.twitter_img).performClick();
        Intent twitter = shadowOf(screen).getNextStartedActivity();
        assertEquals(TwitterActivity.class.getName(), twitter.getComponent().getClassName());
        // There is no space before "points"; the web fallback encodes the text's spaces as %20.
        assertEquals("You scored 15points", twitter.getStringExtra("score"));
        // Decoding the file shows the screenshot was really written to the path in the extra.
        assertNotNull(BitmapFactory.decodeFile(twitter.getStringExtra("image")));

        Activity activity = Robolectric.buildActivity(TwitterActivity.class, twitter).create().get();
        assertEquals("https://twitter.com/intent/tweet?text=You%20scored%2015points",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());

        installImageSharer("com.twitter.android");
        // A fresh activity is built so that its package query sees the newly installed sharer.
        activity = Robolectric.buildActivity(TwitterActivity.class, twitter).create().get();
        Intent app = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.twitter.android", app.getPackage());
        assertEquals("You scored 15points", app.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("content", ((Uri) app.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }
}
