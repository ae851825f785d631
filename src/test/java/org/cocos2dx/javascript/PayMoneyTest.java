/*
 * Checks payMoney's answers to the game: payFail unless the stubbed billing client is set paid,
 * and payFail for an item the store does not list, whatever the paid flag says.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.a;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayMoneyTest {
    private static final String PAY_FAIL = "cc.payMoneyCallBack(\"payFail\");";
    private static final String PAY_SUCC = "cc.payMoneyCallBack(\"paySucc\");";

    @After
    public void unpaid() {
        // paid is static in the stub, so without this reset a paid state would leak into the next
        // test.
        a.setPaid(false);
    }

    @Test
    public void payMoneyAnswersWhetherTheListedItemWasPaid() {
        Game.start();
        SDKWrapper.payMoney("com.osramgame.cwaxc.diamond1");
        assertEquals(PAY_FAIL, Game.lastAnswer());

        a.setPaid(true);
        SDKWrapper.payMoney("com.osramgame.cwaxc.diamond1");
        assertEquals(PAY_SUCC, Game.lastAnswer());
        SDKWrapper.payMoney("com.osramgame.cwaxc.diamond4");
        assertEquals(PAY_SUCC, Game.lastAnswer());
        // One answer per purchase attempt, three in all.
        assertEquals(3, Game.answers().size());
    }

    @Test
    public void payMoneyFailsForAnItemTheStoreDoesNotList() {
        Game.start();
        a.setPaid(true);
        // With paid set, the stub completes any purchase it is asked for, so this payFail comes
        // from the id itself.
        SDKWrapper.payMoney("com.osramgame.cwaxc.diamond5");
        assertEquals(PAY_FAIL, Game.lastAnswer());
    }
}
