/*
 * Shows the courses of a single course system in a vertical RecyclerView. Both onViewCreated and
 * onResume call tryLoadData, which sends a request only when the view exists, no request is in
 * flight and the fragment is resumed. The request goes through the hosting CourseSystemActivity.
 * On success, findTargetCourseSystem narrows the returned list to one course system and caches it.
 * Later resumes and recreated views then rebuild the list from that cache without a new request.
 * bindAdapterIfPossible builds a fresh adapter from the cache each time and routes course clicks
 * to the player and the view-all action to AllCoursesActivity.
 */
package com.syremex.home.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.course.CourseSystemDataQueryVO;
import com.syremex.base.model.course.PersonalAppCourseSystemVO;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.home.R;
import com.syremex.home.activity.AllCoursesActivity;
import com.syremex.home.activity.CourseSystemActivity;
import com.syremex.home.adapter.CourseSystemCourseListAdapter;

import java.util.List;

/**
 * 单课程体系列表页
 */
public class CourseSystemCourseListFragment extends Fragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate, so the title and id survive
     * when the system recreates the fragment.
     */
    private static final String ARG_TAB_TITLE = "tab_title";
    private static final String ARG_SYSTEM_ID = "system_id";

    /**
     * Filled in onCreate; a missing key gives "" and 0, and with no arguments at all the fields
     * stay null and 0.
     */
    private String tabTitle;
    private long systemId;

    private RecyclerView recyclerView;

    /**
     * True only between onViewCreated and onDestroyView; both tryLoadData and
     * bindAdapterIfPossible return early while it is false.
     */
    private boolean isViewPrepared;
    /**
     * Blocks a second request while one is in flight; both callbacks clear it.
     */
    private boolean isLoadingData;
    /**
     * Set only on success and kept across view destruction, so a recreated view rebinds from the
     * cache; a failure leaves it false and the next onResume retries.
     */
    private boolean hasLoadedData;

    /**
     * Can be null even after a successful load, when the response list is null or empty.
     */
    private PersonalAppCourseSystemVO cachedCourseSystem;

    /**
     * 创建 Fragment 实例
     *
     * @param tabTitle 课程体系标题
     * @param systemId 课程体系 ID
     */
    public static CourseSystemCourseListFragment newInstance(String tabTitle, long systemId) {
        CourseSystemCourseListFragment fragment = new CourseSystemCourseListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TAB_TITLE, tabTitle);
        args.putLong(ARG_SYSTEM_ID, systemId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabTitle = getArguments().getString(ARG_TAB_TITLE, "");
            systemId = getArguments().getLong(ARG_SYSTEM_ID, 0L);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_course_system_course_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.rv_course_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
        ));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The last adapter position gets 24dp below it and every other item 16dp; with 3
                // items, positions 0 and 1 get 16dp and position 2 gets 24dp.
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = ScreenUtil.dip2px(requireContext(), 24);
                } else {
                    outRect.bottom = ScreenUtil.dip2px(requireContext(), 16);
                }
            }
        });

        // Must be set before bindAdapterIfPossible, which otherwise returns at once; on a
        // recreated view with cached data, this call restores the list immediately.
        isViewPrepared = true;
        bindAdapterIfPossible();
        // On a first creation isResumed() is still false here, so the request is actually sent
        // from onResume.
        tryLoadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached course system is kept on purpose; only the view reference is dropped.
        isViewPrepared = false;
        recyclerView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLoadData();
    }

    /**
     * 尝试真实加载数据。
     * <p>
     * 这里做了 3 层条件收口：
     * 1. 视图必须已经创建完成；
     * 2. 当前没有正在加载的请求；
     * 3. Fragment 已经处于 resumed 状态。
     * <p>
     * 已加载过数据时直接用缓存重新绑定。
     */
    private void tryLoadData() {
        if (!isViewPrepared || isLoadingData || !isResumed()) {
            return;
        }
        // Already loaded: rebuild the adapter from the cache instead of requesting again, so each
        // resume creates a new adapter.
        if (hasLoadedData) {
            bindAdapterIfPossible();
            return;
        }
        isLoadingData = true;
        ((CourseSystemActivity) requireActivity()).searchCourseSystem(systemId, new ResponseObserver<List<PersonalAppCourseSystemVO>>() {
            @Override
            public void onSuccess(List<PersonalAppCourseSystemVO> personalAppCourseSystemVOS) {
                // Flags change before binding because bindAdapterIfPossible requires
                // hasLoadedData.
                isLoadingData = false;
                hasLoadedData = true;
                cachedCourseSystem = findTargetCourseSystem(personalAppCourseSystemVOS);
                bindAdapterIfPossible();
            }

            @Override
            public void onFail(RxError error) {
                isLoadingData = false;
                // A null error falls back to the fixed "load failed" text; hasLoadedData stays
                // false so the load can be retried.
                ToastUtil.showToast(requireContext(), error == null ? "加载失败" : error.getMes());
            }
        });

    }

    /**
     * 结果缓存归一化。
     * <p>
     * 先把后端返回集合收敛成“当前这一页绑定的课程体系对象”：
     * 优先按 systemId 匹配，匹配不到则取第一个，再交给 RecyclerView 消费。
     */
    private PersonalAppCourseSystemVO findTargetCourseSystem(List<PersonalAppCourseSystemVO> courseSystems) {
        // A null or empty response yields null, which makes the adapter receive a null course
        // list.
        if (courseSystems == null || courseSystems.isEmpty()) {
            return null;
        }

        for (PersonalAppCourseSystemVO courseSystem : courseSystems) {
            // Null entries are skipped; the first entry whose id equals systemId wins.
            if (courseSystem != null && courseSystem.getId() == systemId) {
                return courseSystem;
            }
        }
        // With no id match, the first entry is used, even if that entry is null.
        return courseSystems.get(0);
    }

    private void bindAdapterIfPossible() {
        if (!isViewPrepared || recyclerView == null || !hasLoadedData) {
            return;
        }
        /**
         * 到了真正绑定阶段，才根据缓存对象生成 `Adapter`。
         * <p>
         * Fragment 负责接口加载，Adapter 负责在“接口已成功缓存”后再消费数据。
         */
        CourseSystemCourseListAdapter courseSystemCourseListAdapter = new CourseSystemCourseListAdapter(requireContext(), cachedCourseSystem == null ? null : cachedCourseSystem.getCourseList());
        courseSystemCourseListAdapter.setOnCourseActionListener(new CourseSystemCourseListAdapter.OnCourseActionListener() {
            @Override
            public void onCourseClick(CourseSystemDataQueryVO course) {
                // Opens playback for the clicked course's id with a second argument of 0.
                CourseUtil.toPlayAct(getContext(), course.getCourseId(), 0);
            }

            @Override
            public void onViewAllCourseClick() {
                AllCoursesActivity.open(requireContext(), systemId, tabTitle);
            }
        });
        // Replaces whatever adapter the RecyclerView held before.
        recyclerView.setAdapter(courseSystemCourseListAdapter);
    }

}
