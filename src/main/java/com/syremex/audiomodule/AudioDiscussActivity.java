/*
 * Shows a course ware item's discussion, and optionally its work list, as tabs in one pager. The
 * activity reads a CourseWareDetail from the "detail" extra and builds a discussion fragment. When
 * the detail's work title state is 0, it also builds a routed work-list fragment, then hands the
 * fragments and their titles to the tab layout. With only one tab, the tab strip is hidden and a
 * plain title shows instead. Results for request code 101 are passed on to the attached fragments.
 */
package com.syremex.audiomodule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.BaseViewModel;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.audiomodule.databinding.AudiomoudleActivityAudioDiscussBinding;
import com.syremex.audiomodule.fragment.AudioDiscussFragment;
import com.syremex.base.model.course.CourseWareDetail;

import java.util.ArrayList;
import java.util.List;

public class AudioDiscussActivity extends BaseActivity<AudiomoudleActivityAudioDiscussBinding, BaseViewModel> {

    /**
     * Read once in initView from the "detail" extra and put into the arguments of both fragments.
     */
    private CourseWareDetail detail;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is cleared before the views are set up, so the status bar styled in
        // initWindow stays visible.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.audiomoudle_activity_audio_discuss;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }


    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar = ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0f);
        mImmersionBar.init();
    }


    private void initView() {
        binding.rlBack.setOnClickListener(v -> finish());
        // A missing "detail" value gives null, and the screen then shows an error toast and closes
        // before any fragment is built.
        detail = (CourseWareDetail) getIntent().getExtras().getSerializable("detail");
        if (detail == null){
            ToastUtil.showToast(this, "参数错误");
            finish();
            return;
        }

        ArrayList<Fragment> arrayList = new ArrayList<>();
        List<String> tabTitles = new ArrayList<>();
        AudioDiscussFragment fragment = new AudioDiscussFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail", detail);
        bundle.putInt("from", 1);
        fragment.setArguments(bundle);
        arrayList.add(fragment);
        tabTitles.add("讨论");

        // Only state 0 adds the second tab; any other value leaves the discussion fragment as the
        // single tab.
        if (detail.getWorkTitleNameState() == 0){
            //显示作业 fragment
            Fragment workfragment = (Fragment) ARouter.getInstance().build("/course/fragment/PlayerWorkListFrg").navigation();
            Bundle pbundle = new Bundle();
            pbundle.putSerializable("detail", detail);
            workfragment.setArguments(pbundle);
            arrayList.add(workfragment);

            // An empty work title name falls back to the built-in default tab title.
            if(detail.getWorkTitleName().isEmpty()){
                tabTitles.add("作业心得");
            }else{
                tabTitles.add(detail.getWorkTitleName());
            }
        }

        // Titles and fragments are matched by index, so tab i shows tabTitles[i] over arrayList[i]
        // and both lists must grow together.
        binding.tablayout.setViewPager(binding.viewpager, tabTitles.toArray(new String[tabTitles.size()]), getSupportFragmentManager(), arrayList);
        // With two tabs, the strip is narrowed to a third of the screen width (360px on a 1080px
        // screen) and replaces the title text. With one tab, the strip is hidden and the title
        // text shows that tab's title.
        if (tabTitles.size() > 1) {
            binding.tablayout.getLayoutParams().width = getScreenWidth() / 3;
            binding.tablayout.requestLayout();
            binding.tablayout.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.GONE);
            binding.tablayout.setTextBold(1);
        } else {
            binding.tablayout.setVisibility(View.GONE);
            binding.tvTitle.setText(tabTitles.get(0));
            binding.tvTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes at once instead of going through the base class's back handling.
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 is forwarded, to every fragment the support manager holds, so whichever
        // fragment started it can handle the result; other codes stop here.
        if (requestCode == 101){
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null && fragments.size() > 0){
                for (Fragment fragment:fragments
                     ) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
