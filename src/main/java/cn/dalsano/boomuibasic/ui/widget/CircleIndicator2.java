/*
 * Passes each constructor straight to BaseCircleIndicator and adds no behaviour of its own.
 */
package cn.dalsano.boomuibasic.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CircleIndicator2 extends BaseCircleIndicator {
    public CircleIndicator2(Context context) {
        super(context);
    }

    public CircleIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleIndicator2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Also forwards a default style resource, used when the theme attribute gives no style.
     */
    public CircleIndicator2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
