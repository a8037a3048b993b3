/*
 * Form for publishing a class announcement. The user types text, picks start and end times from a
 * wheel dialog, and saves the notice either as published or as a draft. Chosen times are kept both
 * as Date objects for validation and as formatted strings for the request. Both buttons pass
 * through checkSubmitData before submitNoticeInfo sends the fields through the view model. Success
 * shows a toast and closes the screen; failure shows the server message and keeps the form. The
 * title bar's right link opens the history list for the same course and class.
 */
package com.syremex.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.course.actviewmodel.ClassNoticeVM;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityClassNoticeActBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

/**
 * 公告
 */
public class ClassNoticeAct extends BaseActivity<ActivityClassNoticeActBinding, ClassNoticeVM> implements View.OnClickListener {
    /**
     * Null until picked in the dialog; checkSubmitData blocks submission while either one is null.
     */
    private Date startSelectDate, endSelectDate;
    /**
     * Both the save and draft paths set this to 1 before submitting.
     */
    private int isNormalType;
    private int classNo;
    private String content;
    private int courseId;
    /**
     * Full "yyyy-MM-dd HH:mm:ss" strings sent with the request. Each is written in the same
     * callback as its matching Date, so the two always agree.
     */
    private String startTime;
    private String endTime;

    /**
     * The class number travels under "classGroupId" and is read back into classNo.
     */
    public static void open(Context context, int courseId, int classId) {
        Intent intent = new Intent(context, ClassNoticeAct.class);
        intent.putExtra("classGroupId", classId);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_notice_act;
    }

    @Override
    protected ClassNoticeVM createViewModel() {
        return new ClassNoticeVM(this);
    }

    @Override
    protected int getVariableId() {
        return BR.classNotice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getParam();
        initView();
    }

    private void getParam() {
        courseId = getIntent().getIntExtra("courseId", 0);
        classNo = getIntent().getIntExtra("classGroupId", 0);

    }

    @Override

    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    private void initView() {
        binding.titleBar.titleContent.setText("公告");
        binding.titleBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.titleBar.tvRight.setText("历史公告");

        binding.rlStartTime.setOnClickListener(this);
        binding.rlEndTime.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnDraft.setOnClickListener(this);
        binding.titleBar.tvRight.setOnClickListener(this);

        binding.edtNoticeContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is enabled only once the text has at least 6 characters; five characters
                // keep it disabled with the grey background. The draft button is not tied to this
                // length.
                if (s.length() >= 6) {
                    binding.btnSave.setBackground(getDrawable(R.drawable.bg_red_radius24_padding));
                    binding.btnSave.setEnabled(true);
                } else {
                    binding.btnSave.setBackground(getDrawable(R.drawable.selector_bg_radius24_ccc_991200));
                    binding.btnSave.setEnabled(false);
                }
            }
        });
    }

    private void submitNoticeInfo(int status) {
        // The status comes from the tapped button: 2 from save, 1 from draft.
        viewModel.getClassNoticeInfo(classNo, content, courseId, isNormalType, endTime, startTime, status, -1, new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // The toast uses the application context because the activity finishes right
                // after.
                Toast.makeText(getApplication(), "提交成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFail(RxError rxError) {
                Toast.makeText(getApplication(), rxError.getMes(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_start_time) {
            createDialog(0);
        } else if (view.getId() == R.id.rl_end_time) {
            createDialog(1);
        } else if (view.getId() == R.id.btn_save) {
            // The content is read from the field at tap time, not tracked by the text watcher.
            content = binding.edtNoticeContent.getText().toString();
            isNormalType = 1;

            if (checkSubmitData()) {
                submitNoticeInfo(2);
            }

        } else if (view.getId() == R.id.btn_draft) {
            content = binding.edtNoticeContent.getText().toString();
            isNormalType = 1;

            if (checkSubmitData()) {
                submitNoticeInfo(1);
            }
        } else if (view.getId() == R.id.tv_right) {
            ClassHistoryNoticeAct.open(this, courseId,classNo);
        }
    }

    /**
     * Checks run in order and stop at the first failure: both times chosen, start not earlier than
     * now, start not after end. Equal start and end pass because only after is rejected. For
     * example, a start of 10:00 picked at 10:05 fails the second check.
     */
    private boolean checkSubmitData() {
        if (startSelectDate == null) {
            Toast.makeText(this, "请选择正确的开始时间", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (endSelectDate == null) {
            Toast.makeText(this, "截止时间必须大于开始时间", Toast.LENGTH_SHORT).show();
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        if (startSelectDate.before(calendar.getTime())) {
            Toast.makeText(this, "请选择正确的开始时间", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (startSelectDate.after(endSelectDate)) {
            Toast.makeText(this, "截止时间必须大于开始时间", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    /**
     * 日期选择框
     */
    private DateTimeWheelDialog createDialog(int tag) {
        // 时间段设置
        Calendar lowerDate = Calendar.getInstance();
        // The lower bound is set field by field to 1 January 2020 at 00:00. Seconds and
        // milliseconds are left as they are now.
        lowerDate.set(Calendar.YEAR, 2020);
        lowerDate.set(Calendar.MONTH, Calendar.JANUARY);
        lowerDate.set(Calendar.DAY_OF_MONTH, 1);
        lowerDate.set(Calendar.HOUR_OF_DAY, 0);
        lowerDate.set(Calendar.MINUTE, 0);
        Date lower = lowerDate.getTime();
        // Only the year changes, so the upper bound keeps the current month, day and time in 2035.
        Calendar upperDate = Calendar.getInstance();
        upperDate.set(Calendar.YEAR, 2035);
        Date upper = upperDate.getTime();

        DateTimeWheelDialog dialog = new DateTimeWheelDialog(this);
        dialog.setShowCount(7);
        dialog.setItemVerticalSpace(ScreenUtil.dpTopx(this, 20));
        dialog.show();
        dialog.configShowUI(4);
        dialog.setCancelButton("取消", null);

        dialog.setOKButton("确定", new DateTimeWheelDialog.OnClickCallBack<Date>() {
            @Override
            public boolean callBack(View v, Date object) {
                // The seconds format feeds the request, while the labels show times to the minute.
                // Tag 0 fills the start fields; any other tag fills the end fields.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = format.format(object);

                if (tag == 0) {
                    startSelectDate = object;
                    binding.tvStartTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(object));
                    startTime = time;
                } else {
                    endSelectDate = object;
                    binding.tvEndTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(object));
                    endTime = time;
                }
                return false;
            }
        });
        dialog.setDateArea(lower, upper, true);
        // The wheels open on the current time regardless of any earlier pick.
        dialog.updateSelectedDate(new Date());
        return dialog;
    }
}
