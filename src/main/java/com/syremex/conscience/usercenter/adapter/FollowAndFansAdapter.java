/*
 * Shows a paged list of followed users or fans: each row has an avatar, a name, a follower count
 * and a status button. setList fills the backing list, and switchFollowType later edits that same
 * list after the host reacts to a button tap. The isFans flag is fixed at construction and decides
 * how the button is drawn and whether a switch changes a row in place or drops it. Button taps go
 * out through OutClickListener with the row's data and its bound position. Avatar taps call
 * toUserInfoAct on the login context with the row's user id.
 */
package com.syremex.conscience.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.user.FollowAndFans;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FollowAndFansAdapterBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注和粉丝-列表展示
 */
public class FollowAndFansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<FollowAndFans> list;
    private OutClickListener listener;
    /**
     * Set once in the constructor; it affects only how rows are drawn and how switchFollowType
     * behaves.
     */
    private boolean isFans;// true 为粉丝，false为关注列表

    public FollowAndFansAdapter(Context context, boolean isFans) {
        this.context = context;
        this.isFans = isFans;
        list = new ArrayList<>();
    }

    /**
     * Page 1 replaces every row and does a full refresh. Any other page appends and notifies only
     * the new range, e.g. 20 rows plus a page of 10 inserts positions 20 to 29. A null page leaves
     * the list unchanged.
     */
    public void setList(List<FollowAndFans> list, int pageN) {
        if (this.list == null || list == null) return;
        if (pageN == 1){
            this.list.clear();
            this.list.addAll(list);
            this.notifyDataSetChanged();
        }else {
            int a = this.list.size();
            this.list.addAll(list);
            this.notifyItemRangeInserted(a,  list.size());
        }
    }

    /**
     * 切换关注类型
     * @param data 当前选中条目的数据对象
     */
    public void switchFollowType(FollowAndFans data) {
        // Null or absent rows are ignored. contains and indexOf go by the model's equals, so the
        // first equal row is the one acted on.
        if (data == null || !list.contains(data)) {
            return;
        }
        int position = list.indexOf(data);
        if (isFans) {// 粉丝列表 只改变按钮状态
            FollowAndFans clickObject = list.get(position);
            clickObject.switchFansFollowType();
            notifyItemChanged(position);
        } else {
            // In the follow list the row is dropped, and every later row shifts up by one
            // position.
            list.remove(position);
            notifyItemRemoved(position);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FollowAndFansHolder(LayoutInflater.from(context).inflate(R.layout.follow_and_fans_adapter, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FollowAndFansHolder)holder).bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }





    public void setListener(OutClickListener listener) {
        this.listener = listener;
    }

    public interface OutClickListener {
        void outClick(FollowAndFans object, int position);
    }

    class FollowAndFansHolder extends RecyclerView.ViewHolder {

        FollowAndFansAdapterBinding dataBinding;

        public FollowAndFansHolder(View itemView) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
        }

        public void bindData(final FollowAndFans object, final int position) {
            // The divider is hidden on the first row only, so no line appears above the top row.
            dataBinding.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            dataBinding.userAvatar.loadCircle(object.getUserId());
            dataBinding.tvName.setText(object.getUserFullName());

            StringBuilder sb = new StringBuilder();
            sb.append("被").append(object.getFansTotal()).append("人关注");
            dataBinding.tvFansNum.setText(sb);

            // The solid red background with white text is used only for fans rows whose follow
            // type is 1. Every other row, including all follow-list rows, gets the red border with
            // primary-colored text.
            dataBinding.tvStatus.setText(object.getFollowString(isFans));
            dataBinding.tvStatus.setBackgroundResource(isFans && object.getFollowType() == 1 ? R.drawable.bg_red_radius5 : R.drawable.bg_radius5_broder_red);
            dataBinding.tvStatus.setTextColor(context.getResources().getColor((isFans && object.getFollowType() == 1 ? R.color.white : R.color.colorPrimary)));

            // Debounced so a rapid double tap fires one callback; the position passed is the one
            // captured at bind time.
            ClickUtils.applySingleDebouncing(dataBinding.tvStatus, v -> {
                if (listener != null) listener.outClick(object, position);
            });

            ClickUtils.applySingleDebouncing(dataBinding.userAvatar, v -> RepositoryFactory.getLoginContext(context).toUserInfoAct(object.getUserId()));
        }
    }

}
