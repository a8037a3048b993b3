/*
 * Loads today's homework card for one course session, builds one input card per work item, and
 * submits the answers with a credit summary. onViewCreated reads the arguments and calls loadData.
 * A successful load stores cardInfoVO, normalises it with fixData, and then initUI sets up the
 * header and button before makeHwCard rebuilds cardViews. Tapping the commit button runs
 * countScoreDialog, then getParams, then doHomework. After a submit, the card either reloads
 * directly or opens the extra-share page and reloads on the next onResume. The isLoading flag
 * keeps load requests from overlapping, and event-bus codes can trigger reloads or a level change.
 */
package com.syremex.course.fragment;

import android.Manifest;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.ConstantFilePath;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.HwAddScoreModel;
import com.syremex.base.model.enterprise.AdditionalInfoDTO;
import com.syremex.base.model.enterprise.WorkCardInfoVO_new;
import com.syremex.base.model.enterprise.WorkModelDetailsDTO;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.FileUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.PermissionUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.course.activity.HomeworkAddAct;
import com.syremex.course.frgviewmodel.CreatehwVM;
import com.syremex.course.utils.CreateHwUtil;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.FrgCreateTodayHwBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CreateTodayhw extends BaseFragment<FrgCreateTodayHwBinding, CreatehwVM> implements EasyPermissions.PermissionCallbacks {
    private static final String TAG = "CreateTodayhw";

    /**
     * Passed to every card and to HomeworkAddAct. It is read from the arguments in initUI, so it
     * stays "" until the first load succeeds.
     */
    private String courseTitle = "";
    private int courseId;//课程id
    private int skuId = 0;
    private int courseTimeTableId;//课程详情id
    private boolean isMakeUpWork;
    private WorkCardInfoVO_new cardInfoVO;
    /**
     * Null until the first successful load and replaced on every makeHwCard. Its order follows
     * getWorkModelDetails, plus an optional extra card at the end, and countScoreDialog and
     * getParams walk it in that order.
     */
    private List<CreateHwUtil> cardViews;
    /**
     * Set when the share page is opened after a submit, or by event 3251. onResume consumes it to
     * schedule a delayed reload.
     */
    private boolean refreshData = false;//onResume是否刷新界面
    /**
     * Set at the start of loadData and cleared in the onSuccessEnableNull and onFail callbacks and
     * in the no-view-model branch. While it is set, further loadData calls return at once.
     */
    private boolean isLoading = false;
    private CreateHwUtil.IShareFinish shareFinish;//分享成功回调
    /**
     * Bound to the main looper, so loadData runs on the UI thread. Any message triggers it,
     * whatever its what value, and onResume uses this to delay the reload.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadData();
        }
    };
    private final int RC_PERMISSION_CODE = 21;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_create_today_hw;
    }

    @Override
    protected int getVariableId() {
        return BR.createTodayHwFrg;
    }

    @Override
    protected CreatehwVM createFragmentViewModel() {
        return new CreatehwVM(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The commit button, tip and card list stay hidden until initUI has data to show.
        binding.tvCommit.setVisibility(View.GONE);
        binding.tvToptip.setVisibility(View.GONE);
        binding.llItemParent.setVisibility(View.GONE);
        // getArguments must be non-null here. A missing int key reads as 0, and a missing boolean
        // reads as false.
        courseId = getArguments().getInt("courseId");
        isMakeUpWork = getArguments().getBoolean("isMakeUpWork");
        courseTimeTableId = getArguments().getInt("courseTimeTableId");
        loadData();
    }

    private void initUI() {
        // Handed to every work card. When a card reports a finished share, the whole homework card
        // is fetched again.
        shareFinish = new CreateHwUtil.IShareFinish() {
            @Override
            public void shareFinish() {
                loadData();
            }
        };
        courseTitle = getArguments().getString("courseTitle");
        skuId = getArguments().getInt("skuId");
        if (isMakeUpWork) {//切换按钮
            binding.tvCommit.setText("确认提交");
        }
        //布局放开
        binding.tvCommit.setVisibility(View.VISIBLE);
        binding.tvToptip.setVisibility(View.VISIBLE);
        binding.llItemParent.setVisibility(View.VISIBLE);
        // Status 1 locks the button in its submitted state. This overrides the make-up label set
        // just above.
        if (cardInfoVO.getWorkStatus() == 1) {//已完成
            binding.tvCommit.setEnabled(false);
            binding.tvCommit.setText("今日作业已提交");
            binding.tvCommit.setBackgroundResource(R.drawable.selector_bg_radius24_ccc_ebd0cc);
        }
        TextView tvTitile = binding.tvToptip.findViewById(R.id.tv_toptip);
        SpannableString sp = new SpannableString(cardInfoVO.getTopTip());
        // Only the first line of the top tip is bolded and set to 14sp. For example, "Title\nbody"
        // gives length 5, so the spans cover characters 0 to 5. A tip with no newline is styled as
        // a whole.
        int length = cardInfoVO.getTopTip().split("\n")[0].length();
        sp.setSpan(new StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(ScreenUtil.sp2px(getContext(), 14)), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvTitile.setText(sp);
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled straight away so a second tap cannot open another dialog. It is enabled
                // again when the dialog is cancelled or when the submit fails.
                binding.tvCommit.setEnabled(false);
                //point 点击作业提交按钮
                AliDataHubTools.newEventBuilder()
                        .setP_15_evt_name("点击作业提交按钮")
                        .setP_11_evt_code("CLICK_WORK_COMMIT")
                        .setP_13_evt_type("user")
                        .post();
                countScoreDialog();
            }
        });
        // Every card gets position 0.
        makeHwCard(0);
    }
    //计算学分
    private void countScoreDialog() {
        // Each card's params must hold a "getScore" entry. A value that does not parse counts as 0
        // through the toInt default. For example, two cards with "2" and "3" give addScore 5, and
        // with a card score of 10 the total shows "15分".
        int addScore = 0;//作业学分
        for (CreateHwUtil v : cardViews) {
            addScore += StringUtils.toInt(v.getParams().get("getScore").toString(), 0);
        }
        String xfHw = addScore + "分";
        String xfZongji = (cardInfoVO.getScore() + addScore) + "分";
        SpannableString spHw = StringUtils.makeColorSpan(xfHw, 0, xfHw.length(), getResources().getColor(R.color.color_D3B578));
        SpannableString spZongji = StringUtils.makeColorSpan(xfZongji, 0, xfZongji.length(), getResources().getColor(R.color.color_D3B578));
        SpannableStringBuilder spans = new SpannableStringBuilder();
        spans.append("今日获得学分：");
        spans.append(spHw);
        spans.append("\n学分总计：");
        spans.append(spZongji);
        // The negative button gives control back by re-enabling the commit button. The positive
        // button leaves it disabled while the submit is in flight.
        CustomDialog.newInstance()
                .setTitle("是否提交作业")
                .setMessage(spans)
                .setNegativeButton("不，再检查一下", v -> {
                    binding.tvCommit.setEnabled(true);
                })
                .setPositiveButton("确认提交", v -> {
                    getParams();
                })
                .show(getChildFragmentManager(), "dohomework");
    }

    //拼接作业json
    private void getParams() {
        // One params map per card, in card order. The JSON string is built only for the analytics
        // event, and the list itself goes to doHomework.
        ArrayList<HashMap<String, Object>> works = new ArrayList<>();
        for (CreateHwUtil c : cardViews) {
            works.add(c.getParams());
        }
        String hwJsonData = JSONObject.toJSONString(works);
        AliDataHubTools.newEventBuilder()
                .setP_15_evt_name("点击作业提交按钮")
                .setP_11_evt_code("CLICK_WORK_COMMIT")
                .setP_13_evt_type("user")
                .setP_8_opt_referpage(hwJsonData)
                .post();
        LogUtils.d(TAG,"createToday_showProgressBar_param");
        doHomework(works);
    }

    /***
     * 提交作业 prames:作业集合
     */
    private void doHomework(ArrayList<HashMap<String, Object>> prames) {
        // Each of the three callbacks below hides this progress bar again.
        showProgressBar();
        viewModel.doHomework(cardInfoVO.getCourseId(),
                cardInfoVO.getWorkModelId(),
                cardInfoVO.getCourseTimeTableId(),
                LoginUserPreferences.getCurrentLoginCompanyId(),
                prames,
                new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {

                        // Only hides the progress bar; the refresh, draft clearing and follow-up
                        // navigation are all in onSuccessEnableNull.
                        LogUtils.d(TAG,"createToday_hideProgressBar_success_param");
                        hideProgressBar();
                    }

                    @Override
                    public boolean onSuccessEnableNull(Object data) {
                        LogUtils.d(TAG,"createToday_hideProgressBar_enablenull_param");
                        hideProgressBar();
                        //刷新打卡布局
                        EventBusUtils.post(new MessageEvent<>(3017));
                        //清空草稿
                        if (!cardViews.isEmpty()) {
                            // Only the first card is asked to clear the draft. If there are no
                            // cards, this step is skipped.
                            cardViews.get(0).clearHistory();
                        }
                        ToastUtil.showLongToast(getContext(), "作业已提交");

                        //弹出提示是否分享
                        AdditionalInfoDTO additionalInfoDTO = cardInfoVO.getAdditionalInfo();
                        // With extra-credit info, the share page opens and refreshData makes the
                        // next onResume reload after 500ms. Without it, the card reloads at once.
                        if (null != additionalInfoDTO) {
                            refreshData = true;
                            HwAddScoreModel hwAddScore = new HwAddScoreModel();
                            hwAddScore.setImgUrl(additionalInfoDTO.getImgUrl());
                            hwAddScore.setAdditionalScore(additionalInfoDTO.getAdditionalScore());
                            hwAddScore.setShareWords(additionalInfoDTO.getShareWords());
                            hwAddScore.setTitle(additionalInfoDTO.getTitle());
                            hwAddScore.setSummary(additionalInfoDTO.getSummary());
                            hwAddScore.setLinkAddress(additionalInfoDTO.getLinkAddress());
                            hwAddScore.setAdditionalId(additionalInfoDTO.getAdditionalId());
                            HomeworkAddAct.open(getActivity(),
                                    hwAddScore,
                                    false,
                                    cardInfoVO.getCourseId(),
                                    cardInfoVO.getCourseTimeTableId(),
                                    cardInfoVO.getClassId(),
                                    cardInfoVO.getWorkModelId(),
                                    cardInfoVO.getWorkTitle(),
                                    courseTitle);
                        }else {
                            loadData();
                        }

                        //清除语音作业缓存的 文件夹
                        FileUtils.deleteDirectory(new File(ConstantFilePath.pathType.voiceFile.toString()
                                + File.separator + "homework"));
                        return true;
                    }

                    @Override
                    public void onFail(RxError error) {
                        // Re-enabled so the user can submit again after the error toast.
                        binding.tvCommit.setEnabled(true);
                        LogUtils.d(TAG,"createToday_hideProgressBar_fail_param");
                        hideProgressBar();
                        ToastUtil.showToast(getActivity(), error.getMes());
                    }
                }
        );
    }

    /***
     * 生成卡片控件
     */
    private void makeHwCard(int position) {
        // The container is emptied and cardViews replaced, so a reload does not stack new cards on
        // top of old ones.
        binding.llItemParent.removeAllViews();
        cardViews = new ArrayList<>();
        binding.llItemParent.removeAllViews();
        for (WorkModelDetailsDTO workItem : cardInfoVO.getWorkModelDetails()) {
            CreateHwUtil cardView = new CreateHwUtil(getActivity(),
                    workItem,
                    binding.llItemParent,
                    cardInfoVO.getWorkStatus(),
                    courseTitle,
                    skuId,
                    position,
                    cardInfoVO.getCourseId(),
                    cardInfoVO.getCourseTimeTableId(),
                    true,
                    cardInfoVO.getClassId());
            cardView.setShareFinish(shareFinish);
            cardViews.add(cardView);
        }
        // The extra-credit card is added only for finished homework with a positive additional id.
        // In that state initUI disables the commit button, so this card is never part of a credit
        // count or a submission.
        if (cardInfoVO.getWorkStatus() == 1
                && cardInfoVO.getAdditionalInfo() != null
                && cardInfoVO.getAdditionalInfo().getAdditionalId() > 0) {
            cardViews.add(new CreateHwUtil(getActivity(),
                    binding.llItemParent,
                    cardInfoVO.getAdditionalInfo(),
                    cardInfoVO.getCourseId(),
                    cardInfoVO.getCourseTimeTableId(),
                    cardInfoVO.getWorkStatus(),
                    cardInfoVO.getClassId(),
                    cardInfoVO.getWorkTitle(),
                    cardInfoVO.getWorkModelId()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before scheduling, so each time it is set it causes just one delayed
        // reload.
        if (refreshData) {
            refreshData = false;
            handler.sendEmptyMessageDelayed(1, 500);
        }
    }

    /***
     * 加载数据
     */
    private void loadData() {
        // A load request issued while another is still outstanding is dropped, not queued.
        if (isLoading) {
            return;
        }
        isLoading = true;
        showProgressBar();
        LogUtils.d(TAG,"createToday_showProgressBar_load  viewModel is :" + (viewModel ==
                null));
        try {
            if (viewModel != null) {
                viewModel.loadTodayHw(courseId, courseTimeTableId, new ResponseObserver<WorkCardInfoVO_new>() {
                    @Override
                    public void onSuccess(WorkCardInfoVO_new data) {
                        LogUtils.d(TAG,"createToday_hideProgressBar_success_load");
                        hideBaseFrameView();
                    }

                    @Override
                    public boolean onSuccessEnableNull(WorkCardInfoVO_new data) {
                        // Null data shows the empty view. Otherwise fixData runs before initUI, so
                        // the UI is built from the normalised card.
                        isLoading = false;
                        cardInfoVO = data;
                        LogUtils.d(TAG,"createToday_hideProgressBar_null_load");
                        hideBaseFrameView();
                        if (cardInfoVO == null) {
                            showEmptyView();
                        } else {
                            cardInfoVO.fixData();
                            initUI();
                        }
                        //已完成的作业隐藏录音权限允许说明
                        if (null != data && data.getWorkStatus() != 1) {
                            if (isContainVoiceHw(data)) checkPermission();
                        }
                        return true;
                    }

                    @Override
                    public void onFail(RxError error) {
                        isLoading = false;
                        LogUtils.d(TAG,"createToday_hideProgressBar_fail_load");
                        hideBaseFrameView();
                        // The error view's retry action runs loadData again with the same course
                        // and session ids.
                        showErrorView(error.getErrorCode(), v -> {
                            loadData();
                        });
                    }
                });
            } else {
                // With no view model, no request is made. An error view with code -1 is shown
                // instead, and it offers the same retry.
                isLoading = false;
                LogUtils.d(TAG,"createToday_hideProgressBar_fail_load");
                hideProgressBar();
                showErrorView(-1, v -> {
                    loadData();
                });
            }
        } catch (Exception e) {
            // The exception is printed and the progress bar hidden, so the fragment is not left
            // stuck on a spinner.
            e.printStackTrace();
            hideProgressBar();
        }
    }

    /**
     * Returns true as soon as any detail item has type 14. Null or empty detail lists give false,
     * and this result decides whether to ask for the microphone.
     */
    private boolean isContainVoiceHw(WorkCardInfoVO_new data) {
        if (data == null || data.getWorkModelDetails() == null || data.getWorkModelDetails().size() == 0) {
            return false;
        }
        for (WorkModelDetailsDTO dto : data.getWorkModelDetails()) {
            if (dto.getType() == 14) return true;
        }
        return false;
    }

    /**
     * Sends the chosen level for this course. On success, a non-empty server message is shown as a
     * toast, and the card is reloaded.
     */
    private void setHwLevel(String grade, int work_model_id, String work_model_name){
        showProgressBar();
        viewModel.setHwLevel(cardInfoVO.getCourseId(),grade,work_model_id,work_model_name,new ResponseObserver<String>() {

            @Override
            public void onSuccess(String data) {
                if (!TextUtils.isEmpty(data)) {
                    ToastUtil.showToast(getActivity(),data);
                }
            }

            @Override
            public boolean onSuccessEnableNull(String data) {
                hideProgressBar();
                // Finished homework is not fetched again after a level change, so its submitted
                // view stays as it is.
                if (cardInfoVO.getWorkStatus() != 1) {
                    loadData();
                }
                return super.onSuccessEnableNull(data);
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(context,error.getMes());
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if(null == event)return;
        // Code 3047 reloads only when the current card has extra-credit info. Code 3251 only marks
        // a refresh for the next onResume. Code 3229 must carry a bundle with the keys level,
        // work_model_id and work_model_name.
        if(event.getCode() == 3047){
            if (cardInfoVO != null && cardInfoVO.getAdditionalInfo() != null) {
                LogUtils.d(TAG,"createToday_hideProgressBar_event");
                loadData();
            }
        }else if(event.getCode() == 3251){
            refreshData = true;
        }else if(event.getCode() == 3229){
            Bundle b = event.getBundle();
            setHwLevel(b.getString("level"),b.getInt("work_model_id"),b.getString("work_model_name"));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Playback stops whenever the fragment leaves view, but the shared player is released only
        // in onDestroy.
        VoicePlayer.getInstance().stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VoicePlayer.getInstance().release();
    }

    @AfterPermissionGranted(RC_PERMISSION_CODE)
    private void checkPermission() {
        // Asks only when the permission is not yet held. Because of the annotation, this method
        // runs again after a grant and then does nothing.
        if (!EasyPermissions.hasPermissions(context, Manifest.permission.RECORD_AUDIO)) {
            EasyPermissions.requestPermissions(this, "语音写作业需要申请获取录音权限", RC_PERMISSION_CODE,
                    Manifest.permission.RECORD_AUDIO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns the annotated method after a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The "录音权限" suffix is added only when the first denied permission is RECORD_AUDIO. The
        // positive button opens the app's system settings page.
        if (perms != null && perms.size() > 0) {
            StringBuilder sb = new StringBuilder("无法访问你的");
            if (perms.get(0).equals(Manifest.permission.RECORD_AUDIO)) {
                sb.append("录音权限");
            }
            CustomDialog.newInstance()
                    .setTitle(sb)
                    .setMessage("请到设置打开访问权限")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("前往设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtil.openSetting(getActivity());
                        }
                    })
                    .show(getChildFragmentManager(), "settings");
        }
    }
}
