/*
 * Shows a microphone icon chosen from four pieces of state: the last volume passed to
 * updateVolume, the permission flag, the call flag, and a gray-or-white choice read from XML. Each
 * setter except setCallIcon stores its value and then re-runs updateVolume with the stored volume,
 * so the icon follows the latest combination. updateVolume is the only place an image is set.
 */
package com.elmerex.trtc.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.elmerex.trtc.MeetingConfigManager;
import com.elmerex.trtc.R;

public class TrtcMicImageview extends AppCompatImageView {

    private int callIconResId = R.drawable.ic_mic_call;  //默认通话时的图标， 默认存在
    private int defaultResId = R.drawable.btn_mic_off;  //默认未打开图标，默认存在
    private int nopermissionResId = R.drawable.ic_userlist_mic_nopermission; //默认无语音权限的图标，默认存在

    private boolean isGrayIcon = false; //默认使用白色图标，true为使用灰色图标
    private boolean hasPermission = true;//默认有语音权限
    private boolean isCall = false; //默认未通话
    /**
     * isOpen reads this value. It is still -1 after construction because init ends with
     * updateVolume(-1).
     */
    private int volume = -1; //默认负数为关闭的状态
    
    public TrtcMicImageview(Context context) {
        super(context);
        init(context, null);
    }

    public TrtcMicImageview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TrtcMicImageview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 设置通话时的图标
     */
    public void setCallIcon(int callIconResId) {
        // The value is only stored. The new icon appears at the next updateVolume,
        // setHasPermission or setCallState call, and only while the call flag is set and the
        // volume is non-negative.
        this.callIconResId = callIconResId;
    }

    /**
     * 设置是否有语音权限
     */
    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
        updateVolume(this.volume);
    }

    /**
     * XML attributes override the defaults only when attrs is given, so the code-only constructor
     * keeps the field defaults. The final updateVolume(-1) makes the view start closed, showing
     * defaultResId.
     */
    private void init(Context context, AttributeSet attrs) {
        if (context != null && attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TrtcMicImageview);
            isGrayIcon = typedArray.getBoolean(R.styleable.TrtcMicImageview_isGrayIcon, false);
            callIconResId = typedArray.getResourceId(R.styleable.TrtcMicImageview_callIcon, R.drawable.ic_mic_call);
            defaultResId = typedArray.getResourceId(R.styleable.TrtcMicImageview_defaultIcon, R.drawable.btn_mic_off);
            nopermissionResId = typedArray.getResourceId(R.styleable.TrtcMicImageview_nopermissionIcon, R.drawable.ic_userlist_mic_nopermission);
            // A TypedArray has to be recycled once its values are read, so the platform can reuse
            // it.
            typedArray.recycle();
        }
        updateVolume(-1);
    }

    /**
     * 设置是否电话通话状态,true为通话状态，false为非通话状态
     */
    public void setCallState(boolean isCall) {

        // When the config manager's showCallPhoneState() returns false, the flag is forced off, so
        // the call icon never shows and the volume levels show instead.
        if (MeetingConfigManager.getInstance().showCallPhoneState()) {
            this.isCall = isCall;
        } else {
            this.isCall = false;
        }
        updateVolume(volume);
    }

    /**
     * true为打开，非true为关闭
     */
    public boolean isOpen(){
        return volume >= 0;
    }
    /**
     * volume大于等于0说明麦克风打开，按音量大小显示不同图标
     * volume小于0说明麦克风关闭
     */
    public void updateVolume(int volume) {
        // A negative volume takes precedence over the call flag, and the call flag over the level
        // icons; permission matters only while closed. The levels are half-open bands (0–2, 3–19,
        // 20–39, 40–59, 60–79, 80 and up), mapped to icons 01 through 06 in gray or white. For
        // example, volume 45 fails <3, <20 and <40 and matches <60, giving ic_mic_white04 or
        // ic_mic_gray04.
        this.volume = volume;
        if (volume < 0) {//负数时候，说明麦克风关闭
            if (hasPermission) {
                setImageResource(defaultResId);
            } else {
                setImageResource(nopermissionResId);
            }
        } else if (isCall) {//通话时只显示通话中图标
            setImageResource(callIconResId);
        } else if (volume < 3) {//麦克风音量最开始先过渡一下
            setImageResource(isGrayIcon ? R.drawable.ic_mic_gray01 : R.drawable.ic_mic_white01);
        } else if (volume < 20) {
            setImageResource(isGrayIcon ? R.drawable.ic_mic_gray02 : R.drawable.ic_mic_white02);
        } else if (volume < 40) {
            setImageResource(isGrayIcon ? R.drawable.ic_mic_gray03 : R.drawable.ic_mic_white03);
        } else if (volume < 60) {
            setImageResource(isGrayIcon ? R.drawable.ic_mic_gray04 : R.drawable.ic_mic_white04);
        } else if (volume < 80) {
            setImageResource(isGrayIcon ? R.drawable.ic_mic_gray05 : R.drawable.ic_mic_white05);
        } else {
            setImageResource(isGrayIcon ? R.drawable.ic_mic_gray06 : R.drawable.ic_mic_white06);
        }
    }
}
