/*
 * Streams raw 16-bit mono PCM at 22050 Hz from a WebSocket server into an AudioTrack, and reports
 * connection events to a Handler supplied by the caller. connect() builds the OkHttp client and
 * request once, then opens a socket whose listener callbacks run on OkHttp threads. Those
 * callbacks update currentState and isComplate and post messages whose what values are the int
 * constants below. Binary frames go through play(), which creates the track on first use and
 * counts the bytes written in bufferSize; isComplate() compares that count with the track's
 * playback position. destory() tears down the handler, the socket and the track, after which
 * connect() rebuilds everything.
 */
package com.syremex.base.base.network.websocket;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;

import com.syremex.base.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/*
 *@Description WebSocket客户端，用于播放音频
 */
public class OkhttpWebSocketHelper {
    //服务端推送完成的指示字符串
    public static final String server_end_tag = "demoapp_bl_complete";

    /**
     * These are the what codes posted to the handler; connect, close and error also serve as
     * currentState values.
     */
    public static final int connect = 1;
    public static final int receiver = 2;
    public static final int close = 3;
    public static final int error = 4;/// 连接错误
    public static final int receiver_buffer = 5;/// 接收到服务端推送的buffer

    private OkHttpClient client;
    private Request request;
    private WebSocket webSocket;

    private Handler handler;

    private String url;
    private AudioTrack audioTrack;

    /**
     * Starts true and becomes false only in onOpen, so isComplate() reports true before any
     * connection and again after the end tag, a close or a failure.
     */
    private boolean isComplate = true;

    private int currentState = close;
    /**
     * Total PCM bytes handed to the track since the last release, compared with the playback head
     * in isComplate().
     */
    private int bufferSize = 0;

    public OkhttpWebSocketHelper(String url,Handler handler)  {
        this.handler = handler;
        this.url = url;
    }

    public void send(String message) {
        if (null != webSocket) {
            webSocket.send(message);
        }
    }

    public boolean isOpen(){
        return  currentState == connect;
    }

    public void connect() {
        // Built only when absent, so repeated connect() calls reuse one client; destory() nulls
        // both fields to force a rebuild. The 10-second ping keeps an idle socket checked.
        if (client == null || request == null) {
            client = new OkHttpClient.Builder()
                    .pingInterval(10, TimeUnit.SECONDS)
                    .build();
            request = new Request.Builder().url(url).build();
        }

        // Each call replaces the stored socket, and send() and destory() act only on the latest
        // one.
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                LogUtils.d("webSocket_", "onClose code:" + code + ", reason:" + reason);
                currentState = close;
                isComplate = true;
                if (null != handler) {
                    handler.sendMessage(handler.obtainMessage(close , reason));
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                currentState = close;
                // Answers the server's close with the normal code 1000 so OkHttp can finish the
                // close handshake and then call onClosed.
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                LogUtils.d("webSocket_", "onError:");
                t.printStackTrace();
                currentState = error;
                isComplate = true;
                if (null != handler) {
                    handler.sendEmptyMessage(error);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                LogUtils.d("webSocket_", "onMessage:" + text);
                // The end tag is consumed here and never forwarded; any other text goes to the
                // handler as the obj of a receiver message.
                if (text != null && text.equals(server_end_tag)) {
                    isComplate = true;
                } else {
                    if (null != handler) {
                        handler.sendMessage(handler.obtainMessage(receiver, text));
                    }
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                LogUtils.d("webSocket_", "onMessage bytes:" + bytes.size());
                // Runs on the OkHttp reader thread, so a streaming write that blocks on a full
                // track also delays reading the next frame.
                play(bytes.toByteArray());
                if (null != handler){
                    handler.sendEmptyMessage(receiver_buffer);
                }
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                LogUtils.d("webSocket_", "onOpen");
                currentState = connect;
                isComplate = false;
                if (null != handler) {
                    handler.sendEmptyMessage(connect);
                }

                // Drops any track left from a previous session and zeroes bufferSize so the count
                // matches the new stream; the next binary frame creates a fresh track.
                releaseAudioTrack();
            }
        });
    }
    /**
     * Synchronized with releaseAudioTrack, so a release from destory() on another thread cannot
     * interleave with creation or a write. The buffer is the platform minimum for 22050 Hz mono
     * 16-bit.
     */
    private synchronized void play(byte[] data) {
        if (audioTrack == null) {
            int minBufferSize = AudioTrack.getMinBufferSize(22050, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.  ENCODING_PCM_16BIT);
            LogUtils.e("webSocket_", "minBufferSize:" + minBufferSize);
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 22050, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.  ENCODING_PCM_16BIT, minBufferSize, AudioTrack.MODE_STREAM);
            audioTrack.play();
        }
        audioTrack.write(data, 0, data.length);
        // Counted in bytes; at 2 bytes per mono 16-bit frame this is twice the frame count the
        // head must reach.
        bufferSize += data.length;
    }

    /// 是否完成
    public boolean isComplate(){
        if (isComplate){
            // The head counts frames, so doubling it gives bytes: after 44100 bytes are written,
            // playback counts as finished only when the head reads exactly 22050. With no track at
            // all, playback counts as finished.
            if (null != audioTrack && audioTrack.getPlaybackHeadPosition() * 2 != bufferSize){
                return false;
            }
            return true;
        }
        return false;
    }

    public void destory(){
        if (null != handler){
            // Drops pending messages and nulls the handler so that later listener callbacks skip
            // posting.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (null != webSocket){
            // A graceful close is attempted only while connected; cancel() then discards the
            // socket at once, whatever its state.
            if (currentState == connect){
                webSocket.close(1000,"client destory");
            }
            webSocket.cancel();
            webSocket = null;
        }

        client = null;
        request = null;

        releaseAudioTrack();
    }

    private synchronized void releaseAudioTrack(){
        // Reset even when no track exists, so the next play() counts from zero.
        bufferSize = 0;

        if (null != audioTrack){
            try {
                // stop() is called only while the track is playing; exceptions are printed rather
                // than thrown so that teardown goes on.
                if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                    audioTrack.stop();
                }
                audioTrack.release();
                audioTrack = null;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
