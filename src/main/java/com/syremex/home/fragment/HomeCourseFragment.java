/*
 * Hosts two tabbed child pages, a recommended page and an all-courses page, in a view pager. The
 * tab strip is pushed down by the status bar height so it sits below the status bar, then bound to
 * the pager with a title for each page.
 */
package com.syremex.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syremex.base.base.adapter.BaseFragmentPagerAdapter;
import com.syremex.base.base.fragment.BaseFragment;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.home.R;
import com.syremex.home.databinding.FragmentHomeCourseBinding;
import com.syremex.home.fragmentviewmodel.HomeFrgVM;

import java.util.ArrayList;

public class HomeCourseFragment extends BaseFragment<FragmentHomeCourseBinding, HomeFrgVM> {


    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_course;
    }

    @Override
    protected HomeFrgVM createFragmentViewModel() {
        return new HomeFrgVM(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tabLayout.getLayoutParams();
        // Setting the top margin to the status bar height keeps the tabs from drawing under it;
        // requestLayout applies the changed margin.
        layoutParams.topMargin = ScreenUtil.getStatusHeight(getActivity());
        binding.tabLayout.requestLayout();

        // Page order here must match the title order passed to the tab strip, since the tabs pair
        // titles with pages by position.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeCourseRecommendFrg());
        fragments.add(new AllCourseFragment());

        // Uses the child fragment manager because the pages are nested inside this fragment.
        binding.viewpager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments));
        binding.tabLayout.setViewPager(binding.viewpager, new String[]{"推荐", "全部课程"});
    }
}
