/*
 * Hosts a meeting screen that other activities extend: it gates setup on phone-state (and, above
 * API 30, Bluetooth-connect) permission, loads the meeting config from the intent or saved state,
 * and builds the UI from fragments supplied by the SDK's fragment strategy. Fragments are tracked
 * by integer type in mFragmentMap, and updateFragmentState, back presses and key clicks all go
 * through that map in insertion order. A network receiver drives a one-second disconnect timer on
 * mShortClickHandler that ends the meeting if the network stays down. An app-wide lifecycle
 * callback shows float windows and stops local video when no counted activity is started.
 * destroyRoom tears down presenter, renderers and handlers once, and onDestroy finishes with
 * receivers, service, float windows and rejoin.
 */
package cn.dalsano.boomuibasic.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.dalsano.boomcore.utils.AudioModeManger;
import cn.dalsano.boommeeting.EnhanceSDK;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.BusSDKConfig;
import cn.dalsano.boommeeting.opensdk.OpenSDKConfig;
import cn.dalsano.boommeeting.opensdk.room.SdkMeetingSateListener;
import cn.dalsano.boommeeting.opensdk.strategy.IMeetingFragmentStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IVideoRenderStrategy;
import cn.dalsano.boommeeting.opensdk.utils.SharePreferenceUtils;
import cn.dalsano.boommeeting.receiver.HeadSetChangeReceiver;
import cn.dalsano.boommeeting.receiver.NetworkBroadcastReceiver;
import cn.dalsano.boommeeting.sdk.BMConstants.TypeFragmentState;
import cn.dalsano.boommeeting.sdk.BMConstants.TypeLanguage;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BoomCoreAPI;
import cn.dalsano.boommeeting.sdk.ReJoinHelper;
import cn.dalsano.boommeeting.ui.base.BaseFragment;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.StatusBarUtil;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;
import cn.dalsano.boomuibasic.ui.contract.MeetingContract;
import cn.dalsano.boomuibasic.ui.fragment.IFragmentInterface;
import cn.dalsano.boomuibasic.ui.presenter.MeetingPresenter;
import cn.dalsano.boomuibasic.ui.service.ForeGroundService;
import cn.dalsano.boomuibasic.ui.widget.dialog.ITipsDialog;
import cn.dalsano.boomuibasic.ui.widget.dialog.PhoneTips2Dialog;
import cn.dalsano.boomuibasic.ui.widget.dialog.Tips2Dialog;
import cn.dalsano.boomuibasic.ui.widget.floatwindow.FloatWindowManager;
import cn.dalsano.boomuibasic.ui.widget.floatwindow.FloatWindowPermissionChecker;
import cn.dalsano.boomuibasic.utils.BoomToastUtil;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;
import com.custom.CustomUtils;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public abstract class BaseMeetingActivity extends AppCompatActivity implements IMeetingInterface, MeetingContract.View {
    private static final String TAG = "BaseMeetingActivity：";

    /**
     * Request codes for the camera/mic and phone-state permission requests;
     * onRequestPermissionsResult branches on them.
     */
    protected static final int RC_CAMERA_AND_MIC = 20001;
    protected static final int READ_PHONE_STATE = 20002;
    /**
     * Set at the end of destroyRoom so onDestroy does not run the room teardown a second time.
     */
    boolean hasDestroyRoom;
    private NetworkBroadcastReceiver mNetworkReceiver;
    private HeadSetChangeReceiver mHeadSetChangeReceiver;
    IMeetingFragmentStrategy mMeetingFragmentStrategy;
    protected BMMeetingConfig mBMMeetingConfig;
    protected MeetingContract.Presenter mPresenter;
    FrameLayout mFlVideoList, mFlController;
    FrameLayout flMeetingExtend;
    protected View vTouch;
    /**
     * Keyed by fragment type; LinkedHashMap keeps insertion order, which sets the order for
     * back-press handling and key forwarding.
     */
    protected Map<Integer, Fragment> mFragmentMap = new LinkedHashMap<>();
    protected ITipsDialog mTipsDialog;

    /**
     * Hold the audio/video wishes from applyAVPermission so the asynchronous permission callbacks
     * can still start publishing with them.
     */
    protected boolean mTempAudioEnable;
    protected boolean mTempVideoEnable;
    protected Tips2Dialog mAVTips2Dialog;
    protected Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks;
    protected Handler mMainhandler;
    protected long mDownTime;
    protected int mLoadToSettingCount;
    protected int mDownKeyCode;
    protected int mUpKeyCode;
    protected long mUpTime;
    /**
     * Seconds counted by the disconnect timer; reset to 0 only in onConnected, so it is never
     * cleared when the room is left.
     */
    protected int mDisconectTime;

    /**
     * What codes for mShortClickHandler: a deferred short key press, or one tick of the disconnect
     * timer.
     */
    protected static final int MESSAGE_SHORT_CLICK = 0;
    protected static final int MESSAGE_DISCONNECT_NET = 1;

    /**
     * Runs on the looper of the thread that creates the activity, so the disconnect ticks and
     * short-click delivery happen on the main thread.
     */
    protected Handler mShortClickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_SHORT_CLICK) {
                // A short-click message must carry its KeyEvent in obj; a message without one
                // would fail on getKeyCode.
                KeyEvent event = (KeyEvent) msg.obj;
                int keyCode = event.getKeyCode();
                onShortClick(keyCode);
                // Clearing the press time marks the key press as consumed.
                mDownTime = 0;
            } else if (msg.what == MESSAGE_DISCONNECT_NET) {
                // 断网后每秒计数一次，超过 40 次则退出会议
                if (40 >= mDisconectTime) {
                    // Each tick re-arms itself one second later; starting from 0 the counter runs
                    // through 0..40 re-arming, so the 42nd tick, about 41 seconds after
                    // onDisconnected, finds 41 and calls destroy. The null check matters because
                    // destroyRoom nulls this handler.
                    if (mShortClickHandler != null) {
                        mShortClickHandler.sendEmptyMessageDelayed(MESSAGE_DISCONNECT_NET, 1000);
                    }
                    mDisconectTime++;
                } else {
                    BMLogCat.d(TAG + " MESSAGE_DISCONNECT_NET");
                    destroy();
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Asks the platform directly with this process's pid and uid instead of going through
     * EasyPermissions.
     */
    protected boolean hasPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dropping the saved fragment state before super.onCreate keeps the FragmentManager from
        // restoring old fragments; init adds fresh ones and records them in mFragmentMap.
        if (savedInstanceState != null) {
            savedInstanceState.getBundle(("androidx.lifecycle.BundlableSavedStateRegistry.key")).remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        BMLogCat.d(TAG + "onCreate");
        CustomUtils.init();
        // Only logs; the Bluetooth permission is requested below together with phone state.
        if (!hasPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT)) {
            BMLogCat.d(TAG + "Process (pid=" + Process.myPid() + ") lacks BLUETOOTH_CONNECT permission");
        } else {
            BMLogCat.d(TAG + "Process hasPermission android.permission.BLUETOOTH_CONNECT");
        }

        String[] perms;
        // Above API 30 Bluetooth connect is a runtime permission, so it joins READ_PHONE_STATE in
        // the same request.
        if (Build.VERSION.SDK_INT > 30) {

            perms = new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.BLUETOOTH_CONNECT,
            };
        } else {
            perms = new String[]{
                    Manifest.permission.READ_PHONE_STATE,
            };
        }
        // With everything granted, setup runs at once; otherwise init waits for
        // onRequestPermissionsResult with READ_PHONE_STATE, which calls it whatever the outcome.
        if (EasyPermissions.hasPermissions(this, perms)) {
            init(getIntent(), savedInstanceState);
        } else {
            PermissionRequest request = new PermissionRequest.Builder(this, READ_PHONE_STATE, perms)
                    .setRationale(R.string.boom_string_meeting_phone_state_premission)
                    .build();
            EasyPermissions.requestPermissions(request);
        }

        /**
         * 在这里注册一个系统广播接收器：对网络状态改变、耳机插拔状态进行监听
         */
        AudioModeManger audioModeManger = new AudioModeManger(ContextUtil.getContext());
        boolean isPluggedIn = audioModeManger.isConnectBluetooth();
        boolean isHeadsetPlugging = audioModeManger.isWiredHeadsetOn();
        // The receiver starts from the current Bluetooth and wired-headset state so later
        // broadcasts are compared against it.
        mHeadSetChangeReceiver = new HeadSetChangeReceiver(isPluggedIn, isHeadsetPlugging);
        // The receivers are registered whether or not permissions are granted yet, and
        // unregistered only in onDestroy.
        mNetworkReceiver = new NetworkBroadcastReceiver(new NetworkBroadcastReceiver.NetworkListener() {
            @Override
            public void onConnected() {
                BMLogCat.d(TAG + "onConnected");
                // Reconnecting resets the count and cancels the pending tick, so the next outage
                // starts a full countdown.
                mDisconectTime = 0;
                if (mShortClickHandler != null) {
                    mShortClickHandler.removeMessages(MESSAGE_DISCONNECT_NET);
                }
            }

            @Override
            public void onDisconnected() {
                BMLogCat.d(TAG + "onDisconnected");
                if (mShortClickHandler != null) {
                    // Clearing any pending tick first ensures repeated disconnect broadcasts do
                    // not start parallel timers.
                    mShortClickHandler.removeMessages(MESSAGE_DISCONNECT_NET);
                    mShortClickHandler.sendEmptyMessage(MESSAGE_DISCONNECT_NET);
                }
            }
        });
        //注册网络状态变化广播器
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // One receiver covers both wired headset plugging and Bluetooth headset connection
        // changes.
        IntentFilter headsetIntentFilter = new IntentFilter();
        headsetIntentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        headsetIntentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        registerReceiver(mHeadSetChangeReceiver, headsetIntentFilter);

        // The foreground service is started on API 28 and above and stopped under the same check
        // in onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            startForegroundService(new Intent(this, ForeGroundService.class));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        BMLogCat.d(TAG + "onNewIntent");
    }

    /**
     * Called from onCreate or from the phone-state permission result; the order matters because
     * the fragment strategy and presenter must exist before any fragment is added or the presenter
     * is initialised.
     */
    protected void init(Intent intent, Bundle savedInstanceState) {
        OpenSDKConfig openSdkConfig = BoomMeeting.getOpenSdkConfig();
        // Without the SDK config nothing can be set up, so only a toast is shown and the screen
        // stays empty.
        if (openSdkConfig == null) {
            ToastUtils.showMessage(this, 2, getResources().getString(R.string.boom_join_prarm_error));
            return;
        }
        TypeLanguage typeLanguage = openSdkConfig.getTypeLanguage();
        try {
            // Forces the resource locale to the SDK language; any other language value leaves the
            // system locale.
            if (typeLanguage == TypeLanguage.TYPE_CHINA) {
                Resources resources = getResources();
                DisplayMetrics dm = resources.getDisplayMetrics();
                Configuration config = resources.getConfiguration();
                config.locale = Locale.CHINA;
                resources.updateConfiguration(config, dm);
            } else if (typeLanguage == TypeLanguage.TYPE_ENGLISH) {
                Resources resources = getResources();
                DisplayMetrics dm = resources.getDisplayMetrics();
                Configuration config = resources.getConfiguration();
                config.locale = Locale.ENGLISH;
                resources.updateConfiguration(config, dm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fullscreen with the screen kept on for the length of the meeting.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor((this), R.color.color_00000000);
        setContentView(R.layout.boom_activity_meeting);

        // On API 28 and above content is laid out behind the navigation bar and into the display
        // cutout on short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        mMainhandler = new Handler(Looper.getMainLooper());

        // Needed before addFragment, which asks this strategy for each fragment instance.
        mMeetingFragmentStrategy = BoomMeeting.getBusSdkConfig().getMeetingFragmentStrategy();
        mPresenter = new MeetingPresenter(this, this);

        try {
            // The intent extra is the normal source; a cast or read failure only logs and leaves
            // mBMMeetingConfig as it was.
            BMMeetingConfig meetingConfig = (BMMeetingConfig) intent.getSerializableExtra("meetingConfig");
            mBMMeetingConfig = meetingConfig;
            BMLogCat.d(TAG + "init: meetingConfig " + meetingConfig);
        } catch (Exception e) {
            BMLogCat.d(TAG + "init: meetingConfig error" + e.getMessage());
            e.printStackTrace();
        }

        if (savedInstanceState != null) {
            // A restored config wins over the intent one, and the meeting state listener is
            // re-attached to the core API with the SDK's info-change listener.
            BMMeetingConfig meetingConfig = (BMMeetingConfig) savedInstanceState.getSerializable("meetingConfig");
            if (meetingConfig != null) { //从保存的状态恢复时，重新设置相关参数
                //设置监听
                SdkMeetingSateListener listener = new SdkMeetingSateListener();
                listener.setOnMeetingInfoChangeListener(openSdkConfig.getMeetingInfoChangeListener());
                BoomCoreAPI.getInstance().setBMMeetingStateListener(listener);
                mBMMeetingConfig = meetingConfig;
                BMLogCat.d(TAG + "init: savedInstanceState meetingConfig" + mBMMeetingConfig);
            }
        }
        // No config from either source means there is no meeting to show, so the activity closes.
        if (mBMMeetingConfig == null) {
            BMLogCat.d(TAG + "init: finish");
            finish();
            return;
        }
        // For the android terminal type, fragment 23 is added to the extend container before the
        // main fragments.
        if (mBMMeetingConfig.getTerminalType().equals("android")) {
            updateFragmentState(23, TypeFragmentState.TYPE_ADD);
        }
        mPresenter.init(mBMMeetingConfig);

        // initView reads mBMMeetingConfig, so it must run after the config has been checked for
        // null.
        initView();
        initListener();
        if (!TextUtils.isEmpty(mBMMeetingConfig.getWarn())) {
            ToastUtils.showMessage(this, 1, mBMMeetingConfig.getWarn());
        }
    }

    /**
     * In share mode only fragment 6 goes into the extend container; otherwise fragment 1 fills the
     * video list, 0 the controller and 11 the extend container, added in that order.
     */
    private void initView() {
        mFlVideoList = findViewById(R.id.flVideoList);
        mFlController = findViewById(R.id.flController);
        flMeetingExtend = findViewById(R.id.flMeetingExtend);
        vTouch = findViewById(R.id.v_touch);
        if (mBMMeetingConfig.isShare()) {
            addFragment(R.id.flMeetingExtend, 6);
        } else {
            addFragment(R.id.flVideoList, 1);
            addFragment(R.id.flController, 0);
            addFragment(R.id.flMeetingExtend, 11);
        }
    }

    /**
     * Registered on the Application, so it sees every activity in the app until destroyRoom
     * unregisters it.
     */
    private void initListener() {
        mActivityLifecycleCallbacks = new LifecycleCallbacksAdapter() {
            // Number of activities started minus those stopped since registration, as adjusted by
            // isFirst.
            private int count;
            // Until the first pause is seen, stops of other activities do not lower count, since
            // their starts were never counted; the first meeting-activity stop clears the flag.
            private boolean isFirst = true;

            @Override
            public void onActivityStarted(Activity activity) {
                count++;
                BMLogCat.d(TAG + "activityLifecycle:onActivityStarted:" + activity.getClass().getSimpleName() + (activity instanceof MeetingActivity) + " count" + count);
                // Any meeting activity coming to the front removes both float windows and turns
                // local video back on.
                if (activity instanceof BaseMeetingActivity) {
                    // Refers to this activity, so a finishing meeting skips the float-window work.
                    if (isFinishing()) {
                        return;
                    }
                    if (FloatWindowPermissionChecker.checkFloatWindowPermission(getApplicationContext())) {
                        FloatWindowManager.getInstance(getApplicationContext()).removeScreenFromWindow();
                    }
                    if (FloatWindowPermissionChecker.checkFloatWindowPermission(getApplicationContext())) {
                        FloatWindowManager.getInstance(getApplicationContext()).removeFromWindow();
                    }
                    mPresenter.switchLocalVideoState(true);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                BMLogCat.d(TAG + "activityLifecycle:onActivityPaused:" + activity.getClass().getSimpleName() + (activity instanceof MeetingActivity) + " count" + count);
                super.onActivityPaused(activity);
                isFirst = false;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                BMLogCat.d(TAG + "activityLifecycle : onActivityStopped : " + activity.getClass().getSimpleName() + count);
                // Example: this activity starts (count 1), then the user leaves and it stops;
                // count goes to 0 and the float window logic below runs.
                if (isFirst) {
                    if (activity instanceof BaseMeetingActivity) {
                        count--;
                        isFirst = false;
                    }
                } else {
                    count--;
                }

                if (activity instanceof BaseMeetingActivity) {
                    if (isFinishing()) {
                        return;
                    }
                    // Another counted activity is still started, so the app is still in front and
                    // no float window is shown.
                    if (count >= 1) {
                        return;
                    }
                    // The screen float window is shown either way; its last argument is true only
                    // when sharing is on and overlay permission is granted.
                    if (mPresenter.isScreenShareEnable() && FloatWindowPermissionChecker.checkFloatWindowPermission(getApplicationContext())) {
                        FloatWindowManager.getInstance(getApplicationContext()).showScreenFloatWindow(BaseMeetingActivity.this, "zh", true);
                    } else {
                        FloatWindowManager.getInstance(getApplicationContext()).showScreenFloatWindow(BaseMeetingActivity.this, "zh", false);
                    }
                    // The ordinary float window appears only when not sharing, the presenter asks
                    // for it and overlay permission is granted.
                    if (!mPresenter.isScreenShareEnable()) {
                        if (mPresenter.isShowFloatWindow()) {
                            if (FloatWindowPermissionChecker.checkFloatWindowPermission(getApplicationContext())) {
                                FloatWindowManager.getInstance(getApplicationContext()).showFloatWindow(BaseMeetingActivity.this, "zh", true);
                            }
                        }
                    }
                    // Local video is turned off while no counted activity is started.
                    mPresenter.switchLocalVideoState(false);
                }
            }
        };
        getApplication().registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
    }

    /**
     * Re-applies the SDK language after a configuration change; a missing SDK config ends in the
     * catch block and the locale is left as it was.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            TypeLanguage typeLanguage = BoomMeeting.getOpenSdkConfig().getTypeLanguage();
            if (typeLanguage == TypeLanguage.TYPE_CHINA) {
                Resources resources = getResources();
                DisplayMetrics dm = resources.getDisplayMetrics();
                Configuration config = resources.getConfiguration();
                config.locale = Locale.CHINA;
                resources.updateConfiguration(config, dm);
            } else if (typeLanguage == TypeLanguage.TYPE_ENGLISH) {
                Resources resources = getResources();
                DisplayMetrics dm = resources.getDisplayMetrics();
                Configuration config = resources.getConfiguration();
                config.locale = Locale.ENGLISH;
                resources.updateConfiguration(config, dm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadingSuccess() {

    }

    @Override
    public void loadingError(String msg) {

    }

    /**
     * Returns the fragment acted on, or null when nothing changed; ADD always puts the new
     * fragment into the extend container.
     */
    @Override
    public Fragment updateFragmentState(int fragmentType, TypeFragmentState typeFragmentState) {
        Fragment fragment = null;
        switch (typeFragmentState) {
            case TYPE_HIDE:
                fragment = hideFragment(fragmentType);
                break;
            case TYPE_SHOW:
                fragment = showFragment(fragmentType);
                break;
            case TYPE_ADD:
                fragment = addFragment(R.id.flMeetingExtend, fragmentType);
                break;
            case TYPE_REMOVE:
                fragment = removeFragment(fragmentType);
                break;
        }
        return fragment;
    }

    /**
     * A type that was never added, or was removed, reports false.
     */
    @Override
    public boolean isFragmentAdded(int fragmentType) {
        if (mFragmentMap.get(fragmentType) != null) {
            return mFragmentMap.get(fragmentType).isAdded();
        } else {
            return false;
        }
    }

    @Override
    public Fragment getFragment(int fragmentType) {
        return mFragmentMap.get(fragmentType);
    }

    /**
     * A type already in the map, or a finishing activity, yields null, so at most one fragment
     * exists per type.
     */
    protected Fragment addFragment(int viewId, int fragmentType) {
        if (mFragmentMap.get(fragmentType) == null && !isFinishing()) {
            Fragment fragment = mMeetingFragmentStrategy.getMeetingFragment(fragmentType);
            mFragmentMap.put(fragmentType, fragment);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            beginTransaction.add(viewId, fragment);
            // Allowing state loss lets fragments be added after the state has been saved.
            beginTransaction.commitAllowingStateLoss();
            return fragment;
        }
        return null;
    }

    /**
     * Taking the type out of the map lets addFragment create it again later.
     */
    protected Fragment removeFragment(int fragmentType) {
        Fragment fragment = mFragmentMap.get(fragmentType);
        if (fragment != null && !isFinishing()) {
            mFragmentMap.remove(fragmentType);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();

            return fragment;
        }
        return null;
    }


    /**
     * Hide and show keep the fragment in the map, unlike removeFragment.
     */
    protected Fragment hideFragment(int fragmentType) {
        Fragment fragment = mFragmentMap.get(fragmentType);
        if (fragment != null && !isFinishing()) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.hide(fragment);
            transaction.commitAllowingStateLoss();
            return fragment;
        }
        return null;
    }

    protected Fragment showFragment(int fragmentType) {
        Fragment fragment = mFragmentMap.get(fragmentType);
        if (fragment != null && !isFinishing()) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.show(fragment);
            transaction.commitAllowingStateLoss();
            return fragment;
        }
        return null;
    }

    /**
     * Asks each BaseFragment in insertion order; the first that handles the press is removed and
     * the loop stops.
     */
    protected boolean isFragmentBackPressed() {
        for (Map.Entry<Integer, Fragment> entry : mFragmentMap.entrySet()) {
            int key = entry.getKey();
            Fragment value = entry.getValue();
            if (value instanceof BaseFragment) {
                boolean onBackPressed = ((BaseFragment) value).onBackPressed();
                if (onBackPressed) {
                    updateFragmentState(key, TypeFragmentState.TYPE_REMOVE);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void openFloatWindow(boolean isOpen) {

    }

    /**
     * With camera and mic already granted, publishing starts at once (skipped in share mode) and
     * the float-window hint follows; otherwise a permission request is made under
     * RC_CAMERA_AND_MIC.
     */
    @Override
    public void applyAVPermission(boolean audioEnable, boolean videoEnable) {
        mTempAudioEnable = audioEnable;
        mTempVideoEnable = videoEnable;
        BMLogCat.d(TAG + "**permission : videoEnable:" + videoEnable + "audioEnable: " + audioEnable);
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            BMLogCat.d(TAG + "**permission : has");
            if (!mBMMeetingConfig.isShare()) {
                mPresenter.initPublish(mTempAudioEnable, mTempVideoEnable);
            }
            warnOpenFloatWindow();
        } else {
            BMLogCat.d(TAG + "**permission : has not");
            String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
            PermissionRequest request = new PermissionRequest.Builder(this, RC_CAMERA_AND_MIC, perms)
                    .setRationale(R.string.boom_string_meeting_av_premission)
                    .build();
            EasyPermissions.requestPermissions(request);
        }
    }

    /**
     * EasyPermissions calls this once every permission for RC_CAMERA_AND_MIC is granted; if it
     * runs without them the meeting is closed.
     */
    @AfterPermissionGranted(RC_CAMERA_AND_MIC)
    private void methodRequiresTwoPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            BMLogCat.d(TAG + "methodRequiresTwoPermission RC_CAMERA_AND_MIC success");
            if (mPresenter != null && !mBMMeetingConfig.isShare()) {
                mPresenter.initPublish(mTempAudioEnable, mTempVideoEnable);
            }
        } else {
            BMLogCat.d(TAG + "methodRequiresTwoPermission RC_CAMERA_AND_MIC fail");
            ToastUtils.showMessage(getApplicationContext(), 2, getResources().getString(R.string.boom_string_phone_state_fail));
            finish();
        }
        warnOpenFloatWindow();
    }

    /**
     * Handles both request codes; the camera/mic path here only logs a denial, while the
     * phone-state path always continues into init.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Logs each permission with its grant result; the two arrays share one length.
        for (int i = 0; i < permissions.length; i++) {
            BMLogCat.d(TAG + "requestCode：" + requestCode + " permissions：" + permissions[i] + " grantResults：" + grantResults[i]);
        }
        if (requestCode == RC_CAMERA_AND_MIC) {
            if (EasyPermissions.hasPermissions(this, permissions)) {
                BMLogCat.d(TAG + "onRequestPermissionsResult RC_CAMERA_AND_MIC success");
                if (mPresenter != null && !mBMMeetingConfig.isShare()) {
                    mPresenter.initPublish(mTempAudioEnable, mTempVideoEnable);
                }
            } else {
                BMLogCat.d(TAG + "onRequestPermissionsResult RC_CAMERA_AND_MIC fail");
            }
            warnOpenFloatWindow();
        } else if (requestCode == READ_PHONE_STATE) {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_PHONE_STATE)) {
                BMLogCat.d(TAG + "onRequestPermissionsResult READ_PHONE_STATE success");
            } else {
                BMLogCat.d(TAG + "onRequestPermissionsResult READ_PHONE_STATE fails");
            }
            // Null bundle means a restored meeting config is not read on this path.
            init(getIntent(), null);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Forwards the key code to every fragment that implements IFragmentInterface, in map order.
     */
    protected void onLongClick(int keyCode) {
        BMLogCat.d(TAG + "onLongClick----keyCode:" + keyCode);
        for (Map.Entry<Integer, Fragment> entry : mFragmentMap.entrySet()) {
            Fragment value = entry.getValue();
            if (value instanceof IFragmentInterface) {
                ((IFragmentInterface) value).onLongClick(keyCode);
            }
        }
    }

    /**
     * Called from the short-click message in mShortClickHandler, with the same forwarding as
     * onLongClick.
     */
    private void onShortClick(int keyCode) {
        BMLogCat.d(TAG + "onShortClick----keyCode:" + keyCode);
        for (Map.Entry<Integer, Fragment> entry : mFragmentMap.entrySet()) {
            Fragment value = entry.getValue();
            if (value instanceof IFragmentInterface) {
                ((IFragmentInterface) value).onShortClick(keyCode);
            }
        }
    }


    @Override
    public void destroy() {
        BMLogCat.d(TAG + " destroy");
        destroyRoom();
    }

    /**
     * Also reached from the disconnect timer via destroy; sets hasDestroyRoom so onDestroy skips
     * repeating it.
     */
    public void destroyRoom() {
        BMLogCat.d(TAG + " destroyRoom");
        BoomToastUtil.cancel();
        ToastUtils.cancel();
        // Hides the video list fragment first so the renderers are off screen when destroyed.
        hideFragment(1);
        if (mTipsDialog != null && mTipsDialog.isShowing()) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        BusSDKConfig busSdkConfig = BoomMeeting.getBusSdkConfig();
        if (busSdkConfig != null) {
            IVideoRenderStrategy videoRenderStrategy = busSdkConfig.getVideoRenderStrategy();
            if (videoRenderStrategy != null) {
                videoRenderStrategy.destoryAll();
            }
        }
        // Removing callbacks and nulling the handlers stops pending disconnect ticks and short
        // clicks; the null checks elsewhere rely on this.
        if (mMainhandler != null) {
            mMainhandler.removeCallbacksAndMessages(null);
            mMainhandler = null;
        }
        if (mShortClickHandler != null) {
            mShortClickHandler.removeCallbacksAndMessages(null);
            mShortClickHandler = null;
        }
        EnhanceSDK.getInstance().clearEnhanceSubjectState();
        // Stops the lifecycle callback from showing float windows during teardown.
        getApplication().unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
        hasDestroyRoom = true;
    }

    public void backParentRoom() {
        ReJoinHelper.getReJoinHelper().backParentRoom();
    }

    /**
     * Room teardown runs here only if destroyRoom did not run earlier, then receivers, float
     * windows, the service and toasts are released.
     */
    @Override
    protected void onDestroy() {
        if (!hasDestroyRoom) {
            destroyRoom();
        }
        super.onDestroy();

        unregisterReceiver(mNetworkReceiver);
        unregisterReceiver(mHeadSetChangeReceiver);
        BMLogCat.d(TAG + "onDestroy" + hasDestroyRoom);
        if (FloatWindowPermissionChecker.checkFloatWindowPermission(getApplicationContext())) {
            FloatWindowManager.getInstance(getApplicationContext()).removeScreenFromWindow();
        }
        if (FloatWindowPermissionChecker.checkFloatWindowPermission(getApplicationContext())) {
            FloatWindowManager.getInstance(getApplicationContext()).removeFromWindow();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            stopService(new Intent(this, ForeGroundService.class));
        }

        mFragmentMap.clear();
        ToastUtils.onDestroy();
        BoomToastUtil.onDestroy();
        // Rejoining is tried only after this screen has released its resources.
        if (ReJoinHelper.getReJoinHelper().canRejoin()) {
            ReJoinHelper.getReJoinHelper().rejoin();
        }
        ReJoinHelper.getReJoinHelper().onDestroy();
    }

    /**
     * Saving null under both fragment keys keeps fragment state out of the bundle, matching the
     * removal in onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("android:support:fragments", null);
        outState.putParcelable("android:fragments", null);
    }


    /**
     * Prompts once for overlay permission: only when it is missing, the SDK enables the hint and
     * the preference flag is unset.
     */
    private void warnOpenFloatWindow() {
        OpenSDKConfig openSdkConfig = BoomMeeting.getOpenSdkConfig();
        if (openSdkConfig == null) {
            return;
        }
        boolean permission = FloatWindowPermissionChecker.checkFloatWindowPermission(getApplicationContext());
        if (!permission) {
            boolean hasShowFloat = SharePreferenceUtils.getBoolean(this, "hasShowFloat", false);
            if (!hasShowFloat) {
                if (openSdkConfig.isWarnOpenFloatWindow()) {
                    PhoneTips2Dialog phoneTips2Dialog = new PhoneTips2Dialog(this);
                    phoneTips2Dialog.setCancelable(false);
                    phoneTips2Dialog.setTitleVisibility(View.GONE)
                            .setContent(R.string.boom_string_meeting_float_window)
                            .setOnResultListener(new PhoneTips2Dialog.OnResultListener() {
                                @Override
                                public void onCancel() {
                                    // Either answer sets the flag, so the dialog is never shown
                                    // again.
                                    SharePreferenceUtils.putBoolean(BaseMeetingActivity.this, "hasShowFloat", true);
                                }

                                @Override
                                public void onConfirm() {
                                    FloatWindowPermissionChecker.tryJumpToPermissonPage(BaseMeetingActivity.this);
                                    SharePreferenceUtils.putBoolean(BaseMeetingActivity.this, "hasShowFloat", true);
                                }
                            });
                    phoneTips2Dialog.show();
                }
            }
        }
    }
}
