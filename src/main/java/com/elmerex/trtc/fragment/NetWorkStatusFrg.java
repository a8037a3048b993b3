/*
 * Shows the joined meeting's name, number and manager, plus network delay, packet loss and a
 * quality icon, in a dialog that dismisses on a tap. The host pushes fresh data through
 * refreshNetWorkInfo and refreshNetworkStatus; both write straight into binding, so they rely on
 * the view having been created. The copy-link button copies a short meeting link. It reuses the
 * short link cached on the join-meeting info, or else requests one from the enterprise repository
 * and caches the result. resetDialog lays the dialog out as a full-screen bottom sheet in portrait
 * and as a right-hand side panel in landscape, and runs again on every configuration change.
 */
package com.elmerex.trtc.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.elmerex.trtc.MeetingConfigManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.databinding.FrgNetworkStatusBinding;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NetWorkStatusFrg extends BaseDialogFragment<FrgNetworkStatusBinding> {

    /**
     * Latest statistics handed in by refreshNetWorkInfo; it stays null until the first call, so
     * the first refreshData from onCreated skips the delay and loss fields.
     */
    private TRTCStatistics statistics;

    @Override
    protected int getContentView() {
        return R.layout.frg_network_status;
    }

    @Override
    protected void resizeDialogFragment() {
        super.resizeDialogFragment();
        // Runs after the base sizing so the orientation-specific layout below wins.
        resetDialog();
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        refreshData();
        ScreenUtil.dialogFullScreen(getDialog());

        // rlContainer fills the window in portrait, so a tap on its empty area closes the dialog.
        binding.rlContainer.setOnClickListener(v -> dismiss());
    }

    /**
     * Fills the header only when SDKManager holds join-meeting info, then the statistics only when
     * some have been supplied; it runs at creation and on every statistics update.
     */
    private void refreshData() {
        if(SDKManager.getSingleInstance().getJoinMeetingInfo() != null){
            // A child meeting shows the parent's name joined to its own with "-", plus the
            // parent's number and manager, and never offers the copy link.
            if(MeetingConfigManager.getInstance().isChildMeeting()){
                binding.tvMeetingName.setText(MeetingConfigManager.getInstance().getParentName()+"-"+SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingName());
                binding.ivCopylink.setVisibility(View.GONE);

                // The meeting number is passed through insertSeparator with group size 3 and a
                // space as the separator.
                binding.tvMeetingNumber.setText(StringUtils.insertSeparator(MeetingConfigManager.getInstance().getParentRzyId(), 3, " "));
                binding.tvManager.setText(MeetingConfigManager.getInstance().getParentmangerName());
            }else{
                binding.tvMeetingName.setText(SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingName());
                binding.tvMeetingNumber.setText(StringUtils.insertSeparator(SDKManager.getSingleInstance().getJoinMeetingInfo().getRzyRoomId(), 3, " "));
                binding.tvManager.setText(SDKManager.getSingleInstance().getJoinMeetingInfo().getManageName());
                // The copy link is offered only when getInviteButton returns exactly 1; any other
                // value hides it.
                if(SDKManager.getSingleInstance().getJoinMeetingInfo().getInviteButton() == 1){
                    binding.ivCopylink.setVisibility(View.VISIBLE);
                    // Single-debounced, so rapid repeat taps do not start several short-link
                    // requests. The long join URL is built from the room number and meeting id
                    // plus the fixed values isScan 1, meetingType 1 and platform 3, then handed to
                    // createShotUrl.
                    ClickUtils.applySingleDebouncing(binding.ivCopylink, v -> createShotUrl(ConstantUrl.joinMeeting
                            .put("liveNo", SDKManager.getSingleInstance().getJoinMeetingInfo().getRzyRoomId())
                            .put("tyMeetingId", SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId())
                            .put("isScan", 1)
                            .put("meetingType", 1)
                            .put("platform", 3)
                            .url()));
                }else{
                    binding.ivCopylink.setVisibility(View.GONE);
                }
            }
            // the word beside the copy icon shows with it and takes its tap
            binding.getRoot().findViewById(R.id.tv_copylink).setVisibility(binding.ivCopylink.getVisibility());
            binding.getRoot().findViewById(R.id.tv_copylink).setOnClickListener(v -> binding.ivCopylink.performClick());
        }
        if (statistics != null) {
            // rtt and gatewayRtt are shown as plain numbers with an "ms" suffix, and the loss
            // figures with a "%" suffix.
            binding.tvDelayTime.setText(statistics.rtt + "ms");
            binding.tvArouterDelayTime.setText(statistics.gatewayRtt + "ms");

            binding.tvPackageMissTop.setText(statistics.upLoss + "%");
            binding.tvPackageMissDown.setText(statistics.downLoss + "%");
        }
    }

    //创建链接
    private void createShotUrl(String url) {
        // Any non-empty cached short link is copied at once with no network call; only an empty
        // one triggers the request below.
        if(SDKManager.getSingleInstance().getJoinMeetingInfo().getLocalShoturl().length() > 0){
            ClipboardManager clipboard = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("meeting_text", SDKManager.getSingleInstance().getJoinMeetingInfo().getLocalShoturl());
            clipboard.setPrimaryClip(clip);

            ToastUtil.showToast(getActivity(), "会议链接已复制");
            return;
        }
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread, where the clipboard and toast calls are made.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_createMeetingShortStr(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(String shortUrl) {
                        // The response can arrive after the fragment has detached; in that case
                        // getContext or getActivity is null and the result is dropped without
                        // being cached.
                        if (!(getContext() == null || getActivity() == null)) {
                            // The returned short string is turned into a full link by getShotLink,
                            // then cached on the join-meeting info so later taps take the fast
                            // path above.
                            String mUrl = ConstantUrl.getShotLink(shortUrl);
                            SDKManager.getSingleInstance().getJoinMeetingInfo().setLocalShoturl(mUrl);

                            ClipboardManager clipboard = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("meeting_text", mUrl);
                            clipboard.setPrimaryClip(clip);

                            ToastUtil.showToast(getActivity(), "会议链接已复制");
                        }
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        if (!(getContext() == null || getActivity() == null)) {
                            // Shows the error message carried by the RxError.
                            ToastUtil.showToast(getContext(), rxError.getMes());
                        }
                    }
                });
    }

    /**
     * Stores the statistics and redraws the whole panel, header included.
     */
    public void refreshNetWorkInfo(TRTCStatistics statistics) {
        this.statistics = statistics;
        refreshData();
    }

    /**
     * 设置服务器延时信号
     *
     * @param quality 信号好坏状态
     */
    public void refreshNetworkStatus(int quality) {
        // Maps the six TRTC quality levels to icons numbered 5 down to 0, from Excellent down to
        // Down. Any other value, such as an unknown quality, leaves the previous icon and label in
        // place.
        switch (quality) {
            case TRTCCloudDef.TRTC_QUALITY_Excellent:
                binding.ivNetworkStatus.setImageResource(R.drawable.ic_network_status_5);
                binding.tvNetworkStatus.setText("非常好");
                break;
            case TRTCCloudDef.TRTC_QUALITY_Good:
                binding.ivNetworkStatus.setImageResource(R.drawable.ic_network_status_4);
                binding.tvNetworkStatus.setText("比较好");
                break;
            case TRTCCloudDef.TRTC_QUALITY_Poor:
                binding.ivNetworkStatus.setImageResource(R.drawable.ic_network_status_3);
                binding.tvNetworkStatus.setText("一般");
                break;
            case TRTCCloudDef.TRTC_QUALITY_Bad:
                binding.ivNetworkStatus.setImageResource(R.drawable.ic_network_status_2);
                binding.tvNetworkStatus.setText("比较差");
                break;
            case TRTCCloudDef.TRTC_QUALITY_Vbad:
                binding.ivNetworkStatus.setImageResource(R.drawable.ic_network_status_1);
                binding.tvNetworkStatus.setText("很差");
                break;
            case TRTCCloudDef.TRTC_QUALITY_Down:
                binding.ivNetworkStatus.setImageResource(R.drawable.ic_network_status_0);
                binding.tvNetworkStatus.setText("非常差");
                break;
            default:
                break;
        }
    }

    /**
     * Both dismissal paths are enabled: back and a touch outside. Until the window exists the
     * method just returns, and a later resize or rotation call applies it.
     */
    private void resetDialog() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Portrait: the window matches its parent and the transparent container pins its content
        // to the bottom.
        if (ScreenUtils.isPortrait()) {
            lp.width = (WindowManager.LayoutParams.MATCH_PARENT);
            lp.height = (WindowManager.LayoutParams.MATCH_PARENT);
            binding.rlContainer.setBackgroundResource(R.color.transparent);
            binding.rlContainer.setGravity(Gravity.BOTTOM);
        } else {
            // Landscape: the width is taken from ScreenUtil's screen height at full window height,
            // the window sits at the end/right edge, and the container gets a white top-rounded
            // background with its content at the top.
            lp.width = (ScreenUtil.getScreenHeight(getContext()));
            lp.height = (WindowManager.LayoutParams.MATCH_PARENT);
            lp.gravity = (Gravity.END | Gravity.RIGHT);
            binding.rlContainer.setBackgroundResource(R.drawable.bg_white_top_radius_12);
            binding.rlContainer.setGravity(Gravity.TOP);
        }

        // The values are written back through setLayout; editing lp alone does not resize the
        // window.
        window.setLayout(lp.width, lp.height);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation may have flipped, so the portrait/landscape layout is chosen again.
        resetDialog();
    }
}
