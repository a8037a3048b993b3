/*
 * Hosts the company home page for the company id passed to open: it places a zone fragment in the
 * container and puts a share button in the title bar. The share data arrives only through a
 * message event with code 3264, which stores a CompanyInfo; until that event arrives, the share
 * button only logs its click. Sharing loads the company logo as a bitmap, falls back to a default
 * image on failure, then offers a dialog for chat or circle sharing.
 */
package com.syremex.base.company.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.company.fragment.CompanyZoneFragment;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.ActivityCompanyInfoBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.companyzone.CompanyInfo;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.dialog.WechatShareDialog;

public class CompanyInfoAct extends BaseActivity<ActivityCompanyInfoBinding, ActViewModel> {
    /**
     * Read in loadParas with 0 as the default; passed to the fragment and reported with the page
     * events.
     */
    private int companyId;
    private Fragment fragment;
    private CompanyInfo companyInfo;

    public static void open(Context context, int companyId) {
        Intent intent = new Intent(context, CompanyInfoAct.class);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        companyId = getIntent().getIntExtra("companyId", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_info;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.company;
    }

    @Override
    public void initWindow() {
        // Replaces the base window setup with a status bar matching the title bar color and dark
        // status icons, and enables keyboard handling.
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_F5F7FA)
                .statusBarDarkFont(true, 0.5f)
                .keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.titleBar.setBackgroundResource(R.color.color_F5F7FA);
        binding.titleBar.titleContent.setText("企业主页");
        binding.titleBar.ivBarRight.setImageResource(R.drawable.ic_share_black);
        binding.titleBar.rlBack.setOnClickListener(v -> finish());
        // Only a fresh start adds the fragment. After recreation the fragment manager restores the
        // existing one, and adding another here would stack a second copy.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (fragment != null && fragment.isAdded()) {
                fragmentTransaction.remove(fragment);
            }
            fragment = new CompanyZoneFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("companyId", companyId);
            bundle.putInt("fromType", 2);
            fragment.setArguments(bundle);
            fragmentTransaction.add(R.id.fl_container, fragment);
            fragmentTransaction.show(fragment);
            // commitAllowingStateLoss lets the commit run even after state has been saved; the
            // transaction is lost if that happens.
            fragmentTransaction.commitAllowingStateLoss();
        }
        initListener();

        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("ENTER")
                .setP_4_current_page("COMPANY_AREA_PAGE")
                .setP_25_params(MapUtil.getInstance()
                        .put("company_id", String.valueOf(companyId))
                        .end())
                .post();
    }

    private void initListener() {
        binding.titleBar.ivBarRight.setOnClickListener(v -> {
            if (companyInfo != null) {
                // The title is the company name plus the homepage suffix, the description is its
                // mission, and the link is the company info URL with the company id.
                shareUrl(companyInfo.getCompanyInfo().getCompanyName() + "的主页",
                        companyInfo.getCompanyInfo().getMission(),
                        companyInfo.getCompanyInfo().getCompanyLogo(),
                        ConstantUrl.companyInfo.put("companyId", companyInfo.getCompanyInfo().getCompanyId()).url());
            }
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("COMPANY_AREA_PAGE")
                    .setP_5_click_target("SHARE_PAGE")
                    .setP_6_click_target_value("页面分享")
                    .setP_25_params(MapUtil.getInstance()
                            .put("company_id", String.valueOf(companyId))
                            .end())
                    .post();
        });
    }

    private void shareUrl(String title, String desc, String thumb, String url) {
        // The logo is requested at 150 by 150 pixels. On success the result is cast to Bitmap; on
        // failure the default company drawable is used instead, so the dialog opens either way.
        GlideUtils.loadImgWithBitmap(context, thumb, 150, 150, new GlideUtils.LoadImageListener() {
            @Override
            public void onSuccessed(Object data, String filePath) {
                Bitmap bitmap = (Bitmap) data;
                share(title, desc, bitmap, url);
            }

            @Override
            public void onFailed() {
                Bitmap bitmap = ImageUtils.getBitmap(R.drawable.ic_default_company);
                share(title, desc, bitmap, url);
            }
        });
    }

    private void share(String title, String desc, Bitmap bitmap, String url) {
        // Scene 0 is passed for the chat option and 1 for the circle option; both share the same
        // title, text, bitmap and URL.
        WechatShareDialog.newInstance().setTitle("分享到").setListener(new WechatShareDialog.WechatClickListener() {
            @Override
            public void shareWechat() {
                WechatShare.newInstance().shareUrl(context, url, title, desc, bitmap, 0);
            }

            @Override
            public void shareCircle() {
                WechatShare.newInstance().shareUrl(context, url, title, desc, bitmap, 1);
            }
        }).show(getSupportFragmentManager(), null);
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Only code 3264 is handled, and its body is cast to CompanyInfo; any other body type here
        // would throw ClassCastException.
        if (messageEvent.getCode() == 3264) {
            companyInfo = (CompanyInfo) messageEvent.getMessageBody();
        }
    }
}
