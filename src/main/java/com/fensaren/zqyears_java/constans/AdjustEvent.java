/*
 * Sends plain and revenue events to Adjust. The SDK's own event class has the same name as this
 * class, so it is written fully qualified.
 */
package com.fensaren.zqyears_java.constans;

import com.adjust.sdk.Adjust;

/**
 * Adjust 事件上报。
 */
public class AdjustEvent {

    public static void sendEvent(String eventToken) {
        Adjust.trackEvent(new com.adjust.sdk.AdjustEvent(eventToken));
    }

    public static void AdjustPaymentEvent(String eventToken, double revenue, String currency, String orderId) {
        com.adjust.sdk.AdjustEvent event = new com.adjust.sdk.AdjustEvent(eventToken);
        event.setRevenue(revenue, currency);
        event.setOrderId(orderId);
        Adjust.trackEvent(event);
    }
}
