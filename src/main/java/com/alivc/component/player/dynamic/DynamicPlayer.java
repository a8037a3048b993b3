/*
 * Wraps a player SDK that is reached only through reflection, so no code here refers to the player
 * types directly. The constructor first checks that the SDK classes exist and are new enough. It
 * then creates the player from its factory, binds four listener objects taken from one
 * PlayerListeners, and sets a global audio output format. If the check fails, the constructor
 * returns early and both fields stay null, so every control method quietly does nothing. Most
 * controls call the player directly, but seeking goes through the listeners object, and prepare
 * always mutes before preparing.
 */
package com.alivc.component.player.dynamic;

import android.content.Context;
import android.util.Log;

/**
 * 通过反射实现的播放器配置类
 *
 */
class DynamicPlayer implements PlayerControl {

    /**
     * Set only when the SDK check passes; every method except seekTo tests it before invoking
     * anything.
     */
    private Object player = null;
    /**
     * Never set when the SDK check fails; seekTo uses this object instead of the player, so it is
     * null-checked on its own.
     */
    private PlayerListeners listeners = null;

    DynamicPlayer(Context context) {
        // A missing SDK returns here without creating anything. An SDK judged too old makes
        // checkSdkVersion throw, so construction fails instead of degrading.
        if (!checkSdkVersion()) {
            return;
        }

        // 创建播放器
        player = ReflectionHelper.invokeWithArg(null, "com.aliyun.player.AliPlayerFactory"
            , "createAliPlayer", Context.class, context);

        listeners = new PlayerListeners();

        // Each binding supplies the parameter type (target) and the argument (handler) used to
        // look up and call the matching setter on the player.
        ListenerBinding listenerForInfo = listeners.infoListener();
        ReflectionHelper.invokeWithArg(player, "com.aliyun.player.AliPlayer"
            , "setOnInfoListener"
            , listenerForInfo.target, listenerForInfo.handler);

        ListenerBinding listenerForStateChanged = listeners.stateChangedListener();
        ReflectionHelper.invokeWithArg(player, "com.aliyun.player.AliPlayer"
            , "setOnStateChangedListener"
            , listenerForStateChanged.target, listenerForStateChanged.handler);

        // 设置播放器的监听错误
        ListenerBinding listenerForError = listeners.errorListener();
        ReflectionHelper.invokeWithArg(player, "com.aliyun.player.AliPlayer"
            , "setOnErrorListener"
            , listenerForError.target, listenerForError.handler);

        ListenerBinding listenerForRenderFrame = listeners.renderFrameListener();
        ReflectionHelper.invokeWithArg(player, "com.aliyun.player.AliPlayer"
            , "setOnRenderFrameCallback"
            , listenerForRenderFrame.target, listenerForRenderFrame.handler);

        //设置播放器的强制Audio
        ReflectionHelper.invokeWithArgs(null// static method
            , "com.aliyun.player.AliPlayerGlobalSettings"
            , "forceAudioRendingFormat"
            , new Class[]{boolean.class, String.class, int.class, int.class}
            , new Object[]{true, "", 2, 44100});

    }

    @Override
    public void start() {
        if (player == null) {
            return;
        }

        ReflectionHelper.invoke(
            player // call object
            , "com.aliyun.player.AliPlayer", "start");
    }

    @Override
    public void seekTo(long timeMs) {
        if (listeners == null) {
            return;
        }
        // Seeking is handed to the listeners object rather than called on the player from here.
        listeners.seek(timeMs);
    }

    @Override
    public void setUrl(String url) {
        if (player == null) {
            return;
        }

        // The source is built by reflection too, and its runtime class is then used as the
        // parameter type when looking up setDataSource.
        Object urlSource = ReflectionHelper.newInstance(
            "com.aliyun.player.source.UrlSource");

        ReflectionHelper.invokeWithArg(urlSource // call object
            , "com.aliyun.player.source.UrlSource"
            , "setUri", String.class, url);

        ReflectionHelper.invokeWithArg(player // call object
            , "com.aliyun.player.AliPlayer"
            , "setDataSource", urlSource.getClass(), urlSource);
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        if (player == null) {
            return;
        }
        ReflectionHelper.invokeWithArg(player // call object
            , "com.aliyun.player.AliPlayer"
            , "setAutoPlay", boolean.class, autoPlay);
    }

    @Override
    public void pause() {
        if (player == null) {
            return;
        }
        ReflectionHelper.invoke(player // call object
            , "com.aliyun.player.AliPlayer"
            , "pause");
    }

    @Override
    public void prepare() {
        if (player == null) {
            return;
        }
        // Mute is set on every prepare, so playback prepared through this wrapper starts silent.
        ReflectionHelper.invokeWithArg(player // call object
            , "com.aliyun.player.AliPlayer"
            , "setMute", boolean.class, true);

        ReflectionHelper.invoke(player // call object
            , "com.aliyun.player.AliPlayer"
            , "prepare");
    }

    @Override
    public void setLoop(boolean loop) {
        if (player == null) {
            return;
        }
        ReflectionHelper.invokeWithArg(player // call object
            , "com.aliyun.player.AliPlayer"
            , "setLoop", boolean.class, loop);
    }

    @Override
    public long getDuration() {
        if (player == null) {
            // With no player, the duration reads as 0.
            return 0;
        }
        return (long) ReflectionHelper.invoke(player // call object
            , "com.aliyun.player.AliPlayer"
            , "getDuration");
    }

    @Override
    public void stop() {
        if (player == null) {
            return;
        }
        ReflectionHelper.invoke(player // call object
            , "com.aliyun.player.AliPlayer"
            , "stop");
    }

    /**
     * Returns false and logs when either SDK class is missing. Otherwise it reads the version from
     * the static factory method and throws a RuntimeException if the comparison result is
     * negative. A too-old SDK therefore stops construction, while a missing one only disables the
     * wrapper.
     */
    public boolean checkSdkVersion() {
        boolean isResExist = ReflectionHelper.classExists("com.aliyun.player.AliPlayer")
            && ReflectionHelper.classExists("com.aliyun.player.AliPlayerFactory");

        if (!isResExist) {
            Log.e("BGMPlayerDynamic", "Can't find player SDK");
            return false;
        }

        String version = (String) ReflectionHelper.invoke(
            null  // static
            , "com.aliyun.player.AliPlayerFactory"
            , "getSdkVersion");

        Log.i("BGMPlayerDynamic", "player SDK version = " + version);

        int ret = com.alivc.live.utils.VersionUtil.compareVersion(version, "");

        if (ret < 0) {
            String errMsg = "Please use [" + "5.4.1" + "+] version of AliPlayer SDK,"
                + " current is using:" + version;

            throw new RuntimeException(errMsg);
        }

        return true;
    }
}
