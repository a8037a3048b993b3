/*
 * A horizontal row of rounded, center-cropped course pictures, each 96 dp square, built from a
 * list. setData clears and rebuilds the row and hides the view for a null or empty list. Each
 * picture's click passes its course to whichever listener is set at click time.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.syremex.base.R;
import com.syremex.base.databinding.ViewGuideBinding;
import com.syremex.base.model.home.NewUserData;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.List;

public class HomeGuideView extends RelativeLayout {
    private ViewGuideBinding binding;
    private OnGuideClickListener onGuideClickListener;

    public HomeGuideView(Context context) {
        super(context);
        initView(context);
    }

    public HomeGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_guide, this, true);
    }

    public void setData(List<NewUserData.NewCourse> listData) {
        // Clearing first makes a repeated call replace the row instead of adding to it.
        binding.llContainer.removeAllViews();
        if (listData == null || listData.isEmpty()) {
            setVisibility(View.GONE);
        } else {
            // Three or fewer pictures are centered horizontally in the container.
            if (listData.size() <= 3) {
                binding.llContainer.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            for (int i = 0; i < listData.size(); i++) {
                NewUserData.NewCourse item = listData.get(i);
                ImageView ivPic = new ImageView(getContext());
                ivPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtils.getInstance(ivPic)
                        .setImage(item.getPicUrl())
                        .setRoundTransformation()
                        .setPlaceholder(R.drawable.ic_default_1_1)
                        .setError(R.drawable.ic_default_1_1)
                        .into(ivPic);
                int viewSize = ScreenUtil.dp2px(getContext(), 96);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(viewSize, viewSize);
                // Only the first picture gets a left margin and every picture gets a right margin,
                // so there are 8 dp at both ends and between pictures. Three pictures take 8 + 3 ×
                // (96 + 8) = 320 dp.
                layoutParams.leftMargin = i == 0 ? ScreenUtil.dip2px(getContext(), 8) : 0;
                layoutParams.rightMargin = ScreenUtil.dip2px(getContext(), 8);
                binding.llContainer.addView(ivPic, layoutParams);
                // The listener field is read on click, so setting it after setData still takes
                // effect.
                ivPic.setOnClickListener(v -> {
                    if (onGuideClickListener != null) {
                        onGuideClickListener.onGuideClick(item);
                    }
                });
            }
            setVisibility(View.VISIBLE);
        }
    }

    public void setOnGuideClickListener(OnGuideClickListener onGuideClickListener) {
        this.onGuideClickListener = onGuideClickListener;
    }

    public interface OnGuideClickListener {
        void onGuideClick(NewUserData.NewCourse course);
    }
}
