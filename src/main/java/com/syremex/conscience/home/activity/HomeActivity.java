/*
 * Hosts the app's main screen: a bottom bar of five tabs whose fragments are built on first use,
 * cached by tab index and swapped by hiding and showing them in one container. At startup it
 * resets unfinished download records to stopped and starts a network watcher that pauses downloads
 * when wifi gives way to mobile data. It also queues numbered messages on a main-thread handler so
 * that push registration, upgrade checks, dialogs, location and clipboard checks run a few seconds
 * after launch. Event-bus codes switch tabs, recolour the status bar, log out or reopen the score
 * prompt, and a double back press quits the process.
 */
package com.syremex.conscience.home.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbDatasListener;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.audiobase.management.AudioModuleManager;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.update.UpgradeActivity;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.core.Environment;
import com.syremex.base.download.DownloadHelper;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.jpush.JpushReceiverEx;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.home.ScoreData;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.utils.ClipBoardTools;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.LocationHelper;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.webview.WebviewFrg;
import com.syremex.base.webview.YouZanWebAct;
import com.syremex.base.widget.dialog.CommentAppDialog02;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.JoinClassHintDialog;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityHomeBinding;
import com.syremex.conscience.home.activityviewmodel.HomeActivityViewModel;
import com.syremex.conscience.home.readroom.fragment.TrtcMeetingFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Function:主页切换
 * <p>
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeActivityViewModel> implements HomeActivityViewModel.HomeActListener {

    private static final String TAG = "MainActivity";
    /**
     * Tab fragments keyed by tab index 0–4, filled lazily by changeFragmentById; every entry is
     * hidden on each tab switch.
     */
    private SparseArray<Fragment> mFragments = new SparseArray<>();
    private AnimationDrawable drawable;

    /**
     * Parallel to eventNames and indexed by tab number, so both arrays must keep five entries in
     * tab order; selectMenu reads them only after checking the index is 0–4.
     */
    private String[] eventCodes = new String[]{"CLICK_INDEX", "CLICK_CLASS_PAGE", "CLICK_FRIEND_MOMENTS", "CLICK_ZONE_PAGE", "CLICK_PERSONAL_DETAIL"};
    private String[] eventNames = new String[]{"点击首页", "点击学习页", "\u70b9\u51fb\u6a50\u9fa0", "点击成长专区页", "点击我的页面"};
    /**
     * Runs deferred startup work on the main thread, keyed by message.what; onCreate and setupMenu
     * queue most of the codes with delays, and finish and onDestroy clear every pending message.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                viewModel.refreshUserInfo();
            } else if (msg.what == 2) {
                // The alias joins the init-type label and the user id, and the tag is the label
                // alone; each is sent to JPush only when the locally stored value differs, so
                // repeated launches skip the network call.
                String alias = ConstantCode.init_type_text[ConstantCode.INIT_TYPE] + "_" + LoginUserPreferences.getUid();
                String saveAlias = JpushReceiverEx.getAlias(_this);
                LogUtils.e("jpush_log", "saveAlias：" + saveAlias + " , alias:" + alias);
                if (saveAlias == null || !saveAlias.equals(alias)) {
                    JPushInterface.setAlias(BaseApplication._application, 1, alias);
                    LogUtils.e("jpush_log", "set alias");
                }
                String tags = ConstantCode.init_type_text[ConstantCode.INIT_TYPE];
                Set<String> saveTags = JpushReceiverEx.getTags(_this);
                if (saveTags == null || !saveTags.contains(tags)) {
                    Set<String> set = new HashSet<>();
                    set.add(tags);
                    JPushInterface.addTags(BaseApplication._application, 1, set);
                    LogUtils.e("jpush_log", "addTags");
                }
            } else if (msg.what == 3) {
                YouZanWebAct.loginYZ(_this);
            } else if (msg.what == 4) {
                getScoreWindowData();
            } else if (msg.what == 5) {
                getRequestPhoneStatus();
            } else if (msg.what == 6) {
                UpgradeActivity.autoCheck(_this);
            } else if (msg.what == 7) {
                // The dialog runs through runOnResumed under the key "joinclass", and either
                // button stores the user's choice through saveAgreeToCall.
                if (Environment.getAppConfig().getPop() == 1) {//开课提示
                    runOnResumed("joinclass", new ActivityResumeListener() {
                        @Override
                        public void onResume() {
                            JoinClassHintDialog.newInstance(context).setShowCloseBtn(false).setLeftBtnName("不同意").setDesc(Environment.getAppConfig().getDesc()).setBtnClickListener(new JoinClassHintDialog.BtnClickListener() {
                                @Override
                                public void clickAgree() {
                                    viewModel.saveAgreeToCall(true);
                                }

                                @Override
                                public void clickRefuse() {
                                    viewModel.saveAgreeToCall(false);
                                }
                            }).show(getSupportFragmentManager(), null);
                        }
                    });
                }
            } else if (msg.what == 8) {
                LocationHelper.getInstance().start();
            } else if (msg.what == 9) {
                ClipBoardTools.checkPuk(_this);
            }
        }
    };

    @Override
    protected int getVariableId() {
        return 61;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected HomeActivityViewModel createViewModel() {
        // The activity passes itself because it implements HomeActListener, so the view model can
        // call back into methods such as loginOut.
        return new HomeActivityViewModel(this);
    }

    // main screens alive: a new one can start before the one it replaces is destroyed
    private static int liveCount;
    private NetWatchdog mNetWatchdog;
    /**
     * Colour choice for the home tab only: events 3281 and 3282 set it, and selectMenu applies it
     * when tab 0 is picked, while other tabs always use dark font.
     */
    private boolean home_statusbar_isBlack = false;//根据主页顶部背景色判断

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Environment.setFirstLauncher("main");//APP初始化完成后
        super.onCreate(savedInstanceState);
        // The pre-increment result is always above zero here, so both flags become true; onDestroy
        // lowers them only when the count reaches zero.
        AudioModuleManager.isHomeOpen = BaseApplication.isHomeOpen = ++liveCount > 0;
        //-----------------------------------------更新数据库下载状态
        AliyunDownloadManager.getInstance(BaseApplication._application).findDatasByDb(new LoadDbDatasListener() {
            @Override
            public void onLoadSuccess(List<AliyunDownloadMediaInfo> dataList) {
                // Replaces the shared download list with the database rows, creating the list on
                // first use so other screens see the stored items.
                if (DownloadHelper.mDownloadMediaLists == null) {
                    DownloadHelper.mDownloadMediaLists = new ArrayList<>();
                }
                DownloadHelper.mDownloadMediaLists.clear();
                DownloadHelper.mDownloadMediaLists.addAll(dataList);
                if (dataList.size() > 0) {
                    for (AliyunDownloadMediaInfo info : dataList) {
                        // Any row neither complete nor failed is marked Stop and written back, so
                        // a download that was running when the process ended shows as stopped, not
                        // as still running.
                        if (info.getStatus() != AliyunDownloadMediaInfo.Status.Complete && info.getStatus() != AliyunDownloadMediaInfo.Status.Error) {
                            info.setStatus(AliyunDownloadMediaInfo.Status.Stop);
                            DatabaseManager.getInstance().update(info);
                        }
                    }
                }
            }
        });
        initNetWatchdog();
        AliDataHubTools.newEventBuilder().setP_11_evt_code("ENTER_APP").setP_13_evt_type("user").setP_15_evt_name("进入app").post();

        // Restored fragments are not in the fresh cache; replaceFragment removes an existing
        // fragment with the same class-name tag before adding a new one, so two copies of a tab
        // don't overlap.
        if (savedInstanceState != null) {
            // 解决因系统原因导致的已经创建了的fragment互相mess的问题
            LogUtils.v(TAG, "savedInstanceState is not null");
            mFragments = new SparseArray<>();
        }
        setupMenu();
        // Startup schedule: after 1 s the upgrade check, score prompt and class prompt (plus
        // location from setupMenu), after 3 s the shop login and clipboard check, and after 8 s
        // push alias and tag setup.
        handler.sendEmptyMessageDelayed(2, 8000);
        handler.sendEmptyMessageDelayed(3, 3000);
        handler.sendEmptyMessageDelayed(6, 1000);
        handler.sendEmptyMessageDelayed(4, 1000);
        handler.sendEmptyMessageDelayed(7, 1000);//是否需要开课提示
        handler.sendEmptyMessageDelayed(9, 3000);

        //更新widget组件
        Intent intent = new Intent();
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        intent.putExtra("HomeAct", true);
        sendBroadcast(intent);
    }

    private void initNetWatchdog() {
        mNetWatchdog = new NetWatchdog(this);
        mNetWatchdog.setNetChangeListener(new NetWatchdog.NetChangeListener() {
            @Override
            public void onWifiTo4G() {//wifi到数据流量
                // Only the wifi-to-mobile change acts: all downloads pause unless the user allowed
                // mobile-data downloads; the other two callbacks do nothing.
                if (!DownloadHelper.allowDownloadOn4g) {
                    AliyunDownloadManager.getInstance(BaseApplication._application).pauseDownload();//暂停下载
                }
            }

            @Override
            public void on4GToWifi() {
            }

            @Override
            public void onNetDisconnected() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setupMenu() {
        handler.sendEmptyMessageDelayed(8, 1000);//定位,
        // Tapping the home tab while it is already selected posts code 3262 before reselecting it;
        // a first tap just switches tabs.
        binding.home.setOnClickListener(view -> {
            if (binding.home.isSelected()) {
                EventBusUtils.postCode(3262);
            }
            selectMenu(0, null);
        });
        binding.learn.setOnClickListener(view -> selectMenu(1, null));
        // The square tab gets a click listener only when the config marks this user for it; event
        // 3274 repeats this once the config changes later.
        if (Environment.getAppConfig().isFindSquareUser()) {
            binding.llHomeTabSquare.setVisibility(View.VISIBLE);
            binding.llHomeTabSquare.setOnClickListener(view -> selectMenu(2, null));
        }
        binding.group.setOnClickListener(view -> selectMenu(3, null));
        binding.center.setOnClickListener(view -> selectMenu(4, null));
        // Simulates a tap so the home tab is selected and its fragment shown when the screen first
        // opens.
        binding.home.performClick();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The watcher runs only between onStart and onStop, so network changes while the screen is
        // in the background are not seen.
        if (mNetWatchdog != null) mNetWatchdog.startWatch();//启动网络监控
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mNetWatchdog != null) mNetWatchdog.stopWatch();//关闭网络监控
    }
    //0首页，1我的课程，	2好友动态	，3成长专区，4个人中心
    private void selectMenu(int index, Bundle bundle) {
        // Indexes outside 0–4 are ignored, so event 3261 with a bad index changes nothing; for
        // index 1 the report is "CLICK_CLASS_PAGE" and the stored "selectMenu" value is 1.
        if (index < 0 || index > 4) return;
        AliDataHubUtil.clickEventReport(eventCodes[index], eventNames[index]);
        SharedPreUtil.putInt("selectMenu", index);
        if (index == 0) {
            mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(home_statusbar_isBlack, 0.5f);
            mImmersionBar.init();
        } else {
            mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true, 0.5f);
            mImmersionBar.init();
        }
        // Exactly one of the five tab views is marked selected and given its selected icon; the
        // rest get unselected icons.
        binding.home.setSelected(index == 0);
        binding.ivHome.setBackgroundResource(index == 0 ? R.drawable.ic_home_new_select : R.drawable.ic_home_new_unselect);
        binding.learn.setSelected(index == 1);
        binding.ivGroupIcon.setBackgroundResource(index == 1 ? R.drawable.ic_course_new_select : R.drawable.ic_course_new_unselect);
        binding.llHomeTabSquare.setSelected(index == 2);
        binding.imgSquare.setBackgroundResource(index == 2 ? R.drawable.ic_home_square_select : R.drawable.ic_home_square_unselect);
        binding.group.setSelected(index == 3);
        binding.imgZone.setBackgroundResource(index == 3 ? R.drawable.ic_zone_new_select : R.drawable.ic_zone_new_unselect);
        binding.center.setSelected(index == 4);
        binding.ivUserCenter.setBackgroundResource(index == 4 ? R.drawable.ic_grow_new_select : R.drawable.ic_grow_new_unselect);
        changeFragmentById(index, bundle);

    }

    /**
     * Casts the tab icon's background to an animation and starts it; index 2 and unknown indexes
     * leave the field unchanged, so whatever drawable it last held is started again.
     */
    private void playAnimator(int index) {
        switch (index) {
            case 0:
                drawable = (AnimationDrawable) binding.ivHome.getBackground();
                break;
            case 1:
                drawable = (AnimationDrawable) binding.ivGroupIcon.getBackground();
                break;
            case 3:
                drawable = (AnimationDrawable) binding.imgZone.getBackground();
                break;
            case 4:
                drawable = (AnimationDrawable) binding.ivUserCenter.getBackground();
                break;
            default:
                break;
        }
        if (drawable != null) {
            drawable.start();
        }
    }

    /**
     * 将触摸事件分发给 TrtcMeetingFragment
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes to the meeting fragment first; its result is ignored and normal
        // dispatch always follows, so the fragment can observe but not consume touches.
        if (trtcMeetingFragment != null) {
            trtcMeetingFragment.onActivityDispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    private TrtcMeetingFragment trtcMeetingFragment;

    /**
     * Looks up the cached fragment for the tab or builds it: routes for tabs 0, 1, 3 and 4, and a
     * web fragment on a bundled page for tab 2. A null result is cached too, but get then returns
     * null again, so the next call tries to build it once more.
     */
    private void changeFragmentById(int index, Bundle bundle) {
        Fragment fragment = mFragments.get(index);
        // A cached meeting fragment gets the bundle through event 3104 before it is shown, since
        // an already created fragment can't receive new arguments.
        if (fragment != null && fragment instanceof TrtcMeetingFragment) {
            EventBusUtils.post(new MessageEvent<>(bundle, 3104));
        }
        if (fragment == null) {
            switch (index) {
                case 0:
                    fragment = (Fragment) ARouter.getInstance().build("/home/main/HomeFrg").navigation();
                    break;
                case 1:
                    fragment = (Fragment) ARouter.getInstance().build("/home/fragment/HomeCourseFragment").navigation();
                    break;
                case 2:
                    fragment = WebviewFrg.getInstance("file:///android_asset/dist/index.html#/square/list", false);
                    break;
                case 3:
                    fragment = (Fragment) ARouter.getInstance().build("/app/grow/GrowFrg").navigation();
                    break;
                case 4:
                    fragment = (Fragment) ARouter.getInstance().build("/app/main/UserCenterFrg").navigation();
                    break;
            }
            mFragments.put(index, fragment);
        }
        replaceFragment(fragment);
    }

    /**
     * 替换TabFragment的逻辑
     */
    private void replaceFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // Hides every added tab so only the target stays visible; hidden fragments keep their
        // views and state for the next switch.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment frag = mFragments.valueAt(i);
            if (frag != null && frag.isAdded()) {
                ft.hide(frag);
            }
        }

        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            // The class name serves as the tag; a leftover fragment with that tag, such as one
            // restored by the system, is removed in the same transaction before the new one is
            // added.
            String fragName = fragment.getClass().getName();

            Fragment frag = fm.findFragmentByTag(fragName);
            if (frag != null) {
                ft.remove(frag);
            }

            ft.add(R.id.fragment_container, fragment, fragName)
                    .attach(fragment);
        }

        // Commits at once instead of queueing, and does not throw if state was already saved; a
        // switch made after that point may be lost when the activity is restored.
        ft.commitNowAllowingStateLoss();
    }

    private void getScoreWindowData() {
        viewModel.getScoreData(new ResponseObserver<ScoreData>() {
            @Override
            public void onSuccess(ScoreData scoreData) {
                // The prompt appears once per score id: stored 5 and server id 7 stores 7 and
                // shows it; the next reply with id 7 shows nothing.
                if (SharedPreUtil.getInt("scoreWindow") != scoreData.getId()) {
                    SharedPreUtil.putInt("scoreWindow", scoreData.getId());
                    CustomDialog.newInstance()
                            .setMessage("喜欢我们的课程吗？")
                            .setNegativeButton("一般般", view -> {
                                AliDataHubTools.newEventBuilder().setP_11_evt_code("CLICK_EVALOAT_OK").setP_15_evt_name("点击一般般").setP_13_evt_type("user").post();
                                CustomDialog.newInstance()
                                        .setTitle("可以给些宝贵的意见吗？")
                                        .setNegativeButton("不了，谢谢", null)
                                        .setPositiveButton("好的", view1 -> {
                                            ConstantUrl.feedBack.put("isfrom", "evaluate").put("token", LoginUserPreferences.getUserToken()).open(_this);
                                        })
                                        .show(getSupportFragmentManager(), "idea");
                            })
                            .setPositiveButton("喜欢", view -> {
                                AliDataHubTools.newEventBuilder().setP_11_evt_code("CLICK_EVALOAT_GREAT").setP_15_evt_name("点击喜欢").setP_13_evt_type("user").post();
                                new CommentAppDialog02().show(getSupportFragmentManager(), "commentapp");
                            })
                            .show(getSupportFragmentManager(), null);
                }
            }

            @Override
            public void onFail(RxError e) {

            }
        });
    }

    private void getRequestPhoneStatus() {
        viewModel.getConnectBoxStatus(new ResponseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                // Both branches end in message 4: a connected user sees the call dialog, whose
                // dismissal queues 4, and every other case goes through onFail, which queues it
                // directly, so the score prompt always follows.
                if (loginBean.isConnectBox()) {
                    showRequestPhoneDialog();
                } else {
                    onFail(null);
                }
            }

            @Override
            public void onFail(RxError e) {
                handler.sendEmptyMessage(4);
            }
        });
    }

    private void showRequestPhoneDialog() {
        // The title is bold over its whole length; in the message, the span starts after the
        // two-character prefix and ends after the four-character quoted word, so only that word is
        // bold.
        SpannableString string = new SpannableString("班长与你联系");
        string.setSpan(new StyleSpan(Typeface.BOLD), 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder("点击");
        int i = builder.length();
        builder.append("“同意”");
        builder.setSpan(new StyleSpan(Typeface.BOLD), i, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("，你的专属班长会与你电话联系。");

        CustomDialog.newInstance()
                .setTitle(string)
                .setMessageGravity(Gravity.LEFT)
                .setMessage(builder)
                .setNegativeButton("取消", null)
                .setPositiveButton("同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends only agreeToCall=true; the result is reported as a toast, using
                        // the error's message on failure.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("agreeToCall", true);
                        viewModel.updateUserInfo(map, new ResponseObserver<LoginBean>() {
                            @Override
                            public void onSuccess(LoginBean loginBean) {
                                ToastUtil.showToast(_this, "已同意申请");
                            }

                            @Override
                            public void onFail(RxError e) {
                                ToastUtil.showToast(_this, e.getMes());
                            }
                        });
                    }
                })
                .setOnDismissListener(dialog -> handler.sendEmptyMessage(4))
                .show(getSupportFragmentManager(), "connectBox");
    }

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime;

    @Override
    public void onBackPressed() {
        backPressed();
    }

    @Override
    public void finish() {
        // Drops queued startup messages so none run after the screen is gone; onDestroy repeats
        // this.
        handler.removeCallbacksAndMessages(null);//退出时清除所有消息
        super.finish();
    }

    public void backPressed() {
        long curTime = System.currentTimeMillis();
        // Two presses within 2000 ms exit: press at 10000 ms shows the hint and stores 10000;
        // press at 11500 ms is 1500 ms later, so the activity finishes and the process is killed
        // 200 ms after that.
        if (curTime - exitTime > 2000) {
            exitTime = curTime;
            ToastUtil.showToast(this, "再按一次退出应用");
        } else {
            finish();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    System.exit(0);
                }
            }, 200);
        }
    }

    @Override
    public void initWindow() {
        // Starts with light status-bar text; selectMenu resets the font on every tab switch,
        // including the first one from setupMenu.
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(false, 0.5f);
        mImmersionBar.init();
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent == null) return;
        //处理下是否黑色字体
        if (messageEvent.getCode() == 3282) {
            home_statusbar_isBlack = false;
            mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(false, 0.5f);
            mImmersionBar.init();
            return;
        }
        if (messageEvent.getCode() == 3281) {
            home_statusbar_isBlack = true;
            mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true, 0.5f);
            mImmersionBar.init();
            return;
        }
        // The sticky event is removed so it isn't delivered again, and gotoGuide limits the guide
        // page to one opening per activity instance while the guide is unfinished.
        if (messageEvent.getCode() == 3299) {
            EventBusUtils.removeStick(messageEvent);
            if (Environment.getAppConfig().getGuideFinished() == 0 && gotoGuide) {//未完成引导流程
                gotoGuide = false;
                WebViewActivity.open(context, "file:///android_asset/dist/index.html#/loginProcess", "loginProcess");
            }
            return;
        }
        if (messageEvent.getCode() == 3274) {
            if (Environment.getAppConfig().isFindSquareUser()) {
                binding.llHomeTabSquare.setVisibility(View.VISIBLE);
                binding.llHomeTabSquare.setOnClickListener(view -> selectMenu(2, null));
            }
        }
        // Code 3000 reselects the home tab and clears the sticky event so it isn't replayed when
        // the screen is created again.
        if (messageEvent.getCode() == 3000) {
            selectMenu(0, null);//refresh
            EventBusUtils.removeStick(messageEvent);
            return;
        }
        // Code 3261 carries the tab index as an Integer body and an optional bundle for a meeting
        // fragment; no later branch matches after it, so falling through does nothing.
        if (messageEvent.getCode() == 3261) {
            Bundle bundle = messageEvent.getBundle();
            int menuindex = (Integer) messageEvent.getMessageBody();
            selectMenu(menuindex, bundle);
        }
        if (messageEvent.getCode() == 3240) {
            loginOut();
            return;
        }
        // Codes 3030 and 3007 refresh user info after a 2-second delay through message 1; code
        // 3075 reopens the score prompt at once.
        if (messageEvent.getCode() == 3030 || messageEvent.getCode() == 3007) {
            handler.sendEmptyMessageDelayed(1, 2000);
        } else if (messageEvent.getCode() == 3075) {
            getScoreWindowData();
        }
    }

    @Override
    public void loginOut() {
        // Opens the login screen, clears the stored login through the repository, then closes this
        // screen.
        ARouter.getInstance().build("/base/login/LoginAct").navigation();
        RepositoryFactory.getLoginContext(context).loginOut();
        finish();
    }

    /**
     * Cleared after the guide page opens once, so a repeated event 3299 doesn't open it again.
     */
    private boolean gotoGuide = true;

    @Override
    protected boolean overridePublicDialog() {
        return true;
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Drops the count and clears both flags only when no instance remains.
        AudioModuleManager.isHomeOpen = BaseApplication.isHomeOpen = --liveCount > 0;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results on to every fragment currently in the manager, so a tab that
        // asked for a permission through the activity still gets the answer.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList == null) {
            return;
        }
        for (Fragment fragment : fragmentList) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
