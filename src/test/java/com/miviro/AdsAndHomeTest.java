/*
 * Checks how the high-score screen's banner, home button and click sound depend on the app's ad
 * setting and a stored ad-removal purchase. Each test opens the screen through
 * HighScoreScreen.open, then inspects views or clicks them and reads which activity was started
 * next. The purchase and sound flags are written into shared preferences before the screen opens,
 * and the NoAds application subclass switches ads off for one test.
 */
package com.miviro;

import static com.miviro.HighScoreScreen.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.miviro.grade4.R;
import com.miviro.model.HAConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AdsAndHomeTest {

    public static class NoAds extends HAConstant {
        @Override
        public int getShowAds() {
            return 0;
        }
    }

    /**
     * commit writes synchronously, so a screen opened right afterwards already sees the purchase.
     */
    static void buyAdRemoval() {
        RuntimeEnvironment.getApplication().getSharedPreferences("purchseadd", 0).edit()
                .putBoolean("purchase_add", true).commit();
    }

    @Test
    public void bannerLoadsUnlessAdRemovalBought() {
        View banner = open("15", "2", "Fractions").get().findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(Color.GRAY, ((ColorDrawable) banner.getBackground()).getColor());

        buyAdRemoval();
        // Once the removal is bought, the banner is taken out of the layout (GONE), not only
        // hidden.
        assertEquals(View.GONE, open("15", "2", "Fractions").get().findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void homeShowsInterstitialThenCloses() {
        HAHighScoreActivity activity = open("15", "2", "Fractions").get();
        activity.findViewById(R.id.home_image1).performClick();
        assertEquals(HAInterstitialAdActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Set up on its own, the interstitial activity ends up finishing, because its listener
        // finishes it both on close and on a failed load.
        assertTrue(Robolectric.buildActivity(HAInterstitialAdActivity.class).setup().get().isFinishing());

        buyAdRemoval();
        activity = open("15", "2", "Fractions").get();
        activity.findViewById(R.id.home_image1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(application = NoAds.class)
    public void homeOnlyClosesWithoutAds() {
        HAHighScoreActivity activity = open("15", "2", "Fractions").get();
        activity.findViewById(R.id.home_image1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clicksPlayTapSoundWhenOn() {
        // Gives every media source a 100 ms duration and no preparation delay, so the shadow
        // player can reach STARTED instead of failing on unknown media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        RuntimeEnvironment.getApplication().getSharedPreferences("sound", 0).edit()
                .putBoolean("turnOnOff", true).commit();
        // Each button gets a freshly opened screen, since a home or share click can finish the
        // previous one.
        for (int button : new int[] {R.id.home_image1, R.id.facebook_img, R.id.twitter_img}) {
            HAHighScoreActivity activity = open("15", "2", "Fractions").get();
            activity.findViewById(button).performClick();
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mp).getState());
        }
    }
}
