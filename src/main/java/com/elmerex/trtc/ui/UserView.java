/*
 * A RelativeLayout tile for one meeting member: a circular avatar, a name bar with host,
 * microphone and focus icons, an optional phone-call overlay, and a video surface that the room
 * engine renders into, either the local camera or a remote camera or screen stream. The entry
 * point is set_memberInfo, which compares the member's info tag and, on a change, runs refresh;
 * refresh updates the flags, name, volume and layout, and calls setVideoState, which leads to
 * prepareRtcVideo or removeRtcVideo. getStreamType picks the stream to show (none, camera, low
 * camera or screen) from the tile's role flags and the member's state. lastUid and lastStreamType
 * record what is bound, so that an identical rebind is skipped and an unbind knows what to stop.
 * On big tiles, a main-looper Handler fades the name bar out 7 seconds after it was last shown.
 */
package com.elmerex.trtc.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.elmerex.trtc.MeetingConfigManager;
import com.elmerex.trtc.MemberManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.common.TUIVideoView;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.trtc.TRTCCloudDef;
import com.syremex.base.trtc.bean.MeetingMemberInfo;
import com.syremex.base.utils.AnimationUtils;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.UserAvatar;

/**
 * The role flags isBigView, isSmallView, isFirstScreenSmallView, canZoom, isCustomMode and
 * isCustomMode_full are assigned only in init from XML attributes, so they stay fixed for the
 * view's life. Every child view is built in code.
 */
public class UserView extends RelativeLayout {

    /**
     * Called only from the click handlers installed for big or zoomable tiles, after the name bar
     * has been re-shown. Other tiles never invoke it.
     */
    private View.OnClickListener clickListener;
    private boolean isSmallView = false;
    private boolean isCustomMode = false;
    private boolean isCustomMode_full = false;
    private boolean showUserName = true;
    /**
     * Selects which of the two large branches getStreamType walks for members who are not the
     * local user. Changing it through the setter also clears the tile.
     */
    private boolean isSwitchSmallBig = false;
    /**
     * The last sharing state seen for a screen stream. prepareRtcVideo forces a rebind when the
     * member's state differs from it, and removeRtcVideo resets it to true.
     */
    private boolean isComplateScreenState = true;//用于控制确保共享和非共享状态切换时不被拦截
    private float[] matrixValues = new float[9];

    public void setSwitchSmallBig(boolean switchSmallBig) {
        isSwitchSmallBig = switchSmallBig;
        // destroy unbinds the video and drops the member and tags, so the next set_memberInfo does
        // a full refresh under the new stream rules.
        destroy();
    }

    /**
     * While set, isShowUserName returns false, so the name bar is faded out.
     */
    private boolean isInPictureInPictureMode = false;

    public UserView(Context context) {
        this(context, null);
    }

    public UserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init must read the attributes before building the children, because initChildView branches
     * on those flags.
     */
    public UserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // When the view is created from code, attrs is null, so every flag keeps its default of
        // false.
        if (context != null && attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UserView);
            isBigView = array.getBoolean(R.styleable.UserView_isBigView, false);
            isSmallView = array.getBoolean(R.styleable.UserView_isSmallView, false);
            isFirstScreenSmallView = array.getBoolean(R.styleable.UserView_isFirstScreenSmallView, false);
            canZoom = array.getBoolean(R.styleable.UserView_canZoom, false);
            isCustomMode = array.getBoolean(R.styleable.UserView_isCustomMode, false);
            isCustomMode_full = array.getBoolean(R.styleable.UserView_isCustomMode_full, false);
            array.recycle();
        }
        initChildView();
    }

    private UserAvatar _avatar;
    private TextView _tvUserName;
    private ImageView _ivHost;
    private ImageView _ivHostBigWin;
    private ImageView _ivFocusScreen;
    private int avatarWidth;
    private int micWidth;
    private int margin_1;
    private int margin_2;
    private int margin_10;
    private int hostFlagWidth;
    private LinearLayout nameParent;
    private TextView emptyText;
    private TrtcMicImageview _icMic;

    /**
     * Builds the children in z-order: later children draw on top. The order is the optional border
     * lines, then the avatar, the host badge, the surface (possibly wrapped in a zoom container),
     * the name bar, and finally emptyText, which covers everything when visible. Every size is
     * converted from dp to px once here. setSmallView and refreshSmallViewStyle can later
     * overwrite avatarWidth and micWidth.
     */
    private void initChildView() {
        width_55 = ScreenUtil.dip2px(getContext(), 55);
        width_25 = ScreenUtil.dip2px(getContext(), 25);
        avatarWidth = ScreenUtil.dip2px(getContext(), 60);
        micWidth = ScreenUtil.dip2px(getContext(), 20);
        margin_10 = ScreenUtil.dip2px(getContext(), 10);
        margin_2 = ScreenUtil.dip2px(getContext(), 2);
        margin_1 = ScreenUtil.dip2px(getContext(), 1);
        hostFlagWidth = ScreenUtil.dip2px(getContext(), 18);
        int boderColorId = R.color.color_202020;
        // With real-time sorting off, both the tile background and the border colour are
        // transparent. With it on, big tiles get a darker opaque background than the others.
        if (MeetingConfigManager.getInstance().enableRealTimeSorting()) {
            setBackgroundColor(isBigView ? 0xFF202020 : 0xFF303030);
        } else {
            setBackgroundColor(0);
            boderColorId = R.color.transparent;
        }
        // Custom mode overrides the background chosen above, whatever the sorting setting.
        if (isCustomMode) {
            setBackgroundColor(0xFF303030);
        }
        // Four 0.5dp lines pinned to the four edges act as a border. The first-screen small tile
        // skips them.
        if (!isFirstScreenSmallView) {
            View bottomLine = new View(getContext()); //底部
            LayoutParams bottomLineLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                    ScreenUtil.dip2px(getContext(), 0.5f));
            bottomLineLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bottomLine.setLayoutParams(bottomLineLayoutParams);
            bottomLine.setBackgroundColor(getResources().getColor(boderColorId));
            this.addView(bottomLine);

            View topLine = new View(getContext());//顶部
            LayoutParams topLineLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                    ScreenUtil.dip2px(getContext(), 0.5f));
            topLineLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            topLine.setLayoutParams(topLineLayoutParams);
            topLine.setBackgroundColor(getResources().getColor(boderColorId));
            this.addView(topLine);

            View leftLine = new View(getContext());//左边
            LayoutParams leftLineLayoutParams = new LayoutParams(
                    ScreenUtil.dip2px(getContext(), 0.5f), LayoutParams.MATCH_PARENT);
            leftLineLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            leftLine.setLayoutParams(leftLineLayoutParams);
            leftLine.setBackgroundColor(getResources().getColor(boderColorId));
            this.addView(leftLine);

            View rightLine = new View(getContext());//右边
            LayoutParams rightLineLayoutParams = new LayoutParams(
                    ScreenUtil.dip2px(getContext(), 0.5f), LayoutParams.MATCH_PARENT);
            rightLineLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rightLine.setLayoutParams(rightLineLayoutParams);
            rightLine.setBackgroundColor(getResources().getColor(boderColorId));
            this.addView(rightLine);
        }

        _avatar = new UserAvatar(getContext());
        _avatar.setPadding(margin_1, margin_1, margin_1, margin_1);
        _avatar.setBackground(getResources().getDrawable(R.drawable.border_circle_1_white));
        // Other children are positioned against this id: the host badge, the name bar when it sits
        // under the avatar, and the phone-call avatar frame.
        _avatar.setId(R.id.metting_avatar);

        LayoutParams llParam = new LayoutParams(avatarWidth, avatarWidth);
        llParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        _avatar.setLayoutParams(llParam);
        this.addView(_avatar);

        _ivHostBigWin = new ImageView(getContext());
        _ivHostBigWin.setImageResource(R.drawable.icon_meeting_role);
        _ivHostBigWin.setPadding(margin_2, margin_2, margin_2, margin_2);

        LayoutParams ivHost2Param = new LayoutParams(hostFlagWidth, hostFlagWidth);
        // The negative top margin pulls the badge up by 15dp, so it overlaps the lower edge of the
        // avatar instead of sitting below it.
        ivHost2Param.setMargins(0, ScreenUtil.dip2px(getContext(), -15), 0, 0);
        ivHost2Param.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ivHost2Param.addRule(RelativeLayout.BELOW, R.id.metting_avatar);
        this.addView(_ivHostBigWin, ivHost2Param);
        _ivHostBigWin.setVisibility(View.GONE);

        // The surface fills the tile and is added after the avatar, so visible video hides the
        // avatar. removeRtcVideo sets it to GONE to reveal the avatar again.
        surface = new TUIVideoView(getContext());
        surface.setBackgroundColor(0);
        LayoutParams surfaceParam = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        surface.setLayoutParams(surfaceParam);

        // Zoomable tiles wrap the surface in a PowerRelativeLayout. Scaling starts disabled, and
        // only isNeedScale turns it on, for a bound screen stream.
        if (isBigView || canZoom) {
            powerRelativeLayout = new PowerRelativeLayout(getContext());
            powerRelativeLayout.setSurface(surface);
            powerRelativeLayout.setOnPowerListener(new PowerRelativeLayout.OnPowerListener() {
                @Override
                public void onClick(View v) {
                    showBigViewName(true);
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }

                @Override
                public void onDoubleClick(View v) {
                    // A double tap restores the default zoom.
                    powerRelativeLayout.setResetScale();
                }
            });
            powerRelativeLayout.addView(surface);
            LayoutParams powerRlParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(powerRelativeLayout, powerRlParam);
            powerRelativeLayout.setScaleEnable(false);
            // The same click behaviour is put on the tile itself, so taps that reach the tile
            // rather than the inner container also re-show the name and forward the click.
            setOnClickListener(v -> {
                showBigViewName(true);
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            });
        } else {
            this.addView(surface);
        }

        // The name bar sits at the bottom edge by default. changedNamelocal and
        // refreshSmallViewStyle move it under the avatar when no video is shown.
        nameParent = new LinearLayout(getContext());
        nameParent.setOrientation(LinearLayout.HORIZONTAL);
        nameParent.setPadding(0, 0, margin_2, 0);
        nameParent.setBackgroundColor(0x66000000);
        nameParent.setId(R.id.metting_nameparent);

        LayoutParams nameparam = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameparam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(nameParent, nameparam);

        _ivHost = new ImageView(getContext());
        _ivHost.setImageResource(R.drawable.icon_meeting_role);
        _ivHost.setPadding(margin_2, margin_2, margin_2, margin_2);

        LinearLayout.LayoutParams ivHostParam = new LinearLayout.LayoutParams(micWidth,
                micWidth);
        // Children are added in a fixed order: host icon, mic, focus icon, then the name text.
        // refreshSmallViewStyle reinserts the mic at index 1 and relies on the host icon staying
        // at index 0.
        nameParent.addView(_ivHost, ivHostParam);
        _ivHost.setVisibility(View.GONE);

        _icMic = new TrtcMicImageview(getContext());
        _icMic.setCallIcon(R.drawable.ic_mic_call);
        LinearLayout.LayoutParams _ivMicParam = new LinearLayout.LayoutParams(micWidth, micWidth);
        nameParent.addView(_icMic, _ivMicParam);

        _ivFocusScreen = new ImageView(getContext());
        _ivFocusScreen.setImageResource(R.drawable.ic_meeting_focusscreen_white);
        LinearLayout.LayoutParams _ivFocusScreenParam = new LinearLayout.LayoutParams(micWidth, micWidth);
        nameParent.addView(_ivFocusScreen, _ivFocusScreenParam);
        _ivFocusScreen.setVisibility(View.GONE);

        _tvUserName = new TextView(getContext());
        _tvUserName.setTextSize(12);
        _tvUserName.setTextColor(getResources().getColor(R.color.white));
        _tvUserName.setEllipsize(TextUtils.TruncateAt.END);
        _tvUserName.setSingleLine();
        // The right padding is margin_10 / 2, which is 5dp rounded to whole pixels.
        _tvUserName.setPadding(margin_2, 0, margin_10 / 2, 0);
        _tvUserName.setGravity(Gravity.CENTER_VERTICAL);

        LinearLayout.LayoutParams tvParam = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, micWidth);
        nameParent.addView(_tvUserName, tvParam);

        // Must run after every name-bar child exists, because setSmallView resizes them through
        // their LayoutParams.
        if (isSmallView) {
            setSmallView();
        }

        emptyText = new TextView(getContext());
        emptyText.setBackgroundColor(0xFF303030);
        emptyText.setTextSize(11);
        emptyText.setTextColor(getResources().getColor(R.color.white));
        emptyText.setGravity(Gravity.CENTER);
        // It is not clickable, so taps on the overlay still reach the tile's own click handling.
        emptyText.setClickable(false);
        emptyText.setFocusable(false);
        emptyText.setVisibility(GONE);
        LayoutParams emptyTextParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(emptyText, emptyTextParam);
    }

    /**
     * Phone-overlay icon sizes of 55dp and 25dp in px. refreshPhoneState picks between them per
     * layout.
     */
    private int width_55;
    private int width_25;
    private LinearLayout phoneParent;
    private ImageView phoneIcon;
    private TextView phonetext;
    /**
     * Dims the avatar when the member is in a call without video.
     */
    private View phoneAvatarFrame;
    /**
     * Dims the whole video area when the member is in a call with video on.
     */
    private View phoneSurfaceFrame;

    //刷新电话接听中状态
    private void refreshPhoneState() {
        // Needs a non-null _memberInfo, which refresh guarantees. The mic icon gets the call state
        // even when the overlay feature is switched off in the config.
        _icMic.setCallState(_memberInfo.isCallPhone());
        if (!MeetingConfigManager.getInstance().showCallPhoneState()) {
            return;
        }
        if (!_memberInfo.isCallPhone()) {
            resetPhoneStateView();
            return;
        }
        // The overlay views are created once, on the first call, and are only shown or hidden
        // after that. resetPhoneStateView depends on them all existing whenever phoneParent does.
        if (phoneParent == null) {
            phoneParent = new LinearLayout(getContext());
            LayoutParams pp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            pp.addRule(RelativeLayout.CENTER_IN_PARENT);

            phoneParent.setOrientation(LinearLayout.VERTICAL);
            phoneParent.setGravity(Gravity.CENTER);

            phoneIcon = new ImageView(getContext());
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(width_25, width_25);
            phoneIcon.setScaleType(ImageView.ScaleType.FIT_XY);
            phoneIcon.setImageResource(R.drawable.ic_trtc_phonestate);
            phoneParent.addView(phoneIcon, llp);

            phonetext = new TextView(getContext());
            phonetext.setTextSize(9);
            phonetext.setTextColor(0xFFFFFFFF);
            phonetext.setText("正在接听电话");
            LinearLayout.LayoutParams tvp = new LinearLayout.LayoutParams(-2, -2);
            tvp.topMargin = margin_10;
            phoneParent.addView(phonetext, tvp);

            addView(phoneParent, pp);

            phoneAvatarFrame = new View(getContext());
            phoneAvatarFrame.setBackgroundResource(R.drawable.bg_circle_black30);
            LayoutParams lp3 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            lp3.addRule(ALIGN_LEFT, R.id.metting_avatar);
            lp3.addRule(ALIGN_TOP, R.id.metting_avatar);
            lp3.addRule(ALIGN_RIGHT, R.id.metting_avatar);
            lp3.addRule(ALIGN_BOTTOM, R.id.metting_avatar);
            // Inserted directly above the avatar, so it darkens only the avatar. It stays below
            // the surface, the name bar and the other later children.
            addView(phoneAvatarFrame, indexOfChild(_avatar) + 1, lp3);

            phoneSurfaceFrame = new View(getContext());
            phoneSurfaceFrame.setBackgroundResource(R.color.black_60);
            LayoutParams lp2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

            // Placed right above whichever view holds the video, so the dimming covers the video
            // but not the name bar.
            if (powerRelativeLayout == null) {
                addView(phoneSurfaceFrame, indexOfChild(surface) + 1, lp2);
            } else {
                addView(phoneSurfaceFrame, indexOfChild(powerRelativeLayout) + 1, lp2);
            }
        }

        // The LayoutParams here and below are changed in place. The requestLayout calls at the end
        // make them take effect.
        LinearLayout.LayoutParams textLp = (LinearLayout.LayoutParams) phonetext.getLayoutParams();

        // Three layouts: big or fully custom tiles, the first-screen small tile, and all other
        // tiles. Each is split by whether the member's video is on. Example for a big tile without
        // video at density 2: width_25 / 2 is 25px, so the icon's top margin is 110 + 25 = 135px,
        // and the text margin is 110px.
        if (isBigView || isCustomMode_full) {
            if (_memberInfo.isOpenVideo()) {
                phoneParent.setPadding(0, 0, 0, 0);
                phonetext.setTextSize(14);
                phoneSurfaceFrame.setVisibility(View.VISIBLE);
                phoneAvatarFrame.setVisibility(View.GONE);
                textLp.topMargin = margin_10;

                phoneIcon.getLayoutParams().width = width_55;
                phoneIcon.getLayoutParams().height = width_55;
                ((MarginLayoutParams) phoneIcon.getLayoutParams()).topMargin = 0;
            } else {
                phoneParent.setPadding(0, 0, 0, 0);
                phonetext.setTextSize(14);
                phoneSurfaceFrame.setVisibility(View.GONE);
                phoneAvatarFrame.setVisibility(View.VISIBLE);

                phoneIcon.getLayoutParams().width = width_25 + margin_10;
                phoneIcon.getLayoutParams().height = width_25 + margin_10;
                ((MarginLayoutParams) phoneIcon.getLayoutParams()).topMargin = width_55 + width_25 / 2;
                textLp.topMargin = width_55;
            }
        } else if (isFirstScreenSmallView) {
            if (_memberInfo.isOpenVideo()) {
                phonetext.setTextSize(11);
                phoneParent.setPadding(0, 0, 0, 0);
                phoneSurfaceFrame.setVisibility(View.VISIBLE);
                phoneAvatarFrame.setVisibility(View.GONE);
                textLp.topMargin = margin_10 / 2;

                phoneIcon.getLayoutParams().width = width_25;
                phoneIcon.getLayoutParams().height = width_25;
            } else {
                phonetext.setTextSize(8);
                phoneParent.setPadding(0, 0, 0, margin_10);
                phoneSurfaceFrame.setVisibility(View.GONE);
                phoneAvatarFrame.setVisibility(View.VISIBLE);

                phoneIcon.getLayoutParams().width = width_25;
                phoneIcon.getLayoutParams().height = width_25;
                textLp.topMargin = 0;
            }
        } else {
            // With sorting off and not in custom mode, the avatar-style overlay is always used,
            // whatever the video flag. setVideoState never binds video in that configuration.
            if (!MeetingConfigManager.getInstance().enableRealTimeSorting()
                    && !isCustomMode) {
                phonetext.setTextSize(8);
                phoneParent.setPadding(0, 0, 0, margin_10);
                phoneSurfaceFrame.setVisibility(View.GONE);
                phoneAvatarFrame.setVisibility(View.VISIBLE);

                phoneIcon.getLayoutParams().width = width_25;
                phoneIcon.getLayoutParams().height = width_25;
                textLp.topMargin = 0;
            } else if (_memberInfo.isOpenVideo()) {
                phonetext.setTextSize(12);
                phoneParent.setPadding(0, 0, 0, 0);
                phoneSurfaceFrame.setVisibility(View.VISIBLE);
                phoneAvatarFrame.setVisibility(View.GONE);

                phoneIcon.getLayoutParams().width = width_25;
                phoneIcon.getLayoutParams().height = width_25;
                textLp.topMargin = margin_10;
            } else {
                phonetext.setTextSize(12);
                phoneParent.setPadding(0, 0, 0, 0);
                phoneSurfaceFrame.setVisibility(View.GONE);
                phoneAvatarFrame.setVisibility(View.VISIBLE);

                phoneIcon.getLayoutParams().width = width_25;
                phoneIcon.getLayoutParams().height = width_25;
                textLp.topMargin = margin_10;
            }
        }
        // Needed because the sizes and margins above were written directly into existing
        // LayoutParams objects.
        phoneIcon.requestLayout();
        phonetext.requestLayout();
        phoneParent.setVisibility(View.VISIBLE);
    }

    /**
     * Only hides the overlay. The views are kept for the next call, and the null check covers the
     * case where none were created yet.
     */
    private void resetPhoneStateView() {
        if (phoneParent == null) {
            return;
        }
        phoneSurfaceFrame.setVisibility(View.GONE);
        phoneAvatarFrame.setVisibility(View.GONE);
        phoneParent.setVisibility(View.GONE);
    }

    /**
     * An overlay image shown only over the local user's visible video. It is always sized as a
     * square.
     */
    private ImageView sitingFrame;

    /**
     * Re-evaluated from setSuafaceViewVisibility each time the surface is shown or hidden. For the
     * local member it is hidden while the surface is not visible. Otherwise its visibility comes
     * from the meeting config.
     */
    public void setSitingFrame() {
        if (_memberInfo != null && _memberInfo.isSelf()) {
            if (surface.getVisibility() != View.VISIBLE) {
                if (sitingFrame != null && sitingFrame.getVisibility() == VISIBLE) {
                    sitingFrame.setVisibility(GONE);
                }
                return;
            }
            if (sitingFrame == null) {
                sitingFrame = new ImageView(getContext());
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.addRule(CENTER_IN_PARENT);
                sitingFrame.setScaleType(ImageView.ScaleType.FIT_XY);
                addView(sitingFrame, lp);
            }
            sitingFrame.setVisibility(MeetingConfigManager.getInstance().getSitingFrameVisibility());
            setSitingFrameSize();
        } else {
            //非本人时直接隐藏
            if (sitingFrame != null && sitingFrame.getVisibility() == VISIBLE) {
                sitingFrame.setVisibility(GONE);
            }

        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The frame size depends on the tile's measured size, which is known only after layout, so
        // it is recomputed on each layout pass.
        setSitingFrameSize();
    }

    private void setSitingFrameSize() {
        if (sitingFrame != null && sitingFrame.getVisibility() == VISIBLE) {
            //按横竖屏区分宽高
            LogUtils.d("tencent_trtc", "setSitingFrameSize getHeight:" + getHeight() + ", getWidth:" + getWidth());
            // The square's side is the shorter dimension, and the image matches the orientation.
            // For example, a 300x500 tile gives a 300x300 frame with the portrait image, and a
            // 500x300 tile gives 300x300 with the landscape image.
            if (getHeight() > getWidth()) {
                sitingFrame.getLayoutParams().width = getWidth();
                sitingFrame.getLayoutParams().height = getWidth();
                sitingFrame.setImageResource(R.drawable.ic_trtc_siting_frame_portrait);
            } else {
                sitingFrame.getLayoutParams().width = getHeight();
                sitingFrame.getLayoutParams().height = getHeight();
                sitingFrame.setImageResource(R.drawable.ic_trtc_siting_frame_landscape);
            }
            sitingFrame.requestLayout();
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change, such as a rotation, drops any zoom applied to the video.
        if (powerRelativeLayout != null) {
            powerRelativeLayout.setResetScale();
        }
    }

    /**
     * In picture-in-picture mode the avatar shrinks to two thirds of avatarWidth, which is the
     * current value and may already have been reduced by setSmallView or refreshSmallViewStyle.
     * For example, 180px becomes 120px. foreRefresh makes the next set_memberInfo refresh even if
     * the tag is unchanged, and showBigViewName(false) fades the name out, because isShowUserName
     * is false while in this mode.
     */
    public void setInPictureInPictureMode(boolean inPictureInPictureMode) {
        isInPictureInPictureMode = inPictureInPictureMode;
        if (inPictureInPictureMode) {
            _avatar.getLayoutParams().height = avatarWidth * 2 / 3;
            _avatar.getLayoutParams().width = avatarWidth * 2 / 3;
            _avatar.requestLayout();
        } else {
            _avatar.getLayoutParams().height = avatarWidth;
            _avatar.getLayoutParams().width = avatarWidth;
            _avatar.requestLayout();
        }
        foreRefresh = true;
        showBigViewName(false);
    }

    /**
     * Attaches a listener to the TextureView inside the surface. The listener only writes log
     * lines, and the method returns early while the surface has no inner video view.
     */
    private void setVideoListener() {
        LogUtils.d("tencent_trtc", "setVideoListener:" + _memberInfo.getUserId());
        if (surface.getVideoView() == null) {
            LogUtils.d("tencent_trtc", "setVideoListener: getVideoView == null");
            return;
        }
        surface.getVideoView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (_memberInfo != null && _memberInfo.isOpenVideo()) {
                    LogUtils.d("tencent_trtc", "setVideoListener onSurfaceTextureSizeChanged:" + _memberInfo.getUserId() + " width:" + width + ", height:" + height);
                }
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                LogUtils.d("tencent_trtc", "setVideoListener onSurfaceTextureUpdated:" + _memberInfo.getUserId());
            }

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return false;
            }
        });
    }

    /**
     * A null or empty string hides the overlay. set_memberInfo and destroy both pass null to clear
     * it.
     */
    public void setEmptyText(String str) {
        if (StringUtils.isEmpty(str)) {
            emptyText.setVisibility(GONE);
        } else {
            emptyText.setText(str);
            emptyText.setVisibility(VISIBLE);
        }
    }

    public void setShowUserName(boolean show) {
        // Returns early when nothing changes. Otherwise it sets foreRefresh, so the next
        // set_memberInfo re-runs refresh even with an unchanged tag, and fades the bar to match.
        if (showUserName == show) {
            return;
        }
        showUserName = show;
        foreRefresh = true;
        if (isShowUserName()) {
            seNameVisibility(true);
        } else {
            seNameVisibility(false);
        }
    }

    /**
     * When there is no member, or the member's audio is off, the mic receives -1 instead of the
     * level.
     */
    public synchronized void setVolume(int volume) {
        if (_memberInfo != null && _memberInfo.isOpenAudio()) {
            _icMic.updateVolume(volume);
        } else {
            _icMic.updateVolume(-1);
        }
    }

    /**
     * Places the name bar only for big tiles, custom tiles, or any tile while sorting is off.
     * Other tiles keep the bottom position set at build time.
     */
    private void changedNamelocal() {
        if (_memberInfo == null) {
            return;
        }
        if (MeetingConfigManager.getInstance().enableRealTimeSorting()) {
            nameParent.setBackgroundColor(0x66000000);
        } else {
            nameParent.setBackgroundColor(0);
        }
        if (isBigView || isCustomMode || isCustomMode_full || !MeetingConfigManager.getInstance().enableRealTimeSorting()) {
            LayoutParams ivp = (LayoutParams) nameParent.getLayoutParams();
            // The bar goes under the avatar when nothing is bound (lastStreamType -1) or sorting
            // is off. Custom and share tiles are the exception and stay at the bottom edge. At the
            // bottom, the start margin is 20dp, except on custom tiles that are not full.
            if (!isCustomMode && !isShareScreenView
                    && (lastStreamType == -1 || !MeetingConfigManager.getInstance().enableRealTimeSorting())) {
                ivp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                ivp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                ivp.addRule(RelativeLayout.BELOW, R.id.metting_avatar);
                ivp.topMargin = margin_10;
                ivp.setMarginStart(0);
                setGravity(Gravity.TOP | Gravity.LEFT);
            } else {
                ivp.removeRule(RelativeLayout.BELOW);
                ivp.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                ivp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                ivp.topMargin = 0;
                if (isCustomMode && !isCustomMode_full) {
                    ivp.setMarginStart(0);
                } else {
                    ivp.setMarginStart(margin_10 * 2);
                }
                setGravity(Gravity.CENTER_VERTICAL);
            }
            // Re-applies the changed params so the new rules are used on the next layout.
            nameParent.setLayoutParams(ivp);
            nameParent.requestLayout();
        }
    }

    public boolean isShareScreen() {
        return isShareScreen;
    }

    /**
     * Set on every set_memberInfo call. isShareScreenView is instead recomputed by getStreamType
     * as a side effect.
     */
    private boolean isShareScreen = false;//是否作为共享屏幕画面使用
    private boolean isShareScreenView = false;//区分共享还是非共享

    public boolean isShareScreenView() {
        return isShareScreenView;
    }

    private MeetingMemberInfo _memberInfo;
    /**
     * Compared with the member's tag to skip a full refresh. removeRtcVideo, destroy and
     * checkAndUnbindSurfaceView null it to force the next one.
     */
    private String infoTag; // 通过对比tag优化重复加载、闪烁、卡顿问题

    public void set_memberInfo(MeetingMemberInfo mi) {
        set_memberInfo(mi, false);
    }

    /**
     * When both the old and the new member are null, nothing happens. A null member clears the
     * tile. A different member object unbinds the video first. That unbind also nulls infoTag, so
     * a new object always gets a full refresh, even when its tag equals the old one. The same
     * object with the same tag refreshes only when foreRefresh is set.
     */
    public void set_memberInfo(MeetingMemberInfo mi, boolean isShareScreen) {
        // Runs before refresh, so showBigViewName in refresh has a handler to schedule the hide on
        // big tiles.
        initBigViewHideHandler(); // 初始化大画面名称自动隐藏
        this.isShareScreen = isShareScreen;
        if (_memberInfo == null && mi == null) {
            return;
        }
        if (mi == null) {
            destroy();
            return;
        }
        setEmptyText(null);
        if (mi != _memberInfo) {
            removeRtcVideo();
        }
        if (foreRefresh || (infoTag == null || !infoTag.equals(mi.getInfoTag()))) {
            infoTag = mi.getInfoTag(); // 更新tag
            _memberInfo = mi;
            LogUtils.i("tencent_trtc", "set_memberInfo:isBigView--" + isBigView + ", isSmallView--" + isSmallView + ", lastUid--" + lastUid + ", lastStreamType--" + lastStreamType + "\n" + _memberInfo);
            // The view's tag becomes the member's user id, and destroy clears it.
            setTag(_memberInfo.getUserId());
            refresh();
            foreRefresh = false;
        }
    }

    /**
     * The order matters. setVideoState runs getStreamType, which sets isShareScreenView (read by
     * setName) and lastStreamType (read by changedNamelocal, refreshSmallViewStyle and the
     * focus-icon check below).
     */
    private void refresh() {
        setHostFlag();
        // The avatar is loaded from only the digits of the user id.
        _avatar.load(StringUtils.getStrOnlyNumber(_memberInfo.getUserId()));
        setVideoState();
        setName();
        // Resets the mic level: it shows 0 when audio is on and -1 otherwise.
        setVolume(0);
        changedNamelocal();
        refreshSmallViewStyle();
        showBigViewName(false);
        refreshPhoneState(); //刷新打电话叠加层
        // The focus icon is hidden while a screen stream is bound, even for a focused member.
        if (lastStreamType != TUIRoomDefine.VideoStreamType.SCREEN_STREAM.getValue() && _memberInfo.isFocusView()) { //显示共享时不处理焦点
            _ivFocusScreen.setVisibility(VISIBLE);
        } else {
            _ivFocusScreen.setVisibility(GONE);
        }
    }

    /**
     * With sorting on, host and deputy host are marked by the small icon in the name bar, on an
     * orange or blue fill. With sorting off, they are marked by the badge under the avatar, on a
     * matching circular background. Only one of the two is ever visible.
     */
    private void setHostFlag() {
        if (MeetingConfigManager.getInstance().enableRealTimeSorting()) {
            _ivHostBigWin.setVisibility(View.GONE);
            if (_memberInfo.isHost()) {
                _ivHost.setVisibility(View.VISIBLE);
                _ivHost.setBackgroundColor(0xFFFF742E);
            } else if (_memberInfo.isDeputyHost()) {
                _ivHost.setVisibility(View.VISIBLE);
                _ivHost.setBackgroundColor(0xFF216BFF);
            } else {
                _ivHost.setVisibility(View.GONE);
            }
        } else {
            _ivHost.setVisibility(View.GONE);
            if (_memberInfo.isHost()) {
                _ivHostBigWin.setVisibility(View.VISIBLE);
                _ivHostBigWin.setBackground(getResources().getDrawable(
                        R.drawable.bg_circle_red_ff742e));
            } else if (_memberInfo.isDeputyHost()) {
                _ivHostBigWin.setVisibility(View.VISIBLE);
                _ivHostBigWin.setBackground(getResources().getDrawable(
                        R.drawable.bg_circle_blue_216bff));
            } else {
                _ivHostBigWin.setVisibility(View.GONE);
            }
        }
    }

    private void setName() {
        if (_memberInfo == null) {
            _tvUserName.setText("");
            return;
        }
        String name = _memberInfo.getUserName() + (_memberInfo.isSelf() ? "(我)" : "");
        // On a share tile, the name plus the self marker is cut by setMaxlength with a limit of
        // 15, and then the share suffix is appended.
        if (isShareScreenView()) name = StringUtils.setMaxlength(_memberInfo.getUserName() + (_memberInfo.isSelf() ? "(我)" : ""), 15) + "的共享屏幕";
        _tvUserName.setText(name);
    }

    /**
     * Binds video only when sorting is enabled and the member has video or is a share view. Every
     * other case unbinds.
     */
    private void setVideoState() {
        if (_memberInfo != null && (_memberInfo.isOpenVideo() || _memberInfo.isShareScreenView())
                && MeetingConfigManager.getInstance().enableRealTimeSorting()) {
            prepareRtcVideo(false);
        } else {
            removeRtcVideo();
        }
    }

    /**
     * Returns the tile to its empty state. Clearing infoTag and _bigViewVisibilityTag ensures the
     * next member gets a full refresh and a fresh name-bar timer.
     */
    public void destroy() {
        setEmptyText(null);
        removeRtcVideo();
        setTag(null);
        resetPhoneStateView();
        _ivHost.setVisibility(View.GONE);
        _ivHostBigWin.setVisibility(View.GONE);
        _ivFocusScreen.setVisibility(View.GONE);
        _tvUserName.setText("");
        _avatar.setTag(null);
        _avatar.loadDefaultImg(true);
        _memberInfo = null;
        infoTag = null;
        _bigViewVisibilityTag = null;
        isShareScreen = false;
        isShareScreenView = false;
    }

    private boolean foreRefresh;

    /**
     * Entering preview unbinds the video. Leaving it sets lastStreamType to -1 first, so
     * prepareRtcVideo cannot take its "already bound" shortcut and binds again.
     */
    public void setPreviewState(boolean previewState) {
        if (previewState) {
            removeRtcVideo();
        } else {
            lastStreamType = -1;
            setVideoState();
        }
    }

    private boolean canZoom = false;//大画面 (isBigView) 或 是第一画面 共享屏幕(如果有滑动则不拦截)

    /**
     * Reports the zoom container's horizontal-move state, and is always false for tiles without
     * zoom.
     */
    public boolean isMovedX() {
        if (powerRelativeLayout != null) {
            return powerRelativeLayout.isMovedX();
        }
        return false;
    }

    private PowerRelativeLayout powerRelativeLayout;//大画面 (isBigView) 或 是第一画面 共享屏幕(如果有滑动则不拦截)

    /**
     * Compact sizes: a 40dp avatar, 15dp icons and 10sp text. The background turns black unless
     * the tile is in custom mode. avatarWidth and micWidth are overwritten, so later code that
     * reads them uses these smaller values.
     */
    private void setSmallView() {
        if (!isCustomMode) setBackgroundColor(0xFF000000);

        avatarWidth = ScreenUtil.dip2px(getContext(), 40);
        _avatar.getLayoutParams().height = avatarWidth;
        _avatar.getLayoutParams().width = avatarWidth;
        _avatar.requestLayout();
        micWidth = ScreenUtil.dip2px(getContext(), 15);
        _ivHost.getLayoutParams().height = micWidth;
        _ivHost.getLayoutParams().width = micWidth;
        _ivHost.requestLayout();

        _icMic.getLayoutParams().height = micWidth;
        _icMic.getLayoutParams().width = micWidth;
        _icMic.requestLayout();

        _ivFocusScreen.getLayoutParams().height = micWidth;
        _ivFocusScreen.getLayoutParams().width = micWidth;
        _ivFocusScreen.requestLayout();

        _tvUserName.getLayoutParams().height = micWidth;
        _tvUserName.requestLayout();
        _tvUserName.setTextSize(10);
    }

    /**
     * Created only for big tiles. Its only message, what 1, fades the name bar out.
     */
    private Handler _handler;
    /**
     * Starts as true, matching the bar's initial full opacity. seNameVisibility animates only on a
     * real change.
     */
    private boolean _nameIsShowing = true;

    private void initBigViewHideHandler() {
        if (!isBigView) {
            return;
        }
        if (_handler == null) {
            _handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // The name bar is hidden only while a video stream is bound. With the avatar
                    // showing, the name stays visible.
                    if (lastStreamType != -1) {
                        seNameVisibility(false);
                    }
                }
            };
        }
    }

    /**
     * Fades the name bar in or out over 250ms. Repeated calls for the same state do nothing.
     */
    private void seNameVisibility(boolean isShow) {
        if (isShow) {
            if (!_nameIsShowing) {
                AnimationUtils.setViewAlpha(nameParent, 0.0f, 1.0f, 250);
                _nameIsShowing = true;
            }
        } else {
            if (_nameIsShowing) {
                AnimationUtils.setViewAlpha(nameParent, 1.0f, 0.0f, 250);
                _nameIsShowing = false;
            }
        }
    }

    private boolean isShowUserName() {
        if (!showUserName || isInPictureInPictureMode) {
            return false;
        }
        return true;
    }

    private String _bigViewVisibilityTag;

    /**
     * When is is true, the call comes from a user click. Non-big tiles always show the name,
     * unless names are disabled or the tile is in picture-in-picture. On big tiles, a call without
     * is for the same member tag is ignored. Otherwise the bar is shown and any pending hide is
     * replaced by a new one 7000ms later. Example: a new member shows the bar and schedules a
     * hide, a later refresh does nothing, and a tap restarts the 7s timer.
     */
    private void showBigViewName(boolean is) {
        if (_memberInfo == null) {
            return;
        }
        if (!isShowUserName()) {
            // 不显示则立即隐藏
            seNameVisibility(false);
            _bigViewVisibilityTag = null;
            return;
        }
        if (!isBigView) { // 非大窗口常显名称
            seNameVisibility(true);
            return;
        }
        if (!is && _bigViewVisibilityTag != null
                && _bigViewVisibilityTag.equals(_memberInfo.getInfoTag())) { // 未手动触发且未切换人物时不处理
            return;
        }
        _bigViewVisibilityTag = _memberInfo.getInfoTag();
        seNameVisibility(true);

        if (_handler != null) {
            if (_handler.hasMessages(1)) {
                _handler.removeMessages(1);
            }
            _handler.sendEmptyMessageDelayed(1, 7000);
        }
    }

    /**
     * Set together with lastStreamType when a stream is bound. Both are cleared by removeRtcVideo.
     */
    private String lastUid;//null 或 正在渲染的uid
    private boolean isBigView = false;
    private boolean isFirstScreenSmallView = false;
    private TUIVideoView surface;
    /**
     * -1 when no stream is bound, otherwise a VideoStreamType value, which hasVideoStream reads.
     */
    private int lastStreamType = -1;

    public boolean hasVideoStream() {
        return lastStreamType != -1;
    }

    public interface OnSmallViewVideoStreamChangedListener {
        /**
         * 已渲染视频流类型变更
         *
         * @param newStreamType -1为没有视频流, 其他则是有视频流
         */
        void onChanged(int newStreamType);
    }

    private OnSmallViewVideoStreamChangedListener smallViewVideoStreamChangedListener;

    public void setSmallViewVideoStreamChangedListener(OnSmallViewVideoStreamChangedListener listener) {
        smallViewVideoStreamChangedListener = listener;
    }

    /**
     * 仅第一视频专用, 当视频流变化时, 配置小卡片样式
     */
    private void refreshSmallViewStyle() {
        if (_memberInfo == null || !isFirstScreenSmallView) {
            return;
        }
        if (smallViewVideoStreamChangedListener != null) {
            smallViewVideoStreamChangedListener.onChanged(lastStreamType);
        }
        ViewParent parent = getParent();
        MaterialCardView card = null;
        // The stroke is changed only when the direct parent is a MaterialCardView.
        if (parent instanceof MaterialCardView) {
            card = (MaterialCardView) parent;
        }
        if (lastStreamType == -1) { // 无流
            avatarWidth = ScreenUtil.dip2px(getContext(), 60); //大头像
            _avatar.getLayoutParams().height = avatarWidth;
            _avatar.getLayoutParams().width = avatarWidth;
            _avatar.requestLayout();
            if (card != null) {
                card.setStrokeColor(Color.TRANSPARENT); //透明描边
            }
            setBackgroundColor(Color.TRANSPARENT); //透明背景
            RoundViewUtil.setRound(nameParent, margin_10 / 2); //全圆角
            LayoutParams ivp = (LayoutParams) nameParent.getLayoutParams();
            ivp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            ivp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            ivp.addRule(RelativeLayout.BELOW, R.id.metting_avatar);
            ivp.topMargin = margin_10;
            nameParent.requestLayout();

            nameParent.setPadding(0, 0, 0, 0);

            // The move happens only while the mic is still in the bar, so repeated calls do not
            // re-add it.
            if (nameParent.indexOfChild(_icMic) != -1) {
                nameParent.removeView(_icMic);
                addView(_icMic);
                ivp = (LayoutParams) _icMic.getLayoutParams();
                ivp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                ivp.addRule(RelativeLayout.BELOW, R.id.metting_avatar);
                // A negative margin of half the mic size makes the mic overlap the avatar's lower
                // edge. For example, a 40px mic moves up 20px.
                ivp.topMargin = -micWidth / 2;
                _icMic.requestLayout();
            }

            _icMic.setBackgroundResource(R.drawable.bg_circle_black30);
        } else { // 有流
            avatarWidth = ScreenUtil.dip2px(getContext(), 40); //小头像
            _avatar.getLayoutParams().height = avatarWidth;
            _avatar.getLayoutParams().width = avatarWidth;
            _avatar.requestLayout();
            if (card != null) {
                card.setStrokeColor(Color.BLACK); //描边
            }
            setBackgroundColor(0xFF303030); //背景
            RoundViewUtil.setRound(nameParent, 0); //无圆角
            LayoutParams ivp = (LayoutParams) nameParent.getLayoutParams();
            ivp.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            ivp.removeRule(RelativeLayout.BELOW);
            ivp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            ivp.topMargin = 0;
            nameParent.requestLayout();

            nameParent.setPadding(0, 0, margin_2, 0);

            if (nameParent.indexOfChild(_icMic) == -1) {
                // The mic must leave the tile before joining the bar, because a view can have only
                // one parent.
                if (indexOfChild(_icMic) != -1) {
                    removeView(_icMic);
                }
                // Index 1 puts the mic after the host icon, restoring the order built in
                // initChildView.
                nameParent.addView(_icMic, 1);
                ((LinearLayout.LayoutParams) _icMic.getLayoutParams()).topMargin = 0;
                _icMic.requestLayout();
            }

            _icMic.setBackground(null);
        }
    }

    /**
     * 检查状态, 有必要就解绑画面, 以获得在滚动过程中释放不在渲染页上的人员画面的目的
     */
    public void checkAndUnbindSurfaceView(MeetingMemberInfo mi) {
        if (getStreamType(mi) != lastStreamType) {
            removeRtcVideo();
            infoTag = null; // 切换人员tag不能重复
            return;
        }
        if (lastUid == null) {
            return;
        }
        if (mi == null || (!mi.getUserId().equals(lastUid))) {
            removeRtcVideo();
            infoTag = null; // 切换人员tag不能重复
        }
    }

    /**
     * Returns a VideoStreamType value, or -1 for no video, and sets isShareScreenView along the
     * way. Precedence: a share tile always gets the screen stream, even for a null member. A
     * custom tile gets the camera when the member's video is on. The local user gets the full
     * camera, never the low one. Only after those cases do the role flags and isSwitchSmallBig
     * decide.
     */
    private int getStreamType(MeetingMemberInfo memberInfo) { // 获取指定人员的视频流类型, 无视频则为-1
        int newResource = -1;
        isShareScreenView = false;
        if (isShareScreen) {//必须都是共享状态, 且视图都是共享类型的,才不处理
            isShareScreenView = true;
            newResource = TUIRoomDefine.VideoStreamType.SCREEN_STREAM.getValue();
            return newResource;
        } else if (isCustomMode) {
            if (memberInfo != null && memberInfo.isOpenVideo()) {
                newResource = TUIRoomDefine.VideoStreamType.CAMERA_STREAM.getValue();
            }
            return newResource;
        } else if (memberInfo != null) {
            if (memberInfo.isSelf()) { // 本人
                if (memberInfo.isOpenVideo()) {
                    newResource = TUIRoomDefine.VideoStreamType.CAMERA_STREAM.getValue();
                }
            } else if (isSwitchSmallBig) { // 上下切换
                if (isSmallView) {
                    if (memberInfo.isFocusView()) {//焦点视频是分大小流的
                        if (memberInfo.isOpenVideo()) {
                            newResource = TUIRoomDefine.VideoStreamType.CAMERA_STREAM_LOW.getValue();
                        }
                    } else if (memberInfo.isShareScreenView()) { //小窗口共享状态不能只取大流
                        isShareScreenView = true;
                        newResource = TUIRoomDefine.VideoStreamType.SCREEN_STREAM.getValue();
                    } else {
                        if (memberInfo.isOpenVideo()) {
                            newResource = TUIRoomDefine.VideoStreamType.CAMERA_STREAM_LOW.getValue();
                        }
                    }
                } else if (isBigView && MemberManager.getInstance().isBigViewIsFocus() && memberInfo.isShareScreenView()) {//共享可以走共享位置展示
                    isShareScreenView = true;
                    newResource = TUIRoomDefine.VideoStreamType.SCREEN_STREAM.getValue();
                } else if (memberInfo.isOpenVideo()) {
                    newResource = (isBigView ? TUIRoomDefine.VideoStreamType.CAMERA_STREAM
                            : TUIRoomDefine.VideoStreamType.CAMERA_STREAM_LOW).getValue();
                }
            } else { // 左右切换
                // Without isSwitchSmallBig, big tiles take the full camera for focused or ordinary
                // members and the screen stream for share views. Small tiles show the screen only
                // when the big view is focus. Every other tile with video on gets the low camera.
                if (isBigView) {
                    if (memberInfo.isFocusView()) {//焦点视频是分大小流的
                        if (memberInfo.isOpenVideo()) {
                            newResource = TUIRoomDefine.VideoStreamType.CAMERA_STREAM.getValue();
                        }
                    } else if (memberInfo.isShareScreenView()) { //大窗口共享状态不能只取大流
                        isShareScreenView = true;
                        newResource = TUIRoomDefine.VideoStreamType.SCREEN_STREAM.getValue();
                    } else {
                        if (memberInfo.isOpenVideo()) {
                            newResource = TUIRoomDefine.VideoStreamType.CAMERA_STREAM.getValue();
                        }
                    }
                } else if (isSmallView && MemberManager.getInstance().isBigViewIsFocus() && memberInfo.isShareScreenView()) { //如果大小是交换了的, 则小窗口也会变成共享画面
                    isShareScreenView = true;
                    newResource = TUIRoomDefine.VideoStreamType.SCREEN_STREAM.getValue();
                } else if (memberInfo.isOpenVideo()) {
                    newResource = TUIRoomDefine.VideoStreamType.CAMERA_STREAM_LOW.getValue();
                }
            }
        }
        return newResource;
    }

    /**
     * Selects fill rendering when set and fit rendering otherwise. For the local user, the same
     * choice is also passed to SDKManager.
     */
    private boolean centerCrop = false;

    public void setCenterCrop(boolean b) {
        centerCrop = b;
    }

    /**
     * When isSharescreenOnOff is true, the "same stream already bound" shortcut is skipped and the
     * bind always runs. When no stream is wanted, the method unbinds and returns. When a different
     * stream is bound, it unbinds that one first.
     */
    public void prepareRtcVideo(boolean isSharescreenOnOff) {
        LogUtils.i("tencent_trtc", "prepareRtcVideo:isBigView--" + isBigView + ", isSmallView--" + isSmallView + ", lastUid--" + lastUid + ", lastStreamType--" + lastStreamType + "\n" + _memberInfo);
        int newResource = getStreamType(_memberInfo);//-1为无视频
        if (newResource == -1) { // 判断是否有视频可渲染, 没有就显示占位图, 有才往下走
            LogUtils.i("tencent_trtc", "prepareRtcVideo: 没有需要渲染的视频流");
            removeRtcVideo();
            return;
        }
        if (lastStreamType != -1 && lastStreamType != newResource) { // 判断是否有其他流, 置回占位图, 有才往下走
            removeRtcVideo();
            LogUtils.i("tencent_trtc", "prepareRtcVideo: 有正在渲染的其他视频流");
        }
        // For a screen stream, a change in whether the member is actively sharing forces a rebind
        // and records the new state. Example: with a screen stream bound and the flag at true, the
        // member stops opening the share view, the state becomes false, and the stream is bound
        // again.
        boolean isComeShareCompleting = _memberInfo.isScreenSharer() && _memberInfo.isOpenShareView(); //正在共享
        if (newResource == TUIRoomDefine.VideoStreamType.SCREEN_STREAM.getValue()
                && isComeShareCompleting != isComplateScreenState) {//共享有新状态产生时
            isComplateScreenState = isComeShareCompleting;
        } else if (!isSharescreenOnOff && lastStreamType == newResource && lastUid != null
                && lastUid.equals(_memberInfo.getUserId())) { // 判断有必要重新渲染, 没有就刷新大小卡片
            LogUtils.i("tencent_trtc", "prepareRtcVideo: newResource == lastResource");
            refreshSmallViewStyle();
            return;
        }

        LogUtils.i("tencent_trtc", "prepareRtcVideo: start");
        final TRTCCloudDef.TRTCRenderParams renderParams = new TRTCCloudDef.TRTCRenderParams();
        if (centerCrop) {
            renderParams.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL;
        } else {
            renderParams.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT;
        }
        renderParams.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_DISABLE;
        // Share tiles and other members go through remote playback. Only the local user's camera
        // uses the local path.
        if (isShareScreen || !_memberInfo.isSelf()) { // 共享画面或他人画面, 渲染远端流
            setSuafaceViewVisibility(true);
            // The bookkeeping is recorded before playback starts, so removeRtcVideo can stop this
            // stream even if playback later fails.
            lastStreamType = newResource;
            lastUid = _memberInfo.getUserId();
            // The render params use the TRTC stream type that matches the room stream: screen maps
            // to SUB, low camera to SMALL, and everything else to BIG.
            int streamType = TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG;
            if (newResource == TUIRoomDefine.VideoStreamType.SCREEN_STREAM.getValue()) {
                streamType = TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB;
                LogUtils.e("tencent_trtc", "TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB");
            } else if (newResource == TUIRoomDefine.VideoStreamType.CAMERA_STREAM_LOW.getValue()) {
                streamType = TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SMALL;
                LogUtils.e("tencent_trtc", "TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SMALL");
            } else {
                LogUtils.e("tencent_trtc", "TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG");
            }
            LogUtils.e("tencent_trtc", "prepareRtcVideo startPlay uid:" + _memberInfo.getUserId() + " StreamType:" + TUIRoomDefine.VideoStreamType.fromInt(newResource).name());
            SDKManager.getSingleInstance().getTUIRoomEngine().getTRTCCloud().setRemoteRenderParams(_memberInfo.getUserId(), streamType, renderParams);
            SDKManager.getSingleInstance().getTUIRoomEngine().setRemoteVideoView(_memberInfo.getUserId(), TUIRoomDefine.VideoStreamType.fromInt(newResource), surface);
            // On playing, success is reported to UserViewReloadVideoTools and SDKManager is told
            // that the video frame state changed. On error, only the failure is reported to the
            // reload tools.
            SDKManager.getSingleInstance().getTUIRoomEngine().startPlayRemoteVideo(_memberInfo.getUserId(), TUIRoomDefine.VideoStreamType.fromInt(newResource), new TUIRoomDefine.PlayCallback() {
                @Override
                public void onPlaying(String userId) {
                    LogUtils.e("tencent_trtc", "prepareRtcVideo onPlaying: uid:" + userId);
                    UserViewReloadVideoTools.instance().locaVideoOnSuccess(UserView.this);
                    SDKManager.getSingleInstance().changeVideoFrameStatus();
                }

                @Override
                public void onLoading(String userId) {
                }

                @Override
                public void onPlayError(String userId, TUICommonDefine.Error error, String message) {
                    UserViewReloadVideoTools.instance().locaVideoOnError(UserView.this);
                }
            });
        } else {
            SDKManager.getSingleInstance().setLocalVideoIsCenterCrop(centerCrop);
            setSuafaceViewVisibility(true);
            lastUid = _memberInfo.getUserId();
            lastStreamType = newResource;
            // Mirroring is applied only with the front camera and only when SDKManager's mirror
            // setting is on. Otherwise it stays disabled, as set above.
            if (SDKManager.getSingleInstance().getTUIRoomEngine().getDeviceManager().isFrontCamera()) {
                renderParams.mirrorType = SDKManager.getSingleInstance().getLocalVideoMIRROR() ? TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_ENABLE
                        : TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_DISABLE;
            }
            SDKManager.getSingleInstance().getTUIRoomEngine().getTRTCCloud().setLocalRenderParams(renderParams);
            SDKManager.getSingleInstance().getTUIRoomEngine().setLocalVideoView(TUIRoomDefine.VideoStreamType.fromInt(newResource), surface);
            SDKManager.getSingleInstance().changeVideoFrameStatus();
        }
        // Runs after lastStreamType is updated, so the zoom decision sees the newly bound stream.
        isNeedScale();
        refreshSmallViewStyle();
    }

    /**
     * Success is reported to the reload tools first. The surface becomes GONE only at the end of
     * this method, so a GONE surface means an earlier call has already reset the bookkeeping. In
     * that case only the small-tile style is refreshed.
     */
    protected void removeRtcVideo() {
        UserViewReloadVideoTools.instance().locaVideoOnSuccess(this); //释放重连管理器
        if (surface.getVisibility() == View.GONE) {
            refreshSmallViewStyle();
            return;
        }
        // A stream owned by the local uid only has its view detached. A remote stream is stopped
        // first and then detached.
        if (lastUid != null && lastStreamType != -1) {
            if (lastUid.equals(MemberManager.getInstance().getLocalUid())) {
                SDKManager.getSingleInstance().getTUIRoomEngine().setLocalVideoView(TUIRoomDefine.VideoStreamType.fromInt(lastStreamType), null);
            } else {
                SDKManager.getSingleInstance().getTUIRoomEngine().stopPlayRemoteVideo(lastUid, TUIRoomDefine.VideoStreamType.fromInt(lastStreamType));
                SDKManager.getSingleInstance().getTUIRoomEngine().setRemoteVideoView(lastUid, TUIRoomDefine.VideoStreamType.fromInt(lastStreamType), null);
            }
        }
        surface.removeVideoView();
        // The last frame is cleared, so a reused tile does not briefly show the previous member's
        // video.
        surface.clearLastFrame(true);
        setSuafaceViewVisibility(false);
        lastStreamType = -1;
        lastUid = null;
        // Clearing the tag forces the next set_memberInfo to run a full refresh.
        infoTag = null; // 切换人员tag不能重复
        LogUtils.i("tencent_trtc", "removeRtcVideo:isBigView--" + isBigView + ", isSmallView--" + isSmallView + ", lastUid--" + lastUid + ", lastStreamType--" + lastStreamType + "\n" + _memberInfo);
        refreshSmallViewStyle();
        // The sharing state is reset, so the next screen-stream bind compares against true.
        isComplateScreenState = true;
    }

    /**
     * Hiding the video also disables and resets zoom. Showing or hiding re-evaluates the
     * local-user frame overlay.
     */
    private void setSuafaceViewVisibility(boolean isVisib) {
        if (isVisib) {
            if (powerRelativeLayout != null) {
                powerRelativeLayout.setVisibility(VISIBLE);
            }
            surface.setVisibility(VISIBLE);
        } else {
            if (powerRelativeLayout != null) {
                powerRelativeLayout.setScaleEnable(false);
                powerRelativeLayout.setResetScale();
                powerRelativeLayout.setVisibility(GONE);
            }
            surface.setVisibility(GONE);
        }
        setSitingFrame();
    }

    /**
     * 仅在可缩放且渲染共享流时允许画面放大缩小, 否则重置并禁用
     */
    private void isNeedScale() {
        if (powerRelativeLayout == null) {
            return;
        }
        if (canZoom && lastStreamType == TUIRoomDefine.VideoStreamType.SCREEN_STREAM.getValue()) { // 满足可缩放条件才允许
            powerRelativeLayout.setScaleEnable(true);
        } else {
            powerRelativeLayout.setScaleEnable(false);
            powerRelativeLayout.setResetScale();
        }
    }

    /**
     * The listener is invoked only on tiles built with the zoom container, which means big or
     * zoomable tiles.
     */
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
