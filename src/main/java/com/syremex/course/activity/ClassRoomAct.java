/*
 * Renders one course's class-room page from a role object passed in the launch intent: a header
 * that differs for class members and non-members, a publishing bar for text or voice posts, and a
 * pager of up to three paged lists (class interaction, the user's homework notes and
 * teacher-replied homework). Control runs loadParas, then onCreate and init, then updteUI, which
 * fetches the score and calls initListView; initListView ends by wiring the app-bar fade and every
 * click listener. initData refetches the role and runs updteUI again with a forced list rebuild,
 * and onMessageEvent triggers it for several bus codes. The course type, config, goods id and
 * course id live in static fields, so any instance, and other classes through the static getters,
 * see the values from the role loaded most recently.
 */
package com.syremex.course.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.ListPagerAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.constant.CourseType;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginContext;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.course.ClassHeartListItem;
import com.syremex.base.model.course.ClassScore;
import com.syremex.base.model.course.ContentInfo;
import com.syremex.base.model.course.CourseConfig;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.course.ItemInteractionBean;
import com.syremex.base.model.course.ItemInteractionTag;
import com.syremex.base.model.course.RoleOfClass;
import com.syremex.base.model.course.SharePosterInfo;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.enterprise.MyScoreInfo;
import com.syremex.base.utils.AppDialogBoxHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.DataFix;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.PendantHelper;
import com.syremex.base.utils.PermissionUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.utils.alioss.AliOssUploadCallBack2;
import com.syremex.base.utils.alioss.AliOssUtil2;
import com.syremex.base.utils.voice.VoiceListener;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.base.utils.voice.VoiceViewState;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.dialog.CustomBottomDialog;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.ShareMultiViewDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.actviewmodel.ClassRoomVM;
import com.syremex.course.adapter.HeartListModelAdapter;
import com.syremex.course.adapter.InteractionAdapter;
import com.syremex.course.adapter.RoomHeartListadapter;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityClassroomActBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Activity bound to ActivityClassroomActBinding with ClassRoomVM as its view model; the role
 * object in _roleOfClass drives nearly every visibility and navigation decision below, so most
 * methods assume it is non-null once init has passed its guard.
 */
public class ClassRoomAct extends BaseActivity<ActivityClassroomActBinding, ClassRoomVM> {

    /**
     * Pixel distance the header can collapse, used as the denominator of the title-bar fade; it
     * stays 0 until the first app-bar offset callback measures it, and 0 there means "not measured
     * yet".
     */
    private float offset = 0;//布局拖动范围;
    /**
     * Guards checkDialog so the class-page popup check runs at most once per activity instance,
     * even though updteUI runs again after every role refresh.
     */
    private boolean DialogChecked = false;

    /**
     * Static, so it outlives this instance and is shared with every other ClassRoomAct; loadParas
     * overwrites it from each new role, and a null value is treated by the UI code as "use the
     * default labels and show the function area".
     */
    private static CourseConfig courseConfig;
    private static int courseType;

    /**
     * Static goods id, set from the intent extra and then from the role; initData updates it after
     * every refetch, and isOldGoodId checks on it choose between the two list adapters and
     * loaders.
     */
    private static int goodsId;
    /**
     * Static course id, written only in loadParas from the role; initData does not update it,
     * unlike goodsId.
     */
    private static int courseId;
    /**
     * Single sticky bus event (code 3081) carrying the removeMemberSwitch flag; it is created
     * once, re-posted by every updteUI, and removed from the sticky store in onDestroy so later
     * subscribers do not receive a stale copy.
     */
    private MessageEvent messageEvent;
    /**
     * Loads and animates the floating pendant view for this course; its animation is stopped in
     * onDestroy.
     */
    private PendantHelper pendantHelper;

    /**
     * Exposes the static config of the most recently loaded role; may return null when no role
     * carried a config or no page has loaded one yet.
     */
    public static CourseConfig getCourseConfig() {
        return courseConfig;
    }

    public static int getCourseType() {
        return courseType;
    }

    /**
     * Writes the shared static course type that loadParas otherwise takes from the role.
     */
    public static void setCourseType(int _courseType) {
        courseType = _courseType;
    }

    /**
     * Writes the static goodsId field despite its name; loadParas overwrites it again on the next
     * launch.
     */
    public static void setId(int _goodsId) {
        goodsId = _goodsId;
    }

    public static int getGoodsId() {
        return goodsId;
    }

    public static int getCourseId() {
        return courseId;
    }


    /**
     * Current role snapshot; null only when the launch intent had no "role" extra, in which case
     * init shows an error view and nothing else is set up. initData replaces it with a freshly
     * fetched copy.
     */
    private RoleOfClass _roleOfClass;
    /**
     * Reusable payload list for publishing; both the text and voice paths clear it and add exactly
     * one ContentInfo before calling submit.
     */
    private List<ContentInfo> contentInfos = new ArrayList<>();

    @Override
    protected void loadParas() {
        super.loadParas();
        // workId defaults to 0; a positive value makes initListView open the homework tab and is
        // passed to the homework loaders with every page request.
        workId = getIntent().getIntExtra("workId", 0);
        goodsId = getIntent().getIntExtra("goodsId", 0);
        _roleOfClass = (RoleOfClass) getIntent().getSerializableExtra("role");
        if (_roleOfClass != null) {
            courseType = _roleOfClass.getCourseType();
            courseConfig = _roleOfClass.getCourseConfigLabelInfoVO();
            courseId = _roleOfClass.getCourseId();
            goodsId = _roleOfClass.getGoodsId();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classroom_act;
    }

    @Override
    protected ClassRoomVM createViewModel() {
        return new ClassRoomVM(this);
    }

    @Override
    protected int getVariableId() {
        return BR.classroom;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before loadParas, otherwise getIntent would still return the first
        // launch intent and the new extras would be ignored.
        setIntent(intent);
        loadParas();
        // init calls updteUI(false), so lists that already exist with a matching shape are
        // restarted in place rather than rebuilt for the new intent.
        init();
    }

    @Override
    public void initWindow() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.5f)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        if (isPopup) {
                            binding.tvPublish.setVisibility(View.VISIBLE);
                            binding.viewOutSide.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvPublish.setVisibility(View.GONE);
                            binding.viewOutSide.setVisibility(View.GONE);
                            // After the keyboard hides, the input row is asked to lay out again so
                            // it returns to its resting size and position.
                            binding.llInput.requestLayout();
                        }
                    }
                });
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // enableSlowWholeDocumentDraw must be called before any WebView is created, which is why
        // it precedes super.onCreate, where the layout is inflated.
        WebView.enableSlowWholeDocumentDraw();
        super.onCreate(savedInstanceState);
        // Reports the page-enter event; the class group id falls back to 0 when the role is
        // missing, so the report is sent even in the error case.
        AliDataHubTools.newTopicEventBuilder()
                .setConventional("CLASS_DETAIL_PAGE", "ENTER", "", "")
                .setP_25_params(MapUtil.getInstance().put("class_id", String.valueOf(_roleOfClass == null ? 0 : _roleOfClass.getClassGroupId())).end())
                .post();
        init();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (_roleOfClass != null) {
            initNoticeUI(_roleOfClass.getClassesNoticeContent());
        }
    }

    @Override
    protected void onDestroy() {
        if (null != messageEvent) EventBusUtils.removeStick(messageEvent);
        VoicePlayer.getInstance().release();
        binding.viewPendant.stopAnimation();
        super.onDestroy();
    }

    /**
     * Entry point after parameters are loaded, used by both onCreate and onNewIntent; without a
     * role it shows a finish-only error view and returns before any view or listener is set up.
     */
    private void init() {
        if (_roleOfClass == null) {
            showErrorView("数据异常，缺少参数", "返回", -123, view -> finish());
            return;
        }

        binding.ivBack.setOnClickListener(view -> finish());
        // the word beside the back icon takes its tap
        binding.getRoot().findViewById(R.id.tv_back_word).setOnClickListener(view -> binding.ivBack.performClick());

        // Top padding is status bar height plus 48dp so header content starts below the overlaid
        // title bar; for example a 72px status bar at density 3 gives 72 + 144 = 216px, with 15dp
        // at the bottom. updateAppbar later applies the same values.
        binding.rlTop.setPadding(0, ScreenUtil.getStatusHeight(context) + ScreenUtil.dp2px(context, 48), 0, ScreenUtil.dp2px(context, 15));

        // false lets initListView reuse existing lists when their shape still matches the role.
        updteUI(false);


        pendantHelper = new PendantHelper(context, binding.viewPendant, viewModel);
        // Requests the live pendant for this course; the numeric arguments are passed through to
        // PendantHelper unchanged.
        pendantHelper.getLivePendant(_roleOfClass.getCourseId(), 0, 3, 0);
        pendantHelper.setPendantClickListener((VideoLivePendantItem vo) -> {
            // Only gotoType 7 navigates from this listener, opening the homework list with the
            // class name, static goods id and course type; every click, whatever its type, is
            // still reported below.
            if(vo.getGotoType()==7){
                RepositoryFactory.getLoginContext(_this)
                        .toHomeWorkListAct(_roleOfClass.getClassesInfo().getClassesName(),
                                ClassRoomAct.getGoodsId(),
                                0,
                                ClassRoomAct.getCourseType(),
                                _roleOfClass.getCourseId(),
                                _roleOfClass.getCourseTitle());
            }
            AliDataHubTools.newEventBuilder().setP_11_evt_code("CLICK_PENDANT")
                    .setP_13_evt_type("user").setP_15_evt_name("点击挂件")
                    .setP_8_opt_referpage(String.format("/course/res?id=%d&goodsId=%d&live_id=%d&goto_type=%d",
                            vo.getId(), ClassRoomAct.getGoodsId(), vo.getShowPosition(), vo.getGotoType()))
                    .post();
        });

        showJoinClassDialog();

    }

    /**
     * Shows the notice bar only for a non-empty notice; both null and "" hide it.
     */
    private void initNoticeUI(String notice) {
        if (TextUtils.isEmpty(notice)) {
            binding.rlNotice.setVisibility(View.GONE);
        } else {
            binding.rlNotice.setVisibility(View.VISIBLE);
            binding.tvMqNotice.setText(notice);
        }
    }

    private void showJoinClassDialog() {
        // Offers a non-member the choice between joining a class and studying alone. It returns
        // early for members, for users who already picked self-study on this course, and when it
        // was already shown on the current day.
        if (_roleOfClass.isHaveClassGroup()) return;

        // The self-study preference key is the course id plus "_study_self", e.g. "88_study_self";
        // once true it suppresses this dialog for that course for good.
        if (SharedPreUtil.getBoolean(_roleOfClass.getCourseId() + "_study_self")) return;

        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        // The preference keyed by the bare course id stores the day of the month when the dialog
        // was last shown; for example, a stored 12 with today being the 12th returns, while today
        // being the 13th stores 13 and goes on to show it.
        if (today != SharedPreUtil.getInt(String.valueOf(_roleOfClass.getCourseId()))) {
            SharedPreUtil.putInt(String.valueOf(_roleOfClass.getCourseId()), today);
        } else return;

        Dialog dialog = new Dialog(this, R.style.simpleDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_indivate_join_class, null);
        TextView tvJoin = view.findViewById(R.id.tv_join_class);
        TextView tvSelf = view.findViewById(R.id.tv_learn_self);
        // The poster image keeps a 600:760 width-to-height ratio: on a 1080px-wide screen at
        // density 3, 1080 − 210 = 870px wide gives 870 × 760 / 600 = 1102px tall.
        int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 70);
        int mWidthHeight = (int) ((width * 760f) / 600f);
        ImageView image = view.findViewById(R.id.iv_poster_back);
        image.getLayoutParams().height = mWidthHeight;
        image.requestLayout();
        tvSelf.setOnClickListener(view1 -> {
            // Choosing self-study sets the permanent per-course flag checked above before
            // reporting and dismissing.
            SharedPreUtil.putBoolean(_roleOfClass.getCourseId() + "_study_self", true);
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("JOIN_CLASS")
                    .setP_3_act_class("CLICK")
                    .setP_5_click_target("STUDY_BY")
                    .setP_6_click_target_value("自己学习")
                    .setP_25_params(MapUtil.getInstance().put("course_id", String.valueOf(_roleOfClass.getCourseId())).end())
                    .post();
            dialog.dismiss();
        });
        tvJoin.setOnClickListener(view1 -> {
            // Joining stores today again (the same value written before the dialog showed),
            // reports the click, then opens the join screen through joinClass.
            SharedPreUtil.putInt(String.valueOf(_roleOfClass.getCourseId()), today);
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("JOIN_CLASS")
                    .setP_3_act_class("CLICK")
                    .setP_5_click_target("JOIN_CLASS")
                    .setP_6_click_target_value("加入班级")
                    .setP_25_params(MapUtil.getInstance().put("course_id", String.valueOf(_roleOfClass.getCourseId())).end()).post();
            joinClass();
            dialog.dismiss();
        });
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        // The content view is sized to the full display so the dialog's layout covers the whole
        // screen.
        dialog.setContentView(view, new ViewGroup.LayoutParams(w_screen, h_screen));
        dialog.show();
    }

    /**
     * Refetches the role for this course and rebuilds the page from it. On success it replaces the
     * role, updates the static goods id, broadcasts the new role with code 3283 and reruns
     * updteUI; on failure the error view's retry calls this method again with the same flag.
     */
    private void initData(boolean needUpdateList) {
        showProgressBar();
        viewModel.getUserRole(_roleOfClass.getCourseId(), new ResponseObserver<RoleOfClass>() {
            @Override
            public void onSuccess(RoleOfClass roleOfClass) {
                hideProgressBar();
                _roleOfClass = roleOfClass;
                // Only goodsId is refreshed here; courseType, courseConfig and courseId keep the
                // values taken from the launch role.
                goodsId = _roleOfClass.getGoodsId();
                EventBusUtils.post(new MessageEvent<>(_roleOfClass, 3283));
                updteUI(needUpdateList);
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                showErrorView(rxError.getErrorCode(), view -> {
                    initData(needUpdateList);
                });
            }
        });
    }

    /**
     * Starts the shared app-dialog flow for the class page, keeping only popups whose course id
     * list contains this course; the flag makes later updteUI calls skip it.
     */
    private void checkDialog() {
        if (DialogChecked) return;
        DialogChecked = true;
        AppDialogBoxHelper.newInstance(_this,
                        getSupportFragmentManager(),
                        AppDialogBoxHelper.DialogType.CLASS_PAGE_TYPE)
                .setDialogFilter((bean) -> PopWinBean.contains(bean.getCourseIdList(), String.valueOf(_roleOfClass.getCourseId())))
                .start();
    }

    private void updteUI(boolean needUpdateList) {
        // The function area is shown when there is no config or its flag equals 1, and hidden for
        // any other value.
        binding.rlFunction.setVisibility(courseConfig == null || courseConfig.getIsShowFunctionalArea() == 1 ? View.VISIBLE : View.GONE);

        // The same event object is reused, so the bundle is updated in place and re-posted as
        // sticky, letting subscribers that register later still read the latest removeMemberSwitch
        // value.
        if (null == messageEvent) messageEvent = new MessageEvent<>(new Bundle(), 3081);
        messageEvent.getBundle().putBoolean("removeMemberSwitch", _roleOfClass.isRemoveMemberSwitch());
        EventBusUtils.postStick(this.messageEvent);

        if (_roleOfClass.isHaveTeacherReply()) {
            binding.redHint.setVisibility(View.VISIBLE);
        } else {
            binding.redHint.setVisibility(View.GONE);
        }

        //check dialog
        checkDialog();

        // Member layout: class avatar, notice, title, leader line, class number, member avatars
        // and description; the non-member branch below hides most of these and shows the user's
        // own avatar and name.
        if (_roleOfClass.isHaveClassGroup()) {
            binding.rlIndivate.setPadding(ScreenUtil.dip2px(context, 10), ScreenUtil.dip2px(context, 10), ScreenUtil.dip2px(context, 10), ScreenUtil.dip2px(context, 10));
            binding.avatar.loadStroke(_roleOfClass.getClassesInfo().getClassAvatar(), false, 6, 2, R.color.white);
            initNoticeUI(_roleOfClass.getClassesNoticeContent());
            Drawable drawableRight;
            String title;

            // Roles 3 and 5 get the toolbox entry; the same pair also marks the user as manager in
            // the interaction adapter and decides which click action tvTitleRight performs.
            if (_roleOfClass.getUserRole() == 3 || _roleOfClass.getUserRole() == 5) {
                binding.tvTitleRight.setText("工具箱");
                drawableRight = ContextCompat.getDrawable(context, R.drawable.ic_class_setting);
                drawableRight.setBounds(0, 0, ScreenUtil.dp2px(context, 12), ScreenUtil.dp2px(context, 13));
                binding.tvTitleRight.setVisibility(View.VISIBLE);
                // When the right-hand label is visible the class name is passed through
                // setMaxlength with 8, leaving room for the label; when it is hidden the full name
                // is used.
                title = StringUtils.setMaxlength(_roleOfClass.getClassesInfo().getClassesName(), 8);
            } else {
                // The contact label uses the config's leader label name when a config exists and
                // the name is non-empty, otherwise the default text.
                binding.tvTitleRight.setText(courseConfig == null || courseConfig.getClassLeaderLabelName().isEmpty() ? "联系班长" : courseConfig.getClassLeaderLabelName());
                drawableRight = ContextCompat.getDrawable(context, R.drawable.ic_phone_call);
                drawableRight.setBounds(0, 0, ScreenUtil.dp2px(context, 12), ScreenUtil.dp2px(context, 12));
                // The contact label is shown only when linkMonitorFlag is 1 and a phone number is
                // present, since its click dials that number.
                if (_roleOfClass.getLinkMonitorFlag() == 1 && !StringUtils.isEmpty(_roleOfClass.getLinkMonitorUserPhone())) {
                    binding.tvTitleRight.setVisibility(View.VISIBLE);
                    title = StringUtils.setMaxlength(_roleOfClass.getClassesInfo().getClassesName(), 8);
                } else {
                    binding.tvTitleRight.setVisibility(View.GONE);
                    title = _roleOfClass.getClassesInfo().getClassesName();
                }
            }

            binding.tvTitleRight.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 3));
            // setCompoundDrawables needs explicit bounds, which were set above for each branch; a
            // missing drawable leaves the previous compound drawables in place.
            if (drawableRight != null) {
                binding.tvTitleRight.setCompoundDrawables(drawableRight, null, null, null);
            }

            // Visibility depends on the full class name being non-empty, while the text shown is
            // the possibly shortened title.
            if (StringUtils.isEmpty(_roleOfClass.getClassesInfo().getClassesName())) {
                binding.tvTitle.setVisibility(View.GONE);
            } else {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(title);
            }

            binding.tvLinkAdviser.setVisibility(View.GONE);
            // Builds the leader line from the label and owner name, e.g. config label "Leader" and
            // owner "Li" give "Leader：Li"; without a config or label the default "班长：" prefix is
            // used.
            String leaderText = (courseConfig == null || courseConfig.getClassLeaderLabelName().isEmpty() ? "班长：" :
                    courseConfig.getClassLeaderLabelName() + "：") + _roleOfClass.getClassesOwnerName();
            binding.tvNameOfManagerOrUser.setText(leaderText);
            binding.tvClassNo.setVisibility(View.VISIBLE);
            String str = "编号：" + _roleOfClass.getClassesInfo().getClassesNo();
            binding.tvClassNo.setText(str);

            // At most 5 avatars are drawn: the loop stops once the container holds 5 children,
            // even when the id list is longer.
            if (!_roleOfClass.getMemberUserIdList().isEmpty()) {
                binding.tvMemberHint.setVisibility(View.VISIBLE);
                binding.llClassMember.setVisibility(View.VISIBLE);
                binding.llClassMember.removeAllViews();
                for (int id : _roleOfClass.getMemberUserIdList()) {
                    if (binding.llClassMember.getChildCount() >= 5) {
                        break;
                    }
                    UserAvatar avatar = new UserAvatar(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.dip2px(context, 23), ScreenUtil.dip2px(context, 23));
                    // The id found at position 0 by indexOf gets no left margin; other avatars get
                    // −6dp so they overlap the previous one in a stacked row.
                    params.leftMargin = _roleOfClass.getMemberUserIdList().indexOf(id) == 0 ? 0 : ScreenUtil.dp2px(context, -6);
                    avatar.loadStroke(String.valueOf(id), true, 2, ContextCompat.getColor(context, R.color.white));
                    binding.llClassMember.addView(avatar, params);
                }
                // The total comes from the member count, not from the id list size, e.g. 42 gives
                // "42人 >" even when only 5 avatars are drawn.
                String txtMemberTotal = _roleOfClass.getClassMemberNumber() + "人 >";
                binding.tvMemberTotal.setText(txtMemberTotal);
            } else {
                binding.tvMemberHint.setVisibility(View.GONE);
                binding.llClassMember.setVisibility(View.GONE);
                binding.tvMemberTotal.setText("");
            }

            binding.tvBtnShare.setText("邀请共学");

            if (StringUtils.isEmpty(_roleOfClass.getClassesInfo().getClassesDesc())) {
                binding.tvDescClass.setVisibility(View.GONE);
            } else {
                binding.tvDescClass.setVisibility(View.VISIBLE);
                binding.tvDescClass.setText(_roleOfClass.getClassesInfo().getClassesDesc());
            }

        } else {
            // Non-member layout: class-specific views are hidden and the user's own avatar and
            // name take their place; the member-total text is reused to invite the user to join.
            binding.tvTitle.setVisibility(View.GONE);
            binding.tvDescClass.setVisibility(View.GONE);
            binding.rlNotice.setVisibility(View.GONE);
            binding.tvMemberHint.setVisibility(View.GONE);
            binding.llClassMember.setVisibility(View.GONE);
            binding.rlIndivate.setPadding(ScreenUtil.dip2px(context, 15), ScreenUtil.dip2px(context, 13), ScreenUtil.dip2px(context, 13), ScreenUtil.dip2px(context, 10));
            binding.avatar.loadStroke(String.valueOf(LoginUserPreferences.getUid()), true, 6, 2, R.color.white);
            binding.tvNameOfManagerOrUser.setText(LoginUserPreferences.getUserFullName());
            binding.tvClassNo.setVisibility(View.GONE);
            // The adviser link appears only when showHelpOrgFlag is 1.
            binding.tvLinkAdviser.setVisibility(_roleOfClass.getShowHelpOrgFlag() == 1 ? View.VISIBLE : View.GONE);
            binding.tvTitleRight.setVisibility(View.GONE);
            // The class label name comes from the config when present and non-empty, else the
            // default, and is placed into the two-line join invitation.
            String labelName = courseConfig == null || courseConfig.getClassLabelName().isEmpty() ? "班级" : courseConfig.getClassLabelName();
            String tips = "你还没有加入" + labelName + "\n申请和大家一起学习吧～";
            binding.tvMemberTotal.setText(tips);
            binding.tvBtnShare.setText("加入共学");
        }


        // A positive company id marks a company course: recommended homework is hidden and
        // enterprise data is shown only for special users. Otherwise enterprise data is hidden and
        // recommended homework needs role 2, 3 or 5 together with the work switch.
        if (_roleOfClass.getCompanyId() > 0) {
            binding.tvRecommedHw.setVisibility(View.GONE);
            binding.tvEnterpriseData.setVisibility(_roleOfClass.isSpecialUserFlag() ? View.VISIBLE : View.GONE);
        } else {
            binding.tvEnterpriseData.setVisibility(View.GONE);

            binding.tvRecommedHw.setVisibility((_roleOfClass.getUserRole() == 2
                    || _roleOfClass.getUserRole() == 3
                    || _roleOfClass.getUserRole() == 5)
                    && _roleOfClass.isShowWorkSwitch() ? View.VISIBLE : View.GONE);

        }

        // The score and lists are refreshed on every updteUI call; initListView decides between
        // restarting existing lists and rebuilding the pager.
        getScore();
        initListView(needUpdateList);

    }


    /**
     * @param context context
     * @param vg      父布局
     * @param strings tag 数据
     */
    public static void makeClassRoomTagView(Context context, ViewGroup vg, List<String> strings) {
        if (context == null || vg == null) return;
        if (strings == null || strings.isEmpty()) {
            vg.setVisibility(View.GONE);
            return;
        }
        vg.setVisibility(View.VISIBLE);
        // Existing children are removed first so repeated calls replace the tags instead of
        // appending duplicates.
        vg.removeAllViews();

        for (String s : strings) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(12);
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_793D10));
            textView.setBackgroundResource(R.drawable.bg_class_tag);
            textView.setPadding(ScreenUtil.dp2px(context, 8),
                    ScreenUtil.dp2px(context, 3),
                    ScreenUtil.dp2px(context, 8),
                    ScreenUtil.dp2px(context, 3));
            textView.setText(s);
            vg.addView(textView);
        }
    }

    private void joinClass() {
        // Opens the class-join screen for this course through the login context; used by the join
        // dialog, the share button and bus event 3037.
        LoginContext loginContext = RepositoryFactory.getLoginContext(context);
        loginContext.toClassJoinAct(context, _roleOfClass.getCourseId());
    }

    /**
     * Wires every click handler on the page; called at the end of initListView, so it runs again
     * each time the pager is rebuilt.
     */
    private void initListener() {
        binding.tvBtnShare.setOnClickListener(view -> {
            // The share button acts by membership: members invite others to the class, non-members
            // are sent to join.
            if (_roleOfClass.isHaveClassGroup()) {

                // Course state 2 blocks invitations with a toast.
                if (_roleOfClass == null || _roleOfClass.getCourseState() == 2) {
                    ToastUtil.showToast(_this, "课程已结课，不支持邀请加班");
                    return;
                }

                AliDataHubUtil.report("CLICK_INVITATE_FRIEND", "user", "点击邀请好友进班", "/class_group_id=" + _roleOfClass.getClassGroupId());

                // With customPosterFlag 0, non-managers and managers who already saw the choice go
                // straight to the poster; a manager's first tap records the per-user preference
                // and shows the poster-choice dialog instead. Any other flag value fetches the
                // poster directly.
                if (_roleOfClass.getCustomPosterFlag() == 0) {
                    if ((_roleOfClass.getUserRole() != 3
                            && _roleOfClass.getUserRole() != 5)
                            || SharedPreUtil.getBooleanByUser("userDefaultPoster", false)) {
                        getSharePosterInfo();
                    } else {
                        SharedPreUtil.putBooleanByUser("userDefaultPoster", true);
                        showDialogUseClassPoster();
                    }
                } else {
                    getSharePosterInfo();
                }
            } else {

                // For a non-member, course state 2 shows a self-study toast instead of opening the
                // join screen; the join click is reported in both cases.
                if (_roleOfClass == null || _roleOfClass.getCourseState() == 2) {
                    ToastUtil.showToast(_this, "课程已结课，你可以自己学习");
                } else {
                    joinClass();
                }
                AliDataHubUtil.clickEventReport("CLICK_ADD_CLASS", "点击加入班级按钮");

            }
        });
        //管理班级
        binding.tvTitleRight.setOnClickListener(view -> {
            // Roles 3 and 5 open class management (passing whether the role is 3); other roles get
            // a bottom sheet with a single call entry for the leader's number.
            if (_roleOfClass.getUserRole() == 3 || _roleOfClass.getUserRole() == 5) {
                if (_roleOfClass == null || _roleOfClass.getCourseState() == 2) {
                    ToastUtil.showToast(_this, "课程已结课，此功能暂不可使用");
                    return;
                }
                AliDataHubUtil.report("CLICK_CLASS_MANAGEMENT", "user", "点击班级管理", "/course/res?goodsId=" + goodsId + "&/class_group_id=" + _roleOfClass.getClassGroupId());
                RepositoryFactory.getLoginContext(context).toClassManagerAct(_roleOfClass.getUserRole() == 3, _roleOfClass, goodsId, _roleOfClass.getCourseId());
            } else {
                CustomBottomDialog.newInstance().setListData(
                        Arrays.asList("呼叫" +
                                _roleOfClass.getLinkMonitorUserPhone())).showCancel(true)
                        .setListener(index -> {
                            // Index 0 is the only list entry. ACTION_DIAL opens the dialer with
                            // the number filled in without placing the call, and a device with no
                            // dialer raises ActivityNotFoundException, caught here as a retry
                            // toast.
                            if (index == 0) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + _roleOfClass.getLinkMonitorUserPhone());
                                    intent.setData(data);
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    ToastUtil.showToast(context, "请稍后再试");
                                }
                            }
                        }).show(getSupportFragmentManager(), null);
            }

        });
        binding.tvLinkAdviser.setOnClickListener(view -> {
            LinkAdviserAct.open(_this, _roleOfClass.getCourseId());
        });
        binding.tvMyhomework.setOnClickListener(view -> {
            // workPortalType 1 opens the native homework list and clears the red reply hint; any
            // other value opens the portal URL in the web view.
            if (_roleOfClass.getWorkPortalType() == 1) {
                binding.redHint.setVisibility(View.GONE);
                RepositoryFactory.getLoginContext(_this)
                        .toHomeWorkListAct(_roleOfClass.getClassesInfo().getClassesName(), getGoodsId(), 0, getCourseType(), _roleOfClass.getCourseId(), _roleOfClass.getCourseTitle());
            } else {
                WebViewActivity.open(_this, _roleOfClass.getWorkPortalUrl());
            }
            AliDataHubUtil.clickEventReport("CLICK_MY_HWORK", "点击我的作业");
            reportFunctionClick("我的作业");
        });

        //学习详情
        binding.tvStudyinfo.setOnClickListener(view -> {
            // Study details need a positive class group id, so non-members get a toast instead.
            if (_roleOfClass == null || _roleOfClass.getClassGroupId() <= 0) {
                ToastUtil.showToast(_this, "加入才可查看");
                return;
            }
            AliDataHubUtil.clickEventReport("CLICK_STUDY_DETAIL", "点击学习详情");
            reportFunctionClick("学习情况");
            // The study-status page receives the class number under the classGroupId key, together
            // with the course type, goods id, course id and tab 0.
            ConstantUrl.todayStudyStatus.put("courseType", getCourseType())
                    .put("classGroupId", _roleOfClass.getClassesNo())
                    .put("goodsId", getGoodsId())
                    .put("courseId", _roleOfClass.getCourseId())
                    .put("tab", 0)
                    .open(_this);
        });

        //班级成员
        binding.llMemberContainer.setOnClickListener(view -> {

            // Member list opens only for a positive class group id; other taps do nothing and are
            // not reported.
            if (_roleOfClass.getClassGroupId() > 0) {
                MemberListAct.open(_this, goodsId, _roleOfClass.getCourseId(), _roleOfClass.getClassGroupId(), _roleOfClass.getCourseTitle(), courseConfig);
                AliDataHubUtil.report("CLICK_CLASS_STUDENT", "user", "点击班级成员", "/course/res?goodsId=" + goodsId + "&/class_group_id=" + _roleOfClass.getClassGroupId());
            }

        });


        //跳转上课
        binding.tvToplayer.setOnClickListener(view -> {
            AliDataHubUtil.clickEventReport("CLICK_GO_CLASS", "点击去上课");
            reportFunctionClick("去上课");
            showProgressBar();
            // Fetches the courseware detail for this course and hands it to the player; a failure
            // hides the progress bar and toasts the server message.
            viewModel.getCourseWareDetail(_roleOfClass.getCourseId(), 0, new ResponseObserver<CourseWareDetail>() {
                @Override
                public void onSuccess(CourseWareDetail courseWareDetail) {
                    hideBaseFrameView();
                    CourseUtil.toPlayAct(context, courseWareDetail.getRelId(), courseWareDetail);
                }

                @Override
                public void onFail(RxError rxError) {
                    hideProgressBar();
                    ToastUtil.showToast(context, rxError.getMes());
                }
            });
        });

        //我的内容
        binding.tvMyContent.setOnClickListener(view -> {
            ClassTopicListActivity.Companion.open(context, 0, _roleOfClass.getCourseId(), "");
            reportFunctionClick("我的内容");
        });

        //获取推荐作业
        binding.tvRecommedHw.setOnClickListener(view -> {
            AliDataHubUtil.report("CLICK_CLASS_HOMEWORK", "user", "点击推荐作业", "/course/res?goodsId=" + goodsId + "&/class_group_id=" + _roleOfClass.getClassGroupId());
            reportFunctionClick("推荐作业");
            // Old goods ids use the question list screen; newer ones use the recommended homework
            // screen for this course.
            if (CourseType.isOldGoodId(getGoodsId())) {
                RepositoryFactory.getLoginContext(_this).toQuestionListAct(getGoodsId(), getCourseType(), true, true);
            } else {
                RepositoryFactory.getLoginContext(_this).toRecommendhwAct(1, _roleOfClass.getCourseId(), getGoodsId(), true);
            }
        });

        binding.tvEnterpriseData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConstantUrl.company_enterprise_data
                        .put("courseType", getCourseType())
                        .put("classGroupId", _roleOfClass.getClassGroupId())
                        .put("goodsId", getGoodsId())
                        .put("courseId", _roleOfClass.getCourseId()).open(_this);
            }
        });

        // Selected means voice mode. Switching back to text needs no permission, while entering
        // voice mode goes through the microphone permission dialog and only continues in
        // onGranted; denial leaves the mode unchanged. Debouncing drops rapid repeat taps.
        ClickUtils.applySingleDebouncing(binding.ivSwitchStatus, view -> {
            if (binding.ivSwitchStatus.isSelected()) {
                switchVoiceStatus();
            } else {
                PermissionUtil.showMicPermissionDialog(context, getSupportFragmentManager(), new PermissionUtil.PermissionListener() {
                    @Override
                    public void onGranted() {
                        switchVoiceStatus();
                    }

                    @Override
                    public void onDenied(boolean doNotAskAgain) {

                    }

                    @Override
                    public void showMsg() {

                    }
                });
            }
        });

        // the word beside the voice icon takes its tap
        binding.getRoot().findViewById(R.id.tv_switch_status_word).setOnClickListener(view -> binding.ivSwitchStatus.performClick());

        // The overlay is visible only while the keyboard is up, so tapping it dismisses the
        // keyboard.
        binding.viewOutSide.setOnClickListener(view -> {
            ScreenUtil.hideSoftInput(binding.editPublishInput, context);
        });

        binding.voicePublish.setListener(new VoiceListener() {
            @Override
            public void finish(String nativePath, int duration) {
                // A finished recording is uploaded and then published as a voice post.
                sendVoice(nativePath, duration);
            }

            @Override
            public void onStateChanged(VoiceViewState voiceViewState) {
                // When the voice bar is pressed, any playing voice is stopped first so playback
                // and recording do not overlap, then the tap is reported.
                if (voiceViewState == VoiceViewState.view_down) {
                    VoicePlayer.getInstance().stop();
                    AliDataHubTools.newTopicEventBuilder().setP_4_current_page("CLASS_DETAIL_PAGE")
                            .setP_3_act_class("CLICK")
                            .setP_8_evt_name("点击语音条")
                            .setP_5_click_target("VOICE_BAR")
                            .post();
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });

        ClickUtils.applySingleDebouncing(binding.tvPublish, view -> {
            // Text is trimmed, so whitespace-only input counts as empty and only shows a toast;
            // otherwise it is sent as a single text item of type 1.
            String str = binding.editPublishInput.getText().toString().trim();
            if (StringUtils.isEmpty(str)) {
                ToastUtil.showToast(context, "请输入内容");
            } else {
                ContentInfo firstElement = new ContentInfo(str, 1, 0, 0, "");
                contentInfos.clear();
                contentInfos.add(firstElement);
                submit(contentInfos);
            }
        });

        ClickUtils.applySingleDebouncing(binding.ivPublishMore, view -> {
            // Opens the full post editor for this class group and course; the trailing 0 and null
            // are passed as given.
            CreateClassInteraction.Companion.open(context, _roleOfClass.getClassGroupId(), _roleOfClass.getCourseId(), 0, null);
            AliDataHubTools.newTopicEventBuilder().setP_4_current_page("CLASS_DETAIL_PAGE")
                    .setP_3_act_class("CLICK")
                    .setP_8_evt_name("点击发布")
                    .setP_5_click_target("POST")
                    .post();
        });
        // the word beside the more icon takes its tap
        binding.getRoot().findViewById(R.id.tv_publish_more_word).setOnClickListener(view -> binding.ivPublishMore.performClick());
    }

    /**
     * Flips the mode first, then derives everything from the new state: voice mode hides the text
     * field and keyboard and shows the record bar, text mode does the reverse and focuses the
     * field with the keyboard open.
     */
    private void switchVoiceStatus() {
        binding.ivSwitchStatus.setSelected(!binding.ivSwitchStatus.isSelected());
        binding.editPublishInput.setVisibility(binding.ivSwitchStatus.isSelected() ? View.GONE : View.VISIBLE);
        binding.voicePublish.setVisibility(binding.ivSwitchStatus.isSelected() ? View.VISIBLE : View.GONE);
        if (binding.ivSwitchStatus.isSelected()) {
            ScreenUtil.hideSoftInput(binding.editPublishInput, context);
        } else {
            ScreenUtil.showSoftInputFromWindow(this, binding.editPublishInput);
        }
    }

    /**
     * Uploads the local recording, then publishes it. On failure a dialog offers cancel or retry,
     * and retry calls this method again with the same path and duration, so retries can repeat
     * until one succeeds or the user cancels.
     */
    private void sendVoice(String nativePath, int duration) {
        showProgressBar();
        new AliOssUtil2("diantai2019", "zone/voice/").uploadFile(nativePath, new AliOssUploadCallBack2() {
            @Override
            public void onSuccess(ArrayList<String> filePaths) {
                super.onSuccess(filePaths);
                File file = new File(nativePath);
                // Uses the first returned remote path; the local file's length in bytes is cast to
                // int and stored with the recorded duration as a type-4 item.
                ContentInfo object = new ContentInfo(filePaths.get(0), 4, (int) file.length(), duration, "");
                contentInfos.clear();
                contentInfos.add(object);
                submit(contentInfos);
            }

            @Override
            public void onFail(String errStr) {
                super.onFail(errStr);
                hideProgressBar();
                CustomDialog.newInstance().setTitle("语音发送失败，是否重试？")
                        .setMessage(errStr)
                        .setNegativeButton("取消发送", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                hideBaseFrameView();
                            }
                        }).setPositiveButton("再次发送", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hideBaseFrameView();
                        sendVoice(nativePath, duration);
                    }
                }).show(getSupportFragmentManager(), "");
            }
        });
    }


    /**
     * Reports the send, then publishes the items to this course and class group. Success hides the
     * progress view, restarts the interaction list so the new post appears, and clears and
     * unfocuses the input; failure keeps the text so it can be resent.
     */
    private void submit(List<ContentInfo> object) {
        AliDataHubTools.newTopicEventBuilder().setP_4_current_page("CLASS_DETAIL_PAGE")
                .setP_3_act_class("CLICK")
                .setP_8_evt_name("发送聊天内容")
                .setP_5_click_target("SEND_CHAT_CONTENT")
                .post();
        showProgressBar();
        // The success work lives in onSuccessEnableNull, which returns true; onSuccess is left
        // empty.
        viewModel.contentPublish(_roleOfClass.getCourseId(), _roleOfClass.getClassGroupId(), 1, 1, null, object, null, null, new ResponseObserver<Integer>() {
            @Override
            public boolean onSuccessEnableNull(Integer integer) {
                hideBaseFrameView();
                recyclerView_interaction.start();
                ScreenUtil.hideSoftInput(binding.editPublishInput, context);
                binding.editPublishInput.setText("");
                binding.editPublishInput.clearFocus();
                ToastUtil.showToast(context, "发布成功");
                return true;
            }

            @Override
            public void onSuccess(Integer integer) {
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(context, rxError.getMes());
            }
        });

    }

    /**
     * Fetches poster data for this class and course, then shows the share dialog with an invite
     * URL.
     */
    private void getSharePosterInfo() {
        showProgressBar();

        viewModel.getSharePosterInfo(_roleOfClass.getClassGroupId(), _roleOfClass.getCourseId(), 2, new ResponseObserver<SharePosterInfo>() {
            @Override
            public void onSuccess(SharePosterInfo sharePosterInfo) {
                hideProgressBar();

                // The URL carries the goods id, class id, member count, course id and the current
                // user id twice, as both userId and firstShareUId.
                String url = ConstantUrl.passLearn.put("goodsId", getGoodsId())
                        .put("classesId", _roleOfClass.getClassesId())
                        .put("classSize", _roleOfClass.getClassMemberNumber())
                        .put("userId", LoginUserPreferences.getUid())
                        .put("courseId", _roleOfClass.getCourseId())
                        .put("firstShareUId", LoginUserPreferences.getUid()).url();


                ShareMultiViewDialog.newInstance()
                        .setSharePosterInfo(sharePosterInfo)
                        .setUrl(url)
                        .setCourseConfig(courseConfig)
                        .setClassGroupId(StringUtils.toInt(_roleOfClass.getClassesNo(), 0))
                        .isShareClassType(true)
                        .show(getSupportFragmentManager(), "share");

            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(_this, rxError.getMes());
            }

        });
    }

    // 获取学分
    private void getScore() {
        if (CourseType.isOldGoodId(getGoodsId())) {
            viewModel.getScoreOld(new ResponseObserver<ClassScore>() {
                @Override
                public void onSuccess(ClassScore myScoreInfo) {
                    binding.tvMyScore.setText("我的学分：" + myScoreInfo.getScore());
                }

                @Override
                public void onFail(RxError rxError) {

                }
            });
        } else {
            viewModel.getScore(_roleOfClass.getCourseId(), new ResponseObserver<MyScoreInfo>() {
                @Override
                public void onSuccess(MyScoreInfo myScoreInfo) {
                    binding.tvMyScore.setText("我的学分：" + myScoreInfo.getScore());
                }

                @Override
                public void onFail(RxError rxError) {

                }
            });
        }
    }

    /**
     * Sets the collapsing header's minimum height to status bar plus 48dp title bar, pads the
     * header below that bar, and installs a listener that fades the title bar to white as the
     * header collapses.
     */
    private void updateAppbar() {

        int statusBarHeight = ScreenUtil.getStatusHeight(this);
        int titleBarHeight = ScreenUtil.dip2px(this, 48);

        //布局最小显示高度
        binding.collapsingtoolbarlayout.setMinimumHeight(statusBarHeight + titleBarHeight);
        binding.rlTitlebarParent.getLayoutParams().height = statusBarHeight + titleBarHeight;
        binding.rlTitlebarParent.requestLayout();
        binding.rlTitlebarParent.setPadding(0, statusBarHeight, 0, 0);

        binding.rlTop.setPadding(0, statusBarHeight + titleBarHeight, 0, ScreenUtil.dp2px(context, 15));
        // measure(0, 0) asks for the header's natural, unconstrained height, which the offset
        // listener later reads to compute the collapse range.
        binding.rlTopbgParent.measure(0, 0);
        // The previous listener is removed first because this runs on every pager rebuild; without
        // it, listeners would pile up on the app bar.
        if (appBarOffsetListener != null) binding.appbarlayout.removeOnOffsetChangedListener(appBarOffsetListener);
        appBarOffsetListener = new AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The first callback only measures the collapse range, as the header's measured
                // height minus title and status bar; fading starts from the next callback, and the
                // range is never re-measured afterwards.
                if (ClassRoomAct.this.offset == 0) {
                    ClassRoomAct.this.offset = binding.rlTopbgParent.getMeasuredHeight() - titleBarHeight - statusBarHeight;
                } else {
                    // Offsets are zero or negative while collapsing; with a 300px range, an offset
                    // of −150 gives 0.5 × 255 = 127, and the cap keeps alpha at 255 when the
                    // offset goes past the range.
                    int alpha = (int) (Math.abs(offset / ClassRoomAct.this.offset) * 255);
                    alpha = Math.min(alpha, 255);
                    binding.rlTitlebarParent.setBackgroundColor(ColorUtils.setAlphaComponent(getResources().getColor(R.color.white), alpha));
                }
            }
        };
        binding.appbarlayout.addOnOffsetChangedListener(appBarOffsetListener);


    }


    /**
     * init listview
     */
    private RoomHeartListadapter adapter;
    private HeartListModelAdapter adapter_model;
    private HeartListModelAdapter adapter_model_replied;
    private InteractionAdapter adapter_interaction;
    private RoomHeartListadapter adapter_replied;
    private RefreshRecyclerView recyclerView01;
    private RefreshRecyclerView recyclerView02;
    private RefreshRecyclerView recyclerView_interaction;
    /**
     * Both listeners are kept so a rebuild can remove them before adding new ones.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> appBarOffsetListener;

    private int workId;

    /**
     * Builds the pager, or restarts existing lists when all of them exist, the presence of the
     * replied list matches the work switch and no rebuild is forced. A rebuild replaces every list
     * and adapter, re-runs page-0 selection, then calls updateAppbar and initListener.
     */
    private void initListView(boolean needUpdateList) {

        if (recyclerView_interaction != null
                && recyclerView01 != null
                && (!_roleOfClass.isShowWorkSwitch() || recyclerView02 != null)
                && (_roleOfClass.isShowWorkSwitch() || recyclerView02 == null)
                && !needUpdateList) {
            recyclerView_interaction.start();
            recyclerView01.start();
            if (null != recyclerView02) recyclerView02.start();
            return;
        }
        List<String> titles = new ArrayList<>();
        List<View> views = new ArrayList<>();

        //interaction
        recyclerView_interaction = new RefreshRecyclerView(this);
        // The interaction tab is always page 0, which is why the input bar is shown only on page
        // 0.
        recyclerView_interaction.setBackgroundColor(Color.parseColor("#f5f5f5"));
        recyclerView_interaction.setHeighMatchParent();
        titles.add("交流");
        views.add(recyclerView_interaction);
        adapter_interaction = new InteractionAdapter(_this, recyclerView_interaction, 1, _roleOfClass.getCourseId());
        adapter_interaction.setManager(_roleOfClass.getUserRole() == 3 || _roleOfClass.getUserRole() == 5);
        recyclerView_interaction.setAdapter(adapter_interaction);
        recyclerView_interaction.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 66));
        binding.voicePublish.setBgResource(R.drawable.bg_round_24_f6);
        // The record bar's maximum interval is set to 60 × 10 × 1000 = 600000.
        binding.voicePublish.setMaxIntervalTime(60 * 10 * 1000);

        // Pull-to-refresh and load-more both call the same loader with the page number chosen by
        // RefreshRecyclerView; page 1 is treated as a full reload.
        recyclerView_interaction.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageNum) {
                loadInteraction(pageNum);
            }

            @Override
            public void loadMore(int pageNum) {
                loadInteraction(pageNum);
            }
        });


        //我的作业，点赞信息
        recyclerView01 = new RefreshRecyclerView(this);
        recyclerView01.setBackgroundColor(Color.WHITE);
        recyclerView01.setHeighMatchParent();
        titles.add("作业");
        views.add(recyclerView01);
        recyclerView01.setEmptyText("尚未发表心得，每日完成作业\n心得即可在此处汇总呈现");

        // The adapter kind is chosen from the goods id here, and loadList repeats the same test,
        // so the list and its loader stay matched.
        if (!CourseType.isOldGoodId(goodsId)) {
            adapter_model = new HeartListModelAdapter(this, goodsId, _roleOfClass.getCourseId(), _roleOfClass.getClassGroupId(), _roleOfClass);
            adapter_model.setHasMenu(true);
            recyclerView01.getRecyclerView().setAdapter(adapter_model);
        } else {
            adapter = new RoomHeartListadapter(this, _roleOfClass);
            adapter.setHasMenu(true);
            recyclerView01.getRecyclerView().setAdapter(adapter);
        }


        recyclerView01.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageNum) {
                loadList(pageNum);
            }

            @Override
            public void loadMore(int pageNum) {
                loadList(pageNum);
            }
        });

        //老师回复作业
        if (_roleOfClass.isShowWorkSwitch() && _roleOfClass.getCompanyId() <= 0) {
            recyclerView02 = new RefreshRecyclerView(this);
            recyclerView02.setHeighMatchParent();
            titles.add("老师回复作业");
            views.add(recyclerView02);

            if (!CourseType.isOldGoodId(goodsId)) {
                adapter_model_replied = new HeartListModelAdapter(this, goodsId, _roleOfClass.getCourseId(), _roleOfClass.getClassGroupId(), _roleOfClass);
                adapter_model_replied.setHasMenu(false);
                recyclerView02.getRecyclerView().setAdapter(adapter_model_replied);
            } else {
                adapter_replied = new RoomHeartListadapter(this, _roleOfClass);
                adapter_replied.setHasMenu(false);
                recyclerView02.getRecyclerView().setAdapter(adapter_replied);
            }

            recyclerView02.setEmptyText("暂无被回复的作业");
            recyclerView02.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
                @Override
                public void refresh(int pageNum) {
                    loadListReplied(pageNum);
                }

                @Override
                public void loadMore(int pageNum) {
                    loadListReplied(pageNum);
                }
            });
        }


        //初始化ViewPager
        ListPagerAdapter pagerAdapter = new ListPagerAdapter(views.toArray(new View[views.size()]));
        binding.viewpager.setAdapter(pagerAdapter);
        if (onPageChangeListener != null) binding.viewpager.removeOnPageChangeListener(onPageChangeListener);
        onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                ((RefreshRecyclerView) views.get(i)).startOnce();
                binding.rlInputContainer.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                VoicePlayer.getInstance().stop();

                // The selected tab is drawn bold at 15sp and every other tab at normal weight and
                // 14sp.
                for (int j = 0; j < binding.tablayout.getTabCount(); j++) {
                    if (i == j) {
                        binding.tablayout.getTitleView(j).setTextSize(15);
                        binding.tablayout.getTitleView(j).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        binding.tablayout.getTitleView(j).setTextSize(14);
                        binding.tablayout.getTitleView(j).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        binding.viewpager.addOnPageChangeListener(onPageChangeListener);
        // With only one page the tab bar is hidden and setViewPager is not called.
        if (titles.size() == 1) {
            binding.tablayoutParent.setVisibility(View.GONE);
        } else {
            binding.tablayoutParent.setVisibility(View.VISIBLE);
            binding.tablayout.setViewPager(binding.viewpager, titles.toArray(new String[titles.size()]));
        }

        for (int i = 0; i < binding.tablayout.getTabCount(); i++) {
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) binding.tablayout.getTitleView(i).getLayoutParams();
            // Tabs share the screen width equally, e.g. 1080px across 3 tabs gives 360px each.
            param.width = ScreenUtil.getScreenWidth(_this) / binding.tablayout.getTabCount();
            binding.tablayout.getTitleView(i).setLayoutParams(param);
            binding.tablayout.getTitleView(i).requestLayout();
        }
        // ViewPager does not report the initial page to a newly added listener, so page 0's
        // selection logic is run by hand to load it and style the tabs.
        onPageChangeListener.onPageSelected(0);

        // A positive workId opens page 1, the homework tab filtered by that work.
        if (workId > 0)
            binding.viewpager.setCurrentItem(1);

        // updateAppbar and initListener run only on rebuilds; the fast path above keeps the
        // existing listeners.
        updateAppbar();
        initListener();

    }

    /**
     * Loads one page of class interaction posts; page 1 also reloads the hot tags and pinned top
     * items. Page 1 replaces the adapter contents, later pages append, and an empty later page
     * tells the list there is no more data.
     */
    private void loadInteraction(int pageNum) {
        if (pageNum == 1) {
            loadInteractionHotTags();
            loadInteractionTopData();
        }
        ApiMap apiMap = new ApiMap();
        // Fixed query: course id as dataId, dataType 1, 10 items per page, class group id as
        // subDataId, with topFlag, topicId and userId set to 0.
        apiMap.put("dataId", _roleOfClass.getCourseId());
        apiMap.put("dataType", 1);
        apiMap.put("pageNum", pageNum);
        apiMap.put("pageSize", 10);
        apiMap.put("showLimit", 1);
        apiMap.put("subDataId", _roleOfClass.getClassGroupId());
        apiMap.put("topFlag", 0);
        apiMap.put("topicId", 0);
        apiMap.put("userId", 0);
        viewModel.loadInteractionList(apiMap, new ResponseObserver<ListModel<ItemInteractionBean>>() {
            @Override
            public void onSuccess(ListModel<ItemInteractionBean> itemInteractionBean) {
                if (pageNum == 1) {
                    adapter_interaction.replace(itemInteractionBean.getRecords());
                    recyclerView_interaction.finishLoadData(true, false);
                } else {
                    adapter_interaction.addAll(itemInteractionBean.getRecords());
                    recyclerView_interaction.finishLoadData(true, itemInteractionBean.getRecords().isEmpty());
                }
                // The empty text is set only after a successful load, so a failed first load does
                // not show the "no content" message.
                recyclerView_interaction.setEmptyText("暂无内容");
            }

            @Override
            public void onFail(RxError rxError) {
                recyclerView_interaction.finishLoadData(false, false);
            }
        });
    }

    /**
     * Fetches the pinned posts for this course and class group into the adapter; failures are
     * ignored and leave the previous top data.
     */
    private void loadInteractionTopData() {
        viewModel.loadInteractionTopList(_roleOfClass.getCourseId(), 1, _roleOfClass.getClassGroupId(), new ResponseObserver<List<ItemInteractionBean>>() {
            @Override
            public void onSuccess(List<ItemInteractionBean> list) {
                adapter_interaction.setTopData(list);
            }

            @Override
            public void onFail(RxError rxError) {

            }
        });
    }

    /**
     * Fetches hot tags for this course into the adapter; failures are ignored.
     */
    private void loadInteractionHotTags() {
        viewModel.loadInteractionHotTagList(_roleOfClass.getCourseId(), 1, new ResponseObserver<List<ItemInteractionTag>>() {
            @Override
            public void onSuccess(List<ItemInteractionTag> itemInteractionBean) {
                adapter_interaction.setTags(itemInteractionBean);
            }

            @Override
            public void onFail(RxError rxError) {

            }
        });
    }

    /**
     * Loads one page of homework notes. Newer goods ids query by class number with a timestamp of
     * the request moment; old goods ids query by class group id. Both filter by workId and replace
     * on page 1 or de-duplicate and append on later pages.
     */
    private void loadList(int pageNum) {
        if (!CourseType.isOldGoodId(goodsId)) {

            // The timestamp is formatted as yyyy-MM-dd HH:mm:ss in the device's default time zone,
            // and each page request gets a new one.
            String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

            viewModel.queryHeartListByGroupIdModel(_roleOfClass.getCourseId(), workId, _roleOfClass.getClassesNo(), pageNum, currentTime, new ResponseObserver<ListModel<HeartListModelItem>>() {

                @Override
                public void onSuccess(ListModel<HeartListModelItem> listModel) {
                }

                @Override
                public boolean onSuccessEnableNull(ListModel<HeartListModelItem> listModel) {
                    List<HeartListModelItem> models = new ArrayList<>();
                    // A null result is treated as an empty page, so page 1 clears the list and the
                    // end flag is set.
                    if (null != listModel) models.addAll(listModel.getRecords());
                    if (pageNum == 1) {
                        adapter_model.replace(models);
                    } else {
                        // Later pages pass through DataFix.removeDuplication against the items
                        // already shown before being appended; the end flag is then tested on what
                        // remains, so a page made only of duplicates ends paging.
                        DataFix.removeDuplication(adapter_model.getItems(), models);
                        adapter_model.append(models);
                    }
                    recyclerView01.finishLoadData(true, models.isEmpty());
                    // The tagged hideProgressBar call is made only in this newer-goods branch.
                    hideProgressBar("heart");
                    return true;
                }

                @Override
                public void onFail(RxError rxError) {
                    hideProgressBar("heart");
                    ToastUtil.showToast(context, rxError.getMes());
                    recyclerView01.finishLoadData(false, false);
                }
            });
        } else {
            viewModel.queryHeartPerceptionListByGroupId(_roleOfClass.getClassGroupId(), workId, pageNum, new ResponseObserver<List<ClassHeartListItem>>() {
                @Override
                public void onSuccess(List<ClassHeartListItem> studyHeartItems) {
                }

                @Override
                public boolean onSuccessEnableNull(List<ClassHeartListItem> studyHeartItems) {
                    // A null list becomes an empty one, so page 1 clears the adapter and later
                    // pages end paging.
                    if (studyHeartItems == null) {
                        studyHeartItems = new ArrayList<>();
                    }
                    if (pageNum == 1) {
                        adapter.replace(studyHeartItems);
                    } else {
                        DataFix.removeDuplication(adapter.getItems(), studyHeartItems);
                        adapter.append(studyHeartItems);
                    }
                    recyclerView01.finishLoadData(true, studyHeartItems.isEmpty());
                    return true;
                }


                @Override
                public void onFail(RxError rxError) {
                    ToastUtil.showToast(_this, rxError.getMes());
                    recyclerView01.finishLoadData(false, false);
                }
            });
        }
    }


    /**
     * Same paging pattern as loadList for teacher-replied homework; newer goods ids query by class
     * group and course, old ones by class group only, and neither passes workId.
     */
    private void loadListReplied(int pageNum) {
        if (!CourseType.isOldGoodId(goodsId)) {
            viewModel.queryHeartListReplyByTeacher(_roleOfClass.getClassGroupId(), _roleOfClass.getCourseId(), pageNum, new ResponseObserver<ListModel<HeartListModelItem>>() {


                @Override
                public boolean onSuccessEnableNull(ListModel<HeartListModelItem> heartListModelItemListModel) {
                    // Both a null model and null records collapse to an empty list before the
                    // replace or append.
                    List<HeartListModelItem> models = heartListModelItemListModel == null ? null : heartListModelItemListModel.getRecords();
                    if (models == null) {
                        models = new ArrayList<>();
                    }
                    if (pageNum == 1) {
                        adapter_model_replied.replace(models);
                    } else {
                        DataFix.removeDuplication(adapter_model_replied.getItems(), models);
                        adapter_model_replied.append(models);
                    }
                    recyclerView02.finishLoadData(true, models.isEmpty());
                    return true;
                }

                @Override
                public void onSuccess(ListModel<HeartListModelItem> heartListModelItemListModel) {
                }

                @Override
                public void onFail(RxError rxError) {
                    ToastUtil.showToast(_this, rxError.getMes());
                    recyclerView02.finishLoadData(false, false);
                }
            });
        } else {

            viewModel.queryHeartListByreply(_roleOfClass.getClassGroupId(), pageNum, new ResponseObserver<List<ClassHeartListItem>>() {
                @Override
                public boolean onSuccessEnableNull(List<ClassHeartListItem> studyHeartItems) {

                    if (studyHeartItems == null) {
                        studyHeartItems = new ArrayList<>();
                    }
                    if (pageNum == 1) {
                        adapter_replied.replace(studyHeartItems);
                    } else {
                        DataFix.removeDuplication(adapter_replied.getItems(), studyHeartItems);
                        adapter_replied.append(studyHeartItems);
                    }
                    recyclerView02.finishLoadData(true, studyHeartItems.isEmpty());
                    return true;
                }

                @Override
                public void onSuccess(List<ClassHeartListItem> studyHeartItems) {

                }

                @Override
                public void onFail(RxError rxError) {
                    ToastUtil.showToast(_this, rxError.getMes());
                    recyclerView02.finishLoadData(false, false);
                }
            });
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (null == data) return;

        if (resultCode == RESULT_OK && requestCode == 101) {
            int postId = data.getIntExtra("postId", 0);
            // listIndex defaults to −1, which fails the bounds check below, so a result without a
            // position changes nothing.
            int listIndex = data.getIntExtra("listIndex", -1);

            if (!CourseType.isOldGoodId(goodsId)) {
                HeartListModelItem.ReplyCommentItem replyComment = (HeartListModelItem.ReplyCommentItem) data.getSerializableExtra("replyComment");

                // Newer goods: a single returned reply comment is appended to the item's existing
                // comment list, and only that row is redrawn.
                if (postId > 0 && listIndex >= 0 && listIndex < adapter_model.getItemCount() && replyComment != null) {
                    List<HeartListModelItem.ReplyCommentItem> commentList = adapter_model.getItems().get(listIndex).getCommentList();
                    commentList.add(replyComment);
                    adapter_model.getItems().get(listIndex).setCommentList(commentList);
                    adapter_model.notifyItemRangeChanged(listIndex, 1);
                }
            } else {
                ArrayList commentList = (ArrayList) data.getSerializableExtra("commentList");
                // Old goods: the returned list replaces the item's whole comment list, and only a
                // non-empty list is applied.
                if (postId > 0 && listIndex >= 0 && listIndex < adapter.getItemCount() && (commentList != null && !commentList.isEmpty())) {
                    adapter.getItems().get(listIndex).setCommentList(commentList);
                    adapter.notifyItemRangeChanged(listIndex, 1);
                }
            }
        }

    }


    @Override
    protected void onPause() {
        // Voice playback is stopped whenever the page leaves the foreground.
        super.onPause();
        VoicePlayer.getInstance().stop();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (adapter_interaction != null)
            adapter_interaction.onMessageEvent(event);

        if ((event.getCode() == 3021)
                || (event.getCode() == 3024)
                || (event.getCode() == 3280)
                || (event.getCode() == 3088)
                || (event.getCode() == 3052)) {
            // true forces initListView to rebuild the pager rather than just restart the lists.
            initData(true);
        } else if ((event.getCode() == 3017)
                || (event.getCode() == 3047)) {
            getScore();
            recyclerView01.start();
        } else if (event.getCode() == 3037) {
            joinClass();
        } else if ((event.getCode() == 3100)
                || (event.getCode() == 3099)) {
            if (_roleOfClass != null)
                _roleOfClass.setIsLink(event.getCode() == 3100 ? 1 : 0);
        } else if (event.getCode() == 3285) {
            recyclerView_interaction.start();
        } else if (event.getCode() == 3287) {
            loadInteractionTopData();
        }
    }

    /**
     * Reuses the join-class dialog layout with relabeled buttons: "default poster" fetches poster
     * data and shares, and "custom poster" opens poster management with the class number converted
     * with 0 as fallback. The image keeps 600:750, e.g. 870px wide gives 1087px tall.
     */
    private void showDialogUseClassPoster() {
        Dialog dialog = new Dialog(this, R.style.simpleDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_indivate_join_class, null);
        TextView tvJoin = view.findViewById(R.id.tv_join_class);
        TextView tvSelf = view.findViewById(R.id.tv_learn_self);
        tvSelf.setText("使用默认海报");
        tvJoin.setText("定制特色邀约海报");
        int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 70);
        int mWidthHeight = (int) ((width * 750f) / 600f);
        ImageView image = view.findViewById(R.id.iv_poster_back);
        image.getLayoutParams().height = mWidthHeight;
        image.setImageResource(R.drawable.ic_class_poster);
        image.requestLayout();
        tvSelf.setOnClickListener(view1 -> {
            getSharePosterInfo();
            dialog.dismiss();
        });
        tvJoin.setOnClickListener(view1 -> {
            ClassPosterManageAct.Companion.open(context, _roleOfClass.getCourseId(), _roleOfClass.getClassGroupId(), StringUtils.toInt(_roleOfClass.getClassesNo(), 0));
            dialog.dismiss();
        });
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        dialog.setContentView(view, new ViewGroup.MarginLayoutParams(w_screen, h_screen));
        dialog.show();
    }

    /**
     * Reports a tap in the function area with the tapped entry's display name under the
     * jingang_name parameter.
     */
    private void reportFunctionClick(String name) {
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("CLICK")
                .setP_4_current_page("CLASS_DETAIL_PAGE")
                .setP_8_evt_name("JINGANG_BUTTON")
                .setP_16_target_page("点击金刚区")
                .setP_25_params(MapUtil.getInstance().put("jingang_name", name).end())
                .post();
    }
}
