/*
 * Shows a user's profile page: a header with avatar, name, intro and three stats, a follow button
 * for other users, and a three-tab content pager. onCreate reads userId and sets isSelf, sizes the
 * header views to the screen, and builds a listener that fades the toolbar in as the header
 * collapses. It then wires tabs and clicks and fires two requests, profile info and listen stats.
 * Their results fill simpleUserInfo and listenData, which the follow button and the share dialog
 * then read. After a follow change the page re-renders the button, reloads the stats and posts
 * event 3242 with this class's simple name as its body. onMessageEvent ignores 3242 events
 * carrying that name, so only other senders trigger a reload.
 */
package com.syremex.conscience.usercenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseFragmentPagerAdapter;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.ListenData;
import com.syremex.base.model.user.SimpleUserInfo;
import com.syremex.base.user.fragment.UserContentFrg;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.ShareUserInfoDialog;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityUserInfoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页
 */
public class UserInfoAct extends BaseActivity<ActivityUserInfoBinding, ActViewModel> {

    /**
     * Whose page this is, taken from the intent; 0 when the extra is missing.
     */
    private int userId;
    /**
     * Decides which click actions initListener attaches and whether the follow button is shown.
     */
    private boolean isSelf;  //是否查看自己的个人主页  不显示关注按钮,显示分享按钮
    /**
     * Null until loadPersonInfo succeeds; followUser and setFollowBtnStatus both check for that.
     */
    private SimpleUserInfo simpleUserInfo;
    /**
     * Null until the stats request succeeds; it is handed to the share dialog in whatever state it
     * has at click time.
     */
    private ListenData listenData;
    private RelativeLayout.LayoutParams layoutParamsFollow;
    /**
     * Built in onCreate but attached to the AppBarLayout only after the profile loads.
     */
    private AppBarLayout.BaseOnOffsetChangedListener offsetChangedListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected int getVariableId() {
        return 123;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    public void initWindow() {
        // Does not call super.initWindow; it builds its own bar with a transparent status bar and
        // light icons, so the header image shows behind the status bar.
        mImmersionBar = ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false, 0.5f);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //页面进入事件
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("ENTER")
                .setP_4_current_page("MY_PAGE")
                .post();

        userId = getIntent().getIntExtra("userId",0);
        // A missing userId extra gives 0, which counts as self only if the logged-in uid is also
        // 0.
        isSelf = userId == LoginUserPreferences.getUid();
        binding.tvTitle.setText(isSelf?"个人主页":"TA的主页");
        binding.ivShare.setVisibility(isSelf?View.VISIBLE:View.INVISIBLE);
        findViewById(R.id.tv_share_word).setVisibility(isSelf?View.VISIBLE:View.INVISIBLE);
        findViewById(R.id.tv_share_word).setOnClickListener(view -> binding.ivShare.performClick());
        binding.ivBack.setOnClickListener(view -> finish());
        findViewById(R.id.tv_back_word).setOnClickListener(view -> binding.ivBack.performClick());
        binding.tvFans.setText(userId == LoginUserPreferences.getUid()?"关注我":"粉丝");

        FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) binding.rlContainer.getLayoutParams();
        // Keeps the header at a 368:734 aspect of the screen width, plus 26dp; a 1080px-wide
        // screen gives 1080*368/734 = 541px (integer division) before the 26dp.
        ll.height = ScreenUtil.getScreenWidth(context)*368/734 + ScreenUtil.dip2px(context, 26);
        // Puts the header below the status bar and the 48dp toolbar.
        ll.topMargin = ScreenUtil.getStatusHeight(context)  + ScreenUtil.dip2px(context,48);

        RelativeLayout.LayoutParams llBg = (RelativeLayout.LayoutParams) binding.ivBg.getLayoutParams();
        // The background covers the header, its top margin and a further 36dp, so it also lies
        // under the toolbar and status bar.
        llBg.height = ll.height  + ll.topMargin + ScreenUtil.dip2px(context,36);

        ((FrameLayout.LayoutParams) binding.toolbar.getLayoutParams()).topMargin = ScreenUtil.getStatusHeight(context);
        ((RelativeLayout.LayoutParams) binding.baseFrameLayout.getLayoutParams()).topMargin = ScreenUtil.getStatusHeight(context) + ScreenUtil.dp2px(context,48);
        layoutParamsFollow = (RelativeLayout.LayoutParams) binding.tvFollow.getLayoutParams();

        // Scroll distance, in pixels, at which the background has moved fully under the toolbar;
        // it is the denominator for the fade below.
        float offset = llBg.height - BarUtils.getStatusBarHeight() - ScreenUtil.dip2px(context, 48);
        offsetChangedListener = new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The AppBarLayout offset i is 0 when expanded and negative as it collapses; scale
                // is |i|/offset capped at 1, e.g. offset 600 and i = -300 give 0.5, so alpha 127.
                float scale = Math.min(Math.abs(((float) i / offset)), 1.0f);
                int color = getResources().getColor(R.color.color_F5F7FA);
                BarUtils.setStatusBarColor(UserInfoAct.this, ColorUtils.setAlphaComponent(color, (int) (255*scale)));
                binding.toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(getResources().getColor(R.color.color_F5F7FA), (int) (255*scale)));

                // Below 0.8 the title, labels and icons stay light over the image; from 0.8 up
                // they switch to dark versions over the nearly opaque bar.
                binding.tvTitle.setTextColor(getResources().getColor(scale < 0.8 ? R.color.color_FFEACF : R.color.color_333333));
                ((TextView) findViewById(R.id.tv_back_word)).setTextColor(binding.tvTitle.getCurrentTextColor());
                ((TextView) findViewById(R.id.tv_share_word)).setTextColor(binding.tvTitle.getCurrentTextColor());
                binding.ivBack.setImageResource(scale < 0.8 ? R.drawable.ic_back_white : R.drawable.ic_back_renrerix);
                binding.ivShare.setImageResource(scale < 0.8 ? R.drawable.ic_share : R.drawable.ic_share_black);

                // Dark status-bar icons are turned on only once scale is above 0.8.
                BarUtils.setStatusBarLightMode(UserInfoAct.this, scale > 0.8);
            }
        };

        // Tabs and click handlers are set up before the requests start; the stats request runs
        // alongside the profile request.
        initRecycleView();
        initListener();
        loadPersonInfo(userId);
        userListenInfo(userId);
    }

    /**
     * Also called after every successful follow change, so the fan count reflects it; on failure
     * only a toast is shown and the earlier text and listenData stay.
     */
    private void userListenInfo(int userId) {
        viewModel.userListenInfo(userId, new ResponseObserver<ListenData>() {
            @Override
            public void onSuccess(ListenData lst) {
                listenData = lst;
                // Each stat is rendered with its unit: join days, study minutes and fan count.
                binding.tvJoinTime.setText(StringUtils.makeListenSpan(listenData.getJoinDays(),"天",null,getResources().getColor(R.color.color_333333)));
                binding.tvLearnTime.setText(StringUtils.makeListenSpan(listenData.getTotalStudyDuration(),"分",null,getResources().getColor(R.color.color_333333)));
                binding.tvMyFans.setText(StringUtils.makeListenSpan(listenData.getFansTotal(),"人",null,getResources().getColor(R.color.color_333333)));
            }

            @Override
            public void onFail(RxError error) {
                ToastUtil.showToast(UserInfoAct.this,error.getMes());
            }
        });
    }

    /**
     * Shows the progress overlay and loads the profile; on failure the error view's retry calls
     * this method again with the same userId.
     */
    private void loadPersonInfo(int userId) {
        showProgressBar();
        viewModel.getSimpleUserInfo(userId, new ResponseObserver<SimpleUserInfo>() {
            @Override
            public void onSuccess(SimpleUserInfo result) {
                // The avatar is loaded by user id with a 1dp stroke.
                binding.ivUser.loadStroke(String.valueOf(userId),true, ScreenUtil.dip2px(context,1),getResources().getColor(R.color.color_F3BF78));
                // Runs on every successful load, but AppBarLayout does not add a listener that is
                // already registered, so reloads do not stack it.
                binding.appbarLayout.addOnOffsetChangedListener(offsetChangedListener);

                simpleUserInfo = result;
                binding.tvName.setText(simpleUserInfo.getUserFullName());
                binding.tvUserIntro.setText(simpleUserInfo.getSelfIntroduction());
                // Must come after simpleUserInfo is assigned, since it reads the follow type from
                // it.
                setFollowBtnStatus();
                hideBaseFrameView();
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                showErrorView(error.getErrorCode(), view -> loadPersonInfo(userId));
            }
        });
    }

    private void initListener() {
        // The follow button is always wired, but followUser does nothing until the profile has
        // loaded.
        ClickUtils.applySingleDebouncing(binding.tvFollow,view -> followUser(userId));

        // Only the owner's own page makes the avatar, name, intro, stats and share icon clickable;
        // on other users' pages these views get no handlers here.
        if(isSelf){
            // Opens the web profile page with the user's login token attached to the URL.
            ClickUtils.applySingleDebouncing(binding.ivUser,view -> WebViewActivity.open(this, ConstantUrl.userinfo.put("userSource",1).put("token", LoginUserPreferences.getUserToken()).url()));
            ClickUtils.applySingleDebouncing(binding.tvName,view -> WebViewActivity.open(this, ConstantUrl.userinfo.put("userSource",1).put("token", LoginUserPreferences.getUserToken()).url()));
            ClickUtils.applySingleDebouncing(binding.tvUserIntro,view -> WebViewActivity.open(this, ConstantUrl.userinfo.put("userSource",1).put("token", LoginUserPreferences.getUserToken()).url()));

            ClickUtils.applySingleDebouncing(binding.rlJoinTime,view -> WebViewActivity.open(this, ConstantUrl.learnRecord.url()));
            ClickUtils.applySingleDebouncing(binding.rlLearnTime,view -> WebViewActivity.open(this, ConstantUrl.learnRecord.url()));
            ClickUtils.applySingleDebouncing(binding.rlFans,view -> RepositoryFactory.getLoginContext(context).toFollowAndFansAct(userId,true));

            // The dialog gets the current simpleUserInfo and listenData, either of which may still
            // be null if its request has not finished.
            ClickUtils.applySingleDebouncing(binding.ivShare,view -> {
                ShareUserInfoDialog.newInstance()
                        .setUrl(ConstantUrl.shareUserInfo.put("uId",userId).url())
                        .setUserInfoShareData(simpleUserInfo,listenData)
                        .show(getSupportFragmentManager(),null);

                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("MY_PAGE")
                        .setP_5_click_target("SHARE_PAGE")
                        .setP_6_click_target_value("页面分享")
                        .post();
            });
        }

        // Opens an info dialog about when the statistics start; the text label next to the icon
        // forwards its click.
        binding.ivAsk.setOnClickListener(view -> CustomDialog.newInstance()
                .setTitle("统计时间自2021年10月起")
                .setPositiveButton("知道了",null)
                .show(getSupportFragmentManager(),null));
        findViewById(R.id.tv_ask_word).setOnClickListener(view -> binding.ivAsk.performClick());
    }

    /**
     * Builds three UserContentFrg pages, each given userId and fromType 1. The first page sets no
     * "type"; the others set 1 and 21. The tabTitle order must match the list order, because the
     * tab listener looks up names by position.
     */
    private void initRecycleView(){
        List<Fragment> list = new ArrayList<>();
        String[] tabTitle = new String[]{"全部", "心得", "读书"};

        //全部
        UserContentFrg olAll = new UserContentFrg();
        Bundle bOlAll = new Bundle();
        bOlAll.putInt("userId",userId);
        bOlAll.putInt("fromType",1);
        olAll.setArguments(bOlAll);
        list.add(olAll);

        //心得
        UserContentFrg olInsight = new UserContentFrg();
        Bundle bOlInsight = new Bundle();
        bOlInsight.putInt("type",1);
        bOlInsight.putInt("userId",userId);
        bOlInsight.putInt("fromType",1);
        olInsight.setArguments(bOlInsight);
        list.add(olInsight);

        //读书
        UserContentFrg olReading = new UserContentFrg();
        Bundle bOlReading = new Bundle();
        bOlReading.putInt("type",21);
        bOlReading.putInt("userId",userId);
        bOlReading.putInt("fromType",1);
        olReading.setArguments(bOlReading);
        list.add(olReading);

        BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),list, 1);
        binding.viewpager.removeAllViews();
        binding.viewpager.clearOnPageChangeListeners();
        // Turns off the pager's own saved state, so a recreated page starts from this fresh
        // adapter instead of restoring an old position.
        binding.viewpager.setSaveEnabled(false);
        binding.viewpager.setAdapter(pagerAdapter);
        // All three pages stay alive while the user switches tabs.
        binding.viewpager.setOffscreenPageLimit(list.size());
        binding.tabLayout.setViewPager(binding.viewpager,tabTitle);
        binding.tabLayout.setTextsize(15, 17);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Logs a tab click with the tab's title, found by position in tabTitle.
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("MY_PAGE")
                        .setP_5_click_target("TAB")
                        .setP_6_click_target_value("点击TAB")
                        .setP_25_params(MapUtil.getInstance()
                                .put("tab_name", tabTitle[position])
                                .end())
                        .post();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 关注
     */
    private void followUser(int userId){
        // Ignores taps until loadPersonInfo has filled simpleUserInfo, because the request type
        // depends on the current follow status.
        if(simpleUserInfo == null){
            return;
        }
        showProgressBar();

        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("MY_PAGE")
                .setP_3_act_class("CLICK")
                .setP_5_click_target("FOLLOW")
                .setP_6_click_target_value("关注")
                .putP_25_params(MapUtil.getInstance()
                        .put("owner_uid", String.valueOf(userId)).put("activity_id","app")
                        .end())
                .post();

        // Current status 0 (no relation) sends 1; any other status (1 followed, 2 mutual) sends 2.
        int followType = simpleUserInfo.getFollowType() == 0?1:2;
        viewModel.followUser(userId, followType, new ResponseObserver<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                hideBaseFrameView();

                // The result is the new follow status; storing it before setFollowBtnStatus makes
                // the button show the server's value.
                simpleUserInfo.setFollowType(result);
                setFollowBtnStatus();
                userListenInfo(userId);

                // The sender tag is this class's simple name, which the 3242 branch of
                // onMessageEvent checks so that pages of this class skip their own broadcast.
                EventBusUtils.post(new MessageEvent<>(UserInfoAct.this.getClass().getSimpleName(),3242));
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                ToastUtil.showToast(context,error.getMes());
            }
        });
    }

    /**
     * Hidden on the owner's page or before the profile loads; otherwise the label, colours and
     * width follow the follow type. A type other than 0, 1 or 2 leaves the button visible with its
     * previous look.
     */
    private void setFollowBtnStatus(){
        if(simpleUserInfo == null || isSelf){
            binding.tvFollow.setVisibility(View.GONE);
            setFollowWidth(0);
        }else{
            binding.tvFollow.setVisibility(View.VISIBLE);
            int followType = simpleUserInfo.getFollowType();
            switch (followType){
                case 0:  //无关系
                    binding.tvFollow.setText("关注");
                    binding.tvFollow.setTextColor(getResources().getColor(R.color.color_AB5525));
                    binding.tvFollow.setBackgroundResource(R.drawable.bg_radius8_db8648);
                    setFollowWidth(50);
                    break;
                case 1: //已关注
                    binding.tvFollow.setText("已关注");
                    binding.tvFollow.setTextColor(getResources().getColor(R.color.white));
                    binding.tvFollow.setBackgroundResource(R.drawable.bg_radius8_e95d31);
                    setFollowWidth(50);
                    break;
                case 2: //互相关注
                    binding.tvFollow.setText("互相关注");
                    binding.tvFollow.setTextColor(getResources().getColor(R.color.white));
                    binding.tvFollow.setBackgroundResource(R.drawable.bg_radius8_e95d31);
                    // The mutual label is longer, so it gets 60dp instead of 50dp.
                    setFollowWidth(60);
                    break;
            }
        }
    }

    /**
     * Reserves right padding on the name equal to the button width plus 4dp so the name does not
     * run under the button, e.g. dp 60 gives 64dp padding and a 60dp minimum width; on the owner's
     * page both are 0.
     */
    private void setFollowWidth(int dp){
        binding.tvName.setPadding(0,0,ScreenUtil.dp2px(context,isSelf?0:dp+4),0);
        binding.tvFollow.setMinWidth(ScreenUtil.dp2px(context,isSelf?0:dp));
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Event 3042 always clears the avatar cache and reloads the profile.
        if(messageEvent.getCode() == 3042){
            UserAvatar.resetCache();
            loadPersonInfo(userId);

        }else if(messageEvent.getCode() == 3242){
            String from = (String) messageEvent.getMessageBody();
            // Reloads only when the 3242 event has no sender name or one other than this class's
            // name.
            if(StringUtils.isEmpty(from)  ||  !from.equals(this.getClass().getSimpleName())){
                UserAvatar.resetCache();
                loadPersonInfo(userId);
            }
        }
    }

}
