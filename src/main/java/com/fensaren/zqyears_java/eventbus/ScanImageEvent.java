/*
 * Immutable event that holds only a code, used to report that a scanned image was saved.
 */
package com.fensaren.zqyears_java.eventbus;

/**
 * 扫描结果通知。code 1001：扫描的图片已保存。
 */
public class ScanImageEvent {

    private final int code;

    public ScanImageEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
