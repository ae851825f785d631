// Stand-in for Play Games' leaderboards client: no games server here, so each board's best score is kept in memory.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.e.g;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    public static final String SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD = "leaderboard";
    public static final String EXTRA_SCORE = "score";

    private static final Map<String, Long> bestScores = new HashMap<>();

    public static c_2 a(Context context, GoogleSignInAccount account) {
        return new c_2();
    }

    public void a(String leaderboardId, long score) {
        bestScores.merge(leaderboardId, score, Math::max);
    }

    public g<Intent> a(String leaderboardId) {
        Intent intent = new Intent(SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD, leaderboardId);
        Long best = bestScores.get(leaderboardId);
        // Play Games' leaderboard intent carries no score; this stub adds the best submitted score
        // for tests to read.
        if (best != null) {
            intent.putExtra(EXTRA_SCORE, best.longValue());
        }
        return new g<>(intent);
    }
}
