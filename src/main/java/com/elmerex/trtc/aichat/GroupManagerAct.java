/*
 * Shows a group's avatar, name and member grid, and opens the member picker for adding or removing
 * people. The group arrives as a serializable extra, and onCreate finishes at once if it is
 * missing. loadMemberList fetches members through AiChatVM and fills all_memberList, skipping one
 * account. refreshMemberGrid then builds showList from that list and the showMore flag, adding an
 * add tile and, when members exist, a remove tile. Those tiles start GroupManagerUserlistAct for a
 * result, and a RESULT_OK with its request code triggers a fresh load.
 */
package com.elmerex.trtc.aichat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elmerex.trtc.R;
import com.elmerex.trtc.databinding.ActAichatGroupnamegerBinding;
import com.elmerex.trtc.databinding.ItemAichatManagerMembergridBinding;
import com.syremex.trtcbase.base.activity.BaseActivity;
import com.syremex.trtcbase.base.adapter.BaseBindingAdapter;
import com.syremex.trtcbase.base.network.exception.RxError;
import com.syremex.trtcbase.base.network.observer.ResponseObserver;
import com.syremex.trtcbase.model.aichat.ItemAiChatRoom;
import com.syremex.trtcbase.model.aichat.ItemMember;
import com.syremex.trtcbase.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupManagerAct extends BaseActivity<ActAichatGroupnamegerBinding, AiChatVM> {
    /**
     * Set once in onCreate. Every later method dereferences it without a check, which holds only
     * because onCreate returns early when it is null.
     */
    private ItemAiChatRoom groupInfo;
    /**
     * Fetched members after filtering, the only source refreshMemberGrid reads. Each successful
     * load clears it before refilling.
     */
    private List<ItemMember> all_memberList = new ArrayList<>();
    /**
     * Toggled by the llMore row. It only affects the grid when there are more than 8 members.
     */
    private boolean showMore = false;
    /**
     * Rebuilt from empty on every refresh and passed whole to adapter.replace.
     */
    private List<ItemMember> showList = new ArrayList<>();
    private MemberGridAdapter adapter;

    public static void open(Context context, ItemAiChatRoom item) {
        Intent intent = new Intent(context, GroupManagerAct.class);
        // The key must match the one read back with getSerializableExtra in onCreate.
        intent.putExtra("rzyGroupInfo", item);
        context.startActivity(intent);
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_aichat_groupnameger;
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
        // Without the extra, the activity closes before any view is wired or any request is made.
        if (getIntent() != null) {
            groupInfo = (ItemAiChatRoom) getIntent().getSerializableExtra("rzyGroupInfo");
        }
        if (groupInfo == null) {
            finish();
            return;
        }

        binding.titleBar.rlBack.setOnClickListener(v -> finish());
        binding.titleBar.titleContent.setText("班级管理");
        binding.ivGroupIcon.loadRadiusWithUrl(groupInfo.getFaceUrl(), 4);
        binding.tvGroupName.setText(groupInfo.getRoomName());

        binding.rlGroupIcon.setOnClickListener(v -> updateGroupAvatar());
        binding.rlGroupName.setOnClickListener(v -> updateGroupName());
        // Expanding or collapsing only rebuilds the grid from the members already loaded and makes
        // no new request.
        binding.llMore.setOnClickListener(v -> {
            showMore = !showMore;
            refreshMemberGrid();
        });
        // Runs last so the adapter exists before loadMemberList can reach refreshMemberGrid, which
        // calls adapter.replace.
        initMemberListUI();
    }

    private void initMemberListUI() {
        // Five columns: a collapsed grid of 8 members plus the add and remove tiles fills exactly
        // two rows of 10 cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(_this, 5);
        binding.recyclerview.setLayoutManager(gridLayoutManager);
        adapter = new MemberGridAdapter(_this);
        binding.recyclerview.setAdapter(adapter);
        loadMemberList();
    }

    private void updateGroupName() {
        ToastUtil.showToast(_this, "正在开发中");
    }

    private void updateGroupAvatar() {
        ToastUtil.showToast(_this, "正在开发中");
    }

    private void loadMemberList() {
        // The success path removes the progress view with hideBaseFrameView. The failure path
        // hides it and shows an error view whose retry calls this method again.
        showProgressBar();
        viewModel.getRoomMemberList(groupInfo.getGroupId(), new ResponseObserver<List<ItemMember>>() {
            @Override
            public void onSuccess(List<ItemMember> object) {

            }

            @Override
            public boolean onSuccessEnableNull(List<ItemMember> object) {
                hideBaseFrameView();
                // Clearing first stops a reload after onActivityResult from duplicating members.
                all_memberList.clear();
                if (object != null && !object.isEmpty()) {
                    for (ItemMember mm : object) {
                        //过滤AI机器人
                        if (mm.getMemberAccount().equals("@RBT#001")) {
                            continue;
                        }
                        all_memberList.add(mm);
                    }
                }
                refreshMemberGrid();
                return true;
            }

            @Override
            public void onFail(RxError onError) {
                hideProgressBar();
                // The retry callback restarts the same request with the same group id.
                showErrorView(onError.getErrorCode(), v -> loadMemberList());
            }
        });
    }

    /**
     * Worked example: with 12 members the collapsed grid shows the first 8 plus add and remove, 10
     * cells in all, and the expanded grid shows 14. With 5 members the toggle is hidden and 7
     * cells show. With none, only the add tile shows.
     */
    private void refreshMemberGrid() {
        showList.clear();
        if (all_memberList.size() > 8) {
            //多于8
            binding.llMore.setVisibility(View.VISIBLE);
            if (showMore) {
                //展开时
                binding.tvMore.setText("收起");
                binding.ivMore.setImageResource(R.drawable.ic_arrows_up_gray);
                showList.addAll(all_memberList);
            } else {
                //折叠显示
                binding.tvMore.setText("更多群成员");
                binding.ivMore.setImageResource(R.drawable.ic_arrows_down_gray);
                // addAll copies the first 8 entries out of the subList view into showList.
                showList.addAll(all_memberList.subList(0, 8));
            }
        } else {
            binding.llMore.setVisibility(View.GONE);
            if (!all_memberList.isEmpty()) {
                showList.addAll(all_memberList);
            }
        }
        // Placeholder items carry no member data. native_viewType 1 (add) and 2 (remove) tell the
        // adapter to draw and handle them as action tiles.
        ItemMember addMember = new ItemMember();
        addMember.setNative_viewType(1);
        showList.add(addMember);
        // A size above 1 means at least one real member sits before the add tile, so the remove
        // tile is only offered when there is someone to remove.
        if (showList.size() > 1) {
            ItemMember removeMember = new ItemMember();
            removeMember.setNative_viewType(2);
            showList.add(removeMember);
        }
        adapter.replace(showList);
    }

    /**
     * Binds each cell by native_viewType. Type 1 and type 2 get fixed icons, and any other value
     * is treated as a real member whose avatar is loaded from its account.
     */
    private class MemberGridAdapter extends BaseBindingAdapter<ItemMember, ItemAichatManagerMembergridBinding> {

        public MemberGridAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutResId(int viewType) {
            return R.layout.item_aichat_manager_membergrid;
        }

        @Override
        protected void onBindItem(ItemAichatManagerMembergridBinding binding, ItemMember item, int position) {
            if (item.getNative_viewType() == 1) {
                binding.avatar.loadRadiusWithRes(R.drawable.ic_add_member, 4);
                binding.name.setText(item.getMemberName());
            } else if (item.getNative_viewType() == 2) {
                binding.avatar.loadRadiusWithRes(R.drawable.ic_remove_member, 4);
                binding.name.setText(item.getMemberName());
            } else {
                binding.avatar.loadRadius(item.getMemberAccount(), 4);
                binding.name.setText(item.getMemberName());
            }

            // Only the two action tiles react to taps. Both open the picker for this group, with
            // true meaning add mode and false meaning remove mode.
            binding.getRoot().setOnClickListener(v -> {
                if (item.getNative_viewType() == 1) {
                    //添加成员
                    GroupManagerUserlistAct.open(_this, groupInfo.getGroupId(), true);
                } else if (item.getNative_viewType() == 2) {
                    //删除成员
                    GroupManagerUserlistAct.open(_this, groupInfo.getGroupId(), false);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 添加成员和删除成员成功后，列表重新加载
        if (resultCode == RESULT_OK && requestCode == GroupManagerUserlistAct.requestCode_update_memberList) {
            loadMemberList();
        }
    }
}
