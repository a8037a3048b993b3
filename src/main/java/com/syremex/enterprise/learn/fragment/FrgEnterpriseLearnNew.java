/*
 * Shows the learning page as four swipeable tabs: today's learning, today's homework, my classes
 * and my courses. Child fragments are built from their class names by a FragmentAdapter. The title
 * bar is offset below the status bar, and the study-page dialog helper starts before the pager is
 * built.
 */
package com.syremex.enterprise.learn.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.syremex.base.base.adapter.FragmentAdapter;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.utils.AppDialogBoxHelper;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.FrgEnterpriseLearnNewBinding;
import com.syremex.enterprise.learn.viewmodel.FrgLearnVM;

public class FrgEnterpriseLearnNew extends BaseFragment<FrgEnterpriseLearnNewBinding, FrgLearnVM> {


    @Override
    protected int getLayoutId() {
        return R.layout.frg_enterprise_learn_new;
    }

    @Override
    protected int getVariableId() {
        return BR.frgLearn;
    }

    @Override
    protected FrgLearnVM createFragmentViewModel() {
        return new FrgLearnVM(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((RelativeLayout.LayoutParams) binding.tlEnterprise.getLayoutParams()).topMargin = ScreenUtil.getStatusHeight(context);
        AppDialogBoxHelper.newInstance(getActivity(),
                getChildFragmentManager(), AppDialogBoxHelper.DialogType.ENTERPRISE_STUDY_PAGE_TYPE).start();
        initViewPager();
    }

    private void initViewPager() {

        // Fragment class names and tab titles are matched by index, so the two arrays must keep
        // the same length and order.
        String[] fragmentName = new String[]{FrgEnterpriseLearnToday.class.getName(),
                FrgEnterpriseMyWork.class.getName(),
                FrgEnterpriseMyClass.class.getName(),
                FrgEnterpriseMyCourse.class.getName()};
        String[] title = {"今日学习", "今日作业", "我的班级", "我的课程"};
        // Titles are passed only to the tab layout; the adapter itself is given null titles.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), 1, fragmentName, (String[]) null);
        binding.vpEnterprise.setAdapter(fragmentAdapter);
        // The pager gets its adapter before it is attached to the tab layout with the four titles.
        binding.tlEnterprise.setViewPager(binding.vpEnterprise, title);
    }
}
