/*
 * Lets the user pick meeting members for a timer from the online member list, which starts with an
 * "everyone" entry, with a search list shown while the search field has text. onCreated registers
 * the fragment for EventBus messages and builds the lists; onDestroy unregisters it, and a message
 * with code 3218 closes the dialog. Selection events go to the TimerChooseUserAdapter listener.
 * Refresh reloads members from MemberManager and clears the selection, and OK reports clickOk
 * before closing.
 */
package com.elmerex.trtc.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elmerex.trtc.MemberManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.adapter.TimerChooseUserAdapter;
import com.elmerex.trtc.databinding.TrtcPopSettimerMemberListBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.trtc.bean.MeetingMemberInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetTimerUserListFrg extends BaseDialogFragment<TrtcPopSettimerMemberListBinding> {
    /**
     * Two adapters over the same members: adapter_search filters while the user types, and
     * adapter_online shows the full list.
     */
    protected TimerChooseUserAdapter adapter_online,
            adapter_search;
    private TimerChooseUserAdapter.TimerChooseUserListener listener;


    /**
     * Working copy rebuilt by refreshUI from MemberManager on each refresh.
     */
    private List<MeetingMemberInfo> _listOnline = new ArrayList<>();
    /**
     * Synthetic member with id "-1" and the name "所有人" ("everyone"), placed first in the online
     * list.
     */
    private MeetingMemberInfo allUser;

    @Override
    protected int getContentView() {
        return R.layout.trtc_pop_settimer_member_list;
    }

    @Override
    protected void resizeDialogFragment() {
        // Matches the window to its parent with a transparent background. The base
        // resizeDialogFragment is not called here.
        resetDialog();
    }

    private void resetDialog() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(true);
        // Back still closes the dialog, but a touch outside does not.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onDestroy() {
        EventBusUtils.unregister(this);
        super.onDestroy();
    }


    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so events can close the dialog for as
        // long as the fragment exists.
        EventBusUtils.register(this);
        ScreenUtil.dialogFullScreen(getDialog());
        initUserList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseMessageEvent(MessageEvent event) {
        if (event != null) {
            if (event.getCode() == 3218) {
                // The state-loss variant avoids an IllegalStateException if the event arrives
                // after the host's state has been saved.
                dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Must be called before the view is created, because the adapters receive the listener value
     * only when they are constructed in initUserList. Returns this for chaining.
     */
    public SetTimerUserListFrg setListener(TimerChooseUserAdapter.TimerChooseUserListener listener) {
        this.listener = listener;
        return this;
    }

    private void initUserList() {
        allUser = new MeetingMemberInfo();
        allUser.setUserId("-1");
        allUser.setUserName("所有人");

        //搜索
        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text hides the clear button and the search panel and redraws the
                // online list. Any text shows both and filters through adapter_search.
                if (s == null || s.length() == 0) {
                    binding.ivClear.setVisibility(View.GONE);
                    binding.llSearchParent.setVisibility(View.GONE);
                    adapter_online.notifyDataSetChanged();

                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.llSearchParent.setVisibility(View.VISIBLE);

                    adapter_search.search(s.toString());
                }
            }
        });
        // Reloads the members, then tells the listener to deselect everything.
        binding.ivRefresh.setOnClickListener(v -> {
            refreshUI();
            if (listener != null) {
                listener.setSelectedAll(false, null);
            }
        });

        // the word beside the refresh icon takes its tap
        binding.getRoot().findViewById(R.id.tv_refresh).setOnClickListener(v -> binding.ivRefresh.performClick());
        // Setting empty text triggers afterTextChanged, which hides the search panel.
        binding.ivClear.setOnClickListener(v -> binding.edSearch.setText(""));

        // Debounced so one tap reports clickOk only once before the dialog closes.
        ClickUtils.applySingleDebouncing(binding.tvOk, v -> {
            if (listener != null) {
                listener.clickOk();
            }
            dismissAllowingStateLoss();
        });

        adapter_search = new TimerChooseUserAdapter(true, listener);
        binding.recyclerviewSearch.setEmptyText("未找到相关成员");
        binding.recyclerviewSearch.setAdapter(adapter_search);

        binding.recyclerviewOnline.setEmptyText("没有相关成员");
        adapter_online = new TimerChooseUserAdapter(false, listener);
        binding.recyclerviewOnline.setAdapter(adapter_online);


        refreshUI();
    }


    private void refreshUI() {
        LogUtils.e("tencent_trtc", "userlistfrg refresh");

        _listOnline.clear();
        _listOnline.addAll(MemberManager.getInstance().get_listOnline());

        // The search adapter is refreshed before the "everyone" entry is inserted.
        adapter_search.refresh(_listOnline);

        // Index 0 puts "everyone" first in the online list.
        _listOnline.add(0, allUser);
        adapter_online.refresh(_listOnline);
    }
}
