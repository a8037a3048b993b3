/*
 * Shows one day's homework card with a listen check-in, a read check-in and a free-text entry,
 * each displaying the points it earns, and then submits them. onCreate takes a DoHomeworkTime from
 * the Intent, and init wires the views from it. The text entry is saved as a draft in
 * SharedPreferences under a file named from user and goods and a key ending in the end date; it is
 * restored at start and wiped after submission. commit runs twice: type 0 returns scores that fill
 * a confirmation dialog, and that dialog's confirm button calls type 1 to submit. After submission
 * getInfo opens HomeworkAddAct when an additional task exists, and the card finishes either way.
 */
package com.syremex.course.activity;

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
import com.syremex.usercenter.databinding.ActivityCreateHomeworkA5Binding;

/**
 *
 * @className CreateHomeworkA5Activity
 * @description 作业卡
 */
public class CreateHomeworkA5Activity extends BaseActivity<ActivityCreateHomeworkA5Binding, CreateHomeworkViewModel> {

    /**
     * Set in onCreate from the "time" extra and read by nearly every handler; init dereferences it
     * at once, so the extra must be present.
     */
    private DoHomeworkTime _doHomeworkTime;
    /**
     * Preferences file name, for example uid 12 and goods 7 give "12_7"; computed when the
     * instance is constructed, so it uses the login and goods current at that moment.
     */
    private String hwSaveKey = LoginUserPreferences.getUid() + "_" + ClassRoomAct.getGoodsId();
    /**
     * Draft key prefix; getInput and saveInput append the end date, so each homework day keeps its
     * own draft.
     */
    private String duxingKey = "duxing";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_homework_a5;
    }

    @Override
    protected CreateHomeworkViewModel createViewModel() {
        return new CreateHomeworkViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return com.syremex.usercenter.BR.create_homework_h5;
    }

    @Override
    public void initWindow() {
        // skips the base window setup
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _doHomeworkTime = (DoHomeworkTime) getIntent().getSerializableExtra("time");
        init();

    }

    private void init() {
        // The tag label depends on course type; the a6 check later in init can overwrite it.
        if (ClassRoomAct.getCourseType() == CourseType.customized_2000.value()) {
            binding.tvTag.setText("读原文");
        }
        binding.tvToptip.setText(_doHomeworkTime.getInstruction());
        //title bar
        binding.titleBar.titleContent.setText("作业卡");
        binding.titleBar.imgBack.setOnClickListener((view) -> finish());
        binding.tvCourseWareTitle.setText(_doHomeworkTime.getResTitle());
        // Listen state comes from the server: listenStatus 1 lights the star and shows the listen
        // points, and any other value shows +0.
        binding.ivStudyStar01.setSelected(_doHomeworkTime.getListenStatus() == 1);
        binding.tvStudyIntegral.setText(_doHomeworkTime.getListenStatus() == 1 ? String.format("+%d分", _doHomeworkTime.getListen()) : "+0分");

        // Without manual check-in the button's visibility is left as the layout sets it, and only
        // the server status decides the listen star.
        if (_doHomeworkTime.isManualListen()) {//是否需要手动打卡
            binding.tvStudyCommit.setVisibility(View.VISIBLE);
            if (_doHomeworkTime.getListenStatus() != 1) {
                binding.tvStudyCommit.setSelected(false);
                // One-way: once selected it cannot be undone, unlike the read check-in below. The
                // star's selected state is what commit sends as the listen flag.
                binding.tvStudyCommit.setOnClickListener(view -> {

                    if (!binding.tvStudyCommit.isSelected()) {
                        binding.tvStudyCommit.setSelected(true);
                        binding.tvStudyCommit.setText("已完成");
                        binding.ivStudyStar01.setSelected(true);
                        binding.tvStudyIntegral.setText(String.format("+%d分", _doHomeworkTime.getListen()));
                    }
                });
            } else {
                binding.tvStudyCommit.setSelected(true);
                binding.tvStudyCommit.setText("已完成");
            }
        }

        // Toggles the read check-in on each tap; ivComplainStar01's selected state is what commit
        // sends as the read flag.
        binding.tvComplainCommit.setOnClickListener(view -> {
            if (binding.tvComplainCommit.isSelected()) {
                binding.tvComplainCommit.setSelected(false);
                binding.tvComplainCommit.setText("做到请打卡");
                binding.ivComplainStar01.setSelected(false);
                binding.tvComplainIntegral.setText("+0分");
            } else {
                binding.tvComplainCommit.setSelected(true);
                binding.tvComplainCommit.setText("已完成");
                binding.ivComplainStar01.setSelected(true);
                binding.tvComplainIntegral.setText(String.format("+%d分", _doHomeworkTime.getRead()));
            }
        });

        binding.etUpgrade.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any non-blank text lights the star, shows the experience points and saves the
                // draft on every keystroke; blank text stores an empty draft instead of removing
                // the key.
                if (s != null && s.toString().trim().length() > 0) {
                    binding.ivUpgradeStar01.setSelected(true);

                    binding.tvUpgradeIntegral.setText(String.format("+%d分", _doHomeworkTime.getExperience()));
                    saveInput(s.toString().trim(), duxingKey);
                } else {
                    binding.ivUpgradeStar01.setSelected(false);

                    binding.tvUpgradeIntegral.setText("+0分");
                    saveInput("", duxingKey);
                }
            }
        });
        if (ClassRoomAct.getCourseType() == CourseType.a6.value()) {
            binding.tvTag.setText("读《大学》");
        }
        // Always starts with type 0; the actual submission happens only from the confirmation
        // dialog.
        binding.tvCommit.setOnClickListener(view -> {
            commit(0);
        });

        // Runs after the watcher is attached, so setText triggers afterTextChanged, which updates
        // the star and points and writes the same draft back.
        getInput(duxingKey);
    }

    /**
     * type 0 fetches the score shown in the dialog and type 1 submits. Both read the star states
     * and text from the views at call time, so edits made before confirming are included.
     */
    private void commit(int type) {
        String duxingTxt = binding.etUpgrade.getText().toString().trim();

        showProgressBar();
        viewModel.doHomework(type, 0,
                0,
                binding.ivStudyStar01.isSelected() ? 1 : 0,
                binding.ivComplainStar01.isSelected() ? 1 : 0,
                duxingTxt, "",
                new ResponseObserver<DoHomeworkModel>() {
                    @Override
                    public void onSuccess(DoHomeworkModel data) {
                        // The progress bar is hidden here only for type 0; for type 1 it stays
                        // visible through getInfo until the screen finishes.
                        if (type == 0) {
                            hideProgressBar();
                            //dohomework
                            String gain = data.getScore() + "分";
                            String total = data.getTotalScore() + "分";
                            SpannableString ss1 = StringUtils.makeColorSpan(gain, 0, gain.length(), getResources().getColor(R.color.color_D3B578));
                            SpannableString ss2 = StringUtils.makeColorSpan(total, 0, total.length(), getResources().getColor(R.color.color_D3B578));
                            SpannableStringBuilder message = new SpannableStringBuilder("今日获得学分：");
                            message.append(ss1);
                            message.append("\n");
                            message.append("学分总计：");
                            message.append(ss2);
                            CustomDialog.newInstance()
                                    .setTitle("是否提交作业")
                                    .setMessage(message)
                                    .setNegativeButton("不，再检查一下", null)
                                    .setPositiveButton("确认提交", view -> {
                                        // Confirm calls commit again with type 1, which reads the
                                        // current inputs again.
                                        commit(1);
                                    }).show(getSupportFragmentManager(), "dohomework");
                        } else {
                            // Posts event 3017 and then clears the whole preferences file for this
                            // user and goods, which removes drafts for every end date, not only
                            // this one.
                            EventBusUtils.post(new MessageEvent<>(3017));
                            clear();
                            ToastUtil.showLongToast(_this, "作业已提交");
                            getInfo();
                        }
                    }

                    @Override
                    public void onFail(RxError error) {
                        hideProgressBar();
                        // Error code 40211 opens a dialog whose only button closes the screen; any
                        // other error only shows a toast and leaves the card open for another try.
                        if (error.getErrorCode() == 40211) {
                            CustomDialog.newInstance()
                                    .setTitle(error.getMes())
                                    .setPositiveButton("知道了", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    }).show(getSupportFragmentManager(), "dohomework");
                        } else {
                            ToastUtil.showLongToast(_this, error.getMes());
                        }
                    }
                });
    }

    /**
     * Shows the progress bar again. Both outcomes finish the screen, and a failure here gives the
     * user no message.
     */
    private void getInfo() {
        showProgressBar();
        viewModel.additionalInfo(new ResponseObserver<HwAddScoreModel>() {
            @Override
            public void onSuccess(HwAddScoreModel model) {
                // An additional task counts only when additionalId is positive; otherwise the card
                // simply closes.
                if (model != null && model.getAdditionalId() > 0) {
                    HomeworkAddAct.open(_this, model, false);
                }
                finish();
            }

            @Override
            public void onFail(RxError error) {
                finish();
            }
        });
    }

    private void getInput(String key) {
        // Joins the prefix and the end date with an underscore, the same rule saveInput uses, so a
        // restore finds the draft saved for the same day.
        String realkey = (key + "_" + _doHomeworkTime.getEndDate());
        SharedPreferences preferences = getSharedPreferences(hwSaveKey, MODE_PRIVATE);
        String data = preferences.getString(realkey, "");
        binding.etUpgrade.setText(data);
        // Places the cursor after the restored text.
        binding.etUpgrade.setSelection(data.length());
    }

    private void saveInput(String data, String key) {
        String realkey = (key + "_" + _doHomeworkTime.getEndDate());
        SharedPreferences preferences = getSharedPreferences(hwSaveKey, MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(realkey, data);
        // apply writes asynchronously, so saving on every keystroke does not block the UI thread.
        edit.apply();
    }

    private void clear() {
        SharedPreferences preferences = getSharedPreferences(hwSaveKey, MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.clear();
        edit.apply();
    }
}
