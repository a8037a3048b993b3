/*
 * Builds a horizontal banner in code around a single-line TextView that ends in an ellipsis when
 * the warning is too long. The setters change its text, its left icon, its text colour and its
 * background. A click anywhere on the banner hands the listener the last message passed to
 * setUserWarn, if a listener is set.
 */
package cn.dalsano.boomuibasic.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A one-line banner with an icon and a warning text; tapping it hands the full text to the
 * listener.
 */
public class UserWarnView extends LinearLayout {

    private final TextView mTvWarn;
    /**
     * The message given to the listener on click. It stays null until setUserWarn runs, so an
     * earlier click passes null.
     */
    private String mMessage;
    private WarnViewListener mWarnViewListener;

    public UserWarnView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 8dp in pixels. Half of it pads the top and bottom and separates the icon from the text;
        // at density 3 that gives 24px sides and 12px top and bottom.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        mTvWarn = new TextView(context);
        mTvWarn.setSingleLine(true);
        mTvWarn.setEllipsize(TextUtils.TruncateAt.END);
        mTvWarn.setCompoundDrawablePadding(padding / 2);
        addView(mTvWarn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (mWarnViewListener != null) {
                mWarnViewListener.onClick(mMessage);
            }
        });
    }

    public void setUserWarn(String message) {
        mMessage = message;
        mTvWarn.setText(message);
    }

    public void setUserWarnLeft(int drawableId) {
        // drawableId is a resource id. The zeros leave the top, right and bottom drawables empty.
        mTvWarn.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
    }

    public void setUserWarnTextColor(int colorId) {
        // colorId is a colour resource id, resolved through this view's context; it is not an ARGB
        // value.
        mTvWarn.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    public void setBackgroundLayout(int colorId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
    }

    public void setWarnViewListener(WarnViewListener listener) {
        mWarnViewListener = listener;
    }

    public interface WarnViewListener {
        void onClick(String message);
    }
}
