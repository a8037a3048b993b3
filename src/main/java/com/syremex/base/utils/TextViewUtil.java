/*
 * Adds extra space between paragraphs of a TextView by turning each "\n" into "\n\r" and covering
 * each '\r' with a 1-pixel-wide ImageSpan whose height forms the gap. Text without a newline is
 * set unchanged, and content must not be null because contains is called on it.
 */
package com.syremex.base.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syremex.base.R;

import java.util.ArrayList;
import java.util.List;

public class TextViewUtil {

    /**
     * 为TextView设置段落间距
     *
     * @param content        要显示内容
     * @param paragraphSpace 整个段落距离。单位dp。
     * @param lineSpace      行间距。单位dp。
     */
    public static void setParagraphSpacing(Context context, TextView tv, String content, int paragraphSpace, int lineSpace) {
        // 替换换行符
        if (!content.contains("\n")){
            tv.setText(content);
            return;
        }
        // Each break gains a '\r' for the span to replace, so "a\nb" becomes "a\n\rb" with the
        // pair starting at index 1.
        content = content.replace("\n", "\n\r");

        // 记录"\n\r"位置
        int begin = content.indexOf("\n\r");
        // Collects the start of every "\n\r" pair, searching 2 past each match; the first index is
        // never -1 because content has a newline.
        List<Integer> l = new ArrayList<>();
        l.add(begin);
        while(begin != -1){
            begin = content.indexOf("\n\r", begin + 2);
            if(begin != -1){
                l.add(begin);
            }
        }

        float lineHeight = tv.getLineHeight(); // 获取行高

        SpannableString ss = new SpannableString(content);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.paragraph);
        float density = context.getResources().getDisplayMetrics().density; // 获取屏幕密度
        // Height in pixels, e.g. lineHeight 60, density 3, lineSpace 4 and paragraphSpace 10 give
        // (60 - 12) / 1.2 + 6 * 3 = 58.
        int textHeight = (int) ((lineHeight - lineSpace * density) / 1.2 + (paragraphSpace - lineSpace) * density);
        drawable.setBounds(0, 0, 1, textHeight);
        for (Integer integer : l) {
            ImageSpan imageSpan = new ImageSpan(drawable);
            // integer + 1 is the '\r' of each pair, so the image replaces it while the '\n' still
            // ends the line; all spans share the one drawable and its bounds.
            ss.setSpan(imageSpan, integer + 1, integer + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tv.setText(ss);
    }
}
