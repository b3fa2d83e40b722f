/*
 * Single-method callback for reporting that something was cancelled.
 */
package com.fensaren.zqyears_java.interfaces.common;

public interface OnCancelListener {
    void onCancel();
}
