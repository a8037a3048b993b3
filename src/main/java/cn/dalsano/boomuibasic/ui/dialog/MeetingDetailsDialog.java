/*
 * Shows the current meeting's name, room number, host and password in a bottom-anchored dialog and
 * lets the user copy the room number to the clipboard. The constructor inflates the layout, sizes
 * the window, looks up the views, then fills them. Name, number and host arrive asynchronously
 * from the room state's room-info request. The password is read directly from the meeting config.
 * After the dialog is cancelled or dismissed the instance cannot be shown again.
 */
package cn.dalsano.boomuibasic.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dalsano.boommeeting.opensdk.bean.ResponseRoomInfo;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.room.BMJoinRoomConfig;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

public class MeetingDetailsDialog {

  /**
   * Nulled by release(), so show() on an already cancelled or dismissed instance does nothing; a
   * new instance is needed to show the details again.
   */
  private Dialog dialog;
  private Activity context;
  private final TextView ivPassTis;
  private final TextView meetingName;
  private final TextView meetingNum;
  private final TextView password;
  private final ImageView tvCopy;
  private final TextView hostName;

  public MeetingDetailsDialog(Activity context) {
    this.context = context;
    dialog = new Dialog(context);
    dialog.setOnCancelListener(dialog -> release());
    dialog.setOnDismissListener(dialog -> release());
    View view =
        LayoutInflater.from(context).inflate(R.layout.boom_dialog_meeting_details_dialog, null);
    dialog.setContentView(view);
    // Using the smaller display dimension keeps the width the same in portrait and landscape; e.g.
    // on 1080x2340 px the base is 1080, minus the 16dp margin in pixels.
    int mScreenWidth = Math.min(context.getResources().getDisplayMetrics().widthPixels,
        context.getResources().getDisplayMetrics().heightPixels);
    dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    dialog.getWindow().setBackgroundDrawableResource(R.color.color_00000000);
    dialog.getWindow().setWindowAnimations(R.style.Boom_BottomDialog_Animation);
    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
    lp.width = mScreenWidth - DisplayUtil.dip2px(context, 16);
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    dialog.getWindow().setAttributes(lp);

    meetingName = view.findViewById(R.id.tv_meeting_name);
    meetingNum = view.findViewById(R.id.tv_meeting_num);
    password = view.findViewById(R.id.tv_pass);
    ivPassTis = view.findViewById(R.id.iv_pass_tis);
    hostName = view.findViewById(R.id.tv_host);
    tvCopy = view.findViewById(R.id.tv_copy);
    // Must run after every findViewById above, because both the room-info callback and the
    // password branch write into these fields.
    initView();
    initListener();
  }

  private void initView() {
    BMJoinRoomConfig config = new BMJoinRoomConfig();
    BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
    if (bmParticipantVM != null && bmParticipantVM.getLocalBMUser() != null) {
      config.setUserId(bmParticipantVM.getLocalBMUser().getUserId());
    }

    config
        .setPassword(BMRoom.getInstance().getBMMeetingConfig().getPassword())
        .setRoomId(BMRoom.getInstance().getBMMeetingConfig().getRoomId())
        .setNickname("0")
        .setMode("meeting")
        .setJoinedEnable(true)
        .setLogin(true);

    // Without room state the method returns here, so the password row is left as the layout
    // defines it as well.
    BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
    if (bmRoomStateVM == null) {
      return;
    }
    bmRoomStateVM.getRoomInfo(new BMCallback<ResponseRoomInfo>() {
      @Override
      public void onSuccess(ResponseRoomInfo data) {
        // The callback can arrive after the views were looked up as null, so it only writes when
        // all three text views exist.
        if (meetingName == null || meetingNum == null || hostName == null) return;
        meetingName.setText(data.getName());
        meetingNum.setText(data.getRoomId());
        hostName.setText(data.getNickname());

        // The host starts as the room-info nickname and is replaced by the creator's nickname only
        // when the creator is found among the current participants.
        if (BMRoom.getInstance().getBMParticipantVM() == null
            || bmRoomStateVM.getBMRoomInfo() == null) return;
        BMUser bmUser =
            BMRoom.getInstance()
                .getBMParticipantVM()
                .getUser(bmRoomStateVM.getBMRoomInfo().getCreatorId());
        if (bmUser != null) {
          hostName.setText(bmUser.getNickName());
        }
      }

      @Override
      public void onFailed(int i, String s) {
        BMLogCat.d("BaseControllerFragment onFailed code:" + i + "desc:" + s);
      }
    });
    // An empty or null password leaves the password label and value with their layout visibility;
    // only a non-empty one is written and made visible.
    if (!TextUtils.isEmpty(BMRoom.getInstance().getBMMeetingConfig().getPassword())) {
      password.setText(BMRoom.getInstance().getBMMeetingConfig().getPassword());
      ivPassTis.setVisibility(View.VISIBLE);
      password.setVisibility(View.VISIBLE);
    }
  }

  private void initListener() {
    tvCopy.setOnClickListener(
        v -> {
          ClipboardManager cmb =
              (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
          // Copies whatever the number view currently shows, so a tap before the room-info
          // callback copies the layout's initial text.
          cmb.setText(meetingNum.getText());
          ToastUtils.showMessage(
              context,
              1,
              context.getString(R.string.boom_string_boom_meeting_info_copy_tis));
        });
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
    // Clears the reference immediately rather than waiting for the dismiss listener, and is
    // harmless when the dialog is already gone.
    release();
  }

  private void release() {
    dialog = null;
  }
}
