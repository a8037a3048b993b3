/*
 * Draws a check box whose left compound drawable, when gravity is exactly CENTER, is moved right
 * to sit with the text as one centered block. Any other gravity leaves the drawable at the left
 * edge.
 */
package cn.dalsano.boomuibasic.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * 居中显示时，把左侧的图标与文字一起居中
 */
public class CenterCheckBox extends AppCompatCheckBox {
    public CenterCheckBox(Context context) {
        super(context);
    }

    public CenterCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getCompoundDrawables()[0];
        if (drawable == null) {
            return;
        }
        int i = 0;
        if (getGravity() == Gravity.CENTER) {
            // The offset splits the free width equally: a width of 200 with a 40 wide icon and 60
            // wide text gives (200 - 40 - 60) / 2 = 50.
            i = (int) (getWidth() - drawable.getIntrinsicWidth() - getPaint().measureText(getText().toString())) / 2;
        }
        // The bounds set here take effect the next time the drawable is drawn.
        drawable.setBounds(i, 0, i + drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
}
