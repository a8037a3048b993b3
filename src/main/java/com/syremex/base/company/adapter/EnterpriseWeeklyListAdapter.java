/*
 * Binds each weekly-report item to one list row: a header with avatar, titles, week and optional
 * company, then a content area, a like button and a comment list. The content area is rebuilt on
 * every bind from the item's key/value entries, followed by a picture grid when the item has
 * pictures. Like and comment taps are debounced and passed to an optional WeeklyListener, along
 * with the item and position they were bound with.
 */
package com.syremex.base.company.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.syremex.base.R;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.databinding.ItemEnterpriseWeeklyBinding;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.model.course.TenEnterpriseWeeklyHwModel;
import com.syremex.base.model.grow.ZoneDiscussData;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.ZoneImageGridlayout;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseWeeklyListAdapter extends BaseBindingAdapter<TenEnterpriseWeeklyHwModel, ItemEnterpriseWeeklyBinding> {
    /**
     * Kept as a FragmentActivity so rows can build TextViews and grids, read colors and open the
     * picture preview.
     */
    private FragmentActivity context;
    /**
     * Read when a tap happens, not at bind time, so a listener set after binding still receives
     * clicks; null means taps do nothing.
     */
    private WeeklyListener weeklyListener;


    public EnterpriseWeeklyListAdapter(FragmentActivity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_enterprise_weekly;
    }

    /**
     * Only forwards to the base class and adds no behavior of its own.
     */
    @Override
    public void replace(List<TenEnterpriseWeeklyHwModel> list) {
        super.replace(list);
    }

    @Override
    public void append(List<TenEnterpriseWeeklyHwModel> list) {
        super.append(list);
    }

    @Override
    protected void onBindItem(final ItemEnterpriseWeeklyBinding binding, final TenEnterpriseWeeklyHwModel item, final int position) {
        // The top divider is hidden on the first row only, so it appears only between rows.
        if (position == 0) {
            binding.vLine.setVisibility(View.GONE);
        } else {
            binding.vLine.setVisibility(View.VISIBLE);
        }
        binding.useravatar.loadCircle(item.getUserId());
        binding.txtCourseTitle.setText(item.getCourseName());
        binding.txtResourceTitle.setText(item.getWeeklyName());
        binding.txtCourseDate.setText(String.format(" | %s", item.getWeekDateStr()));
        if (!TextUtils.isEmpty(item.getCompanyName())) {
            binding.txtBelongEnterprise.setVisibility(View.VISIBLE);
            binding.txtBelongEnterprise.setText(item.getCompanyName());
        } else {
            binding.txtBelongEnterprise.setVisibility(View.GONE);
        }
        binding.tvName.setText(item.getUserName());
        binding.tvDateline.setText(item.getCreateTime());

        // llContent is cleared before any children are added, so views from an earlier bind to
        // this binding don't pile up. With no entries, the area stays visible only when pictures
        // will be added below.
        if (item.getAllWeeklyZhuanBO() == null || item.getAllWeeklyZhuanBO().size() == 0) {
            binding.llContent.removeAllViews();
            binding.llContent.setVisibility(item.getPicList() != null && item.getPicList().size() > 0 ? View.VISIBLE : View.GONE);
        } else {
            binding.llContent.setVisibility(View.VISIBLE);
            binding.llContent.removeAllViews();
            // Each entry becomes its own selectable TextView, 10dp below the previous one, in the
            // order the list gives.
            for (TenEnterpriseWeeklyHwModel.AllWeeklyZhuanBODTO bodto : item.getAllWeeklyZhuanBO()) {
                TextView tvItem = new TextView(context);
                tvItem.setTextSize(14);
                int lineSpace = ScreenUtil.dip2px(context, 4);
                tvItem.setLineSpacing(lineSpace, 1F); //设置行间距
                tvItem.setTextColor(context.getResources().getColor(R.color.color_2B2B2B));
                tvItem.setTextIsSelectable(true); //设置是否可长按复制
                tvItem.setPadding(0, ScreenUtil.dip2px(context, 10), 0, 0);
                String content;
                // With an empty key, a null value becomes an empty string, so the row shows a
                // blank line instead of failing.
                if (StringUtils.isEmpty(bodto.getKey())) {
                    content = bodto.getValue() == null ? "" : bodto.getValue();
                } else {
                    content = bodto.getKey() + "：" + bodto.getValue();
                }
                // Only the key part, characters 0 to key length, gets the brown color; with key
                // "Tip" and value "ok" the text is "Tip：ok" and the span covers 0 to 3. An empty
                // key skips the separator and shows the value alone.
                tvItem.setText(StringUtils.makeColorSpan(content, 0, bodto.getKey() == null ? 0 : bodto.getKey().length(), context.getResources().getColor(R.color.color_6C431E)));
                binding.llContent.addView(tvItem);
            }
        }
        // The picture block is appended after any text entries. It has a heading in the accent
        // color, then a grid, and a tap on a grid image opens the preview at that image's index
        // within the grid's URL list.
        if (item.getPicList() != null && item.getPicList().size() > 0) {
            TextView tvItem = new TextView(context);
            tvItem.setTextSize(14);
            tvItem.setTextColor(context.getResources().getColor(R.color.color_6C431E));
            tvItem.setPadding(0, ScreenUtil.dip2px(context, 10), 0, ScreenUtil.dip2px(context, 10));
            tvItem.setText("幸福时刻分享：");
            binding.llContent.addView(tvItem);

            ZoneImageGridlayout gridlayout = new ZoneImageGridlayout(context);
            binding.llContent.addView(gridlayout);
            int padding_margin = ScreenUtil.dp2px(context, 6);
            gridlayout.setPadding(0, 0, 0, padding_margin);
            gridlayout.setUrls((List) item.getPicList());
            gridlayout.setOnImgClick(new ZoneImageGridlayout.OnImgClick() {
                @Override
                public void onImgClick(ArrayList<String> urls, int position) {
                    PreviewActivity.open(context, urls, position, false);
                }
            });
        }

        binding.tvLikeMenu.setText(StringUtils.formatNumbers(item.getLikeTotal()));
        // The button shows as selected only when likeFlag is exactly 1; any other value shows it
        // unselected.
        binding.tvLikeMenu.setSelected(item.getLikeFlag() == 1);
        // Single debouncing drops repeated taps that come too close together, so a fast double tap
        // doesn't send two like requests.
        ClickUtils.applySingleDebouncing(binding.tvLikeMenu, v -> {
            if (weeklyListener != null) {
                weeklyListener.onLikeClick(item, position);
            }
        });
        // the word 点赞 beside the count takes its tap
        ((View) binding.tvLikeMenu.getParent()).setOnClickListener(v -> binding.tvLikeMenu.performClick());

        // When there are no comments the container is only hidden, not cleared. Old children stay
        // in it until a later item with comments clears it.
        binding.llComment.setVisibility(item.getCommentList().size() > 0 ? View.VISIBLE : View.GONE);
        List<TenEnterpriseWeeklyHwModel.Comment> commentList = item.getCommentList();
        if (commentList.size() > 0) {
            binding.llComment.removeAllViews();
            for (int i = 0; i < commentList.size(); i++) {
                SpannableStringBuilder spannable = new SpannableStringBuilder();
                spannable.append(commentList.get(i).getUserName()).append("：");
                // The grey span is set before any content is appended, and
                // SPAN_EXCLUSIVE_EXCLUSIVE stops it from growing. For user "Amy" it covers "Amy："
                // (0 to 4), and the appended comment text gets the default 666666 color.
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_999999)), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (ZoneDiscussData data : commentList.get(i).getCommentBOList()) {
                    // Only discussion entries of type 1 add text. Several type-1 entries are
                    // joined with no separator, and a comment with none shows just the name.
                    if (data.getType() == 1) {
                        spannable.append(data.getContent());
                    }
                }
                TextView textView = new TextView(context);
                textView.setTextSize(14);
                textView.setTextColor(context.getResources().getColor(R.color.color_666666));
                textView.setText(spannable);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only the first comment has no top margin, so the list starts flush with the
                // container and later comments sit 10dp apart.
                layoutParams.topMargin = ScreenUtil.dip2px(context, i > 0 ? 10 : 0);
                binding.llComment.addView(textView, layoutParams);
            }
        }

        ClickUtils.applySingleDebouncing(binding.tvCommentMenu, v -> {
            if (weeklyListener != null) {
                weeklyListener.onCommentClick(item, position);
            }
        });
    }

    public void setWeeklyListener(WeeklyListener weeklyListener) {
        this.weeklyListener = weeklyListener;
    }

    /**
     * Implemented by the screen that owns the list. Both callbacks receive the item and position
     * captured when the row was bound.
     */
    public interface WeeklyListener {
        void onLikeClick(TenEnterpriseWeeklyHwModel item, int position);

        void onCommentClick(TenEnterpriseWeeklyHwModel item, int position);
    }
}
