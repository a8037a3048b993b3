/*
 * Lets the user pick class members from a sectioned list and sends one batch request for the
 * screen's mode. The mode is the integer event code passed to open. The code picks the title,
 * which members loadMember keeps, which request submit sends, and which event is posted back on
 * success. Taps on rows in the full or search list, and on avatars in the selected strip, all go
 * through notifyListChanged. That method keeps the selection flags in both lists and the contents
 * of the strip in step. The search list is rebuilt from the full list's items each time the search
 * text changes.
 */
package com.syremex.course.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.databinding.ItemChoosememberSelectedBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.ClassMember;
import com.syremex.base.model.course.ClassParentMember;
import com.syremex.base.model.course.LinkMans;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.course.actviewmodel.ChooseMemberViewModel;
import com.syremex.course.tools.RemoveMemberDialog;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityChooseMemberBinding;
import com.syremex.usercenter.databinding.ItemUserlistBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One screen serves every mode. Almost every branch below compares _messageEventCode with a fixed
 * code, so a new mode needs matching cases in getTitleStr, loadMember's filter and submit.
 */
public class ChooseMemberAct extends BaseActivity<ActivityChooseMemberBinding, ChooseMemberViewModel>{

    /**
     * Shows the sectioned list of every member that passes the mode's filter. It is the source
     * that search() filters.
     */
    private UserListAdapter _adapter_all;
    /**
     * Holds search results: a "联系人" header row followed by the matching entries of _adapter_all.
     */
    private UserListAdapter _adapter_search;
    /**
     * Holds the chosen members in the horizontal strip; its items are what submit sends.
     */
    private UserSelectedAdapter _adapter_selected;

    //班级id
    private int _classGroupId;
    /**
     * Group id from the "groupId" extra; it stays 0 when the three-argument open is used.
     */
    private int _teamId;
    /**
     * Mode code. It is read once in onCreate, and the filter, the title, the selection limits and
     * the submit branch all depend on it.
     */
    private int _messageEventCode;
    //是否支持移除学员 操作
    private boolean removeMemberSwitch;
    /**
     * 最多可设置的管理员数量
     */
    private int deputyTeamMember;
    /**
     * Rebuilt on every non-empty search; nothing reads it between searches.
     */
    private Pattern pattern;

    /**
     * Shortcut for modes that need no group: it passes teamId 0.
     */
    public static void open(Activity activity, int classGroupId, int messageEventCode) {
        open(activity, classGroupId, 0, messageEventCode);
    }
    /**
     * The group id is stored under the extra key "groupId", not "teamId", and onCreate reads it
     * back under that same key.
     */
    public static void open(Activity activity, int classGroupId, int teamId, int messageEventCode) {
        Intent intent = new Intent(activity, ChooseMemberAct.class);
        intent.putExtra("classGroupId", classGroupId);
        intent.putExtra("groupId", teamId);
        intent.putExtra("messageEventCode", messageEventCode);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_member;
    }

    @Override
    protected ChooseMemberViewModel createViewModel() {
        return new ChooseMemberViewModel(_this);
    }

    @Override
    protected int getVariableId() {
        return BR.choosemember;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    /**
     * Only code 3081 with a bundle changes state here. The flag it sets decides which removal
     * dialog setRemoveClassMemberDialog shows, and it stays false until such an event arrives.
     */
    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent == null) return;
        if (messageEvent.getCode() == 3081 && messageEvent.getBundle() != null) {
            //移除班级成员开关
            this.removeMemberSwitch = messageEvent.getBundle().getBoolean("removeMemberSwitch");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras default to 0, which matches no case in getTitleStr or submit, so the
        // title falls back to "选择学员" and tapping "完成" does nothing.
        _classGroupId = getIntent().getIntExtra("classGroupId", 0);
        _teamId = getIntent().getIntExtra("groupId", 0);
        _messageEventCode =getIntent().getIntExtra("messageEventCode",0);
        // The adapters must exist before loadMember runs, because its callback fills _adapter_all.
        initUI();
        loadMember();
    }

    private void initUI() {
        binding.titleBar.titleBar.setBackgroundResource(R.color.white);
        binding.titleBar.titleBar.setElevation(0);
        binding.titleBar.imgBack.setImageResource(R.drawable.ic_close_gray);
        binding.titleBar.rlBack.setOnClickListener(v -> finish());
        binding.titleBar.titleContent.setText(getTitleStr());
        // The done button starts disabled in every mode except 3077. notifyListChanged enables it
        // once the selection is non-empty; in mode 3077 it stays enabled even with nothing chosen.
        if (_messageEventCode != 3077) {
            binding.titleBar.tvRight.setEnabled(false);
        }
        binding.titleBar.tvRight.setTextColor(getResources().getColor(R.color.color_991200));
        binding.titleBar.tvRight.setText("完成");
        binding.titleBar.tvRight.setOnClickListener(v -> submit());

        // The full and search lists use the same adapter class. The flag only changes how header
        // rows are painted.
        _adapter_all = new UserListAdapter(context, false);
        binding.recyclerviewAll.setAdapter(_adapter_all);
        binding.recyclerviewAll.getEmptyText().setTextColor(getResources().getColor(R.color.color_999999));
        binding.recyclerviewAll.setEmptyText("没有满足条件的学员");
        _adapter_search = new UserListAdapter(context, true);
        binding.recyclerviewSearch.setAdapter(_adapter_search);
        binding.recyclerviewSearch.getEmptyText().setTextColor(getResources().getColor(R.color.color_999999));
        // The selected strip scrolls sideways and shows avatars only.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerviewSelected.setLayoutManager(layoutManager);
        _adapter_selected = new UserSelectedAdapter(context, true);
        binding.recyclerviewSelected.setAdapter(_adapter_selected);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-runs the search, including the programmatic clear in
                // notifyListChanged, which switches back to the full list.
                search();
            }
        });
    }

    /**
     * Codes that share a title share a filter style in loadMember. 3049 and 3048 both show "选择组长",
     * yet submit sends them to different requests.
     */
    private String getTitleStr() {
        switch (_messageEventCode) {
            case 3049:
            case 3048:
                return "选择组长";
            case 3054:
            case 3053:
                return "选择组员";
            case 3077:
                return "设置管理员";
            case 3086:
                return "更换组长";
            default:
                return "选择学员";
        }
    }

    /**
     * Turns the selection into an id array and a short name summary for the confirmation dialogs,
     * then sends them down the branch for the current mode.
     */
    private void submit() {
        List<Integer> users = new ArrayList<>();
        SpannableStringBuilder names = new SpannableStringBuilder();
        if (_adapter_selected.getItemCount() > 0) {
            for (LinkMans item : _adapter_selected.getItems()) {
                // In mode 3049 each entry's team id is collected instead of its user id, because
                // dismissGroup works on groups.
                if (_messageEventCode == 3049) {
                    users.add(item.getTeamId());
                } else {
                    users.add(item.getUserId());
                }
                // Up to three names are listed, each followed by "，". When the fourth id is added,
                // the last comma is swapped for "等" and later names are ignored. For A, B, C, D, E
                // this gives "A，B，C等".
                if (users.size() < 4) {
                    names.append(item.getUserName());
                    names.append('，');
                } else if (users.size() == 4) {
                    names.delete(names.length() - 1, names.length());
                    names.append('等');
                }
            }
            // With fewer than four entries the trailing comma is still there, so it is removed.
            // Two names give "A，B". With four or more, "等" has already replaced it.
            if (users.size() < 4) {
                names.delete(names.length() - 1, names.length());
            }
        }
        Integer[] uids = users.toArray(new Integer[]{});
        // Modes 3049, 3052 and 3053 ask for confirmation first. The others send their request at
        // once. A code with no case here does nothing.
        switch (_messageEventCode) {
            case 3049:
                setDismissGroupDialog(names, uids);
                break;
            case 3048:
                createGroup(uids);
                break;
            case 3077:
                setDeputyTeacher(uids);
                break;
            case 3052://班级成员处移除班级成员
                setRemoveClassMemberDialog(names, uids);
                break;
            case 3054:
                classTeam_batchAddTeamMember(uids);
                break;
            case 3053://从小组内移除学生
                setRemoveGroupMemberDialog(names, uids);
                break;
            case 3086:// 指定组长
                // Only the first id is used; notifyListChanged keeps mode 3086 to at most one
                // selection.
                resetGroupManager(uids[0]);
                break;
        }
    }

    /**
     * 重置组长
     *
     * @param teamUserId 组长id
     */
    private void resetGroupManager(int teamUserId) {
        // Like the other request methods: on success it posts an event with the same code so the
        // caller can refresh, then closes. On failure it stays open with a toast.
        showProgressBar();
        viewModel.resetGroupManager(_classGroupId, _teamId, teamUserId, new ResponseObserver<Object>() {
            @Override
            public boolean onSuccessEnableNull(Object o) {
                EventBusUtils.post(new MessageEvent(_messageEventCode));
                hideProgressBar();
                finish();
                return true;
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    /**
     * The message is built from the summary from submit. Three or fewer names become
     * "你确定要移出A，B吗？". Four or more keep the "等" form and add the count, e.g. "…C等5位组员吗？".
     */
    private void setRemoveGroupMemberDialog(SpannableStringBuilder names, Integer[] uids) {
        names.insert(0, "你确定要移出");
        if (uids.length < 4) {
            names.append("吗？");
        } else {
            names.append(uids.length + "位组员吗？");
        }
        CustomDialog.newInstance().setTitle("移出组员").setMessage(names)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", v -> classTeam_batchRemoveTeamMember(uids))
                .show(getSupportFragmentManager(), "removeGroupMember");
    }

    /**
     * Runs only from the confirm button of the dialog above, using the group id from the intent.
     */
    private void classTeam_batchRemoveTeamMember(Integer[] uids) {
        showProgressBar();
        viewModel.classTeam_batchRemoveTeamMember(_classGroupId, _teamId, uids, new ResponseObserver<Object>() {
            @Override
            public boolean onSuccessEnableNull(Object o) {
                EventBusUtils.post(new MessageEvent(_messageEventCode));
                hideProgressBar();
                finish();
                return true;
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(_this, e.getMes());
            }
        });
    }

    /**
     * No confirmation: submit calls this directly for mode 3054.
     */
    private void classTeam_batchAddTeamMember(Integer[] uids) {
        showProgressBar();
        viewModel.classTeam_batchAddTeamMember(_classGroupId, _teamId, uids, new ResponseObserver<Object>() {
            @Override
            public boolean onSuccessEnableNull(Object o) {
                EventBusUtils.post(new MessageEvent(_messageEventCode));
                hideProgressBar();
                finish();
                return true;
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(_this, e.getMes());
            }
        });
    }

    /**
     * Mode 3052 has two paths. Once the 3081 event has turned the switch on, removal goes through
     * this screen's own dialog and removeClassMember. Otherwise RemoveMemberDialog gets the class
     * id and ids and handles the request, and this screen only closes from its commit listener.
     */
    private void setRemoveClassMemberDialog(SpannableStringBuilder names, Integer[] uids) {
        if (removeMemberSwitch) {
            names.insert(0, "你确定要移出");
            if (uids.length < 4) {
                names.append("吗？");
            } else {
                names.append(uids.length + "位学员吗？");
            }
            CustomDialog.newInstance().setTitle("移出学员").setMessage(names)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", v -> removeClassMember(uids))
                    .show(getSupportFragmentManager(), "removeClassMember");
        } else {
            RemoveMemberDialog memberDialog = new RemoveMemberDialog();
            memberDialog.setCommitListener(_classGroupId, uids, v -> {
                finish();
            });
            memberDialog.show(getSupportFragmentManager(), "remove");
        }

    }

    /**
     * In mode 3049 the ids are team ids, while the names are members' names, so the text names the
     * groups by their members.
     */
    private void setDismissGroupDialog(SpannableStringBuilder names, Integer[] uids) {
        names.insert(0, "你确定要解散");
        if (uids.length < 4) {
            names.append("的小组吗？");
        } else {
            names.append(uids.length + "人的小组吗？");
        }
        // Two line breaks put an empty line between the question and the note.
        names.append('\n');
        names.append('\n');
        // The span start is taken before the note is appended, so color and size apply only to the
        // note, from start to the builder's end.
        int start = names.length();
        names.append("*被解散小组所有组员将进入未分组状态。");
        names.setSpan(new ForegroundColorSpan(0xFFA56339), start, names.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        names.setSpan(new RelativeSizeSpan(0.8f), start, names.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        CustomDialog.newInstance().setTitle("解散小组").setMessage(names)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", v -> dismissGroup(uids))
                .show(getSupportFragmentManager(), "dismissGroup");
    }

    /**
     * Sends the whole id array with the class id. In this mode the button stays enabled, so the
     * array may be empty.
     */
    private void setDeputyTeacher(Integer[] uids) {
        showProgressBar();
        viewModel.setDeputyTeacher(_classGroupId, uids, new ResponseObserver<Object>() {
            @Override
            public boolean onSuccessEnableNull(Object o) {
                EventBusUtils.post(new MessageEvent(_messageEventCode));
                hideProgressBar();
                finish();
                return true;
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(_this, e.getMes());
            }
        });
    }

    /**
     * 移除班级成员
     */
    private void removeClassMember(Integer[] uids) {
        // Reached only from the confirmation dialog in setRemoveClassMemberDialog when
        // removeMemberSwitch is on.
        showProgressBar();
        viewModel.classTeam_batchRemoveMember(_classGroupId, uids, new ResponseObserver<Object>() {
            @Override
            public boolean onSuccessEnableNull(Object o) {
                EventBusUtils.post(new MessageEvent(_messageEventCode));
                hideProgressBar();
                finish();
                return true;
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(_this, e.getMes());
            }
        });
    }

    /**
     * The ids are team ids collected by submit in mode 3049.
     */
    private void dismissGroup(Integer[] uids) {
        showProgressBar();
        viewModel.classTeam_batchRemoveTeam(_classGroupId, uids, new ResponseObserver<Object>() {
            @Override
            public boolean onSuccessEnableNull(Object o) {
                EventBusUtils.post(new MessageEvent(_messageEventCode));
                hideProgressBar();
                finish();
                return true;
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(_this, e.getMes());
            }
        });
    }

    /**
     * Called straight from submit in mode 3048 with the chosen user ids.
     */
    private void createGroup(Integer[] uids) {
        showProgressBar();
        viewModel.classTeam_batchAddTeam(_classGroupId, uids, new ResponseObserver<Object>() {
            @Override
            public boolean onSuccessEnableNull(Object o) {
                EventBusUtils.post(new MessageEvent(_messageEventCode));
                hideProgressBar();
                finish();
                return true;
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(_this, e.getMes());
            }
        });
    }

    /**
     * 获取全部班级成员
     */
    private void loadMember() {
        // Fetches every member once. The filtered, flattened result becomes the single source that
        // search and selection work on.
        showProgressBar();
        viewModel.getClassMember(_classGroupId, new ResponseObserver<ClassMember>() {
            @Override
            public void onSuccess(ClassMember classMember) {
                hideProgressBar();
                // Caches the limit that notifyListChanged checks in mode 3077; it is 0 until this
                // succeeds.
                deputyTeamMember = classMember.getDeputyTeamMember();
                List<LinkMans> items = new ArrayList<>();
                for (ClassParentMember item : classMember.getClassMemberTitleDTOList()) {
                    // Remembers where this section begins so its header can be inserted in front
                    // of its members once they are known.
                    int position = items.size();
                    for (LinkMans userInfo : item.getClassMemberDTOList()) {
                        //过滤不符合当前操作的成员
                        if ((_messageEventCode == 3048 && userInfo.getTeamId() > 0) ||
                                (_messageEventCode == 3049 && userInfo.getTeamUserRole() != 1) ||
                                (_messageEventCode == 3052 &&
                                        userInfo.getUserRole() == 3) ||
                                (_messageEventCode == 3052 &&
                                        userInfo.getUserRole() == 5) ||
                                (_messageEventCode == 3054 && userInfo.getTeamId() > 0) ||
                                (_messageEventCode == 3053 &&
                                        (userInfo.getTeamId() != _teamId || userInfo.getTeamUserRole() == 1)) ||
                                (_messageEventCode == 3077 &&
                                        userInfo.getUserRole() != 4 && userInfo.getUserRole() != 5) ||
                                (_messageEventCode == 3086 &&
                                        (userInfo.getTeamId() != _teamId || userInfo.getTeamUserRole() == 1))) {
                            // Filtered members are skipped. Modes 3048 and 3054 keep only members
                            // with team id ≤ 0. 3049 keeps only team role 1. 3052 drops user roles
                            // 3 and 5. 3053 and 3086 keep members of _teamId whose team role isn't
                            // 1. 3077 keeps user roles 4 and 5. Other codes keep everyone.
                            continue;
                        }
                        items.add(userInfo);
                    }
                    // A header goes in only if the section added someone, so empty sections
                    // vanish. If section one adds two members, the list becomes header, m1, m2,
                    // and section two starts at index 3.
                    if (position < items.size()) {
                        LinkMans parentItem = new LinkMans();
                        parentItem.setTitle(item.getTitle());
                        items.add(position, parentItem);
                    }
                }
                // Header rows are LinkMans with only a title set; the adapters tell them apart by
                // that non-empty title.
                _adapter_all.replace(items);
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                // The error view's retry calls loadMember again, which repeats the whole fetch and
                // rebuild.
                showErrorView(e.getErrorCode(), v -> loadMember());
            }
        });
    }

    private void search() {
        // Trimmed text is used, so spaces alone count as empty and bring back the full list.
        String key = binding.etSearch.getText().toString().trim();
        // Only one of the two lists is visible at a time; an empty key brings back the full list.
        if (key.length() <= 0) {
            binding.recyclerviewSearch.setVisibility(View.GONE);
            binding.recyclerviewAll.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerviewSearch.setVisibility(View.VISIBLE);
            binding.recyclerviewAll.setVisibility(View.GONE);
            try {
                // The key and each name are both URL-encoded, so matching happens on the encoded
                // text. Pattern.quote makes regex characters in the key match literally.
                // A match may not start inside a percent escape of a non-ASCII character.
                pattern = Pattern.compile("(?<!%|%.)" + Pattern.quote(URLEncoder.encode(key, "utf-8")));
                // Every entry of the full list is tested, header rows included, and the matches
                // keep their order.
                List<LinkMans> items = new ArrayList<>();
                for (LinkMans item : _adapter_all.getItems()) {
                    // The match uses find, so the key may appear anywhere in the name. Encoding
                    // both sides the same way keeps the comparison consistent.
                    Matcher matcher = pattern.matcher(URLEncoder.encode(item.getUserName(), "utf-8"));
                    if (matcher.find()) {
                        items.add(item);
                    }
                }
                if (items.isEmpty()){
                    // The prefix "未搜索到“" is five characters long, so the span from 5 to 5 +
                    // key.length() colors exactly the key. For key "ab" that is indices 5 to 7.
                    SpannableString text = new SpannableString("未搜索到“" + key + "”相关成员");
                    //设置字体颜色
                    text.setSpan(new ForegroundColorSpan(0xFF8C551A), 5, 5 + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.recyclerviewSearch.setEmptyText(text);
                }else {
                    // A single header is placed above all matches, whatever sections they came
                    // from.
                    LinkMans groupSearch = new LinkMans();
                    groupSearch.setTitle("联系人");
                    items.add(0, groupSearch);
                }
                _adapter_search.replace(items);
            } catch (UnsupportedEncodingException e) {
                // With "utf-8" this catch is not expected to run; if it did, the search list would
                // keep its old contents.
                e.printStackTrace();
            }
        }
    }

    /**
     * Toggles one member. isSelected is read before any change, so the value written to both lists
     * below is its inverse, and the toggle is skipped on the early returns. Rows match by user id,
     * so only the first matching row in each list is updated.
     */
    private void notifyListChanged(LinkMans userInfo) {
        final boolean isSelected = userInfo.isSelected();
        if (isSelected) {
            // Finds the member in the strip by user id; a missing member leaves the strip as it
            // was.
            int position = -1;
            for (int i = 0; i < _adapter_selected.getItemCount(); i++) {
                if (_adapter_selected.getItems().get(i).getUserId() == userInfo.getUserId()) {
                    position = i;
                    break;
                }
            }
            if (position >= 0) {
                _adapter_selected.remove(position);
            }
        } else {
            //设置管理员出现提示框
            if (_messageEventCode == 3077 &&
                    _adapter_selected.getItemCount() >= deputyTeamMember) {
                // Selection limit in mode 3077: with deputyTeamMember 2 and two chosen, a third
                // tap shows "最多设置2个管理员"; a limit of 0 or below shows "不可设置管理员". The return leaves
                // the row unselected.
                CustomDialog.newInstance()
                        .setTitle("温馨提示")
                        .setMessage(deputyTeamMember <= 0 ?
                                "不可设置管理员" : "最多设置" + deputyTeamMember + "个管理员")
                        .setPositiveButton("我知道了", null)
                        .show(getSupportFragmentManager(), "setDeputyTeacher");
                return;
            }
            // Mode 3086 allows one pick. A second tap shows a notice and changes nothing, which
            // keeps uids[0] in submit the only id.
            if (_messageEventCode == 3086 &&
                    _adapter_selected.getItemCount() >= 1) {
                CustomDialog.newInstance()
                        .setTitle("温馨提示")
                        .setMessage("只能设置一个组长")
                        .setPositiveButton("我知道了", null)
                        .show(getSupportFragmentManager(), "resetGroupManager");
                return;
            }
            // Members are added at the end of the strip, which sets the order of names in submit's
            // summary.
            _adapter_selected.append(userInfo);
        }
        // The check mark comes from the row's own flag, so it is written back here and the row is
        // redrawn.
        int position_all = -1;
        for (int i = 0; i < _adapter_all.getItemCount(); i++) {
            if (_adapter_all.getItems().get(i).getUserId() == userInfo.getUserId()) {
                position_all = i;
                break;
            }
        }
        if (position_all >= 0) {
            _adapter_all.getItems().get(position_all).setSelected(!isSelected);
            _adapter_all.notifyItemChanged(position_all);
        }
        // The search list is only updated while it is on screen. Clearing the text afterwards runs
        // search() through the watcher, which hides the results and shows the full list.
        if (binding.recyclerviewSearch.getVisibility() == View.VISIBLE) {
            int position_search = -1;
            for (int i = 0; i < _adapter_search.getItemCount(); i++) {
                if (_adapter_search.getItems().get(i).getUserId() == userInfo.getUserId()) {
                    position_search = i;
                    break;
                }
            }
            if (position_search >= 0) {
                _adapter_search.getItems().get(position_search).setSelected(!isSelected);
                _adapter_search.notifyItemChanged(position_search);
            }
            binding.etSearch.setText("");
        }
        // Keeps the done button tied to a non-empty selection, except in mode 3077, where it is
        // never disabled.
        if (_messageEventCode != 3077) {
            binding.titleBar.tvRight.setEnabled(_adapter_selected.getItemCount() > 0);
        }
    }

    /**
     * Renders the same row layout either as a member (empty title) or as a section header
     * (non-empty title).
     */
    private class UserListAdapter extends BaseBindingAdapter<LinkMans, ItemUserlistBinding> {
        private boolean isSearch = false;
        /**
         * 15 dp converted to pixels once, used as the indent of the divider under member rows.
         */
        private int leftMargin;

        public UserListAdapter(Context context, boolean isSearch) {
            super(context);
            this.isSearch = isSearch;
            leftMargin = ScreenUtil.dip2px(context, 15);
        }

        @Override
        protected int getLayoutResId(int viewType) {
            return R.layout.item_userlist;
        }

        /**
         * Passes straight through to the base class.
         */
        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        @Override
        protected void onBindItem(ItemUserlistBinding binding, LinkMans item, int position) {
            // A blank title marks a member row; header rows have only their title set.
            if (StringUtils.isEmpty(item.getTitle())) {
                binding.tvTitle.setVisibility(View.GONE);
                binding.itemParentview.setVisibility(View.VISIBLE);
                // A divider is drawn only when the next row is also a member, so the last member
                // of a section, and of the list, has none.
                if (position != getItemCount() - 1 &&
                        StringUtils.isEmpty(getItems().get(position + 1).getTitle())) {
                    RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) binding.viewLine.getLayoutParams();
                    p.leftMargin = leftMargin;
                    binding.viewLine.setLayoutParams(p);
                    binding.viewLine.setVisibility(View.VISIBLE);
                } else {
                    binding.viewLine.setVisibility(View.GONE);
                }
                binding.avatar.load(item.getUserId());
                binding.tvName.setText(item.getUserName());
                binding.itemParentview.setOnClickListener(v -> notifyListChanged(item));
                binding.ivSelector.setVisibility(View.VISIBLE);
                binding.ivSelector.setSelected(item.isSelected());
            } else {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.itemParentview.setVisibility(View.GONE);
                // Search headers get a white background. Full-list headers never set one and keep
                // the layout's own look.
                if (isSearch) {
                    binding.tvTitle.setBackgroundColor(0xFFFFFFFF);
                }
                binding.tvTitle.setText(item.getTitle());
            }
        }
    }

    /**
     * Shows one avatar per selected member; the flag only toggles the delete badge.
     */
    private class UserSelectedAdapter extends BaseBindingAdapter<LinkMans, ItemChoosememberSelectedBinding> {
        private boolean showDelete = false;

        public UserSelectedAdapter(Context context, boolean showDelete) {
            super(context);
            this.showDelete = showDelete;
        }

        @Override
        protected int getLayoutResId(int viewType) {
            return R.layout.item_choosemember_selected;
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        @Override
        protected void onBindItem(ItemChoosememberSelectedBinding binding, LinkMans item, int position) {
            // Avatars are loaded by user id, so each entry must carry a user id even in mode 3049,
            // where submit sends team ids.
            binding.ivAvatar.load(item.getUserId());
            binding.ivDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
            // Tapping an avatar goes through the same toggle as the lists; for a flagged member
            // that removes it from the strip and clears its check mark.
            binding.rlParent.setOnClickListener(v -> notifyListChanged(item));
        }
    }
}
