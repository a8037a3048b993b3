// Stand-in for jsc.kit wheel WheelView (not served): a vertical picker; drag to scroll, it settles on the nearest item.
package jsc.kit.wheel.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class WheelView extends View {

    public interface OnSelectedListener {
        void onSelected(int selectedIndex);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IWheel[] items = new IWheel[0];
    private int selectedIndex;
    private int showCount = 5;
    private int itemHeight;
    private float rotationX;
    private float scroll;
    private float lastY;
    private OnSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(14);
    }

    public void setItems(IWheel[] items) {
        this.items = items == null ? new IWheel[0] : items;
        selectedIndex = Math.min(selectedIndex, Math.max(0, this.items.length - 1));
        scroll = selectedIndex * itemHeight;
        requestLayout();
        invalidate();
    }

    public IWheel[] getItems() {
        return items;
    }

    public void setSelectedIndex(int index) {
        if (index < 0 || index >= items.length) return;
        selectedIndex = index;
        scroll = index * itemHeight;
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setShowCount(int showCount) {
        this.showCount = Math.max(1, showCount);
        requestLayout();
    }

    public void setItemVerticalSpace(int itemVerticalSpace) {
        this.itemHeight = Math.max(1, itemVerticalSpace);
        scroll = selectedIndex * itemHeight;
        requestLayout();
    }

    /** Text size in sp. */
    public void setTextSize(float textSize) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()));
        invalidate();
    }

    /** 0 draws the items flat; otherwise items shrink vertically away from the middle as on a drum. */
    public void setWheelRotationX(float rotationX) {
        this.rotationX = rotationX;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (IWheel item : items) {
            textWidth = Math.max(textWidth, paint.measureText(item.getShowText()));
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight();
        int height = showCount * itemHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float half = itemHeight / 2f;
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, paint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, paint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < items.length; i++) {
            float dy = i * itemHeight - scroll;
            if (Math.abs(dy) > centerY + itemHeight) continue;
            paint.setColor(i == selectedIndex ? Color.BLACK : Color.GRAY);
            canvas.save();
            canvas.translate(centerX, centerY + dy);
            if (rotationX != 0) {
                float scale = (float) Math.cos(Math.min(Math.PI / 2, Math.abs(dy) / (centerY + itemHeight) * Math.PI / 2));
                canvas.scale(1f, scale);
            }
            canvas.drawText(items[i].getShowText(), 0, baseline, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.length == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scroll = Math.max(0, Math.min((items.length - 1) * itemHeight, scroll + lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int index = Math.round(scroll / itemHeight);
                boolean changed = index != selectedIndex;
                setSelectedIndex(index);
                if (changed && listener != null) listener.onSelected(index);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
