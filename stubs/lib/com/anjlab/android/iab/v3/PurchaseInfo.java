// Stand-in for the anjlab billing helper's purchase record (com.anjlab.android.iab.v3.PurchaseInfo).
package com.anjlab.android.iab.v3;

public class PurchaseInfo {
    public final PurchaseData purchaseData;
    public final String signature;

    PurchaseInfo(PurchaseData purchaseData, String signature) {
        this.purchaseData = purchaseData;
        this.signature = signature;
    }
}
