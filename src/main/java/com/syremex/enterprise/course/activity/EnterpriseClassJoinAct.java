/*
 * Screen for finding and joining an enterprise study class. onCreate reads courseId and companyId,
 * wires the search and create-class buttons, and sets up a paged RefreshRecyclerView. Its refresh
 * and loadMore both call getJoinClass, which reads the current search text and requests 20 records
 * per page. The view model reports back through ClassJoinListener. A MessageEvent with code 3223
 * that carries a JoinClassInfo opens the join dialog. Confirming calls viewModel.joinClass.
 * joinSuccess then sets RESULT_OK, posts event 3221 with the authId and finishes, while failures
 * show a toast or a dialog.
 */
package com.syremex.enterprise.course.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.bytedance.applog.tracker.Tracker;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.JoinClassInfo;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.utils.ByteDanceHelper;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.SearchGroupDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.course.adapter.EnterpriseJoinClassAdapter;
import com.syremex.enterprise.course.viewmodel.EnterpriseClassJoinActViewModel;
import com.syremex.enterprise.databinding.ActivityEnterpriseClassJoinBinding;

/**
 * 企业版加入班级
 */
public class EnterpriseClassJoinAct extends BaseActivity<ActivityEnterpriseClassJoinBinding, EnterpriseClassJoinActViewModel>
implements EnterpriseClassJoinActViewModel.ClassJoinListener{
    /**
     * Both ids default to 0 when the intent lacks the extra and are sent unchanged in every list
     * and join request.
     */
    private int courseId;
    private int companyId;
    private EnterpriseJoinClassAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_class_join;
    }

    @Override
    protected EnterpriseClassJoinActViewModel createViewModel() {
        // The activity is passed twice: once as the screen and once as the ClassJoinListener that
        // receives search and join results.
        return new EnterpriseClassJoinActViewModel(this, this);
    }

    @Override
    protected int getVariableId() {
        return BR.enterpriseClassJoin;
    }

    @Override
    public void initWindow() {
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_991200)
                .statusBarDarkFont(false);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.rlBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();
        });
        // The ids are read before initViewPager, because its refresh listener sends them with
        // every request.
        courseId = getIntent().getIntExtra("courseId", 0);
        companyId = getIntent().getIntExtra("companyId", 0);
        initListener();
        initViewPager();
    }

    /**
     * 初始化班级列表
     */
    private void initViewPager() {
        binding.rvJoin.setHeighMatchParent();
        adapter = new EnterpriseJoinClassAdapter(context);
        binding.rvJoin.setAdapter(adapter);
        binding.rvJoin.setEmptyText("暂无推荐班级");
        // Refresh and loadMore both call getJoinClass with the list's page number.
        // adapter.replaceData gets the same pageNo, so it can tell a first page from a later one.
        binding.rvJoin.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageNo) {
                getJoinClass(pageNo);
            }

            @Override
            public void loadMore(int pageNo) {
                getJoinClass(pageNo);
            }
        });
        binding.rvJoin.startOnce();
        // The same "enterprise_join_class" key is hidden on success and on failure in
        // getJoinClass.
        showProgressBar("enterprise_join_class");
    }


    private void initListener() {
        // Blank input only shows a toast, while any other text reloads from page 1. The analytics
        // event fires in both cases, with the typed text sent as class_id.
        binding.ivSearch.setOnClickListener(v -> {
            Tracker.onClick(v);
            String classNo = binding.edtSearch.getText().toString().trim();
            if (TextUtils.isEmpty(classNo)) {
                ToastUtil.showToast(context, "请输入班主任名称或班级号查询");
            } else {
                getJoinClass(1);
            }
            ByteDanceHelper.put("course_id", courseId)
                    .put("class_id", classNo)
                    .onEvent("search_result_click");
        });

        binding.tvCreateClass.setOnClickListener(v -> {
            Tracker.onClick(v);
            ByteDanceHelper.put("course_id", courseId)
                    .onEvent("study_creat_class_click");
            // The dialog is informational only, and its button has no listener.
            new CustomDialog()
                    .setPositiveButton("知道了", null)
                    .setMessage("同仁你好，成为班主任需要联系400-092-6966申请授权，审核通过后将统一开通班主任权限。")
                    .show(getSupportFragmentManager(), null);
        });
    }

    /**
     * 查询班级
     *
     * @param pageNo
     */
    private void getJoinClass(int pageNo) {
        String classNo = binding.edtSearch.getText().toString().trim();
        // The search text is read on every call, so loadMore uses whatever is in the box now, even
        // if it changed after page 1.
        viewModel.getEnterpriseJoinClass(companyId, courseId, classNo, pageNo, 20, new ResponseObserver<ListModel<JoinClassInfo>>() {
            @Override
            public boolean onSuccessEnableNull(ListModel<JoinClassInfo> listModel) {
                hideBaseFrameView("enterprise_join_class");
                adapter.replaceData(listModel == null ? null : listModel.getRecords(), pageNo);
                // The second flag is true when the response is null or has fewer than 20 records.
                // For example, 7 records marks the end, while exactly 20 leaves loading more open.
                binding.rvJoin.finishLoadData(true, (listModel == null || listModel.getRecords() == null || listModel.getRecords().size() < 20));
                return true;
            }

            @Override
            public void onSuccess(ListModel<JoinClassInfo> listModel) {}

            @Override
            public void onFail(RxError e) {
                // finishLoadData(false, true) reports a failed load. The error view's retry shows
                // the progress bar again and restarts the list with rvJoin.start().
                hideProgressBar("enterprise_join_class");
                binding.rvJoin.finishLoadData(false, true);
                showErrorView(e.getErrorCode(), v -> {
                    Tracker.onClick(v);
                    showProgressBar("enterprise_join_class");
                    binding.rvJoin.start();
                });
            }
        });
    }

    @Override
    public void searchSuccess(ListModel<JoinClassInfo> listModel) {
        // A null or empty result, or a first record whose classesId is 0, counts as "not found";
        // any other result is posted with code 3222.
        if (listModel == null || listModel.getRecords() == null || listModel.getRecords().size() == 0 || listModel.getRecords().get(0).getClassesId() == 0) {
            CustomDialog.newInstance()
                    .setMessage("未找到该学习班", 16)
                    .setPositiveButton("重新搜索", v -> {
                        Tracker.onClick(v);
                        // Retry only clears the search box and does not send a new request.
                        binding.edtSearch.setText("");
                    })
                    .show(getSupportFragmentManager(), "");
        } else {
            EventBusUtils.post(new MessageEvent(listModel, 3222));
        }
    }

    @Override
    public void searchFail(RxError rxError) {
        ToastUtil.showToast(context, rxError.getMes());
    }

    @Override
    public void joinSuccess(int authId) {
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        EventBusUtils.post(new MessageEvent(authId, 3221));
        finish();
    }

    @Override
    public void joinFail(RxError rxError) {
        // Code 40106 shows the server message in a dialog that needs to be dismissed; every other
        // code only gets a toast.
        if (rxError.getErrorCode() == 40106) {
            CustomDialog.newInstance()
                    .setPositiveButton("知道了", null)
                    .setMessage(rxError.getMes(), 16)
                    .show(getSupportFragmentManager(), "");
        } else {
            ToastUtil.showToast(context, rxError.getMes());
        }
    }

    /**
     * Holds the class most recently passed to showJoinDialog.
     */
    JoinClassInfo joinClassInfo;

    private void showJoinDialog(JoinClassInfo info) {
        joinClassInfo = info;
        // The prefix "班主任：" is 4 characters, so the bold span from index 4 covers only the owner
        // name. Likewise "班号：" is 3 characters; for example, class number "A12" gives bold over
        // indices 3 to 6.
        String classOwner = "班主任：" + info.getClassesOwnerName();
        CharSequence classOwnerSpan = new SpannableStringBuilder(classOwner);
        ((SpannableStringBuilder) classOwnerSpan).setSpan(new StyleSpan(Typeface.BOLD), 4, classOwnerSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String classNo = "班号：" + info.getClassesNo();
        CharSequence classNoSpan = new SpannableStringBuilder(classNo);
        ((SpannableStringBuilder) classNoSpan).setSpan(new StyleSpan(Typeface.BOLD), 3, classNoSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The class-number text is passed to setGroupManager and the owner text to setGroupNumber.
        SearchGroupDialog.newInstance()
                .setTitle("是否加入此学习班")
                .setGroupManager((SpannableStringBuilder) classNoSpan)
                .setGroupNumber((SpannableStringBuilder) classOwnerSpan)
                .setCancel("我再看看")
                .setCommit("确定加入")
                .setCommitListener(new SearchGroupDialog.SearchDialogListener() {
                    @Override
                    public void onCommitClick() {
                        ByteDanceHelper.put("course_id", courseId)
                                .put("class_id", info.getClassesId())
                                .onEvent("study_join_class_pop_confirm_click");
                        // The join result comes back through joinSuccess or joinFail.
                        viewModel.joinClass(info.getClassesId(), companyId, courseId);
                    }

                    @Override
                    public void onCancelClick() {
                        ByteDanceHelper.put("course_id", courseId)
                                .put("class_id", info.getClassesId())
                                .onEvent("study_join_class_pop_refuse_click");
                    }
                })
                .show(getSupportFragmentManager(), "");
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Code 3021 is matched on purpose so it does nothing. For 3223 the body is cast to
        // JoinClassInfo, and a null body opens no dialog.
        if (event.getCode() == 3021) {
            //不处理
        } else if (event.getCode() == 3223) {
            //跳出弹窗是否加入
            JoinClassInfo classInfo = (JoinClassInfo) event.getMessageBody();
            if (classInfo != null) {
                showJoinDialog(classInfo);
            }
        }
    }
}
