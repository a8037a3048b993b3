/*
 * Shows online study meeting items in a vertical list inside a parent tab fragment. The items are
 * fetched through HomeStudyRefactorVM.myOnlineStudy, and a copy is kept so a recreated view can be
 * refilled without a new request. Two flags gate requests: isLoadingData blocks overlapping calls,
 * and hasLoadedData marks a successful first load. loadDataIfNeeded and onResume respect
 * hasLoadedData, while refreshData ignores it. Each result, success or failure, rebuilds the
 * adapter and reports the item count and a height update to the parent when that parent is a
 * MyCoursesRefactorFrg.
 */
package com.syremex.home.fragment;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.home.MyOnlineStudyBean;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.adapter.StudyMeetingListAdapter;
import com.syremex.home.databinding.FrgStudyMeetingListTabBinding;
import com.syremex.home.fragmentviewmodel.HomeStudyRefactorVM;

import java.util.ArrayList;
import java.util.List;

public class StudyMeetingListTabFrg extends BaseFragment<FrgStudyMeetingListTabBinding, HomeStudyRefactorVM> {
    /**
     * Copy of the last successful response, kept so rebindLoadedData can refill the list after the
     * view is recreated; it is emptied on failure.
     */
    private final List<MyOnlineStudyBean> studyMeetingItems = new ArrayList<>();
    /**
     * Set only in onSuccess, so a failed request leaves it false and the next onResume tries
     * again.
     */
    private boolean hasLoadedData;
    /**
     * True from the moment a request is sent until either callback runs.
     */
    private boolean isLoadingData;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_study_meeting_list_tab;
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    @NonNull
    @Override
    protected HomeStudyRefactorVM createFragmentViewModel() {
        return new HomeStudyRefactorVM(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        // Refills the list from the cached items when an earlier load succeeded. On first creation
        // this does nothing, and onResume starts the request instead.
        rebindLoadedData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasLoadedData) {
            // Clears the in-flight flag before retrying, so a request still marked as running
            // cannot block this attempt.
            isLoadingData = false;
            loadDataIfNeeded();
        }
    }

    public void refreshData() {
        // Forces a reload even after a successful load. It is ignored while a request is running
        // or before the binding and view model exist.
        if (binding == null || viewModel == null || isLoadingData) {
            return;
        }
        requestStudyMeetingList();
    }

    public void loadDataIfNeeded() {
        // Loads only the first time; once hasLoadedData is set, later calls return here.
        if (binding == null || viewModel == null || hasLoadedData || isLoadingData) {
            return;
        }
        requestStudyMeetingList();
    }

    private void setupRecyclerView() {
        binding.rvStudyMeetingList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Nested scrolling is off, which leaves scrolling to the enclosing container; the parent
        // is asked for a height update after each bind.
        binding.rvStudyMeetingList.setNestedScrollingEnabled(false);

        // The decoration is added once; without this check each call would stack another divider
        // and double the gaps.
        if (binding.rvStudyMeetingList.getItemDecorationCount() > 0) {
            return;
        }

        // Half of the gap between items; at a density of 3, 20dp gives 60px.
        int dividerSpace = ScreenUtil.dp2px(requireContext(), 20f);
        binding.rvStudyMeetingList.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            {
                paint.setColor(Color.parseColor("#0f000000"));
                paint.setStyle(Paint.Style.FILL);
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter<?> adapter = parent.getAdapter();
                if (adapter == null || position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Every item but the last gets a bottom gap of two half-gaps plus one pixel, e.g.
                // 60 * 2 + 1 = 121px, which leaves room for the 1px line drawn in onDraw.
                if (position < adapter.getItemCount() - 1) {
                    outRect.bottom = dividerSpace * 2 + 1;
                }
            }

            @Override
            public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
                RecyclerView.Adapter<?> adapter = parent.getAdapter();
                if (adapter == null) {
                    return;
                }

                int childCount = parent.getChildCount();
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);
                    // Skips the last item and any view without an adapter position, matching the
                    // items that received a gap in getItemOffsets.
                    if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1) {
                        continue;
                    }
                    RecyclerView.LayoutParams params =
                            (RecyclerView.LayoutParams) child.getLayoutParams();
                    // The line starts one half-gap below the child's bottom margin. With 60px it
                    // sits at pixel 60 of the 121px gap, leaving 60px on each side.
                    int top = child.getBottom() + params.bottomMargin + dividerSpace;
                    canvas.drawRect(left, top, right, top + 1, paint);
                }
            }
        });
    }

    private void requestStudyMeetingList() {
        // Set before the call so refreshData and loadDataIfNeeded refuse a second request until a
        // callback clears it.
        isLoadingData = true;
        viewModel.myOnlineStudy(new ResponseObserver<List<MyOnlineStudyBean>>() {
            @Override
            public void onSuccess(List<MyOnlineStudyBean> mySchoolBeans) {
                isLoadingData = false;
                hasLoadedData = true;
                studyMeetingItems.clear();
                // A null response counts as an empty list for the cache and the tab count, though
                // the adapter still receives the raw value.
                if (mySchoolBeans != null) {
                    studyMeetingItems.addAll(mySchoolBeans);
                }
                notifyTabCount(mySchoolBeans != null ? mySchoolBeans.size() : 0);
                bindStudyMeetingList(mySchoolBeans);
            }

            @Override
            public void onFail(RxError e) {
                // hasLoadedData is left unchanged, so a failed first load is retried on the next
                // onResume; the list is rebound empty with a count of 0.
                isLoadingData = false;
                studyMeetingItems.clear();
                notifyTabCount(0);
                bindStudyMeetingList(null);
            }
        });
    }

    private void notifyTabCount(int count) {
        // Only a MyCoursesRefactorFrg parent is told the count; under any other parent this does
        // nothing.
        if (getParentFragment() instanceof MyCoursesRefactorFrg) {
            ((MyCoursesRefactorFrg) getParentFragment()).onStudyMeetingTabCountChanged(count);
        }
    }

    private void bindStudyMeetingList(List<MyOnlineStudyBean> mySchoolBeans) {
        // A new adapter is built on every bind rather than updating the old one. Tapping an item
        // opens playback with that item's course id and meeting id.
        StudyMeetingListAdapter adapter = new StudyMeetingListAdapter(mySchoolBeans);
        adapter.setOnItemClickListener(bean -> CourseUtil.toPlayAct(requireContext(), bean.getCourseId(),
                bean.getMeetingId()));
        binding.rvStudyMeetingList.setAdapter(adapter);
        notifyParentUpdateHeight();
    }

    private void rebindLoadedData() {
        // Returns when nothing has loaded yet, so a view recreated before the first success stays
        // empty until onResume loads it.
        if (binding == null || !hasLoadedData) {
            return;
        }
        bindStudyMeetingList(studyMeetingItems);
    }

    private void notifyParentUpdateHeight() {
        if (getParentFragment() instanceof MyCoursesRefactorFrg) {
            ((MyCoursesRefactorFrg) getParentFragment()).requestCurrentTabHeightUpdate();
        }
    }
}
