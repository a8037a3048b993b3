/*
 * Binds make-up homework entries into rows that show the session name, its start date and an
 * action button. The button's label, background, text color and click behavior all depend on the
 * entry's make-up flag. Only flag value 1 makes the button navigate, via ARouter, to the make-up
 * homework screen with the course and timetable ids.
 */
package com.syremex.course.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.enterprise.MakeUpHwInfo;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ItemMakeUpHwBinding;

public class MakeUpHwAdapter extends BaseBindingAdapter<MakeUpHwInfo,ItemMakeUpHwBinding> {

    public MakeUpHwAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_make_up_hw;
    }

    /**
     * Gives the first row a 10dp top margin and every other row 0. The margin is set on each bind,
     * so a recycled row never keeps the first row's margin.
     */
    @Override
    protected void onBindItem(ItemMakeUpHwBinding binding, MakeUpHwInfo item, int position) {
        ((RecyclerView.LayoutParams)binding.llMakeUpHw.getLayoutParams())
                .topMargin=ScreenUtil.dip2px(context,position==0?10:0);
        binding.tvCourseName.setText(item.getCourseTimeTableName());
        // The start time is cut from its full date-time pattern to the date part alone. An empty
        // value clears the text, so a recycled row does not show a previous row's date.
        if(!StringUtils.isEmpty(item.getCourseBeginTime())){
            binding.txtHwDate.setText(StringUtils.formatDate(item.getCourseBeginTime(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));
        }else{
            binding.txtHwDate.setText("");
        }
        binding.txtHwOperate.setText(item.getMakeUpFlag()==1?"前往完成":"未完成");
        binding.txtHwOperate.setBackgroundResource(item.getMakeUpFlag()==1?R.drawable.selector_bg_dohomeworkbtn:
                R.drawable.finish_selector_bg_dohomeworkbtn);
        binding.txtHwOperate.setTextColor(ContextCompat.getColor(context,item.getMakeUpFlag()==1?
                R.color.color_991200_909090:R.color.white));
        binding.txtHwOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For any flag value other than 1 the click has no effect. The isMakeUpWork extra
                // is always true here.
                if(item.getMakeUpFlag()==1){
                    ARouter.getInstance().build("/course/main/activity/MakeUpHwAct")
                            .withInt("courseId",item.getCourseId())
                            .withInt("courseTimeTableId",item.getCourseTimeTableId())
                            .withBoolean("isMakeUpWork",true)
                            .navigation();
                }
            }
        });
    }
}
