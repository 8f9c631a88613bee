/*
 * Checks how the high-score screen submits to the Play Games leaderboard and handles sign-in
 * failures. The value sent is the stored best plus the round score, and it goes out only while the
 * screen is started and only once per opened screen. A sign-in resolution is started on request
 * code 9001. Later failures, including one after a cancelled result, start no new one.
 */
package com.miviro;

import static com.miviro.HighScoreScreen.connect;
import static com.miviro.HighScoreScreen.leaderboardBest;
import static com.miviro.HighScoreScreen.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.Games;
import com.miviro.grade4.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

    @Test
    public void submitsStoredScorePlusRound() {
        // Seeding 120 means the expected 135 shows the round's 15 added to the stored score, not
        // replacing it.
        Games.Leaderboards.submitScore(null, "leaderboard_fractions", 120);
        open("15", "2", "Fractions");
        connect();
        assertEquals(135, leaderboardBest("leaderboard_fractions"));
    }

    @Test
    public void roundSubmittedOnceAcrossRestartsAndNotWhileStopped() {
        long before = leaderboardBest("leaderboard_fractions");
        ActivityController<HAHighScoreActivity> screen = open("15", "2", "Fractions");
        // The connection arrives while the screen is stopped, and the unchanged best shows nothing
        // was sent then.
        screen.pause().stop();
        connect();
        assertEquals(before, leaderboardBest("leaderboard_fractions"));
        screen.restart().start().resume();
        connect();
        assertEquals(before + 15, leaderboardBest("leaderboard_fractions"));
        // A second stop-and-restart cycle must not send the same round again, so the best stays at
        // before + 15.
        screen.pause().stop().restart().start().resume();
        connect();
        assertEquals(before + 15, leaderboardBest("leaderboard_fractions"));
    }

    @Test
    public void signInResolutionStartsOnceAndItsCancelShowsError() {
        HAHighScoreActivity activity = open("15", "2", "Fractions").get();
        PendingIntent signIn = PendingIntent.getActivity(activity, 0, new Intent("sign-in"),
                PendingIntent.FLAG_IMMUTABLE);
        // A SIGN_IN_REQUIRED failure with a pending intent has a resolution, so the screen starts
        // it for a result.
        ConnectionResult failure = new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, signIn);
        activity.onConnectionFailed(failure);
        ShadowActivity.IntentSenderRequest resolution = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(9001, resolution.requestCode);

        // Neither the repeated failure nor the one after the cancel may start a new resolution,
        // which assertSame checks against the first request.
        activity.onConnectionFailed(failure);
        activity.onActivityResult(9001, Activity.RESULT_CANCELED, null);
        activity.onConnectionFailed(failure);
        assertSame(resolution, shadowOf(activity).getLastIntentSenderRequest());
        assertEquals(activity.getString(R.string.signin_other_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void failureWithoutResolutionShowsError() {
        HAHighScoreActivity activity = open("15", "2", "Fractions").get();
        // With no pending intent there is no resolution, so only the error alert appears.
        activity.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, null));
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        assertEquals(activity.getString(R.string.signin_other_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
