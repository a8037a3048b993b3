/*
 * Builds one homework-card input view inside a supplied ViewGroup from a WorkModelDetailsDTO,
 * choosing the layout by the item's numeric type, and gathers the user's answer into a shared
 * params map that callers read through getParams. The constructor seeds params with id, type,
 * title and a zero score, then initUI inflates the matching layout and reports success or failure
 * to AddViewListener. Each builder attaches click or text listeners that update the on-screen
 * score label and, through putScore, keep the getScore entry in step with the content entry. The
 * check-in and free-text cards also cache the user's entry in SharedPreferences, scoped to the
 * user and the parent id, so a reopened card is restored; clearHistory wipes that cache.
 */
package com.syremex.enterprise.classroom.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.utils.TextUtils;
import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.BaseApplication;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.enterprise.WorkModelDetailsDTO;
import com.syremex.base.utils.PhoneNumberTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.TextViewUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.ItemCreateHwType1Binding;
import com.syremex.enterprise.databinding.ItemCreateHwType3Binding;
import com.syremex.enterprise.databinding.ItemCreateHwType4Binding;
import com.syremex.enterprise.databinding.ItemCreateHwType5Binding;
import com.syremex.enterprise.databinding.ItemCreateHwType6Binding;
import com.syremex.enterprise.databinding.ItemCreateHwType8Binding;
import com.syremex.enterprise.databinding.ItemCreateHwTypeChoiceEnterpriseBinding;
import com.syremex.enterprise.databinding.ItemCreateHwTypeShareEnterpriseBinding;

import java.util.HashMap;

/**
 * Each instance drives exactly one card, so one params map describes one answer; a page with
 * several cards needs one instance per card and reads each map separately.
 */
public class CreateHwUtil {
    /**
     * Callback fired once from the constructor with stateSuccess when a layout type is recognised,
     * or stateFail otherwise.
     */
    public interface AddViewListener {
        int stateSuccess = 1;
        int stateFail = -1;

        void onState(int state);
    }

    /**
     * Answer payload shared by every builder and listener; the keys below are the only ones
     * written, and the map instance is handed out as is by getParams.
     */
    private HashMap<String, Object> params = new HashMap<>();
    private final String key_content = "content";
    private final String key_id = "id";
    private final String key_type = "type";
    private final String key_title = "title";
    /**
     * Public so callers can read the earned score out of the map returned by getParams without
     * repeating the literal.
     */
    public final String key_getScore = "getScore";
    private WorkModelDetailsDTO workMode;
    private ViewGroup parent;
    private Activity activity;
    private int workStatus;
    /**
     * Name of the SharedPreferences file used by saveInput, getInput and clearHistory, built from
     * the logged-in uid and the card's parent id so cached answers of different users or parents
     * never mix.
     */
    private String historyName;
    private int courseTimetableId;

    /**
     * On null workMode or activity the constructor shows a toast and returns before any field is
     * set, so the listener is never called and params stays empty.
     */
    public CreateHwUtil(Activity activity, WorkModelDetailsDTO workMode, ViewGroup parent, int workStatus, AddViewListener listener, int courseTimetableId) {
        if (workMode == null || activity == null) {
            ToastUtil.showToast(BaseApplication._application, "作业卡数据异常！");
            return;
        }
        this.courseTimetableId = courseTimetableId;
        this.workMode = workMode;
        this.activity = activity;
        this.parent = parent;
        this.workStatus = workStatus;
        // Example: uid 42 and parent id 7 give the file name hwHistory_42_7.
        historyName = "hwHistory_" + LoginUserPreferences.getUid() + "_" + workMode.getParentIdApp();
        params.put(key_id, workMode.getId());
        params.put(key_type, workMode.getType());
        params.put(key_title, workMode.getTitle());
        //默认初始状态获得积分为0
        params.put(key_getScore, "0");
        // initUI runs last because the builders read workMode, activity, parent and
        // courseTimetableId, and they rely on the seeded params entries already being present.
        initUI(listener);
    }

    /**
     * Dispatches on workMode.getType(); types 8 and 12 share one builder that differs only in the
     * single or multiple selection flag, and any unlisted type yields stateFail without inflating
     * anything.
     */
    private void initUI(AddViewListener listener) {
        if (workMode.getType() == 1) {
            makeView_type1And2(1);
            listener.onState(AddViewListener.stateSuccess);
        } else if (workMode.getType() == 2) {
            makeView_type1And2(2);
            listener.onState(AddViewListener.stateSuccess);
        } else if (workMode.getType() == 3) {
            makeView_type3();
            listener.onState(AddViewListener.stateSuccess);
        } else if (workMode.getType() == 4) {
            makeView_type4();
            listener.onState(AddViewListener.stateSuccess);
        } else if (workMode.getType() == 5) {
            makeView_type5();
            listener.onState(AddViewListener.stateSuccess);
        } else if (workMode.getType() == 6) {
            makeView_type6();
            listener.onState(AddViewListener.stateSuccess);
        } else if (workMode.getType() == 7) {
            // Type 7 only shows an upgrade toast and inflates no view, yet the listener still
            // receives stateSuccess.
            makeView_type7();
            listener.onState(AddViewListener.stateSuccess);
        } else if (workMode.getType() == 8) {//8 单项选择
            makeViewTypeChoice(false);

            listener.onState(AddViewListener.stateSuccess);
        } else if (workMode.getType() == 11) {//11 内容分享
            make_type_share();
            listener.onState(AddViewListener.stateSuccess);
        } else if (workMode.getType() == 12) {//12 多项选择
            makeViewTypeChoice(true);
            listener.onState(AddViewListener.stateSuccess);
        } else {
            listener.onState(AddViewListener.stateFail);
        }
    }

    /**
     * Copies the score shown in the label into params, passed through
     * StringUtils.getStrOnlyNumber, so the stored score always mirrors the visible text; every
     * label change that should count must be followed by this call.
     */
    private void putScore(TextView tvIntegral) {
        params.put(key_getScore, StringUtils.getStrOnlyNumber(tvIntegral.getText().toString()));
    }

    //type 为 1 时显示科目
    private void makeView_type1And2(int type) {
        // Passing parent with attachToParent true inflates the card straight into the container,
        // so the builders return nothing and the views live as long as the parent.
        ItemCreateHwType1Binding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type1, parent,
                true);

        // A zero score hides the heart and score label, but the listeners below still write "+0分"
        // style text and the score entry.
        if (workMode.getScore() == 0) {
            binding.ivHeart.setVisibility(View.GONE);
            binding.tvIntegral.setVisibility(View.GONE);
        }

        binding.tvTitle.setText(workMode.getTitle());

        if (type == 1) {
            binding.tvSubject.setVisibility(View.VISIBLE);
            binding.tvSubject.setText(workMode.getSubjectApp());
        } else {
            binding.tvSubject.setVisibility(View.GONE);
        }

        if (StringUtils.isEmpty(workMode.getDescription())) {
            binding.tvDesc.setVisibility(View.GONE);
        } else {
            binding.tvDesc.setText(workMode.getDescription());
            binding.tvDesc.setVisibility(View.VISIBLE);
        }
        // getContent() is compared with equals, so content must be non-null here; "1" means the
        // item is already checked in.
        binding.ivHeart.setSelected(workMode.getContent().equals("1") ? true : false);
        binding.tvIntegral.setText(workMode.getContent().equals("1") ? String.format("+%d分", workMode.getScore()) : "+0分");
        putScore(binding.tvIntegral);
        params.put(key_content, workMode.getContent());

        // Manual status 1 turns on a tap-to-toggle check-in button; otherwise the card is
        // display-only and content stays as the server sent it.
        if (workMode.getManualStatus() == 1) {
            binding.tvCommit.setVisibility(View.VISIBLE);
            binding.tvCommit.setOnClickListener(view -> {
                Tracker.onClick(view);
                // The old selection drives everything: if it was selected, the tap unchecks,
                // giving content "0" and "+0分"; if not, it checks, giving content "1" and
                // "+score分".
                boolean currentSelected = binding.tvCommit.isSelected();
                binding.tvCommit.setSelected(!currentSelected);
                binding.tvCommit.setText(currentSelected ? "做到请打卡" : "已完成");
                binding.ivHeart.setSelected(!currentSelected);
                binding.tvIntegral.setText(currentSelected ? "+0分" : String.format("+%d分", workMode.getScore()));
                params.put(key_content, currentSelected ? "0" : "1");
                // The toggle is cached under the item id joined with courseTimetableId as text,
                // e.g. id 12 and timetable 5 give key "125", so the state survives leaving the
                // page.
                saveInput(workMode.getId() + "" + courseTimetableId, !currentSelected ? "1" : "0");
                putScore(binding.tvIntegral);
            });

            // The ternary binds as content equals "1" ? true : (false || cached value is "1"), so
            // the click is replayed when either the server or the local cache says checked.
            if (workMode.getContent().equals("1") ? true : false || "1".equals(getInput(workMode.getId() + "" + courseTimetableId))) {
                // The button starts unselected, so this synthetic click moves it to the checked
                // state and runs the same listener, which also rewrites the cache and params.
                binding.tvCommit.performClick();
                // Only a server-confirmed check-in locks the button; a state restored from the
                // local cache can still be undone.
                if (workMode.getContent().equals("1") ? true : false) {
                    binding.tvCommit.setEnabled(false);
                }
            }
        } else {
            binding.tvCommit.setVisibility(View.GONE);
        }


    }

    //心得
    private void makeView_type3() {
        ItemCreateHwType3Binding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type3, parent, true);
        if (workMode.getScore() == 0) {
            binding.ivHeart.setVisibility(View.GONE);
            binding.tvIntegral.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(workMode.getTitle());

        // Description is read with length(), so it must be non-null for this layout.
        if (workMode.getDescription().length() > 0) {
            binding.tvDesc.setText(workMode.getDescription());
            binding.tvDesc.setVisibility(View.VISIBLE);
        } else {
            binding.tvDesc.setVisibility(View.GONE);
        }

        binding.etHeart.setHint(workMode.getPrompt());
        // Caps the text length at the item's maximum length before the cached text is restored.
        PhoneNumberTools.lengthFilter(binding.etHeart, workMode.getMaxLength());
        // Read before the watcher is attached but applied after it, so restoring the text goes
        // through afterTextChanged and rebuilds params and the score.
        String defaultValue = getInput(workMode.getId() + "" + courseTimetableId);
        binding.etHeart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // At least max(minLength, 1) characters earn the full score; e.g. minLength 0 and
                // one typed character already score, while minLength 10 and nine characters give
                // "+0分".
                if (editable.length() >= Math.max(workMode.getMinLength(), 1)) {
                    binding.ivHeart.setSelected(true);
                    binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));

                } else {
                    binding.ivHeart.setSelected(false);
                    binding.tvIntegral.setText("+0分");
                }
                putScore(binding.tvIntegral);
                params.put(key_content, editable.toString());
                // Every keystroke rewrites the cached text, so the cache always holds the latest
                // draft.
                saveInput(workMode.getId() + "" + courseTimetableId, editable.toString());
            }
        });

        // Moving the cursor to the end keeps further typing appended after the restored text.
        if (!StringUtils.isEmpty(defaultValue)) {
            binding.etHeart.setText(defaultValue);
            binding.etHeart.setSelection(binding.etHeart.getText().length());
        }

    }

    //天数
    private void makeView_type4() {
        ItemCreateHwType4Binding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type4, parent, true);
        if (workMode.getScore() == 0) {
            binding.ivHeart.setVisibility(View.INVISIBLE);
            binding.tvIntegral.setVisibility(View.INVISIBLE);
        }

        binding.tvTitle.setText(workMode.getTitle());
        binding.tvDesc.setText(workMode.getDescription());
        binding.etNum.setHint(workMode.getPrompt());
        // Allows one more character than the digits of the maximum, e.g. maximum 30 allows 3
        // characters, so an over-limit value like 45 can be typed and then clamped below.
        PhoneNumberTools.lengthFilter(binding.etNum, String.valueOf(workMode.getMaxLength()).length() + 1);
        binding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String key = editable.toString();
                // Unparseable or empty input counts as 0 through the fallback argument.
                int result = StringUtils.toInt(key, 0);

                // Example: maximum 30, score 2, input 45 exceeds it, so the field is reset to
                // "30"; that setText fires this watcher again, which scores 30 × 2 = "+60分".
                if (result > workMode.getMaxLength()) {
                    String max = String.valueOf(workMode.getMaxLength());
                    binding.etNum.setText(max);
                    binding.etNum.setSelection(max.length());
                    // Returns because the nested call caused by setText has already updated the
                    // label and params for the clamped value.
                    return;
                } else {
                    if (result >= Math.max(workMode.getMinLength(), 1)) {
                        binding.ivHeart.setSelected(true);
                        // The score scales with the entered day count, e.g. 5 days at score 3 give
                        // "+15分".
                        binding.tvIntegral.setText(String.format("+%d分", result * workMode.getScore()));
                    } else {
                        binding.ivHeart.setSelected(false);
                        binding.tvIntegral.setText("+0分");
                    }
                    putScore(binding.tvIntegral);
                    params.put(key_content, String.valueOf(result));
                }
            }
        });

    }

    //三选一
    private void makeView_type5() {
        ItemCreateHwType5Binding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type5, parent, true);

        binding.tvTitle.setText(workMode.getTitle());

        if (workMode.getDescription().length() > 0) {
            binding.tvDesc.setText(workMode.getDescription());
            binding.tvDesc.setVisibility(View.VISIBLE);
        } else {
            binding.tvDesc.setVisibility(View.GONE);
        }

        // One listener serves all three frames: it selects only the tapped one and stores its
        // position as "1", "2" or "3"; this card never touches the score entry.
        View.OnClickListener listener = view -> {
            Tracker.onClick(view);
            binding.fl01.setSelected(view == binding.fl01);
            binding.fl02.setSelected(view == binding.fl02);
            binding.fl03.setSelected(view == binding.fl03);

            // Any view other than the first two frames maps to "3", which holds because only the
            // three frames get this listener.
            String num = view == binding.fl01 ? "1" : view == binding.fl02 ? "2" : "3";
            params.put(key_content, num);
        };


        binding.fl01.setOnClickListener(listener);
        binding.fl02.setOnClickListener(listener);
        binding.fl03.setOnClickListener(listener);
    }

    /**
     * Display-only card: shows title and description and writes nothing besides the seeded params.
     */
    private void makeView_type6() {
        ItemCreateHwType6Binding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type6, parent, true);
        binding.tvTitle.setText(workMode.getTitle());
        binding.tvDesc.setText(workMode.getDescription());
    }

    //不支持的类型，只提示升级
    private void makeView_type7() {
        ToastUtil.showToast(BaseApplication._application, "暂不支持此类型的作业，请升级到最新版APP！");
    }

    //分享
    private void make_type_share() {
        ItemCreateHwTypeShareEnterpriseBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type_share_enterprise, parent, true);

        // The share card's container is forced visible regardless of the branches below.
        binding.homeworklistAddParent.setVisibility(View.VISIBLE);

        // workStatus 1 only shows the stored outcome; params is not changed in that branch.
        if (workStatus == 1) {
            if ("1".equals(workMode.getContent())) {
                binding.homeworklistIvShareStar01.setSelected(true);
                binding.homeworklistTvShareIntegral.setText(String.format("+%d分", workMode.getScore()));
            } else {
                binding.homeworklistIvShareStar01.setSelected(false);
                binding.homeworklistTvShareIntegral.setText("+0分");
            }
        } else {
            //未做
            binding.homeworklistIvShareStar01.setSelected(false);
            binding.homeworklistTvShareIntegral.setText("+0分");
            // When not yet done, the card counts as shared only if both content and shareStatus
            // are "1", and only then are content and score written to params.
            if ("1".equals(workMode.getContent()) && "1".equals(workMode.getShareStatus())) {
                binding.homeworklistIvShareStar01.setSelected(true);
                binding.homeworklistTvShareIntegral.setText(String.format("+%s分", workMode.getScore()));
                params.put(key_content, "1");
                putScore(binding.homeworklistTvShareIntegral);
            }
        }

        // Visibility is decided after the text: shareStatus "1" with a positive score shows star,
        // score and button, with score 0 hides star and score, and any other status hides all
        // three.
        if ("1".equals(workMode.getShareStatus())) {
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
    }

    //选择题，isMuch 为 true 时多选
    private void makeViewTypeChoice(boolean isMuch) {
        // isMuch false gives single choice, storing the tapped option's text; true gives multiple
        // choice, keeping the selected letters in A to D order.
        ItemCreateHwTypeChoiceEnterpriseBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type_choice_enterprise, parent, true);


        if (StringUtils.isEmpty(workMode.getDescription())) {
            binding.tvDesc.setVisibility(View.GONE);
        } else {
            binding.tvDesc.setVisibility(View.VISIBLE);
            binding.tvDesc.setText(workMode.getDescription());
        }

        if (StringUtils.isEmpty(workMode.getPrompt())) {
            binding.tvOptions.setVisibility(View.GONE);

        } else {
            binding.tvOptions.setVisibility(View.VISIBLE);
            TextViewUtil.setParagraphSpacing(activity, binding.tvOptions, workMode.getPrompt(), ScreenUtil.dp2px(activity, 6), ScreenUtil.dp2px(activity, 2));
        }
        binding.tvRightAnswer.setVisibility(View.GONE);
        binding.tvTitle.setText(workMode.getTitle());

        // workStatus 1 shows a finished answer: the correct answer if present, the stored choices
        // and the score, then disables all four options so the listener below never fires.
        if (workStatus == 1) {
            if (!TextUtils.isEmpty(workMode.getAnswer())) {
                binding.tvRightAnswer.setVisibility(View.VISIBLE);
                binding.tvRightAnswer.setText(String.format("正确答案：%s", workMode.getAnswer()));
            }
            if (!TextUtils.isEmpty(workMode.getContent())) {
                if (!isMuch) {
                    // A single-choice content is matched exactly against "A" to "D"; any other
                    // value selects nothing.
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
                    }
                } else {
                    // Multiple-choice content is checked letter by letter with contains, so "AC"
                    // selects A and C.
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

            // Any non-empty stored content earns the full score in this read-only view.
            if (!TextUtils.isEmpty(workMode.getContent())) {
                binding.ivHeart.setSelected(true);
                binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
            } else {
                binding.ivHeart.setSelected(false);
                binding.tvIntegral.setText("+0分");
            }

            binding.tvChoiceA.setEnabled(false);
            binding.tvChoiceB.setEnabled(false);
            binding.tvChoiceC.setEnabled(false);
            binding.tvChoiceD.setEnabled(false);
        }

        View.OnClickListener listener = view -> {
            Tracker.onClick(view);
            if (!isMuch) {
                binding.tvChoiceA.setSelected(view == binding.tvChoiceA);
                binding.tvChoiceB.setSelected(view == binding.tvChoiceB);
                binding.tvChoiceC.setSelected(view == binding.tvChoiceC);
                binding.tvChoiceD.setSelected(view == binding.tvChoiceD);
                // Stores the option's CharSequence from getText() as the content value, not a
                // converted String.
                params.put(key_content, ((TextView) view).getText());

                // The score is set only on the first pick; later picks switch the option but leave
                // the already full score as is.
                if (!binding.ivHeart.isSelected()) {
                    binding.ivHeart.setSelected(true);
                    binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
                    putScore(binding.tvIntegral);
                }

            } else {

                if (view == binding.tvChoiceA) {
                    binding.tvChoiceA.setSelected(!binding.tvChoiceA.isSelected());
                } else if (view == binding.tvChoiceB) {
                    binding.tvChoiceB.setSelected(!binding.tvChoiceB.isSelected());

                } else if (view == binding.tvChoiceC) {
                    binding.tvChoiceC.setSelected(!binding.tvChoiceC.isSelected());
                } else if (view == binding.tvChoiceD) {
                    binding.tvChoiceD.setSelected(!binding.tvChoiceD.isSelected());
                }
                // Missing content is treated as an empty selection before merging the tap.
                String oldContent = params.get(key_content) == null ? "" : params.get(key_content).toString();
                String value = ((TextView) view).getText() != null ? ((TextView) view).getText().toString() : "";
                // The tapped option's new selected state decides whether its letter is added or
                // removed, e.g. old "AC" plus selecting B gives "ABC", then deselecting A gives
                // "BC".
                params.put(key_content, getCheckedStr(oldContent, value, ((TextView) view).isSelected()));

                // Removing the last selected letter leaves an empty content, which resets the
                // heart and stores a score of 0.
                if (params.get(key_content) != null && TextUtils.isEmpty(params.get(key_content).toString())) {
                    binding.ivHeart.setSelected(false);
                    binding.tvIntegral.setText(String.format("+%d分", 0));
                    putScore(binding.tvIntegral);
                } else {
                    binding.ivHeart.setSelected(true);
                    binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
                    putScore(binding.tvIntegral);
                }
            }
        };

        binding.tvChoiceA.setOnClickListener(listener);
        binding.tvChoiceB.setOnClickListener(listener);
        binding.tvChoiceC.setOnClickListener(listener);
        binding.tvChoiceD.setOnClickListener(listener);
    }

    //四选一
    private void makeView_type8() {
        // Single-choice card with four options; behaves like makeViewTypeChoice with isMuch false
        // but has no description, option text or read-only state.
        ItemCreateHwType8Binding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type8, parent, true);
        if (workMode.getScore() == 0) {
            binding.ivHeart.setVisibility(View.INVISIBLE);
            binding.tvIntegral.setVisibility(View.INVISIBLE);
        }

        binding.tvTitle.setText(workMode.getTitle());

        View.OnClickListener listener = view -> {
            Tracker.onClick(view);
            binding.tvChoiceA.setSelected(view == binding.tvChoiceA);
            binding.tvChoiceB.setSelected(view == binding.tvChoiceB);
            binding.tvChoiceC.setSelected(view == binding.tvChoiceC);
            binding.tvChoiceD.setSelected(view == binding.tvChoiceD);
            params.put(key_content, ((TextView) view).getText());

            if (!binding.ivHeart.isSelected()) {
                binding.ivHeart.setSelected(true);
                binding.tvIntegral.setText(String.format("+%d分", workMode.getScore()));
                putScore(binding.tvIntegral);
            }
        };


        binding.tvChoiceA.setOnClickListener(listener);
        binding.tvChoiceB.setOnClickListener(listener);
        binding.tvChoiceC.setOnClickListener(listener);
        binding.tvChoiceD.setOnClickListener(listener);

    }

    //返回param
    public HashMap<String, Object> getParams() {
        // Returns the live map, so later taps or typing keep changing what the caller already
        // holds.
        return params;
    }

    //输入内容临时缓存到本地
    private void saveInput(String key, String content) {
        // apply() writes the cache asynchronously, so saves from every keystroke do not block the
        // UI thread.
        SharedPreferences.Editor sp = activity.getSharedPreferences(historyName, Context.MODE_PRIVATE).edit();
        sp.putString(key, content);
        sp.apply();
    }

    private String getInput(String key) {
        SharedPreferences sp = activity.getSharedPreferences(historyName, Context.MODE_PRIVATE);
        // An absent key yields an empty string, which the builders treat as nothing cached.
        return sp.getString(key, "");
    }

    //清除该页面的缓存
    public void clearHistory() {
        // Clears the whole file for this user and parent id, so cached entries of every card
        // sharing it go too.
        SharedPreferences sp = activity.getSharedPreferences(historyName, Context.MODE_PRIVATE);
        sp.edit().clear().apply();
    }

    /**
     * 处理多选的值
     */
    private String getCheckedStr(String oldContent, String value, boolean selected) {
        // Rebuilds a multi-choice answer from the previous letters and one toggled option, always
        // giving letters in A, B, C, D order whatever the tap order.
        StringBuilder newStr = new StringBuilder();//连接成新的字符串
        if (oldContent == null) {
            oldContent = "";
        }
        // Slot i holds the letter of option i or stays null or empty; empty and null slots are
        // both skipped when joining.
        String[] temp = new String[4];
        // The loop body does not depend on i, so it marks each letter found in oldContent once in
        // effect, and an empty oldContent marks none.
        for (int i = 0; i < oldContent.length(); i++) {
            if (oldContent.contains("A")) {
                temp[0] = "A";
            }
            if (oldContent.contains("B")) {
                temp[1] = "B";
            }
            if (oldContent.contains("C")) {
                temp[2] = "C";
            }
            if (oldContent.contains("D")) {
                temp[3] = "D";
            }
        }
        // The tapped text is compared case-insensitively but stored in upper case; text other than
        // A to D leaves the slots from oldContent untouched.
        if (value.equalsIgnoreCase("A")) {
            if (selected) {
                temp[0] = "A";
            } else {
                temp[0] = "";
            }
        }
        if (value.equalsIgnoreCase("B")) {
            if (selected) {
                temp[1] = "B";
            } else {
                temp[1] = "";
            }
        }
        if (value.equalsIgnoreCase("C")) {
            if (selected) {
                temp[2] = "C";
            } else {
                temp[2] = "";
            }
        }
        if (value.equalsIgnoreCase("D")) {
            if (selected) {
                temp[3] = "D";
            } else {
                temp[3] = "";
            }
        }

        // Joining in slot order is what makes the result independent of click order, e.g. tapping
        // D then A yields "AD".
        for (int i = 0; i < temp.length; i++) {
            if (!TextUtils.isEmpty(temp[i])) {
                newStr.append(temp[i]);
            }
        }
        return newStr.toString();
    }

}
