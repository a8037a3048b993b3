/*
 * Shows the user's classes as a RecyclerView list of cards sharing the item_learn_adapter layout.
 * setClassData replaces the adapter's own list and redraws everything. onBindViewHolder then hands
 * each UserClass to its holder, which fills the title, a class line, an optional coloured company
 * line and a cover image loaded through GlideUtils. Tapping a card passes that row's UserClass to
 * the ClassListener given at construction.
 */
package com.syremex.enterprise.learn.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.model.enterprise.UserClass;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.ItemLearnAdapterBinding;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseMyClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * Adapter-owned list that is never replaced, only cleared and refilled, so getItemCount can
     * read it without a null check.
     */
    private List<UserClass> beans;
    private Context context;
    private ClassListener listener;

    public EnterpriseMyClassAdapter(Context context, ClassListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.beans = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Copies the elements into beans instead of keeping the caller's list. Null or empty input
     * leaves the list empty, and the full-data notification makes the view rebind every row.
     */
    public void setClassData(List<UserClass> data) {
        this.beans.clear();
        if (data != null && data.size() > 0) {
            this.beans.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one view type, so every row gets a ClassViewHolder and the cast in
        // onBindViewHolder always holds.
        return new ClassViewHolder(this.inflater.inflate(R.layout.item_learn_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ClassViewHolder) holder).bindCourse(beans.get(position));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public interface ClassListener {
        void onCourseItemClick(UserClass bean);
    }

    public class ClassViewHolder extends RecyclerView.ViewHolder {
        ItemLearnAdapterBinding binding;

        public ClassViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindCourse(UserClass uc) {
            binding.tvTitle.setText(uc.getCourseName());
            // Forced visible on every bind so a reused holder never keeps a hidden state for this
            // line.
            binding.tvCenter.setVisibility(View.VISIBLE);
            StringBuilder checkString = new StringBuilder();
            // Example: classesNo "3" with total "25" gives "第3班 （25人）". With no class number and
            // total "25" it gives "暂无班级 （25人）". The count part is dropped whenever the total is
            // empty.
            if (!StringUtils.isEmpty(uc.getClassesNo())) {
                checkString.append("第").append(uc.getClassesNo()).append("班");
            } else {
                checkString.append("暂无班级");
            }
            if (!StringUtils.isEmpty(uc.getClassesUserTotal())) {
                checkString.append(" （")
                        .append(uc.getClassesUserTotal())
                        .append("人）");
            }
            binding.tvCenter.setText(checkString);
            if (!StringUtils.isEmpty(uc.getCompanyName())) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("所属企业：");
                // The span covers only the prefix: it is set before the name is appended, and
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing over text added at its end, so
                // only "所属企业：" takes the colour.
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_713B1A)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(uc.getCompanyName());
                binding.tvCompany.setText(builder);
            } else {
                // Cleared explicitly so a recycled row does not keep the previous item's company.
                binding.tvCompany.setText("");
            }
            GlideUtils.getInstance(context)
                    .setPlaceholder(R.drawable.ic_default_square)
                    .setError(R.drawable.ic_default_square)
                    .setImage(uc.getCourseImgUrl())
                    .into(binding.ivCover);
            // A new listener is set on each bind so the lambda captures this row's uc.
            // Tracker.onClick runs first, and a null listener leaves the tap with no further
            // effect.
            binding.rlContainer.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (listener != null) {
                    listener.onCourseItemClick(uc);
                }
            });
        }
    }
}
