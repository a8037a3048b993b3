/*
 * Binds a list of course entries into cards, each with a cover, a title and an optional
 * last-played line. Binding is driven by the base adapter calling onBindItem, which hands off to
 * setContent. Tapping a card passes three ids of that entry to an IOpenLive callback set through
 * set().
 */
package com.syremex.conscience.study.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.home.MyCourseBean;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ItemMyVipCourseBinding;

public class VipCourseAdapter extends BaseBindingAdapter<MyCourseBean, ItemMyVipCourseBinding> {

    private IOpenLive iOpenLive;

    private Context context;

    /**
     * Stores the callback that card taps report to; until it is set, taps are ignored.
     */
    public void set(IOpenLive iOpenLive) {
        this.iOpenLive = iOpenLive;
    }

    public VipCourseAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onBindItem(ItemMyVipCourseBinding binding, MyCourseBean item, int position) {
        setContent(binding, item, position);
    }

    /**
     * Public so it can also be called directly with an existing binding; every card gets a 10dp
     * top margin.
     */
    public void setContent(ItemMyVipCourseBinding binding, MyCourseBean myCourseBean, int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.rlItem.getLayoutParams();
        layoutParams.topMargin = ScreenUtil.dip2px(context, 10);

        //设置课程图片
        GlideUtils.getInstance(context).setImage(myCourseBean.getCourseImgUrl())
                .setRoundTransformation()
                .setPlaceholder(R.drawable.ic_default_square)
                .setError(R.drawable.ic_default_square)
                .into(binding.ivCover);

        //设置课程标题
        binding.tvTitle.setText(myCourseBean.getCourseTitle());

        // The last-played line is shown only when isHasPlayRecord is 1; its text is still built
        // for other values but stays hidden.
        binding.tvLastTimeStudy.setVisibility(myCourseBean.getIsHasPlayRecord() == 1 ? View.VISIBLE : View.GONE);
        StringBuilder builder = new StringBuilder();
        builder.append(myCourseBean.getIsHasPlayRecord() == 1 ? "上次学到：" : "").append(myCourseBean.getResourceTitle());
        binding.tvLastTimeStudy.setText(builder);

        // The entry is looked up from items by the bound position when the tap happens, not
        // captured at bind time, so the ids come from whatever sits at that index then.
        binding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iOpenLive != null) {
                    iOpenLive.openLive(items.get(position).getGoodsId(), items.get(position).getCourseId(), items.get(position).getCourseTimetableId());
                }
            }
        });

    }


    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_my_vip_course;
    }

    public interface IOpenLive {
        void openLive(int goodsId, int courseId, int courseTimetableId);
    }
}
