/*
 * Shows up to five class category tags with a single selected position, which starts at the first
 * tag because selectPosition defaults to 0. Tapping a different tag moves the selection, redraws
 * every row so the old tag loses its highlight, and then notifies the TagClickListener. Tapping
 * the already selected tag does nothing.
 */
package com.syremex.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.course.ClassJoinCategory;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ItemAdapterClassTagBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 课程模块 班级标签adapter
 */
public class ClassTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ClassJoinCategory.Category> list;
    private int selectPosition;

    public ClassTagAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Keeps input elements as long as the first index of an equal element is below 5, and stops at
     * the first element that fails. For seven distinct entries, items 0 to 4 are kept. The method
     * does not notify the adapter, so a refresh such as setSelectPosition has to follow it.
     */
    public void setList(List<ClassJoinCategory.Category> list) {
        this.list.clear();
        if (list != null) {
            for (ClassJoinCategory.Category tagBean : list) {
                if (list.indexOf(tagBean) < 5) {
                    this.list.add(tagBean);
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Changes the highlighted tag and redraws all rows without calling the listener.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassTagAdapter.TagViewHolder(LayoutInflater.from(context).inflate(R.layout.item_adapter_class_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ClassTagAdapter.TagViewHolder) holder).setData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {

        ItemAdapterClassTagBinding binding;

        public TagViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setData(final ClassJoinCategory.Category category, final int position) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvTag.getLayoutParams();
            // Only the first tag gets a 10 dp leading margin, while every tag has a 10 dp trailing
            // margin, so the gaps between tags are 10 dp.
            layoutParams.leftMargin = ScreenUtil.dp2px(context, position == 0 ? 10 : 0);
            layoutParams.rightMargin = ScreenUtil.dp2px(context, 10);

            binding.tvTag.setText(category.getCategoryName());

            binding.tvTag.setSelected(position == selectPosition);

            binding.tvTag.setOnClickListener(view -> {
                // notifyDataSetChanged rebinds every row, which the previously selected row needs
                // in order to lose its selected state.
                if (selectPosition != position) {
                    selectPosition = position;
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onItemCLick(category, position);
                    }
                }
            });
        }
    }

    private TagClickListener listener;

    public void setListener(TagClickListener listener) {
        this.listener = listener;
    }

    public interface TagClickListener {
        void onItemCLick(ClassJoinCategory.Category category, int position);
    }
}
