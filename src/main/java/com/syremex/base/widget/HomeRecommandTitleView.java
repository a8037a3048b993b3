/*
 * A title row built in code: a small colored bar followed by a text label, with the label
 * optionally read from the text XML attribute.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syremex.base.R;
import com.renrerix.ui.utils.FontFamilyUtils;
import com.renrerix.ui.utils.ScreenUtil;
public class HomeRecommandTitleView extends LinearLayout {

    private TextView textView;

    public HomeRecommandTitleView(Context context) {
        super(context);
        init(context, null);
    }

    public HomeRecommandTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HomeRecommandTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        View view = new View(context);
        // The bar is 3 dp wide and 10 dp tall, and the row's vertical centering lines it up with
        // the text.
        LayoutParams layoutParams = new LayoutParams(ScreenUtil.dip2px(context, 3), ScreenUtil.dip2px(context, 10));
        view.setBackgroundColor(0xffda3e34);
        addView(view, layoutParams);

        textView = new TextView(context);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Leaves a 6 dp gap between the bar and the text.
        layoutParams.setMarginStart(ScreenUtil.dip2px(context, 6));
        textView.setTextSize(17);
        textView.setTextColor(0xff333333);
        textView.setTypeface(FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SIYUANSONGTI));
        // Turning off font padding drops the extra space above and below the glyphs, so the text
        // height sits closer to the short bar.
        textView.setIncludeFontPadding(false);
        addView(textView, layoutParams);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeRecommandTitleView);
            String text = typedArray.getString(R.styleable.HomeRecommandTitleView_text);
            // The string is read before recycle, so it stays usable afterwards; a missing
            // attribute leaves the label empty.
            typedArray.recycle();
            if (text != null) {
                setText(text);
            }
        }
    }

    /**
     * Changes only the label; the bar is untouched.
     */
    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
