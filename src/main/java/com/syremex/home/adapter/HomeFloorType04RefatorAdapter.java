/*
 * Binds course floor items into cards with two shapes chosen per item by its floor type: type 2 is
 * a full-width banner showing only the cover, and any other type is a square cover beside a title,
 * subtitle, lesson count, purchased badge and up to three tags. The tags are parsed from a
 * comma-separated label and shown hidden at first. A runnable posted after layout measures them
 * and shows as many as fit the container width. Both branches reset every shared view property, so
 * a recycled holder can switch between the two shapes.
 */
package com.syremex.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.renrerix.ui.utils.GlideUtils;
import com.syremex.base.model.home.FloorContentRefactorModel;
import com.renrerix.ui.utils.ScreenUtil;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.home.R;

import java.util.ArrayList;
import java.util.List;

public class HomeFloorType04RefatorAdapter extends BaseQuickAdapter<FloorContentRefactorModel, BaseViewHolder> {

    /**
     * Callback that receives the tapped model. If it is null, taps do nothing.
     */
    private final OnItemClickListener listener;

    public HomeFloorType04RefatorAdapter(List<FloorContentRefactorModel> data, OnItemClickListener listener) {
        super(R.layout.item_home_floor_type04_refactor, data);
        this.listener = listener;
        setOnItemClickListener((adapter, view, position) -> {
            // The range check stops a stale or NO_POSITION index from reaching getData().get and
            // throwing after the list has changed.
            if (this.listener != null && position >= 0 && position < getData().size()) {
                this.listener.onClick(getData().get(position));
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, FloorContentRefactorModel item) {
        View rootView = helper.itemView;

        // 获取父布局RelativeLayout，用于在左右布局中调整courseCount的位置参数
        RelativeLayout rlParent = null;
        // The courseCount rules below are RelativeLayout rules, so they are edited only when the
        // cover container's parent is a RelativeLayout. courseCount is assumed to share that
        // parent, because its params are cast without a check.
        if (helper.getView(R.id.fl_cover_container).getParent() instanceof RelativeLayout) {
            rlParent = (RelativeLayout) helper.getView(R.id.fl_cover_container).getParent();
        }
        
        // 获取视图组件
        FrameLayout flCoverContainer = helper.getView(R.id.fl_cover_container);
        ImageView coverView = helper.getView(R.id.item_home_floor_type04_cover);
        RelativeLayout flPurchasedTag = helper.getView(R.id.fl_purchased_tag);
        LinearLayout llContent = helper.getView(R.id.ll_content);
        TextView titleView = helper.getView(R.id.item_home_floor_type04_title);
        TextView descView = helper.getView(R.id.item_home_floor_type04_desc);
        TextView courseCount = helper.getView(R.id.tv_course_count);
        LinearLayout llTagsContainer = helper.getView(R.id.ll_tags_container);
        TextView tvTag1 = helper.getView(R.id.tv_tag1);
        TextView tvTag2 = helper.getView(R.id.tv_tag2);
        TextView tvTag3 = helper.getView(R.id.tv_tag3);
        TextView tvPurchased = helper.getView(R.id.tv_purchased);
        
        // 计算封面尺寸
        int coverSize = ScreenUtil.dip2px(mContext, 109);
        
        // 获取布局参数
        ViewGroup.LayoutParams flLayoutParams = flCoverContainer.getLayoutParams();
        ViewGroup.LayoutParams imageLayoutParams = coverView.getLayoutParams();
        // 将8dp的padding转换为pixel，用于上下左右内边距设置
        int padding = ScreenUtil.dip2px(mContext, 8);

        // 根据布局类型设置不同的样式
        if (item.getFloorType() == 2) {
            // 上下布局（type=2）：取消padding，占满整行
            rootView.setPadding(0, 0, 0, 0);
            
            // 计算高度：(屏幕宽度 - 56dp) * 125 / 335
            int screenWidth = ScreenUtil.getScreenWidth(mContext);
            // Multiplying before dividing keeps integer precision. For example, if the screen is
            // 1080 px and 56 dp is 168 px, the height is (1080 - 168) * 125 / 335 = 114000 / 335 =
            // 340 px after truncation.
            int calculatedHeight = (screenWidth - ScreenUtil.dip2px(mContext, 56)) * 125 / 335;
            
            // 设置封面容器为屏幕宽度
            flLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            flLayoutParams.height = calculatedHeight;
            imageLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            imageLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            
            // Changed params take effect only when they are set back on the view, which also
            // triggers a relayout.
            flCoverContainer.setLayoutParams(flLayoutParams);
            coverView.setLayoutParams(imageLayoutParams);
            
            // 隐藏文字元素
            llContent.setVisibility(View.GONE);
            courseCount.setVisibility(View.GONE);
            // 不显示已购买标签
            flPurchasedTag.setVisibility(View.GONE);
            
            // 上下布局时，调整courseCount的位置参数：不放在封面底部，也不放在卡片底部
            if (rlParent != null) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) courseCount.getLayoutParams();
                // An anchor of 0 clears the rule. A holder last bound as a left-right card would
                // otherwise keep the bottom and left alignment it set.
                params.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
                params.addRule(RelativeLayout.ALIGN_LEFT, 0);
                courseCount.setLayoutParams(params);
            }
        } else {
            // 左右布局：保持原有padding和尺寸，显示文字
            rootView.setPadding(padding, padding, padding, padding);
            
            // Container and image both get the same 109 dp square, replacing the MATCH_PARENT
            // values that a banner bind may have left.
            flLayoutParams.width = coverSize;
            flLayoutParams.height = coverSize;
            imageLayoutParams.width = coverSize;
            imageLayoutParams.height = coverSize;
            
            flCoverContainer.setLayoutParams(flLayoutParams);
            coverView.setLayoutParams(imageLayoutParams);
            
            // 显示文字元素
            llContent.setVisibility(View.VISIBLE);
            courseCount.setVisibility(View.VISIBLE);
            
            // 判断是否已购买，决定是否显示标签
            if (item.getIsHasCourseAuth() == 1) {
                // Only a value of exactly 1 counts as purchased. Any other value hides the badge
                // in the else branch.
                flPurchasedTag.setVisibility(View.VISIBLE);
                tvPurchased.setText("已购买");
            } else {
                flPurchasedTag.setVisibility(View.GONE);
            }
            
            // 左右布局时，恢复默认位置参数：底边跟封面底边对齐，左边对齐content的左侧边
            if (rlParent != null) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) courseCount.getLayoutParams();
                // Puts back the anchors that the banner branch cleared, so the count sits at the
                // cover's bottom edge and lines up with the text column.
                params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.fl_cover_container);
                params.addRule(RelativeLayout.ALIGN_LEFT, R.id.ll_content);
                courseCount.setLayoutParams(params);
            }

            // 处理标签显示逻辑：根据实际排版情况显示和隐藏标签
            bindTags(llTagsContainer, tvTag1, tvTag2, tvTag3, item.getLabel());

            // Set on every left-right bind so a recycled row never shows the previous item's
            // title.
            titleView.setText(item.getFloorContentDesc());

            // 设置描述显示逻辑：只有当courseSubtitle非空时才显示，否则隐藏
            if (item.getCourseSubtitle() != null && !item.getCourseSubtitle().isEmpty()) {
                descView.setVisibility(View.VISIBLE);
                descView.setText(item.getCourseSubtitle());
            } else {
                descView.setVisibility(View.GONE);
            }
        }
        
        // 设置已购买标签圆角为4
        RoundViewUtil.setRound(flPurchasedTag, 4);

        // 使用GlideUtils加载图片
        GlideUtils.getInstance(coverView)
                .setImage(item.getContentCoverUrl())
                .setPlaceholder(R.drawable.ic_default_1_1)
                .setError(R.drawable.ic_default_1_1)
                .into(coverView);

        // 设置课程数量
        courseCount.setText(String.format("共%d节课", item.getResourceUnlockTotal()));
    }
    /**
     * 绑定课程标签：根据排版宽度自动决定显示个数，把不能完全展示的部分隐藏
     */
    private void bindTags(LinearLayout llTagsContainer, TextView tag1, TextView tag2, TextView tag3, String labelStr) {
        // On an empty or blank label, both the container and all three tag views are hidden and
        // nothing is posted.
        List<String> tags = parseTags(labelStr);
        TextView[] views = new TextView[]{tag1, tag2, tag3};

        if (tags.isEmpty()) {
            llTagsContainer.setVisibility(View.GONE);
            hideAllTags(views);
            return;
        }

        // 先显示容器并记录当前标签，布局完成后按实际宽度决定显示的标签个数
        llTagsContainer.setVisibility(View.VISIBLE);
        // The list instance is stored as a marker. The posted runnable compares against it by
        // identity to tell whether the holder has been rebound since.
        llTagsContainer.setTag(tags);

        for (int i = 0; i < views.length; i++) {
            if (i < tags.size()) {
                views[i].setText(tags.get(i));
            } else {
                views[i].setText("");
            }
            // 先全部隐藏，后续根据排版宽度再显示
            views[i].setVisibility(View.GONE);
        }

        // Widths are zero until the views are laid out, so the fitting step runs on the next
        // message loop pass, after layout.
        llTagsContainer.post(() -> {
            Object tag = llTagsContainer.getTag();
            // If convert ran again for this holder, the container holds a newer list or none. The
            // old runnable then quits instead of overwriting the new item's tags.
            if (!(tag instanceof List<?>) || tag != tags) {
                return;
            }

            int containerWidth = llTagsContainer.getWidth();
            // When the container itself has not been measured, the parent's width is used as an
            // upper bound.
            if (containerWidth <= 0 && llTagsContainer.getParent() instanceof View) {
                containerWidth = ((View) llTagsContainer.getParent()).getWidth();
            }

            if (containerWidth <= 0) {
                // 宽度无法获取时，简单处理为最多显示1个标签
                int safeCount = Math.min(tags.size(), 1);
                // With no usable width at all, at most one tag is shown, since the fit cannot be
                // checked.
                showTagCount(views, safeCount);
                return;
            }

            int maxCount = Math.min(tags.size(), 3);
            // The loop tries the largest count first and stops at the first fit. For example, with
            // a width of 300 px, three tags measuring 320 px fail, and two measuring 210 px are
            // shown. If even one tag is too wide, the fallback below still shows it.
            for (int count = maxCount; count >= 1; count--) {
                int totalWidth = calculateTagsWidth(views, tags, count);
                if (totalWidth <= containerWidth) {
                    showTagCount(views, count);
                    return;
                }
            }

            // 都放不下时，至少显示1个标签
            showTagCount(views, 1);
        });
    }

    /**
     * 解析标签字符串，按逗号分隔，过滤空字符串，最多保留3个标签
     */
    private List<String> parseTags(String labelStr) {
        List<String> tags = new ArrayList<>();
        if (TextUtils.isEmpty(labelStr)) {
            return tags;
        }
        // Blank pieces are dropped and at most three are kept. For example, " a, ,b,c,d" gives [a,
        // b, c], and "d" is never reached.
        String[] parts = labelStr.split(",");
        for (String part : parts) {
            if (tags.size() >= 3) {
                break;
            }
            // Each piece is trimmed, so padded names such as " a" are stored as "a".
            String trimmed = part == null ? "" : part.trim();
            if (!TextUtils.isEmpty(trimmed)) {
                tags.add(trimmed);
            }
        }
        return tags;
    }

    /**
     * 隐藏所有标签
     */
    private void hideAllTags(TextView[] views) {
        for (TextView tv : views) {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * 根据可见标签数量显示/隐藏标签
     */
    private void showTagCount(TextView[] views, int count) {
        for (int i = 0; i < views.length; i++) {
            // For example, a count of 2 shows tag1 and tag2 and hides tag3. A count of 0 would
            // hide all three.
            views[i].setVisibility(i < count ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 计算指定数量标签在当前设置文字后的总宽度（包含左右margin）
     */
    private int calculateTagsWidth(TextView[] views, List<String> tags, int count) {
        int totalWidth = 0;
        for (int i = 0; i < count; i++) {
            TextView tv = views[i];
            tv.setText(tags.get(i));
            // UNSPECIFIED is the constant 0, so passing it as a spec means unspecified mode with
            // size 0. Each view therefore reports its natural width for the text just set.
            tv.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalWidth += tv.getMeasuredWidth();
            ViewGroup.LayoutParams lp = tv.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                // Only MarginLayoutParams carry margins, so other param types add just the
                // measured width.
                totalWidth += mlp.leftMargin + mlp.rightMargin;
            }
        }
        return totalWidth;
    }

    /**
     * Implemented by the host to handle a tapped floor item.
     */
    public interface OnItemClickListener {
        void onClick(FloorContentRefactorModel item);
    }

}
