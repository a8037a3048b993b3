/*
 * Compound RelativeLayout that inflates view_stand_alone_live_enter into itself, keeps its enter
 * label and container, and starts hidden. show sets the visibility from the live flag and fills
 * the label. Taps anywhere on the enter container go to an optional
 * StandAloneLiveEnterClickListener.
 */
package com.aliyun.player.aliyunplayerbase.view.standalonelive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.player.aliyunplayerbase.R;

/**
 * @desc 独立直播查看免费观看权限view
 */
public class StandAloneLiveEnterView extends RelativeLayout {

    private TextView tv_enter;
    private RelativeLayout rl_enter;

    private StandAloneLiveEnterClickListener standAloneLiveEnterClickListener;
    public StandAloneLiveEnterView(Context context) {
        super(context);
        init();
    }

    public StandAloneLiveEnterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StandAloneLiveEnterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        LayoutInflater inflater = (LayoutInflater) this.getContext().getApplicationContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.view_stand_alone_live_enter, this);
        tv_enter = root.findViewById(R.id.tv_enter);
        rl_enter = root.findViewById(R.id.rl_enter);
        // The whole rl_enter container is the tap target, and the listener is looked up on each
        // click, so it may be registered later.
        rl_enter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(standAloneLiveEnterClickListener != null){
                    standAloneLiveEnterClickListener.onStandAloneLiveEnterClick();
                }
            }
        });
        // The view stays hidden until show is called with isLive true.
        setVisibility(GONE);
    }

    public void show(String enterStr, boolean isLive){
        setVisibility(isLive?VISIBLE:GONE);

        // Only null falls back to the fixed default label; an empty string is set as given and
        // leaves the label blank.
        if(enterStr == null ){
            enterStr = "去报名";
        }
        tv_enter.setText(enterStr);
    }



    public void setStandAloneLiveEnterClickListener(StandAloneLiveEnterClickListener standAloneLiveEnterClickListener) {
        this.standAloneLiveEnterClickListener = standAloneLiveEnterClickListener;
    }

    public interface StandAloneLiveEnterClickListener{
        void onStandAloneLiveEnterClick();
    }
}
