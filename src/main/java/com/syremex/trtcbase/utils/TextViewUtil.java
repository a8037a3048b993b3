/*
 * Fakes paragraph spacing in a TextView by placing a thin image span after every line break, so
 * the image's height, not the font, sets the gap between paragraphs. Text without a line break is
 * shown unchanged.
 */
package com.syremex.trtcbase.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syremex.trtcbase.R;

import java.util.ArrayList;
import java.util.List;

public class TextViewUtil {

    /**
     * 设置段落间距
     *
     * @param mContext
     * @param content
     * @param paragraphSpacing 段落间距
     * @param lineSpacingExtra 行间距
     */
    public static void setParagraphSpacing(Context mContext, TextView tv, String content, int paragraphSpacing, int lineSpacingExtra) {

        // With no line break there is no paragraph boundary, so the plain text is set and no spans
        // are built.
        if (!content.contains("\n")) {
            tv.setText(content);
            return;
        }

        // Each break becomes "\n\r"; the extra character after the newline is what the spacer
        // image later covers, so the gap appears without replacing any character of the content.
        String substring = content.replace("\n", "\n\r");

        // 通过换行符确定行
        int index = substring.indexOf("\n\r");
        List<Integer> lines = new ArrayList<>();
        // A first match is known to exist here because content contains a newline; the loop then
        // searches past each two-character pair and collects the start of every pair.
        lines.add(index);
        while (index != -1) {
            index = substring.indexOf("\n\r", index + 2);
            if (index != -1) {
                lines.add(index);
            }
        }

        float defheight = tv.getLineHeight();

        SpannableString str = new SpannableString(substring);

        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.paragraph);
        // 调整
        float density = mContext.getResources().getDisplayMetrics().density;
        // The drawable is 1 px wide; its height is roughly the line height without the extra line
        // spacing, plus the extra paragraph gap in pixels. Example: line height 60 px,
        // lineSpacingExtra 4, paragraphSpacing 10, density 3 gives (60 - 12) / 1.2 + (10 - 4) * 3
        // = 40 + 18 = 58 px.
        drawable.setBounds(0, 0, 1, (int) ((defheight - lineSpacingExtra * density) / 1.2 + (paragraphSpacing - lineSpacingExtra) * density));
        // Each span covers index line + 1, the "\r" of its pair, which sits at the start of the
        // following paragraph.
        for (int line : lines) {
            //设置段落间隔
            str.setSpan(new ImageSpan(drawable), line + 1, line + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tv.setText(str);

    }
}
