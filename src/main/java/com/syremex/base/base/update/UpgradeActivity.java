/*
 * Shows a prompt for a new app version and starts the APK download from it. The static entry
 * points open, autoCheck and upgradeFromTrtc take a CheckVersionInfo, either passed in or fetched
 * from the home repository, and launch this screen only when the info requires an update. The
 * screen renders the description, decides from updateStatus whether it can be dismissed, and
 * starts DownloadApkService. Download progress comes back as MessageEvent posts, which relabel the
 * confirm button. The static checkVersionTime ties the periodic check to the last check or the
 * last close of this screen.
 */
package com.syremex.base.base.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.ActivityUpgradeBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.CheckVersionInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpgradeActivity extends BaseActivity<ActivityUpgradeBinding, ActivityViewModel> {
    /**
     * Read from the "info" extra; onCreate finishes at once when it is missing, so every later
     * method reads it without a null check.
     */
    private CheckVersionInfo info;
    /**
     * Milliseconds of the last version check or of the last close of this screen, shared by all
     * instances; autoCheck measures its ten-hour wait from it.
     */
    private static long checkVersionTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upgrade;
    }

    /**
     * Returns true when the screen is launched or a download is already running, and false
     * otherwise. The report switch is saved before the context check, so it is stored even when
     * context is null. requestFrom true marks an automatic check.
     */
    public static boolean open(Context context, CheckVersionInfo info, boolean requestFrom) {
        if (info == null) {
            return false;
        }
        SharedPreUtil.putInt("canReport", info.getAppleSwitch());
        if (context == null) {
            return false;
        }
        if (DownloadApkService.isLoading()) {
            return true;
        }
        if (info.isMustUpdate()) {
            //自动检查不会提示用户不升级的情况
            if (requestFrom && info.getUpdateStatus() == 1) {
                return false;
            }
            Intent intent = new Intent(context, UpgradeActivity.class);
            intent.putExtra("info", info);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        info = (CheckVersionInfo) getIntent().getSerializableExtra("info");
        if (info == null) {
            finish();
            return;
        }
        init();
    }


    private void init() {
        binding.tvMessage.setText(info.getVersionDesc());
        binding.tvVersionName.setText(info.getVersionName());
        // Status 3 marks an update that cannot be skipped: both close controls are hidden, and
        // onBackPressed ignores back for the same status.
        if (info.getUpdateStatus() == 3) {
            binding.ivClose.setVisibility(View.GONE);
            findViewById(R.id.tv_close).setVisibility(View.GONE);
        } else {
            binding.ivClose.setVisibility(View.VISIBLE);
            binding.ivClose.setOnClickListener(v -> {
                finish();
            });
            // The text close control reuses the icon's handler, so both close the screen the same
            // way.
            findViewById(R.id.tv_close).setOnClickListener(v -> binding.ivClose.performClick());
        }
        binding.tvWenhao.setOnClickListener(v -> {
            Intent url = new Intent();
            url.addCategory(Intent.CATEGORY_DEFAULT);
            url.setAction(Intent.ACTION_VIEW);
            url.setData(Uri.parse(ConstantUrl.howUpdate.url()));
            startActivity(url);
        });
        // A tap within 1000 ms of the previous accepted tap is dropped.
        ClickUtils.applySingleDebouncing(binding.tvDialogCustomOk, 1000, v -> {
            UpgradeActivity.this.startDownload();

        });
    }

    void startDownload() {
        // From API 26 the app needs the per-app permission to install packages before an APK can
        // be installed; older versions download straight away.
        if (Build.VERSION.SDK_INT >= 26) {
            if (BaseApplication._application.getPackageManager().canRequestPackageInstalls()) {
                //獲取到安裝權限
                downloadApk();
            } else {
                // Without the permission, the dialog offers to open the system screen for installs
                // from unknown sources; no download starts on this path.
                CustomDialog.newInstance()
                        .setTitle("版本更新")
                        .setMessage("安装新版《示例课堂》App 需要先开启安装应用程序的权限，请在系统设置中开启对应权限。")
                        .setNegativeButton("拒绝", null)
                        .setPositiveButton("去开启", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Uri packageURI = Uri.parse("package:com.syremex.conscience");
                                Intent intent2 = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                startActivityIfNeeded(intent2, 1);
                            }
                        })
                        .show(getSupportFragmentManager(), "installapk");
            }
        } else {
            downloadApk();
        }
    }

    private void downloadApk() {
        // A running download only produces a toast; otherwise the service is started with the APK
        // URL from info.
        if (DownloadApkService.isLoading()) {
            ToastUtil.showToast(_this, "正在下载");
        } else {
            Intent intent = new Intent(this, DownloadApkService.class);
            intent.putExtra("apkurl", info.getUrl());
            startService(intent);
        }
    }

    @Override
    protected ActivityViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stamping the close time makes autoCheck wait a full ten hours after the user leaves this
        // screen.
        checkVersionTime = System.currentTimeMillis();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events with code 3056 carry a bundle: type 1 with a progress percentage, type 2 while
        // installing, type 3 to restore the original button label. Any other type leaves the label
        // unchanged.
        if (event != null && event.getCode() == 3056) {
            Bundle b = event.getBundle();
            if (null != b) {
                int type = b.getInt("type");
                if (type == 1) {
                    int progress = b.getInt("progress");
                    binding.tvDialogCustomOk.setText("下载中：" + progress + "%");
                } else if (type == 2) {
                    binding.tvDialogCustomOk.setText("正在安装…");
                } else if (type == 3) {
                    binding.tvDialogCustomOk.setText("立即更新");
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // For status 3 the back press is swallowed, so the screen can only be left by updating.
        if (info.getUpdateStatus() == 3) {
            //强制版本必须升级
        } else {
            super.onBackPressed();
        }
    }

    /**
     * app 倒计时自动检查
     *
     * @param context
     */
    public static void autoCheck(final Context context) {
        if (DownloadApkService.isLoading()) {
            return;
        }
        // 10 * 60 * 60 * 1000 = 36,000,000 ms, ten hours, well within int range. The time is
        // stamped before the request, so a failed request also waits ten hours, and onFail stays
        // silent.
        if (System.currentTimeMillis() - checkVersionTime >= 10 * 60 * 60 * 1000) {
            checkVersionTime = System.currentTimeMillis();
            RepositoryFactory.getHomeRepo(context).checkVersion()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<CheckVersionInfo>() {
                        @Override
                        public void onSuccess(CheckVersionInfo checkVersionInfo) {
                            // requestFrom is true here, so a result with status 1 does not open
                            // the screen.
                            open(context, checkVersionInfo, true);
                        }

                        @Override
                        public void onFail(RxError rxError) {
                        }
                    });
        }
    }

    /**
     * 从TRTC
     *
     * @param context
     */
    public static void upgradeFromTrtc(final Context context) {
        if (DownloadApkService.isLoading()) {
            ToastUtil.showToast(context, "正在下载");
            return;
        }
        // The manual path also resets the timer, so the next autoCheck waits ten hours from now.
        checkVersionTime = System.currentTimeMillis();
        RepositoryFactory.getHomeRepo(context).checkVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CheckVersionInfo>() {
                    @Override
                    public void onSuccess(CheckVersionInfo checkVersionInfo) {
                        //TRTC  默认就要必须升级
                        checkVersionInfo.setMustUpdate(true);
                        // Any status other than 2 or 3 is forced to 2. Example: a server status of
                        // 1 becomes 2, and the screen opens with its close controls visible; only
                        // 3 hides them.
                        if (checkVersionInfo.getUpdateStatus() == 2
                                || checkVersionInfo.getUpdateStatus() == 3) {
                        } else {
                            checkVersionInfo.setUpdateStatus(2);
                        }
                        // With mustUpdate set and requestFrom false, open launches the screen
                        // unless a download is already running.
                        open(context, checkVersionInfo, false);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        // Unlike autoCheck, a failed request is reported to the user.
                        ToastUtil.showToast(context, rxError.getMes());
                    }
                });
    }
}
