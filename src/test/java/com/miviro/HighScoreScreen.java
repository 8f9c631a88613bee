/*
 * Serves both as a runnable entry point and as the helper set the other tests import. open starts
 * the activity with the extras a finished round passes; connect advances the looper so Play Games
 * callbacks run; leaderboardBest reads a score back through the same leaderboard API; rows and
 * text read the views. start chains these, printing what it finds.
 */
package com.miviro;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.miviro.grade4.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: opens the high-score screen as the round that just ended does, prints what it shows
 * and saves a picture of it as target/highscore.png.
 * mvn -q test -Dtest=HighScoreScreen -Dscore=15 -Dcategory=2 -Dtitle=Fractions
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HighScoreScreen {

    /** Starts the screen after a round, and lets it draw. */
    static ActivityController<HAHighScoreActivity> open(String score, String categoryID, String title) {
        // All three extras are passed as strings, the score and category id included.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HAHighScoreActivity.class)
                .putExtra("total_score", score).putExtra("categoryID", categoryID).putExtra("title", title);
        ActivityController<HAHighScoreActivity> controller =
                Robolectric.buildActivity(HAHighScoreActivity.class, intent).setup();
        // Idling runs whatever the activity posted to the main thread during setup before any view
        // is read.
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    /** Lets the Play Games connection arrive, and the leaderboard answer. */
    static void connect() {
        // Moving the paused looper on by CONNECT_DELAY_MS lets the delayed connection callback
        // fire, along with any leaderboard result it triggers.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(GoogleApiClient.CONNECT_DELAY_MS));
    }

    /** The local player's best on a leaderboard, 0 without one. */
    static long leaderboardBest(String leaderboardId) {
        // A one-element array carries the result out, since the lambda may only capture an
        // effectively final variable.
        long[] best = new long[1];
        Games.Leaderboards.loadCurrentPlayerLeaderboardScore(null, leaderboardId,
                        LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC)
                .setResultCallback(result -> best[0] = result.getScore() == null ? 0 : result.getScore().getRawScore());
        // The idle lets the result callback run before best[0] is read; a player with no score
        // yields null, mapped to 0.
        shadowOf(getMainLooper()).idle();
        return best[0];
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Each listed category with its best score, as the rows show them. */
    static List<String> rows(HAHighScoreActivity activity) {
        ListView list = activity.findViewById(R.id.highscore_list);
        List<String> rows = new ArrayList<>();
        // getChildCount counts only the rows the list has laid out, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.category_name) + ": " + text(row, R.id.category_score));
        }
        return rows;
    }

    /** Installs an app whose activity takes shared images. */
    static void installImageSharer(String packageName) throws Exception {
        // Only the package name matters to code that picks a sharer by package prefix; the .Share
        // suffix just makes a class name.
        ComponentName component = new ComponentName(packageName, packageName + ".Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("image/*");
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The activity has to be registered before an intent filter can be attached to it.
        packageManager.addActivityIfNotPresent(component);
        packageManager.addIntentFilterForActivity(component, filter);
    }

    @Test
    public void start() throws Exception {
        HAHighScoreActivity activity = open(System.getProperty("score", "15"),
                System.getProperty("category", "2"), System.getProperty("title", "Fractions")).get();
        connect();
        System.out.println(text(activity.getWindow().getDecorView(), R.id.title_texthighscore));
        System.out.println(text(activity.getWindow().getDecorView(), R.id.score_text));
        for (String row : rows(activity)) {
            System.out.println("  " + row);
        }
        System.out.println("Play Games leaderboard " + activity.leaderBoardId + ": " + leaderboardBest(activity.leaderBoardId));
        // The target directory must already exist, and try-with-resources closes the file even if
        // compress throws.
        try (OutputStream out = new FileOutputStream("target/highscore.png")) {
            activity.screenShot().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/highscore.png");
    }
}
