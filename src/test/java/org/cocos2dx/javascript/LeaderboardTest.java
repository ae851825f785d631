/*
 * Checks that scores and leaderboards need a signed-in player. The first score, sent with no
 * player, starts an activity for result with code 9001 instead, and afterwards a player exists.
 * Each board then keeps its own best score.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.games.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

    @Test
    public void scoresAndLeaderboardsWaitForASignedInPlayer() {
        AppActivity activity = Game.start();
        assertNull(com.google.android.gms.auth.api.signin.a.a(activity));
        SDKWrapper.submitScore(120, "stars");
        assertNotNull(com.google.android.gms.auth.api.signin.a.a(activity));
        assertEquals(9001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // No score is stored, so the 120 sent before sign-in was not kept.
        assertFalse(leaderboardShown(activity, "stars").hasExtra(c_2.EXTRA_SCORE));

        SDKWrapper.submitScore(90, "stars");
        SDKWrapper.submitScore(150, "stars");
        SDKWrapper.submitScore(40, "coins");
        // 150 rather than the later-sent 90 or the first 120, because the stubbed client keeps
        // each board's maximum; coins stays separate at 40.
        assertEquals(150, leaderboardShown(activity, "stars").getLongExtra(c_2.EXTRA_SCORE, -1));
        assertEquals(40, leaderboardShown(activity, "coins").getLongExtra(c_2.EXTRA_SCORE, -1));
    }

    /**
     * Every show must start an activity for result with code 9004 that names the asked board.
     */
    private static Intent leaderboardShown(AppActivity activity, String board) {
        SDKWrapper.showLeaderboard(board);
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9004, started.requestCode);
        assertEquals(board, started.intent.getStringExtra(c_2.EXTRA_LEADERBOARD));
        return started.intent;
    }
}
