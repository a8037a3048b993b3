/*
 * Shows a homework card for one assignment passed in the launching intent, lets the user tick off
 * behavior items and type a reflection, and submits the result in two steps. init wires each tick
 * button so that its selected state drives a star icon and a points label. commit later reads only
 * those star icons plus the trimmed reflection text to build the request. A first commit(0) shows
 * the returned score in a confirmation dialog whose positive button calls commit(1); only that
 * second call posts an event, wipes the saved draft and closes the screen. The reflection is kept
 * as a draft in SharedPreferences while typing and restored on open.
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
import com.syremex.usercenter.databinding.ActivityCreateHomeworkFamilyBinding;

public class CreateHomeworkFamilyActivity extends BaseActivity<ActivityCreateHomeworkFamilyBinding, CreateHomeworkViewModel> {

    /**
     * Assignment data read from the "time" extra in onCreate. Every handler reads point values or
     * the end date from it, so it must be non-null before init runs.
     */
    private DoHomeworkTime _doHomeworkTime;
    /**
     * Base of the draft key for the reflection text. getInput and saveInput append "_" plus the
     * end date, so each assignment end date gets its own entry.
     */
    private String heartKey = "input";
    /**
     * Name of the SharedPreferences file, built once when the activity object is constructed, from
     * the user id and the goods id, so drafts are kept apart per user and goods. Example: uid u1
     * and goods g7 give the file u1_g7.
     */
    private String hwSaveKey = LoginUserPreferences.getUid() + "_" + ClassRoomAct.getGoodsId();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_homework_family;
    }

    @Override
    protected CreateHomeworkViewModel createViewModel() {
        return new CreateHomeworkViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.create_homework_family;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is absent the field stays null, and init then throws a NullPointerException
        // on its first getter call.
        _doHomeworkTime = (DoHomeworkTime) getIntent().getSerializableExtra("time");
        init();
    }

    private void init() {
        binding.tvToptip.setText(_doHomeworkTime.getInstruction());
        binding.titleBar.titleContent.setText("作业卡");
        binding.titleBar.imgBack.setOnClickListener(view -> finish());

        binding.tvCourseWareTitle.setText(_doHomeworkTime.getResTitle());
        // The study star starts selected only when the listen status is exactly 1, and commit
        // sends this star as the study flag.
        binding.ivStudyStar01.setSelected(_doHomeworkTime.getListenStatus() == 1);
        // %d needs an integral value from getListen; a value of 5 makes the label read +5分.
        binding.tvStudyIntegral.setText(_doHomeworkTime.getListenStatus() == 1 ? String.format("+%d分", _doHomeworkTime.getListen()) : "+0分");

        // The listen button is made visible only for manual listening; otherwise its visibility is
        // left as the layout sets it and no click handler is attached.
        if(_doHomeworkTime.isManualListen()){
            binding.tvListenCommit.setVisibility(View.VISIBLE);
            if(_doHomeworkTime.getListenStatus() != 1){
                binding.tvListenCommit.setSelected(false);
                // One-way: a click selects the button and lights the study star, but nothing
                // deselects it, so a marked listen cannot be undone on this screen.
                binding.tvListenCommit.setOnClickListener(view -> {
                    if(!binding.tvListenCommit.isSelected()){
                        binding.tvListenCommit.setSelected(true);
                        binding.tvListenCommit.setText("已完成");
                        binding.ivStudyStar01.setSelected(true);
                        binding.tvStudyIntegral.setText(String.format("+%d分", _doHomeworkTime.getListen()));
                    }
                });
            }else{
                binding.tvListenCommit.setSelected(true);
                binding.tvListenCommit.setText("已完成");
            }
        }

        // Each of the four behavior buttons toggles. Its selected state and its star change
        // together, and the label switches between +0分 and the item's points. commit reads the
        // star, not the button, so the two must stay in step.
        binding.tvLyingCommit.setOnClickListener(view -> {
            if(binding.tvLyingCommit.isSelected()){
                binding.tvLyingCommit.setSelected(false);
                binding.tvLyingCommit.setText("做到请打卡");
                binding.ivLyingStar01.setSelected(false);
                binding.tvLyingIntegral.setText("+0分");
            }else{
                binding.tvLyingCommit.setSelected(true);
                binding.tvLyingCommit.setText("今日做到");
                binding.ivLyingStar01.setSelected(true);
                binding.tvLyingIntegral.setText(String.format("+%d分", _doHomeworkTime.getLie()));
            }
        });

        // Same toggle as the lying button, with points from getComplain.
        binding.tvComplainCommit.setOnClickListener(view -> {
            if(binding.tvComplainCommit.isSelected()){
                binding.tvComplainCommit.setSelected(false);
                binding.tvComplainCommit.setText("做到请打卡");
                binding.ivComplainStar01.setSelected(false);
                binding.tvComplainIntegral.setText("+0分");
            }else{
                binding.tvComplainCommit.setSelected(true);
                binding.tvComplainCommit.setText("今日做到");
                binding.ivComplainStar01.setSelected(true);
                binding.tvComplainIntegral.setText(String.format("+%d分", _doHomeworkTime.getComplain()));
            }
        });

        // Same toggle, with points from getAccuse.
        binding.tvAccuseCommit.setOnClickListener(view -> {
            if(binding.tvAccuseCommit.isSelected()){
                binding.tvAccuseCommit.setSelected(false);
                binding.tvAccuseCommit.setText("做到请打卡");
                binding.ivAccuseStar01.setSelected(false);
                binding.tvAccuseIntegral.setText("+0分");
            }else{
                binding.tvAccuseCommit.setSelected(true);
                binding.tvAccuseCommit.setText("今日做到");
                binding.ivAccuseStar01.setSelected(true);
                binding.tvAccuseIntegral.setText(String.format("+%d分", _doHomeworkTime.getAccuse()));
            }
        });

        // Same toggle, with points from getOpposition.
        binding.tvOpposeCommit.setOnClickListener(view -> {
            if(binding.tvOpposeCommit.isSelected()){
                binding.tvOpposeCommit.setSelected(false);
                binding.tvOpposeCommit.setText("做到请打卡");
                binding.ivOpposeStar01.setSelected(false);
                binding.tvOpposeIntegral.setText("+0分");
            }else{
                binding.tvOpposeCommit.setSelected(true);
                binding.tvOpposeCommit.setText("今日做到");
                binding.ivOpposeStar01.setSelected(true);
                binding.tvOpposeIntegral.setText(String.format("+%d分", _doHomeworkTime.getOpposition()));
            }
        });

        binding.etHeart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty or whitespace-only text counts as no reflection: the star is cleared and
                // an empty string is saved, so the draft entry is overwritten rather than removed.
                if (editable != null && editable.toString().trim().length() > 0) {
                    binding.ivHeartStar01.setSelected(true);
                    binding.tvHeartIntegral.setText(String.format("+%d分", _doHomeworkTime.getExperience()));
                    // Saves on every edit, so the draft survives leaving the screen without
                    // submitting; apply() writes to disk asynchronously.
                    saveInput(editable.toString().trim(), heartKey);
                } else {
                    binding.ivHeartStar01.setSelected(false);
                    binding.tvHeartIntegral.setText("+0分");
                    saveInput("", heartKey);
                }
            }
        });

        binding.tvCommit.setOnClickListener(view -> {
            // Always starts with the preview step; the final submit happens only from the
            // confirmation dialog.
            commit(0);
        });


        // Runs after the watcher is registered, so setting the restored text fires
        // afterTextChanged, which lights the heart star and saves the same draft again.
        getInput(heartKey);
    }

    /**
     * type 0 asks for a preview and type 1 submits, as the success branches show. Each flag is 1
     * when its star is selected, else 0, and the request carries the trimmed reflection text.
     */
    private void commit(final int type) {
        showProgressBar();
        viewModel.doHomework(type, binding.ivAccuseStar01.isSelected() ? 1 : 0, binding.ivOpposeStar01.isSelected() ? 1 : 0, binding.ivComplainStar01.isSelected() ? 1 : 0,
                binding.ivLyingStar01.isSelected() ? 1 : 0, binding.ivStudyStar01.isSelected() ? 1 : 0, 0, binding.etHeart.getText().toString().trim(), "",
                new ResponseObserver<DoHomeworkModel>() {
                    @Override
                    public void onSuccess(DoHomeworkModel doHomeworkModel) {
                        hideProgressBar();
                        // Preview: both numbers get a colored span and the user is asked to
                        // confirm. Example: score 12 and total 340 give the colored texts 12分 and
                        // 340分.
                        if (type == 0) {
                            String score = doHomeworkModel.getScore() + "分";
                            String totalScore = doHomeworkModel.getTotalScore() + "分";
                            SpannableString ss = StringUtils.makeColorSpan(score, 0, score.length(), getResources().getColor(R.color.color_D3B578));
                            SpannableString ss2 = StringUtils.makeColorSpan(totalScore, 0, totalScore.length(), getResources().getColor(R.color.color_D3B578));

                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            builder.append("今日获得学分：");
                            builder.append(ss);
                            builder.append("\n学分总计：");
                            builder.append(ss2);
                            CustomDialog.newInstance()
                                    .setTitle("是否提交作业")
                                    .setMessage(builder)
                                    .setNegativeButton("不，再检查一下", null)
                                    .setPositiveButton("确认提交", view -> {
                                        // Reads the star states again at this moment and sends
                                        // them with type 1.
                                        commit(1);
                                    })
                                    .show(getSupportFragmentManager(),"dohomework");
                        }else{
                            // Final submit: posts message event 3017 for other listeners, then
                            // removes the draft and closes the screen.
                            EventBusUtils.post(new MessageEvent<>(3017));
                            clear();
                            ToastUtil.showLongToast(_this,"作业已提交");
                            finish();
                        }
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        hideProgressBar();
                        // Error code 40211 gets a dialog whose only button closes the activity.
                        // Any other error just shows a toast and leaves the screen open for a
                        // retry.
                        if(rxError.getErrorCode() == 40211){
                            CustomDialog.newInstance()
                                    .setTitle(rxError.getMes())
                                    .setPositiveButton("知道了", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            finish();
                                        }
                                    }).show(getSupportFragmentManager(),"dohomework");
                        }else{
                            ToastUtil.showLongToast(_this, rxError.getMes());
                        }
                    }
                });
    }

    @Override
    public void initWindow() {

    }

    private void getInput(String key) {
        // Key example: key input and end date value D give input_D. The default "" means an
        // assignment with no draft opens with an empty field.
        String key2 = key + "_" + _doHomeworkTime.getEndDate();
        SharedPreferences sp = getSharedPreferences(hwSaveKey, MODE_PRIVATE);
        String input = sp.getString(key2, "");
        binding.etHeart.setText(input);
        // Puts the cursor after the restored text.
        binding.etHeart.setSelection(input.length());
    }

    private void saveInput(String s, String key) {
        // Builds the key exactly as getInput does; if the two differed, a saved draft would never
        // be found.
        key = key + "_" + _doHomeworkTime.getEndDate();
        SharedPreferences.Editor editor = getSharedPreferences(hwSaveKey, MODE_PRIVATE).edit();
        editor.putString(key, s);
        editor.apply();
    }

    /**
     * Clears the whole preferences file for this user and goods, including drafts stored under
     * other end dates, not only the current key.
     */
    private void clear() {
        SharedPreferences sp = getSharedPreferences(hwSaveKey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
    }
}
