/*
 * Shows a course-category screen: a banner pager on top, a tab list on the left and a child
 * CourseFragment for the selected tab. On every resume, initView runs its one-time listener setup,
 * and while isLoaded is false both network calls are made. The banner request sizes and fills
 * vpBanner. The tab request builds the adapter, stores the list in leftTabList and shows the first
 * tab's courses. Tapping a tab, or the tab data arriving, calls replaceFragment, which reads
 * leftTabList, so it is only safe to call after the tab request has succeeded.
 */
package com.syremex.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.home.AllCourseLeftBean;
import com.syremex.base.model.home.BannerBean;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.home.R;
import com.syremex.home.adapter.AllCourseLeftAdapter;
import com.syremex.home.databinding.FragmentAllCourseBinding;
import com.syremex.home.fragmentviewmodel.AllCourseModel;

import java.util.List;

/**
 * 描述:左边是侧边栏tab，右边是课程列表
 */

public class AllCourseFragment extends BaseFragment<FragmentAllCourseBinding, AllCourseModel> {

    /**
     * Zero means the banner height has not been computed; updateBanner computes it once and reuses
     * it.
     */
    private int vpBannerHeight = 0;
    /**
     * Set by whichever request responds first, with success or failure, and from then on onResume
     * does not refetch.
     */
    private boolean isLoaded = false;
    private CourseFragment courseFragment;
    private FragmentTransaction transaction;
    private AllCourseLeftAdapter adapter;
    /**
     * Guard so the tab click listener is registered only once, however often onResume runs.
     */
    private boolean isInited = false;
    /**
     * Filled by the tab request and indexed by replaceFragment to get each tab's id.
     */
    private List<AllCourseLeftBean> leftTabList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_course;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected AllCourseModel createFragmentViewModel() {
        return new AllCourseModel(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView() {
        //只初始化一次
        if (isInited) return;
        isInited = true;
        LogUtils.e("testFrg", "------init AllCourseFragment");

        // Clicks before the tab data arrives would find adapter and leftTabList still null.
        binding.lvTap.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectedPosition(position);
                // Marks the selection and redraws the list, then swaps in that tab's course
                // fragment.
                adapter.notifyDataSetInvalidated();
                replaceFragment(position);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();
        // If the fragment is left before either request answers, both are sent again on the next
        // resume.
        if (!isLoaded) {
            getBannerData();
            getAllCourseLeftInfo();
        }
    }

    /**
     * 获取轮播数据
     */
    private void getBannerData() {
        showProgressBar();
        // Banner request with 3 as its argument; on success the pager is shown only for a
        // non-empty list, and on failure a toast shows the error message.
        viewModel.getBannerInfo(3, new ResponseObserver<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> list) {
                isLoaded = true;
                hideProgressBar();
                if (null != list && list.size() > 0) {
                    binding.vpBanner.setVisibility(View.VISIBLE);
                    updateBanner(list);
                }
            }

            @Override
            public void onFail(RxError rxError) {
                isLoaded = true;
                hideProgressBar();
                ToastUtil.showToast(getActivity(), rxError.getMes());
            }
        });
    }

    /**
     * 更新轮播条
     */
    private void updateBanner(final List<BannerBean> beans) {

        // A null or empty list hides the pager.
        if (null == beans || beans.isEmpty()) {
            binding.vpBanner.setVisibility(View.GONE);
            return;
        }
        binding.vpBanner.setVisibility(View.VISIBLE);
        //数据及事件监听
        if (vpBannerHeight == 0) {
            //首次加载时按屏幕宽度设置viewpager高度
            final int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 20);
            // The height follows a 71:21 ratio of the width minus 20dp, using integer division.
            // For example, a 1080 px wide screen at density 3 gives a width of 1020 and a height
            // of 1020*21/71 = 301.
            vpBannerHeight = (width * 21) / 71;
            ViewGroup.LayoutParams layoutParams = binding.vpBanner.getLayoutParams();
            layoutParams.height = vpBannerHeight;
            binding.vpBanner.setLayoutParams(layoutParams);
            binding.vpBanner.requestLayout();
            // The listener is set inside the first-time block, so later calls reuse it together
            // with the stored width and height.
            binding.vpBanner.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<BannerBean>() {
                @Override
                public View getPagerView(BannerBean obj) {
                    ImageView view = new ImageView(context);
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Each page is an ImageView sized to the computed width and height, with focus
                    // turned off, and Glide loads the image into it with rounded corners and a
                    // placeholder.
                    view.setLayoutParams(new LinearLayout.LayoutParams(width, vpBannerHeight));
                    //图片不获取焦点
                    view.setFocusable(false);
                    view.setFocusableInTouchMode(false);
                    GlideUtils.getInstance(context)
                            .setImage(obj.getImgUrl())
                            .setRoundTransformation(8)//圆角
                            .setPlaceholder(R.drawable.ic_default_rectangle)
                            .setError(R.drawable.ic_default_rectangle)
                            .skipMemoryCache(false)
                            .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(view);
                    return view;
                }

                @Override
                public void onPagerClickListener(int position, BannerBean obj) throws Exception {
                    // Banner taps are handled by RecommendFrg's static handler.
                    RecommendFrg.onBannerClick(getActivity(), obj);

                }

                @Override
                public void onPageSelected(int position, BannerBean obj) throws Exception {

                }
            });
        }
        // Hands the list to the pager on every call, including after the height has been set.
        binding.vpBanner.setDatas(beans, 5000, true);
    }

    /**
     * 获取课程回放
     */
    private void getCourseWareDetail(final BannerBean bean) {
        // Looks up the courseware for the banner's jump id, with 0 as the first argument, and
        // opens the player with that id on success.
        showProgressBar();
        viewModel.getCourseWareDetail(0, bean.getJumpCourseTimeTableId(), new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail courseWareDetail) {
                hideProgressBar();
                CourseUtil.toPlayAct(getContext(), bean.getJumpCourseTimeTableId(), courseWareDetail);
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(getContext(), rxError.getMes());
            }
        });
    }

    /**
     * Each success builds a new adapter on the returned list, preselects position 0 and removes
     * dividers. The first tab is loaded only when the list is non-empty.
     */
    private void getAllCourseLeftInfo() {
        showProgressBar();
        viewModel.getAllCourseLeftInfo(new ResponseObserver<List<AllCourseLeftBean>>() {
            @Override
            public void onSuccess(List<AllCourseLeftBean> list) {
                isLoaded = true;
                hideProgressBar();
                leftTabList = list;
                adapter = new AllCourseLeftAdapter(getActivity(), list);
                adapter.setSelectedPosition(0);
                binding.lvTap.setAdapter(adapter);
                binding.lvTap.setDividerHeight(0);
                if (null != list && !list.isEmpty()) {
                    replaceFragment(0);
                }
            }

            @Override
            public void onFail(RxError rxError) {
                isLoaded = true;
                hideProgressBar();
                ToastUtil.showToast(getContext(), rxError.getMes());
                // On failure an error view is shown whose click hides it and repeats this request.
                showErrorView(rxError.getErrorCode(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideErrorView();
                        showProgressBar();
                        getAllCourseLeftInfo();
                    }
                });
            }
        });
    }

    /**
     * Creates a new CourseFragment with the tab's id under the "id" key and puts it in fl_content,
     * replacing the one shown there. A position outside leftTabList throws.
     */
    private void replaceFragment(int position) {
        transaction = getChildFragmentManager().beginTransaction();
        courseFragment = new CourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", leftTabList.get(position).getId());
        courseFragment.setArguments(bundle);
        transaction.replace(R.id.fl_content, courseFragment);
        transaction.commit();
    }
}
