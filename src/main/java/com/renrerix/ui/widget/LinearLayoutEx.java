/*
 * Linear layout that can round its corners, stroke a border and let a listener watch or take over
 * touch dispatch. setRoundPx chooses between a rounded outline with outline clipping and, when
 * useOnDrawRound is set, clipping the canvas to a rounded path in both draw and dispatchDraw.
 * ensureClipPath rebuilds that path from the current size. The border is stroked after the
 * children, using the same roundPx. A listener registered with setOnDisPatchTouchEventListener
 * runs before normal dispatch and, with shouldReturn, replaces it.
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
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;

import com.renrerix.ui.R;
import com.renrerix.ui.utils.ScreenUtil;

public class LinearLayoutEx extends LinearLayout {
    private boolean useOnDrawRound = false;
    private Paint   paint;
    /**
     * Width in pixels of the border stroke; -1 leaves the border off.
     */
    private float   borderWidth = -1;
    private int     borderColor = Color.WHITE;

    /**
     * When true, the listener's return value becomes the result of dispatchTouchEvent and normal
     * dispatch is skipped.
     */
    private boolean shouldReturn = false;

    private OnDisPatchTouchEventListener listener;

    public LinearLayoutEx(Context context) {
        super(context);
    }

    public LinearLayoutEx(Context context, int round) {
        super(context);
        setRoundDp(round);
    }


    public LinearLayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public LinearLayoutEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }

    /**
     * The radius is applied only after the loop and recycle, so useOnDrawRound is known whatever
     * the attribute order; it is read with getDimension, so it is in pixels.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LinearLayoutEx);
        float round = 0;
        for (int i=0; i<a.getIndexCount(); i++) {
            int attr = a.getIndex(i);
            if(attr == R.styleable.LinearLayoutEx_LinearLayoutEx_roundSizeDp) {
                round = a.getDimension(attr, 0);
            } else if(attr == R.styleable.LinearLayoutEx_LinearLayoutEx_borderDp) {
                borderWidth = a.getDimension(attr, 0);
            } else if(attr == R.styleable.LinearLayoutEx_LinearLayoutEx_borderColor) {
                borderColor = a.getColor(attr, Color.TRANSPARENT);
            } else if(attr == R.styleable.LinearLayoutEx_LinearLayoutEx_useOnDrawRound) {
                useOnDrawRound = a.getBoolean(attr, false);
            }
        }
        a.recycle();
        if(round > 0)
            setRoundPx(round);
    }

    @Override
    public void draw(Canvas canvas) {
        // canvas.save returns a count of at least 1, so 0 marks that nothing was saved and no
        // restore is needed.
        int saveCount = 0;
        // Clipping in draw covers the background and everything else the view draws, not only the
        // children.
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

        int saveCount = 0;
        // Children are clipped again here; the canvas is then restored before the border is drawn,
        // so the stroke is not cut by this save.
        if (useOnDrawRound && roundPx > 0) {
            ensureClipPath();
            saveCount = canvas.save();
            canvas.clipPath(clipPath);
        }

        super.dispatchDraw(canvas);

        if (saveCount != 0) {
            canvas.restoreToCount(saveCount);
        }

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
            // Inset by half the stroke width because the stroke is centered on the path, e.g. 2px
            // for a 4px border.
            RectF rectF = new RectF(borderWidth/2, borderWidth/2, getWidth() - borderWidth/2, getHeight()-borderWidth/2);
            borderPath.reset();
            borderPath.addRoundRect(rectF, roundPx, roundPx, Path.Direction.CW);
            canvas.drawPath(borderPath, paint);
        }
    }


    private Path  clipPath;
    private RectF clipRect;
    /**
     * Rebuilds the rounded clip from the current width and height on every call, reusing the path
     * and rect objects, so the clip follows size changes.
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
     * Switching to on-draw mode removes the outline provider and outline clipping, so an earlier
     * outline clip does not linger. invalidateOutline makes the current provider be queried again
     * for the new radius.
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
            setOutlineProvider(null);
            setClipToOutline(false);
        }

        invalidateOutline();
        invalidate();
    }

    public void setRoundDp(float round) {
        setRoundPx(ScreenUtil.dip2px(this.getContext(), round));
    }

    /**
     * border is in dp and borderColor is a color resource id.
     */
    public void setBorder(float border, @ColorRes int borderColor) {
        this.borderWidth = ScreenUtil.dip2px(getContext(), border);
        this.borderColor = getResources().getColor(borderColor);
        this.invalidate();
    }

    /**
     * With shouldReturn false the listener only observes events. With true it decides the result,
     * and the normal dispatch to children and to this view's own touch handling does not run.
     */
    public void setOnDisPatchTouchEventListener(boolean shouldReturn, OnDisPatchTouchEventListener listener) {
        this.listener = listener;
        this.shouldReturn = shouldReturn;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(listener != null) {
            if(shouldReturn)
                return listener.onDispatchTouchEvent(ev);
            else
                listener.onDispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Receives each event that reaches this layout's dispatchTouchEvent; its return value matters
     * only when shouldReturn is true.
     */
    public interface OnDisPatchTouchEventListener {
        boolean onDispatchTouchEvent(MotionEvent ev);
    }
}
