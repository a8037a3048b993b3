/*
 * Runs the membership card page: a header with avatar and name, a card banner, a panel of gifted
 * cards, and buttons to gift a card or to study or buy. onCreate builds the fixed views, attaches
 * the listeners, prefetches share data with getVipIntro(false) and logs a page-enter event.
 * onResume reloads the card counts through initData, which stores vipCard and redraws the page
 * with refreshUI. The gift button reuses the cached share fields when it can. Otherwise it
 * refetches them with needClick=true, which then opens either the share flow or a purchase prompt.
 * shareUrl downloads the thumbnail before it offers the WeChat share dialog.
 */
package com.syremex.conscience.usercenter.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.vip.MyVipCard;
import com.syremex.base.model.vip.VipIntro;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.WechatShareDialog;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityVipOfMineBinding;
import com.syremex.conscience.usercenter.adapter.VipAdapter;
import com.syremex.conscience.usercenter.viewmodel.VipModel;

public class VipOfMineAct extends BaseActivity<ActivityVipOfMineBinding, VipModel> {

    /**
     * Created in initView and given the gifted-card list in refreshUI.
     */
    private VipAdapter adapter;
    /**
     * title, desc, thumb and url are copied from the last successful VipIntro response and stay
     * null until one arrives.
     */
    private String title;
    private String desc;
    private String thumb;
    private String url;
    /**
     * Holds the latest getMyVip result, possibly null; while it is null, a tap on the gift button
     * only logs the click.
     */
    private MyVipCard vipCard;

    @Override
    protected VipModel createViewModel() {
        return new VipModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_of_mine;
    }

    @Override
    protected int getVariableId() {
        return 127;
    }

    @Override
    public void initWindow() {
        // mImmersionBar is customised right after this call, so super.initWindow must have created
        // it.
        super.initWindow();
        mImmersionBar.statusBarColor(R.color.color_0B1333)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        // With needClick false, the response only fills the share fields and opens no dialog.
        getVipIntro(false);
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("MINE_VIP_PAGE")
                .setP_3_act_class("ENTER")
                .post();
    }

    /**
     * Fetches share metadata. With needClick true, it then either shares, when vipCard reports
     * more than 0 remaining cards, or shows a prompt whose positive button opens the course
     * purchase for this intro's id.
     */
    private void getVipIntro(boolean needClick){
        showProgressBar();
        // All handling is in onSuccessEnableNull, which also receives a null body; onSuccess is
        // left empty.
        viewModel.vipIntro(new ResponseObserver<VipIntro>() {
            @Override
            public void onSuccess(VipIntro vipIntro) {

            }
            @Override
            public boolean onSuccessEnableNull(VipIntro vipIntro) {
                if (null != vipIntro){
                    title = vipIntro.getShareTitle();
                    desc = vipIntro.getShareDesc();
                    thumb = vipIntro.getShareImg();
                    url = vipIntro.getShareJumpUrl();
                    if (needClick){
                        // This branch reads vipCard's remaining count, which the gift listener has
                        // already checked for null before calling with needClick true.
                        if (vipCard.getLastVipCardNum() > 0){
                            shareUrl(title, desc, thumb, url);
                        } else {
                            CustomDialog.newInstance()
                                    .setTitle("温馨提示")
                                    .setMessage("你可赠送的数量为0，购买学习年课后可继续赠送")
                                    .setPositiveButton("去购买", view -> {
                                        RepositoryFactory.getLoginContext(context)
                                                .toBuyCourseAct(context, vipIntro.getId(), true);
                                    })
                                    .setNegativeButton("取消", null)
                                    .show(getSupportFragmentManager(), null);
                        }
                    }
                }
                // The progress indicator is hidden whether or not a body arrived.
                hideBaseFrameView();
                return true;
            }

            @Override
            public void onFail(RxError rxError) {
                // On failure the share fields keep their previous values and the error message is
                // toasted.
                hideBaseFrameView();
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the counts after the user comes back, for example
        // from sharing or buying.
        initData();
    }

    private void initListener() {
        //好友赠送会员卡
        ClickUtils.applySingleDebouncing(binding.ivGiveCardToFriend, view -> {
            if (null != vipCard) {
                // Shares immediately only when url and title are cached and the remaining count is
                // non-zero; otherwise it refetches so the share data and the count decision are
                // current.
                if (!StringUtils.isEmpty(url) && !StringUtils.isEmpty(title)
                        && vipCard.getLastVipCardNum() != 0){
                    shareUrl(title, desc, thumb, url);
                } else {
                    getVipIntro(true);
                }
            }
            // The click is logged whether or not vipCard has loaded.
            AliDataHubTools.newTopicEventBuilder()
                    .setConventional("MINE_VIP_PAGE",
                            "CLICK",
                            "BUY_CODE",
                            "")
                    .setP_6_click_target_value("送好友会员")
                    .post();
        });

        //去学习或购买会员卡
        ClickUtils.applySingleDebouncing(binding.ivToLearn, view -> {
            // VIP users are sent to study and the rest to the purchase page, each with its own
            // tracking event.
            if (LoginUserPreferences.isVip()) {
                AliDataHubTools.newTopicEventBuilder()
                        .setConventional("MINE_VIP_PAGE",
                                "CLICK",
                                "GO_STUDY",
                                "")
                        .setP_6_click_target_value("去学习")
                        .post();
                // The bundle flag selectVipCourse=true travels on the event bus ahead of opening
                // the home activity.
                MessageEvent messageEvent = new MessageEvent<>(1, 3261);
                Bundle bundle = new Bundle();
                bundle.putBoolean("selectVipCourse", true);
                messageEvent.setBundle(bundle);
                EventBusUtils.post(messageEvent);
                RepositoryFactory.getLoginContext(context)
                        .toHomeAct(context);
            } else {
                AliDataHubTools.newTopicEventBuilder()
                        .setConventional("MINE_VIP_PAGE",
                                "CLICK",
                                "GO_BUY_CODE",
                                "")
                        .setP_6_click_target_value("购买会员卡")
                        .post();
                // Non-VIP users get the membership description page in a web view.
                WebViewActivity.open(this, ConstantUrl.vipDesc.url());
            }
        });
    }

    private void shareUrl(String title, String desc, String thumb, String url) {
        // Loads the thumb at 150 by 150; the share cannot go ahead without it, and a failed load
        // only toasts.
        GlideUtils.loadImgWithBitmap(context, thumb, 150, 150, new GlideUtils.LoadImageListener() {
            @Override
            public void onFailed() {
                ToastUtil.showToast(context, "下载图片失败");
            }

            @Override
            public void onSuccessed(Object result, String absolutePath) {
                Bitmap bitmap = (Bitmap) result;
                WechatShareDialog.newInstance()
                        .setTitle("分享到")
                        .setListener(new WechatShareDialog.WechatClickListener() {
                            @Override
                            public void shareWechat() {
                                // The shared link is the vipCardShare URL carrying the sender's
                                // uid and name as fromUserId and fromUserName; the two targets
                                // differ only in the last argument, 0 here and 1 for the circle.
                                WechatShare.newInstance().shareUrl(context, ConstantUrl.vipCardShare
                                        .put("fromUserId", LoginUserPreferences.getUid())
                                        .put("fromUserName", LoginUserPreferences.getUserFullName())
                                        .url(url), title, desc, bitmap, 0);
                            }
                            @Override
                            public void shareCircle() {
                                WechatShare.newInstance().shareUrl(context, ConstantUrl.vipCardShare
                                        .put("fromUserId", LoginUserPreferences.getUid())
                                        .put("fromUserName", LoginUserPreferences.getUserFullName())
                                        .url(url), title, desc, bitmap, 1);
                            }
                        }).show(getSupportFragmentManager(), null);
            }

        });
    }

    private void initData() {
        showProgressBar();
        viewModel.getMyVip(new ResponseObserver<MyVipCard>() {
            @Override
            public void onSuccess(MyVipCard myVipCard) {

            }

            @Override
            public boolean onSuccessEnableNull(MyVipCard myVipCard) {
                // Assigned even when null, so a card from an earlier load is not reused after an
                // empty response.
                vipCard = myVipCard;
                if (null != myVipCard){
                    refreshUI(myVipCard);
                }
                hideBaseFrameView();
                return true;
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                // The error view's retry action calls initData again.
                showErrorView(rxError.getErrorCode(), view -> {
                    initData();
                });
            }
        });
    }

    private void initView() {
        binding.titleVip.titleContent.setText("我的润泽年课");
        binding.titleVip.rlBack.setOnClickListener(view -> finish());
        binding.titleVip.titleBar.setBackgroundColor(getResources().getColor(R.color.color_0B1333));
        binding.titleVip.imgBack.setImageResource(R.drawable.ic_back_white);
        binding.titleVip.titleContent.setTextColor(getResources().getColor(R.color.white));
        RelativeLayout.LayoutParams lp0 = (RelativeLayout.LayoutParams)binding.ivMyRunZeCard.getLayoutParams();
        // The banner height follows the screen width, for example 1080 / 2.12 = 509.4, cast to 509
        // px.
        lp0.height = (int) (ScreenUtil.getScreenWidth(context)/2.12f);
        binding.ivMyRunZeCard.requestLayout();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.rlBottom.getLayoutParams();
        // The bottom panel starts at width / 5.65, for example 1080 gives 191 px; refreshUI keeps
        // this height when no cards exist.
        lp.height = (int) (ScreenUtil.getScreenWidth(context)/5.65f);
        binding.rlBottom.requestLayout();
        binding.userAvatar.loadCircle(LoginUserPreferences.getUid());
        binding.tvName.setText(LoginUserPreferences.getUserFullName());

        adapter = new VipAdapter(context);
        binding.rvVip.setAdapter(adapter);
    }

    private void refreshUI(MyVipCard myVipCard) {
        StringBuilder stringBuilder = new StringBuilder();
        // VIP status comes from stored preferences, not from myVipCard.
        if (LoginUserPreferences.isVip()){
            stringBuilder.append("年课有效期至");
            // Reformats the stored expiration from "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd" for
            // display.
            stringBuilder.append(StringUtils.formatDate(LoginUserPreferences.getUser().getExpirationDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        } else {
            stringBuilder.append("开通润泽年课");
        }
        binding.tvTime.setText(stringBuilder);

        binding.ivToLearn.setImageResource(LoginUserPreferences.isVip()? R.drawable.ic_to_learn_course : R.drawable.ic_to_buy_year_card);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.rlBottom.getLayoutParams();
        // Any total above 0 switches to the expanded panel: wide background, MATCH_PARENT height
        // with a 55 dp bottom margin, 19 sp text, larger margins, and the divider and list shown.
        boolean vipCardNumCanUse = myVipCard.getTotalVipCardNum() > 0;
        binding.rlBottom.setBackgroundResource(vipCardNumCanUse?
                R.drawable.ic_bg_card_wide : R.drawable.ic_bg_card_narrow);
        lp.height = vipCardNumCanUse? ViewGroup.LayoutParams.MATCH_PARENT : (int) (ScreenUtil.getScreenWidth(context)/5.65f);
        lp.bottomMargin = vipCardNumCanUse? ScreenUtil.dip2px(context, 55) : 0;
        binding.rlBottom.requestLayout();
        binding.tvGive.setTextSize(vipCardNumCanUse? 19 : 17);
        binding.tvGive.setText(vipCardNumCanUse? "赠送中的润泽年课" : "赠送好友润泽年课");
        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) binding.tvGive.getLayoutParams();
        lp2.topMargin = ScreenUtil.dpTopx(context, vipCardNumCanUse? 20 : 10);
        RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) binding.ivGiveCardToFriend.getLayoutParams();
        lp3.topMargin = ScreenUtil.dpTopx(context, vipCardNumCanUse? 18 : 16);
        binding.ivLine.setVisibility(vipCardNumCanUse? View.VISIBLE: View.GONE);
        // The received label also needs at least one card used, so a total of 3 with 0 used hides
        // it.
        binding.tvReceive.setVisibility(vipCardNumCanUse && myVipCard.getUseVipCardNum() > 0? View.VISIBLE: View.GONE);
        binding.rvVip.setVisibility(vipCardNumCanUse? View.VISIBLE: View.GONE);

        StringBuilder builder = new StringBuilder();
        if (vipCardNumCanUse){
            // For example, a total of 5 with 2 used reads 共5张，已被领取2张.
            builder.append("共");
            builder.append(myVipCard.getTotalVipCardNum());
            builder.append("张，已被领取");
            builder.append(myVipCard.getUseVipCardNum());
            builder.append("张");
        } else {
            builder.append("打开事业蓝海，心中有「数」");
        }
        binding.tvDesc.setText(builder);
        // The list gets its data even when the panel is collapsed and the list is hidden.
        adapter.setData(myVipCard.getVipCardUseVOList());

        // Sets the empty state to no text, a transparent color and a card image, shown when the
        // list has no entries.
        binding.rvVip.setEmptyTextCustom("",
                R.color.transparent,
                R.drawable.ic_empty_card);
        binding.rvVip.overrideEmptyImg(105, 72);
    }
}
