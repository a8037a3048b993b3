/*
 * Lets the user turn the meeting watermark on or off and pick a single-row or two-row style, shown
 * in a sliding panel. init finds the views and sets up the panel for the current orientation. It
 * then loads the saved watermark number from the room state into the check boxes, and only after
 * that attaches the listeners. Every change writes the number (0 off, 1 single row, 2 two rows) to
 * the room state through setMeetingWatermarkNumberSub and reports it with reportMeetingSetting.
 * updateWaterMark keeps the option rows' look and the preview image in step with that number.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.content.res.Configuration;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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

/**
 * Implements OnCheckedChangeListener only for the main watermark switch; the two option rows use
 * click listeners instead.
 */
public class MeetingWaterMarkSeetingFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Watermark numbers that are stored in and reported to the room state; 0, which has no
     * constant, means the watermark is off.
     */
    private final int singleRow=1;
    private final int multiRow=2;
    private LinearLayout llwatermarkSafe;
    private ImageView viewBack;
    /**
     * Captured in init and read later by onCreateAnimation, so the exit animation matches the
     * orientation the panel was built in.
     */
    private int mOrientation;
    private ImageView ivWaterMarkStyle;
    private CheckBox cbWatermark,cbOnlyWaterMark,cbTwoWaterMark;
    private ConstraintLayout clOnlyWaterMark,clTwoWaterMark;
    private TextView tvOnlyWaterMark,tvTwoWaterMark;
    /**
     * Last number chosen by the main switch handler; only onCheckedChanged writes it.
     */
    private int selectPosition;

    @Override
    protected int getLayout() {
        return R.layout.fragment_watermark_meeting_setting;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Picks the slide animations by the orientation saved in init; before init runs
        // mOrientation is 0, which is not ORIENTATION_PORTRAIT, so the landscape pair would be
        // used.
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

        viewBack = view.findViewById(R.id.viewBack);
        llwatermarkSafe = view.findViewById(R.id.llwatermarkSafe);
        cbWatermark=view.findViewById(R.id.cb_watermark);
        cbOnlyWaterMark=view.findViewById(R.id.cbOnlyWaterMark);
        tvOnlyWaterMark=view.findViewById(R.id.tvOnlyWaterMark);
        clOnlyWaterMark=view.findViewById(R.id.clOnlyWaterMark);
        clTwoWaterMark=view.findViewById(R.id.clTwoWaterMark);
        tvTwoWaterMark=view.findViewById(R.id.tvTwoWaterMark);
        cbTwoWaterMark=view.findViewById(R.id.cbTwoWaterMark);
        ivWaterMarkStyle=view.findViewById(R.id.ivWaterMarkStyle);
        ScrollTouchLinearLayout stlBoomWatermarkTouch = view.findViewById(R.id.stlBoomWatermarkTouch);
        RadiusCardView rcvBoomWatermark = view.findViewById(R.id.rcvBoomWatermark);
        mOrientation = getResources().getConfiguration().orientation;

        // 12dp corner radius in pixels. Portrait passes it as the first two radii and shows the
        // llwatermarkSafe area, where a tap closes the panel; landscape passes it as the first and
        // third radii and hides that area.
        int mRound = DisplayUtil.dip2px(getContext(), 12);
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            stlBoomWatermarkTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.TOP);
            ViewUtils.setViewVisibility(llwatermarkSafe, View.VISIBLE);
            rcvBoomWatermark.setRadiu(mRound, mRound, 0, 0);
        } else {
            stlBoomWatermarkTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.LEFT);
            ViewUtils.setViewVisibility(llwatermarkSafe, View.GONE);
            rcvBoomWatermark.setRadiu(mRound, 0, mRound, 0);
        }
        // State must be loaded before the listeners are attached, because the setChecked calls in
        // initSettingState would otherwise fire onCheckedChanged and report the stored value back
        // as a new setting.
        initSettingState();
        initListener();
    }

    private void initSettingState() {
        // Does nothing when the room has no state object, which leaves every box unchecked. Any
        // nonzero number turns the switch on, and a number other than 0, 1 or 2 turns the switch
        // on but leaves both option boxes as they were.
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if(bmRoomStateVM!=null)
        {
            Integer watermarkNumber = bmRoomStateVM.getMeetingWatermarkNumber();
            if(watermarkNumber==0)
            {
                cbWatermark.setChecked(false);
            }
            else {
                cbWatermark.setChecked(true);
            }

            if(watermarkNumber==0)
            {
                cbOnlyWaterMark.setChecked(false);
                cbTwoWaterMark.setChecked(false);
            }
            else if(watermarkNumber==singleRow)
            {
                cbOnlyWaterMark.setChecked(true);
                cbTwoWaterMark.setChecked(false);
            }
            else if(watermarkNumber==multiRow)
            {
                cbOnlyWaterMark.setChecked(false);
                cbTwoWaterMark.setChecked(true);
            }
            // Applies the enabled or greyed look; for example, a stored 2 checks the switch and
            // the two-row box, gives dark labels and shows the two-row preview.
            updateWaterMark(watermarkNumber);
        }
    }

    private void initListener() {

        llwatermarkSafe.setOnClickListener((v) -> {
            watermarkBack();
        });
        cbWatermark.setOnCheckedChangeListener(this);

        viewBack.setOnClickListener((v) -> {
            watermarkBack();
        });

        // The option rows respond only while the watermark is on, which they read from the room
        // state rather than from the switch. They set the preview directly and skip
        // updateWaterMark because the rows already have the enabled look.
        clOnlyWaterMark.setOnClickListener((v)->{
            if(BMRoom.getInstance().getBMRoomStateVM().getMeetingWatermarkNumber()!=0) {
                cbOnlyWaterMark.setChecked(true);
                cbTwoWaterMark.setChecked(false);
                BMRoom.getInstance().getBMRoomStateVM().setMeetingWatermarkNumberSub(singleRow);
                ivWaterMarkStyle.setImageResource(R.mipmap.boom_watermark_onestyle);
                BMRoom.getInstance().reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_WATERMARK,singleRow);
            }
        });

        clTwoWaterMark.setOnClickListener((v)->{
            if(BMRoom.getInstance().getBMRoomStateVM().getMeetingWatermarkNumber()!=0) {
                cbOnlyWaterMark.setChecked(false);
                cbTwoWaterMark.setChecked(true);
                BMRoom.getInstance().getBMRoomStateVM().setMeetingWatermarkNumberSub(multiRow);
                ivWaterMarkStyle.setImageResource(R.mipmap.boom_watermark_twostyle);
                BMRoom.getInstance().reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_WATERMARK,multiRow);
            }
        });

    }


    /**
     * Both the back icon and the safe area remove the panel through the host activity, under
     * fragment id 21; nothing happens if the host does not implement IMeetingInterface.
     */
    private void watermarkBack() {
        IMeetingInterface iMeetingInterface = obtainMeetingInterface();
        if (iMeetingInterface != null) {
            iMeetingInterface.updateFragmentState(21, BMConstants.TypeFragmentState.TYPE_REMOVE);
        }
    }

    /**
     * getActivity returns null once the fragment is detached, and instanceof is false for null, so
     * this returns null in that case as well as when the host lacks the interface.
     */
    private IMeetingInterface obtainMeetingInterface() {
        FragmentActivity activity = getActivity();
        if (activity instanceof IMeetingInterface) {
            return (IMeetingInterface) activity;
        }
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(buttonView.getId()==R.id.cb_watermark)
        {
            // Turning the switch on restores whichever option box is still checked, because
            // turning it off never unchecks them. For example, turning it off after choosing two
            // rows and then on again gives 2. With neither box checked, it defaults to single row
            // and checks that box.
            if(isChecked)
            {
                if(cbOnlyWaterMark.isChecked())
                {
                    selectPosition=singleRow;
                }
                else if(cbTwoWaterMark.isChecked())
                {
                    selectPosition=multiRow;
                }
                else
                {
                    selectPosition=singleRow;
                    cbOnlyWaterMark.setChecked(true);
                    cbTwoWaterMark.setChecked(false);
                }
            }
            else
            {
                selectPosition=0;
            }
            // The room state is updated before the report and the UI refresh, and the option row
            // handlers read this stored number to decide whether to respond.
            BMRoom.getInstance().getBMRoomStateVM().setMeetingWatermarkNumberSub(selectPosition);
            BMRoom.getInstance().reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_WATERMARK,selectPosition);
            updateWaterMark(selectPosition);
        }
    }



    private void updateWaterMark(int position)
    {
        // With 0, the option that stays checked gets the unclick_select background so it reads as
        // disabled, and both labels turn grey. The preview shows that option's style, or single
        // row if neither box is checked.
        if(position==0)
        {
            if(cbTwoWaterMark.isChecked())
            {
                cbTwoWaterMark.setBackgroundResource(R.mipmap.boom_unclick_select);
                ivWaterMarkStyle.setImageResource(R.mipmap.boom_watermark_twostyle);
            }
            else if(cbOnlyWaterMark.isChecked())
            {
                cbOnlyWaterMark.setBackgroundResource(R.mipmap.boom_unclick_select);
                ivWaterMarkStyle.setImageResource(R.mipmap.boom_watermark_onestyle);
            }
            else
            {
                ivWaterMarkStyle.setImageResource(R.mipmap.boom_watermark_onestyle);
            }
            tvOnlyWaterMark.setTextColor(getActivity().getResources().getColor(R.color.boom_color_999999));
            tvTwoWaterMark.setTextColor(getActivity().getResources().getColor(R.color.boom_color_999999));
        }
        else
        {
            // Any nonzero position restores the selector backgrounds and dark labels; any value
            // other than 1 shows the two-row preview.
            cbOnlyWaterMark.setBackgroundResource(R.drawable.selector_setting_dialog);
            cbTwoWaterMark.setBackgroundResource(R.drawable.selector_setting_dialog);
            tvOnlyWaterMark.setTextColor(getActivity().getResources().getColor(R.color.boom_color_333333));
            tvTwoWaterMark.setTextColor(getActivity().getResources().getColor(R.color.boom_color_333333));
            if(position==singleRow)
            {
                ivWaterMarkStyle.setImageResource(R.mipmap.boom_watermark_onestyle);
            }
            else
            {
                ivWaterMarkStyle.setImageResource(R.mipmap.boom_watermark_twostyle);
            }
        }
    }

}
