/*
 * Binds one homework row of a list item, choosing labels, visible rows, scores and star states
 * from the course type returned by ClassRoomAct.getCourseType() and from an isA5 flag.
 * makeChildView first runs one per-course branch, then shared passes for additional homework,
 * reading, listening, the heart row and the upgrade row, so each course's look comes from both its
 * branch and those passes. For k3 the heart row goes to makeHeartChild, which parses the
 * experience as a JSON string array. makeTeacherView fills the teacher reply list and, when given
 * a listener, turns the rating bar into an editor that sends the grade to the course repository
 * and reports back through HwTeacherScoreListener.
 */
package com.syremex.course.tools;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.CourseType;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.utils.ToastUtil;
import com.syremex.course.activity.ClassRoomAct;
import com.syremex.course.activity.HomeworkAddAct;
import com.syremex.course.adapter.HworkReplyAdapter;
import com.syremex.usercenter.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Holds only static methods and no state; every call gets the holder and item to bind.
 */
public class HwListHelper {

    /**
     * The course type is read from static ClassRoomAct state on each call, so the value current at
     * bind time decides the layout. isA5 is tested only after k3 and k2, so an isA5 caller on a k2
     * or k3 course gets the k2 or k3 branch.
     */
    public static void makeChildView(BaseActivity context, BaseViewHolder helper, HomeworkListModel.ClassHomeworkListItem item, boolean isA5) {
        // k3 relabels the read, study and upgrade rows, hides the no-lie and no-complain rows and
        // hands the heart row to makeHeartChild, which is why the shared heart pass below skips
        // k3.
        if (ClassRoomAct.getCourseType() == CourseType.k3.value()) {//k3级别特殊处理
            helper.setText(R.id.homeworklist_tv_read_tip, "读《道德经》");
            helper.setText(R.id.homeworklist_tv_study_tip, "听课");
            helper.setText(R.id.homeworklist_tv_upgrade_tip, "创新方案");
            helper.setGone(R.id.homeworklist_nottalk_parent, false);
            helper.setGone(R.id.homeworklist_complain_parent, false);
            //特殊处理心得
            makeHeartChild(context, helper, item);
            TextView tvUpgrade = helper.getView(R.id.homeworklist_tv_upgrade);
            // Clears the hint so an empty upgrade text shows blank for k3.
            tvUpgrade.setHint("");
        } else if (ClassRoomAct.getCourseType() == CourseType.k2.value()) {
            LinearLayout parent=helper.getView(R.id.homeworklist_content_parent);
            RelativeLayout read_parent=helper.getView(R.id.homeworklist_read_parent);
            RelativeLayout homeworklist_study_parent=helper.getView(R.id.homeworklist_study_parent);
            int index1=parent.indexOfChild(read_parent);
            int index2=parent.indexOfChild(homeworklist_study_parent);
            // indexOfChild gives the position inside parent. With read at 3 and study at 1, read
            // is removed and reinserted at 1, pushing study to 2. Once the order is right the
            // check is false, so later binds of the same reused view move nothing.
            if(index2<index1){//如果听课排在预习读书前面,则调换,预习读书放在听课前面
                parent.removeView(read_parent);
                parent.addView(read_parent,index2);
            }
            helper.setText(R.id.homeworklist_tv_read_tip, "预习读书");
            helper.setText(R.id.homeworklist_tv_study_tip, "完整听课");
            helper.setText(R.id.homeworklist_tv_heart_tip, "学习心得");
            helper.setGone(R.id.homeworklist_nottalk_parent, false);
            helper.setGone(R.id.homeworklist_complain_parent, false);
            TextView tvHeart = helper.getView(R.id.homeworklist_tv_heart);
            tvHeart.setHint("未记录心得");
        } else if (isA5) {
            helper.setText(R.id.homeworklist_tv_study_tip, "听课");
            helper.setText(R.id.homeworklist_tv_read_tip, ClassRoomAct.getCourseType() == CourseType.a5.value() ? "读《中庸》" : (ClassRoomAct.getCourseType() == CourseType.a6.value() ? "读《大学》":"读原文"));
            helper.setText(R.id.homeworklist_tv_heart_tip, "践行");
            TextView tvHeart = helper.getView(R.id.homeworklist_tv_heart);
            tvHeart.setHint("未记录践行");
            helper.setGone(R.id.homeworklist_nottalk_parent, false);
            helper.setGone(R.id.homeworklist_complain_parent, false);


            // A read score of 3 renders as "+3分"; the other score labels use the same format.
            helper.setText(R.id.homeworklist_tv_read_integral, String.format("+%d分", item.getReadScore()));
            View iv_read_star01 = helper.getView(R.id.homeworklist_iv_read_star01);
            // The star is selected only when the status equals 1; any other status leaves it off.
            iv_read_star01.setSelected(item.getReadStatus() == 1);
        } else if (ClassRoomAct.getCourseType() == CourseType.family.value()) {//家庭课堂特殊处理
            helper.setGone(R.id.homeworklist_read_parent, false);
            helper.setText(R.id.homeworklist_tv_study_tip, "上课");
            helper.setText(R.id.homeworklist_tv_course_ware_title, item.getResTitle());
            //特殊处理心得
            TextView tvHeart = helper.getView(R.id.homeworklist_tv_heart);
            tvHeart.setHint("未填写");
            //选项
            helper.setText(R.id.homeworklist_tv_heart_tip, "我做到了");
            helper.setText(R.id.homeworklist_tv_nottalk_tip, "不说谎");
            helper.setText(R.id.homeworklist_tv_nottalk_integral, String.format("+%d分", item.getLieScore()));
            View iv_nottalk_star01 = helper.getView(R.id.homeworklist_iv_nottalk_star01);
            iv_nottalk_star01.setSelected(item.getLieStatus() == 1);

            helper.setText(R.id.homeworklist_tv_complain_tip, "不抱怨");
            helper.setText(R.id.homeworklist_tv_complain_integral, String.format("+%d分", item.getComplainScore()));
            View iv_complain_star01 = helper.getView(R.id.homeworklist_iv_complain_star01);
            iv_complain_star01.setSelected(item.getComplainStatus() == 1);

            helper.setGone(R.id.homeworklist_accuse_parent, true);
            helper.setText(R.id.homeworklist_tv_accuse_integral, String.format("+%d分", item.getAccuseScore()));
            View iv_accuse_star01 = helper.getView(R.id.homeworklist_iv_accuse_star01);
            iv_accuse_star01.setSelected(item.getAccuseStatus() == 1);

            helper.setGone(R.id.homeworklist_oppose_parent, true);
            helper.setText(R.id.homeworklist_tv_oppose_integral, String.format("+%d分", item.getOppositionScore()));
            View iv_oppose_star01 = helper.getView(R.id.homeworklist_iv_oppose_star01);
            iv_oppose_star01.setSelected(item.getOppositionStatus() == 1);
        } else {//其他课程
            helper.setText(R.id.homeworklist_tv_upgrade_tip, "笃行");
            helper.setText(R.id.homeworklist_tv_nottalk_integral, String.format("+%d分", item.getLieScore()));
            View iv_nottalk_star01 = helper.getView(R.id.homeworklist_iv_nottalk_star01);
            iv_nottalk_star01.setSelected(item.getLieStatus() == 1);

            helper.setText(R.id.homeworklist_tv_complain_integral, String.format("+%d分", item.getComplainScore()));
            View iv_complain_star01 = helper.getView(R.id.homeworklist_iv_complain_star01);
            iv_complain_star01.setSelected(item.getComplainStatus() == 1);
        }

        // Additional homework is handled for isA5 and for k3, k1_4 and k1_MANAGER; for other types
        // this block leaves the add row untouched.
        if (isA5 || ClassRoomAct.getCourseType() == CourseType.k3.value() ||
                ClassRoomAct.getCourseType() == CourseType.k1_4.value() ||
                ClassRoomAct.getCourseType() == CourseType.k1_MANAGER.value()) {//这些课程支持附加作业
            // The row is shown only when additional info exists with an id above zero; an id of 0
            // or below counts as none and hides it.
            if (item.getAdditionalInfoVO() != null && item.getAdditionalInfoVO().getAdditionalId() > 0) {
                helper.setGone(R.id.homeworklist_add_parent, true);

                helper.setText(R.id.homeworklist_tv_add_integral, String.format("+%d分", item.getAdditionalScore()));
                View iv_add_star01 = helper.getView(R.id.homeworklist_iv_add_star01);
                iv_add_star01.setSelected(item.getAdditionalStatus() == 1);

                helper.setText(R.id.homeworklist_tv_add_content, item.getAdditionalInfoVO().getTitle());
                // The click listener is replaced on each bind, so it opens HomeworkAddAct for the
                // item bound last to this view.
                helper.getView(R.id.homeworklist_tv_add_btn).setOnClickListener(v -> {
                    HomeworkAddAct.open(context, item.getAdditionalInfoVO(), true);
                });
            } else {
                helper.setGone(R.id.homeworklist_add_parent, false);
            }
        }

        //处理预习读书，上面isA5分支未处理且非家庭课堂
        if ((!isA5 || ClassRoomAct.getCourseType() == CourseType.k2.value() || ClassRoomAct.getCourseType() == CourseType.k3.value())
                && (ClassRoomAct.getCourseType() != CourseType.family.value())) {
            // Skipped for isA5 outside k2 and k3, which was handled above, and for family, whose read row is hidden.
            helper.setText(R.id.homeworklist_tv_read_integral, String.format("+%d分", item.getReadScore()));
            View iv_read_star01 = helper.getView(R.id.homeworklist_iv_read_star01);
            iv_read_star01.setSelected(item.getReadStatus() == 1);
        }

        //处理听课
        helper.setText(R.id.homeworklist_tv_study_integral, String.format("+%d分", item.getListenScore()));
        // Listening is the only row here filled for every course type, family included.
        View iv_study_star01 = helper.getView(R.id.homeworklist_iv_study_star01);
        iv_study_star01.setSelected(item.getListenStatus() == 1);


        //处理心得，k3级别已单独处理
        if (ClassRoomAct.getCourseType() != CourseType.k3.value()) {
            // The heart text is the raw experience string. Unlike the status-based rows, its star
            // lights on a positive score, so a score of 0 leaves it off.
            helper.setText(R.id.homeworklist_tv_heart, item.getExperience());
            helper.setText(R.id.homeworklist_tv_heart_integral, String.format("+%d分", item.getExperienceScore()));
            View iv_heart_star01 = helper.getView(R.id.homeworklist_iv_heart_star01);
            iv_heart_star01.setSelected(item.getExperienceScore() > 0);
        }

        //有提升选项才显示提升内容
        if (ClassRoomAct.getCourseType() != CourseType.family.value() && !isA5 && (ClassRoomAct.getCourseType() == CourseType.k2.value()
                || ClassRoomAct.getCourseType() == CourseType.k3.value() || item.getModelType() == 2)) {
            // Reached for k2, k3 or model type 2, but never for family or when isA5 is set, even
            // on a k2 or k3 course.
            helper.setVisible(R.id.homeworklist_upgrade_parent, true);
            helper.setText(R.id.homeworklist_tv_upgrade, item.getUpgrade());
            helper.setText(R.id.homeworklist_tv_upgrade_integral, String.format("+%d分", item.getUpgradeScore()));
            View iv_upgrade_star01 = helper.getView(R.id.homeworklist_iv_upgrade_star01);
            iv_upgrade_star01.setSelected(item.getUpgradeScore() > 0);
        } else {
            // GONE rather than INVISIBLE, so the hidden row takes no space.
            helper.setGone(R.id.homeworklist_upgrade_parent, false);
        }
    }

    //特殊处理心得,心得为JSON字符串数组
    private static void makeHeartChild(Activity context, BaseViewHolder helper, HomeworkListModel.ClassHomeworkListItem item) {
        // Empty or null parsed lists and malformed JSON all end in the same single blank row with
        // "+0分" and an unselected star.
        try {
            List<String> experienceList = JSON.parseArray(item.getExperience(), String.class);
            if (experienceList == null || experienceList.isEmpty()) {
                helper.setGone(R.id.homeworklist_heart_group_parent, false);
                helper.setGone(R.id.homeworklist_heart_parent, true);

                helper.setText(R.id.homeworklist_tv_heart_tip, "有道者不处");
                helper.setText(R.id.homeworklist_tv_heart, "");

                TextView tvHeart = helper.getView(R.id.homeworklist_tv_heart);
                tvHeart.setHint("");
                helper.setText(R.id.homeworklist_tv_heart_integral, "+0分");
                View iv_heart_star01 = helper.getView(R.id.homeworklist_iv_heart_star01);
                iv_heart_star01.setSelected(false);
            } else if (experienceList.size() == 1) {
                helper.setGone(R.id.homeworklist_heart_group_parent, false);
                helper.setGone(R.id.homeworklist_heart_parent, true);

                helper.setText(R.id.homeworklist_tv_heart_tip, "有道者不处");
                helper.setText(R.id.homeworklist_tv_heart, experienceList.get(0));

                helper.setText(R.id.homeworklist_tv_heart_integral, String.format("+%d分", item.getExperienceScore()));
                View iv_heart_star01 = helper.getView(R.id.homeworklist_iv_heart_star01);
                iv_heart_star01.setSelected(item.getExperienceScore() > 0);
            } else {

                // Two or more entries swap the single row for a group with one inflated child per
                // entry; for example ["a","b"] gives two children, and only the first carries the
                // tip label.
                helper.setGone(R.id.homeworklist_heart_group_parent, true);
                helper.setGone(R.id.homeworklist_heart_parent, false);

                LinearLayout parent = helper.getView(R.id.homeworklist_heart_group_parent);
                // Clears children from an earlier bind of this reused view; without it each bind
                // would append another full set.
                parent.removeAllViews();
                for (String text : experienceList) {
                    View child = context.getLayoutInflater().inflate(R.layout.item_hw_heartchild, null);
                    TextView tvHeart = child.findViewById(R.id.homeworklist_tv_heart);
                    TextView tvHeartTip = child.findViewById(R.id.homeworklist_tv_heart_tip);
                    TextView tvIntegral = child.findViewById(R.id.homeworklist_tv_heart_integral);
                    ImageView starView = child.findViewById(R.id.homeworklist_iv_heart_star01);

                    // The child count is 0 only before the first child is added, so only the first
                    // entry gets the tip.
                    if (parent.getChildCount() == 0) {
                        tvHeartTip.setText("有道者不处");
                    } else {
                        tvHeartTip.setText("");
                    }
                    tvHeart.setText(text);
                    // Every child shows the whole item's experience score and a selected star; the
                    // score is not split across entries, and the star does not depend on the
                    // score.
                    tvIntegral.setText(String.format("+%d分", item.getExperienceScore()));
                    starView.setSelected(true);
                    parent.addView(child);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON prints the stack trace and falls back to the same blank row as an
            // empty list.
            e.printStackTrace();

            helper.setGone(R.id.homeworklist_heart_group_parent, false);
            helper.setGone(R.id.homeworklist_heart_parent, true);

            helper.setText(R.id.homeworklist_tv_heart_tip, "有道者不处");
            helper.setText(R.id.homeworklist_tv_heart, "");

            TextView tvHeart = helper.getView(R.id.homeworklist_tv_heart);
            tvHeart.setHint("");
            helper.setText(R.id.homeworklist_tv_heart_integral, "+0分");
            View iv_heart_star01 = helper.getView(R.id.homeworklist_iv_heart_star01);
            iv_heart_star01.setSelected(false);
        }
    }

    /**
     * Starts by hiding the reply block, reply list and rating so a reused view shows only what
     * this item needs. Each later section reopens the outer reply block when it has content.
     */
    public static void makeTeacherView(BaseActivity fragment, BaseViewHolder helper, HomeworkListModel.ClassHomeworkListItem item, View.OnClickListener replyListener, HwTeacherScoreListener teacherScoreListener) {
        helper.setGone(R.id.homeworklist_ll_replyparent, false);
        helper.setGone(R.id.homeworklist_recyclerview_reply_parent, false);
        helper.setGone(R.id.ratingbar_parent, false);
        //添加老师回复信息列表
        if (item.getClassTeacherReplyVOList() != null && !item.getClassTeacherReplyVOList().isEmpty()) {
            helper.setGone(R.id.homeworklist_ll_replyparent, true);
            helper.setGone(R.id.homeworklist_recyclerview_reply_parent, true);

            RecyclerView recyclerView = helper.getView(R.id.homeworklist_recyclerview_replymsg);
            // A new layout manager and HworkReplyAdapter are built on every bind, replacing
            // whatever the reused RecyclerView held.
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment, LinearLayoutManager.VERTICAL, false));
            HworkReplyAdapter replyAdapter = new HworkReplyAdapter(fragment, item.getClassTeacherReplyVOList(), false, replyListener);
            recyclerView.setAdapter(replyAdapter);
        }
        //老师作业评分
        if (teacherScoreListener != null || item.getTeacherScore() > 0) {
            // The rating appears when the caller can grade (a listener is given) or a score
            // already exists; with no listener no change handler is attached.
            helper.setGone(R.id.homeworklist_ll_replyparent, true);
            helper.setGone(R.id.ratingbar_parent, true);
            helper.setText(R.id.tv_ratingbar_integral, String.format("+%d分", item.getTeacherScore()));

            RatingBar ratingBar = helper.getView(R.id.ratingbar);
            // The int score maps to whole stars, for example 4 gives four stars.
            ratingBar.setRating(item.getTeacherScore());
            if (teacherScoreListener != null) {
                // Lets the user drag the bar, which the handler below turns into a grade request.
                ratingBar.setIsIndicator(false);
                ratingBar.setOnRatingBarChangeListener((ratingBar1, v, b) -> {
                    // b is the fromUser flag. setRating calls from binding and from onFail fire
                    // this handler with it false, so they return here instead of sending another
                    // grade.
                    if (!b) {
                        return;
                    }
                    fragment.showProgressBar();
                    // (int) v drops the fraction of the float rating, so 3.5 is sent as 3.
                    // bindToLifecycle ties the request to the activity lifecycle. The request runs
                    // on the io scheduler and returns on the main thread, so the callbacks can
                    // touch views.
                    RepositoryFactory.getCourseRepo(fragment).teacherGrade(item.getId(), (int) v)
                            .compose(fragment.bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResponseObserver<HomeworkListModel.ClassHomeworkListItem>() {
                                @Override
                                public void onSuccess(HomeworkListModel.ClassHomeworkListItem newItem) {
                                    fragment.hideProgressBar();
                                    // The teacher score is stored from the sent rating, while
                                    // score and score total come from the item the server returns;
                                    // the listener then gets the updated item.
                                    item.setTeacherScore((int) v);
                                    item.setScore(newItem.getScore());
                                    item.setScoreTotal(newItem.getScoreTotal());
                                    teacherScoreListener.onScoreChanged(item);
                                }

                                @Override
                                public void onFail(RxError error) {
                                    fragment.hideProgressBar();
                                    ToastUtil.showToast(fragment, error.getMes());
                                    // Rolls the bar back to the stored score. The item is
                                    // unchanged on failure, so this is the value from before the
                                    // drag.
                                    ratingBar.setRating(item.getTeacherScore());
                                }
                            });
                });
            }
        }
    }

    /**
     * Called after a successful grade, with the same item object already updated.
     */
    public interface HwTeacherScoreListener {
        void onScoreChanged(HomeworkListModel.ClassHomeworkListItem item);
    }
}
