// Stand-in for the WiYun payment service (billing, not rebuilt here): it never takes a payment.
package com.wiyun.game;

import android.content.Context;

public class WiGame {
	public static void init(Context context, String appKey, String appSecret, String version) {
	}

	public static void buy(String productId, String productName, WiGamePaymentCallback callback) {
		callback.onBuyProductFailed(productId);
	}
}
