/*
 * A RecyclerView adapter that renders one flat list in which rows with a negative skuId are
 * section headers and all other rows are course cards. getItemViewType picks the type from the
 * sign of skuId. onCreateViewHolder inflates the title layout or the card layout to match, and
 * onBindViewHolder casts the holder to the same type. A card's margins, texts and icon depend on
 * its position, its group flag and its classGroupId. Tapping a card that is not a group logs an
 * event and opens the classroom.
 */
package com.syremex.conscience.group.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.group.ClassAndGroupBean;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.AdapterClassGroupBinding;
import com.syremex.conscience.databinding.AdapterClassGroupTitleBinding;

import java.util.ArrayList;
import java.util.List;

public class ClassAndGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ClassAndGroupBean> datas;
    /**
     * These view-type values are shared by getItemViewType, onCreateViewHolder and
     * onBindViewHolder. All three must agree for the holder casts to succeed.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_CONTENT = 1;

    public ClassAndGroupAdapter(Context context) {
        this.context = context;
        this.datas = new ArrayList<>();
    }

    /**
     * A null argument is ignored, and the previous rows stay. Otherwise the given list is stored
     * by reference, not copied, and every row is redrawn.
     */
    public void setDatas(List<ClassAndGroupBean> datas) {
        if (datas != null) {
            this.datas = datas;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new ClassGroupHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_class_group_title, parent, false));
        } else {
            return new ClassGroupViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_class_group, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder was created by onCreateViewHolder from this same view type, so the cast
        // matches the holder's class.
        if (getItemViewType(position) == TYPE_HEADER) {
            ((ClassGroupHeaderViewHolder) holder).setHeader(datas.get(position));
        } else {
            ((ClassGroupViewHolder) holder).setContent(datas.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any skuId below zero marks a header, for example the -1 set by the fragment. A skuId of
        // 0 still counts as content.
        if (datas.get(position).getSkuId() < 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_CONTENT;
        }
    }

    // 班级小组Header
    public class ClassGroupHeaderViewHolder extends RecyclerView.ViewHolder {

        AdapterClassGroupTitleBinding titleBinding;

        public ClassGroupHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            titleBinding = DataBindingUtil.bind(itemView);
        }

        /**
         * The group flag alone chooses between the group title and the class title.
         */
        public void setHeader(ClassAndGroupBean bean) {
            if (bean.isGroup()) {
                titleBinding.tvTitle.setText("我的小组");
            } else {
                titleBinding.tvTitle.setText("我的班级");
            }
        }
    }

    // 班级小组内容Item
    public class ClassGroupViewHolder extends RecyclerView.ViewHolder {

        AdapterClassGroupBinding binding;

        public ClassGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * The position is used only to give the last row a larger bottom margin.
         */
        public void setContent(ClassAndGroupBean bean, int position) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.rlItem.getLayoutParams();
            // Left, top and right margins are 10dp. Only the final row gets a 20dp bottom margin;
            // all others get 0. With 5 rows, only position 4 gets 20dp.
            params.setMargins(ScreenUtil.dip2px(context, 10),
                    ScreenUtil.dip2px(context, 10),
                    ScreenUtil.dip2px(context, 10),
                    (position == datas.size() - 1) ? ScreenUtil.dip2px(context, 20) : 0);

            GlideUtils.getInstance(context).setImage(bean.getSkuImgUrl())
                    .setRoundTransformation()
                    .setPlaceholder(R.drawable.ic_default_square)
                    .setError(R.drawable.ic_default_square).into(binding.ivCover);
            binding.tvTitle.setText(bean.getCourseName());
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_people_num);
            // Bounds must be set because setCompoundDrawables, unlike its intrinsic-bounds
            // variant, draws nothing when the drawable has empty bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvNumHint.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 3));
            // Group rows always show the group number and the people count with the icon. Class
            // rows do the same only when classGroupId is above 0; otherwise they show fallback
            // texts and no icon.
            if (bean.isGroup()) {
                binding.tvContent.setText(String.format(context.getResources().getString(R.string.group_num), bean.getClassGroupId()));
                binding.tvNumHint.setText(String.format(context.getResources().getString(R.string.people_num), bean.getPersonNum()));
                binding.tvNumHint.setCompoundDrawables(drawable, null, null, null);
            } else {
                binding.tvContent.setText((bean.getClassGroupId() > 0) ?
                        String.format(context.getResources().getString(R.string.class_num), bean.getClassGroupId())
                        : "暂无班级");
                if (bean.getClassGroupId() > 0) {
                    binding.tvNumHint.setCompoundDrawables(drawable, null, null, null);
                    binding.tvNumHint.setText(String.format(context.getResources().getString(R.string.people_num), bean.getPersonNum()));
                } else {
                    binding.tvNumHint.setText("加入班级 共同成长");
                    // Holders are recycled, so the icon must be cleared explicitly. Otherwise a
                    // view reused from a counted class row would keep showing it.
                    binding.tvNumHint.setCompoundDrawables(null, null, null, null);
                }

            }

            // The listener is replaced on each bind, so it always refers to the current bean. For
            // group rows, a tap does nothing beyond the tracker call.
            binding.rlItem.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (!bean.isGroup()) {
                    // Logs the click with a refer-page string built from skuId and classGroupId.
                    // For example, skuId 12 and id 3 give
                    // "/course/res?course_class=12&class_group_id=3".
                    AliDataHubTools.newEventBuilder()
                            .setP_11_evt_code("CLICK_CLASS_DETAIL")
                            .setP_15_evt_name("点击班级详情")
                            .setP_13_evt_type("user")
                            .setP_8_opt_referpage("/course/res?course_class=" + bean.getSkuId() + "&class_group_id=" + bean.getClassGroupId())
                            .post();
                    RepositoryFactory.getLoginContext(context).toClassRoomAct(context, false, bean.getSkuId());
                }
            });
        }
    }
}
