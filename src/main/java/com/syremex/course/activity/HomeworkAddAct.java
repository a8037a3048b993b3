/*
 * Shows an extra-score card and an article page, lets the user share the article, and requests
 * points for the share. onCreate reads a HwAddScoreModel from the intent, finishing at once if it
 * is missing, along with the course ids; when the screen is not opened from the homework list, it
 * starts on the card step and may ask the user to rate the app. switchUI flips between the card
 * and a WebView that loads either the model's link or about:blank. Sharing loads the model's image
 * as a bitmap and posts it to a main-thread Handler, which opens the share dialog; each choice
 * there calls addScore. A successful award posts STATUS_SHARE_SUCCESS to the handler and event
 * code 3047 to the event bus, while WebView callbacks write page timings into static WebTools
 * fields.
 */
package com.syremex.course.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.HwAddScoreModel;
import com.syremex.base.model.group.JinNangModel;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebTools;
import com.syremex.base.widget.dialog.CommentAppDialog;
import com.syremex.base.widget.dialog.CommentAppDialog02;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.WechatShareDialog;
import com.syremex.course.actviewmodel.CreateHomeworkViewModel;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityDohwAddBinding;

/**
 * 分享活动页
 */
public class HomeworkAddAct extends BaseActivity<ActivityDohwAddBinding, CreateHomeworkViewModel> {
    /**
     * Required state: onCreate finishes when it is null, and every later method uses it without a
     * null check.
     */
    private HwAddScoreModel _hwAddScoreModel;

    /**
     * Stays 0 unless the long open overload supplied it; addScore treats any value that is not
     * above 0 as the per-article award path.
     */
    private int courseId = 0;
    private int courseTimetableId;
    private int classId;
    private int workId;
    private String workName;
    private String courseName;



    /**
     * Both flags become true together only when isHwList is false; when hasFirstStep is false,
     * back and the title bar's back button always finish the screen instead of returning to the
     * card.
     */
    private boolean hasFirstStep = false;//是否需要展示第一步加分卡的界面
    private boolean isFirstStep = false;//当前是否展示加分卡

    /**
     * These are the Message.what values the handler below dispatches on; a STATUS_BITMAP message
     * carries the loaded Bitmap in obj.
     */
    private static final int STATUS_SHARE_SUCCESS = 2;//用户已经成功分享
    private static final int STATUS_BITMAP = 1;//分享图片已加载完成

    /**
     * Bound to the main looper, so the view changes and the dialog show inside run on the UI
     * thread whichever thread sends the message.
     */
    Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Marks the first star as selected and writes the score with String.format, so a score
            // of 5 becomes "+5分".
            if(msg.what == STATUS_SHARE_SUCCESS){
                //已经成功分享
                binding.hwadd.homeworklistIvAddStar01.setSelected(true);
                binding.hwadd.homeworklistTvAddIntegral.setText(String.format("+%d分", _hwAddScoreModel.getAdditionalScore()));
            }else if(msg.what == STATUS_BITMAP){
                // A STATUS_BITMAP message whose obj is not a Bitmap opens nothing.
                if (msg.obj instanceof Bitmap) {
                    Bitmap bitmap = (Bitmap) msg.obj;
                    WechatShareDialog.newInstance()
                            .setHasTitle(false)
                            .setListener(new WechatShareDialog.WechatClickListener() {
                        @Override
                        public void shareWechat() {
                                // The award request is sent first with share type 0, then the
                                // analytics event is posted, and only after that is the URL share
                                // started with the same bitmap as its thumbnail.
                                addScore(0);
                                AliDataHubTools.newEventBuilder()
                                        .setP_11_evt_code("CLICK_SHARE_WX_FRIENDS")
                                        .setP_15_evt_name("文章分享给好友")
                                        .setP_8_opt_referpage("/course/res?article_id="+_hwAddScoreModel.getAdditionalId())
                                        .setP_13_evt_type("user")
                                        .post();
                                WechatShare.newInstance().shareUrl(_this,_hwAddScoreModel.getLinkAddress(),_hwAddScoreModel.getTitle() ,_hwAddScoreModel.getSummary() ,bitmap,0);

                        }

                        @Override
                        public void shareCircle() {
                                // Same sequence as shareWechat, but with share type 1 for both the
                                // award and the share call.
                                addScore(1);
                                AliDataHubTools.newEventBuilder()
                                        .setP_11_evt_code("CLICK_SHARE_WX_MONMENTS")
                                        .setP_15_evt_name("文章分享到朋友圈")
                                        .setP_8_opt_referpage("/course/res?article_id="+_hwAddScoreModel.getAdditionalId())
                                        .setP_13_evt_type("user")
                                        .post();
                                WechatShare.newInstance().shareUrl(_this,_hwAddScoreModel.getLinkAddress(),_hwAddScoreModel.getTitle() ,_hwAddScoreModel.getSummary() ,bitmap,1);
                        }
                    }).show(getSupportFragmentManager(),"share");
                }
            }
        }
    };

    /**
     * A null context is ignored without any feedback. This overload sets no course ids, so
     * onCreate reads courseId as 0 and awards go through addScore_old.
     */
    public static void open(Activity context, HwAddScoreModel model, boolean isHomeworListFrom) {
        if (context != null) {
            Intent intent = new Intent(context, HomeworkAddAct.class);
            intent.putExtra("info", model);
            intent.putExtra("isHwList", isHomeworListFrom);
            context.startActivity(intent);
        }
    }

    /**
     * Supplies the course ids as well; a courseId above 0 routes awards through addScore_new with
     * courseId and courseTimetableId.
     */
    public static void open(Activity context, HwAddScoreModel model, boolean isHomeworListFrom,
                            int courseId,int courseTimetableId,int classId,int workId,String workName,String courseName) {
        if (context != null) {
            Intent intent = new Intent(context, HomeworkAddAct.class);
            intent.putExtra("info", model);
            intent.putExtra("isHwList", isHomeworListFrom);
            intent.putExtra("courseId", courseId);
            intent.putExtra("courseTimetableId", courseTimetableId);
            intent.putExtra("classId", classId);
            intent.putExtra("workId", workId);
            intent.putExtra("workName", workName);
            intent.putExtra("courseName", courseName);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dohw_add;
    }

    @Override
    protected CreateHomeworkViewModel createViewModel() {
        return new CreateHomeworkViewModel(this);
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
        _hwAddScoreModel = (HwAddScoreModel) getIntent().getSerializableExtra("info");
        courseId = getIntent().getIntExtra("courseId",0);
        courseTimetableId = getIntent().getIntExtra("courseTimetableId",0);
        workId = getIntent().getIntExtra("workId",0);
        classId = getIntent().getIntExtra("classId",0);
        workName = getIntent().getStringExtra("workName");
        courseName = getIntent().getStringExtra("courseName");
        // The intent fields are read before this check, but none of them is used when the model is
        // missing and the screen finishes.
        if (_hwAddScoreModel == null) {
            finish();
            return;
        }

        // With a zero score the star and the score text are hidden but keep their space; switchUI
        // still writes "+0分" into the hidden text.
        if (_hwAddScoreModel.getAdditionalScore() == 0) {
            binding.hwadd.homeworklistIvAddStar01.setVisibility(View.INVISIBLE);
            binding.hwadd.homeworklistTvAddIntegral.setVisibility(View.INVISIBLE);
        }

        //webView
        WebTools.clearCache(_this,binding.webview, "hwaddact");
        //titlebar
        binding.titleBar.imgBack.setOnClickListener(view -> {
            // From the article step this returns to the card, but only in the flow that has a card
            // step; otherwise, or when the card is already showing, the screen finishes.
            // onBackPressed applies the same rule.
            if (hasFirstStep && !isFirstStep){
                isFirstStep = true;
                switchUI();
            }else{
                finish();
            }
        });

        binding.tvDohomework.setOnClickListener(view -> {
            // On the card step the bottom button closes the screen; on the article step it logs an
            // event and starts the share flow.
            if (isFirstStep) {
                finish();
            }else{
                AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("CLICK_ADD_SCORES")
                        .setP_15_evt_name("获得加分")
                        .setP_13_evt_type("user")
                        .post();
                shareUrl();
            }
        });
        binding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Only the first non-blank page start after WebTools.is_first_startPage is set
                // records a page id, start time and URL; about:blank loads from the card step are
                // skipped. This class clears the static flag here and never sets it back.
                if(WebTools.is_first_startPage){
                    //当第一次，解锁 保证进入到 onReceivedError|onPageFinished 中
                    if(!"about:blank".equals(url)){
                        WebTools.webViewPageId = System.currentTimeMillis()+ WebTools.randomId();
                        WebTools.startPageTime = System.currentTimeMillis();
                        WebTools.is_first_startPage = false;
                        WebTools.loadURL = url;
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Timing is closed only for the recorded URL: the finish reports code 0, an error
                // on the same URL reports 2, and onDestroy reports 1.
                if(url.equals(WebTools.loadURL)){
                    WebTools.endPageTime = System.currentTimeMillis();
                    WebTools.webViewMonitor(0);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request == null)return;
                if(request.getUrl().toString().equals(WebTools.loadURL)){
                    WebTools.endPageTime = System.currentTimeMillis();
                    WebTools.webViewMonitor(2);
                }
            }

            // Returning true from both overloads stops the WebView from following links inside the
            // page, so navigation happens only through the loadUrl calls in switchUI.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        // A missing extra defaults to false, which selects the card-step flow.
        boolean isHwList = getIntent().getBooleanExtra("isHwList", false);
        if (!isHwList) {
            hasFirstStep = true;
            isFirstStep = true;
            //是否加分
            binding.hwadd.homeworklistTvAddLine.setVisibility(View.VISIBLE);
            binding.hwadd.homeworklistAddParent.setVisibility(View.VISIBLE);
            binding.hwadd.homeworklistTvAddBtn.setOnClickListener(view -> {
                addReadA5Event();
                // Starting from the card (true), this switches to the article; the add button is
                // part of the card, so in practice it moves forward.
                isFirstStep = !isFirstStep;
                switchUI();
            });
            binding.hwadd.homeworklistTvAddContent.setText(_hwAddScoreModel.getTitle());
            // The rating prompt is checked only in the card-step flow.
            checkCommentDialog();
        }else{
            // In the homework-list flow the screen opens straight on the article, so the reading
            // event is logged right away instead of on the button tap.
            addReadA5Event();
        }

        binding.tvToptip.setText(_hwAddScoreModel.getShareWords());
        switchUI();
    }

    private void addReadA5Event(){
        AliDataHubTools.newEventBuilder()
                .setP_11_evt_code("CLACK_READING")
                .setP_15_evt_name("点击阅读")
                .setP_13_evt_type("user")
                .post();
    }

    private void switchUI(){
        // All visible state comes from isFirstStep. The WebView is reloaded on every call, so
        // going back to the card blanks the page, and returning to the article loads the link from
        // the start.
        binding.titleBar.titleContent.setText(isFirstStep ? "加分作业卡":"今日公众号头条");
        binding.flHwaddParent.setVisibility(isFirstStep? View.VISIBLE :View.GONE);
        binding.tvToptip.setVisibility(isFirstStep ? View.GONE:View.VISIBLE);
        binding.webview.setVisibility(isFirstStep ? View.GONE : View.VISIBLE);

        //是否加分
        binding.hwadd.homeworklistTvAddIntegral.setText(String.format("+%d分", _hwAddScoreModel.getAdditionalScore()));

        if (isFirstStep) {
            binding.webview.loadUrl("about:blank");
        }else{
            binding.webview.loadUrl(_hwAddScoreModel.getLinkAddress());
        }
        binding.tvDohomework.setText(isFirstStep ? "返回我的作业":"分享好友，获得加分");
    }

    @Override
    public void onBackPressed() {
        if (hasFirstStep && !isFirstStep){
            isFirstStep = true;
            switchUI();
        }else{
            super.onBackPressed();
        }
    }

    private void shareUrl() {
        // If the check fails, the method returns before the progress bar is shown, so there is
        // nothing to hide.
        if (!WechatShare.isInstalledWechat(context)) {
            ToastUtil.showToast(context, "请先安装微信");
            return;
        }
        showProgressBar();

        GlideUtils.loadImgWithBitmap(_this, _hwAddScoreModel.getImgUrl(), 150, 150, new GlideUtils.LoadImageListener<Bitmap>() {
            @Override
            public void onFailed() {
                hideProgressBar();
                ToastUtil.showToast(_this, "加载失败，请检查网络。");
            }

            @Override
            public void onSuccessed(Bitmap bitmap, String url) {
                hideProgressBar();
                // The progress bar is hidden first, and the dialog is requested only while the
                // activity is alive; a bitmap that arrives after finish is dropped.
                if (_this != null && !_this.isDestroyed() && !_this.isFinishing()){
                    handler.sendMessage(handler.obtainMessage(STATUS_BITMAP,bitmap));
                }
            }
        });
    }


    /**
     * 分享成功、增加积分
     * @param shareType 分享类型，0 好友，1 朋友圈
     */
    private void addScore(int shareType){
        // For example, courseId 12 calls addScore_new(12, courseTimetableId, shareType), while
        // courseId 0 calls addScore_old().
        if(courseId > 0) {
            addScore_new(courseId, courseTimetableId,shareType);
        }else{
            addScore_old();
        }
    }

    /**
     * 公众号加分
     */

    private void addScore_old() {
        viewModel.addAdditionalScore(_hwAddScoreModel.getAdditionalId(), new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // Results that arrive after the activity is finishing are ignored; only an
                // explicit true marks success, and false or null changes nothing visible.
                if(_this == null || isFinishing() || isDestroyed())return;
                if (aBoolean != null && aBoolean){
                    handler.sendEmptyMessage(STATUS_SHARE_SUCCESS);
                    EventBusUtils.post(new MessageEvent<>(3047));
                }
            }

            @Override
            public void onFail(RxError error) {
                // The application context is used for the toast, so it does not depend on this
                // activity still being alive.
                ToastUtil.showToast(getApplication(), error.getMes());
            }
        });
    }

    /**
     * 按课程加分
     */

    private void addScore_new(int courseId,int courseTimetableId,int shareType){
        viewModel.getAdditionalInfo(courseId, courseTimetableId,new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // Uses the same guard and success handling as addScore_old, so both award paths
                // notify the handler and the event bus the same way.
                if(_this == null || isFinishing() || isDestroyed())return;
                if (aBoolean != null && aBoolean){
                    handler.sendEmptyMessage(STATUS_SHARE_SUCCESS);
                    //发送消息
                    EventBusUtils.post(new MessageEvent<>(3047));
                }
            }

            @Override
            public void onFail(RxError error) {
                ToastUtil.showToast(getApplication(), error.getMes());
            }
        });
    }

    private void checkCommentDialog(){
        //如果已经弹窗了，
        if (CommentAppDialog.isShowed(_this)){
            return;
        }

        viewModel.getGroupJinNangUrl(new ResponseObserver<JinNangModel>() {
            @Override
            public void onSuccess(JinNangModel model) {
                // A DialogFragment cannot be committed after the state has been saved, so the
                // prompt is skipped in that case; it is shown only when the server's evaluate flag
                // is true.
                if(_this == null || isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved())return;
                if (model.getEvaluate()){//展示评分弹窗

                    CommentAppDialog.saveRecord(_this);
                    commentApp();
                }
            }

            // A failed request simply means no rating prompt appears.
            @Override
            public void onFail(RxError error) {

            }
        });
    }

    /**
     * 评价应用的提示弹窗
     */
    private void commentApp() {
        // The prompt has two stages: the negative choice opens a second dialog, whose positive
        // button opens the feedback page with isfrom=evaluate and the user's token, while the
        // positive choice opens CommentAppDialog02.
        CustomDialog.newInstance().setTitle("喜欢我们的课程吗？")
                .setNegativeButton("一般般", view -> {
                    AliDataHubTools.newEventBuilder()
                            .setP_11_evt_code("CLICK_EVALOAT_OK")
                            .setP_15_evt_name("点击一般般")
                            .setP_13_evt_type("user")
                            .post();

                    CustomDialog.newInstance().setTitle("可以给些宝贵的意见吗？")
                            .setNegativeButton("不了，谢谢", null)
                            .setPositiveButton("好的", view1 -> {
                                ConstantUrl.feedBack.put("isfrom","evaluate")
                                        .put("token", LoginUserPreferences.getUserToken())
                                        .open(_this);
                            }).show(getSupportFragmentManager(),"idea");
                })
                .setPositiveButton("喜欢", view -> {
                    AliDataHubTools.newEventBuilder()
                            .setP_11_evt_code("CLICK_EVALOAT_GREAT")
                            .setP_15_evt_name("点击喜欢")
                            .setP_13_evt_type("user")
                            .post();

                    new CommentAppDialog02().show(getSupportFragmentManager(),"commentapp");
                }).show(getSupportFragmentManager(), "");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The end time and code 1 are reported on every destroy, including when no page was ever
        // loaded.
        WebTools.endPageTime = System.currentTimeMillis();
        WebTools.webViewMonitor(1);
    }
}
