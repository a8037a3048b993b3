/*
 * Shows a two-page pager of download lists, page 0 built from DownloadedFrg and page 1 from
 * DownloadingFrg, with a tab strip bound to it. The page to open first comes from the "index"
 * intent extra. On each page change the cancel control is hidden on page 0 and, on page 1, shown
 * only while the static DownloadListAdapter.mIsEditing flag is set.
 */
package com.syremex.base.download.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.syremex.base.R;
import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.databinding.ActMyDownloadBinding;
import com.syremex.base.download.adapter.DownloadListAdapter;
import com.syremex.base.download.fragment.DownloadedFrg;
import com.syremex.base.download.fragment.DownloadingFrg;
import com.syremex.base.download.util.DownloadViewPagerHelper;

/**
 * @Description: 我的下载
 */
public class DownLoadAct extends BaseActivity<ActMyDownloadBinding, ActivityViewModel> {
    private String[] fragments;
    private int selectIndex;
    private DownloadViewPagerHelper viewPagerHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_download;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0, the DownloadedFrg page, when the launching intent has no "index" extra.
        selectIndex = getIntent().getIntExtra("index", 0);
        // Page order follows this array, so index 0 is DownloadedFrg and index 1 is
        // DownloadingFrg, matching the titles in R.array.download.
        fragments = new String[]{
                DownloadedFrg.class.getName(),
                DownloadingFrg.class.getName(),
        };
        // Must run after fragments and selectIndex are set, because initView hands the array to
        // the pager helper and jumps to selectIndex.
        initView();
        initListener();
    }

    private void initListener() {
        binding.rlBack.setOnClickListener(view -> finish());
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The cancel control is always hidden on page 0, whatever the editing flag says.
                if (i == 0) {
                    binding.tvCancel.setVisibility(View.GONE);
                } else
                    binding.tvCancel.setVisibility(DownloadListAdapter.mIsEditing ? View.VISIBLE : View.GONE);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initView() {
        viewPagerHelper = new DownloadViewPagerHelper(getSupportFragmentManager(), 1, fragments);
        binding.viewpager.setAdapter(viewPagerHelper);
        binding.tabVideo.setViewPager(binding.viewpager, getResources().getStringArray(R.array.download));
        // Both the pager and the tab strip are moved to the same index so the highlighted tab
        // matches the opening page, for example index 1.
        binding.viewpager.setCurrentItem(selectIndex);
        binding.tabVideo.onPageSelected(selectIndex);
    }

    @Override
    protected ActivityViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    public ActMyDownloadBinding getBinding() {
        return binding;
    }
}
