/*
 * Runs the AI chat screen: it loads saved conversation pages through the view model and inserts
 * them at the top of the list, then streams a greeting and every later reply through SseHelper,
 * whose callbacks rewrite the last AI message on the UI thread. Text, voice results, pendant
 * shortcuts and suggested questions all end in sendMessageToServer, which adds a placeholder AI
 * message and sets isGenerating, the shared lock that send, record and typing checks read. Voice
 * input is a press-and-hold gesture driving TencentVoiceRecognizer, with a main-thread Handler
 * enforcing a 60 second cap. Sharing first swaps locally created messages (no positive id) for
 * their saved server copies, then enters the adapter's select mode, whose bottom bar feeds image
 * or WeChat sharing.
 */
package com.syremex.audiomodule.fragment;

import android.Manifest;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.renrerix.ui.widget.ImageViewEx2;
import com.renrerix.ui.widget.LinearLayoutEx;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.management.AudioModuleHelper;
import com.syremex.audiobase.model.AudioTextAiPendantItem;
import com.syremex.audiobase.model.CourseAgentBean;
import com.syremex.audiobase.model.TextAiHistoryItem;
import com.syremex.audiobase.model.TextAiRecommendQuestionItem;
import com.syremex.base.model.enterprise.EnterPriseClassInfoModel;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.utils.PermissionUtil;
import com.syremex.base.utils.SoftUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.audiobase.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.audiobase.widget.dialog.CustomDialogNew;
import com.syremex.audiomodule.R;
import com.syremex.audiomodule.adapter.AiMessageAdapter;
import com.syremex.audiomodule.databinding.FrgTextAiBinding;
import com.syremex.audiomodule.model.AiMessage;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.audiomodule.utils.SseHelper;
import com.syremex.audiomodule.utils.TencentVoiceRecognizer;
import com.syremex.audiomodule.viewmodel.AudioTextVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 文本AI主页面
 * 
 * 功能:
 * - 聊天消息列表（用户消息 + AI消息）
 * - 文本输入/按钮语音输入模式切换
 * - 语音按住录音、上滑取消
 * - SSE流式响应对接
 * - 发送按钮与停止按钮状态切换
 */
public class DefaultAiFrg extends BaseFragment<FrgTextAiBinding,AudioTextVM>
        implements TencentVoiceRecognizer.VoiceRecognitionCallback, SseHelper.SseCallback {

    /**
     * Log tag used by LogUtils for SSE, parsing and share-refresh messages; it does not match the
     * class name, so log searches must use this value.
     */
    private static final String TAG = "AudioTextAiFrg";

    // UI 组件
    private RecyclerView rvMessageList;
    private EditText etInput;
    private ImageView ivSwitchInput;
    private ImageView ivSend;
    private TextView tvVoiceInput;
    private LottieAnimationView lottieRecord;
    private TextView tvAiHint;

    // Adapter
    private AiMessageAdapter messageAdapter;

    // 录音管理器
    private TencentVoiceRecognizer voiceRecognizer;

    // SSE管理器
    private SseHelper sseHelper;
    /**
     * Set just before each sseHelper.sendMessage call; onRandomStr compares it with firstType so
     * the greeting stream's randomStr is never stored on a message.
     */
    private int currentSseType = 0; // 当前请求的type
    /**
     * The same value is sent with the greeting and later matched against
     * sseHelper.getCurrentType() in onComplete and onError, which is how those callbacks recognise
     * the greeting stream.
     */
    private int firstType = 7; // 开场白请求的type，自动打点进入时为8

    private final int hitType = 9;


    // 状态
    private boolean isVoiceMode = false;      // 是否语音输入模式
    /**
     * Holds the return value of voiceRecognizer.startRecording(), so it is false when the start
     * fails; the countdown runnable stops on false and the pendant area stays hidden while it is
     * true.
     */
    private boolean isRecording = false;      // 是否正在录音
    /**
     * JSON text built once in initData from the argument keys left after onViewCreated removes the
     * share-only keys; it stays null when courseId is 0 or below.
     */
    private String businessData;              // SSE业务数据
    /**
     * Keeps the full server list, including variable pendants that are never inflated;
     * updatePendantVisibility tests only that this list is non-empty.
     */
    private List<AudioTextAiPendantItem> pendantItems = null; // 挂件列表
    private boolean isKeyboardVisible = false;
    /**
     * Kept so onDestroyView can unregister exactly the listener added in setupKeyboardListener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    /**
     * The fragment's own argument Bundle: onViewCreated removes the share keys from it, so its
     * remaining keys are what buildBusinessData serialises.
     */
    private Bundle bundle;
    /**
     * Full copy of the arguments made before any key is removed; the share fragments receive it so
     * they still see saleCrowd, goodsId, courseTitle and the rest.
     */
    private Bundle bundleCopy;
    // 按住说话相关
    private boolean isHoldingRecordBtn = false;
    /**
     * True while the finger is more than CANCEL_DISTANCE above its press point; showRecordingHint
     * and showCountdownHint read it to pick their wording.
     */
    private boolean isShowingCancelHint = false;      // 是否显示松开取消提示
    /**
     * Set by the first showRecordingHint so the Lottie animation starts only once per press;
     * hideRecordHint clears it.
     */
    private boolean isRecordingHintShown = false;     // 是否已显示录音提示
    /**
     * Compared against the upward travel in raw screen pixels, so the physical distance depends on
     * the device density.
     */
    private static final float CANCEL_DISTANCE = 150;  // 上滑取消距离(px)

    /**
     * Read from the "resourceId" argument; it is passed to the homework screen both as a
     * positional argument and under "fromAiId".
     */
    private int courseTimetableId;

    // 录音倒计时相关
    private Handler recordHandler;                    // 录音计时Handler
    /**
     * Wall-clock start of the current recording; the countdown and both hint methods derive the
     * remaining time from it rather than counting ticks.
     */
    private long recordStartTime;                     // 录音开始时间
    private Runnable recordCountdownRunnable;         // 倒计时Runnable
    private static final int MAX_RECORD_DURATION = 60000;  // 最大录音时长(ms)
    private static final int COUNTDOWN_THRESHOLD = 10000;  // 倒计时显示阈值(ms)
    /**
     * -1 means nothing is cached, which forces the next countdown tick to rewrite the label.
     */
    private int lastCountdownSeconds = -1;            // 上一次显示的倒计时秒数

    // 回复状态相关
    private boolean isGenerating = false;             // 是否正在生成回复（用于输入锁定）
    /**
     * Raw screen Y of ACTION_DOWN; MOVE and UP subtract their own raw Y from it, so upward motion
     * gives a positive distance.
     */
    private float touchStartY = 0;                    // 触摸开始Y坐标

    // 首次开场白相关
    private boolean isFirstGreetingDone = false;      // 首次开场白是否已完成（不管成功失败）
    /**
     * Set in onComplete from the greeting text and consumed once by buildBusinessDataWithHello,
     * which then sets it to null.
     */
    private String firstGreetingContent = "";         // 首次开场白的完整内容
    private boolean isFirstGreetingSuccess = false;   // 首次开场白是否成功返回
    /**
     * Set by onStatus(2); lets onError ignore errors after a finished stream and lets
     * onRecommendQuestions refresh the item when suggestions arrive late.
     */
    private boolean isReplyCompleted = false;         // 标记回复是否已完成（status=2）
    /**
     * Set by stopGenerating and consumed by the next onError, which then returns without marking
     * the message failed or showing a toast.
     */
    private boolean isManualStop = false;             // 是否手动停止（点击停止按钮）

    // 选中文字（从文档进入时使用）
    private String selectedText;
    // 分享相关参数
    private int saleCrowd;
    /**
     * These share parameters are read from the arguments and also used by toHomework for
     * navigation.
     */
    private int goodsId;
    private int courseCode;
    private int courseId;
    private String courseTitle;
    private String agentName;

    // 用户发送文本时记录当前问题
    private String currentQuestion = "";

    // 分页相关
    private int pageNum = 1;                          // 当前页码
    /**
     * Becomes false on an empty page, a short page, a null response or any failure, and never
     * turns true again, so paging stops for the fragment's lifetime.
     */
    private boolean hasMoreHistory = true;            // 是否还有更多历史记录
    /**
     * Keeps at most one page request in flight, since onScrolled can fire many times during one
     * upward fling.
     */
    private boolean isLoadingHistory = false;         // 是否正在加载历史记录

    // 滚动防抖相关
    private static final int SCROLL_DEBOUNCE_THRESHOLD = 3;  // 连续滚动请求阈值
    /**
     * Counts scrollToBottom requests not yet served by a posted runnable; once it exceeds the
     * threshold further requests are dropped until a posted runnable resets it.
     */
    private int scrollRequestCount = 0;               // 当前滚动请求计数

    // 分享前新消息检测相关
    private boolean isLoadingNewMessagesForShare = false;  // 是否正在加载新消息用于分享
    /**
     * The message to preselect after the refresh; addHistoryMessageToEnd may replace it with the
     * server copy whose answer has the same text.
     */
    private AiMessage pendingShareMessage = null;          // 等待分享的消息（进入选择模式时）
    
    @Override
    protected int getLayoutId() {
        return R.layout.frg_text_ai;
    }

    /**
     * 创建 ViewModel 实例
     */
    @Override
    protected AudioTextVM createFragmentViewModel() {
        return new AudioTextVM(this);
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 获取 Bundle 参数
        bundle = getArguments();
        // The copy is taken before any key is removed so the share fragments keep the share
        // parameters; the later putAll writes the same keys again.
        bundleCopy = bundle != null ? new Bundle(bundle) : new Bundle();
        if (bundle != null) {
            bundleCopy.putAll(bundle);
            selectedText = bundle.getString("selectedText");
            courseId = bundle.getInt("courseId");
            courseTimetableId = bundle.getInt("resourceId");
            saleCrowd = bundle.getInt("saleCrowd");
            goodsId = bundle.getInt("goodsId");
            courseCode = bundle.getInt("courseCode");
            courseTitle = bundle.getString("courseTitle");
            agentName = bundle.getString("agentName");

            // Removing these keys keeps them out of businessData, because buildBusinessData
            // serialises every key still in bundle; this changes the fragment's own arguments.
            bundle.remove("saleCrowd");
            bundle.remove("goodsId");
            bundle.remove("courseCode");
            bundle.remove("courseTitle");
            bundle.remove("agentName");
            if (bundle.containsKey("dotProblem")){
                firstType = 8;
            }
        } else {
            // An empty Bundle keeps the later containsKey and buildBusinessData calls from
            // touching null; courseId stays 0, so businessData is never built in this case.
            bundle = new Bundle();
            ToastUtil.showToast(context, "参数异常");
        }

        // 初始化Handler
        recordHandler = new Handler(Looper.getMainLooper());
        
        // Order matters: initViews creates the adapter, recognizer and SseHelper that
        // initListeners and initData use, and initData may start the greeting stream at once.
        initViews();
        initListeners();
        initData();

        // 如果是从文稿过来的，设置输入框焦点
        if (!StringUtils.isEmpty(selectedText)) {
            binding.etInput.setText(selectedText);
            binding.etInput.setSelection(selectedText.length());
            SoftUtil.showInPut(getActivity(), binding.etInput);
        }

        // 进入页面打点 - 打开方式
        String openMethod = bundle.containsKey("dotProblem") ? "自动打点" : (!StringUtils.isEmpty(selectedText) ? "文稿" : "挂件");
        // The open method is chosen in priority order: a dotProblem argument wins over selected
        // text, and if neither is present the page counts as opened from a pendant.
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("AI_CHAT")
                .setP_3_act_class("ENTER")
                .setP_8_evt_name("进入页面")
                .putP_25_param("open_method", openMethod)
                .post();
    }

    /**
     * Reports whether the list is scrolled fully to its top: true with no layout manager or no
     * children, otherwise only when item 0 is the first visible item and its top edge equals the
     * top padding; a first item whose top is at -20 with padding 0 gives false.
     */
    public  boolean recyclerviewIsTop(){
        if(binding.rvMessageList.getLayoutManager() ==  null){
            return true;
        }
        if(binding.rvMessageList.getChildCount() == 0){
            return true;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.rvMessageList.getLayoutManager();
        boolean firstItemCompletelyVisible = linearLayoutManager.findFirstVisibleItemPosition() == 0;

        if(firstItemCompletelyVisible){
            View view = linearLayoutManager.findViewByPosition(0);
            if(view != null){
                boolean recyclerViewIsTop =  view.getTop() == binding.rvMessageList.getPaddingTop();
                return recyclerViewIsTop;
            }
        }

        return false;

    }

    /**
     * Lets code outside the fragment know that a press on the voice button is still in progress.
     */
    public boolean isHoldingRecordBtn(){
        return isHoldingRecordBtn;
    }

    /**
     * Posts the share click event; onShareClick calls it only when no reply is in progress, while
     * the lucky-card path always calls it.
     */
    private void clickShareEvevtPost(){
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("AI_CHAT")
                .setP_3_act_class("CLICK")
                .setP_8_evt_name("分享")
                .setP_5_click_target("SHARE")
                .post();
    }


    private void initViews() {
        rvMessageList = binding.rvMessageList;
        etInput = binding.etInput;
        ivSwitchInput = binding.ivSwitchInput;
        ivSend = binding.ivSend;
        tvVoiceInput = binding.tvVoiceInput;
        lottieRecord = binding.lottieRecord;
        tvAiHint = binding.tvAiHint;

        // Tapping the title bar only hides the keyboard.
        binding.rlTitleArea.setOnClickListener(v -> hideKeyboard());

        // On each ACTION_DOWN inside the input area this clears the adapter's static text
        // selection, and it returns false in every case so the touch still reaches the input
        // children.
        binding.llInputArea.setOnDisPatchTouchEventListener(false, new LinearLayoutEx.
                OnDisPatchTouchEventListener() {
            @Override
            public boolean onDispatchTouchEvent(MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    AiMessageAdapter.clearCurrentSelection();
                    return false;
                }
                return false;
            }
        });

        // 初始化Adapter
        messageAdapter = new AiMessageAdapter(getContext());
        // courseTitle is already filled here because onViewCreated reads the arguments before
        // calling initViews.
        messageAdapter.setCourseTitle(courseTitle);
        messageAdapter.setParentView(binding.flRecyclerviewParent);
        messageAdapter.setMenuView(binding.llPopmenu);
        rvMessageList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMessageList.setAdapter(messageAdapter);

        messageAdapter.setOnMessageActionListener(new AiMessageAdapter.OnMessageActionListener() {
            @Override
            public void onCopy(int position, String content) {
                ClipboardUtils.copyText(content);
                ToastUtil.showToast(getContext(), "复制成功");
            }

            @Override
            public void onDelete(int position) {
                // Deletion runs only from the dialog's positive button; the position is captured
                // when the dialog opens and deleteMessage checks it against the list again before
                // use.
                CustomDialogNew.newInstance()
                .setTitle("是否删除已选消息？")
                .setMessage("删除后，消息内容无法恢复")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                deleteMessage(position);
                            }
                        }).show(getChildFragmentManager(), "delete_dialog");
              
            }

            @Override
            public void onShareClick(int position) {
                // A share tap is ignored while the last AI message is in status 1 or 2; otherwise
                // the tapped message may be refreshed from the server before select mode opens.
                if (isAiThinking()) return;
                clickShareEvevtPost();
                // 点击分享按钮，检查并更新新消息（尚无 id 的消息）
                checkAndLoadNewMessagesForShare(position);
            }

            @Override
            public void onSelectModeChanged(boolean isSelectMode) {
                // Keeps the bottom bar and pendant area in step when the adapter itself switches
                // select mode.
                updateBottomAreaVisibility(isSelectMode);
            }

            @Override
            public void onSelectText(int lastIndex) {

            }

            @Override
            public void onSelectedCountChanged(int count) {
            }

            @Override
            public void onLuckyShareClick(int position, AiMessage message) {
                clickShareEvevtPost();
                // 运势卡片直接弹出分享对话框
                showLuckyShareDialog(message);
            }

            @Override
            public void onItemClick() {
                hideKeyboard();
            }

            @Override
            public void onRecommendQuestionClick(TextAiRecommendQuestionItem question) {
                // Dispatches on the question type string: "link" opens its URL, "homework" opens
                // the homework list, "question" sends the title with the default SSE type and
                // "hit" sends it with type 9; any other type does nothing.
                if (question.getType().equals("link")){
                    AudioModuleHelper.openWebView(getContext(), question.getLink());
                }else if (question.getType().equals("homework")){
                    //如果是homework
                    toHomework();
                }else if(question.getType().equals("question")) {
                    sendTextMessage(question.getTitle());
                }else if(question.getType().equals("hit")) {
                    sendTextMessage(question.getTitle(), 9);
                }
            }


        });

        // 按钮分享点击事件
        binding.llShotpicShare.setOnClickListener(v -> {
            // All three share buttons check the adapter's selection count first and only show a
            // toast when nothing is selected.
            if (messageAdapter.getSelectedCount() > 0) {
                shareAsImage();
            } else {
                ToastUtil.showToast(getContext(), "请选择要分享的内容");
            }
        });

        binding.llCircleShare.setOnClickListener(v -> {
            if (messageAdapter.getSelectedCount() > 0) {
                // The circle button passes 1 and the WeChat button passes 0 as the share type
                // handed on to WechatShare.
                doShareToWechat(1);
            } else {
                ToastUtil.showToast(getContext(), "请选择要分享的内容");
            }
        });

        binding.llWechatShare.setOnClickListener(v -> {
            if (messageAdapter.getSelectedCount() > 0) {
                doShareToWechat(0);
            } else {
                ToastUtil.showToast(getContext(), "请选择要分享的内容");
            }
        });

        // 取消选择点击事件
        binding.tvCancelSelect.setOnClickListener(v -> exitSelectMode());

        rvMessageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The adapter's static popup menu is hidden while the list is dragged or settling
                // and shown again once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    AiMessageAdapter.hideMenu();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    AiMessageAdapter.showMenu();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 如果是从文档进入，不加载历史记录
                if (!StringUtils.isEmpty(selectedText)) {
                    return;
                }

                // 向上滚动时检测是否到顶部
                if (dy < 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                        // 检查是否滚动到顶部（第一个可见项是第0项）
                        boolean isAtTop = firstVisibleItemPosition == 0;

                        // In select mode, entries above the first visible row that are lucky cards
                        // (funcType 1) or have no positive id do not count as content, so the list
                        // counts as at the top; for example, with the first visible row at 2 and
                        // rows 0 and 1 having id 0, the next page loads.
                        if (!isAtTop && messageAdapter.isSelectMode()) {   // 不是置顶
                            boolean allNoIdBeforeFirstVisible = true;
                            for (int i = 0; i < firstVisibleItemPosition; i++) {
                                AiMessage msg = messageAdapter.getMessageList().get(i);
                                if(msg.getFuncType() == 1){
                                    continue;
                                }

                                if (msg.getId() > 0) {
                                    allNoIdBeforeFirstVisible = false;
                                    break;
                                }
                            }
                            isAtTop = allNoIdBeforeFirstVisible;

                        }

                        // Only an upward scroll that reaches the top, with no request running and
                        // more pages possible, asks for the next page.
                        if (isAtTop && !isLoadingHistory && hasMoreHistory) {
                            loadHistoryMessages(false); // 加载更多历史记录
                        }

                    }
                }

            }
        });

        // 初始化录音识别
        voiceRecognizer = new TencentVoiceRecognizer(getContext());
        voiceRecognizer.setCallback(this);

        // 初始化SSE
        sseHelper = new SseHelper();
        sseHelper.setCallback(this);

        setupKeyboardListener();
    }

    private void toHomework(){
        // The progress indicator is shown before either branch; each branch ends by calling
        // hideBaseFrameView, including the failure callback.
        showProgressBar();
        Bundle homeWorkparams = new Bundle();
        // The homework screen receives courseTimetableId under "fromAiId" in addition to its
        // positional arguments.
        homeWorkparams.putInt("fromAiId", courseTimetableId);

        // When saleCrowd is 1 the stored course fields are used directly; any other value first
        // fetches the class detail to obtain the class name and course id.
        if (saleCrowd == 1) {
            AudioModuleHelper.toHomeWorkListAct(this.context, "", goodsId, courseTimetableId, this.courseCode,
                    this.courseId, this.courseTitle, 0,homeWorkparams);
            hideBaseFrameView();
        } else {
            showProgressBar();
            viewModel.getClassDetail(courseId, new ResponseObserver<EnterPriseClassInfoModel>(){
                @Override
                public void onSuccess(EnterPriseClassInfoModel entity) {
                    hideBaseFrameView();
                    AudioModuleHelper.toHomeWorkListAct(context, entity.getClassesName(), goodsId, courseTimetableId, 0,
                            entity.getCourseId(), "", 0,homeWorkparams);
                }

                @Override
                public void onFail(RxError e) {
                    hideBaseFrameView();
                    ToastUtil.showToast(context,e.getMes());
                }
            });
        }

    }

    private void initListeners() {
        // 切换输入模式
        ivSwitchInput.setOnClickListener(v -> switchInputMode());
        
        // 文本输入变化
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            
            @Override
            public void afterTextChanged(Editable s) {
                // 回复中按钮状态由 showAiTyping 管理
                if (!isGenerating) {
                    updateSendButton(s.toString());
                }
            }
        });
        
        // 回车发送
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            // The IME send action goes through the same path as the send button, so it is also
            // blocked while a reply is generating.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendTextMessage();
                return true;
            }
            return false;
        });

        // 发送/停止按钮点击
        ivSend.setOnClickListener(v -> {
            // One button serves both roles: while isGenerating it stops the stream, otherwise it
            // sends the input text.
            if (isGenerating) {
                // 停止回复
                stopGenerating();
            } else {
                // 发送消息
                sendTextMessage();
            }
        });

        // 语音按钮触摸监听 - 直接根据输入模式决定操作
        tvVoiceInput.setOnTouchListener((v, event) -> {
            // Returning true consumes the whole gesture, which is what lets the button receive the
            // MOVE and UP events after DOWN.
            handleVoiceTouch(event);
            return true;
        });
    }
    
    private void initData() {
        // 构建businessData
        buildBusinessData();

        // 如果有选中的文字，不加载历史记录
        if (StringUtils.isEmpty(selectedText)) {
            // 加载历史记录
            loadHistoryMessages(true);
        }

        //查询挂件
        loadCourseAgentData(courseId, 1);

    }

    /**
     * 获取AI角色
     * @param courseId 课程id
     */
    private void loadCourseAgentData(int courseId, int i) {
        // The pendant list is fetched only after the agent lookup succeeds, using the returned
        // agent id; a failed lookup leaves the pendant area hidden without telling the user.
        viewModel.courseAgent(courseId, i, new ResponseObserver<CourseAgentBean>() {
            @Override
            public void onSuccess(CourseAgentBean entity) {
                //查询挂件列表
                loadPendantData(entity.getId());
            }

            @Override
            public void onFail(RxError e) {

            }
        });
    }

    /**
     * 查询挂件列表
     * @param agentId 角色id
     */
    private void loadPendantData(int agentId) {
        // Rendering is done in onSuccessEnableNull, and renderPendantItems treats a null list like
        // an empty one by hiding the area; onSuccess is left empty.
        viewModel.appQuery(agentId, new ResponseObserver<List<AudioTextAiPendantItem>>() {
            @Override
            public boolean onSuccessEnableNull(List<AudioTextAiPendantItem> entity) {
                // 渲染挂件列表
                renderPendantItems(entity);
                return true;
            }

            @Override
            public void onSuccess(List<AudioTextAiPendantItem> entity) {

            }

            @Override
            public void onFail(RxError e) {
            }
        });
    }

    /**
     * 渲染挂件列表到布局
     * @param items 挂件数据列表
     */
    private void renderPendantItems(List<AudioTextAiPendantItem> items) {
        // The list is stored before any view check so updatePendantVisibility always judges the
        // latest data.
        this.pendantItems = items;

        if (binding.llPendantParent == null) {
            return;
        }

        // 清空旧挂件
        binding.llPendantParent.removeAllViews();

        // 没有数据时隐藏RelativeLayout并返回
        if (items == null || items.isEmpty()) {
            updatePendantVisibility();
            return;
        }

        // 动态添加挂件
        for (AudioTextAiPendantItem item : items) {
            // Pendants of function type 2 that carry command variables are not shown at all.
            if (item.getFunctionType() == 2 
            &&(item.getQuickCommandVarList() != null && !item.getQuickCommandVarList().isEmpty())){
                //变量挂件不展示
                continue;
            }

            View pendantView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_ai_pendant, binding.llPendantParent, false);

            ImageViewEx2 ivIcon = pendantView.findViewById(R.id.iv_icon);
            TextView tvName = pendantView.findViewById(R.id.tv_name);

            // 加载图标
            ivIcon.load(item.getPicUrl());

            // 设置名称
            tvName.setText(item.getName());

            // 跳转H5或发送快捷指令
            pendantView.setOnClickListener(v -> {

                // Function type 1 opens its jump URL, type 2 sends its quick command with the
                // default SSE type, and other types ignore the tap; the variable branch shows a
                // toast instead of sending.
                if (item.getFunctionType() == 1) {
                    AudioModuleHelper.openWebView(getContext(), item.getJumpUrl());
                } else if (item.getFunctionType() == 2) {

                    if((item.getQuickCommandVarList() != null && !item.getQuickCommandVarList().isEmpty())) {
                        ToastUtil.showToast(getContext(), "暂不支持，请升级到最新版本");
                    }else{
                        sendTextMessage(item.getQuickCommand());
                    }

                }
            });

            binding.llPendantParent.addView(pendantView);
        }

        // 根据键盘状态和录音状态更新显示
        updatePendantVisibility();

    }

    /**
     * 更新挂件区域显示状态
     * 显示条件：有挂件数据 && 键盘未弹出 && 未在录音 && 非选择分享状态
     */
    private void updatePendantVisibility() {
        // The pendant row is shown only with data present, the keyboard closed, no recording in
        // progress and the adapter not in select mode, and the list padding follows the same
        // decision.
        if (binding.rlPendantRoot == null) {
            return;
        }

        boolean hasPendantData = pendantItems != null && !pendantItems.isEmpty();
        boolean shouldShow = hasPendantData && !isKeyboardVisible && !isRecording && !messageAdapter.isSelectMode();

        binding.rlPendantRoot.setVisibility(shouldShow ? View.VISIBLE : View.GONE);

        // 更新 RecyclerView 的底部 padding，为挂件区留出空间
        updateRecyclerViewPadding(shouldShow);
    }

    /**
     * 更新 RecyclerView 的底部 padding
     * @param showPendant 是否显示挂件区
     */
    private void updateRecyclerViewPadding(boolean showPendant) {
        if (rvMessageList == null) return;

        // 挂件区高度(dp)
        int pendantHeightDp = 58;
        // The 58 dp pendant height becomes the list's bottom padding, e.g. about 174 px at density
        // 3, so the last message is not covered by the pendant row.
        int bottomPadding = showPendant ? ScreenUtil.dip2px(getContext(), pendantHeightDp) : 0;

        rvMessageList.setPadding(
                rvMessageList.getPaddingLeft(),
                rvMessageList.getPaddingTop(),
                rvMessageList.getPaddingRight(),
                bottomPadding
        );
    }

    /**
     * 加载历史记录
     * @param isFirstLoad 是否首次加载（首次加载后会发送开场白）
     */
    private void loadHistoryMessages(boolean isFirstLoad) {

        // Only one page request runs at a time, and pageNum advances only after a non-empty page,
        // so a failed request does not skip a page.
        if (isLoadingHistory || !hasMoreHistory) {
            return;
        }

        isLoadingHistory = true;

        viewModel.queryTalkInfoPage(courseId, pageNum, new ResponseObserver<ListModel<TextAiHistoryItem>>() {
            @Override
            public void onSuccess(ListModel<TextAiHistoryItem> response) {
                isLoadingHistory = false;

                if (response != null) {
                    List<TextAiHistoryItem> records = response.getRecords();
                    if (records != null && !records.isEmpty()) {
                        // 添加历史消息到列表开头
                        addHistoryMessages(records);
                        pageNum++;
                        // 判断是否还有更多数据
                        hasMoreHistory = records.size() >= response.getSize();
                    } else {
                        hasMoreHistory = false;
                    }
                } else {
                    hasMoreHistory = false;
                }

                // 首次加载后发送开场白
                if(isFirstLoad){
                    // The greeting is requested only after the first page settles, success or
                    // failure, so it always lands below the loaded history.
                    sendGreetingRequest();
                }
            }

            @Override
            public void onFail(RxError e) {
                isLoadingHistory = false;
                // A failure also ends paging, so further upward scrolling does not retry the
                // request.
                hasMoreHistory = false;

                ToastUtil.showToast(getContext(), e.getMes());

                // 即使历史记录加载失败，也发送开场白
                if(isFirstLoad){
                    sendGreetingRequest();
                }
            }
        });
    }

    /**
     * 添加历史消息到列表开头
     */
    private void addHistoryMessages(List<TextAiHistoryItem> records) {
        if (records == null || records.isEmpty()) {
            return;
        }

        // Each record's pair is inserted at the front in record order, so the page appears
        // reversed: records A then B leave B's pair above A's pair, above the older content.
        for (int i = 0; i < records.size(); i++) {
            TextAiHistoryItem record = records.get(i);

            String question = record.getQuestion();
            String answer = record.getAnswer();
            int id = record.getId();

            // 跳过question和answer都为空的消息
            if (TextUtils.isEmpty(question) && TextUtils.isEmpty(answer)) {
                continue;
            }

            // 创建用户消息
            AiMessage userMessage = null;
            if (!TextUtils.isEmpty(question)) {
                userMessage = new AiMessage(1, question);
                // Saved questions carry the record id and randomStr, so select mode treats them as
                // selectable and the share refresh does not replace them.
                userMessage.setStatus(4);
                userMessage.setFuncType(record.getFuncType());
                userMessage.setId(record.getId());
                userMessage.setRandomStr(record.getRandomStr());
            }

            // 创建AI消息
            AiMessage aiMessage = null;
            int status = record.getStatus();
            
            // 检查是否是运势卡片
            if (record.getFuncType() == 1 && !TextUtils.isEmpty(answer)) {
                try {
                    JSONObject answerJson = new JSONObject(answer);
                    String maxim = answerJson.optString("maxim", "");
                    String source = answerJson.optString("source", "");
                    long timestamp = answerJson.optLong("timestamp", 0);
                    
                    if (!TextUtils.isEmpty(maxim)) {
                        aiMessage = new AiMessage(2, "");
                        aiMessage.setLuckyContent(maxim);
                        aiMessage.setLuckySource(source);
                        aiMessage.setLuckyTimestamp(timestamp);
                        aiMessage.setTimestamp(timestamp);
                        aiMessage.setStatus(5);
                        aiMessage.setId(id);
                        aiMessage.setFuncType(record.getFuncType());
                    }
                } catch (Exception e) {
                    LogUtils.e(TAG, "Parse lucky card failed: " + e.getMessage());
                }
            } else if (!TextUtils.isEmpty(answer)) {
                aiMessage = new AiMessage(2, answer);
                // Status 3 from the server is kept so an interrupted reply still shows as
                // interrupted; every other status becomes 4.
                if (status == 3) {
                    aiMessage.setStatus(3);
                } else {
                    aiMessage.setStatus(4);
                }
                aiMessage.setId(id);
                aiMessage.setFuncType(record.getFuncType());
                aiMessage.setRandomStr(record.getRandomStr());
            }

            // 一次性添加配对的消息到开头（支持用户消息为空的情况）
            if (userMessage != null && aiMessage != null) {
                messageAdapter.addMessagesAtStart(userMessage, aiMessage);
            } else if (userMessage != null) {
                messageAdapter.addMessageAtStart(userMessage);
            } else if (aiMessage != null) {
                messageAdapter.addMessageAtStart(aiMessage);
            }
        }

    }

    /**
     * 通知后台停止回答
     * @param question 用户问题
     * @param currentContent 当前回答内容
     */
    private void stopAnswer(String question, String currentContent) {
        // Tells the server a reply was cut off, sending the question and the text received so far;
        // the result is only logged.
        viewModel.interruptTalk(courseId, question, currentContent, new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                LogUtils.d(TAG, "stopAnswer success");
            }

            @Override
            public void onFail(RxError e) {
                LogUtils.e(TAG, "stopAnswer failed: " + e.getMes());
            }
        });
    }

    /**
     * 构建SSE业务数据
     */
    private void buildBusinessData() {
        // Every argument key left in bundle is copied into one JSON object; with courseId 0 or
        // below nothing is built and businessData stays null.
        if (courseId > 0) {
            try {
                com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
                if (bundle != null && !bundle.isEmpty()) {
                    for (String key : bundle.keySet()) {
                        json.put(key, bundle.get(key));
                    }
                }
                businessData = json.toJSONString();
                LogUtils.d(TAG, "buildBusinessData: " + businessData);
            } catch (Exception e) {
                LogUtils.e(TAG, "Build business data failed: " + e.getMessage());
            }
        }
    }

    /**
     * 发送开场白请求（进入页面时自动触发）
     * 不显示为用户消息，只显示AI回复
     */
    private void sendGreetingRequest() {
        // The greeting is skipped if a reply is already generating; otherwise the flags are reset
        // like any other send.
        if (isGenerating) return;

        isReplyCompleted = false;
        isManualStop = false;

        // 显示思考状态
        showAiTyping(true);

        // 创建AI消息（初始为思考中状态）
        AiMessage aiMessage = new AiMessage(2, "");
        aiMessage.setStatus(1);
        // The greeting flag lets the share check skip the server refresh when the greeting is the
        // only unsaved message.
        aiMessage.setGreeting(true); // 标记为开场白消息
        messageAdapter.addMessage(aiMessage);
        scrollToBottom();

        // 发送SSE请求（第一次请求）
        currentSseType = firstType;
        sseHelper.sendMessage(businessData, "", firstType); // businessData不带sayHelloWord
    }

    /**
     * 构建带开场白的businessData
     * 在首次开场白成功后才添加sayHelloWord
     */
    private String buildBusinessDataWithHello() {
        // sayHelloWord is added only after a successful, non-empty greeting, and only once,
        // because firstGreetingContent is set to null after the first use; any later call, or a
        // parse failure, returns the plain businessData.
        if (isFirstGreetingSuccess && !TextUtils.isEmpty(firstGreetingContent)) {
            try {
                com.alibaba.fastjson.JSONObject json = JSON.parseObject(businessData);
                json.put("sayHelloWord", firstGreetingContent);
                firstGreetingContent = null;
                return json.toString();
            } catch (Exception e) {
                LogUtils.e(TAG, "Build business data with hello failed: " + e.getMessage());
            }
        }
        return businessData;
    }

    /**
     * 切换输入模式（文本/语音）
     */
    private void switchInputMode() {
        // Entering voice mode swaps the icon, hides the text field and closes the keyboard; any
        // typed text stays in the hidden field.
        isVoiceMode = !isVoiceMode;
        if (isVoiceMode) {
            ivSwitchInput.setImageResource(R.drawable.ic_keyboard_btn_black);
            binding.etInput.setVisibility(View.GONE);
            tvVoiceInput.setVisibility(View.VISIBLE);
            hideKeyboard();
        } else {
            ivSwitchInput.setImageResource(R.drawable.ic_voice_btn_blacck);
            binding.etInput.setVisibility(View.VISIBLE);
            tvVoiceInput.setVisibility(View.GONE);
        }
    }
    
    /**
     * 更新发送按钮状态
     */
    private void updateSendButton(String text) {
        // An empty input disables the button, e.g. "" gives the empty icon and a disabled button;
        // "  " still enables it, and sendTextMessage then trims it to empty and returns.
        if (TextUtils.isEmpty(text)) {
            ivSend.setImageResource(R.drawable.ic_audio_send_msg_empty);
            ivSend.setEnabled(false);
        } else {
            ivSend.setImageResource(R.drawable.ic_audio_send_msg);
            ivSend.setEnabled(true);
        }
    }
    
    /**
     * 发送文本消息
     */
    private void sendTextMessage() {

        // -1 means use the default SSE type and null content means read the input field, so this
        // sends whatever is typed.
        sendTextMessage(-1);

    }

    private void sendTextMessage(int type){
        sendTextMessage(null,type);
    }

    /**
     * 通用文本发送方法（使用默认SSE类型）
     * @param content 消息内容文本
     */
    private void sendTextMessage(String content) {
        sendTextMessage(content,-1);

    }

    /**
     * Content supplied by the caller (pendant, suggestion, recommendation) is sent as given; the
     * input field is read only when that content is empty, and the field is cleared in both cases.
     */
    private void sendTextMessage(String content, int type) {
        // 生成中锁定输入
        if (isGenerating) {
            showGeneratingToast();
            return;
        }

        if(StringUtils.isEmpty(content)) {
            content = etInput.getText().toString().trim();
        }

        // 检查内容是否为空
        if (TextUtils.isEmpty(content)) {
            return;
        }

        addUserMessage(content);

        etInput.setText("");

        // 发送到服务器
        sendMessageToServer(content, type);
    }

    /**
     * 处理语音按钮触摸事件(按住说话模式)
     * - 按下开始录音
     * - 上滑150px取消录音
     * - 松手(未取消)完成录音
     */
    private void handleVoiceTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 生成中不可录音
                if (isGenerating) {
                    showGeneratingToast();
                    return;
                }

                // Raw screen coordinates are used so the distance is not affected by the button
                // moving or changing margins during recording.
                touchStartY = event.getRawY();
                isHoldingRecordBtn = true;
                checkPermissionAndStartRecording();
                break;
                
            case MotionEvent.ACTION_MOVE:
                if (!isHoldingRecordBtn) return;

                float moveY = event.getRawY();
                // A positive distance means the finger moved up: pressing at Y 900 and moving to Y
                // 700 gives 200, which is over 150 and shows the cancel hint.
                float distance = touchStartY - moveY;

                if (distance > CANCEL_DISTANCE) {
                    // 显示松开取消提示
                    showCancelHint();
                } else {
                    // 显示继续录音提示
                    if (isShowingCancelHint) {
                        showRecordingHint();
                    }
                }
                break;
                
            case MotionEvent.ACTION_UP:

                LogUtils.d("debug-ai", "ACTION_UP");

                // A press that never started holding (blocked while generating, or already ended
                // by the time limit or the permission dialog) ignores the release.
                if (!isHoldingRecordBtn) return;

                LogUtils.d("debug-ai", "ACTION_UP ---");

                isHoldingRecordBtn = false;

                float upDistance = touchStartY - event.getRawY();
                // The same 150 px test decides on release: beyond it the audio is discarded,
                // otherwise recording ends normally.
                if (upDistance > CANCEL_DISTANCE) {
                    // 取消录音
                    cancelRecording();
                } else {
                    // 完成录音
                    finishRecording();
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                LogUtils.d("debug-ai", "ACTION_CANCEL");
                // A system cancel, such as the parent taking the gesture, always discards the
                // recording.
                isHoldingRecordBtn = false;
                cancelRecording();
                break;
        }
    }

    /**
     * 检查权限并开始录音
     */
    private void checkPermissionAndStartRecording() {
        // When the microphone permission is missing a dialog is shown instead of recording;
        // granting it only resets the press state, so the user must press again to record.
        if (!PermissionUtil.hasPermissions(getContext(), Manifest.permission.RECORD_AUDIO)) {
            PermissionUtil.showMicPermissionDialog(getContext(), getParentFragmentManager(), new PermissionUtil.PermissionListener() {
                @Override
                public void onGranted() {
                    isHoldingRecordBtn = false;
                    hideRecordHint();
                }

                @Override
                public void onDenied(boolean b) {
                    isHoldingRecordBtn = false;
                    hideRecordHint();
                    // When the listener passes true a dialog offers the app settings; otherwise
                    // only a toast explains why voice input is unavailable.
                    if (b) {
                        showPermissionDeniedDialog();
                    } else {
                        ToastUtil.showToast(getContext(), "需要录音权限才能使用语音功能");
                    }
                }

                @Override
                public void showMsg() {

                }

            });
        } else {
            startRecording();
        }
    }

    private void showPermissionDeniedDialog() {
        CustomDialog.newInstance()
                .setTitle("温馨提示")
                .setMessage("需要开启\"麦克风\"权限才能使用语音功能")
                .setNegativeButton("取消", null)
                .setPositiveButton("去开启", v -> {
                    // Opens the app's system details page, where the permission can be switched
                    // on.
                    PermissionUtils.launchAppDetailsSettings();
                })
                .show(getParentFragmentManager(), "settings_voice_permission");
    }

    /**
     * 开始录音
     */
    private void startRecording() {
        // Hint, countdown and pendant hiding start only when the recognizer actually started; the
        // send and switch buttons are hidden either way and come back through hideRecordHint on
        // release.
        isRecording = voiceRecognizer.startRecording();
        if (isRecording) {
            showRecordingHint();
            startRecordCountdown(); // 启动录音倒计时
            updatePendantVisibility(); // 更新挂件显示状态（录音时隐藏）
        }
       updateVoiceBtnMarginWithStart();
    }

    private void updateVoiceBtnMarginWithStart() {
        // The send and switch icons are hidden and the voice button widens to 23 dp side margins;
        // updateVoiceBtnMarginWithEnd reverses both.
        ivSend.setVisibility(View.GONE);
        ivSwitchInput.setVisibility(View.GONE);
       
        int marginPx = ScreenUtil.dip2px(context,23); // 左右各23dp
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.tvVoiceInput.getLayoutParams();
        params.leftMargin = marginPx;
        params.rightMargin = marginPx;
        binding.tvVoiceInput.setLayoutParams(params);
    }

    /**
     * Called from hideRecordHint, so every end of recording, finish, cancel or time limit,
     * restores 5 dp margins and both icons.
     */
    private void updateVoiceBtnMarginWithEnd() {
        int margin = ScreenUtil.dip2px(context,5);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.tvVoiceInput.getLayoutParams();
        params.leftMargin = margin;
        params.rightMargin = margin;
        binding.tvVoiceInput.setLayoutParams(params);
        
        
        ivSend.setVisibility(View.VISIBLE);
        ivSwitchInput.setVisibility(View.VISIBLE);
    }

    /**
     * 启动录音倒计时
     */
    private void startRecordCountdown() {
        // The runnable runs at once and then about every second, computing the remaining time from
        // the wall clock so late ticks do not drift: at 52,300 ms elapsed, 7,700 ms remain,
        // ceil(7.7) gives 8, and "8" is shown.
        recordStartTime = System.currentTimeMillis();
        recordCountdownRunnable = new Runnable() {
            @Override
            public void run() {
                // Once recording has ended the runnable stops rescheduling itself, even if its
                // removal has not run yet.
                if (!isRecording) return;

                long elapsed = System.currentTimeMillis() - recordStartTime;
                long remaining = MAX_RECORD_DURATION - elapsed;

                // At or beyond 60,000 ms the recording is ended as if the finger had been lifted.
                if (remaining <= 0) {
                    // 达到最大时长，自动完成录音
                    forceFinishRecording();
                } else if (remaining <= COUNTDOWN_THRESHOLD) {
                    // 10秒内开始显示倒计时
                    int seconds = (int) Math.ceil(remaining / 1000.0);
                    showCountdownHint(seconds);
                    recordHandler.postDelayed(this, 1000);
                } else {
                    // 还不到10秒，继续等待
                    recordHandler.postDelayed(this, 1000);
                }
            }
        };
        recordHandler.post(recordCountdownRunnable);
    }

    /**
     * 显示录音倒计时提示(10秒内)
     */
    private void showCountdownHint(int seconds) {
        // Repeated ticks within the same second do not redraw; the hint methods reset the cached
        // value to -1 so the next tick writes its own wording.
        if (lastCountdownSeconds == seconds) return;
        lastCountdownSeconds = seconds;

        if (tvVoiceInput != null) {
            if (isShowingCancelHint) {
                tvVoiceInput.setText(seconds + " 上滑取消");
            } else {
                tvVoiceInput.setText(seconds + " 松开发送，上滑取消");
            }
        }
    }

    /**
     * 强制完成录音(达到最大时长)
     */
    private void forceFinishRecording() {
        // Clearing the hold flag makes the later ACTION_UP return early, and stopRecording (not
        // cancelRecording) ends the audio the same way a normal release does.
        isHoldingRecordBtn = false;
        hideRecordHint();
        if (isRecording) {
            voiceRecognizer.stopRecording();
            isRecording = false;
        }
        stopRecordCountdown();
    }

    /**
     * 停止录音倒计时
     */
    private void stopRecordCountdown() {
        if (recordHandler != null && recordCountdownRunnable != null) {
            recordHandler.removeCallbacks(recordCountdownRunnable);
        }
    }

    /**
     * 完成录音
     */
    private void finishRecording() {
        // The UI is reset and the timer removed before the recognizer stops, so no tick can
        // overwrite the restored label.
        hideRecordHint();
        stopRecordCountdown();
        if (isRecording) {
            voiceRecognizer.stopRecording();
            isRecording = false;
        }
    }

    /**
     * 取消录音
     */
    private void cancelRecording() {
        hideRecordHint();
        stopRecordCountdown();
        if (isRecording) {
            voiceRecognizer.cancelRecording();
            isRecording = false;
        }
    }

    /**
     * 显示录音中提示(语音模式专用)
     * 仅在状态变化时刷新,避免闪烁和动画重置
     */
    private void showRecordingHint() {
        // 避免重复设置
        if (isRecordingHintShown && !isShowingCancelHint) {
            return;
        }

        if (lottieRecord != null && !isRecordingHintShown) {
            lottieRecord.setVisibility(View.VISIBLE);
            lottieRecord.playAnimation();
        }
        if (tvVoiceInput != null) {
            // 检查是否在10秒内(显示倒计时)
            long elapsed = System.currentTimeMillis() - recordStartTime;
            long remaining = MAX_RECORD_DURATION - elapsed;
            
            // Inside the last ten seconds the label keeps the countdown prefix, e.g. 5,000 ms
            // remaining shows "5" before the text.
            if (remaining > 0 && remaining <= COUNTDOWN_THRESHOLD) {
                // 还在10秒内,显示倒计时
                int seconds = (int) Math.ceil(remaining / 1000.0);
                tvVoiceInput.setText(seconds + " 松开发送，上滑取消");
            } else {
                tvVoiceInput.setText("松开发送，上滑取消");
            }
            tvVoiceInput.setTextColor(getResources().getColor(android.R.color.white));
            tvVoiceInput.setBackgroundResource(R.drawable.bg_voice_recording);
        }
        isRecordingHintShown = true;
        isShowingCancelHint = false;
        lastCountdownSeconds = -1; // 重置倒计时状态
    }

    /**
     * 显示松开取消提示
     * 仅在首次显示时刷新,避免重复刷新
     */
    private void showCancelHint() {
        // 避免重复设置
        if (isShowingCancelHint) {
            return;
        }

        if (tvVoiceInput != null) {
            // 检查是否在10秒内(显示倒计时)
            long elapsed = System.currentTimeMillis() - recordStartTime;
            long remaining = MAX_RECORD_DURATION - elapsed;

            if (remaining > 0 && remaining <= COUNTDOWN_THRESHOLD) {
                // 还在10秒内,显示倒计时
                int seconds = (int) Math.ceil(remaining / 1000.0);
                tvVoiceInput.setText(seconds + " 上滑取消");
            } else {
                tvVoiceInput.setText("上滑取消");
            }

            tvVoiceInput.setTextColor(getResources().getColor(android.R.color.white));
            tvVoiceInput.setBackgroundResource(R.drawable.bg_voice_cancel);
        }
        isShowingCancelHint = true;
        lastCountdownSeconds = -1; // 重置倒计时状态
    }

    /**
     * 隐藏录音提示
     */
    private void hideRecordHint() {
        // Restores the idle label and background, clears all three hint flags and the countdown
        // cache, then restores margins, icons and the pendant area.
        if (lottieRecord != null) {
            lottieRecord.setVisibility(View.GONE);
            lottieRecord.cancelAnimation();
        }
        if (tvVoiceInput != null) {
            tvVoiceInput.setText("按住说话");
            tvVoiceInput.setTextColor(getResources().getColor(R.color.color_333333));
            tvVoiceInput.setBackgroundResource(R.drawable.bg_input_round);
        }
        isRecordingHintShown = false;
        isShowingCancelHint = false;
        lastCountdownSeconds = -1;
        updateVoiceBtnMarginWithEnd();
        updatePendantVisibility(); // 更新挂件显示状态（录音结束后恢复显示）
    }



    /**
     * 显示生成中提示
     * 根据不同状态显示不同的提示文字
     */
    private void showGeneratingToast() {
        // The toast text depends on the last message: an AI message in status 1 gets the thinking
        // text, any other AI status the replying text, and anything else the generic wait text.
        if (!messageAdapter.getMessageList().isEmpty()) {
            AiMessage lastMsg = messageAdapter.getMessageList().get(messageAdapter.getMessageList().size() - 1);
            if (lastMsg.getType() == 2) {
                if (lastMsg.getStatus() == 1) {
                    ToastUtil.showToast(getContext(), "正在思考，请稍候");
                } else {
                    ToastUtil.showToast(getContext(), "正在回复，请稍候");
                }
                return;
            }
        }
        ToastUtil.showToast(getContext(), "正在处理，请稍候");
    }

    /**
     * 获取默认SSE请求类型
     * 从文档进入是type=5，其余默认是type=6
     */
    private int getDefaultType() {
        return StringUtils.isEmpty(selectedText) ? 6 : 5;
    }

    /**
     * 发送消息到服务器
     * @param text 消息文本
     * @param type SSE类型，-1表示使用默认类型
     */
    private void sendMessageToServer(String text, int type) {
        // 记录当前问题，停止生成时通知后台使用
        currentQuestion = text;
        // Both flags are reset so callbacks from the new stream are not filtered by the previous
        // stream's completion or manual stop.
        isReplyCompleted = false;
        isManualStop = false;

        // 显示思考状态
        showAiTyping(true);

        // 创建AI消息（初始为思考中状态）
        AiMessage aiMessage = new AiMessage(2, "");
        aiMessage.setStatus(1);
        messageAdapter.addMessage(aiMessage);
        scrollToBottom();

        // 发送SSE请求
        if(isGenerating){
            String dataWithHello = buildBusinessDataWithHello();
            // 指定了type用指定的，否则用默认的
            int sseType = type > 0 ? type : getDefaultType();
            this.currentSseType = sseType;
            sseHelper.sendMessage(dataWithHello, text, sseType);
        }
    }

    /**
     * 发送消息到服务器（使用默认类型）
     */
    private void sendMessageToServer(String text) {
        // Used for voice results, which add their own user message and do not check isGenerating
        // here; recording itself cannot start while a reply is generating.
        sendMessageToServer(text, -1);
    }
    
    /**
     * 停止生成回复
     * 1. 本地停止SSE请求
     * 2. 通知后台停止（type=6）
     * 3. 将当前回复显示为已中断
     */
    private void stopGenerating() {
        // 标记手动停止，防止停止后触发的 error 回调显示失败状态
        isManualStop = true;

        //本地停止
        sseHelper.stopGenerate();
        // The partial reply is read after the local stop, so it holds exactly the text that was on
        // screen.
        String currentContent = sseHelper.getCurrentContent();

        // The server is told only for type 6 streams with a recorded question; greeting, document
        // (5) and "hit" (9) streams stop locally only.
        if(sseHelper.getCurrentType() == 6 && !TextUtils.isEmpty(currentQuestion)) {
            //通知服务器停止
            stopAnswer(currentQuestion, currentContent);
        }

        // 将最后一条AI消息显示为已中断
        messageAdapter.updateLastMessageStatus(3);
        showAiTyping(false);
    }

    /**
     * 显示/隐藏 AI 思考状态
     * 通过 isGenerating 控制输入锁定，按钮状态配合切换
     */
    private void showAiTyping(boolean show) {
        // isGenerating is the single input lock read by the send button, the text watcher, voice
        // press handling and the greeting request.
        isGenerating = show;
        if (show) {
            // 显示停止按钮
            ivSend.setImageResource(R.drawable.ic_ai_stop_black);
            ivSend.setEnabled(true);
        } else {
            // 恢复按钮状态
            updateSendButton(etInput.getText().toString());
        }
    }

    /**
     * 添加用户消息
     */
    private void addUserMessage(String text) {
        // User messages created here have no id, so the share refresh treats them as unsaved and
        // replaces them with server copies.
        AiMessage userMessage = new AiMessage(1, text);
        messageAdapter.addMessage(userMessage);
        scrollToBottom();
    }
    
    /**
     * 添加AI消息
     */
    private void addAiMessage(String text) {
        AiMessage aiMessage = new AiMessage(2, text);
        messageAdapter.addMessage(aiMessage);
        scrollToBottom();
    }
    
    /**
     * 滚动到底部
     */
    public void scrollToBottom() {
        // The public form scrolls without animation and counts towards the debounce limit.
        scrollToBottom(false, false);
    }
    
    /**
     * 滚动到底部
     * @param smooth 是否平滑滚动
     */
    private void scrollToBottom(boolean smooth) {
        scrollToBottom(smooth, false);
    }

    /**
     * 滚动到底部（带防抖）
     * @param smooth 是否平滑滚动
     * @param force 是否强制滚动（忽略防抖阈值）
     */
    private void scrollToBottom(boolean smooth, boolean force) {
        // Each non-forced request increments the counter and posts a scroll; a posted runnable
        // resets it to 0. If a fourth request arrives before any posted scroll has run, it returns
        // without posting, so a burst of stream chunks yields at most three pending scrolls.
        if (!force) {
            scrollRequestCount++;
            // 超过阈值停止滚动
            if (scrollRequestCount > SCROLL_DEBOUNCE_THRESHOLD) {

                return;
            }
        }

        rvMessageList.post(() -> {
            if (!force) {
                scrollRequestCount = 0; // 重置计数
            }
            doScrollToBottom(smooth);
        });
    }

    /**
     * 执行滚动到底部
     * @param smooth 是否平滑滚动
     */
    private void doScrollToBottom(boolean smooth) {
        // An empty list has no position to scroll to, so nothing happens.
        int itemCount = messageAdapter.getItemCount();
        if (itemCount <= 0) return;

        int lastPosition = itemCount - 1;

        if (smooth) {
            rvMessageList.smoothScrollToPosition(lastPosition);
        } else {
            // 使用LinearLayoutManager确保滚动到底部
            LinearLayoutManager layoutManager = (LinearLayoutManager) rvMessageList.getLayoutManager();
            if (layoutManager != null) {
                // 检查最后一项是否已经渲染
                View lastView = layoutManager.findViewByPosition(lastPosition);
                // If the last item is laid out it is scrolled exactly into view; otherwise the
                // list jumps to it first and the exact correction runs on the next frame, once the
                // item exists.
                if (lastView != null) {
                    // 计算需要滚动的距离，确保整个item可见
                    scrollToEndPosition(layoutManager, lastPosition);
                } else {
                    // 最后一项未渲染，先滚动到位置
                    layoutManager.scrollToPosition(lastPosition);
                    // 延迟执行精确滚动，等待item渲染完成
                    rvMessageList.post(() -> {
                        scrollToEndPosition(layoutManager, lastPosition);
                    });
                }
            } else {
                rvMessageList.scrollToPosition(lastPosition);
            }
        }
    }

    /**
     * RecyclerView 布局完成后强制滚动到底部
     */
    private void scrollToBottomAfterLayout(){
        // Posting waits for the layout triggered by the adapter change before forcing the scroll.
        rvMessageList.post(() -> {
            forceScrollToBottom();
        });
    }

    /**
     * 滚动到最后一个位置的底部
     */
    private void scrollToEndPosition(LinearLayoutManager layoutManager, int lastPosition) {
        // The scroll amount is the item's bottom minus the list's bottom plus the bottom padding,
        // e.g. 2100 - 2000 + 174 = 274 px; zero or negative amounts do nothing, so this never
        // scrolls upward.
        View lastChild = layoutManager.findViewByPosition(lastPosition);
        if (lastChild != null) {
            // 计算最后一项底部到 RecyclerView 底部的距离
            int itemBottom = lastChild.getBottom();
            int recyclerBottom = rvMessageList.getBottom();
            int paddingBottom = rvMessageList.getPaddingBottom();

            int scrollDistance = itemBottom - recyclerBottom + paddingBottom;
            if (scrollDistance > 0) {
                rvMessageList.scrollBy(0, scrollDistance);
            }
        }
    }

    /**
     * 强制滚动到底部（接口调用后使用，忽略防抖限制）
     * 重置计数器并执行滚动，用于接口调用后确保滚动到底部
     */
    private void forceScrollToBottom() {
        // 重置计数器，强制滚动
        scrollRequestCount = 0;
        rvMessageList.post(() -> {
            doScrollToBottom(false);
            // 延迟再执行一次，确保处理完成
            rvMessageList.postDelayed(() -> {
                scrollRequestCount = 0;
                doScrollToBottom(false);
            }, 100);
        });
    }
    
    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // The input field's window token is used even in voice mode; the token belongs to the
        // window, so hiding still works when the field is gone.
        if (getActivity() != null && etInput != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
            }
        }
    }

    /**
     * 监听键盘弹出/收起状态
     * 键盘弹出时隐藏挂件区，收起时显示挂件区
     */
    private void setupKeyboardListener() {
        // The keyboard is treated as open when the hidden strip is over 15% of the root height: a
        // 2400 px root with visible bottom 1500 gives 900 > 360, open; a 130 px navigation bar
        // gives 130 < 360, closed.
        if (getView() == null) return;

        keyboardLayoutListener = () -> {
            if (getView() == null || getActivity() == null) return;

            Rect r = new Rect();
            getView().getWindowVisibleDisplayFrame(r);
            int screenHeight = getView().getRootView().getHeight();
            int keypadHeight = screenHeight - r.bottom;

            // 判断键盘是否弹出（键盘高度超过屏幕高度的15%）
            boolean isKeyboardShown = keypadHeight > screenHeight * 0.15;

            // 状态变化时更新挂件显示
            if (isKeyboardShown != isKeyboardVisible) {
                // Pendant visibility changes only when the keyboard state flips, while the AI hint
                // visibility is reapplied on every layout pass.
                isKeyboardVisible = isKeyboardShown;
                updatePendantVisibility();
            }
            // 键盘弹起时隐藏 AI 图标提示，键盘收起时显示
            if (tvAiHint != null) {
                tvAiHint.setVisibility(isKeyboardVisible ? View.INVISIBLE : View.VISIBLE);
            }
        };
        getView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    @Override
    public void onRecognitionStart() {
        
    }

    @Override
    public void onVolumeChanged(int volumeLevel) {
    }

    @Override
    public void onRecognitionResult(String text) {
        // 语音识别结果，直接作为用户消息发送
        if (getContext() != null && !TextUtils.isEmpty(text)) {
            addUserMessage(text);
            sendMessageToServer(text);
        }
    }
    
    @Override
    public void onRecognitionError(String error) {
        if (getContext() != null) {
            ToastUtil.showToast(getContext(), error);
        }
    }
    
    // ========== SseHelper.SseCallback 实现 ==========
    
    @Override
    public void onMessage(String content) {
        // All stream callbacks touch the adapter through runOnUiThread, and are skipped when the
        // fragment is no longer attached.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // 逐字追加到最后一条AI消息（已在sendMessageToServer中创建）
                messageAdapter.updateLastMessage(content);
                scrollToBottom(false);
            });
        }
    }
    
    @Override
    public void onRandomStr(String randomStr) {
        if (getActivity() != null) {
            // 开场白请求不保存 randomStr
            if(currentSseType == firstType){
                return;
            }

            getActivity().runOnUiThread(() -> {
                // 保存到最后一条AI消息
                AiMessage lastMessage = messageAdapter.getMessageList().isEmpty() ? 
                        null : messageAdapter.getMessageList().get(messageAdapter.getMessageList().size() - 1);
                if (lastMessage != null && lastMessage.getType() == 2) {
                    // The randomStr stored here is later sent with deleteMessage, since a reply
                    // streamed in this session has no id.
                    lastMessage.setRandomStr(randomStr);
                    LogUtils.d(TAG, "Saved randomStr: " + randomStr);
                }
            });
        }
    }
    
    @Override
    public void onRecommendQuestions(List<TextAiRecommendQuestionItem> questions) {
        // Suggestions are attached to the last AI message; the item is redrawn here only if status
        // 2 has already arrived.
        if (getActivity() != null && questions != null && !questions.isEmpty()) {
            getActivity().runOnUiThread(() -> {
                // 保存到最后一条AI消息
                AiMessage lastMessage = messageAdapter.getMessageList().isEmpty() ? 
                        null : messageAdapter.getMessageList().get(messageAdapter.getMessageList().size() - 1);
                if (lastMessage != null && lastMessage.getType() == 2) {
                    lastMessage.setRecommendQuestions(questions);
                    LogUtils.d(TAG, "Saved recommend questions: " + questions.size() + ", isReplyCompleted: " + isReplyCompleted);
                    // 如果回复已完成，刷新对应项以展示新增的建议问题
                    if (isReplyCompleted) {
                        int pos = messageAdapter.getMessageList().size() - 1;
                        messageAdapter.notifyItemChanged(pos);
                        scrollToBottomAfterLayout();
                    }
                }
            });
        }
    }
    
    @Override
    public void onLuckyCard(String maxim, String source, long timestamp) {
        // The last AI message becomes a lucky card in status 5 with its text cleared, which
        // onComplete and onError then leave as it is.
        if (getActivity() != null && !TextUtils.isEmpty(maxim)) {
            getActivity().runOnUiThread(() -> {
                AiMessage lastMessage = messageAdapter.getMessageList().isEmpty() ? 
                        null : messageAdapter.getMessageList().get(messageAdapter.getMessageList().size() - 1);
                if (lastMessage != null && lastMessage.getType() == 2) {
                    // 更新最后一条AI消息为运势卡片
                    lastMessage.setLuckyContent(maxim);
                    lastMessage.setLuckySource(source);
                    lastMessage.setLuckyTimestamp(timestamp);
                    lastMessage.setTimestamp(timestamp);
                    lastMessage.setStatus(5);
                    lastMessage.setContent("");
                    
                    messageAdapter.notifyItemChanged(messageAdapter.getMessageList().size() - 1);
                    
                    LogUtils.d(TAG, "Updated lucky card: source=" + source + ", timestamp=" + timestamp);
                    scrollToBottom();
                }
            });
        }
    }
    
    @Override
    public void onComplete() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // The input lock is released first, before any greeting or status handling.
                showAiTyping(false);

                AiMessage lastMsg = messageAdapter.getMessageList().isEmpty() ? 
                        null : messageAdapter.getMessageList().get(messageAdapter.getMessageList().size() - 1);

                // The first completion of a firstType stream is the greeting: non-empty text is
                // kept for sayHelloWord and marked finished, an empty placeholder is removed, and
                // normal handling is skipped.
                if (!isFirstGreetingDone && sseHelper.getCurrentType() == firstType) {
                    isFirstGreetingDone = true;
                    if (lastMsg != null && !TextUtils.isEmpty(lastMsg.getContent())) {
                        firstGreetingContent = lastMsg.getContent();
                        isFirstGreetingSuccess = true;
                        messageAdapter.updateLastMessageStatus(4);
                    } else {
                        // 内容为空时，只移除开场白（保留原有消息）

                        if (lastMsg != null && TextUtils.isEmpty(lastMsg.getContent())) {
                            messageAdapter.removeLastMessage();
                        }
                    }

                    scrollToBottomAfterLayout();
                    return;
                }
                
                // Other replies are marked finished unless already interrupted (3) or turned into
                // a lucky card (5).
                if (lastMsg != null && lastMsg.getStatus() != 3 && lastMsg.getStatus() != 5) {
                    messageAdapter.updateLastMessageStatus(4);

                    scrollToBottomAfterLayout();

                }

                // A reply that ended with no text is removed instead of being left as an empty
                // bubble; interrupted messages and lucky cards are kept.
                if (lastMsg != null && TextUtils.isEmpty(lastMsg.getContent()) &&
                    lastMsg.getStatus() != 3 && lastMsg.getStatus() != 5) {
                    messageAdapter.removeLastMessage();
                }
            });
        }
    }

    @Override
    public void onStatus(int status) {
        // Only status 2 is recorded; the flag is read by onError and onRecommendQuestions to tell
        // late events from live ones.
        if (status == 2) {
            isReplyCompleted = true;
            LogUtils.d(TAG, "SSE reply completed with status=2");
        }
    }

    @Override
    public void onError(String error) {
        // The checks run in a fixed order: a manual stop is consumed once, a completed stream is
        // ignored, a greeting failure silently removes its placeholder, and only then is the reply
        // marked failed or removed with a toast.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                showAiTyping(false);

                // 手动停止导致的error不显示失败状态
                if (isManualStop) {
                    LogUtils.d(TAG, "SSE error due to manual stop, ignore");
                    isManualStop = false;
                    return;
                }

                // 回复已完成后收到error，不处理
                if (isReplyCompleted) {
                    LogUtils.d(TAG, "SSE error after reply completed, ignore");
                    return;
                }

                if (!isFirstGreetingDone && sseHelper.getCurrentType() == firstType) {
                    isFirstGreetingDone = true;
                    isFirstGreetingSuccess = false;
                    messageAdapter.removeLastMessage();
                    return;
                }

                AiMessage lastMsg = messageAdapter.getMessageList().isEmpty() ? 
                        null : messageAdapter.getMessageList().get(messageAdapter.getMessageList().size() - 1);
                
                // 如果有内容，显示失败状态；否则移除消息
                if (lastMsg != null && !TextUtils.isEmpty(lastMsg.getContent())) {
                    // A partial reply is kept and shown as interrupted; an empty placeholder is
                    // removed.
                    messageAdapter.updateLastMessageStatus(3);
                } else {
                    messageAdapter.removeLastMessage();
                }
                
                ToastUtil.showToast(getContext(), "请求失败: " + error);
            });
        }
    }
    
    @Override
    public void onDestroyView() {
        // The listener is removed before super.onDestroyView, while getView() still returns the
        // view it was registered on.
        if (getView() != null && keyboardLayoutListener != null) {
            getView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        keyboardLayoutListener = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending countdown is removed and both helpers released so no recognizer or stream
        // callback reaches a destroyed fragment.
        stopRecordCountdown();
        if (voiceRecognizer != null) {
            voiceRecognizer.release();
        }
        if (sseHelper != null) {
            sseHelper.release();
        }
    }

    /**
     * 分享内容
     */
    private void shareContent(String content) {
        // Opens the system share chooser with plain text; a failure to start it only shows a
        // toast.
        if (TextUtils.isEmpty(content)) return;
        try {
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, content);
            startActivity(android.content.Intent.createChooser(intent, "分享"));
        } catch (Exception e) {
            ToastUtil.showToast(getContext(), "分享失败");
        }
    }

    /**
     * 删除消息
     *
     * @param position 消息位置
     */
    private void deleteMessage(int position) {
        // Only AI messages (type 2) can be deleted; both the id and the randomStr go to the
        // server, so a reply with id 0 but a stored randomStr is still passed on.
        if (position < 0 || position >= messageAdapter.getMessageList().size()) return;

        AiMessage message = messageAdapter.getMessageList().get(position);
        if (message == null || message.getType() != 2) return;

        int id = message.getId();
        String randomStr = message.getRandomStr();

        viewModel.deleteAns(id, randomStr, new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                // 更新本地数据
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // The message is found again by reference, because the list may have
                        // changed while the request ran; only the AI message is removed and its
                        // question stays.
                        int index = messageAdapter.getMessageList().indexOf(message);
                        if (index >= 0) {
                            messageAdapter.getMessageList().remove(index);
                            messageAdapter.notifyItemRemoved(index);
                            ToastUtil.showToast(getContext(), "已删除");
                        }
                    });
                }
            }

            @Override
            public void onFail(RxError e) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        ToastUtil.showToast(getContext(), "删除失败: " + e.getMes());
                    });
                }
            }
        });
    }

    /**
     * 检查并更新新消息（分享前）
     * 列表中存在尚无 id 的消息时，先请求第一页历史记录替换这些消息，再进入选择模式
     */
    private void checkAndLoadNewMessagesForShare(int position) {
        // 找出所有尚无 id 的消息
        List<AiMessage> messages = messageAdapter.getMessageList();
        List<AiMessage> newMessages = new ArrayList<>();
        for (AiMessage msg : messages) {
            // id 不大于 0 表示本地新建的消息
            if (msg.getId() <= 0) {
                newMessages.add(msg);
            }
        }

        // 获取点击的消息
        AiMessage clickedMessage = position >= 0 && position < messages.size() 
                ? messages.get(position) : null;

        // 如果没有新消息，直接进入选择模式
        if (newMessages.isEmpty()) {
            enterSelectModeByMessage(clickedMessage);
            return;
        }

        // 如果加载中，暂时不加载，直接进入选择模式
        if (isLoadingNewMessagesForShare) {
            enterSelectModeByMessage(clickedMessage);
            return;
        }

        // 如果只有一条消息且是打招呼消息，不进行加载
        if (newMessages.size() == 1 && newMessages.get(0).isGreeting()) {
            LogUtils.d(TAG, "checkAndLoadNewMessagesForShare: only one greeting message, skip loading history");
            enterSelectModeByMessage(clickedMessage);
            return;
        }

        // 保存待分享的消息，加载完成后进入选择模式
        pendingShareMessage = clickedMessage;
        loadNewMessagesForShare();
    }

    /**
     * 加载第一页历史记录用于分享替换
     * 只替换尚无 id 的消息
     */
    private void loadNewMessagesForShare() {
        // lastId is the id of the newest saved message, and page 1 is always requested regardless
        // of pageNum; both callbacks clear pendingShareMessage after entering select mode.
        isLoadingNewMessagesForShare = true;

        // 找出最后一条 id 大于 0 的消息
        List<AiMessage> messages = messageAdapter.getMessageList();
        int lastId = 0;
        for (int i = messages.size() - 1; i >= 0; i--) {
            AiMessage msg = messages.get(i);
            if (msg.getId() > 0) {
                lastId = msg.getId();
                break;
            }
        }

        LogUtils.d(TAG, "loadNewMessagesForShare: lastId=" + lastId);

        // 调用接口加载最新消息
        final int finalLastId = lastId;
        viewModel.queryTalkInfoPage(courseId, 1, new ResponseObserver<ListModel<TextAiHistoryItem>>() {
            @Override
            public void onSuccess(ListModel<TextAiHistoryItem> response) {
                isLoadingNewMessagesForShare = false;

                if (response != null) {
                    List<TextAiHistoryItem> records = response.getRecords();
                    if (records != null && !records.isEmpty()) {
                        // 替换尚无 id 的消息
                        replaceNewMessagesWithHistory(records, finalLastId);
                    }
                }

                // 加载完成，进入选择模式
                enterSelectModeByMessage(pendingShareMessage);
                pendingShareMessage = null;
            }

            @Override
            public void onFail(RxError e) {
                isLoadingNewMessagesForShare = false;
                LogUtils.e(TAG, "loadNewMessagesForShare failed: " + e.getMes());
                // 加载失败也进入选择模式
                enterSelectModeByMessage(pendingShareMessage);
                pendingShareMessage = null;
            }
        });
    }

    /**
     * 用历史记录替换新创建的消息
     * 删除尚无 id 的消息，再追加 id 大于 lastId 的历史记录
     * @param historyRecords 历史记录
     * @param lastId 最后一条 id 大于 0 的消息的 id，用于过滤历史消息
     */
    private void replaceNewMessagesWithHistory(List<TextAiHistoryItem> historyRecords, int lastId) {
        List<AiMessage> currentMessages = messageAdapter.getMessageList();

        // 找出需要删除的位置（从后往前遍历，避免位置变化）
        List<Integer> positionsToRemove = new ArrayList<>();
        for (int i = currentMessages.size() - 1; i >= 0; i--) {
            AiMessage msg = currentMessages.get(i);
            // 尚无 id 的消息需要删除
            if (msg.getId() <= 0) {
                positionsToRemove.add(i);
            }
        }

        if (positionsToRemove.isEmpty()) {
            return;
        }

        // 过滤历史记录，只保留 id 大于 lastId 的
        List<TextAiHistoryItem> filteredHistory = new ArrayList<>();
        // Only records newer than the last saved message are kept, e.g. with lastId 7, records 9,
        // 8 and 7 keep 9 and 8.
        for (TextAiHistoryItem item : historyRecords) {
            if (item.getId() > lastId) {
                filteredHistory.add(item);
            }
        }

        LogUtils.d(TAG, "replaceNewMessagesWithHistory: newMessagePositions=" + positionsToRemove.size() 
                + ", newHistoryItems=" + filteredHistory.size());

        // 保存需要替换的消息内容和其推荐问题，用于后续按内容匹配
        Map<String, List<TextAiRecommendQuestionItem>> contentToQuestionsMap = new HashMap<>();
        for (int position : positionsToRemove) {
            AiMessage msg = currentMessages.get(position);
            if (msg.getRecommendQuestions() != null && !msg.getRecommendQuestions().isEmpty()) {
                String content = msg.getContent();
                if (!TextUtils.isEmpty(content)) {
                    contentToQuestionsMap.put(content, msg.getRecommendQuestions());
                }
            }
        }
        for (int position : positionsToRemove) {
            messageAdapter.removeMessageAt(position);
        }
        // The filtered list is walked backwards, so the last filtered record is appended first and
        // the page's order is reversed at the list's end.
        for (int i = filteredHistory.size() - 1; i >= 0; i--) {
            TextAiHistoryItem item = filteredHistory.get(i);
            List<TextAiRecommendQuestionItem> recommendQuestions = null;
            if (!TextUtils.isEmpty(item.getAnswer())) {
                recommendQuestions = contentToQuestionsMap.get(item.getAnswer());
            }
            addHistoryMessageToEnd(item, recommendQuestions);
        }
    }

    /**
     * 将历史记录消息添加到列表末尾
     * 用于替换尚无 id 的消息
     * @param record 历史记录项
     * @param recommendQuestions 要恢复的推荐问题
     */
    private void addHistoryMessageToEnd(TextAiHistoryItem record, List<TextAiRecommendQuestionItem> recommendQuestions) {
        String question = record.getQuestion();
        String answer = record.getAnswer();
        int funcType = record.getFuncType();

        // 跳过 question 和 answer 都为空的消息
        if (TextUtils.isEmpty(question) && TextUtils.isEmpty(answer)) {
            return;
        }

        // 创建用户消息
        if (!TextUtils.isEmpty(question)) {
            AiMessage userMessage = new AiMessage(1, question);
            userMessage.setStatus(4);
            userMessage.setFuncType(funcType);
            userMessage.setId(record.getId());
            userMessage.setRandomStr(record.getRandomStr());
            messageAdapter.addMessage(userMessage);
        }

        // 创建 AI 消息
        if (funcType == 1 && !TextUtils.isEmpty(answer)) {
            // 运势卡片
            try {
                JSONObject answerJson = new JSONObject(answer);
                String maxim = answerJson.optString("maxim", "");
                String source = answerJson.optString("source", "");
                long timestamp = answerJson.optLong("timestamp", 0);

                if (!TextUtils.isEmpty(maxim)) {
                    AiMessage aiMessage = new AiMessage(2, "");
                    aiMessage.setLuckyContent(maxim);
                    aiMessage.setLuckySource(source);
                    aiMessage.setLuckyTimestamp(timestamp);
                    aiMessage.setStatus(5);
                    aiMessage.setId(record.getId());
                    aiMessage.setFuncType(funcType);
                    messageAdapter.addMessage(aiMessage);
                }
            } catch (Exception e) {
                LogUtils.e(TAG, "Parse lucky card failed: " + e.getMessage());
            }
        } else if (!TextUtils.isEmpty(answer)) {
            // 普通 AI 消息
            AiMessage aiMessage = new AiMessage(2, answer);
            aiMessage.setStatus(4);
            aiMessage.setId(record.getId());
            aiMessage.setFuncType(funcType);

            // When the rebuilt reply has the same text as the message waiting to be shared, the
            // new object takes its place so select mode can find it by reference.
            if(answer.equals(pendingShareMessage.getContent())) {
                pendingShareMessage = aiMessage;
            }
            // 恢复推荐问题
            if (recommendQuestions != null && !recommendQuestions.isEmpty()) {
                aiMessage.setRecommendQuestions(recommendQuestions);
            }
            messageAdapter.addMessage(aiMessage);
        }
    }

    /**
     * 通过消息对象进入多选模式
     * 使用对象引用定位，避免数据变化导致的索引问题
     * @param targetMessage 目标消息对象
     */
    private void enterSelectModeByMessage(AiMessage targetMessage) {
        hideKeyboard();

        // 开启多选模式
        messageAdapter.setSelectMode(true);

        // 通过对象引用查找消息的新索引
        List<AiMessage> messages = messageAdapter.getMessageList();
        // The message is looked up by reference, so a message removed during the refresh gives -1
        // and nothing is preselected or scrolled.
        final int targetIndex = targetMessage != null ? messages.indexOf(targetMessage) : -1;

        if (targetIndex >= 0 && targetIndex < messages.size()) {
            AiMessage msg = messages.get(targetIndex);
            // Only saved messages (positive id) are preselected; the list still scrolls to an
            // unsaved one.
            if (msg != null && msg.getId() > 0) {
                messageAdapter.selectPosition(targetIndex);
            }

            // 使用 post 确保在 UI 刷新后执行滚动
            final int finalIndex = targetIndex;
            // The scroll is posted so it runs after the select-mode rebind, placing the message at
            // the top of the list.
            binding.rvMessageList.post(() -> {
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvMessageList.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(finalIndex, 0);
                }
            });
        }

        updateBottomAreaVisibility(true);
    }

    /**
     * 进入多选模式
     */
    private void enterSelectMode(int clickedPosition) {
        // Position-based form of enterSelectModeByMessage: it preselects a saved message and
        // scrolls to the given index directly.
        hideKeyboard();

        // 开启多选模式
        messageAdapter.setSelectMode(true);

        // 点击的消息有 id 时默认选中
        if (clickedPosition >= 0 && clickedPosition < messageAdapter.getMessageList().size()) {
            AiMessage msg = messageAdapter.getMessageList().get(clickedPosition);
            if (msg != null && msg.getId() > 0) {
                messageAdapter.selectPosition(clickedPosition);
            }

            // 使用 post 确保在 UI 刷新后执行滚动
            binding.rvMessageList.post(() -> {
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvMessageList.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(clickedPosition, 0);
                }
            });
        }

        // 更新底部按钮区域可见性
        updateBottomAreaVisibility(true);
    }

    /**
     * 退出多选模式
     */
    private void exitSelectMode() {
        // Turns off the adapter's select mode and restores the input bar, which also lets the
        // pendant row return.
        messageAdapter.setSelectMode(false);
        updateBottomAreaVisibility(false);
    }

    /**
     * 更新底部按钮区域可见性
     * 选择分享状态时：输入区域隐藏，分享按钮区域显示，取消按钮显示
     * 正常状态：输入区域显示，分享按钮区域隐藏，取消按钮隐藏
     */
    private void updateBottomAreaVisibility(boolean isSelectMode) {
        // Select mode swaps the input bar for the share bar and the cancel button;
        // updatePendantVisibility then hides the pendant row because the adapter is in select
        // mode.
        if (isSelectMode) {
            // 选择分享状态：隐藏输入区域，显示分享按钮区域和取消按钮
            binding.llInputArea.setVisibility(View.GONE);
            binding.flBottomShareMenuParent.setVisibility(View.VISIBLE);
            binding.tvCancelSelect.setVisibility(View.VISIBLE);
            // 选择模式下隐藏键盘
            hideKeyboard();
        } else {
            // 正常状态：显示输入区域，隐藏分享按钮区域和取消按钮
            binding.llInputArea.setVisibility(View.VISIBLE);
            binding.flBottomShareMenuParent.setVisibility(View.GONE);
            binding.tvCancelSelect.setVisibility(View.GONE);
        }
        // 更新挂件区显示状态（选择模式时隐藏）
        updatePendantVisibility();
    }

    /**
     * 处理返回键
     */
    public boolean onBackPressed() {
        // Returning true tells the caller the back press was used to leave select mode.
        if (messageAdapter.isSelectMode()) {
            exitSelectMode();
            return true;
        }
        return false;
    }

    /**
     * 分享为长图
     */
    private void shareAsImage() {
        // The selection is read before exitSelectMode and passed on as a new list, so the share
        // fragment keeps its own copy.
        List<AiMessage> selectedMessages = messageAdapter.getSelectedMessages();
        if (selectedMessages.isEmpty()) {
            ToastUtil.showToast(getContext(), "请选择要分享的内容");
            return;
        }
        
        // 退出多选模式
        exitSelectMode();
        
        showShareLongImageFragment(selectedMessages);
    }

    /**
     * 显示长图分享Fragment
     */
    private void showShareLongImageFragment(List<AiMessage> messages) {
        // bundleCopy is passed because it still holds the share keys removed from the live
        // arguments.
        ShareLongImageFragment fragment = ShareLongImageFragment.newInstance(new ArrayList<>(messages), bundleCopy);
        fragment.show(getChildFragmentManager(), "ShareLongImageFragment");
    }

    /**
     * 显示运势卡分享Fragment
     */
    private void showLuckyShareDialog(AiMessage message) {
        ShareLuckyFragment fragment = ShareLuckyFragment.newInstance(message, bundleCopy);
        fragment.show(getChildFragmentManager(), "ShareLuckyFragment");
    }

    /**
     * 分享到微信
     */
    private void doShareToWechat(int wechatShareType) {
        List<AiMessage> selectedMessages = messageAdapter.getSelectedMessages();
        
        if (selectedMessages.isEmpty()) {
            ToastUtil.showToast(getContext(), "请选择要分享的内容");
            return;
        }

        // The link is built from the selected messages; the title and description are fixed, and
        // select mode is left right after the share call.
        String shareUrl = ShareLongImageFragment.makeShareUrl(selectedMessages);

        WechatShare.newInstance().shareH5(context,shareUrl,"和AI的对话",
                "点击查看对话内容", R.drawable.ic_logo, wechatShareType);

        // 分享完成后退出多选模式
        exitSelectMode();
    }

    /**
     * 判断 AI 是否正在思考/回复中
     */
    private boolean isAiThinking() {
        // An AI message in status 1 or 2 at the end of the list counts as in progress; an empty
        // list counts as idle.
        List<AiMessage> messages = messageAdapter.getMessageList();
        if (messages.isEmpty()) return false;
        AiMessage lastMsg = messages.get(messages.size() - 1);
        return lastMsg.getType() == 2 &&
               (lastMsg.getStatus() == 1 ||
                lastMsg.getStatus() == 2);
    }
}
