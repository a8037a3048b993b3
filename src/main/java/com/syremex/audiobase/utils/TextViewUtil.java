/*
 * Shows text in a TextView with extra space between paragraphs. It puts a one-pixel-wide ImageSpan
 * after each newline. The span's height comes from the view's line height, the requested spacing
 * and the font padding, scaled by screen density.
 */
package com.syremex.audiobase.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syremex.audiobase.R;

import java.util.ArrayList;
import java.util.List;

public class TextViewUtil {

    /**
     * 设置段落间距，首先给字符串添加特殊换行标识符"\n\r"，
     * 然后根据标识符生成ImageSpan span
     * @param contentStr 显示的文本内容
     * @param spacing 设定的段落间距
     * @param fontPadding 文本框的行间距
     */
    public static void setParagraphSpacing(Context context, TextView textView, String contentStr, int spacing, int fontPadding){
        // Text without a newline has no paragraphs, so it is set as plain text; contentStr must
        // not be null.
        if(!contentStr.contains("\n")){
            textView.setText(contentStr);
            return;
        }

        // Each newline gets a following \r, so every break has one extra character for the
        // ImageSpan to cover, while the newline itself still breaks the line.
        contentStr = contentStr.replace("\n", "\n\r");
        final List<Integer> spans = new ArrayList<>();
        final String SPECIAL_STR = "\n\r";
        int index = contentStr.indexOf(SPECIAL_STR);
        spans.add(index);
        while(index!=-1){
            // Searching from index+2 skips the two-character marker just found; "a\nb\nc" becomes
            // "a\n\rb\n\rc" with markers at 1 and 4.
            index = contentStr.indexOf(SPECIAL_STR, index+2);
            if(index!=-1){
                spans.add(index);
            }
        }

        //获取TextView的行高，根据行高来动态生成指定行高的ImageSpan
        float lineHeight = textView.getLineHeight();

        //设置drawable时特意添加了1个像素宽度给ImageSpan占用
        SpannableString spannableString = new SpannableString(contentStr);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.paragraph);
        float scale = context.getResources().getDisplayMetrics().density;
        // With lineHeight 40, fontPadding 2, density 2 and spacing 10 the height is (40-4)/1.2 +
        // (10-2)*2 = 30 + 16 = 46 px.
        drawable.setBounds(0, 0, 1, (int) ((lineHeight - fontPadding*scale)/1.2 +(spacing-fontPadding)*scale));
        for(int spanIndex : spans){
            spannableString.setSpan(new ImageSpan(drawable), spanIndex+1, spanIndex+2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        textView.setText(spannableString);
    }
}
