/*
 * Wraps JoinRoomAct.joinMeeting in a runtime request for camera, microphone and phone state. If
 * all three are held it joins at once; otherwise it requests them under code 0. The activity
 * forwards the result here to join, call onNeverAsk when no rationale should be shown, or call
 * onDenied.
 */
package com.elmerex.trtc.activities;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class JoinRoomActPermissionsDispatcher {
  private static final int REQUEST_JOINMEETING = 0;

  private static final String[] PERMISSION_JOINMEETING = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"};

  private JoinRoomActPermissionsDispatcher() {
  }

  static void joinMeetingWithPermissionCheck(JoinRoomAct target) {
    String[] permissions = PERMISSION_JOINMEETING;
    if (PermissionUtils.hasSelfPermissions(target, permissions)) {
      target.joinMeeting();
    } else {
      ActivityCompat.requestPermissions(target, permissions, REQUEST_JOINMEETING);
    }
  }

  static void onRequestPermissionsResult(JoinRoomAct target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_JOINMEETING:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.joinMeeting();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_JOINMEETING)) {
        target.onNeverAsk();
      } else {
        target.onDenied();
      }
      break;
      default:
      break;
    }
  }
}
