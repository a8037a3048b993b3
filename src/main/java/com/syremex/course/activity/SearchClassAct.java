/*
 * Lets the user type a search key, sends it with courseId to the view model's classList query, and
 * shows the returned records in a list through RecommendClassAdapter. courseId and courseConfig
 * come from the launching intent in loadParas, and the adapter is built with that courseConfig.
 * The keyboard action, the search text button and the retry on the error view all go through
 * searchClass, while the clear icon empties both the field and the list. A message event with code
 * 3088 closes the screen.
 */
package com.syremex.course.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.ClassInfoBean;
import com.syremex.base.model.course.CourseConfig;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.course.adapter.RecommendClassAdapter;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivitySearchClassBinding;

public class SearchClassAct
        extends BaseActivity<ActivitySearchClassBinding, ActViewModel> {
    /**
     * Falls back to 0 when the intent has no courseId extra, and is sent unchanged with every
     * search.
     */
    private int courseId;

    private CourseConfig courseConfig;

    private RecommendClassAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_class;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return com.syremex.usercenter.BR.search;
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        courseId = getIntent().getIntExtra("courseId", 0);
        // Null when the extra is absent; the cast throws if the extra holds some other
        // Serializable type.
        courseConfig = (CourseConfig) getIntent().getSerializableExtra("courseConfig");
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRecycleView();
    }

    private void initRecycleView() {
        adapter = new RecommendClassAdapter(context, 2, courseConfig);
        binding.rvSearch.setAdapter(adapter);
        // The list shows this hint while it has no rows; clearing restores it, and a finished
        // search swaps it for a different message.
        binding.rvSearch.setEmptyText("请输入名称或者编号");
        binding.etSearch.setOnEditorActionListener(
                (v, actionId, event) -> {
                    // Search, send and done IME actions all search, and so does a hardware search
                    // key, but only on key-down, so one press runs one search rather than two.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                            actionId == EditorInfo.IME_ACTION_SEND ||
                            actionId == EditorInfo.IME_ACTION_DONE ||
                            event != null && KeyEvent.KEYCODE_SEARCH == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                        searchClass();
                    }
                    // Returning false lets the field go on with its default handling of the action
                    // instead of consuming it.
                    return false;
                }
        );

        binding.ivBack.setOnClickListener(v -> finish());
        // the word beside the back icon takes its tap
        binding.getRoot().findViewById(R.id.tv_back_word).setOnClickListener(v -> binding.ivBack.performClick());
        binding.ivSearchClearEdittext.setOnClickListener(v -> {
            binding.etSearch.setText("");
            binding.rvSearch.setEmptyText("请输入名称或者编号");
            // Passing null empties the results so the hint set just above becomes visible again.
            adapter.replaceData(null, 1);
        });
        binding.tvSearch.setOnClickListener(v -> searchClass());

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text, so it also hides after the clear
                // action empties the field.
                if (s.length() > 0) {
                    binding.ivSearchClearEdittext.setVisibility(View.VISIBLE);
                } else {
                    binding.ivSearchClearEdittext.setVisibility(View.GONE);
                }
            }
        });
    }

    private void searchClass() {
        // Trimmed, so a key made only of spaces counts as empty and no request is sent.
        String key = binding.etSearch.getText().toString().trim();
        if (StringUtils.isEmpty(key)) {
            ToastUtil.showToast(context, "请输入搜索内容");
            return;
        }
        showProgressBar();
        // Every argument except courseId and key is fixed, so each search sends the same query
        // shape.
        viewModel.classList(0, "", courseId, 1, 200, 0, key, new ResponseObserver<ListModel<ClassInfoBean>>() {
            @Override
            public void onSuccess(ListModel<ClassInfoBean> classInfoBeanListModel) {
                hideBaseFrameView();
                // Results replace the list rather than append to it, and the empty text is set
                // afterwards so it appears when a search returns no records.
                adapter.replaceData(classInfoBeanListModel.getRecords(), 1);
                binding.rvSearch.setEmptyText("抱歉,没有搜索到你想要的内容~");
            }

            @Override
            public void onFail(RxError e) {
                hideBaseFrameView();
                // The retry handler calls searchClass again, which re-reads the field at that
                // moment.
                showErrorView(e.getErrorCode(), v -> searchClass());
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Only code 3088 is acted on here; every other event is left to the base class call above.
        if (event.getCode() == 3088) {
            finish();
        }
    }
}
