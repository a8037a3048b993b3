/*
 * Shows a course goods detail screen built from a CourseDetail, which is either passed in the
 * fragment arguments or fetched by goods id. onViewCreated checks the arguments and then calls
 * initUI directly or through loadData, and update() can run initUI again with new details. initUI
 * fills the header, sets up a buy button driven by the server's sale-button rules, adds two tabs
 * and a collapsing app bar effect, and wires the share and gift buttons. A buy click goes to
 * btnClickPosition, which for most types asks the server first, and then to btnClickResult, which
 * logs the click and navigates by type. The fields _courseDetail, courseId and intentParams are
 * shared by every handler, and _shareInfo caches the share data after the first fetch.
 */
package com.syremex.base.goods;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aliyun.svideo.common.utils.ToastUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.R;
import com.syremex.base.alivideo.fragment.CourseDescFrg;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.ActGoodsdetailsBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CheckUserCanBuy;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.enterprise.ShareInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;

import java.util.ArrayList;

/**
 * Fragment for one course goods item, using the act_goodsdetails layout binding and a FrgViewModel
 * for all network calls.
 */
public class GoodsDetailsFrgType03 extends BaseFragment<ActGoodsdetailsBinding,FrgViewModel> {
    /**
     * Extra navigation params forwarded to the buy, trial and share screens; onViewCreated
     * replaces null with an empty Bundle, so later code can write to it.
     */
    private Bundle intentParams;
    private int goodsId;//商品id

    private int courseId;
    /**
     * Current course details; every UI and click handler reads from it, and update() or loadData
     * can replace it.
     */
    private CourseDetail _courseDetail;
    private ShareInfo _shareInfo;
    /**
     * Stops a second app bar listener being added when initUI runs more than once.
     */
    private boolean appbarInited = false;
    /**
     * Label added to the catalog tab; it stays null until the event handled in onMessageEvent
     * arrives, so the tab listener checks it for null.
     */
    private TextViewEx tipText;

    /**
     * The keys goodsId, courseDetail and params must match the ones onViewCreated reads;
     * courseDetail may be null, and the details are then fetched by goodsId.
     */
    public static GoodsDetailsFrgType03 newInstance(int goodsId, CourseDetail courseDetail, Bundle intentParams){
        GoodsDetailsFrgType03 instance = new GoodsDetailsFrgType03();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsId", goodsId);
        bundle.putSerializable("courseDetail", courseDetail);
        bundle.putBundle("params", intentParams);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_goodsdetails;
    }

    @Override
    protected FrgViewModel createFragmentViewModel() {
        return new FrgViewModel(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The back arrow closes the whole host activity, not just this fragment.
        binding.ivBack.setOnClickListener(v->{
            getActivity().finish();
        });

        Bundle extras = getArguments();
        // Without arguments the method stops before any field is set, so the screen stays empty
        // apart from the toast.
        if(extras==null){
            ToastUtil.showToast(context,"数据异常");
            return;
        }
        goodsId = extras.getInt("goodsId",0);
        _courseDetail = (CourseDetail)extras.getSerializable("courseDetail");
        intentParams = extras.getBundle("params");
        // At least one source of data is needed: goodsId 0 with a detail object goes ahead using
        // that object, while goodsId 0 with no detail aborts here.
        if(goodsId<=0&&_courseDetail==null){
            ToastUtil.showToast(context,"数据异常");
            return;
        }
        if(intentParams==null){
            intentParams = new Bundle();
        }
        ((ViewGroup.MarginLayoutParams)binding.rlTitle.getLayoutParams()).topMargin = ScreenUtil.getStatusHeight(context);
        binding.rlTitle.requestLayout();

        // A passed-in detail skips the network request; otherwise the detail is fetched and initUI
        // runs only after it arrives.
        if(_courseDetail==null){
            loadData();
        }else {
            courseId = _courseDetail.getId();
            initUI();
        }

    }

    /**
     * Null is ignored. Each call rebuilds the tab fragments and re-attaches the click listeners,
     * while the app bar listener is kept from the first call.
     */
    public void update(CourseDetail courseDetail) {
        if(courseDetail==null){
            return;
        }
        courseId = courseDetail.getId();
        _courseDetail = courseDetail;
        initUI();
    }

    private void loadData() {
        showProgressBar();
        // Fetches by goodsId; courseId is then taken from the returned detail, which can differ
        // from goodsId.
        viewModel.getCourseDetail(goodsId, new ResponseObserver<CourseDetail>() {
            @Override
            public void onSuccess(CourseDetail courseDetail) {
                _courseDetail = courseDetail;
                courseId = courseDetail.getId();
                hideBaseFrameView();
                initUI();
            }

            @Override
            public void onFail(RxError rxError) {
                // The retry action in the error view repeats the whole load, progress bar
                // included.
                showErrorView(rxError.getErrorCode(), v->{
                    loadData();
                });
            }
        });
    }

    /**
     * Expects _courseDetail to be non-null; both callers set it before calling.
     */
    private void initUI(){
        updateCourseInfo();

        initFragment();
        serAppbarListener();

        ClickUtils.applySingleDebouncing(binding.ivShare, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadShareInfo();
            }
        });
        ClickUtils.applySingleDebouncing(binding.tvGiveFriend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gift opens the buy screen with the flag true, as buy types 2 and 5 do; the id
                // falls back to 0 when details are missing.
                RepositoryFactory.getLoginContext(context)
                        .toBuyCourseAct(context,_courseDetail==null?0:_courseDetail.getId(), true,intentParams);
            }
        });

    }

    private void updateCourseInfo() {
        binding.ivCover.load(_courseDetail.getCourseImgUrl());
        binding.tvTitle.setText(_courseDetail.getGoodsName());

        binding.tvCourseName.setText(_courseDetail.getGoodsName());
        // The line count is only known after layout, so the check runs in a one-shot layout
        // listener that removes itself on its first call.
        binding.tvCourseName.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.tvCourseName.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The subtitle is shown only when the name fits on one line; a name that wraps to
                // two lines hides it.
                if (binding.tvCourseName.getLineCount() < 2) {
                    binding.tvCourseDesc.setVisibility(View.VISIBLE);
                    binding.tvCourseDesc.setText(_courseDetail.getCourseSubtitle());
                }
                else {
                    binding.tvCourseDesc.setVisibility(View.GONE);
                }
            }
        });
        // Status 0 shows the start date, status 1 shows the unlocked lesson count, and any other
        // status only sets the count text and leaves both visibilities as the layout had them.
        if (_courseDetail.getCourseStatus() == 0){
            binding.tvBeginTime.setVisibility(View.VISIBLE);
            binding.tvUpdateCount.setVisibility(View.INVISIBLE);
            // The begin time must be in yyyy-MM-dd HH:mm:ss form to be parsed into a timestamp for
            // the date label.
            long timestamp = StringUtils.stringToLongTime(_courseDetail.getCourseBeginTime(), "yyyy-MM-dd HH:mm:ss");
            binding.tvBeginTime.setText(StringUtils.timestamp_to_string(timestamp,"M月d日开课"));
            // The 50 ms delay gives the now-visible label time to be measured, because the
            // gradient is sized from its width and height.
            binding.tvBeginTime.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The gradient runs diagonally from the top-left to the bottom-right corner;
                    // with null positions the four colours are spread evenly along it.
                    LinearGradient shader = new LinearGradient(
                            0, 0, binding.tvBeginTime.getWidth(), binding.tvBeginTime.getHeight(),
                            new int[] { 0xffb22d24, 0xff752c8a, 0xffb22d24, 0xff4d2acd },
                            null, Shader.TileMode.CLAMP);
                    binding.tvBeginTime.getPaint().setShader(shader);
                    binding.tvBeginTime.invalidate();
                }
            },50);
        }else if (_courseDetail.getCourseStatus() == 1){
            binding.tvBeginTime.setVisibility(View.INVISIBLE);
            binding.tvUpdateCount.setVisibility(View.VISIBLE);
            binding.tvUpdateCount.setText(String.format("已更新%d讲", _courseDetail.getResourceUnlockTotal()));
        }else {
            binding.tvUpdateCount.setText(String.format("已更新%d讲", _courseDetail.getResourceUnlockTotal()));
        }

        binding.tvCourseCount.setText(String.format("%s天课程", StringUtils.formatNumbers(_courseDetail.getStudyDays())));
        binding.tvPlayCount.setText(String.format("%s 次播放", StringUtils.formatNumbers(_courseDetail.getCoursePlayTotal())));


        // 每条规则都写到同一个购买按钮上
        for (int i=0; i<_courseDetail.getGoodsSaleButtonRules().size(); i++)
        {
            // The last rule in the list decides the final button text; for example, rules of types
            // 3 then 2 with no course access end with the type 2 name and a type 2 click. An empty
            // rule list leaves the button as the layout defined it.
            if (_courseDetail.getIsHasCourseAuth() == 1 && _courseDetail.getGoodsSaleButtonRules().get(i).getType() == 3){
                binding.tvBuy.setText( "去上课");
                // A user with course access and a type 3 rule goes straight to the player: the
                // courseware is fetched for the course with 0, and its timetable id opens
                // playback.
                ClickUtils.applySingleDebouncing(binding.tvBuy, view -> viewModel.getCourseWareDetail(_courseDetail.getCourseId(), 0,new ResponseObserver<CourseWareDetail>() {
                    @Override
                    public void onSuccess(CourseWareDetail detail) {
                        CourseUtil.toPlayAct(context, detail.getCourseTimetableId(), detail);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ToastUtil.showToast(context, rxError.getMes());
                    }
                }));
            }else {
                // When isOpen is 2, types 3 and 5 prefix the button with the price and price tip,
                // separated from the rule name by two spaces.
                if ((_courseDetail.getGoodsSaleButtonRules().get(i).getType() == 3 || _courseDetail.getGoodsSaleButtonRules().get(i).getType() == 5) && _courseDetail.getIsOpen() == 2)
                {
                    String sale = String.format("%s%s  %s", StringUtils.formatPrice(_courseDetail.getSalePrice(), 1.0f), _courseDetail.getSalePriceTips(), _courseDetail.getGoodsSaleButtonRules().get(i).getName());
                    binding.tvBuy.setText(sale);
                }else {
                    // 以名字显示
                    binding.tvBuy.setText(_courseDetail.getGoodsSaleButtonRules().get(i).getName());
                    // Type 6 replaces the plain name with the same price-prefixed text and hides
                    // the gift button.
                    if (_courseDetail.getGoodsSaleButtonRules().get(i).getType() == 6){
                        binding.tvGiveFriend.setVisibility(View.GONE);
                        String sale = String.format("%s%s  %s", StringUtils.formatPrice(_courseDetail.getSalePrice(), 1.0f), _courseDetail.getSalePriceTips(), _courseDetail.getGoodsSaleButtonRules().get(i).getName());
                        binding.tvBuy.setText(sale);
                    }
                    // A lone type 2 rule hides the gift button, and a type 2 rule among others
                    // shows it.
                    if (_courseDetail.getGoodsSaleButtonRules().get(i).getType() == 2 && _courseDetail.getGoodsSaleButtonRules().size() == 1) {
                        binding.tvGiveFriend.setVisibility(View.GONE);
                    }else if (_courseDetail.getGoodsSaleButtonRules().get(i).getType() == 2 && _courseDetail.getGoodsSaleButtonRules().size() > 1) {
                        binding.tvGiveFriend.setVisibility(View.VISIBLE);
                    }

                }
                // The index is copied for the lambda; the rule type is looked up in the current
                // _courseDetail only when the button is clicked.
                final int finalI = i;
                binding.tvBuy.setOnClickListener(v->{
                    btnClickPosition(_courseDetail.getGoodsSaleButtonRules().get(finalI).getType());
                });
            }


        }

    }

    /**
     * Types 2 to 6 first ask the server whether this user may buy. Code 0 proceeds; any other code
     * shows the server message. A failed request shows the error message and goes no further. Other types
     * act immediately.
     */
    private void btnClickPosition(int type){
        // Clicks before any detail is loaded do nothing.
        if (_courseDetail == null)
        {
            return;
        }
        if (type == 2 || type == 3 || type == 4 || type == 5 || type == 6) {
            // The check uses the course id and the logged-in user's uid; a failed check never
            // calls btnClickResult.
            viewModel.checkUserCanBuy(courseId, LoginUserPreferences.getUid(), new ResponseObserver<CheckUserCanBuy>() {
                @Override
                public void onSuccess(CheckUserCanBuy checkUserCanBuy) {
                    if (checkUserCanBuy.getCode() == 0)
                    {
                        btnClickResult(type);
                    }else
                    {
                        ToastUtils.show(context, checkUserCanBuy.getMsg());
                    }
                }

                @Override
                public void onFail(RxError rxError) {
                    ToastUtil.showToast(context, rxError.getMes());
                }
            });
        }else {
            btnClickResult(type);
        }

    }

    /**
     * Types 1 to 6 each have a branch, and any other type does nothing. Types 2 to 5 first post a
     * channel click event whose buy_type names the purchase route.
     */
    private void btnClickResult(int type){
        if (type == 1)
        {
            // Type 1 opens the screen behind toUsePukAct with no extra data besides intentParams.
            RepositoryFactory.getLoginContext(context).toUsePukAct(context, null, intentParams);
        }
        else if (type == 2)
        {
            // The channel params start from the host activity's intent, so they carry whatever
            // that intent holds.
            AliDataHubUtil.makeChannelParams(getActivity().getIntent())
                    .setP_4_current_page("GOODS_DETAIL_PAGE")
                    .setP_3_act_class("CLICK")
                    .putP_25_params(
                            MapUtil.getInstance()
                                    .put("goods_id", String.valueOf(_courseDetail.getId()))
                                    .put("buy_type", "兑换码")
                                    .put("activity_id", "app")
                                    .end()
                    )
                    .setP_5_click_target("BUY")
                    .setP_6_click_target_value("购买")
                    .post();
            // Type 2 also reports a gift click event tagged with the course resource path.
            AliDataHubUtil.report("CLICK_COURSE_GIFT", "user", ("点击 \"赠送好友\""), "/course/res?course_id=" + courseId);
            RepositoryFactory.getLoginContext(context)
                    .toBuyCourseAct(context,_courseDetail!=null?_courseDetail.getId():0, true,intentParams);
        }
        else if (type == 3)
        {
            AliDataHubUtil.makeChannelParams(getActivity().getIntent())
                    .setP_4_current_page("GOODS_DETAIL_PAGE")
                    .setP_3_act_class("CLICK")
                    .putP_25_params(
                            MapUtil.getInstance()
                                    .put("goods_id", String.valueOf(_courseDetail.getId()))
                                    .put("buy_type", "课程")
                                    .put("activity_id", "app")
                                    .end()
                    )
                    .setP_5_click_target("BUY")
                    .setP_6_click_target_value("购买")
                    .post();
            AliDataHubUtil.report("CLICK_COURSE_BUY", "user", ("点击 \"购买课程\""), "/course/res?course_id=" + courseId);
            // Type 3 plays the course at position 0 when the user already has permission, and
            // otherwise opens the buy screen with the flag false, unlike types 2 and 5.
            if(CourseUtil.hasPermissionForCourse(_courseDetail)){
                if(_courseDetail!=null){
                    CourseUtil.toPlayAct(context,_courseDetail.getCourseId(),0);
                }
            }else {
                RepositoryFactory.getLoginContext(context)
                        .toBuyCourseAct(context,_courseDetail==null?0:_courseDetail.getId(), false,intentParams);
            }
        }
        else if (type == 4)
        {
            AliDataHubUtil.makeChannelParams(getActivity().getIntent())
                    .setP_4_current_page("GOODS_DETAIL_PAGE")
                    .setP_3_act_class("CLICK")
                    .putP_25_params(
                            MapUtil.getInstance()
                                    .put("goods_id", String.valueOf(_courseDetail.getId()))
                                    .put("buy_type", "立即领取")
                                    .put("activity_id", "app")
                                    .end()
                    )
                    .setP_5_click_target("BUY")
                    .setP_6_click_target_value("购买")
                    .post();
            // Navigation happens in onSuccessEnableNull, which returns true; onSuccess is
            // left empty.
            viewModel.getCourseByFree(courseId, _courseDetail.getCourseId(), _courseDetail.getActivityType(),new com.syremex.base.base.network.observer.ResponseObserver<RxVoid>(){

                @Override
                public void onSuccess(RxVoid rxVoid) {

                }

                @Override
                public void onFail(com.syremex.base.base.network.exception.RxError rxError) {
                    ToastUtil.showToast(context, rxError.getMes());
                }

                @Override
                public boolean onSuccessEnableNull(RxVoid rxVoid) {
                    // Navigation to the success screen uses courseId and purchase type 4.
                    RepositoryFactory.getLoginContext(context).toBuySuccessed(context,courseId, null, 4, null);
                    return true;
                }
            });
        }
        else if (type == 5)
        {
            AliDataHubUtil.makeChannelParams(getActivity().getIntent())
                    .setP_4_current_page("GOODS_DETAIL_PAGE")
                    .setP_3_act_class("CLICK")
                    .putP_25_params(
                            MapUtil.getInstance()
                                    .put("goods_id", String.valueOf(_courseDetail.getId()))
                                    .put("buy_type", "点数")
                                    .put("activity_id", "app")
                                    .end()
                    )
                    .setP_5_click_target("BUY")
                    .setP_6_click_target_value("购买")
                    .post();

            RepositoryFactory.getLoginContext(context)
                    .toBuyCourseAct(context,_courseDetail!=null?_courseDetail.getId():0, true,intentParams);
        }
        else if (type == 6)
        {
            // 2+5
            Bundle bundle1 = new Bundle();
            // The flag is passed to the web view in the Bundle, keyed isOnResumeNotReload.
            bundle1.putBoolean("isOnResumeNotReload", true);
            // The order page URL is built with this item's detail id as goodsId.
            WebViewActivity.open(context, ConstantUrl.twoPlusFiveOrderPay.put("goodsId", _courseDetail.getId()).url(), null, bundle1);
        }
    }

    /**
     * The tab order fixes the indexes: 0 is the intro and 1 is the catalog, which the tab listener
     * and fixTabLayout both rely on.
     */
    private void initFragment(){
        // The intro fragment receives the course id and the full detail under the keys id and
        // courseDetail.
        CourseDescFrg courseDescFrg = new CourseDescFrg(); //显示课程简介
        Bundle bundle = new Bundle();
        bundle.putInt("id",courseId);
        bundle.putSerializable("courseDetail",_courseDetail);
        courseDescFrg.setArguments(bundle);

        WareListFragmentType03 wareListFragment = WareListFragmentType03.newInstance(_courseDetail);

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(courseDescFrg);
        fragments.add(wareListFragment);

        String[] titles = new String[]{"简介","目录"};
        // Each tab gets 10 dp of padding on the left and right, converted to pixels for this
        // screen.
        int margin = ScreenUtil.dp2px(context,10);
        binding.tablayout.setTabPadding(margin,0,margin,0);
        binding.tablayout.setViewPager(binding.viewpager, titles, getChildFragmentManager(), fragments);
        binding.tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The trial label is hidden while the catalog tab is selected and shown on the
                // intro tab.
                if (position==1){
                    if (tipText != null) {
                        tipText.setVisibility(View.GONE);
                    }

                }else {
                    if (tipText != null) {
                        tipText.setVisibility(View.VISIBLE);
                    }
                }
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Assumes tab 1's view contains rl_tab_root and tv_tab_title; the label is placed to the right
     * of the title, and tipText always points to the newest label.
     */
    private void fixTabLayout() {
        RelativeLayout tabView = (RelativeLayout) binding.tablayout.getTabView(1).findViewById(R.id.rl_tab_root);
        tabView.setPadding(0, 0, 0, 0);
        tipText = new TextViewEx(context);
        // The colours are ARGB values: the background is a faint, mostly transparent tint of the
        // text colour.
        tipText.setBackgroundColor(0x28b22d24);
        tipText.setTextColor(0xffb22d24);
        tipText.setTextSize(10);
        tipText.setRoundDp(5.6f);
        tipText.setGravity(Gravity.CENTER);
        tipText.setText("免费试听");
        int padding = ScreenUtil.dp2px(context, 2);
        tipText.setPadding(padding * 2, padding, padding * 2, padding);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.addRule(RelativeLayout.RIGHT_OF, R.id.tv_tab_title);
        tabView.addView(tipText, lp);

        TextView tvTabTitle = tabView.findViewById(R.id.tv_tab_title);
        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) tvTabTitle.getLayoutParams();
        // The title is centred only vertically, no longer in the parent, so the title and the
        // label can sit side by side.
        lp2.removeRule(RelativeLayout.CENTER_IN_PARENT);
        lp2.addRule(RelativeLayout.CENTER_VERTICAL);
        tvTabTitle.setLayoutParams(lp2);
    }

    /**
     * Run at most once per fragment instance, however often initUI is called.
     */
    private void serAppbarListener() {
        if (appbarInited) {
            return;
        }
        appbarInited = true;
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset i is 0 when the bar is expanded and grows more negative as it
                // collapses; percent runs from 0 when expanded to 1 when fully collapsed.
                float num = Math.abs(i);
                float percent = (float) (num / appBarLayout.getTotalScrollRange());
                // Both divider lines show only at exactly full collapse.
                binding.lineTabTop.setVisibility(percent == 1 ? View.VISIBLE : View.INVISIBLE);
                binding.lineTabBottom.setVisibility(percent == 1 ? View.VISIBLE : View.INVISIBLE);
                // The background image fades out as the bar collapses, reaching 0 alpha when fully
                // collapsed.
                binding.viewBgImage.setAlpha(1 - percent);
                // 标题在折叠进度 0.2 到 0.5 之间渐显
                float fraction;
                if (percent <= 0.2) {
                    fraction = 0;
                }
                else if (percent >= 0.5) {
                    fraction = 1;
                }
                else {
                    // For example, percent 0.35 gives (0.35 - 0.2) / 0.3 = 0.5, so the title is
                    // half visible.
                    fraction = (percent - 0.2f) / 0.3f;
                }
                binding.tvTitle.setAlpha(fraction);
            }
        });
    }

    /**
     * After the first successful fetch the share info is reused; a failed fetch leaves it null, so
     * the next tap tries again.
     */
    private void loadShareInfo() {
        if (_shareInfo!=null){
            share();
            return;
        }
        showProgressBar();
        viewModel.getShareInfo(true, _courseDetail.getCourseId(), 0, 1, new ResponseObserver<ShareInfo>() {
            @Override
            public void onSuccess(ShareInfo shareInfo) {
                hideProgressBar();
                _shareInfo = shareInfo;
                share();
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(context,rxError.getMes());
            }
        });
    }

    private void share() {
        // This writes into the shared intentParams Bundle, so buy navigations made after a share
        // also carry current_page.
        intentParams.putString("current_page","GOODS_DETAIL_PAGE");
        ShareCourseDialogType3.newInstance()
                .setData(_courseDetail, _shareInfo, intentParams, true)
                .show(getChildFragmentManager(), "shareGoods");
    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // A null event is ignored after the base class has handled it.
        if (event == null) {
            return;
        }
        // 给目录标签加上试听提示
        if (event.getCode() == 3362) {
            fixTabLayout();
        }
    }
}
