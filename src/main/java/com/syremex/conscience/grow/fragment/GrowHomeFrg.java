/*
 * Renders a home screen made of a banner carousel, a release-meeting button whose visibility comes
 * from a permission call, and a vertical stack of floor cards built from a server list. On
 * creation and on pull-to-refresh it fires three independent requests through the view model:
 * banners, floors and the release permission. Each callback rebuilds only its own part of the
 * view, and both the banner and floor callbacks stop the refresh indicator. Floor cards are
 * rebuilt from scratch inside llContainer on every floor response, with one builder per floor
 * type. Zone taps from the cards go through checkAuth, which asks the server for access before
 * jumpToNextZone navigates.
 */
package com.syremex.conscience.grow.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.grow.CheckPrefAuth;
import com.syremex.base.model.grow.GrowHome;
import com.syremex.base.model.grow.PushMeetingAuth;
import com.syremex.base.model.grow.TopZoneParent;
import com.syremex.base.model.home.BannerBean;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.ImageViewEx;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FrgGrowHomeBinding;
import com.syremex.conscience.databinding.ItemAllZoneBinding;
import com.syremex.conscience.databinding.ItemHelpBinding;
import com.syremex.conscience.databinding.ItemHotZoneRecommendBinding;
import com.syremex.conscience.databinding.ItemMineMeetingBinding;
import com.syremex.conscience.databinding.ItemMineZoneBinding;
import com.syremex.conscience.grow.activity.InteractionAct;
import com.syremex.conscience.grow.activity.ReleaseMeetingAct;
import com.syremex.conscience.grow.activity.ZoneAct;
import com.syremex.conscience.grow.adapter.AllZoneAdapter;
import com.syremex.conscience.grow.adapter.HotZoneListAdapter;
import com.syremex.conscience.grow.adapter.MineZoneAdapter;
import com.syremex.conscience.grow.viewmodel.GrowHomeViewModel;
import com.syremex.home.fragment.RecommendFrg;

import java.util.List;

/**
 * binding, viewModel, context, the tagged progress overlays and the error view are inherited from
 * BaseFragment. viewModel is the instance returned by createFragmentViewModel.
 */
public class GrowHomeFrg extends BaseFragment<FrgGrowHomeBinding, GrowHomeViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.frg_grow_home;
    }

    @Override
    protected int getVariableId() {
        return 56;
    }

    private void initListener() {

    }

    @Override
    protected GrowHomeViewModel createFragmentViewModel() {
        return new GrowHomeViewModel(GrowHomeFrg.this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Initial loads pass true so each request shows its own tagged progress overlay. A
        // pull-to-refresh passes false because the pull indicator already shows progress.
        loadBanner(true);
        loadFloor(true);
        requestAuth();
        initListener();
    }
    private void requestAuth(){
        // The result is handled in onSuccessEnableNull, which guards against a null bean, while
        // onSuccess is left empty. On failure nothing changes, so the button keeps whatever
        // visibility it already had.
        viewModel.pushMeetingAuth(new ResponseObserver<PushMeetingAuth>() {
            @Override
            public void onSuccess(PushMeetingAuth bean) {

            }

            @Override
            public boolean onSuccessEnableNull(PushMeetingAuth bean) {
                if (bean != null) {
                    //发起会议
                    binding.ivRelease.setVisibility(bean.isPushMeetingBtn() ? View.VISIBLE : View.GONE);
                    // The caption copies the button's visibility so both show or hide together.
                    // Tapping the caption replays a tap on the button, so it shares the button's
                    // debounced handler.
                    binding.getRoot().findViewById(R.id.tv_release_word).setVisibility(binding.ivRelease.getVisibility());
                    binding.getRoot().findViewById(R.id.tv_release_word).setOnClickListener(v -> binding.ivRelease.performClick());
                    // Every successful call installs a fresh debounced listener, replacing the
                    // previous one. This happens on first load, on each refresh and on each retry,
                    // so a tap uses the prefId and province code from the latest response.
                    ClickUtils.applySingleDebouncing(binding.ivRelease, v -> {
                        ReleaseMeetingAct.open(context,bean.getPushMeetingPrefId(),bean.getProvinceCode());
                    });
                }
                return true;
            }
            @Override
            public void onFail(RxError error) {

            }
        });
    }

    private void initView(){

        // Pull-to-refresh reloads all three sources without overlays. finishLoad, called from the
        // banner and floor callbacks, closes the indicator.
        binding.refreshLayout.setOnRefreshListener(refresh ->{
            loadBanner(false);
            loadFloor(false);
            requestAuth();
        });
    }

    private void upDateViewPager(List<BannerBean> banners){
        // A null or empty banner list hides the whole carousel container instead of leaving a
        // blank pager.
        if (null == banners || banners.isEmpty()){
            binding.rlViewPager.setVisibility(View.GONE);
            return;
        }
        binding.rlViewPager.setVisibility(View.VISIBLE);
        // Banner width is the screen width minus a 20dp inset, and height keeps a 71:24 ratio
        // using integer division. On a 1080px screen at density 3, width is 1080 - 60 = 1020 and
        // height is 1020 * 24 / 71 = 344.
        int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 20);
        int height = width * 24 / 71;
        // The pager's layout params are changed in place, so requestLayout is needed for the new
        // height to be applied.
        binding.viewPagerBanner.getLayoutParams().height = height;
        binding.viewPagerBanner.requestLayout();
        binding.viewPagerBanner.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<BannerBean>() {
            @Override
            public View getPagerView(BannerBean data) {
                // Each page is a new non-focusable image view sized to the pager's computed width
                // and height. CENTER_CROP trims images whose ratio differs from 71:24.
                ImageViewEx imageViewEx = new ImageViewEx(context,8);
                imageViewEx.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
                imageViewEx.setLayoutParams(lp);
                imageViewEx.setFocusable(false);
                imageViewEx.setFocusableInTouchMode(false);
                // The placeholder and the error drawable are the same default image, so a slow or
                // failed load shows the default banner.
                GlideUtils.getInstance(context).setImage(data.getImgUrl()).setPlaceholder(R.drawable.ic_default_71_24)
                        .setError(R.drawable.ic_default_71_24).skipMemoryCache(false)
                        .setDiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                        .into(imageViewEx);

                return imageViewEx;
            }

            @Override
            public void onPageSelected(int position, BannerBean data) throws Exception {

            }
            @Override
            public void onPagerClickListener(int position, BannerBean data) throws Exception {
                // Banner taps are delegated to RecommendFrg.onBannerClick together with the host
                // activity.
                RecommendFrg.onBannerClick(getActivity(),data);
            }
        });
        RoundViewUtil.setRound(binding.viewPagerBanner,8);
        binding.viewPagerBanner.setDatas(banners, 5000,true);
    }

    /**
     * Called by both the banner and floor callbacks on success and on failure. Whichever returns
     * first ends the refresh indicator, and the isRefreshing check makes the later call do
     * nothing. On the first load the layout is not refreshing, so the call has no effect.
     */
    private void finishLoad(){
        if (binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.finishRefresh();
        }
    }

    private void loadFloor(boolean isFirst){
        // The floor tag pairs this overlay with the hideBaseFrameView floor calls below, keeping
        // it separate from the banner overlay.
        if (isFirst) {
            showProgressBar("floor");
        }
        viewModel.prefFloor(new ResponseObserver<List<GrowHome>>() {
            @Override
            public void onSuccess(List<GrowHome> bean) {

            }

            @Override
            public boolean onSuccessEnableNull(List<GrowHome> bean) {
                hideBaseFrameView("floor");
                finishLoad();
                // A null list leaves the existing floor cards in place; only a non-null list
                // clears and rebuilds them.
                if (bean != null){
                    refreshData(bean);
                }
                return true;
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView("floor");
                finishLoad();
                // The error view's retry repeats the full initial load with overlays, not only the
                // floors. Only a floor failure shows this view; a banner failure never does.
                showErrorView(error.getErrorCode(), view -> {
                    loadBanner(true);
                    loadFloor(true);
                    requestAuth();
                });
            }
        });
    }

    private void refreshData(List<GrowHome> homes){
        // Clearing first stops a refresh from stacking duplicate cards. Cards are then appended in
        // the order the server lists the floors.
        binding.llContainer.removeAllViews();
        for (GrowHome home : homes) {
            // Types 1 to 5 map to the builders below, and any other type is skipped. Each builder
            // returns without adding a card when its content is null, and the list builders also
            // return when their list is empty.
            switch (home.getFloorType()){
                case 1: //我的专区
                    upDataMineZone(home.getFloorTitle(),home.getFloorContent().getUserPrefList());
                    break;
                case 2: //已参与会议

                    upDataMineMeeting(home.getFloorTitle(),home.getFloorContent().getMeetingInfo());
                    break;
                case 3: //热门专区

                    upDataHotZone(home.getFloorTitle(),home.getId(),home.getFloorContent().getPrefRankList());
                    break;
                case 4: //全部专区
                    upDataAllZone(home.getFloorTitle(),home.getFloorContent().getCategoryList());
                    break;
                case 5: //如何发起自己的心成专区
                    upDataUserHelp(home.getFloorContent().getPrefHelp());
                    break;
                default:
                    break;
            }
        }
    }
    //全部专区
    private void upDataAllZone(String title, List<GrowHome.Category> categoryList){
        // A missing or empty category list adds no card at all, title included.
        if (categoryList == null || categoryList.size() == 0){
            return;
        }
        ItemAllZoneBinding itemAllZoneBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_all_zone, binding.llContainer, false);
        itemAllZoneBinding.tvTitle.setText(title);
        AllZoneAdapter allZoneAdapter = new AllZoneAdapter(context,categoryList);
        itemAllZoneBinding.rvZone.setLayoutManager(new LinearLayoutManager(context));
        itemAllZoneBinding.rvZone.setAdapter(allZoneAdapter);
        // Null entries are ignored; any other entry goes through the access check before its zone
        // opens.
        allZoneAdapter.setItemClickListener(topZone -> {
            if (topZone != null) {
                checkAuth(topZone.getPrefId(),topZone.getProvinceCode());
            }
        });
        // The card is added full width with wrap-content height and an 8dp bottom gap. Every
        // builder ends with this same pattern.
        LinearLayout.LayoutParams  layoutParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = ScreenUtil.dip2px(context,8);
        binding.llContainer.addView(itemAllZoneBinding.getRoot(),layoutParams);
    }
    //如何发起自己的心成专区
    private void upDataUserHelp(String url){
        // Without a help URL the help card is left out.
        if (url == null || url.isEmpty()){
            return;
        }
        ItemHelpBinding itemHelpBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_help, binding.llContainer, false);
        // The listener is debounced, so a quick double tap opens the web page only once.
        ClickUtils.applySingleDebouncing(itemHelpBinding.ivHelp, v -> {
            WebViewActivity.open(getActivity(), url);
        });
        LinearLayout.LayoutParams  layoutParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = ScreenUtil.dip2px(context,8);
        binding.llContainer.addView(itemHelpBinding.getRoot(),layoutParams);
    }
    //热门专区
    private void upDataHotZone(String title, final int floorId,List<GrowHome.PrefRank> prefRanks){
        if (prefRanks == null || prefRanks.size() == 0){
            return;
        }
        ItemHotZoneRecommendBinding itemHotZoneRecommendBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_hot_zone_recommend, binding.llContainer, false);
        itemHotZoneRecommendBinding.tvTitle.setText(title);
        HotZoneListAdapter hotZoneRecommendAdapter = new HotZoneListAdapter(context);
        itemHotZoneRecommendBinding.rvHotRecommend.setLayoutManager(new LinearLayoutManager(context));
        hotZoneRecommendAdapter.setData(prefRanks);
        itemHotZoneRecommendBinding.rvHotRecommend.setAdapter(hotZoneRecommendAdapter);
        hotZoneRecommendAdapter.setClickListener(new HotZoneListAdapter.ClickListener() {

            @Override
            public void enterClick(GrowHome.PrefRank topZone) {
                // An analytics event tagged with this floor's id is posted before the access
                // check. It is therefore recorded even when access is later refused.
                AliDataHubTools.newTopicEventBuilder().setP_4_current_page("GROWTH_INDEX_PAGE").setP_3_act_class("CLICK").
                        setP_5_click_target("JOIN_STA").setP_6_click_target_value("进入").setP_25_params(MapUtil.getInstance().putZonePublicValue(floorId,"").end()).post();
                checkAuth(topZone.getPrefId(),topZone.getProvinceCode());
            }
        });
        ClickUtils.applySingleDebouncing(itemHotZoneRecommendBinding.llHotMore, v -> {
            // The more link also logs an event, then opens the full hot-zone list using this
            // card's title and floor id.
            AliDataHubTools.newTopicEventBuilder().setP_4_current_page("GROWTH_INDEX_PAGE").setP_3_act_class("CLICK").
                    setP_5_click_target("MORE_HOT_STA").setP_6_click_target_value("查看更多（热门专区）").setP_25_params(MapUtil.getInstance().putZonePublicValue(floorId,"").end()).post();
            RepositoryFactory.getLoginContext(context).toHotZoneListAct(title,floorId,1,"");
        });
        LinearLayout.LayoutParams  layoutParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = ScreenUtil.dip2px(context,8);
        binding.llContainer.addView(itemHotZoneRecommendBinding.getRoot(),layoutParams);
    }
    //已参与会议  item_mine_meeting.xml
    private void upDataMineMeeting(String title,TopZoneParent.MeetingInfo meetingInfo){
        // Only a null meeting skips the card.
        if (meetingInfo == null){
            return;
        }
        ItemMineMeetingBinding itemMineMeetingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_mine_meeting, binding.llContainer, false);
        itemMineMeetingBinding.tvTitle.setText(title);
        StringBuilder statusStr = new StringBuilder();
        // Status 0 shows in blue as not started, 1 in red as in progress, and any other value in
        // grey as ended. The label text and the dot always share the same color.
        switch (meetingInfo.getMeetingStatus()){
            case 0:
                statusStr.append("未开始");
                itemMineMeetingBinding.tvStatusLabel.setTextColor(context.getResources().getColor(R.color.color_196CFE));
                itemMineMeetingBinding.ivPoint.setBackgroundResource(R.color.color_196CFE);
                break;
            case 1:
                statusStr.append("进行中");
                itemMineMeetingBinding.tvStatusLabel.setTextColor(context.getResources().getColor(R.color.color_991200));
                itemMineMeetingBinding.ivPoint.setBackgroundResource(R.color.color_991200);
                break;
            default:
                statusStr.append("已结束");
                itemMineMeetingBinding.tvStatusLabel.setTextColor(context.getResources().getColor(R.color.color_999999));
                itemMineMeetingBinding.ivPoint.setBackgroundResource(R.color.color_999999);
                break;
        }
        itemMineMeetingBinding.tvStatusLabel.setText(statusStr);
        itemMineMeetingBinding.tvMeetingTitle.setText(meetingInfo.getPrefName());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Start and end times arrive as yyyy-MM-dd HH:mm:ss text. They are reformatted to a
        // Chinese-style year-month-day date with hour and minute, and joined with a hyphen.
        spannableStringBuilder.append(StringUtils.formatDate(meetingInfo.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年M月d日 HH:mm"))
                .append("-").append(StringUtils.formatDate(meetingInfo.getEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年M月d日 HH:mm"));
        itemMineMeetingBinding.tvTime.setText(spannableStringBuilder);
        itemMineMeetingBinding.tvDesc.setText(meetingInfo.getPrefDesc());
        // The more link opens the interaction screen for this meeting's prefId and province code.
        ClickUtils.applySingleDebouncing(itemMineMeetingBinding.llMore, v -> {
            InteractionAct.open(context,0,0,meetingInfo.getPrefId(),meetingInfo.getProvinceCode());
        });

        ClickUtils.applySingleDebouncing(itemMineMeetingBinding.cvMeeting, v -> {
            // Only status 2 takes the data-permission path. Every other status, including values
            // the label shows as ended, goes through the normal zone access check.
            if (meetingInfo.getMeetingStatus() != 2){
                checkAuth(meetingInfo.getPrefId(),meetingInfo.getProvinceCode());
            }else{
                // This overlay is untagged and is closed by the untagged hideBaseFrameView calls
                // in both callbacks. It is independent of the banner and floor overlays.
                showProgressBar();
                viewModel.queryMeetingUserWhiteAuth(5, LoginUserPreferences.getUid(), new ResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean bean) {
                        hideBaseFrameView();
                        // A true answer opens the meeting-data page with meetingId, and with
                        // platForm set to "1" when platformType is 2 or empty otherwise. A false
                        // answer shows a no-permission toast.
                        if (bean) {
                            WebViewActivity.open(getActivity(), ConstantUrl.meetingData.put("platForm", meetingInfo.getPlatformType() == 2 ? "1" : "").put("meetingId", meetingInfo.getPrefId()).url());

                        } else {
                            ToastUtil.showToast(context, "暂无查看该会议数据权限！");
                        }
                    }
                    @Override
                    public void onFail(RxError error) {
                        // On failure the overlay is closed and the server's message is shown as a
                        // toast.
                        hideBaseFrameView();
                        ToastUtil.showToast(context,error.getMes());
                    }
                });
            }
        });
        LinearLayout.LayoutParams  layoutParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = ScreenUtil.dip2px(context,8);
        binding.llContainer.addView(itemMineMeetingBinding.getRoot(),layoutParams);
    }
    //我的专区
    private void upDataMineZone(String title,List<GrowHome.UserZone> zoneList){
        if (zoneList == null || zoneList.size() == 0){
            return;
        }
        ItemMineZoneBinding itemMineZoneBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_mine_zone, binding.llContainer, false);
        itemMineZoneBinding.tvTitle.setText(title);
        MineZoneAdapter mineZoneAdapter = new MineZoneAdapter(context);
        // Mine zones are shown in a three-column grid with an 8dp gap both horizontally and
        // vertically.
        itemMineZoneBinding.gvMineZone.setAdapter(mineZoneAdapter);
        itemMineZoneBinding.gvMineZone.setNumColumns(3);
        itemMineZoneBinding.gvMineZone.setHorizontalSpacing(ScreenUtil.dip2px(context,8));
        itemMineZoneBinding.gvMineZone.setVerticalSpacing(ScreenUtil.dip2px(context,8));
        mineZoneAdapter.reFreshData(zoneList);
        itemMineZoneBinding.gvMineZone.setVisibility(zoneList.size() <= 0 ? View.GONE : View.VISIBLE);
        mineZoneAdapter.setItemClickListener(new MineZoneAdapter.ItemClickListener() {
            @Override
            public void itemClick(GrowHome.UserZone topZone) {
                if (topZone != null) {
                    // Null items are ignored; any other tapped zone goes through the access check.
                    checkAuth(topZone.getPrefId(), topZone.getProvinceCode());
                }
            }
        });
        LinearLayout.LayoutParams  layoutParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = ScreenUtil.dip2px(context,8);
        binding.llContainer.addView(itemMineZoneBinding.getRoot(),layoutParams);
    }

    private void loadBanner(final boolean showProgress){
        if (showProgress) {
            // The banner tag keeps this overlay independent of the floor overlay, so each request
            // closes only its own.
            showProgressBar("banner");
        }
        viewModel.getBannerInfo(5,new ResponseObserver<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> bean) {

            }

            @Override
            public boolean onSuccessEnableNull(List<BannerBean> bannerBeans) {
                // The list is passed on even when null, so upDateViewPager hides the carousel for
                // a null or empty result.
                hideBaseFrameView("banner");
                finishLoad();
                upDateViewPager(bannerBeans);
                return true;
            }
            @Override
            public void onFail(RxError error) {
                // A banner failure only clears the overlay and the refresh indicator. The carousel
                // keeps its previous state and no error view appears.
                hideBaseFrameView("banner");
                finishLoad();
            }
        });
    }

    /**
     * Called from zone taps in the all, hot and mine cards, and from meeting taps whose status is
     * not 2. No overlay is shown while the check runs.
     */
    private void checkAuth(int prefId,String provinceCode){
        viewModel.checkAuth(prefId, new ResponseObserver<CheckPrefAuth>() {
            @Override
            public void onSuccess(CheckPrefAuth checkPrefAuth) {
                // Only an accessFlag of 1 navigates; any other value shows the server's limit tip
                // as a toast.
                if(checkPrefAuth.getAccessFlag() == 1){
                    jumpToNextZone(prefId,provinceCode);
                }else{
                    ToastUtil.showToast(getActivity(), checkPrefAuth.getAccessLimitTip());
                }
            }

            @Override
            public void onFail(RxError error) {
                ToastUtil.showToast(getActivity(), error.getMes());
            }
        });
    }

    private void jumpToNextZone(int prefId,String provinceCode){
        // When hosted in ZoneAct, the detail fragment is pushed into that activity instead of
        // starting a new one. Elsewhere the login context opens ZoneAct.
        if (getActivity() instanceof ZoneAct){
            ((ZoneAct)getActivity()).nextFrg(GrowDetailFrg.newInstance(prefId, provinceCode, null));
        }else{
            RepositoryFactory.getLoginContext(context).toZoneAct(prefId, provinceCode);
        }
    }


    @Override
    public void onMessageEvent(MessageEvent event){
        super.onMessageEvent(event);
        // Event 3236 reloads only the floors, without the overlay. The banner and the release
        // permission are left as they are.
        switch (event.getCode()){
            case 3236:
                loadFloor(false);
                break;
        }
    }
}
