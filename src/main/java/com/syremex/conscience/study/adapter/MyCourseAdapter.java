/*
 * Binds course cards in one of two modes, chosen by the constructor's type. Type 1 shows a
 * one-line title and always shows the subtitle line. Other types show a two-line title, a "last
 * studied" line only when a play record exists, and a lesson progress line. Taps go to the
 * IOpenLive callback set through set(); with none set, taps do nothing.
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
import com.syremex.conscience.databinding.ItemMyCourseBinding;

public class MyCourseAdapter extends BaseBindingAdapter<MyCourseBean, ItemMyCourseBinding> {

    private Context context;
    private IOpenLive iOpenLive;
    /**
     * A value of 1 selects the compact subtitle mode; every other value takes the progress mode.
     */
    private int type;

    public interface IOpenLive{
        void openLive(MyCourseBean course);
    }

    /**
     * Can be called after construction. The click handler reads the field at tap time, so a
     * callback set later still applies to rows already bound.
     */
    public void set(IOpenLive iOpenLive){
        this.iOpenLive=iOpenLive;
    }

    public MyCourseAdapter(Context context,int type) {
        super(context);
        this.type = type;
        this.context = context;
    }

    @Override
    protected void onBindItem(ItemMyCourseBinding binding, MyCourseBean item, int position) {
        setContent(binding, item, position);
    }

    public void setContent(ItemMyCourseBinding binding, MyCourseBean item, int position) {

        // Every card gets a fixed 10dp gap above it.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.rlItem.getLayoutParams();
        layoutParams.topMargin = ScreenUtil.dip2px(context, 10);

        // 图片
        GlideUtils.getInstance(context).setImage(item.getCourseImgUrl())
                .setRoundTransformation()
                .setPlaceholder(R.drawable.ic_default_square)
                .setError(R.drawable.ic_default_square)
                .into(binding.ivCover);
        // 课程名称
        binding.tvTitle.setText(item.getCourseTitle());
        binding.tvTitle.setMaxLines(type == 1 ? 1 : 2);
        binding.tvLastTimeStudy.setMaxLines(type == 1 ? 1 : 2);
        // 类型
        if (type == 1) {
            binding.tvLastTimeStudy.setVisibility(View.VISIBLE);
        } else {
            // Rows without a play record hide this line, so the empty text set below is never
            // seen.
            if (items.get(position).getIsHasPlayRecord() == 1) {
                binding.tvLastTimeStudy.setVisibility(View.VISIBLE);
            } else {
                binding.tvLastTimeStudy.setVisibility(View.GONE);
            }
        }
        // 类型
        StringBuilder progress = new StringBuilder();
        if (type == 1) {
            // In type 1 this view carries the course subtitle instead of a last-studied title.
            progress.append(item.getCourseSubtitle());
        }else{
            if (item.getIsHasPlayRecord() == 1) {
                progress.append("上次学到：").append(item.getResourceTitle());
            }
        }
        binding.tvLastTimeStudy.setText(progress);

        // The badge shows the group icon for activityType 1 and the free-course icon for 2. Any
        // other value hides it, so a reused row loses a stale badge.
        if (items.get(position).getActivityType() == 1) {
            binding.imgTip.setVisibility(View.VISIBLE);
            binding.imgTip.setImageResource(R.mipmap.ic_grow_group);
        }  else if (items.get(position).getActivityType() == 2) {
            binding.imgTip.setVisibility(View.VISIBLE);
            binding.imgTip.setImageResource(R.mipmap.ic_free_course);
        }   else {
            binding.imgTip.setVisibility(View.GONE);
        }

        // Progress text is written only for courseStatus 1 or 2. For other statuses the text is
        // cleared. Example: status 1, 12 unlocked, 5 studied gives "已更新12节 |
        // 已学5节".
        if (type != 1) {
            if (items.get(position).getCourseStatus() == 1) {// 更新中
                binding.tvTotalProgress.setText("已更新" + items.get(position).getResourceUnlockTotal() + "节 | 已学" + items.get(position).getResourceStudyTotal() + "节");
            } else if (items.get(position).getCourseStatus() == 2) {// 已完结
                binding.tvTotalProgress.setText("共" + items.get(position).getResourceUnlockTotal() + "节 ｜已学" + items.get(position).getResourceStudyTotal() + "节");
            } else {
                binding.tvTotalProgress.setText("");
            }
        }

        // The whole bean is delivered, leaving the receiver to decide how to open the course.
        binding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iOpenLive!=null){
                    iOpenLive.openLive(item);
                }
            }
        });

    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_my_course;
    }
}
