/*
 * A two-tab screen showing experience lists for one course, each tab a CompanyZoneExperienceFrg.
 * open() passes courseId as an extra, and loadParas reads it into a field. initViewPager builds
 * both fragments from that field, so courseId must be loaded before onCreate calls initViewPager.
 * The tab strip is bound to the pager using the titles array, and both back controls close the
 * screen.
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
import com.syremex.base.company.fragment.CompanyZoneExperienceFrg;
import com.syremex.base.databinding.ActCompanyCourseExperienceBinding;

import java.util.ArrayList;

public class CompanyCourseExperienceAct extends BaseActivity<ActCompanyCourseExperienceBinding, ActViewModel> {

    /**
     * The order must match the fragments list: the first title is for data type 0, the second for
     * data type 2.
     */
    private String[] titles = {"课程心得", "推荐心得"};


    private BaseFragmentPagerAdapter fragmentAdapter;//viewpager的adapter
    private ArrayList<Fragment> fragments;//要滑动的fragment

    /**
     * This is 0 when the launch intent has no courseId extra.
     */
    private int courseId;

    public static void open(Context context, int courseId) {
        Intent intent = new Intent(context, CompanyCourseExperienceAct.class);
        intent.putExtra("courseId", courseId);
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
        courseId = getIntent().getIntExtra("courseId", 0);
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
        // tv_back is found through the root view and forwards to ivBack's click, so both controls
        // finish the activity.
        binding.getRoot().findViewById(R.id.tv_back).setOnClickListener(v -> binding.ivBack.performClick());
    }

    private void initViewPager() {
        // The list is reused on later calls and cleared first, so calling initViewPager again does
        // not duplicate tabs.
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
        }
        fragments.add(makeExprienceFrg(0));
        fragments.add(makeExprienceFrg(2));

        // Only the visible fragment reaches the resumed state, while an offscreen limit of 2 keeps
        // both pages alive when switching tabs.
        fragmentAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(fragmentAdapter);
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setViewPager(binding.viewPager, titles);
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * Both tabs get the same courseId and display flags; only dataType differs between them.
     */
    private CompanyZoneExperienceFrg makeExprienceFrg(int dataType) {
        CompanyZoneExperienceFrg fragment = new CompanyZoneExperienceFrg();
        fragment.setShowCompanyName(true);
        fragment.setCourseId(courseId);
        fragment.setShowClassId(true);
        fragment.setCanRefresh(true);
        fragment.setDataType(dataType);
        return fragment;
    }
}
