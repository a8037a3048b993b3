/*
 * Screen for creating a meeting, or for editing one when meeting info is passed in the launch
 * intent. open puts the id, province code and optional meeting info into the intent, loadParas
 * reads them back, and onCreate requests the early-entry options, fills the form and attaches
 * listeners. Start and end times are held as minute-precision strings in startSelectDate and
 * endSelectDate. The background is tracked as a local path (bgUrl) plus a server path
 * (image_service_path). Tapping release runs uploadPic, which uploads a newly picked local image
 * when needed and then calls submit; submit sends the form and, on success, posts an event and
 * closes the screen.
 */
package com.syremex.conscience.grow.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.elmerex.trtc.utils.BitmapUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.constant.ConstantFilePath;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.imageselector.ImageSelectorActivity;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.grow.MeetingEarly;
import com.syremex.base.model.grow.TopZoneParent;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alioss.AliOssUploadCallBack2;
import com.syremex.base.utils.alioss.AliOssUtil2;
import com.syremex.base.widget.TextWatcher.CustomTextWatcher;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.dialog.CustomBottomDialog;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityReleaseMeetingBinding;
import com.syremex.conscience.grow.viewmodel.ReleaseMeetingViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

/**
 * 发布会议
 */
public class ReleaseMeetingAct extends BaseActivity<ActivityReleaseMeetingBinding, ReleaseMeetingViewModel> {

    /**
     * In create mode this value is sent as prefId together with provinceCode; in edit mode it is
     * sent as id. It is 0 when the intent lacks it.
     */
    private int id;
    private String provinceCode;

    /**
     * Display names kept parallel to meetingEarlyList, so a position chosen in the bottom dialog
     * indexes both lists.
     */
    private List<String> enterTimeList = new ArrayList<>();
    private List<MeetingEarly> meetingEarlyList = new ArrayList<>();  // 提前入会
    /**
     * Index into both lists; it stays 0 when no loaded option matches the default rule.
     */
    private int enterTimePosition = 0;

    /**
     * Kept without seconds, in the picker's "yyyy-MM-dd HH:mm" form; submit appends ":00" before
     * sending.
     */
    private String startSelectDate;
    private String endSelectDate;

    /**
     * Path of a picked local image still waiting for upload, or null when none has been picked or
     * after the background is deleted.
     */
    private String bgUrl; // 本地背景图
    /**
     * A non-empty value means no upload is needed. Picking a new local image clears it, so
     * uploadPic uploads that image.
     */
    private String image_service_path; // 会议信息中的地址，或者上传返回的地址
    /**
     * Non-null switches the screen to edit mode: the title text, analytics labels, request keys
     * and the flag passed to publishMeeting all depend on it.
     */
    private TopZoneParent.MeetingInfo meetingInfo;

    /**
     * Create-mode launch that passes null meeting info.
     */
    public static void open(Context context, int id, String provinceCode) {
        open(context, id, provinceCode, null);
    }

    /**
     * The meeting info travels as a Serializable extra, since loadParas reads it back with
     * getSerializableExtra.
     */
    public static void open(Context context, int id, String provinceCode, TopZoneParent.MeetingInfo  meetingInfo) {
        Intent intent = new Intent(context, ReleaseMeetingAct.class);
        intent.putExtra("id", id);
        intent.putExtra("provinceCode", provinceCode);
        intent.putExtra("meetingInfo", meetingInfo);
        context.startActivity(intent);
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        id = getIntent().getIntExtra("id", 0);
        provinceCode = getIntent().getStringExtra("provinceCode");

        // In edit mode the existing background starts out as the server path. uploadPic therefore
        // skips the upload unless the user picks a new image.
        meetingInfo = (TopZoneParent.MeetingInfo) getIntent().getSerializableExtra("meetingInfo");
        if (meetingInfo != null){
            image_service_path = meetingInfo.getVirtualBackground();
        }
    }

    @Override
    protected ReleaseMeetingViewModel createViewModel() {
        return new ReleaseMeetingViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return 108;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_meeting;
    }

    @Override
    public void initWindow(){
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is asynchronous and initView runs before it returns, so the early-entry
        // label is set in the callback. Until the list arrives, submit falls back to code 4.
        getMeetingEarlyList();
        initView();
        initListener();
    }

    private void getMeetingEarlyList() {
        viewModel.getMeetingEarlyList(new ResponseObserver<List<MeetingEarly>>() {
            @Override
            public void onSuccess(List<MeetingEarly> data) {

            }

            @Override
            public boolean onSuccessEnableNull(List<MeetingEarly> data) {
                if (data != null){
                    meetingEarlyList.clear();
                    meetingEarlyList.addAll(data);
                    for (MeetingEarly early : data){
                        enterTimeList.add(early.getName());
                        if (meetingInfo != null){
                            if (early.getCode() == meetingInfo.getMeetingEarlyType()){
                                enterTimePosition = data.indexOf(early);
                                binding.tvAllowEnterBeforeStart.setText(early.getName());
                            }
                        }else {
                            if (early.isFlag()){
                                enterTimePosition = data.indexOf(early);
                                binding.tvAllowEnterBeforeStart.setText(early.getName());
                            }
                        }
                    }
                }
                return true;
            }

            @Override
            public void onFail(RxError error) {

            }
        });
    }

    private void initListener() {

        binding.edtTitle.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Release is usable only while the title is non-empty. Clearing the title disables
                // it, and typing one character enables it again.
                binding.tvRelease.setEnabled(s.length() > 0);
            }
        });

        // 描述
        binding.edtDesc.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The counter shows the current length out of 100; this watcher only displays the
                // count and does not cut the text.
                binding.tvInputNumDesc.setText(s.length() + "/100");
            }

        });

        // 内容
        binding.edtContent.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                binding.tvInputNumContent.setText(s.length() + "/200");
            }

        });

        // 提前入会
        binding.llAllowEnterBeforeStart.setOnClickListener(v -> {
            // The dialog preselects the current position. Choosing an option updates both the
            // position and the label, and submit later reads that position.
            CustomBottomDialog.newInstance()
                    .showTitle(true)
                    .setTitle("提前入会", 12)
                    .setListData(enterTimeList)
                    .setDefaultColor(R.color.color_666666)
                    .setSelectPosition(enterTimePosition)
                    .setListener(position -> {
                        enterTimePosition = position;
                        binding.tvAllowEnterBeforeStart.setText(enterTimeList.get(position));
                    })
                    .show(getSupportFragmentManager(), null);

        });

        // 会议开始时间
        binding.llStartTime.setOnClickListener(v -> {
            // Type 0 puts createDialog in start-time mode; type 1 puts it in end-time mode.
            createDialog(0);
        });

        // 会议结束时间
        binding.llEndTime.setOnClickListener(v -> {
            createDialog(1);
        });

        // 发布
        ClickUtils.applySingleDebouncing(binding.tvRelease, v -> {
            // Disabled before uploading so a second tap cannot start a second upload or publish.
            // Submit's success and failure callbacks, or a failed upload, enable it again.
            binding.tvRelease.setEnabled(false);
            uploadPic();
        });
    }

    /**
     * Logs the analytics click, builds the request from the trimmed text fields and the chosen
     * values, and calls publishMeeting with the edit-mode flag. The loading view is hidden in both
     * callbacks.
     */
    private void submit(){
        showProgressBar();

        AliDataHubTools.newTopicEventBuilder()
                .setConventional("PUB_MEET_PAGE", "CLICK", meetingInfo != null ? "CHANGE_CONF" : "PUB", meetingInfo != null ? "确认修改" :"发布")
                .setP_25_params(MapUtil.getInstance().putZonePublicValue(id, provinceCode)
                        .put("meet_name", binding.edtTitle.getText().toString().trim())
                        .end())
                .post();


        ApiMap apiMap = new ApiMap();
        apiMap.put("prefName", binding.edtTitle.getText().toString().trim());
        apiMap.put("prefIntro", binding.edtDesc.getText().toString().trim());
        apiMap.put("prefDesc", binding.edtContent.getText().toString().trim());
        // Appending seconds turns a picker value ending in "10:30" into "10:30:00".
        apiMap.put("startTime", startSelectDate + ":00");
        apiMap.put("endTime", endSelectDate + ":00");
        // Falls back to code 4 when the options list has not loaded or is shorter than the
        // position, for example an empty list with position 0.
        apiMap.put("meetingEarlyType", meetingEarlyList.size() > enterTimePosition ? meetingEarlyList.get(enterTimePosition).getCode() : 4);
        // An empty string is sent when there is no background, so deleting the background while
        // editing sends "".
        apiMap.put("virtualBackground", image_service_path != null ? image_service_path : "");

        // Create requests carry prefId and provinceCode, while edit requests carry only id.
        if (meetingInfo == null){
            apiMap.put("prefId", id);
            apiMap.put("provinceCode", provinceCode);
        }else {
            apiMap.put("id", id);
        }

        viewModel.publishMeeting(meetingInfo != null, apiMap, new ResponseObserver<RxVoid>() {
            @Override
            public void onSuccess(RxVoid data) {

            }

            @Override
            public boolean onSuccessEnableNull(RxVoid data) {
                // Success hides loading, posts a MessageEvent with code 3213 on the event bus,
                // shows a mode-specific toast and closes the screen.
                hideBaseFrameView();
                EventBusUtils.post(new MessageEvent<>(3213));
                ToastUtil.showToast(context, meetingInfo != null ? "修改成功" : "发布成功");
                finish();
                binding.tvRelease.setEnabled(true);
                return true;
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                // Re-enabling release lets the user retry after a failure. If the background was
                // already uploaded, the retry skips the upload because image_service_path is now
                // set.
                binding.tvRelease.setEnabled(true);
                ToastUtil.showToast(context, error.getMes());
            }
        });
    }

    private void initView() {

        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("PUB_MEET_PAGE")
                .setP_3_act_class("ENTER")
                .setP_25_params(MapUtil.getInstance().putZonePublicValue(id, provinceCode).end())
                .post();

        binding.releaseTitle.titleContent.setText(meetingInfo != null ? "修改会议" : "发布会议");
        binding.releaseTitle.rlBack.setOnClickListener(v -> finish());

        if (meetingInfo != null){
            // Enabled here explicitly because the title watcher is only attached later in
            // initListener, so the setText calls below do not trigger it.
            binding.tvRelease.setEnabled(true);
            binding.edtTitle.setText(meetingInfo.getPrefName());
            binding.edtDesc.setText(meetingInfo.getPrefIntro());
            binding.edtContent.setText(meetingInfo.getPrefDesc());
            binding.tvRelease.setText("确认修改");

            // Server times include seconds; they are reformatted to minutes to match the picker
            // format and the ":00" that submit appends.
            startSelectDate = StringUtils.formatDate(meetingInfo.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
            endSelectDate = StringUtils.formatDate(meetingInfo.getEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        }else {
            // Create-mode defaults: start 20 minutes from now (20*60*1000 = 1,200,000 ms) and end
            // 50 minutes from now, giving a 30-minute meeting.
            long currentTime = System.currentTimeMillis();
            startSelectDate = StringUtils.longToString(currentTime + 20 * 60 * 1000, "yyyy-MM-dd HH:mm");
            endSelectDate = StringUtils.longToString(currentTime + 50 * 60 * 1000, "yyyy-MM-dd HH:mm");
        }

        binding.tvStartTime.setText(startSelectDate);
        binding.tvEndTime.setText(endSelectDate);

        // 删除背景
        binding.ivMeetingBgDelete.setOnClickListener(v -> {
            deleteBg();
        });

        // 添加背景
        binding.ivMeetingBg.setOnClickListener(view -> {
            // While a background is shown, tapping the image does nothing; the delete icon's
            // visibility acts as the marker that a background is present, so the user must delete
            // first.
            if (binding.ivMeetingBgDelete.getVisibility() == View.VISIBLE)
                return;
            // Request code 16 is the value onActivityResult checks for the returned selection.
            ImageSelectorActivity.openActivity(_this, 16, 1, null, "确认");
        });

        // Only the server path is checked here, since it is the only background source known when
        // the screen opens.
        if (!StringUtils.isEmpty(image_service_path)) {
            GlideUtils.getInstance(_this)
                    .setImage(image_service_path)
                    .setScaleType(new CenterInside())
                    .into(binding.ivMeetingBg);
            binding.ivMeetingBgDelete.setVisibility(View.VISIBLE);
        } else {
            binding.ivMeetingBgDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the default drawable and clears both paths. uploadPic then goes straight to submit,
     * and submit sends an empty background.
     */
    private void deleteBg(){
        GlideUtils.getInstance(_this)
                .setImage(R.drawable.ic_custom_meeting_bg_defult)
                .setScaleType(new CenterInside())
                .into(binding.ivMeetingBg);
        binding.ivMeetingBgDelete.setVisibility(View.GONE);
        bgUrl = null;
        image_service_path = null;
    }

    /**
     * Builds and shows a date-time picker bounded from 20 minutes from now (one minute later for
     * the end time) up to one year ahead. It writes the chosen value into the matching field and
     * label, and returns the dialog.
     */
    private DateTimeWheelDialog createDialog(int selectType) {
        Calendar calendar = Calendar.getInstance();
        // Upper bound of the picker: the same moment one year later.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
        Date endTime = calendar.getTime();

        DateTimeWheelDialog wheelDialog = new DateTimeWheelDialog(context);
        wheelDialog.setShowCount(5);

        wheelDialog.setItemVerticalSpace(ScreenUtil.dpTopx(context, 30.0F));

        wheelDialog.show();
        wheelDialog.configShowUI(4, 0);
        wheelDialog.setTitle(selectType == 0 ? "会议开始时间" : "会议结束时间");
        wheelDialog.setCancelButton("取消", null);
        wheelDialog.setOKButton("确定", new DateTimeWheelDialog.OnClickCallBack() {
            @Override
            public boolean callBack(View v, Date selectDate) {
                StringBuilder info = new StringBuilder();
                info.append(StringUtils.dateToString(selectDate, "yyyy-MM-dd HH:mm"));
                if (selectType == 0){
                    binding.tvStartTime.setText(info);
                    startSelectDate = info.toString();

                    Date end = StringUtils.stringToDate(endSelectDate, "yyyy-MM-dd HH:mm");
                    if (end != null){
                        // When the existing end is not after the new start, the end moves to start
                        // plus 30 minutes. Example: a new start of 15:00 with an end of 14:50 sets
                        // the end to 15:30.
                        if (end.getTime() <= selectDate.getTime()){
                            endSelectDate = StringUtils.longToString(selectDate.getTime() + 30 * 60 * 1000, "yyyy-MM-dd HH:mm");
                            binding.tvEndTime.setText(endSelectDate);
                        }
                    }
                }else {
                    Date start = StringUtils.stringToDate(startSelectDate, "yyyy-MM-dd HH:mm");
                    // The end must be strictly later than the start. An equal or earlier choice
                    // shows a toast and leaves both values unchanged.
                    if (start != null && selectDate.getTime() <= start.getTime()){
                        ToastUtil.showToast(context, "结束时间需晚于开始时间");
                        return false;
                    }
                    binding.tvEndTime.setText(info);
                    endSelectDate = info.toString();
                }
                return false;
            }
        });

        long currentTime = System.currentTimeMillis();
        // Formatting to minutes and parsing back drops seconds from the lower bound. Example: now
        // 10:07:45 plus 20 minutes gives 10:27:45, which becomes "10:27" and then 10:27:00.
        String currentTimeStr = StringUtils.longToString(currentTime + 20 * 60 * 1000, "yyyy-MM-dd HH:mm");
        Date startTime = StringUtils.stringToDate(currentTimeStr, "yyyy-MM-dd HH:mm");
        if (selectType == 1)
            startTime.setTime(startTime.getTime() + 60 * 1000);
        wheelDialog.setDateArea(startTime, endTime, true);
        // The end picker opens at the currently shown end time, while the start picker opens at
        // the lower bound rather than the current start.
        wheelDialog.updateSelectedDate(selectType == 1 ? StringUtils.stringToDate(binding.tvEndTime.getText().toString(), "yyyy-MM-dd HH:mm") : startTime);
        return wheelDialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected path is used. Clearing the server path makes uploadPic upload
        // this new image on release.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> pathList = data.getStringArrayListExtra("select_image_result");
                if (pathList != null && pathList.size() > 0) {
                    bgUrl = pathList.get(0);
                    image_service_path = null;
                    GlideUtils.getInstance(_this)
                            .setImage(bgUrl)
                            .setScaleType(new CenterInside())
                            .into(binding.ivMeetingBg);
                    binding.ivMeetingBgDelete.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void uploadPic() {
        // Skips the upload when no local image is pending or a server path already exists.
        // Example: editing with an unchanged background has image_service_path set, so submit runs
        // directly.
        if (StringUtils.isEmpty(bgUrl) || !StringUtils.isEmpty(image_service_path)) {
            submit();
            return;
        }

        showProgressBar();

        // The same cache file is reused on every upload. Its old copy is deleted first, unless
        // that copy is itself the picked file.
        String picFilePath = ConstantFilePath.getPath(ConstantFilePath.pathType.ImageCachePath, false) + File.separator + "virtually"+File.separator+"meeting_virtuallybg.jpg";
        if (!picFilePath.equals(bgUrl)) {
            new File(picFilePath).delete();
        }
        try {
            // Re-encodes the picked image at quality 100 into the cache file. If decoding returns
            // null or saving throws, the exists check in finally keeps bgUrl on the original path
            // when no copy was written.
            Bitmap originBitmap = BitmapFactory.decodeFile(bgUrl);
            if (originBitmap != null) {
                BitmapUtil.saveBitmap(originBitmap, picFilePath, 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (new File(picFilePath).exists()) {
                bgUrl = picFilePath;
            }
        }

        List<String> paths = new ArrayList<>();
        paths.add(bgUrl);
        // Uploads the single path under the given bucket and prefix; the callbacks below handle
        // the result.
        AliOssUtil2 aliOssUtil = new AliOssUtil2("elmerex-tuoyue","tencent/image/virtualbg/");
        aliOssUtil.uploadFiles(paths, new AliOssUploadCallBack2() {
            @Override
            public String getOSSfilePath(String ossPath, String filePath) {
                // 重写这个方法，添加自己的文件路径
                int fileSeparatorIndex = filePath.lastIndexOf('/');
                String addFileName = StringUtils.timestamp_to_string(System.currentTimeMillis(), "yyyyMMddHHmmssSSS-")
                        + LoginUserPreferences.getUid()
                        + "-"
                        + ((fileSeparatorIndex >= 0 && fileSeparatorIndex < filePath.length() - 1) ? filePath.substring(fileSeparatorIndex + 1) : "");
                String servicePath = ossPath + UserAvatar.getPathType() + "/" + StringUtils.timestamp_to_string(System.currentTimeMillis(), "yyyy/MM") + "/";
                return servicePath + addFileName;
            }

            @Override
            public void onEnd(int count) {
                super.onEnd(count);
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                hideProgressBar();
                // The toast and the button re-enable are posted through ThreadUtils.runOnUiThread,
                // which runs them on the UI thread.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(_this, msg);
                        binding.tvRelease.setEnabled(true);
                    }
                });

            }

            @Override
            public void onSuccess(ArrayList<String> servicePathList) {
                super.onSuccess(servicePathList);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the first returned path is stored. submit then sends it as the
                        // background, and a retry after a failed submit reuses it instead of
                        // uploading again.
                        image_service_path = servicePathList.get(0);
                        submit();
                    }
                });
            }
        });
    }
}
