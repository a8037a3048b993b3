/*
 * Displays every path in its list as a whole picture scaled to fit inside its view, one cell per
 * entry with no extra add cell. The list belongs to the adapter: setPictureList refills it and
 * appendPicture extends it. bindData only loads the image for the given path.
 */
package com.syremex.base.square.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.syremex.base.R;
import com.syremex.base.databinding.AdapterChoiceEndLargeBinding;
import com.syremex.base.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterChoiceEndLarge extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> pictureList;

    private int selectPosition;

    public AdapterChoiceEndLarge(Context context) {
        this.context = context;
        pictureList = new ArrayList<>();
    }

    public void setPictureList(List<String> pictureList) {
        if (this.pictureList != null) {
            this.pictureList.clear();
        } else {
            this.pictureList = new ArrayList<>();
        }
        // Copies the entries in, so the caller's list can change later without affecting the row.
        this.pictureList.addAll(pictureList);
        notifyDataSetChanged();
    }

    public void appendPicture(List<String> pictureList) {
        if (pictureList != null) {
            // Records the old size so only the new cells are announced. Example: with 3 entries,
            // appending 2 reports an insert of 2 starting at position 3.
            int startPosition = this.pictureList.size();
            this.pictureList.addAll(pictureList);
            notifyItemRangeInserted(startPosition, pictureList.size());
        }
    }

    /**
     * Stores the index and redraws all cells; getSelectPosition returns the stored value.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChoicePictureLargeViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_choice_end_large, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChoicePictureLargeViewHolder choicePictureViewHolder = (ChoicePictureLargeViewHolder) holder;
        choicePictureViewHolder.bindData(pictureList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Exactly one cell per path, so an empty list shows nothing.
        return pictureList.size();
    }

    class ChoicePictureLargeViewHolder extends RecyclerView.ViewHolder {

        AdapterChoiceEndLargeBinding binding;

        public ChoicePictureLargeViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(final String path, int position) {
            // CenterInside keeps the whole picture visible without cropping, unlike the cropped,
            // rounded thumbnails of AdapterChoiceEnd.
            GlideUtils.getInstance(context).setImage(path)
                    .setScaleType(new CenterInside())
                    .setPlaceholder(R.drawable.ic_default_1_1).setError(R.drawable.ic_default_1_1)
                    .into(binding.ivPicture);
        }
    }
}
