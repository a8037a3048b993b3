/*
 * Supplies video render views to the meeting UI. A non-empty key always gets back the same cached
 * VideoRenderView. create fills the cache, restoreSpeakerDefault pushes a flag to every cached
 * view, and destoryAll detaches each cached render's stream model and empties the cache, after
 * which views are built again on demand.
 */
package cn.dalsano.boomui.config.strategy;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.dalsano.boommeeting.opensdk.strategy.IVideoRenderStrategy;
import cn.dalsano.boomuibasic.ui.view.VideoRenderView;
import cn.dalsano.logcat.BMLogCat;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DefaultVideoRenderStrategy implements IVideoRenderStrategy {

    /**
     * Entries stay until destoryAll. A ConcurrentHashMap can be iterated by the loops below
     * without ConcurrentModificationException, even if create adds entries meanwhile.
     */
    private ConcurrentHashMap<String,IVideoRender> cachePool=new ConcurrentHashMap<>();

    @Override
    public IVideoRender create(Context context,String key) {
        BMLogCat.d("DefaultVideoRenderStrategy---->create---key:"+key);
        // A null or empty key gets a new, uncached view on every call, built with the one-argument
        // constructor.
        if(TextUtils.isEmpty(key)){
            return new VideoRenderView(context);
        }else{
            if(!cachePool.containsKey(key)){
                VideoRenderView videoRenderView=new VideoRenderView(context,true);
                cachePool.put(key,videoRenderView);
            }
            IVideoRender videoRender=cachePool.get(key);
            // A cached view may still sit in the container from its last use. Detaching it lets
            // the caller add it again, because Android's addView throws if the child already has a
            // parent.
            if(videoRender instanceof View){
                View view=(View)videoRender;
                if(view.getParent()instanceof ViewGroup){
                    ViewGroup parent=(ViewGroup) view.getParent();
                    parent.removeView(view);
                }
            }
            return cachePool.get(key);
        }
    }

    @Override
    public void restoreSpeakerDefault(boolean answerVoiceEncourage) {
        Set<String> keys=cachePool.keySet();
        for (String key : keys) {
            IVideoRender videoRender=cachePool.get(key);
            if(videoRender instanceof VideoRenderView){
                VideoRenderView videoRenderView=(VideoRenderView)videoRender;
                videoRenderView.setAnswerVoiceEncourage(answerVoiceEncourage);
            }
        }
    }

    @Override
    public void destoryAll() {
        Collection<IVideoRender> videoRenders=cachePool.values();
        for (IVideoRender videoRender:videoRenders) {
            videoRender.detachBMStreamModel();
        }
        cachePool.clear();
    }
}
