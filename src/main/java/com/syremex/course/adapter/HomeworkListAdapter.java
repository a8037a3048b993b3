/*
 * Builds the homework list rows with BaseQuickAdapter. convert fills the title, done time and
 * total, then passes the item to HwListHelper to build the child and teacher-reply views. addScore
 * updates one item in place after an extra task earns points. A heart view's enabled state is
 * toggled whenever a row is attached, to refresh how it is drawn.
 */
package com.syremex.course.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.constant.CourseType;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.course.activity.ClassRoomAct;
import com.syremex.course.tools.HwListHelper;
import com.syremex.usercenter.R;

public class HomeworkListAdapter extends BaseQuickAdapter<HomeworkListModel.ClassHomeworkListItem, BaseViewHolder> {
    private BaseActivity activity;

    public HomeworkListAdapter(BaseActivity activity) {
        super(R.layout.item_homeworklist);
        this.activity = activity;
    }

    //加分
    public void addScore(int additionalId) {
        // Scans items in order and stops at the first whose additional id matches. With no match,
        // or an empty list, nothing changes.
        if (getData().isEmpty()) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            if (getItem(i).getAdditionalInfoVO() == null) {
                continue;
            }
            if (getItem(i).getAdditionalInfoVO().getAdditionalId() == additionalId) {
                // Copies the score from the item's additional info onto the item and sets status
                // 1, then redraws only that row.
                getItem(i).setAdditionalScore(getItem(i).getAdditionalInfoVO().getAdditionalScore());
                getItem(i).setAdditionalStatus(1);
                notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeworkListModel.ClassHomeworkListItem item) {
        helper.setText(R.id.homeworklist_tv_course_ware_title, item.getResTitle());
        helper.getView(R.id.homeworklist_tv_explain_for_score).setVisibility(View.VISIBLE);
        helper.setText(R.id.homeworklist_tv_dateline, item.getDoneTime());
        // The flag is true only when ClassRoomAct's current course type is a5, customized_2000 or
        // a6; the course type is read from a static on ClassRoomAct, not from the item.
        HwListHelper.makeChildView(activity, helper, item,
                ClassRoomAct.getCourseType() == CourseType.a5.value() || ClassRoomAct.getCourseType() == CourseType.customized_2000.value() || ClassRoomAct.getCourseType() == CourseType.a6.value()
        );
        // e.g. a score of 15 gives "共计：15分".
        helper.setText(R.id.homeworklist_tv_count_integral, String.format("共计：%d分", item.getScore()));

        // The new-reply marker is visible when replyCatFlag is non-zero and gone when it is 0.
        helper.setGone(R.id.view_new_reply, item.getReplyCatFlag() != 0);

        HwListHelper.makeTeacherView(activity, helper, item, null, null);

    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Not every row layout need contain the heart view, so the toggle runs only when it is
        // found.
        if (holder.getView(R.id.homeworklist_tv_heart) != null) {
            /*切换一次可用状态以刷新控件状态*/
            holder.getView(R.id.homeworklist_tv_heart).setEnabled(false);
            holder.getView(R.id.homeworklist_tv_heart).setEnabled(true);
        }
    }

}
