/*
 * Shows the pending apply requests held by MemberManager in a dialog, where the host can agree to
 * or refuse each one, or all of them at once. onCreated subscribes to MemberListObserver and
 * EventBus, then wires the buttons and adapter. refreshUI reloads the rows from MemberManager, and
 * it runs again whenever an observer message with action 14 arrives. Agree and refuse calls go to
 * the enterprise repository on an io thread, with a progress dialog up until the response. Rows
 * only change through a later refreshUI. The observer is removed on both dismiss and destroy.
 */
package com.elmerex.trtc.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elmerex.trtc.MemberManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.bean.ObMessage;
import com.elmerex.trtc.databinding.TrtcPopApplyforListBinding;
import com.elmerex.trtc.utils.MemberListObserver;
import com.elmerex.trtc.utils.MessageObserver;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.CommandBack;
import com.syremex.base.trtc.bean.ItemApply;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.base.widget.dialog.ProgressBarDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserApplylistFrg extends BaseDialogFragment<TrtcPopApplyforListBinding> {

    protected ApplyAdapter adapter;
    /**
     * refreshUI touches the adapter and views, so the update is posted to the UI thread; every
     * action other than 14 is ignored.
     */
    private MessageObserver observer = new MessageObserver() {
        @Override
        public void update(ObMessage obMessage) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 14: refresh the apply list
                    if (obMessage.action == 14) {
                        refreshUI();
                    }
                }
            });

        }
    };

    @Override
    protected int getContentView() {
        return R.layout.trtc_pop_applyfor_list;
    }

    @Override
    protected void resizeDialogFragment() {
        resetDialog();
    }

    /**
     * Portrait fills the window and pushes rlParent down 50dp. Landscape docks a panel to the
     * right whose width is getScreenHeight and whose height is that width minus the status bar,
     * e.g. 1080 and 60 give 1080 x 1020.
     */
    private void resetDialog() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Without a window there is nothing to size, so nothing changes.
        if(window==null)return;
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.rlParent.getLayoutParams();
        if (ScreenUtils.isPortrait()) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.topMargin = ScreenUtil.dip2px(getContext(), 50.0F);
        } else {
            params.width = ScreenUtil.getScreenHeight(getContext());
            params.height = params.width - ScreenUtil.getStatusHeight(getContext());
            params.gravity = Gravity.RIGHT;
            lp.topMargin = 0;
        }
        // lp was changed in place, so the layout pass must be requested for the new top margin to
        // apply.
        binding.rlParent.requestLayout();
        window.setLayout(params.width, params.height);
    }

    @Override
    public void onDestroy() {
        EventBusUtils.unregister(this);
        // The observer is removed here as well as in onDismiss, so a destroyed fragment gets no
        // more refresh posts.
        MemberListObserver.getInstance().deleteObserver(observer);
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        MemberListObserver.getInstance().deleteObserver(observer);
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // Subscriptions come before initUserList, whose closing refreshUI fills the list for the
        // first time.
        MemberListObserver.getInstance().addObserver(observer);
        EventBusUtils.register(this);
        initUserList();
        ScreenUtil.dialogFullScreen(getDialog());
    }

    /**
     * Only event code 3218 is handled, and it closes the dialog; any other code or a null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseMessageEvent(MessageEvent baseMessage) {
        if (null != baseMessage) {
            switch (baseMessage.getCode()) {
                case 3218:
                    dismissAllowingStateLoss();
                    break;
                default:
                    break;
            }
        }
    }

    private void initUserList() {
        // Back only dismisses, while close also broadcasts action 15 to the other
        // MemberListObserver observers.
        binding.root.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        binding.ivBack.setOnClickListener(v->{
            dismissAllowingStateLoss();
        });
        // the words beside the back and close icons take their taps
        binding.getRoot().findViewById(R.id.tv_back).setOnClickListener(v -> binding.ivBack.performClick());
        binding.getRoot().findViewById(R.id.tv_close).setOnClickListener(v -> binding.ivClose.performClick());
        binding.ivClose.setOnClickListener(v -> {
            ObMessage msg = new ObMessage();
            // 15: apply list closed
            msg.action= 15;
            MemberListObserver.getInstance().postMessage(msg);
            dismissAllowingStateLoss();
        });
        binding.tvAgreeAll.setOnClickListener(v -> {
            clickAll(1);
        });
        binding.tvRefuseAll.setOnClickListener(v->{
            clickAll(2);
        });
        binding.recyclerview.setEmptyText("没有未处理的申请");

        // The adapter must exist before refreshUI, which feeds it data.
        adapter = new ApplyAdapter();
        binding.recyclerview.setAdapter(adapter);

        refreshUI();
    }

    private void refreshUI() {

        //无权限时自动关闭
        if(!MemberManager.getInstance().getLocalUser().hasApplyList()){
            dismissAllowingStateLoss();
            return;
        }

        LogUtils.e("tencent_trtc", "applyfrg, refreshui");
        adapter.setNewData(MemberManager.getInstance().get_listApply());
        // The bulk agree/refuse bar shows only when there is at least one request; with a count of
        // 0 it is GONE and the recycler shows its empty text.
        if(MemberManager.getInstance().getLocalUser().hasApplyList()
                && MemberManager.getInstance().getApplyCount()>0) {
            binding.flBottom.setVisibility(View.VISIBLE);
        }else{
            binding.flBottom.setVisibility(View.GONE);
        }
    }

    //1同意；2拒绝
    private void clickAll(int val) {
        ProgressBarDialog.show(getActivity());
        RepositoryFactory.getEnterpriseRepo(getContext()).trtc_processMeetingAuth(
                SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId(),
                val
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object commandBack) {
                        ProgressBarDialog.disMiss();

                    }

                    @Override
                    public void onFail(RxError error) {
                        ProgressBarDialog.disMiss();
                    }
                });
    }

    //同意、拒绝操作
    private void sendCommand(int userId, int command, int id) {
        ProgressBarDialog.show(getActivity());
        RepositoryFactory.getEnterpriseRepo(getContext()).trtc_sendCommandAll(
                SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId(),
                command,
                SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId(),
                userId,
                id
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<CommandBack>() {
                    @Override
                    public void onSuccess(CommandBack commandBack) {
                        ProgressBarDialog.disMiss();

                    }

                    @Override
                    public void onFail(RxError error) {
                        ProgressBarDialog.disMiss();
                    }
                });
    }

    /**
     * Binds ItemApply rows and maps agree/refuse taps to answer codes based on the request's own
     * command.
     */
    private class ApplyAdapter extends BaseQuickAdapter<ItemApply, BaseViewHolder> {

        public ApplyAdapter() {
            super(R.layout.trtc_pop_applyfor_item);
            setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // apply command 22 answers with 23/24, others with 26/27
                    if (view.getId() == R.id.tv_agree) {
                        // For example, an item with command 22 sends 23 on agree, while any other
                        // command, such as 25, sends 26.
                        sendCommand(getItem(position).getUserId(), getItem(position).getCommand() == 22 ? 23 : 26, getItem(position).getId());
                    } else if (view.getId() == R.id.tv_refuse) {
                        sendCommand(getItem(position).getUserId(), getItem(position).getCommand() == 22 ? 24 : 27, getItem(position).getId());
                    }
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemApply item) {
            // Long user names are capped to 15 through setMaxlength, so rows keep their layout.
            helper.setText(R.id.tv_name, StringUtils.setMaxlength(item.getUserName(), 15));
            helper.setText(R.id.tv_name_tip, item.getTips());
            UserAvatar user = helper.getView(R.id.avatar);
            user.load(item.getUserId());
            // These registrations are what route the buttons' taps to the child-click listener set
            // in the constructor.
            helper.addOnClickListener(R.id.tv_refuse);
            helper.addOnClickListener(R.id.tv_agree);

        }
    }

    /**
     * Rotation can switch between portrait and landscape, so the dialog size and margin are worked
     * out again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        resetDialog();
    }
}
