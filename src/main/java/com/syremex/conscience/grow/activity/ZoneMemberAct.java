/*
 * Lets the user search a meeting's members by name, tap them into a selection, and return that
 * selection to the calling screen. open starts the screen for a result, loadParas reads the
 * meeting id and manager flag, and initUI wires the search box so every non-blank edit asks the
 * view model for matches and refills the search list. Taps in either list go to notifyListChanged,
 * which adds or removes the member, matched by user id, in the horizontal selected strip and
 * mirrors the check mark in the search list. For managers an entry with user id -1, meaning
 * everyone, is kept first in the search list. Submit hands the strip's items back as a
 * serializable extra under "name".
 */
package com.syremex.conscience.grow.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.databinding.ItemChoosememberSelectedBinding;
import com.syremex.base.model.grow.Member;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.UserAvatar;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityZoneMemberBinding;
import com.syremex.conscience.databinding.ItemMemberListBinding;
import com.syremex.conscience.grow.viewmodel.ZoneMemberViewModel;

import java.util.List;

public class ZoneMemberAct extends BaseActivity<ActivityZoneMemberBinding, ZoneMemberViewModel> {
    private MemberListAdapter _adapter_search;
    private UserSelectedAdapter _adapter_selected;
    private int meetingId;
    private boolean isManager;
    /**
     * Request code passed by open; the caller's onActivityResult must compare against it.
     */
    public static final int REQUEST_CODE = 100;

    /**
     * The caller must be an Activity because the screen is started for a result; the extra keys
     * must match those read in loadParas.
     */
    public static void open(Activity context, int meetingId,boolean isManager) {
        Intent intent = new Intent(context, ZoneMemberAct.class);
        intent.putExtra("meetingId", meetingId);
        intent.putExtra("managerFlag",isManager);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected ZoneMemberViewModel createViewModel() {
        return new ZoneMemberViewModel(_this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // A missing meeting id falls back to 0 and a missing manager flag to false; initUI reads
        // isManager through initAllMember, so these must be loaded first.
        meetingId = getIntent().getIntExtra("meetingId", 0);
        isManager = getIntent().getBooleanExtra("managerFlag",false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
    }

    private void initUI() {
        binding.rlBack.setOnClickListener(v -> ZoneMemberAct.this.finish());
        // Submit stays disabled until notifyListChanged sees at least one selected member.
        binding.tvRight.setEnabled(false);
        binding.tvRight.setOnClickListener(v -> submit());
        binding.titleContent.setText("选择成员");

        _adapter_search = new MemberListAdapter(context);
        // For managers the search list starts with only the everyone entry, before anything is
        // typed.
        if (initAllMember() != null)
            _adapter_search.append(initAllMember());
        binding.recyclerviewSearch.setAdapter(_adapter_search);
        binding.recyclerviewSearch.getEmptyText()
                .setTextColor(getResources().getColor(R.color.color_999999));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerviewSelected.setLayoutManager(layoutManager);
        _adapter_selected = new UserSelectedAdapter(context, true);
        binding.recyclerviewSelected.setAdapter(_adapter_selected);

        //过滤文字监听器
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text that is only whitespace counts as empty, so the list is cleared, which for
                // managers still leaves the everyone entry.
                if (!StringUtils.isEmpty(editable.toString().trim())) {
                    search();
                } else
                    _adapter_search.clear();
            }
        });
    }

    /**
     * Builds a new entry on each call; user id -1 is the value both adapters check to draw the
     * everyone avatar, and non-managers get null.
     */
    private Member initAllMember() {
        if (isManager){
            Member member = new Member();
            member.setUserName("所有人");
            member.setUserId(-1);
            return member;
        }
        return null;
    }

    private void submit() {
        // With nothing selected the tap does nothing and the screen stays open.
        if (_adapter_selected.getItemCount() > 0) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The strip's item list is put in the result as it is; the caller reads it under the
            // key "name".
            bundle.putSerializable("name", _adapter_selected.getItems());
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void search() {
        String content = binding.etSearch.getText().toString().trim();
        // One request goes out per text change, and each response replaces the whole search list.
        viewModel.getMembers(meetingId, content, new ResponseObserver<List<Member>>() {
            @Override
            public boolean onSuccessEnableNull(List<Member> measure) {
                hideBaseFrameView();
                // An empty result goes through clear rather than replace, so a manager still sees
                // the everyone entry.
                if (measure.isEmpty()) _adapter_search.clear();
                else
                    _adapter_search.replace(measure);
                return true;
            }

            @Override
            public void onSuccess(List<Member> response) {

            }

            @Override
            public void onFail(RxError err) {
                hideBaseFrameView();
                // The retry action runs search again, reading whatever text the box holds at that
                // moment.
                showErrorView(err.getErrorCode(), v -> search());
            }
        });
    }

    /**
     * The flag read here is the state before the tap: true removes the member from the strip by
     * user id, false appends it. For example, tapping unselected user 7 appends it, enables submit
     * and marks the search row with id 7; tapping it again in either list removes it and clears
     * that mark.
     */
    private void notifyListChanged(Member item) {
        boolean selected = item.isSelected();
        if (selected) {
            int position = -1;
            for (int i = 0; i < _adapter_selected.getItemCount(); i++) {
                if (_adapter_selected.getItems().get(i).getUserId() == item.getUserId()) {
                    position = i;
                    break;
                }
            }
            if (position >= 0)
                _adapter_selected.remove(position);
        } else _adapter_selected.append(item);

        // Enabled state always follows the strip's size after the change.
        binding.tvRight.setEnabled(_adapter_selected.getItemCount() > 0);

        int position = -1;
        // The search row is found again by user id because a tap from the strip gives an item
        // whose position differs from its row in the search list.
        for (int i = 0; i < _adapter_search.getItemCount(); i++) {
            if (_adapter_search.getItems().get(i).getUserId() == item.getUserId()) {
                position = i;
                break;
            }
        }
        if (position >= 0) {
            // Stores the negation of the old flag, so the row ends up matching whether the member
            // is now in the strip.
            _adapter_search.getItems().get(position).setSelected(!selected);
            _adapter_search.notifyItemChanged(position);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zone_member;
    }

    @Override
    protected int getVariableId() {
        return 84;
    }

    private class UserSelectedAdapter extends BaseBindingAdapter<Member, ItemChoosememberSelectedBinding> {

        /**
         * Only controls whether the delete icon shows; removal itself is done by tapping the row.
         */
        private boolean showDelete = false;

        public UserSelectedAdapter(Context context, boolean showDelete) {
            super(context);
            this.showDelete = showDelete;
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        @Override
        protected void onBindItem(ItemChoosememberSelectedBinding binding, Member item, int position) {
            // The user id -1 entry gets the everyone avatar instead of a user lookup.
            if (item.getUserId() == -1){
                binding.ivAvatar.loadOtherAvatar(UserAvatar.UserAvatarType.ALL_MEMBER);
            }else
                binding.ivAvatar.load(item.getUserId());
            binding.ivDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
            binding.rlParent.setOnClickListener(v -> notifyListChanged(item));
        }

        @Override
        protected int getLayoutResId(int viewType) {
            return R.layout.item_choosemember_selected;
        }
    }

    public class MemberListAdapter extends BaseBindingAdapter<Member, ItemMemberListBinding> {
        private int leftMargin;

        public MemberListAdapter(Context context) {
            super(context);
            this.leftMargin = ScreenUtil.dip2px(context, 15);
        }

        @Override
        public void clear() {
            this.items.clear();
            if (isManager) append(initAllMember());
            notifyDataSetChanged();
        }

        @Override
        public void replace(List<Member> measure) {
            items.clear();
            if (isManager) append(initAllMember());
            items.addAll(measure);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        @Override
        protected void onBindItem(ItemMemberListBinding binding, Member item, int position) {
            // Marks a row as selected when its user id is already in the strip, so a new search
            // shows earlier picks checked.
            for (Member selectedItem : _adapter_selected.getItems()) {
                if (selectedItem.getUserId() == item.getUserId()) {
                    item.setSelected(true);
                    break;
                }
            }
            // Only the first row shows a top divider; the bottom divider is hidden on the last row
            // and inset by 15dp on the others.
            binding.viewLineTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            if (position == getItemCount() - 1) {
                binding.viewLine.setVisibility(View.GONE);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.viewLine.getLayoutParams();
                params.leftMargin = leftMargin;
                binding.viewLine.setLayoutParams(params);
                binding.viewLine.setVisibility(View.VISIBLE);
            }
            if (item.getUserId() == -1){
                binding.avatar.loadOtherAvatar(UserAvatar.UserAvatarType.ALL_MEMBER);
            }else
                binding.avatar.load(item.getUserId());
            binding.tvName.setText(item.getUserName());
            // Passes the bound item itself, so notifyListChanged reads and flips this object's
            // selected flag.
            binding.itemParentview.setOnClickListener(v -> notifyListChanged(item));
            binding.ivSelector.setSelected(item.isSelected());
        }

        @Override
        protected int getLayoutResId(int viewType) {
            return R.layout.item_member_list;
        }
    }
}
