/*
 * Shows one class-group member's profile: ids come from the intent, a collapsing header is set up
 * whose title bar fades to white as the app bar scrolls, and the member info is then fetched. On
 * success the learning stats, name and team are filled in, a tab pager is built whose page count
 * depends on the viewer's role, and the info is broadcast over EventBus after a delay. The contact
 * button either shows a direct phone dialog when the member allows calls or runs a two-step
 * virtual-number flow that ends in the dialer. An inline editor posts an evaluation of the member
 * and broadcasts the result. Contact and evaluation clicks are reported as analytics events.
 */
package com.syremex.course.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.FragmentAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.MemberDiscuss;
import com.syremex.base.model.course.MemberInfoBean;
import com.syremex.base.model.course.VirtualCourseId;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.PhoneNumberTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SoftUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.widget.TextWatcher.CustomTextWatcher;
import com.syremex.base.widget.dialog.PhoneDialog;
import com.syremex.base.widget.dialog.VirtualPhoneDialog;
import com.syremex.course.actviewmodel.MemberInfoVM;
import com.syremex.course.fragment.MemberBasicInfoFrg;
import com.syremex.course.fragment.MemberDiscussFrg;
import com.syremex.course.fragment.MemberScoreFrg;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityMemberinfoBinding;

public class MemberInfoAct extends BaseActivity<ActivityMemberinfoBinding, MemberInfoVM> {

    private int userId;
    private int classGroupId;
    private int courseType;
    /**
     * Stays null until loadMemberInfo succeeds; setUserLearnData and initViewPager dereference it
     * and are only called after it is assigned.
     */
    private MemberInfoBean memberInfo;
    private int courseId;
    private int goodsId;

    /**
     * Each id is stored under the same key that loadParas reads back.
     */
    public static void open(Context context, int goodsId, int courseId, int userId, int classGroupId, int courseType) {
        Intent intent = new Intent(context, MemberInfoAct.class);
        intent.putExtra("userId", userId);
        intent.putExtra("classGroupId", classGroupId);
        intent.putExtra("courseType", courseType);
        intent.putExtra("courseId", courseId);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_memberinfo;
    }

    @Override
    protected MemberInfoVM createViewModel() {
        return new MemberInfoVM(this);
    }

    @Override
    protected int getVariableId() {
        return BR.memberinfo;
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // Absent extras default to 0.
        userId = getIntent().getIntExtra("userId", 0);
        classGroupId = getIntent().getIntExtra("classGroupId", 0);
        courseType = getIntent().getIntExtra("courseType", 0);
        courseId = getIntent().getIntExtra("courseId", 0);
        goodsId = getIntent().getIntExtra("goodsId", 0);
    }

    @Override
    public void initWindow() {
        // keyboardEnable is set so the page can adjust for the soft keyboard used by the
        // evaluation editor.
        mImmersionBar = ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true, 0.5f);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
        loadMemberInfo();
    }

    private void initUI() {
        // The title bar spans the status bar plus 48dp, and the collapsing toolbar's minimum
        // height equals that sum, so a fully collapsed header leaves exactly the title bar
        // showing; the top padding keeps its content below the status bar.
        int statusHeight = ScreenUtil.getStatusHeight(this);
        int titleHeight = ScreenUtil.dip2px(this, 48);
        binding.collapsingtoolbarlayout.setMinimumHeight(statusHeight + titleHeight);
        binding.rlTitlebarParent.getLayoutParams().height = statusHeight + titleHeight;
        binding.rlTitlebarParent.requestLayout();
        binding.rlTitlebarParent.setPadding(0, statusHeight, 0, 0);

        // The header image is 2/5 of the screen width tall, for example 432px on a 1080px-wide
        // screen.
        binding.ivTopbg.getLayoutParams().height = ScreenUtil.getScreenWidth(this) * 2 / 5;
        binding.ivTopbg.requestLayout();
        // measure(0, 0) asks for the unconstrained natural height before layout, so maxAlphaOffset
        // is the scroll distance at which the title bar becomes opaque. Example: measured 600px,
        // title 144px, status 72px gives 384; a verticalOffset of -192 yields alpha 0.5.
        binding.rlTopbgParent.measure(0, 0);
        float maxAlphaOffset = binding.rlTopbgParent.getMeasuredHeight() - titleHeight - statusHeight;
        binding.ivBack.setOnClickListener(v -> finish());
        // Dividing the int offset by the float gives a float ratio, and abs makes the upward
        // (negative) offset positive.
        binding.appbarlayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>)
                (appBarLayout, verticalOffset) -> alpha(Math.abs(verticalOffset / maxAlphaOffset)));
        binding.avatar.loadStroke(String.valueOf(userId), true, 4, getResources().getColor(R.color.white));

        binding.tvCall.setOnClickListener(v -> {

            AliDataHubTools
                    .newEventBuilder()
                    .setP_11_evt_code("CLICK_LINK")
                    .setP_15_evt_name("点击联系TA")
                    .setP_13_evt_type("user")
                    .setP_8_opt_referpage("/class_group_id=" + classGroupId + "&student_id=" + userId)
                    .post();
            // While member info is still loading or has failed, memberInfo is null and the click
            // goes to the virtual-number path.
            if (memberInfo != null && memberInfo.isAgreeToCall()) {
                PhoneDialog.newInstance()
                        .setPhonenumber(memberInfo.getPhone())
                        .show(getSupportFragmentManager(), null);
            } else {
                getCourseId();
            }
        });
        binding.viewReplay.tvWriteBack.setText("评价TA");
        // The 500-character limit matches the hint text.
        binding.viewReplay.edDiscuss.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        binding.viewReplay.edDiscuss.setHint("请填写对学员的评价，限制500字。");
        binding.viewReplay.edDiscuss.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Send is enabled only while the field holds at least one character.
                binding.viewReplay.tvSend.setEnabled(s.length() > 0);
            }
        });
        binding.tvDiscuss.setOnClickListener(v -> {
            AliDataHubUtil.report("CLICK_EVALUATE", "user", "点击评价TA", "/class_group_id=" + classGroupId + "&student_id=" + userId);
            // The editor is made visible before the keyboard is requested on its field.
            viewModel.showEditView.set(true);
            SoftUtil.showInPut(this, binding.viewReplay.edDiscuss);
        });
        binding.viewReplay.ivCloseEdit.setOnClickListener(v -> hideSoftInput());
        binding.viewReplay.rlEditContainer.setOnClickListener(v -> hideSoftInput());
        binding.viewReplay.tvSend.setOnClickListener(v -> {
            AliDataHubUtil.report("CLICK_PUSH_EVALUATE", "user", "点击发布按钮", "/class_group_id=" + classGroupId + "&student_id=" + userId);
            // onSuccess is left empty; the completion work (toast, clearing the field, closing the
            // editor, event 3083 carrying the new discussion) happens in onSuccessEnableNull.
            viewModel.addMemberDis(classGroupId, binding.viewReplay.edDiscuss.getText().toString(), userId, new ResponseObserver<MemberDiscuss>() {
                @Override
                public void onSuccess(MemberDiscuss memberDiscuss) {
                }

                @Override
                public void onFail(RxError rxError) {
                    ToastUtil.showToast(context, rxError.getMes());
                }

                @Override
                public boolean onSuccessEnableNull(MemberDiscuss data) {
                    ToastUtil.showToast(context, "发布成功");
                    binding.viewReplay.edDiscuss.getText().clear();
                    hideSoftInput();
                    EventBusUtils.post(new MessageEvent<>(data, 3083));
                    return true;
                }
            });
        });
    }

    /**
     * Used by the close icon, taps on the editor container and a successful post, so the editor
     * flag and the keyboard are always dismissed together.
     */
    private void hideSoftInput() {
        viewModel.showEditView.set(false);
        SoftUtil.hideInPut(this);
    }

    /**
     * Viewers whose role is 3 or 5 get three pages (score, discussion, basic info) and a visible
     * tab strip; any other role gets only the score page with the tab strip hidden.
     */
    private void initViewPager() {
        String[] title;
        String[] pages;
        if (memberInfo.getCurUserRole() == 3
                || memberInfo.getCurUserRole() == 5) {
            pages = new String[]{MemberScoreFrg.class.getName(), MemberDiscussFrg.class.getName(), MemberBasicInfoFrg.class.getName()};
            binding.llTab.setVisibility(View.VISIBLE);
            title = getResources().getStringArray(R.array.tab_member_info);
        } else {
            pages = new String[]{MemberScoreFrg.class.getName()};
            binding.llTab.setVisibility(View.GONE);
            title = getResources().getStringArray(R.array.tab_member_info_single);
        }

        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putInt("courseType", courseType);
        bundle.putInt("classGroupId", classGroupId);
        bundle.putInt("courseId", courseId);
        bundle.putInt("goodsId", goodsId);
        // Every page receives the same bundle of five ids, and only the page on screen is moved to
        // the resumed state.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, pages, bundle);
        binding.viewpager.setAdapter(fragmentAdapter);
        // A limit of 3 covers every page in either case, so no page is destroyed when swiping.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.tabVideo.setViewPager(binding.viewpager, title);
        // Each tab title is given an equal share of the screen width, e.g. 1080px / 3 tabs =
        // 360px.
        for (int i = 0; i < binding.tabVideo.getTabCount(); i++) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.tabVideo.getTitleView(i).getLayoutParams();
            lp.width = ScreenUtil.getScreenWidth(context) / binding.tabVideo.getTabCount();
            binding.tabVideo.getTitleView(i).setLayoutParams(lp);
            binding.tabVideo.getTitleView(i).requestLayout();
        }
    }

    /**
     * The ratio can exceed 1 once scrolling passes maxAlphaOffset, so it is clamped; 0.5 becomes a
     * white background with alpha 127. Above 0.8 the back icon switches from the white one to the
     * colored one so it stays visible on the near-white bar.
     */
    private void alpha(float alpha) {
        alpha = Math.min(alpha, 1f);
        binding.rlTitlebarParent.setBackgroundColor(ColorUtils.setAlphaComponent(getResources().getColor(R.color.white), (int) (255 * alpha)));
        binding.tvTitle.setAlpha(alpha);
        if (alpha > 0.8) {
            binding.ivBack.setImageResource(R.drawable.ic_back_renrerix);
        } else {
            binding.ivBack.setImageResource(R.drawable.ic_back_white);
        }
    }

    /**
     * On failure an error view is shown whose retry click calls this method again.
     */
    private void loadMemberInfo() {
        showProgressBar();
        viewModel.getMemberInfo(userId, courseId, new ResponseObserver<MemberInfoBean>() {
            @Override
            public void onSuccess(MemberInfoBean data) {
                hideProgressBar();
                // Assigned before setUserLearnData and initViewPager, which read the field; the
                // delayed event also reads the field at the time it fires, not the captured data.
                memberInfo = data;
                //延迟1s发送成员信息事件
                new Handler().postDelayed(() -> EventBusUtils.post(new MessageEvent<>(memberInfo, 3082)), 1000);
                setUserLearnData();
                initViewPager();
                // When viewing one's own profile the discussion flag is left unchanged; otherwise
                // it is set only for roles 3 and 5.
                if (userId != LoginUserPreferences.getUid()) {
                    viewModel.showDiscussForStudent.set(data.getCurUserRole() == 3
                            || data.getCurUserRole() == 5);
                }
                binding.tvName.setText(data.getUserFullName());
                binding.tvGroup.setText(data.getTeamName());
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                showErrorView(rxError.getErrorCode(), v -> loadMemberInfo());
            }
        });
    }

    /**
     * 获取courseId并弹出虚拟号拨号框
     */
    private void getCourseId() {
        // Both outcomes dismiss the progress with hideBaseFrameView; the course id from the
        // response is kept by the dialog listener and passed to bindVirtualPhone when a call is
        // requested.
        showProgressBar();
        viewModel.virtualPhoneCall(classGroupId, userId, new ResponseObserver<VirtualCourseId>() {
            @Override
            public void onSuccess(VirtualCourseId data) {
                hideBaseFrameView();
                VirtualPhoneDialog.newInstance()
                        .setOnCallClickListener(new VirtualPhoneDialog.OnCallClickListener() {
                            @Override
                            public void clickClose() {
                                AliDataHubTools
                                        .newEventBuilder()
                                        .setP_11_evt_code("CLICK_LINK_CLOSE")
                                        .setP_15_evt_name("点击关闭")
                                        .setP_13_evt_type("user")
                                        .setP_8_opt_referpage("/class_group_id=" + classGroupId + "&student_id=" + userId)
                                        .post();
                            }

                            @Override
                            public void onCallClick(String phone) {
                                AliDataHubTools
                                        .newEventBuilder()
                                        .setP_11_evt_code("CLICK_LINK_CALL")
                                        .setP_15_evt_name("点击立即呼叫")
                                        .setP_13_evt_type("user")
                                        .setP_8_opt_referpage("/class_group_id=" + classGroupId + "&student_id=" + userId)
                                        .post();
                                bindVirtualPhone(data.getCourseId(), phone);
                            }
                        })
                        .show(getSupportFragmentManager(), null);
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    /**
     * 绑定虚拟号后拨打电话
     */
    private void bindVirtualPhone(int courseId, String phone) {
        // On success the entered phone is saved to the dialog's history, and the dialer is opened
        // with the returned secret number; ACTION_DIAL only fills in the number and lets the user
        // place the call.
        viewModel.virtualBindPhone(classGroupId, userId, phone, courseId, new ResponseObserver<VirtualCourseId>() {
            @Override
            public void onSuccess(VirtualCourseId data) {
                VirtualPhoneDialog.saveHistory(phone);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data1 = Uri.parse("tel:" + PhoneNumberTools.toIntString(data.getSecretNo()));
                intent.setData(data1);
                startActivity(intent);
            }

            @Override
            public void onFail(RxError rxError) {
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    /**
     * The score is converted with String.valueOf, while both rates are passed through as strings
     * and may be null.
     */
    private void setUserLearnData() {
        binding.tvRateOfCourse.setText(initBuilder("听课率：", memberInfo.getListenRate()));
        binding.tvRateOfHomeWork.setText(initBuilder("作业率：", memberInfo.getWorkRate()));
        binding.tvScore.setText(initBuilder("学分：", String.valueOf(memberInfo.getScore())));
    }

    /**
     * Only the value part after the label is styled, at 15dp converted to pixels and the 333333
     * colour; "学分：" followed by "12" gets both spans over indices 3 to 5. When num is null the
     * label is returned alone with no spans.
     */
    private SpannableStringBuilder initBuilder(String str, String num) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        if (num != null) {
            builder.append(num);
        }
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_333333));
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(ScreenUtil.dip2px(context, 15));
        if (str != null && num != null) {
            builder.setSpan(sizeSpan, str.length(), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(foregroundSpan, str.length(), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
