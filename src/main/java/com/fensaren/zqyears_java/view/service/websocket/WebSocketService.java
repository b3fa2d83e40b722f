/*
 * Keeps one WebSocket client open for the service's lifetime and forwards each text message it
 * receives to EventBus as a WebSocketEvent. The client is built and connected in onCreate and
 * closed in onDestroy. Bound callers reach the service through JWebSocketClientBinder and send
 * through sendMsg. The server URI comes from the zq.webSocket system property, with a built-in
 * default when it is unset.
 */
package com.fensaren.zqyears_java.view.service.websocket;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.fensaren.zqyears_java.utils.Loger;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * WebSocket 长连接服务. MainActivity 启动并绑定, 每 40 秒经 sendMsg 发心跳;
 * 收到的每条消息以 WebSocketEvent 经 EventBus 发出. 地址: 系统属性 zq.webSocket.
 */
public class WebSocketService extends Service {

    private static final String TAG = "WebSocketService";

    /**
     * Created and connected in onCreate, closed in onDestroy.
     */
    public WebSocketClient client;
    private final JWebSocketClientBinder mBinder = new JWebSocketClientBinder();

    public class JWebSocketClientBinder extends Binder {
        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        URI uri = URI.create(System.getProperty("zq.webSocket", "ws://websocket.example/"));
        client = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                Loger.e(TAG, "WebSocket 连接成功");
            }

            @Override
            public void onMessage(String message) {
                // onMessage runs on the client's own thread, so subscribers using the default
                // posting mode receive the event on that thread.
                EventBus.getDefault().post(new WebSocketEvent(message));
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                Loger.e(TAG, "WebSocket 关闭: " + code + " " + reason);
            }

            @Override
            public void onError(Exception ex) {
                Loger.e(TAG, "WebSocket 错误: " + ex);
            }
        };
        // 在 WebSocketClient 自己的线程里连接, 不阻塞主线程
        client.connect();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again and opens a new connection.
        return START_STICKY;
    }

    public void sendMsg(String msg) {
        // Messages sent before the connection opens, or after it closes, are dropped without any
        // error.
        if (client != null && client.isOpen()) {
            client.send(msg);
        }
    }

    @Override
    public void onDestroy() {
        if (client != null) {
            client.close();
        }
        super.onDestroy();
    }
}
