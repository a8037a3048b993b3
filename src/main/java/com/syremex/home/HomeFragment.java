/*
 * Builds the home screen as one scrolling list of four stacked sections and fills them from four
 * view-model requests. iniView wires the adapters and pull-to-refresh, then starts the first load.
 * The results come back through the HomeFrgListener callbacks, which end any refresh, give the
 * data to a section and cache it through SharedPreUtil. On failure a section uses its cached copy
 * first, then a full-page error for code -666666, then its own error row. Popups are limited by
 * per-month counts stored in the pop_win_dialog preferences.
 */
package com.syremex.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSONObject;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.home.Banner;
import com.syremex.base.model.home.CourseBean;
import com.syremex.base.model.home.CourseCategory;
import com.syremex.base.model.home.CourseLive;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.SharedPreferencesHelper;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.widget.dialog.PopWinDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.home.adapter.HomeFrgHeaderAdapter;
import com.syremex.home.adapter.HomerFrgExcellentCourseAdapter;
import com.syremex.home.adapter.HomerFrgLiveAdapter;
import com.syremex.home.adapter.MyCourseAdapter;
import com.syremex.home.databinding.FragmentHomeBinding;
import com.syremex.home.fragmentviewmodel.HomeFrgViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeFrgViewModel>
        implements HomeFrgHeaderAdapter.ClickBannerListener ,
        HomerFrgExcellentCourseAdapter.CourserAdapterListener, HomerFrgLiveAdapter.LiveAdapterListener
        , HomeFrgViewModel.HomeFrgListener, MyCourseAdapter.TodayCourseListener {

    private HomeFrgHeaderAdapter headerAdapter;
    private HomerFrgLiveAdapter liveAdapter;
    private MyCourseAdapter courseAdapter;
    private HomerFrgExcellentCourseAdapter excellentCourseAdapter;
    private PopWinDialog dialog;
    /**
     * Lets onVisible skip its first call, since iniView has already loaded everything.
     */
    private boolean isFirst = true;
    /**
     * Holds popup display counts under keys of the form "<id>@<month>". It is set in iniView,
     * before removePopWinCache and the popup request use it.
     */
    private SharedPreferencesHelper sharedPreferencesHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected int getVariableId() {
        return BR.home;
    }

    @Override
    protected HomeFrgViewModel createFragmentViewModel() {
        // The view model gets this fragment for both arguments and reports results through the
        // callbacks below.
        return new HomeFrgViewModel(this, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iniView();
    }


    private void iniView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        binding.rvHome.getRecyclerView().setLayoutManager(layoutManager);

        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        binding.rvHome.setAdapter(delegateAdapter);

        // The order in which adapters are added is the top-to-bottom order of the sections:
        // header, live, today's courses, then categories.
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

        headerAdapter = new HomeFrgHeaderAdapter(getActivity(),this);
        adapters.add(headerAdapter);

        liveAdapter = new HomerFrgLiveAdapter(getContext(),this);
        adapters.add(liveAdapter);

        courseAdapter = new MyCourseAdapter(getContext(),this);
        adapters.add(courseAdapter);

        excellentCourseAdapter = new HomerFrgExcellentCourseAdapter(getContext(),this);
        adapters.add(excellentCourseAdapter);

        delegateAdapter.setAdapters(adapters);

        /**
         * 下拉刷新
         */
        binding.rvHome.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int currentPage) {
                // Reloads all four sections and posts event 3075 so other parts of the app can
                // react to the pull-down.
                getAllHomeData();
                EventBusUtils.post(new MessageEvent(3075));
            }

            @Override
            public void loadMore(int currentPage) {

            }
        });

        // There is only one page of data, so load-more is switched off and the empty loadMore
        // callback is never used.
        binding.rvHome.getRefreshLayout().setEnableLoadMore(false);

        // The first success or failure callback from the banner, live or today's-course request
        // hides this spinner.
        showProgressBar();
        getAllHomeData();
        sharedPreferencesHelper = new SharedPreferencesHelper(getContext(),"pop_win_dialog");
        // Pruning happens before the popup request, so stale counts are gone before
        // getPopWinInfoSuccess reads this month's keys.
        removePopWinCache();
        viewModel.getPopWinInfo(1);
    }

    /**
     * 移除三个月前的缓存
     */
    private void removePopWinCache() {
        // Keys are "<id>@<month>" with month 1..12 and no year. An entry goes once it is three or
        // more months old, counted across the year end. For example, "5@10" (October) stays
        // through November and December, where diff is 1 and 2. It goes from January on. A
        // negative diff, from a month before the year end, is wrapped by adding 12.
        Map<String,?> map = sharedPreferencesHelper.getAll();
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        for (Map.Entry<String,?> entry:map.entrySet()){
            String key = entry.getKey();
            if (!TextUtils.isEmpty(key)){
                // Keys without "@", or with nothing after it, fail the check below and are left
                // alone.
                String[] keys = key.split("@");
                if (keys.length >= 2 && !TextUtils.isEmpty(keys[1])){
                    // A month part that is not a number becomes 0. Then diff equals the current
                    // month, so such a key stays through February and goes from March on.
                    int k2 = StringUtils.toInt(keys[1], 0);
                    int diff = month - k2;
                    if (diff < 0){
                        diff += 12;
                    }
                    if (diff >= 3){
                        sharedPreferencesHelper.remove(key);
                    }else if(k2 == 10 && month >= 1 && month < k2){
                        sharedPreferencesHelper.remove(key);
                    }else if(k2 == 11 && month >= 2 && month < k2){
                        sharedPreferencesHelper.remove(key);
                    }else if(k2 == 12 && month >= 3 && month < k2){
                        sharedPreferencesHelper.remove(key);
                    }
                }
            }
        }
    }

    /**
     * The four requests run independently and their callbacks can arrive in any order. Each
     * callback ends the pull-to-refresh by itself.
     */
    private void getAllHomeData(){
        viewModel.getBanner();
        viewModel.getLiveList();
        viewModel.getCourseOfToday();
        viewModel.getCourseCategory();
    }

    private void showPopWinDialog(PopWinBean popWinBean){
        dialog = new PopWinDialog(getContext());
        Bundle bundle = new Bundle();
        bundle.putSerializable("popWinBean",popWinBean);
        dialog.setArguments(bundle);
        // The popup cannot be dismissed with back or an outside tap. The bean reaches it
        // serialized under "popWinBean".
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(),"HomeFragment");
        // The whole bean, as JSON, is sent to the analytics event as its referring-page field.
        String string = JSONObject.toJSONString(popWinBean);
        AliDataHubTools.newEventBuilder()
                .setP_15_evt_name("点击作业提交按钮")
                .setP_11_evt_code("CLICK_WORK_COMMIT")
                .setP_13_evt_type("user")
                .setP_8_opt_referpage(string)
                .post();
    }

    @Override
    public void getCourseCategorySuccess(List<CourseCategory> categories) {
        finishRefresh();
        // Flattens the categories into one list: each category adds a title row, marked by
        // typeTitle in its sale-status field, followed by its goods. For example, categories with
        // 3 and 2 goods give 7 rows: title, 3 goods, title, 2 goods.
        List<CourseBean> data = new ArrayList<>();
        if (categories.size() > 0){
            for (int i = 0; i < categories.size(); i++) {
                CourseBean courseBean = new CourseBean();
                courseBean.setSkuStatusSale(HomerFrgExcellentCourseAdapter.typeTitle);
                courseBean.setSkuCatalogId(categories.get(i).getSkuCatalogId());
                courseBean.setSkuCatalogPath(categories.get(i).getSkuCatalogPath());
                data.add(courseBean);
                data.addAll(categories.get(i).getGoodsSkuInfoBOList());
                // This runs on every pass of the loop, so the last write stores the complete list.
                // An empty category list writes nothing and leaves the old cache in place.
                SharedPreUtil.putJson("CourseBean",data);
            }
        }

        excellentCourseAdapter.setCourseData(data);
        hideBaseFrameView();
    }

    @Override
    public void getCourseCategoryFail(RxError error) {
        finishRefresh();
        // A cached copy wins over any error, so after one successful load this section keeps
        // showing stale data when offline.
        List<CourseBean> data = SharedPreUtil.getCourseBean();
        if (data != null){
            excellentCourseAdapter.setCourseData(data);
        }
        else if (error.getErrorCode() == -666666){
            showErrorView(error);
        } else {
            // Any other error shows the section's own error row, whose retry comes back through
            // onErrorRefresh.
            excellentCourseAdapter.setTypeError();
        }

        hideBaseFrameView();
    }

    /**
     * The retry on the full-page error shows the spinner again and reloads all four sections, not
     * only the one that failed.
     */
    private void showErrorView(RxError error){
        showErrorView(error.getErrorCode(), view -> {
            showProgressBar();
            getAllHomeData();
        });
    }



    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent == null){
            return;
        }
        // Codes 3239, 3005, 3004, 3033 and 3007 all cause a full reload.
        if (messageEvent.getCode() == 3239){
            getAllHomeData();
        }
        /**
         * 获取课程资源放映地址
         */
        if (messageEvent.getCode() == 3059){
            // The cast expects a CourseWareDetail body with code 3059. The request ends in
            // getWareDetailSuccess, which opens playback.
            CourseWareDetail detail = (CourseWareDetail) messageEvent.getMessageBody();
            if (detail != null){
                viewModel.getCourseWare(detail.getCourseId(),detail.getRelId());
            }
        }

        if (messageEvent.getCode() == 3005 ||
                messageEvent.getCode() == 3004 ||
                messageEvent.getCode() == 3033 ||
                messageEvent.getCode() == 3007){

            getAllHomeData();
        }

    }



    @Override
    public void getBannerSuc(List<Banner> banners) {
        hideProgressBar();
        finishRefresh();
        // A null list leaves both the header and the cached banners as they were.
        if (banners != null){
            headerAdapter.setBanner(banners);
            SharedPreUtil.putJson("HomeBanner",banners);
        }
    }

    @Override
    public void getBannerFail(RxError error) {
        hideProgressBar();
        finishRefresh();
        // Same fallback order as the category section: cache, then full-page error for -666666,
        // then the header's own error state.
        List<Banner> bannerList = SharedPreUtil.getHomeBanner("HomeBanner");
        if (bannerList != null){
            headerAdapter.setBanner(bannerList);
        }else if (error.getErrorCode() == -666666){
            showErrorView(error);
        } else {
            headerAdapter.setError();
        }
    }

    @Override
    public void getWareDetailSuccess(CourseWareDetail detail,int relId) {
        // Opens the player for the returned detail; relId is the one the request was made with.
        CourseUtil.toPlayAct(getContext(),relId, detail);
    }

    @Override
    public void getWareDetailFail(RxError error) {
        ToastUtil.showToast(getContext(),error.getMes());
    }

    @Override
    public void getCourseTodaySuc(List<CourseWareDetail> details) {
        hideProgressBar();
        finishRefresh();
        // A null list keeps the current rows and does not overwrite the cache.
        if (details != null){
            courseAdapter.setCourseData(details);
            SharedPreUtil.putJson("TodayCourse",details);
        }
    }

    @Override
    public void getCourseTodayError(RxError error) {
        hideProgressBar();
        finishRefresh();
        // Falls back to the cached list, then the full-page error, then the section's error row,
        // whose retry is btnRefreshTodayCourse.
        List<CourseWareDetail> details = SharedPreUtil.getTodayCourse();
        if (details != null){
            courseAdapter.setCourseData(details);
        } else if (error.getErrorCode() == -666666){
            showErrorView(error);
        }else {
            courseAdapter.setCourseDataError();
        }
    }

    @Override
    public void getLiveSuccess(List<CourseLive> courseLives) {
        hideProgressBar();
        finishRefresh();
        if (courseLives != null){
            liveAdapter.setLiveData(courseLives);
            SharedPreUtil.putJson("CourseLive",courseLives);
        }
    }

    /**
     * Falls back to the cached live list, then the full-page error, then the section's error row,
     * whose retry is onLiveErrorRefresh.
     */
    @Override
    public void getLiveError(RxError error) {
        hideProgressBar();
        finishRefresh();
        List<CourseLive> live = SharedPreUtil.getCourseLive();
        if (live != null){
            liveAdapter.setLiveData(live);
        }else if (error.getErrorCode() == -666666){
            showErrorView(error);
        } else {
            liveAdapter.setTypeError();
        }
    }

    @Override
    public void getPopWinInfoSuccess(List<PopWinBean> list) {
        // The month is 1 to 12 and has no year in it, so counts start over each month.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        if (list != null && list.size() > 0){
            int popTerm = 0;
            for (int i = 0; i < list.size(); i++) {
                int count = sharedPreferencesHelper.getInt(list.get(i).getId() + "@" + month,0);
                // An item is shown while this month's count is below the item's allowed count. At
                // most two dialogs open per call. Example: unseen A and C allow 1 each and B
                // allows 2. A and B show, and A's and B's counts become 1. C hits popTerm 3 and
                // returns without counting. On the next call, A is at its limit, so B and C show.
                if (count < list.get(i).getCount()){
                    popTerm++;
                    if (popTerm > 2){
                        return;
                    }
                    count++;
                    // The count is written before the dialog opens, so a popup counts as shown
                    // even if it is closed at once.
                    sharedPreferencesHelper.putInt(list.get(i).getId() + "@" + month,count);
                    showPopWinDialog(list.get(i));
                }
            }
        }
    }

    /**
     * A failure opens no popup and leaves the stored counts unchanged.
     */
    @Override
    public void getPopWinInfoError(RxError error) {

    }

    @Override
    public void onBannerClick(int relId) {
        // Banner and live clicks pass course id 0 and a relId. Course clicks do the reverse.
        viewModel.getCourseWare(0,relId);
    }

    @Override
    public void onBannerClickRefresh() {
        viewModel.getBanner();
    }

    @Override
    public void onLiveErrorRefresh() {
        viewModel.getLiveList();
    }

    @Override
    public void onLiveItemClick(CourseLive live) {
        viewModel.getCourseWare(0,live.getRelId());
    }

    @Override
    public void onErrorRefresh() {
        viewModel.getCourseCategory();
    }

    @Override
    public void onCourseItemClick(CourseBean courseBean) {
        // The report carries the clicked course's id in its path before the courseware is
        // requested.
        AliDataHubUtil.report("CLICK_RECOM_COURSE",
                "user",
                "点击推荐课程",
                "/course/res?course_id="+courseBean.getId());
        viewModel.getCourseWare(courseBean.getId(),0);

    }

    @Override
    public void btnRefreshTodayCourse() {
        viewModel.getCourseOfToday();
    }

    private void finishRefresh(){
        // Only ends a refresh that is running, so callbacks from the first load or from onVisible
        // leave the refresh layout alone.
        if (binding.rvHome.getRefreshLayout().isRefreshing()){
            binding.rvHome.getRefreshLayout().finishRefresh();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Later visits reload only the live and today's-course sections. Banners and categories
        // wait for a pull-down or a reload event.
        if (isFirst){
            isFirst = false;
        }else {
            viewModel.getLiveList();
            viewModel.getCourseOfToday();
        }
    }


}
