/*
 * A dialog fragment that lists the meeting's chat conversations and lets the user delete one on
 * the server by long-pressing it. On creation it registers with the event bus and with
 * MemberListObserver. It fills the adapter from MeetingConfigManager's cached conversations and
 * then asks that manager to refresh them. When an observer message with action 26 arrives, the
 * adapter is reloaded from the cache, so a refresh after a delete updates the list the same way.
 * On destroy it unregisters from both and posts an ObMessage with action 21.
 */
package com.elmerex.trtc.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.elmerex.trtc.MeetingConfigManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.adapter.IMSessionListAdapter;
import com.elmerex.trtc.aichat.ItemConversation;
import com.elmerex.trtc.bean.ObMessage;
import com.elmerex.trtc.databinding.DialogImSessionlistBinding;
import com.elmerex.trtc.utils.MemberListObserver;
import com.elmerex.trtc.utils.MessageObserver;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.event.MessageEvent;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.base.widget.dialog.ProgressBarDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IMSessionListFrg extends BaseDialogFragment<DialogImSessionlistBinding> {
    private IMSessionListAdapter adapter;

    @Override protected int getContentView() {
        return R.layout.dialog_im_sessionlist;
    }

    /**
     * The base class's sizing hook is routed to resetDialog, so the same layout code runs on first
     * show and again after rotation.
     */
    @Override protected void resizeDialogFragment() {
        resetDialog();
    }

    /**
     * Returns early if the dialog or its window does not exist yet. In portrait the window fills
     * the screen and the list is pushed 50dp down. In landscape the window becomes a right-docked
     * panel: for example, if getScreenHeight returns 1080 and the status bar is 60, the window is
     * 1080 wide and 1020 tall.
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
        WindowManager.LayoutParams params = window.getAttributes();

        RelativeLayout.LayoutParams ll_lp =
                (RelativeLayout.LayoutParams) binding.rlParent.getLayoutParams();
        if(ScreenUtils.isPortrait()){
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            ll_lp.topMargin = ScreenUtil.dip2px(getContext(),50);
        }else{
            params.width = ScreenUtil.getScreenHeight(getContext());
            params.height = params.width-ScreenUtil.getStatusHeight(getContext());
            params.gravity = Gravity.RIGHT;
            ll_lp.topMargin = 0;
        }
        // The margin was changed on the existing LayoutParams object in place, so a layout pass
        // must be requested before the new margin takes effect.
        binding.rlParent.requestLayout();
        // params is the window's own attributes object, so this call applies the new size and also
        // the gravity set above.
        window.setLayout(params.width, params.height);
    }

    @Override public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        resetDialog();
    }

    /**
     * Registration comes first so that a 3218 event can close the dialog as soon as it is shown.
     * Both the close icon and a tap on the root view dismiss with state loss allowed.
     */
    @Override protected void onCreated(View view, Bundle savedInstanceState) {
        EventBusUtils.register(this);
        ScreenUtil.dialogFullScreen(getDialog());
        binding.ivClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        binding.rootview.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        // A long press opens a tip menu at the raw touch coordinates. Its click hides the menu and
        // deletes that conversation's user ID, parsed to an int with 0 as the default.
        adapter = new IMSessionListAdapter(getActivity(),new IMSessionListAdapter.ItemLongClickListener() {
            @Override public void onLongClick(View v, float torawX, float torawY, int index,
                    ItemConversation item) {
                binding.listmenu.showTips(v, torawX, torawY, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        binding.listmenu.performClick();
                        delete(StringUtils.toInt(item.getConversation().getUserID(),0));
                    }
                });
            }
        });
        binding.recyclerview.setAdapter(adapter);
        // The list wraps its content, and pull-to-refresh and load-more are off, because the rows
        // come only from the manager's cache.
        binding.recyclerview.setHeightWrapContent();
        binding.recyclerview.getRefreshLayout().setEnableLoadMore(false);
        binding.recyclerview.getRefreshLayout().setEnableRefresh(false);
        // The cached list is shown at once. The observer is added before the refresh request so
        // that the refresh's action-26 notification reaches this fragment.
        adapter.replace(MeetingConfigManager.getInstance().getConversations());
        MemberListObserver.getInstance().addObserver(observer);
        MeetingConfigManager.getInstance().refreshConversation_rzy(getActivity(),true);
    }

    /**
     * The room ID comes from the current join info. The request runs on the io scheduler and its
     * result is handled on the main thread. Both outcomes close the progress dialog.
     */
    private void delete(int uid){
        ProgressBarDialog.show(getActivity());
        RepositoryFactory.getEnterpriseRepo(getActivity())
                .deleteUserChat(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId(),uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Boolean>() {
                    // Success handling lives here, which leaves onSuccess empty. The conversation
                    // refresh then reloads the list through the observer.
                    @Override public boolean onSuccessEnableNull(Boolean aBoolean) {
                        ProgressBarDialog.disMiss();
                        MeetingConfigManager.getInstance().refreshConversation_rzy(getActivity(),false);
                        return true;
                    }
                    @Override public void onSuccess(Boolean aBoolean) {
                    }

                    @Override public void onFail(RxError rxError) {
                        ProgressBarDialog.disMiss();
                        ToastUtil.showToast(getActivity(), rxError.getMes());
                    }
                });
    }

    /**
     * Notifications may come from any thread, so the adapter is touched only after switching to
     * the UI thread. Only action 26 reloads the list.
     */
    private MessageObserver observer = new MessageObserver() {
        @Override public void update(ObMessage obMessage) {
            LogUtils.d("tencent_trtc", "IMSessionListFrg observer:"+obMessage.action);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override public void run() {
                    if(obMessage.action==26){
                        adapter.replace(MeetingConfigManager.getInstance().getConversations());
                    }
                }
            });
        }
    };

    /**
     * Event code 3218 closes the dialog, and all other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onBaseMessageEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            case 3218:
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * The observer is removed before action 21 is posted, so this fragment does not receive its
     * own message.
     */
    @Override public void onDestroy() {
        MemberListObserver.getInstance().deleteObserver(observer);
        EventBusUtils.unregister(this);
        MemberListObserver.getInstance().postMessage(new ObMessage(21));
        super.onDestroy();
    }

    /**
     * Dismissal also stops list updates, even if the fragment is not yet destroyed.
     */
    @Override public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        MemberListObserver.getInstance().deleteObserver(observer);
    }
}
