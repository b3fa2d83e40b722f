// Stand-in for the anjlab billing helper's purchase details (com.anjlab.android.iab.v3.PurchaseData).
package com.anjlab.android.iab.v3;

import java.util.Date;

/**
 * Only these six fields exist here; the library's PurchaseData also carries packageName and
 * developerPayload.
 */
public class PurchaseData {
    public final String orderId;
    public final String productId;
    public final Date purchaseTime;
    public final String purchaseToken;
    public final boolean autoRenewing;
    public final PurchaseState purchaseState;

    PurchaseData(String orderId, String productId, Date purchaseTime, String purchaseToken,
                 boolean autoRenewing, PurchaseState purchaseState) {
        this.orderId = orderId;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.autoRenewing = autoRenewing;
        this.purchaseState = purchaseState;
    }
}
