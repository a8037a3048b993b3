/*
 * Plays one video from a URL in the simpleVideo player, with an optional cover image, and ties
 * that player to the fragment lifecycle. newInstance stores both URLs in the arguments, and
 * onViewCreated reads them back and sets the cover and source. onPause, onResume and onDestroyView
 * forward to the player's pause, onResume and onDestroy.
 */
package com.syremex.base.alivideo.fragment;

import android.os.Bundle;
import android.view.View;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.syremex.base.R;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.databinding.FrgDetailVideoBinding;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;

/**
 * 详情视频
 */
public class DetailVideoFrg extends BaseFragment<FrgDetailVideoBinding, FragmentViewModel> {
    private String videoUrl;
    private String coverUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_detail_video;
    }

    /**
     * Either URL may be null, since empty values are only checked when the view is created.
     */
    public static DetailVideoFrg newInstance(String videoUrl, String coverUrl) {
        DetailVideoFrg frg = new DetailVideoFrg();
        Bundle bundle = new Bundle();
        bundle.putString("videoUrl", videoUrl);
        bundle.putString("coverUrl", coverUrl);
        frg.setArguments(bundle);
        return frg;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            videoUrl = bundle.getString("videoUrl");
            coverUrl = bundle.getString("coverUrl");
        }
        // This is a static player setting, so it applies to every player that reads the global
        // config, not only this one. It is set before the source is assigned.
        GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule = true;
        if (!StringUtils.isEmpty(coverUrl)) {
            binding.simpleVideo.setCoverUri(coverUrl);
        }
        // A missing or empty video URL only shows a toast, and the player gets no source.
        if (!StringUtils.isEmpty(videoUrl)) {
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(videoUrl);
            binding.simpleVideo.setLocalSource(urlSource);
        } else {
            ToastUtil.showToast(context, "播放链接为空");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.simpleVideo.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.simpleVideo.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding.simpleVideo != null) {
            binding.simpleVideo.onDestroy();
        }
    }


    @Override
    protected FragmentViewModel createFragmentViewModel() {
        return null;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }
}
