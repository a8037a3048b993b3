/*
 * Shows a homework card screen and submits it. The static open method fetches the card info first
 * and starts the activity only once that info arrives, passing it as the serialized "info" extra.
 * onCreate reads that extra and builds one CreateHwUtil per work detail into llItemParent. The
 * submit button opens a dialog showing today's score, summed from the cards, and the new total.
 * Confirming sends each card's parameter map through the view model, then posts an event and
 * closes the screen.
 */
package com.syremex.enterprise.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.enterprise.WorkCardInfoVO_new;
import com.syremex.base.model.enterprise.WorkModelDetailsDTO;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.classroom.utils.CreateHwUtil;
import com.syremex.enterprise.classroom.vm.ClassRoomVM;
import com.syremex.enterprise.databinding.ActivityCreateHwBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateHomeWorkAct extends BaseActivity<ActivityCreateHwBinding, ClassRoomVM> {
    /**
     * Card info from the launching intent, fixed up in onCreate before any view is built from it.
     */
    private WorkCardInfoVO_new cardInfoVO;
    /**
     * One helper per work detail, in the same order as the details. Both the score sum and the
     * submitted list are read from here.
     */
    private List<CreateHwUtil> cardViews;

    public static void open(Context context, int workId){
        // The request runs on a new thread and its result is delivered on the main thread, where
        // startActivity and the toast run. On failure no screen opens, only a toast with the error
        // message.
        RepositoryFactory.getEnterpriseRepo(context).getWorkCardInfo(workId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<WorkCardInfoVO_new>() {
                    @Override
                    public void onSuccess(WorkCardInfoVO_new o) {
                        Intent intent = new Intent(context, CreateHomeWorkAct.class);
                        intent.putExtra("info", o);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ToastUtil.showToast(context, rxError.getMes());
                    }
                });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_hw;
    }

    @Override
    protected ClassRoomVM createViewModel() {
        return new ClassRoomVM(this);
    }

    @Override
    protected int getVariableId() {
        return BR.createhw;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity depends on being launched through open. Without the "info" extra this value
        // is null and the fixData call fails.
        cardInfoVO = (WorkCardInfoVO_new) getIntent().getSerializableExtra("info");
        cardInfoVO.fixData();
        initUI();
    }

    private void initUI(){
        binding.titleBar.imgBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();
        });
        binding.titleBar.titleContent.setText("作业卡");

        binding.tvToptip.setText(cardInfoVO.getTopTip());
        binding.tvSubit.setOnClickListener(v -> {
            Tracker.onClick(v);
            countScoreDialog();
        });
        makeHwCard();
    }

    private void makeHwCard(){
        cardViews = new ArrayList<>();
        for(WorkModelDetailsDTO item : cardInfoVO.getWorkModelDetails()){
            // Each helper gets the parent layout, the work status and the course time table id. It
            // reports back through the listener with a request code.
            CreateHwUtil itemCard = new CreateHwUtil(_this, item, binding.llItemParent,
                    cardInfoVO.getWorkStatus(), new CreateHwUtil.AddViewListener() {
                @Override
                public void onState(int requestCode) {
                    if(requestCode == 1){//add line
                        // Only code 1 adds a separator, and only after a detail that is not the
                        // last one, as found by indexOf. With three details, lines follow the
                        // first and the second.
                        int index = cardInfoVO.getWorkModelDetails().indexOf(item);
                        if(index < cardInfoVO.getWorkModelDetails().size() - 1){
                            addLine();
                        }
                    }
                }
            },cardInfoVO.getCourseTimeTableId());
            cardViews.add(itemCard);
        }
    }

    private void addLine(){
        // A 2dp separator with 20dp above and below, appended at the end of llItemParent, the
        // layout the cards are built into.
        View line = new View(_this);
        LinearLayout.LayoutParams layout0 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(_this, 2));
        layout0.topMargin = layout0.bottomMargin = ScreenUtil.dip2px(_this, 20);
        line.setBackgroundResource(R.drawable.line_d1d1d1);
        binding.llItemParent.addView(line, layout0);
    }

    private void countScoreDialog(){
        int score0 = 0;
        for(CreateHwUtil item : cardViews){
            // Each card's "getScore" entry is read as text and parsed with 0 as the fallback, so a
            // non-numeric value adds nothing. Cards scoring 3 and 2, with a prior card score of
            // 96, show 5分 for today and 101分 in total.
            int score = StringUtils.toInt(item.getParams().get("getScore").toString(),0);
            score0+=score;
        }
        String score1 = score0 + "分";
        String score2 = (cardInfoVO.getScore() + score0) + "分";
        // Each span covers the whole string, so the number and the 分 suffix are both coloured,
        // while the labels appended around them stay plain.
        SpannableString spanScore1 = StringUtils.makeColorSpan(score1, 0, score1.length(), getResources().getColor(R.color.color_D3B578));
        SpannableString spanScore2 = StringUtils.makeColorSpan(score2, 0, score2.length(), getResources().getColor(R.color.color_D3B578));

        //"今日获得学分：100分\n学分总计：101分"
        SpannableStringBuilder ssb = new SpannableStringBuilder("今日获得学分：");
        ssb.append(spanScore1);
        ssb.append("\n学分总计：");
        ssb.append(spanScore2);

        // The negative button passes no listener and only dismisses. Only the positive button
        // submits.
        CustomDialog
                .newInstance()
                .setTitle("是否提交作业")
                .setMessage(ssb)
                .setNegativeButton("不，再检查一下", null)
                .setPositiveButton("确认提交", v -> {
                    Tracker.onClick(v);
                    submitHomework();
                })
                .show(getSupportFragmentManager(), "dohomework");

    }

    private void submitHomework(){
        // Maps are collected in card order, one per helper, from each helper's getParams.
        ArrayList<HashMap<String, Object>> works = new ArrayList<>();
        for(CreateHwUtil item : cardViews){
            HashMap<String, Object> work = item.getParams();
            works.add(work);
        }

        // The progress bar is hidden again in both the success and the failure callback.
        showProgressBar();
        viewModel.doHomework(cardInfoVO.getCourseId(), cardInfoVO.getWorkModelId(),
                cardInfoVO.getCourseTimeTableId(), LoginUserPreferences.getCurrentLoginCompanyId(), works,
                new ResponseObserver<Object>() {
            @Override
            public boolean onSuccessEnableNull(Object o) {
                hideProgressBar();
                EventBusUtils.post(new MessageEvent<Object>(3017));
                if(!cardViews.isEmpty()){
                    cardViews.get(0).clearHistory();
                }
                ToastUtil.showLongToast(_this, "作业已提交");
                finish();
                return true;
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFail(RxError rxError) {
                // On failure the screen stays open with its cards, so the user can submit again.
                hideProgressBar();
                ToastUtil.showToast(_this, rxError.getMes());
            }
        });

    }
}
