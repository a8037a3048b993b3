/*
 * Creates a video renderer for a context and stream id, and also offers calls that reset speaker
 * defaults and destroy every renderer. Each renderer can attach, detach or switch a stream model,
 * begin or pause rendering, and report its stream ids.
 */
package cn.dalsano.boommeeting.opensdk.strategy;

import android.content.Context;

import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;

public interface IVideoRenderStrategy {

    IVideoRender create(Context context, String streamId);

    void restoreSpeakerDefault(boolean answerVoiceEncourage);

    void destoryAll();

    interface IVideoRender {

        void startAITesting(boolean show);

        void beginRender();

        void pauseRender();

        void attachBMStreamModel(BMStreamModel streamModel, boolean autoPlay);

        void detachBMStreamModel();

        void switchBMStreamModel(BMStreamModel streamModel, boolean autoPlay);

        String getStreamId();

        String getRelativeStreamId();

        BMStreamModel getBMStreamModel();

    }
}
