/*
 * Connects a video page to the ClingManeger singleton so the current course ware can be handed to
 * a found device, and shows an overlay frame while that session runs. addButton must run first,
 * because it inflates the overlay frame and the device-name label that the search callback writes
 * to. setDetail and addButton can come in either order: whichever runs second, once both a button
 * and a detail are present, shows the button and wires it to searchTv. searchTv calls getMediaInfo
 * to fill the shared URL, title and type fields, then passes them to the singleton. stopCling,
 * from the close button or destory, hides the frame and posts a PROJECT_SCREEN_END event.
 */
package com.syremex.audiobase.alivideo.util;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.aliyun.player.nativeclass.TrackInfo;
import com.syremex.audiobase.R;
import com.syremex.base.alivideo.video.BaseVideoActivity;
import com.syremex.base.cling.ClingManeger;
import com.syremex.audiobase.constant.VideoType;
import com.syremex.audiobase.databinding.AudiomoudleActivityAliDemoBinding;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.model.course.CourseWareDetail;
import com.aliyun.player.alivcplayerexpand.bean.OtherTrackInfo;

public class ClingManagerHelper {
    private static String TAG = "cling";
    private Configuration configuration;
    private View clingFrameView;
    private int frameHeight;
    private BaseVideoActivity activity;
    private AudiomoudleActivityAliDemoBinding binding;
    private AliyunVodPlayerView aliVideo;
    private View.OnClickListener onCloseCling;

    private View searchBtn;
    private TextView tvDeviceName;

    private String mTestUrl;
    /**
     * Set only by getMediaInfo, so it holds the type of the last media resolved for a search, or
     * null before any search.
     */
    public ClingManeger.UrlType curItemType;
    private String mTitle;

    /**
     * Shows the button only if addButton already ran; otherwise addButton shows it once it gets
     * the button.
     */
    public void setDetail(CourseWareDetail info) {
        detail = info;
        if (searchBtn != null) {
            searchBtn.setVisibility(View.VISIBLE);
            searchBtn.setOnClickListener(v -> searchTv());
        }
    }

    private CourseWareDetail detail;

    public ClingManagerHelper(BaseVideoActivity activity, AudiomoudleActivityAliDemoBinding binding, AliyunVodPlayerView aliVideo) {
        this.activity = activity;
        this.binding = binding;
        this.aliVideo = aliVideo;
    }

    /**
     * Stops any running session via stopCling, which also unmutes the player.
     */
    public void destory() {
        stopCling();
    }

    public void setOnCloseCling(View.OnClickListener listener) {
        this.onCloseCling = listener;
    }

    /**
     * The stored configuration is passed to the singleton on the next searchTv and stays null
     * until the first change. In landscape the frame takes the shorter screen side, e.g. 1080 on a
     * 1080x2340 screen. In portrait it goes back to the 16:9 height from addFrameView.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        this.configuration = newConfig;
        ClingManeger.getSingleInstance().onConfigurationChanged(newConfig);
        if (clingFrameView != null && clingFrameView.getLayoutParams() != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int height = Math.min(ScreenUtil.getScreenWidth(activity), ScreenUtil.getScreenHeight(activity));
                clingFrameView.getLayoutParams().height = height;
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                clingFrameView.getLayoutParams().height = frameHeight;
            }
            clingFrameView.requestLayout();
        }
    }

    /**
     * Does nothing when getMediaInfo finds no usable URL. The callback writes the device name and
     * shows the frame, so tvDeviceName and clingFrameView must already exist from addButton.
     */
    public void searchTv() {
        if (!getMediaInfo()) return;

        ClingManeger.getSingleInstance().searchTv(activity, aliVideo, detail, curItemType, mTitle, mTestUrl, configuration, desc -> {
            tvDeviceName.setText(desc);
            clingFrameView.setVisibility(View.VISIBLE);
        });

    }

    /**
     * Each call inflates and appends another frame view to rlVideo, and the fields then point at
     * the newest one.
     */
    public void addButton(View button) {
        this.searchBtn = button;
        if (detail != null) {
            searchBtn.setVisibility(View.VISIBLE);
            searchBtn.setOnClickListener(v -> searchTv());
        }
        addFrameView();
    }

    private void addFrameView() {
        // Height is 9/16 of the screen width, truncated: a width of 1080 gives 607.5, stored as
        // 607.
        frameHeight = (int) ((ScreenUtils.getWidth(activity) * 9.0f / 16.0f));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, frameHeight);
        clingFrameView = LayoutInflater.from(activity).inflate(R.layout.audiomoudle_layout_cling_frame, null);
        // Adding at index getChildCount puts the frame after every existing child, so it is drawn
        // above the player.
        binding.rlVideo.addView(clingFrameView, binding.rlVideo.getChildCount(), layoutParams);
        // Stops the session before notifying the listener, so the listener sees the frame already
        // hidden.
        clingFrameView.findViewById(R.id.tv_tvclose).setOnClickListener(v -> {
            stopCling();

            if (onCloseCling != null) onCloseCling.onClick(v);
        });
        tvDeviceName = clingFrameView.findViewById(R.id.tv_tvname);
        // Stays hidden until the searchTv callback reports a device.
        clingFrameView.setVisibility(View.GONE);
    }

    /**
     * Unmute runs on every call. The stop and the event happen only while the frame is visible, so
     * repeat calls post a single event. The frame becomes visible only after getMediaInfo
     * succeeded, and that requires a non-null detail.
     */
    private void stopCling() {
        aliVideo.setMute(false);
        if (clingFrameView != null && clingFrameView.getVisibility() == View.VISIBLE) {
            clingFrameView.setVisibility(View.GONE);
            ClingManeger.getSingleInstance().stop();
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
     * Returns true only for resource types 1, 2 and 3 that end with a non-empty URL. As a side
     * effect it overwrites mTestUrl, mTitle and curItemType.
     */
    private boolean getMediaInfo() {
        if (detail == null) return false;

        if (detail.isOtherPlatform()) {
            int currentTrackIndex = aliVideo.getCurrentOtherTrackIndex();

            // The backup URL is picked by the player's current track index. If the index is out of
            // range, mTestUrl is null.
            mTestUrl = null;
            if (detail.getBackUpList().size() > 0 && detail.getBackUpList().get(0).getLiveUrlBackUpList().size() > currentTrackIndex) {
                mTestUrl = detail.getBackUpList().get(0).getLiveUrlBackUpList().get(aliVideo.getCurrentOtherTrackIndex()).getUrl();
            }
        } else {
            // Uses the resource URL when it starts with "http". Otherwise it falls back to the
            // player's current VOD track, which gives null when there is no track.
            mTestUrl = detail.getResourceUrl().startsWith("http") ? detail.getResourceUrl() : getUrl();
        }

        // Type 1 is sent as audio and type 2 as video. Type 3 depends on the live status string.
        switch (detail.getResourceType()) {
            case 1:
                mTitle = detail.getResourceTitle();
                curItemType = ClingManeger.UrlType.audio;
                break;
            case 2:
                mTitle = detail.getResourceTitle();
                curItemType = ClingManeger.UrlType.video;

                break;
            case 3:
                if (detail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())) {
                    mTitle = detail.getResourceTitle();
                    curItemType = ClingManeger.UrlType.video;

                } else if (detail.getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value())) {
                    mTitle = detail.getResourceTitle();
                    // Clearing the URL here makes the final check fail, so for this status no
                    // search starts even though the type is set to image.
                    mTestUrl = null;
                    curItemType = ClingManeger.UrlType.image;

                } else {
                    mTitle = detail.getResourceTitle();

                    // When SIMULATION_LIVE is set, the URL picked before the switch is kept.
                    if (!GlobalPlayerConfig.SIMULATION_LIVE) {
                        if (detail.isOtherPlatform()) {

                            int currentTrackIndex = aliVideo.getCurrentOtherTrackIndex();

                            if (detail.getBackUpList().size() > 0 && detail.getBackUpList().get(0).getLiveUrlBackUpList().size() > currentTrackIndex) {
                                mTestUrl = detail.getBackUpList().get(0).getLiveUrlBackUpList().get(aliVideo.getCurrentOtherTrackIndex()).getUrl();
                            }
                        } else {
                            // Unlike the branch before the switch, this takes the resource URL
                            // without the "http" check.
                            mTestUrl = detail.getResourceUrl();
                        }

                    }
                    curItemType = ClingManeger.UrlType.video;

                }
                break;
            default:
                // Other resource types return false before the URL check and leave curItemType
                // from the previous call.
                return false;
        }

        return !StringUtils.isEmpty(mTestUrl);
    }

    /**
     * Returns null when the player is null or has no current VOD track.
     */
    private String getUrl() {

        if (aliVideo != null && aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) != null) {
            return aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVodPlayUrl();
        }
        return null;
    }
}
