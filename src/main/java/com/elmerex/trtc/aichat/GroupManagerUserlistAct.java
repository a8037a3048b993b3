/*
 * Lets the user pick people to add to, or remove from, a group and then submits the picks. The
 * isAdd extra sets the mode. In add mode the user searches remotely from the keyboard's action
 * key, and people already in the group are marked. In remove mode the current members are listed
 * and filtered locally as the text changes. Both modes load current members into all_memberList
 * and all_MembedrsMap, and the adapter toggles picks in selectedMap. submit sends the picks
 * through AiChatVM, and on success it sets RESULT_OK and finishes, which the caller uses to reload
 * its grid.
 */
package com.elmerex.trtc.aichat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.elmerex.trtc.R;
import com.elmerex.trtc.databinding.ActAichatManagerMemberlistBinding;
import com.elmerex.trtc.databinding.ItemAichatManagerUserlistBinding;
import com.syremex.trtcbase.base.activity.BaseActivity;
import com.syremex.trtcbase.base.adapter.BaseBindingAdapter;
import com.syremex.trtcbase.base.network.exception.RxError;
import com.syremex.trtcbase.base.network.observer.ResponseObserver;
import com.syremex.trtcbase.model.aichat.ItemAddMemberSubmitData;
import com.syremex.trtcbase.model.aichat.ItemMember;
import com.syremex.trtcbase.model.aichat.ItemSearchMember;
import com.syremex.trtcbase.utils.ClickUtils;
import com.syremex.trtcbase.utils.StringUtils;
import com.syremex.trtcbase.utils.ToastUtil;
import com.syremex.trtcbase.widget.RoundViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupManagerUserlistAct extends BaseActivity<ActAichatManagerMemberlistBinding, AiChatVM> {
    /**
     * Used by open when starting this screen and by GroupManagerAct.onActivityResult to recognise
     * its result.
     */
    public static int requestCode_update_memberList = 10002;
    private String groupId;
    private boolean isAdd;
    /**
     * Current group members minus the filtered account. In remove mode it is the source for the
     * local filter.
     */
    private List<AdapterDataBean> all_memberList = new ArrayList<>();
    /**
     * Rows currently shown. Every path clears it before refilling it and passing it to
     * adapter.replace.
     */
    private List<AdapterDataBean> adapterDatas = new ArrayList<>();
    /**
     * Picks keyed by user id, so a second tap on the same row removes it and one person cannot be
     * picked twice. submit reads only this map.
     */
    private HashMap<String, AdapterDataBean> selectedMap = new HashMap<>();
    /**
     * Read only in add mode, to mark search results that are already group members.
     */
    private HashMap<String, AdapterDataBean> all_MembedrsMap = new HashMap<>();
    /**
     * Start time of the last remote search, used to throttle searchMemberList.
     */
    private long searchTime;
    private AichatSelectUserAdapter adapter;

    public static void open(Activity act, String groupId, boolean isAdd) {
        Intent intent = new Intent(act, GroupManagerUserlistAct.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("isAdd", isAdd);
        // Started for a result so the caller's onActivityResult receives RESULT_OK after a
        // successful change.
        act.startActivityForResult(intent, requestCode_update_memberList);
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_aichat_manager_memberlist;
    }

    @Override
    protected AiChatVM createViewModel() {
        return new AiChatVM(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            groupId = getIntent().getStringExtra("groupId");
            isAdd = getIntent().getBooleanExtra("isAdd", false);
        }
        // A missing or empty group id closes the screen before any request is made.
        if (StringUtils.isEmpty(groupId)) {
            finish();
            return;
        }

        binding.titleBar.rlBack.setOnClickListener(v -> finish());
        if (isAdd) {
            binding.titleBar.titleContent.setText("选择加入人员");
        } else {
            binding.titleBar.titleContent.setText("选择删除人员");
        }
        initEdittext();

        adapter = new AichatSelectUserAdapter(this);
        binding.recyclerview.setEmptyText("暂无搜索到用户");
        binding.recyclerview.setAdapter(adapter);
        RoundViewUtil.setRound(binding.tvOk, 4);
        ClickUtils.applySingleDebouncing(binding.tvOk, v -> submit());
        loadMemberList();
    }

    private void submit() {
        // With nothing picked, the screen closes without a request and without RESULT_OK, so the
        // caller does not reload.
        if (selectedMap.isEmpty()) {
            finish();
            return;
        }
        if (isAdd) {
            // Add mode sends the id and name of each pick. The order follows HashMap iteration, so
            // it is not the order of the taps.
            List<ItemAddMemberSubmitData> list = new ArrayList<>();
            for (AdapterDataBean ad : selectedMap.values()) {
                list.add(new ItemAddMemberSubmitData(ad.getUserId(), ad.getUserName()));
            }
            viewModel.addGroupMember(groupId, list, new ResponseObserver<String>() {
                @Override
                public void onSuccess(String msg) {
                    ToastUtil.showToast(_this, "添加成功");
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFail(RxError onError) {
                    // On failure the screen stays open with the picks kept, so the user can tap
                    // again.
                    ToastUtil.showToast(_this, onError.getMes());
                }
            });
        } else {
            List<String> list = new ArrayList<>();
            // Remove mode sends only the user ids, which are the map keys.
            list.addAll(selectedMap.keySet());
            viewModel.deleteGroupMember(groupId, list, new ResponseObserver<String>() {
                @Override
                public void onSuccess(String msg) {
                    ToastUtil.showToast(_this, "删除成功");
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFail(RxError onError) {
                    ToastUtil.showToast(_this, onError.getMes());
                }
            });
        }
    }

    private void initEdittext() {
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches on the keyboard's search, done or send action, or on a search-key
                // press. Only add mode searches here, and returning false leaves the event
                // unconsumed for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && KeyEvent.KEYCODE_SEARCH == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (isAdd) {
                        performSearch(v.getText().toString());
                    }
                }
                return false;
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remove mode filters on every edit, so clearing the text restores the full member
                // list.
                if (!isAdd) {
                    performSearch(s.toString());
                }
            }

        });
    }

    private void performSearch(String key) {
        if (isAdd) {
            // An empty key in add mode empties the results instead of querying.
            if (StringUtils.isEmpty(key)) {
                adapterDatas.clear();
                adapter.replace(adapterDatas);
                return;
            }
            searchMemberList(key);//加入成员时，是远程搜索
        } else {
            adapterDatas.clear();
            //本地模糊搜索
            if (StringUtils.isEmpty(key)) {
                adapterDatas.addAll(all_memberList);
                adapter.replace(adapterDatas);
                return;
            }
            // Plain case-sensitive substring match on name or phone. For example, the key "138"
            // keeps every member whose phone contains those digits.
            for (AdapterDataBean ad : all_memberList) {
                if (ad.getUserName().contains(key) || ad.getPhone().contains(key)) {
                    adapterDatas.add(ad);
                }
            }
            adapter.replace(adapterDatas);
        }
    }

    private void searchMemberList(String key) {
        // Drops a search that starts within 100 ms of the previous one. For example, searches at
        // 1000 ms and 1050 ms send only the first.
        if (System.currentTimeMillis() - searchTime < 100) {
            return;
        }
        searchTime = System.currentTimeMillis();
        showProgressBar();
        viewModel.searchMember(key, new ResponseObserver<List<ItemSearchMember>>() {
            @Override
            public void onSuccess(List<ItemSearchMember> object) {
                hideBaseFrameView();
                adapterDatas.clear();
                for (ItemSearchMember sm : object) {
                    // String.valueOf gives the user id the same string form used as keys in
                    // selectedMap and all_MembedrsMap, so the membership and selection checks can
                    // match.
                    AdapterDataBean ad = new AdapterDataBean(String.valueOf(sm.getUserId()),
                            sm.getRealName(), sm.getCompanyName(), sm.getPhone());
                    adapterDatas.add(ad);
                }
                adapter.replace(adapterDatas);
            }

            @Override
            public void onFail(RxError onError) {
                hideBaseFrameView();
                ToastUtil.showToast(_this, onError.getMes());
            }
        });
    }

    private void loadMemberList() {
        showProgressBar();
        viewModel.getRoomMemberList(groupId, new ResponseObserver<List<ItemMember>>() {
            @Override
            public void onSuccess(List<ItemMember> object) {

            }

            @Override
            public boolean onSuccessEnableNull(List<ItemMember> object) {
                hideBaseFrameView();
                // Each member is put into both the list and the map, under the member account as
                // the user id.
                if (object != null && !object.isEmpty()) {
                    for (ItemMember mm : object) {
                        //过滤AI机器人
                        if (mm.getMemberAccount().equals("@RBT#001")) {
                            continue;
                        }
                        AdapterDataBean ad = new AdapterDataBean(mm.getMemberAccount(), mm.getMemberName(),
                                mm.getCompanyName(), mm.getPhone());
                        all_memberList.add(ad);
                        all_MembedrsMap.put(ad.getUserId(), ad);
                    }
                }
                // Only remove mode shows members at once. Add mode stays empty until a search
                // returns.
                if (!isAdd) {
                    adapterDatas.addAll(all_memberList);
                    adapter.replace(adapterDatas);
                }
                return true;
            }

            @Override
            public void onFail(RxError onError) {
                hideProgressBar();
                showErrorView(onError.getErrorCode(), v -> loadMemberList());
            }
        });
    }

    /**
     * Draws one selectable person per row. The selection state is read from, and written to, the
     * activity's selectedMap.
     */
    public class AichatSelectUserAdapter extends BaseBindingAdapter<AdapterDataBean, ItemAichatManagerUserlistBinding> {

        public AichatSelectUserAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutResId(int viewType) {
            return R.layout.item_aichat_manager_userlist;
        }

        @Override
        protected void onBindItem(ItemAichatManagerUserlistBinding binding, AdapterDataBean item, int position) {
            binding.avatar.loadRadius(item.getUserId(), 4);
            binding.tvName.setText(item.getUserName());
            binding.tvCompany.setText(item.getCompanyName());
            // The check mark follows selectedMap, but in add mode the block below forces it on for
            // people already in the group.
            binding.ivSelector.setSelected(selectedMap.containsKey(item.getUserId()));

            binding.getRoot().setOnClickListener(v -> {
                // Tapping toggles the pick, redraws this row and refreshes the picked count in the
                // activity's layout.
                if (selectedMap.containsKey(item.getUserId())) {
                    selectedMap.remove(item.getUserId());
                } else {
                    selectedMap.put(item.getUserId(), item);
                }
                notifyItemChanged(position);
                GroupManagerUserlistAct.this.binding.tvSelectedCount.setText("已选" + selectedMap.size() + "项");
            });
            if (isAdd) {
                // In add mode, existing members are shown checked with the frame visible.
                if (all_MembedrsMap.containsKey(item.getUserId())) {
                    binding.ivSelector.setSelected(true);
                    binding.frame.setVisibility(View.VISIBLE);
                } else {
                    binding.frame.setVisibility(View.GONE);
                }
            } else {
                binding.frame.setVisibility(View.GONE);
            }
        }
    }
}
