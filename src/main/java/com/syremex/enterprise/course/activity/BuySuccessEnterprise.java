/*
 * Purchase-success screen for an enterprise course. loadParas reads price, courseId, isPuk and an
 * optional top margin from the intent's "params" bundle. onCreate then uses the margin to choose a
 * dialog-style layout with a close icon or a full-screen layout with a white status bar. It posts
 * event 4003, shows the price as plain text and sets up the main button. Depending on the margin
 * and isPuk, that button either closes the screen or fetches the course ware detail, opens the
 * player and then finishes.
 */
package com.syremex.enterprise.course.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bytedance.applog.tracker.Tracker;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.player.util.EnterpriseCourseUtil;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.course.viewmodel.BuySuccessEnterpriseVM;
import com.syremex.enterprise.databinding.BuySuccessEnterpriseBinding;

/**
 * 购买成功页面--企业版
 */
public class BuySuccessEnterprise extends BaseActivity<BuySuccessEnterpriseBinding, BuySuccessEnterpriseVM> {
    private int courseId;
    private int price;
    private Bundle intentParams = null;
    private int activityTopMargin;
    boolean isPuk = false;

    @Override
    protected int getLayoutId() {
        return R.layout.buy_success_enterprise;
    }

    @Override
    protected BuySuccessEnterpriseVM createViewModel() {
        return new BuySuccessEnterpriseVM(this);
    }

    @Override
    protected int getVariableId() {
        return BR.buySuccess;
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // Keys missing from the bundle give 0 for the ints and false for isPuk; the same bundle is
        // read again below into intentParams.
        Bundle bundle = getIntent().getBundleExtra("params");
        price = bundle.getInt("price");
        courseId = bundle.getInt("courseId");
        isPuk = bundle.getBoolean("isPuk");
        this.intentParams = getIntent().getBundleExtra("params");
        if (null != intentParams) {
            // A missing topMargin gives 0, which selects the full-screen branch in onCreate.
            activityTopMargin = intentParams.getInt("topMargin",0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //有顶部间距时以弹窗形式展示，返回键换成关闭按钮
        if (activityTopMargin > 0){
            binding.titleBuy.rlBack.setVisibility(View.GONE);
            binding.titleBuy.ivBarRight.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // padding is what ScreenUtil.dip2px returns for 12. The close button becomes a
            // 4×padding square with padding on every side, leaving a 2×padding area for the icon;
            // for example, padding 24 gives a 96×96 button with a 48×48 icon area.
            int padding = ScreenUtil.dip2px(_this,12);
            ViewGroup.MarginLayoutParams barRightParams = (ViewGroup.MarginLayoutParams) binding.titleBuy.ivBarRight.getLayoutParams();
            barRightParams.rightMargin = 0;
            barRightParams.width = 4*padding;
            barRightParams.height = 4*padding;
            // The layout params were changed in place, so requestLayout is needed for the new size
            // and margin to take effect.
            binding.titleBuy.ivBarRight.requestLayout();
            binding.titleBuy.ivBarRight.setPadding(padding,padding,padding,padding);
            binding.titleBuy.ivBarRight.setImageResource(com.syremex.base.R.drawable.ic_close_black);
            binding.titleBuy.ivBarRight.setOnClickListener(v -> {
                Tracker.onClick(v);
                finish();
            });
            // The top padding pushes the content down by topMargin. Tapping any part of the
            // container that no child handles closes the screen.
            binding.rlContainer.setPadding(0,activityTopMargin,0,0);
            binding.rlContainer.setOnClickListener(v -> {
                Tracker.onClick(v);
                finish();
            });
        }else {
            mImmersionBar = ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(com.syremex.base.R.color.white)
                    .statusBarDarkFont(true, 0.5f);
            // The translucent status flag is set before mImmersionBar.init() so the bar settings
            // apply on top of it.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mImmersionBar.init();
            setTheme(com.syremex.base.R.style.AppTheme);
        }

        // The event is posted on every onCreate, including when the activity is recreated.
        EventBusUtils.post(new MessageEvent(4003));
        SpannableStringBuilder priceText = StringUtils.formatPrice(price);
        // clearSpans removes any styling formatPrice added, so only the price text is shown.
        priceText.clearSpans();
        binding.tvPrice.setText(priceText);
        // The label reads "完成" when the screen is shown as a dialog or isPuk is set, otherwise
        // "学习课程".
        binding.tvLearnCourse.setText(activityTopMargin>0||isPuk?"完成":"学习课程");
        binding.tvLearnCourse.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (activityTopMargin>0){
                finish();
            }else {
                // In full-screen mode the course ware detail is always fetched, even when isPuk is
                // set.
                viewModel.getWareDetail(courseId, 0, new ResponseObserver<CourseWareDetail>() {
                    @Override
                    public void onSuccess(CourseWareDetail response) {
                        // With isPuk the player is skipped, but the screen still finishes.
                        if (!isPuk) {
                            EnterpriseCourseUtil.toPlayerAct(context, response);
                        }
                        finish();
                    }

                    @Override
                    public void onFail(RxError e) {
                        // On failure only a toast is shown and the screen stays open, so the user
                        // can tap again.
                        ToastUtil.showToast(context, e.getMes());
                    }
                });
            }
        });
        binding.titleBuy.rlBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();
        });
    }

    /**
     * Left empty so no window styling happens here; onCreate applies its own styling instead.
     */
    @Override
    public void initWindow() {
    }
}
