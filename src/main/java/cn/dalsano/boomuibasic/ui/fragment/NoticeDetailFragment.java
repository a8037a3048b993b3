/*
 * Shows the room's current chat notice text in a sliding panel and offers back and close actions.
 * init lays the panel out for the device orientation, fills the text from the room state object
 * and then wires up the taps. Back removes only this panel through the host activity, while close
 * also removes fragment 2 and clears the chat bubble message count.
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
import cn.dalsano.boommeeting.ui.base.BaseFragment;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.boomuibasic.ui.widget.RadiusCardView;
import cn.dalsano.boomuibasic.ui.widget.ScrollTouchLinearLayout;
import cn.dalsano.boomuibasic.utils.ViewUtils;

import com.boom.ui.basic.R;

public class NoticeDetailFragment extends BaseFragment {


    private LinearLayout llChatSafe;
    private ImageView ivNoticeBack, ivNoticeClose;
    private TextView tvBoomNotice;
    /**
     * Set in init and read by onCreateAnimation to choose the portrait or landscape slide
     * animations.
     */
    private int mOrientation;


    public NoticeDetailFragment() {
    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_meeting_detail_notice;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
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
    protected void init(View view) {
        llChatSafe = view.findViewById(R.id.llChatSafe);
        ivNoticeBack = view.findViewById(R.id.ivNoticeBack);
        ivNoticeClose = view.findViewById(R.id.ivNoticeClose);
        tvBoomNotice = view.findViewById(R.id.tvBoomNotice);
        ScrollTouchLinearLayout stlBoomChatTouch = view.findViewById(R.id.stlBoomChatTouch);
        RadiusCardView rcvBoomChat = view.findViewById(R.id.rcvBoomChat);
        mOrientation = getResources().getConfiguration().orientation;
        // Portrait gives the TOP scroll limit, shows the llChatSafe area and sets the 12dp radius
        // on the first two radius arguments; landscape gives LEFT, hides the area and uses the
        // first and third.
        int mRound = DisplayUtil.dip2px(getContext(), 12);
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            stlBoomChatTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.TOP);
            ViewUtils.setViewVisibility(llChatSafe, View.VISIBLE);
            rcvBoomChat.setRadiu(mRound, mRound, 0, 0);
        } else {
            stlBoomChatTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.LEFT);
            ViewUtils.setViewVisibility(llChatSafe, View.GONE);
            rcvBoomChat.setRadiu(mRound, 0, mRound, 0);
        }
        // The notice text is left empty when the room has no state object.
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if(bmRoomStateVM!=null) {
            tvBoomNotice.setText(bmRoomStateVM.getChatNotice().getMessage());
        }
        listener();
    }

    private void listener() {
        // Tapping the llChatSafe area acts like close, not back.
        llChatSafe.setOnClickListener((v) -> {
            close();
        });
        ivNoticeBack.setOnClickListener((v) -> {
            back();
        });
        ivNoticeClose.setOnClickListener((v) -> {
            close();
        });
        // the words beside the back and close icons take their taps
        ((View) ivNoticeBack.getParent()).findViewById(R.id.tvNoticeBack).setOnClickListener(v -> back());
        ((View) ivNoticeClose.getParent()).findViewById(R.id.tvNoticeClose).setOnClickListener(v -> close());
    }

    /**
     * Removes panel 19 only, leaving whatever is under it in place; it does nothing if the
     * activity is missing or does not implement IMeetingInterface.
     */
    private void back() {
        IMeetingInterface iMeetingInterface = obtainMeetingInterface();
        if (iMeetingInterface != null) {
            iMeetingInterface.updateFragmentState(19, BMConstants.TypeFragmentState.TYPE_REMOVE);
        }
    }


    /**
     * Removes this panel, resets the chat bubble count to 0 and then removes fragment 2; all three
     * steps are skipped together when no host interface is found.
     */
    private void close() {
        IMeetingInterface iMeetingInterface = obtainMeetingInterface();
        if (iMeetingInterface != null) {
            iMeetingInterface.updateFragmentState(19, BMConstants.TypeFragmentState.TYPE_REMOVE);
            BMRoom.getInstance().getBMRoomStateVM().setChatBubbleMessageNumber(0);
            iMeetingInterface.updateFragmentState(2, BMConstants.TypeFragmentState.TYPE_REMOVE);
        }
    }


    /**
     * Returns null when detached, since getActivity is null then and instanceof is false for null.
     */
    private IMeetingInterface obtainMeetingInterface() {
        FragmentActivity activity = getActivity();
        if (activity instanceof IMeetingInterface) {
            return (IMeetingInterface) activity;
        }
        return null;
    }

    


    /**
     * Returns true for every back press and does no other work here.
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }

}
