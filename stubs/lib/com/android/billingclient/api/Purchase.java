// Stand-in for Google Play Billing's purchase (com.android.billingclient.api.Purchase). The billing
// stand-in answers every purchase flow as cancelled, so none is ever made; the app's code that reads
// one only compiles against it.
package com.android.billingclient.api;

public class Purchase {

    private Purchase() {
    }

    public String getOrderId() {
        return null;
    }

    public long getPurchaseTime() {
        return 0;
    }

    public String getPurchaseToken() {
        return null;
    }

    public String getSignature() {
        return null;
    }

    public int getPurchaseState() {
        return 0;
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
