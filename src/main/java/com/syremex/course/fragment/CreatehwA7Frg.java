/*
 * Loads today's homework record through the view model, shows it, and lets the user write a
 * practice note, tick the listening and reading items, pick one of three ratings and submit.
 * loadData is the only entry point: it is guarded by isLoading, stores the result in info and
 * calls initUI. initUI detaches the old listeners and rebuilds each section, depending on whether
 * the homework is already submitted. The unsubmitted practice draft is saved to SharedPreferences
 * on each edit and restored on rebuild. A successful submit clears those drafts, posts event 3017,
 * then either opens the add-on screen and reloads in onResume, or reloads at once.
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
import com.syremex.usercenter.databinding.FrgCreateHwA7Binding;

public class CreatehwA7Frg extends BaseFragment<FrgCreateHwA7Binding, CreatehwVM>{

    /**
     * Holds the latest loaded record and stays null until the first load. A null result also
     * leaves it null, which makes initUI show the empty view. The text watcher, the draft helpers,
     * commit and onMessageEvent all read it.
     */
    private CreateHwModel info;

    /**
     * Prefix of the draft key; getInput and saveInput append the belong date to it.
     */
    private String inputKey = "etPractice";
    /**
     * Name of the SharedPreferences file used for drafts. It is built from the user id and goods
     * id when the fragment instance is constructed, so drafts are separated per user and goods.
     */
    private String hwSaveKey = LoginUserPreferences.getUid() + "_" + ClassRoomAct.getGoodsId();
    /**
     * Set just before the add-on screen opens after a submit; onResume consumes it to reload once
     * the user comes back.
     */
    private boolean refreshData = false;
    /**
     * Lets only one todayBateWork request run at a time; it is reset in both the failure path and
     * the null-tolerant success path.
     */
    private boolean isLoading = false;//防止重复加载
    /**
     * Kept so initUI can detach it on the next rebuild; otherwise each reload would stack another
     * watcher that updates the score and saves the draft again.
     */
    private TextWatcher practiceWatcher;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_create_hw_a7;
    }

    @Override
    protected int getVariableId() {
        return BR.createHwFrga7;
    }

    @Override
    protected CreatehwVM createFragmentViewModel() {
        return new CreatehwVM(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only here, after the view exists, because initUI writes to binding.
        loadData();
    }

    /**
     * Can run many times, once after each load, so every branch must fully set the state of the
     * views it owns.
     */
    private void initUI() {
        if(info==null){
            TextView refresh_emptytip=binding.viewEmpty.findViewById(R.id.refresh_emptytip);
            refresh_emptytip.setText("暂未有作业提交");
            ((LinearLayout.LayoutParams)refresh_emptytip.getLayoutParams()).bottomMargin= ScreenUtil.dip2px(context,50);
            refresh_emptytip.requestLayout();
            binding.viewEmpty.setVisibility(View.VISIBLE);
        }else{
            // Later branches attach listeners only in the unsubmitted state, so they are dropped
            // first. Without this, a reload after submitting would keep the old toggles and the
            // commit button active.
            binding.tvListenCommit.setOnClickListener(null);
            binding.tvOriginaltextCommit.setOnClickListener(null);
            binding.tvCommit.setOnClickListener(null);
            if (practiceWatcher != null) {
                binding.etPractice.removeTextChangedListener(practiceWatcher);
            }

            binding.flListenget01.setOnClickListener(null);
            binding.flListenget02.setOnClickListener(null);
            binding.flListenget03.setOnClickListener(null);


            // Builds the instruction, a newline, then the warning at 80% size. For example,
            // instruction "abc" gives len 4, and warning "xy" makes the span cover 4 to 6, so only
            // the warning shrinks.
            SpannableStringBuilder builder = new SpannableStringBuilder(info.getInstruction());
            builder.append('\n');
            int len = builder.length();
            builder.append(info.getWarningMsg());
            builder.setSpan(new RelativeSizeSpan(0.8f), len, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvToptip.setText(builder);
            binding.tvPracticeContent.setText(info.getCream());

            //初始化实践部分
            if(info.isDoWorkStatus()){
                //已提交
                binding.etPractice.setEnabled(false);
                // Submitted state: the field is read-only and shows the stored text with its
                // score, or +0 when nothing was written.
                if(info.getExperience().length()>0){
                    binding.etPractice.setText(info.getExperience());
                    binding.tvPracticeIntegral.setText(String.format("+%d分",info.getExperienceScore()));
                    binding.ivPracticeHeart.setSelected(true);
                }else{
                    binding.etPractice.setText("");
                    binding.tvPracticeIntegral.setText("+0分");
                    binding.ivPracticeHeart.setSelected(false);
                }
            }else{
                // The watcher is attached before getInput restores the draft, so the restored text
                // also runs afterTextChanged, which sets the score label and heart.
                binding.etPractice.addTextChangedListener(practiceWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                    @Override
                    public void afterTextChanged(Editable s) {
                        // The text is trimmed, so whitespace-only input counts as empty: it shows
                        // +0 and saves an empty draft.
                        if(s.toString().trim().length()>0){
                            binding.tvPracticeIntegral.setText(String.format("+%d分",info.getExperienceScore()));
                            binding.ivPracticeHeart.setSelected(true);
                            saveInput(s.toString().trim(),inputKey);
                        }else{
                            binding.tvPracticeIntegral.setText("+0分");
                            binding.ivPracticeHeart.setSelected(false);
                            saveInput("",inputKey);
                        }
                    }
                });
                getInput(inputKey);
            }

            //初始化知识精讲部分
            binding.tvListenTitle.setText(info.getResTitle());
            // Listen status 1 marks the item done and shows its score; commit later reads
            // ivListenHeart to report it.
            if(info.getListenStatus()==1){
                binding.tvListenIntegral.setText(String.format("+%d分",info.getListenScore()));
                binding.ivListenHeart.setSelected(true);
                binding.tvListenCommit.setSelected(true);
                binding.tvListenCommit.setText("已完成");
            }else{
                binding.tvListenIntegral.setText("+0分");
                binding.ivListenHeart.setSelected(false);
                // Only unsubmitted homework that allows manual listening can be toggled. The
                // toggle state lives in the selected flags of tvListenCommit and ivListenHeart.
                if(!info.isDoWorkStatus() && info.isManualListen()){
                    binding.tvListenCommit.setSelected(false);
                    binding.tvListenCommit.setText("做到请打卡");
                    binding.tvListenCommit.setOnClickListener(v -> {//点击切换完成状态和未完成状态
                        if(binding.tvListenCommit.isSelected()){
                            //改变到未完成状态
                            binding.tvListenIntegral.setText("+0分");
                            binding.ivListenHeart.setSelected(false);
                            binding.tvListenCommit.setSelected(false);
                            binding.tvListenCommit.setText("做到请打卡");
                        }else{
                            //改变到已完成状态
                            binding.tvListenIntegral.setText(String.format("+%d分",info.getListenScore()));
                            binding.ivListenHeart.setSelected(true);
                            binding.tvListenCommit.setSelected(true);
                            binding.tvListenCommit.setText("已完成");
                        }
                    });
                }else{//已提交或不能手动学习的都是未完成
                    binding.tvListenCommit.setSelected(true);
                    binding.tvListenCommit.setText("未完成");
                }
            }

            // In the submitted state the reading label is only shown, the add-on block appears
            // when an add-on exists, and the stored rating is reflected.
            if(info.isDoWorkStatus()){
                binding.tvOriginaltextCommit.setSelected(true);
                if(info.getReadStatus()==1){
                    binding.tvOriginaltextCommit.setText("已完成");
                }else{
                    binding.tvOriginaltextCommit.setText("未完成");
                }

                //加餐模块是否展示
                if(info.getAdditionalInfoVO()==null){
                    binding.homeworklistAddParent.setVisibility(View.GONE);
                }else{
                    binding.homeworklistAddParent.setVisibility(View.VISIBLE);
                    binding.homeworklistTvAddContent.setText(info.getAdditionalInfoVO().getTitle());
                    if(info.getAdditionalStatus()==1){
                        binding.homeworklistIvAddStar01.setSelected(true);
                        binding.homeworklistTvAddIntegral.setText(String.format("+%d分",info.getAdditionalScore()));
                    }else{
                        binding.homeworklistIvAddStar01.setSelected(false);
                        binding.homeworklistTvAddIntegral.setText("+0分");
                    }
                    // Opens the add-on screen for the record's add-on; this listener is only
                    // attached in the submitted branch.
                    binding.homeworklistTvAddBtn.setOnClickListener(v -> HomeworkAddAct.open(getActivity(),info.getAdditionalInfoVO(),true));
                }


                // A stored rating of 1, 2 or 3 selects the matching frame; any other value selects
                // none.
                binding.flListenget01.setSelected(info.getCourseResEvaluation()==1);
                binding.flListenget02.setSelected(info.getCourseResEvaluation()==2);
                binding.flListenget03.setSelected(info.getCourseResEvaluation()==3);
                binding.tvCommit.setText("今日作业已提交");
                binding.tvCommit.setSelected(false);

            }else{
                //未提交
                //初始化课后练习部分
                binding.tvOriginaltextCommit.setOnClickListener(v -> {
                    //点击切换完成和未做到状态
                    if(binding.tvOriginaltextCommit.isSelected()){
                        //改变到未完成状态
                        binding.tvOriginaltextCommit.setSelected(false);
                        binding.tvOriginaltextCommit.setText("做到请打卡");
                    }else{
                        //改变到已完成状态
                        binding.tvOriginaltextCommit.setSelected(true);
                        binding.tvOriginaltextCommit.setText("已完成");
                    }
                });

                //加餐模块隐藏
                binding.homeworklistAddParent.setVisibility(View.GONE);

                // The three frames act as a single-choice group through clickListenget.
                binding.flListenget01.setOnClickListener(v -> clickListenget(1));
                binding.flListenget02.setOnClickListener(v -> clickListenget(2));
                binding.flListenget03.setOnClickListener(v -> clickListenget(3));
                binding.tvCommit.setSelected(true);
                binding.tvCommit.setText("确认提交");
                binding.tvCommit.setOnClickListener(v -> commit());
            }

        }
    }

    /**
     * Reads the draft under inputKey + "_" + belong date, so each day has its own draft in the
     * same file. Missing entries give "". The caret is moved to the end of the restored text.
     */
    private void getInput(String key){
        String realKey = key+"_"+info.getBelongDate();
        SharedPreferences sp = getActivity().getSharedPreferences(hwSaveKey,Context.MODE_PRIVATE);
        String input = sp.getString(realKey,"");
        binding.etPractice.setText(input);
        //光标置于最后
        binding.etPractice.setSelection(input.length());
    }

    private void saveInput(String input,String key){
        String realKey = key+"_"+info.getBelongDate();
        // apply writes asynchronously; each keystroke in the watcher overwrites the same key.
        SharedPreferences sp = getActivity().getSharedPreferences(hwSaveKey,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(realKey,input);
        editor.apply();
    }


    /**
     * Wipes the whole file for this user and goods, which removes the drafts of every date, not
     * only today's.
     */
    private void clear(){
        SharedPreferences sp = getActivity().getSharedPreferences(hwSaveKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * The score is taken from the displayed labels by stripping non-digits. For example, "+5分" and
     * "+3分" give 5 + 3 = 8, and "+0分" gives 0. The dialog's second value adds info.getScore() to
     * this sum.
     */
    private void commit(){
        //分数计算
        int score = StringUtils.toInt(binding.tvPracticeIntegral.getText().toString().replaceAll("\\D", ""),0)+
                StringUtils.toInt(binding.tvListenIntegral.getText().toString().replaceAll("\\D", ""),0);
        CommitHwDialog.newInstance()
                .setScore(score,score + info.getScore(),-1,//
                        StringUtils.toInt(binding.tvPracticeIntegral.getText().toString().replaceAll("\\D", ""),0),//
                        StringUtils.toInt(binding.tvListenIntegral.getText().toString().replaceAll("\\D", ""),0))
                .setCommitListener(v -> {
                    showProgressBar();
                    // The rating follows the first selected frame in the order 1, 2, 3, and is 0
                    // when none is picked. The listen and reading flags come from the same
                    // selected states the toggles maintain.
                    int evaluation = binding.flListenget01.isSelected()?1:
                            binding.flListenget02.isSelected()?2:
                                    binding.flListenget03.isSelected()?3:0;
                    viewModel.doBateWork(evaluation,info.getCourseType(),binding.etPractice.getText().toString().trim(),
                            binding.ivListenHeart.isSelected()?1:0,
                            binding.tvOriginaltextCommit.isSelected()?1:0,
                            "",
                            new ResponseObserver<DoHomeworkModel>(){
                                @Override
                                public void onFail(RxError rxError) {
                                    hideProgressBar();
                                    ToastUtil.showToast(getActivity(),rxError.getMes());
                                }
                                @Override
                                public void onSuccess(DoHomeworkModel doHomeworkModel) {
                                    hideProgressBar();
                                    // Drafts are cleared only after the server accepts the submit,
                                    // so a failed submit keeps the typed text.
                                    clear();
                                    EventBusUtils.post(new MessageEvent(3017));

                                    //作业提交成功之后就直接进行加餐界面的跳转
                                    if(info.getAdditionalInfoVO()!=null){
                                        refreshData = true;
                                        HomeworkAddAct.open(getActivity(),info.getAdditionalInfoVO(),true);
                                    }else{
                                        loadData();
                                    }
                                }
                            });
                })
                .show(getChildFragmentManager(),"commit");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loading, so later resumes do not reload again.
        if(refreshData){
            refreshData = false;
            loadData();
        }
    }

    private void clickListenget(int type){
        // Exactly one frame ends up selected; tapping the selected frame again keeps it selected.
        binding.flListenget01.setSelected(type==1);
        binding.flListenget02.setSelected(type==2);
        binding.flListenget03.setSelected(type==3);
    }

    private void loadData(){
        if(isLoading) return;
        isLoading = true;
        showProgressBar();
        viewModel.todayBateWork(new ResponseObserver<CreateHwModel>(){
            @Override
            public void onFail(RxError rxError) {
                isLoading = false;
                hideProgressBar();
                // The error view's retry action calls loadData again, which the reset isLoading
                // allows.
                showErrorView(rxError.getErrorCode(),v -> loadData());
            }
            @Override
            public void onSuccess(CreateHwModel createHwModel) {
                //为了适配data为空的情况，将会走到onSuccessEnableNull方法中
            }
            @Override
            public boolean onSuccessEnableNull(CreateHwModel createHwModel) {
                isLoading = false;
                hideProgressBar();
                // A null result is accepted here and leads initUI to the empty view.
                info = createHwModel;
                initUI();
                return true;
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if(event == null) return;
        if(event.getCode() == 3047){
            //已提交且有加餐时刷新
            if(info == null || !info.isDoWorkStatus() || info.getAdditionalInfoVO() == null) return;
            loadData();
        }
    }
}
