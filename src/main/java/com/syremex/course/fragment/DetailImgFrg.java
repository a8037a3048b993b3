/*
 * Displays one course banner's cover image, rounded with radius 0, with the same default drawable
 * as placeholder and error.
 */
package com.syremex.course.fragment;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.utils.GlideUtils;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.FrgDetailImgBinding;

public class DetailImgFrg extends BaseFragment<FrgDetailImgBinding, FragmentViewModel> {

    private CourseDetail.Banner banner;
    /**
     * No-argument form leaves banner null, so a null image source is passed.
     */
    public DetailImgFrg() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_detail_img;
    }

    public DetailImgFrg(CourseDetail.Banner banner) {
        this.banner = banner;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null banner passes null to setImage instead of throwing on getCourseCoverUrl.
        GlideUtils.getInstance(this).setImage(banner == null ? null : banner.getCourseCoverUrl())
                .setRoundTransformation(0)
                .setPlaceholder(R.drawable.ic_default_sku)
                .setError(R.drawable.ic_default_sku)
                .into(binding.ivDetail);
    }

    @Override
    protected int getVariableId() {
        // Returns 0 and binds no layout variable.
        return 0;
    }

    @Override
    protected FragmentViewModel createFragmentViewModel() {
        // Returns null, so this screen has no view model.
        return null;
    }
}
