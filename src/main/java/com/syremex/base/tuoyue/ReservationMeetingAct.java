/*
 * Shows one province's meeting screen and lets the user reserve or enter that meeting. On create
 * it fetches the meeting for the province code taken from the intent, keeps the result in
 * topZoneParent, and shows the meeting name and a button image for either reserving or entering. A
 * tap on that button reserves the meeting (then fetches it again and may add a calendar reminder)
 * or opens the meeting room; when the meeting status is 0, entry is allowed only from beforeTime
 * minutes before the start. topZoneParent is the state that every handler reads; it stays null
 * until a fetch returns data, so each handler checks it first.
 */
package com.syremex.base.tuoyue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.ActReservationMeetingBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.grow.TopZoneParent;
import com.syremex.base.tuoyue.viewmodel.ReservationViewModel;
import com.syremex.base.utils.CalendarReminderUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.choosearea.Areas;
import com.syremex.base.widget.dialog.ImageHintDialog;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 预约/频道小会议
 */
public class ReservationMeetingAct extends BaseActivity<ActReservationMeetingBinding, ReservationViewModel> {
    //会议入会提前量
    private int beforeTime = 15;

    /**
     * Read from the "provinceCode" intent extra in loadParas; it is null if that extra is missing.
     * Both fetches send it unchanged.
     */
    private String provinceCode;
    /**
     * Latest meeting data from the server; null until a fetch returns a non-null result, and
     * replaced by each later fetch.
     */
    private TopZoneParent topZoneParent;


    @Override
    protected int getLayoutId() {
        return R.layout.act_reservation_meeting;
    }

    @Override
    protected ReservationViewModel createViewModel() {
        return new ReservationViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.reservation;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // getStringExtra returns null when the extra is absent, so provinceCode can reach the view
        // model as null.
        provinceCode = getIntent().getStringExtra("provinceCode");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initListener();
    }

    private void initListener() {
        // Debounced, so quick repeat taps are ignored and cannot send two reservations. Decision
        // order: no data gives a toast; not reserved calls reservationMeeting; reserved with
        // status 0 enters only inside the time window; reserved with any other status enters with
        // no time check.
        ClickUtils.applySingleDebouncing(binding.btnMeetingReservation, view -> {
            if (topZoneParent != null) {
                if (topZoneParent.isReservationFlag()) {
                    if (topZoneParent.getMeetingStatus() == 0) {
                        //判断是否能进入会议室的逻辑可根据实际情况进行配置
                        if (canEnterMeetingByTime()) {
                            RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(topZoneParent.getMeetingId(), topZoneParent.getMeetingNo());
                        } else {
                            ToastUtil.showToast(context, "\u672a\u5230\u5165\u4f1a\u65f6\u95f4");
                        }
                    } else {
                        // Any status other than 0 opens the room directly, whatever the current
                        // time.
                        RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(topZoneParent.getMeetingId(), topZoneParent.getMeetingNo());
                    }

                } else {
                    // After a successful reservation, refreshMeetingInfo fetches the data again,
                    // so the button image switches to the enter image.
                    reservationMeeting();
                }
            } else {
                ToastUtil.showToast(context, "\u6570\u636e\u6709\u8bef");
            }
        });

        // Writes the meeting's province name and code to shared preferences as JSON under "areas",
        // then opens the zone home screen. Nothing happens while the data is still null.
        ClickUtils.applySingleDebouncing(binding.btnHistory, view -> {
            if (topZoneParent != null) {
                Areas.Province province = new Areas.Province();
                province.setCountryName(topZoneParent.getProvinceName());
                province.setCountryCode(topZoneParent.getProvinceCode());
                SharedPreUtil.putJson("areas", province);
                RepositoryFactory.getLoginContext(context).toZoneHomeAct();
            }
        });

    }

    private void initView() {
        binding.titleReservation.titleContent.setText("\u9884\u7ea6\u4f1a\u8bae");
        // The back arrow in the title bar just finishes this activity.
        binding.titleReservation.rlBack.setOnClickListener(v -> finish()); //关闭按钮
        // The first fetch runs here, so topZoneParent is null until that fetch succeeds.
        getMeetingInfo();
    }

    /**
     * Does nothing while the data is null. A false reservation flag shows the reserve image and a
     * true one shows the enter image; it runs after each successful fetch.
     */
    private void refreshReservationBtnStatus() {
        if (topZoneParent == null) return;
        if (!topZoneParent.isReservationFlag()) {
            //预约
            binding.btnMeetingReservation.setImageResource(R.drawable.ic_reservation_hint);
        } else {
            //进会
            binding.btnMeetingReservation.setImageResource(R.drawable.ic_enter_meeting);
        }
    }


    /**
     * 预约会议
     */
    private void reservationMeeting() {
        // The progress bar is tagged "reservation"; both the success and the failure paths call
        // hideBaseFrameView.
        showProgressBar("reservation");
        // Only called from the click handler after its null check, so topZoneParent is set here;
        // the id is sent as a string.
        viewModel.reservationMeeting(String.valueOf(topZoneParent.getId()), new ResponseObserver<Object>() {
            @Override
            public boolean onSuccessEnableNull(Object object) {
                hideBaseFrameView();
                refreshMeetingInfo();
                return true;
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                ToastUtil.showToast(ReservationMeetingAct.this.context, error.getMes());
            }

            @Override
            public void onSuccess(Object o) {

            }
        });
    }

    /**
     * 获取云会议信息
     */
    private void getMeetingInfo() {
        showProgressBar();
        viewModel.getMeetingInfo(provinceCode, new ResponseObserver<TopZoneParent>() {
            @Override
            public void onSuccess(TopZoneParent topZoneParent) {
                hideBaseFrameView();
                // A null result hides the progress bar but leaves topZoneParent null, so later
                // button taps show the error toast.
                if (topZoneParent != null) {
                    //会议信息
                    ReservationMeetingAct.this.topZoneParent = topZoneParent;

                    // Long names get a smaller font: a 24-character name is over 20 and uses 25,
                    // while a 12-character name uses 35.
                    binding.tvMeetingName.setTextSize(topZoneParent.getPrefName().length() > 20 ? 25 : 35);
                    binding.tvMeetingName.setText(topZoneParent.getPrefName());
                    //预约状态
                    refreshReservationBtnStatus();
                }
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(ReservationMeetingAct.this.context, error.getMes());
                // The error view's retry action calls getMeetingInfo again, which shows its own
                // progress bar.
                showErrorView(error.getErrorCode(), v -> getMeetingInfo());
            }
        });
    }


    /**
     * 状态和是否预约更新
     */
    private void refreshMeetingInfo() {
        // Unlike getMeetingInfo, this does not update the name text, adds a calendar reminder when
        // the status is 0, and on failure shows no toast; its retry action calls this method
        // again.
        showProgressBar("refresh");
        viewModel.getMeetingInfo(provinceCode, new ResponseObserver<TopZoneParent>() {
            @Override
            public void onSuccess(TopZoneParent topZoneParent) {
                hideBaseFrameView();
                if (topZoneParent == null) return;
                // Assigned before addCalendarHint runs, because that method reads the start time
                // and name from this field.
                ReservationMeetingAct.this.topZoneParent = topZoneParent;
                if (ReservationMeetingAct.this.topZoneParent.getMeetingStatus() == 0) {
                    addCalendarHint();
                }
                refreshReservationBtnStatus();
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar("refresh");
                showErrorView(error.getErrorCode(), v -> refreshMeetingInfo());
            }
        });
    }

    /**
     * 预约成功后，添加日历事件提醒
     * <p>
     * 日历事件弹出框
     */
    private void addCalendarHint() {
        if (topZoneParent == null) return;
        long time = StringUtils.stringToLongTime(topZoneParent.getStartTime(), "yyyy-MM-dd HH:mm:ss");//会议开始时间
        // Skips the reminder once now is within beforeTime minutes of the start. With beforeTime
        // 15, the offset is 60*1000*15 = 900000 ms, so for a 10:00:00 start the cutoff is
        // 09:45:00; at 09:40 the event is added, and at 09:50 it is skipped.
        if (System.currentTimeMillis() >= time - (60L * 1000L * beforeTime)) return;
        //判断是否有该事件的权限
        if (EasyPermissions.hasPermissions(context, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
            // Passes the meeting name, an empty second text, the start time in millis and
            // beforeTime.
            CalendarReminderUtils.addCalendarEvent(context, topZoneParent.getPrefName(), "", time, beforeTime);
        } else {
            // The request code 100 is the value that onRequestPermissionsResult matches.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // Only grantResults[0] is checked, which is the result for READ_CALENDAR, the first
            // permission requested. The data may have been replaced since the request, so the null
            // check is made again.
            if (topZoneParent != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Parses the start time again from the current data and adds the event.
                long time = StringUtils.stringToLongTime(topZoneParent.getStartTime(), "yyyy-MM-dd HH:mm:ss");//会议开始时间
                CalendarReminderUtils.addCalendarEvent(context, topZoneParent.getPrefName(), "", time, beforeTime);
            }
        }
    }


    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Only the event code 3220 shows the image hint dialog; other codes go to the base class
        // only.
        if (messageEvent.getCode() == 3220) {
            ImageHintDialog.newInstance().show(getSupportFragmentManager(), null);
        }
    }


    //超过时间段，可以进入会议，这里根据业务逻辑实际情况配置
    private boolean canEnterMeetingByTime() {
        if (topZoneParent == null) return false;
        long time = StringUtils.stringToLongTime(topZoneParent.getStartTime(), "yyyy-MM-dd HH:mm:ss");//会议开始时间
        // True from the same cutoff that addCalendarHint uses: for a 10:00:00 start and beforeTime
        // 15, entry opens at 09:45:00. At exactly the cutoff, entry is allowed and the reminder is
        // skipped, so the two checks never overlap.
        return time - (60L * 1000L * beforeTime) <= System.currentTimeMillis();
    }
}
