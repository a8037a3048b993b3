/*
 * Lists saved drafts of square posts as cards showing the time, an optional title, a video tag and
 * a cover image whose height follows the cover's shape. The adapter keeps its own copy of the
 * entities; setList replaces it and removeById drops one card with an animation. Each holder loads
 * its cover as a bitmap into a CustomTarget it keeps, and clears the previous request before
 * starting a new one, so a reused card shows only its current draft. Tapping the card opens
 * ContentPublishAct for that draft, and tapping delete only hands the entity to
 * OnItemClickListener.
 */
package com.syremex.base.square.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syremex.base.R;
import com.syremex.base.databinding.ItemSquareNoteBinding;
import com.syremex.base.imageselector.entry.Image;
import com.syremex.base.room.entity.SquarePublishCacheEntity;
import com.syremex.base.square.activity.ContentPublishAct;
import com.syremex.base.square.util.SquareUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.renrerix.ui.utils.RoundViewUtil;

import java.util.ArrayList;
import java.util.List;

public class SquareNoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SquarePublishCacheEntity> list;

    private Context context;

    public SquareNoteAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void setList(List<SquarePublishCacheEntity> list) {
        if (this.list != null) {
            this.list.clear();
        }
        // Entries are copied into the adapter's own list; the caller's list is not kept.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void removeById(int id) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int position = -1;
        // Stops at the first entity with the given id. If none matches, position stays -1 and
        // nothing changes.
        for (SquarePublishCacheEntity publishCacheEntity : list) {
            if (publishCacheEntity.getId() == id) {
                position = list.indexOf(publishCacheEntity);
                break;
            }
        }
        // Only that one row is announced as removed, so the other cards are not rebound.
        if (position >= 0 && position < list.size()) {
            list.remove(position);
            notifyItemRemoved(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_square_note, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemSquareNoteBinding binding;

        /**
         * Request target from the last bind of this holder. It is kept so it can be cleared when
         * the holder is bound to another draft.
         */
        CustomTarget<Bitmap> coverTarget;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(SquarePublishCacheEntity entity) {
            // Layout is redone on every bind because holders are reused across drafts.
            RoundViewUtil.setRound(binding.rlContainer, 10);
            binding.tvTime.setText(StringUtils.longToString(entity.getCurrentTime(), "yyyy-MM-dd HH:mm"));
            binding.ivVideoTag.setVisibility(entity.isVideo() ? View.VISIBLE : View.GONE);
            if (StringUtils.isEmpty(entity.getTitle())) {
                binding.tvTitle.setVisibility(View.GONE);
            } else {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(entity.getTitle());
            }
            // Cover: first existing video file, otherwise first existing image file
            Object obj = null;
            // When the draft has any videos, only videos are tried. If none of their files exist,
            // the cover falls back to the default drawable without checking the images.
            if (!entity.getVideos().isEmpty()) {
                for (Image image : entity.getVideos()) {
                    if (SquareUtil.checkFileIsExist(image.getPath())) {
                        obj = image.getPath();
                        break;
                    }
                }
            } else if (!entity.getImageList().isEmpty()) {
                for (String path : entity.getImageList()) {
                    if (SquareUtil.checkFileIsExist(path)) {
                        obj = path;
                        break;
                    }
                }
            }
            // With no existing file, the default drawable itself is loaded as the cover.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(obj == null ? R.drawable.ic_default_1_1 : obj).placeholder(R.drawable.ic_default_1_1).error(R.drawable.ic_default_1_1);
            if (coverTarget != null) {
                // Cancels the earlier load so its bitmap cannot arrive late and overwrite this
                // draft's cover on a recycled card.
                Glide.with(context).clear(coverTarget);
            }
            coverTarget = requestBuilder.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int widthSource = resource.getWidth();
                    int heightSource = resource.getHeight();
                    // Height-to-width ratio of the loaded bitmap, used to size the cover to half
                    // the screen width less 12 dp.
                    float multiple = (float) heightSource / widthSource;
                    int height;
                    // Covers taller than 1.3 times their width are held to 1.3. Example: on a 1080
                    // px screen where 12 dp is 36 px, the base is 540 - 36 = 504 px. A 1000 by
                    // 2000 image gets 655 px and a 1000 by 800 image gets 403 px.
                    if (multiple > 1.3) {
                        height = (int) ((ScreenUtil.getScreenWidth(context) / 2f - ScreenUtil.dp2px(context, 12)) * 1.3);
                    } else {
                        height = (int) ((ScreenUtil.getScreenWidth(context) / 2f - ScreenUtil.dp2px(context, 12)) * multiple);
                    }
                    ViewGroup.LayoutParams layoutParams = binding.ivCover.getLayoutParams();
                    layoutParams.height = height;
                    binding.ivCover.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
            binding.rlContainer.setOnClickListener(view -> ContentPublishAct.open(context, entity));
            // The adapter does not remove the card here; removeById is the separate call for that.
            binding.ivDelete.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(entity);
                }
            });
        }
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(SquarePublishCacheEntity entity);
    }
}
