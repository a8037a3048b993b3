/*
 * Runs a chat screen with an AI assistant in one of three modes, chosen by modelType from the
 * fragment arguments: MODEL_TYPE_CASE_100, a general model, or a general model tied to a course.
 * Start-up reads the arguments and builds the JSON business data sent with every request. It then
 * loads the first page of history and asks for a greeting. Questions that are typed, spoken
 * through the voice recognizer, or picked from pendants and recommended questions all reach
 * sendMessageToServer, which appends a thinking placeholder and starts an SSE stream. The
 * SseCallback methods fill in and finish the last AI message on the UI thread, and the flags
 * isGenerating, isGreetingRequest, isReplyCompleted and isManualStop decide how completion and
 * errors are handled. A select mode lets the user pick messages and share them as a long image or
 * a WeChat link; before it opens, page one of history is fetched to replace unsaved local messages
 * with stored ones.
 */
package com.syremex.audiomodule.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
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
import com.syremex.audiobase.model.GeneralModelAiHistoryItem;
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
 * Binds FrgTextAiBinding to AudioTextVM, which makes the network calls. The fragment is itself the
 * callback for both the voice recognizer and the SSE helper, so recognition results and streamed
 * chunks arrive in the callback methods near the end of the class. onBackPressed returns true only
 * when it handled a back press by leaving select mode.
 */
public class AudioTextAiFrg extends BaseFragment<FrgTextAiBinding, AudioTextVM> 
        implements TencentVoiceRecognizer.VoiceRecognitionCallback, SseHelper.SseCallback {

    private static final String TAG = "AudioTextAiFrg";

    /**
     * These are the values of modelType, read from the argument key modelType. isCase100Mode,
     * isCommonMode and isCommonCourseMode compare against them, and in the two non-case modes the
     * value is also sent as type in the business JSON.
     */
    public static final int MODEL_TYPE_CASE_100 = 0;
    public static final int MODEL_TYPE_COMMON = 1;
    public static final int MODEL_TYPE_COMMON_COURSE = 2;

    //最大录音时间（1分钟）
    private static final int MAX_RECORD_DURATION = 60 * 1000;
    //倒计时阈值（最后10秒开始显示倒计时）
    private static final int COUNTDOWN_THRESHOLD = 10 * 1000;
    //取消录音的上滑距离（像素）
    private static final float CANCEL_DISTANCE = 150;

    //SSE 请求类型：普通大模型
    private static final int COMMON_CHAT_TYPE = 10;

    /**
     * View references are copied from the binding in initViews so listeners and helpers can use
     * short names. They are null until onViewCreated has reached initViews.
     */
    private RecyclerView rvMessageList;
    private EditText etInput;
    private ImageView ivSwitchInput;
    private ImageView ivSend;
    private TextView tvVoiceInput;
    private LottieAnimationView lottieRecord;
    private TextView tvAiHint;

    /**
     * All three are created in initViews. messageAdapter owns the message list, and every SSE
     * callback reads and edits that list through its last element. voiceRecognizer and sseHelper
     * are released in onDestroy.
     */
    private AiMessageAdapter messageAdapter;
    private TencentVoiceRecognizer voiceRecognizer;
    private SseHelper sseHelper;
    
    //当前 SSE 请求类型
    private int currentSseType = 0;
    //个案课程问候语请求类型，自动打点进入时为8
    private int firstType = 7;
    //热门问题跳转之用
    private final int hitType = 9;

    /**
     * Holds the JSON text built by buildBusinessData and sent with each SSE request. It stays null
     * until buildBusinessData succeeds, which in the general modes waits for the agent lookup to
     * return.
     */
    private String businessData;

    /**
     * agentId starts from the apiKey argument. In the general modes it is replaced by the agent id
     * returned from courseAgentById, and it is sent both in the business JSON and in the interrupt
     * call.
     */
    private String agentId;
    private String agentName;

    /**
     * bundle is the live argument bundle. onViewCreated removes several keys from it, and in the
     * case mode every key that remains becomes a field of the business JSON, so the removed keys
     * are not sent.
     */
    private Bundle bundle;
    //页面打开时的参数副本，给分享页使用，不受 this.bundle 中参数移除的影响
    private Bundle bundleCopy;
    /**
     * Course fields are read once from the arguments, and courseTimetableId comes from the key
     * resourceId. In the general course mode, courseId and courseTimetableId are sent as dataId
     * and resourceId.
     */
    private int courseId;
    private int saleCrowd;
    private int goodsId;
    private int courseCode;
    private String courseTitle;
    private String resourceTitle;
    private int courseTimetableId;
    private int appId;
    
    //是否为语音输入模式
    private boolean isVoiceMode = false;
    /**
     * Set only from the return value of voiceRecognizer.startRecording, and cleared when recording
     * stops or is cancelled. The countdown runnable exits once it is false, and
     * updatePendantVisibility hides the pendants while it is true.
     */
    private boolean isRecording = false;

    //右上分享菜单-选择的文本
    private String selectedText;

    //挂件列表
    private List<AudioTextAiPendantItem> pendantItems = null;

    //键盘是否弹起
    private boolean isKeyboardVisible = false; 
    /**
     * The listener is kept so that onDestroyView can remove the same instance from the view tree
     * observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    /**
     * isHoldingRecordBtn is true from a touch down on the voice button until the press ends
     * through up, cancel, the time limit or a permission result. While it is false, MOVE and UP
     * events are ignored. isShowingCancelHint tracks which hint is on the button, so repeated MOVE
     * events don't restyle it.
     */
    private boolean isHoldingRecordBtn = false;
    private boolean isShowingCancelHint = false;
    //是否已显示录音提示
    private boolean isRecordingHintShown = false;
    //录音开始时间
    private long recordStartTime;
    /**
     * The handler runs on the main looper, so the countdown runnable can touch views directly. The
     * runnable is stored so stopRecordCountdown can remove it.
     */
    private Handler recordHandler;
    private Runnable recordCountdownRunnable;
    
    /**
     * 上次显示的秒数（用于平滑倒计时过渡）
     */
    private int lastCountdownSeconds = -1;
    
    //是否正在生成 AI 回复
    private boolean isGenerating = false;
    
    /**
     * 语音输入防误触相关变量
     * 记录按下时的Y坐标
     */
    private float touchStartY = 0;
    
    //首次进入时的问候语
    private boolean isFirstGreetingDone = false;
    /**
     * firstGreetingContent holds the text of the first successful greeting.
     * buildBusinessDataWithHello adds it once, as sayHelloWord, to the next case-mode request and
     * then sets it to null. isFirstGreetingSuccess records whether that greeting ended with
     * content.
     */
    private String firstGreetingContent = "";
    private boolean isFirstGreetingSuccess = false;
    
    //当前请求的问题（用于停止回答）
    private String currentQuestion = "";
    
    //当前回复是否已完成（用于防止完成后再收到错误）
    private boolean isReplyCompleted = false;
    
    //是否手动停止了请求（用于防止手动停止后收到错误）
    private boolean isManualStop = false;
    
    //是否正在请求问候语（用于区分问候语请求和普通消息请求）
    private boolean isGreetingRequest = false;
    
    /**
     * 模型类型
     */
    private int modelType = MODEL_TYPE_CASE_100;
    
    //滚动请求防抖阈值
    private static final int SCROLL_DEBOUNCE_THRESHOLD = 3;
    
    //分页参数
    private int pageNum = 1;
    /**
     * Paging state for history. pageNum is the next page to fetch. hasMoreHistory turns false on
     * an empty, short or failed page. isLoadingHistory blocks overlapping requests while one is in
     * flight. scrollRequestCount counts scroll requests that are posted but have not run yet, for
     * the debounce in scrollToBottom.
     */
    private boolean hasMoreHistory = true;
    private boolean isLoadingHistory = false;
    private int scrollRequestCount = 0;
    /**
     * 正在为分享加载新消息标志
     */
    private boolean isLoadingNewMessagesForShare = false;
    /**
     * 待进入选择模式的消息对象（保存消息引用，数据变化后仍能定位）
     */
    private AiMessage pendingShareMessage = null;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_text_ai;
    }

    @Override
    protected AudioTextVM createFragmentViewModel() {
        return new AudioTextVM(this);
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    /**
     * Reads the arguments, then sets up views, listeners and data in that order. The order
     * matters: initData calls buildBusinessData and may start loading history, and both read
     * modelType and the course fields set here, while the listeners use the views assigned in
     * initViews. At the end it prefills the input with selectedText and posts an ENTER event whose
     * open_method names how the screen was opened.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bundle = getArguments();
        if (bundle != null) {
            // The copy is made before the remove calls below, so share fragments opened later
            // through bundleCopy still see saleCrowd, goodsId, courseCode, courseTitle and
            // agentName.
            bundleCopy = new Bundle(bundle);
            bundleCopy.putAll(bundle);
            selectedText = bundle.getString("selectedText");
            courseId = bundle.getInt("courseId");
            courseTimetableId = bundle.getInt("resourceId");
            saleCrowd = bundle.getInt("saleCrowd");
            goodsId = bundle.getInt("goodsId");
            courseCode = bundle.getInt("courseCode");
            courseTitle = bundle.getString("courseTitle");
            agentName = bundle.getString("agentName");
            agentId = bundle.getString("apiKey");
            resourceTitle = bundle.getString("resourceTitle");
            appId = bundle.getInt("appId");
            // 必须先读取modelType，因为后续的初始化逻辑（如initData）会判断modelType
            modelType = bundle.getInt("modelType", MODEL_TYPE_CASE_100);
            // Removing these keys keeps them out of the case-mode business JSON, which
            // buildBusinessData fills from every key still in bundle. Their values stay in the
            // fields read above.
            bundle.remove("saleCrowd");
            bundle.remove("goodsId");
            bundle.remove("courseCode");
            bundle.remove("courseTitle");
            bundle.remove("agentName");
            // 自动打点进入时使用对应的问候语类型
            if(isCase100Mode()){
                if (bundle.containsKey("dotProblem")) {
                    firstType = 8;
                }
            }
        } else {
            // With no arguments, empty bundles are used so later reads and containsKey calls work.
            // All numeric fields stay 0 and modelType stays MODEL_TYPE_CASE_100.
            bundle = new Bundle();
            bundleCopy = new Bundle();
            ToastUtil.showToast(context, "参数异常");
        }
        // Created before initViews so the countdown already has a main-looper handler when
        // recording can start.
        recordHandler = new Handler(Looper.getMainLooper());

        initViews();
        initListeners();
        initData();
        //自动弹起软键盘
        if(!StringUtils.isEmpty(selectedText)){
            binding.etInput.setText(selectedText);
            binding.etInput.setSelection(selectedText.length());
            SoftUtil.showInPut(getActivity(), binding.etInput); // 自动聚焦
        }
        // The first matching case wins: dotProblem beats selectedText, and with neither the screen
        // is counted as opened from a pendant.
        String openMethod;
        if(bundle.containsKey("dotProblem")){
            openMethod = "自动打点";
        }else if(!StringUtils.isEmpty(selectedText)){
            openMethod = "文稿";
        }else{
            openMethod = "挂件";
        }
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("AI_CHAT")
                .setP_3_act_class("ENTER")
                .setP_8_evt_name("进入页面")
                .putP_25_param("open_method", openMethod)
                .post();
    }

    /**
     * 判断 RecyclerView 是否已经滚动到顶部
     * 判断第一个可见项是 adapter position 为 0，且对应 view 的 top 等于 rvMessageList 的 top padding
     *
     * @return true 表示已经达到顶部
     */
    public boolean recyclerviewIsTop() {
        // An empty list or a missing layout manager counts as being at the top. The cast below
        // relies on the LinearLayoutManager set in initViews.
        RecyclerView.LayoutManager layoutManager = rvMessageList.getLayoutManager();
        if (layoutManager == null) return true;
        if (rvMessageList.getChildCount() == 0) return true;

        // 通过布局管理器获取第一个可见位置
        LinearLayoutManager lm = (LinearLayoutManager) rvMessageList.getLayoutManager();
        int firstVisiblePos = lm.findFirstVisibleItemPosition();
        if (firstVisiblePos != 0) {
            return false;
        } else {
            View firstView = lm.findViewByPosition(0);
            return firstView != null && firstView.getTop() == rvMessageList.getPaddingTop();
        }
    }

    /**
     * Exposes the press state that handleVoiceTouch sets and that every path ending a press
     * clears.
     */
    public boolean isHoldingRecordBtn() {
        return isHoldingRecordBtn;
    }

    /**
     * Posts the CLICK/SHARE event. The share action on a message and the lucky card share action
     * both call it before anything else.
     */
    private void clickShareEvevtPost(){
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("AI_CHAT")
                .setP_3_act_class("CLICK")
                .setP_8_evt_name("分享")
                .setP_5_click_target("SHARE")
                .post();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        rvMessageList = binding.rvMessageList;
        etInput = binding.etInput;
        ivSwitchInput = binding.ivSwitchInput;
        ivSend = binding.ivSend;
        tvVoiceInput = binding.tvVoiceInput;
        lottieRecord = binding.lottieRecord;
        tvAiHint = binding.tvAiHint;
        
        //标题区域点击收起键盘
        binding.rlTitleArea.setOnClickListener(v -> hideKeyboard());

        //输入区域按下时清除消息的选中状态
        binding.llInputArea.setOnDisPatchTouchEventListener(false, new LinearLayoutEx.OnDisPatchTouchEventListener() {
            @Override
            public boolean onDispatchTouchEvent(MotionEvent ev) {
                // Only ACTION_DOWN clears the adapter's current selection. Other events pass
                // through untouched.
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    AiMessageAdapter.clearCurrentSelection();
                }
                return false;
            }
        });
        
        //初始化适配器
        messageAdapter = new AiMessageAdapter(getContext());
        // The adapter receives the course title and the container views for its popup menu before
        // it is attached to the list.
        messageAdapter.setCourseTitle(courseTitle);
        messageAdapter.setParentView(binding.flRecyclerviewParent);
        messageAdapter.setMenuView(binding.llPopmenu);

        rvMessageList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMessageList.setAdapter(messageAdapter);
        
        // Routes message actions from the adapter to the fragment. Copy and delete (after
        // confirmation) act on a single message. Share is blocked while the last AI message is
        // thinking or replying. Recommended question taps are dispatched by type, the lucky card
        // share opens its dialog, and plain item taps close the keyboard.
        messageAdapter.setOnMessageActionListener(new AiMessageAdapter.OnMessageActionListener() {
            @Override
            public void onCopy(int position, String content) {
                ClipboardUtils.copyText(content);
                ToastUtil.showToast(getContext(), "复制成功");
            }

            @Override
            public void onDelete(int position) {
                // The message is deleted only after the user confirms. deleteMessage itself
                // ignores positions out of range and messages that are not AI messages.
                CustomDialogNew.newInstance()
                        .setTitle("是否删除已选消息？")
                        .setMessage("删除后，消息内容无法恢复")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("删除", view -> {
                            deleteMessage(position);
                        })
                        .show(getChildFragmentManager(), "delete_dialog");
            }

            @Override
            public void onShareClick(int position) {
                //AI 正在生成时不允许分享
                if (isAiThinking()) {
                    return;
                }

                clickShareEvevtPost();

                //检查新消息的 ID，有则补全
                checkAndLoadNewMessagesForShare(position);
            }

            @Override
            public void onSelectModeChanged(boolean inSelectMode) {
                updateBottomAreaVisibility(inSelectMode);
            }

            @Override
            public void onSelectedCountChanged(int count) {
            }

            @Override
            public void onRecommendQuestionClick(TextAiRecommendQuestionItem item) {
                // Dispatches recommended items by type. link opens a web view, homework goes to
                // toHomework, question sends the title with the default SSE type, and hit sends it
                // with hitType 9. Any other type does nothing.
                if(item.getType().equals("link")){
                    AudioModuleHelper.openWebView(getContext(), item.getLink());
                }else if(item.getType().equals("homework")){
                    toHomework();
                }else if(item.getType().equals("question")){
                    sendTextMessage(item.getTitle());
                }else if(item.getType().equals("hit")){
                    sendTextMessage(item.getTitle(), hitType);
                }
            }

            @Override
            public void onLuckyShareClick(int position, AiMessage message) {
                clickShareEvevtPost();
                showLuckyShareDialog(message);
            }

            @Override
            public void onItemClick() {
                hideKeyboard();
            }

            @Override
            public void onSelectText(int position) {
            }
        });
        
        //分享按钮：生成长图
        binding.llShotpicShare.setOnClickListener(v -> {
            // All three share buttons check the adapter's selected count first. shareAsImage and
            // doShareToWechat check the selected list again themselves.
            int selectedCount = messageAdapter.getSelectedCount();
            if(selectedCount > 0){
                shareAsImage();
            }else{
                ToastUtil.showToast(getContext(), "请选择要分享的内容");
            }
        });
        
        //分享按钮：朋友圈
        binding.llCircleShare.setOnClickListener(v -> {
            int selectedCount = messageAdapter.getSelectedCount();
            if(selectedCount > 0){
                // doShareToWechat takes 1 for this Moments button and 0 for the friend button
                // below.
                doShareToWechat(1);
            }else{
                ToastUtil.showToast(getContext(), "请选择要分享的内容");
            }
        });
        
        //分享按钮：微信好友
        binding.llWechatShare.setOnClickListener(v -> {
            int selectedCount = messageAdapter.getSelectedCount();
            if(selectedCount > 0){
                doShareToWechat(0);
            }else{
                ToastUtil.showToast(getContext(), "请选择要分享的内容");
            }
        });
        
        //取消按钮：退出选择模式
        binding.tvCancelSelect.setOnClickListener(v -> {
            exitSelectMode();
        });
        //监听消息列表滚动
        rvMessageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The popup menu is hidden while the list drags or settles and shown again once it
                // is idle, so it doesn't sit over rows that are moving.
                super.onScrollStateChanged(recyclerView, newState);
                // 滑动或拖拽时隐藏菜单
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || 
                    newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    AiMessageAdapter.hideMenu();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 静止时恢复菜单显示
                    AiMessageAdapter.showMenu();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads older history when the user scrolls up to the first row. dy below 0 means
                // the list is moving toward its top. Nothing loads when the screen was opened with
                // selectedText.
                super.onScrolled(recyclerView, dx, dy);
                
                // 带选中文本进入时不加载更多历史
                if (!StringUtils.isEmpty(selectedText)) {
                    return;
                }
                
                // 判断是否向上滚动（查看历史消息）
                if (dy < 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    boolean isFirstItem = firstVisibleItemPosition == 0;
                    // Outside select mode, only reaching the first row triggers a load.
                    boolean needLoad = isFirstItem;

                    // 选择模式下，首个可见item上方没有已加载的历史消息时也加载更多
                    boolean hasLoadedHistory = false;
                    // In select mode, the rows above the first visible one are scanned, and a load
                    // is still wanted when none of them is a saved message. Lucky card rows
                    // (funcType 1) are skipped, and any other row with an id above 0 counts as
                    // loaded history. Example: the first visible row is 3 and rows 0 to 2 have ids
                    // 0, 0 and 0, so needLoad stays true; if row 1 had id 57, it would become
                    // false.
                    if (!isFirstItem && messageAdapter.isSelectMode()) {
                        for (int i = 0; i < firstVisibleItemPosition; i++) {
                            AiMessage message = messageAdapter.getMessageList().get(i);
                            if (message.getFuncType() == 1) {
                                //彩墨卡片跳过
                                continue;
                            }
                            if (message.getId() > 0) {
                                hasLoadedHistory = true;
                                break;
                            }
                        }
                        needLoad = !hasLoadedHistory;
                    }

                    if (needLoad) {
                        // loadHistoryMessages checks these same guards again. Checking them here
                        // avoids calling it on every scroll frame.
                        if (!isLoadingHistory && hasMoreHistory) {
                            loadHistoryMessages(false);
                        }
                    }
                }
            }
        });

        //初始化腾讯语音识别器
        voiceRecognizer = new TencentVoiceRecognizer(getContext());
        // Both helpers report back through this fragment's callback methods, which is why the
        // class implements both callback interfaces.
        voiceRecognizer.setCallback(this);
        
        //初始化 SSE 流式请求助手
        sseHelper = new SseHelper();
        sseHelper.setCallback(this);
        
        //设置键盘监听
        setupKeyboardListener();
    }

    /**
     * Opens the homework list with fromAiId set to the resource id. When saleCrowd is 1, the
     * course data from the arguments is used directly. Otherwise the class detail is fetched
     * first, and its class name and course id are used with courseCode 0 and an empty title.
     * hideBaseFrameView runs once the screen is opened or the fetch fails.
     */
    private void toHomework() {
        showProgressBar();
        Bundle homeWorkparams = new Bundle();
        homeWorkparams.putInt("fromAiId", courseTimetableId);

        if(saleCrowd == 1){
            AudioModuleHelper.toHomeWorkListAct(context, "",  goodsId, courseTimetableId, courseCode, courseId, courseTitle, 0, homeWorkparams);
            hideBaseFrameView();
        }else{
            showProgressBar();
            viewModel.getClassDetail(courseId, new ResponseObserver<EnterPriseClassInfoModel>(){
                @Override
                public void onSuccess(EnterPriseClassInfoModel bean) {
                    hideBaseFrameView();
                    AudioModuleHelper.toHomeWorkListAct(context, bean.getClassesName(), goodsId, courseTimetableId, 0, bean.getCourseId(), "", 0, homeWorkparams);
                }

                @Override
                public void onFail(RxError error) {
                    hideBaseFrameView();
                    ToastUtil.showToast(context, error.getMes());
                }
            });
        }
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        //切换输入模式
        ivSwitchInput.setOnClickListener(v -> switchInputMode());
        ((View) ivSwitchInput.getParent()).setOnClickListener(v -> ivSwitchInput.performClick());
        
        //输入框文本变化
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //不需要处理
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //不需要处理
            }

            @Override
            public void afterTextChanged(Editable s) {
                //正在生成回复时，不更新发送按钮状态
                if (!isGenerating) {
                    // While a reply is generating, the send button acts as the stop button set by
                    // showAiTyping, so text edits must not switch it back. showAiTyping(false)
                    // refreshes it from the current text afterwards.
                    updateSendButton(s.toString());
                }
            }
        });
        
        //输入框回车发送
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            // The IME send action takes the same path as the send button, including the guard that
            // blocks sending while a reply is generating.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendTextMessage();
                return true;
            }
            return false;
        });
        
        //发送按钮 / 停止按钮
        ivSend.setOnClickListener(v -> {
            // One button both sends and stops. isGenerating decides which action runs, and
            // showAiTyping keeps the icon in step with it.
            if (isGenerating) {
                //正在生成时，点击停止
                stopGenerating();
            } else {
                //发送消息
                sendTextMessage();
            }
        });
        ((View) ivSend.getParent()).setOnClickListener(v -> { if (ivSend.isEnabled()) ivSend.performClick(); });
        
        //语音输入（按住说话 + 取消）
        tvVoiceInput.setOnTouchListener((v, event) -> {
            // The listener always returns true so the voice button receives the whole gesture,
            // including the MOVE and UP events that decide between sending and cancelling.
            handleVoiceTouch(event);
            return true;
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // In the general modes nothing else can start until courseAgentById returns, because the
        // agent id and the business data depend on that reply. The case mode builds the business
        // data at once, loads history (and then the greeting) unless selectedText is set, and
        // looks up the course agent only to find its pendants.
        if(isCommonMode() || isCommonCourseMode()){
            //通用大模型：先获取智能体信息
            loadAppAgentData(appId);
        }else{
            //个案课程
            //初始化业务入参
            buildBusinessData();
            //没有选中文本时，先加载历史消息，加载完成后再发送问候语请求
            if(StringUtils.isEmpty(selectedText)){
                loadHistoryMessages(true);
            }
            //加载挂件数据
            loadCourseAgentData(courseId, 1);
        }
    }

    /**
     * 加载智能体数据
     */
    private void loadAppAgentData(int appId) {
        // On success, the agent id and name are written to the fields, the live bundle and
        // bundleCopy, so share screens see them. Business data is rebuilt with the new agent id
        // before history and the greeting are requested, because the greeting request sends
        // businessData. On failure only a toast is shown, so no history, greeting or pendants
        // appear.
        viewModel.courseAgentById(appId, new ResponseObserver<CourseAgentBean>(){
            @Override
            public void onSuccess(CourseAgentBean bean) {
                //使用阿里云智能体ID
                bundle.putString("agentId", bean.getAliyunAgentId());
                bundle.putString("agentName", bean.getAppName());
                // 同步更新副本，供分享页使用
                bundleCopy.putString("agentId", bean.getAliyunAgentId());
                bundleCopy.putString("agentName", bean.getAppName());

                agentId = bean.getAliyunAgentId();
                agentName = bean.getAppName();
                
                //更新业务入参
                buildBusinessData();

                //获取历史消息，获取到后再发送问候语请求
                if (StringUtils.isEmpty(selectedText)) {
                    loadHistoryMessages(true);
                }

                loadPendantData(bean.getId());
            }

            @Override
            public void onFail(RxError error) {
                ToastUtil.showToast(getContext(), error.getMes());
            }
        });
    }

    /**
     * 加载Ai代理数据
     */
    private void loadCourseAgentData(int id, int type) {
        
        // Only the agent's id is used, to load pendants. Failures are dropped silently.
        viewModel.courseAgent(id, type, new ResponseObserver<CourseAgentBean>(){
            @Override
            public void onSuccess(CourseAgentBean bean) {
                loadPendantData(bean.getId());
            }

            @Override
            public void onFail(RxError error) {
            }
        });
    }

    private void loadPendantData(int id){
        // Rendering happens in onSuccessEnableNull rather than onSuccess. renderPendantItems
        // handles a null or empty list by clearing the pendant area.
        viewModel.appQuery(id, new ResponseObserver<List<AudioTextAiPendantItem>>(){
            @Override
            public void onSuccess(List<AudioTextAiPendantItem> items) {

            }

            @Override
            public boolean onSuccessEnableNull(List<AudioTextAiPendantItem> items) {
                renderPendantItems(items);
                return true;
            }

            @Override
            public void onFail(RxError error) {

            }
        });
    }

    /**
     * 渲染 Pendant 项目到 llPendantParent
     */
    private void renderPendantItems(List<AudioTextAiPendantItem> items) {
        // The list is stored first because updatePendantVisibility decides visibility from
        // pendantItems, not from the views that get added.
        this.pendantItems = items;
        if (binding.llPendantParent == null) {
            return;
        }
        
        // 清空现有的子View
        binding.llPendantParent.removeAllViews();
        
        if (items == null || items.isEmpty()) {
            updatePendantVisibility();
            return;
        }

        // 遍历渲染
        for (AudioTextAiPendantItem item : items) {
            //functionType=2 且带快捷值列表的暂不支持，跳过
            if(item.getFunctionType() == 2){
                if(item.getQuickCommandVarList() != null && !item.getQuickCommandVarList().isEmpty()){
                    continue;
                }
            }

            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_ai_pendant, binding.llPendantParent, false);
            ImageViewEx2 iconView = itemView.findViewById(R.id.iv_icon);
            TextView nameView = itemView.findViewById(R.id.tv_name);
            
            // 设置数据
            iconView.load(item.getPicUrl());
            nameView.setText(item.getName());
            
            //设置点击事件
            itemView.setOnClickListener(v -> {
                if (item.getFunctionType() == 1) {
                    // 跳转URL
                    AudioModuleHelper.openWebView(getContext(), item.getJumpUrl());
                } else if (item.getFunctionType() == 2) {
                    // 有快捷值列表时提示暂不支持；否则直接发送 quickCommand
                    if (item.getQuickCommandVarList() != null && !item.getQuickCommandVarList().isEmpty()) {
                        ToastUtil.showToast(getContext(), "暂不支持，请升级到最新版本");
                    } else {
                        // 直接发送消息
                        sendTextMessage(item.getQuickCommand());
                    }
                }
            });
            
            binding.llPendantParent.addView(itemView);
        }
        // Visibility is updated after the views are in place, so the list padding matches the
        // final state.
        updatePendantVisibility();
    }

    /**
     * 更新 Pendant 可见性
     */
    private void updatePendantVisibility() {
        // Pendants show only when all four conditions hold. Every change that affects one of them
        // calls this method: rendering, keyboard changes, select mode changes, and the start and
        // end of recording.
        if (binding.rlPendantRoot == null) {
            return;
        }
        
        // 条件1：有没有引导内容，有才显示
        boolean hasGuideContent = pendantItems != null && !pendantItems.isEmpty();
        // 条件2：键盘是否弹起，弹起不显示
        boolean keyboardNotVisible = !isKeyboardVisible;
        // 条件3：选择模式下不显示
        boolean isSelectHide = !messageAdapter.isSelectMode();
        // 条件4：录音是否进行中，进行中不显示
        boolean recordingNotStarted = !isRecording;
        
        boolean shouldShow = hasGuideContent && keyboardNotVisible && recordingNotStarted && isSelectHide;
        
        binding.rlPendantRoot.setVisibility(shouldShow ? View.VISIBLE : View.GONE);

        // 根据父布局显示状态调整列表底部间距
        updateRecyclerViewPadding(shouldShow);
    }

    /**
     * 更新 RecyclerView 底部 padding，为 RelativeLayout 留出空间
     * @param pendantVisible 父布局是否显示
     */
    private void updateRecyclerViewPadding(boolean pendantVisible) {
        // A bottom padding of 58 dp leaves room for the pendant area while it is shown. The left,
        // top and right padding are kept as they are.
        if (rvMessageList == null) {
            return;
        }

        // 父布局显示：设置 padding 为布局高度，父布局隐藏：padding 为 0
        int paddingBottom = pendantVisible 
                ? ScreenUtil.dip2px(getContext(), 58) 
                : 0;

        rvMessageList.setPadding(
            rvMessageList.getPaddingLeft(),
            rvMessageList.getPaddingTop(),
            rvMessageList.getPaddingRight(),
            paddingBottom
        );
    }
    
    /**
     * 加载历史消息
     * @param isFirstLoad 是否首次加载（首次加载完成后需要调用sendGreetingRequest）
     */
    private void loadHistoryMessages(boolean isFirstLoad) {
        // Guarded so that only one page request runs at a time and none runs after the last page.
        // The case mode queries by courseId and the general modes by appId. Both replies are
        // mapped to ChatHistoryRecord so one success handler serves both. isFirstLoad is passed
        // through so the greeting is requested after the first page, whether that page loads or
        // fails.
        if (isLoadingHistory || !hasMoreHistory) {
            return;
        }
        
        isLoadingHistory = true;
        
        if(isCase100Mode()){
            viewModel.queryTalkInfoPage(courseId, pageNum, new ResponseObserver<ListModel<TextAiHistoryItem>>() {
                @Override
                public void onSuccess(ListModel<TextAiHistoryItem> data) {
                    List<ChatHistoryRecord> records = mapCaseHistory(data);
                    handleHistoryLoadSuccess(records, isFirstLoad);
                }

                @Override
                public void onFail(RxError error) {
                    handleHistoryLoadFailed(error, isFirstLoad);
                }
            });
        }else{
            viewModel.queryCommonTalkInfoPage(appId, pageNum, new ResponseObserver<ListModel<GeneralModelAiHistoryItem>>() {
                @Override
                public void onSuccess(ListModel<GeneralModelAiHistoryItem> data) {
                    List<ChatHistoryRecord> records = mapCommonHistory(data);
                    handleHistoryLoadSuccess(records, isFirstLoad);
                }

                @Override
                public void onFail(RxError error) {
                    handleHistoryLoadFailed(error, isFirstLoad);
                }
            });
        }
    }

    /**
     * 添加历史消息到列表开头
     */
    private void addHistoryMessages(List<ChatHistoryRecord> records) {
        // Each record becomes up to two messages, a user question and an AI answer, both carrying
        // the record id; records with neither are skipped. Records are walked from the first, and
        // each is inserted at the start, so the last record of the page ends up at the top.
        // Example: a page [r3, r2, r1] ends up as r1, r2, r3 above the existing rows.
        if (records == null || records.isEmpty()) {
            return;
        }
        
        for (int i = 0; i < records.size(); i++) {
            ChatHistoryRecord record = records.get(i);
            String question = record.getQuestion();
            String answer = record.getAnswer();
            int messageId = record.getId();
            
            if (!TextUtils.isEmpty(question) || !TextUtils.isEmpty(answer)) {
                AiMessage questionMsg = null;
                if (!TextUtils.isEmpty(question)) {
                    questionMsg = new AiMessage(1, question);
                    // History questions get status 4, the finished state, as stored answers do.
                    questionMsg.setStatus(4);
                    questionMsg.setFuncType(record.getFuncType());
                    questionMsg.setId(record.getId());
                    questionMsg.setRandomStr(record.getRandomStr());
                }
                
                AiMessage aiMsg = null;
                int status = record.getStatus();
                int funcType = record.getFuncType();

                // A funcType 1 answer holds JSON with maxim, source and timestamp, and is shown as
                // a lucky card with status 5. Without a maxim, or when parsing fails, the record
                // produces no AI message and only its question is added. Other answers keep status
                // 3 when the stored status is 3 and are otherwise marked 4.
                if (funcType == 1 && !TextUtils.isEmpty(answer)) {
                    try {
                        JSONObject obj = new JSONObject(answer);
                        String maxim = obj.optString("maxim", "");
                        String source = obj.optString("source", "");
                        long timestamp = obj.optLong("timestamp", 0);

                        if (!TextUtils.isEmpty(maxim)) {
                            aiMsg = new AiMessage(2, "");
                            aiMsg.setLuckyContent(maxim);
                            aiMsg.setLuckySource(source);
                            aiMsg.setLuckyTimestamp(timestamp);
                            aiMsg.setTimestamp(timestamp); //复用随机彩墨日期字段，时间戳
                            aiMsg.setStatus(5);
                            aiMsg.setId(messageId);
                            aiMsg.setFuncType(funcType);
                        }
                    } catch (Exception e) {
                        LogUtils.e(TAG, "Parse lucky card failed: " + e.getMessage());
                    }
                } else if (!TextUtils.isEmpty(answer)) {
                    aiMsg = new AiMessage(2, answer);
                    if (status == 3) {
                        aiMsg.setStatus(3);
                    } else {
                        aiMsg.setStatus(4);
                    }
                    aiMsg.setId(messageId);
                    aiMsg.setFuncType(funcType);
                    aiMsg.setRandomStr(record.getRandomStr());
                }

                // The question and answer are passed in one call, question first.
                if (questionMsg != null && aiMsg != null) {
                    messageAdapter.addMessagesAtStart(questionMsg, aiMsg);
                } else if (questionMsg != null) {
                    messageAdapter.addMessageAtStart(questionMsg);
                } else if (aiMsg != null) {
                    messageAdapter.addMessageAtStart(aiMsg);
                }
            }
        }
    }

    /**
     * Tells the server that a reply was interrupted, sending the question and whatever text had
     * arrived. The general call also sends the data and resource ids (non-zero only in the course
     * mode), the random string of the latest AI message that has one, and 1 or 2 for the general
     * or general course mode. Results are only logged.
     */
    private void stopAnswer(String question, String answer){
        ResponseObserver<Boolean> observer = new ResponseObserver<Boolean>(){
            @Override
            public void onSuccess(Boolean result) {
                LogUtils.d(TAG, "stopAnswer success");
            }

            @Override
            public void onFail(RxError error) {
                LogUtils.e(TAG, "stopAnswer failed: " + error.getMes());
            }
        };

        if (isCase100Mode()){
            viewModel.interruptTalk(courseId, question, answer, observer);
        }else{
            viewModel.interruptCommonTalk(agentId, appId, getCommonDataId(), 
                    getCommonResourceId(), getLastAiRandomStr(), question, answer, 
                    isCommonMode() ? 1 : 2, observer);
        }
    }
    
    /**
     * 构建业务入参数据
     * 初始化及获取智能体信息后构建，后续统一从此处获取
     */
    private void buildBusinessData() {
        // Any exception is logged and businessData keeps its previous value, which is null on the
        // first call. In the general course mode, latestWorkFlag and hasWorkFlag are copied from
        // the arguments as they are, and may be null.
        try {
            com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
            
            // In the case mode, every key still in bundle becomes a JSON field, including
            // modelType and the ids read in onViewCreated.
            if (isCase100Mode()) {
                //个案课程：直接使用 bundle
                if (bundle != null && !bundle.isEmpty()) {
                    for (String key : bundle.keySet()) {
                        json.put(key, bundle.get(key));
                    }
                }
            } else {
                //非个案课程：使用新字段
                json.put("appId", appId);
                json.put("type", modelType);
                json.put("agentId", agentId);

                if(isCommonCourseMode()){
                    json.put("courseName", courseTitle);
                    json.put("resourceId", courseTimetableId);
                    json.put("resourceTitle", resourceTitle);
                    json.put("dataId", courseId);

                    json.put("latestWorkFlag", bundle.get("latestWorkFlag"));
                    json.put("hasWorkFlag", bundle.get("hasWorkFlag"));
                }
            }
            
            businessData = json.toJSONString();
            LogUtils.d(TAG, "buildBusinessData: " + businessData);
            
        } catch (Exception e) {
            LogUtils.e(TAG, "Build business data failed: " + e.getMessage());
        }
    }

    /**
     * 发送问候语请求
     */
    private void sendGreetingRequest() {
        // Skipped while a reply is generating. It resets the per-request flags and marks the
        // request as a greeting, so onRandomStr, onComplete and onError treat it separately. It
        // then adds an empty AI placeholder in the thinking state, flagged as a greeting. The SSE
        // call sends businessData without sayHelloWord, with an empty question in the case mode
        // and null otherwise. The type is 7 or 8 in the case mode and 10 in the general modes.
        if (isGenerating) {
            return;
        }

        isReplyCompleted = false;
        isManualStop = false;
        isGreetingRequest = true;
        currentQuestion = "";
        showAiTyping(true);

        //创建 AI 消息占位
        AiMessage aiMessage = new AiMessage(2, "");
        aiMessage.setStatus(1);
        aiMessage.setGreeting(true);
        messageAdapter.addMessage(aiMessage);
        scrollToBottom();

        currentSseType = getGreetingType();
        sseHelper.sendMessage(businessData, isCase100Mode() ? "" : null, currentSseType);
    }

    /**
     * Adds the first greeting text as sayHelloWord to a parsed copy of businessData, only in the
     * case mode and only after a successful greeting. firstGreetingContent is cleared right after,
     * so only the next request carries it; later calls find it empty and return businessData
     * unchanged. On a parse error, businessData is returned as it is.
     */
    private String buildBusinessDataWithHello() {
        if(!isCase100Mode()){
            return businessData;
        }
        if (!isFirstGreetingSuccess || TextUtils.isEmpty(firstGreetingContent)) {
            return businessData;
        }
        try {
            com.alibaba.fastjson.JSONObject json = JSON.parseObject(businessData);
            json.put("sayHelloWord", firstGreetingContent);
            firstGreetingContent = null;
            return json.toString();
        } catch (Exception e) {
            LogUtils.e(TAG, "Build business data with hello failed: " + e.getMessage());
            return businessData;
        }
    }

    /**
     * 切换输入模式
     */
    private void switchInputMode() {
        // Toggles between the text field and the hold-to-talk button, and swaps the icon to show
        // the other mode. Entering voice mode also closes the keyboard.
        isVoiceMode = !isVoiceMode;
        if (isVoiceMode) {
            ivSwitchInput.setImageResource(R.drawable.ic_keyboard_btn_black);
            binding.etInput.setVisibility(View.GONE);
            tvVoiceInput.setVisibility(View.VISIBLE);
            //切换到语音模式时隐藏键盘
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
        // An empty text disables the button. Its parent's click handler checks isEnabled, so it
        // then does nothing either.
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
        // The overloads default to an empty text, which means the input field is read, and to type
        // -1, which means sendMessageToServer picks the default SSE type.
        sendTextMessage(-1);
    }
    private void sendTextMessage(int type) {
        sendTextMessage(null, type);
    }
    private void sendTextMessage(String text) {
        sendTextMessage(text, -1);
    }
    private void sendTextMessage(String text, int type) {
        // While a reply is generating, a toast explains why nothing happened and the input text is
        // left in place.
        if (isGenerating) {
            showGeneratingToast();
            return;
        }

        // A given text takes precedence over the input; only when none is given is the trimmed
        // input used. The input is cleared afterwards in both cases.
        if(StringUtils.isEmpty(text)){
            text = etInput.getText().toString().trim();
        }
        
        if (TextUtils.isEmpty(text)) {
            return;
        }
        
        //添加用户消息
        addUserMessage(text);
        etInput.setText("");
        
        //调用 AI 接口 (使用 SSE 流式请求)
        sendMessageToServer(text, type);
    }
    
    /**
     * 处理语音按钮触摸事件
     */
    private void handleVoiceTouch(MotionEvent event) {
        // CANCEL_DISTANCE is measured upward from the press point, in raw screen pixels. Example:
        // pressed at y 1000 and released at 820, the rise is 180, which is over 150, so the
        // recording is cancelled. Released at 900, the rise is 100, so the recording is finished.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //按住时如果正在生成，弹出提示
                if (isGenerating) {
                    showGeneratingToast();
                    return;
                }
                
                //记录初始位置（防误触：很小的距离不算取消）
                touchStartY = event.getRawY();
                isHoldingRecordBtn = true;
                // isHoldingRecordBtn is already true when this runs, so the permission callbacks
                // can clear it.
                checkPermissionAndStartRecording();
                break;
                
            case MotionEvent.ACTION_MOVE:
                // A press refused because a reply is generating, or ended by the time limit or a
                // permission dialog, leaves isHoldingRecordBtn false, so later MOVE events do
                // nothing.
                if (!isHoldingRecordBtn) {
                    return;
                }
                //计算上滑距离（只关注Y轴）
                float moveY = event.getRawY();
                float deltaY = touchStartY - moveY;
                // Sliding back below the threshold restores the normal hint only while the cancel
                // hint is showing, so ordinary moves don't restyle the button.
                if (deltaY > CANCEL_DISTANCE) {
                    //上滑距离超过阈值，显示取消提示
                    showCancelHint();
                } else {
                    //恢复录音提示
                    if (isShowingCancelHint) {
                        showRecordingHint();
                    }
                }
                break;
                
            case MotionEvent.ACTION_UP:
                LogUtils.d("debug-ai", "ACTION_UP");
                if (!isHoldingRecordBtn) {
                    return;
                }
                LogUtils.d("debug-ai", "ACTION_UP ---");
                isHoldingRecordBtn = false;
                
                //判断是取消还是完成
                float finalY = event.getRawY();
                float finalDeltaY = touchStartY - finalY;
                if (finalDeltaY > CANCEL_DISTANCE) {
                    //上滑超过阈值，取消录音
                    cancelRecording();
                } else {
                    //正常松开，完成录音
                    finishRecording();
                }
                break;
                
            // ACTION_CANCEL, for example when a parent view takes over the gesture, always
            // discards the recording.
            case MotionEvent.ACTION_CANCEL:
                LogUtils.d("debug-ai", "ACTION_CANCEL");
                isHoldingRecordBtn = false;
                cancelRecording();
                break;
        }
    }
    
    /**
     * 检查录音权限并开始录音
     */
    private void checkPermissionAndStartRecording() {
        // With permission already granted, recording starts at once. Otherwise a dialog asks for
        // it, and every outcome ends the press and resets the button without recording, so after
        // granting the user has to press again. A permanent denial offers the app settings page.
        if (!PermissionUtil.hasPermissions(getContext(), Manifest.permission.RECORD_AUDIO)) {
            //请求权限
            PermissionUtil.showMicPermissionDialog(getContext(), getParentFragmentManager(), new PermissionUtil.PermissionListener() {
                @Override
                public void onGranted() {
                    isHoldingRecordBtn = false;
                    hideRecordHint();
                }

                @Override
                public void onDenied(boolean isPermanentlyDenied) {
                    isHoldingRecordBtn = false;
                    hideRecordHint();
                    if(isPermanentlyDenied){
                        showPermissionDeniedDialog();
                    }else{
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
        // The positive button opens this app's system settings page through PermissionUtils.
        CustomDialog.newInstance()
            .setTitle("温馨提示")
            .setMessage("需要开启\"麦克风\"权限才能使用语音功能")
            .setNegativeButton("取消", null)
            .setPositiveButton("去开启", v -> PermissionUtils.launchAppDetailsSettings())
            .show(getParentFragmentManager(), "settings_voice_permission");
    }
    
    /**
     * 开始录音
     */
    private void startRecording() {
        // isRecording takes the recognizer's result, so when starting fails there is no hint, no
        // countdown and no pendant change. The input row switches to the wide voice layout either
        // way, and hideRecordHint restores it when the press ends.
        isRecording = voiceRecognizer.startRecording();
        if (isRecording) {
            //显示录音提示动画
            showRecordingHint();
            //开始倒计时
            startRecordCountdown();
            //隐藏引导区域
            updatePendantVisibility();
        }
        
        updateVoiceBtnMarginWithStart();
    }

    /**
     * While recording, this hides the send and switch buttons and gives the voice button 23 dp
     * side margins.
     */
    private void updateVoiceBtnMarginWithStart(){
        ((View) ivSend.getParent()).setVisibility(View.GONE);
        ((View) ivSwitchInput.getParent()).setVisibility(View.GONE);
        int marginDp = ScreenUtil.dip2px(context, 23);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.tvVoiceInput.getLayoutParams();
        params.leftMargin = marginDp;
        params.rightMargin = marginDp;
        binding.tvVoiceInput.setLayoutParams(params);
    }

    private void updateVoiceBtnMarginWithEnd(){
        // 10 / 2 is integer division, so the margin is 5 dp.
        int marginDp = ScreenUtil.dip2px(context, 10 / 2);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.tvVoiceInput.getLayoutParams();
        params.leftMargin = marginDp;
        params.rightMargin = marginDp;
        binding.tvVoiceInput.setLayoutParams(params);

        ((View) ivSend.getParent()).setVisibility(View.VISIBLE);
        ((View) ivSwitchInput.getParent()).setVisibility(View.VISIBLE);
    }

    /**
     * 开始录音计时
     */
    private void startRecordCountdown() {
        // Runs once at once and then every second on recordHandler. remainingTime counts down from
        // MAX_RECORD_DURATION. In the last 10 seconds it is rounded up to whole seconds for the
        // hint, and at zero or below the recording is forced to finish. Example: 50 400 ms elapsed
        // leaves 9 600 ms, shown as 10; 59 100 ms elapsed leaves 900 ms, shown as 1.
        recordStartTime = System.currentTimeMillis();
        recordCountdownRunnable = new Runnable() {
            @Override
            public void run() {

                // The runnable stops rescheduling itself once recording has ended. This is a
                // second guard alongside removeCallbacks.
                if (!isRecording) {
                    return;
                }
                
                long elapsedTime = System.currentTimeMillis() - recordStartTime;
                long remainingTime = MAX_RECORD_DURATION - elapsedTime;
                
                if (remainingTime <= 0) {
                    //时间到，强制结束录音
                    forceFinishRecording();
                } else if (remainingTime <= COUNTDOWN_THRESHOLD) {
                    //显示倒计时
                    int remainingSeconds = (int) Math.ceil(remainingTime / 1000.0);
                    showCountdownHint(remainingSeconds);
                    //继续倒计时
                    recordHandler.postDelayed(this, 1000);
                } else {
                    //继续计时
                    recordHandler.postDelayed(this, 1000);
                }
            }
        };
        recordHandler.post(recordCountdownRunnable);
    }
    
    /**
     * 显示倒计时提示（平滑过渡）
     * @param seconds 剩余秒数
     */
    private void showCountdownHint(int seconds) {
        //避免同一秒重复刷新
        if (lastCountdownSeconds == seconds) {
            return;
        }
        // The countdown text follows the cancel state, so the number stays when the finger crosses
        // the threshold during the countdown. Every hint change resets lastCountdownSeconds to -1,
        // so the next tick always redraws.
        if (tvVoiceInput != null) {
            //根据当前是否处于取消提示状态显示不同文案
            if (isShowingCancelHint) {
                tvVoiceInput.setText(seconds + " 上滑取消");
            } else {
                tvVoiceInput.setText(seconds + " 松开发送，上滑取消");
            }
        }
        lastCountdownSeconds = seconds;
    }
    
    /**
     * 强制结束录音（时间到）
     */
    private void forceFinishRecording() {
        // isHoldingRecordBtn is cleared first, so the finger's later MOVE and UP events are
        // ignored. Recording then ends with stopRecording, the same call used when the user lets
        // go normally.
        isHoldingRecordBtn = false;
        hideRecordHint();
        if (isRecording) {
            voiceRecognizer.stopRecording();
            isRecording = false;
        }
        stopRecordCountdown();
    }
    
    /**
     * 停止录音计时
     */
    private void stopRecordCountdown() {
        // The null checks cover a stop that comes before any countdown was started, such as one
        // from onDestroy.
        if (recordHandler != null && recordCountdownRunnable != null) {
            recordHandler.removeCallbacks(recordCountdownRunnable);
        }
    }
    
    /**
     * 完成录音
     */
    private void finishRecording() {
        // Restores the button and stops the countdown before ending the recording with the
        // recognizer's stopRecording.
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
        // The same as finishRecording, except that the recognizer's cancelRecording is called.
        hideRecordHint();
        stopRecordCountdown();
        if (isRecording) {
            voiceRecognizer.cancelRecording();
            isRecording = false;
        }
    }
    
    /**
     * 显示录音提示（松开发送，上滑取消）
     */
    private void showRecordingHint() {
        // 已经显示了录音提示，且不是从取消状态转换过来，则跳过
        // 避免闪屏
        if (isRecordingHintShown && !isShowingCancelHint) {
            return;
        }
        // 显示麦克风动画
        if (lottieRecord != null && !isRecordingHintShown) {
            // The animation starts only on the first showing, not when coming back from the cancel
            // hint, when it is still running.
            lottieRecord.setVisibility(View.VISIBLE);
            lottieRecord.playAnimation();
        }
        // 设置提示文字
        if (tvVoiceInput != null) {
            // If the user slides back from the cancel hint during the last 10 seconds, the
            // remaining seconds are shown at once instead of waiting for the next tick.
            long elapsedTime = System.currentTimeMillis() - recordStartTime;
            long remainingTime = MAX_RECORD_DURATION - elapsedTime;
            
            if (remainingTime > 0 && remainingTime <= COUNTDOWN_THRESHOLD) {
                int remainingSeconds = (int) Math.ceil(remainingTime / 1000.0);
                tvVoiceInput.setText(remainingSeconds + " 松开发送，上滑取消");
            } else {
                tvVoiceInput.setText("松开发送，上滑取消");
            }
            tvVoiceInput.setTextColor(getResources().getColor(android.R.color.white));
            tvVoiceInput.setBackgroundResource(R.drawable.bg_voice_recording);
        }
        isRecordingHintShown = true;
        isShowingCancelHint = false;
        lastCountdownSeconds = -1; //重置倒计时显示
    }
    
    /**
     * 显示取消提示（上滑取消）
     */
    private void showCancelHint() {
        // 已经显示了取消提示，则跳过
        // 避免闪屏
        if (isShowingCancelHint) {
            return;
        }
        if (tvVoiceInput != null) {
            // The cancel hint keeps the countdown number as well, using the same rounding as the
            // countdown runnable.
            long elapsedTime = System.currentTimeMillis() - recordStartTime;
            long remainingTime = MAX_RECORD_DURATION - elapsedTime;
            
            if (remainingTime > 0 && remainingTime <= COUNTDOWN_THRESHOLD) {
                int remainingSeconds = (int) Math.ceil(remainingTime / 1000.0);
                tvVoiceInput.setText(remainingSeconds + " 上滑取消");
            } else {
                tvVoiceInput.setText("上滑取消");
            }
            tvVoiceInput.setTextColor(getResources().getColor(android.R.color.white));
            tvVoiceInput.setBackgroundResource(R.drawable.bg_voice_cancel);
        }
        isShowingCancelHint = true;
        lastCountdownSeconds = -1; //重置倒计时显示
    }
    
    /**
     * 隐藏录音提示
     */
    private void hideRecordHint() {
        // 隐藏麦克风动画
        if (lottieRecord != null) {
            // Resets every piece of the recording UI and the hint flags, restores the input row
            // layout and re-evaluates the pendants. Finish, cancel, the time limit and the
            // permission dialog all end through this method.
            lottieRecord.setVisibility(View.GONE);
            lottieRecord.cancelAnimation();
        }
        // 恢复按钮文字和样式
        if (tvVoiceInput != null) {
            tvVoiceInput.setText("按住说话");
            tvVoiceInput.setTextColor(getResources().getColor(R.color.color_333333));
            tvVoiceInput.setBackgroundResource(R.drawable.bg_input_round);
        }
        isRecordingHintShown = false;
        isShowingCancelHint = false;
        lastCountdownSeconds = -1; //重置倒计时显示
        updateVoiceBtnMarginWithEnd();
        //恢复引导区域显示
        updatePendantVisibility();
    }

    /**
     * 如果正在生成回复，弹出提示
     * 根据 AI 消息状态显示不同的提示文本
     */
    private void showGeneratingToast() {
        //检查最后一个消息
        if (!messageAdapter.getMessageList().isEmpty()) {
            // The text depends on the last message. An AI message in status 1 is still thinking,
            // any other AI status counts as replying, and a user message or an empty list gives
            // the general text.
            AiMessage lastMessage = messageAdapter.getMessageList()
                    .get(messageAdapter.getMessageList().size() - 1);
            
            // 如果是 AI 消息
            if (lastMessage.getType() == 2) {
                //status=1
                if (lastMessage.getStatus() == 1) {
                    ToastUtil.showToast(getContext(), "正在思考，请稍候");
                } else {
                    //其他状态
                    ToastUtil.showToast(getContext(), "正在回复，请稍候");
                }
                return;
            }
        }
        
        // 默认显示
        ToastUtil.showToast(getContext(), "正在处理，请稍候");
    }

    private int getDefaultType(){
        // The case mode uses 6, or 5 when the screen was opened with selectedText; the general
        // modes use 10. Callers passing a positive type, such as hit questions with 9, bypass
        // this.
        if(isCase100Mode()){
            //普通对话
            return StringUtils.isEmpty(selectedText) ? 6 : 5;
        }else{
            //普通大模型
            return COMMON_CHAT_TYPE;
        }
    }

    /**
     * The flags reset here let onRandomStr, onComplete and onError treat this as a normal
     * question. showAiTyping(true) sets isGenerating before the check below, so the request is
     * sent right after the placeholder is added. A type of 0 or less falls back to getDefaultType.
     */
    private void sendMessageToServer(String question, int type) {
        //保存当前问题
        currentQuestion = question;
        isReplyCompleted = false;
        isManualStop = false;
        isGreetingRequest = false;
        
        showAiTyping(true);
        
        AiMessage aiMessage = new AiMessage(2, "");
        // Status 1 is the thinking state. showGeneratingToast and isAiThinking read it from the
        // last message.
        aiMessage.setStatus(1);
        messageAdapter.addMessage(aiMessage);
        scrollToBottom();
        
        if(isGenerating){
            String finalBusinessData = buildBusinessDataWithHello();

            currentSseType = type > 0 ? type : getDefaultType();
            sseHelper.sendMessage(finalBusinessData, question, currentSseType);
        }
    }
    private void sendMessageToServer(String question) {
        sendMessageToServer(question, -1);
    }
    
    /**
     * 停止 AI 回复
     * 点击停止按钮后，调用中断接口
     */
    private void stopGenerating() {
        //标记为手动停止
        isManualStop = true;
        
        //停止 SSE 生成
        sseHelper.stopGenerate();
        
        //获取已返回的内容
        String partialAnswer = sseHelper.getCurrentContent();
        
        //调用中断接口
        if (!TextUtils.isEmpty(currentQuestion)) {
            // isManualStop is set before stopGenerate, so onError ignores any error reported
            // afterwards, and the partial text is read after stopping. The interrupt call is
            // skipped when currentQuestion is empty, which is the case for a greeting. The last
            // message is then marked stopped (3) and keeps its text.
            stopAnswer(currentQuestion, partialAnswer);
        }
        
        //更新消息状态为已停止，保留部分内容
        messageAdapter.updateLastMessageStatus(3);
        
        //重置 UI
        showAiTyping(false);
    }

    /**
     * 显示/隐藏 AI 输入状态
     */
    private void showAiTyping(boolean show) {
        // isGenerating is the single flag for a reply in progress. It is assigned only here and is
        // cleared on completion, error or stop.
        isGenerating = show;
        
        if (show) {
            //显示停止按钮
            ivSend.setImageResource(R.drawable.ic_ai_stop_black);
            ivSend.setEnabled(true);
        } else {
            //恢复发送按钮状态
            updateSendButton(etInput.getText().toString());
        }
    }

    /**
     * 添加用户消息
     */
    private void addUserMessage(String text) {
        // User messages are built with type 1 and no id set here. Until they are replaced from
        // history before sharing, checkAndLoadNewMessagesForShare counts them as unsaved.
        AiMessage userMessage = new AiMessage(1, text);
        messageAdapter.addMessage(userMessage);
        scrollToBottom();
    }
    private void addAiMessage(String text){
        AiMessage aiMessage = new AiMessage(2, text);
        messageAdapter.addMessage(aiMessage);
        scrollToBottom();
    }
    
    /**
     * 滚动到底部
     */
    public void scrollToBottom() {
        scrollToBottom(false, false);
    }
    
    private void scrollToBottom(boolean smooth) {
        scrollToBottom(smooth, false);
    }
    
    /**
     * Without force, at most three scroll requests are posted before one of them runs, and each
     * posted runnable resets the counter when it runs. Example: five updates in one frame post
     * runnables for the first three and drop the fourth and fifth; all of them target the same
     * list end.
     */
    private void scrollToBottom(boolean smooth, boolean force) {
        // 防抖：未执行的滚动请求过多时跳过
        if (!force && ++scrollRequestCount > SCROLL_DEBOUNCE_THRESHOLD) {
            return;
        }
        
        rvMessageList.post(() -> {
            if (!force) {
                scrollRequestCount = 0; // 重置防抖计数
            }
            doScrollToBottom(smooth);
        });
    }
    
    /**
     * 执行实际的滚动逻辑
     */
    private void doScrollToBottom(boolean smooth) {
        // Smooth scrolling goes straight to the last position. Otherwise, when the last row is
        // already laid out, the list is scrolled so that row's bottom meets the padded bottom of
        // the list. If the row is not laid out yet, the list first jumps to that position and the
        // exact alignment runs on the next post, after layout.
        int itemCount = messageAdapter.getItemCount();
        int lastPosition = itemCount - 1;
        if (lastPosition < 0) {
            return;
        }

        if (smooth) {
            rvMessageList.smoothScrollToPosition(lastPosition);
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) rvMessageList.getLayoutManager();
        if (layoutManager == null) {
            rvMessageList.scrollToPosition(lastPosition);
            return;
        }

        View lastChild = layoutManager.findViewByPosition(lastPosition);
        if (lastChild != null) {
            scrollToEndPosition(layoutManager, lastPosition);
        } else {
            layoutManager.scrollToPosition(lastPosition);
            rvMessageList.post(() -> scrollToEndPosition(layoutManager, lastPosition));
        }
    }
    
    /**
     * The offset is the last row's bottom minus the list's bottom, plus the bottom padding.
     * Example: a child bottom of 2100, a list bottom of 1900 and padding of 116 give 316 px to
     * scroll. A result of zero or less means the row already fits, and nothing happens.
     */
    private void scrollToEndPosition(LinearLayoutManager layoutManager, int lastPosition) {
        View lastChild = layoutManager.findViewByPosition(lastPosition);
        if (lastChild != null) {
            int recyclerViewBottom = rvMessageList.getBottom();
            int childBottom = lastChild.getBottom();
            int paddingBottom = rvMessageList.getPaddingBottom();
            int scrollY = childBottom - recyclerViewBottom + paddingBottom;
            if (scrollY > 0) {
                rvMessageList.scrollBy(0, scrollY);
            }
        }
    }
    
    /**
     * 等待布局完成后滚动到底部
     */
    private void scrollToBottomAfterLayout() {
        //使用强制滚动确保能滚动到最后
        rvMessageList.post(() -> {
            forceScrollToBottom();
        });
    }
    
    /**
     * 强制滚动到底部（多次尝试）
     */
    private void forceScrollToBottom() {
        // Resets the debounce counter and scrolls twice: once on the next post and again 100 ms
        // later, after the layout has had time to settle. It is used after a reply completes or
        // gains recommended questions.
        scrollRequestCount = 0;
        
        // 第一次尝试
        rvMessageList.post(() -> {
            doScrollToBottom(false);

            // 第二次尝试（确保布局完全稳定）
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
        // Needs both the activity and the input view; before initViews or after the fragment
        // detaches, it does nothing.
        if (getActivity() != null && etInput != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
            }
        }
    }
    
    /**
     * 设置键盘监听
     * 通过监听根布局变化检测键盘弹出，控制 pendant 的显示/隐藏
     */
    private void setupKeyboardListener() {
        // Called from initViews inside onViewCreated, so getView is already set. The keyboard
        // counts as shown when the bottom of the visible frame is more than 15% of the root height
        // above the root's bottom. Example: a 2400 px root and a visible bottom of 1500 give 900
        // px, which is above 360, so the keyboard is shown; a bottom of 2300 gives 100, so it is
        // hidden. Pendants are updated only on a change, while the hint visibility is set on every
        // layout pass.
        if (getView() == null) {
            return;
        }

        keyboardLayoutListener = () -> {
            if (getView() == null || getActivity() == null) {
                return;
            }

            Rect rect = new Rect();
            getView().getWindowVisibleDisplayFrame(rect);
            int screenHeight = getView().getRootView().getHeight();
            int keypadHeight = screenHeight - rect.bottom;

            // 键盘弹出时高度差会超过屏幕高度的 15%
            boolean isKeyboardShowing = keypadHeight > screenHeight * 0.15;

            if (isKeyboardShowing != isKeyboardVisible) {
                isKeyboardVisible = isKeyboardShowing;
                updatePendantVisibility();
            }
            // 根据键盘状态隐藏/显示 tvAiHint
            if (tvAiHint != null) {
                tvAiHint.setVisibility(isKeyboardVisible ? View.INVISIBLE : View.VISIBLE);
            }
        };
        getView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }
    
    // ==================== VoiceRecognitionCallback ====================
    
    @Override
    public void onRecognitionStart() {
        // 语音识别开始
    }
    
    @Override
    public void onRecognitionResult(String text) {
        // Recognized text bypasses the input field and goes straight to the chat as a question
        // with the default type. Empty results and a detached fragment are ignored.
        if (getContext() == null || TextUtils.isEmpty(text)) {
            return;
        }
        
        //识别结果直接发送给AI
        addUserMessage(text);
        sendMessageToServer(text);
    }
    
    @Override
    public void onRecognitionError(String error) {
        // The recognizer's error text is shown as it is.
        if (getContext() != null) {
            ToastUtil.showToast(getContext(), error);
        }
    }
    
    @Override
    public void onVolumeChanged(int volumeLevel) {}
    
    // ==================== SseCallback ====================
    //收到流式内容
    @Override
    public void onMessage(String content) {
        // Stream callbacks are moved to the UI thread through the activity and are dropped once
        // the fragment is detached. Each chunk goes to the last message, which is the placeholder
        // added by sendMessageToServer or sendGreetingRequest. The debounced scroll keeps fast
        // chunks from piling up scroll posts.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            messageAdapter.updateLastMessage(content);
            scrollToBottom(false);
        });
    }

    //收到会话 randomStr
    @Override
    public void onRandomStr(String randomStr) {
        //问候语请求不保存 randomStr
        if (getActivity() == null || isGreetingRequest) {
            return;
        }
        // The random string is stored on the last message only when that message is an AI message.
        // getLastAiRandomStr and deleteMessage read it later, and greeting replies are left
        // without one.
        getActivity().runOnUiThread(() -> {
            AiMessage lastMessage = null;
            // 只有当列表不为空时才获取最后一个消息
            if (!messageAdapter.getMessageList().isEmpty()) {
                lastMessage = messageAdapter.getMessageList().get(messageAdapter.getMessageList().size() - 1);
            }
            if (lastMessage == null) {
                return;
            }
            if (lastMessage.getType() != 2) {
                return;
            }
            lastMessage.setRandomStr(randomStr);
            LogUtils.d(TAG, "Saved randomStr: " + randomStr);
        });
    }
    
    /**
     * 收到推荐问题列表
     * 在流式回答过程中收到推荐问题，不更新UI（只存储）
     * 在流结束后收到推荐问题，更新UI并刷新
     */
    @Override
    public void onRecommendQuestions(List<TextAiRecommendQuestionItem> questions) {
        if (getActivity() == null) {
            return;
        }
        if (questions == null || questions.isEmpty()) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            AiMessage lastMessage = null;
            if (!messageAdapter.getMessageList().isEmpty()) {
                lastMessage = messageAdapter.getMessageList().get(messageAdapter.getMessageList().size() - 1);
            }
            if (lastMessage == null || lastMessage.getType() != 2) {
                return;
            }
            //保存推荐问题到消息对象
            lastMessage.setRecommendQuestions(questions);
            LogUtils.d(TAG, "Saved recommend questions: " + questions.size() + ", isReplyCompleted: " + isReplyCompleted);

            //如果推荐问题是在回复完成后才收到的，需要更新UI并刷新
            if (isReplyCompleted) {
                // If onStatus(2) has already arrived, the row is redrawn and scrolled after
                // layout, because it grows with the questions. Otherwise the list is only stored
                // on the message.
                int position = messageAdapter.getMessageList().size() - 1;
                messageAdapter.notifyItemChanged(position);
                scrollToBottomAfterLayout();
            }
        });
    }
    
    /**
     * 收到随机彩墨卡片数据
     * 更新消息内容，status设置为5，然后触发UI刷新
     */
        @Override
        public void onLuckyCard(String maxim, String source, long timestamp) {
            // Turns the last AI message into a lucky card: its content is cleared and status 5 is
            // set. onComplete leaves status 5 alone, so the empty content does not get the message
            // removed.
            if (getActivity() == null) {
                return;
            }
            if (TextUtils.isEmpty(maxim)) {
                return;
            }
            getActivity().runOnUiThread(() -> {
                AiMessage lastMessage = null;
                if (!messageAdapter.getMessageList().isEmpty()) {
                    lastMessage = messageAdapter.getMessageList().get(messageAdapter.getMessageList().size() - 1);
                }
                if (lastMessage == null || lastMessage.getType() != 2) {
                    return;
                }

                lastMessage.setLuckyContent(maxim);
                lastMessage.setLuckySource(source);
                lastMessage.setLuckyTimestamp(timestamp);
                lastMessage.setTimestamp(timestamp); //复用随机彩墨日期字段，时间戳
                lastMessage.setStatus(5);
                lastMessage.setContent("");

                int position = messageAdapter.getMessageList().size() - 1;
                messageAdapter.notifyItemChanged(position);
                LogUtils.d(TAG, "Updated lucky card: source=" + source + ", timestamp=" + timestamp);
                scrollToBottom();
            });
        }

    @Override
    public void onComplete() {
        // The first greeting is handled separately. With text, it is kept for sayHelloWord and
        // marked finished; without text, its placeholder is removed. Either way,
        // isFirstGreetingDone stops that branch from running again. For other replies, a message
        // that is neither stopped (3) nor a lucky card (5) is marked finished (4), and an empty
        // one is removed.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            // isGenerating is cleared before anything else, so the send button comes back even
            // when no message is found.
            showAiTyping(false);

            AiMessage lastMessage = null;
            if (!messageAdapter.getMessageList().isEmpty()) {
                lastMessage = messageAdapter.getMessageList().get(messageAdapter.getMessageList().size() - 1);
            }

            if (!isFirstGreetingDone && isGreetingRequest) {
                isFirstGreetingDone = true;
                if (lastMessage != null && !TextUtils.isEmpty(lastMessage.getContent())) {
                    firstGreetingContent = lastMessage.getContent();
                    isFirstGreetingSuccess = true;
                    messageAdapter.updateLastMessageStatus(4);
                } else if (lastMessage != null && TextUtils.isEmpty(lastMessage.getContent())) {
                    messageAdapter.removeLastMessage();
                }
                scrollToBottomAfterLayout();
                return;
            }

            if (lastMessage != null
                    && lastMessage.getStatus() != 3
                    && lastMessage.getStatus() != 5) {
                messageAdapter.updateLastMessageStatus(4);
                scrollToBottomAfterLayout();
            }
            if (lastMessage != null
                    && TextUtils.isEmpty(lastMessage.getContent())
                    && lastMessage.getStatus() != 3
                    && lastMessage.getStatus() != 5) {
                messageAdapter.removeLastMessage();
            }
        });
    }

    /**
     * 收到状态变更通知
     * @param checkState 2=回复生成完毕
     */
    @Override
    public void onStatus(int checkState) {
        // Only state 2 is used. isReplyCompleted lets onError ignore a disconnect that arrives
        // after a full reply, and tells onRecommendQuestions to refresh the row. It is reset when
        // the next request starts.
        if (checkState == 2) {
            //标记回复完成
            isReplyCompleted = true;
            LogUtils.d(TAG, "SSE reply completed with status=2");
        }
    }
    
    /**
     * 处理 SSE 请求失败
     * 需要判断是否为：手动停止、回复完成后断开、请求失败
     */
    @Override
    public void onError(String error) {
        // The checks run in a fixed order. A manual stop is ignored and its flag cleared. An error
        // after a completed reply is ignored. A failed first greeting drops its placeholder
        // without a toast. Otherwise an empty last message is removed, a partial one is kept as
        // stopped (3), and a toast shows the error.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            showAiTyping(false);

            if (isManualStop) {
                LogUtils.d(TAG, "SSE error due to manual stop, ignore");
                isManualStop = false;
                return;
            }

            if (isReplyCompleted) {
                LogUtils.d(TAG, "SSE error after reply completed, ignore");
                return;
            }

            if (!isFirstGreetingDone && isGreetingRequest) {
                isFirstGreetingDone = true;
                isFirstGreetingSuccess = false;
                messageAdapter.removeLastMessage();
                return;
            }

            AiMessage lastMessage = null;
            if (!messageAdapter.getMessageList().isEmpty()) {
                lastMessage = messageAdapter.getMessageList().get(messageAdapter.getMessageList().size() - 1);
            }

            if (lastMessage == null || TextUtils.isEmpty(lastMessage.getContent())) {
                messageAdapter.removeLastMessage();
            } else {
                messageAdapter.updateLastMessageStatus(3);
            }

            ToastUtil.showToast(getContext(), "请求失败: " + error);
        });
    }
    
    @Override
    public void onDestroyView() {
        // The keyboard listener is removed while the view still exists, before
        // super.onDestroyView.
        if (getView() != null && keyboardLayoutListener != null) {
            getView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        keyboardLayoutListener = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Countdown callbacks are removed and both helpers released. The null checks cover a
        // fragment whose view was never created.
        super.onDestroy();
        
        //停止录音计时
        stopRecordCountdown();
        
        if (voiceRecognizer != null) {
            voiceRecognizer.release();
        }
        
        if (sseHelper != null) {
            sseHelper.release();
        }
    }

    /**
     * 分享内容到其他应用
     *
     * @param content 要分享的文本内容
     */
    private void shareContent(String content) {
        // Sends plain text through the system chooser. An empty text does nothing, and a failure
        // to start the chooser shows a toast.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, content);
            startActivity(Intent.createChooser(shareIntent, "分享"));
        } catch (Exception e) {
            ToastUtil.showToast(getContext(), "分享失败");
        }
    }

    /**
     * 删除消息
     *
     * @param position 要删除的消息位置
     */
    private void deleteMessage(int position) {
        // Only AI messages (type 2) within range are deleted, using their server id and random
        // string; the question above the answer stays. The call goes to deleteAns or
        // deleteCommonAns depending on the mode.
        if (position < 0 || position >= messageAdapter.getMessageList().size()) {
            return;
        }
        
        AiMessage message = messageAdapter.getMessageList().get(position);
        if (message == null || message.getType() != 2) {
            return;
        }
        
        int columnId = message.getId();
        String randomStr = message.getRandomStr();
        
        ResponseObserver<Boolean> observer = new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // On success, the same message object is looked up again because the list may have
                // changed while the request ran. If the message is gone, nothing is removed.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        //在主线程中重新查找消息位置，避免 position 失效
                        int currentPosition = messageAdapter.getMessageList().indexOf(message);
                        if (currentPosition >= 0) {
                            messageAdapter.getMessageList().remove(currentPosition);
                            messageAdapter.notifyItemRemoved(currentPosition);
                            ToastUtil.showToast(getContext(), "已删除");
                        }
                    });
                }
            }

            @Override
            public void onFail(RxError error) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        ToastUtil.showToast(getContext(), "删除失败: " + error.getMes());
                    });
                }
            }
        };

        if (isCase100Mode()) {
            viewModel.deleteAns(columnId, randomStr, observer);
        } else {
            viewModel.deleteCommonAns(columnId, randomStr, observer);
        }
    }
    
    /**
     * 检查新消息：只有一条问候语时直接进选择模式；有其他未入库的新消息时，先拉取历史补全再进入
     *
     * @param position 触发分享的消息位置
     */
    private void checkAndLoadNewMessagesForShare(int position) {
        // Messages with an id of 0 or less have not been stored yet. Example: two questions asked
        // in this session add four unsaved messages next to the greeting, so page one of history
        // is fetched and the target is kept in pendingShareMessage. If the greeting is the only
        // unsaved message, or a fetch is already running, select mode opens at once.
        List<AiMessage> msgList = messageAdapter.getMessageList();
        //检查新消息：id<=0 的消息
        List<AiMessage> newMessages = new ArrayList<>();
        for (AiMessage msg : msgList) {
            if (msg.getId() <= 0){
                newMessages.add(msg);
            }
        }
        AiMessage targetMessage = null;
        // The target is kept as an object rather than a position, because replacing the unsaved
        // messages shifts positions.
        if(position >= 0 && position < msgList.size()){
            targetMessage = msgList.get(position);
        }
        //欢迎语， 直接进选择模式
        if (newMessages.size() == 1 && newMessages.get(0).isGreeting()) {
            LogUtils.d(TAG, "checkAndLoadNewMessagesForShare: only one greeting message, skip loading history");
            enterSelectModeByMessage(targetMessage);
            return;
        }

        if (newMessages.isEmpty() || isLoadingNewMessagesForShare) {
            enterSelectModeByMessage(targetMessage);
            return;
        }
        
        // addHistoryMessageToEnd reads pendingShareMessage and may swap it for the stored copy;
        // the share history handlers read it afterwards.
        pendingShareMessage = targetMessage;
        loadNewMessagesForShare();
    }

    /**
     * 加载新消息，用于分享功能
     * 加载完成后进入选择模式
     */
    private void loadNewMessagesForShare() {
        // lastId is the id of the newest saved message, found by scanning from the end, and the
        // history records above it are the ones missing locally. The flag stays set until one of
        // the two share handlers clears it.
        isLoadingNewMessagesForShare = true;
        
        List<AiMessage> msgList = messageAdapter.getMessageList();
        
        //找到最后一个正式消息的 id（保存最后 id 作为边界）
        int lastId = 0;
        for (int i = msgList.size() - 1; i >= 0; i--) {
            AiMessage msg = msgList.get(i);
            if (msg.getId() > 0) {
                lastId = msg.getId();
                break;
            }
        }
        LogUtils.d(TAG, "loadNewMessagesForShare: lastId=" + lastId);
        if(isCase100Mode()){
            int finalLastId = lastId;
            // Page 1 is requested with a fixed number, so pageNum for scroll paging is left
            // untouched. Only as many new records as that page holds can replace local ones.
            viewModel.queryTalkInfoPage(courseId, 1, new ResponseObserver<ListModel<TextAiHistoryItem>>() {
                @Override
                public void onSuccess(ListModel<TextAiHistoryItem> data) {
                    List<ChatHistoryRecord> records = mapCaseHistory(data);
                    handleShareHistoryLoadSuccess(records, finalLastId);
                }

                @Override
                public void onFail(RxError error) {
                    handleShareHistoryLoadFailed(error);
                }
            });
        }else{
            int finalLastId = lastId;
            viewModel.queryCommonTalkInfoPage(appId, 1, new ResponseObserver<ListModel<GeneralModelAiHistoryItem>>() {
                @Override
                public void onSuccess(ListModel<GeneralModelAiHistoryItem> data) {
                    List<ChatHistoryRecord> records = mapCommonHistory(data);
                    handleShareHistoryLoadSuccess(records, finalLastId);
                }

                @Override
                public void onFail(RxError error) {
                    handleShareHistoryLoadFailed(error);
                }
            });
        }
    }

    /**
     * 历史加载成功后替换所有 id<=0 的新消息
     */
    private void replaceNewMessagesWithHistory(List<ChatHistoryRecord> records, int lastId) {
        // Positions are gathered from the end, so removing them in that order never shifts a
        // position still waiting to be removed. Example: unsaved rows at 9, 8 and 5 are removed in
        // that order, and each removal leaves the earlier rows where they were.
        List<AiMessage> msgList = messageAdapter.getMessageList();

        //找到所有 id<=0 的消息位置（倒序）
        List<Integer> newMessagePositions = new ArrayList<>();
        for (int i = msgList.size() - 1; i >= 0; i--) {
            AiMessage msg = msgList.get(i);
            if (msg.getId() <= 0) {
                newMessagePositions.add(i);
            }
        }

        if (newMessagePositions.isEmpty()){
            return;
        }

        // Example: with lastId 120 and a page of ids 123, 122, 121, 120, the kept records are 123,
        // 122 and 121. They are added from the end of that list, so they land as 121, 122, 123.
        List<ChatHistoryRecord> newHistoryItems = new ArrayList<>();
        for (ChatHistoryRecord record : records) {
            //过滤出ID大于lastId的新消息
            if (record.getId() > lastId) {
                newHistoryItems.add(record);
            }
        }

        LogUtils.d(TAG, "replaceNewMessagesWithHistory: newMessagePositions=" + newMessagePositions.size() + ", newHistoryItems=" + newHistoryItems.size());


        //先保存已有的推荐问题
        Map<String, List<TextAiRecommendQuestionItem>> recommendQuestionsMap = new HashMap<>();
        // Recommended questions exist only on the local messages, so they are saved keyed by
        // answer text and re-attached to the history answer with the same text. Two answers with
        // the same text share one entry.
        for (Integer pos : newMessagePositions) {
            AiMessage msg = msgList.get(pos);
            if (msg.getRecommendQuestions() != null && !msg.getRecommendQuestions().isEmpty()) {
                //使用回复内容作为key
                String answerContent = msg.getContent();
                if (!TextUtils.isEmpty(answerContent)) {
                    recommendQuestionsMap.put(answerContent, msg.getRecommendQuestions());
                }
            }
        }

        // Every unsaved message is removed, including the greeting and any row with no matching
        // history record.
        for (Integer pos : newMessagePositions) {
            messageAdapter.removeMessageAt(pos);
        }

        //从最后一条开始添加（历史记录为倒序）
        for (int i = newHistoryItems.size() - 1; i >= 0; i--) {
            ChatHistoryRecord record = newHistoryItems.get(i);

            //获取历史消息的推荐问题（根据回复内容匹配）
            List<TextAiRecommendQuestionItem> recommendQuestions = null;
            if (!TextUtils.isEmpty(record.getAnswer())) {
                recommendQuestions = recommendQuestionsMap.get(record.getAnswer());
            }

            addHistoryMessageToEnd(record, recommendQuestions);
        }
    }
    
    /**
     * 添加单条历史消息到列表末尾（用于分享前的加载）
     * 根据 funcType 区分普通消息和彩墨卡片消息
     * 普通回答保留原有的 recommendQuestions
     * @param record 历史消息记录
     * @param existingRecommendQuestions 已存在的推荐问题（如果有）
     */
    private void addHistoryMessageToEnd(ChatHistoryRecord record, List<TextAiRecommendQuestionItem> existingRecommendQuestions) {
        // Works like addHistoryMessages but appends a single record at the end. If a plain
        // answer's text equals the content of the pending share message, the new message becomes
        // the share target, because the old object was just removed from the list.
        String question = record.getQuestion();
        String answer = record.getAnswer();
        int funcType = record.getFuncType();
        
        //只添加有内容的消息
        if (TextUtils.isEmpty(question) && TextUtils.isEmpty(answer)) {
            return;
        }
        
        //添加问题消息
        if (!TextUtils.isEmpty(question)) {
            AiMessage questionMsg = new AiMessage(1, question);
            questionMsg.setStatus(4);
            questionMsg.setFuncType(funcType);
            questionMsg.setId(record.getId());
            questionMsg.setRandomStr(record.getRandomStr());
            messageAdapter.addMessage(questionMsg);
        }

        //根据funcType判断消息类型并添加回答消息
        if (funcType == 1 && !TextUtils.isEmpty(answer)) {
            //解析JSON格式的彩墨卡片数据
            try {
                JSONObject obj = new JSONObject(answer);
                String maxim = obj.optString("maxim", "");
                String source = obj.optString("source", "");
                long timestamp = obj.optLong("timestamp", 0);
                if(!TextUtils.isEmpty(maxim)) {
                    AiMessage aiMsg = new AiMessage(2, "");
                    aiMsg.setLuckyContent(maxim);
                    aiMsg.setLuckySource(source);
                    aiMsg.setLuckyTimestamp(timestamp);
                    aiMsg.setStatus(5);
                    aiMsg.setId(record.getId());
                    aiMsg.setFuncType(funcType);
                    //不设置推荐问题，彩墨卡片没有推荐问题
                    messageAdapter.addMessage(aiMsg);
                }
            } catch (Exception e) {
                LogUtils.e(TAG, "Parse lucky card failed: " + e.getMessage());
            }
        } else if (!TextUtils.isEmpty(answer)) {
            //普通消息
            AiMessage aiMsg = new AiMessage(2, answer);
            aiMsg.setStatus(record.getStatus() == 3 ? 3 : 4);
            aiMsg.setId(record.getId());
            aiMsg.setFuncType(funcType);
            aiMsg.setRandomStr(record.getRandomStr());

            if(pendingShareMessage != null && answer.equals(pendingShareMessage.getContent())){
                //将待分享消息替换为 aiMsg, 后面就用这个消息进入选择模式
                pendingShareMessage = aiMsg;
            }

            if (existingRecommendQuestions != null && !existingRecommendQuestions.isEmpty()) {
                aiMsg.setRecommendQuestions(existingRecommendQuestions);
            }
            messageAdapter.addMessage(aiMsg);
        }
    }

    //进入选择模式 -- by position
    private void enterSelectMode(int position) {
        //开启选择模式
        hideKeyboard();
        // The position-based form of enterSelectModeByMessage. Select mode turns on, a saved
        // target (id above 0) is preselected, and on the next post the target is scrolled to the
        // top of the list. The bottom area then switches to the share menu.
        messageAdapter.setSelectMode(true);
        if(position >= 0 && position < messageAdapter.getMessageList().size()){
            AiMessage targetMessage = messageAdapter.getMessageList().get(position);
            if(targetMessage != null && targetMessage.getId() > 0){
                //选择当前激活消息
                messageAdapter.selectPosition(position);
            }
            //使点击的消息移动到顶部作为第一条展示
            binding.rvMessageList.post(() -> {
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvMessageList.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            });
        }
        //切换底部区域显示：隐藏输入区，显示分享菜单
        updateBottomAreaVisibility(true);
    }

    /**
     * Finds the target by identity with indexOf. This still works after the list is rebuilt, as
     * long as the object is still in the list or was swapped in by addHistoryMessageToEnd. An
     * unsaved target is scrolled to but not preselected; a null or missing one only opens select
     * mode.
     */
    private void enterSelectModeByMessage(AiMessage msg) {
        //开启选择模式
        hideKeyboard();
        messageAdapter.setSelectMode(true);
        List<AiMessage> messageList = messageAdapter.getMessageList();
        int position = (msg != null) ? messageList.indexOf(msg) : -1;

        if (position >= 0 && position < messageList.size()) {
            AiMessage targetMessage = messageList.get(position);
            if(targetMessage != null && targetMessage.getId() > 0){
                //选择当前激活消息
                messageAdapter.selectPosition(position);
            }
            //使点击的消息移动到顶部作为第一条展示
            binding.rvMessageList.post(() -> {
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvMessageList.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            });
        }
        //切换底部区域显示：隐藏输入区，显示分享菜单
        updateBottomAreaVisibility(true);
    }

    /**
     * 退出选择模式
     */
    private void exitSelectMode() {
        // The adapter is updated first, so updatePendantVisibility, reached through
        // updateBottomAreaVisibility, already sees select mode off.
        messageAdapter.setSelectMode(false);
        updateBottomAreaVisibility(false);
    }
    
    /**
     * 更新底部区域显示状态
     * @param showShareMenu true=显示分享菜单，隐藏输入区；false=显示输入区，隐藏分享菜单
     */
    private void updateBottomAreaVisibility(boolean showShareMenu) {
        // Called from the adapter's onSelectModeChanged as well as from the enter and exit methods
        // here. It only sets visibility, so a repeated call leaves the same state.
        if (showShareMenu) {
            //进入选择模式：隐藏输入区域，显示分享菜单
            binding.llInputArea.setVisibility(View.GONE);
            binding.flBottomShareMenuParent.setVisibility(View.VISIBLE);

            //显示取消按钮
            binding.tvCancelSelect.setVisibility(View.VISIBLE);

            //隐藏键盘
            hideKeyboard();
        } else {
            //退出选择模式：显示输入区域，隐藏分享菜单
            binding.llInputArea.setVisibility(View.VISIBLE);
            binding.flBottomShareMenuParent.setVisibility(View.GONE);
            
            //隐藏取消按钮
            binding.tvCancelSelect.setVisibility(View.GONE);
        }
        
        //更新 pendant 显示状态
        updatePendantVisibility();
    }
    
    /**
     * 处理返回键事件
     * 用于退出选择模式
     *
     * @return true=已处理，false=未处理
     */
    public boolean onBackPressed() {
        if (messageAdapter.isSelectMode()) {
            exitSelectMode();
            return true;
        }
        return false;
    }
    
    /**
     * 生成长图并分享
     */
    private void shareAsImage() {
        // The selection is read first; then select mode is left and the long image fragment is
        // shown as a child with a new list of the selected messages and bundleCopy.
        List<AiMessage> selectedMessages = messageAdapter.getSelectedMessages();
        if (selectedMessages.isEmpty()) {
            ToastUtil.showToast(getContext(), "请选择要分享的内容");
            return;
        }
        exitSelectMode();
        showShareLongImageFragment(selectedMessages);
    }
    
    /**
     * 显示分享长图 Fragment
     */
    private void showShareLongImageFragment(List<AiMessage> selectedMessages) {
        ShareLongImageFragment fragment = ShareLongImageFragment.newInstance(
                new ArrayList<>(selectedMessages), bundleCopy);
        fragment.show(getChildFragmentManager(), "ShareLongImageFragment");
    }

    /**
     * 显示彩墨分享对话框
     */
    private void showLuckyShareDialog(AiMessage message) {
        // Uses bundleCopy so the share page still has the keys removed from bundle in
        // onViewCreated, plus the agent details added later.
        ShareLuckyFragment fragment = ShareLuckyFragment.newInstance(message, bundleCopy);
        fragment.show(getChildFragmentManager(), "ShareLuckyFragment");
    }

    /**
     * 执行分享到微信
     */
    private void doShareToWechat(int shareType) {
        // Builds the share link from the selected messages with
        // ShareLongImageFragment.makeShareUrl and shares it as a web page card with a fixed title,
        // description and app logo. shareType is passed through unchanged.
        List<AiMessage> selectedMessages = messageAdapter.getSelectedMessages();
        if (selectedMessages.isEmpty()) {
            ToastUtil.showToast(getContext(), "请选择要分享的内容");
            return;
        }
        
        String shareUrl = ShareLongImageFragment.makeShareUrl(selectedMessages);
        
        WechatShare.newInstance().shareH5(
                context, shareUrl, "和AI的对话", "点击查看对话内容", R.drawable.ic_logo, shareType);
        
        exitSelectMode();
    }
    
    private boolean isCase100Mode(){
        return modelType == MODEL_TYPE_CASE_100;
    }

    private boolean isCommonCourseMode() {
        return modelType == MODEL_TYPE_COMMON_COURSE;
    }

    private boolean isCommonMode() {
        return modelType == MODEL_TYPE_COMMON;
    }

    /**
     * Returns 7 normally and 8 for a dotProblem entry in the case mode, and 10 in the general
     * modes.
     */
    private int getGreetingType() {
        return isCase100Mode() ? firstType : COMMON_CHAT_TYPE;
    }

    /**
     * dataId and resourceId for the interrupt call are filled in only in the general course mode;
     * they are 0 otherwise.
     */
    private int getCommonDataId() {
        return isCommonCourseMode() ? courseId : 0;
    }

    private int getCommonResourceId() {
        return isCommonCourseMode() ? courseTimetableId : 0;
    }

    /**
     * Scans from the end for the newest AI message that has a random string, skipping user
     * messages and AI messages without one. Returns an empty string when no message has one.
     */
    private String getLastAiRandomStr() {
        List<AiMessage> messages = messageAdapter.getMessageList();
        for (int i = messages.size() - 1; i >= 0; i--) {
            AiMessage message = messages.get(i);
            if (message.getType() == 2 && !TextUtils.isEmpty(message.getRandomStr())) {
                return message.getRandomStr();
            }
        }
        return "";
    }

    /**
     * 判断是否有AI回复正在生成（包括"正在思考"和"正在回复"状态）
     * status: 1=正在思考, 2=正在回复, 3=已停止, 4=已完成, 5=彩墨
     *
     * @return true 表示有AI回复正在生成
     */
    private boolean isAiThinking() {
        // Only the last message is checked, because new replies are always appended at the end.
        List<AiMessage> messageList = messageAdapter.getMessageList();
        if (messageList.isEmpty()) return false;
        AiMessage lastMessage = messageList.get(messageList.size() - 1);
        // 只有AI类型的消息且status为1(正在思考)或2(正在回复)时返回true
        return lastMessage.getType() == 2 && (lastMessage.getStatus() == 1 || lastMessage.getStatus() == 2);
    }

    /**
     * A page of 20 or more records counts as full and keeps paging open; a shorter or empty page
     * ends it. Example: 20 records move pageNum from 1 to 2 and keep hasMoreHistory true; 7
     * records still advance pageNum but stop further loads. On the first load, the greeting is
     * requested only after the page has been added.
     */
    private void handleHistoryLoadSuccess(List<ChatHistoryRecord> records, boolean isFirstLoad) {
        isLoadingHistory = false;

        if (records != null && !records.isEmpty()) {
            addHistoryMessages(records);
            pageNum++;
            hasMoreHistory = records.size() >= 20;
        } else {
            hasMoreHistory = false;
        }

        if (isFirstLoad) {
            sendGreetingRequest();
        }
    }

    /**
     * A failure ends paging for the rest of the screen's life, so scrolling up won't retry. The
     * first load still goes on to request the greeting.
     */
    private void handleHistoryLoadFailed(RxError error, boolean isFirstLoad) {
        isLoadingHistory = false;
        hasMoreHistory = false;
        ToastUtil.showToast(getContext(), error.getMes());
        
        if (isFirstLoad) {
            sendGreetingRequest();
        }
    }

    /**
     * The loading flag is cleared first so a later share can fetch again. Select mode opens on the
     * pending target whether or not any record came back, and the pending reference is then
     * dropped.
     */
    private void handleShareHistoryLoadSuccess(List<ChatHistoryRecord> records, int lastId) {
        isLoadingNewMessagesForShare = false;
        if (records != null && !records.isEmpty()) {
            replaceNewMessagesWithHistory(records, lastId);
        }
        enterSelectModeByMessage(pendingShareMessage);
        pendingShareMessage = null;
    }

    /**
     * On failure the unsaved local messages stay as they are, and select mode opens anyway.
     */
    private void handleShareHistoryLoadFailed(RxError error) {
        isLoadingNewMessagesForShare = false;
        LogUtils.e(TAG, "loadNewMessagesForShare failed: " + error.getMes());
        enterSelectModeByMessage(pendingShareMessage);
        pendingShareMessage = null;
    }

    /**
     * Copies each case history item field by field. A null page or a null record list gives an
     * empty list, which ends paging in handleHistoryLoadSuccess.
     */
    private List<ChatHistoryRecord> mapCaseHistory(ListModel<TextAiHistoryItem> data) {
        List<ChatHistoryRecord> mapped = new ArrayList<>();
        if (data != null && data.getRecords() != null) {
            for (TextAiHistoryItem item : data.getRecords()) {
                ChatHistoryRecord record = new ChatHistoryRecord();
                record.setId(item.getId());
                record.setQuestion(item.getQuestion());
                record.setAnswer(item.getAnswer());
                record.setStatus(item.getStatus());
                record.setFuncType(item.getFuncType());
                record.setRandomStr(item.getRandomStr());
                mapped.add(record);
            }
        }
        return mapped;
    }

    /**
     * General history has no function type, so funcType is set to 0 and those answers are never
     * read as lucky cards.
     */
    private List<ChatHistoryRecord> mapCommonHistory(ListModel<GeneralModelAiHistoryItem> data) {
        List<ChatHistoryRecord> mapped = new ArrayList<>();
        if (data != null && data.getRecords() != null) {
            for (GeneralModelAiHistoryItem item : data.getRecords()) {
                ChatHistoryRecord record = new ChatHistoryRecord();
                record.setId(item.getId());
                record.setQuestion(item.getQuestion());
                record.setAnswer(item.getAnswer());
                record.setStatus(item.getStatus());
                record.setFuncType(0);
                record.setRandomStr(item.getRandomStr());
                mapped.add(record);
            }
        }
        return mapped;
    }

    /**
     * A common shape for both history item types, so addHistoryMessages,
     * replaceNewMessagesWithHistory and addHistoryMessageToEnd work the same in every mode.
     */
    private static class ChatHistoryRecord {
        private int id;
        private String question;
        private String answer;
        private int status;
        private int funcType = 0;
        private String randomStr;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getFuncType() {
            return funcType;
        }

        public void setFuncType(int funcType) {
            this.funcType = funcType;
        }

        public String getRandomStr() {
            return randomStr;
        }

        public void setRandomStr(String randomStr) {
            this.randomStr = randomStr;
        }
    }
}
