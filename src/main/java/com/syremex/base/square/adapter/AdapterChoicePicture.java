/*
 * Offers a fixed strip of seven bundled drawables for the user to pick one, with the picked one
 * outlined. The selection lives in selectPosition. A tap only changes it and redraws every cell;
 * the listener then learns of the choice while the selected cell is being bound, not from the
 * click itself. Because of that, the listener also fires on the first bind of cell 0 and again on
 * any later redraw of the selected cell.
 */
package com.syremex.base.square.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.databinding.AdapterChoicePictureBinding;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.Arrays;
import java.util.List;

public class AdapterChoicePicture extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Drawable resource ids, not file paths. Their order is the cell order and their count sets
     * getItemCount.
     */
    private List<Integer> pictureList = Arrays.asList(R.drawable.ic_word_with_picture_01, R.drawable.ic_word_with_picture_02, R.drawable.ic_word_with_picture_03, R.drawable.ic_word_with_picture_04, R.drawable.ic_word_with_picture_05, R.drawable.ic_word_with_picture_06, R.drawable.ic_word_with_picture_07);

    private String content = "";

    public void setContent(String content) {
        // Null keeps the previous text, but the cells are redrawn either way.
        if (content != null) {
            this.content = content;
        }
        notifyDataSetChanged();
    }

    /**
     * Starts at 0, so the first drawable is selected and reported as soon as it is bound.
     */
    private int selectPosition;

    private OnPictureClickListener onPictureClickListener;

    public AdapterChoicePicture(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChoicePictureViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_choice_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChoicePictureViewHolder choicePictureViewHolder = (ChoicePictureViewHolder) holder;
        choicePictureViewHolder.bindData(pictureList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return pictureList.size();
    }

    class ChoicePictureViewHolder extends RecyclerView.ViewHolder {

        AdapterChoicePictureBinding binding;

        public ChoicePictureViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(int path, int position) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlPicture.getLayoutParams();
            layoutParams.height = ScreenUtil.dip2px(context, 88);
            layoutParams.width = ScreenUtil.dip2px(context, 66);
            // Outer cells get a 16 dp edge gap and inner cells get 8 dp on the right only. With
            // seven cells: position 0 has left 16 and right 8, position 3 has left 0 and right 8,
            // and position 6 has left 0 and right 16.
            layoutParams.rightMargin = ScreenUtil.dip2px(context, position == getItemCount() - 1 ? 16 : 8);
            layoutParams.leftMargin = ScreenUtil.dip2px(context, position == 0 ? 16 : 0);
            GlideUtils.getInstance(context).setImage(path).into(binding.ivChoicePicture);
            if (Build.VERSION.SDK_INT >= 23) {
                // Foreground outlines need API 23, so older devices draw no highlight.
                binding.ivChoicePicture.setForeground((selectPosition == position) ? ContextCompat.getDrawable(context, R.drawable.border_db2424_line2) : null);
            }
            //加载的时候更新数据
            if (selectPosition == position && onPictureClickListener != null) {
                // A listener set after the selected cell was bound hears nothing until that cell
                // is bound again.
                onPictureClickListener.onPictureClick(path, position);
            }
            binding.ivChoicePicture.setOnClickListener(view -> {
                // Tapping the cell that is already selected does nothing, so there is no redraw
                // and no repeat callback.
                if (selectPosition != position) {
                    selectPosition = position;
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface OnPictureClickListener {
        void onPictureClick(int path, int position);
    }

    public void setOnPictureClickListener(OnPictureClickListener onPictureClickListener) {
        this.onPictureClickListener = onPictureClickListener;
    }
}
