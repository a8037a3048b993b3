/*
 * Shows a paged list of experience posts for a company zone in one of two modes, chosen by
 * userRefreshRecyclerView before the view is created. In one mode the refresh list rvExperience
 * drives its own paging; in the other a plain recyclerview is paged from outside through
 * refresh(), loadMore() and ExperienceFrgListener. initView reads the setter values once to
 * configure HeartListAdapter and pick the mode, so setters must be called before onViewCreated.
 * Both modes fetch pages of ten through the view model's getExperience, replacing the adapter
 * items for page 1 and appending otherwise. Event-bus messages either patch single posts with a
 * new comment or like state, or reload the list.
 */
package com.syremex.base.company.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.company.adapter.HeartListAdapter;
import com.syremex.base.databinding.FrgCompanyZoneExperienceBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 *  企业包动经历
 */
public class CompanyZoneExperienceFrg extends BaseFragment<FrgCompanyZoneExperienceBinding, FrgViewModel> {

    private int goodsId;
    private int courseId;
    private int classGroupId;
    private HeartListAdapter adapter;
    /**
     * True means rvExperience owns refresh and paging; false means the host drives paging through
     * refresh(), loadMore() and the listener.
     */
    private boolean userRefreshRecyclerView = true;
    private int companyId;
    /**
     * Sent with each request and passed to loadMoreFinished as the tab; a value of 1 turns the
     * adapter menu off.
     */
    private int dataType = 0;
    private boolean showCourseName = true;
    private boolean showCompanyName;
    private boolean canRefresh;
    private boolean showClassId;
    /**
     * Next page to request in plain-list mode. refresh() resets it to 1 and each successful
     * plain-list response adds 1, so a failed page is requested again on the next loadMore().
     */
    private int pagerIndex = 1;
    private ExperienceFrgListener listener;
    /**
     * Set only in plain-list mode, when a returned page has no records, and cleared by refresh().
     */
    private boolean noMoreData = false;

    public static CompanyZoneExperienceFrg newInstance() {
        return new CompanyZoneExperienceFrg();
    }

    public CompanyZoneExperienceFrg setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
        return this;
    }

    public void setShowCourseName(boolean showCourseName) {
        this.showCourseName = showCourseName;
    }

    public CompanyZoneExperienceFrg setShowCompanyName(boolean showCompanyName) {
        this.showCompanyName = showCompanyName;
        return this;
    }

    public CompanyZoneExperienceFrg setCourseId(int courseId) {
        this.courseId = courseId;
        return this;
    }

    public CompanyZoneExperienceFrg setShowClassId(boolean showClassId) {
        this.showClassId = showClassId;
        return this;
    }

    public CompanyZoneExperienceFrg setCompanyId(int companyId) {
        this.companyId = companyId;
        return this;
    }

    public CompanyZoneExperienceFrg setUserRefreshRecyclerView(boolean userRefreshRecyclerView) {
        this.userRefreshRecyclerView = userRefreshRecyclerView;
        return this;
    }

    public CompanyZoneExperienceFrg setDataType(int dataType) {
        this.dataType = dataType;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_company_zone_experience;
    }

    @Override
    protected int getVariableId() {
        return BR.experience;
    }

    @Override
    protected FrgViewModel createFragmentViewModel() {
        return new FrgViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Fetches one page of ten and routes the result by mode. In refresh-list mode the list is told
     * whether loading worked and whether the page was empty. In plain-list mode the listener gets
     * refreshFinished for page 1 or loadMoreFinished otherwise. Example: refresh() loads page 1
     * and success moves pagerIndex to 2, so the next loadMore() asks for page 2.
     */
    private void initData(int index){
        viewModel.getExperience(dataType, companyId, courseId, index, 10, new ResponseObserver<ListModel<HeartListModelItem>>() {
            @Override
            public void onSuccess(ListModel<HeartListModelItem> heartListModelItemListModel) {
                if(index == 1)adapter.replace(heartListModelItemListModel.getRecords());
                else adapter.append(heartListModelItemListModel.getRecords());
                if(userRefreshRecyclerView){
                    // An empty page is passed as the second argument, marking the end of the data.
                    binding.rvExperience.finishLoadData(true, heartListModelItemListModel.getRecords().size() == 0);
                }else{
                    noMoreData = heartListModelItemListModel.getRecords().size() == 0;
                    if (listener != null){
                        if (index == 1){
                            listener.refreshFinished(true);
                        }else{
                            listener.loadMoreFinished(dataType, true, noMoreData);
                        }
                    }
                    // Advances even when the page was empty; after a failure it stays, so the same
                    // page is retried.
                    pagerIndex++;
                }
            }

            @Override
            public void onFail(RxError rxError) {
                ToastUtil.showToast(getActivity(), rxError.getMes());
                if(userRefreshRecyclerView){
                    binding.rvExperience.finishLoadData(false, false);
                }else{
                    if (listener != null){
                        if (index == 1){
                            listener.refreshFinished(false);
                        }else{
                            // After a failed load-more the listener receives true as the third
                            // argument, while the noMoreData field keeps its value.
                            listener.loadMoreFinished(dataType, false, true);
                        }
                    }
                }
            }
        });
    }

    private void initView(){

        adapter = new HeartListAdapter((BaseActivity) getActivity(), goodsId, courseId, classGroupId);
        adapter.setHasMenu(dataType != 1);
        adapter.setClassId(showClassId);
        adapter.setShowCourseName(showCourseName);
        adapter.setShowCompanyName(showCompanyName);

        // Removes the other mode's views from rlRootview so only the chosen list stays in the
        // layout.
        if(userRefreshRecyclerView){
            binding.rlRootview.removeView(binding.recyclerview);
            binding.rlRootview.removeView(binding.emptyView);

            binding.rvExperience.setVisibility(View.VISIBLE);
            binding.rvExperience.setAdapter(adapter);
            binding.rvExperience.setEmptyText("暂无内容");
            binding.rvExperience.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
                @Override
                public void refresh(int index) {
                    initData(index);
                }

                @Override
                public void loadMore(int index) {
                    initData(index);
                }
            });
            // Pull-to-refresh is enabled only when setCanRefresh(true) was called beforehand.
            binding.rvExperience.getRefreshLayout().setEnableRefresh(canRefresh);
            binding.rvExperience.start();
        }else{
            binding.rlRootview.removeView(binding.rvExperience);
            binding.recyclerview.setVisibility(View.VISIBLE);
            binding.recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
            binding.recyclerview.setEmptyView(binding.emptyView);
            binding.recyclerview.setAutoShowEmptyView(true);
            binding.recyclerview.setHideRecyclerView(false);
            // Layout errors thrown while laying out children are caught and printed instead of
            // propagating.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false){

                @Override
                public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                    try {
                        super.onLayoutChildren(recycler, state);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }                    }
            };

            binding.recyclerview.setLayoutManager(linearLayoutManager);

            binding.recyclerview.setAdapter(adapter);
            binding.recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
            binding.recyclerview.checkIfEmpty();
            // Plain-list mode starts its first page here rather than waiting for the host to call
            // refresh().
            refresh();
        }
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Code 3256 carrying an Intent appends a reply comment to the matching post; without an
        // Intent it reloads the list, but only if the fragment is visible.
        if(messageEvent.getCode() == 3256){
            Intent intent = (Intent) messageEvent.getMessageBody();
            if(intent != null){
                int postId = intent.getIntExtra("postId", 0);
                // listIndex defaults to -1 when the extra is missing, and that fails the check
                // below, so the event is ignored.
                int listIndex = intent.getIntExtra("listIndex", -1);
                HeartListModelItem.ReplyCommentItem replyComment = (HeartListModelItem.ReplyCommentItem) intent.getSerializableExtra("replyComment");
                // listIndex is only a hint: if the post at that slot has a different id, every
                // item is scanned by id instead.
                if(postId > 0 && listIndex >= 0 && listIndex < adapter.getItemCount() && replyComment != null){
                    if(adapter.getItems().get(listIndex).getId() == postId){
                        List<HeartListModelItem.ReplyCommentItem> comments = adapter.getItems().get(listIndex).getCommentList();
                        // The item's comment list is changed in place and set back, then only that
                        // one row is redrawn.
                        comments.add(replyComment);
                        adapter.getItems().get(listIndex).setCommentList(comments);
                        adapter.notifyItemRangeChanged(listIndex, 1);
                    }else{
                        // The scan does not stop at the first match, so every item with this id
                        // gets the reply.
                        for(int pos = 0; pos <adapter.getItems().size(); pos++){
                            if(adapter.getItems().get(pos).getId() == postId){
                                List<HeartListModelItem.ReplyCommentItem> comments = adapter.getItems().get(pos).getCommentList();
                                comments.add(replyComment);
                                adapter.getItems().get(pos).setCommentList(comments);
                                adapter.notifyItemRangeChanged(pos, 1);
                            }
                        }
                    }
                }
            }else{
                if(isVisible()){
                    if(userRefreshRecyclerView){
                        binding.rvExperience.start();
                    }else {
                        refresh();
                    }
                }
            }
        }else if(messageEvent.getCode() == 3001){
            Bundle bundle = messageEvent.getBundle();
            if(bundle != null){
                // Code 3001 updates one post's likes. position serves only as a bound check, and
                // the post is found by id, stopping at the first match.
                int position = bundle.getInt("position");
                int id = bundle.getInt("id");
                ArrayList likeList = (ArrayList) bundle.getSerializable("likeList");
                int total = bundle.getInt("total");
                if(id > 0 && position < adapter.getItemCount()){
                    for(int pos = 0; pos < adapter.getItemCount(); pos++){
                        if(adapter.getItems().get(pos).getId() == id){
                            // The item's state is changed first, then its like list and like total
                            // are replaced with the values from the bundle.
                            adapter.getItems().get(pos).stateChange();
                            adapter.getItems().get(pos).setLikeList(likeList);
                            adapter.getItems().get(pos).setLikeTotal(total);
                            adapter.notifyItemRangeChanged(pos, 1);
                            break;
                        }
                    }
                }

            }else{
                if(isVisible()){
                    if(userRefreshRecyclerView){
                        binding.rvExperience.start();
                    }else {
                        refresh();
                    }
                }
            }
        }else if(messageEvent.getCode() == 3255){
            // Code 3255 reloads companyId from preferences and then reloads the list, whether or
            // not the fragment is visible.
            companyId = LoginUserPreferences.getCompanyZoneId();
            if(userRefreshRecyclerView){
                binding.rvExperience.start();
            }else {
                refresh();
            }
        }
    }

    /**
     * Callbacks for plain-list mode, reporting the outcome of each page load to the host.
     */
    public interface ExperienceFrgListener{
        /**
         * 加载更多数据完成
         */
        void loadMoreFinished(int tab, boolean isSuccess, boolean noMoreData);

        /**
         * 刷新数据完成
         */
        void refreshFinished(boolean isSuccess);
    }

    public void setListener(ExperienceFrgListener listener) {
        this.listener = listener;
    }

    /**
     * Only meaningful in plain-list mode; refresh-list mode never sets it.
     */
    public boolean noMoreData(){
        return noMoreData;
    }

    /** 加载更多 */
    public void loadMore(){
        // pagerIndex only advances in plain-list mode, so in refresh-list mode this requests page
        // 1.
        initData(pagerIndex);
    }

    /**
     * Resets paging and the end flag before loading page 1; the adapter items are replaced only
     * when that page succeeds.
     */
    public void refresh(){
        pagerIndex = 1;
        noMoreData = false;
        initData(pagerIndex);
    }
}
