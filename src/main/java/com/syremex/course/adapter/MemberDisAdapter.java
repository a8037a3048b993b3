/*
 * Shows member discussion entries in a RecyclerView, each row inflated from a data-binding layout
 * and filled with the author's avatar, time, text and name. The backing list is created once in
 * the constructor and never replaced, so its null checks always pass. setData appends rather than
 * replaces, so a caller that wants a fresh list calls clear first; insertDiscuss puts new entries
 * at the top.
 */
package com.syremex.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.course.MemberDiscuss;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ItemMemberDiscussBinding;

import java.util.ArrayList;
import java.util.List;

public class MemberDisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<MemberDiscuss> list;
    public MemberDisAdapter(Context context){
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Empties the list without notifying, so the view refreshes at the next setData or other
     * notify call.
     */
    public void clear(){
        if(list != null)list.clear();
    }

    public void setData(List<MemberDiscuss> list){
        if(this.list != null && list != null){
            // A null argument is ignored. Otherwise the items go after the existing ones and the
            // whole list is redrawn.
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void insertDiscuss(MemberDiscuss discuss){
        if(list != null){
            // Inserts at index 0 and notifies only that insertion, so the existing rows shift down
            // by one.
            list.add(0, discuss);
            notifyItemInserted(0);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MemberViewHolder(LayoutInflater.from(context).inflate(R.layout.item_member_discuss, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MemberViewHolder)holder).bindData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MemberViewHolder extends RecyclerView.ViewHolder{
        ItemMemberDiscussBinding binding;
        public MemberViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        protected void bindData(MemberDiscuss memberDiscuss){
            // The avatar view is given the evaluating user's id to load from.
            binding.ivUser.load(memberDiscuss.getEvaluateUserId());
            binding.tvTime.setText(memberDiscuss.getCreateTime());
            binding.tvDiscuss.setText(memberDiscuss.getContent());
            binding.tvUserName.setText(memberDiscuss.getUserName());
        }
    }

}
