/*
 * Shows a paged list of past meetings with an attendance-type filter, a keyword search and a
 * slide-out delete on each row. Two list views share one loader: the main list holds unfiltered
 * results and the search list holds keyword results, and only one is visible at a time. The
 * keyword and attendType fields are read each time a page is requested, so callers change them and
 * then restart the visible list through recycleviewStart. A delete confirmed in the search list is
 * mirrored in the main list by meeting id.
 */
package com.syremex.conscience.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActHistorymeetingBinding;
import com.syremex.conscience.home.readroom.adapter.MeetingHistoryAdapter;
import com.syremex.conscience.home.readroom.viewmodel.MeetingHistoryMV;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 历史会议
 */
public class MeetingHistoryAct extends BaseActivity<ActHistorymeetingBinding, MeetingHistoryMV> {

    /**
     * Sent with every page request; it starts from the intent extra and changes only when the menu
     * item is tapped.
     */
    private int attendType = 1;//1:全部 2: 我参与的

    /**
     * When empty, results go to the main list; when non-empty, it is sent as the search filter and
     * results go to the search list.
     */
    private String keyword = "";//关键字搜索

    /**
     * The extra key must match the one read in loadParas, and any value other than 1 gets the
     * "我参与的" label in initUI.
     */
    public static void open(Context mContext, int attendType) {
        Intent intent = new Intent(mContext, MeetingHistoryAct.class);
        intent.putExtra("attendType", attendType);
        mContext.startActivity(intent);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_historymeeting;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected MeetingHistoryMV createViewModel() {
        return new MeetingHistoryMV(this);
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // Falls back to 1 (all meetings) when the extra is missing; initUI sets the menu labels
        // from this value, so it must be set before initUI runs.
        attendType = getIntent().getIntExtra("attendType", 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AliDataHubTools.newTopicEventBuilder().setP_3_act_class("ENTER").setP_4_current_page("HISTORY_MEET").post();
        initUI();
    }

    private void initUI() {
        binding.imgBack.setOnClickListener(v -> {
            finish();
        });

        // Shared by the current-type label, the menu item and the menu's parent layout: a tap on
        // any of them opens or closes the menu, and only a tap on the menu item also changes the
        // filter.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.flTvMenuParent.getVisibility() == View.VISIBLE) {
                    binding.flTvMenuParent.setVisibility(View.GONE);
                    binding.ivSwitch.setSelected(false);
                } else {
                    binding.flTvMenuParent.setVisibility(View.VISIBLE);
                    binding.ivSwitch.setSelected(true);
                }
                // tvSwitch shows the active type and tvMenu the other one, so choosing the menu
                // item swaps the two labels. Example: opened with attendType 1, tvMenu reads
                // "我参与的", the else branch runs, the labels swap, attendType becomes 2 and the
                // visible list reloads.
                if (v.getId() == binding.tvMenu.getId()) {
                    AliDataHubTools.newTopicEventBuilder().setP_3_act_class("CLICK").setP_4_current_page("HISTORY_MEET").setP_5_click_target("MEET").setP_6_click_target_value("会议").post();
                    if (binding.tvMenu.getText().equals("全部")) {
                        binding.tvMenu.setText("我参与的");
                        binding.tvSwitch.setText("全部");
                        attendType = 1;
                    } else {
                        binding.tvMenu.setText("全部");
                        binding.tvSwitch.setText("我参与的");
                        attendType = 2;
                    }
                    recycleviewStart();
                }
            }
        };

        binding.tvSwitch.setText(attendType == 1 ? "全部" : "我参与的");
        binding.tvSwitch.setOnClickListener(clickListener);

        binding.tvMenu.setText(attendType == 1 ? "我参与的" : "全部");
        binding.tvMenu.setOnClickListener(clickListener);

        binding.flTvMenuParent.setOnClickListener(clickListener);

        binding.tvSearch.setOnClickListener(v -> {
            String input = binding.edInput.getText().toString().trim();
            // A blank query does nothing, and whichever list is showing stays as it is, with its
            // keyword.
            if (StringUtils.isEmpty(input)) {
                return;
            }
            // The search list is made visible before the restart so that recycleviewStart picks
            // it, and loadData routes the results there because keyword is now non-empty.
            keyword = input;
            binding.recyclerview.setVisibility(View.GONE);
            binding.recyclerviewSearch.setVisibility(View.VISIBLE);
            recycleviewStart();
        });

        binding.ivClear.setOnClickListener(v -> {
            // Emptying the field fires afterTextChanged with length 0, and that callback does the
            // reset back to the main list.
            binding.edInput.setText("");
        });
        binding.edInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any route to an empty field, whether typing or the clear icon, drops the keyword
                // and reloads the main list. This happens even when the main list is already
                // showing and no search was made.
                if (s.length() == 0) {
                    binding.ivClear.setVisibility(View.GONE);
                    keyword = "";

                    binding.recyclerview.setVisibility(View.VISIBLE);
                    binding.recyclerviewSearch.setVisibility(View.GONE);
                    recycleviewStart();
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        initList();
    }

    /**
     * Restarts whichever list is visible, so callers set visibility first; the request itself
     * depends on the keyword and attendType fields.
     */
    private void recycleviewStart() {
        if (binding.recyclerview.getVisibility() == View.VISIBLE) {
            binding.recyclerview.start();
        } else {
            binding.recyclerviewSearch.start();
        }
    }

    /**
     * One adapter per list view; delete compares its adapter argument with adapterSearch by
     * identity to decide whether to mirror the removal.
     */
    MeetingHistoryAdapter adapter;
    MeetingHistoryAdapter adapterSearch;

    private void initList() {
        // The row's delete action closes the open slide menu and passes this adapter, so the
        // removal happens in the list that was tapped.
        adapter = new MeetingHistoryAdapter(_this, new MeetingHistoryAdapter.DeleteClickListener() {
            @Override
            public void onClickButtonClick(MeetingInfo info, int position) {
                binding.recyclerview.closeSlideMenu();
                delete(info.getId(), info.getPlatform(), position, adapter);
            }
        });
        binding.recyclerview.setEmptyText("暂无历史会议～");
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                loadData(pageIndex);
            }

            @Override
            public void loadMore(int pageIndex) {
                loadData(pageIndex);
            }
        });
        binding.recyclerview.enableSlideMenu();


        adapterSearch = new MeetingHistoryAdapter(_this, new MeetingHistoryAdapter.DeleteClickListener() {
            @Override
            public void onClickButtonClick(MeetingInfo info, int position) {
                binding.recyclerviewSearch.closeSlideMenu();
                delete(info.getId(), info.getPlatform(), position, adapterSearch);
            }
        });
        binding.recyclerviewSearch.setEmptyText("未找到相关会议～");
        binding.recyclerviewSearch.setAdapter(adapterSearch);
        binding.recyclerviewSearch.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                loadData(pageIndex);
            }

            @Override
            public void loadMore(int pageIndex) {
                loadData(pageIndex);
            }
        });
        binding.recyclerviewSearch.enableSlideMenu();

        // Only the main list is started here; the search list first loads when a search is
        // submitted.
        binding.recyclerview.start();
    }

    /**
     * A pageIndex of 1 is a fresh load: it shows the progress bar and replaces the adapter
     * contents, while later pages append.
     */
    private void loadData(int pageIndex) {
        if (pageIndex == 1) {
            showProgressBar();
        }
        // An empty keyword is sent as null, meaning no keyword filter. The target list is chosen
        // from the keyword the request was sent with, not from which list is visible.
        final String requestKeyword = keyword;
        // Example: a search for "abc" is sent and the field is cleared before the response
        // arrives. The result still goes to adapterSearch because requestKeyword holds "abc", and
        // the main list reloads through its own request.
        viewModel.trtc_queryMeetingHistory(pageIndex, attendType, requestKeyword.isEmpty() ? null : requestKeyword, new ResponseObserver<ListModel<MeetingInfo>>() {
            @Override
            public void onSuccess(ListModel<MeetingInfo> model) {
                if (requestKeyword.isEmpty()) {
                    if (pageIndex == 1) {
                        adapter.replace(model.getRecords());
                    } else {
                        adapter.append(model.getRecords());
                    }
                    binding.recyclerview.finishLoadData(model.getRecords().isEmpty());
                } else {
                    if (pageIndex == 1) {
                        adapterSearch.replace(model.getRecords());
                    } else {
                        adapterSearch.append(model.getRecords());
                    }
                    binding.recyclerviewSearch.finishLoadData(model.getRecords().isEmpty());
                }
                hideProgressBar();
            }

            @Override
            public void onFail(RxError error) {
                if (requestKeyword.isEmpty()) {
                    // On failure the adapter keeps its items; only the list's loading state is
                    // ended with two false flags before the error text is shown.
                    binding.recyclerview.finishLoadData(false, false);
                } else {
                    binding.recyclerviewSearch.finishLoadData(false, false);
                }
                hideProgressBar();
                ToastUtil.showToast(_this, error.getMes());
            }
        });
    }

    /**
     * 删除历史会议
     */
    private void delete(int id, int platform, int position, MeetingHistoryAdapter listAdapter) {
        // Nothing is sent until the user confirms, and cancelling does nothing. position is the
        // row index captured when the delete button was tapped, and that row leaves listAdapter
        // only after the server reports success.
        CustomDialog.newInstance()
                .setTitle("确定删除历史会议")
                .setMessage("删除后将从列表中移除会议")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", v -> {
                    showProgressBar();
                    viewModel.trtc_deleteMeetingHistory(id, platform, new ResponseObserver<Boolean>() {
                        @Override
                        public boolean onSuccessEnableNull(Boolean o) {
                            hideProgressBar();
                            listAdapter.remove(position);
                            //搜索列表,如果查询到的数据有当前删除的会议，在历史展示列表中找到并删除
                            if (listAdapter == adapterSearch) {
                                // The main list is searched by meeting id rather than position,
                                // because the same meeting sits at different indexes in the two
                                // lists. The scan stops at the first match and removes nothing
                                // when the meeting was never loaded there. Deleting from the main
                                // list leaves the search list unchanged.
                                List<MeetingInfo> items = new ArrayList<>();
                                items.addAll(adapter.getItems());
                                int selectPosition = -1;
                                for (int i = 0; i < items.size(); i++) {
                                    if (items.get(i).getId() == id) {
                                        selectPosition = i;
                                        break;
                                    }
                                }
                                if (selectPosition != -1) {
                                    adapter.remove(selectPosition);
                                }
                            }
                            return true;
                        }

                        @Override
                        public void onSuccess(Boolean o) {
                        }

                        @Override
                        public void onFail(RxError error) {
                            // On failure both lists stay as they were and the server's message is
                            // shown.
                            hideProgressBar();
                            ToastUtil.showToast(_this, error.getMes());
                        }
                    });
                }).show(getSupportFragmentManager(), "deleteMeetingHisory");
    }
}
