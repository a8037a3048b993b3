/*
 * Shows a class's members in a RecyclerView: a header row at position 0, filled from the values
 * given to setHeadderData, then member rows grouped under a title row wherever the group title
 * changes. setDatas copies the entries into the adapter's own list and refreshes every row.
 * getItemViewType works out each row's kind from the neighbouring entries, and onBindViewHolder
 * asks it again to pick the holder. Tapping the header or a member row opens the member-info page
 * through onItemClick, whose parameters depend on whether the logged-in user has a current
 * company.
 */
package com.syremex.enterprise.classroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.enterprise.EnterPriseClassInfoMemberItem;
import com.syremex.base.utils.StringUtils;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.ItemClassmemberContentBinding;
import com.syremex.enterprise.databinding.ItemClassmemberHeaderBinding;
import com.syremex.enterprise.databinding.ItemClassmemberTitleBinding;

import java.util.ArrayList;
import java.util.List;

public class ClassMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TITLE = 1;
    private final int MESSAGE = 2;
    private final int header = 3;
    private Context context;
    private int classesId;
    private int courseId;
    private List<EnterPriseClassInfoMemberItem> datas;
    private int header_uid;
    private String header_title;

    public ClassMemberAdapter(Context context, int classesId,int courseId) {
        this.context = context;
        this.classesId = classesId;
        this.courseId = courseId;
        this.datas = new ArrayList<>();
    }

    /**
     * Replaces the contents rather than the reference, so the list returned by getDatas stays the
     * same object; a null argument just empties it.
     */
    public void setDatas(List<EnterPriseClassInfoMemberItem> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public List<EnterPriseClassInfoMemberItem> getDatas() {
        return datas;
    }

    /**
     * Only stores the values and notifies nothing, so they reach the screen the next time position
     * 0 is bound.
     */
    public void setHeadderData(int uid, String head_title) {
        this.header_uid = uid;
        this.header_title = head_title;
    }

    /**
     * Counts every entry, yet the entry at index 0 is never displayed, because that slot holds the
     * header, which shows header_uid and header_title instead.
     */
    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Position 1 is always a title; after that a row is a title when its group title differs from
     * the previous entry's. Example: titles [x, A, A, B] give header, TITLE, MESSAGE, TITLE. A
     * title row shows only its entry's group title, so that entry's own member fields are not
     * displayed.
     */
    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return header;
        }
        if (position == 1) {
            return TITLE;
        }
        if (datas.get(position).getAndroidParentTitle().equals(datas.get(position - 1).getAndroidParentTitle())) {
            return MESSAGE;
        }
        return TITLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==TITLE){
            return new LinkManTitleHolder(LayoutInflater.from(context).inflate(R.layout.item_classmember_title, parent, false));
        }
        if (viewType==header){
            return new LinkManHeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_classmember_header, parent, false));
        }
        return new LinkManHolder(LayoutInflater.from(context).
                inflate(R.layout.item_classmember_content, parent, false));
    }

    /**
     * Asks getItemViewType again instead of checking the holder class, so the cast relies on it
     * giving the same answer as when the holder was created.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TITLE) {
            ((LinkManTitleHolder) holder).bindTitle(datas.get(position));
        } else if(getItemViewType(position)==header){
            ((LinkManHeaderHolder)holder).bindData(header_uid,header_title);
        }else {
            ((LinkManHolder) holder).bindData(datas.get(position), position);
        }
    }

    /**
     * With a current company id above zero the page gets companyId, goodsId (the courseId),
     * classGroupId and userId; otherwise it gets classesId, userId and userName.
     */
    private void onItemClick(int uid, String title) {
        if (LoginUserPreferences.getUser().getCurrentCompanyId()>0){
            ConstantUrl.company_newgroupMembersInfn.put("companyId",LoginUserPreferences.getUser().getCurrentCompanyId()).
                    put("goodsId",courseId).put("classGroupId", classesId).put("userId", uid).open(context);
        }else {
            ConstantUrl.company_newgroupMembersInfn.put("classesId", classesId).
                    put("userId", uid).put("userName", title).open(context);
        }
    }

    public class LinkManTitleHolder extends RecyclerView.ViewHolder {
        ItemClassmemberTitleBinding titleBinding;

        public LinkManTitleHolder(@NonNull View itemView) {
            super(itemView);
            titleBinding = DataBindingUtil.bind(itemView);
        }

        public void bindTitle(EnterPriseClassInfoMemberItem item) {
            titleBinding.tvTitle.setText(item.getAndroidParentTitle());
        }
    }

    public class LinkManHeaderHolder extends RecyclerView.ViewHolder{
        ItemClassmemberHeaderBinding headerBinding;
        public LinkManHeaderHolder(@NonNull View itemView) {
            super(itemView);
            headerBinding = DataBindingUtil.bind(itemView);
        }
        public void bindData(int uid,String title){
            headerBinding.tvName.setText(title);
            headerBinding.ivAvatar.load(uid);
            headerBinding.rlHeader.setOnClickListener(v -> {
                Tracker.onClick(v);
                onItemClick(uid,title);
            });
        }
    }

    public class LinkManHolder extends RecyclerView.ViewHolder {
        ItemClassmemberContentBinding binding;

        public LinkManHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(EnterPriseClassInfoMemberItem item, int position) {
            // Shows the divider only when the next entry is in the same group, so the last member
            // of each group has none; the bounds check keeps datas.get(position + 1) in range for
            // the last row.
            if (position < datas.size() - 1 && item.getAndroidParentTitle().equals(datas.get(position + 1).getAndroidParentTitle())) {
                binding.line.setVisibility(View.VISIBLE);
            } else {
                binding.line.setVisibility(View.GONE);
            }

            if (!StringUtils.isEmpty(item.getUserPhone())) {
                binding.ivPhone.setVisibility(View.VISIBLE);
            } else {
                binding.ivPhone.setVisibility(View.GONE);
            }
            binding.ivAvatar.load(item.getUserId());
            binding.tvName.setText(item.getUserName());
            binding.rlItem.setOnClickListener(v -> {
                Tracker.onClick(v);
                onItemClick(item.getUserId(), item.getUserName());
            });
        }
    }
}
