// Stand-in for Google Play Billing's product details (com.android.billingclient.api.SkuDetails): every
// product costs the same placeholder price, US$4.99.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public long getPriceAmountMicros() {
        return 4990000L;
    }

    public String getPrice() {
        return "$4.99";
    }

    public String getPriceCurrencyCode() {
        return "USD";
    }
}
