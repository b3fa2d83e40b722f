// Stand-in for the WebSocket server that view.service.websocket.WebSocketService connects to (its address is
// not in the app; setting zq.webSocket). Written from the app's calls: MainActivity sends the heartbeat
// {"from":""} every 40 s through WebSocketService.sendMsg, and logs every message that comes back as a
// WebSocketEvent. This server keeps what it received and answers each text message with {"from":"server"}.
package standin.websocket;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class WebSocketStandIn extends WebSocketServer {

    /** Messages received by the server started in this JVM (shared across Robolectric's class loaders). */
    private static final String RECEIVED_KEY = "zq.webSocket.received";

    private static WebSocketStandIn shared;

    private final CountDownLatch started = new CountDownLatch(1);

    private WebSocketStandIn(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    /** Starts one server per JVM on a free 127.0.0.1 port, sets zq.webSocket and returns its address. */
    public static synchronized String startShared() {
        // MainActivity binds WebSocketService; Robolectric hands it the real service's binder only with this set.
        System.setProperty("robolectric.bindRealServices", "true");
        String running = System.getProperty("zq.webSocket");
        if (shared == null && running != null && running.startsWith("ws://127.0.0.1:")) {
            return running; // started by another class loader of this JVM
        }
        if (shared == null) {
            int port;
            try (ServerSocket probe = new ServerSocket(0)) {
                port = probe.getLocalPort();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            shared = new WebSocketStandIn(port);
            receivedList(); // create the list in this JVM
            shared.start();
            try {
                if (!shared.started.await(10, TimeUnit.SECONDS)) {
                    throw new IllegalStateException("WebSocket stand-in did not start");
                }
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("zq.webSocket", "ws://127.0.0.1:" + port + "/");
        }
        return System.getProperty("zq.webSocket");
    }

    /** Text messages received so far, oldest first. */
    public static List<String> received() {
        synchronized (receivedList()) {
            return new ArrayList<>(receivedList());
        }
    }

    @SuppressWarnings("unchecked")
    private static synchronized List<String> receivedList() {
        Object list = System.getProperties().get(RECEIVED_KEY);
        if (list == null) {
            list = new ArrayList<String>();
            System.getProperties().put(RECEIVED_KEY, list);
        }
        return (List<String>) list;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        List<String> list = receivedList();
        synchronized (list) {
            list.add(message);
        }
        conn.send("{\"from\":\"server\"}");
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }
}
