/*
 * Shows a settings panel of three check boxes with back and close controls, laid out differently
 * by screen orientation. init binds the views and reads the current orientation into mOrientation.
 * It then sets the scroll limit, the corner rounding and the visibility of llChatSafe, and finally
 * wires the click handlers through listener(). onCreateAnimation reads the same mOrientation to
 * choose portrait or landscape transitions. Back and close both ask the hosting activity, through
 * IMeetingInterface, to remove fragment states 15 and 14, and do nothing when the host does not
 * implement that interface.
 */
package cn.dalsano.boomui.config.ui.fragment;

import android.content.res.Configuration;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.ui.base.BaseFragment;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.boomuibasic.ui.widget.RadiusCardView;
import cn.dalsano.boomuibasic.ui.widget.ScrollTouchLinearLayout;
import cn.dalsano.boomuibasic.utils.ViewUtils;

import com.boom.ui.basic.R;

public class GroupSettingFragment extends BaseFragment {

    private ImageView ivBack,ivClose;
    private CheckBox cbAutoAllo,cbAllowBack,cbAutoFinish;
    private LinearLayout llChatSafe;
    /**
     * Set only in init, so onCreateAnimation uses the orientation the fragment had when its views
     * were set up.
     */
    private int mOrientation;
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only an exact portrait match takes the first pair. Landscape, undefined, or the default
        // 0 before init has run all fall to the landscape animations.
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
        return com.byk.boom.ui.R.layout.boom_fragment_group;
    }

    @Override
    protected void init(View rootView) {
        super.init(rootView);
        llChatSafe = rootView.findViewById(com.byk.boom.ui.R.id.llChatSafe);
        RadiusCardView rcvRoot = rootView.findViewById(com.byk.boom.ui.R.id.rcvRoot);
        ScrollTouchLinearLayout stlLayout = rootView.findViewById(com.byk.boom.ui.R.id.stlLayout);
        ivBack = rootView.findViewById(com.byk.boom.ui.R.id.ivBack);
        ivClose = rootView.findViewById(com.byk.boom.ui.R.id.ivClose);
        cbAutoAllo = rootView.findViewById(com.byk.boom.ui.R.id.cbAutoAllo);
        cbAllowBack = rootView.findViewById(com.byk.boom.ui.R.id.cbAllowBack);
        cbAutoFinish = rootView.findViewById(com.byk.boom.ui.R.id.cbAutoFinish);
        //判断横竖屏
        mOrientation = getResources().getConfiguration().orientation;
        // Corner radius of 12 dp, converted to pixels for the card.
        int dp12 =DisplayUtil.dip2px(getContext(),12f);
        // Portrait limits dragging to TOP, shows llChatSafe and passes the radius as the first two
        // corner arguments. Any other orientation limits to LEFT, hides llChatSafe and passes the
        // radius as the first and third arguments instead.
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            stlLayout.setLimitType(ScrollTouchLinearLayout.TypeLimit.TOP);
            ViewUtils.setViewVisibility(llChatSafe,View.VISIBLE);
            rcvRoot.setRadiu(dp12,dp12,0,0);
        }else{
            stlLayout.setLimitType(ScrollTouchLinearLayout.TypeLimit.LEFT);
            ViewUtils.setViewVisibility(llChatSafe,View.GONE);
            rcvRoot.setRadiu(dp12,0,dp12,0);
        }
        // Runs last because every handler it installs dereferences the views bound above; calling
        // it earlier would throw a NullPointerException.
        listener();
    }

    private void listener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        // Behaves the same as ivClose, removing both states.
        llChatSafe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        cbAutoAllo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        cbAllowBack.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        cbAutoFinish.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }

    /**
     * Returns null when the fragment is detached (getActivity() is null, and instanceof is false
     * for null) or when the host does not implement IMeetingInterface. Every caller checks for
     * null.
     */
    private IMeetingInterface obtainMeetingInterface() {
        FragmentActivity activity = getActivity();
        return activity instanceof IMeetingInterface ? (IMeetingInterface) activity : null;
    }

    /**
     * Removes only state 15 and leaves state 14 in place.
     */
    private void back() {
        IMeetingInterface meetingInterface = obtainMeetingInterface();
        if (meetingInterface != null) {
            meetingInterface.updateFragmentState(15, BMConstants.TypeFragmentState.TYPE_REMOVE);
        }
    }

    /**
     * Sends two removal requests to the same host, state 14 first and then state 15.
     */
    private void close() {
        IMeetingInterface meetingInterface = obtainMeetingInterface();
        if (meetingInterface != null) {
            meetingInterface.updateFragmentState(14, BMConstants.TypeFragmentState.TYPE_REMOVE);
            meetingInterface.updateFragmentState(15, BMConstants.TypeFragmentState.TYPE_REMOVE);
        }

    }

    /**
     * Returning true consumes the back press, so it is not passed on.
     */
    @Override
    public boolean onBackPressed() {
        //拦截事件不向下传递
        return true;
    }
}
