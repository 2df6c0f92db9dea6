package com.zenroza.biosphere;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The older live rooms' chat socket, on loopback: `biosphere.socket.url` points the app at it while
 * it runs. It keeps the frames that the app sends and sends the app the room's frames.
 */
public final class RoomSocketServer {

    private final MockWebServer server = new MockWebServer();
    private final List<String> frames = new CopyOnWriteArrayList<>();
    private final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    private final List<WebSocket> closed = new CopyOnWriteArrayList<>();

    public static RoomSocketServer start() throws IOException {
        RoomSocketServer room = new RoomSocketServer();
        room.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        room.sockets.add(webSocket);
                    }

                    @Override
                    public void onClosing(WebSocket webSocket, int code, String reason) {
                        room.closed.add(webSocket);
                        webSocket.close(code, null);
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        room.frames.add(text);
                    }
                });
            }
        });
        room.server.start();
        System.setProperty("biosphere.socket.url", "ws://" + room.server.getHostName() + ":" + room.server.getPort());
        return room;
    }

    /** The first frame of this type that the app sent, once it has come. */
    public String frame(String type) {
        AreaTestSupport.until(() -> frames.stream().anyMatch(f -> f.contains("\"type\":\"" + type + "\"")));
        return frames.stream().filter(f -> f.contains("\"type\":\"" + type + "\"")).findFirst().get();
    }

    /** How many frames the app has sent that hold this text. */
    public long count(String text) {
        return frames.stream().filter(f -> f.contains(text)).count();
    }

    /** How many sockets the app has opened and not closed. */
    public int open() {
        return sockets.size() - closed.size();
    }

    /** Sends the app a frame on its latest socket. */
    public void send(String frame) {
        sockets.get(sockets.size() - 1).send(frame);
    }

    /**
     * Drops the app's latest socket, as a server going away does, and waits until it is closed and
     * the app's socket thread has taken the close.
     */
    public void drop() throws InterruptedException {
        sockets.get(sockets.size() - 1).close(1001, null);
        AreaTestSupport.until(() -> open() == 0);
        Thread.sleep(300);
    }

    public void stop() throws IOException {
        System.clearProperty("biosphere.socket.url");
        sockets.forEach(s -> s.close(1001, null));
        server.shutdown();
    }
}
