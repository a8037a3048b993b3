/*
 * Fills each recycler row of a homework list from one item, with the row's look depending on the
 * teacher flag and the course type read from ClassRoomAct. In teacher mode the reply control is
 * shown and registered as a child click, and a refresh callback goes to HwListHelper. A date
 * header appears only on the first row of each run of equal done times. HwListHelper builds the
 * child content and teacher sections from the same holder and item.
 */
package com.syremex.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.constant.CourseType;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.widget.UserAvatar;
import com.syremex.course.activity.ClassRoomAct;
import com.syremex.course.tools.HwListHelper;
import com.syremex.usercenter.R;

public class RecommendHomWorkAdapter extends BaseQuickAdapter<HomeworkListModel.ClassHomeworkListItem, BaseViewHolder> {

    private BaseActivity activity;
    private boolean isTeacher = false;

    public RecommendHomWorkAdapter(BaseActivity activity,boolean isTeacher) {
        super(R.layout.item_homeworklist_recommend);
        this.activity=activity;
        this.isTeacher = isTeacher;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Passing through disabled and back leaves the heart view enabled each time a row is
        // attached, whatever state it was left in.
        if(holder.getView(R.id.homeworklist_tv_heart)!=null){
            holder.getView(R.id.homeworklist_tv_heart).setEnabled(false);
            holder.getView(R.id.homeworklist_tv_heart).setEnabled(true);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeworkListModel.ClassHomeworkListItem item) {

        // BaseViewHolder.setGone(id, true) makes the view visible, and false makes it gone, so the
        // reply control exists only for teachers.
        if(isTeacher) {
            helper.setGone(R.id.item_homeworklist_class_reply, true);
            helper.addOnClickListener(R.id.item_homeworklist_class_reply);
        } else {
            helper.setGone(R.id.item_homeworklist_class_reply, false);
        }

            // Turns the adapter position into a data index by removing headers. For example, with
            // one header, adapter position 3 gives index 2, whose done time is compared with index
            // 1. A negative index hides the date.
            int position = helper.getAdapterPosition() - getHeaderLayoutCount();
            if (position < 0 || (position > 0 && getData().get(position - 1).getDoneTime().equals(item.getDoneTime()))) {
                helper.setGone(R.id.item_homeworklist_class_date, false);
            } else {
                helper.setGone(R.id.item_homeworklist_class_date, true);
                helper.setText(R.id.item_homeworklist_class_date, "日期："+item.getDoneTime());
            }
            ((UserAvatar) helper.getView(R.id.item_homeworklist_class_avatar)).load(item.getUserId());
            helper.setText(R.id.item_homeworklist_class_name, item.getUserName());
        helper.setText(R.id.tv_class_id, String.format("班号：%d",item.getClassGroupId()));
        helper.setText(R.id.tv_teacher_name, String.format("班长：%s",item.getClassTeacherName()));

        ImageView imageView = helper.getView(R.id.iv_top_bg);
        // Course type 200 swaps the top background and adds the classroom name line.
        if (ClassRoomAct.getCourseType() == 200) {
            imageView.setImageResource(R.drawable.ic_homework_top_bg_yj);
            helper.setVisible(R.id.tv_class_name, true);
            helper.setText(R.id.tv_class_name, String.format("教室：%s",item.getClassName()));
        } else {
            imageView.setImageResource(R.drawable.ic_homework_top_bg);
        }

        //子布局
        HwListHelper.makeChildView(activity, helper, item,ClassRoomAct.getCourseType() == CourseType.a5.value() || ClassRoomAct.getCourseType() == CourseType.customized_2000.value() || ClassRoomAct.getCourseType() == CourseType.a6.value());
        // Daily score text, with the running total shown separately below.
        helper.setText(R.id.item_homeworklist_class_tv_today_integral, String.format("当日共计：%d分",item.getScore()));
        helper.setText(R.id.item_homeworklist_class_tv_count_integral, item.getScoreTotal()+"分");

        // In teacher mode the callback rebinds this row by adding the header count back to the
        // index captured at bind time. Students get no callback.
        HwListHelper.makeTeacherView(this.activity, helper, item, isTeacher ?v -> {
            notifyItemChanged(position + getHeaderLayoutCount());
        }: null, null);
    }
}
