/*
 * A RelativeLayout that inflates the network-change dialog layout into itself and passes its three
 * clicks on to callbacks. Each constructor calls init, which finds the message view, the
 * continue_play and stop_play text buttons and the back image, then wires their clicks. Listeners
 * can be set at any time. A click with no listener set is ignored.
 */
package com.aliyun.player.aliyunplayerbase.view.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.player.aliyunplayerbase.R;

public class QualityTipsView extends RelativeLayout {

    /**
     * Callbacks for the two choice buttons: a continue_play click calls unChangeQuality and a
     * stop_play click calls changeQuality.
     */
    public interface OnTipsViewClickListener {
        void unChangeQuality();
        void changeQuality();
    }

    private TextView mMsgTextView;


    private TextView mContinuePlayTextView;
    private TextView mStopPlayBtn;

    public QualityTipsView(Context context) {
        super(context);
        init();

    }

    public QualityTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public QualityTipsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();

    }

    /**
     * The listener is read when a click happens, not in init, so one set after construction still
     * gets clicks; while it is null, both choice buttons do nothing.
     */
    private OnTipsViewClickListener mOnTipsViewClickListener = null;

    private void init() {
        // Passing this as root attaches the layout's views as children of this RelativeLayout, and
        // the returned view is this same layout.
        View view = ((LayoutInflater)(getContext().getApplicationContext()).getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.alivc_dialog_netchange, this);
        mMsgTextView = (TextView) view.findViewById(R.id.msg);
        mContinuePlayTextView = (TextView) view.findViewById(R.id.continue_play);
        mContinuePlayTextView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != mOnTipsViewClickListener) {
                    mOnTipsViewClickListener.unChangeQuality();
                }
            }
        });

        mStopPlayBtn = (TextView) view.findViewById(R.id.stop_play);
        // The back image is assigned here, before its click listener is attached below; the field
        // is declared further down but is set only in this method.
        mBackImageView = (ImageView) view.findViewById(R.id.iv_back);

        mStopPlayBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != mOnTipsViewClickListener) {
                    mOnTipsViewClickListener.changeQuality();
                }
            }
        });

        mBackImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnTipsViewBackClickListener) {
                    mOnTipsViewBackClickListener.onBackClick();
                }
            }
        });
    }

    private ImageView mBackImageView;

    /**
     * Sets the message body; if the msg view was not found the call does nothing.
     */
    public void setTipsText(String text) {
        if (null != mMsgTextView) {
            mMsgTextView.setText(text);
        }
    }

    /**
     * Relabels the continue_play button, whose click calls unChangeQuality.
     */
    public void setConfirmText(String text){
        if(null != mContinuePlayTextView){
            mContinuePlayTextView.setText(text);
        }
    }

    /**
     * Relabels the stop_play button, whose click calls changeQuality.
     */
    public void setCancelText(String text){
        if (null != mStopPlayBtn){
            mStopPlayBtn.setText(text);
        }
    }

    public void setOnTipsViewClickListener(OnTipsViewClickListener listener) {
        mOnTipsViewClickListener = listener;
    }

    /**
     * Kept apart from the choice listener; only the back image calls it, and while it is null back
     * clicks are ignored.
     */
    private OnTipsViewBackClickListener mOnTipsViewBackClickListener = null;

    public void setOnBackClickListener(OnTipsViewBackClickListener listener) {
        mOnTipsViewBackClickListener = listener;
    }

}
