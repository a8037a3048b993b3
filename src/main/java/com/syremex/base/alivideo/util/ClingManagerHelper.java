/*
 * Drives screen casting from the video page: it keeps a cast button and an overlay frame inside
 * the player container, and hands the current media to the ClingManeger singleton. addButton
 * creates the overlay, and setDetail supplies the courseware; the button is shown and wired once
 * both have happened, in either order. On each search, getMediaInfo works out the title, media
 * kind and URL from the detail and the player, and the search callback shows the overlay with the
 * chosen device name. Closing the overlay or calling destory stops casting and posts a cast-ended
 * event, and onConfigurationChanged resizes the overlay for the new orientation.
 */
package com.syremex.base.alivideo.util;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.bean.OtherTrackInfo;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.aliyun.player.nativeclass.TrackInfo;
import com.syremex.base.R;
import com.syremex.base.alivideo.video.BaseVideoActivity;
import com.syremex.base.cling.ClingManeger;
import com.syremex.base.constant.VideoType;
import com.syremex.base.databinding.ActivityAliDemoBinding;
import com.syremex.base.model.course.CourseWareDetail;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;

/**
 * @description 视频播放主页面的clingManager帮助类
 */
public class ClingManagerHelper {
    private ActivityAliDemoBinding binding;
    private AliyunVodPlayerView aliVideo = null;
    private BaseVideoActivity activity;
    private static String TAG = "cling";
    private TextView tvDeviceName;
    private View clingFrameView;
    /**
     * Media kind set by getMediaInfo and handed to the search call.
     */
    public ClingManeger.UrlType curItemType;
    /**
     * Run after the overlay's close button has stopped casting.
     */
    private View.OnClickListener onCloseCling;

    private String mTitle;
    /**
     * URL to cast, set by getMediaInfo; it is also reported in the cast-ended event.
     */
    private String mTestUrl;
    /**
     * Last configuration received; it stays null until onConfigurationChanged first runs and is
     * passed to the search as it stands.
     */
    private Configuration configuration;
    private CourseWareDetail detail;
    private View searchBtn;
    /**
     * Portrait overlay height: the screen width scaled to a 16:9 frame.
     */
    private int frameHeight;


    public ClingManagerHelper(BaseVideoActivity activity, ActivityAliDemoBinding binding, AliyunVodPlayerView aliVideo) {
        this.activity = activity;
        this.binding = binding;
        this.aliVideo = aliVideo;
    }


    /**
     * 设置课件详情并绑定投屏按钮
     */
    public void setDetail(CourseWareDetail info) {
        // Wiring the button here covers the case where addButton ran before the detail arrived.
        this.detail = info;
        if (searchBtn != null) {
            searchBtn.setVisibility(View.VISIBLE);
            searchBtn.setOnClickListener(v -> searchTv());
        }

    }

    public void destory() {
        stopCling();
    }

    public void setOnCloseCling(View.OnClickListener onCloseCling) {
        this.onCloseCling = onCloseCling;
    }

    /**
     * In landscape the overlay height becomes the shorter screen side, so it fills the screen
     * height. Portrait restores the 16:9 height. Any other orientation keeps the current height
     * but still requests a layout.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        this.configuration = newConfig;
        ClingManeger.getSingleInstance().onConfigurationChanged(newConfig);
        if (clingFrameView != null && clingFrameView.getLayoutParams() != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int min = Math.min(ScreenUtil.getScreenWidth(activity), ScreenUtil.getScreenHeight(activity));
                clingFrameView.getLayoutParams().height = min;
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                clingFrameView.getLayoutParams().height = frameHeight;
            }
            clingFrameView.requestLayout();
        }
    }

    public void searchTv() {
        // Returns without searching when the resource type is not handled or no cast URL could be
        // found.
        if (!getMediaInfo()) {
            return;
        }
        ClingManeger.getSingleInstance().searchTv(activity, aliVideo, detail,
                curItemType, mTitle, mTestUrl, configuration, deviceName -> {
                    // This callback uses the views made in addFrameView, so addButton must have
                    // run before a search.
                    tvDeviceName.setText(deviceName);
                    clingFrameView.setVisibility(View.VISIBLE);
                });
    }

    public void addButton(View view) {
        // Each call runs addFrameView, so a second call adds another overlay and the fields point
        // to the newest one.
        searchBtn = view;
        if (detail != null) {
            view.setVisibility(View.VISIBLE);
            searchBtn.setOnClickListener(v -> searchTv());
        }
        addFrameView();
    }

    //添加投屏UI
    private void addFrameView() {
        // For example, a width of 1080 gives 1080 * 9 / 16 = 607.5, truncated to 607.
        frameHeight = (int) (ScreenUtils.getWidth(activity) * 9.f / 16.f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, frameHeight);
        clingFrameView = LayoutInflater.from(activity).inflate(R.layout.layout_cling_frame, null);
        // Adding at index getChildCount puts the overlay last, so it draws above the existing
        // player views.
        binding.rlVideo.addView(clingFrameView, binding.rlVideo.getChildCount(), layoutParams);
        clingFrameView.findViewById(R.id.tv_tvclose).setOnClickListener(view -> {
            stopCling();
            if (onCloseCling != null) {
                onCloseCling.onClick(view);
            }
        });
        tvDeviceName = clingFrameView.findViewById(R.id.tv_tvname);
        // The overlay stays hidden until the search callback reports a device.
        clingFrameView.setVisibility(View.GONE);
    }

    //退出投屏
    private void stopCling() {
        // The mute is cleared on every call, even when no cast is active.
        aliVideo.setMute(false);
        // The overlay's visibility works as the "casting active" flag, so the stop call and the
        // end event happen only once per shown overlay.
        if (clingFrameView != null && clingFrameView.getVisibility() == View.VISIBLE) {
            clingFrameView.setVisibility(View.GONE);
            ClingManeger.getSingleInstance().stop();

            //跟踪事件  投屏结束
            AliDataHubTools.newEventBuilder()
                    .setP_15_evt_name("投屏结束")
                    .setP_11_evt_code("PROJECT_SCREEN_END")
                    .setP_13_evt_type("user")
                    .setP_17_res_id(String.valueOf(detail.getResId()))
                    .setP_16_course_id(String.valueOf(detail.getCourseId()))
                    .setP_18_res_url(mTestUrl)
                    .post();
        }
    }

    /**
     * Fills mTestUrl, mTitle and curItemType as side effects. It returns true only for resource
     * types 1, 2 or 3 when the resulting URL is not empty.
     */
    private boolean getMediaInfo() {
        if (detail == null) {
            return false;
        }
        if (detail.isOtherPlatform()) {
            //备份地址
            int currentOtherTrackIndex = aliVideo.getCurrentOtherTrackIndex(); //对接第三方备份地址index
            // Only the first backup entry is used, indexed by the player's current backup track.
            // If that index is out of range, mTestUrl is null.
            mTestUrl = null;
            if (detail.getBackUpList().size() > 0 && detail.getBackUpList().get(0).getLiveUrlBackUpList().size() > currentOtherTrackIndex) {
                mTestUrl = detail.getBackUpList().get(0).getLiveUrlBackUpList().get(aliVideo.getCurrentOtherTrackIndex()).getUrl();
            }
        } else {
            // A URL without an http prefix is not used directly; the URL of the player's current
            // VOD track is used instead.
            if (detail.getResourceUrl().startsWith("http")) {
                mTestUrl = detail.getResourceUrl();
            } else {
                mTestUrl = getUrl();
            }
        }
        switch (detail.getResourceType()) {
            case 1: //音频
                mTitle = detail.getResourceTitle();
                curItemType = ClingManeger.UrlType.audio;
                break;
            case 2: //普通视频
                mTitle = detail.getResourceTitle();
                curItemType = ClingManeger.UrlType.video;
                break;
            case 3: //直播
                // A replay is cast like an ordinary video, using the URL chosen above.
                if (detail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())) {
                    mTitle = detail.getResourceTitle();
                    curItemType = ClingManeger.UrlType.video;
                } else if (detail.getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value())) {
                    mTitle = detail.getResourceTitle();
                    // An upcoming live stream has no stream yet, so the URL is cleared and the
                    // cast type becomes image.
                    mTestUrl = null;
                    curItemType = ClingManeger.UrlType.image;
                } else {
                    mTitle = detail.getResourceTitle();
                    // When SIMULATION_LIVE is set, the URL chosen above is kept unchanged.
                    if (!GlobalPlayerConfig.SIMULATION_LIVE) {
                        if (detail.isOtherPlatform()) {
                            int currentOtherTrackIndex = aliVideo.getCurrentOtherTrackIndex(); //对接第三方备份地址index
                            // If the backup index is out of range, mTestUrl keeps the value set
                            // earlier in this method.
                            if (detail.getBackUpList().size() > 0 && detail.getBackUpList().get(0).getLiveUrlBackUpList().size() > currentOtherTrackIndex) {
                                mTestUrl = detail.getBackUpList().get(0).getLiveUrlBackUpList().get(aliVideo.getCurrentOtherTrackIndex()).getUrl();
                            }
                        } else {
                            mTestUrl = detail.getResourceUrl();
                        }
                    }
                    curItemType = ClingManeger.UrlType.video;
                }
                break;
            default:
                return false;
        }
        return !StringUtils.isEmpty(mTestUrl);
    }

    private String getUrl() {
        // Returns null when there is no player or it has no current VOD track.
        if (aliVideo != null && aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) != null) {
            return aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVodPlayUrl();
        }
        return null;
    }
}
