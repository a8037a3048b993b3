/*
 * Shows a fixed list of CourseWareDetail entries, one row each with title, author, play count and
 * like count. A tap on a row goes to the ClickWareListener with that entry and its bound position.
 * The list reference is taken as given in the constructor and is read directly by getItemCount and
 * binding.
 */
package com.syremex.course.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.utils.StringUtils;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.AdapterTodayWareBinding;

import java.util.ArrayList;
import java.util.List;

public class TodayWareAdapter extends RecyclerView.Adapter<TodayWareAdapter.TodayViewHolder> {

    private Activity context;
    private List<CourseWareDetail> list;
    private ClickWareListener listener;

    public TodayWareAdapter(Activity context,ClickWareListener listener,List<CourseWareDetail> list) {
        this.context = context;
        this.listener = listener;
        this.list = list;
    }

    @Override
    public TodayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TodayViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_today_ware,parent,false));
    }

    @Override
    public void onBindViewHolder(TodayViewHolder holder, int position) {
       // Delegates to the holder so all view updates for a row stay in bindData.
       holder.bindData(list.get(position),position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class TodayViewHolder extends RecyclerView.ViewHolder {

        AdapterTodayWareBinding binding;

        public TodayViewHolder(View itemView) {
            super(itemView);
            // Binds the generated AdapterTodayWareBinding to the inflated adapter_today_ware view,
            // so each holder reuses one binding.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(CourseWareDetail courseWareDetail,int position){
            binding.tvTitle.setText(courseWareDetail.getResourceTitle());
            binding.tvName.setText(courseWareDetail.getResAuthorName());
            // Counts of zero or less are shown as 0, so a negative value never appears. For
            // example, -1 shows as "播放次数: 0".
            binding.tvStudyNumber.setText("播放次数: "+(courseWareDetail.getPlayTimes()>0?courseWareDetail.getPlayTimes():0));
            // Positive like counts go through StringUtils.formatNumbers; zero or negative counts
            // show "0".
            binding.tvLikeNumber.setText(String.valueOf(courseWareDetail.getLikeNum()>0? StringUtils.formatNumbers(courseWareDetail.getLikeNum()):0));
            binding.rlItem.setOnClickListener(view -> listener.clickItem(courseWareDetail,position));
        }
    }

   /**
    * Implemented by the host to handle taps on a courseware row.
    */
   public interface ClickWareListener{
        void clickItem(CourseWareDetail courseWareDetail,int position);
   }

   public List<CourseWareDetail> getList(){
       // Returns a new empty list when no list was supplied; otherwise it returns the adapter's
       // own list reference.
       return list==null?new ArrayList<>():list;
   }
}
