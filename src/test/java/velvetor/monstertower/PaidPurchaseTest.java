/*
 * Checks that paid purchases reach the payment service with the right product ids and names. The
 * test starts the activity, then calls the JniListener OnPurchase handler for items 0 to 6. A
 * shadow of WiGame records each buy and reports success.
 */
package velvetor.monstertower;

import static org.junit.Assert.assertEquals;

import com.wiyun.game.WiGame;
import com.wiyun.game.WiGamePaymentCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

// Its own class: a shadow makes another Robolectric sandbox, and libgame binds to one class loader only.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PaidPurchaseTest.PaidWiGame.class)
public class PaidPurchaseTest {
	// Test only: a billing service that takes every payment.
	@Implements(WiGame.class)
	public static class PaidWiGame {
		/**
		 * Static and never cleared, so it holds every buy made in this class's single test.
		 */
		static final List<String> bought = new ArrayList<>();

		@Implementation
		public static void buy(String productId, String productName, WiGamePaymentCallback callback) {
			bought.add(productId + " " + productName);
			// Success is reported synchronously, inside buy itself.
			callback.onBuyProductOK(productId);
		}
	}

	@Test
	public void paidItemReachesTheGame() throws Exception {
		Robolectric.setupActivity(MonsterActivity.class);
		Method onPurchase = JniListener.class.getDeclaredMethod("OnPurchase", int.class);
		onPurchase.setAccessible(true);
		// Seven calls are made but six entries are expected: item 0 buys nothing, and item 3, for
		// example, becomes "003 BAOWEIDD003".
		for (int item = 0; item <= 6; item++) {
			onPurchase.invoke(null, item);
		}
		assertEquals(List.of("001 BAOWEIDD001", "002 BAOWEIDD002", "003 BAOWEIDD003",
				"004 BAOWEIDD004", "005 BAOWEIDD005", "006 BAOWEIDD006"), PaidWiGame.bought);
	}
}
