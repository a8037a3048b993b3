/*
 * A block that shows two optional banner images and a set of square course tiles built from a
 * list. setPic loads or hides each banner depending on whether its URL is empty. setData rebuilds
 * the tiles and hides the whole block for a null or empty list. A tile click goes to whichever
 * listener is set at click time, so the listener can be set before or after setData.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.syremex.base.R;
import com.syremex.base.databinding.ItemGuideCourseBinding;
import com.syremex.base.databinding.ViewGuideCourseBinding;
import com.syremex.base.model.home.NewUserData;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

import java.util.List;

public class HomeGuideCourseView extends RelativeLayout {
    private ViewGuideCourseBinding binding;
    /**
     * Side of each square tile in pixels, fixed at construction from the screen width.
     */
    private int size;
    private OnItemClickListener listener;

    public HomeGuideCourseView(Context context) {
        super(context);
        initView(context);
    }

    public HomeGuideCourseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeGuideCourseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_guide_course, this, true);
        // Half the screen width minus half of 56 dp, so two tiles plus 56 dp equal the screen
        // width. For example, a 1080 px screen with 56 dp as 168 px gives 540 - 84 = 456.
        this.size = ScreenUtil.getScreenWidth(context) / 2 - ScreenUtil.dp2px(context, 56) / 2;
    }

    public void setPic(String top, String bottom) {
        // An empty top URL hides that image; a non-empty one loads it scaled to fit inside, with a
        // default drawable while loading or on error.
        if (StringUtils.isEmpty(top)) {
            binding.ivTop.setVisibility(GONE);
        } else {
            GlideUtils.getInstance(binding.ivTop)
                    .setImage(top)
                    .setScaleType(new CenterInside())
                    .setPlaceholder(R.drawable.ic_default_71_24)
                    .setError(R.drawable.ic_default_71_24)
                    .into(binding.ivTop);
            binding.ivTop.setVisibility(VISIBLE);
        }
        if (StringUtils.isEmpty(bottom)) {
            binding.ivBottom.setVisibility(GONE);
        } else {
            GlideUtils.getInstance(binding.ivBottom)
                    .setImage(bottom)
                    .setScaleType(new CenterInside())
                    .setPlaceholder(R.drawable.ic_default_71_24)
                    .setError(R.drawable.ic_default_71_24)
                    .into(binding.ivBottom);
            binding.ivBottom.setVisibility(VISIBLE);
        }
    }

    public void setData(List<NewUserData.NewCourse> listData) {
        // Old tiles are always removed first, so each call replaces the tiles rather than adding
        // to them.
        binding.flCourse.removeAllViews();
        if (listData == null || listData.isEmpty()) {
            setVisibility(GONE);
        } else {
            for (int i = 0; i < listData.size(); i++) {
                NewUserData.NewCourse item = listData.get(i);
                // Inflated without a parent; the tile gets its size from the layout params passed
                // to addView below.
                ItemGuideCourseBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_guide_course, null, false);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(size, size);
                GlideUtils.getInstance(itemBinding.ivCover)
                        .setImage(item.getPicUrl())
                        .setPlaceholder(R.drawable.ic_default_1_1)
                        .setError(R.drawable.ic_default_1_1)
                        .into(itemBinding.ivCover);
                binding.flCourse.addView(itemBinding.getRoot(), layoutParams);
                // Captures this iteration's item, so each tile reports its own course.
                itemBinding.getRoot().setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                });
            }
            setVisibility(View.VISIBLE);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(NewUserData.NewCourse course);
    }
}
