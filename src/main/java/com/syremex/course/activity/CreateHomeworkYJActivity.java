/*
 * Shows a homework card for one homework period and submits it in two steps. onCreate reads the
 * DoHomeworkTime passed as the "time" extra. init fills the card from it, wires the study check-in
 * toggle and two text boxes, then restores saved drafts. Each text edit updates that item's star
 * and points and writes the trimmed text to a SharedPreferences file named after the user id and
 * goods id, keyed by item and the period's end date. Submitting first calls the view model with
 * type 0 and shows the returned scores in a confirm dialog; confirming repeats the call with type
 * 1, which clears the drafts and closes the screen.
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
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.DoHomeworkModel;
import com.syremex.base.model.course.DoHomeworkTime;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.course.actviewmodel.CreateHomeworkViewModel;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityCreateHomeworkYjBinding;

public class CreateHomeworkYJActivity extends BaseActivity<ActivityCreateHomeworkYjBinding, CreateHomeworkViewModel> {
    private DoHomeworkTime _doHomeworkTime;
    /**
     * Preferences file name that scopes drafts to the logged-in user and the current goods. It is
     * built when the activity object is constructed, so it holds the ids of that moment; for
     * example, uid 42 and goods 7 give "42_7".
     */
    private String hwSaveKey = LoginUserPreferences.getUid() + "_" + ClassRoomAct.getGoodsId();
    /**
     * Key prefixes for the two drafts. getInput tells them apart by checking whether the full key
     * contains heartKey, so upgradeKey must not contain "input".
     */
    private String upgradeKey = "upgrade";
    private String heartKey = "input";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_homework_yj;
    }

    @Override
    protected CreateHomeworkViewModel createViewModel() {
        return new CreateHomeworkViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.create_homework_yj;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init dereferences this object right away, so the launching intent must carry a
        // DoHomeworkTime under "time".
        _doHomeworkTime = (DoHomeworkTime) getIntent().getSerializableExtra("time");
        init();
    }

    @Override
    public void initWindow() {

    }

    private void init() {
        binding.tvToptip.setText(_doHomeworkTime.getInstruction());
        binding.titleBar.titleContent.setText("作业卡");
        binding.titleBar.imgBack.setOnClickListener(v->finish());

        binding.tvCourseWareTitle.setText(_doHomeworkTime.getResTitle());
        // The card starts checked in only when listenStatus is 1; any other value shows the
        // unchecked state with +0 points.
        binding.ivStudyStar01.setSelected(_doHomeworkTime.getListenStatus() == 1);
        if (_doHomeworkTime.getListenStatus() == 1) {
            binding.tvStudyCommit.setSelected(true);
            binding.tvStudyCommit.setText("已完成");
        }
        binding.tvStudyIntegral.setText(_doHomeworkTime.getListenStatus() == 1 ? String.format("+%d分", _doHomeworkTime.getListen()) : "+0分");
        // The toggle changes only local state; the selected state of ivStudyStar01 is what commit
        // sends as the listen flag.
        binding.tvStudyCommit.setOnClickListener(v -> {
            if (binding.tvStudyCommit.isSelected()) {
                binding.tvStudyCommit.setSelected(false);
                binding.tvStudyCommit.setText("完成请打卡");
                binding.ivStudyStar01.setSelected(false);
                binding.tvStudyIntegral.setText("+0分");
            } else {
                binding.tvStudyCommit.setSelected(true);
                binding.tvStudyCommit.setText("已完成");
                binding.ivStudyStar01.setSelected(true);
                binding.tvStudyIntegral.setText(String.format("+%d分", _doHomeworkTime.getListen()));
            }
        });
        //日拱一卒输入监听
        binding.etHeart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty: it clears the star, shows +0 and stores an
                // empty draft.
                if (s != null && s.toString().trim().length() > 0) {
                    binding.ivHeartStar01.setSelected(true);
                    binding.tvHeartIntegral.setText(String.format("+%d分", _doHomeworkTime.getExperience()));
                    saveInput(s.toString().trim(), heartKey);
                } else {
                    binding.ivHeartStar01.setSelected(false);
                    binding.tvHeartIntegral.setText("+0分");
                    saveInput("", heartKey);
                }
            }
        });
        //蹭蹭升级输入监听
        binding.etUpgrade.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the heart box, using the upgrade points and the upgrade key.
                if (s != null && s.toString().trim().length() > 0) {
                    binding.ivUpgradeStar01.setSelected(true);
                    binding.tvUpgradeIntegral.setText(String.format("+%d分", _doHomeworkTime.getUpgrade()));
                    saveInput(s.toString().trim(), upgradeKey);
                } else {
                    binding.ivUpgradeStar01.setSelected(false);
                    binding.tvUpgradeIntegral.setText("+0分");
                    saveInput("", upgradeKey);
                }
            }
        });
        // The button always starts with type 0; type 1 is sent only from the confirm dialog.
        binding.tvCommit.setOnClickListener(v -> commit(0));
        // These calls run after both watchers are attached, so setting the restored text also
        // fires afterTextChanged. That sets the star and points and writes the same draft back.
        getInput(heartKey);
        getInput(upgradeKey);
    }

    private void commit(int type) {
        showProgressBar();
        // Arguments are the step type, two zeros, the listen and read flags as 1 or 0, and the
        // trimmed text of both boxes.
        viewModel.doHomework(type, 0, 0, binding.ivStudyStar01.isSelected() ? 1 : 0, binding.ivReadStar01.isSelected() ? 1 : 0, binding.etHeart.getText().toString().trim(), binding.etUpgrade.getText().toString().trim(), new ResponseObserver<DoHomeworkModel>() {
            @Override
            public void onSuccess(DoHomeworkModel doHomeworkModel) {
                CreateHomeworkYJActivity.this.hideProgressBar();
                // A type 0 result is only previewed: the day's score and the total, colored, go
                // into a dialog whose positive button calls commit(1). Cancelling leaves the card
                // and the drafts as they are.
                if (type == 0) {
                    String todayScore = doHomeworkModel.getScore() + "分";
                    String totalScore = doHomeworkModel.getTotalScore() + "分";
                    SpannableString scoreSpan = StringUtils.makeColorSpan(todayScore, 0, todayScore.length(), getResources().getColor(R.color.color_D3B578));
                    SpannableString totalScoreSpan = StringUtils.makeColorSpan(totalScore, 0, totalScore.length(), getResources().getColor(R.color.color_D3B578));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append("今日获得学分：").append(scoreSpan).append("\n学分总计：").append(totalScoreSpan);
                    CustomDialog.newInstance().setTitle("是否提交作业").setMessage(spannableStringBuilder).setNegativeButton("不，再检查一下", null).setPositiveButton("确认提交", v -> commit(1)).show(getSupportFragmentManager(), "dohomework");
                } else {
                    // After the final submission, the event is broadcast. Then every draft in this
                    // user-and-goods file is removed, not only the drafts for this end date.
                    EventBusUtils.post(new MessageEvent(3017));
                    clear();
                    ToastUtil.showLongToast(_this, "作业已提交");
                    finish();
                }
            }

            @Override
            public void onFail(RxError e) {
                CreateHomeworkYJActivity.this.hideProgressBar();
                // Error code 40211 gets a one-button dialog that shows the server message and
                // closes the screen. Other failures only toast the message and keep the card open.
                if (e.getErrorCode() == 40211) {
                    CustomDialog.newInstance().setTitle(e.getMes()).setPositiveButton("知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).show(CreateHomeworkYJActivity.this.getSupportFragmentManager(), "dohomework");
                } else {
                    ToastUtil.showLongToast(_this, e.getMes());
                }
            }
        });
    }

    private void getInput(String what) {
        // The key is the item prefix plus the end date, such as "input_" followed by getEndDate(),
        // so drafts from different periods are stored apart.
        String key = what + "_" + _doHomeworkTime.getEndDate();
        String old = getSharedPreferences(hwSaveKey, MODE_PRIVATE).getString(key, "");
        if (key.contains(heartKey)) {
            binding.etHeart.setText(old);
            // The cursor moves to the end of the restored text; a draft that was never saved
            // restores as an empty string.
            binding.etHeart.setSelection(old.length());
        } else {
            binding.etUpgrade.setText(old);
            binding.etUpgrade.setSelection(old.length());
        }
    }

    private void saveInput(String input, String what) {
        String key = what + "_" + _doHomeworkTime.getEndDate();
        SharedPreferences.Editor editor = getSharedPreferences(hwSaveKey, MODE_PRIVATE).edit();
        editor.putString(key, input);
        // apply writes asynchronously, so saving on every keystroke doesn't block the UI thread.
        editor.apply();
    }

    private void clear() {
        SharedPreferences.Editor editor = getSharedPreferences(hwSaveKey, MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }
}
