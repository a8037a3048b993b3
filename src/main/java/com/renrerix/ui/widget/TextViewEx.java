/*
 * An AppCompatTextView that adds a rounded outline clip, a stroked border, a
 * character-by-character reveal and a helper that centers text vertically within a given container
 * height. initAttrs reads the radius, border and font index from the TextViewEx styleable.
 * dispatchDraw paints the border over the content, using the same corner radius as the clip. The
 * reveal keeps the full text in content and posts message 1 to a main-looper Handler; each message
 * carries a prefix one character longer, until the prefix reaches full length and the finish
 * listener fires. Vertical centering stores a height and recomputes top padding after each layout,
 * and a TextWatcher drops it on the next text change.
 */
package com.renrerix.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatTextView;

import com.renrerix.ui.R;
import com.renrerix.ui.utils.FontFamilyUtils;
import com.renrerix.ui.utils.ScreenUtil;

public class TextViewEx extends AppCompatTextView {
    public interface OnTextDisplayFinishedListener {
        void onFinish();
    }

    /**
     * A free-form tag string, kept separately from the displayed text.
     */
    private String text;
    /**
     * Full text of the reveal in progress; it is null when there is none or when the reveal has
     * finished, and that null stops the message chain.
     */
    private CharSequence content;
    /**
     * Becomes true on the first setTextQueueDispaly call; nothing here sets it back to false.
     */
    private boolean isShow = false;
    private OnTextDisplayFinishedListener finishedListener;
    private Paint paint;
    private float roundPx;
    private Path borderPath;
    /**
     * -1 means no border: dispatchDraw strokes only when this is positive.
     */
    private float borderWidth = -1;
    private int borderColor = -1;
    /**
     * Container height for vertical centering; 0 turns off the padding recompute in onLayout.
     */
    private int verticalCenterHeight = 0;
    /**
     * One-shot flag that lets the watcher skip the setText made inside setTextVerticalCenter
     * itself.
     */
    private boolean isVerticalCenter = false;
    private TextWatcher textWatcher;
    //逐字显示的间隔时间
    private int duration = 300;
    /**
     * Each message 1 carries the current prefix. If that prefix is as long as content, the
     * listener fires and content is cleared; otherwise the next prefix, one character longer, is
     * queued after duration. Only then is the prefix shown, so onFinish runs just before the final
     * text is set. For "abc" the screen shows "a", then "ab", then "abc".
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (msg.obj != null && content != null && ((CharSequence) msg.obj).length() == content.length()) {
                        if (finishedListener != null) {
                            finishedListener.onFinish();
                        }
                        content = null;
                    } else if (content != null) {
                        // If content was cleared in the meantime, nothing is queued and the chain
                        // stops after showing this prefix.
                        handler.sendMessageDelayed(handler.obtainMessage(1, content.subSequence(0, (((CharSequence) msg.obj).length() + 1))), duration);
                    }
                    TextViewEx.this.setText(((CharSequence) msg.obj));
                    break;
            }
        }
    };

    public TextViewEx(Context context) {
        super(context);
    }

    public TextViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public TextViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewEx);
        // Iterating getIndexCount visits only the attributes actually present in the XML.
        int count = a.getIndexCount();
        float radius = 0;
        for (int pos = 0; pos < count; pos++) {
            int attr = a.getIndex(pos);
            if (attr == R.styleable.TextViewEx_TextViewEx_roundSizeDp) {
                radius = a.getDimension(attr, 0);
            } else if (attr == R.styleable.TextViewEx_TextViewEx_borderDp) {
                borderWidth = a.getDimension(attr, 0);
            } else if (attr == R.styleable.TextViewEx_TextViewEx_borderColor) {
                borderColor = a.getColor(attr, 0);
            } else if (attr == R.styleable.TextViewEx_TextViewEx_fontFamily) {
                int typeIndex = a.getInt(attr, -1);
                // A font index outside the FontType enum range is ignored, and the typeface is
                // left as it was.
                if (typeIndex >= 0 && typeIndex < FontFamilyUtils.FontType.values().length) {
                    FontFamilyUtils.FontType type = FontFamilyUtils.FontType.values()[typeIndex];
                    setTypeface(FontFamilyUtils.getTypeFace(type));
                    fixFont(type);
                }
            }
        }
        a.recycle();

        // The clip is applied once after the loop, and a radius of 0 leaves it off; the
        // one-argument constructor never reads attributes at all.
        if (radius > 0) {
            setRoundPx(radius);
        }
    }

    public void setTextTag(String text) {
        this.text = text;
    }

    /**
     * 设置字体类型(解决部分字体显示异常)
     */
    public void setFontFamily(FontFamilyUtils.FontType type) {
        if (type == null) {
            setTypeface(Typeface.DEFAULT);
        } else {
            setTypeface(FontFamilyUtils.getTypeFace(type));
            fixFont(type);
        }
    }

    /**
     * Only these two font types get font padding turned off; every other type leaves it unchanged.
     */
    private void fixFont(FontFamilyUtils.FontType type) {
        //解决 思源宋体 和 思源黑体 显示字体不全问题
        if (type == FontFamilyUtils.FontType.SourceHanSansCN_Medium ||
                type == FontFamilyUtils.FontType.SIYUANSONGTI) {
            setIncludeFontPadding(false);
        }
    }

    public String getTextTag() {
        return text;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setOnTextDisplayFinishedListener(OnTextDisplayFinishedListener finishedListener) {
        this.finishedListener = finishedListener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (borderWidth > 0) {
            if (paint == null) {
                paint = new Paint();
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
            }
            if (borderPath == null) {
                borderPath = new Path();
            }
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            // A stroke is centered on its path, so insetting by half the width keeps the whole
            // stroke inside the view; for example a width of 4 insets the rect by 2.
            float off = borderWidth / 2;
            RectF rect = new RectF(off, off, getWidth() - off, getHeight() - off);
            borderPath.reset();
            // A roundPx of 0 draws square corners.
            borderPath.addRoundRect(rect, roundPx, roundPx, Path.Direction.CW);
            canvas.drawPath(borderPath, paint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (verticalCenterHeight > 0) {
            // Deferred with post so the padding change runs after this layout pass. Example:
            // container 120, view height 80 over 2 lines gives 40 per line and a top padding of
            // 40.
            post(new Runnable() {
                @Override
                public void run() {
                    int paddingTop = (verticalCenterHeight - getHeight() / getLineCount()) / 2;
                    setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), getPaddingBottom());
                }
            });
        }
    }

    /**
     * The radius is shared by the outline clip and the border corners, so the border follows the
     * clipped shape.
     */
    public void setRoundPx(final float roundPx) {
        this.roundPx = roundPx;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), roundPx);
            }
        });

        setClipToOutline(true);
        invalidate();
    }

    /**
     * The argument is treated as dp and converted to pixels.
     */
    public void setRoundDp(float pxRound) {
        setRoundPx(ScreenUtil.dip2px(getContext(), pxRound));
    }

    public void setBorder(float width, int color) {
        // The width is in dp and converted to pixels; color is a resource id resolved through
        // getResources().
        this.borderWidth = ScreenUtil.dip2px(getContext(), width);
        this.borderColor = getResources().getColor(color);
        invalidate();
    }

    public void setTextVerticalCenter(CharSequence text, int containerHeight) {
        // A non-positive height is ignored entirely, and the text is not set either.
        if (containerHeight <= 0) {
            return;
        }
        verticalCenterHeight = containerHeight;
        isVerticalCenter = true;
        setIncludeFontPadding(false);
        // The watcher is added only once and stays attached across later calls.
        if (textWatcher == null) {
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The first change after setTextVerticalCenter is its own setText and only
                    // clears the flag; any later change sets the height to 0 and resets top
                    // padding to 0.
                    if (isVerticalCenter) {
                        isVerticalCenter = false;
                    } else if (verticalCenterHeight > 0) {
                        verticalCenterHeight = 0;
                        setPadding(getPaddingLeft(), verticalCenterHeight, getPaddingRight(), getPaddingBottom());
                    }
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };
            addTextChangedListener(textWatcher);
        }
        setText(text);
    }

    /**
     * 文字打字效果显示 setTextQueueDispaly
     *
     * @param content 内容
     * @param period  每个字的间隔时间；小于等于0时，afitTime大于0则按总时间2000平均计算，否则为200
     */
    public void setTextQueueDispaly(CharSequence content, int period, int afitTime) {
        isShow = true;
        // Cancels any reveal already running, so its pending prefixes never appear.
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
        setText("");
        this.content = null;
        if (content == null || content.length() <= 0) {
            return;
        }
        // A single character is shown at once, and the finish listener is not called.
        if (content.length() == 1) {
            setText(content);
            return;
        }
        this.content = content;
        // Example: with afitTime > 0 and 10 characters, the period is 199ms, about 2000ms in
        // total; with afitTime <= 0 it is 200ms.
        if (period <= 0) {
            if (afitTime > 0) {
                period = (2000 / content.length()) - 1;
            } else {
                period = 200;
            }
        }
        duration = period;
        // The text was just cleared, so the first message carries a one-character prefix,
        // delivered after a fixed 100ms.
        handler.sendMessageDelayed(handler.obtainMessage(1, this.content.subSequence(0, (getText().length() + 1))), 100);
    }
}
