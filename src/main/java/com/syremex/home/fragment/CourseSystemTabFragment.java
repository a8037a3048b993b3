/*
 * Shows one tab of course systems in a vertical RecyclerView, each rendered through
 * CourseCategoryAdapter. The load is gated the same way as the single-system list: it runs only
 * with a created view, no request in flight and a resumed fragment, and the request goes through
 * the hosting CourseSystemActivity. The first tab, or a tab titled "全部", passes null as the id;
 * every other tab passes its systemId. The whole response is cached unchanged. After the first
 * load, a resume rebinds only when the RecyclerView has lost its adapter.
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
import com.syremex.base.model.course.PersonalAppCourseSystemVO;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.home.R;
import com.syremex.home.activity.CourseSystemActivity;
import com.syremex.home.adapter.CourseCategoryAdapter;

import java.util.List;

public class CourseSystemTabFragment extends Fragment {

    private static final String ARG_TAB_TITLE = "tab_title";
    private static final String ARG_SYSTEM_ID = "system_id";
    private static final String ARG_TAB_INDEX = "tab_index";

    private String tabTitle;
    private long systemId;
    /**
     * Used only to decide whether the request passes null instead of systemId.
     */
    private int tabIndex;
    private RecyclerView recyclerView;

    private boolean isViewPrepared;
    private boolean isLoadingData;
    private boolean hasLoadedData;
    /**
     * The full response list, possibly null, handed to CourseCategoryAdapter as is.
     */
    private List<PersonalAppCourseSystemVO> cachedData;

    /**
     * 创建 CourseSystemTabFragment 实例
     *
     * @param tabTitle 标签标题
     * @param systemId 课程体系 ID
     * @param tabIndex 标签索引
     * @return Fragment 实例
     */
    public static CourseSystemTabFragment newInstance(String tabTitle, long systemId, int tabIndex) {
        CourseSystemTabFragment fragment = new CourseSystemTabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TAB_TITLE, tabTitle);
        args.putLong(ARG_SYSTEM_ID, systemId);
        args.putInt(ARG_TAB_INDEX, tabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabTitle = getArguments().getString(ARG_TAB_TITLE, "");
            systemId = getArguments().getLong(ARG_SYSTEM_ID, 0L);
            tabIndex = getArguments().getInt(ARG_TAB_INDEX, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_course_system_tab, container, false);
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
                // Every item, including the last, gets 32dp of space below it.
                outRect.bottom = ScreenUtil.dip2px(requireContext(), 32);
            }
        });

        // Set before binding, since bindAdapterIfPossible needs it; if the view is recreated after
        // a load, the cached list is shown at once.
        isViewPrepared = true;
        bindAdapterIfPossible();
        tryLoadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
     * 本类负责发请求，自行调用 Adapter 执行数据绑定
     * 同时负责缓存结果，为 Adapter 刷新数据提供数据源
     */
    private void tryLoadData() {
        if (!isViewPrepared || isLoadingData || !isResumed()) {
            return;
        }
        if (hasLoadedData) {
            // The adapter is null only on a view recreated after the load; otherwise the existing
            // adapter is kept, so ordinary resumes do not rebuild the list.
            if (recyclerView.getAdapter() == null) {
                bindAdapterIfPossible();
            }
            return;
        }

        isLoadingData = true;
        ((CourseSystemActivity) requireActivity()).searchCourseSystem(tabIndex == 0 || "全部".equals(tabTitle) ? null : systemId, new ResponseObserver<List<PersonalAppCourseSystemVO>>() {
            @Override
            public void onSuccess(List<PersonalAppCourseSystemVO> personalAppCourseSystemVOS) {
                isLoadingData = false;
                hasLoadedData = true;
                // The list is cached exactly as returned, with no filtering by id.
                cachedData = personalAppCourseSystemVOS;
                bindAdapterIfPossible();
            }

            @Override
            public void onFail(RxError error) {
                isLoadingData = false;
                // getContext() is null once the fragment is detached, so the toast is skipped if
                // the reply arrives after that.
                if (getContext() != null) {
                    ToastUtil.showToast(getContext(), error == null ? "加载失败" : error.getMes());
                }
            }
        });
    }

    /**
     * 当前页具备 3 个条件后才真正创建 `RecyclerView.Adapter`：
     * 1. 视图已经创建；
     * 2. RecyclerView 对象存在；
     * 3. 数据请求已经完成，缓存中有数据。
     * <p>
     * 接口未成功时先不展示空列表，避免“接口没回来就提前渲染空页面”。
     */
    private void bindAdapterIfPossible() {
        // Until a request succeeds nothing is bound, so no empty list is shown before the reply.
        if (!isViewPrepared || recyclerView == null || !hasLoadedData) {
            return;
        }

        // A new adapter is built on every bind from the same cached list.
        CourseCategoryAdapter courseCategoryAdapter = new CourseCategoryAdapter(requireContext(),cachedData);
        courseCategoryAdapter.setOnCourseClickListener(course-> {
                    // Opens playback for the clicked course's id with a second argument of 0.
                    CourseUtil.toPlayAct(getContext(), course.getCourseId(), 0);
        }
        );
        recyclerView.setAdapter(courseCategoryAdapter);
    }
}
