/*
 * Lets the user pick who may perform one meeting action, such as unmuting, turning on the camera,
 * using a virtual background or being muted on joining. The caller passes an action type from 7 to
 * 12 and the current state code. initView uses them to choose the option labels and to check the
 * matching radio button. Each click on an option is reported to the registered listener as the
 * type plus a state code. The codes follow the same mapping initView reads, so a reported code can
 * be passed back to check the same option again. The back icon only closes the dialog. The close
 * icon also asks the host activity to remove fragment state 12.
 */
package cn.dalsano.boomuibasic.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;

import com.boom.ui.basic.R;

public class MeetingSettingDialog implements View.OnClickListener {

  private Dialog dialog;
  private Context mContext;
  private final TextView        tvChatTitle;
  private final RadioButton     cbOnlyMasterOpen;
  private final RadioButton     cbHonoredOpen;
  private final RadioButton     cbAllUserOpen;
  private final RadioButton     cbAllUserClose;
  private final ImageView       ivBack;
  private final ImageView       ivClose;
  private OnMeetingSettingSelectListener mOnExitListener;

  /**
   * Holds the action type from the constructor; onClick uses it to choose between the type-12 code
   * mapping and the shared mapping for the other types.
   */
  private int type;

  public MeetingSettingDialog(Context context,int fragmentType,int fragmentChatState) {
    mContext = context;
    type = fragmentType;
    dialog = new Dialog(context);
    dialog.setOnCancelListener(dialog -> release());
    dialog.setOnDismissListener(dialog -> release());
    View view = LayoutInflater.from(context).inflate(R.layout.boom_dialog_meeting_setting, null);
    dialog.setContentView(view);
    int mScreenWidth = Math.min(context.getResources().getDisplayMetrics().widthPixels,context.getResources().getDisplayMetrics().heightPixels);
    dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    dialog.getWindow().setBackgroundDrawableResource(R.color.color_00000000);
    dialog.getWindow().setWindowAnimations(R.style.Boom_BottomDialog_Animation);
    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
    // A 0dp margin leaves the width at the smaller display dimension, e.g. 1080 px on a 1080x2340
    // screen. MATCH_PARENT makes the window fill the height.
    lp.width = mScreenWidth - DisplayUtil.dip2px(context, 0);
    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
    dialog.getWindow().setAttributes(lp);
    tvChatTitle = view.findViewById(R.id.tvChatTitle);
    cbOnlyMasterOpen = view.findViewById(R.id.cbOnlyMasterOpen);
    cbHonoredOpen = view.findViewById(R.id.cbHonoredOpen);
    cbAllUserOpen = view.findViewById(R.id.cbAllUserOpen);
    cbAllUserClose = view.findViewById(R.id.cbAllUserClose);
    ivBack = view.findViewById(R.id.ivBack);
		ivClose = view.findViewById(R.id.ivClose);

    // Runs after every view lookup, since it sets text, visibility and checked state on those
    // fields.
    initView(fragmentType,fragmentChatState);
    initListener();
  }

  private void initView(int fragmentType,int fragmentChatState) {
		// Each type sets the title and option labels. A type outside 7–12 keeps whatever text the
		// layout holds.
		if (fragmentType == 7) {
			//全体静音
			tvChatTitle.setText(mContext.getString(R.string.boom_all_user_open_mic));
			cbOnlyMasterOpen.setText(mContext.getString(R.string.boom_only_master_open));
			cbHonoredOpen.setText(mContext.getString(R.string.boom_honored_open));
			cbAllUserOpen.setText(mContext.getString(R.string.boom_all_user_open));
			cbAllUserClose.setText(mContext.getString(R.string.boom_all_user_close));
		}
		else if (fragmentType == 8) {
			//全体关闭摄像头
			tvChatTitle.setText(mContext.getString(R.string.boom_all_user_open_camera));
			cbOnlyMasterOpen.setText(mContext.getString(R.string.boom_only_master_open));
			cbHonoredOpen.setText(mContext.getString(R.string.boom_honored_open));
			cbAllUserOpen.setText(mContext.getString(R.string.boom_all_user_open));
			cbAllUserClose.setText(mContext.getString(R.string.boom_all_user_close));
		}
		else if (fragmentType == 9) {
			//自我静音
			tvChatTitle.setText("会中解除静音");
			cbOnlyMasterOpen.setText(mContext.getString(R.string.boom_only_master_self_open_mic));
			cbHonoredOpen.setText(mContext.getString(R.string.boom_honored_self_open_mic));
			cbAllUserOpen.setText(mContext.getString(R.string.boom_all_user_self_open_mic));
			// For types 9 to 12 the fourth option is hidden, so only types 7 and 8 offer four
			// choices.
			cbAllUserClose.setVisibility(View.GONE);
		}
		else if (fragmentType == 10) {
			//自我关闭摄像头
			tvChatTitle.setText("会中开启视频");
			cbOnlyMasterOpen.setText(mContext.getString(R.string.boom_only_master_self_open_camera));
			cbHonoredOpen.setText(mContext.getString(R.string.boom_honored_self_open_camera));
			cbAllUserOpen.setText(mContext.getString(R.string.boom_all_user_self_open_camera));
			cbAllUserClose.setVisibility(View.GONE);
		} else if(fragmentType == 11){
      //虚拟背景
			tvChatTitle.setText("开启虚拟背景");
			cbOnlyMasterOpen.setText(mContext.getString(R.string.boom_only_master_setting_ai_bg));
			cbHonoredOpen.setText(mContext.getString(R.string.boom_honored_setting_ai_bg));
			cbAllUserOpen.setText(mContext.getString(R.string.boom_all_user_setting_ai_bg));
			cbAllUserClose.setVisibility(View.GONE);
		}
		else if (fragmentType == 12){
      //成员入会时静音设置
      tvChatTitle.setText("成员入会时静音");
      cbOnlyMasterOpen.setText(mContext.getString(R.string.boom_string_mute_join_open));
      cbHonoredOpen.setText(mContext.getString(R.string.boom_string_mute_join_off));
      cbAllUserOpen.setText(mContext.getString(R.string.boom_string_mute_join_exceed_six));
      cbAllUserClose.setVisibility(View.GONE);
    }

    // For types 7 and 8 the codes are: 2 for the master only, 1 for honored members, 0 for all
    // users. Code 4 leaves nothing checked, and any other value, such as 3, checks all-close.
    if (fragmentType == 7 || fragmentType == 8) {
      if (fragmentChatState == 1) {
        cbHonoredOpen.setChecked(true);
      }
      else if (fragmentChatState == 0) {
        cbAllUserOpen.setChecked(true);
      } else if (fragmentChatState == 2) {
        cbOnlyMasterOpen.setChecked(true);
      } else if (fragmentChatState == 4) {
        // 不选中任何项
      } else {
        cbAllUserClose.setChecked(true);
      }
    } else if (fragmentType == 12){
      //成员入会时静音设置
      if (fragmentChatState == 1) {
        cbOnlyMasterOpen.setChecked(true);
      } else if (fragmentChatState == 0) {
        cbHonoredOpen.setChecked(true);
      } else if (fragmentChatState == 2) {
        cbAllUserOpen.setChecked(true);
      }
    }else {
      // Types 9 to 11, and any unknown type, share the 7/8 codes but have no fallback, so an
      // unknown code checks nothing.
      if (fragmentChatState == 1) {
        cbHonoredOpen.setChecked(true);
      } else if (fragmentChatState == 0) {
        cbAllUserOpen.setChecked(true);
      } else if (fragmentChatState == 2) {
        cbOnlyMasterOpen.setChecked(true);
      }
    }

  }

  private void initListener() {
    cbAllUserClose.setOnClickListener(this);
    cbOnlyMasterOpen.setOnClickListener(this);
    cbHonoredOpen.setOnClickListener(this);
    cbAllUserOpen.setOnClickListener(this);
    ivBack.setOnClickListener(this);
		ivClose.setOnClickListener(this);
  }

  public void show() {
    if (dialog != null) {
      dialog.show();
    }
  }

  public void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
    }
    release();
  }

  private void release() {
    dialog = null;
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.ivBack) {
      dismiss();
    }
		else if (v.getId() == R.id.ivClose) {
			// The host is only notified when the activity implements IMeetingInterface; the dialog
			// is dismissed in either case.
			IMeetingInterface meetingInterface = obtainMeetingInterface();
			if (meetingInterface != null) {
				meetingInterface.updateFragmentState(
						12, BMConstants.TypeFragmentState.TYPE_REMOVE);
			}
			dismiss();
		}
    else if (v.getId() == R.id.cbOnlyMasterOpen) {
      // The code sent for each option is the inverse of initView's mapping. For example, honored
      // reports 1 for type 7 but 0 for type 12. Selecting an option never dismisses the dialog.
      cbOnlyMasterOpen.setChecked(true);
      // With no listener registered, a click only updates the checked state.
      if (mOnExitListener != null) {
				if (type == 12) {
					mOnExitListener.onSelect(type, 1, cbOnlyMasterOpen.getText().toString());
				}else {
					mOnExitListener.onSelect(type, 2, cbOnlyMasterOpen.getText().toString());
				}
      }
    } else if (v.getId() == R.id.cbHonoredOpen) {
      cbHonoredOpen.setChecked(true);
      if (mOnExitListener != null) {
				if (type == 12) {
					mOnExitListener.onSelect(type, 0, cbHonoredOpen.getText().toString());
				}else {
					mOnExitListener.onSelect(type, 1, cbHonoredOpen.getText().toString());
				}
      }
    } else if (v.getId() == R.id.cbAllUserOpen) {
      cbAllUserOpen.setChecked(true);
      if (mOnExitListener != null) {
				if (type == 12) {
					mOnExitListener.onSelect(type, 2, cbAllUserOpen.getText().toString());
				}else {
					mOnExitListener.onSelect(type, 0, cbAllUserOpen.getText().toString());
				}
      }
    } else if (v.getId() == R.id.cbAllUserClose) {
      cbAllUserClose.setChecked(true);
      if (mOnExitListener != null) {
        mOnExitListener.onSelect(type, 3, cbAllUserClose.getText().toString());
      }
    }
  }

	/**
	 * 获取宿主会议界面的接口，宿主未实现时返回 null
	 */
	private IMeetingInterface obtainMeetingInterface(){
		Activity meetingActivity = ((Activity) mContext);
		if(meetingActivity instanceof IMeetingInterface){
			return (IMeetingInterface) meetingActivity;
		}
		return null;
	}

  /**
   * Register before the user can click, because clicks made earlier are not reported afterwards.
   */
  public void setOnMeetingSettingSelectListener(OnMeetingSettingSelectListener onExitListener) {
    this.mOnExitListener = onExitListener;
  }

  /**
   * The callback receives the action type passed to the constructor, the state code of the chosen
   * option, and that option's displayed label.
   */
  public interface OnMeetingSettingSelectListener {

    void onSelect(int type,int selectType,String selectTxt);
  }
}
