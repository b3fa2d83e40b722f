// Stand-in for the anjlab billing helper's purchase state (com.anjlab.android.iab.v3.PurchaseState).
package com.anjlab.android.iab.v3;

public enum PurchaseState {
    PurchasedSuccessfully
}
