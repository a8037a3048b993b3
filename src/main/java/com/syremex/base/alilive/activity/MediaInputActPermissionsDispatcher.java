/*
 * Gates MediaInputAct's camera preview behind the camera and microphone permissions.
 * previewWithPermissionCheck either calls preview at once or asks the system for both permissions.
 * The activity must forward its permission result to onRequestPermissionsResult, which then calls
 * preview, onNeverAsk or onDenied.
 */
package com.syremex.base.alilive.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MediaInputActPermissionsDispatcher {

    private static final int REQUEST_PREVIEW = 0;

    private static final String[] PERMISSION_PREVIEW = new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO};


    private MediaInputActPermissionsDispatcher() {

    }

    static void previewWithPermissionCheck(MediaInputAct target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PREVIEW)) {
            target.preview();
        } else {
            // The request code 0 ties the system's later answer back to the REQUEST_PREVIEW case
            // below.
            ActivityCompat.requestPermissions(target, PERMISSION_PREVIEW, REQUEST_PREVIEW);
        }

    }


    static void onRequestPermissionsResult(MediaInputAct target, int requestCode, int[] grantResults) {

        // Only request code 0 is acted on; results for any other code are ignored.
        switch (requestCode) {
            case REQUEST_PREVIEW:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.preview();
                } else {
                    // 用户选择了不再询问时不会再显示理由
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PREVIEW)) {
                        target.onNeverAsk();
                    } else {
                        target.onDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

}
