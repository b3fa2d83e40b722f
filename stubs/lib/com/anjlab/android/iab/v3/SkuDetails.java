// Stand-in for the anjlab billing helper's product details (com.anjlab.android.iab.v3.SkuDetails): price
// in micros, as a number, and its currency.
package com.anjlab.android.iab.v3;

public class SkuDetails {
    public final long priceLong;
    public final Double priceValue;
    public final String currency;

    SkuDetails(long priceLong, Double priceValue, String currency) {
        this.priceLong = priceLong;
        this.priceValue = priceValue;
        this.currency = currency;
    }
}
