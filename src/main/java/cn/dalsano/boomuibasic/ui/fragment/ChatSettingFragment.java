/*
 * Shows the meeting chat-permission sheet, which lets the host choose who may chat and whether
 * likes are allowed. In portrait the sheet slides up from the bottom and in landscape it slides in
 * from the side. init binds the views and shapes the sheet for the current orientation. It then
 * hides the options that the room settings or the presenter rule out, and only after that
 * subscribes the presenter and wires the listeners. A tap updates the check marks at once and
 * sends a numeric level to the presenter. onUpdateChatPermission and onUpdateLikePermission set
 * the marks from a given level. Leaving always goes through the host activity, which removes this
 * panel by its fragment key.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.content.res.Configuration;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.boomuibasic.ui.contract.ChatSettingContract;
import cn.dalsano.boomuibasic.ui.presenter.ChatSettingPresenter;
import cn.dalsano.boomuibasic.ui.widget.RadiusCardView;
import cn.dalsano.boomuibasic.ui.widget.ScrollTouchLinearLayout;
import cn.dalsano.boomuibasic.utils.ViewUtils;

import com.boom.ui.basic.R;

public class ChatSettingFragment extends cn.dalsano.boommeeting.ui.base.BaseFragment implements ChatSettingContract.View {

    /**
     * Created in init with this fragment as its view, so it is null until init has run.
     */
    private ChatSettingContract.Presenter mPresenter;

    /**
     * The right-hand compound drawable is the check mark: the selected icon means chosen, and no
     * drawable means not chosen.
     */
    private TextView tvBoomChatPermissionAll, tvBoomChatPermissionPrivate, tvBoomChatPermissionNone, tvBoomChatPermissionLike;

    private ScrollTouchLinearLayout stlBoomChatTouch;

    private ImageView ivChatBack, ivChatClose;

    private LinearLayout llChatSafe, llMeetingChatSetting;

    /**
     * Only isPermissionPrivate and isPermissionLike are read back. They decide what the next tap
     * on Private or Like sends.
     */
    private boolean isPermissionNone, isPermissionALL, isPermissionPrivate, isPermissionLike;

    /**
     * Read once in init. Any value other than portrait selects the side-slide variants in
     * onCreateAnimation.
     */
    private int mOrientation;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // nextAnim is ignored; the animation depends only on the orientation captured in init and
        // on whether the fragment is entering.
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            if (enter) {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_in);
            } else {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_out);
            }
        } else {
            if (enter) {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_landscape_in);
            } else {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_landscape_out);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_meeting_chat_setting;
    }

    @Override
    protected void init(View view) {
        mPresenter = new ChatSettingPresenter(this);
        llChatSafe = view.findViewById(R.id.llChatSafe);
        ivChatBack = view.findViewById(R.id.ivChatBack);
        ivChatClose = view.findViewById(R.id.ivChatClose);
        stlBoomChatTouch = view.findViewById(R.id.stlBoomChatTouch);
        RadiusCardView rcvBoomChat = view.findViewById(R.id.rcvBoomChat);
        tvBoomChatPermissionAll = view.findViewById(R.id.tvBoomChatPermissionAll);
        tvBoomChatPermissionNone = view.findViewById(R.id.tvBoomChatPermissionNone);
        tvBoomChatPermissionPrivate = view.findViewById(R.id.tvBoomChatPermissionPrivate);
        tvBoomChatPermissionLike = view.findViewById(R.id.tvBoomChatPermissionLike);
        llMeetingChatSetting = view.findViewById(R.id.ll_meeting_chat_setting_kid);
        // Read once here, so the drag direction, corner rounding and animations follow the
        // orientation at creation time.
        mOrientation = getResources().getConfiguration().orientation;
        int radius = DisplayUtil.dip2px(getContext(), 12f);

        // Portrait limits dragging with the TOP type, shows the outer tap area and rounds the
        // first two corner arguments. Landscape uses LEFT, hides that area and rounds the first
        // and third corner arguments. In both cases the radius is 12dp converted to pixels.
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            stlBoomChatTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.TOP);
            ViewUtils.setViewVisibility(llChatSafe, View.VISIBLE);
            rcvBoomChat.setRadiu(radius, radius, 0f, 0f);
        } else {
            stlBoomChatTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.LEFT);
            ViewUtils.setViewVisibility(llChatSafe, View.GONE);
            rcvBoomChat.setRadiu(radius, 0f, radius, 0f);
            ViewUtils.setRightLandscapePop(getActivity(), llMeetingChatSetting);
        }
        BMRoomStateVM roomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        // The private row is hidden only when room state exists and its global settings turn
        // personal chat off. With no room state the row stays visible.
        if (roomStateVM != null && !roomStateVM.getSettingInfo().getGlobal().isMeetingPersonalChat()) {
            tvBoomChatPermissionPrivate.setVisibility(View.GONE);
        }
        tvBoomChatPermissionLike.setVisibility(mPresenter.isShowGiveTheThumbs() ? View.VISIBLE : View.GONE);
        // Subscribing comes after every view is bound, because the update callbacks write to these
        // TextViews.
        mPresenter.subscribe();
        listener();
    }

    private void listener() {
        // A tap on the area outside the sheet closes the whole chat, not just this panel.
        llChatSafe.setOnClickListener(view -> {
            close();
        });

        ivChatBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        ivChatClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        // the words beside the back and close icons take their taps
        ((View) ivChatBack.getParent()).findViewById(R.id.tvChatBack).setOnClickListener(v -> back());
        ((View) ivChatClose.getParent()).findViewById(R.id.tvChatClose).setOnClickListener(v -> close());

        // Marks All, clears None and sends level 1. Private's mark and flag are left untouched, so
        // after Private is on, both marks stay until onUpdateChatPermission resets them.
        tvBoomChatPermissionAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPermissionALL = !isPermissionALL;
                tvBoomChatPermissionAll.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.boom_search_user_selected), null);
                tvBoomChatPermissionNone.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mPresenter.updateChatPermission(1);
            }
        });

        tvBoomChatPermissionNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The private flag is reset so that the next tap on Private turns it on and sends
                // 2.
                isPermissionNone = !isPermissionNone;
                isPermissionPrivate = false;
                tvBoomChatPermissionNone.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.boom_search_user_selected), null);
                tvBoomChatPermissionAll.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvBoomChatPermissionPrivate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mPresenter.updateChatPermission(0);
            }
        });

        tvBoomChatPermissionPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Private implies public chat. Turning it on marks All and Private and sends 2;
                // turning it off clears only Private, leaves All marked and sends 1. For example,
                // from None a tap sets the flag to true and sends 2.
                isPermissionPrivate = !isPermissionPrivate;
                if (isPermissionPrivate) {
                    tvBoomChatPermissionAll.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.boom_search_user_selected), null);
                    tvBoomChatPermissionPrivate.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.boom_search_user_selected), null);
                    mPresenter.updateChatPermission(2);
                } else {
                    tvBoomChatPermissionPrivate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mPresenter.updateChatPermission(1);
                }
                tvBoomChatPermissionNone.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        });

        tvBoomChatPermissionLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag, then sends 1 for on and 0 for off.
                isPermissionLike = !isPermissionLike;
                if (isPermissionLike) {
                    tvBoomChatPermissionLike.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.boom_search_user_selected), null);
                } else {
                    tvBoomChatPermissionLike.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                mPresenter.updateLikePermission(isPermissionLike ? 1 : 0);
            }
        });

        // 0 means vertical dragging in portrait and 1 means horizontal dragging in landscape. The
        // listener gets this value back as its type.
        int typePosition = mOrientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1;
        stlBoomChatTouch.setOnTRanslationListener(typePosition, new ScrollTouchLinearLayout.OnTranslationListener() {
            @Override
            public void onTranslation(int type, float value) {
                // The whole fragment view follows the finger along the axis chosen by the type.
                if (type == 0) {
                    getView().setTranslationY(value);
                } else {
                    getView().setTranslationX(value);
                }
            }

            @Override
            public void onEnd(int type, boolean recovery) {
                // recovery springs the view back to 0 over 100 ms. Otherwise the drag counts as a
                // dismissal and goes back, leaving the chat open.
                if (recovery) {
                    if (type == 0) {
                        getView().animate().translationY(0).setDuration(100).start();
                    } else {
                        getView().animate().translationX(0).setDuration(100).start();
                    }
                } else {
                    back();
                }
            }
        });
    }

    /**
     * Removes only the entry keyed 10, so the panel underneath stays.
     */
    private void back() {
        IMeetingInterface meetingInterface = obtainMeetingInterface();
        if (meetingInterface != null) {
            meetingInterface.updateFragmentState(10, BMConstants.TypeFragmentState.TYPE_REMOVE);
        }
    }

    /**
     * Removes this panel, sets the chat bubble count to 0, then removes the entry keyed 2. Nothing
     * happens when the host activity is not an IMeetingInterface.
     */
    private void close() {
        IMeetingInterface meetingInterface = obtainMeetingInterface();
        if (meetingInterface != null) {
            meetingInterface.updateFragmentState(10, BMConstants.TypeFragmentState.TYPE_REMOVE);
            BMRoomStateVM roomStateVM = BMRoom.getInstance().getBMRoomStateVM();
            if (roomStateVM != null) {
                roomStateVM.setChatBubbleMessageNumber(0);
            }
            meetingInterface.updateFragmentState(2, BMConstants.TypeFragmentState.TYPE_REMOVE);
        }
    }

    /**
     * Returns null when the fragment is detached or its activity does not implement the interface;
     * every caller then does nothing.
     */
    private IMeetingInterface obtainMeetingInterface() {
        FragmentActivity activity = getActivity();
        if (activity instanceof IMeetingInterface) {
            return (IMeetingInterface) activity;
        }
        return null;
    }

    // permission: 0 = nobody may chat, 1 = public chat, 2 = public and private chat
    @Override
    public void onUpdateChatPermission(int permission) {
        // Any level other than 0, 1 or 2 changes nothing. The private flag is kept in step so that
        // the next Private tap toggles from this state.
        if (permission == 0) {
            isPermissionPrivate = false;
            tvBoomChatPermissionAll.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvBoomChatPermissionNone.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.boom_search_user_selected), null);
            tvBoomChatPermissionPrivate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (permission == 1) {
            isPermissionPrivate = false;
            tvBoomChatPermissionAll.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.boom_search_user_selected), null);
            tvBoomChatPermissionNone.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvBoomChatPermissionPrivate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (permission == 2) {
            isPermissionPrivate = true;
            tvBoomChatPermissionAll.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.boom_search_user_selected), null);
            tvBoomChatPermissionNone.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvBoomChatPermissionPrivate.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.boom_search_user_selected), null);
        }
    }

    @Override
    public void onUpdateLikePermission(int permission) {
        // Any value other than 1 counts as off.
        if (permission == 1) {
            isPermissionLike = true;
            tvBoomChatPermissionLike.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.boom_search_user_selected), null);
        } else {
            tvBoomChatPermissionLike.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            isPermissionLike = false;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Always reports true and does nothing else.
        return true;
    }


}
