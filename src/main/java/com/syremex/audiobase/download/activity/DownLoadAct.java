/*
 * Hosts a two-page pager of download lists, the downloaded fragment at index 0 and the downloading
 * fragment at index 1, with a tab strip bound to the same pager. The start page comes from the
 * "index" intent extra, defaulting to 0. A page listener hides the cancel button on page 0 and, on
 * page 1, ties it to the shared editing flag of DownloadListAdapter.
 */
package com.syremex.audiobase.download.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.syremex.audiobase.R;
import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.audiobase.databinding.AudiomoudleActMyDownloadBinding;
import com.syremex.base.download.adapter.DownloadListAdapter;
import com.syremex.base.download.fragment.DownloadedFrg;
import com.syremex.base.download.fragment.DownloadingFrg;
import com.syremex.audiobase.download.util.DownloadViewPagerHelper;

/**
 * 下载缓存页面
 */
public class DownLoadAct extends BaseActivity<AudiomoudleActMyDownloadBinding, ActivityViewModel> {
    /**
     * Fragment class names in page order; the pager helper takes them in initView, so this order
     * fixes which list each index opens.
     */
    private String[] fragments;
    private DownloadViewPagerHelper viewPagerHelper;
    private int selectIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.audiomoudle_act_my_download;
    }

    @Override
    protected ActivityViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initView, which uses it to choose the first page shown.
        selectIndex=getIntent().getIntExtra("index",0);
        fragments = new String[]{DownloadedFrg.class.getName(), DownloadingFrg.class.getName()};
        initView();
        initListener();
    }

    private void initListener() {
        binding.rlBack.setOnClickListener(view -> finish());
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // mIsEditing is static, so its value at the moment of selection decides the
                // button; page 0 never shows it.
                if (position == 0) {
                    binding.tvCancel.setVisibility(View.GONE);
                } else {
                    binding.tvCancel.setVisibility(DownloadListAdapter.mIsEditing ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initView() {
        viewPagerHelper = new DownloadViewPagerHelper(getSupportFragmentManager(), 1, fragments);
        binding.viewpager.setAdapter(viewPagerHelper);
        binding.tabVideo.setViewPager(binding.viewpager, getResources().getStringArray(R.array.download));
        // The page listener is only added afterwards in initListener, so this initial selection
        // does not touch the cancel button; the tab strip is told directly so its indicator
        // matches the page.
        binding.viewpager.setCurrentItem(selectIndex);
        binding.tabVideo.onPageSelected(selectIndex);

    }

    public AudiomoudleActMyDownloadBinding getBinding() {
        return binding;
    }
}
