/*
 * Relative layout with optional rounded corners, a stroked border and a listener that observes
 * touch events. The radius set through setRoundPx is applied either as a rounded outline with
 * outline clipping or, when useOnDrawRound is set, by clipping the canvas in draw to a path
 * rebuilt by ensureClipPath. The border is stroked after the children, with the same roundPx. The
 * touch listener sees each event before normal dispatch but cannot change its result.
 */
package com.renrerix.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;

import com.renrerix.ui.R;
import com.renrerix.ui.utils.ScreenUtil;

public class RelativeLayoutEx extends RelativeLayout {
    private boolean useOnDrawRound = false;
    private Paint   paint;
    /**
     * -1 means no border; other values are the stroke width in pixels.
     */
    private float   borderWidth = -1;
    private int     borderColor = Color.WHITE;

    private OnDispatchTouchListener listener;

    public RelativeLayoutEx(Context context) {
        super(context);
    }

    public RelativeLayoutEx(Context context, int round) {
        super(context);
        setRoundDp(round);
    }


    public RelativeLayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public RelativeLayoutEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * The radius waits until every attribute, including useOnDrawRound, has been read, and only a
     * positive value is applied.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RelativeLayoutEx);
        float round = 0;
        for (int i=0; i<a.getIndexCount(); i++) {
            int attr = a.getIndex(i);
            if(attr == R.styleable.RelativeLayoutEx_RelativeLayoutEx_roundSizeDp) {
                round = a.getDimension(attr, 0);
            } else if(attr == R.styleable.RelativeLayoutEx_RelativeLayoutEx_borderDp) {
                borderWidth = a.getDimension(attr, 0);
            } else if(attr == R.styleable.RelativeLayoutEx_RelativeLayoutEx_borderColor) {
                borderColor = a.getColor(attr, Color.TRANSPARENT);
            } else if(attr == R.styleable.RelativeLayoutEx_RelativeLayoutEx_useOnDrawRound) {
                useOnDrawRound = a.getBoolean(attr, false);
            }
        }
        a.recycle();
        if(round > 0)
            setRoundPx(round);
    }

    @Override
    public void draw(Canvas canvas) {
        // save returns at least 1, so 0 signals that no clip was pushed and nothing needs
        // restoring.
        int saveCount = 0;
        // Only draw clips here. The children and the border drawn from dispatchDraw run inside
        // this same clip, because super.draw calls dispatchDraw.
        if (useOnDrawRound && roundPx > 0) {
            ensureClipPath();
            saveCount = canvas.save();
            canvas.clipPath(clipPath);
        }

        super.draw(canvas);

        if (saveCount != 0) {
            canvas.restoreToCount(saveCount);
        }
    }


    private Path borderPath;
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if(borderWidth != -1) {
            if(paint == null) {
                paint = new Paint();
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
            }

            if(borderPath == null)
                borderPath = new Path();

            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            // The stroke is centered on the path, so it is inset by half its width: a 6px border
            // on a 120px-wide view spans x from 3 to 117.
            RectF rectF = new RectF(borderWidth/2, borderWidth/2, getWidth() - borderWidth/2, getHeight()-borderWidth/2);
            borderPath.reset();
            borderPath.addRoundRect(rectF, roundPx, roundPx, Path.Direction.CW);
            canvas.drawPath(borderPath, paint);
        }
    }


    private Path  clipPath;
    private RectF clipRect;
    /**
     * Reuses one path and one rect and rebuilds them from the current size on each call.
     */
    private void ensureClipPath() {
        if(clipPath == null)
            clipPath = new Path();
        if(clipRect == null)
            clipRect = new RectF();

        clipRect.set(0,0, getWidth(),getHeight());
        clipPath.reset();
        clipPath.addRoundRect(clipRect, roundPx, roundPx, Path.Direction.CW);
    }

    private float roundPx;
    /**
     * Outline mode installs a provider that captures the given radius. On-draw mode turns outline
     * clipping off so that draw does the rounding, while any provider already set stays in place.
     */
    public void setRoundPx(float roundPx) {
        this.roundPx = roundPx;

        if (!useOnDrawRound) {
            this.setOutlineProvider(new ViewOutlineProvider() {

                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), roundPx);
                }
            });

            setClipToOutline(true);
        } else {
            setClipToOutline(false);
        }

        this.invalidate();
    }

    public void setRoundDp(float round) {
        setRoundPx(ScreenUtil.dip2px(this.getContext(), round));
    }

    /**
     * border is in dp and borderColor is a color resource id, resolved here.
     */
    public void setBorder(float border, @ColorRes int borderColor) {
        this.borderWidth = ScreenUtil.dip2px(getContext(), border);
        this.borderColor = getResources().getColor(borderColor);
        this.invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener is only notified; the result always comes from the normal dispatch.
        if(listener != null)
            listener.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void setOnDispatchTouchListener(OnDispatchTouchListener listener) {
        this.listener = listener;
    }

    /**
     * Called for each event that reaches dispatchTouchEvent, before the children see it.
     */
    public interface OnDispatchTouchListener {
        void dispatchTouchEvent(MotionEvent ev);
    }
}
