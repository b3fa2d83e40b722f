// Stand-in for Google Play Billing's purchase (com.android.billingclient.api.Purchase); only made when
// test code has switched the billing stand-in to paid.
package com.android.billingclient.api;

public class Purchase {
    private final String orderId;
    private final long purchaseTime;
    private final String purchaseToken;
    private final String signature;
    private final int purchaseState;

    Purchase(String orderId, long purchaseTime, String purchaseToken, String signature, int purchaseState) {
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.signature = signature;
        this.purchaseState = purchaseState;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getSignature() {
        return signature;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return false;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }
}
