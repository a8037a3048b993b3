/*
 * Lists the members of one small group inside a class group and offers actions that depend on the
 * viewer's role. loadParas takes the ids from intent extras, onCreate asks the view model for
 * members, and the view model answers through getMembersSuc or getMembersFail. getMembersSuc
 * stores the GroupMember, derives teacher, leader and member flags, fills the header and the list,
 * and sets the title-bar action: a manager menu for leaders and teachers, and an exit-group dialog
 * for plain members. Menu actions open ChooseMemberAct with event codes that onMessageEvent
 * answers by reloading. The search box filters the stored member list locally.
 */
package com.syremex.course.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.GroupMember;
import com.syremex.base.model.course.LinkMans;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.TextWatcher.CustomTextWatcher;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.popupwindow.CustomPopupWindow;
import com.syremex.course.actviewmodel.GroupInfoViewModel;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityGroupInfoBinding;
import com.syremex.usercenter.databinding.ItemUserlistBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GroupInfoAct extends BaseActivity<ActivityGroupInfoBinding, GroupInfoViewModel> implements GroupInfoViewModel.GroupMembers {
    private GroupListAdapter adapter;
    private int classGroupId;                  //大班id
    private int groupId;                       //小班id
    /**
     * Holds the last loaded result; search reads it and does nothing while it is null.
     */
    private GroupMember groupMember;           //小班成员

    /**
     * Created only for leaders and teachers in getMembersSuc; the click handler on ivBarRight
     * shows it.
     */
    private CustomPopupWindow managerWindow;
    /**
     * Kept current from the loaded team name and from event 3050, and passed to the rename action.
     */
    private String groupName = "";
    private int goodsId;
    private int courseId;
    /**
     * Rebuilt from the current query on each search call.
     */
    private Pattern pattern;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_info;
    }

    @Override
    protected GroupInfoViewModel createViewModel() {
        return new GroupInfoViewModel(this, this);

    }

    @Override
    protected int getVariableId() {
        return BR.groupInfo;
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        classGroupId = getIntent().getIntExtra("classGroupId", 0);
        groupId = getIntent().getIntExtra("groupId", 0);
        goodsId = getIntent().getIntExtra("goodsId", 0);
        courseId = getIntent().getIntExtra("courseId", 0);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Event 3050 carries a new group name as its body. 3053, 3054 and 3086 are the codes that
        // the manager menu hands to ChooseMemberAct, and each one reloads the full member list.
        if (event.getCode() == 3050) {
            groupName = (String) event.getMessageBody();
            binding.titleMember.titleContent.setText(groupName);
        } else if (event.getCode() == 3053 || event.getCode() == 3054 || event.getCode() == 3086) {
            showProgressBar();
            viewModel.getGroupMembers(classGroupId, groupId, "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        showProgressBar();
        // groupId may still be 0 if the extra was absent; getMembersSuc replaces it with the team
        // id from the response.
        viewModel.getGroupMembers(classGroupId, groupId, "");
    }

    private void initListener() {
        binding.titleMember.tvRight.setOnClickListener(v -> {
            // a manager's word 管理 beside the manage icon opens its menu
            if (binding.titleMember.ivBarRight.getVisibility() == View.VISIBLE) {
                binding.titleMember.ivBarRight.performClick();
                return;
            }
            // This is reached when ivBarRight is hidden, which getMembersSuc does for viewers who
            // are neither leader nor teacher.
            CustomDialog.newInstance()
                .setTitle("退出小组").setMessage("你确定要退出小组吗？\n如需加入其它小组，请联系管理员。")
                .setPositiveButton("确定", v1 -> exitGroup(classGroupId, groupId))
                .setNegativeButton("取消", null).show(getSupportFragmentManager(), null);
        });
        binding.etSearch.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Filtering runs on every edit, including deletions, so clearing the box restores
                // the full list.
                search();
            }
        });
    }

    private void search() {
        if (groupMember == null || groupMember.getClassTeamDTOList() == null) {
            return;
        }
        String key = binding.etSearch.getText().toString().trim();
        // An empty or whitespace-only query shows the full stored list and leaves the empty text
        // unchanged.
        if (key.length() <= 0) {
            adapter.replace(groupMember.getClassTeamDTOList());
        } else {
            try {
                // The query and each name are both URL-encoded as UTF-8, and the query is quoted.
                // Matching is therefore a literal, case-sensitive substring test on the encoded
                // forms. For example, the query "a b" becomes "a+b" and is found in the encoding
                // of "a b c", which is "a+b+c".
                // A match may not start inside a percent escape of a non-ASCII character.
                pattern = Pattern.compile("(?<!%|%.)" + Pattern.quote(URLEncoder.encode(key, "utf-8")));
                List<LinkMans> searchList = new ArrayList<>();
                for (LinkMans member : groupMember.getClassTeamDTOList()) {
                    Matcher matcher;
                    //名字搜索
                    matcher = pattern.matcher(URLEncoder.encode(member.getClassMemberName(), "utf-8"));
                    if (matcher.find()) {
                        searchList.add(member);
                    }
                }
                // The empty-view text is replaced only when nothing matches, so it names the query
                // that found nobody.
                if (searchList.isEmpty()) {
                    SpannableString string = new SpannableString("未搜索到“" + key + "”相关成员");
                    ForegroundColorSpan span = new ForegroundColorSpan(0xff8c551a);
                    // The prefix "未搜索到“" is 5 characters long, so the span from 5 to 5 +
                    // key.length() colors exactly the query. For the key "ab", it covers indices 5
                    // to 7.
                    string.setSpan(span, 5, 5 + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.recyclerview.setEmptyText(string);
                }
                adapter.replace(searchList);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 退出小组
     */
    private void exitGroup(int classGroupId, int groupId) {
        showProgressBar();
        viewModel.exitGroup(classGroupId, groupId, new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                // On success the screen hides the base frame, posts 3051 and closes.
                // onSuccessEnableNull repeats this, so an empty response body is handled the same
                // way.
                GroupInfoAct.this.hideBaseFrameView();
                EventBusUtils.post(new MessageEvent(3051));
                finish();
            }

            @Override
            public boolean onSuccessEnableNull(Object o) {
                GroupInfoAct.this.hideBaseFrameView();
                EventBusUtils.post(new MessageEvent(3051));
                finish();
                return true;
            }

            @Override
            public void onFail(RxError e) {
                // On failure the screen stays open and the server message is toasted.
                GroupInfoAct.this.hideProgressBar();
                ToastUtil.showToast(GroupInfoAct.this.context, e.getMes());
            }
        });
    }

    private void initView() {
        binding.titleMember.rlBack.setOnClickListener(v -> finish());
        adapter = new GroupListAdapter(this);
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void getMembersSuc(GroupMember groupMember) {
        hideBaseFrameView();
        this.groupMember = groupMember;
        // groupId and groupName are overwritten from the response, so later reloads, the rename
        // action and the member pickers use the server's team id.
        groupId = groupMember.getTeamId();
        groupName = groupMember.getTeamName();
        // Roles 3 and 5 both count as teacher.
        viewModel.isTeacher.set(groupMember.getUserRole() == 3 || groupMember.getUserRole() == 5);
        // classTeamId is used as a user id here, for the leader check, the avatar and the member
        // page. Non-zero means the group has a leader, and a value equal to the logged-in uid
        // marks the viewer as leader.
        viewModel.isHaveGroup.set(groupMember.getClassTeamId() != 0);
        //组长
        viewModel.isGroupManager.set(groupMember.getClassTeamId() == LoginUserPreferences.getUid());
        //小班成员
        boolean isMember = false;
        // Linear scan of the member list for the viewer's uid. A leader found in the list is still
        // not flagged as a plain member.
        for (LinkMans linkMans : groupMember.getClassTeamDTOList()) {
            if (linkMans.getUserId() == LoginUserPreferences.getUid()) {
                isMember = true;
                break;
            }
        }
        viewModel.isGroupMember.set((!viewModel.isGroupManager.get()) && isMember);
        binding.titleMember.titleContent.setText(StringUtils.setMaxlength(groupName, 5));
        binding.tvName.setText(groupMember.getClassTeamName());
        binding.useravatar.load(groupMember.getClassTeamId());

        // The leader row opens the leader's member page with classGroupId, while member rows pass
        // each member's own classes id.
        binding.llManager.setOnClickListener(v -> MemberInfoAct.open(context, goodsId, courseId, groupMember.getClassTeamId(), classGroupId, ClassRoomAct.getCourseType()));

        adapter.replace(groupMember.getClassTeamDTOList());
        // A team id of 0 or less hides the title-bar action for every role.
        if (groupMember.getTeamId() > 0) {
            if (viewModel.isGroupManager.get() || viewModel.isTeacher.get()) {
                // The popup is built again on each successful load for leaders and teachers,
                // replacing the previous one.
                initManagerWindow();
                binding.titleMember.tvRight.setText("管理");
            } else if (viewModel.isGroupMember.get()) {
                binding.titleMember.tvRight.setText("退出小组");
                binding.titleMember.ivBarRight.setVisibility(View.GONE);
            } else {
                binding.titleMember.tvRight.setText("");
                binding.titleMember.ivBarRight.setVisibility(View.GONE);
            }
        } else {
            binding.titleMember.tvRight.setText("");
            binding.titleMember.ivBarRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMembersFail(RxError e) {
        hideProgressBar();
        // Retry clears the error view and repeats the same request with the current ids.
        showErrorView(e.getErrorCode(), v -> {
            hideErrorView();
            showProgressBar();
            viewModel.getGroupMembers(classGroupId, groupId, "");
        });
    }

    private class GroupListAdapter extends BaseBindingAdapter<LinkMans, ItemUserlistBinding> {
        public GroupListAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutResId(int viewType) {
            return R.layout.item_userlist;
        }

        @Override
        protected void onBindItem(ItemUserlistBinding binding, LinkMans item, int position) {
            // The divider is hidden on the last row only.
            binding.viewLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            binding.avatar.load(item.getUserId());
            binding.tvName.setText(item.getClassMemberName());
            binding.itemParentview.setOnClickListener(v -> MemberInfoAct.open(context, goodsId, courseId, item.getUserId(), item.getClassesId(), ClassRoomAct.getCourseType()));
        }
    }

    private void initManagerWindow() {
        managerWindow = new CustomPopupWindow(context, R.layout.pop_group_manager, null);
        managerWindow.setAnimationStyle(R.style.pop_alpha);
        managerWindow.setWithAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        managerWindow.getConentView().findViewById(R.id.tv_set_group_name).setOnClickListener(v -> {
            RepositoryFactory.getLoginContext(context).toSetGroupName(classGroupId, groupId, groupName);
            managerWindow.hidePopupWindow();
        });
        managerWindow.getConentView().findViewById(R.id.tv_add_group_member).setOnClickListener(v -> {
            // The codes 3054, 3053 and 3086 match the ones on which onMessageEvent reloads the
            // list.
            ChooseMemberAct.open(_this, classGroupId, groupId, 3054);
            managerWindow.hidePopupWindow();
        });

        managerWindow.getConentView().findViewById(R.id.tv_delete_group_member).setOnClickListener(v -> {
            ChooseMemberAct.open(_this, classGroupId, groupId, 3053);
            managerWindow.hidePopupWindow();
        });
        managerWindow.getConentView().findViewById(R.id.tv_reset_group_manager).setOnClickListener(v -> {
            ChooseMemberAct.open(_this, classGroupId, groupId, 3086);
            managerWindow.hidePopupWindow();
        });

        binding.titleMember.ivBarRight.setImageResource(R.drawable.ic_btn_circle);
        binding.titleMember.ivBarRight.setOnClickListener(v -> {
            // The popup is anchored to the icon at END|TOP, offset down by the status-bar height
            // plus 48dp. For example, a 72px status bar at 3x density gives 72 + 144 = 216px.
            managerWindow.showPopWindowAt(binding.titleMember.ivBarRight, Gravity.END | Gravity.TOP, 0, ScreenUtil.getStatusHeight(context) + ScreenUtil.dp2px(context, 48.0F));
        });
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }
}
