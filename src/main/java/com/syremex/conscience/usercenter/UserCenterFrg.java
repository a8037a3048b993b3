/*
 * Builds the signed-in user's "mine" page. When the view is created it moves the top icons below
 * the status bar, sizes the learning and service grid cells, fills in the avatar and name, and
 * wires debounced click listeners; each listener opens a screen or URL and posts an analytics
 * event tagged with page MINE_PAGE. Each time the page becomes visible it asks the view model for
 * listening statistics, banners, the unread message count, extra service buttons and service
 * staff, and each response callback redraws only its own views. The shared fields link the steps:
 * itemWidth from layout setup is reused for buttons built later, and the staff list stored by one
 * response is handed on by a button click.
 */
package com.syremex.conscience.usercenter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syremex.base.alilive.activity.MediaInputAct;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.company.activity.CompanyZoneAct;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.core.Environment;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.ListenData;
import com.syremex.base.model.home.BannerBean;
import com.syremex.base.model.offline.ServiceInfo;
import com.syremex.base.model.order.HotSearchItem;
import com.syremex.base.model.user.ServiceAuth;
import com.syremex.base.model.video.LiveRecourseConfigInfo;
import com.syremex.base.user.activity.MyNoteAct;
import com.syremex.base.user.activity.ServersAct;
import com.syremex.base.utils.AppDialogBoxHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.UdeskUrlUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.webview.WebViewActivity;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.LayoutUsercenterBinding;
import com.syremex.conscience.usercenter.activity.UserQRCodeActivity;
import com.syremex.home.fragment.RecommendFrg;

import java.util.ArrayList;
import java.util.List;

/**
 * Ties LayoutUsercenterBinding to UserCenterViewModel through BaseFragment, which supplies
 * binding, viewModel, context and the visibility and message-event hooks used below.
 */
public class UserCenterFrg extends BaseFragment<LayoutUsercenterBinding, UserCenterViewModel> {
    /**
     * 布局统一的间距
     */
    private static final int ITEM_SPAN = 50;
    /*banner高度*/
    private int bannerHeight;
    /**
     * Holds the staff list from the latest successful getServers response. It stays null until
     * then and may be replaced by a null or empty list. The staff button passes whatever is stored
     * at click time.
     */
    private List<ServiceInfo> serviceInfoList;
    /**
     * Pixel width of one grid cell, computed once in initUI. checkUserAuth reads it later so that
     * generated service buttons match the width of the layout's own cells.
     */
    private int itemWidth;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_usercenter;
    }

    @Override
    protected int getVariableId() {
        return 124;
    }

    @Override
    protected UserCenterViewModel createFragmentViewModel() {
        return new UserCenterViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Layout and listener setup runs once per view creation, while the data requests in
        // onVisible run on every visit.
        initUI();

        // The ENTER event is posted here, so it fires once per view creation rather than on every
        // return to the page.
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("MINE_PAGE")
                .setP_3_act_class("ENTER")
                .post();

        // Uses the child fragment manager, so any dialog the helper shows belongs to this fragment
        // and not to the host activity.
        AppDialogBoxHelper.newInstance(getActivity(), getChildFragmentManager(), AppDialogBoxHelper.DialogType.MY_CENTER_PAGE_TYPE).start();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Every visit refetches all five pieces of remote data. The requests do not depend on each
        // other and each callback touches only its own views, so the order in which they complete
        // does not matter.
        userListenInfo(LoginUserPreferences.getUid());
        getBanner();
        viewModel.getUnreadMessageCount();
        checkUserAuth();
        getServers();
    }

    private void setUserInfo() {
        // The avatar is looked up by the uid converted to a string and drawn with a white stroke.
        // The name is cut to at most six characters. onMessageEvent also calls this to refresh
        // both after the profile changes.
        binding.ivAvatar.loadStroke(String.valueOf(LoginUserPreferences.getUid()), true, 4, getResources().getColor(R.color.white));
        binding.tvUsername.setText(StringUtils.setMaxlength(LoginUserPreferences.getUserFullName(), 6));
    }

    private void initUI() {

        // The casts assume these three views sit directly in a RelativeLayout. Setting each top
        // margin to the status bar height pushes the icons below the status bar.
        RelativeLayout.LayoutParams ivUserSettings = (RelativeLayout.LayoutParams) binding.ivUserSettings.getLayoutParams();
        RelativeLayout.LayoutParams llMessage = (RelativeLayout.LayoutParams) binding.llMessage.getLayoutParams();
        RelativeLayout.LayoutParams ivQrcode = (RelativeLayout.LayoutParams) binding.ivQrcode.getLayoutParams();
        ivUserSettings.topMargin = ScreenUtil.getStatusHeight(context);
        llMessage.topMargin = ScreenUtil.getStatusHeight(context);
        ivQrcode.topMargin = ScreenUtil.getStatusHeight(context);
        // The margins were changed on the existing params objects, so each view must request a new
        // layout for the change to take effect.
        binding.ivUserSettings.requestLayout();
        binding.llMessage.requestLayout();
        binding.ivQrcode.requestLayout();


        // setCompoundDrawables draws nothing for a drawable without bounds, so the arrow is given
        // a 12dp square first. The null check guards against a drawable that could not be loaded.
        Drawable end = ContextCompat.getDrawable(context, R.drawable.ic_right_arrow);
        if (end != null) {
            end.setBounds(0, 0, ScreenUtil.dp2px(context, 12), ScreenUtil.dp2px(context, 12));
            binding.tvUserInfo.setCompoundDrawables(null, null, end, null);
        }

        //计算每个学习项以及服务项间的宽度，及排列方式
        itemWidth = ScreenUtil.getScreenWidth(context) / 4 - ScreenUtil.dip2px(context, ITEM_SPAN) / 4;
        // Each cell gets a quarter of the screen minus a quarter of the 50dp span. For example, a
        // 1080px screen at density 3 gives 1080/4 - 150/4 = 270 - 37 = 233px (integer division),
        // so four cells fill a row with the span left over. The new width goes into the existing
        // params before the first layout pass.
        for (int iService = 0; iService < binding.flService.getChildCount(); iService++) {
            ViewGroup.LayoutParams params = binding.flService.getChildAt(iService).getLayoutParams();
            params.width = itemWidth;
        }

        for (int iLearn = 0; iLearn < binding.flMyLearn.getChildCount(); iLearn++) {
            ViewGroup.LayoutParams params = binding.flMyLearn.getChildAt(iLearn).getLayoutParams();
            params.width = itemWidth;
        }

        setUserInfo();


        // The header background keeps a width-to-height ratio of 1.55. For example, a 1080px
        // screen gives 1080 / 1.55 = 696.7, truncated to 696px.
        binding.ivBg.getLayoutParams().height = (int) ((float) ScreenUtil.getScreenWidth(context) / 1.55f);
        binding.ivBg.requestLayout();
        GlideUtils.getInstance(this).setImage(R.drawable.ic_user_topbg).into(binding.ivBg);
        // applySingleDebouncing ignores repeated taps that arrive too close together, so a quick
        // double tap opens one screen and posts one event.
        ClickUtils.applySingleDebouncing(binding.ivUserSettings, v -> {
            //我的-设置
            AliDataHubTools.newTopicEventBuilder().setP_3_act_class("CLICK")
                    .setP_4_current_page("MINE_PAGE")
                    .setP_5_click_target("SETTING")
                    .setP_8_evt_name("设置")
                    .post();
            RepositoryFactory.getLoginContext(getActivity()).toAccountManagerAct(getActivity());
        });
        // The text label forwards to performClick on the icon, so it shares the icon's debouncing,
        // navigation and analytics instead of duplicating them.
        binding.getRoot().findViewById(R.id.tv_settings_word).setOnClickListener(v -> binding.ivUserSettings.performClick());

        //在线客服
        ClickUtils.applySingleDebouncing(binding.tvServiceOnline, v -> {
            // Every entry in the service grid posts the same event shape: target MY_FUWU, value
            // 我的服务, and the button name in the p_25 parameter map. Only button_name tells the
            // entries apart.
            WebViewActivity.open(getActivity(), UdeskUrlUtil.getUrl());
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("MINE_PAGE")
                    .setP_5_click_target("MY_FUWU")
                    .setP_6_click_target_value("我的服务")
                    .setP_25_params(MapUtil.getInstance().put("button_name","在线客服").end())
                    .post();
        });


        ClickUtils.applySingleDebouncing(binding.ivQrcode, v -> {
            //个人中心-我的二维码
            AliDataHubTools.newTopicEventBuilder().setP_3_act_class("CLICK")
                    .setP_4_current_page("MINE_PAGE")
                    .setP_5_click_target("MY_QR_CODE")
                    .setP_8_evt_name("我的二维码")
                    .post();

            // Opens the QR code screen directly with an explicit intent rather than through the
            // login context.
            startActivity(new Intent(getActivity(), UserQRCodeActivity.class));
        });
        binding.getRoot().findViewById(R.id.tv_qrcode_word).setOnClickListener(v -> binding.ivQrcode.performClick());
        ClickUtils.applySingleDebouncing(binding.llUserName, v -> {
            // Opens the profile of the current user, identified by the uid stored in preferences.
            RepositoryFactory.getLoginContext(context).toUserInfoAct(LoginUserPreferences.getUid());
            AliDataHubTools.newTopicEventBuilder().setP_3_act_class("CLICK")
                    .setP_4_current_page("MINE_PAGE")
                    .setP_5_click_target("MY_PAGE")
                    .setP_6_click_target_value("个人主页")
                    .post();
        });

        // All four statistics views and the report icon open the same learning record URL and post
        // the same STUDY_REPORT event through reportRecord.
        ClickUtils.applySingleDebouncing(binding.tvCountListen, v -> {
            WebViewActivity.open(getActivity(), ConstantUrl.learnRecord.url());
            reportRecord();
        });

        ClickUtils.applySingleDebouncing(binding.tvTodayListen, v -> {
            WebViewActivity.open(getActivity(), ConstantUrl.learnRecord.url());
            reportRecord();
        });

        ClickUtils.applySingleDebouncing(binding.tvContinuityListen, v -> {
            WebViewActivity.open(getActivity(), ConstantUrl.learnRecord.url());
            reportRecord();
        });
        ClickUtils.applySingleDebouncing(binding.ivLearnReport, v -> {
            WebViewActivity.open(getActivity(), ConstantUrl.learnRecord.url());
            reportRecord();
        });
        // Like the other word labels, this forwards to the icon's click so the icon's debounced
        // handler runs.
        binding.getRoot().findViewById(R.id.tv_learn_report_word).setOnClickListener(v -> binding.ivLearnReport.performClick());
        //我的课程
        ClickUtils.applySingleDebouncing(binding.tvMyCourse, v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("defaultPosition", 1);
            // The study screen is opened through the login context with a bundle whose
            // defaultPosition is 1.
            RepositoryFactory.getLoginContext(context).toMyStudyAct(bundle);
            reportMyLearn("我的课程");

        });
        // Under the isTourist_huawei check, the reading entries are hidden and no listeners are
        // attached to them. Otherwise both are shown and wired.
        if (Environment.isTourist_huawei()) {//华为游客隐藏
            binding.tvReadBook.setVisibility(View.GONE);
            binding.tvMyRead.setVisibility(View.GONE);
        } else {
            binding.tvReadBook.setVisibility(View.VISIBLE);
            binding.tvMyRead.setVisibility(View.VISIBLE);

            //诵读
            ClickUtils.applySingleDebouncing(binding.tvReadBook, v -> {
                RepositoryFactory.getLoginContext(context).toBookListAct(0, 0);
                reportMyLearn("诵读");
            });
            //我的读书
            ClickUtils.applySingleDebouncing(binding.tvMyRead, v -> {
                RepositoryFactory.getLoginContext(context).toMyReadAct();
                reportMyLearn("我的读书");
            });
        }


        //听课记录
        ClickUtils.applySingleDebouncing(binding.tvPlayLog, v -> {
            // This ConstantUrl entry is opened directly with the activity, while other entries
            // build a URL with url() and pass it to WebViewActivity.
            ConstantUrl.playLog.open(getActivity());
            reportMyLearn("最近听课");
        });
        //我的笔记
        ClickUtils.applySingleDebouncing(binding.tvNote, v -> {
            Intent intent = new Intent(getActivity(), MyNoteAct.class);
            startActivity(intent);
            reportMyLearn("我的笔记");
        });

        //我的证书
        ClickUtils.applySingleDebouncing(binding.tvMycertificate, v -> {
            // The token is read from preferences at click time, so the certificate URL always
            // carries the token current at that moment.
            WebViewActivity.open(getActivity(), ConstantUrl.certificate.put("token", LoginUserPreferences.getUserToken()).url(), "");
            reportMyLearn("我的证书");
        });
        //下载管理
        ClickUtils.applySingleDebouncing(binding.tvMyDownload, v -> {
            RepositoryFactory.getLoginContext(context).toDownloadAct(0);
            reportMyLearn("我的下载");
        });

        //企业空间
        ClickUtils.applySingleDebouncing(binding.tvMySpace, v -> {
            CompanyZoneAct.open(context);
            reportMyLearn("企业空间");
        });

        /*****服务*****/
        //我的订单
        ClickUtils.applySingleDebouncing(binding.tvMyorder, v -> {
            ConstantUrl.orderList.open(getActivity());

            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("MINE_PAGE")
                    .setP_5_click_target("MY_FUWU")
                    .setP_6_click_target_value("我的服务")
                    .setP_25_params(MapUtil.getInstance().put("button_name","我的订单").end())
                    .post();
        });
        //送好友
        ClickUtils.applySingleDebouncing(binding.tvCallSages, v -> {
            // Opens the course purchase screen through the login context with the arguments 0 and
            // true, then reports the tap as a service entry.
            RepositoryFactory.getLoginContext(getActivity()).toBuyCourseAct(getActivity(), 0, true);

            //我的-送好友
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("MINE_PAGE")
                    .setP_5_click_target("MY_FUWU")
                    .setP_6_click_target_value("我的服务")
                    .setP_25_params(MapUtil.getInstance().put("button_name","送好友").end())
                    .post();
        });

        //我的兑换码
        ClickUtils.applySingleDebouncing(binding.tvMypuk, v -> {
            WebViewActivity.open(getActivity(), ConstantUrl.myRedeemCode.url());

            //我的-我的兑换码
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("MINE_PAGE")
                    .setP_5_click_target("MY_FUWU")
                    .setP_6_click_target_value("我的服务")
                    .setP_25_params(MapUtil.getInstance().put("button_name","我的兑换码").end())
                    .post();
        });
        //使用兑换码
        ClickUtils.applySingleDebouncing(binding.tvUsepuk, v -> {
            // The host activity's own intent is handed to the redeem code screen along with a null
            // argument.
            RepositoryFactory.getLoginContext(getActivity()).toUsePukActWithIntent(getActivity(), null, getActivity().getIntent());
            //我的-使用兑换码
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("MINE_PAGE")
                    .setP_5_click_target("MY_FUWU")
                    .setP_6_click_target_value("我的服务")
                    .setP_25_params(MapUtil.getInstance().put("button_name","使用兑换码").end())
                    .post();
        });

        //优选商城
        ClickUtils.applySingleDebouncing(binding.tvYouzan, v -> {
            // The shop URL comes from ConstantUrl.getYouZanShopUrl and is opened through the login
            // context.
            RepositoryFactory.getLoginContext(getActivity()).toYouZanShopping(ConstantUrl.getYouZanShopUrl());
            //我的-优选商城
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("MINE_PAGE")
                    .setP_5_click_target("MY_FUWU")
                    .setP_6_click_target_value("我的服务")
                    .setP_25_params(MapUtil.getInstance().put("button_name","优选商城").end())
                    .post();
        });

        //帮助中心
        ClickUtils.applySingleDebouncing(binding.tvServer, v -> {
            //我的--帮助中心
            AliDataHubUtil.clickEventReport("CLIKC_HELP_CENTER", "点击帮助中心");
            //我的-服务-热搜
            toHelper();

            // This tap posts two reports, one through AliDataHubUtil and this service event.
            // Because toHelper only starts a request, both reports go out before the hot-search
            // result arrives.
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("MINE_PAGE")
                    .setP_5_click_target("MY_FUWU")
                    .setP_6_click_target_value("我的服务")
                    .setP_25_params(MapUtil.getInstance().put("button_name","帮助中心").end())
                    .post();
        });
        //问题反馈
        ClickUtils.applySingleDebouncing(binding.tvFeekback, v -> {
            // The feedback URL gets an isfrom parameter and the current token, and is opened with
            // an empty title.
            RepositoryFactory.getLoginContext(getActivity()).toWebViewAct(getActivity(), "", ConstantUrl.feedBack.put("isfrom", "x").put("token", LoginUserPreferences.getUserToken()).url());

            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("MINE_PAGE")
                    .setP_5_click_target("MY_FUWU")
                    .setP_6_click_target_value("我的服务")
                    .setP_25_params(MapUtil.getInstance().put("button_name","反馈问题").end())
                    .post();
        });

        //了解我们
        ClickUtils.applySingleDebouncing(binding.tvAboutUs, v -> {
            // The about page opens with its own title. Its event reports the name 关于我们 while the
            // button says 了解我们.
            WebViewActivity.open(getActivity(), ConstantUrl.about_us.url(), "了解我们");
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("MINE_PAGE")
                    .setP_5_click_target("MY_FUWU")
                    .setP_6_click_target_value("我的服务")
                    .setP_25_params(MapUtil.getInstance().put("button_name","关于我们").end())
                    .post();
        });

        //消息
        ClickUtils.applySingleDebouncing(binding.llMessage, v -> RepositoryFactory.getLoginContext(context).toMessageAct());
        //专属服务人员
        ClickUtils.applySingleDebouncing(binding.tvBtnServer, v -> {
            // The cast requires the view model to deliver the staff list as an ArrayList. The list
            // passed is the one stored by the most recent staff response.
            ServersAct.open(context, (ArrayList<ServiceInfo>) serviceInfoList);
            AliDataHubTools.newTopicEventBuilder().setP_4_current_page("MINE_PAGE")
                    .setP_3_act_class("CLICK")
                    .setP_5_click_target("CHECK_LINK")
                    .setP_6_click_target_value("查看联系")
                    .post();

        });

    }

    /**
     * 个人中心-我的学习-埋点
     *
     * @param btnName 按钮名称
     */
    private void reportMyLearn(String btnName) {
        // Shared by every learning-grid entry: target MY_STUDY, value 我的学习, and the tapped
        // button's name in the p_25 parameter map.
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("MINE_PAGE")
                .setP_3_act_class("CLICK")
                .setP_5_click_target("MY_STUDY")
                .setP_6_click_target_value("我的学习")
                .setP_25_params(MapUtil.getInstance().put("button_name", btnName).end())
                .post();
    }

    /**
     * 学习报告
     */
    private void reportRecord() {
        // Carries no button name, so the four views that call it produce identical events.
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("CLICK")
                .setP_4_current_page("MINE_PAGE")
                .setP_5_click_target("STUDY_REPORT")
                .setP_6_click_target_value("查看学习报告")
                .post();
    }

    /**
     * 开启授权接口的直播间
     */
    private void getAuthorPhoneLive() {
        // The progress bar is shown before the request, and both callbacks hide it before doing
        // anything else. MediaInputAct opens only when the returned config reports canPreview; any
        // other result ends in a toast.
        showProgressBar();
        viewModel.getAuthorPhoneLive(new ResponseObserver<LiveRecourseConfigInfo>() {
            @Override
            public void onSuccess(LiveRecourseConfigInfo data) {
                hideProgressBar();
                if (data.canPreview()) {
                    MediaInputAct.open(getActivity(), data);
                } else {
                    ToastUtil.showToast(getActivity(), "主播数据异常");
                }
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(getActivity(), rxError.getMes());
            }
        });
    }

    /**
     * 帮助中心，热搜，获取第一个进行跳转
     */
    private void toHelper() {
        // The progress bar covers the request until a callback hides it. On success only the first
        // hot-search item is used, and its dictValue is opened as a web page URL.
        showProgressBar();
        viewModel.hotSearch(new ResponseObserver<List<HotSearchItem>>() {
            @Override
            public void onSuccess(List<HotSearchItem> list) {
                hideProgressBar();
                // Items after the first are ignored.
                if (list.size() > 0) {
                    HotSearchItem hotSearchItem = list.get(0);
                    WebViewActivity.open(getActivity(), hotSearchItem.getDictValue());
                } else {
                    ToastUtil.showToast(context, "");
                }
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    /**
     * 获取轮播图信息
     */
    private void getBanner() {
        // The result is handled in onSuccessEnableNull rather than onSuccess, so an empty or null
        // response still reaches updateViewpage and hides the banner.
        viewModel.getBannerInfo(4, new ResponseObserver<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> newData) {

            }

            @Override
            public boolean onSuccessEnableNull(List<BannerBean> data) {
                updateViewpage(data);
                return true;
            }

            // A failed request leaves the banner exactly as the previous response left it.
            @Override
            public void onFail(RxError rxError) {
            }
        });
    }

    /*更新轮播*/
    private void updateViewpage(List<BannerBean> newData) {
        // A null or empty list hides the pager and skips all setup and data loading.
        if (newData == null || newData.isEmpty()) {
            binding.viewpagerBanner.setVisibility(View.GONE);
            return;
        }
        binding.viewpagerBanner.setVisibility(View.VISIBLE);
        // A bannerHeight of 0 means the pager has not been set up yet. Sizing, the page factory
        // and rounding run only on the first non-empty response; later calls just replace the
        // data. For example, a 1080px screen at density 3 gives width 1080 - 60 = 1020 and height
        // 1020*16/71 = 229px.
        if (bannerHeight == 0) {
            int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 20);
            bannerHeight = (width * 16) / 71;
            binding.viewpagerBanner.getLayoutParams().height = bannerHeight;
            binding.viewpagerBanner.requestLayout();
            binding.viewpagerBanner.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<BannerBean>() {
                @Override
                public View getPagerView(BannerBean obj) {
                    // Each page is a fresh non-focusable ImageView sized to the width and height
                    // fixed at setup. It is center-cropped, loaded with rounded corners of 8, and
                    // shows the 71-by-16 default image while loading or on error.
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(width, bannerHeight));
                    imageView.setFocusable(false);
                    imageView.setFocusableInTouchMode(false);
                    GlideUtils.getInstance(context).setImage(obj.getImgUrl()).setRoundTransformation(8).setPlaceholder(R.drawable.ic_default_71_16)
                            .setError(R.drawable.ic_default_71_16).skipMemoryCache(false).setDiskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
                    return imageView;
                }

                @Override
                public void onPagerClickListener(int position, BannerBean obj) throws Exception {
                    // Banner taps are passed to RecommendFrg's static click handler, so they are
                    // handled the same way as banners in that fragment.
                    RecommendFrg.onBannerClick(getActivity(), obj);
                }

                @Override
                public void onPageSelected(int position, BannerBean obj) throws Exception {

                }
            });
            RoundViewUtil.setRound(binding.viewpagerBanner, 8);
        }
        // Each non-empty response replaces the pager's data.
        binding.viewpagerBanner.setDatas(newData, 5000, true);
    }

    /**
     * 用户听课时间
     */
    private void userListenInfo(int userId) {
        // On success the three labels show today's minutes, total minutes and days since joining,
        // each built as a span with its number highlighted. On failure a toast shows the error and
        // all three labels are reset to 0, so no stale figures remain on screen.
        viewModel.userListenInfo(userId, new ResponseObserver<ListenData>() {
            @Override
            public void onSuccess(ListenData data) {
                binding.tvTodayListen.setText(StringUtils.makeListenSpan(data.getTodayStudyDuration(), "分", "今日学习", getResources().getColor(R.color.color_991200)));
                binding.tvContinuityListen.setText(StringUtils.makeListenSpan(data.getTotalStudyDuration(), "分", "累计学习", getResources().getColor(R.color.color_991200)));
                binding.tvCountListen.setText(StringUtils.makeListenSpan(data.getJoinDays(), "天", "加入晨光书院", getResources().getColor(R.color.color_991200)));
            }


            @Override
            public void onFail(RxError rxError) {
                ToastUtil.showToast(getActivity(), rxError.getMes());
                binding.tvTodayListen.setText(StringUtils.makeListenSpan(0, "分", "今日学习", getResources().getColor(R.color.color_991200)));
                binding.tvContinuityListen.setText(StringUtils.makeListenSpan(0, "分", "累计学习", getResources().getColor(R.color.color_991200)));
                binding.tvCountListen.setText(StringUtils.makeListenSpan(0, "天", "加入晨光书院", getResources().getColor(R.color.color_991200)));
            }
        });
    }

    /**
     * 获取服务人员
     */
    private void getServers() {
        viewModel.getServiceInfo(new ResponseObserver<List<ServiceInfo>>() {
            @Override
            public void onSuccess(List<ServiceInfo> serviceInfos) {
                // The list is stored before the check, so a null or empty result also replaces
                // what the staff button passes on. Only the first staff member is shown: avatar by
                // userId, name, and a description made of province, city and the 服务伙伴 suffix. For
                // example, province A and city B give "AB服务伙伴".
                serviceInfoList = serviceInfos;
                if (serviceInfoList != null && serviceInfoList.size() > 0) {
                    binding.ivServerAvatar.loadCircle(serviceInfos.get(0).getUserId());
                    binding.tvServerName.setText(serviceInfos.get(0).getName());
                    StringBuilder place = new StringBuilder();
                    place.append(serviceInfos.get(0).getUserProvinceName()).append(serviceInfos.get(0).getUserCityName()).append("服务伙伴");
                    binding.tvServerDesc.setText(place);
                    binding.rlServer.setVisibility(View.VISIBLE);
                } else {
                    // With no staff the whole staff row is hidden.
                    binding.rlServer.setVisibility(View.GONE);
                }
            }

            // A failure leaves the staff row and the stored list unchanged.
            @Override
            public void onFail(RxError rxError) {

            }
        });
    }


    /**
     * 检测用户是否有权限展示的按钮，我的服务的几项
     */
    private void checkUserAuth() {
        viewModel.checkUserAuth(new ResponseObserver<List<ServiceAuth>>() {
            @Override
            public void onSuccess(List<ServiceAuth> serviceAuths) {
                // The first nine children of flService are treated as the layout's fixed service
                // items. Anything beyond them was added by an earlier response and is removed
                // before rebuilding, so repeated visits do not duplicate buttons. For example, 12
                // children give removeViews(9, 3). A null or empty list skips the whole block, so
                // earlier buttons stay.
                if (serviceAuths != null && serviceAuths.size() > 0) {
                    if (binding.flService.getChildCount() > 9) {
                        binding.flService.removeViews(9, binding.flService.getChildCount() - 9);
                    }
                    for (ServiceAuth serviceAuth : serviceAuths) {
                        // Each generated button is a centered vertical LinearLayout holding a 25dp
                        // icon and a 13sp label. The label is itemWidth wide and sits 6dp below
                        // the icon, matching the fixed cells.
                        LinearLayout linearLayout = new LinearLayout(context);
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        linearLayout.setGravity(Gravity.CENTER);
                        int size = ScreenUtil.dip2px(context, 25);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
                        ImageView iconImg = new ImageView(context);
                        GlideUtils.getInstance(context).setImage(serviceAuth.getButtonIcon()).setError(R.drawable.ic_default_1_1).setPlaceholder(R.drawable.ic_default_1_1).into(iconImg);
                        linearLayout.addView(iconImg, layoutParams);

                        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                        tvParams.topMargin = ScreenUtil.dip2px(context, 6);
                        TextView textView = new TextView(context);
                        textView.setTextSize(13);
                        textView.setGravity(Gravity.CENTER);
                        textView.setTextColor(getResources().getColor(R.color.color_333333));
                        textView.setText(serviceAuth.getButtonName());
                        linearLayout.addView(textView, tvParams);

                        ClickUtils.applySingleDebouncing(linearLayout, v -> {
                            // The action depends on the jump type. Types 1 and 3 open the button
                            // URL in the web view with the title "clue", type 2 shows a toast, and
                            // type 4 navigates through ARouter to the chat route. Any other type
                            // does nothing, but the click event below is still posted.
                            if (serviceAuth.getButtonJumpType() == 1 || serviceAuth.getButtonJumpType() == 3) {
                                WebViewActivity.open(getActivity(), serviceAuth.getButtonJumpUrl(), "clue");
                            } else if (serviceAuth.getButtonJumpType() == 2) {
                                ToastUtil.showToast(context, "该功能已下架");
                            } else if (serviceAuth.getButtonJumpType() == 4) {
                                ARouter.getInstance()
                                        .build("/trtc/aichat/AiChatAct")
                                        .navigation();
                            }
                            AliDataHubTools.newTopicEventBuilder()
                                    .setP_3_act_class("CLICK")
                                    .setP_4_current_page("MINE_PAGE")
                                    .setP_5_click_target("MY_FUWU")
                                    .setP_6_click_target_value("我的服务")
                                    .setP_25_params(MapUtil.getInstance().put("button_name",serviceAuth.getButtonName()).end())
                                    .post();
                        });

                        // Buttons are appended after the fixed cells in the order the response
                        // lists them.
                        binding.flService.addView(linearLayout);
                    }
                }
            }

            @Override
            public void onFail(RxError rxError) {

            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent msg) {
        super.onMessageEvent(msg);
        // A null event is ignored after the base class has handled it.
        if (msg == null) {
            return;
        }
        // Codes 3039 and 3098 re-request the unread message count, and 3042 redraws the avatar and
        // name from preferences. Every other code is ignored here.
        switch (msg.getCode()) {
            case 3039:
            case 3098:
                viewModel.getUnreadMessageCount();
                break;
            case 3042:
                setUserInfo();
                break;
        }
    }

}
