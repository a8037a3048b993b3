/*
 * Compound RelativeLayout that inflates view_hst_enter into itself, keeps references to its
 * description text, enter text and enter container, and starts hidden. Callers fill and reveal it
 * with show and hide it with hide. Taps on the enter text go to an optional HstEnterClickListener
 * registered through setHstEnterClickListener.
 */
package com.aliyun.player.aliyunplayerbase.view.hstview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.player.aliyunplayerbase.R;

/**
 * @desc 直播间报名投票入口view
 */
public class LiveRoomEnterView extends RelativeLayout {

    private TextView tv_desc, tv_enter;
    private RelativeLayout rl_enter;

    private HstEnterClickListener hstEnterClickListener;
    public LiveRoomEnterView(Context context) {
        super(context);
        init();
    }

    public LiveRoomEnterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveRoomEnterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors call this, so every creation path gets the same children and the same
     * initial GONE state.
     */
    private void init(){
        LayoutInflater inflater = (LayoutInflater) this.getContext().getApplicationContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the parent attaches the layout's children under this view, and the call
        // returns this view, so the findViewById calls search those children.
        View root = inflater.inflate(R.layout.view_hst_enter, this);
        tv_desc = root.findViewById(R.id.tv_desc);
        tv_enter = root.findViewById(R.id.tv_enter);
        rl_enter = root.findViewById(R.id.rl_enter);
        // Only the enter text reacts to taps, not rl_enter around it; the listener field is read
        // at click time, so it can be set after construction.
        tv_enter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hstEnterClickListener != null){
                    hstEnterClickListener.onHstEnterClick();
                }
            }
        });
        setVisibility(GONE);
    }

    public void show(String descStr, String enterStr, boolean isLive){
        // With isLive false the whole view is hidden, but the texts below are still updated.
        setVisibility(isLive?VISIBLE:GONE);
        if(descStr == null || descStr.length() == 0){
            tv_desc.setVisibility(GONE);
        }else {
            tv_desc.setVisibility(VISIBLE);
            tv_desc.setText(descStr);
        }

        // A null or empty enterStr hides the whole enter container, so show("x", "", true) shows
        // only the description.
        if(enterStr == null || enterStr.length() == 0){
            rl_enter.setVisibility(GONE);
        }else {
            rl_enter.setVisibility(VISIBLE);
            tv_enter.setText(enterStr);
        }
    }

    public void hide(){
        setVisibility(GONE);
    }


    public void setHstEnterClickListener(HstEnterClickListener hstEnterClickListener) {
        this.hstEnterClickListener = hstEnterClickListener;
    }

    public interface HstEnterClickListener{
        void onHstEnterClick();
    }
}
