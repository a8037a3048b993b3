/*
 * Lets the user set a countdown or count-up timer for a meeting and send it to the chosen members
 * as one command. The hour, minute and second pickers, plus three quick-pick buttons in countdown
 * mode, write zero-padded text into three text views. submit() later reads those text views back
 * as the duration. Members are edited in a bottom list fragment on a working copy and only
 * committed to the confirmed copy on its OK. The confirmed copy drives the member rows and whether
 * the OK button is enabled.
 */
package com.elmerex.trtc.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.elmerex.trtc.R;
import com.elmerex.trtc.adapter.TimerChooseUserAdapter;
import com.elmerex.trtc.databinding.ActivityTrtcTimerBinding;
import com.elmerex.trtc.fragment.SetTimerUserListFrg;
import com.elmerex.trtc.vm.MeetingVM;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.trtc.bean.MeetingMemberInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.NetWorkUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.UserAvatar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrtcTimePickerAct extends BaseActivity<ActivityTrtcTimerBinding, MeetingVM> {
    /**
     * Read once in onCreate from the launch extra. It chooses the title, whether the quick picks
     * show, and the state value sent.
     */
    private boolean isDesc;
    /**
     * Working selection that the member-list fragment edits; it is rebuilt from the confirmed list
     * each time the fragment opens.
     */
    private List<MeetingMemberInfo> selectedUsers = new ArrayList<>();
    /**
     * Confirmed selection, changed only by the fragment's OK or a row's close icon; this is what
     * submit() sends.
     */
    private List<MeetingMemberInfo> selectedUsers_ok = new ArrayList<>();
    private boolean isSelectedAll = false;
    private boolean isSelectedAll_ok = false;
    /**
     * True while one quick-pick button is highlighted, so a later picker scroll knows it has a
     * highlight to clear.
     */
    private boolean isClickBtn = false;

    /**
     * The extra defaults to true in onCreate, so an intent without it opens in countdown mode.
     */
    public static void open(Context context, boolean isDesc) {
        Intent intent = new Intent(context, TrtcTimePickerAct.class);
        intent.putExtra("isDesc", isDesc);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trtc_timer;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected MeetingVM createViewModel() {
        return new MeetingVM(this);
    }

    @Override
    public void initWindow() {
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true, 0.5f);
        mImmersionBar.init();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Any other event code is left to the base class.
        if (event != null && event.getCode() == 3218) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDesc = getIntent().getBooleanExtra("isDesc", true);
        if (isDesc) {
            binding.tvTitle.setText("倒计时");
        } else {
            binding.tvTitle.setText("正向计时");
        }
        // Every option is the same two-digit text as its index; for example index 7 shows "07".
        // The hour picker therefore spans 00 to 24, and the minute and second pickers span 00 to
        // 59.
        String[] hours = new String[25];
        String[] mins = new String[60];
        String[] seconds = new String[60];
        for (int i = 0; i < 60; i++) {
            seconds[i] = String.format("%02d", i);
            mins[i] = seconds[i];
            if (i < 25) {
                hours[i] = seconds[i];
            }
        }
        binding.ivClose.setOnClickListener(v -> {
            finish();
        });
        // the words beside the close and add icons take their taps
        binding.getRoot().findViewById(R.id.tv_close).setOnClickListener(v -> binding.ivClose.performClick());
        binding.getRoot().findViewById(R.id.tv_adduser).setOnClickListener(v -> binding.ivAdduser.performClick());
        // NumberPicker.setValue does not fire the change listener, so each quick pick writes the
        // text views itself as well as moving the pickers.
        binding.tvMin01.setOnClickListener(v -> {
            binding.tvTimeValueHour.setText("00");
            binding.tvTimeValueMin.setText("01");
            binding.tvTimeValueSecond.setText("00");
            binding.pickerHour.setValue(0);
            binding.pickerMin.setValue(1);
            binding.pickerSecond.setValue(0);
            setButtonStyle(binding.tvMin01, binding.tvMin03, binding.tvMin05, true);
        });
        binding.tvMin03.setOnClickListener(v -> {
            binding.tvTimeValueHour.setText("00");
            binding.tvTimeValueMin.setText("03");
            binding.tvTimeValueSecond.setText("00");
            binding.pickerHour.setValue(0);
            binding.pickerMin.setValue(3);
            binding.pickerSecond.setValue(0);
            setButtonStyle(binding.tvMin03, binding.tvMin01, binding.tvMin05, true);
        });
        binding.tvMin05.setOnClickListener(v -> {
            binding.tvTimeValueHour.setText("00");
            binding.tvTimeValueMin.setText("05");
            binding.tvTimeValueSecond.setText("00");
            binding.pickerHour.setValue(0);
            binding.pickerMin.setValue(5);
            binding.pickerSecond.setValue(0);
            setButtonStyle(binding.tvMin05, binding.tvMin03, binding.tvMin01, true);
        });

        ClickUtils.applySingleDebouncing(binding.ivAdduser, v -> {
            // Starts the dialog from the confirmed state; closing it without OK leaves the
            // confirmed state untouched.
            selectedUsers.clear();
            selectedUsers.addAll(selectedUsers_ok);
            isSelectedAll = isSelectedAll_ok;
            SetTimerUserListFrg frg = new SetTimerUserListFrg();
            frg.setListener(new TimerChooseUserAdapter.TimerChooseUserListener() {
                @Override
                public void onSelectedChanged(MeetingMemberInfo info, boolean isSelected) {
                    if (isSelected) {
                        selectedUsers.add(info);
                    } else {
                        selectedUsers.remove(info);
                    }
                }

                @Override
                public boolean isSelected(MeetingMemberInfo info) {
                    // While select-all is on, every member reports as selected whether or not it
                    // is in the list.
                    return isSelectedAll || selectedUsers.contains(info);
                }

                @Override
                public void setSelectedAll(boolean isAll, MeetingMemberInfo selectedAllObj) {
                    // Choosing all replaces individual picks with the single object the fragment
                    // passes in; clearing it empties the list.
                    isSelectedAll = isAll;
                    selectedUsers.clear();
                    if (isSelectedAll) {
                        selectedUsers.add(selectedAllObj);
                    }
                }

                @Override
                public boolean isSelectedAll() {
                    return isSelectedAll;
                }

                @Override
                public List<MeetingMemberInfo> getSelectedUsers() {
                    return selectedUsers;
                }

                @Override
                public void clickOk() {
                    // Commits the working copy, then rebuilds the rows and the OK button state.
                    selectedUsers_ok.clear();
                    selectedUsers_ok.addAll(selectedUsers);
                    isSelectedAll_ok = isSelectedAll;
                    refreshUser();
                }
            });
            frg.show(getSupportFragmentManager(), "adduserlist");
        });

        ClickUtils.applySingleDebouncing(binding.tvOk, v -> {
            submit();
        });
        // Runs before any member is chosen, so the OK button starts unclickable and the tip is
        // shown.
        refreshButton();

        initPicker(binding.pickerHour, binding.tvTimeValueHour, hours);
        initPicker(binding.pickerMin, binding.tvTimeValueMin, mins);
        initPicker(binding.pickerSecond, binding.tvTimeValueSecond, seconds);
        // The pickers must already have their ranges from initPicker, because setValue clamps to
        // min and max. Otherwise the tap on the one-minute button would leave the minute picker at
        // 0.
        if (isDesc) {
            binding.llChooseTimeParent.setVisibility(View.VISIBLE);
            binding.tvMin01.performClick();
        } else {
            binding.llChooseTimeParent.setVisibility(View.GONE);
        }

    }

    private void submit() {
        showProgressBar();
        // Total seconds come from the displayed text, not the pickers; for example 01:03:05 gives
        // 3600 + 180 + 5 = 3785. Unparsable text counts as 0.
        int hour = StringUtils.toInt(binding.tvTimeValueHour.getText().toString(), 0) * 60 * 60;
        int min = StringUtils.toInt(binding.tvTimeValueMin.getText().toString(), 0) * 60;
        int sec = StringUtils.toInt(binding.tvTimeValueSecond.getText().toString(), 0);
        int downTime = hour + min + sec;

        Map<String, Object> data = new HashMap<>();
        // Countdown is sent as 0 and count-up as 1, with the start time taken from
        // NetWorkUtil.getNetTime().
        data.put("state", isDesc ? 0 : 1);
        data.put("startTime", NetWorkUtil.getNetTime());
        data.put("downTime", downTime);
        data.put("isAllSelected", isSelectedAll_ok);
        // The user list is sent only for a partial selection; with select-all, only the flag goes
        // out.
        if (!isSelectedAll_ok && selectedUsers_ok.size() > 0) {
            String[] userList = new String[selectedUsers_ok.size()];
            for (int i = 0; i < selectedUsers_ok.size(); i++) {
                userList[i] = selectedUsers_ok.get(i).getUserId();
            }
            // The id array is encoded as a JSON string inside the map, and the whole map is
            // encoded again under the "data" key.
            data.put("userList", JSON.toJSONString(userList));
        }

        ApiMap params = new ApiMap();
        params.put("data", JSON.toJSONString(data));
        // On success the screen closes with the progress bar still up; on failure the bar is
        // hidden and the server message is shown.
        viewModel.sendAllCommand(61, params, new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                finish();
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(_this, e.getMes());
            }
        });
    }

    /**
     * With click true, the first button is highlighted and the other two reset. With click false,
     * all three reset, but only if a highlight is active. The first argument gets no special
     * treatment in that case.
     */
    private void setButtonStyle(TextView two, TextView three, TextView five, boolean click) {
        if (isClickBtn || click) {
            if (click) {
                two.setBackgroundResource(R.drawable.bg_red_radius24);
                two.setTextColor(Color.WHITE);

            } else {
                two.setBackgroundResource(R.drawable.border_24_bbb);
                two.setTextColor(0xFF666666);
            }
            // Records whether a highlight remains, so repeated picker scrolls after the first skip
            // the restyling.
            isClickBtn = click;
            three.setBackgroundResource(R.drawable.border_24_bbb);
            three.setTextColor(0xFF666666);

            five.setBackgroundResource(R.drawable.border_24_bbb);
            five.setTextColor(0xFF666666);
        }
    }


    private void initPicker(NumberPicker picker, TextView out, String[] data) {
        // Indices run from 0 to the array length minus 1, so each index maps straight to its
        // displayed string.
        picker.setMaxValue(data.length - 1);
        picker.setMinValue(0);
        picker.setDisplayedValues(data);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Any manual scroll breaks the match with a preset, so the quick-pick highlight is
                // dropped before the text view is updated.
                setButtonStyle(binding.tvMin01, binding.tvMin03, binding.tvMin05, false);
                out.setText(data[newVal]);
            }
        });
    }

    // 已选用户条目的布局尺寸，首次创建条目时计算
    private int itemHeight, avatarHeight, leftMargin, closeIvWidth;

    private void refreshUser() {
        refreshButton();
        // Rows are rebuilt from scratch on each commit rather than diffed, so the order follows
        // selectedUsers_ok.
        binding.llUserParent.removeAllViews();
        if (selectedUsers_ok.isEmpty()) {
            return;
        }
        for (MeetingMemberInfo user : selectedUsers_ok) {
            binding.llUserParent.addView(makeUserView(user));
        }
    }

    private View makeUserView(MeetingMemberInfo user) {
        // The pixel sizes are converted from dp on the first row and reused; the fields start at
        // 0, which triggers the conversion.
        if (itemHeight == 0 || avatarHeight == 0 || leftMargin == 0) {
            itemHeight = ScreenUtil.dip2px(_this, 35);
            avatarHeight = ScreenUtil.dip2px(_this, 25);
            leftMargin = ScreenUtil.dip2px(_this, 5);
            closeIvWidth = ScreenUtil.dip2px(_this, 20);
        }
        LinearLayout item = new LinearLayout(_this);
        item.setBackgroundResource(R.drawable.bg_round_24_f6);
        item.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
        itemLp.gravity = Gravity.CENTER_VERTICAL;
        itemLp.leftMargin = leftMargin;
        item.setLayoutParams(itemLp);
        UserAvatar avatar = new UserAvatar(_this);
        LinearLayout.LayoutParams avatarLp = new LinearLayout.LayoutParams(avatarHeight, avatarHeight);
        avatarLp.gravity = Gravity.CENTER_VERTICAL;
        avatarLp.leftMargin = leftMargin;
        avatar.setLayoutParams(avatarLp);
        // An entry whose id is "-1" gets the default avatar instead of one loaded by id.
        if (user.getUserId().equals("-1")) {
            avatar.loadDefaultImg(true);
        } else {
            avatar.load(user.getUserId());
        }
        TextView name = new TextView(_this);
        LinearLayout.LayoutParams nameLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        nameLp.gravity = Gravity.CENTER_VERTICAL;
        nameLp.leftMargin = leftMargin;
        name.setLayoutParams(nameLp);
        name.setTextSize(14);
        name.setTextColor(0xFF333333);
        name.setText(user.getUserName());
        ImageView close = new ImageView(_this);
        LinearLayout.LayoutParams closeLp = new LinearLayout.LayoutParams(closeIvWidth, closeIvWidth);
        close.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        closeLp.gravity = Gravity.CENTER_VERTICAL;
        closeLp.leftMargin = leftMargin;
        close.setLayoutParams(closeLp);
        close.setPadding(0, leftMargin, leftMargin, leftMargin);
        close.setImageResource(R.drawable.ic_close_timerchooseuser);
        // Removing a row changes the confirmed selection directly, with no trip through the
        // fragment. Removing the "-1" entry also clears the confirmed select-all flag.
        close.setOnClickListener(v -> {
            if (user.getUserId().equals("-1")) {
                isSelectedAll_ok = false;
            }
            selectedUsers_ok.remove(user);
            binding.llUserParent.removeView(item);
            refreshButton();
        });
        item.addView(avatar);
        item.addView(name);
        item.addView(close);
        return item;
    }

    /**
     * OK is selectable and clickable only when select-all is confirmed or at least one member
     * remains; otherwise the tip view is shown.
     */
    private void refreshButton() {
        if (isSelectedAll_ok || selectedUsers_ok.size() > 0) {
            binding.tvOk.setSelected(true);
            binding.tvOk.setClickable(true);
            binding.tvTips.setVisibility(View.GONE);
        } else {
            binding.tvOk.setSelected(false);
            binding.tvOk.setClickable(false);
            binding.tvTips.setVisibility(View.VISIBLE);
        }
    }

}
