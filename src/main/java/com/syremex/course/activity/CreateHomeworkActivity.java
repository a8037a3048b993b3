/*
 * Shows a homework card where the user ticks the read, speech and habit stars, sees the listen
 * star preset from the passed DoHomeworkTime, and types two free-text answers, then submits in two
 * steps. open picks the card activity from ClassRoomAct's course type, and onCreate reads the
 * "time" extra before init wires every control. Both text fields are cached in a SharedPreferences
 * file named per user and goods, keyed by field and end date, so a draft survives leaving the
 * screen. commit first sends verify 0 to get a score preview, and after confirmation sends verify
 * 1, clears the cache, posts an event and checks for an extra reward before closing.
 */
package com.syremex.course.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.CourseType;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.DoHomeworkModel;
import com.syremex.base.model.course.DoHomeworkTime;
import com.syremex.base.model.course.HwAddScoreModel;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.course.actviewmodel.CreateHomeworkViewModel;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityCreateHomeworkBinding;

public class CreateHomeworkActivity extends BaseActivity<ActivityCreateHomeworkBinding, CreateHomeworkViewModel> {

    /**
     * Card data from the "time" extra. onCreate finishes the activity before init when it is
     * absent, so init and every listener can dereference it.
     */
    private DoHomeworkTime _doHomeworkTime;
    /**
     * Prefix of the cache key for the etUpgrade text. It must not contain heartKey, because
     * getInput routes keys by substring.
     */
    private String duxingKey = "duxing";
    /**
     * Prefix of the cache key for the etHeart text. getInput sends any key containing this string
     * to etHeart.
     */
    private String heartKey = "input";
    /**
     * Name of the SharedPreferences file that holds the drafts, so clear wipes only the entries
     * for this uid and goods id.
     */
    private String hwSaveKey;

    {
        // Runs at construction, before onCreate, so the uid and goods id are read as they are when
        // the activity is created.
        hwSaveKey = LoginUserPreferences.getUid() + "_" + ClassRoomAct.getGoodsId();
    }

    /**
     * 打开作业卡
     */
    public static void open(Activity act, DoHomeworkTime doHomeworkTime) {
        // A missing caller or missing card data makes this a silent no-op.
        if (act == null || doHomeworkTime == null) {
            return;
        }
        Intent intent = new Intent();
        // Course type decides the activity class: k2, the a5/customized_2000/a6 group, k3 and
        // family each get their own card, and every other type uses this class. All of them
        // receive the same "time" extra.
        if (ClassRoomAct.getCourseType()==CourseType.k2.value()){
            intent.setClass(act, CreateHomeworkYJActivity.class);
        }else if (ClassRoomAct.getCourseType()==CourseType.a5.value()||ClassRoomAct.getCourseType()==CourseType.customized_2000.value()||ClassRoomAct.getCourseType()==CourseType.a6.value()){
            intent.setClass(act, CreateHomeworkA5Activity.class);
        } else if (ClassRoomAct.getCourseType()==CourseType.k3.value()){
            intent.setClass(act, CreateHomeworkK3Activity.class);
        } else if (ClassRoomAct.getCourseType()==CourseType.family.value()){
            intent.setClass(act, CreateHomeworkFamilyActivity.class);
        }else  {
            intent.setClass(act, CreateHomeworkActivity.class);
        }
        // The extra key must match the one read in onCreate.
        intent.putExtra("time", doHomeworkTime);
        act.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_homework;
    }

    @Override
    protected CreateHomeworkViewModel createViewModel() {
        return new CreateHomeworkViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.create_homework;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the card data nothing can be drawn or submitted, so the activity closes before
        // init runs.
        _doHomeworkTime = (DoHomeworkTime) getIntent().getSerializableExtra("time");
        if (_doHomeworkTime == null) {
            finish();
            return;
        }
        init();
    }

    @Override
    public void initWindow() {

    }

    private void init() {
        //目标说明
        binding.tvToptip.setText(_doHomeworkTime.getInstruction());

        binding.titleBar.titleContent.setText("作业卡");
        //返回
        binding.titleBar.imgBack.setOnClickListener(v -> finish());

        //读星
        binding.tvReadCommit.setOnClickListener(v -> {
            // Toggles the read star. Selected shows the card's read points, so getRead() of 5
            // gives "+5分", and unselected resets to "+0分". commit reads only ivReadStar01, not the
            // button.
            if (binding.tvReadCommit.isSelected()) {
                binding.tvReadCommit.setSelected(false);
                binding.tvReadCommit.setText("完成请打卡");
                binding.ivReadStar01.setSelected(false);
                binding.tvReadIntegral.setText("+0分");
            } else {
                binding.tvReadCommit.setSelected(true);
                binding.tvReadCommit.setText("已完成");
                binding.ivReadStar01.setSelected(true);
                binding.tvReadIntegral.setText(String.format("+%d分", _doHomeworkTime.getRead()));
            }
        });
        //听星
        binding.tvCourseWareTitle.setText(_doHomeworkTime.getResTitle());
        // The listen star starts from server state: a listen status of 1 shows it lit with
        // getListen() points.
        binding.ivStudyStar01.setSelected(_doHomeworkTime.getListenStatus() == 1);
        binding.tvStudyIntegral.setText(_doHomeworkTime.getListenStatus() == 1 ? String.format("+%d分", _doHomeworkTime.getListen()) : "+0分");
        // isManualListen   是否支持手动提交听星。true：支持；false：不支持
        if (_doHomeworkTime.isManualListen()) {
            binding.tvListenCommit.setVisibility(View.VISIBLE);
            // When manual submission is allowed and the lesson is not yet heard, the button lights
            // the star once and cannot undo it. If the lesson is already heard, the button only
            // shows the finished state and gets no listener.
            if (_doHomeworkTime.getListenStatus() != 1) {
                binding.tvListenCommit.setSelected(false);
                binding.tvListenCommit.setOnClickListener(v -> {
                    if (!binding.tvListenCommit.isSelected()) {
                        binding.tvListenCommit.setSelected(true);
                        binding.tvListenCommit.setText("已完成");
                        binding.ivStudyStar01.setSelected(true);
                        binding.tvStudyIntegral.setText(String.format("+%d分", _doHomeworkTime.getListen()));
                    }
                });
            } else {
                binding.tvListenCommit.setSelected(true);
                binding.tvListenCommit.setText("已完成");
            }
        }

        //说星
        binding.tvNottalkCommit.setOnClickListener(v -> {
            // The speech star toggles the same way as the read star, scoring getLie() points.
            if (binding.tvNottalkCommit.isSelected()) {
                binding.tvNottalkCommit.setSelected(false);
                binding.tvNottalkCommit.setText("做到请打卡");
                binding.ivNottalkStar01.setSelected(false);
                binding.tvNottalkIntegral.setText("+0分");
            } else {
                binding.tvNottalkCommit.setSelected(true);
                binding.tvNottalkCommit.setText("今日做到");
                binding.ivNottalkStar01.setSelected(true);
                binding.tvNottalkIntegral.setText(String.format("+%d分", _doHomeworkTime.getLie()));
            }
        });

        //口头习惯星
        binding.tvComplainCommit.setOnClickListener(v -> {
            // The habit star toggles likewise, scoring getComplain() points.
            if (binding.tvComplainCommit.isSelected()) {
                binding.tvComplainCommit.setSelected(false);
                binding.tvComplainCommit.setText("做到请打卡");
                binding.ivComplainStar01.setSelected(false);
                binding.tvComplainIntegral.setText("+0分");
            } else {
                binding.tvComplainCommit.setSelected(true);
                binding.tvComplainCommit.setText("今日做到");
                binding.ivComplainStar01.setSelected(true);
                binding.tvComplainIntegral.setText(String.format("+%d分", _doHomeworkTime.getComplain()));
            }
        });

        //听课体验星
        binding.etHeart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Whitespace-only text counts as empty: the star goes off and an empty string is
                // cached, so a blank field overwrites any earlier draft.
                if (s == null || s.toString().trim().length() <= 0) {
                    binding.ivHeartStar01.setSelected(false);
                    binding.tvHeartIntegral.setText("+0分");
                    saveInput("", heartKey);
                } else {
                    binding.ivHeartStar01.setSelected(true);
                    binding.tvHeartIntegral.setText(String.format("+%d分", _doHomeworkTime.getExperience()));
                    // Trimmed text is cached on every edit, so the draft is saved keystroke by
                    // keystroke.
                    saveInput(s.toString().trim(), heartKey);
                }
            }
        });
        //独星
        binding.etUpgrade.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Follows the same rule as the experience field, but scores getUpgrade() points
                // and caches under duxingKey.
                if (s == null || s.toString().trim().length() <= 0) {
                    binding.ivUpgradeStar01.setSelected(false);
                    binding.tvUpgradeIntegral.setText("+0分");
                    saveInput("", duxingKey);
                } else {
                    binding.ivUpgradeStar01.setSelected(true);
                    binding.tvUpgradeIntegral.setText(String.format("+%d分", _doHomeworkTime.getUpgrade()));
                    saveInput(s.toString().trim(), duxingKey);
                }
            }
        });
        binding.tvCommit.setOnClickListener(v -> {
            commit(0);
        });
        // Restoring runs after both watchers are attached. Setting the cached text therefore also
        // lights the matching star and writes the same value back to the cache.
        getInput(heartKey);
        getInput(duxingKey);
    }

    private void commit(int verify) {

        showProgressBar();

        // Sends each star as 1 or 0 from its image's selection, plus both trimmed texts. verify 0
        // is the preview pass and 1 the real submission.
        viewModel.doHomework(
                verify,
                binding.ivComplainStar01.isSelected() ? 1 : 0,
                binding.ivNottalkStar01.isSelected() ? 1 : 0,
                binding.ivStudyStar01.isSelected() ? 1 : 0,
                binding.ivReadStar01.isSelected() ? 1 : 0,
                binding.etHeart.getText().toString().trim(),
                binding.etUpgrade.getText().toString().trim(),
                new ResponseObserver<DoHomeworkModel>() {
                    @Override
                    public void onSuccess(DoHomeworkModel responese) {
                        hideProgressBar();
                        // With verify 0, the response scores are shown in a confirmation dialog,
                        // each in color. For example, score 12 and total 80 read "今日获得学分：12分" and
                        // "学分总计：80分". The positive button calls commit(1), and the negative one
                        // only closes the dialog.
                        if (verify == 0) {
                            String score = responese.getScore() + "分";
                            String totalScore = responese.getTotalScore() + "分";
                            SpannableString speScore = StringUtils.makeColorSpan(score, 0, score.length(),
                                    getResources().getColor(R.color.color_D3B578));
                            SpannableString speTotalScore = StringUtils.makeColorSpan(totalScore, 0, totalScore.length(),
                                    getResources().getColor(R.color.color_D3B578));

                            SpannableStringBuilder spanStringMsg = new SpannableStringBuilder("今日获得学分：");
                            spanStringMsg.append(speScore);
                            spanStringMsg.append("\n学分总计：");
                            spanStringMsg.append(speTotalScore);
                            CustomDialog.newInstance()
                                    .setTitle("是否提交作业")
                                    .setMessage(spanStringMsg)
                                    .setNegativeButton("不，再检查一下", null)
                                    .setPositiveButton("确认提交", v -> {
                                        commit(1);
                                    })
                                    .show(getSupportFragmentManager(), "dohomework");
                        } else {
                            // After a real submission, the code posts event 3017, wipes the whole
                            // draft file and shows a toast. It then calls getInfo, which ends the
                            // activity.
                            EventBusUtils.post(new MessageEvent<>(3017));
                            clear();
                            ToastUtil.showLongToast(_this, "作业已提交");
                            getInfo();
                        }
                    }

                    @Override
                    public void onFail(RxError mes) {
                        hideProgressBar();
                        // Error code 40211 shows its message in a dialog whose only button closes
                        // the card. Other errors only toast the message and keep the card open for
                        // another try.
                        if (mes.getErrorCode() == 40211) {
                            CustomDialog.newInstance()
                                    .setTitle(mes.getMes())
                                    .setPositiveButton("知道了", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    })
                                    .show(getSupportFragmentManager(), "dohomework");
                        } else {
                            ToastUtil.showLongToast(_this, mes.getMes());
                        }

                    }
                });
    }

    /**
     * 额外奖励信息
     */
    private void getInfo() {
        showProgressBar();
        viewModel.additionalInfo(new ResponseObserver<HwAddScoreModel>() {
            @Override
            public void onSuccess(HwAddScoreModel responese) {
                // A reward screen opens only when the response carries an additional id above
                // zero. The card finishes on success and on failure alike.
                if (responese != null && responese.getAdditionalId() > 0) {
                    HomeworkAddAct.open(_this, responese, false);
                }
                finish();
            }

            @Override
            public void onFail(RxError mes) {
                finish();
            }
        });
    }

    /**
     * 获取缓存的内容
     */
    private void getInput(String key) {

        // The key joins the field prefix and the card's end date, as in "input_" followed by the
        // end date, so each card has its own draft. A missing entry yields an empty string.
        String saveKey = key + "_" + _doHomeworkTime.getEndDate();
        String value = getSharedPreferences(hwSaveKey, Context.MODE_PRIVATE).getString(saveKey, "");
        if (saveKey.contains(heartKey)) {
            binding.etHeart.setText(value);
            // Places the cursor at the end of the restored text.
            binding.etHeart.setSelection(value.length());
        } else {
            binding.etUpgrade.setText(value);
            binding.etUpgrade.setSelection(value.length());
        }

    }


    /**
     * 保存输入内容
     */
    private void saveInput(String saveValue, String key) {

        // Must build the key exactly as getInput does, or the drafts would not be found on return.
        String saveKey = key + "_" + _doHomeworkTime.getEndDate();

        SharedPreferences shared = getSharedPreferences(hwSaveKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putString(saveKey, saveValue);
        // apply writes to disk asynchronously, so saving on every keystroke does not block the UI
        // thread.
        editor.apply();

    }

    /**
     * 清空数据
     */
    private void clear() {
        SharedPreferences shared = getSharedPreferences(hwSaveKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        // Removes every entry in the file, including both fields and drafts saved under other end
        // dates.
        editor.clear();
        editor.apply();
    }
}
