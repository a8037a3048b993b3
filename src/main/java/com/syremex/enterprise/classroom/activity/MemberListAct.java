/*
 * Shows the members of one class group in a sectioned, searchable list and lets a user who is not
 * a head or deputy teacher leave the class. loadMember fetches the members through the view model,
 * and updateUI flattens the letter groups into linkMans_list with a parallel _titles list, putting
 * copies of teachers and team committee members at the top. search() filters that list into
 * linkMans_search and _titles_search, and the section decoration reads whichever title list
 * matches isSearch. Typing is debounced through a main-thread handler, and a few event-bus codes
 * trigger a reload.
 */
package com.syremex.enterprise.classroom.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.enterprise.EnterPriseClassInfoMemberItem;
import com.syremex.base.model.enterprise.EnterPriseClassInfoMembers;
import com.syremex.base.model.enterprise.EnterPriseClassMemberModel;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.SectionDecoration;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.classroom.vm.ChooseMemberViewModel;
import com.syremex.enterprise.databinding.ActivityMemberListEnterpriseBinding;
import com.syremex.enterprise.databinding.ItemUserlistAllEnterpriseBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MemberListAct extends BaseActivity<ActivityMemberListEnterpriseBinding, ChooseMemberViewModel> {

    private int _classGroupId;
    private int goodsId;
    private UserListAdapter _adapter_all;
    private Pattern _pattern;
    private SectionDecoration sectionDecoration;
    /**
     * Main-thread handler used as a 500 ms debounce for the search box; any message it receives
     * reruns search(), so filtering always runs on the UI thread against the text at that moment.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            search();
        }
    };

    /**
     * Full flattened list shown when the search box is empty: leader and committee copies first,
     * then every member under its letter; rebuilt from scratch by updateUI.
     */
    private List<EnterPriseClassInfoMemberItem> linkMans_list = new ArrayList<>();
    /**
     * Entries of linkMans_list whose name matched the last query, kept in the same order.
     */
    private List<EnterPriseClassInfoMemberItem> linkMans_search = new ArrayList<>();
    private Pattern pattern;
    /**
     * Section title for the entry of linkMans_list at the same index: "-1" for teacher copies,
     * "-2" for committee copies, otherwise the sort letter; both lists must change together to
     * keep the indexes aligned.
     */
    private List<String> _titles = new ArrayList<>();
    /**
     * Section titles kept index-aligned with linkMans_search.
     */
    private List<String> _titles_search = new ArrayList<>();
    /**
     * Team id of the signed-in user found during updateUI; a value above zero turns on
     * showMyGroup.
     */
    private int myTeamId = 0;
    /**
     * True while the adapter shows search results; tells the section decoration callback which
     * title list to read.
     */
    private boolean isSearch = false;
    private int courseId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_list_enterprise;
    }

    @Override
    protected ChooseMemberViewModel createViewModel() {
        return new ChooseMemberViewModel(_this);
    }


    /**
     * Passes the ids as intent extras under the keys onCreate reads back; an extra that is missing
     * reads as 0 there.
     */
    public static void open(Activity activity,int goodsId,int coureId, int classGroupId) {
        Intent intent = new Intent(activity, MemberListAct.class);
        intent.putExtra("classGroupId",classGroupId);
        intent.putExtra("goodsId",goodsId);
        intent.putExtra("courseId",coureId);
        activity.startActivity(intent);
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
        _classGroupId =getIntent().getIntExtra("classGroupId",0);
        goodsId = getIntent().getIntExtra("goodsId",0);
        courseId = getIntent().getIntExtra("courseId",0);
        // initUI must run before loadMember, because the success path (updateUI, then search) uses
        // the adapter created in initUI.
        initUI();
        loadMember();
    }

    private void initUI() {
        binding.titleBar.rlBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();
        });
        binding.titleBar.titleContent.setText("班级成员");
        _adapter_all = new UserListAdapter(context);
        binding.recyclerviewAll.setAdapter(_adapter_all);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit cancels the pending search and schedules a new one, so typing "abc"
                // quickly runs search only once, 500 ms after the last key.
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
                handler.sendEmptyMessageDelayed(1, 500);
            }
        });

        binding.ivToTop.setOnClickListener(v -> {
            Tracker.onClick(v);
            binding.recyclerviewAll.scrollToPosition(0);
        });

        binding.ivToBottom.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Targets the last index of whichever list the adapter currently holds, and falls back
            // to 0 for an empty list so the position never becomes -1.
            binding.recyclerviewAll.scrollToPosition(
                    _adapter_all.getItems().isEmpty() ? 0 : _adapter_all.getItems().size() - 1);
        });
    }

    private void loadMember() {
        showProgressBar();
        viewModel.getClassMember(_classGroupId, new ResponseObserver<EnterPriseClassMemberModel>() {
            @Override
            public void onSuccess(EnterPriseClassMemberModel entity) {
                hideProgressBar();
                updateUI(entity);
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                // The error view's click calls loadMember again, so the user can retry as often as
                // needed.
                showErrorView(e.getErrorCode(), v -> {
                    Tracker.onClick(v);
                    loadMember();
                });
            }
        });
    }

    /**
     * Rebuilds the member list and section headers from the server reply, then reapplies the
     * current search through search().
     */
    private void updateUI(EnterPriseClassMemberModel model) {
        boolean notTeacher = true;
        int num_leader = 0;
        int num_committee = 0;
        // a reload rebuilds the whole list
        _titles.clear();
        linkMans_list.clear();

        for (EnterPriseClassInfoMembers item : model.getAppClassesUserLetterList()) {
            for (EnterPriseClassInfoMemberItem info : item.getClassesMemberInfoList()) {
                if (info.getUserId() == LoginUserPreferences.getUid()) {
                    myTeamId = info.getTeamId();
                }

                // Head teachers (role 3) are inserted at index 0, ahead of all earlier leaders,
                // while deputies (role 5) go to the end of the leader block at num_leader; meeting
                // deputy D and then head H gives [H, D].
                if (info.getUserRole() == 3) {
                    _titles.add(0, "-1");
                    // Top-block entries are copies, so setting their title to "-1" leaves the
                    // original untouched; the original still gets its letter title below and
                    // appears a second time under its letter.
                    EnterPriseClassInfoMemberItem copyInfo = info.copy();
                    copyInfo.setAndroidParentTitle("-1");
                    linkMans_list.add(0, copyInfo);
                    num_leader++;
                    if (info.getUserId() == LoginUserPreferences.getUid()) {
                        notTeacher = false;
                    }
                } else if (info.getUserRole() == 5) {
                    _titles.add(num_leader, "-1");
                    EnterPriseClassInfoMemberItem copyInfo = info.copy();
                    copyInfo.setAndroidParentTitle("-1");
                    linkMans_list.add(num_leader++, copyInfo);
                    if (info.getUserId() == LoginUserPreferences.getUid()) {
                        notTeacher = false;
                    }
                }

                // Committee members (team role 1) go after the leader block and after earlier
                // committee entries; a later leader insert shifts the whole committee block by
                // one, so the order stays leaders, committee, letters.
                if (info.getTeamUserRole() == 1) {
                    _titles.add(num_leader + num_committee, "-2");
                    EnterPriseClassInfoMemberItem copyInfo = info.copy();
                    copyInfo.setAndroidParentTitle("-2");
                    linkMans_list.add(num_leader + (num_committee++), copyInfo);
                }

                // Every member, including those copied above, is also appended under its letter,
                // so in the full list the last entry is always a letter entry.
                _titles.add(item.getTitle()); //排序字母
                info.setAndroidParentTitle(item.getTitle());
                linkMans_list.add(info);
            }
        }
        // The exit button is set up only when the signed-in user was not found with role 3 or 5 in
        // this reply.
        if (notTeacher) { //如果自己不是老师
            binding.titleBar.tvRight.setText("退出班级");
            binding.titleBar.tvRight.setOnClickListener(v -> {
                Tracker.onClick(v);
                exitClass();
            });
        }
        // The previous decoration is removed before a new one is added, so each reload leaves
        // exactly one decoration attached to the list.
        if (sectionDecoration != null) {
            binding.recyclerviewAll.getRecyclerView().removeItemDecoration(sectionDecoration);
        }
        sectionDecoration = new SectionDecoration(_titles, context, new SectionDecoration.DecorationCallback() {
            @Override
            public String getGroupId(int position) {
                // Maps "-2" to "-1", so the decoration sees teachers and committee members as one
                // group; a position outside the current title list, or a null title, also reports
                // "-1".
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
                // Returns the raw title, including "-2", for the current list, or an empty string
                // when the position is out of range or the title is null.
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
        sectionDecoration.setPaddingLeft(ScreenUtil.dip2px(_this, 16));
        binding.recyclerviewAll.getRecyclerView().addItemDecoration(sectionDecoration);
        _adapter_all.setTopNumber(num_leader, num_committee);
        // Running search() here reapplies any text still in the box, so a reload during a search
        // shows filtered results rather than the full list.
        search();
        // Uses the myTeamId found in the loop above.
        viewModel.showMyGroup.set(myTeamId > 0);
    }

    private void exitClass() {
        // The request is sent only from the confirm button; the negative button just closes the
        // dialog.
        CustomDialog.newInstance().setTitle("是否确定退出班级").setMessage("退出班级后将无法和班级学员一起成长，确定要退出班级吗？").setNegativeButton("我再想想", null)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        showProgressBar();
                        viewModel.exitClass(_classGroupId, LoginUserPreferences.getUid(), new ResponseObserver<Object>() {
                            @Override
                            public void onSuccess(Object entity) {

                            }

                            @Override
                            public boolean onSuccessEnableNull(Object entity) {
                                hideProgressBar();
                                EventBusUtils.post(new MessageEvent<>(3024));
                                finish();
                                return true;
                            }

                            @Override
                            public void onFail(RxError e) {
                                hideProgressBar();
                                // Error code 40108 is handled the same way as success (event 3024
                                // and finish); any other error keeps the screen open and shows the
                                // server message as a toast.
                                if (e.getErrorCode() == 40108) {
                                    EventBusUtils.post(new MessageEvent<>(3024));
                                    finish();
                                } else {
                                    ToastUtil.showToast(_this, e.getMes());
                                }

                            }
                        });
                    }
                })
                .show(getSupportFragmentManager(), "dropoutclass");
    }

    private void search() {
        String input = binding.etSearch.getText().toString().trim();
        // Text that is blank after trimming leaves search mode and shows the full list again.
        if (input.length() <= 0) {
            isSearch = false;
            _adapter_all.replace(linkMans_list);
        } else {
            try {
                // The query and each name are URL-encoded the same way, so a non-ASCII query is
                // matched as a substring of the name's percent-escaped form.
                // A match may not start inside a percent escape of a non-ASCII character.
                pattern = Pattern.compile("(?<!%|%.)" + Pattern.quote(URLEncoder.encode(input, "utf-8")));
                // Both result lists are cleared and filled in the same step, so index i of one
                // always matches index i of the other.
                linkMans_search.clear();
                _titles_search.clear();
                // The full list is scanned, top copies included, so a matching teacher appears
                // both in the top block and under their letter. Matching is case-sensitive, and
                // URLEncoder turns spaces into "+", so the query "a b" becomes "a+b" and matches
                // the name "Mia bo", encoded as "Mia+bo".
                for (EnterPriseClassInfoMemberItem hInfo : linkMans_list) {
                    Matcher m = pattern.matcher(URLEncoder.encode(hInfo.getUserName(), "utf-8"));
                    if (m.find()) {
                        linkMans_search.add(hInfo);
                        _titles_search.add(hInfo.getAndroidParentTitle());
                    }
                }
                if (linkMans_search.isEmpty()) {
                    SpannableString spannableString = new SpannableString("未搜索到“" + input + "”相关成员");
                    // The prefix "未搜索到“" is five characters long, so the colour span from 5 to 5 +
                    // input length covers exactly the echoed query; flag 33 equals
                    // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
                    spannableString.setSpan(new ForegroundColorSpan(0xff8c551a), 5, input.length() + 5, 33);
                    binding.recyclerviewAll.setEmptyText(spannableString);
                }
                // Set after the title list is filled, so the decoration reads _titles_search only
                // once it matches linkMans_search.
                isSearch = true;
                _adapter_all.replace(linkMans_search);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Any of these three event codes reloads the member list from the server.
        if (event.getCode() == 3051 || event.getCode() == 3054 || event.getCode() == 3053) {
            loadMember();
        }
    }

    /**
     * Each item layout holds both a teacher row and a member row, and onBindItem shows one of them
     * depending on the item's section title.
     */
    private class UserListAdapter extends BaseBindingAdapter<EnterPriseClassInfoMemberItem, ItemUserlistAllEnterpriseBinding> {

        public UserListAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutResId(int viewType) {
            return R.layout.item_userlist_all_enterprise;
        }

        public void setTopNumber(int top_num, int committee_num) {

        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        @Override
        protected void onBindItem(ItemUserlistAllEnterpriseBinding binding, EnterPriseClassInfoMemberItem item, int position) {
            // Rows titled "-1" show the teacher layout; the line below is drawn only when the next
            // row is also a "-1" teacher copy.
            if (item.getAndroidParentTitle().equals("-1")) {
                binding.rlMemberparent.setVisibility(View.GONE);
                binding.viewLineTeamleader.setVisibility(View.GONE);
                binding.rlClassteacherParent.setVisibility(View.VISIBLE);
                binding.avatarClassteacher.load(item.getUserId());
                binding.tvNameClassteacher.setText(StringUtils.setMaxlength(item.getUserName(), 15));
                if (item.getUserRole() == 3) {
                    binding.tvTipClassteacher.setText("班主任");
                } else if (item.getUserRole() == 5) {
                    binding.tvTipClassteacher.setText("副班主任");
                } else {
                    binding.tvTipClassteacher.setText("");
                }

                if (getItems().get(position + 1).getAndroidParentTitle().equals("-1")) {
                    binding.viewLineClassteacher.setVisibility(View.VISIBLE);
                } else {
                    binding.viewLineClassteacher.setVisibility(View.GONE);
                }
            } else {

                // Committee copies ("-2") and letter entries both use the member layout.
                binding.rlMemberparent.setVisibility(View.VISIBLE);
                binding.rlClassteacherParent.setVisibility(View.GONE);
                // The team-leader divider appears only on the first member row after the teacher
                // block.
                if (position > 0 && getItems().get(position - 1).getAndroidParentTitle().equals("-1")) {
                    binding.viewLineTeamleader.setVisibility(View.VISIBLE);
                } else {
                    binding.viewLineTeamleader.setVisibility(View.GONE);
                }
                binding.avatar.load(item.getUserId());
                String name = StringUtils.setMaxlength(item.getUserName(), 15);
                boolean isLeader = false;
                // Each role appends one placeholder character that an image span later covers.
                // "Ann" with role 3 and team role 1 becomes "Ann11", with the teacher icon over
                // index 3 and the committee icon over index 4; without team role 1 it becomes
                // "Ann1", with the teacher icon at index 3.
                if (item.getUserRole() == 3) {
                    name += "1";
                } else if (item.getUserRole() == 5) {
                    name += "1";
                }


                if (item.getTeamUserRole() == 1) {
                    name += "1";
                    isLeader = true;
                }
                SpannableString spannableString = new SpannableString(name);

                if (item.getUserRole() == 3) {
                    int index_picture = isLeader ? name.length() - 2 : name.length() - 1;
                    spannableString = insertDrawable(R.mipmap.ic_class_teacher, spannableString, index_picture, index_picture + 1);
                } else if (item.getUserRole() == 5) {
                    int index_picture = isLeader ? name.length() - 2 : name.length() - 1;
                    spannableString = insertDrawable(R.mipmap.ic_class_deputy_teacher, spannableString, index_picture, index_picture + 1);
                }

                if (item.getTeamUserRole() == 1) {
                    spannableString = insertDrawable(R.mipmap.ic_class_commtittee, spannableString, spannableString.length() - 1, spannableString.length());
                }
                binding.tvName.setText(spannableString);

                // Row dividers appear only between rows of the same section; the last row never
                // gets one.
                if (position == getItemCount() - 1) {
                    binding.viewLine.setVisibility(View.GONE);
                } else {
                    if (getItems().get(position + 1).getAndroidParentTitle().equals(item.getAndroidParentTitle())) {
                        binding.viewLine.setVisibility(View.VISIBLE);
                    } else {
                        binding.viewLine.setVisibility(View.GONE);
                    }
                }

            }
            // Only the last row shows the bottom spacer.
            if (position == getItemCount() - 1) {
                binding.viewBottomEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.viewBottomEmpty.setVisibility(View.GONE);
            }
            // Opens the member detail page with the current company id, the course id from the
            // intent, and the item's class id and user id.
            binding.rlRootview.setOnClickListener(v -> {
                Tracker.onClick(v);
                ConstantUrl.company_newgroupMembersInfn.put("companyId", LoginUserPreferences.getUser().getCurrentCompanyId())
                        .put("goodsId", courseId).put("classGroupId", item.getClassesId()).put("userId", item.getUserId()).open(context);
            });
        }
    }

    /**
     * Places the icon over characters [start, end) of the given string, changing that same string
     * and returning it. The left bound of 5dp leaves a gap before the icon, and the bottom is
     * trimmed by 1dp while the icon aligns to the text bottom.
     */
    public SpannableString insertDrawable(int id, SpannableString spannableString, int start, int end) {
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(ScreenUtil.dp2px(context, 5), 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight() - ScreenUtil.dp2px(context, 1));
        ImageSpan span = new ImageSpan(this, id);
        span = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
        spannableString.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
