/*
 * Account settings screen: on creation it sets the title and version texts, attaches a click
 * handler to each row and requests invoice info for the bill row. Clicks open web pages through
 * ConstantUrl entries, route to other screens through ARouter, or show CustomDialog prompts. Those
 * prompts lead to cache clearing, logout, the version check and a rating flow. The view model
 * makes the network calls and reports back through ResponseObserver callbacks, which update the
 * binding. The bill text is set in two places: the invoice request at start-up, and any later
 * message event with code 3060 that carries a title.
 */
package com.syremex.home.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.syremex.base.alivideo.util.AliPlayUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.update.DownloadApkService;
import com.syremex.base.base.update.UpgradeActivity;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.core.Environment;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.CheckVersionInfo;
import com.syremex.base.model.order.BillInfoModel;
import com.syremex.base.room.RoomOpenHelper;
import com.syremex.base.trtc.LogUploadTool;
import com.syremex.base.user.activity.AddWidgetAct;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebTools;
import com.syremex.base.widget.dialog.CommentAppDialog02;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.AccountManagerActViewModel;
import com.syremex.home.databinding.ActivityAccountManagerBinding;

public class AccountManagerAct extends BaseActivity<ActivityAccountManagerBinding, AccountManagerActViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_manager;
    }

    @Override
    protected AccountManagerActViewModel createViewModel() {
        return new AccountManagerActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.account;
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // A null event is ignored, and any code other than 3060 is handled only by the super call.
        if (messageEvent != null) {
            // 3060: bill info changed
            if (messageEvent.getCode() == 3060) {
                Bundle bundle = messageEvent.getBundle();
                if (bundle != null) {
                    // A bundle without a "title" key blanks the bill text to an empty string
                    // instead of keeping the company name shown earlier.
                    binding.tvBill.setText(bundle.getString("title", ""));
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The invoice request runs last, so its callback writes into a bill row that is already
        // set up.
        initView();
        initListener();
        myInvoiceInfo();
    }


    private void initListener() {
        // The widget row and the notification-settings row use single debouncing, so rapid taps
        // open one screen; the other rows use plain listeners.
        ClickUtils.applySingleDebouncing(binding.llWidget, view -> AddWidgetAct.open(context));
        binding.llSafe.setOnClickListener(view -> ARouter.getInstance().build("/home/activity/AccountSafeAct").navigation());
        // The user-info page gets userSource 1 and the login token as parameters; the token is
        // read at click time, so it reflects the current login.
        binding.llUserInfo.setOnClickListener(view -> ConstantUrl.userinfo.put("userSource", 1).put("token", LoginUserPreferences.getUserToken()).open(_this));
        binding.llBill.setOnClickListener(view -> ConstantUrl.settingsBill.open(_this));
        binding.llNotify.setOnClickListener(view -> ARouter.getInstance().build("/home/activity/NotifySettingAct").navigation());
        binding.tvCommentapp.setOnClickListener(view -> commentApp());
        binding.tvUserAgreement.setOnClickListener(view -> ConstantUrl.userAgressment.open(_this));
        binding.tvPolicy.setOnClickListener(view -> ConstantUrl.policy.open(_this));
        binding.tvBuy.setOnClickListener(view -> ConstantUrl.buyNotice.open(_this));
        binding.tvApplyBill.setOnClickListener(view -> ConstantUrl.applyBill.open(_this));
        // Cache clearing runs only from the confirm button; the cancel button has no action.
        binding.tvClearcache.setOnClickListener(view -> CustomDialog.newInstance()
                .setTitle("清除缓存")
                .setMessage("确定要清理缓存吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", v -> clearCache())
                .show(getSupportFragmentManager(), "clearcache"));
        binding.tvUploadlog.setOnClickListener(view -> {
            ToastUtil.showToast(_this, "开始上传……");
            // The toast appears as soon as the upload is started; this screen reports no result of
            // the upload.
            LogUploadTool.getInstance().upload(true);
        });
        binding.tvLogout.setOnClickListener(view -> logout());
        binding.llCheckVersion.setOnClickListener(view -> checkVersion());
        ClickUtils.applySingleDebouncing(binding.rlNotifySet, view -> AliPlayUtil.openNotificationSettings(context));
    }

    private void checkVersion() {
        // While an APK download is running, only a toast is shown and no new version request is
        // made.
        if (DownloadApkService.isLoading()) {
            ToastUtil.showToast(this, "正在下载");
        } else {
            viewModel.checkVersion(new ResponseObserver<CheckVersionInfo>() {
                @Override
                public void onSuccess(CheckVersionInfo checkVersionInfo) {
                    boolean open = UpgradeActivity.open(_this, checkVersionInfo, false);
                    // When UpgradeActivity.open reports false, a dialog tells the user that the
                    // installed version is already the latest.
                    if (!open) {
                        CustomDialog.newInstance().setMessage("当前版本已经是最新版本，无需更新。")
                                .setPositiveButton("知道了", null).show(getSupportFragmentManager(), null);
                    }
                }

                @Override
                public void onFail(RxError rxError) {
                    ToastUtil.showToast(_this, rxError.getMes());
                }
            });
        }
    }

    private void commentApp() {
        // Each answer posts a tracking event with its own code and name before the next step. The
        // "so-so" answer offers a feedback page, opened with isfrom=evaluate and the login token.
        // The "like" answer shows CommentAppDialog02.
        CustomDialog.newInstance().setTitle("喜欢我们的课程吗？")
                .setNegativeButton("一般般", v -> {
                    AliDataHubTools.newEventBuilder()
                            .setP_11_evt_code("CLICK_EVALOAT_OK")
                            .setP_15_evt_name("点击一般般")
                            .setP_13_evt_type("user")
                            .post();
                    CustomDialog.newInstance().setTitle("可以给些宝贵的意见吗？")
                            .setNegativeButton("不了，谢谢", null)
                            .setPositiveButton("好的", view ->
                                    ConstantUrl.feedBack.put("isfrom", "evaluate").put("token", LoginUserPreferences.getUserToken()).open(_this)).show(getSupportFragmentManager(), "idea");

                })
                .setPositiveButton("喜欢", view -> {
                    AliDataHubTools.newEventBuilder()
                            .setP_11_evt_code("CLICK_EVALOAT_GREAT")
                            .setP_15_evt_name("点击喜欢")
                            .setP_13_evt_type("user")
                            .post();
                    new CommentAppDialog02().show(getSupportFragmentManager(), "commentapp");
                }).show(getSupportFragmentManager(), "");
    }

    private void clearCache() {
        // The progress bar stays up until the worker thread below finishes. The memory, web,
        // network-cache and event tables are cleared on the calling thread, and only the Glide
        // disk cache is cleared off it, since Glide requires clearDiskCache on a background
        // thread.
        this.showProgressBar();
        //必须在主线程清内存缓存
        Glide.get(this).clearMemory();
        WebTools.clearAllCacheTag(_this);
        RoomOpenHelper.INSTANCE.networkCache_deleteAll();
        RoomOpenHelper.INSTANCE.aliEvent_deleteAll();
        new Thread() {
            @Override
            public void run() {
                super.run();
                //清除Glide磁盘缓存
                Glide.get(_this).clearDiskCache();
                // The toast and hiding the progress bar are posted back with runOnUiThread because
                // this code runs on the worker thread.
                runOnUiThread(() -> {
                    ToastUtil.showToast(_this, "缓存清除成功");
                    AccountManagerAct.this.hideProgressBar();
                });
            }
        }.start();
    }

    private void initView() {
        binding.titleAccountManager.titleContent.setText("系统设置");
        binding.titleAccountManager.rlBack.setOnClickListener(view -> finish());
        binding.tvVersion.setText(Environment.getVersionName());
        // The same version name appears twice: plain in the version row, and with the "版本：V"
        // prefix at the bottom, so "3.2.0" shows as "版本：V3.2.0".
        binding.tvVersionBottom.setText("版本：V" + Environment.getVersionName());
    }

    private void logout() {
        // Logging out is wired to the negative button, which is labelled to confirm leaving; the
        // positive button only dismisses the dialog.
        CustomDialog.newInstance()
                .setTitle("中华文化的学习需要浸润、持续，一旦中断，学习效果会打折扣。")
                .setHasClose(false)
                .setNegativeButton("确定退出", view -> viewModel.logOut())
                .setPositiveButton("坚持成长", null)
                .show(getSupportFragmentManager(), "logout");
    }

    private void myInvoiceInfo() {
        viewModel.myInvoiceInfo(new ResponseObserver<BillInfoModel>() {
            @Override
            public void onSuccess(BillInfoModel billInfoModel) {
                binding.tvBill.setText(billInfoModel.getCompanyName());
            }

            @Override
            public void onFail(RxError rxError) {

            }
        });
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }
}
