/*
 * Shows a row of chosen picture or video paths. While the row is below a cap, it ends with one
 * extra add-button cell. getItemCount decides whether that trailing cell exists, onBindViewHolder
 * gives it an empty path, and bindData tells thumbnail from add button by comparing position with
 * the list size. Tapping a thumbnail moves the shared selectPosition and redraws every cell, then
 * reports the path to PictureClickListener; tapping the add cell reports the literal "add"
 * instead. The isVideo flag set in the constructor fixes both the cap and the thumbnail size.
 */
package com.syremex.base.square.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.syremex.base.R;
import com.syremex.base.databinding.AdapterChoiceEndBinding;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.ArrayList;
import java.util.List;

public class AdapterChoiceEnd extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> pictureList;

    /**
     * Index of the highlighted thumbnail. It starts at 0, so the first cell is highlighted until
     * something else is chosen.
     */
    private int selectPosition;
    private PictureClickListener onPictureClickListener;

    public AdapterChoiceEnd(Context context, boolean isVideo) {
        this.context = context;
        pictureList = new ArrayList<>();
        this.isVideo = isVideo;
    }

    public void setPictureList(List<String> pictureList) {
        if (this.pictureList != null) {
            this.pictureList.clear();
        } else {
            this.pictureList = new ArrayList<>();
        }
        // Copies the entries into the adapter's own list, so later changes to the caller's list
        // are not seen here.
        this.pictureList.addAll(pictureList);
        notifyDataSetChanged();
    }

    public void appendPicture(List<String> pictureList) {
        if (pictureList != null) {
            // A null list is ignored. Otherwise the whole row is redrawn, because the add cell may
            // disappear once the cap is reached.
            this.pictureList.addAll(pictureList);
            notifyDataSetChanged();
        }
    }

    private boolean isShowSelectForeground = true;

    public void setShowSelectForeground(boolean showSelectForeground) {
        isShowSelectForeground = showSelectForeground;
    }

    private boolean isAddBtnIsWhite;

    public void setAddBtnIsWhite(boolean addBtnIsWhite) {
        isAddBtnIsWhite = addBtnIsWhite;
    }

    //是否是视频
    private boolean isVideo;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChoicePictureViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_choice_end, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChoicePictureViewHolder choicePictureViewHolder = (ChoicePictureViewHolder) holder;
        // The trailing add cell has no entry in pictureList, so it is bound with an empty path.
        choicePictureViewHolder.bindData(position < pictureList.size() ? pictureList.get(position) : "", position);
    }

    @Override
    public int getItemCount() {
        // The cap is 1 for video and 9 otherwise; below the cap one extra cell is added for the
        // add button. Example: 3 pictures, not video, gives 4 cells; 9 pictures gives 9 with no
        // add cell; one video gives 1.
        return pictureList.size() < (isVideo ? 1 : 9) ? pictureList.size() + 1 : pictureList.size();
    }

    public int getPictureListSize() {
        return pictureList.size();
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setOnPictureClickListener(PictureClickListener onPictureClickListener) {
        this.onPictureClickListener = onPictureClickListener;
    }

    public interface PictureClickListener {
        void onPictureClick(String path, int position);
    }

    class ChoicePictureViewHolder extends RecyclerView.ViewHolder {

        AdapterChoiceEndBinding binding;

        public ChoicePictureViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(final String path, int position) {
            // View.setForeground is only available from API 23, so older devices show no selection
            // border.
            if (Build.VERSION.SDK_INT >= 23) {
                binding.ivThumb.setForeground((selectPosition == position && isShowSelectForeground) ? ContextCompat.getDrawable(context, R.drawable.border_white_line2) : null);
            }
            ViewGroup.LayoutParams layoutParams = binding.rlCover.getLayoutParams();
            // The add cell and every picture cell use the small 61 by 69 dp frame. Only a real
            // video entry gets the tall 120 by 99 dp frame and the video tag.
            if (position == pictureList.size() || !isVideo) {
                layoutParams.height = ScreenUtil.dip2px(context, 61);
                layoutParams.width = ScreenUtil.dip2px(context, 69);
                binding.ivVideoTag.setVisibility(View.GONE);
            } else {
                layoutParams.height = ScreenUtil.dip2px(context, 120);
                layoutParams.width = ScreenUtil.dip2px(context, 99);
                binding.ivVideoTag.setVisibility(View.VISIBLE);
            }
            if (position < pictureList.size()) {
                GlideUtils.getInstance(context).setImage(path)
                        .setRoundTransformation(6).setScaleType(new CenterCrop())
                        .setPlaceholder(R.drawable.ic_default_1_1).setError(R.drawable.ic_default_1_1)
                        .into(binding.ivThumb);
                // Selection is updated and the list redrawn before the listener runs, so
                // getSelectPosition already returns the tapped index inside the callback.
                binding.ivThumb.setOnClickListener(view -> {
                    if (selectPosition != position) {
                        selectPosition = position;
                        notifyDataSetChanged();
                    }
                    if (onPictureClickListener != null) {
                        onPictureClickListener.onPictureClick(path, position);
                    }
                });
            } else {
                binding.ivThumb.setImageResource(isAddBtnIsWhite ? R.drawable.ic_add_picture_white : R.drawable.ic_add_picture_black);
                // The add cell never changes selectPosition. It only tells the listener the fixed
                // path "add" and its position, which equals the list size.
                binding.ivThumb.setOnClickListener(view -> {
                    if (onPictureClickListener != null) {
                        onPictureClickListener.onPictureClick("add", position);
                    }
                });
            }
        }
    }
}
