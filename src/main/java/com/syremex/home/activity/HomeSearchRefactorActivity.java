/*
 * Runs a search screen: saved history terms and server-fetched hot terms are shown as tappable
 * chips that fill the search box and start a search. Typing any non-empty text hides those lists
 * and shows a result container. History is stored in SharedPreferences as a JSON array of strings,
 * newest first and without duplicates, and is written only from the keyboard's search-type action.
 * search() pushes a result fragment on first use and afterwards posts the query as a delayed
 * MessageEvent. A rightward swipe that starts in the left quarter of the screen closes the
 * activity.
 */
package com.syremex.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.order.HotSearchItem;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.SearchActViewModel;
import com.syremex.home.adapter.HistorySearchAdapter;
import com.syremex.home.adapter.HotSearchRefactorAdapter;
import com.syremex.home.adapter.SearchAdapter;
import com.syremex.home.databinding.ActivityHomeSearchRefactorBinding;
import com.syremex.home.search.SearchResultFrg;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 首页搜索页面 - 重构版本
 */
public class HomeSearchRefactorActivity extends BaseActivity<ActivityHomeSearchRefactorBinding, SearchActViewModel> {

    // SharedPreferences常量
    private static final String KEY_HISTORY = "history_list";
    private static final String PREF_NAME = "search_history";
    /**
     * saveSearchHistory puts the new term first and then cuts the list to this many entries, so
     * the oldest terms are dropped.
     */
    private static final int MAX_HISTORY_SIZE = 1000;
    
    // 手势触摸相关
    private static final float SWIPE_THRESHOLD = 100;
    
    /**
     * Result list adapter; each item click loads courseware detail and opens the player.
     */
    private SearchAdapter adapter;
    /**
     * Result fragment. It is null until the first search, and is rebuilt whenever it is no longer
     * added.
     */
    private SearchResultFrg fragment;
    /**
     * X of the last ACTION_DOWN, compared with the ACTION_UP position in dispatchTouchEvent.
     */
    private float downX;

    /**
     * 页面跳转入口
     * @param context 上下文
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, HomeSearchRefactorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_search_refactor;
    }

    @Override
    protected SearchActViewModel createViewModel() {
        return new SearchActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.search;
    }

    // 状态栏白色
    @Override
    public void initWindow() {
        super.initWindow();
        // White status bar with dark icons, so the icons stay readable on the light background.
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(com.syremex.base.R.color.white)
                .statusBarDarkFont(true, 0.5f);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView installs the hot-search grid layout manager before loadHotSearch's async result
        // attaches its adapter.
        initView();
        initListener();
        // 加载本地历史搜索记录
        loadHistorySearch();
        // 加载热门搜索词
        loadHotSearch();
    }

    /**
     * 加载历史搜索记录
     */
    private void loadHistorySearch() {
        // Terms are listed in stored order, which saveSearchHistory keeps newest first.
        List<String> historyList = getHistoryList();
        if (historyList != null && !historyList.isEmpty()) {
            binding.llHistorySearch.setVisibility(View.VISIBLE);
            HistorySearchAdapter adapter = new HistorySearchAdapter(context);
            // setText also fires the text watcher, which already calls search() for non-empty
            // text, so search() runs twice for one tap.
            adapter.setListener(item -> {
                //调用搜索内容
                binding.etSearch.setText(item.getDictName());
                binding.etSearch.setSelection(item.getDictName().length());
                search();
            });
            
            // 将历史搜索记录转换为HotSearchItem列表
            List<HotSearchItem> hotSearchItems = new ArrayList<>();
            // Each stored string is wrapped in a HotSearchItem so the chip adapter can show it
            // through getDictName.
            for (String history : historyList) {
                HotSearchItem item = new HotSearchItem();
                item.setDictName(history);
                hotSearchItems.add(item);
            }
            adapter.append(hotSearchItems);
            
            // Flexbox lays the chips left to right and wraps them onto new lines, so chips of any
            // width fit.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式---左右方向
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置item横向排列方式,flex_start从左到右
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行   wrap--换行显示
            binding.rcHistorySearch.setLayoutManager(flexboxLayoutManager);
            binding.rcHistorySearch.setAdapter(adapter);
        } else {
            binding.llHistorySearch.setVisibility(View.GONE);
        }
    }

    /**
     * 加载热门搜索
     */
    private void loadHotSearch() {
        // On failure the hot list simply stays empty and no message is shown.
        viewModel.hotSearch(new ResponseObserver<List<HotSearchItem>>() {
            @Override
            public void onSuccess(List<HotSearchItem> hotSearchItems) {
                HotSearchRefactorAdapter secondAdapter = new HotSearchRefactorAdapter(context);
                secondAdapter.setListener(item -> {
                    //调用搜索内容
                    binding.etSearch.setText(item.getDictName());
                    binding.etSearch.setSelection(item.getDictName().length());
                    search();
                });
                secondAdapter.append(hotSearchItems);
                binding.rcHotsearch.setAdapter(secondAdapter);
            }
            @Override
            public void onFail(RxError e) {
            }
        });
    }

    /**
     * 执行搜索操作
     */
    private void search() {
        String text = binding.etSearch.getText().toString().trim();
        // Text that is empty or only whitespace returns without searching.
        if (StringUtils.isEmpty(text)) return;
        
        // On the first search, or after the fragment has been popped off the back stack, a new
        // fragment built with the query replaces the container. Adding it to the back stack lets
        // Back return to the history and hot lists.
        if (fragment == null || !fragment.isAdded()) {
            fragment = SearchResultFrg.newInstance(text);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_search_result_container, fragment)
                    .addToBackStack(null)
                    .commit();
        } else {
            // Each call posts its own event after 500 ms, with no debounce. Typing "abc" one
            // letter at a time creates the fragment on "a", then posts two events, for "ab" and
            // for "abc".
            new Handler().postDelayed(() -> EventBusUtils.post(new MessageEvent<>(text, 3367)), 500);
        }
    }

    private void initView() {
        // Search, done and send actions, or a hardware search key press, trigger the search. Only
        // non-empty text is saved to history. Returning false leaves the default IME handling in
        // place.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && KeyEvent.KEYCODE_SEARCH == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                String text = binding.etSearch.getText().toString().trim();
                if(!StringUtils.isEmpty(text)){
                    //保存搜索记录到本地
                    saveSearchHistory(text);
                }
                search();
            }

            return false;
        });
        
        // Two-column grid. Even positions are in the left column and get half the 24dp gap on
        // their right; odd positions get it on their left. For example, position 3 is odd and gets
        // left = dip2px(24) / 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        binding.rcHotsearch.setLayoutManager(gridLayoutManager);
        binding.rcHotsearch.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int margin = ScreenUtil.dip2px(context,24);
                if( position % 2 == 0){
                    outRect.right = margin / 2;
                } else{
                    outRect.left = margin /2;
                }
            }
        });
        
        // Shown when the result list has no items.
        binding.recyclerview.setEmptyText("无相关内容");
        adapter = new SearchAdapter(context);
        adapter.setListener(item -> {
            // The progress bar is hidden on both success and failure, so it never stays on screen
            // after the request ends.
            showProgressBar();
            viewModel.getCourseWareDetail(item.getCourseId(), item.getCourseTimetableId(), new ResponseObserver<CourseWareDetail>() {
                @Override
                public void onSuccess(CourseWareDetail courseWareDetail) {
                    hideProgressBar();
                    CourseUtil.toPlayAct(_this,item.getCourseTimetableId(),courseWareDetail);
                }

                @Override
                public void onFail(RxError e) {
                    hideProgressBar();
                    ToastUtil.showToast(context,e.getMes());
                }
            });
        });
        binding.recyclerview.setAdapter(adapter);
    }

    private void initListener() {
        binding.flBack.setOnClickListener(v -> finish());

        // Setting empty text fires afterTextChanged's empty branch, which restores the history and
        // hot lists.
        binding.ivSearchClearEdittext.setOnClickListener(v -> binding.etSearch.setText(""));

        binding.tvSearch.setOnClickListener(v -> search());
        
        // On confirm, the stored key is removed and the history section is hidden. The existing
        // adapter is not cleared, so history only reappears after loadHistorySearch runs again.
        binding.llClearHistory.setOnClickListener(v -> new CustomDialog()
                .setTitle("提示")
                .setMessage("确定要清空搜索记录么？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", clickView -> {
                    clearHistory();
                    binding.llHistorySearch.setVisibility(View.GONE);
                })
                .show(getSupportFragmentManager(),"clear_dialog"));

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit that leaves non-empty text runs search() and swaps the history/hot
                // content for the result container.
                if (editable.length() > 0) {
                    search();
                    binding.ivSearchClearEdittext.setVisibility(View.VISIBLE);
                    binding.scrollContent.setVisibility(View.GONE);
                    binding.flSearchResultContainer.setVisibility(View.VISIBLE);
                    binding.tvSearch.setClickable(true);
                } else {
                    // When the text is empty the search button stops being clickable, so an empty
                    // query cannot be submitted.
                    binding.recyclerview.setVisibility(View.GONE);
                    binding.scrollContent.setVisibility(View.VISIBLE);
                    binding.ivSearchClearEdittext.setVisibility(View.GONE);
                    binding.flSearchResultContainer.setVisibility(View.GONE);
                    binding.tvSearch.setClickable(false);
                }

            }
        });
    }

    /**
     * 保存搜索记录到本地
     * @param searchStr 搜索关键词
     */
    private void saveSearchHistory(String searchStr) {
        // Empty input is ignored, so no blank term is ever stored.
        if (StringUtils.isEmpty(searchStr)) {
            return;
        }
        
        List<String> newHistoryList;
        List<String> oldList = getHistoryList();
        // LinkedHashSet keeps insertion order and drops repeats. The new term goes in first, and
        // an older copy of it is skipped. For example, old ["b","a"] plus "a" gives ["a","b"].
        Set<String> historySet = new LinkedHashSet<>();
        historySet.add(searchStr);
        if (null != oldList) {
            historySet.addAll(oldList);
        }
        List<String> list = new ArrayList<>(historySet);
        if (list.size() > MAX_HISTORY_SIZE) {
            // subList is a view of list; it is serialized right away, before list could change.
            newHistoryList = list.subList(0, MAX_HISTORY_SIZE);
        } else {
            newHistoryList = list;
        }
        SharedPreferences sharedPreferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // apply() writes asynchronously; the in-memory preferences already hold the new value for
        // the next getHistoryList call.
        sharedPreferences.edit().putString(KEY_HISTORY, JSON.toJSONString(newHistoryList)).apply();
    }

    /**
     * 获取搜索历史记录
     * @return 历史记录列表
     */
    private List<String> getHistoryList() {
        // An empty string is the default, meaning nothing is stored yet; that case returns an
        // empty list instead of parsing.
        String string = getSharedPreferences(PREF_NAME, MODE_PRIVATE).getString(KEY_HISTORY, "");
        if (!StringUtils.isEmpty(string)) {
            return JSON.parseArray(string, String.class);
        }
        return new ArrayList<>();
    }

    /**
     * 清空搜索历史记录
     */
    private void clearHistory() {
        // Removing the key makes getHistoryList fall back to an empty list.
        getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().remove(KEY_HISTORY).apply();
    }

    /**
     * 重写触摸事件处理，实现手势返回
     * @param ev 触摸事件
     * @return 是否消费事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches are only observed here. Every event still goes to super, so child views receive
        // it as usual.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                float upX = ev.getX();
                // The finger must move right by more than SWIPE_THRESHOLD pixels and start in the
                // left quarter. For example, with width 1080 the limit is 270, so a swipe from
                // downX 200 to upX 350 (150 > 100) finishes.
                if (upX - downX > SWIPE_THRESHOLD && downX < getScreenWidth() / 4) {
                    finish();  // 实现手势返回功能
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
