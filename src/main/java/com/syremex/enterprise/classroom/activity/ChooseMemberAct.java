/*
 * Shows a class's members as a selectable list grouped by letter, and sends the chosen members to
 * one of several class or group requests. The integer code given to open() sets the mode: it picks
 * the title, which members loadMember keeps, and which request submit sends. Taps in the full
 * list, the search results and the horizontal strip of picks all go through notifyListChanged.
 * That method keeps the selected adapter and each list's selected flags in step. When a request
 * succeeds, it posts a MessageEvent with the same code and closes the screen, so the caller learns
 * of the change by listening for that code.
 */
package com.syremex.enterprise.classroom.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.databinding.ItemChoosememberSelectedBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.EnterPriseClassInfoMemberItem;
import com.syremex.base.model.enterprise.EnterPriseClassInfoMembers;
import com.syremex.base.model.enterprise.EnterPriseClassMemberModel;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.classroom.vm.ChooseMemberViewModel;
import com.syremex.enterprise.databinding.ActivityChooseMemberEnterpriseBinding;
import com.syremex.enterprise.databinding.ItemUserlistEnterpriseBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChooseMemberAct extends BaseActivity<ActivityChooseMemberEnterpriseBinding, ChooseMemberViewModel> {

    /**
     * Starts the screen with four extras that onCreate reads back under the same keys. groupId is
     * stored as _teamId, and messageEventCode chooses the mode and is also the code of the event
     * posted on success.
     */
    public static void open(Activity activity, int classGroupId, int groupId, int courseId, int messageEventCode) {
        Intent intent = new Intent(activity, ChooseMemberAct.class);
        intent.putExtra("classGroupId", classGroupId);
        intent.putExtra("groupId", groupId);
        intent.putExtra("courseId", courseId);
        intent.putExtra("messageEventCode", messageEventCode);
        activity.startActivity(intent);
    }

    /**
     * Class id sent with every request here, including the member load; it defaults to 0 when the
     * extra is absent.
     */
    private int _classGroupId;
    /**
     * Filled from the "groupId" extra; it limits the 3086 and 3053 modes to this group's members
     * and is passed to the member add, remove and leader calls.
     */
    private int _teamId;
    private int _courseId;
    /**
     * Mode code. It is compared in getTitleStr, submit, loadMember, notifyListChanged and initUI,
     * so a new mode needs a branch in each of them.
     */
    private int _messageEventCode;
    /**
     * Set only by a 3081 event in onMessageEvent; no other method here reads it.
     */
    private boolean removeMemberSwitch;
    /**
     * Full filtered list, with letter header rows between groups; search() draws its matches from
     * these items.
     */
    private UserListAdapter _adapter_all;
    private UserListAdapter _adapter_search;
    /**
     * Members picked so far, in tap order; submit takes ids and display names from it in that
     * order.
     */
    private UserSelectedAdapter _adapter_selected;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_member_enterprise;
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


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event == null) {
            return;
        }
        // Only code 3081 with a bundle is acted on; events without a bundle are ignored, so the
        // flag keeps its last value.
        if (event.getCode() == 3081 && event.getBundle() != null) {
            removeMemberSwitch = event.getBundle().getBoolean("removeMemberSwitch");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _classGroupId = getIntent().getIntExtra("classGroupId", 0);
        _courseId = getIntent().getIntExtra("courseId", 0);
        _teamId = getIntent().getIntExtra("groupId", 0);
        _messageEventCode = getIntent().getIntExtra("messageEventCode", 0);
        // initUI must run before loadMember, because the load callback fills _adapter_all, which
        // initUI creates.
        initUI();
        loadMember();
    }

    private void initUI() {
        binding.titleBar.titleBar.setBackgroundResource(R.color.white);
        binding.titleBar.titleBar.setElevation(0);
        binding.titleBar.imgBack.setImageResource(R.drawable.ic_close_gray);
        binding.titleBar.rlBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();
        });
        binding.titleBar.titleContent.setText(getTitleStr());
        // Outside the 3077 mode the done button starts disabled, and notifyListChanged enables it
        // once at least one member is picked. In 3077 it stays enabled, so an empty selection can
        // be submitted there.
        if(_messageEventCode != 3077){
            binding.titleBar.tvRight.setEnabled(false);
        }
        binding.titleBar.tvRight.setTextColor(getResources().getColor(R.color.color_991200));
        binding.titleBar.tvRight.setText("完成");
        binding.titleBar.tvRight.setOnClickListener(v -> {
            Tracker.onClick(v);
            submit();
        });

        // false marks this as the full list, so its header rows keep the layout's default
        // background.
        _adapter_all = new UserListAdapter(context, false);
        binding.recyclerviewAll.setAdapter(_adapter_all);
        binding.recyclerviewAll.getEmptyText().setTextColor(getResources().getColor(R.color.color_999999));
        binding.recyclerviewAll.setEmptyText("没有满足条件的学员");

        // true makes header rows white in the search list. The only header search() adds is the
        // "联系人" row above the matches.
        _adapter_search = new UserListAdapter(context, true);
        binding.recyclerviewSearch.setAdapter(_adapter_search);
        binding.recyclerviewSearch.getEmptyText().setTextColor(getResources().getColor(R.color.color_999999));

        // Horizontal so the picked members' avatars sit in one scrollable row.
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
            public void afterTextChanged(Editable editable) {
                // Every edit reruns the search, including the setText("") that notifyListChanged
                // makes after a pick from the search list; that call switches back to the full
                // list.
                search();
            }
        });
    }

    /**
     * Maps the mode code to a title. 3048 and 3049 share one title, as do 3053 and 3054. Any other
     * code, for example 3052, falls through to the generic title.
     */
    private String getTitleStr() {
        switch (_messageEventCode) {
            case 3048:
            case 3049:
                return "选择组长";
            case 3053:
            case 3054:
                return "选择组员";
            case 3077:
                return "设置班委";
            case 3086:
                return "更换组长";
        }
        return "选择学员";
    }

    /**
     * Collects one id per picked member and builds the names text that the confirm dialogs show.
     * Then it hands both to the action for the current mode; a code with no case does nothing.
     */
    private void submit() {
        List<Integer> ids = new ArrayList<>();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (_adapter_selected.getItemCount() > 0) {
            for (EnterPriseClassInfoMemberItem item : _adapter_selected.getItems()) {
                // Dismissing groups works on team ids, not user ids; loadMember's 3049 filter kept
                // only team leaders, so each pick stands for its team.
                if (_messageEventCode == 3049) {
                    ids.add(item.getTeamId());
                } else {
                    ids.add(item.getUserId());
                }
                // Names are joined with a full-width comma until the fourth id. At that point the
                // trailing comma is swapped for "等" and later names are skipped. Example: A, B, C,
                // D, E gives "A，B，C等".
                if (ids.size() < 4) {
                    builder.append(item.getUserName());
                    builder.append('，');
                } else if (ids.size() == 4) {
                    builder.delete(builder.length() - 1, builder.length());
                    builder.append('等');
                }
            }
            // With one to three picks the last comma is still there and is removed, so A, B gives
            // "A，B". With four or more, "等" has already replaced it.
            if (ids.size() < 4) {
                builder.delete(builder.length() - 1, builder.length());
            }
        }
        Integer[] idArr = ids.toArray(new Integer[0]);
        switch (_messageEventCode) {
            case 3048:
                createGroup(idArr);
                break;
            case 3054:
                classTeam_batchAddTeamMember(idArr);
                break;
            case 3086:
                // Only the first id is used. The 3086 mode allows one pick, enforced in
                // notifyListChanged, and the done button is enabled only with a pick.
                resetGroupManager(idArr[0]);
                break;
            case 3077:
                setDeputyTeacher(idArr);
                break;
            case 3049:
                setDismissGroupDialog(builder, idArr);
                break;
            case 3053:
                setRemoveGroupMemberDialog(builder, idArr);
                break;
        }
    }

    /**
     * Wraps the names as "你确定要移出…吗？". With four or more picks it adds the count instead, for
     * example "你确定要移出A，B，C等5位组员吗？". The removal request runs only if "确定" is tapped.
     */
    private void setRemoveGroupMemberDialog(SpannableStringBuilder builder, Integer[] idArr) {
        builder.insert(0, "你确定要移出");
        if (idArr.length < 4) {
            builder.append("吗？");
        } else {
            builder.append(idArr.length + "位组员吗？");
        }
        CustomDialog.newInstance().setTitle("移出组员").setMessage(builder).setNegativeButton("取消", null).setPositiveButton("确定", v -> {
            Tracker.onClick(v);
            classTeam_batchRemoveTeamMember(idArr);
        }).show(getSupportFragmentManager(), "removeGroupMember");
    }

    private void classTeam_batchRemoveTeamMember(Integer[] idArr) {
        showProgressBar();
        // On success it posts the mode code, hides the progress bar and closes the screen. On
        // failure it hides the progress bar and shows the error message, and the screen stays open
        // so the user can retry.
        viewModel.classTeam_batchRemoveTeamMember(_classGroupId, _teamId, idArr, new ResponseObserver<Boolean>() {
            // All completion work is done here, and onSuccess is left empty; every request in this
            // class follows this pattern.
            @Override
            public boolean onSuccessEnableNull(Boolean bol) {
                EventBusUtils.post(new MessageEvent(_messageEventCode));
                hideProgressBar();
                finish();
                return true;
            }

            @Override
            public void onSuccess(Boolean bol) {

            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(_this, e.getMes());
            }
        });
    }

    private void classTeam_batchAddTeamMember(Integer[] idArr) {
        showProgressBar();
        viewModel.classTeam_batchAddTeamMember(_classGroupId, _teamId, idArr, new ResponseObserver<Boolean>() {
            @Override
            public boolean onSuccessEnableNull(Boolean bol) {
                EventBusUtils.post(new MessageEvent(_messageEventCode));
                hideProgressBar();
                finish();
                return true;
            }

            @Override
            public void onSuccess(Boolean bol) {

            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(_this, e.getMes());
            }
        });
    }

    /**
     * Builds the dismiss prompt in the same way as the remove prompt. It adds a blank line and a
     * note drawn in a brown tint at 80% size, then calls dismissGroup only after "确定".
     */
    private void setDismissGroupDialog(SpannableStringBuilder builder, Integer[] idArr) {
        builder.insert(0, "你确定要解散");
        if (idArr.length < 4) {
            builder.append("的小组吗？");
        } else {
            builder.append(idArr.length + "人的小组吗？");
        }
        builder.append('\n');
        builder.append('\n');
        // start marks where the note begins, so both spans cover the note only and not the
        // question above it.
        int start = builder.length();
        builder.append("*被解散小组所有组员将进入未分组状态。");
        builder.setSpan(new ForegroundColorSpan(0xffa56339), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new RelativeSizeSpan(0.8f), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        CustomDialog.newInstance().setTitle("解散小组").setMessage(builder).setNegativeButton("取消", null).setPositiveButton("确定", v -> {
            Tracker.onClick(v);
            dismissGroup(idArr);
        }).show(getSupportFragmentManager(), "dismissGroup");
    }

    /**
     * Sends the picked user ids as the class's new roles; the list was limited to userRole 4 or 5
     * in loadMember. The array may be empty in this mode.
     */
    private void setDeputyTeacher(Integer[] idArr) {
        showProgressBar();
        viewModel.setDeputyTeacher(_classGroupId, idArr, new ResponseObserver<Boolean>() {
            @Override
            public boolean onSuccessEnableNull(Boolean bol) {
                EventBusUtils.post(new MessageEvent(_messageEventCode));
                hideProgressBar();
                finish();
                return true;
            }

            @Override
            public void onSuccess(Boolean bol) {

            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(_this, e.getMes());
            }
        });
    }

    /**
     * Sends the single new leader for this group and class. The failure toast uses context where
     * the other requests use _this.
     */
    private void resetGroupManager(int teacherId) {
        showProgressBar();
        viewModel.resetGroupManager(_classGroupId, _teamId, teacherId, new ResponseObserver<Boolean>() {
            @Override
            public boolean onSuccessEnableNull(Boolean bol) {
                EventBusUtils.post(new MessageEvent(_messageEventCode));
                hideProgressBar();
                finish();
                return true;
            }

            @Override
            public void onSuccess(Boolean bol) {

            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    /**
     * Dismisses the teams whose ids submit collected in the 3049 mode. Success and failure
     * handling are the same as the other requests.
     */
    private void dismissGroup(Integer[] idArr) {
        showProgressBar();
        viewModel.classTeam_batchRemoveTeam(_classGroupId, idArr, new ResponseObserver<Boolean>() {
            @Override
            public boolean onSuccessEnableNull(Boolean bol) {
                EventBusUtils.post(new MessageEvent(_messageEventCode));
                hideProgressBar();
                finish();
                return true;
            }

            @Override
            public void onSuccess(Boolean bol) {

            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(_this, e.getMes());
            }
        });
    }

    /**
     * Creates groups from the picked users in this course and class. Only the 3048 mode reaches
     * it, and its list holds only members without a team.
     */
    private void createGroup(Integer[] idArr) {
        showProgressBar();
        viewModel.classTeam_batchAddTeam(_courseId, _classGroupId, idArr, new ResponseObserver<Boolean>() {
            @Override
            public boolean onSuccessEnableNull(Boolean bol) {
                EventBusUtils.post(new MessageEvent(_messageEventCode));
                hideProgressBar();
                finish();
                return true;
            }

            @Override
            public void onSuccess(Boolean bol) {

            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(_this, e.getMes());
            }
        });
    }

    /**
     * Loads all class members grouped by letter, drops those that do not fit the current mode, and
     * puts a header row before each group that still has members. A failed load shows an error
     * view whose tap calls loadMember again.
     */
    private void loadMember() {
        showProgressBar();
        viewModel.getClassMember(_classGroupId, new ResponseObserver<EnterPriseClassMemberModel>() {
            @Override
            public void onSuccess(EnterPriseClassMemberModel enterPriseClassMemberModel) {
                hideProgressBar();
                List<EnterPriseClassInfoMemberItem> all = new ArrayList<>();
                for (EnterPriseClassInfoMembers item : enterPriseClassMemberModel.getAppClassesUserLetterList()) {
                    // size is the index where this group's first kept member lands. It is used to
                    // put the header in front of the group, or to skip the header if nothing was
                    // kept.
                    int size = all.size();
                    for (EnterPriseClassInfoMemberItem member : item.getClassesMemberInfoList()) {
                        // A true condition drops the member. 3048 and 3054 drop anyone already in
                        // a team. 3086 and 3053 drop the leader and anyone outside this team. 3049
                        // keeps only team leaders. 3077 keeps userRole 4 or 5. 3052 drops userRole
                        // 3 and 5. Other codes keep everyone.
                        if ((_messageEventCode == 3048 && member.getTeamId() > 0)/*创建小组过滤所有已创建的小组成员*/
                                || (_messageEventCode == 3054 && member.getTeamId() > 0)/*添加小组成员过滤所有已创建的小组成员*/
                                || (_messageEventCode == 3086 && (member.getTeamId() != _teamId || member.getTeamUserRole() == 1))/*更换组长过滤组长、不是本小组成员*/
                                || (_messageEventCode == 3049 && member.getTeamUserRole() != 1)/*解散小组只保留组长*/
                                || (_messageEventCode == 3077 && (member.getUserRole() != 4 && member.getUserRole() != 5))
                                || (_messageEventCode == 3052 && member.getUserRole() == 3)
                                || (_messageEventCode == 3052 && member.getUserRole() == 5)
                                || (_messageEventCode == 3053 && (member.getTeamId() != _teamId || member.getTeamUserRole() == 1))/*移出组员过滤组长、不是本小组成员*/
                        ) {
                            continue;
                        }
                        all.add(member);
                    }
                    // A header is an otherwise empty item whose only field set is the parent
                    // title. Example: if three members were kept and this group adds two, the
                    // header goes in at index 3, ahead of them.
                    if (size < all.size()) {
                        EnterPriseClassInfoMemberItem mt = new EnterPriseClassInfoMemberItem();
                        mt.setAndroidParentTitle(item.getTitle());
                        all.add(size, mt);
                    }
                }
                _adapter_all.replace(all);
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                showErrorView(e.getErrorCode(), v -> {
                    Tracker.onClick(v);
                    loadMember();
                });
            }
        });
    }

    private Pattern pattern;

    /**
     * An empty or all-space query shows the full list again. Any other query rebuilds the search
     * list from the full list's items.
     */
    private void search() {
        String keyword = binding.etSearch.getText().toString().trim();
        if (keyword.length() <= 0) {
            binding.recyclerviewSearch.setVisibility(View.GONE);
            binding.recyclerviewAll.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerviewSearch.setVisibility(View.VISIBLE);
            binding.recyclerviewAll.setVisibility(View.GONE);
            try {
                // match the keyword literally against the encoded names
                // A match may not start inside a percent escape of a non-ASCII character.
                pattern = Pattern.compile("(?<!%|%.)" + Pattern.quote(URLEncoder.encode(keyword, "utf-8")));
                List<EnterPriseClassInfoMemberItem> search = new ArrayList<>();
                // Header rows of the full list are checked too, so they go through the same encode
                // and find calls as members.
                for (EnterPriseClassInfoMemberItem item : _adapter_all.getItems()) {
                    String name = URLEncoder.encode(item.getUserName(), "utf-8");
                    Matcher matcher = pattern.matcher(name);
                    if (matcher.find()) {
                        search.add(item);
                    }
                }
                // With no match, the empty text quotes the keyword. With matches, a "联系人" header
                // row is put first.
                if (search.isEmpty()) {
                    SpannableString s = new SpannableString("未搜索到“" + keyword + "”相关成员");
                    // The prefix "未搜索到“" has 5 characters, so the keyword spans 5 to 5 plus its
                    // length. For the keyword "王五" that is 5 to 7.
                    s.setSpan(new ForegroundColorSpan(0xff8c551a), 5, keyword.length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.recyclerviewSearch.setEmptyText(s);
                } else {
                    EnterPriseClassInfoMemberItem item = new EnterPriseClassInfoMemberItem();
                    item.setAndroidParentTitle("联系人");
                    search.add(0, item);
                }
                _adapter_search.replace(search);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 通知列表有变化
     */
    private void notifyListChanged(EnterPriseClassInfoMemberItem item) {
        // Taps in either list or in the selection strip come here. selected is the state before
        // the tap, and every flag written below uses !selected, so writing the same entry twice
        // leaves it consistent.
        boolean selected = item.isSelected();
        if (selected) {
            int index = -1;
            // Entries are matched by userId, not by identity, so a removal works whichever list
            // the tapped item came from.
            for (int i = 0; i < _adapter_selected.getItemCount(); i++) {
                if (_adapter_selected.getItems().get(i).getUserId() == item.getUserId()) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                _adapter_selected.remove(index);
            }
        } else if (_messageEventCode == 3086/*更换组长时只允许设置一个*/&& _adapter_selected.getItemCount() >= 1) {
            CustomDialog.newInstance().setTitle("温馨提示").setMessage("只能设置一个组长").setPositiveButton("我知道了", null).show(getSupportFragmentManager(), "resetGroupManager");
            return;
        } else {
            _adapter_selected.append(item);
        }
        int index;
        index = -1;
        for (int i = 0; i < _adapter_all.getItemCount(); i++) {
            if (_adapter_all.getItems().get(i).getUserId() == item.getUserId()) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            // The full list always gets the new flag and a redraw of that row.
            _adapter_all.getItems().get(index).setSelected(!selected);
            _adapter_all.notifyItemChanged(index);
        }
        // The search list is updated only while it is showing; its items are drawn from the full
        // list.
        if (binding.recyclerviewSearch.getVisibility() == View.VISIBLE) {
            index = -1;
            for (int i = 0; i < _adapter_search.getItemCount(); i++) {
                if (_adapter_search.getItems().get(i).getUserId() == item.getUserId()) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                _adapter_search.getItems().get(index).setSelected(!selected);
                _adapter_search.notifyItemChanged(index);
            }
            // Clearing the box runs search() through the text watcher, which hides the results and
            // shows the full list after each pick from the search results.
            binding.etSearch.setText("");
        }
        // The done button tracks whether anything is picked, except in 3077, where it stays
        // enabled as set in initUI.
        if (_messageEventCode != 3077) {
            binding.titleBar.tvRight.setEnabled(_adapter_selected.getItemCount() > 0);
        }
    }

    /**
     * Binds two kinds of rows from one item type: an item with a parent title is a letter header,
     * and any other item is a selectable member.
     */
    private class UserListAdapter extends BaseBindingAdapter<EnterPriseClassInfoMemberItem, ItemUserlistEnterpriseBinding> {
        private boolean isSearch = false;
        /**
         * 15dp in pixels, worked out once in the constructor and used as the divider's left
         * margin.
         */
        private int leftMargin;

        public UserListAdapter(Context context, boolean isSearch) {
            super(context);
            this.isSearch = isSearch;
            leftMargin = ScreenUtil.dip2px(context, 15);
        }

        @Override
        protected int getLayoutResId(int position) {
            return R.layout.item_userlist_enterprise;
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        @Override
        protected void onBindItem(ItemUserlistEnterpriseBinding binding, EnterPriseClassInfoMemberItem item, int position) {
            if (StringUtils.isEmpty(item.getAndroidParentTitle())) {
                binding.tvTitle.setVisibility(View.GONE);
                binding.itemParentview.setVisibility(View.VISIBLE);
                // A divider is drawn under a member only when the next item is also a member. The
                // last row and any row just above a header get no line.
                if (position != getItemCount() - 1/*在同级标题之下才显示*/ && StringUtils.isEmpty(getItems().get(position + 1).getAndroidParentTitle())) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.viewLine.getLayoutParams();
                    lp.leftMargin = leftMargin;
                    binding.viewLine.setLayoutParams(lp);
                    binding.viewLine.setVisibility(View.VISIBLE);
                } else {
                    binding.viewLine.setVisibility(View.GONE);
                }
                // Avatars are loaded by userId; each member row also shows its name and a selector
                // state from isSelected.
                binding.avatar.load(item.getUserId());
                binding.tvName.setText(item.getUserName());
                binding.itemParentview.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    notifyListChanged(item);
                });
                binding.ivSelector.setVisibility(View.VISIBLE);
                binding.ivSelector.setSelected(item.isSelected());
            } else {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.itemParentview.setVisibility(View.GONE);
                if (isSearch) {
                    binding.tvTitle.setBackgroundColor(Color.WHITE);
                }
                binding.tvTitle.setText(item.getAndroidParentTitle());
            }
        }
    }

    /**
     * Draws each picked member in the horizontal strip as an avatar, with a delete mark when
     * showDelete is true.
     */
    private class UserSelectedAdapter extends BaseBindingAdapter<EnterPriseClassInfoMemberItem, ItemChoosememberSelectedBinding> {
        private boolean showDelete = false;

        public UserSelectedAdapter(Context context, boolean showDelete) {
            super(context);
            this.showDelete = showDelete;
        }

        @Override
        protected int getLayoutResId(int position) {
            return R.layout.item_choosemember_selected;
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        @Override
        protected void onBindItem(ItemChoosememberSelectedBinding binding, EnterPriseClassInfoMemberItem item, int position) {
            binding.ivAvatar.load(item.getUserId());
            binding.ivDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
            // A tap here removes the member from the selection. The item comes from the selected
            // list and is found again in the other lists by userId.
            binding.rlParent.setOnClickListener(v -> {
                Tracker.onClick(v);
                notifyListChanged(item);
            });
        }
    }
}
