/*
 * Two slide-in panels for a meeting's user warnings: a details panel that shows a warning's title
 * and text, and an editor panel that takes warning text plus a minute and second duration and
 * hands them to a presenter. Both choose a portrait or landscape enter/exit animation from the
 * orientation they record and restrict drag to the top or left edge. Each forwards drag offsets to
 * its own root view, then either snaps back or closes. Closing asks the meeting interface to
 * remove the panel by its fragment-state code. The details panel takes its text through setters
 * before display and copies it into its views on resume.
 */
package cn.dalsano.boomui.config.ui.fragment;

import android.content.res.Configuration;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.ui.base.BaseFragment;
import cn.dalsano.boomui.config.ui.contract.UserWarnContract;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.boomuibasic.ui.widget.ScrollTouchLinearLayout;
import cn.dalsano.boomuibasic.utils.ActivityUtils;
import cn.dalsano.boomuibasic.utils.ViewUtils;

import com.byk.boom.ui.R;

/**
 * Read-only warning panel whose title and message are pushed in from outside and whose close
 * button can report the shown title to a registered listener.
 */
public class UserWarnDetailsFragment extends BaseFragment implements UserWarnContract.View {

    /**
     * Holds a Configuration orientation value, set only in getLayout.
     */
    private int mOrientation;
    private LinearLayout mLlChatSafe;
    private ScrollTouchLinearLayout mStlBoomChatTouch;
    private TextView mEtNotice;
    private ImageView mTvCancel;
    /**
     * Held here until onResume copies it into the view, so it may be set before the views exist.
     */
    private String message;
    private String title;
    private LinearLayout mLlMeetingChatKid;
    private CloseDetailsListener listener;
    private TextView tvNoticeClose;
    private TextView tvNoticeTitle;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // If mOrientation is still 0 (undefined), this is not ORIENTATION_PORTRAIT, so the
        // landscape animations are chosen.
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
        // Captures the orientation as a side effect, because onCreateAnimation and initListener
        // branch on it.
        mOrientation = getResources().getConfiguration().orientation;
        return R.layout.boom_fragment_warn_details;
    }

    @Override
    protected void init(View view) {
        mLlChatSafe = view.findViewById(R.id.ll_chat_safe);
        mStlBoomChatTouch = view.findViewById(R.id.stl_boom_chat_touch);
        mEtNotice = view.findViewById(R.id.et_boom_notice);
        mTvCancel = view.findViewById(R.id.tv_notice_cancel);
        tvNoticeClose = view.findViewById(R.id.tv_notice_close);
        tvNoticeTitle = view.findViewById(R.id.tv_notice_title);
        // This id comes from a different R class than the other lookups.
        mLlMeetingChatKid = view.findViewById(com.boom.ui.basic.R.id.ll_meeting_chat_kid);

        initListener();

    }

    private void initListener() {
        // Tapping the outer area, the cancel icon or the close text all end in close(), but only
        // the close text also tells the listener.
        mLlChatSafe.setOnClickListener(v -> {
            close();
        });
        mTvCancel.setOnClickListener(v -> {
            close();
        });

        tvNoticeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one the panel still closes.
                if (null != listener){
                    listener.close(title);
                }
                close();
            }
        });

        // Maps orientation to the listener's axis code: 0 for portrait (vertical drag), 1
        // otherwise (horizontal drag).
        int orientation = mOrientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1;
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            mStlBoomChatTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.TOP);
            ViewUtils.setViewVisibility(mLlChatSafe, View.VISIBLE);
        } else {
            mStlBoomChatTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.LEFT);
            // In landscape the outer tap area is hidden, so only the cancel icon, the close text
            // or a drag-away can close the panel.
            ViewUtils.setViewVisibility(mLlChatSafe, View.GONE);
            ViewUtils.setRightLandscapePop(getActivity(), mLlMeetingChatKid);
        }

        mStlBoomChatTouch.setOnTRanslationListener(orientation, new ScrollTouchLinearLayout.OnTranslationListener() {
            @Override
            public void onTranslation(int orientation, float translation) {
                if (orientation == 0) {
                    // Moves the whole fragment root with the finger, so the panel follows the drag
                    // along the allowed axis.
                    getView().setTranslationY(translation);
                } else {
                    getView().setTranslationX(translation);
                }
            }

            @Override
            public void onEnd(int orientation, boolean scrollToOrigin) {
                // A release that should snap back animates the offset to 0 over 100 ms; any other
                // release closes the panel.
                if (scrollToOrigin) {
                    if (orientation == 0) {
                        getView().animate().translationY(0).setDuration(100).start();
                    } else {
                        getView().animate().translationX(0).setDuration(100).start();
                    }
                } else {
                    close();
                }
            }
        });




    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void close() {
        IMeetingInterface meetingInterface = ActivityUtils.obtainMeetingInterface(this);
        if (meetingInterface != null) {
            // Passes this panel's fragment-state code 17 with a remove request; nothing happens
            // when no meeting interface is found.
            meetingInterface.updateFragmentState(17, BMConstants.TypeFragmentState.TYPE_REMOVE);
        }
    }

    public void setWarnMessage (String message){
        this.message = message;
    }

    public void setTitleMessage (String title){
        this.title = title;
    }

    public void setCloseListener(CloseDetailsListener listener){
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mEtNotice){
            // Null checks cover onResume running before init has bound the views; a null message
            // or title is passed to setText as is.
            mEtNotice.setText(message);
        }

        if (null != tvNoticeTitle){
            tvNoticeTitle.setText(title);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true for every back press, whatever the panel's state.
        return true;
    }

    /**
     * Package-private callback that receives the title of the warning being closed.
     */
    interface CloseDetailsListener{
        void close(String title);
    }
}
