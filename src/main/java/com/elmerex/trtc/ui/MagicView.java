/*
 * Bottom panel over a full-screen local camera preview, used to tune beauty smoothing and
 * whitening or to pick and manage virtual backgrounds, with a mirror switch and a choice between a
 * mirrored self view and an unmirrored view. show(activity) reads the isVirtually flag, swaps the
 * RecyclerView's layout manager and adapter to match, opens or rebinds the camera for the preview,
 * and tells the visibility listener; hide() undoes this. Beauty levels go from the seek bar into
 * MagicManager live and into per-user preferences when a drag ends. Background clicks, picks and
 * deletions leave through VirtuallyListener, while a member-list observer keeps local video
 * publishing in step with the user's video switch while the panel is shown.
 */
package com.elmerex.trtc.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.elmerex.trtc.MagicManager;
import com.elmerex.trtc.MeetingConfigManager;
import com.elmerex.trtc.MemberManager;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.adapter.MagicItemAdapter;
import com.elmerex.trtc.adapter.VirtuallyItemAdapter;
import com.elmerex.trtc.bean.ItemMagic;
import com.elmerex.trtc.bean.ObMessage;
import com.elmerex.trtc.utils.MemberListObserver;
import com.elmerex.trtc.utils.MessageObserver;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.common.TUIVideoView;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.databinding.DialogMagicBinding;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MagicView extends FrameLayout {

    private DialogMagicBinding binding;
    private MagicItemAdapter magicItemAdapter;
    /**
     * Last clicked beauty item; it decides whether the seek bar drives smoothing or whitening. It
     * stays null until the first item click, so no level is applied or saved before then.
     */
    private ItemMagic currentItemMagic;
    /**
     * Set by show(); null before the first show, which is why the orientation calls check it. Also
     * serves as the toast context.
     */
    private BaseActivity activity;
    private TUIVideoView videoView;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private VisibilityStateChangedListener visibilityListener;
    private VirtuallyListener virtuallyListener;
    private VirtuallyItemAdapter virtuallyItemAdapter;
    /**
     * True while backgrounds are in management (delete) mode; only changeVirtuallyStatus flips it.
     */
    private boolean isManager;
    /**
     * Chooses which mode the next show() builds; setting it does not rebuild content already on
     * screen.
     */
    private boolean isVirtually;

    public MagicView(@NonNull Context context) {
        this(context, null);
    }

    public MagicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so every creation path builds the panel, preview and
     * listeners.
     */
    public MagicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setBackgroundResource(R.color.color_2f3339);
        // Inflated without attaching so it can be added below with bottom gravity and wrap-content
        // height; the cast requires the layout's root to be a RelativeLayout.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_magic, this, false);
        binding = DataBindingUtil.bind(view);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        addView(view, layoutParams);

        // Caps the list at four rows of cells, each a quarter of the width less 20dp and 92/163 as
        // tall as wide. Example: width 1080 px, margin 60 px gives 1020/4 = 255, 255*92/163 ≈
        // 143.9, times 4 ≈ 575.7, truncated to 575 px.
        int height = (int) ((ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 20))/4*92/163f*4);
        binding.maxLayout.setmMaxHeight(height);
        initMagicAdapter();
        initVirtuallyAdapter();
        initListener();
        // Runs after the panel is added because it inserts the preview at index 0, beneath the
        // panel, and adds the back button last, on top.
        initVideoView();
        // The observer field initializer has already run by now, since field initializers run
        // before the constructor body, so a non-null observer is registered.
        MemberListObserver.getInstance().addObserver(observer);
    }

    /**
     * The view lives in the room's layout, so it leaves the window when the room is destroyed; its
     * observer leaves the singleton with it.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MemberListObserver.getInstance().deleteObserver(observer);
    }

    private void initVideoView() {
        videoView = new TUIVideoView(getContext());
        videoView.removeVideoView();
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(layoutParams);
        addView(videoView, 0);

        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        LayoutParams imageLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dp2px(getContext(), 48));
        // Keeps the back button below the status bar while the preview fills the whole screen.
        imageLayoutParams.topMargin = ScreenUtil.getStatusHeight(getContext());
        int margin = ScreenUtil.dip2px(getContext(), 12);
        // Padding on the clickable container enlarges the touch area around the icon and its word.
        relativeLayout.setPadding(margin, margin, margin, margin);
        relativeLayout.setLayoutParams(imageLayoutParams);
        ImageView view = new ImageView(getContext());
        view.setImageResource(R.drawable.ic_back_white);
        // A generated id is needed so the word can be placed with the END_OF rule.
        view.setId(View.generateViewId());
        relativeLayout.addView(view);
        // the back icon's word, in the same clickable container
        TextView word = new TextView(getContext());
        word.setText("返回");
        word.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams wordParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wordParams.addRule(RelativeLayout.END_OF, view.getId());
        relativeLayout.addView(word, wordParams);
        addView(relativeLayout);

        // The whole container takes the click, so tapping the icon, the word or the padding hides
        // the panel.
        relativeLayout.setOnClickListener(v -> {
            hide();
        });
    }

    /**
     * 隐藏美颜
     */
    public void hide() {
        // Leaves management mode through the reset button's own handler, so in background mode
        // changeVirtuallyStatus and isShowEmptyView both run and the label, description, adapter
        // and empty hint switch back together.
        if (isManager) {
            binding.tvReset.performClick();
        }
        clearVideoView();
        // Mirrors show(): the orientation is only touched when real-time sorting is off and an
        // activity was given.
        if (!MeetingConfigManager.getInstance().enableRealTimeSorting() && activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setVisibility(GONE);
        if (visibilityListener != null) {
            visibilityListener.hide();
        }
        SDKManager.getSingleInstance().updateMIRROR();
    }

    private void clearVideoView() {
        videoView.removeVideoView();
        // Drops the last rendered frame as well as the binding, so the hidden preview does not
        // keep a stale image.
        videoView.clearLastFrame(true);
        videoView.setVisibility(GONE);
    }

    /**
     * Paired with onRemuse: this closes the camera fully, and onRemuse reopens it at 540P and
     * binds the preview only once the open succeeds; a failed open only shows a toast.
     */
    public void onStop() {
        SDKManager.getSingleInstance().getTUIRoomEngine().closeLocalCamera();
        clearVideoView();
    }

    public void onRemuse() {
        videoView.setVisibility(VISIBLE);
        SDKManager.getSingleInstance().getTUIRoomEngine().openLocalCamera(true, TUIRoomDefine.VideoQuality.Q_540P, new TUIRoomDefine.ActionCallback() {
            @Override
            public void onSuccess() {
                SDKManager.getSingleInstance().getTUIRoomEngine().setLocalVideoView(TUIRoomDefine.VideoStreamType.CAMERA_STREAM, videoView);
            }

            @Override
            public void onError(TUICommonDefine.Error error, String s) {
                ToastUtil.showToast(activity, "开启摄像头失败，请检查权限。");
            }
        });
    }

    /**
     * When the camera is already on for the meeting it is only rebound to this preview. Otherwise
     * it is opened here for the preview alone, and publishing is stopped first so that camera is
     * not sent to the room.
     */
    private void initPreview() {
        videoView.setVisibility(VISIBLE);
        MemberManager.getInstance().setPreviewing(true);
        if (MemberManager.getInstance().getLocalUser().isOpenVideo()) {
            SDKManager.getSingleInstance().getTUIRoomEngine().setLocalVideoView(TUIRoomDefine.VideoStreamType.CAMERA_STREAM, videoView);
        } else {
            SDKManager.getSingleInstance().getTUIRoomEngine().stopPushLocalVideo();
            // Records that this view stopped publishing, so the observer can restart it once the
            // user turns video on.
            isStopStream = true;
            SDKManager.getSingleInstance().getTUIRoomEngine().openLocalCamera(true, TUIRoomDefine.VideoQuality.Q_540P, new TUIRoomDefine.ActionCallback() {
                @Override
                public void onSuccess() {
                    SDKManager.getSingleInstance().getTUIRoomEngine().setLocalVideoView(TUIRoomDefine.VideoStreamType.CAMERA_STREAM, videoView);
                    if (visibilityListener != null) {
                        visibilityListener.initMiagic();
                    }
                    // Reapplies the background saved under the user's "VirtuallyUrl" key once the
                    // camera is running.
                    MagicManager.getSingleInstance().setVirtually(SharedPreUtil.getStringByUser("VirtuallyUrl", ""));
                }

                @Override
                public void onError(TUICommonDefine.Error error, String s) {
                    ToastUtil.showToast(activity, "开启摄像头失败，请检查权限。");
                }
            });
        }
    }

    public void setVirtually(boolean isVirtually) {
        this.isVirtually = isVirtually;
    }

    /**
     * 显示美颜
     */
    public void show(BaseActivity activity) {
        // Kept for the orientation calls, toasts and the background adapter, and later reused by
        // hide().
        this.activity = activity;
        if (!MeetingConfigManager.getInstance().enableRealTimeSorting() && this.activity != null) {
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);    //横竖屏
        }
        int horizontalSpacing;
        if (isVirtually) {
            binding.tvDesc.setText(isManager ? "仅自定义背景可删除" : "所选背景将立即生效");
            binding.ivMagicHint.setVisibility(VISIBLE);
            binding.tvReset.setTextColor(getContext().getResources().getColor(R.color.color_ff5656));
            binding.tvReset.setBackgroundResource(0);
            binding.tvReset.setText(isManager ? "取消" : "管理");
            horizontalSpacing = ScreenUtil.dip2px(getContext(), 10);
            // Four columns in portrait, seven in landscape; onConfigurationChanged recomputes this
            // after rotation.
            int count = ScreenUtils.isPortrait() ? 4 : 7;
            gridLayoutManager.setSpanCount(count);
            binding.rvChoice.setLayoutManager(gridLayoutManager);
            virtuallyItemAdapter.setActivity(this.activity);
            // The adapter refreshes its list before it is attached, so the grid first lays out
            // with current data.
            virtuallyItemAdapter.notifyList();
            binding.rvChoice.setAdapter(virtuallyItemAdapter);
            binding.llSeekBar.setVisibility(GONE);
            binding.llMirror.setVisibility(VISIBLE);
        } else {
            binding.tvDesc.setText("所选美颜将立即生效");
            binding.ivMagicHint.setVisibility(GONE);
            binding.tvReset.setTextColor(getContext().getResources().getColor(R.color.white));
            binding.tvReset.setBackgroundResource(R.drawable.border_white_20);
            binding.tvReset.setText("恢复默认");
            horizontalSpacing = ScreenUtil.dip2px(getContext(), 20);
            binding.rvChoice.setLayoutManager(linearLayoutManager);
            binding.rvChoice.setAdapter(magicItemAdapter);
            // Position 0 is the "none" item and -1 means nothing is selected after a reset, so the
            // bar shows only with smoothing or whitening selected.
            binding.llSeekBar.setVisibility(magicItemAdapter.getSelectPosition() > 0 ? VISIBLE : GONE);
            binding.llMirror.setVisibility(GONE);
        }
        // Side padding depends on the mode chosen above: 10dp for the background grid, 20dp for
        // the beauty list.
        binding.rlMenu.setPadding(horizontalSpacing, ScreenUtil.dip2px(getContext(), 13), horizontalSpacing, ScreenUtil.dip2px(getContext(), 30));
        setVisibility(VISIBLE);

        if (visibilityListener != null) {
            visibilityListener.show();
        }
        // The preview starts after the panel is visible and the listener has been told.
        initPreview();
        // Mirroring applies only to the front camera, so with the back camera the switch shows off
        // whatever SDKManager holds.
        if (SDKManager.getSingleInstance().getTUIRoomEngine().getDeviceManager().isFrontCamera()) {
            binding.llMirrorSet.setSelected(SDKManager.getSingleInstance().getLocalVideoMIRROR());
        } else {
            binding.llMirrorSet.setSelected(false);
        }
        binding.tvMirror.setText(binding.llMirrorSet.isSelected() ? "镜像开" : "镜像关");
        binding.tvMirror.setTextColor(getResources().getColor(binding.llMirrorSet.isSelected() ? R.color.white : R.color.white_30));

        // Every show opens on the self-view tab with the current mirror setting applied to the
        // preview.
        seeSelf();
    }

    private void initListener() {
        // One button, two roles: in background mode it toggles management, otherwise it restores
        // the meeting's default beauty levels.
        binding.tvReset.setOnClickListener(v -> {
            if (isVirtually) {
                changeVirtuallyStatus();
                isShowEmptyView();
            } else {
                resetMagicSetting(true);
            }
        });

        // Debouncing drops quick repeated taps, so one tap flips the mirror once.
        ClickUtils.applySingleDebouncing(binding.llMirrorSet, v -> {
            if (SDKManager.getSingleInstance().getTUIRoomEngine().getDeviceManager().isFrontCamera()) {
                binding.llMirrorSet.setSelected(!binding.llMirrorSet.isSelected());
                SDKManager.getSingleInstance().setLocalVideoMIRROR(binding.llMirrorSet.isSelected());
                binding.tvMirror.setText(binding.llMirrorSet.isSelected() ? "镜像开" : "镜像关");
                binding.tvMirror.setTextColor(getResources().getColor(binding.llMirrorSet.isSelected() ? R.color.white : R.color.white_30));
                // The preview is mirrored only when the self-view tab is selected and mirroring is
                // on; on the other tab, switching mirroring on changes SDKManager's setting but
                // the preview stays unmirrored.
                SDKManager.getSingleInstance().updateMIRROR(binding.tvSeeSelf.isSelected() && binding.llMirrorSet.isSelected(), true);
                ToastUtil.showToast(activity, binding.llMirrorSet.isSelected() ? "已开启视频镜像" : "已关闭视频镜像");
            } else {
                ToastUtil.showToast(activity,"镜像仅对前置摄像头生效");
            }
        });

        ClickUtils.applySingleDebouncing(binding.tvSeeSelf, v1 -> {
            // Tapping the tab that is already selected does nothing.
            if (binding.tvSeeSelf.isSelected()) {
                return;
            }
            seeSelf();
        });

        ClickUtils.applySingleDebouncing(binding.tvOtherLookMe, v1 -> {
            if (binding.tvOtherLookMe.isSelected()) {
                return;
            }
            binding.tvSeeSelf.setSelected(false);
            binding.tvOtherLookMe.setSelected(true);
            // This tab always previews unmirrored, whatever the mirror switch says.
            SDKManager.getSingleInstance().updateMIRROR(false, true);
        });
    }

    /**
     * Selects the self-view tab and mirrors the preview according to the mirror switch.
     */
    private void seeSelf() {
        binding.tvSeeSelf.setSelected(true);
        binding.tvOtherLookMe.setSelected(false);
        SDKManager.getSingleInstance().updateMIRROR(binding.llMirrorSet.isSelected(), true);
    }

    /**
     * 初始化虚拟列表适配器
     */
    private void initVirtuallyAdapter() {
        gridLayoutManager = new GridLayoutManager(getContext(), 4);
        virtuallyItemAdapter = new VirtuallyItemAdapter(getContext());
        virtuallyItemAdapter.setClickListener(new VirtuallyItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String url, int position) {
                if(virtuallyListener != null){
                    virtuallyListener.onItemClick(url, position);
                }
            }

            @Override
            public void openSelect() {
                if(virtuallyListener != null){
                    virtuallyListener.openSelect();
                }
            }

            @Override
            public void onLocalDelete(String url) {
                // When a deletion leaves no custom backgrounds the empty hint is refreshed before
                // the listener is told; it appears only in management mode.
                if (virtuallyItemAdapter.getLocalNumber() == 0) {
                    isShowEmptyView();
                }
                if(virtuallyListener != null){
                    virtuallyListener.onLocalDelete(url);
                }
            }
        });
    }

    /**
     * Adds a custom background to the adapter's local list, the part counted by getLocalNumber.
     */
    public void setLocalUrl(String url){
        virtuallyItemAdapter.appendLocalList(url);
    }

    public void setListServiceUrl(String url){
        virtuallyItemAdapter.appendListService(url);
    }

    /**
     * Flips management mode and updates the button, description and adapter together so they
     * cannot disagree.
     */
    private void changeVirtuallyStatus() {
        isManager = !isManager;
        binding.tvReset.setText(isManager ? "取消" : "管理");
        binding.tvDesc.setText(isManager ? "仅自定义背景可删除" : "所选背景将立即生效");
        virtuallyItemAdapter.setManager(isManager);
    }

    /**
     * Shows the empty hint only while managing with zero custom backgrounds; in every other case
     * it is hidden.
     */
    private void isShowEmptyView() {
        if (isManager && virtuallyItemAdapter.getLocalNumber() == 0) {
            binding.tvEmpty.setVisibility(VISIBLE);
        } else {
            binding.tvEmpty.setVisibility(GONE);
        }
    }

    public void setVirtuallyListener(VirtuallyListener virtuallyListener) {
        this.virtuallyListener = virtuallyListener;
    }

    public int getLocalNumber() {
        // Returns 0 when there is no adapter.
        return virtuallyItemAdapter != null ? virtuallyItemAdapter.getLocalNumber() : 0;
    }

    public void setListener(VisibilityStateChangedListener listener) {
        this.visibilityListener = listener;
    }

    /**
     * show and hide are called after the panel's visibility changes; initMiagic is called only
     * after the preview has had to open the camera itself and bind it.
     */
    public interface VisibilityStateChangedListener {
        void show();

        void hide();

        void initMiagic();
    }

    public interface VirtuallyListener {
        void onItemClick(String url, int position);

        void onLocalDelete(String url);

        void openSelect();
    }

    private void initMagicAdapter() {
        // Levels run from 0 to 9, so stored and default levels are shown within this range.
        binding.magicSeekBar.setMax(9f);
        binding.magicSeekBar.setMin(0);
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        magicItemAdapter = new MagicItemAdapter(getContext());
        magicItemAdapter.setData(createData());

        magicItemAdapter.setOnItemClickListener(itemMagic -> {
            this.currentItemMagic = itemMagic;
            // Choosing "none" zeroes both levels, highlights item 0 and hides the bar.
            if (itemMagic.getType() == ItemMagic.TYPE.NONE) {
                resetMagicSetting(false);
            } else {
                int level = 0;
                if (currentItemMagic.getType() == ItemMagic.TYPE.SMOOTH) {
                    // Uses the user's saved level, falling back to the meeting configuration; with
                    // nothing saved and a configured value of 5, the bar and label both show 5.
                    level = SharedPreUtil.getIntByUser("magicSmooth", SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().getFair());
                    binding.tvName.setText("磨皮");
                } else if (currentItemMagic.getType() == ItemMagic.TYPE.WHITE) {
                    level = SharedPreUtil.getIntByUser("magicWhite", SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().getWhitening());
                    binding.tvName.setText("美白");
                }
                binding.magicSeekBar.setProgress(level);
                binding.tvProgress.setText(String.valueOf(level));
                binding.llSeekBar.setVisibility(VISIBLE);
            }
        });

        binding.magicSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                onSeekBarSeeking(seekParams);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                onSeekBarSeekStop(seekBar);
            }
        });
    }

    /**
     * With isReset true, both levels return to the meeting's defaults and nothing stays
     * highlighted (-1); with false, both become 0 and the "none" item (0) is highlighted. Either
     * way the levels are saved, applied to MagicManager and the bar is hidden.
     */
    private void resetMagicSetting(boolean isReset) {
        int fairness = isReset ? SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().getFair() : 0;
        int whitening = isReset ? SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().getWhitening() : 0;
        SharedPreUtil.putIntByUser("magicSmooth", fairness);
        SharedPreUtil.putIntByUser("magicWhite", whitening);
        magicItemAdapter.setSelectPosition(isReset ? -1 : 0);
        binding.llSeekBar.setVisibility(GONE);
        MagicManager.getSingleInstance().setBeautyLevel(fairness);
        MagicManager.getSingleInstance().setWhiteLevel(whitening);
    }

    private void onSeekBarSeeking(SeekParams seekParams) {
        // Only user drags change levels, so progress set from code, as on item click, is not
        // applied here again.
        if (seekParams.fromUser) {
            binding.tvProgress.setText(String.valueOf(seekParams.progress));
            if (currentItemMagic != null) {
                if (currentItemMagic.getType() == ItemMagic.TYPE.WHITE) {
                    MagicManager.getSingleInstance().setWhiteLevel(seekParams.progress);
                } else if (currentItemMagic.getType() == ItemMagic.TYPE.SMOOTH) {
                    MagicManager.getSingleInstance().setBeautyLevel(seekParams.progress);
                }

            }
        }
    }

    /**
     * Saving only when the drag ends gives one preference write per drag instead of one per step.
     */
    private void onSeekBarSeekStop(IndicatorSeekBar seekBar) {
        if (currentItemMagic != null) {
            if (currentItemMagic.getType() == ItemMagic.TYPE.SMOOTH) {
                SharedPreUtil.putIntByUser("magicSmooth", seekBar.getProgress());
            } else if (currentItemMagic.getType() == ItemMagic.TYPE.WHITE) {
                SharedPreUtil.putIntByUser("magicWhite", seekBar.getProgress());
            }
        }
    }

    /**
     * The three arrays are read by the same index and must keep the same length and order; NONE
     * must stay at position 0, which the seek bar visibility check in show() relies on.
     */
    private List<ItemMagic> createData() {
        List<ItemMagic> list = new ArrayList<>();
        int[] imgs = {R.drawable.ic_magic_no, R.drawable.ic_magic_smooth, R.drawable.ic_magic_white};
        String[] names = {"无", "磨皮", "美白"};
        ItemMagic.TYPE[] types = {ItemMagic.TYPE.NONE, ItemMagic.TYPE.SMOOTH, ItemMagic.TYPE.WHITE};
        for (int i = 0; i < imgs.length; i++) {
            ItemMagic itemMagic = new ItemMagic();
            itemMagic.setTitle(names[i]);
            itemMagic.setDrawable(imgs[i]);
            itemMagic.setType(types[i]);
            list.add(itemMagic);
        }
        return list;
    }

    public void onConfigurationChanged() {
        // Only the background grid depends on orientation; the beauty list is a fixed horizontal
        // row.
        if (isVirtually) {
            int count = ScreenUtils.isPortrait() ? 4 : 7;
            gridLayoutManager.setSpanCount(count);
            virtuallyItemAdapter.notifyDataSetChanged();
        }
    }

    public void refreshVirtually(){
        if(virtuallyItemAdapter != null){
            virtuallyItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * True while this view has stopped local publishing and has not yet restarted it.
     */
    private boolean isStopStream = false;
    private MessageObserver observer = new MessageObserver() {
        @Override
        public void update(ObMessage message) {
            // Events are ignored while the panel is hidden, so publishing is only adjusted during
            // a preview.
            if (getVisibility() != View.VISIBLE) {
                return;
            }
            // 本地视频开关变化时同步推流状态
            if (message.action == 9) {
                // Publishing is started or stopped only on a real change: restarted when the user
                // turns video on after this view stopped it, and stopped when video goes off while
                // it is still publishing.
                if (MemberManager.getInstance().getLocalUser().isOpenVideo() && isStopStream) {
                    SDKManager.getSingleInstance().getTUIRoomEngine().startPushLocalVideo();
                    isStopStream = false;
                } else if (!MemberManager.getInstance().getLocalUser().isOpenVideo() && !isStopStream) {
                    SDKManager.getSingleInstance().getTUIRoomEngine().stopPushLocalVideo();
                    isStopStream = true;
                }
            }
        }
    };
}
