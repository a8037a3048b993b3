/*
 * Shows a list of icon items, and for the clickable ones it reports a click on an item to a
 * listener set from outside. submitList swaps in the whole list and rebinds it. getItemByType and
 * getPosition let callers find an item by its type, or its index, in the list last submitted.
 */
package cn.dalsano.boomuibasic.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boomuibasic.ui.bean.GiveUpFuncEntity;

import com.boom.ui.basic.R;

import java.util.ArrayList;
import java.util.List;

public class GiveUpFuncAdapter extends RecyclerView.Adapter<GiveUpFuncAdapter.ViewHolder> {
    private List<GiveUpFuncEntity> giveFuncEntities = new ArrayList<>();
    private Context mContext;
    private OnFuncItemClickListener listener;

    public GiveUpFuncAdapter(Context context){
        mContext = context;
    }


    /**
     * Scans the list in order and returns the first entry whose type is the given constant. It
     * returns null if there is no such entry.
     */
    public GiveUpFuncEntity getItemByType(BMConstants.TypeGiveUpUI typeIndependentH5UI) {
        if (giveFuncEntities == null)
            return null;
        for (int i = 0; i < giveFuncEntities.size(); i++) {
            GiveUpFuncEntity giveFuncEntity = giveFuncEntities.get(i);
            if (giveFuncEntity.type == typeIndependentH5UI)
                return giveFuncEntity;
        }
        return null;
    }

    /**
     * Uses the list's indexOf, so the result is -1 when the item is absent.
     */
    public int getPosition(GiveUpFuncEntity moreFuncEntity) {
        if (giveFuncEntities == null) {
            return -1;
        } else {
            return giveFuncEntities.indexOf(moreFuncEntity);
        }
    }

    public void setListener(OnFuncItemClickListener listener) {
        // The listener is read at click time, so it can be set or replaced after rows are bound.
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(mContext).inflate(R.layout.boom_item_meeting_give, parent, false);
        return new ViewHolder(viewItem);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GiveUpFuncEntity moreFuncEntity = giveFuncEntities.get(position);
        holder.ivItemMeetingMoreIcon.setImageResource(moreFuncEntity.iConResId);
        // Setting the click listener below also makes a view clickable, so the order matters only
        // for the non-clickable case.
        holder.itemView.setClickable(moreFuncEntity.isClickable);
        if (moreFuncEntity.isClickable) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onFuncItem(moreFuncEntity);
                    }
                }
            });
        } else {
            // Clears any listener left on a recycled view, so a non-clickable item never reports a
            // click.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return giveFuncEntities.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivItemMeetingMoreIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivItemMeetingMoreIcon = itemView.findViewById(R.id.iv_item_meeting_more_icon);
        }
    }


    public interface OnFuncItemClickListener {
        void onFuncItem(GiveUpFuncEntity moreFuncEntity);
    }


    public void submitList(List<GiveUpFuncEntity> list) {
        // The given list is kept by reference, not copied, so later changes to it by the caller
        // show up here.
        giveFuncEntities = list;
        notifyDataSetChanged();
    }
}
