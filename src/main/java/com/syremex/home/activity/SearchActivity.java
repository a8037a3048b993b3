/*
 * Search screen where the user types a keyword or taps a hot-search tag; the trimmed keyword goes
 * through the view model and the matches fill a result list. Tapping a result loads its courseware
 * detail and opens playback through CourseUtil. onCreate wires the editor and both lists in
 * initView, then the buttons and text watcher in initListener, then requests the hot-search tags.
 * Every search path (keyboard action, search button, hot tag) runs through search(), whose
 * isSearching flag lets one request run at a time and is cleared on both success and failure.
 */
package com.syremex.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.order.HotSearchItem;
import com.syremex.base.model.order.SearchItem;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.SearchActViewModel;
import com.syremex.home.adapter.HotSearchAdapter;
import com.syremex.home.adapter.SearchAdapter;
import com.syremex.home.databinding.ActivitySearchBinding;

import java.util.List;

/**
 * 搜索页
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchActViewModel> {

    /**
     * Result-list adapter built once in initView; search() refills it, so initView must run before
     * any search can be triggered.
     */
    private SearchAdapter adapter;
    /**
     * Raised after the keyword passes validation and cleared in both callbacks; while true,
     * further search() calls return at once, so repeated taps or keyboard actions don't stack
     * requests.
     */
    private boolean isSearching = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected SearchActViewModel createViewModel() {
        return new SearchActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.search;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        // Light status-bar colour with dark icons, and fitsSystemWindows keeps the content below
        // the bar.
        mImmersionBar = ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(com.syremex.base.R.color.color_f5f5f5)
                .statusBarDarkFont(true, 0.5f);
        getWindow().
                setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        mImmersionBar.init();
    }


    public static void open(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initView creates the adapter and layout manager that search() and the
        // hot-search list use.
        initView();
        initListener();
        loadHotSearch();
    }

    private void loadHotSearch() {
        viewModel.hotSearch(new ResponseObserver<List<HotSearchItem>>() {
            @Override
            public void onSuccess(List<HotSearchItem> hotSearchItems) {
                // A new local adapter is built for each response and shadows the result-list
                // field; it only feeds the tag list.
                HotSearchAdapter adapter = new HotSearchAdapter(context);
                adapter.setListener(item -> {
                    // A tapped tag fills the box, moves the cursor to the end and runs the same
                    // search as the button; setText also fires the text watcher, which shows the
                    // clear icon.
                    binding.etSearch.setText(item.getDictName());
                    binding.etSearch.setSelection(item.getDictName().length());
                    search();
                });
                adapter.append(hotSearchItems);
                binding.rcHotsearch.setAdapter(adapter);
            }

            // A failed hot-search load is ignored, leaving the tag list empty with no message.
            @Override
            public void onFail(RxError rxError) {

            }
        });
    }

    private void search() {
        if(isSearching) return ;
        // Trimming means a box holding only spaces counts as empty, so no spinner or request
        // starts.
        String key = binding.etSearch.getText().toString().trim();
        if(StringUtils.isEmpty(key)) return;
        showProgressBar();
        // Set only after validation, so an empty keyword never blocks later searches.
        isSearching =true;
        viewModel.search(key, new ResponseObserver<List<SearchItem>>() {
            @Override
            public void onSuccess(List<SearchItem> searchItems) {
                hideProgressBar();
                isSearching =false;
                // Shown again here because emptying the box hides the result list.
                binding.recyclerview.setVisibility(View.VISIBLE);
                // The keyword captured when the request started is passed along with the results,
                // not the box's current text.
                adapter.setNewData(key,searchItems);
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                isSearching =false;
                ToastUtil.showToast(context,rxError.getMes());
            }
        });

    }

    private void initView() {

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Search, Done and Send IME actions plus a hardware Search key-down all start a
            // search; returning false still lets the editor run its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && KeyEvent.KEYCODE_SEARCH == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                search();
            }
            return false;
        });
        // Hot-search tags flow left to right and wrap onto new rows.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setFlexWrap(FlexWrap.WRAP);
        binding.rcHotsearch.setLayoutManager(manager);
        // Empty-state text for the result list.
        binding.recyclerview.setEmptyText("无相关内容");
        adapter = new SearchAdapter(context);
        adapter.setListener(item -> {
            showProgressBar();
            // A tapped result first loads its courseware detail by course id and timetable id;
            // playback opens only once that succeeds, otherwise the error message is toasted.
            viewModel.getCourseWareDetail(item.getCourseId(),item.getCourseTimetableId(), new ResponseObserver<CourseWareDetail>() {
                @Override
                public void onSuccess(CourseWareDetail courseWareDetail) {
                    hideProgressBar();
                    CourseUtil.toPlayAct(_this, item.getCourseTimetableId(), courseWareDetail);
                }

                @Override
                public void onFail(RxError rxError) {
                    hideProgressBar();
                    ToastUtil.showToast(context,rxError.getMes());
                }
            });
        });

        binding.recyclerview.setAdapter(adapter);
    }

    private void initListener() {
        binding.flBack.setOnClickListener(v -> {
            finish();
        });
        // Clearing the text triggers afterTextChanged with length 0, which hides the results and
        // the clear icon.
        binding.ivSearchClearEdittext.setOnClickListener(v -> {
            binding.etSearch.setText("");
        });

        binding.tvSearch.setOnClickListener(v -> search());

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.length() > 0) {
                    binding.ivSearchClearEdittext.setVisibility(View.VISIBLE);
                    // setOnClickListener above already made the button clickable, so before the
                    // first edit it can be tapped; search() still rejects the empty keyword.
                    binding.tvSearch.setClickable(true);

                } else {
                    // An empty box hides the results, hides the clear icon and makes the search
                    // button unclickable.
                    binding.recyclerview.setVisibility(View.GONE);
                    binding.ivSearchClearEdittext.setVisibility(View.GONE);
                    binding.tvSearch.setClickable(false);
                }
            }
        });

    }


}
