/*
 * Lets a text view with links take a touch only when it lands on a ClickableSpan, so other touches
 * go on to the parent. onTouchEvent passes the event straight to the movement method when that
 * method is a LocalLinkMovementMethod and the text is Spannable. That method turns the touch point
 * into a character offset and, on ACTION_UP, clicks the first span found there.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带链接的 TextView：只有点到链接时才消费触摸，其余触摸交给父布局（LinkMovementMethod 会吃掉全部触摸）
 */
public class TextViewFixTouchConsume extends AppCompatTextView {

    public TextViewFixTouchConsume(Context context) {
        super(context);
    }

    public TextViewFixTouchConsume(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both checks matter: the cast on the next line needs Spannable text, and any other
        // movement method falls back to the normal TextView handling.
        if (getMovementMethod() instanceof LocalLinkMovementMethod && getText() instanceof Spannable) {
            return getMovementMethod().onTouchEvent(this, (Spannable) getText(), event);
        }
        return super.onTouchEvent(event);
    }

    public static class LocalLinkMovementMethod extends LinkMovementMethod {
        private static LocalLinkMovementMethod sInstance;

        public static LocalLinkMovementMethod getInstance() {
            if (sInstance == null) {
                sInstance = new LocalLinkMovementMethod();
            }
            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            // MOVE, CANCEL and every other action are reported as unhandled, and the superclass is
            // never asked to handle them.
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
                return false;
            }
            // Turns view coordinates into layout coordinates by removing padding and adding
            // scroll; e.g. x=50 with 10px left padding and no scroll gives layout x=40.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // Returning true for a DOWN on a link is what makes the UP of the same gesture arrive
            // here to fire the click.
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length == 0) {
                return false;
            }
            if (action == MotionEvent.ACTION_UP) {
                links[0].onClick(widget);
            }
            return true;
        }
    }
}
