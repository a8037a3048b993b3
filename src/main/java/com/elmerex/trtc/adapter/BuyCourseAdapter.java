/*
 * Binds course items into list rows showing image, title, subtitle and formatted price, and drives
 * one action button whose label, colours and click behaviour depend on two flags fixed at
 * construction. With canEdit false the button is a plain detail link. With canEdit true and isEdit
 * false it shows a recommend state and a remove button. With both true it offers adding the
 * course, greyed out for items already added. The added state comes from an id string supplied
 * through setAddedIds, which redraws every row, and all clicks go to the ItemChildClickListener
 * with the adapter, item and bound position.
 */
package com.elmerex.trtc.adapter;

import android.content.Context;
import android.view.View;

import com.elmerex.trtc.R;
import com.elmerex.trtc.databinding.ItemBuyCourseBinding;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.meeting.TrtcLinkCourseItem;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.StringUtils;
import com.renrerix.ui.utils.RoundViewUtil;

/**
 * 购买课程列表适配器 <br>
 */
public class BuyCourseAdapter extends BaseBindingAdapter<TrtcLinkCourseItem, ItemBuyCourseBinding> {

    /**
     * Receives every row click; each handler checks it for null, so passing null leaves the rows
     * inert.
     */
    private ItemChildClickListener listener;
    /**
     * When false, the action button always leads to the detail callback and the remove button is
     * hidden, whatever isEdit holds.
     */
    private boolean canEdit = false;

    //是否添加active
    private boolean isEdit = false;

    public BuyCourseAdapter(Context context, boolean canEdit,boolean isEdit, ItemChildClickListener listener) {
        super(context);
        this.canEdit = canEdit;
        this.isEdit = isEdit;
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_buy_course;
    }

    @Override
    protected void onBindItem(ItemBuyCourseBinding binding, TrtcLinkCourseItem item, int position) {
        GlideUtils.getInstance(context)
                .setImage(item.getCourseImgUrl())
                .setRoundTransformation()
                .into(binding.ivCourse);
        binding.tvCourseTitle.setText(item.getGoodsName());
        binding.tvCourseDesc.setText(item.getCourseSubtitle());
        binding.tvDollar.setText(StringUtils.formatPrice(item.getSalePrice()));

        // Tapping anywhere on the goods row opens details regardless of the edit flags.
        binding.rlGoodsParent.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDetailClick(BuyCourseAdapter.this, item, position);
            }
        });
        binding.tvRecommend.setOnClickListener(view -> {
            if (listener != null){
                // This click routing mirrors the styling branches below, so a change to one branch
                // must be matched in the other.
                if (canEdit){
                    if (isEdit){
                        // The label text doubles as the added state: a row already shown as added
                        // ignores the tap rather than adding the course again.
                        if (binding.tvRecommend.getText().equals("已添加")){
                            return;
                        }
                        listener.onAddCourseClick(BuyCourseAdapter.this, item, position);
                    }else {
                        listener.onRecomendClick(BuyCourseAdapter.this, item, position);
                    }
                }else {
                    listener.onDetailClick(BuyCourseAdapter.this, item, position);
                }
            }
        });

        RoundViewUtil.setRound(binding.tvRecommend, 24);
        if (canEdit){
            if (isEdit){
                //编辑状态下 是否已经添加
                if (isAdded(item)){
                    binding.tvRecommend.setBackgroundResource(R.color.color_D2D2D2);
                    binding.tvRecommend.setTextColor(context.getResources().getColor(R.color.white));
                    binding.tvRecommend.setText("已添加");
                }else {
                    binding.tvRecommend.setBackgroundResource(R.color.color_991200);
                    binding.tvRecommend.setTextColor(context.getResources().getColor(R.color.white));
                    binding.tvRecommend.setText("+添加");
                }

                binding.tvRemove.setVisibility(View.GONE);
            }else {
                // A recommendFlag of 1 gives the filled red button; any other value gives the
                // outlined style, while the label stays the same.
                if (item.getRecommendFlag() == 1) {
                    binding.tvRecommend.setBackgroundResource(R.color.color_991200);
                    binding.tvRecommend.setTextColor(context.getResources().getColor(R.color.white));
                }else {
                    binding.tvRecommend.setBackgroundResource(R.drawable.border_red_radius24);
                    binding.tvRecommend.setTextColor(context.getResources().getColor(R.color.color_991200));
                }
                binding.tvRecommend.setText("推荐");
                binding.tvRecommend.setClickable(true);

                binding.tvRemove.setVisibility(View.VISIBLE);
                // The remove listener is attached only in this branch; the other branches hide the
                // remove button instead of clearing its listener.
                binding.tvRemove.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onRemoveClick(BuyCourseAdapter.this, item, position);
                    }
                });
            }
        }else {
            binding.tvRecommend.setBackgroundResource(R.color.color_991200);
            binding.tvRecommend.setTextColor(context.getResources().getColor(R.color.white));
            binding.tvRecommend.setText("去看看");
            binding.tvRecommend.setClickable(true);

            binding.tvRemove.setVisibility(View.GONE);
        }

    }

    /**
     * Comma-delimited ids or link urls of courses already added; null or empty means none are
     * added.
     */
    private String addedids;
    public void setAddedIds(String ids){
        this.addedids = ids;
        // Redraws all rows so their add buttons reflect the new set.
        notifyDataSetChanged();
    }
    //已添加到列表
    private boolean isAdded(TrtcLinkCourseItem item){
        if (addedids == null || addedids.isEmpty()){
            return false;
        }
        // A course is matched by its link url when it has one, otherwise by its numeric id, and
        // either token is wrapped in commas, so the string must start and end with a comma.
        // Example: ids ",12,34," and id 34 gives ",34,", a match, while id 3 gives ",3,", no
        // match.
        if (item.getGoodsLinkUrl().isEmpty()){
            return addedids.contains(String.format(",%d,",item.getId()));
        }else {
            return addedids.contains(String.format(",%s,",item.getGoodsLinkUrl()));
        }
    }

    public interface ItemChildClickListener {
        void onDetailClick(BuyCourseAdapter adapter, TrtcLinkCourseItem item, int pos);

        void onRecomendClick(BuyCourseAdapter adapter, TrtcLinkCourseItem item, int pos);

        void onRemoveClick(BuyCourseAdapter adapter, TrtcLinkCourseItem item, int pos);

        void onAddCourseClick(BuyCourseAdapter adapter, TrtcLinkCourseItem item, int pos);
    }
}
