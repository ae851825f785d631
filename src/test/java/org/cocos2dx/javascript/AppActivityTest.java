/*
 * Checks that the activity registers itself in SDKWrapper and survives a full lifecycle, and
 * checks which intents appraiseApp and shareApp start from the launched activity. Each test reads
 * the started intents from Robolectric's shadow of the activity.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startHandsTheActivityToSDKWrapperThroughItsLifecycle() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        assertSame(controller.get(), SDKWrapper.mainActivity);
        // Every transition calls an override that forwards to SDKWrapper; the test passes as long
        // as none of them throws.
        controller.pause().stop().restart().start().resume().pause().stop().destroy();
    }

    @Test
    public void appraiseAppOpensTheStorePageOfTheGivenPackage() {
        AppActivity activity = Game.start();
        // Two package names prove that the store link follows the argument rather than a fixed id.
        for (String packageName : new String[] {"com.osramgame.xtyfkpl", "com.osramgame.other"}) {
            SDKWrapper.appraiseApp(packageName);
            // getNextStartedActivity consumes the intent, so each pass of the loop reads its own
            // one.
            Intent market = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            assertEquals("market://details?id=" + packageName, market.getDataString());
            assertEquals("com.android.vending", market.getPackage());
            assertEquals("評價之後即可獲得獎勵", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shareAppOffersTheStoreLinkInAChooser() {
        AppActivity activity = Game.start();
        SDKWrapper.shareApp();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the link's prefix is checked, not which package id follows it.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
    }
}
