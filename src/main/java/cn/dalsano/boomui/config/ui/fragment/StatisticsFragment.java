/*
 * Web page fragment that makes its title bar visible after the parent's init and wires the bar's
 * close icon to onClose. onClose asks the host activity to remove this fragment's type. Back
 * presses are consumed.
 */
package cn.dalsano.boomui.config.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;

import com.byk.boom.ui.R;

public class StatisticsFragment extends WebViewFragment {

    @Override
    public void init(View rootView) {
        super.init(rootView);
        RelativeLayout viewById = rootView.findViewById(R.id.tl_title_bar);
        viewById.setVisibility(View.VISIBLE);
        ImageView imgClose = rootView.findViewById(R.id.img_close);
        imgClose.setOnClickListener(v -> {
            onClose();
        });
    }

    @Override
    public void onClose() {
        // Does nothing when the host does not implement IMeetingInterface.
        IMeetingInterface meetingInterface = obtainMeetingInterface();
        if (meetingInterface != null) {
            meetingInterface.updateFragmentState(type, BMConstants.TypeFragmentState.TYPE_REMOVE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        //拦截事件不向下传递
        return true;
    }
}
