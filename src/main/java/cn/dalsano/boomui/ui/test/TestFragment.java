/*
 * Screen for trying meeting actions by hand. It inflates a layout and binds four text views and
 * two checkboxes, then wires clicks and check changes to the shared BMRoom instance. It also
 * starts the system screen-capture consent screen.
 */
package cn.dalsano.boomui.ui.test;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.dalsano.boommeeting.sdk.BMRoom;

import com.byk.boom.ui.R;

public class TestFragment extends Fragment {

    /**
     * View references. They are bound in onCreateView and read by the listeners, so listener()
     * must run only after they are set.
     */
    private TextView tvSubsribe;
    private TextView tvUnSubsribe;
    private TextView tvShareScreen;
    private TextView tvCancleShareScreen;
    private CheckBox tvSetMic;
    private CheckBox tvSetCamera;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built without attaching it to the container, because the fragment system
        // adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_test, container, false);
        tvSubsribe = view.findViewById(R.id.tvSubsribe);
        tvUnSubsribe = view.findViewById(R.id.tvUnSubsribe);
        tvShareScreen = view.findViewById(R.id.tvShareScreen);
        tvCancleShareScreen = view.findViewById(R.id.tvCancleShareScreen);
        tvSetMic = view.findViewById(R.id.tvSetMic);
        tvSetCamera = view.findViewById(R.id.tvSetCamera);
        listener();
        return view;
    }

    private void listener() {
        // The subscribe and unsubscribe taps have empty handlers and do nothing.
        tvSubsribe.setOnClickListener(v -> {
        });

        tvUnSubsribe.setOnClickListener(v -> {
        });

        tvShareScreen.setOnClickListener(v -> {
            // The capture intent is started through the host activity with request code 801, so
            // the result goes to the activity's onActivityResult, not this fragment's.
            MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getActivity().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            Intent intent = mediaProjectionManager.createScreenCaptureIntent();
            getActivity().startActivityForResult(intent, 801, new Bundle());
        });

        tvCancleShareScreen.setOnClickListener(v -> {
            // Turns screen sharing off on the room singleton.
            BMRoom.getInstance().switchScreenShare(false, null, 0, false);
        });


        tvSetMic.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The new state is read from the checkbox itself, which matches isChecked at this
            // point.
            BMRoom.getInstance().setAudioEnable(tvSetMic.isChecked(), false);
        });

        tvSetCamera.setOnCheckedChangeListener((buttonView, isChecked) -> {
            BMRoom.getInstance().setVideoEnable(tvSetCamera.isChecked(), false);
        });
    }

    /**
     * Only forwards to the base implementation.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
