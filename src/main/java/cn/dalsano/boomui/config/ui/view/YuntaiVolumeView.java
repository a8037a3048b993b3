/*
 * Turns volume keys and touches on two areas into volume callbacks, and switches the bar image to
 * show which direction is pressed. onKey maps the volume-down and volume-up key codes, plus two
 * more numeric codes for each, to the decrease and increase views. onTouch passes the touched
 * view, so both paths meet in keyDown and keyUp. A key released within 30 ms of its press has its
 * release handling delayed by 30 ms. keyUp resets the image, then reports the release and
 * volumeStop only when a listener is set.
 */
package cn.dalsano.boomui.config.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.dalsano.logcat.BMLogCat;

import com.byk.boom.ui.R;

/**
 * 云台音量键
 */
public class YuntaiVolumeView extends FrameLayout implements View.OnKeyListener, View.OnTouchListener {
    private static final String TAG = "YuntaiVolumeView";
    private ImageView mIVVolumeBar;
    private View mViewVolumeIncrease;
    private View mViewVolumeDecrease;
    private VolumeKeyListener mListener;

    public interface VolumeKeyListener {
        void volumeIncreaseKeyDown();
        void volumeDecreaseKeyDown();
        void volumeIncreaseKeyUp();
        void volumeDecreaseKeyUp();
        void volumeStop();
    }

    public YuntaiVolumeView(Context context) {
        super(context);
        init(context);
    }

    public YuntaiVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public YuntaiVolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        inflate(context, R.layout.yuntai_volume_view, this);
        mIVVolumeBar = (ImageView) findViewById(R.id.control_yuntai_volume_bar);
        mIVVolumeBar.setImageResource(R.mipmap.boom_control_yuntai_volume_none);
        mViewVolumeDecrease = findViewById(R.id.control_yuntai_volume_decrease);
        setFocusable(true);
        setOnKeyListener(this);
        mViewVolumeIncrease = findViewById(R.id.control_yuntai_volume_increase);
        mViewVolumeDecrease.setOnTouchListener(this);
        mViewVolumeIncrease.setOnTouchListener(this);
    }

    public void setVolumeKeyListener(VolumeKeyListener listener){
        mListener = listener;
    }

    /**
     * Time of the last decrease key press, read on release to measure how long the key was held.
     */
    private long mVolumeKeyDownTime;
    /**
     * Time of the last increase key press, read when that key is released.
     */
    private long mVolumeKeyUpTime;

    //保证时间计算 必须在 keyDown 事件中。优化此处的体验
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Codes 141 and 169 are handled the same as the volume-down key, and 142 and 168 the same
        // as volume-up. The press time is recorded on ACTION_DOWN so the release can measure how
        // long the key was held.
        if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == 141 || keyCode == 169) {
            if(event.getAction() == KeyEvent.ACTION_DOWN){
                mVolumeKeyDownTime = System.currentTimeMillis();
                keyDown(mViewVolumeDecrease);
                return true;
            } else if(event.getAction() == KeyEvent.ACTION_UP){
                long currentTimeMillis = System.currentTimeMillis();
                // A key pressed at 1000 ms and released at 1010 ms was held 10 ms, which is under
                // 30, so keyUp runs about 30 ms later and the pressed image and press callback
                // stand briefly before the release. A hold of 30 ms or more releases at once.
                if(currentTimeMillis - mVolumeKeyDownTime < 30) {
                    postDelayed(() -> keyUp(mViewVolumeDecrease), 30);
                } else {
                    keyUp(mViewVolumeDecrease);
                }
                return true;
            }
        } else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == 142 || keyCode == 168) {
            if(event.getAction() == KeyEvent.ACTION_DOWN){
                mVolumeKeyUpTime = System.currentTimeMillis();
                keyDown(mViewVolumeIncrease);
                return true;
            } else if(event.getAction() == KeyEvent.ACTION_UP){
                long currentTimeMillis = System.currentTimeMillis();
                if(currentTimeMillis - mVolumeKeyUpTime < 30) {
                    postDelayed(() -> keyUp(mViewVolumeIncrease), 30);
                } else {
                    keyUp(mViewVolumeIncrease);
                }
                return true;
            }
        }
        return false;
    }

    private void keyDown(View v){
        // Views are compared by reference, so a view that is neither area changes nothing.
        if(v == mViewVolumeDecrease){
            mIVVolumeBar.setImageResource(R.mipmap.boom_control_yuntai_volume_decrease);
            if(mListener != null){
                mListener.volumeDecreaseKeyDown();
            }
        } else if(v == mViewVolumeIncrease){
            mIVVolumeBar.setImageResource(R.mipmap.boom_control_yuntai_volume_increase);
            if(mListener != null) {
                mListener.volumeIncreaseKeyDown();
            }
        }
    }

    private void keyUp(View v){
        mIVVolumeBar.setImageResource(R.mipmap.boom_control_yuntai_volume_none);
        // Without a listener only the image reset happens, and a debug line is logged.
        if(mListener == null){
            BMLogCat.d("YuntaiVolumeViewmListener为空");
            return;
        }
        if(v == mViewVolumeDecrease){
                mListener.volumeDecreaseKeyUp();
        } else if(v == mViewVolumeIncrease){
                mListener.volumeIncreaseKeyUp();
        }
        // volumeStop follows every release callback, and it also runs for a view that matches
        // neither area.
        mListener.volumeStop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Each ACTION_MOVE calls keyDown again, which repeats the press callback. Any other
        // action, such as ACTION_UP or ACTION_CANCEL, counts as a release and returns false.
        if(event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN){
            keyDown(v);
            return true;
        } else {
            keyUp(v);
            return false;
        }
    }
}
