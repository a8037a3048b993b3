// Stand-in for the AI question page's websocket server (AiYangmingAct with WebSocketClientEx; its hosts
// ws://ws.service-a.example and ws://ws.service-b.example), on the served Java-WebSocket server. A question
// {userId, type, message, modelType, requestId, closeStatus} is answered as the page reads it: text frames
// {requestId, outPut, finishReason} with the answer in pieces, one with an empty outPut, then the end tag, and
// closes; the talk is kept in "aiTalks" (asked again with its requestId, its answer is replaced) for talkbyUser.
// No speech: voice questions (type 1) get no answer and no audio frames are sent.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

class AiSocket extends WebSocketServer {

    /** WebSocketClientEx.server_end_tag: the answer is complete. */
    private static final String END_TAG = "demoapp_bl_complete";

    private final StubServer server;
    private final CountDownLatch started = new CountDownLatch(1);

    AiSocket(StubServer server, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.server = server;
        setReuseAddr(true);
    }

    /** Starts listening and returns the port. */
    int open() throws InterruptedException {
        start();
        started.await();
        StubServer.log("websocket on ws://127.0.0.1:" + getPort() + "/");
        return getPort();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject ask = JsonParser.parseString(message).getAsJsonObject();
        StubServer.log("ws " + ask);
        if (ask.get("type").getAsInt() != 0) {
            return;
        }
        String requestId = ask.has("requestId") ? ask.get("requestId").getAsString() : "";
        String answer;
        synchronized (server) {
            answer = server.data().get("aiAnswer").getAsString();
            JsonObject talk = requestId.isEmpty() ? null : server.find("aiTalks", "requestId", requestId);
            if (talk == null) {
                talk = new JsonObject();
                talk.add("userId", ask.get("userId"));
                talk.add("modelType", ask.get("modelType"));
                talk.add("inPut", ask.get("message"));
                talk.addProperty("loading", false);
                server.insert("aiTalks", talk);
                requestId = "ai" + talk.get("id").getAsInt();
                talk.addProperty("requestId", requestId);
            }
            talk.addProperty("outPut", answer);
        }
        for (int i = 0; ; i += 4) {
            boolean last = i >= answer.length();
            JsonObject piece = new JsonObject();
            piece.addProperty("requestId", requestId);
            piece.addProperty("outPut", last ? "" : answer.substring(i, Math.min(answer.length(), i + 4)));
            piece.addProperty("finishReason", last ? "stop" : "");
            conn.send(piece.toString());
            if (last) {
                break;
            }
        }
        conn.send(END_TAG);
        conn.close();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        StubServer.log("ws error " + ex);
        started.countDown();
    }
}
