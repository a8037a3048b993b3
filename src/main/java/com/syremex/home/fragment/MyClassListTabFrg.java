/*
 * Shows the signed-in user's joined classes and a list of recommended classes still to join, and
 * keeps the parent fragment's tab count and height in step. Each request goes through the view
 * model; on success the joined list is bound as is, while the pending list is first filtered
 * against per-user closed flags kept in shared preferences. Closing a recommendation through the
 * confirm dialog saves that flag, removes the row in place and reports the new count to the
 * parent. The two flags hasLoadedData and isLoadingData decide whether onResume and the public
 * load methods start a request.
 */
package com.syremex.home.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.TouchDelegate;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.home.MyClassesCourseBean;
import com.syremex.base.model.home.MyClassesNewBean;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.activity.NoJoinClassActivity;
import com.syremex.home.adapter.MyClassListAdapter;
import com.syremex.home.adapter.RecommendClassAdapter;
import com.syremex.home.databinding.FrgMyClassTabBinding;
import com.syremex.home.dialog.ConfirmCloseDialog;
import com.syremex.home.fragmentviewmodel.HomeStudyRefactorVM;

import java.util.ArrayList;
import java.util.List;

public class MyClassListTabFrg extends BaseFragment<FrgMyClassTabBinding, HomeStudyRefactorVM> {

    private static final String ARG_TAB_TYPE = "arg_tab_type";
    private static final String KEY_CLOSED_RECOMMEND_CLASS_PREFIX = "closed_recommend_class_";
    private static final int TOP_SPACING_DP = 5;

    public static final int TAB_MY_CLASS = 1;

    /**
     * Pending classes currently shown in the recommendation list, after closed ones are filtered
     * out; the recommendation adapter is built on this same list, so it is cleared and refilled,
     * never replaced.
     */
    private final List<MyClassesCourseBean> noJoinCourseList = new ArrayList<>();
    /**
     * Every pending class from the last successful response, closed ones included; this is what
     * the pending-class page receives.
     */
    private final List<MyClassesCourseBean> allAoJoinCourseList = new ArrayList<>();
    private final List<MyClassesCourseBean> joinCourseList = new ArrayList<>();
    private RecommendClassAdapter recommendClassAdapter;
    /**
     * Joined count kept apart so the tab count can be rebuilt after a removal as joined plus
     * remaining recommendations.
     */
    private int joinedClassCount;
    /**
     * Set only by a successful response and cleared on failure; while set, onResume and
     * loadDataIfNeeded make no request.
     */
    private boolean hasLoadedData;
    /**
     * Blocks overlapping requests from refreshData and loadDataIfNeeded until the observer reports
     * success or failure.
     */
    private boolean isLoadingData;

    /**
     * The tab type goes into the arguments bundle and is read back by getTabType, which defaults
     * to TAB_MY_CLASS when it is missing.
     */
    public static MyClassListTabFrg newInstance(int tabType) {
        MyClassListTabFrg fragment = new MyClassListTabFrg();
        Bundle args = new Bundle();
        args.putInt(ARG_TAB_TYPE, tabType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_my_class_tab;
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected HomeStudyRefactorVM createFragmentViewModel() {
        return new HomeStudyRefactorVM(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        // Puts cached results back on a recreated view, so data already loaded shows without a new
        // request.
        rebindLoadedData();
        binding.tvNoClassTip.setOnClickListener(v -> openNoJoinClassPage());
        expandNoClassTipTouchArea();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The busy flag is cleared before loading, so a request still marked as running does not
        // block the retry on resume.
        if (!hasLoadedData) {
            isLoadingData = false;
            loadDataIfNeeded();
        }
    }

    /**
     * Unlike loadDataIfNeeded, this requests again even when data is already loaded; it only skips
     * when the view is missing or a request is running.
     */
    public void refreshData() {
        if (binding != null && viewModel != null && !isLoadingData) {
            requestMyClassList();
        }
    }

    public void loadDataIfNeeded() {
        if (binding == null || viewModel == null || hasLoadedData || isLoadingData) {
            return;
        }
        requestMyClassList();
    }

    private void setupRecyclerView() {
        binding.rvNoClassList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvNoClassList.setNestedScrollingEnabled(false);
        binding.rvClassList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvClassList.setNestedScrollingEnabled(false);
        addListItemDecoration(binding.rvNoClassList, 12);
        addListItemDecoration(binding.rvClassList, 12);
    }

    /**
     * Adds a bottom gap after every row except the last; with three rows, rows 0 and 1 get
     * dividerPx and row 2 gets none.
     */
    private void addListItemDecoration(RecyclerView recyclerView, int dividerDp) {
        // If a decoration is already attached, a second one would double each gap.
        if (recyclerView.getItemDecorationCount() > 0) {
            return;
        }
        int dividerPx = ScreenUtil.dp2px(requireContext(), dividerDp);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter<?> adapter = parent.getAdapter();
                // A view being removed or not yet bound has NO_POSITION and gets no offset.
                if (adapter == null || position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (position < adapter.getItemCount() - 1) {
                    outRect.bottom = dividerPx;
                }
            }
        });
    }

    private void requestMyClassList() {
        isLoadingData = true;
        viewModel.getMyClassesNewList(new ResponseObserver<MyClassesNewBean>() {
            @Override
            public void onSuccess(MyClassesNewBean bean) {
                isLoadingData = false;
                hasLoadedData = true;
                allAoJoinCourseList.clear();
                // A null bean is treated the same as two empty lists.
                List<MyClassesCourseBean> noJoinList = bean == null ? null : bean.getNoJoinCourseList();
                List<MyClassesCourseBean> joinList = bean == null ? null : bean.getJoinCourseList();
                joinCourseList.clear();
                if (joinList != null) {
                    joinCourseList.addAll(joinList);
                }
                joinedClassCount = joinList == null ? 0 : joinList.size();
                allAoJoinCourseList.addAll(noJoinList == null ? new ArrayList<>() : noJoinList);
                // The tab count uses the filtered list; with 3 joined and 4 pending of which 1 was
                // closed before, the count is 3 + 3 = 6.
                List<MyClassesCourseBean> recommendList = filterClosedRecommendClasses(noJoinList);
                notifyTabCount(getVisibleClassCount(joinList, recommendList));
                bindMyClassList(joinCourseList);
                bindNoClassList(recommendList);
            }

            @Override
            public void onFail(RxError e) {
                // hasLoadedData is reset here, so the next onResume requests again.
                isLoadingData = false;
                hasLoadedData = false;
                joinCourseList.clear();
                noJoinCourseList.clear();
                allAoJoinCourseList.clear();
                joinedClassCount = 0;
                notifyTabCount(0);
                bindMyClassList(null);
                bindNoClassList(null);
            }
        });
    }

    /**
     * A copy of noJoinCourseList is passed because bindNoClassList clears that field before it
     * copies from its argument; handing in the field itself would leave the list empty.
     */
    private void rebindLoadedData() {
        if (binding == null || !hasLoadedData) {
            return;
        }
        bindMyClassList(joinCourseList);
        bindNoClassList(new ArrayList<>(noJoinCourseList));
    }

    private void notifyTabCount(int count) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MyCoursesRefactorFrg) {
            ((MyCoursesRefactorFrg) parentFragment).onMyClassTabCountChanged(count);
        }
    }

    /**
     * Null lists count as zero, so a failed or empty response gives 0.
     */
    private int getVisibleClassCount(List<MyClassesCourseBean> joinList,
                                     List<MyClassesCourseBean> recommendList) {
        int joinCount = joinList == null ? 0 : joinList.size();
        int recommendCount = recommendList == null ? 0 : recommendList.size();
        return joinCount + recommendCount;
    }

    /**
     * The input is copied into noJoinCourseList, and a new adapter is built on that field so later
     * removals in removeRecommendClassItem change what the adapter shows.
     */
    private void bindNoClassList(List<MyClassesCourseBean> list) {
        noJoinCourseList.clear();
        if (list != null) {
            noJoinCourseList.addAll(list);
        }
        recommendClassAdapter = new RecommendClassAdapter(noJoinCourseList);
        recommendClassAdapter.setOnItemClickListener(bean -> { //点击待加入的推荐
            CourseUtil.toClassRoomAct(context, bean.getCourseId(), 0);
            AliDataHubTools.newTopicEventBuilder().setP_3_act_class("CLICK")
                    .setP_4_current_page("LEARNING").setP_5_click_target("ENTER_CLASS")
                    .setP_8_evt_name("点击进入班级").post();
        });
        recommendClassAdapter.setOnCloseClickListener(this::showCloseConfirmDialog);
        // Visibility is set before updateClassListTopSpacing, which reads it.
        binding.rvNoClassList.setVisibility(noJoinCourseList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.rvNoClassList.setAdapter(recommendClassAdapter);
        updateClassListTopSpacing();
        notifyParentUpdateHeight();
    }

    /**
     * A null list hides the joined list in the same way as an empty one.
     */
    private void bindMyClassList(List<MyClassesCourseBean> list) {
        MyClassListAdapter adapter = new MyClassListAdapter(list);
        adapter.setOnItemClickListener(bean -> {
            CourseUtil.toClassRoomAct(context, bean.getCourseId(), 0);
            AliDataHubTools.newTopicEventBuilder().setP_3_act_class("CLICK")
                    .setP_4_current_page("LEARNING").setP_5_click_target("ENTER_CLASS")
                    .setP_8_evt_name("点击进入班级").post();
        });
        binding.rvClassList.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
        binding.rvClassList.setAdapter(adapter);
        updateClassListTopSpacing();
        notifyParentUpdateHeight();
    }

    private void showCloseConfirmDialog(int position) {
        // Guards against a stale position from the adapter.
        if (position < 0 || position >= noJoinCourseList.size()) {
            return;
        }
        // The bean is captured now; the confirm callback looks up its current position, since the
        // list may change while the dialog is open.
        MyClassesCourseBean bean = noJoinCourseList.get(position);
        ConfirmCloseDialog dialog = new ConfirmCloseDialog();
        dialog.setOnConfirmCloseListener(() -> {
            // If the bean is no longer in the list, the position is -1 and only the closed flag is
            // saved.
            removeRecommendClassItem(findRecommendPosition(bean.getCourseId()), bean);
            ToastUtil.showToast(getActivity(), "已关闭");
            AliDataHubTools.newTopicEventBuilder().setP_3_act_class("CLICK")
                    .setP_4_current_page("LEARNING").setP_5_click_target("CLOSE_RECOMMEND")
                    .setP_8_evt_name("关闭推荐加入班级").post();
        });
        dialog.show(getChildFragmentManager(), "ConfirmCloseDialog");
    }

    /**
     * Matches by course id and returns the first hit, or -1 when no entry has that id.
     */
    private int findRecommendPosition(int courseId) {
        for (int i = 0; i < noJoinCourseList.size(); i++) {
            if (noJoinCourseList.get(i).getCourseId() == courseId) {
                return i;
            }
        }
        return -1;
    }

    private void removeRecommendClassItem(int position, MyClassesCourseBean bean) {
        // The flag is saved before the position check, so a class stays hidden on later loads even
        // when it is no longer in the current list.
        saveClosedRecommendClass(bean.getCourseId());
        if (position < 0 || position >= noJoinCourseList.size()) {
            return;
        }
        noJoinCourseList.remove(position);
        if (recommendClassAdapter != null) {
            recommendClassAdapter.notifyItemRemoved(position);
            // Rows after the removed one each move up by one, so they are rebound from the removed
            // position to the end of the list.
            recommendClassAdapter.notifyItemRangeChanged(position, noJoinCourseList.size() - position);
        }
        binding.rvNoClassList.setVisibility(noJoinCourseList.isEmpty() ? View.GONE : View.VISIBLE);
        updateClassListTopSpacing();
        // With 3 joined classes and 2 recommendations left, the parent gets 5.
        notifyTabCount(joinedClassCount + noJoinCourseList.size());
        notifyParentUpdateHeight();
    }

    /**
     * The joined list gets TOP_SPACING_DP of top padding only when the recommendation list is
     * hidden; the other paddings are kept as they are.
     */
    private void updateClassListTopSpacing() {
        int topSpacing = binding.rvNoClassList.getVisibility() == View.VISIBLE
                ? 0 : ScreenUtil.dp2px(requireContext(), TOP_SPACING_DP);
        binding.rvClassList.setPadding(binding.rvClassList.getPaddingLeft(),
                topSpacing,
                binding.rvClassList.getPaddingRight(),
                binding.rvClassList.getPaddingBottom());
    }

    private void openNoJoinClassPage() { //跳转到待加入列表
        AliDataHubTools.newTopicEventBuilder().setP_3_act_class("CLICK")
                .setP_4_current_page("LEARNING").setP_5_click_target("CLASS_TO_JOIN")
                .setP_8_evt_name("全局待加入班级")
                .post();
        Intent intent = new Intent(requireContext(), NoJoinClassActivity.class);
        // Sends the unfiltered pending list, so recommendations closed on this screen still appear
        // on that page.
        intent.putExtra("extra_no_join_course_list",
                new ArrayList<>(allAoJoinCourseList));
        startActivity(intent);
    }

    private void expandNoClassTipTouchArea() { //扩大提示文字的点击区域
        View tipParent = (View) binding.tvNoClassTip.getParent();
        if (tipParent == null) {
            return;
        }
        // Posted so the tip has been laid out and its hit rect is real; the binding check skips
        // the work if it is null by the time the runnable runs.
        tipParent.post(() -> {
            if (binding == null) {
                return;
            }
            Rect rect = new Rect();
            binding.tvNoClassTip.getHitRect(rect);
            int extraHorizontalPx = ScreenUtil.dp2px(requireContext(), 16);
            int extraVerticalPx = ScreenUtil.dp2px(requireContext(), 10);
            // The hit area grows by 16dp on the left and right and 10dp on the top and bottom, and
            // the parent forwards touches inside it to the tip.
            rect.left -= extraHorizontalPx;
            rect.right += extraHorizontalPx;
            rect.top -= extraVerticalPx;
            rect.bottom += extraVerticalPx;
            tipParent.setTouchDelegate(new TouchDelegate(rect, binding.tvNoClassTip));
        });
    }

    /**
     * Returns a new list holding only beans whose course is not marked closed for the current
     * user; null or empty input gives an empty list.
     */
    private List<MyClassesCourseBean> filterClosedRecommendClasses(
            List<MyClassesCourseBean> sourceList) {
        List<MyClassesCourseBean> saveList = new ArrayList<>();
        if (sourceList == null || sourceList.isEmpty()) {
            return saveList;
        }
        for (MyClassesCourseBean bean : sourceList) {
            if (!isClosedRecommendClass(bean.getCourseId())) {
                saveList.add(bean);
            }
        }
        return saveList;
    }

    private boolean isClosedRecommendClass(int courseId) {
        return SharedPreUtil.getBooleanByUser(buildClosedRecommendClassKey(courseId), false);
    }

    private void saveClosedRecommendClass(int courseId) {
        SharedPreUtil.putBooleanByUser(buildClosedRecommendClassKey(courseId), true);
    }

    /**
     * The key joins the prefix, the user id and the course id, so user 42 closing course 7 gives
     * "closed_recommend_class_42_7" and closures of one account do not hide classes for another.
     */
    private String buildClosedRecommendClassKey(int courseId) {
        return KEY_CLOSED_RECOMMEND_CLASS_PREFIX
                + LoginUserPreferences.getUid()
                + "_" + courseId;
    }

    private int getTabType() {
        Bundle args = getArguments();
        return args != null ? args.getInt(ARG_TAB_TYPE, TAB_MY_CLASS) : TAB_MY_CLASS;
    }

    /**
     * Both lists have nested scrolling off and change size on each bind or removal, so the parent
     * is asked to re-measure this tab.
     */
    private void notifyParentUpdateHeight() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MyCoursesRefactorFrg) {
            ((MyCoursesRefactorFrg) parentFragment).requestCurrentTabHeightUpdate();
        }
    }
}
