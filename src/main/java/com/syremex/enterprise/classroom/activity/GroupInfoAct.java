/*
 * Shows one team of a class group: it loads the team's members, works out the current user's role,
 * and renders the team name, the leader and a searchable member list. loadParas reads the intent
 * extras, then onCreate wires the views and listeners before getMembers starts the first request.
 * Each success stores the response in groupMember and runs update, and every later action reads
 * that field. Leaders and teachers get a popup for renaming the team and changing its members,
 * while plain members see the exit label. Bus events from those flows either patch the title or
 * reload the team.
 */
package com.syremex.enterprise.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.enterprise.ClassMemberEnterprise;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.TextWatcher.CustomTextWatcher;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.popupwindow.CustomPopupWindow;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.classroom.vm.GroupInfoViewModel;
import com.syremex.enterprise.databinding.ActivityGroupInfoEnterpriseBinding;
import com.syremex.enterprise.databinding.ItemUserlistEnterpriseBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GroupInfoAct extends BaseActivity<ActivityGroupInfoEnterpriseBinding, GroupInfoViewModel> {
    /**
     * Read from the "classesId" extra, whose key differs from the field name.
     */
    private int classGroupId;
    /**
     * Read from the "teamId" extra.
     */
    private int groupId;
    private int courseId;
    private GroupListAdapter adapter;
    private CustomPopupWindow managerWindow;

    /**
     * Rebuilt on each non-empty search and only read inside search.
     */
    private Pattern pattern;
    /**
     * Null until the first successful load, which is why search checks it before filtering.
     */
    private ClassMemberEnterprise groupMember;


    /**
     * Takes the ids in the order class group, team, course, and stores them under the keys
     * loadParas reads back.
     */
    public static void open(Context context, int classGroupId, int groupId, int courseId) {
        Intent intent =new Intent(context, GroupInfoAct.class);
        intent.putExtra("classesId",classGroupId);
        intent.putExtra("teamId",groupId);
        intent.putExtra("courseId",courseId);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_info_enterprise;
    }

    @Override
    protected GroupInfoViewModel createViewModel() {
        return new GroupInfoViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.groupInfo;
    }


    @Override
    protected void loadParas() {
        super.loadParas();
        // Missing extras default to 0, and that 0 is sent as-is in the member request.
        classGroupId = getIntent().getIntExtra("classesId", 0);
        groupId = getIntent().getIntExtra("teamId", 0);
        courseId = getIntent().getIntExtra("courseId", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        showProgressBar();
        getMembers();
    }


    private void getMembers() {
        showProgressBar();
        viewModel.getGroupMembers(classGroupId, groupId, new ResponseObserver<ClassMemberEnterprise>() {
            @Override
            public void onSuccess(ClassMemberEnterprise classMemberEnterprise) {
                // Stored before update runs, so update, later searches, popup actions and events
                // all read this same response.
                groupMember = classMemberEnterprise;
                update();
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                showErrorView(error.getErrorCode(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        hideErrorView();
                        showProgressBar();
                        getMembers();
                    }
                });
            }
        });
    }

    /**
     * Every role flag is recomputed from the current response, so a reload leaves no stale flag
     * from an earlier one.
     */
    private void update() {
        // Hides the progress bar that getMembers showed.
        hideBaseFrameView();
        // Either the class teacher or the deputy teacher counts as a teacher.
        viewModel.isTeacher.set(groupMember.isCurrUserIsClassTeacher()||groupMember.isCurrUserIsDeputyTeacher());
        viewModel.isHaveGroup.set(groupMember.getClassTeamId()!=0);

        // classTeamId is compared with the logged-in uid here, and below it is also passed to the
        // avatar and to the profile link as the user id.
        viewModel.isGroupManager.set(groupMember.getClassTeamId()==LoginUserPreferences.getUid());

        boolean isGroupMember=false;
        // The scan stops at the first entry whose user id equals the uid; an empty list leaves the
        // flag false.
        for (ClassMemberEnterprise.ClassMemberChildEnterprise classMemberChild:groupMember.getClassTeamDTOList()){
            if (classMemberChild.getUserId()==LoginUserPreferences.getUid()) {
                isGroupMember = true;
                break;
            }
        }

        // The leader is excluded, so isGroupManager and isGroupMember are never both true.
        viewModel.isGroupMember.set(!viewModel.isGroupManager.get()&&isGroupMember);



        // The title is shortened with setMaxlength and a limit of 5.
        binding.titleMember.titleContent.setText(StringUtils.setMaxlength(groupMember.getTeamName(), 5));

        binding.tvName.setText(groupMember.getClassTeamName());
        binding.useravatar.load(groupMember.getClassTeamId());

        binding.llManager.setOnClickListener(v ->{
            Tracker.onClick(v);
            ConstantUrl.company_newgroupMembersInfn.put("companyId",LoginUserPreferences.getUser().getCurrentCompanyId())
                    .put("goodsId",courseId)
                    .put("classGroupId",classGroupId)
                    .put("userId",groupMember.getClassTeamId())
                    .open(context);
        });

        // Shows the full roster; any text already in the search box is not applied again until it
        // changes.
        adapter.replace(groupMember.getClassTeamDTOList());

        // A teamId of 0 or less leaves the right title text empty for every role. Example: with
        // teamId 12 and a user who is listed but is neither leader nor teacher, the exit label is
        // shown.
        if (groupMember.getTeamId() > 0){
            if (viewModel.isGroupManager.get() || viewModel.isTeacher.get()){//组长或老师
                // For leaders and teachers the popup and the right icon are rebuilt on every
                // update.
                initManagerWindow();
                binding.titleMember.tvRight.setText("");
            } else if (viewModel.isGroupMember.get()){//组员
                binding.titleMember.tvRight.setText("退出小组");
            } else {
                binding.titleMember.tvRight.setText("");
            }
        }else {
            binding.titleMember.tvRight.setText("");
        }

    }


    private void initListener() {
        // The confirmation exits using the loaded classGroupId and groupId.
        binding.titleMember.tvRight.setOnClickListener(v -> {
            Tracker.onClick(v);
            CustomDialog.newInstance()
                    .setTitle("退出小组")
                    .setMessage("你确定要退出小组吗？\n如需加入其它小组，请联系班主任。")
                    .setPositiveButton("确定", v1 -> {
                        Tracker.onClick(v1);
                        exitGroup(classGroupId, groupId);
                    })
                    .setNegativeButton("取消", null)
                    .show(getSupportFragmentManager(), null);
        });

        // Every text change reruns search over the whole roster, so no filtering state carries
        // over between keystrokes.
        binding.etSearch.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                search();
            }
        });

    }

    private void search(){
        // Before the first load finishes there is nothing to filter.
        if (groupMember==null||groupMember.getClassTeamDTOList()==null){
            return;
        }
        String key = binding.etSearch.getText().toString().trim();
        // An empty or whitespace-only key restores the full roster.
        if (key.length()<=0){
            adapter.replace(groupMember.getClassTeamDTOList());
            return;
        }
        // The key and each name both go through URLEncoder with UTF-8, so matching runs on encoded
        // text and is case-sensitive, and a space becomes "+" on both sides. Example: the key "B"
        // cannot match at the B of "%BC" inside an encoded name, because the lookbehind rejects a
        // start one or two characters after '%'.
        try {
            // match the encoded key literally, not as a regular expression
            // A match may not start inside a percent escape of a non-ASCII character.
            pattern = Pattern.compile("(?<!%|%.)" + Pattern.quote(URLEncoder.encode(key,"utf-8")));

            // Matches keep their roster order.
            List<ClassMemberEnterprise.ClassMemberChildEnterprise> searchs=new ArrayList<>();
            for (ClassMemberEnterprise.ClassMemberChildEnterprise children:groupMember.getClassTeamDTOList()){
                // find accepts a match anywhere in the encoded name, which gives a substring
                // search.
                Matcher matcher=pattern.matcher(URLEncoder.encode(children.getClassMemberName(),"utf-8"));
                if (matcher.find()){
                    searchs.add(children);
                }
            }

            // A new empty text, naming the key, is set only when nothing matched.
            if (searchs.isEmpty()){
                SpannableString emptyStr = new SpannableString("未搜索到“" + key + "”相关成员");
                ForegroundColorSpan what = new ForegroundColorSpan(0xff8c551a);
                // The prefix before the key is 5 characters long, so the span covers exactly the
                // key: the key "ab" gives the range 5 to 7.
                emptyStr.setSpan(what, 5, key.length() + 5,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.recyclerview.setEmptyText(emptyStr);
            }
            // This runs whether or not anything matched, so an empty result replaces the previous
            // list.
            adapter.replace(searchs);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run; if it does, the list stays as it was.
            e.printStackTrace();
        }

    }

    /**
     * Success is handled in onSuccessEnableNull rather than onSuccess: it posts event 3051 and
     * closes the screen. A failure only shows the server message and keeps the screen open.
     */
    private void exitGroup(int groupClassId, int groupId) {
        showProgressBar();
        viewModel.exitGroup(groupClassId, groupId, new ResponseObserver<Object>() {
            @Override
            public boolean onSuccessEnableNull(Object data) {
                hideBaseFrameView();
                EventBusUtils.post(new MessageEvent(3051));
                finish();
                return true;
            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(context, error.getMes());
            }
        });
    }


    private void initView() {
        binding.titleMember.rlBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();
        });

        // Created before getMembers runs, so the first update has an adapter to fill.
        adapter = new GroupListAdapter(this);
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Code 3050 carries the new team name as a String body and only updates the title, which
        // here is not shortened by setMaxlength. Codes 3053, 3054 and 3086, the ones
        // initManagerWindow passes to ChooseMemberAct, trigger a full reload.
        if (event.getCode() == 3050){
            groupMember.setTeamName((String) event.getMessageBody());
            binding.titleMember.titleContent.setText(groupMember.getTeamName());
        }else if (event.getCode() == 3053 || event.getCode() == 3054 || event.getCode()==3086) {
            showProgressBar();
            getMembers();
        }
    }

    /**
     * Being non-static, it reads the activity's courseId and classGroupId at click time.
     */
    private class GroupListAdapter extends BaseBindingAdapter<ClassMemberEnterprise.ClassMemberChildEnterprise, ItemUserlistEnterpriseBinding> {

        public GroupListAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutResId(int viewType) {
            return R.layout.item_userlist_enterprise;
        }

        @Override
        protected void onBindItem(ItemUserlistEnterpriseBinding binding, ClassMemberEnterprise.ClassMemberChildEnterprise model, int position) {
            // The divider is hidden only on the last row.
            binding.viewLine.setVisibility(position==getItemCount()-1?View.GONE:View.VISIBLE);
            binding.avatar.load(model.getUserId());
            binding.tvName.setText(model.getClassMemberName());
            // Opens the member info page for this row's user, with companyId taken from the
            // logged-in user's current company.
            binding.itemParentview.setOnClickListener(v->{
                Tracker.onClick(v);
                ConstantUrl.company_newgroupMembersInfn.put("companyId",LoginUserPreferences.getUser().getCurrentCompanyId())
                        .put("goodsId",courseId)
                        .put("classGroupId",classGroupId)
                        .put("userId",model.getUserId())
                        .open(context);
            });
        }
    }

    /**
     * Each of the four entries opens its target and then hides the popup. The three member actions
     * reuse ChooseMemberAct with different codes that onMessageEvent reloads on.
     */
    private void initManagerWindow() {
        managerWindow = new CustomPopupWindow(context, R.layout.pop_group_manager_enterprise, null);
        managerWindow.setAnimationStyle(R.style.pop_alpha);
        managerWindow.setWithAndHeight(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        managerWindow.getConentView().findViewById(R.id.tv_set_group_name).setOnClickListener(v -> {
            Tracker.onClick(v);
            // Passes the team name currently held in groupMember.
            RepositoryFactory.getLoginContext(context).toSetGroupName(classGroupId, groupId,groupMember.getTeamName());
            managerWindow.hidePopupWindow();
        });
        managerWindow.getConentView().findViewById(R.id.tv_add_group_member).setOnClickListener(v -> {
            Tracker.onClick(v);
            ChooseMemberAct.open(_this,classGroupId, groupId,courseId, 3054);
            managerWindow.hidePopupWindow();
        });
        managerWindow.getConentView().findViewById(R.id.tv_delete_group_member).setOnClickListener(v -> {
            Tracker.onClick(v);
            ChooseMemberAct.open(_this,classGroupId, groupId,courseId, 3053);
            managerWindow.hidePopupWindow();
        });
        managerWindow.getConentView().findViewById(R.id.tv_reset_group_manager).setOnClickListener(v -> {
            Tracker.onClick(v);
            ChooseMemberAct.open(_this,classGroupId, groupId,courseId, 3086);
            managerWindow.hidePopupWindow();
        });
        binding.titleMember.ivBarRight.setImageResource(R.drawable.ic_btn_circle);
        binding.titleMember.ivBarRight.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The y offset is the status bar height plus 48dp; for example, a 72px bar at density
            // 3 gives 72 + 144 = 216px.
            managerWindow.showPopWindowAt(binding.titleMember.ivBarRight, Gravity.END | Gravity.TOP, 0,
                    ScreenUtil.getStatusHeight(context) + ScreenUtil.dp2px(context, 48));
        });
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }


}
