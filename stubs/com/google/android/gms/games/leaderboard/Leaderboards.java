// Stand-in for Play Games services (not served here): one local player, called members only.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;

import java.util.HashMap;
import java.util.Map;

/** The local player's best score on each leaderboard: one all-time public board each. */
public final class Leaderboards {
    private final Map<String, Long> bestScores = new HashMap<>();

    public PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(
            GoogleApiClient apiClient, String leaderboardId, int span, int leaderboardCollection) {
        Long best = bestScores.get(leaderboardId);
        return new PendingResult<>(new LoadPlayerScoreResult(best == null ? null : new LeaderboardScore(best)));
    }

    /** Keeps the score when it beats the player's best on that leaderboard. */
    public void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
        bestScores.merge(leaderboardId, score, Math::max);
    }

    public static final class LoadPlayerScoreResult {
        private final LeaderboardScore score;

        LoadPlayerScoreResult(LeaderboardScore score) {
            this.score = score;
        }

        public Status getStatus() {
            return new Status(GamesStatusCodes.STATUS_OK);
        }

        /** Null when the player has no score on the leaderboard. */
        public LeaderboardScore getScore() {
            return score;
        }
    }
}
