/*
 * Shows a class's posted learning experiences as a paged list with pull-to-refresh and load-more,
 * built from ids passed as fragment arguments. Refresh and load-more both call loadList with the
 * page index from the list view, and loadList queries through the view model with the current
 * time. Page 1 replaces the adapter's items, while later pages are de-duplicated against what is
 * shown and appended. An event with code 3017 schedules a restart of the list two seconds later on
 * a main-thread Handler, whose pending messages are dropped when the view is destroyed. A reply
 * result for request code 101 adds the returned comment to one row and redraws only that row.
 */
package com.syremex.enterprise.classroom.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.utils.DataFix;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.adapter.HeartListModelAdapter;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.classroom.vm.ClassRoomFrgVM;
import com.syremex.enterprise.databinding.FrgEnterpriseLearningexperienceBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FrgLearningExperience extends BaseFragment<FrgEnterpriseLearningexperienceBinding, ClassRoomFrgVM> {
    private int goodsId;
    private int classId;
    private int courseId;
    /**
     * workId is not reassigned in this class, so every query sends 0.
     */
    private int workId = 0;
    private int userRole;
    private HeartListModelAdapter adapter_model;
    /**
     * Bound to the main looper so handleMessage runs on the UI thread; any message, whatever its
     * what value, restarts the list.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            binding.recyclerview.start();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.frg_enterprise_learningexperience;
    }

    @Override
    protected int getVariableId() {
        return BR.frg_learning_experience;
    }

    @Override
    protected ClassRoomFrgVM createFragmentViewModel() {
        return new ClassRoomFrgVM(this);
    }

    /**
     * The four keys must match the ones read in onViewCreated.
     */
    public static FrgLearningExperience newInstance(int classId, int courseId, int goodsId, int userRole) {
        Bundle bundle = new Bundle();
        bundle.putInt("classId", classId);
        bundle.putInt("courseId", courseId);
        bundle.putInt("goodsId", goodsId);
        bundle.putInt("userRole", userRole);
        FrgLearningExperience frgLearningExperience = new FrgLearningExperience();
        frgLearningExperience.setArguments(bundle);
        return frgLearningExperience;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the ids and role keep their default of 0.
        if (getArguments() != null) {
            classId = getArguments().getInt("classId");
            courseId = getArguments().getInt("courseId");
            goodsId = getArguments().getInt("goodsId");
            userRole = getArguments().getInt("userRole");
        }

        /**
         * 心得列表
         */
        binding.recyclerview.setBackgroundColor(-1);
        binding.recyclerview.setHeighMatchParent();
        binding.recyclerview.setEmptyText("尚未发表心得\n每日完成作业，心得即可在此处汇总呈现");
        // The host activity must be a BaseActivity for this cast; the adapter receives the same
        // ids used for the query.
        adapter_model = new HeartListModelAdapter((BaseActivity) getActivity(), goodsId, courseId, classId, userRole);
        adapter_model.setHasMenu(true);
        binding.recyclerview.setAdapter(adapter_model);
        // Both callbacks share loadList; the index decides the mode, and index 1 is treated as the
        // first page.
        binding.recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int index) {
                loadList(index);
            }

            @Override
            public void loadMore(int index) {
                loadList(index);
            }
        });
        // The handler calls start() again later to reload the list.
        binding.recyclerview.start();
    }

    /**
     * 心得
     */
    private void loadList(int index) {
        if (viewModel == null) return;
        // Formats the device's local time as "yyyy-MM-dd HH:mm:ss" and sends it with each page
        // request.
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        viewModel.queryHeartListByGroupIdModel(courseId, workId, classId, index, currentTime, new ResponseObserver<ListModel<HeartListModelItem>>() {
            @Override
            public void onSuccess(ListModel<HeartListModelItem> data) {

            }

            // The result is handled here rather than in onSuccess, so a null response arrives as
            // an empty list: on page 1 it clears the adapter, and on a later page it appends
            // nothing.
            @Override
            public boolean onSuccessEnableNull(ListModel<HeartListModelItem> response) {
                List<HeartListModelItem> list = new ArrayList<>();
                if (response != null) {
                    list.addAll(response.getRecords());
                }
                if (index == 1) {
                    adapter_model.replace(list);
                } else {
                    // Duplicates are removed from the new page against the current items before
                    // appending, so the list may be shorter than the page returned.
                    DataFix.removeDuplication(adapter_model.getItems(), list);
                    adapter_model.append(list);
                }
                // The second flag is true when this page adds no items after de-duplication.
                binding.recyclerview.finishLoadData(true, list.isEmpty());
                hideProgressBar("heart");
                return true;
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar("heart");
                ToastUtil.showToast(context, e.getMes());
                // On failure the error message is shown and loading is ended with both flags
                // false.
                binding.recyclerview.finishLoadData(false, false);
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getCode() == 3017) {
            // Each 3017 event queues its own delayed message, so several events in quick
            // succession restart the list several times.
            handler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    @Override
    public void onDestroyView() {
        // Pending restarts are cleared before the view is destroyed, so the handler never calls
        // into the binding after that.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * 回复返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent are ignored.
        if (data == null || resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case 101:
                int postId = data.getIntExtra("postId", 0);
                int listIndex = data.getIntExtra("listIndex", -1);
                HeartListModelItem.ReplyCommentItem replyComment = (HeartListModelItem.ReplyCommentItem) data.getSerializableExtra("replyComment");
                // The defaults postId 0 and listIndex -1 both fail this check; with 5 items,
                // listIndex 4 passes and 5 is rejected.
                if (postId > 0 && listIndex >= 0 && listIndex < adapter_model.getItemCount() && replyComment != null) {
                    List<HeartListModelItem.ReplyCommentItem> commentList = adapter_model.getItems().get(listIndex).getCommentList();
                    commentList.add(replyComment);
                    adapter_model.getItems().get(listIndex).setCommentList(commentList);
                    // Only the changed row is rebound, not the whole list.
                    adapter_model.notifyItemRangeChanged(listIndex, 1);
                }
                break;
        }
    }

}
