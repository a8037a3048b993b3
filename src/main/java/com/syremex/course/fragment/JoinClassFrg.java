/*
 * Shows the classes a user can join for one category group, with an optional horizontal strip of
 * tag filters and a dialog listing every tag. The group, course id and course config come from the
 * arguments set by newInstance. The list and every tag change go through getRecommendClass, which
 * loads one page for the selected categoryId and categoryType. Whether categoryType is empty
 * decides the adapter mode, the page size and whether paging is turned on. The tag strip and the
 * dialog both write selectPosition and categoryId, which keeps the two views in step.
 */
package com.syremex.course.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.course.ClassInfoBean;
import com.syremex.base.model.course.ClassJoinCategory;
import com.syremex.base.model.course.CourseConfig;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.dialog.DialogClassTag;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.adapter.ClassTagAdapter;
import com.syremex.course.adapter.RecommendClassAdapter;
import com.syremex.course.frgviewmodel.JoinClassFgViewModel;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.FrgJoinClassBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 选课
 * <p>
 * 发现课程标签点击
 */
public class JoinClassFrg extends BaseFragment<FrgJoinClassBinding, JoinClassFgViewModel> {

    private ClassJoinCategory.CategorySecond categorySecond;
    /**
     * Id of the selected tag. It starts at 0, the id given to the "全部" entry, so the first load
     * matches the tag at position 0.
     */
    private int categoryId;
    private String categoryType = "";
    private RecommendClassAdapter adapter;
    List<ClassJoinCategory.Category> categoryList; //标签列表
    private ClassTagAdapter tagAdapter;
    private CourseConfig courseConfig;

    private int courseId; // 课程ID

    /**
     * Shared by the tag strip and the dialog, so each one opens with the tag last picked in the
     * other.
     */
    private int selectPosition; // 选中的标签位置

    @Override
    protected int getLayoutId() {
        return R.layout.frg_join_class;
    }

    @Override
    protected int getVariableId() {
        return BR.joinClass;
    }

    @Override
    protected JoinClassFgViewModel createFragmentViewModel() {
        return new JoinClassFgViewModel(this);
    }

    /**
     * Puts the group and config into the arguments as Serializable values, so they are still there
     * when the fragment is recreated. onViewCreated reads them back under the same keys.
     */
    public static JoinClassFrg newInstance(ClassJoinCategory.CategorySecond category, int courseId, CourseConfig courseConfig) {
        JoinClassFrg frg = new JoinClassFrg();
        Bundle bundle = new Bundle();
        bundle.putSerializable("categorySecond", category);
        bundle.putInt("courseId", courseId);
        bundle.putSerializable("courseConfig", courseConfig);
        frg.setArguments(bundle);

        return frg;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            categorySecond = (ClassJoinCategory.CategorySecond) getArguments().getSerializable("categorySecond");
            courseId = getArguments().getInt("courseId", 0);
            courseConfig = (CourseConfig) getArguments().getSerializable("courseConfig");
        }

        categoryList = new ArrayList<>();
        if (categorySecond != null) {
            categoryType = categorySecond.getCategoryType();

            // The "全部" entry is added only when real categories exist. With none the list stays
            // empty and the tag row is hidden below.
            if (!categorySecond.getCategoryList().isEmpty()) {
                ClassJoinCategory.Category defaultCategory = new ClassJoinCategory.Category();
                defaultCategory.setCategoryId(0);
                defaultCategory.setCategoryName("全部");
                categoryList.add(defaultCategory);

                categoryList.addAll(categorySecond.getCategoryList());
            }
        }

        if (categoryList.isEmpty()) {
            binding.rlTag.setVisibility(View.GONE);
        } else {
            binding.rlTag.setVisibility(View.VISIBLE);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rvTag.setLayoutManager(linearLayoutManager);
            tagAdapter = new ClassTagAdapter(context);
            tagAdapter.setList(categoryList);
            binding.rvTag.setAdapter(tagAdapter);
            tagAdapter.setListener(new ClassTagAdapter.TagClickListener() {
                @Override
                public void onItemCLick(ClassJoinCategory.Category category, int position) {
                    // The pager index is reset before the request so that later load-more calls
                    // count from the new category's first page.
                    binding.rvJoin.resetPagerIndex();
                    categoryId = category.getCategoryId();
                    // 获取推荐课程
                    getRecommendClass(1, true);
                    selectPosition = position;
                }
            });
        }

        //标签数量 >= 5个 显示全部
        binding.tvAll.setVisibility(categoryList.size() >= 5? View.VISIBLE: View.GONE);

        binding.tvAll.setOnClickListener(v -> {


            DialogClassTag dialog = new DialogClassTag();
            dialog.setSelectPosition(selectPosition);
            dialog.setIndusListener(new Function2<ClassJoinCategory.Category, Integer, Unit>() {
                @Override
                public Unit invoke(ClassJoinCategory.Category mCategory, Integer position) {
                    selectPosition = position;
                    binding.rvJoin.resetPagerIndex();
                    categoryId = mCategory.getCategoryId();
                    // The strip's highlight is synced by hand here. A click in the strip itself
                    // already updates the strip.
                    tagAdapter.setSelectPosition(selectPosition);
                    // 获取推荐课程
                    getRecommendClass(1, true);
                    // Unit is not returned here. The null result satisfies the Kotlin function
                    // type.
                    return null;
                }
            });
            dialog.setCategoryList(categoryList);
            dialog.show(getChildFragmentManager(), null);
        });

        binding.rvJoin.setHeighMatchParent();
        // A non-empty categoryType selects adapter mode 1, a page size of 15 and the refresh
        // listener. An empty one selects mode 0, a page size of 50 and no paging.
        boolean isRecommend = !StringUtils.isEmpty(categoryType);
        adapter = new RecommendClassAdapter(context, isRecommend? 1: 0, courseConfig);
        binding.rvJoin.setAdapter(adapter);

        binding.rvJoin.setEmptyText("暂无推荐内容");
        // Without a type no listener is set, so the call below and error retry are the only loads.
        if (isRecommend) {
            binding.rvJoin.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
                @Override
                public void refresh(int pageNum) {
                    getRecommendClass(pageNum, false);
                }

                @Override
                public void loadMore(int pageNum) {
                    // 获取推荐课程
                    getRecommendClass(pageNum, false);
                }
            });
        }
        // 获取推荐课程
        getRecommendClass(1, false);

    }

    /**
     * 获取推荐课程
     * @param pageNum
     * @param require 进度圈
     */
    private void getRecommendClass(int pageNum, boolean require) {
        if (require) {
            // The "recommend" key ties this progress bar to the hideBaseFrameView and
            // hideProgressBar calls made with the same key in the callbacks.
            showProgressBar("recommend");
        }
        boolean isRecommend = !StringUtils.isEmpty(categoryType);
        viewModel.classList(categoryId, categoryType, courseId, pageNum,
                isRecommend? 15: 50, categorySecond == null? 1: 0, null, new ResponseObserver<ListModel<ClassInfoBean>>() {
                    @Override
                    public void onSuccess(ListModel<ClassInfoBean> data) {

                    }


                    // Results are handled here rather than in onSuccess, which does nothing. A
                    // null response is turned into an empty page, so the adapter and the refresh
                    // view still finish and the empty text can appear.
                    @Override
                    public boolean onSuccessEnableNull(ListModel<ClassInfoBean> data) {
                        hideBaseFrameView("recommend");

                        // replaceData receives the page number, so the adapter can tell a first
                        // page from a following one.
                        adapter.replaceData(data == null ? new ArrayList<>() : data.getRecords(), pageNum);

                        binding.rvJoin.finishLoadData(true, data == null || data.getRecords().isEmpty());
                        return true;
                    }

                    @Override
                    public void onFail(RxError e) {
                        hideProgressBar("recommend");
                        // A failed load is reported as having no more data, so load-more stops
                        // until the user retries.
                        binding.rvJoin.finishLoadData(false, true);

                        // Retry shows the progress bar again and reloads through rvJoin.start(),
                        // or directly when no refresh listener is set.
                        showErrorView(e.getErrorCode(), v -> {
                            if (isRecommend) {
                                showProgressBar("recommend");
                                binding.rvJoin.start();
                            } else {
                                getRecommendClass(1, true);
                            }
                        });
                    }
                });
    }

}
