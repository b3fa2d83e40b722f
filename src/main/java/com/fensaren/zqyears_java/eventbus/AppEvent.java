/*
 * Immutable event that carries only a code, used to tell screens to refresh lists or show native
 * ads.
 */
package com.fensaren.zqyears_java.eventbus;

/**
 * 应用内通知。code：102 刷新历史与扫描列表，104 选图页显示原生广告，105 首页显示原生广告。
 */
public class AppEvent {

    private final int code;

    public AppEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
