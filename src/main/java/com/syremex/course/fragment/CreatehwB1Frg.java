/*
 * Loads today's homework record through the view model and shows it either as a read-only summary,
 * when it has already been submitted, or as an editable form. The form has a multiple-choice
 * answer, free-text practice, a listening check-in and a three-way rating, and it is submitted
 * through a confirmation dialog. loadData stores the response in info and calls initUI. initUI
 * first detaches the old listeners, so repeated loads do not stack handlers. Practice text is
 * drafted into SharedPreferences and cleared after a successful submit. The screen reloads
 * afterwards: directly, on resume after the extra test opens, or on event 3047.
 */
package com.syremex.course.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CreateHwModel;
import com.syremex.base.model.course.DoHomeworkModel;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.CommitHwDialog;
import com.syremex.course.activity.ClassRoomAct;
import com.syremex.course.activity.HomeworkAddAct;
import com.syremex.course.frgviewmodel.CreatehwVM;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.FrgCreateHwBinding;

public class CreatehwB1Frg extends BaseFragment<FrgCreateHwBinding, CreatehwVM> {

    /**
     * Stays null until the first load succeeds and may stay null if the server returns no record;
     * initUI then shows only the empty view.
     */
    private CreateHwModel info;
    /**
     * Base key only; getInput and saveInput append "_" plus the record's belong date, giving one
     * draft per day.
     */
    private String inputKey = "etPractice";
    /**
     * Preferences file name, built once when the instance is constructed from the uid and goods id
     * current at that moment.
     */
    private String hwSaveKey = LoginUserPreferences.getUid() + "_" + ClassRoomAct.getGoodsId();
    /**
     * Set when a submit opens the extra-test screen; onResume consumes it to reload exactly once
     * on return.
     */
    private boolean refreshData = false;
    /**
     * Blocks overlapping requests; reset in both the success and the failure callback so a retry
     * can start.
     */
    private boolean isLoading = false;
    /**
     * Kept so initUI can remove it before attaching a new one on the next load.
     */
    private TextWatcher practiceWatcher;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_create_hw;
    }

    @Override
    protected int getVariableId() {
        return BR.createHwFrg;
    }

    @Override
    protected CreatehwVM createFragmentViewModel() {
        return new CreatehwVM(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    private void initUI(){
        // Returns before any use of info, so every later line can assume a non-null record.
        if(info == null){
            TextView textView = binding.viewEmpty.findViewById(R.id.refresh_emptytip);
            textView.setText("暂未有作业提交");
            ((LinearLayout.LayoutParams) textView.getLayoutParams()).bottomMargin = ScreenUtil.dip2px(context, 50);
            textView.requestLayout();
            binding.viewEmpty.setVisibility(View.VISIBLE);
            return;
        }
        //去除监听
        binding.tvCommit.setOnClickListener(null);
        binding.tvListenCommit.setOnClickListener(null);
        // Without this removal, each reload would add another watcher, and the read-only branch's
        // setText would write the old draft key again.
        if (practiceWatcher != null) {
            binding.etPractice.removeTextChangedListener(practiceWatcher);
        }
        binding.flListenget01.setOnClickListener(null);
        binding.flListenget02.setOnClickListener(null);
        binding.flListenget03.setOnClickListener(null);
        binding.tvChoiceA.setOnClickListener(null);
        binding.tvChoiceB.setOnClickListener(null);
        binding.tvChoiceC.setOnClickListener(null);
        binding.tvChoiceD.setOnClickListener(null);

        // The tip is the instruction, a newline, then the warning; the 0.8 size span covers only
        // the warning, from start to the end.
        SpannableStringBuilder builder = new SpannableStringBuilder(info.getInstruction());
        builder.append('\n');
        int start = builder.length();
        builder.append(info.getWarningMsg());
        builder.setSpan(new RelativeSizeSpan(0.8f), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvToptip.setText(builder);

        // Submitted branch: no option, rating or commit listeners are re-attached, so the form
        // stays read-only.
        if(info.isDoWorkStatus()){//今日作业已提交
            //本日练习题
            binding.tvChoiceContent.setText(info.getCream());
            //组装图标
            if (info.getUpgrade().length() > 0) {
                // A non-empty upgrade holds the submitted letter; only the option equal to it is
                // highlighted, and an unknown letter highlights none.
                binding.ivChoiceHeart.setSelected(true);
                binding.tvChoiceIntegral.setText(String.format("+%d分", info.getUpgradeScore()));
                binding.tvChoiceA.setSelected(info.getUpgrade().equals("A"));
                binding.tvChoiceB.setSelected(info.getUpgrade().equals("B"));
                binding.tvChoiceC.setSelected(info.getUpgrade().equals("C"));
                binding.tvChoiceD.setSelected(info.getUpgrade().equals("D"));
            } else {
                binding.ivChoiceHeart.setSelected(false);
                binding.tvChoiceIntegral.setText("+0分");
                binding.tvChoiceA.setSelected(false);
                binding.tvChoiceB.setSelected(false);
                binding.tvChoiceC.setSelected(false);
                binding.tvChoiceD.setSelected(false);
            }
            //本日练笔
            binding.etPractice.setEnabled(false);
            // The field is disabled; an empty experience shows blank text with +0.
            if (info.getExperience().length() > 0) {
                binding.etPractice.setText(info.getExperience());
                binding.tvPracticeIntegral.setText(String.format("+%d分", info.getExperienceScore()));
                binding.ivPracticeHeart.setSelected(true);
            } else {
                binding.etPractice.setText("");
                binding.tvPracticeIntegral.setText("+0分");
                binding.ivPracticeHeart.setSelected(false);
            }
            //听课
            binding.tvListenTitle.setText(info.getResTitle());
            // Selected in both cases here; only the text tells completed from not completed.
            binding.tvListenCommit.setSelected(true);
            if (info.getListenStatus() == 1) {
                binding.tvListenIntegral.setText(String.format("+%d分", info.getListenScore()));
                binding.ivListenHeart.setSelected(true);
                binding.tvListenCommit.setText("已完成");
            } else {
                binding.tvListenIntegral.setText("+0分");
                binding.ivListenHeart.setSelected(false);
                binding.tvListenCommit.setText("未完成");
            }
            //本日加试
            if(info.getAdditionalInfoVO() == null){
                // The extra-test row appears only when the record carries additional info; its
                // button opens HomeworkAddAct with that info.
                binding.homeworklistAddParent.setVisibility(View.GONE);
            } else {
                binding.homeworklistAddParent.setVisibility(View.VISIBLE);
                binding.homeworklistTvAddContent.setText(info.getAdditionalInfoVO().getTitle());
                if (info.getAdditionalStatus() == 1) {
                    binding.homeworklistIvAddStar01.setSelected(true);
                    binding.homeworklistTvAddIntegral.setText(String.format("+%d分", info.getAdditionalScore()));
                } else {
                    binding.homeworklistIvAddStar01.setSelected(false);
                    binding.homeworklistTvAddIntegral.setText("+0分");
                }
                binding.homeworklistTvAddBtn.setOnClickListener(v -> HomeworkAddAct.open(getActivity(), info.getAdditionalInfoVO(), true));
            }
            // Ratings 1 to 3 highlight the matching frame; any other value highlights none.
            binding.flListenget01.setSelected(info.getCourseResEvaluation() == 1);
            binding.flListenget02.setSelected(info.getCourseResEvaluation() == 2);
            binding.flListenget03.setSelected(info.getCourseResEvaluation() == 3);

            // No click listener is set, so the cleared listener from above leaves the button
            // inert.
            binding.tvCommit.setText("今日作业已提交");
            binding.tvCommit.setSelected(false);
        } else {
            //本日练习题
            binding.tvChoiceContent.setText(info.getCream());
            // The numbers 1 to 4 map to A to D in clickChoice, and commit reads the letter back
            // from the selection.
            binding.tvChoiceA.setOnClickListener(v -> clickChoice(1));
            binding.tvChoiceB.setOnClickListener(v -> clickChoice(2));
            binding.tvChoiceC.setOnClickListener(v -> clickChoice(3));
            binding.tvChoiceD.setOnClickListener(v -> clickChoice(4));
            //本日练笔
            binding.etPractice.addTextChangedListener(practiceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Whitespace-only text counts as empty. Non-empty text shows the experience
                    // score, which commit later reads back from this label, and saves the trimmed
                    // draft; otherwise it shows +0 and saves "".
                    if (s.toString().trim().length() > 0) {
                        binding.tvPracticeIntegral.setText(String.format("+%d分",  info.getExperienceScore()));
                        binding.ivPracticeHeart.setSelected(true);

                        saveInput(s.toString().trim(), inputKey);
                    } else {
                        binding.tvPracticeIntegral.setText("+0分");
                        binding.ivPracticeHeart.setSelected(false);

                        saveInput("", inputKey);
                    }
                }
            });
            //恢复缓存内容
            getInput(inputKey);
            //听课
            binding.tvListenTitle.setText(info.getResTitle());
            // The listening state drives ivListenHeart, which commit sends as the listen flag.
            if (info.getListenStatus() == 1) {
                binding.tvListenIntegral.setText(String.format("+%d分",  info.getListenScore()));
                binding.ivListenHeart.setSelected(true);
                binding.tvListenCommit.setSelected(true);
                binding.tvListenCommit.setText("已完成");
            } else {
                binding.tvListenIntegral.setText("+0分");
                binding.ivListenHeart.setSelected(false);
                // For manual check-in, the button toggles between completed and not completed, and
                // the score follows the toggle.
                if(info.isManualListen()) {//手动打卡
                    binding.tvListenCommit.setSelected(false);
                    binding.tvListenCommit.setText("做到请打卡");
                    // The button's own selected state is the toggle flag; the heart icon mirrors
                    // it and is what commit reads.
                    binding.tvListenCommit.setOnClickListener(v -> {//点击后添加积分或去除积分
                        if (binding.tvListenCommit.isSelected()) {
                            binding.tvListenIntegral.setText("+0分");
                            binding.ivListenHeart.setSelected(false);
                            binding.tvListenCommit.setSelected(false);
                            binding.tvListenCommit.setText("做到请打卡");
                        } else {
                            binding.tvListenIntegral.setText(String.format("+%d分",  info.getListenScore()));
                            binding.ivListenHeart.setSelected(true);
                            binding.tvListenCommit.setSelected(true);
                            binding.tvListenCommit.setText("已完成");
                        }
                    });
                } else {
                    // Without manual check-in, the row has no listener, so an unlistened course
                    // cannot be marked here.
                    binding.tvListenCommit.setSelected(true);
                    binding.tvListenCommit.setText("未完成");
                }
            }
            //本日加试
            binding.homeworklistAddParent.setVisibility(View.GONE);

            // The three rating frames are exclusive; commit takes the first selected one.
            binding.flListenget01.setOnClickListener(v -> clickListenget(1));
            binding.flListenget02.setOnClickListener(v -> clickListenget(2));
            binding.flListenget03.setOnClickListener(v -> clickListenget(3));

            // Only this branch wires commit, so submission is possible only while today's work is
            // unsubmitted.
            binding.tvCommit.setSelected(true);
            binding.tvCommit.setText("确认提交");
            binding.tvCommit.setOnClickListener(v -> commit());
        }
    }

    /**
     * Uses the same date-suffixed key as saveInput and defaults to "". setText triggers the
     * watcher, which writes the trimmed value back and updates the score label. The cursor is
     * placed at the end.
     */
    private void getInput(String key){
        key += "_" + info.getBelongDate();
        String value = getActivity().getSharedPreferences(hwSaveKey, Context.MODE_PRIVATE).getString(key, "");
        binding.etPractice.setText(value);
        binding.etPractice.setSelection(value.length());
    }
    /**
     * apply() writes asynchronously; each keystroke overwrites the same per-day key.
     */
    private void saveInput(String val, String key){
        key += "_" + info.getBelongDate();
        SharedPreferences.Editor editor = getActivity().getSharedPreferences(hwSaveKey, Context.MODE_PRIVATE).edit();
        editor.putString(key, val);
        editor.apply();
    }

    /**
     * Clears the whole preferences file for this uid and goods id, including drafts kept under
     * other dates.
     */
    private void clear(){
        SharedPreferences.Editor editor = getActivity().getSharedPreferences(hwSaveKey, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }

    private void commit(){
        // Scores are parsed back from the visible labels such as "+%d分", with 0 as the fallback,
        // so the labels are the single source for the totals.
        int score_1 = StringUtils.toInt(binding.tvChoiceIntegral.getText().toString(), 0);//练习题加分
        int score_2 = StringUtils.toInt(binding.tvPracticeIntegral.getText().toString(), 0);//练笔加分
        int score_3 = StringUtils.toInt(binding.tvListenIntegral.getText().toString(), 0);//听课加分
        // The dialog receives this sum, the sum added to the record's existing score, and the
        // three parts; for example 2, 3 and 5 give 10 and 10 plus the current score.
        int score = score_1 + score_2 + score_3;
        CommitHwDialog.newInstance()
                .setScore(score, score + info.getScore(), score_1, score_2, score_3)
                .setCommitListener(view -> {
                    showProgressBar();
                    // The first selected frame wins; with none selected, 0 is sent.
                    int result = binding.flListenget01.isSelected()
                            ? 1
                            : binding.flListenget02.isSelected()
                            ? 2
                            : binding.flListenget03.isSelected()
                            ? 3 : 0;
                    // Gives the selected option's letter, or "" when no option is chosen.
                    String choice_content = binding.tvChoiceA.isSelected()
                            ? "A"
                            : binding.tvChoiceB.isSelected()
                            ? "B"
                            : binding.tvChoiceC.isSelected()
                            ? "C"
                            : binding.tvChoiceD.isSelected() ? "D" : "";
                    // Sends, in order: the rating, the course type, the trimmed practice text, the
                    // listen flag taken from the heart icon, a fixed 0, the chosen letter and the
                    // callback.
                    viewModel.doBateWork(result, info.getCourseType(), binding.etPractice.getText().toString().trim(),
                            binding.ivListenHeart.isSelected() ? 1 : 0, 0, choice_content,
                            new ResponseObserver<DoHomeworkModel>() {
                        @Override
                        public void onSuccess(DoHomeworkModel doHomeworkModel) {
                            hideProgressBar();
                            // Drops the drafts before the reload so the fresh form does not
                            // restore submitted text; event 3017 is then broadcast.
                            clear();
                            EventBusUtils.post(new MessageEvent<>(3017));
                            // With an extra test, the reload waits until onResume, after the user
                            // returns from HomeworkAddAct.
                            if(info.getAdditionalInfoVO() != null) {//加试
                                refreshData = true;
                                HomeworkAddAct.open(CreatehwB1Frg.this.getActivity(), info.getAdditionalInfoVO(), true);
                            } else {
                                loadData();
                            }
                        }
                        @Override
                        public void onFail(RxError rxError) {
                            hideProgressBar();
                            // The dialog is already closed or left to itself; only the progress
                            // bar is hidden and the server message shown.
                            ToastUtil.showToast(getActivity(), rxError.getMes());
                        }
                    });
                }).show(getChildFragmentManager(), "commit");
    }

    /**
     * Exclusive selection: any num outside 1 to 3 deselects all three frames.
     */
    private void clickListenget(int num){
        binding.flListenget01.setSelected(num == 1);
        binding.flListenget02.setSelected(num == 2);
        binding.flListenget03.setSelected(num == 3);
    }
    private void clickChoice(int num){
        binding.tvChoiceA.setSelected(num == 1);
        binding.tvChoiceB.setSelected(num == 2);
        binding.tvChoiceC.setSelected(num == 3);
        binding.tvChoiceD.setSelected(num == 4);
        // The score is set only on the first pick, so switching between options keeps the same
        // points.
        if(!binding.ivChoiceHeart.isSelected()){
            binding.ivChoiceHeart.setSelected(true);
            binding.tvChoiceIntegral.setText(String.format("+%d分",  info.getUpgradeScore()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before loading so later resumes do not reload again.
        if(refreshData){
            refreshData = false;
            loadData();
        }
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent == null) return;
        switch (messageEvent.getCode()){
            case 3047://作业加试提交成功
                // Reloads only for an already-submitted record that has an extra test, which is
                // the case where the extra-test score must refresh.
                if(info != null && info.isDoWorkStatus() && info.getAdditionalInfoVO() != null ) {
                    loadData();
                }
                break;
        }
    }

    private void loadData(){
        // A second call during a request is ignored rather than queued.
        if(isLoading) return;
        isLoading = true;
        showProgressBar();
        viewModel.todayBateWork(new ResponseObserver<CreateHwModel>() {
            @Override
            public boolean onSuccessEnableNull(CreateHwModel createHwModel) {
                isLoading = false;
                hideProgressBar();
                info = createHwModel;
                initUI();
                return true;
            }

            @Override
            public void onSuccess(CreateHwModel createHwModel) {

            }

            @Override
            public void onFail(RxError rxError) {
                isLoading = false;
                hideProgressBar();
                // The error view's retry action runs loadData again, and isLoading was reset first
                // so that retry is not ignored.
                showErrorView(rxError.getErrorCode(), v -> loadData());
            }
        });
    }
}
