/*
 * Manages two features of a video activity. It fills a column of live pendant icons and a bottom
 * strip of function items from the server's pendant list. It also runs screen projection through
 * the ClingManeger singleton. The calls need an order: addButton inflates the hidden projection
 * frame, and searchTv relies on it. searchTv first resolves mTestUrl, mTitle and curItemType from
 * detail and the player in getMediaInfo. It then shows the frame with the found device name, and
 * closing the frame or calling destory ends projection. The fields detail, configuration and
 * pendantClickListener are shared across both features.
 */
package com.syremex.base.alivideo.util;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.aliyun.player.nativeclass.TrackInfo;
import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseVideoActivity;
import com.syremex.base.base.model.VideoModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.cling.ClingManeger;
import com.syremex.base.constant.VideoType;
import com.syremex.base.databinding.ActivityAliDemoBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.utils.ByteDanceHelper;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.HorizontalScrollViewEx;

import java.util.ArrayList;
import java.util.List;

public class AliVideoPlayActivityHelper {

    private static String TAG = "cling";
    /**
     * Projection overlay inflated by addFrameView; it stays null until addButton runs, so
     * onConfigurationChanged and stopCling check it before touching it.
     */
    private View clingFrameView;
    private BaseVideoActivity activity;
    private ActivityAliDemoBinding binding;
    private VideoModel viewModel;
    private AliyunVodPlayerView aliVideo = null;
    private CourseWareDetail detail;
    private View searchBtn;
    private View.OnClickListener onCloseCling;
    /**
     * Last configuration passed to onConfigurationChanged; it is null until the first change and
     * is handed unchanged to the projection search.
     */
    private Configuration configuration;
    /**
     * Portrait height of the projection frame, width times 9/16, computed in addFrameView and
     * restored when the device returns to portrait.
     */
    private int frameHeight;
    /**
     * Shared by every pendant icon and function cell and read at click time, so a listener set
     * later also applies to views already built.
     */
    private OnPendantClickListener pendantClickListener;

    public AliVideoPlayActivityHelper(BaseVideoActivity activity, ActivityAliDemoBinding binding, VideoModel viewModel, AliyunVodPlayerView aliVideo) {
        this.activity = activity;
        this.binding = binding;
        this.viewModel = viewModel;
        this.aliVideo = aliVideo;
    }

    private TextView tvDeviceName;
    /**
     * These three are written by getMediaInfo just before each search and passed to ClingManeger;
     * mTestUrl is also logged when projection stops.
     */
    public ClingManeger.UrlType curItemType;
    private String mTitle;
    private String mTestUrl;


    /**
     * If addButton already supplied the button, it is shown now; this listener replaces any
     * earlier one and sends no analytics event, unlike the one set in addButton.
     */
    public void setDetail(CourseWareDetail detail) {
        this.detail = detail;
        if (searchBtn != null) {
            searchBtn.setVisibility(View.VISIBLE);
            searchBtn.setOnClickListener(v -> {
                Tracker.onClick(v);
                searchTv();
            });
        }
    }

    /**
     * A null listener keeps the previously stored one. On failure nothing changes, so pendant
     * views from an earlier response stay as they were.
     */
    public void getLivePendant(int schoolSystemType, int liveScene, String liveIds, OnPendantClickListener pendantClickListener) {
        if (pendantClickListener != null) {
            this.pendantClickListener = pendantClickListener;
        }
        viewModel.getVideoLivePendant(0, schoolSystemType, liveScene, 1, new ResponseObserver<List<VideoLivePendantItem>>() {
            @Override
            public void onSuccess(List<VideoLivePendantItem> response) {
                sortingLivePendantData(response);
            }

            @Override
            public void onFail(RxError e) {

            }
        });
    }

    /**
     * Same flow as getLivePendant against the enterprise endpoint; both feed the response into
     * sortingLivePendantData.
     */
    public void getLivePendantEnterprise(int businessType, int liveScene, int liveInfoId, int timetableId, OnPendantClickListener pendantClickListener) {
        if (pendantClickListener != null) {
            this.pendantClickListener = pendantClickListener;
        }
        viewModel.getVideoLivePendantEnterprise(businessType, liveScene, liveInfoId, timetableId, new ResponseObserver<List<VideoLivePendantItem>>() {
            @Override
            public void onSuccess(List<VideoLivePendantItem> response) {
                sortingLivePendantData(response);
            }

            @Override
            public void onFail(RxError e) {

            }
        });
    }

    /**
     * Splits items by show position: 4 goes to the bottom function strip unless detail is a
     * standalone live, 0 goes to the pendant column, and any other value is dropped. For positions
     * [0,4,2,0] on a normal course this gives two pendants, one function item and one dropped; on
     * a standalone live the 4 is dropped too. A list stays null when nothing matches, which both
     * builders treat as empty.
     */
    public void sortingLivePendantData(List<VideoLivePendantItem> response) {
        List<VideoLivePendantItem> pendantData = null;

        List<VideoLivePendantItem> functionData = null;

        for (VideoLivePendantItem datum : response) {
            // 0 为挂件，4 放在底部功能区(非单独直播)
            if (datum.getShowPosition() == 4 && !detail.isStandaloneLive()) {
                if (functionData == null) {
                    functionData = new ArrayList<>();
                }
                functionData.add(datum);
            } else if (datum.getShowPosition() == 0) {
                if (pendantData == null) {
                    pendantData = new ArrayList<>();
                }
                pendantData.add(datum);
            }
        }

        makePendantView(pendantData);
        makeFunctionView(functionData);
        // Waits 100 ms so the freshly added views have been measured, then broadcasts
        // llContainer's measured height on the event bus under code 3071.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBusUtils.post(new MessageEvent<>(binding.llContainer.getMeasuredHeight(), 3071));

            }
        }, 100);
    }

    /**
     * The login company id picks the container: above zero uses the enterprise layout, otherwise
     * the private one. An empty list hides and clears both, so stale icons never remain.
     */
    private void makePendantView(List<VideoLivePendantItem> data) {
        if (data == null || data.isEmpty()) {
            binding.itemVideoPrivate.scrollIcons.setVisibility(View.GONE);
            binding.itemVideoPrivate.llIconsParent.removeAllViews();
            binding.itemVideoEnterprise.scrollIcons.setVisibility(View.GONE);
            binding.itemVideoEnterprise.llIconsParent.removeAllViews();
            return;
        }
        if (LoginUserPreferences.getCurrentLoginCompanyId() > 0) {
            binding.itemVideoEnterprise.llIconsParent.removeAllViews();
            binding.itemVideoEnterprise.scrollIcons.setVisibility(View.VISIBLE);
        } else {
            binding.itemVideoPrivate.llIconsParent.removeAllViews();
            binding.itemVideoPrivate.scrollIcons.setVisibility(View.VISIBLE);
        }
        // Each icon is a 70dp square with a 10dp gap above it, so one row takes width + margin
        // pixels.
        int width = ScreenUtil.dip2px(activity, 70);
        int margin = ScreenUtil.dip2px(activity, 10);
        for (VideoLivePendantItem item : data) {
            ImageView imageView = new ImageView(activity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
            layoutParams.topMargin = margin;
            if (LoginUserPreferences.getCurrentLoginCompanyId() > 0) {
                binding.itemVideoEnterprise.llIconsParent.addView(imageView, layoutParams);
            } else {
                binding.itemVideoPrivate.llIconsParent.addView(imageView, layoutParams);
            }

            GlideUtils.getInstance(activity).setImage(item.getIcon()).into(imageView);

            // The lambda captures this icon's own item, so each click reports the pendant it was
            // built from.
            imageView.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (pendantClickListener != null) {
                    pendantClickListener.onClick(item);
                }
            });
        }
        // Positions the column so its bottom sits 80dp above the end of the screen's longer side,
        // below the status bar offset. For example, at density 3 with five icons, a row is 210 +
        // 30 = 240 px and y = 720. With sM = 2400 and a 90 px status bar, topMargin = 2400 - 90 -
        // 240 - 720 = 1350.
        if (LoginUserPreferences.getCurrentLoginCompanyId() > 0) {
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.itemVideoEnterprise.scrollIcons.getLayoutParams();
            if (binding.itemVideoEnterprise.llIconsParent.getChildCount() > 3) {
                // With more than three icons the column is held at three rows and the rest scroll.
                layoutParams2.height = (width + margin) * 3;
            } else {
                layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            int sM = Math.max(ScreenUtil.getScreenWidth(activity), ScreenUtil.getScreenHeight(activity));
            int y = Math.min(binding.itemVideoEnterprise.llIconsParent.getChildCount(), 3) * (width + margin);
            layoutParams2.topMargin = sM - ScreenUtil.getStatusHeight(activity) - ScreenUtil.dip2px(activity, 80) - y; // 横屏时，竖屏最大宽度，就是可用屏幕最大值(即横屏时的宽度)
            binding.itemVideoEnterprise.scrollIcons.requestLayout();
        } else {
            // Same sizing and placement as the enterprise branch, applied to the private layout's
            // column.
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.itemVideoPrivate.scrollIcons.getLayoutParams();
            if (binding.itemVideoPrivate.llIconsParent.getChildCount() > 3) {
                layoutParams2.height = (width + margin) * 3;
            } else {
                layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            int sM = Math.max(ScreenUtil.getScreenWidth(activity), ScreenUtil.getScreenHeight(activity));
            int y = Math.min(binding.itemVideoPrivate.llIconsParent.getChildCount(), 3) * (width + margin);
            layoutParams2.topMargin = sM - ScreenUtil.getStatusHeight(activity) - ScreenUtil.dip2px(activity, 80) - y; // 横屏时，竖屏最大宽度，就是可用屏幕最大值(即横屏时的宽度)
            binding.itemVideoPrivate.scrollIcons.requestLayout();
        }
    }

    /**
     * Clears the strip first, so repeated responses replace the items instead of appending to
     * them. Each item becomes a vertical cell with an icon over its name.
     */
    private void makeFunctionView(List<VideoLivePendantItem> data) {
        binding.llFunction.removeAllViews();
        if (data == null || data.isEmpty()) {
            binding.scrollView.setVisibility(View.GONE);
            return;
        }
        binding.scrollView.setVisibility(View.VISIBLE);

        int width = Math.min(ScreenUtil.getScreenWidth(activity), ScreenUtil.getScreenHeight(activity));
        // 图标大小
        int hi = ScreenUtil.dip2px(activity, 30);
        // Five cells fill the shorter screen side minus 30dp. For example, 1080 px at density 3
        // gives hi = 90 and wi = (1080 - 90) / 5 = 198.
        int wi = (width - hi) / 5;
        // 图标和文字间距
        int margin = ScreenUtil.dip2px(activity, 0);
        // 图标padding
        int padding = ScreenUtil.dip2px(activity, 3);
        for (VideoLivePendantItem datum : data) {
            LinearLayout v = new LinearLayout(activity);
            // A value of -2 is WRAP_CONTENT, so the cell height follows the icon and text.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(wi, -2);
            v.setOrientation(LinearLayout.VERTICAL);
            v.setGravity(Gravity.CENTER_HORIZONTAL);
            v.setLayoutParams(params);

            ImageView iv = new ImageView(activity);
            iv.setLayoutParams(new LinearLayout.LayoutParams(hi, hi));
            iv.setPadding(padding, padding, padding, padding);
            GlideUtils.getInstance(activity).setImage(datum.getIcon()).into(iv);
            v.addView(iv);

            TextView tv = new TextView(activity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.topMargin = margin;
            tv.setLayoutParams(layoutParams);
            tv.setTextSize(12);
            tv.setTextColor(0xff333333);
            // Long names are cut to one line of at most five ems, so a cell keeps its fixed width
            // wi.
            tv.setMaxEms(5);
            tv.setMaxLines(1);
            tv.setText(datum.getPendantName());
            v.addView(tv);

            v.setOnClickListener(view -> {
                Tracker.onClick(view);
                if (pendantClickListener != null) {
                    pendantClickListener.onClick(datum);
                }
            });

            binding.llFunction.addView(v);
        }

        // The custom scroll bar needs the cell width to map strip scrolling to thumb movement.
        makeFunctionViewScrollBar(wi);
    }

    /**
     * Runs only on API 23 and above; on older versions the bar's visibility is left untouched. It
     * counts visible cells and shows the bar only when there are more than five. The track gets
     * 10dp per cell, and the thumb's left margin is the strip's scroll offset divided by scale.
     * Example at density 3 with 8 cells and wi = 198: i = 3, scale = 594 / 90 = 6.6, so a full
     * scroll of 594 px moves the thumb 90 px.
     */
    private void makeFunctionViewScrollBar(int wi) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int c = 0;
            for (int i = 0; i < binding.llFunction.getChildCount(); i++) {
                View childAt = binding.llFunction.getChildAt(i);
                if (childAt.getVisibility() == View.VISIBLE) {
                    c++;
                }
            }
            if (c <= 5) {
                binding.flScrollbarView.setVisibility(View.GONE);
            } else {
                int i = c - 5;
                binding.flScrollbarView.setVisibility(View.VISIBLE);
                binding.flScrollbarView.getLayoutParams().width = ScreenUtil.dip2px(activity, c * 10);
                binding.flScrollbarView.requestLayout();
                // 主区域滑动距离与滑动条区域滑动距离的比例
                float scale = (float) (wi * i) / ScreenUtil.dip2px(activity, i * 10);
                binding.scrollView.setListener(new HorizontalScrollViewEx.onScrollListener() {
                    @Override
                    public void onScroll(int l, int t, int oldl, int oldt) {
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.flScrollbarThumb.getLayoutParams();
                        lp.leftMargin = (int) (l / scale);
                        binding.flScrollbarThumb.requestLayout();
                    }
                });

                // 先滚到最右再滚回最左，提示可横向滑动
                handler.sendEmptyMessageDelayed(1, 1000L);
                handler.sendEmptyMessageDelayed(2, 3000L);
            }
        }
    }

    /**
     * Bound to the main looper so the delayed hint scrolls run on the UI thread whatever thread
     * queued them. Message 1 jumps the strip to its right end and message 2 returns it to the
     * left.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                binding.scrollView.fullScroll(View.FOCUS_RIGHT);
            } else if (msg.what == 2) {
                binding.scrollView.fullScroll(View.FOCUS_LEFT);
            }

        }
    };

    /**
     * Only ends projection; pending hint-scroll messages and the pendant views are left as they
     * are.
     */
    public void destory() {
        stopCling();
    }

    public void setOnCloseCling(View.OnClickListener onCloseCling) {
        this.onCloseCling = onCloseCling;
    }

    /**
     * Forwards the change to the singleton first. In landscape the frame takes the shorter screen
     * side, which is the full height; in portrait it goes back to frameHeight. Any other
     * orientation only requests a layout.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        this.configuration = newConfig;
        ClingManeger.getSingleInstance().onConfigurationChanged(newConfig);
        if (clingFrameView != null && clingFrameView.getLayoutParams() != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int sM = Math.min(ScreenUtil.getScreenWidth(activity), ScreenUtil.getScreenHeight(activity));
                clingFrameView.getLayoutParams().height = sM;
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                clingFrameView.getLayoutParams().height = frameHeight;
            }
            clingFrameView.requestLayout();
        }
    }

    /**
     * Does nothing when getMediaInfo finds no usable URL. The callback uses tvDeviceName and
     * clingFrameView, so addButton must have run earlier.
     */
    public void searchTv() {
        if(!getMediaInfo()) {
            return;
        }

        ClingManeger.getSingleInstance().searchTv(activity, aliVideo, detail, curItemType, mTitle, mTestUrl, configuration, name -> {
            tvDeviceName.setText(name);
            clingFrameView.setVisibility(View.VISIBLE);


        });
    }

    /**
     * The click listener is set only if detail is already known; otherwise setDetail shows the
     * button and wires it later. The frame overlay is added in both cases.
     */
    public void addButton(View btn) {
        this.searchBtn = btn;

        if (detail != null) {
            searchBtn.setVisibility(View.VISIBLE);
            searchBtn.setOnClickListener(v -> {
                Tracker.onClick(v);
                searchTv();
                if (detail != null) {
                    ByteDanceHelper.put("courseware_name", detail.getResourceTitle())
                            .put("courseware_id", String.valueOf(detail.getCourseTimetableId()))
                            .onEvent("screen_projection_click");
                }
            });
        }


        addFrameView();
    }

    private void addFrameView() {
        // For example, a width of 1080 gives 1080 * 9 / 16 = 607.5, truncated to 607.
        frameHeight = (int) (ScreenUtils.getWidth(activity) * 9.0f / 16);


        //设置控件大小
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                frameHeight);
        clingFrameView = LayoutInflater.from(activity).inflate(R.layout.layout_cling_frame, null);
        //添加到layout
        binding.rlVideo.addView(clingFrameView, binding.rlVideo.getChildCount(), params);
        // Projection is stopped before the optional close callback, so the callback sees the frame
        // already hidden.
        clingFrameView.findViewById(R.id.tv_tvclose).setOnClickListener(v -> {
            Tracker.onClick(v);
            stopCling();
            if (onCloseCling != null) {
                onCloseCling.onClick(v);
            }
        });
        tvDeviceName = clingFrameView.findViewById(R.id.tv_tvname);
        // Stays hidden until the search callback reports a device name.
        clingFrameView.setVisibility(View.GONE);
    }

    /**
     * The player is always unmuted, but the singleton stop and the end event happen only while the
     * frame is visible. Hiding the frame first means a second call logs nothing.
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
                    .setP_18_res_url(mTestUrl).post();

        }
    }

    /**
     * Resolves the URL first, then picks the title and type from the resource type; the result is
     * true only when a non-empty URL remains.
     */
    private boolean getMediaInfo() {
        if (detail == null) {
            return false;
        }
        // For other-platform sources, the URL comes from the first backup group at the player's
        // current track index. If the group is missing or the index is out of range, mTestUrl
        // keeps whatever value it held before.
        if (detail.isOtherPlatform()){
            int currentOtherTrackIndex = aliVideo.getCurrentOtherTrackIndex();
            if (detail.getBackUpList().size() > 0 &&
                    detail.getBackUpList().get(0).getLiveUrlBackUpList().size() > currentOtherTrackIndex) {
                mTestUrl = detail.getBackUpList().get(0).getLiveUrlBackUpList().get(aliVideo.getCurrentOtherTrackIndex()).getUrl();
            }
        }else {
            // A resource URL starting with http is used as is; otherwise the URL of the player's
            // current VOD track is used.
            mTestUrl = detail.getResourceUrl().startsWith("http") ? detail.getResourceUrl(): getUrl();
        }

        // Type 1 casts as audio and 2 as video, while 3 is decided by live status; any other type
        // aborts with false.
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
                // A replay keeps the URL resolved above and casts it as video.
                if (detail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())) {
                    mTitle = detail.getResourceTitle();

                    curItemType = ClingManeger.UrlType.video;
                } else if (detail.getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value())) {
                    mTitle = detail.getResourceTitle();
                    mTestUrl = null;
                    curItemType = ClingManeger.UrlType.image;
                } else {
                    mTitle = detail.getResourceTitle();
                    // When SIMULATION_LIVE is off, a live URL is re-resolved: from the backup list
                    // for other platforms, or the raw resource URL without the http check. When it
                    // is on, the URL from above is kept.
                    if (!GlobalPlayerConfig.SIMULATION_LIVE) {
                        if (detail.isOtherPlatform()){
                            int currentOtherTrackIndex = aliVideo.getCurrentOtherTrackIndex();
                            if (detail.getBackUpList().size() > 0 &&
                                    detail.getBackUpList().get(0).getLiveUrlBackUpList().size() > currentOtherTrackIndex) {
                                mTestUrl = detail.getBackUpList().get(0).getLiveUrlBackUpList().get(aliVideo.getCurrentOtherTrackIndex()).getUrl();
                            }
                        }else {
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

    /**
     * Returns null when there is no player or no current VOD track; otherwise it returns that
     * track's play URL.
     */
    private String getUrl() {
        if (aliVideo == null || aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) == null)
            return null;
        return aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVodPlayUrl();
    }

    /**
     * Receives the pendant or function item whose view was tapped.
     */
    public interface OnPendantClickListener {
        void onClick(VideoLivePendantItem item);
    }
}
