/*
 * Rounds each corner of a CardView on its own. setRadiu stores four radii and asks for a redraw.
 * draw then clips the canvas to a rounded rectangle the size of the view before the card paints
 * itself. Until setRadiu is called, the card draws as a plain CardView.
 */
package cn.dalsano.boomuibasic.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * A card whose four corners can be rounded separately, e.g. only the top ones for a panel that
 * slides up from the bottom.
 */
public class RadiusCardView extends CardView {

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float[] mRadii;

    public RadiusCardView(Context context) {
        super(context);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadiu(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // Drops CardView's single corner radius, so only the clip path shapes the corners.
        setRadius(0);
        // Path.addRoundRect reads x/y pairs clockwise from top-left, so bottom-right comes before
        // bottom-left. For example, (16, 16, 0, 0) rounds only the top corners.
        mRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (mRadii == null) {
            super.draw(canvas);
            return;
        }
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mPath);
        super.draw(canvas);
        canvas.restore();
    }
}
