/*
 * Holds a tabbed ViewPager with a single page, the read-room fragment, and places the tab strip
 * just below the status bar. The "ty_param_bundle" from its arguments is handed to that page
 * through setData so a pending room join can start when the page's view is created. Permission
 * results are forwarded to every child fragment, because child fragments do not receive them on
 * their own.
 */
package com.syremex.conscience.home.readroom.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syremex.base.base.adapter.FragmentAdapter;
import com.syremex.base.base.fragment.BaseFragment;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FrgTyBinding;
import com.syremex.conscience.home.readroom.viewmodel.TyViewModel;

import java.util.List;

public class TyFragment extends BaseFragment<FrgTyBinding, TyViewModel> {


    private FragmentAdapter fragmentAdapter;
    private String[] fragments = new String[]{
            ReadroomFragment.class.getName(),
    };
    private String[] tabTitles = new String[]{
            "良友圈",
    };

    @Override
    protected TyViewModel createFragmentViewModel() {
        return new TyViewModel(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Requires arguments to be set, or this call throws. The inner bundle may be null, and
        // ReadroomFragment.setData ignores a null bundle.
        Bundle bundle = getArguments().getBundle("ty_param_bundle");
        ((RelativeLayout.LayoutParams) binding.tabLayout.getLayoutParams()).topMargin = ScreenUtil.getStatusHeight(context);
        // The top margin equal to the status bar height was set just before this, and
        // requestLayout makes that change take effect.
        binding.tabLayout.requestLayout();
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), 1, fragments, (String[]) null);
        binding.viewpager.setAdapter(fragmentAdapter);
        binding.tabLayout.setTextsize(16.0F, 19.0F);
        binding.tabLayout.setViewPager(binding.viewpager, tabTitles);
        //把bundle传给良友圈页面
        for (int i = 0; i < fragmentAdapter.getCount(); i++) {
            // setData stores the values in static fields, so they reach whichever ReadroomFragment
            // instance next runs onViewCreated.
            if (fragmentAdapter.getItem(i) instanceof ReadroomFragment) {
                ((ReadroomFragment) fragmentAdapter.getItem(i)).setData(bundle);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A null list ends the forwarding at once. Null entries are skipped, and every other child
        // gets the same request code and results.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments == null) return;
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frg_ty;
    }

    @Override
    protected int getVariableId() {
        return 108;
    }
}
