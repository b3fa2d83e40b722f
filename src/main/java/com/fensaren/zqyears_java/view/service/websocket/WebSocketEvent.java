package com.fensaren.zqyears_java.view.service.websocket;

/**
 * WebSocket 收到的一条消息, 由 WebSocketService 经 EventBus 发出.
 */
public class WebSocketEvent {

    private final String message;

    public WebSocketEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
