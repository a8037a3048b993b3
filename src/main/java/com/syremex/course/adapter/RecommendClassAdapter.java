/*
 * Shows recommended classes as cards and pages them in: page 1 replaces the list, and later pages
 * are appended. Each card shows an avatar, name, leader, number, member counts, description and a
 * row of tag chips whose source depends on the flag given at construction. Tapping a card reports
 * a click event, opens the class join screen with the class id and the CourseConfig, and then
 * tells the JoinClickListener if one is set.
 */
package com.syremex.course.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.course.ClassInfoBean;
import com.syremex.base.model.course.CourseConfig;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.course.activity.ClassRoomUndertakeAct;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ItemRecommendClassBinding;

import java.util.ArrayList;
import java.util.List;

public class RecommendClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ClassInfoBean> recommendClasses;
    private CourseConfig courseConfig;
    /**
     * Chooses the tag source: 1 uses category names, 0 uses study-together courses and falls back
     * to categories, and any other value shows no tags.
     */
    private int flag;

    public RecommendClassAdapter(Context context,int flag,CourseConfig courseConfig) {
        this.context = context;
        this.flag=flag;
        this.courseConfig= courseConfig;
        recommendClasses = new ArrayList<>();
    }

    /**
     * pageNum 1 clears and refreshes everything, even for a null or empty list. Any other page
     * only appends and notifies the inserted range; for example, 10 held and 5 received gives
     * notifyItemRangeInserted(10, 5). An empty later page changes nothing.
     */
    public void replaceData(List<ClassInfoBean> recommendBeanList,int pageNum) {
        if(pageNum==1) {
            recommendClasses.clear();

            if(recommendBeanList != null && !recommendBeanList.isEmpty()) {
                recommendClasses.addAll(recommendBeanList);
            }

            notifyDataSetChanged();

        }else {
            int curStartPos=recommendClasses.size();
            if(recommendBeanList != null && !recommendBeanList.isEmpty()) {
                recommendClasses.addAll(recommendBeanList);
                notifyItemRangeInserted(curStartPos,recommendBeanList.size());
            }
        }
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecommendClassViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_class, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecommendClassViewHolder classViewHolder = (RecommendClassViewHolder) holder;
        classViewHolder.bindData(recommendClasses.get(position),position);
    }



    @Override
    public int getItemCount() {
        return recommendClasses.size();
    }


    public class RecommendClassViewHolder extends RecyclerView.ViewHolder {

         ItemRecommendClassBinding binding;

        public RecommendClassViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(ClassInfoBean recommendClasses,int position) {
            // Only the first card gets a 10 dp top margin; after that, cards are separated only by
            // each card's 10 dp bottom margin.
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) binding.cardView.getLayoutParams();
            layoutParams.topMargin= ScreenUtil.dip2px(context,position==0?10:0);
            layoutParams.bottomMargin= ScreenUtil.dip2px(context,10);

            // The avatar is reloaded on every bind, with no URL tag check, and rounded with radius
            // 6.
            GlideUtils.getInstance(context)
                    .setImage(recommendClasses.getClassAvatar())
                    .setPlaceholder(R.drawable.ic_avatar_default)
                    .setError(R.drawable.ic_avatar_default)
                    .setRoundTransformation(6)
                    .into(binding.avatar);

            binding.tvClassName.setText(recommendClasses.getClassesName());


            // The leader row is hidden when the owner name is empty. Its label comes from the
            // config when the config has a non-empty label name, and falls back to the default
            // text otherwise.
            binding.llClassManager.setVisibility(StringUtils.isEmpty(recommendClasses.getClassesOwnerName())?View.GONE:View.VISIBLE);
            binding.tvClassManager.setText(recommendClasses.getClassesOwnerName());
            binding.tvClassManagerLabel.setText(courseConfig!=null && !courseConfig.getClassLeaderLabelName().isEmpty()?courseConfig.getClassLeaderLabelName():"班长");

            binding.tvClassNumber.setText(new StringBuilder().append("编号：").append(recommendClasses.getClassesNo()));
            StringBuilder personCount=new StringBuilder();
            personCount.append("人数：");
            personCount.append(recommendClasses.getClassesUserTotal());
            // The old-member count is added in parentheses only when it is above zero. For
            // example, 30 members with 5 old gives "人数：30（老学员5）", and with 0 old just "人数：30".
            if(recommendClasses.getOldClassesUserTotal()>0){
                personCount.append("（老学员");
                personCount.append(recommendClasses.getOldClassesUserTotal());
                personCount.append("）");
            }
            binding.tvClassCount.setText(personCount);
            RelativeLayout.LayoutParams applyParams= (RelativeLayout.LayoutParams) binding.tvApplyJoin.getLayoutParams();
            // With no description the apply button sits 4 dp below the content above it; otherwise
            // it sits 14 dp below the shown description.
            if(recommendClasses.getClassDesc().isEmpty()){
                binding.tvClassDesc.setVisibility(View.GONE);
                applyParams.topMargin=ScreenUtil.dip2px(context,4);
            }else{
                binding.tvClassDesc.setVisibility(View.VISIBLE);
                binding.tvClassDesc.setText(recommendClasses.getClassDesc());
                applyParams.topMargin=ScreenUtil.dip2px(context,14);
            }
            // Tags are cleared first, because a reused holder would otherwise keep the previous
            // class's chips.
            binding.llTag.removeAllViews();
            if(flag==1){
                if(recommendClasses.getCategoryNameList().isEmpty()){
                    binding.llTag.setVisibility(View.GONE);
                }else{
                    binding.llTag.setVisibility(View.VISIBLE);
                    for(String categoryName:recommendClasses.getCategoryNameList()){
                        addTag(categoryName);
                    }
                }

            }else  if(flag==0){
                // For flag 0 the study-together courses take priority; category names are used
                // only when that list is empty.
                if(recommendClasses.getStudyTogetherList().isEmpty()){
                    if(recommendClasses.getCategoryNameList().isEmpty()){
                        binding.llTag.setVisibility(View.GONE);
                    }else{
                        binding.llTag.setVisibility(View.VISIBLE);
                        for(String categoryName:recommendClasses.getCategoryNameList()){
                            addTag(categoryName);
                        }
                    }

                }else {
                    binding.llTag.setVisibility(View.VISIBLE);
                    for(String courseName:recommendClasses.getStudyTogetherList()){
                        addTag(courseName);
                    }
                }
            }else{
                binding.llTag.setVisibility(View.GONE);
            }

            //申请加入班级
            binding.cardView.setOnClickListener(v -> {
                // Reports the tap, with the class id appended to the path string, before
                // navigating.
                AliDataHubUtil.report("CLICK_APPROVE_CLASS", "user"
                        , "点击加入班级按钮"
                        ,"/class_group_id="+recommendClasses.getClassesId());
                ClassRoomUndertakeAct.Companion.open(context,recommendClasses.getClassesId(), courseConfig);
                // The field is read at tap time, so a listener set after binding still takes
                // effect.
                if(joinClickListener!=null){
                    joinClickListener.onJoinClick(recommendClasses);
                }
            });
        }

        private void addTag(String text) {
            // Builds a chip in code with 12 sp text, 12 dp side padding, 3 dp vertical padding and
            // a 10 dp gap before the next chip.
            TextView textView=new TextView(context);
            textView.setText(text);
            textView.setTextSize(12);
            textView.setTextColor(ContextCompat.getColor(context,R.color.color_986039));
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(ScreenUtil.dp2px(context,12),ScreenUtil.dp2px(context,3),ScreenUtil.dp2px(context,12),ScreenUtil.dp2px(context,3));
            textView.setBackgroundResource(R.drawable.bg_radius2_fff0e1);

            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin=ScreenUtil.dip2px(context,10);
            binding.llTag.addView(textView,layoutParams);
        }
    }
    /**
     * Optional; while it is null, a card tap only reports the event and navigates.
     */
    private JoinClickListener joinClickListener;
    public void setJoinClickListener(JoinClickListener listener){
        this.joinClickListener=listener;
    }
    public  interface JoinClickListener{
        void onJoinClick(ClassInfoBean recommendClasses);
    }
}
