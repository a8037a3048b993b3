/*
 * Shows one course banner's media in an embedded player: the banner given to the constructor
 * supplies a cover image and a media URL, which onViewCreated loads into binding.simpleVideo, and
 * the lifecycle callbacks then pause, resume and release that player.
 */
package com.syremex.course.fragment;

import android.os.Bundle;
import android.view.View;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.FrgDetailVideoBinding;

public class DetailVideoFrg extends BaseFragment<FrgDetailVideoBinding, FragmentViewModel> {
    /**
     * Null when the no-argument constructor is used; in that case onViewCreated loads no cover or
     * source.
     */
    private CourseDetail.Banner banner;

    public DetailVideoFrg() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_detail_video;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected FragmentViewModel createFragmentViewModel() {
        return null;
    }

    public DetailVideoFrg(CourseDetail.Banner banner) {
        this.banner = banner;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (banner != null) {
            // This is a static flag on the shared player config, so once set it stays on for every
            // player in the process.
            GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule = true;
            binding.simpleVideo.setCoverUri(banner.getCourseCoverUrl());
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(banner.getCourseMediaUrl());
            // The source is only set here; playback state after this is driven by onPause and
            // onResume below.
            binding.simpleVideo.setLocalSource(urlSource);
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
        // Releases the player when the view goes away, whereas onPause and onResume above only
        // pause and resume it.
        if (binding.simpleVideo != null) {
            binding.simpleVideo.onDestroy();
        }
    }
}
