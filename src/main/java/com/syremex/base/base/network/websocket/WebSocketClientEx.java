/*
 * Streams PCM audio like the OkHttp helper, but on the Java-WebSocket client, which this class
 * extends, so connection state comes from the superclass and the library's callbacks drive
 * everything. Binary frames are written to a 22050 Hz mono 16-bit AudioTrack that is created
 * lazily. Text frames go to the Handler unless they are the end tag. The byte count in bufferSize
 * lets isPlayiny() and isComplate() compare playback against what was written. A mute flag
 * survives when the track is recreated and is applied whenever a track exists.
 */
package com.syremex.base.base.network.websocket;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;

import com.syremex.base.utils.LogUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/*
 *@Description WebSocket客户端，用于播放音频
 */
public class WebSocketClientEx extends WebSocketClient {
    //服务端推送完成的指示字符串
    public static final String server_end_tag = "demoapp_bl_complete";

    public static final int connect = 1;
    public static final int receiver = 2;
    public static final int close = 3;
    public static final int error = 4;/// 连接错误
    public static final int receiver_buffer = 5;/// 接收到服务端推送的buffer

    private Handler handler;

    private AudioTrack audioTrack;

    private boolean isComplate = true;
    private boolean mute = false;
    private int bufferSize = 0;

    public WebSocketClientEx(String url,Handler handler) throws URISyntaxException {
        // Throws URISyntaxException for a malformed url before any field is set.
        super(new URI(url));
        this.handler = handler;

        // A timeout of 0 turns off the library's lost-connection check, so a silent drop is
        // noticed only by the socket itself.
        setConnectionLostTimeout(0);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        LogUtils.d("webSocket_","onOpen");

        isComplate = false;

        if (null != handler) {
            handler.sendEmptyMessage(connect);
        }
        // Clears the previous session's track and byte count before new audio arrives.
        releaseAudioTrack();
    }

    @Override
    public void onMessage(String message) {
        LogUtils.d("webSocket_","onMessage:"+message);
        if (message != null && message.equals(server_end_tag)){
            isComplate = true;
        }else{
            if (null != handler) {
                handler.sendMessage(handler.obtainMessage(receiver , message));
            }
        }
    }

    @Override
    public void onMessage(ByteBuffer bytes) {
        super.onMessage(bytes);
        LogUtils.d("webSocket_","onMessage bytes:"+bytes.array().length);
        // The buffer's whole backing array is passed to play().
        play(bytes.array());
        if (null != handler){
            handler.sendEmptyMessage(receiver_buffer);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        LogUtils.d("webSocket_","onClose code:"+code+", reason:"+reason+", remote:"+remote);
        isComplate = true;
        if (null != handler) {
            handler.sendMessage(handler.obtainMessage(close , reason));
        }
    }

    @Override
    public void onError(Exception ex) {
        LogUtils.d("webSocket_","onError:"+ex.getMessage());
        isComplate = true;
        if (null != handler) {
            handler.sendEmptyMessage(error);
        }
    }

    private void play(byte[] data){
        if (audioTrack == null) {
            int minBufferSize = AudioTrack.getMinBufferSize(22050, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.  ENCODING_PCM_16BIT);
            LogUtils.e("webSocket_","minBufferSize:"+minBufferSize);
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 22050, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.  ENCODING_PCM_16BIT, minBufferSize, AudioTrack.MODE_STREAM);
            audioTrack.play();
            // Reapplies the stored mute flag, because setMetu() called while no track existed only
            // recorded it.
            setMetu(mute);
        }
        bufferSize += data.length;
        audioTrack.write(data, 0, data.length);
    }

    /// 是否静音
    public void setMetu(boolean state){
        mute = state;
        LogUtils.d("TAG", "setMetu: ===" + mute);
        if (null != audioTrack){
            // Volume is either 0 or full scale 1.
            audioTrack.setVolume(mute?0:1);
        }
    }

    /// 是否正在播放
    public boolean isPlayiny(){
        // True while fewer bytes have been played than written, with head frames times 2 bytes per
        // frame; 10000 frames against 30000 bytes means audio is still playing.
        if (null != audioTrack && audioTrack.getPlaybackHeadPosition() * 2 < bufferSize){
            return true;
        }
        return false;
    }

    /// 是否完成
    public boolean isComplate(){
        if (isComplate){
            // Unlike isPlayiny, this also needs the end tag, a close or an error to have set
            // isComplate; it then reports finished once head*2 has caught up.
            if (null != audioTrack && audioTrack.getPlaybackHeadPosition() * 2 < bufferSize){
                return false;
            }
            return true;
        }
        return false;
    }

    public void destory(){
        if (null != handler){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Only an open connection is closed; the track is released either way.
        if (isOpen()){
            close();
        }

        releaseAudioTrack();
    }

    private void releaseAudioTrack(){
        bufferSize = 0;

        if (null != audioTrack){
            try {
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
