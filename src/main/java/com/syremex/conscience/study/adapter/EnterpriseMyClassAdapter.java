/*
 * Lists enterprise classes, one card per UserClass, and reports taps through the
 * OnClassItemClickListener given at construction. setClassData replaces the whole backing list and
 * redraws every row. ClassViewHolder.bindCourse fills the title, owner, class number and size,
 * company and cover image from the item. The holder reads context and listener from the enclosing
 * adapter, so it is an inner class.
 */
package com.syremex.conscience.study.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.enterprise.UserClass;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ItemLearnAdapterBinding;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseMyClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Owned by the adapter. Callers' elements are copied into it, so later changes to the passed
     * list do not appear until setClassData is called again.
     */
    private List<UserClass> beans;
    private OnClassItemClickListener listener;

    public EnterpriseMyClassAdapter(Context context,OnClassItemClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.beans = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * A null or empty argument clears the list, leaving zero rows.
     */
    public void setClassData(List<UserClass> classes) {
        beans.clear();
        if (classes != null && classes.size() > 0) {
            beans.addAll(classes);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassViewHolder(inflater.inflate(R.layout.item_learn_adapter, parent, false));
    }

    /**
     * The cast holds because onCreateViewHolder only creates ClassViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ClassViewHolder) holder).bindCourse(beans.get(position));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public interface OnClassItemClickListener {
        void onClickItem(UserClass course);

    }
    public class ClassViewHolder extends RecyclerView.ViewHolder {

        ItemLearnAdapterBinding binding;

        public ClassViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Every view is written on each bind, including the hidden and cleared cases, because
         * holders are reused for other rows.
         */
        public void bindCourse(UserClass course) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.rlContainer.getLayoutParams();
            // The top gap is 10dp, converted to pixels for the screen density.
            layoutParams.topMargin = ScreenUtil.dip2px(context,10);
            binding.tvTitle.setText(course.getCourseName());
            // The owner row is hidden when the owner name is empty; its text is set either way.
            binding.tvOwner.setVisibility(StringUtils.isEmpty(course.getClassesOwnerName()) ? View.GONE : View.VISIBLE);
            binding.tvOwner.setText("班长：" + course.getClassesOwnerName());

            StringBuilder classNumUserNum = new StringBuilder();
            // With a class number the line reads, for example, "班号：A12  班级人数：30", with two spaces
            // between the parts. Without a class number it shows "暂无班级" and the class size is left
            // out.
            if (!StringUtils.isEmpty(course.getClassesNo())) {
                classNumUserNum.append("班号：").append(course.getClassesNo())
                        .append("  ").append("班级人数：").append(course.getClassesUserTotal());
            } else {
                classNumUserNum.append("暂无班级");
            }
            binding.tvCenter.setText(classNumUserNum);

            if (!StringUtils.isEmpty(course.getCompanyName())) {
                SpannableStringBuilder companyStr = new SpannableStringBuilder();
                companyStr.append("所属企业：").append(course.getCompanyName());
                binding.tvCompany.setText(companyStr);
                binding.tvCompany.setVisibility(View.VISIBLE);
            } else {
                // Cleared and hidden so that a reused row does not keep a company from an earlier
                // item.
                binding.tvCompany.setText("");
                binding.tvCompany.setVisibility(View.GONE);
            }
            GlideUtils.getInstance(context).setPlaceholder(R.drawable.ic_default_square)
                    .setError(R.drawable.ic_default_square)
                    .setImage(course.getCourseImgUrl()).into(binding.ivCover);
            // Registered again on each bind so the click reports this row's course. With a null
            // listener, taps do nothing.
            binding.rlContainer.setOnClickListener((view) -> {
                if (listener != null) {
                    listener.onClickItem(course);
                }
            });
        }
    }
}
