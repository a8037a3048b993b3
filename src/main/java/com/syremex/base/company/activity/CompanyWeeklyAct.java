/*
 * Shows two tabs of weekly content for a course, each page a CompanyWeeklyFrg inside a ViewPager
 * linked to a tab strip. The static open method packs companyId, courseId and workId into the
 * launching Intent, and loadParas reads them back with 0 for any missing extra. onCreate builds
 * the pager from those stored values and wires the back button to finish.
 */
package com.syremex.base.company.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseFragmentPagerAdapter;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.company.fragment.CompanyWeeklyFrg;
import com.syremex.base.databinding.ActCompanyCourseExperienceBinding;

import java.util.ArrayList;

public class CompanyWeeklyAct extends BaseActivity<ActCompanyCourseExperienceBinding, ActViewModel> {

    private BaseFragmentPagerAdapter fragmentAdapter;
    /**
     * Tab titles, matched by index to the fragments list, so their order must follow the order in
     * which fragments are added below.
     */
    private String[] titles = {"我的企业内容", "其他企业内容"};
    private ArrayList<Fragment> fragments;
    private int companyId;
    private int courseId;
    private int workId;

    public static void open(Context context, int companyId, int courseId, int workId) {
        Intent intent = new Intent(context, CompanyWeeklyAct.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("courseId", courseId);
        intent.putExtra("workId", workId);
        context.startActivity(intent);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // Each read falls back to 0 when the extra is absent, for example when the activity is
        // started without going through open.
        companyId = getIntent().getIntExtra("companyId", 0);
        courseId = getIntent().getIntExtra("courseId", 0);
        workId = getIntent().getIntExtra("workId", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_company_course_experience;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.courseExperience;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewPager();
        binding.ivBack.setOnClickListener(v -> finish());
    }

    private void initViewPager() {
        // Reusing and clearing the list on a repeated call keeps the pager at exactly the two
        // pages added below.
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
        }
        CompanyWeeklyFrg companyCourseExperienceFrg1 = new CompanyWeeklyFrg();
        CompanyWeeklyFrg companyCourseExperienceFrg2 = new CompanyWeeklyFrg();
        companyCourseExperienceFrg1.setCompanyId(companyId);
        companyCourseExperienceFrg1.setCourseId(courseId);
        companyCourseExperienceFrg1.setWorkId(workId);
        // The second page is given only the course id; its company and work ids are not set here.
        companyCourseExperienceFrg2.setCourseId(courseId);
        fragments.add(companyCourseExperienceFrg1);
        fragments.add(companyCourseExperienceFrg2);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is moved to the
        // resumed state, while the other page stays started.
        fragmentAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(fragmentAdapter);
        // A limit of 2 covers both pages, so switching tabs keeps the other fragment's view
        // instead of destroying and recreating it.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setViewPager(binding.viewPager, titles);
        binding.viewPager.setCurrentItem(0);
    }
}
