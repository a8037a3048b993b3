/*
 * A full-size overlay that inflates one layout and shows a live topic and the host's name in two
 * text views, filled in through setMask.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.dalsano.boommeeting.opensdk.RoleNameConfig;

import com.boom.ui.basic.R;

public class LiveAudienceMaskView extends FrameLayout {
    private TextView tvLiveTopic;
    private TextView tvMasterName;

    public LiveAudienceMaskView(Context context) {
        this(context, null);
    }

    public LiveAudienceMaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveAudienceMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated without attaching so it can be added with MATCH_PARENT params, making the
        // content fill this frame whatever size the layout root declares.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.boom_view_live_audience_mask, this, false),
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tvLiveTopic = findViewById(R.id.tvLiveTopic);
        tvMasterName = findViewById(R.id.tvMasterName);
    }

    public void setMask(String topic, String name) {
        tvLiveTopic.setText(getResources().getString(R.string.boom_string_meeting_live_topic, topic));
        // The host role label from RoleNameConfig is the first format argument and the given name
        // the second.
        tvMasterName.setText(getResources().getString(R.string.boom_string_meeting_live_master,  RoleNameConfig.NAME_HOST(getContext()), name));
    }
}
