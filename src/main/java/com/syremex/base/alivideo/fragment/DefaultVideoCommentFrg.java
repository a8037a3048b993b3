/*
 * Shows a video's comments in a list that loads only through the list's load-more callback,
 * fetching pages for the course given by setCourseWareDetail. Each response either replaces the
 * adapter's contents (page 1) or appends to them, then reports the result back to the list.
 */
package com.syremex.base.alivideo.fragment;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.model.video.DiscussParentV2Model;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.base.R;
import com.syremex.base.alivideo.adapter.VideoDefaultCommentAdapter;
import com.syremex.base.alivideo.viewmodel.DiscussViewModel;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.databinding.FrgVideoDefaultCommentBinding;
import com.syremex.corebase.model.CourseWareDetail;

public class DefaultVideoCommentFrg extends BaseFragment<FrgVideoDefaultCommentBinding, DiscussViewModel>{

    private VideoDefaultCommentAdapter adapter;
    /**
     * Read by loadList for the course and rel ids, so setCourseWareDetail must be called before
     * the list first asks for more data.
     */
    private CourseWareDetail courseWareDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_video_default_comment;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected DiscussViewModel createFragmentViewModel() {
        return new DiscussViewModel(this);
    }

    public void setCourseWareDetail(CourseWareDetail courseWareDetail){
        this.courseWareDetail = courseWareDetail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new VideoDefaultCommentAdapter(context, getChildFragmentManager());
        binding.recyclerview.setEmptyText("暂无评论内容");
        binding.recyclerview.setAdapter(adapter);

        // The refresh callback is empty and pull-to-refresh is switched off below, so loadMore is
        // the only path into loadList.
        binding.recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {

            }

            @Override
            public void loadMore(int page) {
                loadList(page);
            }

        });
        binding.recyclerview.getRefreshLayout().setEnableRefresh(false);
    }

    private void loadList(int page) {
        viewModel.getVideoDiscussV2(courseWareDetail.getCourseId(), 0, 0, 2, courseWareDetail.getRelId(), 0, 1, 1, page, 20, new ResponseObserver<DiscussParentV2Model>() {
            @Override
            public void onFail(RxError rxError) {
                // A failed request passes false for both flags and leaves the adapter's current
                // records untouched.
                binding.recyclerview.finishLoadData(false, false);
            }

            @Override
            public boolean onSuccessEnableNull(DiscussParentV2Model discussList) {
                if (discussList != null){
                    // Page 1 starts a fresh list, so its records replace whatever the adapter
                    // held; later pages, such as page 3, are added after the earlier ones.
                    if (page == 1){
                        adapter.replace(discussList.getRecords());
                    }else{
                        adapter.append(discussList.getRecords());
                    }
                    // The second argument is true when the page came back with no records, so an
                    // empty page reports the same (true, true) as a null body below.
                    binding.recyclerview.finishLoadData(true, discussList.getRecords().isEmpty());
                } else{
                    binding.recyclerview.finishLoadData(true, true);
                }
                return true;
            }

            @Override
            public void onSuccess(DiscussParentV2Model discussList) {

            }
        });
    }
}
