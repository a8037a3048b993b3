/*
 * Shows homework entries as cards in the item_enterprise_my_work layout. setWorks copies the given
 * list into the adapter's own list and redraws all rows. Each bind fills the work name, an
 * optional coloured company line, the work time range, a rounded cover image and a status area
 * driven by getUserWorkStatus. Taps on the card go through FastClickUtil to Tracker and then to
 * the HomeWorkListener given at construction, carrying the row's TodayHomeWork.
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
import com.syremex.base.model.enterprise.TodayHomeWork;
import com.syremex.base.utils.FastClickUtil;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.ItemEnterpriseMyWorkBinding;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseMyWorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private List<TodayHomeWork> beans;
    private Context context;
    private HomeWorkListener listener;

    public EnterpriseMyWorkAdapter(Context context, HomeWorkListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.beans = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Clears before copying, so null or empty input leaves an empty list and the next layout shows
     * no rows.
     */
    public void setWorks(List<TodayHomeWork> data) {
        this.beans.clear();
        if (data != null && data.size() > 0) {
            this.beans.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single view type: every row is a TodayWorkViewHolder, which the cast in
        // onBindViewHolder relies on.
        return new TodayWorkViewHolder(this.inflater.inflate(R.layout.item_enterprise_my_work, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TodayWorkViewHolder) holder).bindCourse(beans.get(position));
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    public interface HomeWorkListener {
        void onCourseItemClick(TodayHomeWork bean);
    }

    public class TodayWorkViewHolder extends RecyclerView.ViewHolder {
        ItemEnterpriseMyWorkBinding binding;

        public TodayWorkViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindCourse(TodayHomeWork bean) {
            binding.tvWorkName.setText(bean.getResourceTitle());
            if (!StringUtils.isEmpty(bean.getCompanyName())) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("所属企业：");
                // Only the prefix is coloured, since the span is attached before the company name
                // is appended.
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_713B1A)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(bean.getCompanyName());
                binding.tvCompany.setText(builder);
            } else {
                // Reset so a reused row does not show the previous entry's company.
                binding.tvCompany.setText("");
            }
            // The time row is hidden when the range is empty, but its text is set either way. For
            // example, a range "09:00-18:00" becomes "作业起止时间：09:00-18:00".
            binding.llWorkTime.setVisibility(StringUtils.isEmpty(bean.getWorkTimeRange()) ? View.GONE : View.VISIBLE);
            binding.tvWorkTime.setText("作业起止时间：" + bean.getWorkTimeRange());
            // Uses the same placeholder and error drawable as the other list adapters, with
            // setRoundTransformation(6) added for this cover.
            GlideUtils.getInstance(context)
                    .setRoundTransformation(6)
                    .setImage(bean.getCourseImgUrl())
                    .setPlaceholder(R.drawable.ic_default_square)
                    .setError(R.drawable.ic_default_square)
                    .into(binding.ivWork);
            // Status 2 is done: the button is disabled and the score shows, e.g. a score of 5
            // shows "+5分". Status 1 enables the button and hides the score and heart. Any other
            // status shows neither, as a new row does.
            if (bean.getUserWorkStatus() == 2) {
                binding.tvWorkStatus.setText("已完成");
                binding.tvWorkStatus.setEnabled(false);
                // The score is concatenated exactly as returned, so a score of 0 shows "+0分".
                binding.tvStudyScore.setText("+" + bean.getUserWorkScore() + "分");
                binding.tvStudyScore.setVisibility(View.VISIBLE);
                binding.ivStudyHeart.setSelected(true);
                binding.ivStudyHeart.setVisibility(View.VISIBLE);
            } else if (bean.getUserWorkStatus() == 1) {
                binding.tvWorkStatus.setText("写作业");
                binding.tvWorkStatus.setEnabled(true);
                binding.tvStudyScore.setVisibility(View.GONE);
                binding.ivStudyHeart.setSelected(false);
                binding.ivStudyHeart.setVisibility(View.GONE);
            } else {
                binding.tvWorkStatus.setText("");
                binding.tvStudyScore.setVisibility(View.GONE);
                binding.ivStudyHeart.setVisibility(View.GONE);
            }
            // The click goes through FastClickUtil instead of a direct setOnClickListener. Each
            // bind replaces it so it refers to this row's bean, and the listener is null-checked
            // after Tracker.onClick.
            FastClickUtil.setOnClickListener(binding.rlTodayWork, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    if (listener != null) {
                        listener.onCourseItemClick(bean);
                    }
                }
            });
        }
    }
}
