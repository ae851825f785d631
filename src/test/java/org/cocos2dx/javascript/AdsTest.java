/*
 * Checks SDKWrapper's ad calls by reading, through Game, the scripts it hands to the engine's
 * bridge. The stubbed ads deliver each load later on the main looper, so a test must idle that
 * looper before an ad shown just now is replaced.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The script the game receives when an ad was watched through.
     */
    private static final String VIDEO_SUCC = "cc.showADCallBackSystem(\"VideoSucc\");";

    @Test
    public void startShowAdsPlaysTheLoadedAdOrSaysNoneIsLoaded() {
        Game.start();
        SDKWrapper.startShowAds(1);
        assertEquals(VIDEO_SUCC, Game.lastAnswer());
        SDKWrapper.startShowAds(2);
        assertEquals(VIDEO_SUCC, Game.lastAnswer());
        // The main looper has not run since the last show, so no replacement interstitial has
        // arrived yet and the game is told the load failed.
        SDKWrapper.startShowAds(2);
        assertEquals("cc.showADCallBackSystem(\"VideoLoadFail\");", Game.lastAnswer());
        // One answer per call, and none from the loads themselves.
        assertEquals(3, Game.answers().size());
    }

    @Test
    public void checkCanShowAdViewAsksBeforeThePlayerWatches() {
        Game.start();
        clickInAdTips(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("cc.showADCallBackSystem(\"VideoFail\");", Game.lastAnswer());
        clickInAdTips(DialogInterface.BUTTON_POSITIVE);
        assertEquals(VIDEO_SUCC, Game.lastAnswer());
    }

    @Test
    public void checkCanShowInterstitialAdTellsWhetherOneIsLoaded() {
        Game.start();
        assertTrue(SDKWrapper.checkCanShowInterstitialAd());
        SDKWrapper.startShowAds(2);
        assertFalse(SDKWrapper.checkCanShowInterstitialAd());
        // Running the posted work delivers a fresh interstitial, as the next assertion shows.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SDKWrapper.checkCanShowInterstitialAd());
    }

    private static void clickInAdTips(int button) {
        SDKWrapper.checkCanShowAdView();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Idles the looper so that work the button posts has run before the caller reads the
        // answer.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
