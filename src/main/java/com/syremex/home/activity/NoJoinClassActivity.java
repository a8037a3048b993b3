/*
 * Lists courses the user has not joined, taken from a serializable Intent extra, and opens a
 * course's classroom when its card is tapped. onCreate builds the list view first and then loads
 * the extra, so setNoJoinCourseList finds the adapter already created. That method then shows
 * either the list or an empty text, depending on whether any courses remain.
 */
package com.syremex.home.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.BaseViewModel;
import com.syremex.base.model.home.MyClassesCourseBean;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.home.R;
import com.syremex.home.adapter.RecommendClassAdapter;
import com.syremex.home.databinding.ActivityNoJoinClassBinding;

import java.util.ArrayList;
import java.util.List;

public class NoJoinClassActivity extends BaseActivity<ActivityNoJoinClassBinding, BaseViewModel> {

    /**
     * Public so callers can put the course list under this key; the value must deserialize to a
     * List of MyClassesCourseBean.
     */
    public static final String EXTRA_NO_JOIN_COURSE_LIST = "extra_no_join_course_list";

    /**
     * Holds the courses being shown; it is cleared and refilled on each setNoJoinCourseList call
     * and then handed to the adapter.
     */
    private final List<MyClassesCourseBean> noJoinCourseList = new ArrayList<>();
    private RecommendClassAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_join_class;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        // Applies mImmersionBar from the base class without adding any settings of its own.
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initView();
        initData();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivSearch.setOnClickListener(v -> {
        });
        binding.rvClassList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvClassList.setNestedScrollingEnabled(false);
        adapter = new RecommendClassAdapter(new ArrayList<>());
        // 在“暂未加入课程”页面不展示关闭按钮
        adapter.setShowCloseButton(false);
        adapter.setOnItemClickListener(item ->
                CourseUtil.toClassRoomAct(context, item.getCourseId(), 0));
        binding.rvClassList.setAdapter(adapter);
        // The count check stops a second 12dp decoration from stacking up if initView ever runs
        // again on the same list. As in the other lists, the last item gets no bottom offset.
        if (binding.rvClassList.getItemDecorationCount() == 0) {
            int margin = ScreenUtil.dp2px(this, 12);
            binding.rvClassList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view,
                                           RecyclerView parent, RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    RecyclerView.Adapter<?> adapter = parent.getAdapter();
                    if (adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1) {
                        return;
                    }
                    outRect.bottom = margin;
                }
            });
        }
    }

    private void initData() {
        @SuppressWarnings("unchecked")
        List<MyClassesCourseBean> dataList = (List<MyClassesCourseBean>) getIntent().getSerializableExtra(EXTRA_NO_JOIN_COURSE_LIST);
        setNoJoinCourseList(dataList);
    }

    /**
     * Accepts null, which clears the list and shows the empty text. If the adapter does not exist
     * yet, only the list and empty-text visibility is updated.
     */
    public void setNoJoinCourseList(List<MyClassesCourseBean> dataList) {
        noJoinCourseList.clear();
        if (dataList != null) {
            noJoinCourseList.addAll(dataList);
        }
        if (adapter != null) {
            adapter.setData(noJoinCourseList);
        }
        boolean empty = noJoinCourseList.isEmpty();
        binding.rvClassList.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
