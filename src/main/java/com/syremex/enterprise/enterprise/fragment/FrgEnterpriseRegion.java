/*
 * Fragment that shows two tabbed child pages in a ViewPager and starts a helper that loads a live
 * pendant. The base fragment takes the layout id, the variable id and the view model from the
 * three overrides. onViewCreated first calls the base, then builds the pager and tabs, then
 * creates the helper from context, binding and viewModel and calls getLivePendant.
 */
package com.syremex.enterprise.enterprise.fragment;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.base.adapter.FragmentAdapter;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.FrgEnterpriseRegionBinding;
import com.syremex.enterprise.enterprise.viewmodel.FrgEnterpriseVM;

/**
 * @use 企业专区
 */
public class FrgEnterpriseRegion extends BaseFragment<FrgEnterpriseRegionBinding, FrgEnterpriseVM> {

    private EnterpriseZoneHelper zoneHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_enterprise_region;
    }

    @Override
    protected int getVariableId() {
        return BR.enterprise_region;
    }

    @Override
    protected FrgEnterpriseVM createFragmentViewModel() {
        return new FrgEnterpriseVM(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewPager();
        // The helper gets the binding and view model, and getLivePendant is called on it right
        // away.
        zoneHelper = new EnterpriseZoneHelper(context, binding, viewModel);
        zoneHelper.getLivePendant();
    }

    private void initViewPager() {
        // Fragment class names go in tab order. Index 0 pairs with the first title and index 1
        // with the second.
        String[] fragmentName = new String[]{FrgRecommendHw.class.getName(),
                FrgReplyExperience.class.getName()};
        String[] title = {"推荐作业", "回复心得"};
        // No titles are handed to the adapter. The tab labels come from the title array passed to
        // setViewPager below.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), 1, fragmentName, (String[]) null);
        binding.vpEnterpriseRegion.setAdapter(fragmentAdapter);
        // The tab layout is tied to the pager after the adapter is set, so it can read the page
        // count.
        binding.tlEnterpriseRegion.setViewPager(binding.vpEnterpriseRegion, title);
    }
}
