/*
 * Displays answer options as tappable rows that toggle each option's checked value (1 checked, 0
 * not), in either multi-choice or single-choice mode. Tapping the icon or the text flips the
 * option. The adapter then redraws that row or, in single-choice mode, unchecks the other options
 * through singleChoice. The listener then receives the whole list. The list holds the same option
 * objects passed to setData, so checked changes are visible through those objects and through
 * getList.
 */
package com.syremex.course.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.enterprise.AppOptionVO;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ItemAdapterOptionsBinding;

import java.util.ArrayList;
import java.util.List;

public class OptionsMultAdapter extends RecyclerView.Adapter<OptionsMultAdapter.OptionsHolder> {
    private Context context;
    private List<AppOptionVO> list;
    private OptionsClickListener listener;
    /**
     * Applied to both the icon and the text on bind. Disabled views do not fire their click
     * listeners, so false stops toggling on rows bound afterwards.
     */
    private boolean isEnable = true;
    /**
     * Icon style in multi-choice mode: 2 uses the flower checkbox and 1 the gray one.
     */
    private int showStyle = 1;
    private boolean isMultChoice = true;//是否是多选题

    public OptionsMultAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * This setter, like setShowStyle and setEnable, does not notify, so the change takes effect
     * only on rows bound afterwards.
     */
    public void setMultChoice(boolean multChoice) {
        isMultChoice = multChoice;
    }

    /**
     * Unchecks the options whose index, as found by indexOf, differs from position, then redraws
     * all rows. The tapped option keeps the value the click just gave it, so tapping a checked
     * option leaves none checked.
     */
    private void singleChoice(int position){
        if(list != null && list.size() > 0){
            for (AppOptionVO optionVO : list) {
                if(list.indexOf(optionVO) != position)
                    optionVO.setChecked(0);
            }
            notifyDataSetChanged();
        }
    }

    public List<AppOptionVO> getList() {
        return list;
    }

    public void setListener(OptionsClickListener listener) {
        this.listener = listener;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public void setData(List<AppOptionVO> datas) {
        // Replaces the contents in place, and a null argument leaves the list empty.
        list.clear();
        if (datas != null)
            list.addAll(datas);
        notifyDataSetChanged();
    }

    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    @NonNull
    @Override
    public OptionsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionsHolder(LayoutInflater.from(context).inflate(R.layout.item_adapter_options, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionsHolder holder, int position) {
        holder.bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class OptionsHolder extends RecyclerView.ViewHolder {
        ItemAdapterOptionsBinding binding;

        public OptionsHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(AppOptionVO optionVO, int position) {
            binding.ivChoice.setSelected(optionVO.getChecked() == 1);
            binding.tvChoice.setSelected(optionVO.getChecked() == 1);
            binding.ivChoice.setEnabled(isEnable);
            binding.tvChoice.setEnabled(isEnable);
            binding.tvChoice.setTypeface(binding.tvChoice.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // Single-choice mode always uses the radio icon. In multi-choice mode, a style other
            // than 1 or 2 leaves the icon image unchanged.
            if (!isMultChoice) {
                binding.ivChoice.setImageResource(R.drawable.selector_radio);
            } else if (showStyle == 2) {
                binding.ivChoice.setImageResource(R.drawable.bg_chkecbox_flower_style);
            } else if (showStyle == 1)
                binding.ivChoice.setImageResource(R.drawable.bg_checkbox_gray);
            binding.tvChoice.setText(optionVO.getOptionContent());

            // The position captured at bind time picks the option to toggle. For example, tapping
            // the unchecked option at position 2 sets its value to 1 and, in single-choice mode,
            // clears the others.
            binding.tvChoice.setOnClickListener(v -> {
                if (optionVO.getChecked() == 1)
                    list.get(position).setChecked(0);
                else
                    list.get(position).setChecked(1);

                if (isMultChoice)
                    notifyItemChanged(position);
                else singleChoice(position);

                if (listener != null)
                    listener.clickOptions(list);

            });
            // Same toggle as on the text, so both parts of the row respond identically.
            binding.ivChoice.setOnClickListener(v -> {
                if (optionVO.getChecked() == 1) {
                    list.get(position).setChecked(0);
                } else {
                    list.get(position).setChecked(1);
                }
                if (isMultChoice)
                    notifyItemChanged(position);
                else singleChoice(position);

                if (listener != null)
                    listener.clickOptions(list);

            });
        }
    }

    public interface OptionsClickListener {
        void clickOptions(List<AppOptionVO> list);
    }
}
