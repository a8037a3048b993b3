/*
 * A RecyclerView adapter for class homework rows that groups rows under date headers and shows
 * each student's daily and total scores. It can also offer a recommend button that sends a
 * homework to the teacher after a confirmation dialog. isA5 is computed from ClassRoomAct's static
 * course type when the adapter is created; when true, the recommend controls are hidden and
 * convert returns before building the teacher view. recomment calls the course repository and,
 * depending on the remaining quota and the returned done date, refreshes one row or all of them.
 * The two mutable fields, canRecomment and doneTime, are read in convert and rewritten by the
 * request callbacks.
 */
package com.syremex.course.adapter;

import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.CourseType;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.model.course.RoleOfClass;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.course.activity.ClassRoomAct;
import com.syremex.course.tools.HwListHelper;
import com.syremex.usercenter.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ClassHomeworkListAdapter extends BaseQuickAdapter<HomeworkListModel.ClassHomeworkListItem, BaseViewHolder> {

    private BaseActivity activity;
    private String doneTime;

    private boolean canRecomment = false;
    /**
     * Computed once per adapter instance, and true for the a5, customized_2000 and a6 course
     * types. A later change to the static course type does not affect an adapter that already
     * exists.
     */
    private boolean isA5 = ClassRoomAct.getCourseType() == CourseType.a5.value() || ClassRoomAct.getCourseType() == CourseType.customized_2000.value() || ClassRoomAct.getCourseType() == CourseType.a6.value();

    public ClassHomeworkListAdapter(BaseActivity activity, boolean canRecomment, String doneTime) {
        super(R.layout.item_homeworklist_class);
        this.activity = activity;
        this.canRecomment = canRecomment;
        this.doneTime = doneTime;
    }

    @Override
    protected void convert(BaseViewHolder _holder, final HomeworkListModel.ClassHomeworkListItem _item) {
        // Subtracting the header count gives an index into getData(), which is used for the
        // previous-row comparison and passed to recomment.
        final int position = _holder.getAdapterPosition() - getHeaderLayoutCount();//兼容顶部留空占位
        // 加载日期
        TextView tv_date = _holder.getView(R.id.item_homeworklist_class_date);
        if (position == 0) {
            tv_date.setPadding(0, ScreenUtil.dp2px(activity, 26), 0, 0);
        } else {
            tv_date.setPadding(0, ScreenUtil.dp2px(activity, 10), 0, 0);
        }

        // A date header shows on the first row and wherever the done time differs from the row
        // before. For example, dates A, A, B put headers on rows 0 and 2 only. A null done time on
        // the previous item would throw here.
        if (position == 0 || (position > 0 && !getData().get(position - 1).getDoneTime().equals(_item.getDoneTime()))) {
            // In BaseViewHolder, setGone with true makes the view visible and false sets it to
            // GONE.
            _holder.setGone(R.id.item_homeworklist_class_date, true);
            _holder.setText(R.id.item_homeworklist_class_date, "日期：" + _item.getDoneTime());
        } else {
            _holder.setGone(R.id.item_homeworklist_class_date, false);
        }

        HwListHelper.makeChildView(activity, _holder, _item, isA5);
        ((UserAvatar) _holder.getView(R.id.item_homeworklist_class_avatar)).load(_item.getUserId());
        _holder.setText(R.id.item_homeworklist_class_name, _item.getUserName());//用户名字
        // 当日共计
        _holder.setText(R.id.item_homeworklist_class_tv_today_integral,
                String.format("当日共计：%d分", _item.getScore()));
        _holder.setText(R.id.item_homeworklist_class_tv_count_integral, _item.getScoreTotal() + "分");//累计分数

        //推荐按钮初始化
        if (isA5) {
            //A5不显示推荐按钮
            _holder.setGone(R.id.item_homeworklist_class_recommented, false);
            _holder.setGone(R.id.item_homeworklist_class_recomment, false);
            // Returning early also skips the click listener and HwListHelper.makeTeacherView, so
            // these rows get no teacher view from this method.
            return;
        } else {
            // A recommended item shows only the marker. Otherwise, the button shows only when
            // recommending is allowed and the item's done time equals doneTime, so only that day's
            // rows are eligible.
            if (_item.getRecommendStatus() == 1) {
                _holder.setGone(R.id.item_homeworklist_class_recommented, true);
                _holder.setGone(R.id.item_homeworklist_class_recomment, false);
            } else {
                _holder.setGone(R.id.item_homeworklist_class_recommented, false);
                _holder.setGone(R.id.item_homeworklist_class_recomment, canRecomment && doneTime != null && doneTime.equals(_item.getDoneTime()));
            }
            // The listener is attached even while the button is hidden. It uses the position
            // captured at bind time, which can be out of date if rows move before the click.
            _holder.getView(R.id.item_homeworklist_class_recomment).setOnClickListener(v -> {
                Tracker.onClick(v);
                CustomDialog.newInstance()
                        .setTitle("是否确定发送此作业给老师？")
                        .setNegativeButton("我再看看", null)
                        .setPositiveButton("确定发送", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick(v);
                                recomment(_item.getId(), position);
                            }
                        })
                        .show(activity.getSupportFragmentManager(), "recomment");
            });
        }


        HwListHelper.makeTeacherView(activity, _holder, _item, null, null);
    }

    final void recomment(int id, final int position) {
        activity.showProgressBar();
        // The request is tied to the activity lifecycle, runs on a new thread, and delivers
        // results on the main thread.
        RepositoryFactory.getCourseRepo(activity).classTeacherRecommend(id).compose(activity.bindToLifecycle()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RoleOfClass>() {
                    @Override
                    public void onSuccess(RoleOfClass roleOfClass) {
                        activity.hideProgressBar();
                        // The item is marked recommended locally instead of reloading the list.
                        getData().get(position).setRecommendStatus(1);
                        // Recommending stays allowed while the quota exceeds the used count. For
                        // example, 3 and 2 leave 1, so it stays true; 3 and 3 make it false.
                        canRecomment = roleOfClass.getRecommendNumber() - roleOfClass.getRecommendedNumber() > 0;
                        // If recommending is still allowed for the same date, only this row is
                        // rebound. Otherwise doneTime takes the returned date, and all rows rebind
                        // because any row's button visibility may have changed.
                        if (canRecomment && doneTime != null && doneTime.equals(roleOfClass.getDoneDate())) {
                            notifyItemRangeChanged(position + getHeaderLayoutCount(), 1);
                        } else {
                            doneTime = roleOfClass.getDoneDate();
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(final RxError e) {
                        // Only error code 40206 turns recommending off and rebinds every row.
                        // Every failure hides the progress bar and shows the message.
                        if (e.getErrorCode() == 40206) {
                            canRecomment = false;
                            notifyDataSetChanged();
                        }
                        activity.hideProgressBar();
                        ToastUtil.showToast(activity, e.getMes());
                    }
                });
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The null check skips rows whose layout has no heart view.
        if (holder.getView(R.id.homeworklist_tv_heart) != null) {
            holder.getView(R.id.homeworklist_tv_heart).setEnabled(false);
            holder.getView(R.id.homeworklist_tv_heart).setEnabled(true);
        }
    }


}
