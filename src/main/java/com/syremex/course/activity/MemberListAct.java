/*
 * Shows the members of one class group in a sectioned list and lets the user search it, leave the
 * class or disband it. onCreate reads the intent extras, wires the views and calls loadMember.
 * When the fetch succeeds, updateUI rebuilds two parallel lists: members, and the section title of
 * each row. It also swaps in a fresh section decoration and fills the adapter. Typing in the
 * search box triggers a debounced search that fills a second pair of parallel lists. The flag
 * isSearch tells both the decoration and the adapter which pair is on screen.
 */
package com.syremex.course.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.ClassMember;
import com.syremex.base.model.course.ClassParentMember;
import com.syremex.base.model.course.CourseConfig;
import com.syremex.base.model.course.LinkMans;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.CenterImageSpan;
import com.syremex.base.widget.SectionDecoration;
import com.syremex.base.widget.dialog.CustomBottomDialog;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.course.actviewmodel.ChooseMemberViewModel;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityMemberListBinding;
import com.syremex.usercenter.databinding.ItemUserlistAllBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Rows with title "-1" are pinned class leaders and admins, and rows with "-2" are pinned team
 * leaders. Every other row carries the name of its member group.
 */
public class MemberListAct extends BaseActivity<ActivityMemberListBinding, ChooseMemberViewModel> {
    private Pattern pattern;
    private int _classGroupId;
    private int goodsId;
    private int courseId;
    private String courseTitle;

    /**
     * Bound to the main looper, so search() runs on the UI thread and may touch views. Message 1
     * is the only one sent, by the search box watcher.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            search();
        }
    };

    private CourseConfig courseConfig;
    private ClassMember classMemberData;
    /**
     * The full display list: pinned copies first, then every member in group order. _titles holds
     * each row's section title at the same index.
     */
    private List<LinkMans> linkMans_list = new ArrayList<>();
    /**
     * The search results, with their titles kept at matching indexes in _titles_search, so the
     * decoration can look up a filtered row's section by its position.
     */
    private List<LinkMans> linkMans_search = new ArrayList<>();
    private List<String> _titles = new ArrayList<>();
    private List<String> _titles_search = new ArrayList<>();
    private UserListAdapter _adapter_all;
    private Pattern _pattern;
    private SectionDecoration sectionDecoration;
    /**
     * Chooses whether the decoration callbacks read _titles_search or _titles. It must be set
     * before the adapter is refilled.
     */
    private boolean isSearch = false;

    /**
     * The extra keys here must match the ones read in onCreate. CourseConfig is read back with
     * getSerializableExtra, so it has to be Serializable.
     */
    public static void open(Activity activity,int goodsId,int courseId, int classGroupId,String courseTitle,CourseConfig courseConfig) {
        Intent intent = new Intent(activity, MemberListAct.class);
        intent.putExtra("classGroupId", classGroupId);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("courseId", courseId);
        intent.putExtra("courseTitle",courseTitle);
        intent.putExtra("courseConfig",courseConfig);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_list;
    }

    @Override
    protected ChooseMemberViewModel createViewModel() {
        return new ChooseMemberViewModel(_this);
    }
    
    @Override
    protected int getVariableId() {
        return BR.memberlist;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing int extras fall back to 0. courseConfig may be null, and every label lookup
        // checks for that.
        _classGroupId = getIntent().getIntExtra("classGroupId", 0);
        goodsId = getIntent().getIntExtra("goodsId", 0);
        courseId = getIntent().getIntExtra("courseId", 0);
        courseTitle = getIntent().getStringExtra("courseTitle");
        courseConfig = (CourseConfig) getIntent().getSerializableExtra("courseConfig");
        // The adapter and listeners are created before the fetch starts, so updateUI always finds
        // an adapter to fill.
        initUI();
        loadMember();
    }

    private void initUI() {
        binding.titleBar.rlBack.setOnClickListener(v -> {
            finish();
        });
        binding.titleBar.titleContent.setText("成员");

        _adapter_all = new UserListAdapter(context);
        binding.recyclerviewAll.setAdapter(_adapter_all);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: search only after typing has paused
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
                // Each keystroke cancels any pending message and schedules a new one. Typing "abc"
                // quickly therefore runs one search, 500 ms after the "c".
                handler.sendEmptyMessageDelayed(1, 500);
            }
        });

        binding.ivToTop.setOnClickListener(v -> binding.recyclerviewAll.scrollToPosition(0));

        // On an empty list the scroll target is 0 rather than -1.
        binding.ivToBottom.setOnClickListener(v -> binding.recyclerviewAll.scrollToPosition(_adapter_all.getItems().isEmpty() ? 0 : _adapter_all.getItems().size() - 1));
        // the words beside the top and bottom icons take their taps
        binding.getRoot().findViewById(R.id.tv_to_top_word).setOnClickListener(v -> binding.ivToTop.performClick());
        binding.getRoot().findViewById(R.id.tv_to_bottom_word).setOnClickListener(v -> binding.ivToBottom.performClick());
    }

    private void loadMember() {
        showProgressBar();
        // On failure the error view's retry action calls this same method again, so the progress
        // bar and callbacks repeat for each attempt.
        viewModel.getClassMember(_classGroupId, new ResponseObserver<ClassMember>() {
            @Override
            public void onSuccess(ClassMember classMember) {
                hideProgressBar();
                // Kept so the adapter can check the viewer's own role when it binds rows and
                // handles clicks.
                classMemberData = classMember;
                updateUI(classMember);
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                showErrorView(rxError.getErrorCode(), v -> loadMember());
            }
        });
    }

    /**
     * Rebuilds both lists from scratch, so a reload never appends to the old rows.
     */
    private void updateUI(ClassMember classMember) {
        _titles.clear();
        linkMans_list.clear();
        // The old decoration is removed so a reload does not stack a second set of section
        // headers.
        if (sectionDecoration != null) {
            binding.recyclerviewAll.getRecyclerView().removeItemDecoration(sectionDecoration);
        }
        // isDropOut stays true unless the logged-in user appears with role 3 or 5 in some group.
        boolean isDropOut = true;
        boolean showDisband = false;
        int teacherNumber = 0;
        int teamLeaderNumber = 0;
        // Class leaders and admins are pinned at the top as "-1" copies, team leaders follow as "-2" copies
        for (ClassParentMember classMembers : classMember.getClassMemberTitleDTOList()) {
            for (LinkMans linkMans:classMembers.getClassMemberDTOList()){
                if (linkMans.getUserRole() == 3){
                    // A role-3 member goes to index 0, ahead of earlier pinned rows. teacherNumber
                    // still grows, so the "-2" block stays right after the whole "-1" block.
                    _titles.add(0,"-1");
                    LinkMans linkMans1 = linkMans.copy();
                    linkMans1.setTitle("-1");
                    linkMans_list.add(0,linkMans1);
                    teacherNumber++;
                    if (linkMans.getUserId() == LoginUserPreferences.getUid()) {
                        isDropOut = false;
                    }
                } else if (linkMans.getUserRole() == 5){
                    // Admins are inserted at the end of the current "-1" block, after every leader
                    // found so far.
                    _titles.add(teacherNumber,"-1");
                    LinkMans linkMans1 = linkMans.copy();
                    linkMans1.setTitle("-1");
                    linkMans_list.add(teacherNumber++,linkMans1);
                    if (linkMans.getUserId() == LoginUserPreferences.getUid()) {
                        isDropOut = false;
                    }
                }

                // teamUserRole is checked separately from userRole, so one member can appear three
                // times: as a "-1" copy, a "-2" copy and a group row.
                if (linkMans.getTeamUserRole() == 1) {
                    _titles.add(teacherNumber + teamLeaderNumber,"-2");
                    LinkMans linkMans1 = linkMans.copy();
                    linkMans1.setTitle("-2");
                    linkMans_list.add(teacherNumber + teamLeaderNumber++,linkMans1);
                }

                _titles.add(classMembers.getTitle());
                // The copies above were made before this line, so only the original object takes
                // the group title.
                linkMans.setTitle(classMembers.getTitle());
                linkMans_list.add(linkMans);
            }
        }

        // Disbanding is offered only when the owner is the sole member. If the user is neither a
        // plain member nor that owner, the right button text is not set here.
        if (classMember.getClassMemberTotal() == 1) {
            if (LoginUserPreferences.getUid() == classMember.getClassOwnerId()) {
                showDisband = true;
            }
        }

        if (isDropOut) {
            // A non-empty class label from courseConfig replaces the default wording for "class".
            binding.titleBar.tvRight.setText((courseConfig==null||courseConfig.getClassLabelName().isEmpty())?"退出班级":"退出"+courseConfig.getClassLabelName());
            binding.titleBar.tvRight.setOnClickListener(v -> {
                exitClass();
            });
        } else if (showDisband) {
            binding.titleBar.tvRight.setText((courseConfig==null||courseConfig.getClassLabelName().isEmpty())?"解散班级":"解散"+courseConfig.getClassLabelName());
            binding.titleBar.tvRight.setOnClickListener(v -> {
                disBandClass();
            });
        }

        sectionDecoration = new SectionDecoration(_titles,context, new SectionDecoration.DecorationCallback() {
            @Override
            public String getGroupId(int position) {
                if (isSearch) {
                    if (position < _titles_search.size() && _titles_search.get(position) != null) {
                        if (_titles_search.get(position).equals("-2")) {
                            return "-1";
                        } else {
                            return _titles_search.get(position);
                        }
                    }
                } else {
                    if (position < _titles.size() && _titles.get(position) != null) {
                        if (_titles.get(position).equals("-2")) {
                            return "-1";
                        } else {
                            return _titles.get(position);
                        }
                    }
                }

                return "-1";
            }

            @Override
            public String getGroupFirstLine(int position) {
                if (isSearch) {
                    if (position < _titles_search.size() && _titles_search.get(position) != null) {
                        return _titles_search.get(position);
                    }
                } else {
                    if (position < _titles.size() && _titles.get(position) != null) {
                        return _titles.get(position);
                    }
                }
                return "";
            }
        });
        sectionDecoration.setBackgroudColor(getResources().getColor(R.color.color_F8F8F8));
        sectionDecoration.setPaddingLeft(ScreenUtil.dip2px(_this,16));
        binding.recyclerviewAll.getRecyclerView().addItemDecoration(sectionDecoration);

        _adapter_all.setTopNumber(teacherNumber,teamLeaderNumber);
        // A reload always shows the full list, even if the search box still holds text.
        isSearch = false;
        _adapter_all.replace(linkMans_list);

        // The join-my-group entry is shown only for a positive team id. Its click passes that id
        // together with the goods, course and class ids.
        viewModel.showMyGroup.set(classMember.getTeamId()>0);
        binding.tvJoinMygroup.setOnClickListener(view -> {
            RepositoryFactory.getLoginContext(context).toGroupInfoAct(goodsId, courseId, _classGroupId, classMember.getTeamId());
        });
    }

    private void disBandClass() {
        CustomDialog.newInstance().setTitle("是否确定解散")
                .setMessage("解散后将无法和伙伴一起成长，确定要解散吗？")
                .setNegativeButton("我再想想", null)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgressBar();
                        viewModel.disBandClass(_classGroupId, new ResponseObserver<Object>() {
                            @Override
                            public void onSuccess(Object object) {
                                hideProgressBar();
                                // Posts event code 3280 so other screens can react, then closes
                                // this one.
                                EventBusUtils.post(new MessageEvent<Integer>(3280));
                                finish();
                            }

                            @Override
                            public void onFail(RxError rxError) {
                                hideProgressBar();
                                ToastUtil.showToast(_this,rxError.getMes());
                            }
                        });
                    }
                })
                .show(getSupportFragmentManager(), "");
    }

    private void exitClass() {
        CustomDialog.newInstance().setTitle("是否确定退出")
                .setMessage("退出后将无法和" + (courseConfig==null||courseConfig.getClassLabelName().isEmpty()?"班级":courseConfig.getClassLabelName()) + "学员一起成长，确定要退出吗？")
                .setNegativeButton("我再想想", null)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgressBar();
                        viewModel.dropOutClass(_classGroupId, LoginUserPreferences.getUid(), new ResponseObserver<Object>() {
                            @Override
                            public boolean onSuccessEnableNull(Object object) {
                                hideProgressBar();
                                EventBusUtils.post(new MessageEvent<Integer>(3024));
                                finish();
                                return true;
                            }

                            @Override
                            public void onSuccess(Object result) {

                            }

                            @Override
                            public void onFail(RxError rxError) {
                                hideProgressBar();
                                // Error code 40108 is treated like a successful exit: the same
                                // 3024 event is posted and the screen closes.
                                if (rxError.getErrorCode() == 40108) {
                                    EventBusUtils.post(new MessageEvent<Integer>(3024));
                                    finish();
                                } else {
                                    ToastUtil.showToast(_this,rxError.getMes());
                                }
                            }
                        });
                    }
                })
                .show(getSupportFragmentManager(), "dropoutclass");
    }

    private void search() {
        String input = binding.etSearch.getText().toString().trim();
        // An empty or all-space query restores the full list without running a match.
        if (input.length() <= 0) {
            isSearch = false;
            _adapter_all.replace(linkMans_list);
            return;
        }
        try {
            // The query is quoted, so the match is a literal, case-sensitive substring test on
            // the names, and regex characters typed by the user have no special meaning.
            pattern = Pattern.compile(Pattern.quote(input));
            linkMans_search.clear();
            _titles_search.clear();
            // Matching runs over linkMans_list, which includes the pinned copies. A class leader
            // whose name matches therefore appears twice, once as a "-1" row and once in their own
            // group.
            for (LinkMans linkMans:linkMans_list) {
                Matcher matcher = pattern.matcher(linkMans.getUserName());
                if (matcher.find()) {
                    linkMans_search.add(linkMans);
                    _titles_search.add(linkMans.getTitle());
                }
            }
            if (linkMans_search.isEmpty()) {
                // The prefix before the query is exactly five characters, so the span [5, 5 +
                // length) colours only the query. For the input "li" that is [5, 7).
                SpannableString spannableString = new SpannableString("未搜索到“" + input + "”相关成员");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(-7580390);
                spannableString.setSpan(colorSpan, 5, input.length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The empty text is updated only when there are no hits. A search with hits leaves
                // the last message in place.
                binding.recyclerviewAll.setEmptyText(spannableString);
            }
            isSearch = true;
            _adapter_all.replace(linkMans_search);
        } catch (PatternSyntaxException e) {
            e.printStackTrace();
        }
    }

    private class UserListAdapter extends BaseBindingAdapter<LinkMans, ItemUserlistAllBinding> {
        public UserListAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutResId(int viewType) {
            return R.layout.item_userlist_all;
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        public void setTopNumber(int teacherNumber, int teamLeaderNumber) {
        }

        @Override
        protected void onBindItem(ItemUserlistAllBinding binding, LinkMans item, int position) {
            // Pinned "-1" rows use the class-teacher layout. Team-leader "-2" rows and group rows
            // both use the member layout.
            if (item.getTitle().equals("-1")) {
                binding.rlMemberparent.setVisibility(View.GONE);
                binding.viewLineTeamleader.setVisibility(View.GONE);
                binding.rlClassteacherParent.setVisibility(View.VISIBLE);
                binding.avatarClassteacher.load(item.getUserId());
                binding.tvNameClassteacher.setText(StringUtils.setMaxlength(item.getUserName(),15));
                if (item.getUserRole() == 3) {
                    // A role-3 member shows the course's leader label when one is set, otherwise
                    // the default leader text. Role 5 shows the admin text.
                    binding.tvTipClassteacher.setText(courseConfig==null||courseConfig.getClassLeaderLabelName().isEmpty()?"班长":courseConfig.getClassLeaderLabelName());
                } else if (item.getUserRole() == 5){
                    binding.tvTipClassteacher.setText("管理员");
                } else {
                    binding.tvTipClassteacher.setText("");
                }
                // The divider under a pinned row is shown only when the next row is also pinned,
                // which leaves no divider above the first non-pinned row.
                if (getItems().get(position + 1).getTitle().equals("-1")) {
                    binding.viewLineClassteacher.setVisibility(View.VISIBLE);
                } else {
                    binding.viewLineClassteacher.setVisibility(View.GONE);
                }
            } else {
                binding.rlMemberparent.setVisibility(View.VISIBLE);
                binding.rlClassteacherParent.setVisibility(View.GONE);
                // Tag chips are cleared first, so a recycled row does not keep chips from the
                // member it showed before.
                binding.llUserTag.removeAllViews();

                // The team-leader divider marks the first member-layout row right after the pinned
                // "-1" block.
                if (position > 0 && getItems().get(position - 1).getTitle().equals("-1")) {
                    binding.viewLineTeamleader.setVisibility(View.VISIBLE);
                } else {
                    binding.viewLineTeamleader.setVisibility(View.GONE);
                }

                binding.avatar.load(item.getUserId());
                String userName = StringUtils.setMaxlength(item.getUserName(),15);
                binding.tvName.setText(userName);
                if (item.getUserRole() == 3) {
                    if (courseConfig!=null&&!courseConfig.getClassLeaderLabelName().isEmpty()){
                        binding.llUserTag.addView(addUserTag(courseConfig.getClassLeaderLabelName(), R.drawable.bg_feecd7_radius10, R.color.color_8C551A));
                    }else {
                        binding.llUserTag.addView(addUserTag("班长", R.drawable.bg_feecd7_radius10, R.color.color_8C551A));
                    }
                } else if (item.getUserRole() == 5){
                    binding.llUserTag.addView(addUserTag("管理员", R.drawable.bg_feecd7_radius10, R.color.color_8C551A));
                }
                // Chips are added in a fixed order: the role tag, then the team-leader tag, then
                // the period description if it is not empty.
                if (item.getTeamUserRole() == 1) {
                    binding.llUserTag.addView(addUserTag("组长", R.drawable.bg_feecd7_radius10, R.color.color_8C551A));
                }
                if (!StringUtils.isEmpty(item.getTwoClassPeriodDesc())){
                    binding.llUserTag.addView(addUserTag(item.getTwoClassPeriodDesc(), R.drawable.bg_label_learn_num, R.color.color_CB3101));
                }

                // A divider is drawn only between two rows with the same title. The last row is
                // excluded before the next row is read.
                if (position != getItemCount() - 1 && getItems().get(position + 1).getTitle().equals(item.getTitle())) {
                    binding.viewLine.setVisibility(View.VISIBLE);
                } else {
                    binding.viewLine.setVisibility(View.GONE);
                }
            }
            if (position == getItemCount() - 1) {
                // Only the last row shows the bottom spacer.
                binding.viewBottomEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.viewBottomEmpty.setVisibility(View.GONE);
            }

            // The link icon needs both the member's link flag and a viewer with role 3 or 5. The
            // click handler below also requires a non-empty phone number.
            binding.ivLinkOrUserinfo.setVisibility(item.getIsLink() == 1 && (classMemberData.getUserRole() == 3 || classMemberData.getUserRole() == 5) ? View.VISIBLE : View.GONE);
            binding.rlRootview.setOnClickListener(v -> {
                if ((classMemberData.getUserRole() == 3 || classMemberData.getUserRole() == 5) && item.getIsLink() == 1 && !StringUtils.isEmpty(item.getLinkPhone())) {
                    // Choice 0 opens the dialer and choice 1 opens the profile, matching the order
                    // of this list.
                    CustomBottomDialog.newInstance().setListData(Arrays.asList("呼叫" + item.getLinkPhone(), "查看主页"))
                            .showCancel(true)
                            .setListener(position1 -> {
                                if (position1 == 0) {
                                    try {
                                        // ACTION_DIAL only fills in the dialer and places no call.
                                        // If no app handles it, the catch shows a retry toast.
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + item.getLinkPhone());
                                        intent.setData(data);
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e){
                                        ToastUtil.showToast(context,"请稍后再试");
                                    }
                                } else if (position1 == 1) {
                                    MemberInfoAct.open(context, goodsId, courseId,item.getUserId(), item.getClassesId(), ClassRoomAct.getCourseType());
                                }
                            })
                            .show(getSupportFragmentManager(), null);
                } else {
                    // Viewers without the right role, or members without a usable phone, go
                    // straight to the profile page.
                    MemberInfoAct.open(context, goodsId, courseId, item.getUserId(), item.getClassesId(), ClassRoomAct.getCourseType());
                }
            });
        }
    }

    /**
     * Builds one rounded chip for the tag row. textColor is a colour resource id resolved here,
     * and ids is a drawable resource used as the background.
     */
    private TextView addUserTag(String content, int ids, int textColor) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 4 dp left margin spaces consecutive chips. The 40 dp minimum width keeps short labels
        // from shrinking the chip.
        layoutParams.leftMargin = ScreenUtil.dp2px(context, 4);
        TextView textView = new TextView(context);
        textView.setMinWidth(ScreenUtil.dp2px(context, 40));
        // setTextSize with a single argument is in sp, so the label scales with the user's font
        // setting.
        textView.setTextSize(11);
        textView.setTextColor(getResources().getColor(textColor));
        textView.setGravity(Gravity.CENTER);
        textView.setText(content);
        textView.setPadding(ScreenUtil.dp2px(context, 6), ScreenUtil.dp2px(context, 2), ScreenUtil.dp2px(context, 6), ScreenUtil.dp2px(context, 2));
        textView.setBackgroundResource(ids);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Event code 3051 triggers a full reload, which rebuilds the lists and the decoration
        // through updateUI.
        if (messageEvent.getCode() == 3051) {
            loadMember();
        }
    }

    /**
     * Replaces the characters in [start, end) of the given text with a vertically centred icon and
     * returns the same object.
     */
    public SpannableString insertDrawable(int resourceID, SpannableString spannableString, int start, int end) {
        Drawable mIcon = getResources().getDrawable(resourceID);
        // The left bound of 5 dp shrinks the drawn width to the intrinsic width minus 5 dp. The
        // bottom is trimmed by 1 dp.
        mIcon.setBounds(ScreenUtil.dp2px(context, 5), 0, mIcon.getIntrinsicWidth(), mIcon.getIntrinsicHeight() - ScreenUtil.dp2px(context, 1));
        CenterImageSpan vCenterImageSpan = new CenterImageSpan(context, 0, mIcon);
        // With SPAN_INCLUSIVE_EXCLUSIVE, text typed at start joins the span, and text typed at end
        // stays outside it.
        spannableString.setSpan(vCenterImageSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
