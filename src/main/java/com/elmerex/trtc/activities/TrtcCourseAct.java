/*
 * Shows the courses and goods links attached to the current meeting room and, when the join info
 * grants add-course rights, lets the user remove or recommend listed items and add more from two
 * picker pages. The main list is set up in onCreate and refreshed through loadTrtcCourse. The
 * picker panel, a two-page ViewPager of course and link lists, is built only on the first add tap.
 * The addedids buffer is shared by all three lists: loadTrtcCourse rebuilds it from the linked
 * items, each successful add appends to it, and both picker adapters receive it to mark items
 * already added. Back first closes an open panel and reloads the main list; otherwise it posts an
 * event code and finishes.
 */
package com.elmerex.trtc.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.adapter.BuyCourseAdapter;
import com.elmerex.trtc.databinding.TrtcBuycourselistBinding;
import com.elmerex.trtc.vm.MeetingVM;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.ListPagerAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.meeting.TrtcLinkCourseItem;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

import java.util.HashMap;
import java.util.List;

public class TrtcCourseAct extends BaseActivity<TrtcBuycourselistBinding, MeetingVM> {


    /**
     * Navigation uses only the router path and passes no extras, so the page reads everything it
     * needs from the SDKManager join info.
     */
    public static void open() {
        ARouter.getInstance().build("/trtc/activity/TrtcCourseAct").navigation();
    }

    /**
     * Adapter for the main list of linked items, built with its third flag false, unlike the two
     * picker adapters.
     */
    private BuyCourseAdapter buyGoodsAdapter_show;
    /**
     * Stays null until initViewPager runs, which is why loadTrtcCourse null-checks both picker
     * adapters.
     */
    private BuyCourseAdapter buyGoodsAdapter_edit_course;
    private BuyCourseAdapter buyGoodsAdapter_edit_url;
    private RefreshRecyclerView recyclerviewEdit_course;
    private RefreshRecyclerView recyclerviewEdit_url;
    /**
     * Set once in onCreate from the add-course permission, before any adapter is built, and passed
     * to all three adapters.
     */
    private boolean canEdit = false;
    /**
     * Guards initViewPager so repeated add taps reuse the same pages and listeners instead of
     * building new ones.
     */
    private boolean isViewpagerInit = false;
    /**
     * Keys of items already linked, each wrapped in commas; course ids and goods links share this
     * one buffer, so the text handed to either picker holds both kinds of key.
     */
    private StringBuilder addedids = new StringBuilder();


    @Override
    protected int getLayoutId() {
        return R.layout.trtc_buycourselist;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected MeetingVM createViewModel() {
        return new MeetingVM(this);
    }

    @Override
    protected void loadParas() {
        super.loadParas();
    }

    @Override
    public void initWindow() {
        super.initWindow();
        // Runs after the base window set-up so the immersion bar object is already available.
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before initRecyclerView, because the adapter constructor takes canEdit and
        // keeps its own value.
        canEdit = SDKManager.getSingleInstance().getJoinMeetingInfo().getAddCourseAuth()==1;
        initRecyclerView();
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        // the word beside the back icon takes its tap
        binding.getRoot().findViewById(R.id.tv_back).setOnClickListener(v -> binding.imgBack.performClick());
        // Without edit rights the bottom bar stays hidden, so the add tap that opens the picker
        // panel cannot be reached.
        binding.flBottom.setVisibility(canEdit ? View.VISIBLE :View.GONE );
        binding.tvAddcourse.setOnClickListener(v->{
            // The panel is shown on every tap, but its pages are built only on the first one;
            // later taps just make it visible again.
            binding.llEditLayout.setVisibility(View.VISIBLE);
            initViewPager();
        });
    }

    private void initRecyclerView() {
        // Listener for the main list: detail opens the item, while remove and recommend confirm in
        // a dialog and then call the view model; the add callback is left empty because adding
        // happens only in the pickers.
        buyGoodsAdapter_show = new BuyCourseAdapter(_this, canEdit, false, new BuyCourseAdapter.ItemChildClickListener() {
            @Override
            public void onDetailClick(BuyCourseAdapter adapter, TrtcLinkCourseItem item, int position) {
                // The click event is posted before navigating, so the view is counted even when
                // the target screen fails to open.
                AliDataHubUtil.makeChannelParams(getIntent())
                        .setP_4_current_page("COURSE_LIST_PAGE")
                        .setP_6_click_target_value("去查看")
                        .setTuoYueConventional("CLICK","GO_CHECK","", SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                        .setP_35_meeting_id(String.valueOf(SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId()))
                        .setP_34_room_id(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                        .putP_25_param("pid",String.valueOf(SDKManager.getSingleInstance().getJoinMeetingInfo().getPid()))
                        .putP_25_param("goods_id", String.valueOf(item.getId()))
                        .putP_25_param("goodsUrl",item.getGoodsLinkUrl())
                        .putP_25_param("channel_id2", "10")
                        .post();
                // An item with an empty link, for example goods id 42 and link "", opens the
                // native course detail with its goods id; any non-empty link opens in the web
                // view.
                if (item.getGoodsLinkUrl().isEmpty()) {
                    CourseUtil.toCourseDetailAct(_this, item.getGoodsId());
                } else {
                    WebViewActivity.open(_this, item.getGoodsLinkUrl());
                }
            }

            @Override
            public void onAddCourseClick(BuyCourseAdapter adapter, TrtcLinkCourseItem item, int position) {

            }

            // Removal logs the tap, asks for confirmation, and only on the positive button calls
            // the view model; cancelling leaves the list untouched.
            @Override
            public void onRemoveClick(BuyCourseAdapter adapter, TrtcLinkCourseItem item, int position) {
                HashMap<String,String> map = new HashMap<>();
                map.put("pid",String.valueOf(SDKManager.getSingleInstance().getJoinMeetingInfo().getPid()));
                map.put("goods_id",String.valueOf(item.getId()));
                // Logged when the remove button is tapped, before the dialog, so a cancelled
                // dialog still produces this event.
                AliDataHubTools.newTopicEventBuilder()
                        .setP_4_current_page("RECOMMEND_COURSE_LIST_PAGE")
                        .setP_6_click_target_value("移除")
                        .setTuoYueConventional("CLICK","REMOVE","", SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                        .setP_35_meeting_id(String.valueOf(SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId()))
                        .setP_34_room_id(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                        .setP_25_params(map)
                        .post();
                CustomDialog.newInstance()
                        .setTitle("确认移除商品？")
                        .setMessage("移除后在列表中将不再显示")
                        .setTitleGravity(Gravity.CENTER)
                        .setMessageGravity(Gravity.CENTER)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("移除", v -> {
                            showProgressBar();
                            // The progress bar is hidden in both callbacks, so it does not stay up
                            // after an error.
                            viewModel.removeAppRelationCourseById(item.getId(), new ResponseObserver<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    hideProgressBar();
                                    // A null or false result counts as failure, so only an
                                    // explicit true reports success and restarts the list.
                                    if (aBoolean != null && aBoolean) {
                                        ToastUtil.showToast(_this, "操作成功");
                                        // Restarting the main list reloads it through
                                        // loadTrtcCourse, which also rebuilds addedids without the
                                        // removed item.
                                        binding.recyclerviewShow.start();
                                    } else ToastUtil.showToast(_this, "移除失败");
                                }

                                @Override
                                public void onFail(RxError rxError) {
                                    hideProgressBar();
                                    ToastUtil.showToast(_this, rxError.getMes());
                                }
                            });
                        }).show(getSupportFragmentManager(), "removeCourse");
            }

            // Recommending follows the same confirm-then-call flow as removal, but posts two
            // events, one on the tap and one on confirmation, both with the same parameter map.
            @Override
            public void onRecomendClick(BuyCourseAdapter adapter, TrtcLinkCourseItem item, int position) {
                HashMap<String,String> map = new HashMap<>();
                map.put("pid",String.valueOf(SDKManager.getSingleInstance().getJoinMeetingInfo().getPid()));
                map.put("goods_id",String.valueOf(item.getId()));
                AliDataHubTools.newTopicEventBuilder()
                        .setP_4_current_page("RECOMMEND_COURSE_LIST_PAGE")
                        .setP_6_click_target_value("推荐")
                        .setTuoYueConventional("CLICK","RECOMMEND","", SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                        .setP_35_meeting_id(String.valueOf(SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId()))
                        .setP_34_room_id(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                        .setP_25_params(map)
                        .post();
                CustomDialog.newInstance()
                        .setTitle("确认推荐商品？")
                        .setMessage("推荐后将通知所有人并在列表中置顶")
                        .setTitleGravity(Gravity.CENTER)
                        .setMessageGravity(Gravity.CENTER)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("推荐", v -> {
                            // Posted only when the positive button is pressed; the earlier event
                            // covers the tap on the item itself.
                            AliDataHubTools.newTopicEventBuilder()
                                    .setP_4_current_page("RECOMMEND_COURSE_LIST_PAGE")
                                    .setP_6_click_target_value("确认推荐")
                                    .setTuoYueConventional("CLICK","COMF_RECOMMEND","", SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                                    .setP_35_meeting_id(String.valueOf(SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId()))
                                    .setP_34_room_id(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                                    .setP_25_params(map)
                                    .post();
                            showProgressBar();
                            viewModel.recommendAppCourse(item.getId(), new ResponseObserver<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    hideProgressBar();
                                    if (aBoolean != null && aBoolean) {
                                        ToastUtil.showToast(_this, "操作成功");
                                        binding.recyclerviewShow.start();
                                    } else ToastUtil.showToast(_this, "推荐失败");
                                }

                                @Override
                                public void onFail(RxError rxError) {
                                    hideProgressBar();
                                    ToastUtil.showToast(_this, rxError.getMes());
                                }
                            });
                        }).show(getSupportFragmentManager(), "reocmendCourse");
            }
        });
        binding.recyclerviewShow.setAdapter(buyGoodsAdapter_show);
        binding.recyclerviewShow.setEmptyText("列表空空哦～");
        binding.recyclerviewShow.getEmptyView().setBackgroundResource(R.color.color_f5f5f5);
        // Refresh reloads the whole list in one call; the load-more callback is empty and
        // load-more is switched off below, since the query has no paging.
        binding.recyclerviewShow.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int index) {
                loadTrtcCourse();
            }

            @Override
            public void loadMore(int index) {

            }
        });
        binding.recyclerviewShow.getRefreshLayout().setEnableLoadMore(false);
        // Starts the first load as soon as the list is set up, independent of whether the picker
        // panel is ever opened.
        binding.recyclerviewShow.start();
    }

    /**
     * Builds the two picker pages, course list first and link list second, and starts both loads;
     * the guard makes later calls return at once.
     */
    private void initViewPager() {
        if (isViewpagerInit) return;
        isViewpagerInit = true;

        recyclerviewEdit_course = RefreshRecyclerView.newRefreshRecyclerView(_this);
        recyclerviewEdit_course.setHeighMatchParent();
        // Course picker adapter, built with its third flag true to put it in picker mode.
        buyGoodsAdapter_edit_course = new BuyCourseAdapter(_this, canEdit, true, new BuyCourseAdapter.ItemChildClickListener() {
            @Override
            public void onDetailClick(BuyCourseAdapter adapter, TrtcLinkCourseItem item, int position) {
                AliDataHubUtil.makeChannelParams(getIntent())
                        .setP_4_current_page("COURSE_LIST_PAGE")
                        .setP_6_click_target_value("去查看")
                        .setTuoYueConventional("CLICK","GO_CHECK","", SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                        .setP_35_meeting_id(String.valueOf(SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId()))
                        .setP_34_room_id(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                        .putP_25_param("pid",String.valueOf(SDKManager.getSingleInstance().getJoinMeetingInfo().getPid()))
                        .putP_25_param("goods_id", String.valueOf(item.getId()))
                        .putP_25_param("goodsUrl",item.getGoodsLinkUrl())
                        .putP_25_param("channel_id2", "10")
                        .post();
                // Opens the course detail with the item's own id rather than branching on the link
                // as the main list does.
                CourseUtil.toCourseDetailAct(_this, item.getId());
            }

            @Override
            public void onAddCourseClick(BuyCourseAdapter adapter, TrtcLinkCourseItem item, int position) {
                showProgressBar();
                // The first argument is true only for items that carry a link; a course item with
                // link "" is saved with false and its id.
                viewModel.saveAppRelationCourse(!item.getGoodsLinkUrl().isEmpty(), item.getId(), new ResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        hideProgressBar();
                        if (aBoolean != null && aBoolean) {
                            ToastUtil.showToast(_this, "课程添加成功");
                            // Appending the key lets the adapter mark the item as added at once
                            // without a reload; for id 7 the buffer gains ",7,".
                            addedids.append(String.format(",%d,", item.getId()));
                            buyGoodsAdapter_edit_course.setAddedIds(addedids.toString());
                        } else ToastUtil.showToast(_this, "课程添加失败");
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        hideProgressBar();
                        ToastUtil.showToast(_this, rxError.getMes());
                    }
                });
            }

            @Override
            public void onRecomendClick(BuyCourseAdapter adapter, TrtcLinkCourseItem item, int position) {

            }

            @Override
            public void onRemoveClick(BuyCourseAdapter adapter, TrtcLinkCourseItem item, int position) {

            }
        });
        // Seeds the picker with keys already collected, since loadTrtcCourse may have filled
        // addedids before this panel existed.
        buyGoodsAdapter_edit_course.setAddedIds(addedids.toString());
        recyclerviewEdit_course.setAdapter(buyGoodsAdapter_edit_course);
        recyclerviewEdit_course.setEmptyText("列表空空哦～");
        recyclerviewEdit_course.getEmptyView().setBackgroundResource(R.color.color_f5f5f5);
        recyclerviewEdit_course.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int index) {
                loadAllCourse();
            }

            @Override
            public void loadMore(int index) {

            }
        });
        recyclerviewEdit_course.getRefreshLayout().setEnableLoadMore(false);

        recyclerviewEdit_url = RefreshRecyclerView.newRefreshRecyclerView(_this);
        recyclerviewEdit_url.setHeighMatchParent();
        // Link picker adapter; its items are opened in the web view and keyed by their link rather
        // than their id.
        buyGoodsAdapter_edit_url = new BuyCourseAdapter(_this, canEdit, true, new BuyCourseAdapter.ItemChildClickListener() {
            @Override
            public void onDetailClick(BuyCourseAdapter adapter, TrtcLinkCourseItem item, int position) {
                AliDataHubUtil.makeChannelParams(getIntent())
                        .setP_4_current_page("COURSE_LIST_PAGE")
                        .setP_6_click_target_value("去查看")
                        .setTuoYueConventional("CLICK","GO_CHECK","", SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                        .setP_35_meeting_id(String.valueOf(SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId()))
                        .setP_34_room_id(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                        .putP_25_param("pid",String.valueOf(SDKManager.getSingleInstance().getJoinMeetingInfo().getPid()))
                        .putP_25_param("goods_id", String.valueOf(item.getId()))
                        .putP_25_param("goodsUrl",item.getGoodsLinkUrl())
                        .putP_25_param("channel_id2", "10")
                        .post();
                // Items on this page are opened by their goods link in the web view.
                WebViewActivity.open(_this, item.getGoodsLinkUrl());
            }

            @Override
            public void onAddCourseClick(BuyCourseAdapter adapter, TrtcLinkCourseItem item, int position) {
                showProgressBar();
                viewModel.saveAppRelationCourse(!item.getGoodsLinkUrl().isEmpty(), item.getId(), new ResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        hideProgressBar();
                        if (aBoolean != null && aBoolean) {
                            ToastUtil.showToast(_this, "商品添加成功");
                            // Link items are keyed by the link text, for example ",u," for link u,
                            // matching how loadTrtcCourse keys linked items.
                            addedids.append(String.format(",%s,", item.getGoodsLinkUrl()));
                            buyGoodsAdapter_edit_url.setAddedIds(addedids.toString());
                        } else ToastUtil.showToast(_this, "商品添加失败");
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        hideProgressBar();
                        ToastUtil.showToast(_this, rxError.getMes());
                    }
                });
            }

            @Override
            public void onRecomendClick(BuyCourseAdapter adapter, TrtcLinkCourseItem item, int position) {

            }

            @Override
            public void onRemoveClick(BuyCourseAdapter adapter, TrtcLinkCourseItem item, int position) {

            }
        });
        buyGoodsAdapter_edit_url.setAddedIds(addedids.toString());
        recyclerviewEdit_url.setAdapter(buyGoodsAdapter_edit_url);
        recyclerviewEdit_url.setEmptyText("列表空空哦～");
        recyclerviewEdit_url.getEmptyView().setBackgroundResource(R.color.color_f5f5f5);
        recyclerviewEdit_url.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int index) {
                loadUrlList();
            }

            @Override
            public void loadMore(int index) {

            }
        });
        recyclerviewEdit_url.getRefreshLayout().setEnableLoadMore(false);

        // Page order matters: index 0 is the course list and index 1 the link list, which the tab
        // icon and both tab taps rely on.
        ListPagerAdapter adapter = new ListPagerAdapter(recyclerviewEdit_course, recyclerviewEdit_url);
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tab strip is a single image swapped per page, so page 0 shows one icon and
                // any other page the other.
                binding.ivTab.setImageResource(position == 0 ? R.drawable.ic_trtc_tab_buy_course : R.drawable.ic_trtc_tab_buy_youzan);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Each tab only moves the pager when the other page is showing, so tapping the current tab
        // does nothing.
        binding.viewTab01.setOnClickListener(v -> {
            if (binding.viewpager.getCurrentItem() == 1)
                binding.viewpager.setCurrentItem(0, true);
        });
        binding.viewTab02.setOnClickListener(v -> {
            if (binding.viewpager.getCurrentItem() == 0)
                binding.viewpager.setCurrentItem(1, true);
        });
        // Both pages start loading as soon as they are built, so switching tabs needs no extra
        // request.
        recyclerviewEdit_course.start();
        recyclerviewEdit_url.start();
    }

    /**
     * Fills the course picker from a list-model response; only its records are used and load-more
     * stays off, so one call is all that is fetched.
     */
    private void loadAllCourse() {
        showProgressBar();
        viewModel.appPopGoodsPage(new ResponseObserver<ListModel<TrtcLinkCourseItem>>() {
            @Override
            public void onSuccess(ListModel<TrtcLinkCourseItem> courseBeans) {
                hideProgressBar();
                // A null response or empty records clears the adapter so rows from an earlier load
                // do not linger.
                if (courseBeans != null && courseBeans.getRecords().size() > 0) {
                    buyGoodsAdapter_edit_course.replace(courseBeans.getRecords());
                } else buyGoodsAdapter_edit_course.clear();
                recyclerviewEdit_course.finishLoadData(true, true);
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(_this, rxError.getMes());
                recyclerviewEdit_course.finishLoadData(false, true);
            }
        });
    }

    /**
     * Fills the link picker from a plain list, with the same clear-on-empty and finish handling as
     * the course picker.
     */
    private void loadUrlList() {
        showProgressBar();
        viewModel.queryAppGoodsList(new ResponseObserver<List<TrtcLinkCourseItem>>() {
            @Override
            public void onSuccess(List<TrtcLinkCourseItem> urls) {
                hideProgressBar();
                if (urls != null && urls.size() > 0) {
                    buyGoodsAdapter_edit_url.replace(urls);
                } else buyGoodsAdapter_edit_url.clear();
                recyclerviewEdit_url.finishLoadData(true, true);
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(_this, rxError.getMes());
                recyclerviewEdit_url.finishLoadData(false, true);
            }
        });
    }

    /**
     * Reloads the main list and rebuilds addedids from it, then passes the new keys to whichever
     * picker adapters already exist.
     */
    private void loadTrtcCourse() {
        showProgressBar();
        viewModel.queryTrtcCourse(new ResponseObserver<List<TrtcLinkCourseItem>>() {
            @Override
            public void onSuccess(List<TrtcLinkCourseItem> courseBeans) {
                hideProgressBar();
                // The buffer is emptied first, otherwise keys of removed items would stay and
                // their pickers would still show them as added.
                if (addedids.length()>0) addedids.delete(0, addedids.length());
                if (courseBeans != null && courseBeans.size() > 0) {
                    buyGoodsAdapter_show.replace(courseBeans);
                    for (TrtcLinkCourseItem item : courseBeans) {
                        // The key depends on the link: an item with goods id 5 and an empty link
                        // adds ",5,", while an item with link u adds ",u," whatever its id.
                        if (item.getGoodsLinkUrl().isEmpty()) {
                            addedids.append(String.format(",%d,", item.getGoodsId()));
                        } else
                            addedids.append(String.format(",%s,", item.getGoodsLinkUrl()));
                    }
                } else buyGoodsAdapter_show.clear();

                // The pickers exist only after the panel has been opened once; before that the
                // keys are held here and seeded in initViewPager.
                if( buyGoodsAdapter_edit_course!=null)
                {
                    buyGoodsAdapter_edit_course.setAddedIds(addedids.toString());
                }
                if( buyGoodsAdapter_edit_url!=null)
                {
                    buyGoodsAdapter_edit_url.setAddedIds(addedids.toString());
                }

                binding.recyclerviewShow.finishLoadData(true, true);
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(_this, rxError.getMes());
                binding.recyclerviewShow.finishLoadData(false, true);
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent == null)
            return;
        // Any of these four event codes closes the page; every other code is left to the base
        // handler called above.
        if (messageEvent.getCode() == 3004 || messageEvent.getCode() == 3003
                || messageEvent.getCode() == 3005
                || messageEvent.getCode() == 3218) finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not call the base handler: an open panel is closed and the main list restarted
        // to show newly added items; only a second back press leaves the page.
        if (binding.llEditLayout.getVisibility() == View.VISIBLE) {
            binding.llEditLayout.setVisibility(View.GONE);
            binding.recyclerviewShow.start();
        }
        else {
            postPipEvent();
        }
    }

    /**
     * The only exit path from back press: the event code is posted first and the page is then
     * finished through the base class.
     */
    private void postPipEvent() {
        EventBusUtils.postCode(3244);
        super.finish();
    }
}
