/*
 * Binds each purchasable course to a row showing a rounded cover image, title, subtitle and
 * formatted sale price, plus two buttons that open the login context's purchase screen. The Bundle
 * given at construction is passed unchanged to every purchase launch. Each button's enabled state,
 * and the second button's label, come from the course's own flags.
 */
package com.syremex.course.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ItemBuyGoodsBinding;

public class BuyGoodsAdapter extends BaseBindingAdapter<CourseDetail, ItemBuyGoodsBinding> {

    /**
     * Extra launch parameters forwarded to every purchase screen opened from this list.
     */
    private Bundle intentParams;

    public BuyGoodsAdapter(Context context, Bundle intentParams) {
        super(context);
        this.intentParams = intentParams;
    }

    @Override
    protected int getLayoutResId(int ViewType) {
        return R.layout.item_buy_goods;
    }

    @Override
    protected void onBindItem(ItemBuyGoodsBinding binding, final CourseDetail course, int position) {
        GlideUtils.getInstance(context)
                .setImage(course.getCourseImgUrl())
                .setRoundTransformation()
                .into(binding.ivCourse);

        binding.tvCourseTitle.setText(course.getGoodsName());
        binding.tvCourseDesc.setText(course.getCourseSubtitle());

        SpannableStringBuilder priceBuilder = StringUtils.formatPrice(course.getSalePrice());
        binding.tvDollar.setText(priceBuilder);
        // The label reads "buy points" when the course is flagged for point purchase and "gift to
        // a friend" otherwise. Both labels launch the same flow, with the true flag.
        binding.tvBuyPuk.setText(course.isBuyPoint() ? "购买点数" : "赠送好友");

        binding.tvBuyCourse.setOnClickListener(v -> {
            // Only this button checks for a repeat purchase. A course whose auth value is 1 gets a
            // toast saying it is already bought instead of opening the purchase screen.
            if (course.getIsHasCourseAuth() == 1) {
                ToastUtil.showToast(context, "你已购买此课程，无需再次购买");
            } else {
                RepositoryFactory.getLoginContext(context)
                        .toBuyCourseAct(context, course.getId(), false, intentParams);
            }
        });
        binding.tvBuyPuk.setOnClickListener(v -> RepositoryFactory.getLoginContext(context)
                .toBuyCourseAct(context, course.getId(), true, intentParams));
        binding.tvBuyCourse.setEnabled(course.canBuyCourse());
        binding.tvBuyPuk.setEnabled(course.canBuyPink() || course.canBuyPoint());

    }
}
