/*
 * Holds the strategy objects and meeting class that shape the SDK's meeting UI and behaviour,
 * assembled through the nested Build type. A caller creates a Build, calls any of its setters in
 * any order (each returns the same builder, so calls chain), and then calls build(). That passes
 * the builder to the private constructor, which copies every builder field into the new config.
 * The config itself offers only getters, so its values are fixed once built. Anything never set on
 * the builder stays null, so each getter may return null and callers must allow for that.
 */
package cn.dalsano.boommeeting.opensdk;

import cn.dalsano.boommeeting.opensdk.strategy.IBMStreamModelSortStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IBMUserSortStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IMeetingFragmentStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IModeStyleStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IStreamModelPageStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IStyleViewStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IVideoRenderStrategy;

public final class BusSDKConfig {
    private IMeetingFragmentStrategy mMeetingFragmentStrategy;

    /**
     * Declared as an unbounded Class<?>, so nothing here checks what kind of class is supplied; it
     * is null unless Build.setMeetingClass was called.
     */
    private Class<?> mMeetingClass;

    public IMeetingFragmentStrategy getMeetingFragmentStrategy() {
        return mMeetingFragmentStrategy;
    }

    public Class<?> getMeetingClass() {
        return mMeetingClass;
    }

    private IStyleViewStrategy styleViewStrategy;
    public IStyleViewStrategy getStyleViewStrategy() {
        return styleViewStrategy;
    }

    private IBMStreamModelSortStrategy mBMStreamModelSortStrategy;

    public IBMStreamModelSortStrategy getBMStreamModelSortStrategy() {
        return mBMStreamModelSortStrategy;
    }


    private IModeStyleStrategy mBMModeStyleStrategy;

    public IModeStyleStrategy getBMModeStyleStrategy() {
        return mBMModeStyleStrategy;
    }

    private IBMUserSortStrategy mBMUserSortStrategy;

    public IBMUserSortStrategy getBMUserSortStrategy() {
        return mBMUserSortStrategy;
    }

    private IVideoRenderStrategy videoRenderStrategy;

    public IVideoRenderStrategy getVideoRenderStrategy() {
        return videoRenderStrategy;
    }

    private IStreamModelPageStrategy mBMmodelPageStrategy;

    public IStreamModelPageStrategy getBMmodelPageStrategy() {
        return mBMmodelPageStrategy;
    }


    /**
     * Private, so instances come only from Build.build(). Each of the eight builder fields is
     * copied by hand: a new field added to both classes must also be copied here, or the built
     * config will always return null for it.
     */
    private BusSDKConfig(Build build) {
        mMeetingClass = build.mMeetingClass;
        mMeetingFragmentStrategy = build.mMeetingFragmentStrategy;
        styleViewStrategy = build.styleViewStrategy;
        videoRenderStrategy = build.videoRenderStrategy;
        mBMStreamModelSortStrategy = build.mBMStreamModelSortStrategy;
        mBMModeStyleStrategy = build.mBMModeStyleStrategy;
        mBMUserSortStrategy = build.mBMUserSortStrategy;
        mBMmodelPageStrategy = build.mBMmodelPageStrategy;
    }


    /**
     * Mutable builder whose fields mirror the config. Calling a setter twice keeps only the last
     * value, and passing null simply clears that field.
     */
    public static class Build {
        private Class<?> mMeetingClass;

        private IMeetingFragmentStrategy mMeetingFragmentStrategy;

        public Build setMeetingClass(Class<?> meetingClass) {
            mMeetingClass = meetingClass;
            return this;
        }

        public Build setMeetingFragmentStrategy(IMeetingFragmentStrategy strategy) {
            mMeetingFragmentStrategy = strategy;
            return this;
        }

        private IStyleViewStrategy styleViewStrategy;
        public Build setStyleViewStrategy(IStyleViewStrategy strategy) {
            styleViewStrategy = strategy;
            return this;
        }

        private IModeStyleStrategy mBMModeStyleStrategy;

        public Build setModeStyleStrategy(IModeStyleStrategy strategy) {
            mBMModeStyleStrategy = strategy;
            return this;
        }

        private IStreamModelPageStrategy mBMmodelPageStrategy;
        public Build setBMmodelPageStrategy(IStreamModelPageStrategy strategy) {
            mBMmodelPageStrategy = strategy;
            return this;
        }
        private IBMStreamModelSortStrategy mBMStreamModelSortStrategy;

        public Build setBMStreamModelSortStrategy(IBMStreamModelSortStrategy strategy) {
            mBMStreamModelSortStrategy = strategy;
            return this;
        }


        private IBMUserSortStrategy mBMUserSortStrategy;

        public Build setBMUserSortStrategy(IBMUserSortStrategy strategy) {
            mBMUserSortStrategy = strategy;
            return this;
        }


        private IVideoRenderStrategy videoRenderStrategy;

        /**
         * Stores the value that BusSDKConfig.getVideoRenderStrategy later returns.
         */
        public Build setVideoRender(IVideoRenderStrategy strategy) {
            videoRenderStrategy = strategy;
            return this;
        }


        /**
         * No field is required and nothing is validated. Each call builds a new, separate config
         * from the builder's current values, so changing the builder afterwards does not alter
         * configs that were already built.
         */
        public BusSDKConfig build() {

            return new BusSDKConfig(this);
        }
    }

}
