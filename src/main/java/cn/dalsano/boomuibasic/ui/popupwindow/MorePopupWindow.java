/*
 * Builds and shows a four-column grid popup of in-meeting actions, choosing each item from live
 * room state, the local user's permission, and appearance and SDK config. The constructor sets up
 * the window and adapter, then prepare() runs a fixed chain of checks and submits the resulting
 * list, so the grid order is the order of the checks. A tap passes the item's type to
 * OnMoreClickListener.onMoreClick, and most taps then close the popup. Callers can rebuild the
 * list with updatePrepare(), update the lock item in place with onMeetingLocked(), and size the
 * window beforehand with gePoptHeight() and getPoptWidth(). Dismissal notifies the listener and
 * then drops it, so a listener must be set again before the popup is reused.
 */
package cn.dalsano.boomuibasic.ui.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.room.RoomPreserver;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.CustomConfig;
import cn.dalsano.boommeeting.sdk.ReJoinHelper;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.bean.SettingInfo;
import cn.dalsano.boommeeting.util.BoomFunctionUtils;
import cn.dalsano.boomuibasic.ui.adapter.MoreFuncAdapter;
import cn.dalsano.boomuibasic.ui.bean.MoreFuncEntity;

import com.boom.ui.basic.R;

import java.util.ArrayList;
import java.util.List;

public class MorePopupWindow extends PopupWindow {

    /**
     * Grid that shows the items; the measuring methods also pass it as the parent when they
     * inflate a sample item, so that item's layout params resolve against it.
     */
    private final RecyclerView rvMeetingMore;
    /**
     * Holds the current item list, takes taps, and is queried by type in onMeetingLocked(); it is
     * created once in the constructor and never replaced.
     */
    private final MoreFuncAdapter moreFuncAdapter;

    /**
     * The list most recently built by prepare(); each prepare() call assigns a fresh ArrayList, so
     * a reference taken from an earlier call is not updated afterwards.
     */
    private List<MoreFuncEntity> moreFuncEntities;

    /**
     * Kept only so the measuring methods can inflate a sample item after construction.
     */
    private final Context context;
    /**
     * Receives item taps and the dismiss notice; release() sets it to null when the popup closes.
     */
    private OnMoreClickListener mOnMoreClickListener;

    /**
     * Window setup must come before prepare(), because prepare() ends by submitting to
     * moreFuncAdapter, which is assigned a few lines below; the constructor ends with that
     * prepare() call.
     */
    public MorePopupWindow(Context context, boolean isLocked, boolean isSittingDetection, BCConstant.BCUserPermission bcUserPermission) {
        super(context);
        this.context = context;
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // Outside-touchable plus focusable lets a tap outside the popup, or the back key, close
        // it. A non-null background drawable is needed for that on older platform versions, and a
        // transparent one keeps the layout's own background visible.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(context).inflate(R.layout.boom_popup_meeting_more, null, false);
        setContentView(view);
        setAnimationStyle(R.style.Alpha_Animation);
        // Every way of closing the window goes through release(), so the listener hears about a
        // dismissal whether it came from a tap, an outside touch or a dismiss() call.
        setOnDismissListener(() -> release());
        moreFuncAdapter = new MoreFuncAdapter(context);
        rvMeetingMore = view.findViewById(R.id.rv_meeting_more);
        // The span count of 4 must match the factor of 4 used in gePoptHeight() and
        // getPoptWidth(); if it changes alone, the measured size will no longer fit the grid.
        rvMeetingMore.setLayoutManager(new GridLayoutManager(context, 4));
        rvMeetingMore.setAdapter(moreFuncAdapter);
        moreFuncAdapter.setListener(new MoreFuncAdapter.OnFuncItemClickListener() {
            @Override
            public void onFuncItem(MoreFuncEntity entity) {
                // The listener is told about the tap first, so it sees the type even when the
                // popup then closes and release() drops the listener.
                if (mOnMoreClickListener != null) {
                    mOnMoreClickListener.onMoreClick(entity.type);
                }
                // Lock and give-like taps leave the popup open; the lock item can then be redrawn
                // in place through onMeetingLocked() without rebuilding the list.
                if (BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_LOCK != entity.type
                        && BMConstants.TypeControllerUI.TYPE_CONTROLLER_GIVE_LIKE != entity.type) {
                    dismiss();
                }
            }
        });
        prepare(isLocked, isSittingDetection);
    }

    /**
     * Rebuilds all items from the current room state, for example after lock or sitting-detection
     * status changes. It empties the previous list, and prepare() then replaces the field with a
     * new one.
     */
    public void updatePrepare(boolean islock, boolean isSittingDetection){
        if (moreFuncEntities != null){
            moreFuncEntities.clear();
        }
        prepare(islock, isSittingDetection);
    }


    /**
     * Checks run in a fixed order and each passing check appends one entry, so an entry's position
     * in the grid depends on how many earlier checks passed. Per-entry arguments are type, icon,
     * label, and either a label colour or an enabled flag.
     */
    private void prepare(boolean isLocked, boolean isSittingDetection) {
        moreFuncEntities = new ArrayList<>();
        // Without a meeting config this returns before submitList, so the adapter is not handed
        // the new, empty list and keeps whatever it was last given.
        if (null == BMRoom.getInstance().getBMMeetingConfig()){
            return;
        }
        // A value of 0 adds a toggle whose icon and label follow the local user's current
        // raise-hands state; 2 adds a grey entry of a different type that keeps the raise-hands
        // label; any other value adds no raise-hands entry at all.
        if (BoomFunctionUtils.getInstance().isOpenRaiseHand() == 0){
            BMUser localBMUser = BMRoom.getInstance().getBMParticipantVM().getLocalBMUser();
            moreFuncEntities.add(new MoreFuncEntity(BMConstants.TypeControllerUI.TYPE_CONTROLLER_RAISE_HANDS, localBMUser.isRaiseHands() ? R.mipmap.iv_meeting_more_hand_red : R.mipmap.iv_meeting_more_hand_white, localBMUser.isRaiseHands() ? R.string.boom_string_user_list_down_hands : R.string.boom_string_user_list_up_hands, R.color.color_FFFFFF));
        }else if (BoomFunctionUtils.getInstance().isOpenRaiseHand() == 2){
            moreFuncEntities.add(new MoreFuncEntity(BMConstants.TypeControllerUI.TYPE_CONTROLLER_DISABLING_RAISE_HANDS, R.mipmap.iv_meeting_more_hand, R.string.boom_string_user_list_up_hands, R.color.color_999999));
        }
        if (isShowSittingDetection()) {
            // While detection is on, the entry switches to the cancel icon, the end-detection
            // label and a different label colour; the boolean comes from the caller, not from room
            // state.
            moreFuncEntities.add(new MoreFuncEntity(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_SITTING_POSITION_DETECTION, isSittingDetection ? R.mipmap.iv_meeting_more_cancel_detection : R.mipmap.iv_meeting_more_sitting_detection, isSittingDetection ? R.string.boom_string_boom_end_detection : R.string.boom_string_boom_sitting_position_detection, isSittingDetection ? R.color.color_FF5656 : R.color.color_FFFFFF));
        }
        if (isShowInvite()) {
            moreFuncEntities.add(new MoreFuncEntity(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_INVITATION, R.mipmap.iv_meeting_more_invitation, R.string.boom_string_boom_invitation));
        }
        if (isShowChat()) {
            moreFuncEntities.add(new MoreFuncEntity(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_CHAT, R.mipmap.iv_meeting_more_chat, R.string.boom_string_boom_chat));
        }
        if (isShowLock()) {
            // The icon and label chosen here are the same pair that onMeetingLocked() later writes
            // into this entry, so the two places must stay in step.
            moreFuncEntities.add(new MoreFuncEntity(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_LOCK, isLocked ? R.mipmap.iv_meeting_more_lock : R.mipmap.iv_meeting_more_unlock, isLocked ? R.string.boom_string_boom_lock_on : R.string.boom_string_boom_lock_off));
        }
        if (isShowDocument()) {
            moreFuncEntities.add(new MoreFuncEntity(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_FILE_UPDATE, R.mipmap.iv_meeting_more_file, R.string.boom_string_boom_file));
        }

        if(BoomFunctionUtils.getInstance().isShowRemoteRecord()){
            // A recording status of 1 selects the end-recording entry type; every other status
            // value, including an unset one, offers the start entry.
            if (BMRoom.getInstance().getBMRoomStateVM().getCloudRecord().recordStatus == 1){
                moreFuncEntities.add(new MoreFuncEntity(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UIOCR_END, R.mipmap.boom_record_luzhi2, R.string.boom_string_boom_cloud_ocred));
            }else {
                moreFuncEntities.add(new MoreFuncEntity(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UIOCR, R.mipmap.iv_meeting_more_ocr, R.string.boom_string_boom_cloud_ocr));
            }
        }

        if(isShowGroupChat()){
            moreFuncEntities.add(new MoreFuncEntity(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_GROUP_CHAT, R.mipmap.boom_group_chat, R.string.boom_string_boom_group_chat));
        }

        // The main-venue layout entry needs room mode 0 and both the appearance config and the
        // room to allow it; it is then always added, but it is disabled (last argument false, grey
        // icon) when neither the master nor the main-venue user can be found among participants.
        if (BMRoom.getInstance().getBMRoomStateVM().getRoomMode() == 0
                && !RoomPreserver.getInstance().getAppearanceConfig().isHideOnlyMainLayout()
                && !BMRoom.getInstance().isOnlyMainLayout()){
            String mMainVenueUserId = BMRoom.getInstance().getBMRoomStateVM().getMainVenueUserId();
            String masterId = BMRoom.getInstance().getBMRoomStateVM().getMasterId();
            BMUser masterBMUser = BMRoom.getInstance().getBMParticipantVM().getUser(masterId);
            BMUser mainVenueBMUser = BMRoom.getInstance().getBMParticipantVM().getUser(mMainVenueUserId);
            if (masterBMUser == null && mainVenueBMUser == null){
                moreFuncEntities.add(new MoreFuncEntity(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_LONY_MAIN, R.mipmap.boom_more_zhuhuichang_gray, R.string.boom_string_layout_master, false));
            }else {
                moreFuncEntities.add(new MoreFuncEntity(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_LONY_MAIN, R.mipmap.boom_more_zhuhuichang, R.string.boom_string_layout_master, true));
            }
        }

        if (isShowVote()){
            moreFuncEntities.add(new MoreFuncEntity(BMConstants.TypeControllerUI.TYPE_CONTROLLER_VOTE, R.mipmap.boom_more_toupiao, R.string.boom_string_boom_vote));
        }

        if (isShowSkin()){
            moreFuncEntities.add(new MoreFuncEntity(BMConstants.TypeControllerUI.TYPE_CONTROLLER_SKIN, R.mipmap.boom_skin, R.string.boom_string_boom_skin));
        }

        if (isShowVirtualBackground()) {
            moreFuncEntities.add(new MoreFuncEntity(BMConstants.TypeControllerUI.TYPE_CONTROLLER_VIRTUAL, R.mipmap.boom_virtual_bg, R.string.boom_string_boom_virtual_background));
        }

        if (isShowSign()){
            moreFuncEntities.add(new MoreFuncEntity(BMConstants.TypeControllerUI.TYPE_CONTROLLER_SIGN_IN, R.mipmap.boom_more_qiandao, R.string.boom_string_boom_sign_in));
        }

        if (isShowNotice()) {
            moreFuncEntities.add(new MoreFuncEntity(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_NOTICE, R.mipmap.iv_meeting_more_notice, R.string.string_boom_notice));
        }

        if (isShowPicInPic()) {
            moreFuncEntities.add(new MoreFuncEntity(BMConstants.TypeControllerUI.TYPE_CONTROLLER_FLOAT, R.mipmap.boom_pic_in_pic, R.string.boom_string_pic_in_pic));
        }
        if (isShowSetting()) {
            moreFuncEntities.add(new MoreFuncEntity(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_SETTING, R.mipmap.iv_meeting_more_setting, R.string.string_boom_setting));
        }
        // The statistics entry depends only on the open-SDK meeting type being 1, with no
        // permission or appearance check.
        if (BoomMeeting.getOpenSdkConfig().getMeetingType() == 1) {
            moreFuncEntities.add(new MoreFuncEntity(BMConstants.TypeControllerUI.TYPE_CONTROLLER_STATISTACS, R.mipmap.boom_more_statistics, R.string.boom_string_boom_statistics));
        }
        // The list is handed to the adapter only once it is fully built, so the adapter receives a
        // single complete list per call.
        moreFuncAdapter.submitList(moreFuncEntities);
    }

    /**
     * Estimates the popup height before it is shown: it inflates one sample item, measures it with
     * no size limits, and multiplies its height by the number of rows. Rows are ceil(itemCount /
     * 4); for example, 10 items give ceil(2.5) = 3 rows, so items 80 px tall yield 240. Zero items
     * yield 0.
     */
    public float gePoptHeight() {
        View itemView = LayoutInflater.from(context).inflate(R.layout.boom_item_meeting_more, rvMeetingMore, false);
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int expandSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        // The UNSPECIFIED specs let the item take its natural wrap-content size, which is what the
        // grid cell will use.
        itemView.measure(w, h);
        return ((int) Math.ceil((moreFuncAdapter.getItemCount() / 4f))) * itemView.getMeasuredHeight();

    }

    /**
     * Uses the same sample-item measurement as the height method and returns four item widths, one
     * per grid column; for example, 90 px items give 360. The result does not depend on the item
     * count, so a list with fewer than four entries still gets the full width.
     */
    public float getPoptWidth() {
        View itemView = LayoutInflater.from(context).inflate(R.layout.boom_item_meeting_more, rvMeetingMore, false);
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int expandSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        itemView.measure(w, h);
        return itemView.getMeasuredWidth() * 4;
    }


    /**
     * Called from the dismiss listener. It notifies the listener before clearing it, so later taps
     * in a re-shown popup go nowhere until setOnMoreClickListener() is called again.
     */
    private void release() {
        if (mOnMoreClickListener != null) {
            mOnMoreClickListener.dismiss();
        }
        this.mOnMoreClickListener = null;
    }

    /**
     * Updates only the lock entry's icon and label in place and refreshes that single position; it
     * does nothing when the current list has no lock entry, for example when isShowLock() was
     * false at build time.
     */
    public void onMeetingLocked(boolean isLocked) {
        if (moreFuncAdapter == null) {
            return;
        }
        MoreFuncEntity item = moreFuncAdapter.getItemByType(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_LOCK);
        if (item != null) {
            item.iConResId = isLocked ? R.mipmap.iv_meeting_more_lock : R.mipmap.iv_meeting_more_unlock;
            item.nameResid = isLocked ? R.string.boom_string_boom_lock_on : R.string.boom_string_boom_lock_off;
            moreFuncAdapter.notifyItemChanged(moreFuncAdapter.getPosition(item));
        }
    }

    public void refreshViews(Context context, boolean isLocked, BCConstant.BCUserPermission bcUserPermission) {

    }

    /**
     * Unlike most other checks here, a missing room-state VM returns true, while a missing
     * participant VM or local user returns false. Once settings exist, each known role is blocked
     * by its own hideChat flag; any other role reaches the final check, which hides chat only from
     * AUDIENCE. When settings are absent, the method returns true for every role, including
     * audience.
     */
    public boolean isShowChat() {
        BMRoom instance = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = instance.getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return true;
        }
        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        SettingInfo settingInfo = bmRoomStateVM.getSettingInfo();
        if (settingInfo == null) {
            return true;
        }
        BCConstant.BCUserPermission bcUserPermission = localBMUser.getPermission();
        if (bcUserPermission == BCConstant.BCUserPermission.MASTER) {
            if (settingInfo.getMaster().hideChat) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.MANAGER) {
            if (settingInfo.getAdmin().hideChat) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.HONORED_GUEST) {
            if (settingInfo.getGuest().hideChat) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.ATTENDEE) {
            if (settingInfo.getUser().hideChat) {
                return false;
            }
        }
        // Roles not matched above, other than AUDIENCE, are shown by default.
        return bcUserPermission != BCConstant.BCUserPermission.AUDIENCE;
    }

    /**
     * A missing room-state VM returns true. Otherwise the lock entry needs a local user, no
     * pending rejoin (canBack), a permission declared at or before MANAGER in the enum, and a room
     * number that the appearance config does not hide.
     */
    public boolean isShowLock() {
        BMRoom instance = BMRoom.getInstance();
        if (instance.getBMRoomStateVM() == null) {
            return true;
        }
        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        // While the rejoin helper reports that it can go back, lock is never offered, whatever the
        // user's role.
        if(ReJoinHelper.getReJoinHelper().canBack()){
            return false;
        }
        return localBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()&&!RoomPreserver.getInstance().getAppearanceConfig().isHideRoomNum();
    }

    /**
     * The only role rule here is the final AUDIENCE check; beyond that, the entry appears only
     * when the global setting's isHideGroupMeeting() returns true. When settings are absent, it
     * returns true for any role.
     */
    public boolean isShowGroupChat() {
        BMRoom instance = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = instance.getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return false;
        }
        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        SettingInfo settingInfo = bmRoomStateVM.getSettingInfo();
        if (settingInfo == null) {
            return true;
        }
        BCConstant.BCUserPermission bcUserPermission = localBMUser.getPermission();
        if (!settingInfo.getGlobal().isHideGroupMeeting()){
            return false;
        }
        return bcUserPermission != BCConstant.BCUserPermission.AUDIENCE;
    }

    /**
     * Returns true unconditionally, with no dependence on room or user state.
     */
    public boolean isShowDisconnectAudio() {
        return true;
    }

    /**
     * The appearance flag is checked before any room state, so it hides sign-in even when settings
     * are absent, a case that otherwise returns true.
     */
    public boolean isShowSign() {
        if (RoomPreserver.getInstance().getAppearanceConfig().isHideSignin()){
            return  false;
        }
        BMRoom instance = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = instance.getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return false;
        }
        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        SettingInfo settingInfo = bmRoomStateVM.getSettingInfo();
        if (settingInfo == null) {
            return true;
        }
        // The per-role gate follows the same shape as the chat check: each known role has its own
        // hideSign flag, and AUDIENCE is always refused once settings exist.
        BCConstant.BCUserPermission bcUserPermission = localBMUser.getPermission();
        if (bcUserPermission == BCConstant.BCUserPermission.MASTER) {
            if (settingInfo.getMaster().hideSign) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.MANAGER) {
            if (settingInfo.getAdmin().hideSign) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.HONORED_GUEST) {
            if (settingInfo.getGuest().hideSign) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.ATTENDEE) {
            if (settingInfo.getUser().hideSign) {
                return false;
            }
        }
        return bcUserPermission != BCConstant.BCUserPermission.AUDIENCE;
    }

    /**
     * The same order as sign-in: the appearance flag first, then null guards, then the per-role
     * hideVote flags, and finally the audience refusal.
     */
    public boolean isShowVote() {
        if (RoomPreserver.getInstance().getAppearanceConfig().isHideVote()){
            return  false;
        }
        BMRoom instance = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = instance.getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return false;
        }
        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        SettingInfo settingInfo = bmRoomStateVM.getSettingInfo();
        if (settingInfo == null) {
            return true;
        }
        BCConstant.BCUserPermission bcUserPermission = localBMUser.getPermission();
        if (bcUserPermission == BCConstant.BCUserPermission.MASTER) {
            if (settingInfo.getMaster().hideVote) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.MANAGER) {
            if (settingInfo.getAdmin().hideVote) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.HONORED_GUEST) {
            if (settingInfo.getGuest().hideVote) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.ATTENDEE) {
            if (settingInfo.getUser().hideVote) {
                return false;
            }
        }
        return bcUserPermission != BCConstant.BCUserPermission.AUDIENCE;
    }

    /**
     * There is no role or settings check here: once the room state, the participant VM and the
     * local user all exist, only the two appearance flags decide, and either one hides the notice
     * entry.
     */
    public boolean isShowNotice() {
        BMRoom instance = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = instance.getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return false;
        }
        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        if (RoomPreserver.getInstance().getAppearanceConfig().isHideMoreNotice()){
            return  false;
        }
        return !RoomPreserver.getInstance().getAppearanceConfig().isHideChatNotice();
    }


    /**
     * Follows the sign-in pattern using the hideMoreLike appearance flag and the per-role
     * hidePraise flags; audience is refused once settings exist.
     */
    public boolean isShowPraise() {
        if (RoomPreserver.getInstance().getAppearanceConfig().isHideMoreLike()){
            return  false;
        }

        BMRoom instance = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = instance.getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return false;
        }
        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        SettingInfo settingInfo = bmRoomStateVM.getSettingInfo();
        if (settingInfo == null) {
            return true;
        }
        BCConstant.BCUserPermission bcUserPermission = localBMUser.getPermission();
        if (bcUserPermission == BCConstant.BCUserPermission.MASTER) {
            if (settingInfo.getMaster().hidePraise) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.MANAGER) {
            if (settingInfo.getAdmin().hidePraise) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.HONORED_GUEST) {
            if (settingInfo.getGuest().hidePraise) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.ATTENDEE) {
            if (settingInfo.getUser().hidePraise) {
                return false;
            }
        }
        return bcUserPermission != BCConstant.BCUserPermission.AUDIENCE;
    }

    /**
     * Three gates must all pass: the per-role hideSkin flag, a non-audience role, and
     * CustomConfig's beauty switch. When settings are absent, it returns true before the
     * CustomConfig switch is consulted.
     */
    public boolean isShowSkin() {
        BMRoom instance = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = instance.getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return false;
        }
        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        SettingInfo settingInfo = bmRoomStateVM.getSettingInfo();
        if (settingInfo == null) {
            return true;
        }
        BCConstant.BCUserPermission bcUserPermission = localBMUser.getPermission();
        if (bcUserPermission == BCConstant.BCUserPermission.MASTER) {
            if (settingInfo.getMaster().hideSkin) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.MANAGER) {
            if (settingInfo.getAdmin().hideSkin) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.HONORED_GUEST) {
            if (settingInfo.getGuest().hideSkin) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.ATTENDEE) {
            if (settingInfo.getUser().hideSkin) {
                return false;
            }
        }
        if (bcUserPermission == BCConstant.BCUserPermission.AUDIENCE) {
            return false;
        }
        if (!CustomConfig.getInstance().isShowBeauty()) {
            return false;
        }
        return true;
    }


    /**
     * The appearance flag is checked first, then the per-role hideVirtualBackground flag, the
     * audience refusal and CustomConfig's virtual-background switch. As with skin, missing
     * settings return true and skip the CustomConfig switch.
     */
    public boolean isShowVirtualBackground() {
        if(RoomPreserver.getInstance().getAppearanceConfig().isHideAIBackgroud()){
            return false;
        }
        BMRoom instance = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = instance.getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return false;
        }
        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        SettingInfo settingInfo = bmRoomStateVM.getSettingInfo();
        if (settingInfo == null) {
            return true;
        }
        BCConstant.BCUserPermission bcUserPermission = localBMUser.getPermission();
        if (bcUserPermission == BCConstant.BCUserPermission.MASTER) {
            if (settingInfo.getMaster().hideVirtualBackground) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.MANAGER) {
            if (settingInfo.getAdmin().hideVirtualBackground) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.HONORED_GUEST) {
            if (settingInfo.getGuest().hideVirtualBackground) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.ATTENDEE) {
            if (settingInfo.getUser().hideVirtualBackground) {
                return false;
            }
        }
        if (bcUserPermission == BCConstant.BCUserPermission.AUDIENCE) {
            return false;
        }
        if (!CustomConfig.getInstance().isShowVirtualBg()) {
            return false;
        }
        return true;
    }

    /**
     * Besides the per-role flags, the global meeting-detecting setting must be on; if it is off,
     * the entry is hidden for every role. Missing settings return true before that global check.
     */
    public boolean isShowSittingDetection() {
        BMRoom instance = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = instance.getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return false;
        }
        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        SettingInfo settingInfo = bmRoomStateVM.getSettingInfo();
        if (settingInfo == null) {
            return true;
        }
        if (!settingInfo.getGlobal().isMeetingDetecting()){
            return false;
        }
        BCConstant.BCUserPermission bcUserPermission = localBMUser.getPermission();
        if (bcUserPermission == BCConstant.BCUserPermission.MASTER) {
            if (settingInfo.getMaster().hideSittingDetection) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.MANAGER) {
            if (settingInfo.getAdmin().hideSittingDetection) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.HONORED_GUEST) {
            if (settingInfo.getGuest().hideSittingDetection) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.ATTENDEE) {
            if (settingInfo.getUser().hideSittingDetection) {
                return false;
            }
        }
        return bcUserPermission != BCConstant.BCUserPermission.AUDIENCE;
    }

    /**
     * The appearance share flag is read before the room state, so it hides invite in every case;
     * the rest follows the per-role hideInvite pattern with the audience refusal.
     */
    public boolean isShowInvite() {
        BMRoom instance = BMRoom.getInstance();
        if (RoomPreserver.getInstance().getAppearanceConfig().isHideMoreShare()){
            return false;
        }
        BMRoomStateVM bmRoomStateVM = instance.getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return false;
        }
        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        SettingInfo settingInfo = bmRoomStateVM.getSettingInfo();
        if (settingInfo == null) {
            return true;
        }
        BCConstant.BCUserPermission bcUserPermission = localBMUser.getPermission();
        if (bcUserPermission == BCConstant.BCUserPermission.MASTER) {
            if (settingInfo.getMaster().hideInvite) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.MANAGER) {
            if (settingInfo.getAdmin().hideInvite) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.HONORED_GUEST) {
            if (settingInfo.getGuest().hideInvite) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.ATTENDEE) {
            if (settingInfo.getUser().hideInvite) {
                return false;
            }
        }
        return bcUserPermission != BCConstant.BCUserPermission.AUDIENCE;
    }

    /**
     * Picture-in-picture mode needs API 26 (O) or higher, so older devices never see the entry
     * whatever the SDK config says; no room state is consulted.
     */
    public boolean isShowPicInPic() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && BoomMeeting.getOpenSdkConfig().isWhenBackgroundOpenPicInPic();
    }

    /**
     * The appearance setting flag comes first, then null guards and the per-role hideSetting
     * flags; audience is refused once settings exist.
     */
    public boolean isShowSetting() {
        if (RoomPreserver.getInstance().getAppearanceConfig().isHideMoreSeeting()){
            return false;
        }
        BMRoom instance = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = instance.getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return false;
        }
        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        SettingInfo settingInfo = bmRoomStateVM.getSettingInfo();
        if (settingInfo == null) {
            return true;
        }
        BCConstant.BCUserPermission bcUserPermission = localBMUser.getPermission();
        if (bcUserPermission == BCConstant.BCUserPermission.MASTER) {
            if (settingInfo.getMaster().hideSetting) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.MANAGER) {
            if (settingInfo.getAdmin().hideSetting) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.HONORED_GUEST) {
            if (settingInfo.getGuest().hideSetting) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.ATTENDEE) {
            if (settingInfo.getUser().hideSetting) {
                return false;
            }
        }
        return bcUserPermission != BCConstant.BCUserPermission.AUDIENCE;
    }

    /**
     * Requires the per-role hideDocument flag to be clear, a non-audience role and CustomConfig's
     * document switch; missing settings return true before the CustomConfig switch is read.
     */
    public boolean isShowDocument() {
        BMRoom instance = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = instance.getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return false;
        }
        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        SettingInfo settingInfo = bmRoomStateVM.getSettingInfo();
        if (settingInfo == null) {
            return true;
        }
        BCConstant.BCUserPermission bcUserPermission = localBMUser.getPermission();
        if (bcUserPermission == BCConstant.BCUserPermission.MASTER) {
            if (settingInfo.getMaster().hideDocument) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.MANAGER) {
            if (settingInfo.getAdmin().hideDocument) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.HONORED_GUEST) {
            if (settingInfo.getGuest().hideDocument) {
                return false;
            }
        } else if (bcUserPermission == BCConstant.BCUserPermission.ATTENDEE) {
            if (settingInfo.getUser().hideDocument) {
                return false;
            }
        }
        if (bcUserPermission == BCConstant.BCUserPermission.AUDIENCE) {
            return false;
        }
        if (!CustomConfig.getInstance().isShowDocument()) {
            return false;
        }
        return true;
    }


    /**
     * Must be called again after each dismissal, because release() clears the listener when the
     * popup closes.
     */
    public void setOnMoreClickListener(OnMoreClickListener mOnMoreClickListener) {
        this.mOnMoreClickListener = mOnMoreClickListener;
    }

    /**
     * onMoreClick receives the tapped entry's type, including disabled entries such as the grey
     * raise-hands one; dismiss() is called once each time the popup closes, before the listener is
     * dropped.
     */
    public interface OnMoreClickListener {
        void onMoreClick(BMConstants.TypeControllerUI type);

        void dismiss();
    }
}
