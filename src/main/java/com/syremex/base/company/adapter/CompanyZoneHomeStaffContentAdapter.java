/*
 * Runs a vertical ticker of staff status lines inside a FrameLayout. Data is shown in pages of up
 * to pageSize items, and refreshData resets everything and builds the first page. When there are
 * more items than fit on one page, it adds a second page, so the old one slides out at the top
 * while the new one slides in from the bottom. The end of each in-animation calls nextPage again,
 * which keeps the cycle going and wraps back to the start of the data. Page views are recycled
 * through a pool of ItemParentViewHolder objects, which removeChildViewAt returns there via the
 * view tag.
 */
package com.syremex.base.company.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.syremex.base.R;
import com.syremex.base.databinding.ItemForWorkerStatusBinding;
import com.syremex.base.model.companyzone.WorkerStatus;

import java.util.ArrayList;
import java.util.List;

public class CompanyZoneHomeStaffContentAdapter {

    //Animation.AnimationListener都在主线程中执行
    private Animation animation_in;
    private Animation animation_out;
    /**
     * Number of rows per page while rotating; with this many items or fewer, all items sit on one
     * still page.
     */
    private int pageSize = 3;
    /**
     * 轮播视图持有者
     */
    private List<ItemParentViewHolder> viewFlipperChilds = new ArrayList<ItemParentViewHolder>();
    /**
     * 当前轮播页中数据项的开始索引
     */
    private int currentIndex = 0;
    /**
     * 是否轮播，默认是轮播
     */
    private boolean isFlipper = true;

    private List<WorkerStatus> _data = new ArrayList<>();

    private FrameLayout rootView;
    private Context context;

    public CompanyZoneHomeStaffContentAdapter(Context context, FrameLayout viewFlipper) {
        this.context = context;
        this.rootView = viewFlipper;
    }

    private void initAnimation() {
        animation_out = AnimationUtils.loadAnimation(context, R.anim.out_to_top_1000);

        animation_in = AnimationUtils.loadAnimation(context, R.anim.in_from_bottom_1000);
        // Only the in-animation has a listener, so each finished slide-in is what schedules the
        // next page.
        animation_in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // An end arriving within 1000 ms of the last accepted one is ignored;
                // animationEndTime starts at 0, so the first end always passes.
                if (System.currentTimeMillis() - animationEndTime > 1000) {
                    animationEndTime = System.currentTimeMillis();
                    nextPage();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private long animationEndTime;

    /**
     * 清除界面上的所有子项视图的递归方法
     */
    private void clearChildViews() {
        // Recurses once per child, always removing index 0, until the container is empty, and each
        // removed page goes back to the pool.
        if (rootView.getChildCount() == 0) {
            return;
        }
        removeChildViewAt(0);
        clearChildViews();
    }

    /**
     * 清除界面上指定位置的子项视图，并将其持有者放回视图池
     *
     * @param index
     */
    private void removeChildViewAt(int index) {
        View childView = rootView.getChildAt(index);
        childView.clearAnimation();
        rootView.removeViewAt(index);
        rootView.requestLayout();
        // Every child added to the container must carry its holder as its tag, which the
        // ItemParentViewHolder constructor sets.
        ItemParentViewHolder holder = (ItemParentViewHolder) childView.getTag();
        holder.clear();
        viewFlipperChilds.add(holder);
    }

    /**
     * 刷新第一页的数据
     *
     * @param dataList 第一页的加载数据
     */
    public void refreshData(List<WorkerStatus> dataList) {
        // The animations are loaded on the first call only; later calls reset them so an old slide
        // does not keep running over the new data.
        if (animation_out == null)
            initAnimation();
        else {
            animation_in.reset();
            animation_out.reset();
        }
        clearChildViews();

        //清空父项视图池
        for (ItemParentViewHolder holder : viewFlipperChilds) {
            holder.getView().setTag(null);
            holder.getView().clearAnimation();
            holder.clear();
        }
        viewFlipperChilds.clear();

        _data.clear();
        _data.addAll(dataList);
        currentIndex = 0;
        // With pageSize 3, five items rotate while three items stay on one still page.
        isFlipper = _data.size() > pageSize;
        // The first nextPage fills the visible page; when rotating, the second call adds the next
        // page and starts the first slide.
        nextPage();
        if (isFlipper) {
            nextPage();
        }
    }

    /**
     * 把轮播视图切换到下一页
     */
    private void nextPage() {
        //当容器里面还有两个页时，需要移除第一页
        if (rootView.getChildCount() == 2) {
            // Keeps at most two pages in the container, the one leaving and the one entering.
            removeChildViewAt(0);
        }

        //需要加载的项数
        int reqLoadCount = isFlipper ? pageSize : _data.size();

        if (viewFlipperChilds.isEmpty()) {//当视图池中没有可用的父项视图时
            // A new holder is sized for the current reqLoadCount; pooled holders share that size,
            // because reqLoadCount changes only through refreshData, which empties the pool.
            viewFlipperChilds.add(new ItemParentViewHolder(context, reqLoadCount));
        }
        //获取可用的父项视图持有者
        ItemParentViewHolder parentViewHolder = viewFlipperChilds.remove(0);

        //循环给子项设置数据，超出数据末尾时从头开始
        for (int i = 0; i < reqLoadCount; i++) {
            // Wraps to the start; with five items and pageSize 3, the pages hold items 0-1-2, then
            // 3-4-0, then 1-2-3.
            if (currentIndex >= _data.size()) {
                currentIndex = 0;
            }
            StaffViewHolder childViewHolder = parentViewHolder.itemList.get(i);
            childViewHolder.setData(_data.get(currentIndex));
            currentIndex++;
        }

        //将父项视图加入轮播容器
        rootView.addView(parentViewHolder.getView());
        rootView.requestLayout();

        //给轮播容器里面的轮播视图设置动画
        if (rootView.getChildCount() == 2) {
            rootView.getChildAt(0).startAnimation(animation_out);
            rootView.getChildAt(1).startAnimation(animation_in);
        }
    }


    /**
     * 轮播的最小项布局，持有项布局所有控件的句柄
     */
    public class StaffViewHolder {
        private ItemForWorkerStatusBinding statusBinding;
        private WorkerStatus data;

        public StaffViewHolder(Context context) {
            statusBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_for_worker_status, null, false);
        }

        public View getView() {
            return statusBinding.getRoot();
        }

        public void setData(WorkerStatus data) {
            this.data = data;
            statusBinding.ivUser.load(data.getUserId());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(data.getCompanyUserName());
            // The bold span covers just the name, because the builder starts empty, so the span
            // runs from 0 to the name length before the space and content are appended; for name
            // AB and content hi, the text is AB hi with only AB in bold.
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), spannableStringBuilder.length() - data.getCompanyUserName().length(),
                    spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(" ");
            spannableStringBuilder.append(data.getContent());
            statusBinding.tvContent.setText(spannableStringBuilder);
        }

        /**
         * Empties the avatar and text so a pooled row shows nothing stale before setData is called
         * again.
         */
        public void clear() {
            statusBinding.ivUser.clear();
            statusBinding.tvContent.setText("");
        }
    }

    /**
     * 父项视图持有者，持有纵向的LinearLayout以及其中子项视图持有者的集合
     */
    public class ItemParentViewHolder {
        private LinearLayout itemParent = null;
        private List<StaffViewHolder> itemList;//子项持有者的集合

        /**
         * 创建父项视图
         *
         * @param count 子项个数
         */
        public ItemParentViewHolder(Context context, int count) {
            itemParent = new LinearLayout(context);
            itemParent.setOrientation(LinearLayout.VERTICAL);
            itemList = new ArrayList<>();
            StaffViewHolder itemHolder;
            for (int i = 0; i < count; i++) {
                itemHolder = new StaffViewHolder(context);
                itemParent.addView(itemHolder.getView());
                itemList.add(itemHolder);
            }
            //移除视图时通过tag取回持有者
            itemParent.setTag(this);
        }

        private View getView() {
            return itemParent;
        }

        /**
         * 调用子项视图持有者的清除方法
         */
        public void clear() {
            // Clears every row in the page, so a page put back in the pool carries no old content.
            for (StaffViewHolder holder : itemList) {
                holder.clear();
            }
        }
    }
}
