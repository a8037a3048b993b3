// Stand-in for jsc.kit wheel WheelItemView (not served): a frame holding one WheelView.
package jsc.kit.wheel.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class WheelItemView extends FrameLayout {

    private final WheelView wheelView;

    public WheelItemView(Context context) {
        this(context, null);
    }

    public WheelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public void setItems(IWheel[] items) {
        wheelView.setItems(items);
    }

    public void setSelectedIndex(int index) {
        wheelView.setSelectedIndex(index);
    }

    public int getSelectedIndex() {
        return wheelView.getSelectedIndex();
    }

    public void setShowCount(int showCount) {
        wheelView.setShowCount(showCount);
    }

    public void setItemVerticalSpace(int itemVerticalSpace) {
        wheelView.setItemVerticalSpace(itemVerticalSpace);
    }

    public void setTextSize(float textSize) {
        wheelView.setTextSize(textSize);
    }
}
