/*
 * Fragment view model for the video player; it adds nothing beyond handing the fragment upward.
 */
package com.syremex.base.alivideo.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;

/**
 * 视频播放 model
 */
public class VideoPlayerViewModel extends FragmentViewModel {
    public VideoPlayerViewModel(BaseFragment fragment) {
        super(fragment);
    }
}
