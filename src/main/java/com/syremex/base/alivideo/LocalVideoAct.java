/*
 * Shows one video from strings passed in the Intent: title sets the screen title, coverUrl the
 * player's cover, and videoUrl the source of an AliSimpleVideoView that is built in code and added
 * to the layout's container.
 */
package com.syremex.base.alivideo;

import android.os.Bundle;
import android.view.ViewGroup;

import com.aliyun.player.source.UrlSource;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.alivideo.viewmodel.LocalVideoModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.databinding.ActivityLocalVideoBinding;
import com.syremex.base.widget.aliview.AliSimpleVideoView;

/**
 * 播放一个视频地址（本地文件或网络地址），opened through /base/alivideo/LocalVideoAct with videoUrl, coverUrl and
 * title; the video starts when the play button is pressed.
 */
public class LocalVideoAct extends BaseActivity<ActivityLocalVideoBinding, LocalVideoModel> {
    private AliSimpleVideoView videoView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_video;
    }

    @Override
    protected LocalVideoModel createViewModel() {
        return new LocalVideoModel(this);
    }

    @Override
    protected int getVariableId() {
        // The layout variable named video, id 126 in BR.
        return BR.video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        videoView = new AliSimpleVideoView(this);
        // Fills rlContainer in both directions.
        binding.rlContainer.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoView.setCoverUri(getIntent().getStringExtra("coverUrl"));
        UrlSource source = new UrlSource();
        source.setUri(getIntent().getStringExtra("videoUrl"));
        videoView.setLocalSource(source);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player whenever the activity leaves the foreground.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the player view free its resources when the activity ends; videoView is set in
        // onCreate, before any pause or destroy can run.
        videoView.onDestroy();
    }
}
