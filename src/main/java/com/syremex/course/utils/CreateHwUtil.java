/*
 * Builds one homework card inside a given parent view and gathers the learner's answer into a
 * shared params map, which getParams hands to the caller for submission. The detail constructor
 * seeds params with id, type, title and a zero score, then initUI picks a builder by the numeric
 * type of a WorkModelDetailsDTO. Each builder inflates its binding with attachToRoot true, wires
 * listeners, and writes content and getScore back into params as the user acts. Drafts of
 * unsubmitted input go to a SharedPreferences file named from the user id and the card's parent
 * id, so a rebuilt card can restore them. The other constructor builds the extra-task card from an
 * AdditionalInfoDTO instead. Network calls go through RepositoryFactory with RxJava, subscribing
 * on the io scheduler and observing on the Android main thread.
 */
package com.syremex.course.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syremex.base.BaseApplication;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.ItemMakeViewTypeReadBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.HwAddScoreModel;
import com.syremex.base.model.enterprise.AdditionalInfoDTO;
import com.syremex.base.model.enterprise.AppOptionVO;
import com.syremex.base.model.enterprise.WorkModelAudioVO;
import com.syremex.base.model.enterprise.WorkModelDetailsDTO;
import com.syremex.base.model.login.LoginBean;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.PhoneNumberTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.TextViewUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alioss.AliOssUploadCallBack2;
import com.syremex.base.utils.alioss.AliOssUtil2;
import com.syremex.base.utils.voice.VoiceListener;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.base.utils.voice.VoicePlayerView;
import com.syremex.base.utils.voice.VoiceViewState;
import com.syremex.base.widget.LoadingView;
import com.syremex.base.widget.SharePicDialog;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.course.activity.HomeworkAddAct;
import com.syremex.course.adapter.HwVoiceAdapter;
import com.syremex.course.adapter.OptionsMultAdapter;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ItemCreateHwTypeChoiceBinding;
import com.syremex.usercenter.databinding.ItemCreateHwTypeConfirmBinding;
import com.syremex.usercenter.databinding.ItemCreateHwTypeEditAndVoiceBinding;
import com.syremex.usercenter.databinding.ItemCreateHwTypeEditBinding;
import com.syremex.usercenter.databinding.ItemCreateHwTypeEvaluateBinding;
import com.syremex.usercenter.databinding.ItemCreateHwTypeExtendBinding;
import com.syremex.usercenter.databinding.ItemCreateHwTypeMakeBinding;
import com.syremex.usercenter.databinding.ItemCreateHwTypeNumBinding;
import com.syremex.usercenter.databinding.ItemCreateHwTypePracticeBinding;
import com.syremex.usercenter.databinding.ItemCreateHwTypeShareBinding;
import com.syremex.usercenter.databinding.ItemCreateHwTypeTextBinding;
import com.syremex.usercenter.databinding.ItemMultChoiceNewBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance builds its card at construction time. After that, the fields below are the only
 * state, and they are shared by the click and text listeners and by getParams.
 */
public class CreateHwUtil {

    /**
     * Used for inflating layouts, reading resources, showing fragment dialogs and opening the
     * draft SharedPreferences file. Only the detail constructor assigns it.
     */
    private FragmentActivity activity;
    private Context context;
    private WorkModelDetailsDTO workMode;
    /**
     * Submission payload shared by every builder and listener. Values are overwritten in place on
     * each interaction. getScore starts as the String "0" and holds an Integer once putRealScore
     * has run, so readers of getParams may see either type.
     */
    private HashMap<String, Object> params = new HashMap<>();
    private ViewGroup parent;
    private String courseTitle = "";
    private int goodsId;
    private int itemId;
    private int courseId;
    private int courseTimetableId;
    private int classId;
    private int workModelId;
    private String workTitle;
    /**
     * workStatus value for a submitted homework. Builders compare against it, or against the
     * literal 1, to lock inputs and show the server's content instead of local drafts.
     */
    public static final int HOMEWORK_AFTER_COMMIT_STATUS = 1;
    /**
     * Submission state passed in by the caller. It decides whether each card is editable or
     * read-only.
     */
    private int workStatus;
    /**
     * File name for the draft SharedPreferences. For example, uid 7 and parent id 3 give
     * "hwHistory_7_3", so every card built for the same user and parent writes into one file, and
     * clearHistory empties all of them at once.
     */
    private String historyName;
    /**
     * Gates restoring the text drafts in the practice, edit and edit-plus-voice cards. Cached
     * check-in flags, choice letters and voice lists are restored without looking at it.
     */
    private boolean isTodayHw = false;
    /**
     * Callback run after a share succeeds on an already submitted homework. setShareFinish must
     * have been called before the share dialog is used in that state, because addShareScore calls
     * it directly.
     */
    private IShareFinish shareFinish;
    /**
     * Folder name handed to the recorder view through setDirName.
     */
    public static final String SAVE_VOICE_DIR = "homework";//语音原始地址文件夹
    /**
     * Backing list of the voice adapter. The same list is put into params under audioList and
     * serialised into the voice draft after every add or delete.
     */
    private List<WorkModelAudioVO> workModelAudioVOArrayList;//语音列表

    public void setShareFinish(IShareFinish shareFinish) {
        this.shareFinish = shareFinish;
    }

    /**
     * Builds only the additional-task card. It stores the ids the card's button needs and passes
     * the rest straight to make_type_extend. workMode and activity stay unassigned on this path,
     * and params keeps only its empty map.
     */
    public CreateHwUtil(Activity activity, ViewGroup parent, AdditionalInfoDTO additionalInfoDTO, int courseId, int courseTimetableId,
                        int workStatus, int classId, String workTitle, int workModelId) {
        this.context = activity.getBaseContext();
        this.classId = classId;
        this.workTitle = workTitle;
        this.workModelId = workModelId;
        make_type_extend(activity, parent, additionalInfoDTO, courseId, courseTimetableId, workStatus);
    }

    /**
     * Renders the card for workMode. When workMode or activity is null, no field is set and
     * nothing is inflated; only a toast is shown.
     */
    public CreateHwUtil(FragmentActivity activity, WorkModelDetailsDTO workMode, ViewGroup parent,
                        int workStatus, String courseTitle, int goodsId, int itemId,
                        int courseId, int courseTimetableId,
                        boolean isTodayHw, int classId) {
        if (workMode != null && activity != null) {
            // Registers the host activity, not this helper, with EventBusUtils.
            EventBusUtils.register(activity);
            this.isTodayHw = isTodayHw;
            this.workStatus = workStatus;
            this.workMode = workMode;
            this.activity = activity;
            this.context = activity.getBaseContext();
            this.parent = parent;
            this.courseTitle = courseTitle;
            // goodsId is used only when building the share link in make_type_share.
            this.goodsId = goodsId;//分享时候要用到
            this.itemId = itemId;
            this.courseTimetableId = courseTimetableId;
            this.courseId = courseId;
            this.classId = classId;
            // The draft file is per user and per parent card. For example, uid 42 and parent 9
            // give "hwHistory_42_9".
            historyName = "hwHistory" + "_" + LoginUserPreferences.getUid() + "_" + workMode.getParentIdApp();
            // Seeds the fields every card type submits. getScore starts as the String "0" until a
            // builder or listener credits points.
            params.put(key_id, workMode.getId());
            params.put(key_type, workMode.getType());
            params.put(key_title, workMode.getTitle());
            params.put(key_getScore, "0");
            // Runs last, so the builders see every field assigned above.
            initUI();
        } else {
            ToastUtil.showToast(BaseApplication._application, "作业卡数据异常！");
        }
    }

    /**
     * These instance fields are declared below the constructors, but Java runs field initializers
     * before any constructor body. key_id and the other keys are therefore already set when the
     * constructor fills params.
     */
    private final String audioList = "audioList";
    private final String key_content = "content";
    private final String readRecordId = "readRecordId";
    /**
     * These two keys are public so that callers reading getParams can look up the score and the
     * option list; the other keys are private.
     */
    public final String key_getScore = "getScore";
    public final String key_appOptionList = "appOptionList";
    private final String key_id = "id";
    private final String key_type = "type";
    private final String key_title = "title";
    /**
     * initUI sets this just before calling makeViewTypeChoice or makeViewMultChoiceNew. Those
     * builders read it while building and again inside their click listeners.
     */
    private boolean isMultChoice = false;//是否多选

    /**
     * Dispatches on workMode.getType(). Types 1, 2 and 9 share the check-in card. Types 8 and 12
     * share the older choice card, and 16 and 15 share the newer one; for both pairs, isMultChoice
     * is set before the build. Type 7 and any unknown type only show an upgrade toast. Every other
     * branch inflates exactly one card into parent.
     */
    private void initUI() {
        if (workMode.getType() == 1) {
            makeView_type1And2(1);
        } else if (workMode.getType() == 2) {
            makeView_type1And2(2);
        } else if (workMode.getType() == 3) {
            makeViewTypeEdit();
        } else if (workMode.getType() == 4) {
            makeViewTypeNum();
        } else if (workMode.getType() == 5) {
            makeViewTypeEvaluate();
        } else if (workMode.getType() == 6) {
            makeViewTypeText();
        } else if (workMode.getType() == 7) {
            makeView_type7();
        } else if (workMode.getType() == 8) {
            isMultChoice = false;
            makeViewTypeChoice();
        } else if (workMode.getType() == 9) {
            makeView_type1And2(9);
        } else if (workMode.getType() == 10) {
            makeViewPracticeType();
        } else if (workMode.getType() == 11) {
            make_type_share();
        } else if (workMode.getType() == 12) {
            isMultChoice = true;
            makeViewTypeChoice();
        } else if (workMode.getType() == 13) {
            makeViewTypeMark();
        } else if (workMode.getType() == 14) {
            makeViewTypeEditAndVoice();
        } else if (workMode.getType() == 15) {
            //新的多选题
            isMultChoice = true;
            makeViewMultChoiceNew();
        } else if (workMode.getType() == 16) {
            //新的单选题
            isMultChoice = false;
            makeViewMultChoiceNew();
        } else if (workMode.getType() == 17) {
            //阅读作业
            makeViewTypeRead();
        } else {
            ToastUtil.showToast(BaseApplication._application, "暂不支持此类型的作业，请升级到最新版APP！");
        }
    }

    /**
     * Reading card. Server content "1" means the reading was already marked done: the heart is
     * preselected and the score is credited at once. The commit button hides after submission or
     * completion. Tapping commit marks the reading done only in params; nothing is sent until the
     * caller submits getParams.
     */
    @SuppressLint("SetTextI18n")
    private void makeViewTypeRead() {
        ItemMakeViewTypeReadBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_make_view_type_read, parent, true);
        if (!StringUtils.isEmpty(workMode.getTitle())) {
            binding.tvTitle.setText(workMode.getTitle());
        }
        if (workMode.getChapterList().size() > 0) {
            binding.tvSubject.setVisibility(View.VISIBLE);
            binding.tvSubject.setText(workMode.getChaptersName());
        } else {
            binding.tvSubject.setVisibility(View.GONE);
        }
        binding.tvIntegral.setText("+" + workMode.getScore() + "分");
        // INVISIBLE rather than GONE keeps the heart's space in the layout when there are no
        // points.
        binding.llHeart.setVisibility(workMode.getScore() > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.ivHeart.setSelected("1".equals(workMode.getContent()));
        // The commit button is shown only while the homework is unsubmitted and not yet marked
        // done.
        if (workStatus == HOMEWORK_AFTER_COMMIT_STATUS || "1".equals(workMode.getContent())) {
            //如果作业已提交，或者已经标记完成了，那就把提交按钮隐藏
            binding.tvCommit.setVisibility(View.GONE);
        } else {
            binding.tvCommit.setVisibility(View.VISIBLE);
        }
        // A card already completed on the server credits its points immediately, so a later submit
        // does not reset them to zero.
        if ("1".equals(workMode.getContent())) {//如果已经完成了，那就把积分记上
            putRealScore(workMode.getScore());
            params.put(key_content, "1");
        }
        // readRecordId is put whether or not the reading is complete, so every submission of this
        // card carries it.
        params.put(readRecordId, workMode.getReadRecordId());
        // The tap is one-way: it selects the heart, hides the button and credits the full score.
        // Nothing here lets the user undo it.
        binding.tvCommit.setOnClickListener(v -> {
            binding.ivHeart.setSelected(true);
            binding.tvCommit.setVisibility(View.GONE);
            putRealScore(workMode.getScore());
            params.put(key_content, "1");
        });
        // Debounced so that a quick double tap opens the book reader once. The reader gets the
        // ebook id and name, the chapter id array and the courseTimetableId.
        ClickUtils.applySingleDebouncing(binding.tvToRead, v -> {
            RepositoryFactory.getLoginContext(context)
                    .toBookReadAct(workMode.getEbookId(), workMode.getEbookName(), 0, workMode.getChaptersIdsArray(), 0, courseTimetableId);
        });
    }

    /**
     * Stores whatever StringUtils.getStrOnlyNumber extracts from the label text, as a String,
     * instead of the numeric score.
     */
    private void putScore(TextView tvIntegral) {
        params.put(key_getScore, StringUtils.getStrOnlyNumber(tvIntegral.getText().toString()));
    }


    /**
     * Common path for crediting points. It stores the int as an Integer under getScore, replacing
     * any earlier value.
     */
    private void putRealScore(int score) {
        params.put(key_getScore, score);
    }

    /**
     * Newer choice card for types 15 and 16. Options come from getAppOptionList and are drawn by
     * OptionsMultAdapter, which gets the single or multiple mode from isMultChoice. The heart
     * reflects whether any option is checked, and the score follows the latest click.
     */
    private void makeViewMultChoiceNew() {
        ItemMultChoiceNewBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_mult_choice_new, parent, true);
        if (TextUtils.isEmpty(workMode.getDescription())) {
            binding.tvDesc.setVisibility(View.GONE);
        } else {
            binding.tvDesc.setVisibility(View.VISIBLE);
            binding.tvDesc.setText(workMode.getDescription());
        }
        if (workMode.getTitle() != null) {
            binding.tvTitle.setText(workMode.getTitle());
        }
        // The heart starts selected when any option arrived with checked == 1. getScore is not
        // changed here; it stays at its seeded value until the user clicks.
        if (workMode.getAppOptionList() != null) {
            for (AppOptionVO appOptionVO : workMode.getAppOptionList()) {
                if (appOptionVO.getChecked() == 1) {
                    binding.ivHeart.setSelected(true);
                    break;
                }
            }
        }
        // The server list goes in first, so an untouched card still submits the options exactly as
        // received.
        params.put(key_appOptionList, workMode.getAppOptionList());
        if (workMode.getAppOptionList() != null && workMode.getAppOptionList().size() > 0) {
            binding.rvOptions.setVisibility(View.VISIBLE);
            binding.rvOptions.setLayoutManager(new LinearLayoutManager(context));
            OptionsMultAdapter multAdapter = new OptionsMultAdapter(context);
            multAdapter.setMultChoice(isMultChoice);
            binding.rvOptions.setAdapter(multAdapter);
            multAdapter.setData(workMode.getAppOptionList());
            multAdapter.setShowStyle(workMode.getShowStyle());
            // After submission the adapter is disabled, so clickOptions below cannot fire.
            multAdapter.setEnable(workStatus != HOMEWORK_AFTER_COMMIT_STATUS);
            multAdapter.setListener(new OptionsMultAdapter.OptionsClickListener() {
                @Override
                public void clickOptions(List<AppOptionVO> appOptionList) {
                    params.put(key_appOptionList, appOptionList);
                    boolean isHaveChecked = false;
                    for (AppOptionVO appOptionVO : appOptionList) {
                        if (appOptionVO.getChecked() == 1) {
                            isHaveChecked = true;
                            break;
                        }
                    }
                    binding.ivHeart.setSelected(isHaveChecked);
                    putRealScore(isHaveChecked ? workMode.getScore() : 0);
                }
            });
        } else {
            binding.rvOptions.setVisibility(View.GONE);
        }
        // The correct answer appears only after submission and only when the server sent a
        // non-empty answer.
        if (workStatus == HOMEWORK_AFTER_COMMIT_STATUS && !TextUtils.isEmpty(workMode.getAnswer())) {
            //已提交的作业才显示答案
            binding.rlRightAnswer.setVisibility(View.VISIBLE);
            binding.tvRightAnswers.setText(workMode.getAnswer());
        } else {
            binding.rlRightAnswer.setVisibility(View.GONE);
        }
        // With no points to earn, the heart and label are removed entirely (GONE).
        if (workMode.getScore() <= 0) {
            binding.ivHeart.setVisibility(View.GONE);
            binding.tvIntegral.setVisibility(View.GONE);
        } else {
            binding.ivHeart.setVisibility(View.VISIBLE);
            binding.tvIntegral.setVisibility(View.VISIBLE);
            binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
        }

    }

    /**
     * Practice card. The typed text earns the full score once its trimmed length reaches
     * getMinLength, and every edit is saved as a draft under the key id + courseTimetableId.
     */
    private void makeViewPracticeType() {
        ItemCreateHwTypePracticeBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type_practice, parent, true);
        if (TextUtils.isEmpty(workMode.getDescription())) {
            binding.tvDesc.setVisibility(View.GONE);
        } else {
            binding.tvDesc.setVisibility(View.VISIBLE);
            binding.tvDesc.setText(workMode.getDescription());
        }
        if (workMode.getTitle() != null) {
            binding.tvTitle.setText(workMode.getTitle());
        }
        binding.etUpgrade.setHint(workMode.getPrompt());
        binding.tvChar.setText(workMode.getWords());
        if (workMode.getScore() <= 0) {
            binding.ivUpgradeStar01.setVisibility(View.INVISIBLE);
            binding.tvUpgradeIntegral.setVisibility(View.INVISIBLE);
        } else {
            binding.ivUpgradeStar01.setVisibility(View.VISIBLE);
            binding.tvUpgradeIntegral.setVisibility(View.VISIBLE);
            binding.tvUpgradeIntegral.setText(String.format("+%d分", workMode.getScore()));
        }
        // Submitted state: the server text is shown read-only. This happens before the watcher is
        // attached, so it does not write content or getScore into params.
        if (workStatus == 1) {
            binding.etUpgrade.setEnabled(false);
            binding.etUpgrade.setHint("");
            binding.etUpgrade.setText(workMode.getContent());
            if (workMode.getScore() > 0) {
                // The star lights only when the submitted text met the minimum length. For
                // example, with minLength 20, an 18-character answer stays unlit.
                if (!TextUtils.isEmpty(workMode.getContent()) && workMode.getContent().length() >= workMode.getMinLength()) {
                    binding.ivUpgradeStar01.setSelected(true);
                    binding.tvUpgradeIntegral.setText(String.format("+%d分", workMode.getScore()));
                }
            }
        }
        // setFilters replaces any filters the layout set, leaving getMaxLength as the only limit.
        binding.etUpgrade.setFilters(new InputFilter[]{new InputFilter.LengthFilter(workMode.getMaxLength())});

        // The draft key is the id and courseTimetableId joined as strings. For example, id 12 and
        // timetable 345 give "12345".
        String cache = getInput(String.valueOf(workMode.getId()) + courseTimetableId);
        binding.etUpgrade.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed before its length is compared. For example, with minLength
                // 10, "  hello  " counts as 5 and scores 0.
                if (s != null && s.toString().trim().length() >= workMode.getMinLength()) {
                    //达到最小字数时,积分为满分
                    binding.ivUpgradeStar01.setSelected(true);
                    binding.tvUpgradeIntegral.setText(String.format("+%s分", String.valueOf(workMode.getScore())));
                    putRealScore(workMode.getScore());
                } else {
                    //小于最小字数，积分为0
                    binding.ivUpgradeStar01.setSelected(false);
                    binding.tvUpgradeIntegral.setText(String.format("+%s分", String.valueOf(workMode.getScore())));
                    putRealScore(0);
                }
                // content keeps the untrimmed text, and the same text overwrites the draft on
                // every keystroke.
                params.put(key_content, s.toString());
                saveInput(String.valueOf(workMode.getId()) + courseTimetableId, s.toString());
            }
        });
        // Restoring after the watcher is attached makes setText run afterTextChanged, which fills
        // content and getScore from the draft. A submitted homework never shows the draft.
        if (isTodayHw && !StringUtils.isEmpty(cache) && workStatus != HOMEWORK_AFTER_COMMIT_STATUS) {
            //有缓存，并且作业没有被提交就显示
            binding.etUpgrade.setText(cache);
            // Moves the cursor to the end of the restored text.
            binding.etUpgrade.setSelection(binding.etUpgrade.getText().length());
        }
    }

    /**
     * Share card. Points are granted only after the server confirms a WeChat share made through
     * SharePicDialog. Server content "1" marks an earlier successful share, and shareStatus "1"
     * marks the share activity as running.
     */
    private void make_type_share() {
        ItemCreateHwTypeShareBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type_share, parent, true);
        //分享作业
        binding.homeworklistAddParent.setVisibility(View.VISIBLE);
        // Submitted: the star shows as earned only when content is "1"; otherwise the star and
        // label are hidden.
        if (workStatus == 1) {
            if ("1".equals(workMode.getContent())) {
                binding.homeworklistIvShareStar01.setSelected(true);
                binding.homeworklistTvShareIntegral.setText(String.format("+%d分", workMode.getScore()));
            } else {
                binding.homeworklistIvShareStar01.setVisibility(View.INVISIBLE);
                binding.homeworklistTvShareIntegral.setVisibility(View.INVISIBLE);
            }
        } else {
            // Unsubmitted: the share is credited in params only when it was already done ("1") and
            // the activity is still running ("1").
            if ("1".equals(workMode.getContent()) && "1".equals(workMode.getShareStatus())) {
                binding.homeworklistIvShareStar01.setSelected(true);
                binding.homeworklistTvShareIntegral.setText(String.format("+%s分", workMode.getScore()));
                putRealScore(workMode.getScore());
                params.put(key_content, "1");
            } else {
                binding.homeworklistIvShareStar01.setSelected(false);
                binding.homeworklistTvShareIntegral.setText(String.format("+%s分", workMode.getScore()));
            }
        }
        // Status "1" shows the star, and with a positive score also the points label and the share
        // button. Any other status hides all three, overriding the visibility set above.
        if ("1".equals(workMode.getShareStatus())) {
            //活动未结束
            binding.homeworklistIvShareStar01.setVisibility(View.VISIBLE);
            if (workMode.getScore() > 0) {
                binding.homeworklistTvShareIntegral.setVisibility(View.VISIBLE);
                binding.homeworklistTvShareBtn.setVisibility(View.VISIBLE);
            } else {
                binding.homeworklistIvShareStar01.setVisibility(View.GONE);
                binding.homeworklistTvShareIntegral.setVisibility(View.GONE);
            }
        } else {
            binding.homeworklistIvShareStar01.setVisibility(View.GONE);
            binding.homeworklistTvShareIntegral.setVisibility(View.GONE);
            binding.homeworklistTvShareBtn.setVisibility(View.GONE);
        }
        binding.homeworklistTvShareTip.setText(workMode.getTitle());
        if (TextUtils.isEmpty(workMode.getDescription())) {
            binding.homeworklistTvShareGuide.setVisibility(View.GONE);
        } else {
            binding.homeworklistTvShareGuide.setVisibility(View.VISIBLE);
            binding.homeworklistTvShareGuide.setText(workMode.getDescription());
        }
        // The friend callback passes channel 0 and the moments callback passes 1. Both go through
        // addShareScore, which updates this card's star and label.
        SharePicDialog.WechatClickListener wechatClickListener = new SharePicDialog.WechatClickListener() {
            @Override
            public void shareWechat(int shareType) {
                //  0微信好友
                addShareScore(binding.homeworklistIvShareStar01, binding.homeworklistTvShareIntegral, 0);
            }

            @Override
            public void shareCircle(int shareType) {
                // 1朋友圈
                addShareScore(binding.homeworklistIvShareStar01, binding.homeworklistTvShareIntegral, 1);
            }
        };
        // The user is read once, when the card is built, and the click below reuses that object.
        LoginBean loginBean = LoginUserPreferences.getUser();
        // The click builds an H5 goods link from goodsId, the user's id as first sharer and
        // channelType 3. It opens SharePicDialog with that link and posts a share-click analytics
        // event. No points are granted on this click; they come only from the dialog's WeChat
        // callbacks.
        binding.homeworklistTvShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //此时分享的是商品
                String url = ConstantUrl.BaseUrlType.app_h5.getUrl() + "/goodsIndex?goodsId=" + goodsId + "&firstShareUId=" + loginBean.getId() + "&channelType=" + 3;
                SharePicDialog sharePicDialog = SharePicDialog.newInstance(activity);
                sharePicDialog.setUrl(url);
                sharePicDialog.setShareImgUrl(workMode.getShareImageUrl());
                sharePicDialog.setUserName(loginBean.getUserFullName());
                sharePicDialog.setCourseTitle(courseTitle);
                sharePicDialog.setId(workMode.getId());
                sharePicDialog.setWechatClickListener(wechatClickListener);
                sharePicDialog.show(activity.getSupportFragmentManager(), "share");
                AliDataHubTools.newEventBuilder()
                        .setP_15_evt_name("点击分享")
                        .setP_11_evt_code("CLICK_WORK_SAYING")
                        .setP_13_evt_type("user").post();
            }
        });

    }

    /**
     * Extra-task card. It reads only the values passed in, not the instance fields, except
     * classId, workModelId, workTitle and courseTitle, which the button forwards.
     */
    private void make_type_extend(Activity activity, ViewGroup parent, AdditionalInfoDTO additionalInfoDTO, int courseId, int courseTimetableId, int workStatus) {
        //附加作业
        ItemCreateHwTypeExtendBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type_extend, parent, true);
        binding.homeworklistAddParent.setVisibility(View.VISIBLE);
        // The star shows as earned only when the task carries points and its status is 1.
        if (additionalInfoDTO.getAdditionalScore() > 0 && additionalInfoDTO.getStatus() == 1) {
            binding.homeworklistIvAddStar01.setSelected(true);
        } else {
            binding.homeworklistIvAddStar01.setSelected(false);
        }
        // Visibility rules. Unsubmitted: shown exactly when the score is above zero. Submitted
        // with status 0: hidden. Submitted with status 1: shown when the score is above zero. Any
        // other status keeps the layout's default.
        if (workStatus != 1) {
            if (additionalInfoDTO.getAdditionalScore() > 0) {
                binding.homeworklistIvAddStar01.setVisibility(View.VISIBLE);
                binding.homeworklistTvAddIntegral.setVisibility(View.VISIBLE);
            } else {
                binding.homeworklistIvAddStar01.setVisibility(View.GONE);
                binding.homeworklistTvAddIntegral.setVisibility(View.GONE);
            }
        } else {
            if (workStatus == 1 && additionalInfoDTO.getStatus() == 0) {
                //当活动已经结束并且没有满足条件的进行中的活动时候
                binding.homeworklistIvAddStar01.setVisibility(View.GONE);
                binding.homeworklistTvAddIntegral.setVisibility(View.GONE);
            } else if (workStatus == 1 && additionalInfoDTO.getStatus() == 1) {
                //有进行中的活动
                if (additionalInfoDTO.getAdditionalScore() > 0) {
                    binding.homeworklistIvAddStar01.setVisibility(View.VISIBLE);
                    binding.homeworklistTvAddIntegral.setVisibility(View.VISIBLE);
                } else {
                    binding.homeworklistIvAddStar01.setVisibility(View.GONE);
                    binding.homeworklistTvAddIntegral.setVisibility(View.GONE);
                }
            }
        }
        binding.homeworklistTvAddIntegral.setText(String.format("+%d分", additionalInfoDTO.getAdditionalScore()));
        binding.homeworklistTvAddTip.setText(additionalInfoDTO.getTitle());
        binding.homeworklistTvAddGuide.setText(additionalInfoDTO.getSummary());
        // Copies the fields that HomeworkAddAct needs into its own model, captured once here for
        // the click below.
        HwAddScoreModel addScoreModel = new HwAddScoreModel();
        addScoreModel.setAdditionalScore(additionalInfoDTO.getAdditionalScore());
        addScoreModel.setAdditionalId(additionalInfoDTO.getAdditionalId());
        addScoreModel.setLinkAddress(additionalInfoDTO.getLinkAddress());
        addScoreModel.setSummary(additionalInfoDTO.getSummary());
        addScoreModel.setTitle(additionalInfoDTO.getTitle());
        addScoreModel.setShareWords(additionalInfoDTO.getShareWords());
        addScoreModel.setImgUrl(additionalInfoDTO.getImgUrl());

        // Opens HomeworkAddAct with the copied model, the flag true and the course, timetable,
        // class and model ids, plus the titles.
        binding.homeworklistTvAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeworkAddAct.open(activity, addScoreModel, true, courseId,
                        courseTimetableId, classId, workModelId, workTitle, courseTitle);
            }
        });
    }

    /**
     * Check-in card shared by type 1 (listening, with a go-to-learn link), type 2 (reading) and
     * type 9 (reading permission, which never shows or credits points). Completion is either
     * toggled by the user when getManualStatus is 1, or only reflected from server content "1"
     * otherwise.
     */
    @SuppressLint("SetTextI18n")
    private void makeView_type1And2(int type) {
        ItemCreateHwTypeConfirmBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type_confirm, parent, true);
        if (!TextUtils.isEmpty(workMode.getDescription())) {
            binding.tvSubject.setVisibility(View.VISIBLE);
            binding.tvSubject.setText(workMode.getDescription());
        } else {
            binding.tvSubject.setVisibility(View.GONE);
        }
        // Type 9 hides the points. The text set right after does not change that; later branches
        // only switch type 9 to INVISIBLE, when the score is 0 or when the submitted content is
        // "1".
        if (type == 9) {
            //如果是阅读权限作业
            binding.tvIntegral.setVisibility(View.GONE);
            binding.ivHeart.setVisibility(View.GONE);
            binding.tvIntegral.setText("+0分");
        }
        binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
        binding.tvTitle.setText(workMode.getTitle());
        // The learn link exists only for type 1.
        binding.tvToLearn.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // Debounced. It fetches the courseware detail first, because CourseUtil.toPlayAct needs
        // it, and then opens the player. A failure only shows the server message.
        ClickUtils.applySingleDebouncing(binding.tvToLearn, v -> {
            //先获取课件详情，再进入播放页
            getCourseWareDetail(courseId, courseTimetableId, new ResponseObserver<CourseWareDetail>() {
                @Override
                public void onSuccess(CourseWareDetail courseWareDetail) {
                    CourseUtil.toPlayAct(context, courseWareDetail.getCourseTimetableId(), courseWareDetail);
                }

                @Override
                public void onFail(RxError e) {
                    ToastUtil.showToast(context, e.getMes());
                }
            });

        });
        // Submitted: the heart and the button text follow content "1". The button is disabled on
        // every path through this block.
        if (workStatus == HOMEWORK_AFTER_COMMIT_STATUS) {
            if (workMode.getScore() > 0 && "1".equals(workMode.getContent())) {
                if (type == 9) {
                    binding.tvIntegral.setVisibility(View.INVISIBLE);
                    binding.ivHeart.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvIntegral.setText(String.format("+%s分", workMode.getScore()));
                    binding.ivHeart.setSelected(true);
                }
            } else {
                binding.tvIntegral.setText(String.format("+%s分", workMode.getScore()));
                binding.ivHeart.setSelected(false);
            }
            if (!"1".equals(workMode.getContent())) {
                binding.tvCommit.setTextColor(activity.getResources().getColor(R.color.white));
                binding.tvCommit.setText("未完成");
                binding.tvCommit.setBackground(activity.getResources().getDrawable(R.drawable.finish_selector_bg_dohomeworkbtn));
            } else {
                binding.tvCommit.setSelected(true);
                binding.tvCommit.setText("已完成");
                binding.tvCommit.setTextColor(activity.getResources().getColor(R.color.white));
                binding.tvCommit.setBackground(activity.getResources().getDrawable(R.drawable.finish_selector_bg_dohomeworkbtn));
                binding.tvCommit.setEnabled(false);
            }
            binding.tvCommit.setEnabled(false);
        }
        // A positive score shows the points, except for type 9. A zero or negative score hides
        // them for all types.
        if (workMode.getScore() > 0) {
            if (type != 9) {
                //阅读权限时，不显示分数
                binding.tvIntegral.setVisibility(View.VISIBLE);
                binding.ivHeart.setVisibility(View.VISIBLE);
            }
        } else if (workMode.getScore() <= 0) {
            binding.tvIntegral.setVisibility(View.INVISIBLE);
            binding.ivHeart.setVisibility(View.INVISIBLE);
        }
        // Manual check-in: the button is shown and toggles through type1And2ClickEvent.
        if (workMode.getManualStatus() == 1) {//需要手动打卡
            binding.tvCommit.setVisibility(View.VISIBLE);
            // && binds tighter than ||, so this reads as (server content is "1") or (the local
            // draft for id + courseTimetableId is "1"). A local tick made before leaving the page
            // is therefore restored.
            if (!TextUtils.isEmpty(workMode.getContent()) && workMode.getContent().equals("1") || "1".equals(getInput(String.valueOf(workMode.getId()) + courseTimetableId))) {
                //作业已经完成，或者本地存有作业已完成的标识
                binding.tvCommit.setSelected(true);
                binding.tvCommit.setText("已完成");
                binding.tvCommit.setTextColor(activity.getResources().getColor(R.color.white));
                binding.tvCommit.setBackground(activity.getResources().getDrawable(R.drawable.finish_selector_bg_dohomeworkbtn));
                //已完成的作业点了就不能再变化了,否则提交了还能修改
                if (!TextUtils.isEmpty(workMode.getContent()) && workMode.getContent().equals("1")) {
                    binding.tvCommit.setEnabled(false);
                }
                binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
                binding.ivHeart.setSelected(true);
                // Type 9 records completion with zero points; the other types credit the full
                // score.
                if (type == 9) {
                    putRealScore(0);
                } else {
                    putRealScore(workMode.getScore());
                }
                params.put(key_content, "1");
                // Both branches attach the same toggle. It reads the button's selected state, so
                // the starting state set above decides whether the first tap marks done or undoes.
                binding.tvCommit.setOnClickListener(v -> {
                    type1And2ClickEvent(type, binding);
                });
            } else {
                binding.tvCommit.setOnClickListener(v -> {
                    type1And2ClickEvent(type, binding);
                });
            }
        } else {
            // Without manual check-in, the card only mirrors server content and attaches no click
            // handler.
            if ("1".equals(workMode.getContent())) {//如果后台有完成标识了
                binding.tvCommit.setText("已完成");
                binding.tvCommit.setTextColor(activity.getResources().getColor(R.color.white));
                binding.tvCommit.setBackground(activity.getResources().getDrawable(R.drawable.finish_selector_bg_dohomeworkbtn));
                binding.ivHeart.setSelected(true);
                binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
            } else {
                binding.tvCommit.setText("未完成");
                binding.tvCommit.setTextColor(activity.getResources().getColor(R.color.white));
                binding.tvCommit.setBackground(activity.getResources().getDrawable(R.drawable.finish_selector_bg_dohomeworkbtn));
                binding.ivHeart.setSelected(false);
                binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
            }
        }
    }

    /**
     * Toggles a manual check-in. For types 1 and 2 it first posts an analytics event. Then it
     * flips the button, heart, content, score and local draft together, so a rebuilt card sees the
     * same state.
     */
    private void type1And2ClickEvent(int type, ItemCreateHwTypeConfirmBinding binding) {
        if (type == 1) {
            AliDataHubTools.newEventBuilder()
                    .setP_15_evt_name("点击听课打卡按钮")
                    .setP_11_evt_code("CLICK_IN_LISTEN")
                    .setP_13_evt_type("user").post();
        } else if (type == 2) {
            AliDataHubTools.newEventBuilder()
                    .setP_15_evt_name("点击读书打卡按钮")
                    .setP_11_evt_code("CLICK_IN_READ")
                    .setP_13_evt_type("user").post();
        }
        // The button's selected state is the toggle's source of truth. Selected means undo:
        // content "0", score 0 and draft "0". Otherwise the tap marks the card done.
        if (binding.tvCommit.isSelected()) {
            binding.tvCommit.setSelected(false);
            binding.tvCommit.setText("做到请打卡");
            binding.tvCommit.setTextColor(activity.getResources().getColor(R.color.color_991200_909090));
            binding.tvCommit.setBackground(activity.getResources().getDrawable(R.drawable.selector_bg_dohomeworkbtn));
            binding.ivHeart.setSelected(false);
            binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
            params.put(key_content, "0");
            putRealScore(0);
            saveInput(String.valueOf(workMode.getId()) + courseTimetableId, "0");
        } else {
            binding.tvCommit.setSelected(true);
            binding.tvCommit.setText("已完成");
            binding.tvCommit.setTextColor(activity.getResources().getColor(R.color.white));
            binding.tvCommit.setBackground(activity.getResources().getDrawable(R.drawable.finish_selector_bg_dohomeworkbtn));
            binding.ivHeart.setSelected(true);
            // For type 9 the points text is left as it was.
            if (type != 9) {
                //特殊处理哦 阅读权限时不需要显示积分
                binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
            }
            params.put(key_content, "1");
            if (type == 9) {
                putRealScore(0);
            } else {
                putRealScore(workMode.getScore());
            }
            // Saves "1" under the same key that makeView_type1And2 reads back when the card is
            // rebuilt.
            saveInput(String.valueOf(workMode.getId()) + courseTimetableId, "1");
        }
    }

    /**
     * Free-text card. It scores the full points once the untrimmed length reaches
     * max(getMinLength, 1), keeps content equal to the text, and saves every edit as a draft.
     */
    private void makeViewTypeEdit() {
        ItemCreateHwTypeEditBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type_edit, parent, true);
        if (workMode.getScore() > 0) {
            binding.ivHeart.setVisibility(View.VISIBLE);
            binding.tvIntegral.setVisibility(View.VISIBLE);
        } else {
            binding.ivHeart.setVisibility(View.INVISIBLE);
            binding.tvIntegral.setVisibility(View.INVISIBLE);
        }
        binding.tvTitle.setText(workMode.getTitle());
        binding.etHeart.setHint(workMode.getPrompt());
        if (TextUtils.isEmpty(workMode.getDescription())) {
            binding.tvSubject.setVisibility(View.GONE);
        } else {
            binding.tvSubject.setVisibility(View.VISIBLE);
            binding.tvSubject.setText(workMode.getDescription());
        }
        binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
        // Caps the input at getMaxLength through PhoneNumberTools.lengthFilter.
        PhoneNumberTools.lengthFilter(binding.etHeart, workMode.getMaxLength());

        String cache = getInput(String.valueOf(workMode.getId()) + courseTimetableId);

        // Submitted: the text is read-only and shows the server content. The heart lights when
        // that content meets the minimum length. The watcher is not attached yet, so params are
        // not touched.
        if (workStatus == HOMEWORK_AFTER_COMMIT_STATUS) {
            binding.etHeart.setEnabled(false);
            binding.etHeart.setHint("");
            binding.etHeart.setText(workMode.getContent());
            if (!TextUtils.isEmpty(workMode.getContent()) && workMode.getContent().length() >= workMode.getMinLength()) {
                binding.ivHeart.setSelected(true);
                binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
            }
        }

        binding.etHeart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //最小字数，输入字数一旦不满足积分就归零
                if (s.length() >= Math.max(workMode.getMinLength(), 1)) {
                    //输入框不为空时,积分为满分
                    binding.ivHeart.setSelected(true);
                    binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
                    putRealScore(workMode.getScore());
                } else {
                    //小于最小字数，积分为0
                    binding.ivHeart.setSelected(false);
                    binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
                    putRealScore(0);
                }
                // content is the raw text, and the draft key is id + courseTimetableId,
                // overwritten on each edit.
                params.put(key_content, s.toString());
                saveInput(String.valueOf(workMode.getId()) + courseTimetableId, s.toString());
            }
        });
        // Restoring a non-empty draft for today's homework runs the watcher, which fills content
        // and getScore. This condition does not check workStatus.
        if (isTodayHw && !StringUtils.isEmpty(cache)) {
            //有缓存就显示，光标移到末尾
            binding.etHeart.setText(cache);
            binding.etHeart.setSelection(binding.etHeart.getText().length());
        }

    }

    private HwVoiceAdapter adapter;
    /**
     * Score currently shown on the marking blocks. The first block's listener compares it with
     * getScore to decide between lighting that block and clearing all blocks.
     */
    private int tmpScore = 0;
    /**
     * Upload progress dialog. It is created when a recording finishes and dismissed by either
     * upload callback.
     */
    private LoadingView loadingView;
    private List<WorkModelAudioVO> workModelAudioVOList = new ArrayList<>();
    /**
     * Assigned here before its delete callback can run, so the callback reaches the adapter
     * through this field.
     */
    private HwVoiceAdapter hwVoiceAdapter = null;

    /**
     * method desc :语音加文字
     */
    private void makeViewTypeEditAndVoice() {
        // Voice-plus-text card. Up to five recordings are uploaded to OSS and listed by
        // HwVoiceAdapter, next to a text box. The full score is granted while either the text
        // meets the minimum or at least one recording exists. The recordings list and the text are
        // drafted under separate keys.
        ItemCreateHwTypeEditAndVoiceBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type_edit_and_voice, parent, true);
        workModelAudioVOArrayList = new ArrayList<>();
        // The voice draft key adds "voice" to id + courseTimetableId. For example, id 12 and
        // timetable 345 give "12345voice".
        String cacheVoice = getInput(String.valueOf(workMode.getId()) + courseTimetableId + "voice");
        // Server recordings are used only when the homework is submitted and the server list is
        // non-empty. In every other case, the local draft is read.
        if (workStatus == HOMEWORK_AFTER_COMMIT_STATUS && workMode.getAudioList() != null && workMode.getAudioList().size() > 0) {//已提交才展示真实语音，否则用本地缓存
            workModelAudioVOArrayList.addAll(workMode.getAudioList());
        } else {
            // The draft was written with fastjson and is read back here with Gson. An empty draft
            // string makes Gson return null, which the check below skips.
            List<WorkModelAudioVO> temp =
                    new Gson().fromJson(cacheVoice, new TypeToken<List<WorkModelAudioVO>>() {
                    }.getType());
            // A restored non-empty draft credits the score and fills audioList right away, before
            // any user action.
            if (temp != null && temp.size() > 0) {
                workModelAudioVOArrayList.addAll(temp);
                params.put(audioList, workModelAudioVOArrayList);
                binding.ivHeart.setSelected(true);
                binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
                putRealScore(workMode.getScore());
            }
        }
        binding.viewVoice.setDirName(SAVE_VOICE_DIR);
        binding.viewVoice.setMaxIntervalTime(600000);
        // The last argument puts the adapter in read-only mode after submission.
        hwVoiceAdapter = new HwVoiceAdapter(activity, workModelAudioVOArrayList,
                new HwVoiceAdapter.OnDelVoiceItemListener() {
                    @Override
                    public void remove(int position, VoicePlayerView voiceView) {
                        // Stops playback of the row being deleted before it is removed.
                        VoicePlayer.getInstance().stop(voiceView);
                        hwVoiceAdapter.remove(position);
                        params.put(audioList, workModelAudioVOArrayList);
                        String jsonStr = JSONObject.toJSONString(workModelAudioVOArrayList);
                        saveInput(String.valueOf(workMode.getId()) + courseTimetableId + "voice", jsonStr);
                        // Recording is allowed again only while fewer than five clips remain.
                        binding.viewVoice.setIsAllowRecord(workModelAudioVOArrayList.size() < 5);
                        // Points stay while either a recording or some text remains. For example,
                        // deleting the only clip with an empty text box drops the score to 0.
                        if (workModelAudioVOArrayList.size() <= 0 && TextUtils.isEmpty(binding.etHeart.getText())) {
                            binding.ivHeart.setSelected(false);
                            binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
                            putRealScore(0);
                        } else {
                            binding.ivHeart.setSelected(true);
                            binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
                            putRealScore(workMode.getScore());
                        }
                    }
                }, workStatus == HOMEWORK_AFTER_COMMIT_STATUS

        );
        binding.rcVoice.setAdapter(hwVoiceAdapter);
        // The recorder is given the view three parents above itself as its root.
        binding.viewVoice.setRootParentView(binding.viewVoice.getParent().getParent().getParent());
        binding.viewVoice.setListener(new VoiceListener() {
            @Override
            public void finish(String filePath, int duration) {
                if (activity != null && !activity.isDestroyed()) {
                    loadingView = new LoadingView(activity, com.syremex.base.R.style.LoadDialogStyle);
                    loadingView.setLoadingDesc("正在提交作业中");
                    loadingView.show();
                }
                uploadVoiceFile(filePath, duration, binding);
            }

            @Override
            public void onStateChanged(VoiceViewState state) {
                // When the record button goes down, any playing clip stops. With five clips
                // already, recording is refused and a toast shows the limit.
                if (state == VoiceViewState.view_down) {
                    VoicePlayer.getInstance().stop();
                    if (workModelAudioVOArrayList.size() >= 5) {
                        ToastUtil.showToast(context, "最多可发布5条语音");
                        binding.viewVoice.setIsAllowRecord(false);
                        binding.viewVoice.isAllShowShortDialog(false);
                    } else {
                        binding.viewVoice.isAllShowShortDialog(true);
                    }
                }
            }

            @Override
            public void onError(int errCode, String detail) {

            }
        });
        if (workMode.getScore() > 0) {
            binding.ivHeart.setVisibility(View.VISIBLE);
            binding.tvIntegral.setVisibility(View.VISIBLE);
        } else {
            binding.ivHeart.setVisibility(View.INVISIBLE);
            binding.tvIntegral.setVisibility(View.INVISIBLE);
        }
        binding.tvTitle.setText(workMode.getTitle());
        binding.etHeart.setHint(workMode.getPrompt());
        if (TextUtils.isEmpty(workMode.getDescription())) {
            binding.tvSubject.setVisibility(View.GONE);
        } else {
            binding.tvSubject.setVisibility(View.VISIBLE);
            binding.tvSubject.setText(workMode.getDescription());
        }
        binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
        PhoneNumberTools.lengthFilter(binding.etHeart, workMode.getMaxLength());

        String cache = getInput(String.valueOf(workMode.getId()) + courseTimetableId);

        // Submitted: the recorder is hidden and the server text is shown read-only. The heart
        // lights if the text meets the minimum or any recording exists.
        if (workStatus == HOMEWORK_AFTER_COMMIT_STATUS) {
            binding.viewVoice.setVisibility(View.GONE);
            binding.etHeart.setEnabled(false);
            binding.etHeart.setHint("");
            binding.etHeart.setText(workMode.getContent());
            if ((!TextUtils.isEmpty(workMode.getContent()) && workMode.getContent().length() >= workMode.getMinLength()) || workModelAudioVOArrayList.size() > 0) {
                binding.ivHeart.setSelected(true);
                binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
            }
        }

        binding.etHeart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //最小字数，输入字数一旦不满足积分就归零
                if (s.length() >= Math.max(workMode.getMinLength(), 1) || workModelAudioVOArrayList.size() > 0) {
                    //输入框不为空时,积分为满分
                    binding.ivHeart.setSelected(true);
                    binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
                    putRealScore(workMode.getScore());
                } else {
                    //小于最小字数，积分为0
                    binding.ivHeart.setSelected(false);
                    binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
                    putRealScore(0);
                }
                params.put(key_content, s.toString());
                saveInput(String.valueOf(workMode.getId()) + courseTimetableId, s.toString());
            }
        });
        // Restores the text draft for today's homework. The watcher then fills content and the
        // score, taking existing recordings into account.
        if (isTodayHw && !StringUtils.isEmpty(cache)) {
            //有缓存就显示，光标移到末尾
            binding.etHeart.setText(cache);
            binding.etHeart.setSelection(binding.etHeart.getText().length());
        }

    }


    /**
     * 上传音频文件
     */
    private List<WorkModelAudioVO> uploadVoiceFile(String path, final int duration, ItemCreateHwTypeEditAndVoiceBinding binding) {
        // Starts uploading the file at path with the uploader built from the two fixed arguments
        // shown. Results arrive in the callbacks below, so this method returns before the
        // recording is added to the list.
        AliOssUtil2 aliOssUtil2 = new AliOssUtil2("diantai2019", "diantai2019");
        List<WorkModelAudioVO> workModelAudioVOS = new ArrayList<>();
        aliOssUtil2.uploadFile(path, new AliOssUploadCallBack2() {

            @Override
            public void onSuccess(ArrayList<String> pathList) {
                super.onSuccess(pathList);
                // The update is posted to the main looper, so the adapter and views are touched on
                // the UI thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        WorkModelAudioVO tempVO = new WorkModelAudioVO();
                        // Only the first URL from pathList is kept. The size is the local file's
                        // length cast to int, and the time is the duration reported by the
                        // recorder.
                        tempVO.setUrl(pathList.get(0));
                        tempVO.setSize((int) new File(path).length());
                        tempVO.setTime(duration);
                        // After adding the clip, the same list is put into params, serialised into
                        // the voice draft and used to recount the five-clip limit and the score.
                        hwVoiceAdapter.addData(tempVO);
                        params.put(audioList, workModelAudioVOArrayList);
                        String jsonStr = JSONObject.toJSONString(workModelAudioVOArrayList);
                        saveInput(String.valueOf(workMode.getId()) + courseTimetableId + "voice", jsonStr);
                        binding.viewVoice.setIsAllowRecord(workModelAudioVOArrayList.size() < 5);
                        if (workModelAudioVOArrayList.size() <= 0 && TextUtils.isEmpty(binding.etHeart.getText())) {
                            binding.ivHeart.setSelected(false);
                            binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
                            putRealScore(0);
                        } else {
                            binding.ivHeart.setSelected(true);
                            binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
                            putRealScore(workMode.getScore());
                        }
                        // The loading dialog is dismissed once the posted update has run.
                        if (loadingView != null && loadingView.isShowing()) {
                            loadingView.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onFail(String errorMessage) {
                super.onFail(errorMessage);
                // On failure, the retry button calls uploadVoiceFile again with the same path and
                // duration. The loading dialog is dismissed and is not shown again for the retry.
                CustomDialog.newInstance()
                        .setTitle("")
                        .setMessage("录音上传失败，点击重新上传")
                        .setPositiveButton("重试", v -> uploadVoiceFile(path, duration, binding))
                        .setNegativeButton("取消", null)
                        .show(activity.getSupportFragmentManager(), null);
                if (loadingView != null && loadingView.isShowing()) {
                    loadingView.dismiss();
                }
            }

        });
        return workModelAudioVOS;
    }


    /**
     * Number card. The typed value v scores getScore × v, is clamped between getMinLength and
     * getMaxLength by rewriting the text, and is submitted as a String in content.
     */
    private void makeViewTypeNum() {
        ItemCreateHwTypeNumBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type_num, parent, true);
        // Two length limits are applied. LengthFilter(4) comes first, then
        // PhoneNumberTools.lengthFilter sized one above the digit count of the maximum. For
        // example, a maximum of 30 gives 3.
        binding.etNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        if (workMode.getScore() > 0) {
            binding.ivHeart.setVisibility(View.VISIBLE);
            binding.tvIntegral.setVisibility(View.VISIBLE);
        } else {
            binding.ivHeart.setVisibility(View.INVISIBLE);
            binding.tvIntegral.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(workMode.getPrompt())) {
            binding.etNum.setHint(workMode.getPrompt());
        }
        binding.tvTitle.setText(workMode.getTitle());
        binding.tvDesc.setText(workMode.getDescription());
        int lengthFilter = String.valueOf(workMode.getMaxLength()).length() + 1;
        PhoneNumberTools.lengthFilter(binding.etNum, lengthFilter);
        // A stored value is shown unless it is empty or "0". This setText runs before the watcher
        // is attached, so params are not updated by it.
        if (!TextUtils.isEmpty(workMode.getContent()) && !"0".equals(workMode.getContent())) {//如果后台不是0才展示
            binding.etNum.setText(workMode.getContent());
        }
        // Submitted: the input is locked. A positive score marks the heart, and the server content
        // finally replaces whatever was set in the lines above.
        if (workStatus == HOMEWORK_AFTER_COMMIT_STATUS) {
            if (!TextUtils.isEmpty(workMode.getPrompt())) {
                binding.etNum.setHint("");
            }
            binding.etNum.setEnabled(false);
            if (workMode.getScore() > 0) {
                binding.etNum.setText(workMode.getContent());
                binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
                binding.ivHeart.setSelected(true);
            } else {
                binding.etNum.setText("0");
                binding.tvIntegral.setText("+0分");
                binding.ivHeart.setSelected(false);
            }
            if (!TextUtils.isEmpty(workMode.getContent())) {
                binding.etNum.setText(workMode.getContent());
            }
        }
        binding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Worked example with score 2, min 5 and max 30. Typing "50" is rewritten to "30",
                // which scores 60. Typing "3" is rewritten to "5", which scores 10. Clearing the
                // box gives 0 points and content "0".
                boolean empty = TextUtils.isEmpty(s);
                int writeNum = StringUtils.toInt(s.toString(), 0);
                // Above the maximum, the text is replaced. setText runs this watcher again with
                // the clamped value, and that nested call does the scoring, so this call returns.
                if (writeNum > workMode.getMaxLength()) {//如果大于最大值，改为最大值
                    String maxLength = String.valueOf(workMode.getMaxLength());
                    binding.etNum.setText(maxLength);
                    binding.etNum.setSelection(maxLength.length());
                    return;
                }
                // An empty box restores the hint and shows "+0分". writeNum is 0 here, so the lines
                // at the end put score 0 and content "0".
                if (empty) {
                    binding.etNum.setHint(TextUtils.isEmpty(workMode.getPrompt()) ? "" : workMode.getPrompt());
                    binding.ivHeart.setSelected(false);
                    binding.tvIntegral.setText("+0分");
                } else {
                    if (writeNum >= Math.max(workMode.getMinLength(), 1)) {
                        //输入框不为空，并且大于最小字数
                        binding.ivHeart.setSelected(true);
                        binding.tvIntegral.setText(String.format("+%d分", workMode.getScore() * writeNum));
                    } else if (writeNum >= workMode.getMinLength()) {
                        binding.ivHeart.setSelected(true);
                        binding.tvIntegral.setText(String.format("+%d分", workMode.getScore() * writeNum));
                    } else {
                        // Below the minimum, the text is forced to the minimum, which runs the
                        // watcher again. This call then continues with writeNum set to the
                        // minimum, so both calls write the same score.
                        String min = String.valueOf(workMode.getMinLength());
                        writeNum = workMode.getMinLength();
                        binding.etNum.setText(min);
                        binding.etNum.setSelection(min.length());
                        //输入字数不足最小数，强制改变数字的值
                        binding.ivHeart.setSelected(true);
                        binding.tvIntegral.setText(String.format("+%d分", workMode.getScore() * writeNum));
                    }
                }
                // The score scales with the value. For example, score 2 with value 7 puts 14.
                putRealScore(workMode.getScore() * writeNum);
                params.put(key_content, String.valueOf(writeNum));
            }
        });
    }

    /**
     * Self-rating card with three frames. When submitted, it only shows the stored rating "1", "2"
     * or "3" and locks the frames.
     */
    private void makeViewTypeEvaluate() {
        ItemCreateHwTypeEvaluateBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type_evaluate, parent, true);
        binding.tvTitle.setText(workMode.getTitle());
        binding.tvDesc.setText(workMode.getDescription());
        if (workStatus == HOMEWORK_AFTER_COMMIT_STATUS) {
            if ("1".equals(workMode.getContent())) {
                binding.fl01.setSelected(true);
            } else if ("2".equals(workMode.getContent())) {
                binding.fl02.setSelected(true);
            } else if ("3".equals(workMode.getContent())) {
                binding.fl03.setSelected(true);
            }
            //已提交状态，三种状态都不可点击
            binding.fl01.setEnabled(false);
            binding.fl02.setEnabled(false);
            binding.fl03.setEnabled(false);
        } else {
            // Exactly one frame stays selected, and content becomes "1", "2" or "3" by frame. This
            // card never changes getScore.
            View.OnClickListener listener = v -> {
                binding.fl01.setSelected(v == binding.fl01);
                binding.fl02.setSelected(v == binding.fl02);
                binding.fl03.setSelected(v == binding.fl03);
                String content = "";
                if (v == binding.fl01) {//完美
                    content = "1";
                } else if (v == binding.fl02) {//很赞
                    content = "2";
                } else if (v == binding.fl03) {//及格
                    content = "3";
                }
                params.put(key_content, content);
            };
            binding.fl01.setOnClickListener(listener);
            binding.fl02.setOnClickListener(listener);
            binding.fl03.setOnClickListener(listener);
        }
    }

    /**
     * Display-only card. It adds nothing to params beyond the constructor's seed values.
     */
    private void makeViewTypeText() {
        ItemCreateHwTypeTextBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type_text, parent, true);
        binding.tvTitle.setText(workMode.getTitle());
        //Prompt -> 副标题 Description -> 内容
        if (TextUtils.isEmpty(workMode.getPrompt())) {
            binding.tvSubject.setVisibility(View.GONE);
        } else {
            binding.tvSubject.setVisibility(View.VISIBLE);
            binding.tvSubject.setText(workMode.getPrompt());
        }
        binding.tvDesc.setText(workMode.getDescription());
    }

    /**
     * Type 7 inflates nothing and only shows the upgrade toast.
     */
    private void makeView_type7() {
        ToastUtil.showToast(BaseApplication._application, "暂不支持此类型的作业，请升级到最新版APP！");
    }

    /**
     * Older A–D choice card for types 8 (single) and 12 (multiple). content holds the chosen
     * letters, the draft key is "choice_" + id + courseTimetableId, and the full score is granted
     * once anything is chosen.
     */
    private void makeViewTypeChoice() {
        ItemCreateHwTypeChoiceBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type_choice, parent, true);
        if (StringUtils.isEmpty(workMode.getDescription())) {//选择题描述正常为空
            binding.tvDesc.setVisibility(View.GONE);
        } else {
            binding.tvDesc.setVisibility(View.VISIBLE);
            binding.tvDesc.setText(workMode.getDescription());
        }
        if (StringUtils.isEmpty(workMode.getPrompt())) {
            //题目
            binding.tvOptions.setVisibility(View.GONE);
        } else {
            binding.tvOptions.setVisibility(View.VISIBLE);
            // The prompt holds the question text and is laid out with paragraph spacing converted
            // from dp.
            TextViewUtil.setParagraphSpacing(activity, binding.tvOptions, workMode.getPrompt(),
                    ScreenUtil.dp2px(activity, 6), ScreenUtil.dp2px(activity, 2));
        }
        binding.tvRightAnswer.setVisibility(View.GONE);
        binding.tvTitle.setText(workMode.getTitle());
        if (workMode.getScore() <= 0) {
            binding.ivHeart.setVisibility(View.GONE);
            binding.tvIntegral.setVisibility(View.GONE);
        } else {
            binding.ivHeart.setVisibility(View.VISIBLE);
            binding.tvIntegral.setVisibility(View.VISIBLE);
            binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
        }
        // Submitted: the correct answer is shown when present, the stored letters are selected,
        // and all four options are disabled. Disabled views do not fire the listeners attached
        // below.
        if (workStatus == HOMEWORK_AFTER_COMMIT_STATUS) {
            if (!TextUtils.isEmpty(workMode.getAnswer())) {
                binding.tvRightAnswer.setVisibility(View.VISIBLE);
                binding.tvRightAnswer.setText(String.format("正确答案：%s", workMode.getAnswer()));
            }
            if (!TextUtils.isEmpty(workMode.getContent())) {
                if (!isMultChoice) {
                    // Single choice expects exactly one letter. Multiple choice checks for each
                    // letter in the string, so "AC" selects A and C.
                    switch (workMode.getContent()) {
                        case "A":
                            binding.tvChoiceA.setSelected(true);
                            break;
                        case "B":
                            binding.tvChoiceB.setSelected(true);
                            break;
                        case "C":
                            binding.tvChoiceC.setSelected(true);
                            break;
                        case "D":
                            binding.tvChoiceD.setSelected(true);
                            break;
                        default:
                            break;
                    }
                } else {
                    if (workMode.getContent().contains("A")) {
                        binding.tvChoiceA.setSelected(true);
                    }
                    if (workMode.getContent().contains("B")) {
                        binding.tvChoiceB.setSelected(true);
                    }
                    if (workMode.getContent().contains("C")) {
                        binding.tvChoiceC.setSelected(true);
                    }
                    if (workMode.getContent().contains("D")) {
                        binding.tvChoiceD.setSelected(true);
                    }
                }
            }
            // The heart shows as earned whenever any answer was stored; the answer is not compared
            // with the correct one.
            if (!TextUtils.isEmpty(workMode.getContent())) {
                binding.ivHeart.setSelected(true);
                binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
            } else {
                binding.ivHeart.setSelected(false);
                binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
            }
            binding.tvChoiceA.setEnabled(false);
            binding.tvChoiceB.setEnabled(false);
            binding.tvChoiceC.setEnabled(false);
            binding.tvChoiceD.setEnabled(false);
        } else {
            // Unsubmitted with a saved draft: the saved letters are reselected, the full score is
            // credited and content is set to the draft string, so later multi-choice clicks build
            // on it.
            if (!TextUtils.isEmpty(getInput("choice_" + workMode.getId() + courseTimetableId))) {
                if (!isMultChoice) {
                    //单选
                    switch (getInput("choice_" + workMode.getId() + courseTimetableId)) {
                        case "A":
                            binding.tvChoiceA.setSelected(true);
                            break;
                        case "B":
                            binding.tvChoiceB.setSelected(true);
                            break;
                        case "C":
                            binding.tvChoiceC.setSelected(true);
                            break;
                        case "D":
                            binding.tvChoiceD.setSelected(true);
                            break;
                        default:
                            break;
                    }
                } else {
                    if (getInput("choice_" + workMode.getId() + courseTimetableId).contains("A")) {
                        binding.tvChoiceA.setSelected(true);
                    }
                    if (getInput("choice_" + workMode.getId() + courseTimetableId).contains("B")) {
                        binding.tvChoiceB.setSelected(true);
                    }
                    if (getInput("choice_" + workMode.getId() + courseTimetableId).contains("C")) {
                        binding.tvChoiceC.setSelected(true);
                    }
                    if (getInput("choice_" + workMode.getId() + courseTimetableId).contains("D")) {
                        binding.tvChoiceD.setSelected(true);
                    }
                }
                //有缓存的话满分
                binding.ivHeart.setSelected(true);
                binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
                putRealScore(workMode.getScore());
                params.put(key_content, getInput("choice_" + workMode.getId() + courseTimetableId));
            }
        }
        View.OnClickListener listener = v -> {
            if (!isMultChoice) {
                binding.tvChoiceA.setSelected(v == binding.tvChoiceA);
                binding.tvChoiceB.setSelected(v == binding.tvChoiceB);
                binding.tvChoiceC.setSelected(v == binding.tvChoiceC);
                binding.tvChoiceD.setSelected(v == binding.tvChoiceD);
                // content receives the view's text as a CharSequence, not a String.
                params.put(key_content, ((TextView) v).getText());
                // Points are credited only on the first pick, because switching letters leaves the
                // heart selected.
                if (!binding.ivHeart.isSelected()) {//避免重复积分
                    binding.ivHeart.setSelected(true);
                    binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
                    putRealScore(workMode.getScore());
                }
                // The saved letter is chosen by which view was tapped, not by its text.
                if (v == binding.tvChoiceA) {
                    saveInput("choice_" + workMode.getId() + courseTimetableId, "A");
                } else if (v == binding.tvChoiceB) {
                    saveInput("choice_" + workMode.getId() + courseTimetableId, "B");
                } else if (v == binding.tvChoiceC) {
                    saveInput("choice_" + workMode.getId() + courseTimetableId, "C");
                } else if (v == binding.tvChoiceD) {
                    saveInput("choice_" + workMode.getId() + courseTimetableId, "D");
                }
            } else {
                //多选
                if (v == binding.tvChoiceA) {
                    binding.tvChoiceA.setSelected(!binding.tvChoiceA.isSelected());
                } else if (v == binding.tvChoiceB) {
                    binding.tvChoiceB.setSelected(!binding.tvChoiceB.isSelected());
                } else if (v == binding.tvChoiceC) {
                    binding.tvChoiceC.setSelected(!binding.tvChoiceC.isSelected());
                } else if (v == binding.tvChoiceD) {
                    binding.tvChoiceD.setSelected(!binding.tvChoiceD.isSelected());
                }
                // Multiple choice rebuilds content from the current letters plus this toggle. For
                // example, "CA" with B turned on gives "ABC", and then turning A off gives "BC".
                String cons = params.get(key_content) == null ? "" : params.get(key_content).toString();
                params.put(key_content, getCheckedStr(cons, ((TextView) v).getText() == null ? "" : ((TextView) v).getText().toString(), ((TextView) v).isSelected()));
                saveInput("choice_" + workMode.getId() + courseTimetableId, getCheckedStr(cons, ((TextView) v).getText() == null ? "" : ((TextView) v).getText().toString(), ((TextView) v).isSelected()));
                // Unselecting the last letter leaves content empty, which drops the score to 0.
                // Any letter left restores the full score.
                if (params.get(key_content) != null && TextUtils.isEmpty(params.get(key_content).toString())) {
                    binding.ivHeart.setSelected(false);
                    binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
                    putRealScore(0);
                } else {
                    binding.ivHeart.setSelected(true);
                    binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
                    putRealScore(workMode.getScore());
                }
            }
        };
        binding.tvChoiceA.setOnClickListener(listener);
        binding.tvChoiceB.setOnClickListener(listener);
        binding.tvChoiceC.setOnClickListener(listener);
        binding.tvChoiceD.setOnClickListener(listener);
    }

    /**
     * Marking card with ten blocks indexed 0–9. Choosing block i lights blocks 0..i, labels block
     * i with getScore × (i + 1), credits that amount and sets content to i + 1.
     */
    private void makeViewTypeMark() {
        ItemCreateHwTypeMakeBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type_make, parent, true);
        binding.tvTitle.setText(workMode.getTitle());
        binding.txtMin.setText(workMode.getDescriptionOne());
        binding.txtMax.setText(workMode.getDescriptionTwo());
        binding.tvDesc.setText(workMode.getDescription());
        // Anonymous HashMap subclass filled in its initializer. It lets setProgress and the
        // history helpers address blocks by index 0–9.
        Map<Integer, TextView> txtMap = new HashMap<Integer, TextView>() {{
            put(0, binding.txtBlock0);
            put(1, binding.txtBlock1);
            put(2, binding.txtBlock2);
            put(3, binding.txtBlock3);
            put(4, binding.txtBlock4);
            put(5, binding.txtBlock5);
            put(6, binding.txtBlock6);
            put(7, binding.txtBlock7);
            put(8, binding.txtBlock8);
            put(9, binding.txtBlock9);
        }};
        // The first block toggles. If tmpScore is below getScore it lights alone, showing getScore
        // with content "1"; otherwise setProgress(0) clears every block. With a score of 0, the
        // check always passes, so it only clears.
        binding.txtBlock0.setOnClickListener(v -> {
            if (tmpScore >= workMode.getScore()) {
                setProgress(txtMap, 0);
            } else {
                tmpScore = workMode.getScore();
                binding.txtBlock0.setText(String.valueOf(workMode.getScore()));
                binding.txtBlock0.setBackgroundColor(context.getResources().getColor(R.color.color_991200));
                putRealScore(workMode.getScore());
                params.put(key_content, "1");
            }
        });
        binding.txtBlock1.setOnClickListener(v -> {
            setProgress(txtMap, 1);
        });
        binding.txtBlock2.setOnClickListener(v -> {
            setProgress(txtMap, 2);
        });
        binding.txtBlock3.setOnClickListener(v -> {
            setProgress(txtMap, 3);
        });
        binding.txtBlock4.setOnClickListener(v -> {
            setProgress(txtMap, 4);
        });
        binding.txtBlock5.setOnClickListener(v -> {
            setProgress(txtMap, 5);
        });
        binding.txtBlock6.setOnClickListener(v -> {
            setProgress(txtMap, 6);
        });
        binding.txtBlock7.setOnClickListener(v -> {
            setProgress(txtMap, 7);
        });
        binding.txtBlock8.setOnClickListener(v -> {
            setProgress(txtMap, 8);
        });
        binding.txtBlock9.setOnClickListener(v -> {
            setProgress(txtMap, 9);
        });
        // Submitted: content n labels block n − 1 with getScore, colours blocks 0..n−1 and
        // disables all ten. Empty or "0" content only disables the blocks.
        if (workStatus == HOMEWORK_AFTER_COMMIT_STATUS) {
            if (TextUtils.isEmpty(workMode.getContent()) || StringUtils.toInt(workMode.getContent(), 0) == 0) {
                //如果没有评分的话 就一个都不显示
                setHistoryProgress(txtMap, 0);
            } else {
                txtMap.get(StringUtils.toInt(workMode.getContent(), 0) - 1).setText(String.valueOf(workMode.getScore()));
                setHistoryProgress(txtMap, StringUtils.toInt(workMode.getContent(), 0));
            }
        }

    }

    /**
     * Colours the first progress blocks and then disables all ten, so a submitted rating cannot be
     * changed.
     */
    private void setHistoryProgress(Map<Integer, TextView> txtMap, int progress) {
        for (int i = 0; i < progress; i++) {
            //判断后台的content,让进度条有颜色
            txtMap.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_991200));
            //没有内容时不显示积分
            if (TextUtils.isEmpty(workMode.getContent())) {
                txtMap.get(i).setText("");
            }
        }
        for (int i = 0; i < 10; i++) {
            txtMap.get(i).setEnabled(false);
        }
    }

    /**
     * Worked example with score 2 and pos 3: blocks 0–3 are lit, block 3 shows "8", tmpScore and
     * getScore become 8, and content becomes "4". pos 0 lights nothing and resets to score 0 with
     * content "0".
     */
    private void setProgress(Map<Integer, TextView> txtMap, int pos) {
        int tmp = 0;
        for (int i = 0; i < 10; i++) {
            // The pos > 0 condition means pos 0 lights no block, so the whole row falls back to
            // the default colours.
            if (i <= pos && pos > 0) {
                txtMap.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_991200));
                tmp = i;
            } else {
                // Each unlit index resets itself and every later block. Repeating this for later
                // indexes sets the same colours again.
                setMakeBg(txtMap, i);
            }
            // Labels are cleared only while the homework is editable. The chosen block gets its
            // label again just below.
            if (workStatus != HOMEWORK_AFTER_COMMIT_STATUS)
                txtMap.get(i).setText("");
        }
        // Every index in txtMap is at most 9, so the upper bound always holds for calls from the
        // block listeners.
        if (pos > 0 && pos <= 10 && workStatus != HOMEWORK_AFTER_COMMIT_STATUS) {
            tmpScore = workMode.getScore() * (tmp + 1);
            txtMap.get(tmp).setText(String.valueOf(workMode.getScore() * (tmp + 1)));
            putRealScore(workMode.getScore() * (tmp + 1));
            params.put(key_content, String.valueOf((tmp + 1)));
        } else {
            tmpScore = 0;
            txtMap.get(tmp).setText("");
            putRealScore(0);
            params.put(key_content, String.valueOf(0));
        }
    }

    /**
     * 恢复 pos 及之后各方块的默认背景色
     */
    private void setMakeBg(Map<Integer, TextView> txtMap, int pos) {
        // Walks from 9 down to pos, giving each block its own colour resource by index. pos 0
        // resets all ten blocks.
        for (int i = 9; i >= pos; i--) {
            switch (i) {
                case 0:
                    txtMap.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_1ACCCCCC));
                    break;
                case 1:
                    txtMap.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_33CCCCCC));
                    break;
                case 2:
                    txtMap.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_4DCCCCCC));
                    break;
                case 3:
                    txtMap.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_66CCCCCC));
                    break;
                case 4:
                    txtMap.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_80CCCCCC));
                    break;
                case 5:
                    txtMap.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_99CCCCCC));
                    break;
                case 6:
                    txtMap.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_B3CCCCCC));
                    break;
                case 7:
                    txtMap.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_CCCCCCCC));
                    break;
                case 8:
                    txtMap.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_E6CCCCCC));
                    break;
                case 9:
                    txtMap.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_FFCCCCCC));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 获取提交数据
     */
    public HashMap<String, Object> getParams() {
        // Returns the live map, not a snapshot, so later interactions keep changing what the
        // caller holds.
        return params;
    }


    /**
     * Writes one draft entry with apply, which returns before the disk write finishes. Keys follow
     * the patterns used above: id + courseTimetableId, the same with "voice" added, "choice_…",
     * and "share_…".
     */
    public void saveInput(String key, String value) {
        SharedPreferences preferences = activity.getSharedPreferences(historyName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * Returns "" when the key is absent. Callers treat an empty result as no draft.
     */
    private String getInput(String key) {
        SharedPreferences preferences = activity.getSharedPreferences(historyName,
                Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    /**
     * 清除本地缓存
     */
    public void clearHistory() {
        // Clears every draft in this user's file for the parent card, not only this card's keys.
        SharedPreferences preferences = activity.getSharedPreferences(historyName,
                Context.MODE_PRIVATE);
        preferences.edit().clear().apply();
    }

    /**
     * Implemented by the caller to react to a successful share after submission.
     */
    public interface IShareFinish {
        void shareFinish();
    }

    /**
     * Merges one toggled letter into the current letter string and returns the letters in A–D
     * order. For example, "DB" with "a" selected returns "ABD".
     */
    private String getCheckedStr(String currentString, String currentItem, boolean isSelected) {
        StringBuilder builder = new StringBuilder();
        String input = currentString == null ? "" : currentString;
        String[] showStr = new String[4];
        int total = 4;
        // The same four contains checks run once per character, which gives the same result as
        // running them once. An empty input skips the loop.
        for (int j = 0; j < input.length(); j++) {
            if (input.contains("A"))
                showStr[0] = "A";
            if (input.contains("B"))
                showStr[1] = "B";
            if (input.contains("C"))
                showStr[2] = "C";
            if (input.contains("D"))
                showStr[3] = "D";
        }
        // The match ignores case. An item text other than A–D leaves the set unchanged.
        if (currentItem.equalsIgnoreCase("A")) {
            if (isSelected)
                showStr[0] = "A";
            else
                showStr[0] = "";
        }
        if (currentItem.equalsIgnoreCase("B")) {
            if (isSelected)
                showStr[1] = "B";
            else
                showStr[1] = "";
        }
        if (currentItem.equalsIgnoreCase("C")) {
            if (isSelected)
                showStr[2] = "C";
            else
                showStr[2] = "";
        }
        if (currentItem.equalsIgnoreCase("D")) {
            if (isSelected)
                showStr[3] = "D";
            else
                showStr[3] = "";
        }
        // Rebuilding in slot order drops the unselected and missing letters and keeps the output
        // sorted.
        for (int i = 0; i < total; i++) {
            if (TextUtils.isEmpty(showStr[i]))
                continue;
            builder.append(showStr[i]);
        }
        return builder.toString();
    }

    /**
     * Puts "、" between letters. For example, "ABC" becomes "A、B、C"; an empty or null answer
     * returns "".
     */
    private String addAnswerSeparator(String answer) {
        StringBuilder out = new StringBuilder();
        if (TextUtils.isEmpty(answer)) {
            return "";
        } else {
            for (int i = 0; i < answer.length(); i++) {
                if (i == 0) {
                    out.append(answer.charAt(i));
                } else {
                    out.append("、" + answer.charAt(i));
                }
            }
        }
        return out.toString();
    }

    /**
     * Asks the server to record the share. A true reply marks the star, saves the score under
     * "share_" + id + courseTimetableId, credits the points and sets content "1". channelType is
     * accepted here but is not passed to the request.
     */
    private void addShareScore(ImageView ivHeart, TextView tvIntegral, int channelType) {
        addShareScore(new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean b) {
                // A null or false reply changes nothing on screen or in params.
                if (b != null && b) {
                    //成功后记录下
                    ivHeart.setSelected(true);
                    tvIntegral.setText(String.format("+%d分", workMode.getScore()));
                    saveInput("share_" + workMode.getId() + courseTimetableId, String.valueOf(workMode.getScore()));
                    putRealScore(workMode.getScore());
                    params.put(key_content, "1");
                    // After submission, a confirmed share also notifies the caller through
                    // shareFinish.
                    if (workStatus == HOMEWORK_AFTER_COMMIT_STATUS) {
                        shareFinish.shareFinish();
                    }
                }
            }

            // A failure only shows the server's message and writes no draft.
            @Override
            public void onFail(RxError e) {
                //失败时不存储缓存，只提示
                ToastUtil.showToast(activity.getApplication(), e.getMes());
            }

        });
    }

    /**
     * Sends courseId, courseTimetableId and the card id. The observer runs on the main thread, so
     * it can update views directly.
     */
    private void addShareScore(ResponseObserver<Boolean> listener) {
        RepositoryFactory.getEnterpriseRepo(activity)
                .getShareInfo(this.courseId, this.courseTimetableId, workMode.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Uses the stored context rather than the activity for the repository. The result is delivered
     * on the main thread.
     */
    private void getCourseWareDetail(int courseId, int courseTimetableId, ResponseObserver<CourseWareDetail> listener) {
        RepositoryFactory.getEnterpriseRepo(context)
                .getCourseWareDetail(courseId, courseTimetableId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}
