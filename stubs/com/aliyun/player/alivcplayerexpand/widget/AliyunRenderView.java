// Stand-in for the Aliyun player demo's render view (vendor demo source, not served): a view holding a surface and
// the player stand-in, passing sources, commands and listeners through to it.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

/**
 * Makes a player from the application context and keeps one SurfaceView or TextureView as its
 * bottom child, swapped on each setSurfaceType call, while the other methods hand straight to that
 * player. In this stub the surface is never given to the player, whereas the library's render view
 * attaches its surface to the player once the surface is ready.
 */
public class AliyunRenderView extends FrameLayout {

    public enum SurfaceType {
        SURFACE_VIEW, TEXTURE_VIEW
    }

    private final AliPlayer player;
    private View surface;

    public AliyunRenderView(Context context) {
        super(context);
        player = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
        setSurfaceType(SurfaceType.TEXTURE_VIEW);
    }

    public void setSurfaceType(SurfaceType type) {
        if (surface != null) {
            removeView(surface);
        }
        surface = type == SurfaceType.SURFACE_VIEW ? new SurfaceView(getContext()) : new TextureView(getContext());
        addView(surface, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AliPlayer getAliPlayer() {
        return player;
    }

    public void setDataSource(UrlSource source) {
        player.setDataSource(source);
    }

    public void setDataSource(VidAuth source) {
        player.setDataSource(source);
    }

    public void prepare() {
        player.prepare();
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }

    public void seekTo(long position, IPlayer.SeekMode mode) {
        player.seekTo(position, mode);
    }

    public long getDuration() {
        return player.getDuration();
    }

    public MediaInfo getMediaInfo() {
        return player.getMediaInfo();
    }

    public TrackInfo currentTrack(TrackInfo.Type type) {
        return player.currentTrack(type);
    }

    public void setAutoPlay(boolean autoPlay) {
        player.setAutoPlay(autoPlay);
    }

    public boolean isAutoPlay() {
        return player.isAutoPlay();
    }

    public void setLoop(boolean loop) {
        player.setLoop(loop);
    }

    public boolean isLoop() {
        return player.isLoop();
    }

    public void setSpeed(float speed) {
        player.setSpeed(speed);
    }

    public PlayerConfig getPlayerConfig() {
        return player.getConfig();
    }

    public void setPlayerConfig(PlayerConfig config) {
        player.setConfig(config);
    }

    public void setCacheConfig(CacheConfig config) {
        player.setCacheConfig(config);
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
        player.setOnPreparedListener(l);
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        player.setOnErrorListener(l);
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener l) {
        player.setOnLoadingStatusListener(l);
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener l) {
        player.setOnStateChangedListener(l);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        player.setOnCompletionListener(l);
    }

    public void setOnInfoListener(IPlayer.OnInfoListener l) {
        player.setOnInfoListener(l);
    }

    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener l) {
        player.setOnRenderingStartListener(l);
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener l) {
        player.setOnSeekCompleteListener(l);
    }
}
