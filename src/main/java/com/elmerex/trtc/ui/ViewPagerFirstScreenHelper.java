/*
 * Builds the first page of the meeting pager and keeps it in step with meeting state. One inflated
 * layout holds a default big/small pair and nine fixed seat layouts, and only the one matching the
 * current mode is shown. switchMode picks the mode from an argument, from MeetingConfigManager, or
 * falls back to the default pair when no seat data exists. It then sets visibility and calls
 * refresh, which resizes every layout for the current orientation and runs the mode's notify
 * method to bind members to UserView slots. Most methods first check the isDestroyed flag and
 * become no-ops once setDestroyed(true) is called.
 */
package com.elmerex.trtc.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.elmerex.trtc.MeetingConfigManager;
import com.elmerex.trtc.MemberManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.bean.ObMessage;
import com.elmerex.trtc.constants.MeetingConstants;
import com.syremex.base.model.meeting.TrtcSwitchFirstScreenMode;
import com.syremex.base.trtc.bean.MeetingMemberInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MathUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.ImageViewEx;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One instance owns one inflated page, and getFirstScreen hands that page to the caller to attach.
 * All layout and binding state below belongs to this page only.
 */
public class ViewPagerFirstScreenHelper {

    /**
     * Used to inflate the page and for every dp/sp to pixel conversion in the sizing methods.
     */
    private Context _context;
    //默认页面布局
    private ViewGroup _firstPager;
    /**
     * Shown only in defaultBigSmall mode. switchMode toggles it independently of
     * _customModeParent, which holds all the seat layouts.
     */
    private View _defaultBigSmallParent;//默认模式  布局
    //默认布局-大View
    private UserView _firstBigView;
    //默认布局-小View
    private UserView _firstSmallView;
    /**
     * The fold button's selected state records that the small window is folded off screen.
     * foldSmallView sets it after the animation ends, and resetFirstPagerSize reads it to keep a
     * folded window hidden after a resize.
     */
    private View _firstSmallViewFold;
    /**
     * Rebuilt by initAnim on each resetFirstPagerSize call. It animates the right margin of
     * _firstSmallViewParent from 0 (visible) to minus the small width plus smallViewRightGap
     * (folded).
     */
    private ValueAnimator foldAnim;
    /**
     * 8dp added to the fold distance, so a folded window moves past its own width plus this gap.
     */
    private int smallViewRightGap;
    /**
     * Used both as the fold animation length and as the delay before the fold button's selected
     * state flips, so the state changes when the slide finishes.
     */
    private int animDuration = 300;
    /**
     * Container of the small view and its fold button. Its top margin is set once in
     * initFirstPage, its right margin is animated for folding, and its translationY is animated by
     * needMoveTop.
     */
    private LinearLayout _firstSmallViewParent;

    /**
     * Background image, shown only for the multi-seat modes other than fullScreen and only when
     * the configured URL is non-empty.
     */
    private ImageViewEx _ivBg;
    //是否在画中画模式，如果是，不显示小窗口
    private boolean isInPictureInPictureMode;
    /**
     * Toggled by a click on the small view and cleared by an observer message. notifyFirstView
     * reads it to decide which member goes into which window.
     */
    private boolean isSwitchSmallBig = false;// 是否切换大图小图

    /**
     * Holds all 25 slots across every mode, filled by addUserViewList. updateVolume walks it, so
     * hidden slots also get volume updates if they still carry a tag.
     */
    private List<UserView> _userViews = new ArrayList<>();

    /**
     * Parent of all seat layouts. It is visible in every mode except defaultBigSmall.
     */
    private View _customModeParent;//自定义模式  布局

    private View _fullScreenParent;//全屏模式  布局
    private UserView _fullScreen_user01;
    private View _twoUserBisectParent;//两人各占一半模式  布局
    private UserView _twoUserBisect_user01;
    private UserView _twoUserBisect_user02;

    private View _twoUserSpeechParentRightBig;//左小右大 布局
    private UserView _twoUserSpeechRightBig_user01;
    private UserView _twoUserSpeechRightBig_user02;
    private View _twoUserSpeechParentLeftBig;//左大右小 布局
    private UserView _twoUserSpeechLeftBig_user01;
    private UserView _twoUserSpeechLeftBig_user02;

    private View _threeUserUp1AndDown2Parent;//上1下2 布局
    private UserView _threeUserUp1AndDown2_user01;
    private UserView _threeUserUp1AndDown2_user02;
    private UserView _threeUserUp1AndDown2_user03;
    private View _threeUserUp2AndDown1Parent;//上2下1 布局
    private UserView _threeUserUp2AndDown1_user01;
    private UserView _threeUserUp2AndDown1_user02;
    private UserView _threeUserUp2AndDown1_user03;
    private View _threeUserLeft2AndRight1Parent;//左2 右1 布局
    private UserView _threeUserLeft2AndRight1_user01;
    private UserView _threeUserLeft2AndRight1_user02;
    private UserView _threeUserLeft2AndRight1_user03;
    private View _threeUserLeft1AndRight2Parent;//左1 右2 布局
    private UserView _threeUserLeft1AndRight2_user01;
    private UserView _threeUserLeft1AndRight2_user02;
    private UserView _threeUserLeft1AndRight2_user03;

    private View _fourUserBisectParent;//四人等分模式(最多显示4个席位) 布局
    private UserView _fourUserBisect_user01;
    private UserView _fourUserBisect_user02;
    private UserView _fourUserBisect_user03;
    private UserView _fourUserBisect_user04;


    /**
     * Base small-window sizes, set lazily to 80dp wide and 142dp high by initSmallWH. Zero means
     * not yet computed.
     */
    private int smallViewWidth;//用户小View宽度
    private int smallViewHeight;//用户小View高度
    /**
     * Last right margin written by the fold animation. A negative value tells foldSmallView that
     * the window is folded or folding.
     */
    private int smallViewRightmargin;
    //小视窗当前视频流类型，-1为音频流（默认）
    private int smallViewStreamType = -1;
    //私有成员变量
    private List<TrtcSwitchFirstScreenMode.ModeItem> users;
    /**
     * Members last placed in the small and big windows by notifyFirstView. They are swapped
     * relative to MemberManager when isSwitchSmallBig is set.
     */
    private MeetingMemberInfo smallViewInfo;
    private MeetingMemberInfo bigViewInfo;
    /**
     * Starts at the default pair. switchMode replaces it from its argument or from the config, and
     * forces it back to defaultBigSmall when the config has no seat data.
     */
    private MeetingConstants.FirstScreenMode _firstScreenMode = MeetingConstants.FirstScreenMode.defaultBigSmall;

    /**
     * Computed once, as 35dp, on the first needMoveTop call.
     */
    private int titleBarHeight;
    /**
     * Target that every slot and seat-layout click is forwarded to. It is read at click time, so
     * it may be set after construction.
     */
    private View.OnClickListener clickListener;
    /**
     * Runs on the main thread. The only message used is what == 1, which resetBgImage posts to
     * repeat the background resize 500 ms later.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message queued before setDestroyed(true) still arrives, and is dropped here.
            if(isDestroyed){
                return;
            }
            // After the meeting ends, the delayed resize is skipped as well.
            if(!SDKManager.isMeetingInProgress()){
                return;
            }
            if(msg.what == 1){
                resizeBgImage();
            }

        }
    };

    /**
     * The constructor runs init, which ends in switchMode. Meeting config and member data are
     * therefore read during construction, and the page is already sized and bound when it returns.
     */
    public ViewPagerFirstScreenHelper(Context context) {
        this._context = context;
        init();
    }


    /**
     * The order matters. All find calls must run before addUserViewList, or the list would hold
     * nulls. switchMode must come last because it touches every layout parent and every slot.
     */
    private void init() {
        // Inflated without a parent and not attached; the caller attaches the view returned by
        // getFirstScreen.
        _firstPager = (ViewGroup) LayoutInflater.from(_context).inflate(R.layout.trtc_first_viewpager, null, false);
        _ivBg = _firstPager.findViewById(R.id.firstscreen_mode_bg);
        _customModeParent = _firstPager.findViewById(R.id.firstscreen_mode_parent);

        initFirstPage();
        initFullScreen();
        initTwoUserBisect();
        initTwoUserSpeechRightBig();
        initTwoUserSpeechLeftBig();

        initThreeUserUp1AndDown2();
        initThreeUserUp2AndDown1();
        initThreeUserLeft2AndRight1();
        initThreeUserLeft1AndRight2();
        initFourUserBisect();
        addUserViewList();
        switchMode();

    }

    /**
     * Registers each slot once, in mode order. The list has no other use than the volume lookup in
     * updateVolume.
     */
    private void addUserViewList(){
        _userViews.add(_firstBigView);
        _userViews.add(_firstSmallView);

        _userViews.add(_fullScreen_user01);

        _userViews.add(_twoUserBisect_user01);
        _userViews.add(_twoUserBisect_user02);

        _userViews.add(_twoUserSpeechRightBig_user01);
        _userViews.add(_twoUserSpeechRightBig_user02);

        _userViews.add(_twoUserSpeechLeftBig_user01);
        _userViews.add(_twoUserSpeechLeftBig_user02);

        _userViews.add(_threeUserUp1AndDown2_user01);
        _userViews.add(_threeUserUp1AndDown2_user02);
        _userViews.add(_threeUserUp1AndDown2_user03);

        _userViews.add(_threeUserUp2AndDown1_user01);
        _userViews.add(_threeUserUp2AndDown1_user02);
        _userViews.add(_threeUserUp2AndDown1_user03);

        _userViews.add(_threeUserLeft2AndRight1_user01);
        _userViews.add(_threeUserLeft2AndRight1_user02);
        _userViews.add(_threeUserLeft2AndRight1_user03);

        _userViews.add(_threeUserLeft1AndRight2_user01);
        _userViews.add(_threeUserLeft1AndRight2_user02);
        _userViews.add(_threeUserLeft1AndRight2_user03);

        _userViews.add(_fourUserBisect_user01);
        _userViews.add(_fourUserBisect_user02);
        _userViews.add(_fourUserBisect_user03);
        _userViews.add(_fourUserBisect_user04);
    }


    /**
     * 显示对应页面
     */
    public void switchMode(){
        // Uses the configured mode. Slots are destroyed only if that mode differs from the current
        // one.
        switchMode(false, null);

    }
    /**
     * With a non-null mode, that mode is taken and all slots are always destroyed. With null,
     * slots are destroyed only when the configured mode differs from the current one or
     * isforceRefresh is set. For example, current twoUserBisect, configured fourUserBisect, mode
     * null: all slots are cleared and the mode becomes fourUserBisect. With the same mode and no
     * force, existing bindings are kept and only rebound.
     */
    public void switchMode(boolean isforceRefresh, MeetingConstants.FirstScreenMode mode) {//mode为null时使用config mode 支持刷新
        if(isDestroyed){
            return;
        }
        if(mode != null){
            _firstScreenMode = mode;
            destory();
        }else{
            if(_firstScreenMode != MeetingConfigManager.getInstance().getFirstScreenMode()){
                destory();
                _firstScreenMode = MeetingConfigManager.getInstance().getFirstScreenMode();
            }else{
                if(isforceRefresh){
                    destory();
                    _firstScreenMode = MeetingConfigManager.getInstance().getFirstScreenMode();
                }
            }
        }
        LogUtils.d("tencent_trtc", "_firstScreenMode:"+_firstScreenMode.name());
        // Seat data is reloaded on every call. The notify methods read it by position, so it must
        // hold at least as many items as the active layout has seats; for example, fourUserBisect
        // reads items 0 to 3.
        users = MeetingConfigManager.getInstance().getFirstScreenData();
        // No seat data falls back to the default pair, whose refresh path does not read users.
        if(users == null){
            _firstScreenMode = MeetingConstants.FirstScreenMode.defaultBigSmall;
        }

        _defaultBigSmallParent.setVisibility(_firstScreenMode == MeetingConstants.FirstScreenMode.defaultBigSmall ? View.VISIBLE : View.GONE);
        // The background is considered only for the seat layouts other than fullScreen. The
        // default pair and full screen always hide it.
        if(_firstScreenMode!= MeetingConstants.FirstScreenMode.defaultBigSmall && _firstScreenMode!= MeetingConstants.FirstScreenMode.fullScreen){
            //如果是自定义模式，根据背景图判断是否显示  全屏也不显示背景图
            String urlBg = MeetingConfigManager.getInstance().getFirstScreenModeBacjgroundImageUrl();
            if(urlBg.isEmpty()){
                _ivBg.setVisibility(View.GONE);
            }else{
                _ivBg.setVisibility(View.VISIBLE);
                // Visibility is set first because resetBgImage does nothing while the image is
                // hidden.
                resetBgImage();
            }
        }else{
            _ivBg.setVisibility(View.GONE);
        }
        // Exactly one of the following seat parents matches the mode. In default mode this outer
        // parent hides them all anyway.
        _customModeParent.setVisibility(_firstScreenMode ==  MeetingConstants.FirstScreenMode.defaultBigSmall ? View.GONE : View.VISIBLE);
        _fullScreenParent.setVisibility(_firstScreenMode == MeetingConstants.FirstScreenMode.fullScreen ? View.VISIBLE : View.GONE);
        _twoUserBisectParent.setVisibility(_firstScreenMode == MeetingConstants.FirstScreenMode.twoUserBisect ? View.VISIBLE : View.GONE);
        _twoUserSpeechParentRightBig.setVisibility(_firstScreenMode == MeetingConstants.FirstScreenMode.twoUserSpeechRightBig ? View.VISIBLE : View.GONE);
        _twoUserSpeechParentLeftBig.setVisibility(_firstScreenMode == MeetingConstants.FirstScreenMode.twoUserSpeechLeftBig ? View.VISIBLE : View.GONE);
        _threeUserUp1AndDown2Parent.setVisibility(_firstScreenMode == MeetingConstants.FirstScreenMode.threeUserUp1AndDown2 ? View.VISIBLE : View.GONE);
        _threeUserUp2AndDown1Parent.setVisibility(_firstScreenMode == MeetingConstants.FirstScreenMode.threeUserUp2AndDown1 ? View.VISIBLE : View.GONE);
        _threeUserLeft2AndRight1Parent.setVisibility(_firstScreenMode == MeetingConstants.FirstScreenMode.threeUserLeft2AndRight1 ? View.VISIBLE : View.GONE);
        _threeUserLeft1AndRight2Parent.setVisibility(_firstScreenMode == MeetingConstants.FirstScreenMode.threeUserLeft1AndRight2 ? View.VISIBLE : View.GONE);

        _fourUserBisectParent.setVisibility(_firstScreenMode == MeetingConstants.FirstScreenMode.fourUserBisect ? View.VISIBLE : View.GONE);
        // Passes true so that in default mode the big/small pair is rebound too.
        refresh(true);
    }

    /**
     * 控制器通知view刷新
     */
    public void refresh(boolean refreshDefaultMode ) {
        if(isDestroyed){
            return;
        }
        // The configuration argument is not read by onConfigurationChanged, so null is passed.
        onConfigurationChanged(null);
        LogUtils.d("tencent_trtc", "ViewPagerHelper refresh refreshDefaultMode:"+refreshDefaultMode+" ,_firstScreenMode:"+_firstScreenMode.name());
        switch (_firstScreenMode) {
            case defaultBigSmall:
                if(refreshDefaultMode){
                    notifyFirstView();
                }
                break;
            case fullScreen:
                notifyFullScreen();
                break;
            case twoUserBisect:
                notifyTwoUserBisect();
                break;
            case twoUserSpeechRightBig:
                notifyTwoUserSpeechRightBig();
                break;
            case twoUserSpeechLeftBig:
                notifyTwoUserSpeechLeftBig();
                break;
            case threeUserUp1AndDown2:
                notifyThreeUserUp1AndDown2();
                break;
            case threeUserUp2AndDown1:
                notifyThreeUserUp2AndDown1();
                break;
            case threeUserLeft2AndRight1:
                notifyThreeUserLeft2AndRight1();
                break;
            case threeUserLeft1AndRight2:
                notifyThreeUserLeft1AndRight2();
                break;
            case fourUserBisect:
                notifyFourUserBisect();
                break;
        }

    }

    /**
     * 控制器通知是否在画中画模式
     */
    public void set_isInPictureInPictureMode(boolean isInPictureInPictureMode){
        if(isDestroyed){
            return;
        }
        this.isInPictureInPictureMode = isInPictureInPictureMode;
        LogUtils.d("tencent_trtc", "ViewPagerHelper set_isInPictureInPictureMode:"+isInPictureInPictureMode);
        if(isInPictureInPictureMode){
            switchMode(false, MeetingConstants.FirstScreenMode.defaultBigSmall);// 画中画仅支持老模式
        }else{
            switchMode(true, null);
        }
    }

    /**
     * 重新调整各个小界面的UI
     */
    protected void onConfigurationChanged( Configuration newConfig) {
        if(isDestroyed){
            return;
        }
        resetBgImage();
        resetFirstPagerSize();
        resetFullScreen();
        resetTwoUserBisect();
        resetTwoUserSpeechRightBig();
        resetTwoUserSpeechLeftBig();
        resetThreeUserUp1AndDown2();
        resetThreeUserUp2AndDown1();
        resetThreeUserLeft2AndRight1();
        resetThreeUserLeft1AndRight2();
        resetFourUserBisect();
    }

    /**
     * 销毁所有view
     */
    public void destory(){
        _firstBigView.destroy();
        _firstSmallView.destroy();

        _fullScreen_user01.destroy();

        _twoUserBisect_user01.destroy();
        _twoUserBisect_user02.destroy();

        _twoUserSpeechRightBig_user01.destroy();
        _twoUserSpeechRightBig_user02.destroy();
        _twoUserSpeechLeftBig_user01.destroy();
        _twoUserSpeechLeftBig_user02.destroy();

        _threeUserUp1AndDown2_user01.destroy();
        _threeUserUp1AndDown2_user02.destroy();
        _threeUserUp1AndDown2_user03.destroy();
        _threeUserUp2AndDown1_user01.destroy();
        _threeUserUp2AndDown1_user02.destroy();
        _threeUserUp2AndDown1_user03.destroy();
        _threeUserLeft2AndRight1_user01.destroy();
        _threeUserLeft2AndRight1_user02.destroy();
        _threeUserLeft2AndRight1_user03.destroy();
        _threeUserLeft1AndRight2_user01.destroy();
        _threeUserLeft1AndRight2_user02.destroy();
        _threeUserLeft1AndRight2_user03.destroy();
        _fourUserBisect_user01.destroy();
        _fourUserBisect_user02.destroy();
        _fourUserBisect_user03.destroy();
        _fourUserBisect_user04.destroy();
    }

    /**
     * 获取首屏页面
     */
    public ViewGroup getFirstScreen(){
        return _firstPager;
    }

    /**
     * 返回当前模式下是否有窗口在X方向移动过
     */
    public boolean isMoveX(){
        switch (_firstScreenMode) {
            case defaultBigSmall:
                return _firstBigView.isMovedX();
            case fullScreen:
                return _fullScreen_user01.isMovedX();
            case twoUserBisect:
                return _twoUserBisect_user01.isMovedX() || _twoUserBisect_user02.isMovedX();
            case twoUserSpeechRightBig:
                return _twoUserSpeechRightBig_user01.isMovedX() || _twoUserSpeechRightBig_user02.isMovedX();
            case twoUserSpeechLeftBig:
                return _twoUserSpeechLeftBig_user01.isMovedX() || _twoUserSpeechLeftBig_user02.isMovedX();
            case threeUserUp1AndDown2:
                return _threeUserUp1AndDown2_user01.isMovedX() || _threeUserUp1AndDown2_user02.isMovedX() || _threeUserUp1AndDown2_user03.isMovedX();
            case threeUserUp2AndDown1:
                return _threeUserUp2AndDown1_user01.isMovedX() || _threeUserUp2AndDown1_user02.isMovedX() || _threeUserUp2AndDown1_user03.isMovedX();
            case threeUserLeft2AndRight1:
                return _threeUserLeft2AndRight1_user01.isMovedX() || _threeUserLeft2AndRight1_user02.isMovedX() || _threeUserLeft2AndRight1_user03.isMovedX();
            case threeUserLeft1AndRight2:
                return _threeUserLeft1AndRight2_user01.isMovedX() || _threeUserLeft1AndRight2_user02.isMovedX() || _threeUserLeft1AndRight2_user03.isMovedX();
            case fourUserBisect:
                return _fourUserBisect_user01.isMovedX() || _fourUserBisect_user02.isMovedX() || _fourUserBisect_user03.isMovedX() || _fourUserBisect_user04.isMovedX();

        }
        // Reached only for a mode value not listed in the switch.
        return false;
    }

    /**
     * UserView slots register through their own setClickListener; plain views such as the layout
     * parents get a standard listener, and null is ignored. Both forward to clickListener only if
     * it is set when the click happens.
     */
    private void setUserViewClickListener(View userView){
        if(isDestroyed){
            return;
        }
        if(userView instanceof  UserView){
            ((UserView)userView).setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener != null){
                        clickListener.onClick(v);
                    }
                }
            });
        }else if(userView != null){
            userView.setOnClickListener(v->{
                if(clickListener != null){
                    clickListener.onClick(v);
                }
            });
        }
    }

    /**
     * Wires the default pair. The big view forwards clicks outward, a click on the small view
     * swaps the two windows instead, and a stream type change resizes the small window.
     */
    private void initFirstPage() {
        _defaultBigSmallParent = _firstPager.findViewById(R.id.firstscreen_mode_default);

        _firstBigView =  _firstPager.findViewById(R.id.userview_big);
        _firstSmallView =  _firstPager.findViewById(R.id.userview_small);
        _firstSmallViewFold =  _firstPager.findViewById(R.id.iv_fold);
        _firstSmallViewParent = _firstPager.findViewById(R.id.ll_small_parent);

        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) _firstSmallViewParent.getLayoutParams();
        // Places the small window below the top area: 55dp plus the status bar. For example, 165
        // px + 72 px = 237 px on a screen where 55dp is 165 px.
        param.topMargin = ScreenUtil.dip2px(_context, 55f) + ScreenUtil.getStatusHeight(_context);
        _firstSmallViewParent.requestLayout();
        smallViewRightGap = ScreenUtil.dip2px(_context, 8);
        // Clicks within 1000 ms of the previous one are ignored, which is longer than the 300 ms
        // fold animation.
        ClickUtils.applySingleDebouncing(_firstSmallViewFold, 1000,
                view ->{
                    foldSmallView();
                });
        setUserViewClickListener(_firstBigView);
        // This uses the plain listener rather than the UserView forwarder, so a click on the small
        // window never reaches clickListener.
        _firstSmallView.setOnClickListener(view -> {
            switchSmallBig();//可切换大小窗口
        });
        // getSmallViewWidth and getSmallViewHeight branch on smallViewStreamType, so each stream
        // type change must resize the window.
        _firstSmallView.setSmallViewVideoStreamChangedListener(new UserView.OnSmallViewVideoStreamChangedListener() {
            @Override
            public void onChanged(int type) {
                smallViewStreamType = type;
                resetFirstPagerSize();
            }
        });
    }

    /**
     * Both the parent and the slot forward clicks, so a tap outside the video area also reaches
     * clickListener.
     */
    private void initFullScreen(){
        _fullScreenParent = _firstPager.findViewById(R.id.firstscreen_mode_fullscreen);
        _fullScreen_user01 = _firstPager.findViewById(R.id.firstscreen_mode_fullscreen_user01);
        setUserViewClickListener(_fullScreenParent);
        setUserViewClickListener(_fullScreen_user01);
    }

    private void initTwoUserBisect(){
        _twoUserBisectParent = _firstPager.findViewById(R.id.firstscreen_mode_twouserbisect);
        _twoUserBisect_user01 = _firstPager.findViewById(R.id.firstscreen_mode_twouserbisect_user01);
        _twoUserBisect_user02 = _firstPager.findViewById(R.id.firstscreen_mode_twouserbisect_user02);
        setUserViewClickListener(_twoUserBisectParent);
        setUserViewClickListener(_twoUserBisect_user01);
        setUserViewClickListener(_twoUserBisect_user02);

    }

    private void initTwoUserSpeechRightBig(){
        _twoUserSpeechParentRightBig = _firstPager.findViewById(R.id.firstscreen_mode_twouserspeechrightbig);
        _twoUserSpeechRightBig_user01 = _firstPager.findViewById(R.id.firstscreen_mode_twouserspeechrightbig_user01);
        _twoUserSpeechRightBig_user02 = _firstPager.findViewById(R.id.firstscreen_mode_twouserspeechrightbig_user02);
        setUserViewClickListener(_twoUserSpeechParentRightBig);
        setUserViewClickListener(_twoUserSpeechRightBig_user01);
        setUserViewClickListener(_twoUserSpeechRightBig_user02);
    }
    private void initTwoUserSpeechLeftBig(){
        _twoUserSpeechParentLeftBig = _firstPager.findViewById(R.id.firstscreen_mode_twouserspeechleftbig);
        _twoUserSpeechLeftBig_user01 =_firstPager.findViewById(R.id.firstscreen_mode_twouserspeechleftbig_user01);
        _twoUserSpeechLeftBig_user02 = _firstPager.findViewById(R.id.firstscreen_mode_twouserspeechleftbig_user02);
        setUserViewClickListener(_twoUserSpeechParentLeftBig);
        setUserViewClickListener(_twoUserSpeechLeftBig_user01);
        setUserViewClickListener(_twoUserSpeechLeftBig_user02);
    }

    private void initThreeUserUp1AndDown2(){
        _threeUserUp1AndDown2Parent = _firstPager.findViewById(R.id.firstscreen_mode_threeuserupanddown);
        _threeUserUp1AndDown2_user01 = _firstPager.findViewById(R.id.firstscreen_mode_threeuserupanddown_user01);
        _threeUserUp1AndDown2_user02 = _firstPager.findViewById(R.id.firstscreen_mode_threeuserupanddown_user02);
        _threeUserUp1AndDown2_user03 = _firstPager.findViewById(R.id.firstscreen_mode_threeuserupanddown_user03);
        setUserViewClickListener(_threeUserUp1AndDown2Parent);
        setUserViewClickListener(_threeUserUp1AndDown2_user01);
        setUserViewClickListener(_threeUserUp1AndDown2_user02);
        setUserViewClickListener(_threeUserUp1AndDown2_user03);
    }

    private void initThreeUserUp2AndDown1(){
        _threeUserUp2AndDown1Parent = _firstPager.findViewById(R.id.firstscreen_mode_threeuserup2anddown1);
        _threeUserUp2AndDown1_user01 = _firstPager.findViewById(R.id.firstscreen_mode_threeuserup2anddown1_user01);
        _threeUserUp2AndDown1_user02 = _firstPager.findViewById(R.id.firstscreen_mode_threeuserup2anddown1_user02);
        _threeUserUp2AndDown1_user03 = _firstPager.findViewById(R.id.firstscreen_mode_threeuserup2anddown1_user03);
        setUserViewClickListener(_threeUserUp2AndDown1Parent);
        setUserViewClickListener(_threeUserUp2AndDown1_user01);
        setUserViewClickListener(_threeUserUp2AndDown1_user02);
        setUserViewClickListener(_threeUserUp2AndDown1_user03);
    }

    private void initThreeUserLeft2AndRight1(){
        _threeUserLeft2AndRight1Parent = _firstPager.findViewById(R.id.firstscreen_mode_threeuserleft2andright1);
        _threeUserLeft2AndRight1_user01 = _firstPager.findViewById(R.id.firstscreen_mode_threeuserleft2andright1_user01);
        _threeUserLeft2AndRight1_user02 = _firstPager.findViewById(R.id.firstscreen_mode_threeuserleft2andright1_user02);
        _threeUserLeft2AndRight1_user03 = _firstPager.findViewById(R.id.firstscreen_mode_threeuserleft2andright1_user03);
        setUserViewClickListener(_threeUserLeft2AndRight1Parent);
        setUserViewClickListener(_threeUserLeft2AndRight1_user01);
        setUserViewClickListener(_threeUserLeft2AndRight1_user02);
        setUserViewClickListener(_threeUserLeft2AndRight1_user03);
    }
    private void initThreeUserLeft1AndRight2(){
        _threeUserLeft1AndRight2Parent = _firstPager.findViewById(R.id.firstscreen_mode_threeuserleft1andright2);
        _threeUserLeft1AndRight2_user01 = _firstPager.findViewById(R.id.firstscreen_mode_threeuserleft1andright2_user01);
        _threeUserLeft1AndRight2_user02 = _firstPager.findViewById(R.id.firstscreen_mode_threeuserleft1andright2_user02);
        _threeUserLeft1AndRight2_user03 = _firstPager.findViewById(R.id.firstscreen_mode_threeuserleft1andright2_user03);
        setUserViewClickListener(_threeUserLeft1AndRight2Parent);
        setUserViewClickListener(_threeUserLeft1AndRight2_user01);
        setUserViewClickListener(_threeUserLeft1AndRight2_user02);
        setUserViewClickListener(_threeUserLeft1AndRight2_user03);
    }

    private void initFourUserBisect(){
        _fourUserBisectParent = _firstPager.findViewById(R.id.firstscreen_mode_fouruserbisect);
        _fourUserBisect_user01 = _firstPager.findViewById(R.id.firstscreen_mode_fouruserbisect_user01);
        _fourUserBisect_user02 = _firstPager.findViewById(R.id.firstscreen_mode_fouruserbisect_user02);
        _fourUserBisect_user03 = _firstPager.findViewById(R.id.firstscreen_mode_fouruserbisect_user03);
        _fourUserBisect_user04 = _firstPager.findViewById(R.id.firstscreen_mode_fouruserbisect_user04);
        setUserViewClickListener(_fourUserBisectParent);
        setUserViewClickListener(_fourUserBisect_user01);
        setUserViewClickListener(_fourUserBisect_user02);
        setUserViewClickListener(_fourUserBisect_user03);
        setUserViewClickListener(_fourUserBisect_user04);
    }

    /**
     * A new foldAnim is built on each call with the current small size. If the window is folded,
     * the right margin is moved to the new fold distance so it stays fully hidden. For example, in
     * audio mode with 80dp = 240 px, the width is 192 px; with an 8dp gap of 24 px, a folded
     * margin becomes -216.
     */
    private void resetFirstPagerSize(){//只管小窗大小适配
        if(isDestroyed){
            return;
        }
        initAnim();
        _firstSmallView.getLayoutParams().width = getSmallViewWidth();
        _firstSmallView.getLayoutParams().height = getSmallViewHeight();
        _firstSmallView.requestLayout();

        foldAnim.setIntValues(0, -getSmallViewWidth() - smallViewRightGap);

        // The selected state is set only after a fold finishes, so a resize during the slide does
        // not pin the margin.
        if(_firstSmallViewFold.isSelected()){
            ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) _firstSmallViewParent.getLayoutParams();
            param.rightMargin = -getSmallViewWidth() - smallViewRightGap;
            _firstSmallViewParent.requestLayout();
        }
    }

    /**
     * Fits the slot to 16:9. Portrait uses the full screen width: 1080 px gives 1080 x 607.
     * Landscape starts from the full height: 2400 x 1080 gives 1920 x 1080. If that width exceeds
     * the screen, it falls back to width first: 1600 x 1080 gives 1600 x 900.
     */
    private void resetFullScreen(){
        if(isDestroyed){
            return;
        }
        int width ;
        int height;
        if(ScreenUtils.isPortrait()){
            //竖屏，按照宽度16:9
            width = ScreenUtils.getScreenWidth();
            height = width *9/16;
        }else{
            //横屏，按照高度16:9，超出屏幕宽度时按宽度16:9
            height = ScreenUtils.getScreenHeight();
            width = height * 16/9;
            if(width > ScreenUtils.getScreenWidth()){
                width = ScreenUtils.getScreenWidth();
                height = width *9/16;
            }
        }

        _fullScreen_user01.getLayoutParams().width = width;
        _fullScreen_user01.getLayoutParams().height = height;
        _fullScreen_user01.requestLayout();
    }

    /**
     * Resizes and loads at once, then schedules one repeat 500 ms later. A pending repeat is
     * removed first, so rapid calls collapse into a single delayed pass.
     */
    private void resetBgImage(){
        if(isDestroyed){
            return;
        }
        if(_ivBg.getVisibility() != View.VISIBLE){
            return;
        }
        resizeBgImage();
        if(handler.hasMessages(1)){
            handler.removeMessages(1);
        }
        handler.sendEmptyMessageDelayed(1,500);
    }

    /**
     * Has no visibility or destroyed check of its own; its callers and the handler do that.
     * Portrait gives 16:9 by width (1080 px gives 1080 x 607), while landscape fills the whole
     * screen without keeping a ratio. The image is reloaded from the config URL on each call.
     */
    private void resizeBgImage(){
        if(ScreenUtils.isPortrait()){
            //竖屏，按照宽度16:9
            _ivBg.getLayoutParams().width = ScreenUtils.getScreenWidth();
            _ivBg.getLayoutParams().height = ScreenUtils.getScreenWidth() *9/16;
        }else{
            //横屏，直接撑满即可
            _ivBg.getLayoutParams().height = ScreenUtils.getScreenHeight();
            _ivBg.getLayoutParams().width = ScreenUtils.getScreenWidth();
        }
        _ivBg.requestLayout();
        _ivBg.load(MeetingConfigManager.getInstance().getFirstScreenModeBacjgroundImageUrl());
    }

    /**
     * Both slots get half of the width left after the side paddings and the gap. For example, with
     * a 1080 px screen, 12 px padding and a 3 px gap: 1080 - 24 - 3 = 1053, each slot 526 wide and
     * 526 * 9 / 16 = 295 high. The gap is subtracted here but not applied by this method.
     */
    private void resetTwoUserBisect(){
        if(isDestroyed){
            return;
        }
        //两侧padding(竖屏4dp 横屏50dp) 1dp的gap 总长减去2sidepadding和1gap   两个view长度一样，以宽为基准
        int sidePadding = ScreenUtil.dip2px(_context, ScreenUtils.isPortrait() ? 4: 50);
        int gap = ScreenUtil.dip2px(_context, 1);
        int viewwidth = ScreenUtils.getScreenWidth() - sidePadding*2 - gap;
        // The same padding is applied to the parent so the slots sit inside the width computed
        // above.
        _twoUserBisectParent.setPadding(sidePadding, 0, sidePadding, 0);
        int uservWidth = viewwidth/2;
        int uservHeight = uservWidth *9/16;
        _twoUserBisect_user01.getLayoutParams().width = uservWidth;
        _twoUserBisect_user01.getLayoutParams().height = uservHeight;
        _twoUserBisect_user01.requestLayout();
        _twoUserBisect_user02.getLayoutParams().width = uservWidth;
        _twoUserBisect_user02.getLayoutParams().height = uservHeight;
        _twoUserBisect_user02.requestLayout();
    }

    /**
     * Here user01 is the narrow slot and user02 the wide one. Both get the height of the wide one.
     * For example, with usable width 1062 px: wide = 1062 * 520 / 739 ≈ 747.3, narrow = (int)
     * 314.7 = 314, height = (int) 420.3 = 420.
     */
    private void resetTwoUserSpeechRightBig(){
        if(isDestroyed){
            return;
        }
        //两侧padding(竖屏4dp 横屏50dp) 2dp的gap 总长减去2sidepadding和gap后，大view占520/739，两个view高度一样
        int sidePadding = ScreenUtil.dip2px(_context, ScreenUtils.isPortrait() ? 4: 50);
        float gap = ScreenUtil.dip2px(_context, 2);
        float viewwidth = ScreenUtils.getScreenWidth() - sidePadding*2 - gap;
        float bigUserViewWidth = (float) (viewwidth * MathUtils.div(520.0,739.0,7));
        float bigUserViewHeight = (float) (bigUserViewWidth *MathUtils.div(9.0,16.0,7));
        _twoUserSpeechParentRightBig.setPadding(sidePadding, 0, sidePadding, 0);
        // The narrow width is the remainder, so the two widths together fill the usable width
        // apart from the truncation of each.
        _twoUserSpeechRightBig_user01.getLayoutParams().width = (int)(viewwidth - bigUserViewWidth);
        _twoUserSpeechRightBig_user01.getLayoutParams().height = (int)bigUserViewHeight;
        _twoUserSpeechRightBig_user01.requestLayout();
        _twoUserSpeechRightBig_user02.getLayoutParams().width = (int)bigUserViewWidth;
        _twoUserSpeechRightBig_user02.getLayoutParams().height = (int)bigUserViewHeight;
        _twoUserSpeechRightBig_user02.requestLayout();
    }

    /**
     * This mirrors resetTwoUserSpeechRightBig with the roles reversed: user01 is the wide slot and
     * user02 the narrow one, both at the wide slot's height.
     */
    private void resetTwoUserSpeechLeftBig(){
        if(isDestroyed){
            return;
        }
        //两侧padding(竖屏4dp 横屏50dp) 2dp的gap 总长减去2sidepadding和gap后，大view占520/739，两个view高度一样
        int sidePadding = ScreenUtil.dip2px(_context, ScreenUtils.isPortrait() ? 4: 50);
        float gap = ScreenUtil.dip2px(_context, 2);
        float viewwidth = ScreenUtils.getScreenWidth() - sidePadding*2 - gap;
        float bigUserViewWidth = (float)(viewwidth * MathUtils.div(520.0,739.0,7));
        float bigUserViewHeight = (float) (bigUserViewWidth *MathUtils.div(9.0,16.0,7));
        _twoUserSpeechParentLeftBig.setPadding(sidePadding, 0, sidePadding, 0);
        _twoUserSpeechLeftBig_user02.getLayoutParams().width = (int)(viewwidth - bigUserViewWidth);
        _twoUserSpeechLeftBig_user02.getLayoutParams().height = (int) bigUserViewHeight;
        _twoUserSpeechLeftBig_user02.requestLayout();
        _twoUserSpeechLeftBig_user01.getLayoutParams().width = (int) bigUserViewWidth;
        _twoUserSpeechLeftBig_user01.getLayoutParams().height = (int)bigUserViewHeight;
        _twoUserSpeechLeftBig_user01.requestLayout();
    }

    /**
     * Every slot is half of the usable width, whatever the arrangement; placing the three slots is
     * left to the layout. For example, a 1080 px screen with 48 px padding and a 3 px gap gives
     * 1080 - 96 - 3 = 981, slots 490 x 275.
     */
    private void resetThreeUserUp1AndDown2(){
        if(isDestroyed){
            return;
        }
        //两侧padding(竖屏16dp 横屏113dp) 1dp的gap 总长减去2sidepadding和1gap   各个view长度一样，以宽为基准
        int sidePadding = ScreenUtil.dip2px(_context, ScreenUtils.isPortrait() ? 16: 113);
        int gap = ScreenUtil.dip2px(_context, 1);
        int viewwidth = ScreenUtils.getScreenWidth() - sidePadding*2 - gap;
        _threeUserUp1AndDown2Parent.setPadding(sidePadding, 0, sidePadding, 0);
        int uservWidth = viewwidth/2;
        int uservHeight = uservWidth *9/16;

        _threeUserUp1AndDown2_user01.getLayoutParams().width = uservWidth;
        _threeUserUp1AndDown2_user01.getLayoutParams().height = uservHeight;
        _threeUserUp1AndDown2_user01.requestLayout();

        _threeUserUp1AndDown2_user02.getLayoutParams().width = uservWidth;
        _threeUserUp1AndDown2_user02.getLayoutParams().height = uservHeight;
        _threeUserUp1AndDown2_user02.requestLayout();

        _threeUserUp1AndDown2_user03.getLayoutParams().width = uservWidth;
        _threeUserUp1AndDown2_user03.getLayoutParams().height = uservHeight;
        _threeUserUp1AndDown2_user03.requestLayout();

    }

    /**
     * Uses the same sizing as resetThreeUserUp1AndDown2. Only the parent being padded differs.
     */
    private void resetThreeUserUp2AndDown1(){
        if(isDestroyed){
            return;
        }
        //两侧padding(竖屏16dp 横屏113dp) 1dp的gap 总长减去2sidepadding和1gap   各个view长度一样，以宽为基准
        int sidePadding = ScreenUtil.dip2px(_context, ScreenUtils.isPortrait() ? 16: 113);
        int gap = ScreenUtil.dip2px(_context, 1);
        int viewwidth = ScreenUtils.getScreenWidth() - sidePadding*2 - gap;
        _threeUserUp2AndDown1Parent.setPadding(sidePadding, 0, sidePadding, 0);
        int uservWidth = viewwidth/2;
        int uservHeight = uservWidth *9/16;

        _threeUserUp2AndDown1_user01.getLayoutParams().width = uservWidth;
        _threeUserUp2AndDown1_user01.getLayoutParams().height = uservHeight;
        _threeUserUp2AndDown1_user01.requestLayout();

        _threeUserUp2AndDown1_user02.getLayoutParams().width = uservWidth;
        _threeUserUp2AndDown1_user02.getLayoutParams().height = uservHeight;
        _threeUserUp2AndDown1_user02.requestLayout();

        _threeUserUp2AndDown1_user03.getLayoutParams().width = uservWidth;
        _threeUserUp2AndDown1_user03.getLayoutParams().height = uservHeight;
        _threeUserUp2AndDown1_user03.requestLayout();
    }

    /**
     * Uses the same half-width sizing. Nothing here depends on two slots being on the left.
     */
    private void resetThreeUserLeft2AndRight1(){
        if(isDestroyed){
            return;
        }
        //两侧padding(竖屏16dp 横屏113dp) 1dp的gap 总长减去2sidepadding和1gap   各个view长度一样，以宽为基准
        int sidePadding = ScreenUtil.dip2px(_context, ScreenUtils.isPortrait() ? 16: 113);
        int gap = ScreenUtil.dip2px(_context, 1);
        int viewwidth = ScreenUtils.getScreenWidth() - sidePadding*2 - gap;
        _threeUserLeft2AndRight1Parent.setPadding(sidePadding, 0, sidePadding, 0);
        int uservWidth = viewwidth/2;
        int uservHeight = uservWidth *9/16;

        _threeUserLeft2AndRight1_user01.getLayoutParams().width = uservWidth;
        _threeUserLeft2AndRight1_user01.getLayoutParams().height = uservHeight;
        _threeUserLeft2AndRight1_user01.requestLayout();

        _threeUserLeft2AndRight1_user02.getLayoutParams().width = uservWidth;
        _threeUserLeft2AndRight1_user02.getLayoutParams().height = uservHeight;
        _threeUserLeft2AndRight1_user02.requestLayout();

        _threeUserLeft2AndRight1_user03.getLayoutParams().width = uservWidth;
        _threeUserLeft2AndRight1_user03.getLayoutParams().height = uservHeight;
        _threeUserLeft2AndRight1_user03.requestLayout();
    }

    /**
     * Uses the same half-width sizing as the other three-seat layouts.
     */
    private void resetThreeUserLeft1AndRight2(){
        if(isDestroyed){
            return;
        }
        //两侧padding(竖屏16dp 横屏113dp) 1dp的gap 总长减去2sidepadding和1gap   各个view长度一样，以宽为基准
        int sidePadding = ScreenUtil.dip2px(_context, ScreenUtils.isPortrait() ? 16: 113);
        int gap = ScreenUtil.dip2px(_context, 1);
        int viewwidth = ScreenUtils.getScreenWidth() - sidePadding*2 - gap;
        _threeUserLeft1AndRight2Parent.setPadding(sidePadding, 0, sidePadding, 0);
        int uservWidth = viewwidth/2;
        int uservHeight = uservWidth *9/16;

        _threeUserLeft1AndRight2_user01.getLayoutParams().width = uservWidth;
        _threeUserLeft1AndRight2_user01.getLayoutParams().height = uservHeight;
        _threeUserLeft1AndRight2_user01.requestLayout();

        _threeUserLeft1AndRight2_user02.getLayoutParams().width = uservWidth;
        _threeUserLeft1AndRight2_user02.getLayoutParams().height = uservHeight;
        _threeUserLeft1AndRight2_user02.requestLayout();

        _threeUserLeft1AndRight2_user03.getLayoutParams().width = uservWidth;
        _threeUserLeft1AndRight2_user03.getLayoutParams().height = uservHeight;
        _threeUserLeft1AndRight2_user03.requestLayout();
    }

    /**
     * Uses half-width slots in what the layout arranges as two rows. For example, landscape 2400
     * px with 339 px padding and a 3 px gap gives 2400 - 678 - 3 = 1719, slots 859 x 483, so two
     * rows need 966 px.
     */
    private void resetFourUserBisect(){
        if(isDestroyed){
            return;
        }
        //两侧padding(竖屏16dp 横屏113dp) 1dp的gap 总长减去2sidepadding和1gap   各个view长度一样，以宽为基准
        int sidePadding = ScreenUtil.dip2px(_context, ScreenUtils.isPortrait() ? 16: 113);
        int gap = ScreenUtil.dip2px(_context, 1);
        int viewwidth = ScreenUtils.getScreenWidth() - sidePadding*2 - gap;
        _fourUserBisectParent.setPadding(sidePadding, 0, sidePadding, 0);
        int uservWidth = viewwidth/2;
        int uservHeight = uservWidth *9/16;
        _fourUserBisect_user01.getLayoutParams().width = uservWidth;
        _fourUserBisect_user01.getLayoutParams().height = uservHeight;
        _fourUserBisect_user01.requestLayout();
        _fourUserBisect_user02.getLayoutParams().width = uservWidth;
        _fourUserBisect_user02.getLayoutParams().height = uservHeight;
        _fourUserBisect_user02.requestLayout();
        _fourUserBisect_user03.getLayoutParams().width = uservWidth;
        _fourUserBisect_user03.getLayoutParams().height = uservHeight;
        _fourUserBisect_user03.requestLayout();
        _fourUserBisect_user04.getLayoutParams().width = uservWidth;
        _fourUserBisect_user04.getLayoutParams().height = uservHeight;
        _fourUserBisect_user04.requestLayout();
    }

    /**
     * Binds one slot. An empty id or "0" means the screen-share seat; any other id is looked up in
     * MemberManager. A missing or offline member clears the slot and shows a placeholder text.
     * When a meeting layout exists, the show-name setting is applied to the slot first, even if
     * the slot is cleared afterwards.
     */
    private void setUserInfo(String userId, UserView userView){//userId为空或0时绑定共享
        if(isDestroyed){
            return;
        }
        if(SDKManager.isMeetingInProgress()
                && SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingLayout() != null){
            userView.setShowUserName(SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingLayout().getShowUserName());
        }
        LogUtils.d("tencent_trtc", "setUserInfo uid:"+userId);

        // Callers pass String.valueOf of a numeric id, so in practice this branch is taken for id
        // 0.
        if(StringUtils.isEmpty(userId) || userId.equals("0")){
            //绑定共享
            if(SDKManager.isMeetingInProgress() && SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().getShareScreenUserId()>0){
                // MemberManager is keyed by the string form of the id, so the numeric share user
                // id is converted.
                MeetingMemberInfo shareScreenMember = MemberManager.getInstance().getMember(""+SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().getShareScreenUserId());
                // An offline sharer is treated the same as no sharer.
                if(shareScreenMember != null && !shareScreenMember.isOnline()){
                    shareScreenMember = null;
                }
                if(shareScreenMember != null){
                    // The share seat uses the two-argument set_memberInfo with true; ordinary
                    // seats below use the one-argument form.
                    userView.set_memberInfo(shareScreenMember, true);
                }else{
                    userView.destroy();
                    userView.setEmptyText("暂无共享");
                }

            }else{
                userView.destroy();
                userView.setEmptyText("暂无共享");
            }
        }else{
            MeetingMemberInfo user01 = MemberManager.getInstance().getMember(userId);
            if(user01 != null && user01.isOnline()){
                // The surface check runs before set_memberInfo, matching the order used for the
                // default pair in notifyFirstView.
                userView.checkAndUnbindSurfaceView(user01);
                userView.set_memberInfo(user01);
            }else{
                userView.destroy();
                userView.setEmptyText("暂未入会");
            }
        }
    }
    /**
     * Reconciles slots before rebinding, so a member or the share does not stay in a slot other
     * than its configured one. Only slots with a tag are examined, and seats beyond the number of
     * slots are ignored. For example, with users [5, 7] and slots tagged ["7", "5"], slot 0 is
     * kept (not share), and slot 1 is cleared because its tag "5" matches seat 0's id. setUserInfo
     * then binds 5 to slot 0 and 7 to slot 1.
     */
    private void checkUserViewData(UserView... userViews){
        if(isDestroyed){
            return;
        }
        for(int i=0;i<users.size();i++) {
            if(i<userViews.length){
                if(userViews[i].getTag() != null){
                    // Seat wants the share. The slot is cleared unless it already shows the share,
                    // and any later slot that shows the share is cleared, so the share ends up
                    // only in this seat.
                    if(users.get(i).getUserId() == 0){
                        //共享--已经在共享就跳过
                        if(!userViews[i].isShareScreenView() && !userViews[i].isShareScreen()){
                            userViews[i].destroy();
                        }

                        for(int j=i+1;j<userViews.length;j++){
                            if(userViews[j].getTag() != null
                                    && (userViews[j].isShareScreenView() || userViews[j].isShareScreen())){
                                userViews[j].destroy();
                            }
                        }
                    }else{
                        //非共享--如果是共享则清空绑定
                        if(userViews[i].isShareScreenView() ||  userViews[i].isShareScreen()){
                            userViews[i].destroy();
                        }
                        for(int j=i+1;j<userViews.length;j++){
                            if(userViews[j].getTag() != null && !userViews[j].isShareScreenView() && !userViews[j].isShareScreen()){
                                if(String.valueOf(users.get(i).getUserId()).equals(userViews[j].getTag().toString())){
                                    userViews[j].destroy();
                                }

                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * A single slot has nothing to reconcile, so checkUserViewData is skipped. Only the first seat
     * item is read.
     */
    private void notifyFullScreen(){
        if(isDestroyed){
            return;
        }
        setUserInfo(String.valueOf(users.get(0).getUserId()), _fullScreen_user01);
    }

    /**
     * Reconciles first, then binds seats 0 and 1 in order; users must hold at least two items.
     */
    private void notifyTwoUserBisect() {
        if(isDestroyed){
            return;
        }
        checkUserViewData(_twoUserBisect_user01, _twoUserBisect_user02);
        setUserInfo(String.valueOf(users.get(0).getUserId()), _twoUserBisect_user01);
        setUserInfo(String.valueOf(users.get(1).getUserId()), _twoUserBisect_user02);
    }

    /**
     * Slot 01 is the narrow slot in this layout; see resetTwoUserSpeechRightBig. Center crop is
     * set on it before either seat is bound.
     */
    private void notifyTwoUserSpeechRightBig() {
        if(isDestroyed){
            return;
        }
        checkUserViewData(_twoUserSpeechRightBig_user01, _twoUserSpeechRightBig_user02);
        _twoUserSpeechRightBig_user01.setCenterCrop(!StringUtils.isEmpty(String.valueOf(users.get(0).getUserId())));
        setUserInfo(String.valueOf(users.get(0).getUserId()), _twoUserSpeechRightBig_user01);
        setUserInfo(String.valueOf(users.get(1).getUserId()), _twoUserSpeechRightBig_user02);
    }

    /**
     * Here the narrow slot is user02, and it receives the center-crop setting, while seat 0 still
     * binds to the wide user01.
     */
    private void notifyTwoUserSpeechLeftBig() {
        if(isDestroyed){
            return;
        }
        checkUserViewData(_twoUserSpeechLeftBig_user01, _twoUserSpeechLeftBig_user02);
        _twoUserSpeechLeftBig_user02.setCenterCrop(!StringUtils.isEmpty(String.valueOf(users.get(0).getUserId())));
        setUserInfo(String.valueOf(users.get(0).getUserId()), _twoUserSpeechLeftBig_user01);
        setUserInfo(String.valueOf(users.get(1).getUserId()), _twoUserSpeechLeftBig_user02);
    }

    /**
     * Reconciles the three slots, then binds seats 0 to 2; users must hold at least three items.
     */
    private void notifyThreeUserUp1AndDown2() {
        if(isDestroyed){
            return;
        }
        checkUserViewData(_threeUserUp1AndDown2_user01, _threeUserUp1AndDown2_user02,  _threeUserUp1AndDown2_user03);
        setUserInfo(String.valueOf(users.get(0).getUserId()), _threeUserUp1AndDown2_user01);
        setUserInfo(String.valueOf(users.get(1).getUserId()), _threeUserUp1AndDown2_user02);
        setUserInfo(String.valueOf(users.get(2).getUserId()), _threeUserUp1AndDown2_user03);
    }

    /**
     * Same flow as notifyThreeUserUp1AndDown2 on this layout's three slots.
     */
    private void notifyThreeUserUp2AndDown1() {
        if(isDestroyed){
            return;
        }
        checkUserViewData(_threeUserUp2AndDown1_user01, _threeUserUp2AndDown1_user02,  _threeUserUp2AndDown1_user03);
        setUserInfo(String.valueOf(users.get(0).getUserId()), _threeUserUp2AndDown1_user01);
        setUserInfo(String.valueOf(users.get(1).getUserId()), _threeUserUp2AndDown1_user02);
        setUserInfo(String.valueOf(users.get(2).getUserId()), _threeUserUp2AndDown1_user03);
    }

    /**
     * Same reconcile-then-bind flow on this layout's three slots.
     */
    private void notifyThreeUserLeft2AndRight1() {
        if(isDestroyed){
            return;
        }
        checkUserViewData(_threeUserLeft2AndRight1_user01, _threeUserLeft2AndRight1_user02,  _threeUserLeft2AndRight1_user03);
        setUserInfo(String.valueOf(users.get(0).getUserId()), _threeUserLeft2AndRight1_user01);
        setUserInfo(String.valueOf(users.get(1).getUserId()), _threeUserLeft2AndRight1_user02);
        setUserInfo(String.valueOf(users.get(2).getUserId()), _threeUserLeft2AndRight1_user03);
    }

    /**
     * Same reconcile-then-bind flow on this layout's three slots.
     */
    private void notifyThreeUserLeft1AndRight2() {
        if(isDestroyed){
            return;
        }
        checkUserViewData(_threeUserLeft1AndRight2_user01, _threeUserLeft1AndRight2_user02,  _threeUserLeft1AndRight2_user03);
        setUserInfo(String.valueOf(users.get(0).getUserId()), _threeUserLeft1AndRight2_user01);
        setUserInfo(String.valueOf(users.get(1).getUserId()), _threeUserLeft1AndRight2_user02);
        setUserInfo(String.valueOf(users.get(2).getUserId()), _threeUserLeft1AndRight2_user03);
    }

    /**
     * Reconciles all four slots, then binds seats 0 to 3. A list shorter than four makes get throw
     * IndexOutOfBoundsException.
     */
    private void notifyFourUserBisect() {
        if(isDestroyed){
            return;
        }
        checkUserViewData(_fourUserBisect_user01, _fourUserBisect_user02,  _fourUserBisect_user03, _fourUserBisect_user04);
        setUserInfo(String.valueOf(users.get(0).getUserId()), _fourUserBisect_user01);
        setUserInfo(String.valueOf(users.get(1).getUserId()), _fourUserBisect_user02);
        setUserInfo(String.valueOf(users.get(2).getUserId()), _fourUserBisect_user03);
        setUserInfo(String.valueOf(users.get(3).getUserId()), _fourUserBisect_user04);
    }


    /**
     * May be called at any time. The forwarding listeners set in init read this field on each
     * click.
     */
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Slides the small-window container up when isTop is true and back down otherwise. The
     * distance is the 35dp title bar height plus 10sp.
     */
    public void needMoveTop( boolean isTop) {
        if(isDestroyed){
            return;
        }
        if (titleBarHeight == 0)
            titleBarHeight = ScreenUtil.dip2px(_context, 35);
        // Only the small window moves. The seat layouts are not shifted.
        showAnimation(_firstSmallViewParent, isTop, titleBarHeight);
    }
    /**
     * Each call builds a new animator from a fixed start value, so calling twice in the same
     * direction jumps back to the start and replays. For example, with a 105 px bar and 30 px
     * extra, it moves between 0 and -135 px over 250 ms.
     */
    private void showAnimation( View view, boolean up, int value) {
        if(isDestroyed){
            return;
        }
        ObjectAnimator oa;
        if (up) {
            oa = ObjectAnimator.ofFloat(view, "translationY", 0,
                    -(value + ScreenUtil.sp2px(_context, 10)));
        } else {
            oa = ObjectAnimator.ofFloat(view, "translationY",
                    -(value + ScreenUtil.sp2px(_context, 10)), 0);
        }
        oa.setDuration(250);
        oa.start();
    }

    /**
     * Base sizes are computed once, on first use, and never refreshed afterwards.
     */
    private void initSmallWH( ){
        if(smallViewHeight==0){
            smallViewHeight = ScreenUtil.dip2px(_context, 142);
        }
        if(smallViewWidth == 0){
            smallViewWidth = ScreenUtil.dip2px(_context, 80);
        }
    }
    /**
     * Audio uses 80% of the base width regardless of orientation. Video swaps the sizes: 80dp wide
     * in portrait and 142dp in landscape. For example, at 3 px per dp: audio 192 px, portrait
     * video 240 px, landscape video 426 px.
     */
    private int getSmallViewWidth(){
        initSmallWH();
        if(smallViewStreamType == -1){
            //说明是音频流，一直按照竖屏处理
            return (int) (smallViewWidth*0.8f);
        }else{
            return (ScreenUtils.isPortrait()) ? smallViewWidth : smallViewHeight;
        }
    }

    /**
     * Audio height is 1.3 times the base width, so audio is 64dp x 104dp (192 x 312 px at 3 px per
     * dp). Video is 142dp high in portrait and 80dp in landscape.
     */
    private int getSmallViewHeight(){
        initSmallWH();
        if(smallViewStreamType == -1){
            //说明是音频流，按照竖屏处理（根据头像按照4：3处理）
            return (int) (smallViewWidth*1.3f);
        }else{
            return (ScreenUtils.isPortrait()) ? smallViewHeight : smallViewWidth;
        }
    }

    /**
     * The animator has no target and only produces values. The update listener writes each value
     * into the container's right margin and records it in smallViewRightmargin, where 0 is fully
     * shown and the negative end is fully folded.
     */
    private void initAnim(){
        foldAnim = new ObjectAnimator();
        foldAnim.setIntValues(0, -getSmallViewWidth() - smallViewRightGap);
        foldAnim.setDuration(animDuration);
        foldAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(isDestroyed){
                    return;
                }
                smallViewRightmargin = (int) animation.getAnimatedValue();
                ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) _firstSmallViewParent.getLayoutParams();
                param.rightMargin = smallViewRightmargin;
                _firstSmallViewParent.requestLayout();
            }
        });
    }

    /**
     * The sign of the last animated margin decides the direction. A negative margin plays the
     * animator in reverse to unfold; zero plays it forward to fold. The fold button's selected
     * state is updated once the animation time has passed.
     */
    private void foldSmallView() {
        if(isDestroyed){
            return;
        }
        if (foldAnim == null) {
            return;
        }
        // If foldAnim was rebuilt since the last fold, reverse on an animator that is not running
        // plays it from its end value. A window folded at -216 therefore slides from -216 back to
        // 0.
        if (smallViewRightmargin < 0) {
            foldAnim.reverse();
            _firstSmallViewFold.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(isDestroyed){
                        return;
                    }
                    _firstSmallViewFold.setSelected(false);
                }
            }, animDuration);
        } else {
            foldAnim.start();
            _firstSmallViewFold.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(isDestroyed){
                        return;
                    }
                    _firstSmallViewFold.setSelected(true);
                }
            }, animDuration);
        }
    }

    /**
     * After true, most methods return immediately, including queued handler messages, the fold
     * animation updates and the delayed selection changes. Nothing is cancelled here; pending work
     * just finds the flag set.
     */
    public void setDestroyed(boolean destroyed) {
        isDestroyed = destroyed;
    }

    /**
     * Read since construction. False until setDestroyed is called.
     */
    private boolean isDestroyed = false;
    /**
     * 切换大小窗口
     */
    private void switchSmallBig() {
        if(isDestroyed){
            return;
        }
        isSwitchSmallBig = !isSwitchSmallBig;
        //修改需要显示大的数据
        _firstSmallView.setSwitchSmallBig(isSwitchSmallBig);
        _firstBigView.setSwitchSmallBig(isSwitchSmallBig);
        notifyFirstView();
    }

    /**
     * Only action 11 is handled; all others are ignored. If the windows were swapped and the
     * message asks for a reset, the swap is cleared before refresh(true) rebinds, so the members
     * return to their normal windows.
     */
    public void onOberser(ObMessage message) {
        if(isDestroyed){
            return;
        }
        if(message.action == 11){
            if(isSwitchSmallBig){
                //如果切换了大小窗口
                if(message.resetSwitchBigSmallView){
                    //且需要重置大小窗口
                    isSwitchSmallBig = false;
                    _firstSmallView.setSwitchSmallBig(false);
                    _firstBigView.setSwitchSmallBig(false);
                }
            }
            refresh(true);
        }
    }

    /**
     * Matches each slot's tag string against the map's keys and passes the volume to that slot.
     * Slots without a String tag, or whose id is absent from the map, are left unchanged.
     */
    public void updateVolume(Map<String, Integer> voluemMap) {
        if(isDestroyed){
            return;
        }
        //按view的tag(用户id)更新音量
        for (UserView userView : _userViews) {
            if(userView != null && userView.getTag() != null && userView.getTag() instanceof String){
                if(voluemMap.containsKey(userView.getTag().toString())){
                    userView.setVolume(voluemMap.get(userView.getTag().toString()));
                }
            }
        }

    }

    /**
     * Acts only in default mode with real-time sorting enabled. Members come from MemberManager,
     * swapped when isSwitchSmallBig is set. Both views are checked against their new member before
     * either is rebound.
     */
    public synchronized void notifyFirstView() {
        if(isDestroyed){
            return;
        }
        LogUtils.d("tencent_trtc", "ViewPagerHelper notifyFirstView");
        if(_firstScreenMode != MeetingConstants.FirstScreenMode.defaultBigSmall) {
            return;
        }
        if(!MeetingConfigManager.getInstance().enableRealTimeSorting()){
            return;
        }
        LogUtils.d("tencent_trtc", "ViewPagerHelper notifyFirstView notify");
        // 根据开关判断是正向显示 小正大反 还是 小反大正
        if (isSwitchSmallBig) {
            smallViewInfo = MemberManager.getInstance().getBigViewMemberInfo();//取出大窗口数据
            bigViewInfo = MemberManager.getInstance().getSmallViewMemberInfo();
        } else {
            smallViewInfo = MemberManager.getInstance().getSmallViewMemberInfo();//取出小窗口数据
            bigViewInfo = MemberManager.getInstance().getBigViewMemberInfo();//取出大窗口数据
        }
        // No small member means nothing to check here; the small window is then hidden below.
        if(smallViewInfo != null){
            _firstSmallView.checkAndUnbindSurfaceView(smallViewInfo);
        }

        _firstBigView.checkAndUnbindSurfaceView(bigViewInfo);
        //刷新画中画模式
        if (!isInPictureInPictureMode && smallViewInfo != null) {
            _firstSmallViewParent.setVisibility(View.VISIBLE);
            _firstSmallView.set_memberInfo(smallViewInfo);
        } else {
            _firstSmallViewParent.setVisibility(View.GONE);
            _firstSmallView.destroy();
        }
        // The big view gets the picture-in-picture flag before its member, so both are set by the
        // time it shows that member.
        _firstBigView.setInPictureInPictureMode(isInPictureInPictureMode);
        _firstBigView.set_memberInfo(bigViewInfo);
    }


}
