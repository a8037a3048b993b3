/*
 * Displays a row of gift icons from GiveUpFuncEntity items, each clickable or not according to its
 * own flag. A click plays a half-size-to-full scale animation and forwards the entity to the
 * listener set through setListener; while no listener is set, a click does nothing. submitList
 * swaps in a new list and redraws everything, and getItemByType and getPosition search whatever
 * list is current.
 */
package com.elmerex.trtc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerex.trtc.R;
import com.elmerex.trtc.bean.GiveUpFuncEntity;
import com.elmerex.trtc.constants.MeetingConstants;

import java.util.ArrayList;
import java.util.List;

public class GiveUpFuncAdapter  extends RecyclerView.Adapter<GiveUpFuncAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty and is replaced wholesale by submitList.
     */
    private List<GiveUpFuncEntity> giveFuncEntities;
    private OnFuncItemClickListener listener;

    public GiveUpFuncAdapter(Context mContext) {
        this.mContext = mContext;
        giveFuncEntities = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_meeting_give, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GiveUpFuncEntity moreFuncEntity = giveFuncEntities.get(position);
        holder.ivItemMeetingMoreIcon.setImageResource(moreFuncEntity.iConResId);
        // Non-clickable rows have their listener cleared, because a recycled holder may still
        // carry one from an earlier clickable item.
        holder.itemView.setClickable(moreFuncEntity.isClickable);
        if (moreFuncEntity.isClickable){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the animation and the callback depend on a listener being set.
                    if (listener != null) {
                        scaleAnim(v);
                        listener.onFuncItem(moreFuncEntity);
                    }
                }
            });
        }else{
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        }

    }

    @Override
    public int getItemCount() {
        return giveFuncEntities.size();
    }

    public GiveUpFuncEntity getItemByType(MeetingConstants.TypeGiveUpUI typeControllerUI){

        if (giveFuncEntities == null){
            return null;
        }
        for (int i = 0; i < giveFuncEntities.size(); i++) {
            GiveUpFuncEntity giveFuncEntity = giveFuncEntities.get(i);
            // Returns the first entry whose type matches, or null when none does.
            if (giveFuncEntity.type == typeControllerUI){
                return giveFuncEntity;
            }
        }

        return null;
    }

    public int getPosition(GiveUpFuncEntity giveFuncEntity){
        if (giveFuncEntities == null){
            return -1;
        }

        // Matches by the entity's equals and returns -1 when it is absent.
        return giveFuncEntities.indexOf(giveFuncEntity);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivItemMeetingMoreIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ivItemMeetingMoreIcon = itemView.findViewById(R.id.iv_item_meeting_more_icon);
        }
    }

    public void setListener(OnFuncItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnFuncItemClickListener {
        void onFuncItem(GiveUpFuncEntity entity);
    }

    public void submitList(List<GiveUpFuncEntity> audioList) {
        // Keeps the caller's list itself rather than copying it, so later changes the caller makes
        // to it show up on the next bind without a notification.
        giveFuncEntities = audioList;
        notifyDataSetChanged();
    }

    /**
     * 点击时的缩放动画，从一半大小放大回原来的大小。
     */
    public void scaleAnim(View view) {
        // Both pivots are 0.5 relative to the view itself, so the view grows from its centre over
        // 200 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        view.startAnimation(scaleAnimation);
    }
}
