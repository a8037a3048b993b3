/*
 * Web page fragment for room sign-in that pushes the sign-in state and screen orientation into the
 * page through the inherited jsInterface. State is sent in three cases: once the page finishes
 * loading, whenever updateRoomSignIn is called through SignInContract.View, and as a
 * direction-only event after a configuration change. All three paths go through upRoomSignIn.
 * Closing removes this fragment's own type from the host, and the presenter created in init is
 * released in onDestroy.
 */
package cn.dalsano.boomui.config.ui.fragment;

import android.content.res.Configuration;
import android.view.View;
import android.webkit.WebView;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boomui.config.ui.contract.SignInContract;
import cn.dalsano.boomui.config.ui.presenter.SignInPresenter;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.boomuibasic.ui.widget.dialog.PhoneTipsDialog;

import com.byk.boom.ui.R;

public class SignInFragment extends WebViewFragment implements SignInContract.View {

    SignInPresenter signInPresenter;

    @Override
    public void init(View rootView) {
        // The presenter is created before super.init, so it already exists while the parent sets
        // up.
        signInPresenter = new SignInPresenter(this);
        super.init(rootView);
    }

    @Override
    public void onWebPageFinished(WebView view, String url) {
        super.onWebPageFinished(view, url);
        BMRoomStateVM roomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        // Without a room state view model there is nothing to send, and the freshly loaded page is
        // left as it is.
        if (roomStateVM == null) {
            return;
        }
        BMCustomStats.RoomSignIn roomSignIn = roomStateVM.getRoomSignIn();
        if (roomSignIn != null) {
            upRoomSignIn(roomSignIn, false);
        }
    }

    @Override
    public void updateRoomSignIn(BMCustomStats.RoomSignIn roomSignIn) {
        upRoomSignIn(roomSignIn, false);
    }

    @Override
    public void changeIdentity() {
        // The dialog cannot be cancelled, so its OK button is the only way out, and that button
        // closes this fragment.
        PhoneTipsDialog phoneTipsDialog = new PhoneTipsDialog(getActivity());
        phoneTipsDialog
                .setCancelable(false)
                .setOkText(getResources().getString(R.string.boom_string_gotit))
                .setContentText(getResources().getString(R.string.boom_string_meeting_change_check_status))
                .setOnTipsOkListener(() -> onClose());
        phoneTipsDialog.show();
    }

    @Override
    public void onClose() {
        IMeetingInterface meetingInterface = obtainMeetingInterface();
        if (meetingInterface != null) {
            meetingInterface.updateFragmentState(type, BMConstants.TypeFragmentState.TYPE_REMOVE);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Sends a bare event 4 with boolDirection true, so only event and the new direction reach
        // the page, with no signId.
        BMCustomStats.RoomSignIn roomSignIn = new BMCustomStats.RoomSignIn();
        roomSignIn.event = 4;
        upRoomSignIn(roomSignIn, true);
    }

    private void upRoomSignIn(BMCustomStats.RoomSignIn roomSignIn, boolean boolDirection) {
        // The isAdded check guards getResources, which throws IllegalStateException when the
        // fragment is not attached. A null state is ignored.
        if (roomSignIn == null || !isAdded()) {
            return;
        }
        int orientation = getResources().getConfiguration().orientation;
        //判断屏幕横竖屏1 横屏 2 竖屏
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            jsInterface.updateRoomSignIn(webView, roomSignIn, "2", boolDirection);
        } else {
            jsInterface.updateRoomSignIn(webView, roomSignIn, "1", boolDirection);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (signInPresenter != null) {
            signInPresenter.onDestroy();
        }
    }

    @Override
    public boolean onBackPressed() {
        //拦截事件不向下传递
        return true;
    }
}
