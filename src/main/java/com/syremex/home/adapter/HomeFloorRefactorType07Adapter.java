/*
 * Shows case items whose cover images keep their natural aspect ratio at the row's width. convert
 * posts work to the item view so that the width is measured before use. It then loads a bitmap
 * with Glide into a CustomTarget that resizes the ImageView to the row width and a proportional
 * height. The target is stored as a tag on the ImageView, so a recycled row cancels its previous
 * load before starting a new one. Item clicks use BaseQuickAdapter's listener and look up the
 * model in the list given to the constructor.
 */
package com.syremex.home.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syremex.base.model.home.CaseListModel;
import com.renrerix.ui.utils.ScreenUtil;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.home.R;

import java.util.List;

public class HomeFloorRefactorType07Adapter extends BaseQuickAdapter<CaseListModel, BaseViewHolder> {

    /**
     * The activity serves as the Glide lifecycle owner and as the context for dp conversion.
     */
    private Activity activity;

    public HomeFloorRefactorType07Adapter(Activity activity, List<CaseListModel> flowShopListModels, CaseItemClickListener caseItemClickListener) {
        super(R.layout.item_floor_type07, flowShopListModels);
        this.activity = activity;
        setOnItemClickListener((adapter, view, position) -> {
            if (caseItemClickListener != null) {
                // The item is looked up by position in the list passed here, so the caller must
                // mutate that same list for clicks to match the displayed rows.
                CaseListModel item = flowShopListModels.get(position);
                caseItemClickListener.onClick(item);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseListModel item) {
        ImageView ivCourseCover = helper.getView(R.id.item_today_course_cover);

        //设置圆角
        RoundViewUtil.setRound(helper.itemView, 8);

        // Posting defers the work until after layout; before layout, getWidth returns 0 and every
        // image would get zero size.
        helper.itemView.post(new Runnable() {
            @Override
            public void run() {
                // 获取itemView的宽度，并计算出图片的宽度
                int itemViewWidth = helper.itemView.getWidth();
                // With a 0 dp margin, the image width equals the measured item width.
                int imageWidth = itemViewWidth - ScreenUtil.dip2px(activity, 0);
                // Clearing the old target stops a late bitmap for a previously bound item from
                // landing on this reused view.
                Object previous = ivCourseCover.getTag(R.id.item_today_course_cover);
                if (previous instanceof CustomTarget) {
                    Glide.with(activity).clear((CustomTarget<?>) previous);
                }
                ivCourseCover.setTag(R.id.item_today_course_cover, Glide.with(activity).asBitmap()
                        .load(item.getLogoUrl())
                        .placeholder(R.drawable.ic_default_16_9)
                        .error(R.drawable.ic_default_16_9)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // 按原图比例计算出图片高度，并设置给图片
                                int originalWidth = resource.getWidth();
                                int originalHeight = resource.getHeight();
                                // The float math avoids truncation before the division. Example: a
                                // width of 1000 and an 800×450 bitmap give 1000 × 450 / 800 = 562.
                                int targetHeight = (int) (((float) imageWidth) * originalHeight / originalWidth);
                                ViewGroup.LayoutParams layoutParams = ivCourseCover.getLayoutParams();
                                layoutParams.width = imageWidth;
                                layoutParams.height = targetHeight;
                                ivCourseCover.setLayoutParams(layoutParams);
                                ivCourseCover.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder) {
                                // The placeholder and error drawables are shown without touching
                                // the layout params, so the view keeps its previous size during
                                // loading or after a failure.
                                ivCourseCover.setImageDrawable(placeholder);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                ivCourseCover.setImageDrawable(errorDrawable);
                            }
                        }));
            }
        });
    }

    public interface CaseItemClickListener {
        void onClick(CaseListModel item);
    }
}
