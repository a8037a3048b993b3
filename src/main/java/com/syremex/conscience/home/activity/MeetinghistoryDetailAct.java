/*
 * Shows the details of a past meeting from the MeetingInfo passed in the "model" intent extra, and
 * closes at once if that extra is absent. onCreate wires the clicks in initUI and then fills the
 * text in updateUI. Both methods stop early unless the current user's id equals the meeting's
 * manager id, so the export rows, password, questionnaire and recording actions are only set up
 * for the manager. The questionnaire list and the recording URLs are loaded through
 * MeetingHistoryMV and kept in fields. Later clicks reuse those fields, and each recording URL the
 * user picks is copied to the clipboard.
 */
package com.syremex.conscience.home.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.elmerex.trtc.utils.Constants;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.core.Environment;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.model.meeting.TrtcQuestionItem;
import com.syremex.base.model.meeting.TrtcRecordingUrls;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebTools;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActMeetinghistoryDetailBinding;
import com.syremex.conscience.home.readroom.fragment.QuestionFileListDialog;
import com.syremex.conscience.home.readroom.fragment.RecordingListDialog;
import com.syremex.conscience.home.readroom.viewmodel.MeetingHistoryMV;

import java.util.ArrayList;
import java.util.List;

/*
 * 历史会议详情
 * */
public class MeetinghistoryDetailAct extends BaseActivity<ActMeetinghistoryDetailBinding, MeetingHistoryMV> {

    /**
     * Read from the intent in onCreate; every other method assumes it is non-null, which the early
     * finish in onCreate ensures.
     */
    private MeetingInfo model;
    /**
     * Filled only by a successful questionnaire request and handed to the questionnaire dialog; it
     * is appended to, not replaced.
     */
    private List<TrtcQuestionItem> questionList = new ArrayList<>();
    /**
     * Cache of the recording URL response; it stays null until the first successful request, so a
     * failed request is retried on the next click.
     */
    private TrtcRecordingUrls _trtcRecordingUrls;

    /**
     * Puts the meeting id as the "meetingId" parameter on ConstantUrl.meetingWebviewHistory and
     * opens that; no other field of the model is passed on.
     */
    public static void open(Context _this, MeetingInfo model) {
        ConstantUrl.meetingWebviewHistory.put("meetingId", model.getId()).open(_this);
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_meetinghistory_detail;
    }

    @Override
    protected MeetingHistoryMV createViewModel() {
        return new MeetingHistoryMV(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra, or one of another type that fails the cast, leaves nothing to show, so
        // the screen closes before any binding is touched.
        model = (MeetingInfo) getIntent().getSerializableExtra("model");
        if (model == null) {
            ToastUtil.showToast(_this, "数据错误，请稍后重试");
            finish();
            return;
        }
        initUI();
        updateUI();
    }

    private void initUI() {
        binding.rlTitleBar.imgBack.setOnClickListener(view -> finish());
        binding.rlTitleBar.titleContent.setText("会议详情");
        // The meeting-data row is clickable only when the auth flag is exactly 1; any other value
        // hides the row.
        if (model.getMeetingDataAuth() == 1) {
            binding.rlMeetingData.setOnClickListener(view -> ConstantUrl.meetingData.put("platForm", 1).put("meetingId", model.getId()).open(_this));
        } else {
            binding.rlMeetingData.setVisibility(View.GONE);
        }
        // The listeners below are registered only for the meeting's manager; updateUI makes the
        // same check and hides the rows for everyone else.
        if (model.getManageId() != LoginUserPreferences.getUid()) {
            return;
        }
        binding.llExportMember.setOnClickListener(view -> {
            // Each export click first posts an analytics event tagged with the meeting id, then
            // opens the export address in a browser.
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("MEET_DETAIL_PAGE")
                    .setP_5_click_target("LOAD_MEMBER")
                    .setP_6_click_target_value("导出参会人员")
                    .setP_25_params(MapUtil.getInstance().put("meeting_id", String.valueOf(model.getId())).end())
                    .post();
            // The export is addressed by room id, not meeting id; the file is fetched by the
            // browser rather than inside the app.
            String url = Environment.BaseUrlEnterprise + "tymeeting/app/meeting-user-info/export?roomId=" + model.getRoomId();
            WebTools.openBrowser(_this, url);
        });
        binding.llExportIm.setOnClickListener(view -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("MEET_DETAIL_PAGE")
                    .setP_5_click_target("LOAD_CHAT_HISTORY")
                    .setP_6_click_target_value("导出聊天记录")
                    .setP_25_params(MapUtil.getInstance().put("meeting_id", String.valueOf(model.getId())).end())
                    .post();
            String url = Environment.BaseUrlEnterprise + "tymeeting/app/meeting-chat/export?roomId=" + model.getRoomId();
            WebTools.openBrowser(_this, url);
        });
        // The recording URLs are fetched on the first click only; after that getVideoUrls answers
        // from the cache.
        binding.llExportVideo.setOnClickListener(view -> getVideoUrls());
    }

    private void updateUI() {
        binding.txtMeetingName.setText("会议名称  " + model.getMeetingName());
        //去掉时间末尾的秒
        String beginTime = model.getBeginTime().length() > 3 ? model.getBeginTime().substring(0, model.getBeginTime().length() - 3) : model.getBeginTime();
        binding.txtStartTime.setText(beginTime);
        String endTime = model.getEndTime().length() > 3 ? model.getEndTime().substring(0, model.getEndTime().length() - 3) : model.getEndTime();
        binding.txtEndTime.setText(endTime);
        binding.txtAheadTime.setText(Constants.getAllowAheadIntoName(model.getAllowAheadInto(), model.getCustomAheadIntoMinTime()));
        binding.txtIsRepeat.setText(model.getRepeatTypeStr());
        // Background types 1 and 2 both count as set; any other value shows as not set.
        binding.txtVirBgSetting.setText((model.getBackgroundType() == 1 || model.getBackgroundType() == 2) ? "已设置" : "未设置");
        // Non-managers get the rows that hold the password, questionnaire and bottom actions
        // hidden, and no questionnaire request is made.
        if (model.getManageId() != LoginUserPreferences.getUid()) {
            binding.rlPasswordParent.setVisibility(View.GONE);
            binding.rlQuestionParent.setVisibility(View.GONE);
            binding.llBottomParent.setVisibility(View.GONE);
            return;
        }
        // An empty key is shown as the text for none rather than as a blank.
        binding.tvPassword.setText(model.getMasterSecretKey().length() > 0 ? model.getMasterSecretKey() : "无");
        getQuestionFileList();
    }
    
    private void getQuestionFileList() {
        viewModel.trtc_phoneFormListExport(model.getId(), new ResponseObserver<List<TrtcQuestionItem>>() {

            @Override
            public void onSuccess(List<TrtcQuestionItem> trtcQuestionItems) {
                // On an empty or null result the questionnaire row keeps its default text and gets
                // no click listener, so the dialog cannot open with an empty list.
                if (trtcQuestionItems == null || trtcQuestionItems.isEmpty()) {
                    return;
                }
                questionList.addAll(trtcQuestionItems);
                binding.tvQuestion.setVisibility(View.GONE);
                binding.ivQuestion.setVisibility(View.VISIBLE);
                // The listener is attached only here, after the list has items, which is what lets
                // showQuestionDialog assume questionList is filled.
                binding.rlQuestionParent.setOnClickListener(view -> showQuestionDialog());
            }

            @Override
            public void onFail(RxError rxError) {
                ToastUtil.showToast(_this, rxError.getMes());
            }
        });
    }

    private void showQuestionDialog() {
        QuestionFileListDialog questionFileListDialog = new QuestionFileListDialog()
                .setUrls(questionList)
                .setListener(new QuestionFileListDialog.OnItemClick() {
                    @Override
                    public void onClick(TrtcQuestionItem trtcQuestionItem) {
                        // Items with an empty file address show a toast instead of opening an
                        // empty URL.
                        if (trtcQuestionItem.getOssUrl().length() == 0) {
                            ToastUtil.showToast(_this, "问卷内容为空，无法导出");
                            return;
                        }
                        WebTools.openBrowser(_this, trtcQuestionItem.getOssUrl());
                    }
                });
        questionFileListDialog.show(getSupportFragmentManager(), "questionFileList");
    }

    private void getVideoUrls() {
        // After one successful fetch, clicks skip the network and the progress bar entirely.
        if (_trtcRecordingUrls != null) {
            showDialog();
            return;
        }
        showProgressBar();
        // The room id is converted with StringUtils.toInt, with 0 given as the default.
        viewModel.trtc_recordingUrls(StringUtils.toInt(model.getRoomId(), 0), new ResponseObserver<TrtcRecordingUrls>() {
            @Override
            public void onSuccess(TrtcRecordingUrls trtcRecordingUrls) {
                hideProgressBar();
                // Cached before showDialog is called, because showDialog reads only the field.
                _trtcRecordingUrls = trtcRecordingUrls;
                showDialog();
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(_this, rxError.getMes());
            }
        });
    }

    /**
     * Called only once _trtcRecordingUrls is set. It chooses by count: no URLs shows a toast,
     * exactly one is copied at once, and two or more open a list whose chosen item is copied.
     */
    private void showDialog() {
        if (_trtcRecordingUrls.getUrlList() == null || _trtcRecordingUrls.getUrlList().length == 0) {
            ToastUtil.showToast(_this, "无录制文件");
            return;
        }
        if (_trtcRecordingUrls.getUrlList().length == 1) {
            copyUrl(_trtcRecordingUrls.getUrlList()[0]);
            return;
        }
        new RecordingListDialog()
                .setUrls(_trtcRecordingUrls.getUrlList())
                .setListener(new RecordingListDialog.OnItemClick() {
                    @Override
                    public void onClick(String url) {
                        copyUrl(url);
                    }
                })
                .show(getSupportFragmentManager(), "recordinglist");
    }

    private void copyUrl(String url) {
        // Each copy, whether direct or chosen from the list, posts the same analytics event before
        // writing to the clipboard.
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("CLICK")
                .setP_4_current_page("MEET_DETAIL_PAGE")
                .setP_5_click_target("COPY_YUN_URL")
                .setP_6_click_target_value("复制云录地址")
                .setP_25_params(MapUtil.getInstance().put("meeting_id", String.valueOf(model.getId())).end())
                .post();
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the clipboard's primary clip with the URL as plain text labelled videourl.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("videourl", url));
        ToastUtil.showToast(_this, "链接已复制");
    }

}
