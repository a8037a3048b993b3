/*
 * Shows recommended classes a user can join, with paged loading. replaceData clears the list on
 * page 1 and appends on later pages. Each row shows a circular class picture, the class name, the
 * class owner's name cut to six characters, and the class number and member count with their
 * values in a 13dip span. Pressing the join button reports to AliDataHub and ByteDanceHelper. It
 * also posts a MessageEvent with code 3223 that carries the chosen class, so the join itself is
 * handled wherever that event is received.
 */
package com.syremex.enterprise.course.adapter;

import android.content.Context;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.JoinClassInfo;
import com.syremex.base.utils.ByteDanceHelper;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.ItemEnterpriseJoinClassBinding;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseJoinClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Grows page by page through replaceData and is reset only when page 1 arrives.
     */
    private List<JoinClassInfo> recommendClasses;

    public EnterpriseJoinClassAdapter(Context context) {
        this.context = context;
        recommendClasses = new ArrayList<>();
    }

    /**
     * For page 1 the old rows are dropped, even when the new list is null or empty, so an empty
     * first page shows no rows. Later pages only append. notifyDataSetChanged runs in every case.
     */
    public void replaceData(List<JoinClassInfo> joinClasses, int page) {
        if (page == 1) {
            recommendClasses.clear();
        }

        if (joinClasses != null && joinClasses.size() > 0) {
            recommendClasses.addAll(joinClasses);
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row keeps the layout params from
        // its XML.
        return new RecommendClassViewHolder(LayoutInflater.from(context).inflate(R.layout.item_enterprise_join_class, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecommendClassViewHolder) holder).bindData(recommendClasses.get(position), position);
    }

    @Override
    public int getItemCount() {
        return recommendClasses.size();
    }

    public class RecommendClassViewHolder extends RecyclerView.ViewHolder {
        ItemEnterpriseJoinClassBinding binding;

        public RecommendClassViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(JoinClassInfo data, int position) {
            // Loads the class picture as a circle, showing the default avatar while it loads and
            // if it fails.
            GlideUtils.getInstance(context)
                    .setImage(data.getClassesPic())
                    .setPlaceholder(R.drawable.ic_avatar_default)
                    .setError(R.drawable.ic_avatar_default)
                    .setCircleTransformation(true)
                    .into(binding.avatar);


            binding.tvClassName.setText(data.getClassesName());

            SpannableStringBuilder classOwnerBuilder = new SpannableStringBuilder();
            classOwnerBuilder.append("班主任：");
            // Names longer than six characters are cut and given "...". For example, an
            // eight-character name becomes its first six characters followed by "...". Names of
            // six or fewer characters are shown whole.
            if (data.getClassesOwnerName().length() > 6) {
                classOwnerBuilder.append(data.getClassesOwnerName().substring(0, 6)).append("...");
            } else {
                classOwnerBuilder.append(data.getClassesOwnerName());
            }
            binding.tvClassManager.setText(classOwnerBuilder);

            // The start index 3 is the length of the prefix "班级：", so only the value is sized. For
            // class number 1024 the span covers characters 3 to 7.
            SpannableStringBuilder classNoBuilder = getSpannableStringBuilder(3, "班级：", String.valueOf(data.getClassesNo()));
            binding.tvClassNumber.setText(classNoBuilder);

            SpannableStringBuilder userCountBuilder = getSpannableStringBuilder(3, "人数：", String.valueOf(data.getClassesUserTotal()));
            binding.tvClassCount.setText(userCountBuilder);

            // The description view is always hidden in this list.
            binding.tvClassDesc.setVisibility(View.GONE);

            binding.tvApplyJoin.setOnClickListener(v -> {
                Tracker.onClick(v);
                AliDataHubUtil.report("CLICK_APPROVE_CLASS","user","点击加入班级按钮","/class_group_id=" + data.getClassesId());
                // The selected class travels to subscribers in the event body under code 3223.
                EventBusUtils.post(new MessageEvent<JoinClassInfo>(data, 3223));
                ByteDanceHelper.put("class_id", data.getClassesId())
                        .onEvent("study_apply_join_class_click");
            });
        }

        @NonNull
        private SpannableStringBuilder getSpannableStringBuilder(int start, String idCardStatus, String idCard) {
            SpannableStringBuilder builder = new SpannableStringBuilder(idCardStatus);
            builder.append(idCard);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(13, true);
            builder.setSpan(absoluteSizeSpan, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        }
    }
}
