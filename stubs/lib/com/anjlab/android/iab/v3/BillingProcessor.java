// Stand-in for the anjlab in-app billing helper (com.anjlab.android.iab.v3.BillingProcessor): starts at
// once, owns no purchases, lists every product asked for at a fixed placeholder price, and answers
// every purchase or subscription as cancelled by the user (onBillingError with code 1), so none ever
// succeeds. Only test code may set testPurchasesPaid, which makes a purchase end paid instead
// (onProductPurchased; a paid subscription is then kept as subscribed in this app's preferences). All answers
// come on the main thread and stop once release() is called.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class BillingProcessor {
    /** Set only by test code: purchases then end paid. Left false, every purchase is cancelled. */
    public static volatile boolean testPurchasesPaid = false;

    /** Google's "user cancelled" billing response. */
    private static final int USER_CANCELED = 1;
    private final SharedPreferences owned;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final IBillingHandler handler;
    private boolean released;

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
        owned = context.getApplicationContext().getSharedPreferences("standin_billing_processor", Context.MODE_PRIVATE);
        post(() -> {
            if (handler != null) {
                handler.onBillingInitialized();
            }
        });
    }

    public void loadOwnedPurchasesFromGoogleAsync(IPurchasesResponseListener listener) {
        post(listener::onPurchasesSuccess);
    }

    public boolean isSubscribed(String productId) {
        return owned.getBoolean(productId, false);
    }

    public void getSubscriptionListingDetailsAsync(String productId, ISkuDetailsResponseListener listener) {
        List<SkuDetails> list = Collections.singletonList(new SkuDetails(4990000L, 4.99, "USD"));
        post(() -> listener.onSkuDetailsResponse(list));
    }

    public boolean subscribe(Activity activity, String productId) {
        return buy(productId, true);
    }

    public boolean purchase(Activity activity, String productId) {
        return buy(productId, false);
    }

    public void release() {
        released = true;
    }

    private boolean buy(String productId, boolean subscription) {
        boolean paid = testPurchasesPaid;
        post(() -> {
            if (handler == null) {
                return;
            }
            if (paid) {
                if (subscription) {
                    owned.edit().putBoolean(productId, true).apply();
                }
                PurchaseData data = new PurchaseData("GPA.local-" + UUID.randomUUID(), productId, new Date(),
                        UUID.randomUUID().toString(), subscription, PurchaseState.PurchasedSuccessfully);
                handler.onProductPurchased(productId, new PurchaseInfo(data, ""));
            } else {
                handler.onBillingError(USER_CANCELED, null);
            }
        });
        return true;
    }

    private void post(Runnable runnable) {
        mainHandler.post(() -> {
            if (!released) {
                runnable.run();
            }
        });
    }

    public interface IBillingHandler {
        void onProductPurchased(String productId, PurchaseInfo details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    public interface IPurchasesResponseListener {
        void onPurchasesSuccess();

        void onPurchasesError();
    }

    public interface ISkuDetailsResponseListener {
        void onSkuDetailsResponse(List<SkuDetails> products);

        void onSkuDetailsError(String error);
    }
}
