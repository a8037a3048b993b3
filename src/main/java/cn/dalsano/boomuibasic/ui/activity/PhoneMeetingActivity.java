package cn.dalsano.boomuibasic.ui.activity;

import cn.dalsano.boommeeting.opensdk.RoleNameConfig;
import cn.dalsano.boommeeting.opensdk.utils.GsonUtils;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.bean.BMPublishStatus;
import cn.dalsano.boomuibasic.utils.BoomToastUtil;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

/**
 * The phone meeting screen (the class BusSDKConfig names as the meeting screen). The base class
 * builds the meeting; here the presenter's messages are answered: codes that end the meeting leave
 * the room, the room-state changes are shown as a toast, a wanted publish state asks for the permissions, a name in a message is worded as MeetingActivity words it, and other text messages are shown as they are.
 */
public class PhoneMeetingActivity extends BaseMeetingActivity {
    private static final String TAG = "PhoneMeetingActivity: ";

    @Override
    public void showMessage(BMConstants.MessageCode errorCode) {
        BMLogCat.d(TAG + "showMessage " + errorCode);
        if (errorCode == BMConstants.MessageCode.MC_EXIT) {
            runOnUiThread(this::finish);
            return;
        }
        if (mMainhandler == null) {
            return;
        }
        mMainhandler.post(() -> {
            switch (errorCode) {
                case MC_ROOM_CLOSE:
                case MC_LOCAL_EVICT:
                case MC_USER_REJOINED:
                case MC_SYNC_ERROR:
                case MC_TP_USER_LEAVE:
                case MC_ROOM_OPEN_SDK_LEAVE:
                case MC_ROOM_OPEN_SDK_RELEASE:
                // the host ended the groups: leaving the group lets the rejoin take the user back to the main room
                case MC_USER_CHILD_GROUP_FINISH:
                    destroyRoom();
                    break;
                case MC_NET_ERROR:
                    BoomToastUtil.showMessage(this, getString(R.string.boom_string_error_net));
                    break;
                case MC_ROOM_AUDIOOFF_OPEN:
                    BoomToastUtil.showMessage(this, getString(R.string.boom_string_boom_master_open_audiooff, RoleNameConfig.NAME_HOST(this)));
                    break;
                case MC_ROOM_AUDIOOFF_CLOSE:
                    BoomToastUtil.showMessage(this, getString(R.string.boom_string_boom_master_close_audiooff, RoleNameConfig.NAME_HOST(this)));
                    break;
                case MC_ROOM_LOCK:
                    BoomToastUtil.showMessage(this, getString(R.string.boom_string_boom_meeting_lock));
                    break;
                case MC_ROOM_UNLOCK:
                    BoomToastUtil.showMessage(this, getString(R.string.boom_string_boom_master_unlock));
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void showMessage(BMConstants.MessageCode errorCode, String msg) {
        BMLogCat.d(TAG + "showMessage " + errorCode + " " + msg);
        if (mMainhandler == null) {
            return;
        }
        mMainhandler.post(() -> {
            // ordinal 41 carries the wanted publish state as JSON: ask for those permissions
            if (errorCode.ordinal() == 41) {
                BMPublishStatus status = GsonUtils.gsonToBean(msg, BMPublishStatus.class);
                applyAVPermission(status.isAudioEnable, status.isVideoEnable);
            } else {
                // a message that carries a name is worded as MeetingActivity words it
                String text = msg;
                switch (errorCode) {
                    case MC_REMOTE_EVICT:
                        text = getString("live".equals(mBMMeetingConfig.getMode()) ? R.string.boom_string_live_evict_remote : R.string.boom_string_meeting_evict_remote, msg);
                        break;
                    case MC_ROOM_MASTER_CHANGE_REMOTE:
                        text = getString(R.string.boom_string_meeting_master_change_remote, msg, RoleNameConfig.NAME_HOST(this));
                        break;
                    case MC_ROOM_MANAGER_CHANGE_REMOTE:
                        text = getString(R.string.boom_string_meeting_manager_change_remote, msg, RoleNameConfig.NAME_CO_HOST(this));
                        break;
                    case MC_ROOM_UNDO_MANAGER_CHANGE_REMOTE:
                        text = getString(R.string.boom_string_meeting_undo_manager_change_remote, msg, RoleNameConfig.NAME_CO_HOST(this));
                        break;
                    case MC_USER_NAME_LOCAL_CHANGE:
                        text = getString(R.string.boom_string_meeting_name_local_change, msg);
                        break;
                    case MC_USER_SHARE_SCREEN:
                        text = getString(R.string.boom_string_touping_name, msg);
                        break;
                    default:
                        break;
                }
                BoomToastUtil.showMessage(this, text);
            }
        });
    }
}
