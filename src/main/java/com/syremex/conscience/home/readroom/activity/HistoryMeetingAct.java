/*
 * Shows a paged list of past meetings with an all/mine filter, a keyword search and
 * swipe-to-delete. Two refresh lists share one loader: the main list is shown while keyword is
 * empty, and the search list is shown while a search is active. recycleviewStart restarts
 * whichever list is visible, and loadData routes each reply by the keyword captured when the
 * request was sent. A delete goes through a confirm dialog and a server call, then removes the row
 * from the list that was swiped; a delete from the search list also removes the matching row from
 * the main list. Keyword and list visibility must change together before any restart, so the
 * loader and the visible list agree.
 */
package com.syremex.conscience.home.readroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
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
import com.syremex.conscience.databinding.ActHistoryMeetingListBinding;
import com.syremex.conscience.home.readroom.adapter.MeetingHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 往期会议列表
 */
public class HistoryMeetingAct extends BaseActivity<ActHistoryMeetingListBinding, ActViewModel> {
    /**
     * Backs the main list; a delete made in the search list also removes the matching meeting
     * here, found by id.
     */
    MeetingHistoryAdapter adapter;
    /**
     * Backs the search list; it is filled only by replies to requests sent with a non-empty
     * keyword.
     */
    MeetingHistoryAdapter adapterSearch;
    /**
     * Sent with every page request, and changed only by the filter menu in initView.
     */
    private int attendType = 1;//1表示全部，2表示我参与的
    /**
     * When empty, loadData sends null and routes the reply to the main list; it is set by the
     * search button and reset when the input box becomes empty.
     */
    private String keyword = "";//搜索关键字

    /**
     * Starts the screen with no extras; all state is built in onCreate.
     */
    public static void open(Context activity) {
        Intent intent = new Intent(activity, HistoryMeetingAct.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_history_meeting_list;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.titleContent.setText("往期会议");
        binding.titleBar.imgBack.setOnClickListener(v -> finish());
        initView();
    }

    private void initView() {
        // One listener serves both switch views, the menu item and its parent overlay; every one
        // of them toggles the drop-down, but only the menu item also changes the filter.
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.viewHistory.flTvMenuParent.getVisibility() == View.VISIBLE) {
                    binding.viewHistory.flTvMenuParent.setVisibility(View.GONE);
                    binding.viewHistory.ivSwitch.setSelected(false);
                } else {
                    binding.viewHistory.flTvMenuParent.setVisibility(View.VISIBLE);
                    binding.viewHistory.ivSwitch.setSelected(true);
                }

                if (v.getId() == binding.viewHistory.tvMenu.getId()) {
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")
                            .setP_4_current_page("HISTORY_MEET")
                            .setP_5_click_target("MEET")
                            .setP_6_click_target_value("会议")
                            .post();

                    // The menu shows the unused option and tvSwitch the one in use: tapping a menu
                    // that reads 全部 swaps the two labels and sets attendType to 1, and any other
                    // text sets it to 2.
                    if (binding.viewHistory.tvMenu.getText().equals("全部")) {
                        binding.viewHistory.tvMenu.setText("我参与的");
                        binding.viewHistory.tvSwitch.setText("全部");
                        attendType = 1;
                    } else {
                        binding.viewHistory.tvMenu.setText("全部");
                        binding.viewHistory.tvSwitch.setText("我参与的");
                        attendType = 2;
                    }
                    // Restarts whichever list is visible, so an active search is re-run with the
                    // new filter instead of being dropped.
                    recycleviewStart();
                }
            }
        };
        binding.viewHistory.tvSwitch.setOnClickListener(l);
        binding.viewHistory.ivSwitch.setOnClickListener(l);
        binding.viewHistory.tvMenu.setOnClickListener(l);
        binding.viewHistory.flTvMenuParent.setOnClickListener(l);

        binding.viewHistory.tvSearch.setOnClickListener(v -> {
            // The keyword is stored only after the empty check. A blank search leaves the current
            // list and keyword in place.
            String input = binding.viewHistory.edInput.getText().toString().trim();
            if (StringUtils.isEmpty(input)) {
                return;
            }
            // The keyword must be set before the restart, because loadData decides from it which
            // list receives the reply.
            keyword = input;
            binding.viewHistory.recyclerview.setVisibility(View.GONE);
            binding.viewHistory.recyclerviewSearch.setVisibility(View.VISIBLE);
            recycleviewStart();
        });


        // Emptying the box fires afterTextChanged with empty text, which ends the search and
        // reloads the main list.
        binding.viewHistory.ivClear.setOnClickListener(v -> binding.viewHistory.edInput.setText(""));
        binding.viewHistory.edInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs whenever the box becomes empty, whether through the clear icon or by
                // deleting characters, and reloads the main list each time even if no search was
                // active.
                if (s.length() == 0) {
                    binding.viewHistory.ivClear.setVisibility(View.GONE);
                    keyword = "";
                    binding.viewHistory.recyclerview.setVisibility(View.VISIBLE);
                    binding.viewHistory.recyclerviewSearch.setVisibility(View.GONE);
                    recycleviewStart();
                } else {
                    binding.viewHistory.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        initList();
    }

    /**
     * The visible list stands for the current mode, so every caller must already have set keyword
     * and visibility to match.
     */
    private void recycleviewStart() {
        if (binding.viewHistory.recyclerview.getVisibility() == View.VISIBLE) {
            binding.viewHistory.recyclerview.start();
        } else {
            binding.viewHistory.recyclerviewSearch.start();
        }
    }

    /**
     * Both lists get the same loadData callback; they differ in adapter, empty text and which list
     * closes its slide menu before a delete.
     */
    private void initList() {
        adapter = new MeetingHistoryAdapter(_this, new MeetingHistoryAdapter.DeleteClickListener() {
            @Override
            public void onClickButtonClick(MeetingInfo meetingInfo, int position) {
                binding.viewHistory.recyclerview.closeSlideMenu();
                // Passes this adapter so that delete removes the row from the list that was
                // swiped.
                delete(meetingInfo.getId(), meetingInfo.getPlatform(), position, adapter);
            }
        });
        binding.viewHistory.recyclerview.setEmptyText("暂无历史会议～");
        binding.viewHistory.recyclerview.setAdapter(adapter);
        binding.viewHistory.recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                loadData(pageIndex);
            }

            @Override
            public void loadMore(int pageIndex) {
                loadData(pageIndex);
            }
        });
        binding.viewHistory.recyclerview.enableSlideMenu();

        adapterSearch = new MeetingHistoryAdapter(_this, new MeetingHistoryAdapter.DeleteClickListener() {
            @Override
            public void onClickButtonClick(MeetingInfo meetingInfo, int position) {
                binding.viewHistory.recyclerviewSearch.closeSlideMenu();
                delete(meetingInfo.getId(), meetingInfo.getPlatform(), position, adapterSearch);

            }
        });
        binding.viewHistory.recyclerviewSearch.setEmptyText("未找到相关会议～");
        binding.viewHistory.recyclerviewSearch.setAdapter(adapterSearch);
        binding.viewHistory.recyclerviewSearch.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                loadData(pageIndex);
            }

            @Override
            public void loadMore(int pageIndex) {
                loadData(pageIndex);
            }
        });
        binding.viewHistory.recyclerviewSearch.enableSlideMenu();

        // Only the main list loads at start; the search list first loads when a search is made.
        binding.viewHistory.recyclerview.start();
    }

    private void loadData(int pageIndex) {
        // The progress bar appears only for the first page, while hideProgressBar runs on every
        // reply, including later pages.
        if (pageIndex == 1) {
            showProgressBar();
        }
        final String requestKeyword = keyword;
        // An empty keyword is sent as null, so the server gets no search term.
        viewModel.queryMeetingByPage(pageIndex, attendType, requestKeyword.isEmpty() ? null : requestKeyword, new ResponseObserver<ListModel<MeetingInfo>>() {
            @Override
            public void onSuccess(ListModel<MeetingInfo> listModel) {
                // The target list is chosen from keyword when the request was sent, not when the
                // response arrives.
                if (requestKeyword.isEmpty()) {
                    if (pageIndex == 1) {
                        adapter.replace(listModel.getRecords());
                    } else {
                        adapter.append(listModel.getRecords());
                    }
                    // The flag is true when the page came back with no records.
                    binding.viewHistory.recyclerview.finishLoadData(listModel.getRecords().isEmpty());
                } else {
                    if (pageIndex == 1) {
                        adapterSearch.replace(listModel.getRecords());
                    } else {
                        adapterSearch.append(listModel.getRecords());
                    }
                    binding.viewHistory.recyclerviewSearch.finishLoadData(listModel.getRecords().isEmpty());
                }
                hideProgressBar();
            }

            @Override
            public void onFail(RxError rxError) {
                if (requestKeyword.isEmpty()) {
                    // A failure ends the loading state only on the list that made the request.
                    binding.viewHistory.recyclerview.finishLoadData(false, false);
                } else {
                    binding.viewHistory.recyclerviewSearch.finishLoadData(false, false);
                }
                hideProgressBar();
                ToastUtil.showToast(_this, rxError.getMes());
            }
        });
    }

    /**
     * Position i is taken when the row is swiped and used only after the server confirms, to
     * remove that index from adt.
     */
    private void delete(int id, int platForm, int i, MeetingHistoryAdapter adt) {
        CustomDialog.newInstance().setTitle("确定删除历史会议").setMessage("删除后将从列表中移除会议")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", v -> {

                    showProgressBar();
                    viewModel.trtc_deleteMeetingHistory(id, platForm, new ResponseObserver<Boolean>() {
                        @Override
                        public boolean onSuccessEnableNull(Boolean aBoolean) {
                            hideProgressBar();
                            adt.remove(i);

                            // The same meeting can sit at a different index in the main list, so
                            // it is looked up there by id; if it is absent, nothing more is
                            // removed.
                            if (adt == adapterSearch) {
                                //全部列表也要减去一个
                                List<MeetingInfo> dataList = new ArrayList<>();
                                // The search loop runs over a copy of the main adapter's items.
                                dataList.addAll(adapter.getItems());

                                int searchIndex = -1;
                                for (int j = 0; j < dataList.size(); j++) {
                                    if (dataList.get(j).getId() == id) {
                                        searchIndex = j;
                                        break;
                                    }
                                }
                                if (searchIndex != -1) {
                                    adapter.remove(searchIndex);
                                }
                                return true;
                            }
                            return true;
                        }

                        @Override
                        public void onSuccess(Boolean aBoolean) {

                        }

                        @Override
                        public void onFail(RxError rxError) {
                            // On failure neither list changes; only the server message is shown.
                            hideProgressBar();
                            ToastUtil.showToast(_this, rxError.getMes());
                        }
                    });

                }).show(getSupportFragmentManager(), "deleteMeetingHisory");
    }


}
