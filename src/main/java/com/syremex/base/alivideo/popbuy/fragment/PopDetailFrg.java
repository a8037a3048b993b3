/*
 * Fetches the course detail for one goods id and fills the popup with its image, title, subtitle,
 * price and HTML description. It also builds up to two purchase buttons from the course's
 * sale-button rules. Data flows from onViewCreated through getCourseDetail to the success
 * callback, which stores courseDetail and calls updateCourse, which in turn calls
 * updateBottomButton before laying out the web view. A button tap passes the rule type to
 * btnClickPosition, which either opens another screen through the login context with the bundle
 * from getIntentParams or calls the free-claim request. Rule types 3 and 4 are filtered out when
 * CourseUtil reports that the user already has permission for the course.
 */
package com.syremex.base.alivideo.popbuy.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.alivideo.popbuy.viewmodel.PopDetailFrgViewModel;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.databinding.FrgPopDetailBinding;
import com.syremex.base.login.fragment.BaseLoginActFragment;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.webview.WebTools;

import java.util.ArrayList;
import java.util.List;

public class PopDetailFrg extends BaseLoginActFragment<FrgPopDetailBinding, PopDetailFrgViewModel> {
    /**
     * Set only by a successful load; updateBottomButton dereferences it, so it must run after
     * onSuccess assigns it.
     */
    private CourseDetail courseDetail;

    /**
     * The same Bundle object the host passed in, with no copy made here; getIntentParams writes
     * "topMargin" into it, so the host's bundle changes too.
     */
    private Bundle _bundle;

    private int goodsId;

    /**
     * Used when the system recreates the fragment; goodsId is then 0 and _bundle null.
     */
    public PopDetailFrg() {
    }

    public static PopDetailFrg newInstance(int goodsId) {
        return newInstance(goodsId, null);
    }

    public static PopDetailFrg newInstance(int goodsId, Bundle _bundle) {
        return new PopDetailFrg(goodsId, _bundle);
    }

    public PopDetailFrg(int goodsId, Bundle _bundle) {
        this.goodsId = goodsId;
        this._bundle = _bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_pop_detail;
    }

    @Override
    protected int getVariableId() {
        return BR.popDetail;
    }

    @Override
    protected PopDetailFrgViewModel createFragmentViewModel() {
        return new PopDetailFrgViewModel(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivClose.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        // The text close view delegates to ivClose, so both close controls finish the host
        // activity.
        binding.getRoot().findViewById(R.id.tv_close).setOnClickListener(v -> binding.ivClose.performClick());
        getCourseDetail(goodsId);
    }

    private void getCourseDetail(int goodsId) {
        // Success hides the whole base frame; failure hides only the progress bar and shows an
        // error view whose retry runs this fetch again.
        showProgressBar();
        viewModel.getCourseDetail(goodsId, new ResponseObserver<CourseDetail>() {
            @Override
            public void onSuccess(CourseDetail t) {
                hideBaseFrameView();
                courseDetail = t;
                updateCourse(courseDetail);
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                showErrorView(error.getErrorCode(), v -> {
                    // Retries with the field rather than the parameter; both hold the same id
                    // here.
                    getCourseDetail(PopDetailFrg.this.goodsId);
                });
            }
        });
    }

    private void updateCourse(CourseDetail courseDetail) {
        if (courseDetail != null) {
            GlideUtils.getInstance(context)
                    .setImage(courseDetail.getCourseImgUrl())
                    .setRoundTransformation()
                    .setPlaceholder(R.drawable.ic_default_square)
                    .setError(R.drawable.ic_default_square)
                    .into(binding.ivCourse);
            binding.tvCourseTitle.setText(courseDetail.getGoodsName());
            binding.tvCourseDesc.setText(courseDetail.getCourseSubtitle());
            SpannableStringBuilder stringBuilder = StringUtils.formatPrice(courseDetail.getSalePrice());
            binding.tvDollar.setText(stringBuilder);

            updateBottomButton();

            // The cache is cleared and the view re-initialised before any HTML is loaded into it.
            WebTools.clearCache(getActivity(), binding.webView, "courseDetail");
            WebTools.initWebViewWithHtmlText(context, binding.webView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.webView.getLayoutParams();
            // This depends on updateBottomButton having just set the button bar's visibility. A
            // visible bar gets a 73dp bottom margin so the HTML is not hidden under it.
            if (binding.layoutBuy.llBtnBuy.getVisibility() == View.GONE) {
                layoutParams.setMargins(0, 0, 0, 0);
            } else {
                layoutParams.setMargins(0, 0, 0, ScreenUtil.dp2px(context, 73));
            }
            binding.webView.setLayoutParams(layoutParams);
            // An empty description hides the web view and shows the ivEmpty placeholder instead,
            // with no load at all.
            binding.webView.setVisibility(StringUtils.isEmpty(courseDetail.getCourseDesc())?View.GONE: View.VISIBLE);
            binding.ivEmpty.setVisibility(StringUtils.isEmpty(courseDetail.getCourseDesc())?View.VISIBLE: View.GONE);
            if (!StringUtils.isEmpty(courseDetail.getCourseDesc())) {
                // The description is wrapped in html tags and loaded with a null base URL as UTF-8
                // text/html.
                String htmlString = "<html>" + courseDetail.getCourseDesc() + "</html>";
                binding.webView.loadDataWithBaseURL(null, htmlString, "text/html", "utf-8", null);
            }
        }
    }

    /**
     * Only the first two sale-button rules are looked at. For example, rules [3, 2] for a user who
     * has permission drop the type-3 rule, leaving one filled left button for type 2. If every
     * rule is filtered out, the bar is hidden.
     */
    private void updateBottomButton() {
        if (courseDetail.getDataFlag() == 2) {//已下架
            binding.layoutBuy.llBtnBuy.setVisibility(View.VISIBLE);
            binding.layoutBuy.tvBuyRight.setVisibility(View.GONE);
            binding.layoutBuy.tvBuyLeft.setTextColor(getResources().getColor(R.color.white));
            binding.layoutBuy.tvBuyLeft.setBackgroundResource(R.drawable.bg_666666_radius_24);
            binding.layoutBuy.tvBuyLeft.setText("课程已下架");
            // The delisted state gets one disabled left button and no click listener from this
            // method.
            binding.layoutBuy.tvBuyLeft.setEnabled(false);
        } else {
            if (courseDetail.getGoodsSaleButtonRules() == null || courseDetail.getGoodsSaleButtonRules().isEmpty()) {
                binding.layoutBuy.llBtnBuy.setVisibility(View.GONE);
            } else {
                int buttonType1 = courseDetail.getGoodsSaleButtonRules().get(0).getType();
                // 0 marks "no second rule", so a second rule whose own type is 0 is also skipped.
                int buttonType2 = 0;
                List<CourseDetail.ButtomRule> buttons = new ArrayList<>();
                if (courseDetail.getGoodsSaleButtonRules().size() > 1) {
                    buttonType2 = courseDetail.getGoodsSaleButtonRules().get(1).getType();
                }
                //已有课程权限时去掉类型3、4的按钮
                if ((buttonType1 == 3 || buttonType1 == 4) && CourseUtil.hasPermissionForCourse(courseDetail)) {

                } else {
                    buttons.add(courseDetail.getGoodsSaleButtonRules().get(0));
                }
                if (buttonType2 != 0) {
                    if ((buttonType2 == 3 || buttonType2 == 4) && CourseUtil.hasPermissionForCourse(courseDetail)) {
                        //过滤-
                    } else {
                        buttons.add(courseDetail.getGoodsSaleButtonRules().get(1));
                    }
                }

                if (buttons.isEmpty()) {
                    binding.layoutBuy.llBtnBuy.setVisibility(View.GONE);
                } else {
                    binding.layoutBuy.llBtnBuy.setVisibility(View.VISIBLE);
                    // With two buttons, the left one is outlined with the first rule and the right
                    // one is filled with the second; with a single button, the left one is filled.
                    if (buttons.size() > 1) {
                        binding.layoutBuy.tvBuyRight.setVisibility(View.VISIBLE);
                        binding.layoutBuy.tvBuyRight.setBackgroundResource(R.drawable.bg_red_radius24_padding);
                        binding.layoutBuy.tvBuyRight.setText(buttons.get(1).getName());

                        binding.layoutBuy.tvBuyLeft.setTextColor(getResources().getColor(R.color.color_991200));
                        binding.layoutBuy.tvBuyLeft.setBackgroundResource(R.drawable.bg_border_red_radius24);
                        binding.layoutBuy.tvBuyLeft.setText(buttons.get(0).getName());
                        // The lambdas capture the list built in this call, so each tap passes the
                        // rule type that was shown.
                        binding.layoutBuy.tvBuyRight.setOnClickListener(v -> {
                            btnClickPosition(buttons.get(1).getType());
                        });
                    } else {
                        binding.layoutBuy.tvBuyRight.setVisibility(View.GONE);
                        binding.layoutBuy.tvBuyLeft.setTextColor(getResources().getColor(R.color.white));
                        binding.layoutBuy.tvBuyLeft.setBackgroundResource(R.drawable.bg_red_radius24_padding);
                        binding.layoutBuy.tvBuyLeft.setText(buttons.get(0).getName());
                    }
                    binding.layoutBuy.tvBuyLeft.setOnClickListener(v -> {
                        btnClickPosition(buttons.get(0).getType());
                    });
                }
            }
        }
    }

    /**
     * Routes by rule type: 1 opens the PUK screen; 2 and 5 open the buy screen with true; 3 opens
     * it with false unless permission already exists; 4 claims the course for free.
     */
    private void btnClickPosition(int type) {
        if (courseDetail == null) return;
        if (type == 1) {//调用换取puk码页
            RepositoryFactory.getLoginContext(context).toUsePukAct(context, null, getIntentParams());
        } else if (type == 2) {//购买
            RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, courseDetail != null ? courseDetail.getId() : 0, true, getIntentParams());
        } else if (type == 3) {//已购买则提示，否则购买
            // Permission is checked again at click time, so a type-3 button that is still shown
            // only shows a toast for an owner.
            if (CourseUtil.hasPermissionForCourse(this.courseDetail)) {
                ToastUtil.showToast(context, "你已购买过此课程，请勿重复购买");
            } else {
                RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, this.courseDetail == null ? 0 : courseDetail.getId(), false, getIntentParams());
            }
        } else if (type == 4) {//领取
            // Success is handled in onSuccessEnableNull, which opens the success screen with 4 and
            // returns true; onSuccess is left empty.
            viewModel.getCourseByFree(courseDetail.getId(), courseDetail.getCourseId(), courseDetail.getActivityType(), new ResponseObserver<RxVoid>() {
                @Override
                public boolean onSuccessEnableNull(RxVoid rxVoid) {
                    RepositoryFactory.getLoginContext(context).toBuySuccessed(context, courseDetail.getId(), null, 4, null);
                    return true;
                }

                @Override
                public void onSuccess(RxVoid rxVoid) {

                }

                @Override
                public void onFail(RxError error) {
                    ToastUtil.showToast(context, error.getMes());
                }
            });
        } else if (type == 5) {
            RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, this.courseDetail != null ? courseDetail.getId() : 0, true, getIntentParams());
        }

    }

    /**
     * Creates the bundle when missing and keeps it in the field. topMargin is width*9/16 with
     * integer division, e.g. 1080 gives 607, the same strip the activity gives viewTop in
     * portrait.
     */
    private Bundle getIntentParams() {
        if (_bundle == null) {
            _bundle = new Bundle();
        }
        _bundle.putInt("topMargin", ScreenUtil.getScreenWidth(context) * 9 / 16);
        return _bundle;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Records the page end time in the static WebTools field before calling the monitor with
        // 1.
        WebTools.endPageTime = System.currentTimeMillis();
        WebTools.webViewMonitor(1);
    }
}
