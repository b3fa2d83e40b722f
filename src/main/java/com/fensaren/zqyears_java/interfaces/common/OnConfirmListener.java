/*
 * Single-method callback for reporting that something was confirmed.
 */
package com.fensaren.zqyears_java.interfaces.common;

public interface OnConfirmListener {
    void onConfirm();
}
