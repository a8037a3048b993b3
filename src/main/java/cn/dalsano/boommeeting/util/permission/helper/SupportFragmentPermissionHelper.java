/*
 * Adapts a support Fragment to the permission-helper base class by forwarding the permission
 * request and the rationale check to the fragment itself.
 */
package cn.dalsano.boommeeting.util.permission.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

class SupportFragmentPermissionHelper extends BaseSupportPermissionsHelper<Fragment> {

    public SupportFragmentPermissionHelper(Fragment host) {
        super(host);
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        // Uses the child manager, so fragments added through this helper belong to the host
        // fragment rather than to its activity.
        return getHost().getChildFragmentManager();
    }

    @Override
    public void directRequestPermissions(int requestCode, @NonNull String... perms) {
        getHost().requestPermissions(perms, requestCode);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull String perm) {
        return getHost().shouldShowRequestPermissionRationale(perm);
    }

    @Override
    public Context getContext() {
        // Fragment.getActivity() returns null while the fragment is not attached, so callers can
        // get a null context here.
        return getHost().getActivity();
    }
}
