/*
 * Binds system notifications to rows through BaseBindingAdapter, which supplies the context and
 * calls onBindItem for each item and getLayoutResId for the row layout. Each row shows the date,
 * an optional image at a height worked out once in the constructor, the title, and content folded
 * to three lines with a toggle icon. Taps on the row root are sent to the SystemMessageListener.
 */
package com.syremex.conscience.message.adapter;

import android.content.Context;
import android.view.View;

import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.message.DiscussNotify;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.FoldLineTextViewEx;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ItemNotifylistSystemBinding;

public class SystemNotifyAdapter  extends BaseBindingAdapter<DiscussNotify, ItemNotifylistSystemBinding> {

    private SystemMessageListener systemMessageListener;//item点击事件

    //图片固定高度,动态计算宽高比
    private int imageheight = 0 ;

    /**
     * 创建构造函数
     *
     * @param context     context
     * @param systemMessageListener systemMessageListener
     */
    public SystemNotifyAdapter(Context context, SystemMessageListener systemMessageListener) {
        super(context);
        this.systemMessageListener = systemMessageListener;
        // The height gives a 2.49:1 ratio for an image as wide as the screen minus 20dp; for
        // example, 1080px wide at density 3 gives (1080 - 60) / 2.49 = 409.6, cut to 409px.
        imageheight = (int) ((ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 20)) / 2.49f);
    }

    @Override
    protected void onBindItem(ItemNotifylistSystemBinding binding, DiscussNotify item, int position) {
        binding.tvDate.setText(item.getTimeStr());
        // An empty URL hides the image, so the row takes no space for it.
        if (item.getImageUrl().isEmpty()) {
            binding.ivImage.setVisibility(View.GONE);
        } else {
            // The height is written straight into the layout params, which does not remeasure the
            // view by itself, so requestLayout is needed to apply it on a reused row.
            binding.ivImage.getLayoutParams().height = imageheight;
            binding.ivImage.requestLayout();
            binding.ivImage.setVisibility(View.VISIBLE);
            //图片宽度为屏幕减20dp，动态展示高度
            GlideUtils.getInstance(context).setImage(item.getImageUrl()).into(binding.ivImage);
        }
        binding.tvTitle.setText(item.getTitle());
        binding.tvContent.setMaxExpandLines(3);

        // The listener is attached before setText so it is already in place for this item's text.
        binding.tvContent.setListener(new FoldLineTextViewEx.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(boolean isExpanded) {
                // The toggle icon is unselected while expanded and selected while collapsed.
                if(isExpanded){
                    binding.ivCloseOpen.setSelected(false);
                } else {
                    binding.ivCloseOpen.setSelected(true);
                }
            }

            @Override
            public void onMeasure(int lineCount) {
                // The toggle appears only when the content measures more than 3 lines, the fold
                // limit set above; otherwise it is hidden, and a click on it expands or collapses
                // the text.
                if(lineCount > 3){
                    binding.ivCloseOpen.setVisibility(View.VISIBLE);
                    binding.ivCloseOpen.setSelected(false);
                    binding.ivCloseOpen.setOnClickListener(v -> {
                        binding.tvContent.openOrClose();
                    });
                } else {
                    binding.ivCloseOpen.setVisibility(View.GONE);
                }
            }
        });
        binding.tvContent.setText(item.getContent(), true);

        // Reset on each bind so a tap reports the item this row currently shows.
        binding.llRootview.setOnClickListener(view -> {
            if(systemMessageListener != null){
                systemMessageListener.onSystemMessageClick(item);
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_notifylist_system;
    }

    public interface SystemMessageListener {
        void onSystemMessageClick(DiscussNotify item);
    }
}
