// Part of the stand-in for the WiYun payment service.
package com.wiyun.game;

public interface WiGamePaymentCallback {
	void onBuyProductOK(String productIdentifier);

	void onBuyProductFailed(String productIdentifier);
}
