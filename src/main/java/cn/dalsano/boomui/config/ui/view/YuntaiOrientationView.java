/*
 * Turns D-pad keys and touches on four arrow areas into pan-tilt direction callbacks, and swaps
 * the disk image to show the active direction. The inflated layout supplies the disk image and the
 * four arrow views. onKey maps each D-pad key to the matching arrow view, while onTouch passes the
 * touched view itself, so both paths meet in keyDown and keyUp. keyDown reports the press of a
 * direction; keyUp resets the image, reports the release and then calls yunTaiStop. Without a
 * listener set through setOrientationKeyListener only the image changes.
 */
package cn.dalsano.boomui.config.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.byk.boom.ui.R;

/**
 * 云台方向键
 */
public class YuntaiOrientationView extends FrameLayout implements View.OnKeyListener, View.OnTouchListener {
    /**
     * 方向键的控制
     */
    public interface OrientationKeyListener {
        void upKeyDown();
        void downKeyDown();
        void leftKeyDown();
        void rightKeyDown();
        void upKeyUp();
        void downKeyUp();
        void leftKeyUp();
        void rightKeyUp();
        /**
         * Called after each release, right after that direction's release callback.
         */
        void yunTaiStop();
    }

    private View mViewUp;
    private View mViewDown;
    private View mViewLeft;
    private View mViewRight;
    private ImageView mIVDisk;
    /**
     * Callback target. It may stay null, and then every callback call is skipped.
     */
    private OrientationKeyListener mListener;

    public YuntaiOrientationView(Context context) {
        super(context);
        init(context);
    }

    public YuntaiOrientationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public YuntaiOrientationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        inflate(context, R.layout.yuntai_orientation_view, this);
        mIVDisk = (ImageView) findViewById(R.id.control_yuntai_orientation_disk);
        mIVDisk.setImageResource(R.mipmap.boom_control_yuntai_ori_none);
        mViewUp = findViewById(R.id.control_yuntai_orientation_up);
        // The key listener is set on this container itself and the container is made focusable, so
        // D-pad events reach onKey only while this view holds focus.
        setOnKeyListener(this);
        setFocusable(true);
        mViewDown = findViewById(R.id.control_yuntai_orientation_down);
        mViewLeft = findViewById(R.id.control_yuntai_orientation_left);
        mViewRight = findViewById(R.id.control_yuntai_orientation_right);
        mViewUp.setOnTouchListener(this);
        mViewDown.setOnTouchListener(this);
        mViewLeft.setOnTouchListener(this);
        mViewRight.setOnTouchListener(this);
    }

    public void setOrientationKeyListener(OrientationKeyListener listener){
        mListener = listener;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Each handled D-pad press or release returns true to consume the event. Other keys and
        // other actions fall through to false.
        if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT){
            if(event.getAction() == KeyEvent.ACTION_DOWN){
                keyDown(mViewLeft);
                return true;
            } else if(event.getAction() == KeyEvent.ACTION_UP){
                keyUp(mViewLeft);
                return true;
            }
        } else if(keyCode == KeyEvent.KEYCODE_DPAD_RIGHT){
            if(event.getAction() == KeyEvent.ACTION_DOWN){
                keyDown(mViewRight);
                return true;
            } else if(event.getAction() == KeyEvent.ACTION_UP){
                keyUp(mViewRight);
                return true;
            }
        } else if(keyCode == KeyEvent.KEYCODE_DPAD_UP){
            if(event.getAction() == KeyEvent.ACTION_DOWN){
                keyDown(mViewUp);
                return true;
            } else if(event.getAction() == KeyEvent.ACTION_UP){
                keyUp(mViewUp);
                return true;
            }
        } else if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN){
            if(event.getAction() == KeyEvent.ACTION_DOWN){
                keyDown(mViewDown);
                return true;
            } else if(event.getAction() == KeyEvent.ACTION_UP){
                keyUp(mViewDown);
                return true;
            }
        }
        return false;
    }

    private void keyDown(View v){
        // Views are compared by reference with the arrow fields, so a view that matches none of
        // them does nothing.
        if(v == mViewUp){
            mIVDisk.setImageResource(R.mipmap.boom_control_yuntai_ori_up);
            if(mListener != null){
                mListener.upKeyDown();
            }
        } else if(v == mViewDown){
            mIVDisk.setImageResource(R.mipmap.boom_control_yuntai_ori_down);
            if(mListener != null) {
                mListener.downKeyDown();
            }
        } else if(v == mViewLeft){
            mIVDisk.setImageResource(R.mipmap.boom_control_yuntai_ori_left);
            if(mListener != null) {
                mListener.leftKeyDown();
            }
        } else if(v == mViewRight){
            mIVDisk.setImageResource(R.mipmap.boom_control_yuntai_ori_right);
            if(mListener != null) {
                mListener.rightKeyDown();
            }
        }
    }

    private void keyUp(View v){
        // The image is reset before any listener check, so it returns to the neutral state even
        // when no listener is set.
        mIVDisk.setImageResource(R.mipmap.boom_control_yuntai_ori_none);
        if(v == mViewUp){
            if(mListener != null) {
                mListener.upKeyUp();
            }
        } else if(v == mViewDown){
            if(mListener != null) {
                mListener.downKeyUp();
            }
        } else if(v == mViewLeft){
            if(mListener != null) {
                mListener.leftKeyUp();
            }
        } else if(v == mViewRight){
            if(mListener != null) {
                mListener.rightKeyUp();
            }
        }
        if(mListener != null) {
            mListener.yunTaiStop();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every ACTION_MOVE calls keyDown again, so while a finger moves on an arrow the press
        // callback repeats on each move event. Returning true for ACTION_DOWN keeps the rest of
        // the gesture coming to this listener.
        if(event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN){
            keyDown(v);
            return true;
        } else {
            // Any other action, including ACTION_UP and ACTION_CANCEL, counts as a release.
            // Returning false leaves the event to the arrow view's own handling.
            keyUp(v);
            return false;
        }
    }
}
